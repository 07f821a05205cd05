/*
 * Assigns the six view fields of EffectDetailInputRatioItemView from the inflated children by id.
 * Each required lookup throws if the id is absent, and the typed lookups also throw if the view
 * has another type.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class EffectDetailInputRatioItemView_ViewBinding implements Unbinder {
    public EffectDetailInputRatioItemView_ViewBinding(EffectDetailInputRatioItemView target) {
        // The one-argument form uses the view itself as the search root, which works after inflate
        // has added the children to it.
        this(target, target);
    }

    public EffectDetailInputRatioItemView_ViewBinding(EffectDetailInputRatioItemView target, View source) {
        target.mNumberImage = Utils.findRequiredViewAsType(source, R.id.numberImage, "field 'mNumberImage'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        target.mDeleteView = Utils.findRequiredViewAsType(source, R.id.deleteView, "field 'mDeleteView'", ImageView.class);
        target.mDeleteViewBackground = Utils.findRequiredView(source, R.id.deleteViewBackground, "field 'mDeleteViewBackground'");
        // The highlight must be a PulsatorLayout, because the item view calls stop on it once an
        // option is applied.
        target.mHighLightView = Utils.findRequiredViewAsType(source, R.id.pulsator, "field 'mHighLightView'", PulsatorLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
