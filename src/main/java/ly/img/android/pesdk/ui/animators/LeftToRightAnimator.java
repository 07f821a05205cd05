/*
 * Slides RecyclerView items in from the left while fading them in on add, and back out to the left
 * while fading out on remove, across 20% of the root view's width. The pre methods set each item's
 * start pose. The animate methods then stagger items by position so that all of them end together.
 * The finish callbacks reset Z so items stack normally again. Duration, the interpolator and the
 * listeners come from BaseItemAnimator.
 */
package ly.img.android.pesdk.ui.animators;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class LeftToRightAnimator extends BaseItemAnimator {

  public LeftToRightAnimator() {
  }

  @Override
  public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    final View view = holder.itemView;
    // The start pose equals the remove target: shifted left by 20% of the root width, invisible,
    // and pushed behind its siblings.
    view.setTranslationX(-view.getRootView().getWidth() * 0.2f);
    holder.itemView.setAlpha(0.0f);
    ViewCompat.setTranslationZ(holder.itemView, -1.0f);
  }

  @Override
  public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    holder.itemView.setTranslationX(0.0f);
    holder.itemView.setAlpha(1f);
    ViewCompat.setTranslationZ(holder.itemView, -1.0f);
  }

  @Override
  public void animateAddImpl(RecyclerView.ViewHolder holder, int pos, int size) {
    long addDuration = getAddDuration();
    // Earlier positions run longer but start sooner, and the start delay plus the run time always
    // equals addDuration. For example, with addDuration 300 and size 3, position 0 runs 300 ms
    // from the start, while position 2 waits 200 ms and then runs 100 ms.
    long time = Math.round(addDuration * ((size - pos) / (float) size));
    ViewCompat.setTranslationZ(holder.itemView, -1 - pos);

    ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(holder.itemView);
    viewPropertyAnimatorCompat.translationX(0.0f);
    viewPropertyAnimatorCompat.alpha(1.0f);
    viewPropertyAnimatorCompat.setDuration(time);
    viewPropertyAnimatorCompat.setInterpolator(interpolator);
    viewPropertyAnimatorCompat.setListener(new BaseItemAnimator.DefaultAddVpaListener(holder));
    viewPropertyAnimatorCompat.setStartDelay(addDuration - time);
    viewPropertyAnimatorCompat.start();
  }

  @Override
  public void onAddFinished(RecyclerView.ViewHolder holder) {
    ViewCompat.setTranslationZ(holder.itemView, 0.0f);
  }

  @Override
  public void animateRemoveImpl(RecyclerView.ViewHolder holder, int pos, int size) {
    long removeDuration = getRemoveDuration();
    // The stagger is reversed here: with removeDuration 300 and size 3, position 0 waits 200 ms
    // and then runs 100 ms, while position 2 runs the full 300 ms.
    long time = Math.round(removeDuration * ((1 + pos) / (float) size));
    ViewCompat.setTranslationZ(holder.itemView, -1 - pos);

    ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(holder.itemView);
    viewPropertyAnimatorCompat.translationX(-holder.itemView.getRootView().getWidth() * 0.2f);
    viewPropertyAnimatorCompat.alpha(0.0f);
    viewPropertyAnimatorCompat.setDuration(time);
    viewPropertyAnimatorCompat.setInterpolator(interpolator);
    viewPropertyAnimatorCompat.setListener(new BaseItemAnimator.DefaultRemoveVpaListener(holder));
    viewPropertyAnimatorCompat.setStartDelay(removeDuration - time);
    viewPropertyAnimatorCompat.start();
  }

  @Override
  public void onRemoveFinished(RecyclerView.ViewHolder holder) {
    ViewCompat.setTranslationZ(holder.itemView, 0.0f);
  }

  @Override
  public boolean animateMove(
      RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
    return super.animateMove(holder, fromX, fromY, toX, toY);
  }
}
