/*
 * Generated ButterKnife glue that ButterKnife.bind(MenuToolEditorItemView) finds by class name and
 * runs. It fills the highlight field with the inflated pulsator view, searching from the item view
 * itself.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class MenuToolEditorItemView_ViewBinding implements Unbinder {
    public MenuToolEditorItemView_ViewBinding(MenuToolEditorItemView target) {
        this(target, target);
    }

    public MenuToolEditorItemView_ViewBinding(MenuToolEditorItemView target, View source) {
        // Throws if the inflated layout has no R.id.pulsator of type PulsatorLayout, naming the
        // field in the message.
        target.mHightlightView = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'mHightlightView'", PulsatorLayout.class);
    }

    @Override
    public void unbind() {

    }
}
