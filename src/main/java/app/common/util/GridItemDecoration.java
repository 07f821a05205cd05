/*
 * Spaces items in a two-column grid by layout position. Even positions get the full margin on the
 * left and half on the right, and odd positions the reverse, so the gap between the columns totals
 * one margin. Each item also gets the full margin on top and none at the bottom.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    public int margin;
    public GridItemDecoration(Context context) {

        margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);

        if (position % 2 == 0) {
            outRect.set(margin, margin, margin / 2, 0);
        } else {
            outRect.set(margin / 2, margin, margin, 0);
        }
    }
}
