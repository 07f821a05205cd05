/*
 * Expands and collapses a container by animating its layout height with a bounce. It starts gone,
 * at a 1 px height. expand measures the wrapped content height, grows from 1 px to that height and
 * ends on WRAP_CONTENT. collapse shrinks from the current measured height and hides the view at
 * the end. Every height change goes through setHeight, which requests layout on the whole subtree.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

public class ExpandableView extends RelativeLayout {

  public static final int ANIMATION_DURATION = 500;

  public ExpandableView(Context context) {
    this(context, null);
  }

  public ExpandableView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExpandableView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setVisibility(View.GONE);
    // Set default to 1 px
    post(new Runnable() {
      @Override
      public void run() {
        setHeight(1);
      }
    });
  }

  /**
   * Requests layout on each descendant first, then on the view itself, so nested children pick up
   * the changed height.
   */
  private void requestLayout(View v) {

    if (v instanceof ViewGroup) {
      ViewGroup vg = (ViewGroup) v;

      for (int i = 0; i < vg.getChildCount(); i++) {
        requestLayout(vg.getChildAt(i));
      }
    }

    v.requestLayout();

  }

  public void setHeight(int height) {
    ViewGroup.LayoutParams layoutParams = getLayoutParams();
    // A zero height is raised to 1 px. Negative layout constants such as WRAP_CONTENT pass through
    // unchanged.
    if (height == 0) {
      height = 1;
    }
    layoutParams.height = height;
    setLayoutParams(layoutParams);
    requestLayout(this);
  }

  public void expand() {
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // Taken from the measure pass above, before the height is reset to 1 px for the start of the
    // animation.
    final int targetHeight = getMeasuredHeight();
    setHeight(1);
    setVisibility(View.VISIBLE);
    Animation a = new Animation() {
      @Override
      public void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: a target of 200 px at interpolated time 0.5 sets 100 px. The last frame
        // switches to WRAP_CONTENT so later content changes can resize it.
        setHeight(interpolatedTime == 1
          ? ViewGroup.LayoutParams.WRAP_CONTENT
          : (int) (targetHeight * interpolatedTime));
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };

    a.setInterpolator(new BounceInterpolator());
    a.setDuration(ANIMATION_DURATION);
    startAnimation(a);
  }

  public void collapse() {
    final int initialHeight = getMeasuredHeight();

    Animation a = new Animation() {
      @Override
      public void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime == 1) {
          setVisibility(View.GONE);
        } else {
          // Example: starting from 200 px, time 0.25 gives 200 - 50 = 150 px. The last frame hides
          // the view instead of setting a height.
          setHeight(initialHeight - (int) (initialHeight * interpolatedTime));
        }
      }

      @Override
      public boolean willChangeBounds() {
        return true;
      }
    };
    a.setInterpolator(new BounceInterpolator());
    a.setDuration(ANIMATION_DURATION);
    startAnimation(a);
  }
}
