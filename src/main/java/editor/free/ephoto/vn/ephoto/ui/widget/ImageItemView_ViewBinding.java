/*
 * Looks up the five child views of an ImageItemView by resource id and assigns them to its public
 * fields. Every lookup is required, so a missing id or a view of the wrong type fails at bind
 * time. The one-argument constructor searches inside the ImageItemView itself.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class ImageItemView_ViewBinding implements Unbinder {
    public ImageItemView_ViewBinding(ImageItemView imageItemView) {
        this(imageItemView, imageItemView);
    }

    public ImageItemView_ViewBinding(ImageItemView imageItemView, View view) {
        imageItemView.mNumberImage = Utils.findRequiredViewAsType(view, R.id.numberImage, "field 'mNumberImage'", TextView.class);
        imageItemView.mImageView = Utils.findRequiredViewAsType(view, R.id.imageView, "field 'mImageView'", ImageView.class);
        imageItemView.mDeleteView = Utils.findRequiredViewAsType(view, R.id.deleteView, "field 'mDeleteView'", ImageView.class);
        // The delete background is fetched as a plain View, matching the View type of
        // mDeleteViewBackground.
        imageItemView.mDeleteViewBackground = Utils.findRequiredView(view, R.id.deleteViewBackground, "field 'mDeleteViewBackground'");
        imageItemView.mHighLightView = Utils.findRequiredViewAsType(view, R.id.pulsator, "field 'mHighLightView'", PulsatorLayout.class);
    }

    @Override
    public void unbind() {
    }
}
