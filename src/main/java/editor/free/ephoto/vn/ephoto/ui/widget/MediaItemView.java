/*
 * Shows a square thumbnail of one file with a touch scale effect. setFile must come before any
 * touch, because it stores the file, attaches the effect to the thumbnail and loads the image with
 * Glide. onRelease hands that file to the listener, if one is still reachable.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.touch.ReleaseCallback;
import app.ui.touch.TouchScaleEffect;
import file.callback.FileCallback;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.text.metal.effect.R;

import java.io.File;
import java.lang.ref.WeakReference;

public class MediaItemView extends RelativeLayout implements ReleaseCallback {
    public ImageView mMediaThumb;
    public File file;
    /**
     * Held weakly, so this view does not keep the listener alive; once the listener has been
     * collected, releases are dropped silently.
     */
    public WeakReference<FileCallback> listener;
    public TouchScaleEffect thumbHelper;

    public MediaItemView(Context context) {
        super(context);
        // The effect is created before inflation, and setFile attaches it to mMediaThumb.
        thumbHelper = TouchScaleEffect.create(this);
        View view = inflate(context, R.layout.media_item_view, this);
        ButterKnife.bind(this, view);
    }

    public void setFile(File file) {
        this.file = file;
        thumbHelper.attach(mMediaThumb);
        Glide.with(getContext()).load(Uri.fromFile(file)).into(mMediaThumb);
    }

    // height follows width, keeping the item square
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setListener(FileCallback listener) {
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void onRelease() {
        FileCallback callback = listener != null ? listener.get() : null;
        if (callback != null) {
            callback.onFileReady(file);
        }
    }
}
