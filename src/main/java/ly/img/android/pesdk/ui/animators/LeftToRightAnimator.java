package ly.img.android.pesdk.ui.animators;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d.j.o.a0;
import d.j.o.w;

/**
 * Slides items in from the left while fading them in, and slides them back out to the left while
 * fading out.
 */
public class LeftToRightAnimator extends BaseItemAnimator {

  public LeftToRightAnimator() {
  }

  @Override
  public void preAnimateAddImpl(RecyclerView.b0 holder) {
    final View view = holder.itemView;
    // Starts the item 20% of the root view's width to the left, e.g. -216 px on a 1080 px wide
    // root.
    view.setTranslationX(-view.getRootView().getWidth() * 0.2f);
    holder.itemView.setAlpha(0.0f);
    w.l(holder.itemView, -1.0f);
  }

  @Override
  public void preAnimateRemoveImpl(RecyclerView.b0 holder) {
    holder.itemView.setTranslationX(0.0f);
    holder.itemView.setAlpha(1f);
    w.l(holder.itemView, -1.0f);
  }

  @Override
  public void animateAddImpl(RecyclerView.b0 holder, int pos, int size) {
    long addDuration = getAddDuration();
    // Earlier positions get longer animations: with size 4 and a 300 ms add duration, pos 0 runs
    // 300 ms and pos 3 runs 75 ms.
    long time = Math.round(addDuration * ((size - pos) / (float) size));
    // Later positions get a lower value, which keeps earlier items above them while they move.
    w.l(holder.itemView, -1 - pos);

    a0 viewPropertyAnimatorCompat = w.a(holder.itemView);
    viewPropertyAnimatorCompat.b(0.0f);
    viewPropertyAnimatorCompat.a(1.0f);
    viewPropertyAnimatorCompat.a(time);
    viewPropertyAnimatorCompat.a(interpolator);
    viewPropertyAnimatorCompat.a(new BaseItemAnimator.DefaultAddVpaListener(holder));
    // The start delay is the rest of the add duration, so every item ends at the same moment.
    viewPropertyAnimatorCompat.b(addDuration - time);
    viewPropertyAnimatorCompat.c();
  }

  @Override
  public void onAddFinished(RecyclerView.b0 holder) {
    // Restores the value set for the animation once the item has settled.
    w.l(holder.itemView, 0.0f);
  }

  @Override
  public void animateRemoveImpl(RecyclerView.b0 holder, int pos, int size) {
    long removeDuration = getRemoveDuration();
    // The reverse of the add timing: with size 4 and 300 ms, pos 0 runs 75 ms and pos 3 runs the
    // full 300 ms.
    long time = Math.round(removeDuration * ((1 + pos) / (float) size));
    w.l(holder.itemView, -1 - pos);

    a0 viewPropertyAnimatorCompat = w.a(holder.itemView);
    viewPropertyAnimatorCompat.b(-holder.itemView.getRootView().getWidth() * 0.2f);
    viewPropertyAnimatorCompat.a(0.0f);
    viewPropertyAnimatorCompat.a(time);
    viewPropertyAnimatorCompat.a(interpolator);
    viewPropertyAnimatorCompat.a(new BaseItemAnimator.DefaultRemoveVpaListener(holder));
    // As with adding, the delay plus the run time always equals the remove duration, so all
    // removals finish together.
    viewPropertyAnimatorCompat.b(removeDuration - time);
    viewPropertyAnimatorCompat.c();
  }

  @Override
  public void onRemoveFinished(RecyclerView.b0 holder) {
    w.l(holder.itemView, 0.0f);
  }

  @Override
  public boolean animateMove(
      RecyclerView.b0 holder, int fromX, int fromY, int toX, int toY) {
    return super.animateMove(holder, fromX, fromY, toX, toY);
  }
}
