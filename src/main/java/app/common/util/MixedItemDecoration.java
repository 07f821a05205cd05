/*
 * Spaces a RecyclerView that mixes two-column items with items given the full margin on both
 * sides. For the two effect list adapters with ads, view type 0 gets equal side margins. Other
 * items pick their column from the parity of their position, and that parity flips when
 * countAdsUpTo returns an odd count. For EffectDetailAdapter, view type 7 picks its column the
 * same way but from toDataIndex and countAdsBefore, view type 8 gets equal margins, and other view
 * types keep zero offsets. Any other adapter alternates plainly by position.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.sticker.EffectDetailAdapter;
import app.ui.adapter.sticker.EffectListAdapter;
import ui.adapter.EffectAdapter;

import com.text.metal.effect.R;

public class MixedItemDecoration extends RecyclerView.ItemDecoration {

    public final String tag = MixedItemDecoration.class.getSimpleName();
    public int margin;

    public MixedItemDecoration(Context context) {

        margin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter instanceof EffectListAdapter) {
            EffectListAdapter effectListAdapter = (EffectListAdapter) adapter;
            if (effectListAdapter.hasAds()) {
                int number = adapter.getItemViewType(position);
                // View type 0 gets the full margin on both sides, so it is spaced as an item that
                // fills its row.
                if(number == 0){
                    outRect.set(margin, margin, margin, 0);
                }else{
                    // Each counted ad shifts later items by one column. With an odd count, an odd
                    // position becomes the left column; for example, one ad and position 3 gives
                    // the full margin on the left.
                    int numberAd = effectListAdapter.countAdsUpTo(position);
                    if (numberAd % 2 == 0) {
                        if (position % 2 == 0) {
                            outRect.set(margin, margin, margin / 2, 0);
                        } else {
                            outRect.set(margin / 2, margin, margin, 0);
                        }
                    } else {
                        if (position % 2 == 1) {
                            outRect.set(margin, margin, margin / 2, 0);
                        } else {
                            outRect.set(margin / 2, margin, margin, 0);
                        }
                    }
                }
            } else {
                if (position % 2 == 0) {
                    outRect.set(margin, margin, margin / 2, 0);
                } else {
                    outRect.set(margin / 2, margin, margin, 0);
                }
            }

        } else if (adapter instanceof EffectAdapter) {
            EffectAdapter effectAdapter = (EffectAdapter) adapter;

            if (effectAdapter.hasAd()) {
                // Same rules as above, using EffectAdapter's hasAd and countAdsUpTo.
                int number = adapter.getItemViewType(position);
                if(number == 0){
                    outRect.set(margin, margin, margin, 0);
                }else{
                    int numberAd = effectAdapter.countAdsUpTo(position);
                    if (numberAd % 2 == 0) {
                        if (position % 2 == 0) {
                            outRect.set(margin, margin, margin / 2, 0);
                        } else {
                            outRect.set(margin / 2, margin, margin, 0);
                        }
                    } else {
                        if (position % 2 == 1) {
                            outRect.set(margin, margin, margin / 2, 0);
                        } else {
                            outRect.set(margin / 2, margin, margin, 0);
                        }
                    }
                }
            } else {
                if (position % 2 == 0) {
                    outRect.set(margin, margin, margin / 2, 0);
                } else {
                    outRect.set(margin / 2, margin, margin, 0);
                }
            }
        } else if (adapter instanceof EffectDetailAdapter) {
            int number = adapter.getItemViewType(position);
            // For type 7, the column comes from the index that toDataIndex returns rather than the
            // raw position, and it is flipped when countAdsBefore is odd.
            if (number == 7) {
                EffectDetailAdapter effectDetailAdapter = (EffectDetailAdapter) adapter;
                int numberAd = effectDetailAdapter.countAdsBefore(position);
                int newIndex = effectDetailAdapter.toDataIndex(position);
                Logger2.logDebug(tag, "numberAd: " + numberAd);
                if (numberAd % 2 == 0) {
                    if (newIndex % 2 == 0) {
                        outRect.set(margin, margin, margin / 2, 0);
                    } else {
                        outRect.set(margin / 2, margin, margin, 0);
                    }
                } else {
                    if (newIndex % 2 == 1) {
                        outRect.set(margin, margin, margin / 2, 0);
                    } else {
                        outRect.set(margin / 2, margin, margin, 0);
                    }
                }
            } else if (number == 8) {
                // Type 8 gets the full margin on both sides. Any other view type in this adapter
                // keeps the zero offsets that RecyclerView passes in.
                outRect.set(margin, margin, margin, 0);
            }



        } else {
            // Adapters not handled above alternate columns by raw position.
            if (position % 2 == 0) {
                outRect.set(margin, margin, margin / 2, 0);
            } else {
                outRect.set(margin / 2, margin, margin, 0);
            }
        }
    }
}
