/*
 * Generated ButterKnife glue run by ButterKnife.bind(RecentUsedPhotoItemView). It assigns the
 * inflated R.id.rootView LinearLayout, the container that receives every thumbnail, searching from
 * the item view itself.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class RecentUsedPhotoItemView_ViewBinding implements Unbinder {
    public RecentUsedPhotoItemView_ViewBinding(RecentUsedPhotoItemView target) {
        this(target, target);
    }

    public RecentUsedPhotoItemView_ViewBinding(RecentUsedPhotoItemView target, View source) {
        // Throws, naming the field, if the layout lacks R.id.rootView or it is not a LinearLayout.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView,
                "field 'mRootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
