/*
 * A grid cell for one effect that inflates its layout, binds its child views through ButterKnife
 * and fills them from an EffectItem in bindItem. A null item turns the cell into an empty
 * placeholder. Otherwise it shows the image, name, a pro or upcoming badge, a face-detection
 * marker and a video marker. Tapping the cell opens the effect's detail screen.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;

import com.placeholder.loading.drawable.PlaceholderDrawable;

import app.common.util.AppUtils;

public class EffectItemView extends FrameLayout {
  public EphotoImageView mHeaderView;
  public TextView mTextView;
  public View mRootView;
  public View proText;
  public View upcomingText;
  public View faceDetect;
  public View videoEffectIndicate;
  public View layoutContent;

  public EffectItemView(Context context) {
    super(context);
    initViews();
  }

  public EffectItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public EffectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public final void initViews() {
    inflate(getContext(), R.layout.effect_item_widget, this);
    ButterKnife.bind(this);
  }

  /**
   * Sets every visible part from the item. The pro and upcoming badges change only for known
   * classify codes, so the method can be called again on the same view to rebind it.
   */
  public void bindItem(final EffectItem item) {
    // With no item, the content is hidden, the image is cleared and the placeholder background is
    // shown instead.
    if(item == null){
      layoutContent.setVisibility(INVISIBLE);
      mHeaderView.setImageResource(0);
      setHighlighted(true);
      return;
    }
    layoutContent.setVisibility(View.VISIBLE);
    setHighlighted(false);
    // GIF addresses go through loadImage so the animation plays automatically. Other addresses go
    // through a plain URI load.
    if(AppUtils.isGif(item.getImage())){
      mHeaderView.loadImage(Uri.parse(item.getImage()));
    }else{
      mHeaderView.setImageFromString(item.getImage());
    }

    mTextView.setText(item.getName());
    // The tap launches the detail screen only after a 200 ms delay on a new Handler, not
    // immediately.
    mRootView.setOnClickListener(v -> new Handler().postDelayed(() -> {
      EffectDetailActivity.start(getContext(), item);
    }, 200));
    // For example, code 1 shows only the pro badge, code 3 shows only the upcoming badge and code
    // 2 hides both.
    switch (item.getEffect_classify()) {
      case 1:
        proText.setVisibility(View.VISIBLE);
        upcomingText.setVisibility(View.GONE);
        break;
      case 2:
        proText.setVisibility(View.GONE);
        upcomingText.setVisibility(View.GONE);
        break;
      case 3:
        proText.setVisibility(View.GONE);
        upcomingText.setVisibility(View.VISIBLE);
        break;
      // Any other code leaves both badges as they were before this call.
      default:
        break;
    }

    // The face marker is shown when at least one picture input asks for face detection. If reading
    // the inputs throws, the flag keeps whatever value it had reached.
    boolean isMustDetectFace = false;
    try{
      for (int i = 0; i < item.getPicture_input().length; i++) {
        PictureItem pictureItem = item.getPicture_input()[i];
        if(pictureItem.isFace_detect()){
          isMustDetectFace = true;
        }

      }
    } catch (Exception e) {
      faceDetect.setVisibility(View.GONE);
    }
    faceDetect.setVisibility(isMustDetectFace ? VISIBLE : GONE);
    // The video marker follows the item's video flag on its own, independent of the classify code.
    videoEffectIndicate.setVisibility(item.isIs_video() ? View.VISIBLE : View.GONE);
  }

  // Shows a placeholder background while no item is bound.
  public final void setHighlighted(boolean highlighted) {
    if (highlighted) {
      PlaceholderDrawable drawable = new PlaceholderDrawable();
      setBackground(drawable);
      drawable.attachTo(EffectItemView.this, true);
    } else {
      setBackground(null);
    }
  }

}
