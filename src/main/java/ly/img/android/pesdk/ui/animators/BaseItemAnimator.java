package ly.img.android.pesdk.ui.animators;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Item animator base: subclasses set the start state of added and removed items and animate them,
 * knowing each item's place among the items animated together. Moves and changes are applied at
 * once.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    public Interpolator interpolator = new DecelerateInterpolator();

    /**
     * Holders queued by animateRemove and animateAdd; they wait here until runPendingAnimations
     * starts them.
     */
    public final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    /**
     * Holders whose animation has started; finished() takes them out again.
     */
    public final ArrayList<RecyclerView.ViewHolder> runningAnimations = new ArrayList<>();

    public BaseItemAnimator() {
        // Change animations are off, and animateChange below ends changes at once anyway, so
        // changed items are only rebound.
        setSupportsChangeAnimations(false);
    }

    public void preAnimateAddImpl(RecyclerView.ViewHolder holder) {
    }

    public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder) {
    }

    public abstract void animateAddImpl(RecyclerView.ViewHolder holder, int pos, int size);

    public abstract void animateRemoveImpl(RecyclerView.ViewHolder holder, int pos, int size);

    public void onAddFinished(RecyclerView.ViewHolder holder) {
    }

    public void onRemoveFinished(RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Ends any earlier pending animation of this holder first, so it is reported once and
        // never queued twice.
        endAnimation(holder);
        // The start state is set now, before the holder waits for runPendingAnimations.
        preAnimateRemoveImpl(holder);
        pendingRemovals.add(holder);
        // True asks RecyclerView to call runPendingAnimations.
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        preAnimateAddImpl(holder);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        // Moves are reported finished at once; false means no pending run is needed for them.
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // The old holder is reported as the old item (true) and a distinct new one as the new item
        // (false); the same holder is reported only once.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        // Removals start before additions. Each gets its index and the batch size: the third of
        // five removals gets pos 2, size 5, so subclasses can stagger them.
        int size = pendingRemovals.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = pendingRemovals.get(i);
            // Added to the running list before the animation starts, so isRunning stays true until
            // its listener calls finished().
            runningAnimations.add(holder);
            animateRemoveImpl(holder, i, size);
        }
        // The size is read once before each loop, and each list is cleared only after its loop.
        pendingRemovals.clear();
        size = pendingAdditions.size();
        for (int i = 0; i < size; i++) {
            RecyclerView.ViewHolder holder = pendingAdditions.get(i);
            runningAnimations.add(holder);
            animateAddImpl(holder, i, size);
        }
        pendingAdditions.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // Stops a running view animation; the listeners' onAnimationCancel then reset the view.
        ViewCompat.animate(holder.itemView).cancel();
        // A holder still pending never started: its view is reset and it is reported finished so
        // RecyclerView does not wait for it.
        if (pendingRemovals.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchRemoveFinished(holder);
        }
        if (pendingAdditions.remove(holder)) {
            ViewHelper.clear(holder.itemView);
            dispatchAddFinished(holder);
        }
    }

    @Override
    public void endAnimations() {
        // Iterates over copies because endAnimation removes holders from these lists.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(runningAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        // Sent once all pending holders are ended and the running views cancelled.
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !pendingAdditions.isEmpty() || !pendingRemovals.isEmpty() || !runningAnimations.isEmpty();
    }

    /**
     * Called by the listeners at animation end; when the last one leaves, all animations are
     * reported finished.
     */
    public void finished(RecyclerView.ViewHolder holder) {
        runningAnimations.remove(holder);
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /** Ends an add animation: the item is reset and reported as added. */
    public class DefaultAddVpaListener implements ViewPropertyAnimatorListener {
        public final RecyclerView.ViewHolder holder;

        public DefaultAddVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchAddStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // The view is reset before the add is reported, so a recycled view starts from default
            // properties.
            ViewHelper.clear(view);
            onAddFinished(holder);
            dispatchAddFinished(holder);
            finished(holder);
        }

        @Override
        public void onAnimationCancel(View view) {
            // A cancel only resets the view.
            ViewHelper.clear(view);
        }
    }

    /** Ends a remove animation: the item is reset and reported as removed. */
    public class DefaultRemoveVpaListener implements ViewPropertyAnimatorListener {
        public final RecyclerView.ViewHolder holder;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(holder);
        }

        @Override
        public void onAnimationEnd(View view) {
            // The view is reset before the removal is reported, as for adds.
            ViewHelper.clear(view);
            onRemoveFinished(holder);
            dispatchRemoveFinished(holder);
            finished(holder);
        }

        @Override
        public void onAnimationCancel(View view) {
            ViewHelper.clear(view);
        }
    }
}
