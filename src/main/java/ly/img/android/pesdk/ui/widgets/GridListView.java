/*
 * Shows a vertical grid whose number of columns is derived from the available width and a column
 * width. The column width comes from the spanSize attribute in pixels; if it is absent or not
 * positive, the default is 48 dp. The inner GridAutofitLayoutManager turns that width into a span
 * count during layout. The list starts with an EmptyAdapter, has item animations turned off, and
 * drops its adapter when detached.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.EmptyAdapter;

public class GridListView extends RecyclerView {
  public static final int DEFAULT_COLUMN_SIZE_IN_DP = 48;

  public GridListView(Context context) {
    this(context, null);
  }

  public GridListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GridListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    TypedArray styledAttributes = null;
    if (attrs != null) {
      styledAttributes = context.getTheme().obtainStyledAttributes(
        attrs,
        R.styleable.GridListView, defStyle, 0
      );
    }

    // -1 marks a missing attribute; the layout manager then falls back to the 48 dp default.
    int columnSize = -1;
    if (styledAttributes != null) {
      columnSize = styledAttributes.getDimensionPixelSize(R.styleable.GridListView_spanSize, -1);
    }


    // Tells RecyclerView that adapter content changes do not change the list's own size, so it can
    // skip full relayouts for them.
    setHasFixedSize(true);

    setAdapter(new EmptyAdapter());
    LinearLayoutManager mLayoutManager = new GridAutofitLayoutManager(getContext(), columnSize);
    mLayoutManager.setOrientation(VERTICAL);
    setLayoutManager(mLayoutManager);
    setItemAnimator(null);
  }

  @Override
  public void onDetachedFromWindow() {
    // Setting the adapter to null before detaching releases it from this list; a new adapter must
    // be set after reattaching.
    setAdapter(null);
    super.onDetachedFromWindow();
  }


  @Override
  public void setAdapter(final RecyclerView.Adapter adapter) {
    super.setAdapter(adapter);
  }

  public class GridAutofitLayoutManager extends GridLayoutManager {
    public int columnSize;
    /**
     * Starts true so the first layout with a real size computes the span count.
     */
    public boolean columnSizeChanged = true;

    public GridAutofitLayoutManager(Context context, int columnWidth) {
      // Begins with one span; the real count is set on the first layout.
      super(context, 1);

      int pixColumnWidth = checkedColumnWidth(context, columnWidth);

      setColumnWidth(pixColumnWidth);
    }

    private int checkedColumnWidth(Context context, int columnWidth) {
      // Example: with density 3, a missing width becomes 48 dp = 144 px.
      if (columnWidth <= 0) {
        columnWidth = (int) TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, DEFAULT_COLUMN_SIZE_IN_DP, context.getResources().getDisplayMetrics());// switch to DP
      }
      return columnWidth;
    }

    public void setColumnWidth(int newColumnWidth) {
      // Ignores non-positive and unchanged widths, so the span count is not recomputed needlessly.
      if (newColumnWidth > 0 && newColumnWidth != columnSize) {
        columnSize = newColumnWidth;
        columnSizeChanged = true;
      }
    }

    @Override
    public void onLayoutChildren(Recycler recycler, State state) {
      final int width = getWidth();
      final int height = getHeight();

      // Recomputed only after the column width changes and once the view has a non-zero size. A
      // later change in width alone does not trigger it.
      if (columnSizeChanged && columnSize > 0 && width > 0 && height > 0) {
        int totalSpace;
        if (getOrientation() == GridLayoutManager.VERTICAL) {
          totalSpace = width - getPaddingRight() - getPaddingLeft();
        } else {
          totalSpace = height - getPaddingTop() - getPaddingBottom();
        }
        // Example: 1080 px of width without padding and 144 px columns give 7 spans. Space
        // narrower than one column still gives 1.
        int spanCount = Math.max(1, totalSpace / columnSize);
        setSpanCount(spanCount);
        columnSizeChanged = false;
      }

      super.onLayoutChildren(recycler, state);
    }
  }
}
