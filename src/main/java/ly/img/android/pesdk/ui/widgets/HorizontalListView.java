/*
 * Shows a horizontal, scrollable list of items, usually backed by a DataSourceListAdapter, with
 * helpers to scroll a given item into view. It starts with an EmptyAdapter and a horizontal
 * LinearLayoutManager. The optional animateItems attribute turns on a left-to-right item animator;
 * without it, item animations are off. Touch handling drops multi-pointer events and any event
 * whose time equals the static ignoredEvent. Flings are damped horizontally. The two nested
 * SmoothScroller classes decide whether a scroll centers its target or only brings it into view
 * quickly.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceInterface;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.adapter.EmptyAdapter;
import ly.img.android.pesdk.ui.animators.LeftToRightAnimator;
import ly.img.android.pesdk.utils.Trace;

public class HorizontalListView extends RecyclerView {
  public boolean isAnimated = false;
  public LinearLayoutManager linearLayoutManager;
  /**
   * Static, so one stored event time suppresses that event in every instance. The default of -1
   * matches no event.
   */
  public static long ignoredEvent = -1;

  public HorizontalListView(Context context) {
    this(context, null);
  }

  public HorizontalListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Called on super because the public setAdapter overloads here are meant for callers.
    super.setAdapter(new EmptyAdapter());

    if (attrs != null) {
      TypedArray a = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.HorizontalListView, defStyle, 0
      );

      isAnimated = a.getBoolean(R.styleable.HorizontalListView_animateItems, isAnimated);
    }

    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
    mLayoutManager.setOrientation(HORIZONTAL);
    mLayoutManager.setItemPrefetchEnabled(true);
    // Lets the layout manager prefetch up to 6 items ahead when it is laid out nested inside
    // another scrolling list.
    mLayoutManager.setInitialPrefetchItemCount(6);

    setNestedScrollingEnabled(true);

    linearLayoutManager = mLayoutManager;
    setLayoutManager(linearLayoutManager);

    if (isAnimated) {
      setFolderAnimator();
    } else {
      setItemAnimator(null);
    }
  }

  @Override
  public void onDetachedFromWindow() {
    setAdapter(null);
    super.onDetachedFromWindow();
  }

  public void smoothScrollToPosition(int position, boolean smoothScroll) {
    RecyclerView.SmoothScroller scroller;
    // Smooth scrolls center the target item. The other scroller only brings it into view, in a
    // fixed short time.
    if (smoothScroll) {
      scroller = new CenterSmoothScroller(getContext());
    } else {
      scroller = new SmoothScroller(getContext());
    }

    scroller.setTargetPosition(position);
    getLayoutManager().startSmoothScroll(scroller);
  }

  @Override
  public void smoothScrollToPosition(int position) {
    // By default it uses the quick, non-centering scroll.
    smoothScrollToPosition(position, false);
  }


  @Override
  @Deprecated
  public void setAdapter(final RecyclerView.Adapter adapter) {
    super.setAdapter(adapter);
  }

  @SuppressWarnings("unused")
  public void setAdapter(final DataSourceListAdapter adapter) {
    super.setAdapter(adapter);
  }

  @Override
  public void onNestedScrollAccepted(View child, View target, int axes) {
    super.onNestedScrollAccepted(child, target, axes);
    Trace.out("NestedScrollAccepted", child, target, axes);
  }

  @Override
  public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    Trace.out("NestedScroll", target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
  }

  public void setFolderAnimator() {
    RecyclerView.ItemAnimator animator = new LeftToRightAnimator();
    animator.setAddDuration(300);
    animator.setChangeDuration(0);
    animator.setMoveDuration(300);
    animator.setRemoveDuration(300);
    setItemAnimator(animator);
  }


  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Returns false, without touching the scroll state, for an event matching ignoredEvent or one
    // with more than one pointer.
    return ignoredEvent != ev.getEventTime() && ev.getPointerCount() == 1 && super.onTouchEvent(ev);
  }


  @Override
  public boolean fling(int velocityX, int velocityY) {
    // Halves the horizontal fling velocity; vertical velocity is passed through unchanged.
    return super.fling((int) ((double) velocityX * 0.5), velocityY);
  }

  public void scrollItemToVisibleArea(@NonNull DataSourceInterface item) {
    scrollItemToVisibleArea(item, false);
  }

  public void scrollItemToVisibleArea(@NonNull DataSourceInterface item, boolean smoothScroll) {
    RecyclerView.Adapter adapter = getAdapter();
    // Scrolling works only with a DataSourceListAdapter; any other adapter is left alone.
    if (adapter instanceof DataSourceListAdapter) {
      DataSourceListAdapter listAdapter = (DataSourceListAdapter) adapter;
      int position = listAdapter.getPosition(item);
      if (smoothScroll) {
        smoothScrollToPosition(position, true);
      } else {
        int childCount = getChildCount();
        // Skipped while no children are laid out.
        if (childCount > 0) {
          // Targets the next item, clamped to the last index, so the chosen item ends up fully
          // visible with its neighbor after it. Example: item 4 of 5 targets index 4, item 2
          // targets index 3.
          smoothScrollToPosition(Math.min(position + 1, listAdapter.getItemCount() - 1), false);
        }
      }
    }
  }

  public void scrollItemToPositionWithOffset(@NonNull DataSourceInterface item, int offset) {
    RecyclerView.Adapter adapter = getAdapter();
    if (adapter instanceof DataSourceListAdapter) {
      DataSourceListAdapter listAdapter = (DataSourceListAdapter) adapter;
      int position = listAdapter.getPosition(item);
      // Jumps without animation so the item's start sits offset pixels from the list's start edge.
      linearLayoutManager.scrollToPositionWithOffset(position, offset);
    }
  }

  public static class CenterSmoothScroller extends SmoothScroller {

    public CenterSmoothScroller(Context context) {
      super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
      // Moves the item's center onto the list's center and ignores snapPreference. Example: box 0
      // to 1000 and view 800 to 900 give 500 - 850 = -350.
      return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
  }

  public static class SmoothScroller extends LinearSmoothScroller {

    public SmoothScroller(Context context) {
      super(context);
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
      // Each scroll step takes a fixed 60 ms however far it goes, or 5 ms when the distance is
      // below 1 px.
      return dx < 1 ? 5 : 60;
    }
  }
}
