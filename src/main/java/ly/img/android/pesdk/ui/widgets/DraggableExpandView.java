/*
 * Slides all children up and down together as a drawer that the user drags by a thumb view with
 * the id draggerThumb. The shared translationY is applied to each child and moves between openPosY
 * and a closed position where only the thumb's height stays in view. A touch that starts within
 * the thumb's range begins a drag, later moves are clamped to that span, and the release animates
 * to open or closed. Size and layout changes cancel any animation and snap to the position for the
 * current isOpen flag.
 */
package ly.img.android.pesdk.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ly.img.android.pesdk.backend.views.abstracts.ImgLyUIRelativeContainer;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.utils.TransformedMotionEvent;

public class DraggableExpandView extends ImgLyUIRelativeContainer {
  /**
   * Given in dp; it is multiplied by uiDensity to widen the touchable thumb band above and below.
   */
  public static final int DRAG_RANGE_OFFSET = 16;
  public View thumbView;
  /**
   * Set only by a touch that starts inside the thumb range; it is what makes later move events
   * drag the drawer.
   */
  public boolean inInteractionMode = false;
  /**
   * Despite the name, this holds the drawer's translation when the drag began, not a touch
   * coordinate.
   */
  public float inStartY = 0;
  public Animator currentAnimation = null;
  public float translationY = 0;
  public float openPosY = 0;
  /**
   * Records the target state; it is flipped before the animation starts, so it can differ from the
   * current position mid-animation.
   */
  public boolean isOpen = true;

  public DraggableExpandView(Context context) {
    this(context, null);
  }

  public DraggableExpandView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DraggableExpandView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public float getInternalTranslationY() {
    return translationY;
  }

  /**
   * ObjectAnimator in open and close reaches this setter by the property name
   * "internalTranslationY", so renaming it breaks the animations.
   */
  @SuppressWarnings("unused")
  public void setInternalTranslationY(float translationY) {
    this.translationY = translationY;
    int childCount = getChildCount();
    for (int i = 0; i < childCount; i++) {
      getChildAt(i).setTranslationY(translationY);
    }
  }

  @Deprecated
  public float[] thumpRange() {
    return thumbRange();
  }

  /**
   * Example: translationY 100, thumb top 20, bottom 60 and uiDensity 2 give [88, 192]. Touches
   * with y in that range start a drag. It needs a non-null thumbView.
   */
  public float[] thumbRange() {
    return new float[]{
      translationY + thumbView.getTop() - DRAG_RANGE_OFFSET * uiDensity,
      translationY + thumbView.getBottom() + DRAG_RANGE_OFFSET * uiDensity
    };
  }

  private float getClosePos() {
    // Leaves room for the thumb's measured height at the bottom, or uses the full height if no
    // thumb was found yet.
    return getHeight() - (thumbView != null ? thumbView.getMeasuredHeight() : 0);
  }

  private float getOpenPos() {
    return openPosY;
  }

  public void setOpenPos(float openPosY) {
    this.openPosY = openPosY;
  }

  public void cancelAnimation() {
    if (currentAnimation != null) {
      currentAnimation.cancel();
    }
  }

  public void correctOpenState() {
    cancelAnimation();
    if (isOpen) {
      setInternalTranslationY(getOpenPos());
    } else {
      setInternalTranslationY(getClosePos());
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    correctOpenState();
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    correctOpenState();
  }

  @Override
  public void onViewAdded(View child) {
    super.onViewAdded(child);
    if (thumbView == null) {
      // Looks the thumb up on each added child until it is found; after that, the first match is
      // kept.
      thumbView = findViewById(R.id.draggerThumb);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    TransformedMotionEvent transformedMotionEvent = TransformedMotionEvent.obtain(event);
    if (transformedMotionEvent.isCheckpoint()) {
      float y = transformedMotionEvent.getPosition(0)[1];
      float[] range = thumbView != null ? thumbRange() : null;
      // With no thumb, or a touch outside its band, the event goes to the container's normal
      // handling.
      if (range == null || y < range[0] || y > range[1]) {
        inInteractionMode = false;
        return super.onTouchEvent(event);
      } else {
        inInteractionMode = true;
        inStartY = getInternalTranslationY();
        return true;
      }
    } else if (transformedMotionEvent.isRelease()) {
      inInteractionMode = false;
      // Decides from the drag's start translation compared with half the measured height, e.g. a
      // start of 600 in a 1000 px view calls open.
      if (inStartY > getMeasuredHeight() / 2) {
        open();
      } else {
        close();
      }
      return true;
    } else if (inInteractionMode) {
      TransformedMotionEvent.TransformDiff transformDiff = transformedMotionEvent.getTransformDifference();
      float translationY = inStartY + transformDiff.yDiff;
      transformDiff.recycle();
      // Clamped so the drawer never goes above the open position or below the closed one.
      translationY = Math.min(Math.max(getOpenPos(), translationY), getClosePos());

      setInternalTranslationY(translationY);
      return true;
    }
    transformedMotionEvent.recycle();
    return super.onTouchEvent(event);
  }

  /**
   * Does nothing if already open; otherwise replaces any running animation with a 400 ms slide
   * from the current translation.
   */
  public void open() {
    if (!isOpen) {
      isOpen = true;
      cancelAnimation();
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(
        ObjectAnimator.ofFloat(this, "internalTranslationY", getInternalTranslationY(), getOpenPos())
      );
      animatorSet.setDuration(400);
      currentAnimation = animatorSet;
      animatorSet.start();
    }
  }

  public void close() {
    close(false);
  }

  /**
   * The instant variant still animates, but over 10 ms instead of 400 ms, and it also returns
   * early if already closed.
   */
  public void close(boolean instant) {
    if (isOpen) {
      isOpen = false;
      cancelAnimation();
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(
        ObjectAnimator.ofFloat(this, "internalTranslationY", getInternalTranslationY(), getClosePos())
      );
      animatorSet.setDuration(instant ? 10 : 400);
      currentAnimation = animatorSet;
      animatorSet.start();
    }
  }
}
