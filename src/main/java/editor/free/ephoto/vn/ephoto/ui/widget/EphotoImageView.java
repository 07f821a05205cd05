/*
 * A Fresco drawee view with helpers for setting an image from a string or a URI. Its two loaders
 * build a pipeline controller with animation autoplay. One of them reuses the view's current
 * controller. The other resizes the view to the loaded image's proportions by updating its aspect
 * ratio from a controller listener.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.imagepipeline.image.ImageInfo;

public class EphotoImageView extends SimpleDraweeView {

  public EphotoImageView(Context context, GenericDraweeHierarchy hierarchy) {
    super(context, hierarchy);
  }

  public EphotoImageView(Context context) {
    super(context);
  }

  public EphotoImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EphotoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The string is parsed as a URI and passed to the drawee's own URI setter.
   */
  public void setImageFromString(String url) {
    setImageURI(Uri.parse(url));
  }

  /**
   * Autoplay starts animated images, such as GIFs, as soon as they are ready.
   */
  public void loadImage(Uri uri) {
    AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
    builder.setAutoPlayAnimations(true);
    AbstractDraweeControllerBuilder uriBuilder = ((PipelineDraweeControllerBuilder) builder).setUri(uri);
    // The current controller is passed as the old one so Fresco can reuse it instead of building a
    // new one.
    uriBuilder.setOldController(getController());
    setController(((PipelineDraweeControllerBuilder) uriBuilder).build());
  }

  /**
   * Unlike loadImage, this does not pass the old controller. It attaches a listener that sets the
   * view's aspect ratio whenever an image arrives.
   */
  public void loadImageWithAspectRatio(Uri uri) {
    AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
    builder.setAutoPlayAnimations(true);
    AbstractDraweeControllerBuilder uriBuilder = ((PipelineDraweeControllerBuilder) builder).setUri(uri);
    uriBuilder.setControllerListener(new ControllerListener<ImageInfo>(){
      @Override
      public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // The aspect ratio is width over height as a float, so an 800 by 600 image gives 1.333.
        setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
      }

      @Override
      public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
        // Progressive or intermediate results also update the ratio, so the view can resize before
        // the final image lands.
        setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
      }

      @Override
      public void onRelease(String id) {}

      @Override
      public void onIntermediateImageFailed(String id, Throwable throwable) {}

      @Override
      public void onSubmit(String id, Object callerContext) {}

      @Override
      public void onFailure(String id, Throwable throwable) {}
    });
    setController(((PipelineDraweeControllerBuilder) uriBuilder).build());
  }

  /**
   * Delegates directly to the drawee's URI setter without a custom controller.
   */
  public void setImageFromUri(Uri uri) {
    setImageURI(uri);
  }
}
