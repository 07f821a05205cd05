/*
 * Assigns the ImageView with id mMediaThumb to MediaItemView.mMediaThumb, failing if it is absent
 * or not an ImageView. The one-argument form searches the item itself.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class MediaItemView_ViewBinding implements Unbinder {
    public MediaItemView_ViewBinding(MediaItemView mediaItemView) {
        this(mediaItemView, mediaItemView);
    }

    public MediaItemView_ViewBinding(MediaItemView mediaItemView, View view) {
        mediaItemView.mMediaThumb = Utils.findRequiredViewAsType(view, R.id.mMediaThumb, "field 'mMediaThumb'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
