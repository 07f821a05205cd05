/*
 * ButterKnife binding for ImageSaveActivity: it looks up its views in the window's decor view,
 * stores them in the activity's public fields and wires debounced click listeners to its handlers.
 * unbind clears the fields and may be called only once.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ImageSaveActivity_ViewBinding implements Unbinder {
  private ImageSaveActivity target;

  @UiThread
  public ImageSaveActivity_ViewBinding(ImageSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageSaveActivity_ViewBinding(final ImageSaveActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at binding time when an id is missing from the layout. The image
    // itself and the zoom button both call zoom.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'zoom'");
    target.mImageView = Utils.castView(view, R.id.imageView, "field 'mImageView'", EphotoImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'mSave' and method 'onSave'");
    target.mSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'mShare' and method 'onClickShare'");
    target.mShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backgroundTransparent, "field 'mBackgroundTransparent' and method 'onBackgroundClicked'");
    target.mBackgroundTransparent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackgroundClicked();
      }
    });
    // The rate panel has no click handler of its own; its yes and no buttons are wired below.
    target.mRateView = Utils.findRequiredView(source, R.id.rateView, "field 'mRateView'");
    view = Utils.findRequiredView(source, R.id.zoom, "field 'btnZoom' and method 'zoom'");
    target.btnZoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoom();
      }
    });
    target.layoutPlayButtonVideo = Utils.findRequiredView(source, R.id.layoutPlayButtonVideo, "field 'layoutPlayButtonVideo'");
    target.ivVideoButton = Utils.findRequiredView(source, R.id.ivVideoButton, "field 'ivVideoButton'");
    target.plVideo = Utils.findRequiredViewAsType(source, R.id.plVideo, "field 'plVideo'", PlayerView.class);
    // The yes and no buttons are not kept in fields; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.yes, "method 'onYesRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.no, "method 'onNoRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoRate();
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw instead of quietly doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ImageSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mSave = null;
    target.mShare = null;
    target.mRecyclerView = null;
    target.mBackgroundTransparent = null;
    target.mRateView = null;
    target.btnZoom = null;
    target.layoutPlayButtonVideo = null;
    target.ivVideoButton = null;
    target.plVideo = null;
  }
}
