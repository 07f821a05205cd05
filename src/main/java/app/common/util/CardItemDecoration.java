/*
 * Sets card spacing for a two-column RecyclerView grid: outer margins at the screen edges and half
 * of the between-margin on each inner side. For both category adapter types it finds the first ad
 * position and gives that item the outer margin on both sides. It then flips the column parity for
 * every item after the ad, because the ad fills one slot and shifts the following cards into the
 * other column. Any other adapter simply alternates by position.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.sticker.CategoryAdapter;

import com.text.metal.effect.R;

public class CardItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The outer edge gets the full cardMargin and the top gets half of it. Each inner side gets
     * half of cardBetweenMargin, so two neighbouring cards are separated by its full width.
     */
    public int cardMargin;
    public int cardBetweenMargin;

    public CardItemDecoration(Context context) {
        cardMargin = context.getResources().getDimensionPixelSize(R.dimen.item_margin_cardview);
        cardBetweenMargin = context.getResources().getDimensionPixelSize(R.dimen.item_margin_between_cardview);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Uses the layout position, which can differ from the adapter position while adapter
        // changes are still pending.
        int position = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter instanceof CategoryAdapter) {
            CategoryAdapter categoryAdapter = (CategoryAdapter) adapter;
            if (categoryAdapter.hasAdItems()) {
                // The ad position gets the outer margin on both sides, so it is spaced as the only
                // item in its row.
                if (position == categoryAdapter.findFirstAdPosition()) {
                    outRect.set(cardMargin, cardMargin / 2, cardMargin, 0);
                } else if (position < categoryAdapter.findFirstAdPosition()) {
                    // Before the ad, even positions are left-column cards and odd positions are
                    // right-column cards.
                    if (position % 2 == 0) {
                        outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
                    } else {
                        outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
                    }

                } else {
                    // After the ad, the parity flips. With the ad at position 4, position 5 is the
                    // left card of the next row.
                    if (position % 2 == 1) {
                        outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
                    } else {
                        outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
                    }

                }

            } else {
                // Without ads, even positions sit in the left column and odd positions in the
                // right.
                if (position % 2 == 0) {
                    outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
                } else {
                    outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
                }
            }

        } else if (adapter instanceof ui.adapter.CategoryAdapter) {
            ui.adapter.CategoryAdapter cardAdapter = (ui.adapter.CategoryAdapter) adapter;

            if (cardAdapter.hasAd()) {
                // Same layout as above, using this adapter's hasAd and indexOfAd to locate the ad.
                if (position == cardAdapter.indexOfAd()) {
                    outRect.set(cardMargin, cardMargin / 2, cardMargin, 0);
                } else if (position < cardAdapter.indexOfAd()) {
                    if (position % 2 == 0) {
                        outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
                    } else {
                        outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
                    }

                } else {
                    if (position % 2 == 1) {
                        outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
                    } else {
                        outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
                    }

                }

            } else {
                if (position % 2 == 0) {
                    outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
                } else {
                    outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
                }
            }

        } else {
            // Any other adapter gets plain alternating columns by position.
            if (position % 2 == 0) {
                outRect.set(cardMargin, cardMargin / 2, cardBetweenMargin / 2, 0);
            } else {
                outRect.set(cardBetweenMargin / 2, cardMargin / 2, cardMargin, 0);
            }
        }

    }
}
