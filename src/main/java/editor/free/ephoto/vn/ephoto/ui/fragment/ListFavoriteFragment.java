/*
 * Shows the user's favorite effects from AppPrefs in a two-column grid, or a no-data view when
 * there are none. loadFavorites first shows placeholder cells, one per favorite, then swaps in the
 * real adapter after a delay; reload is the public entry that repeats that load.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.text.metal.effect.R;

import app.common.util.GridItemDecoration;
import app.prefs.AppPrefs;
import app.ui.adapter.sticker.EffectListAdapter;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;

import java.util.ArrayList;

public class ListFavoriteFragment extends BaseRecyclerFragment {

    public View mNoData;

    @Override
    public int getLayoutId() {
        return R.layout.list_favorite_effect_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.addItemDecoration(new GridItemDecoration(getContext()));
    }

    @Override
    public void initData() {
    }

    public void reload() {
        loadFavorites();
    }

    public final void loadFavorites() {
        progressBar.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        mNoData.setVisibility(View.GONE);

        final ArrayList<EffectItem> favoriteEfx = AppPrefs.getInstance(getContext())
                .getFavoriteEffects();

        // With an empty list only the no-data view stays visible, and no adapter is set.
        if (favoriteEfx.size() == 0) {
            mNoData.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }

        EffectListAdapter favoriteList = new EffectListAdapter(favoriteEfx);
        favoriteList.disableAds();

        // Example: three favorites give three placeholder cells for one second, then the real
        // three-item adapter; if the fragment is paused when the delay ends, the placeholders
        // stay.
        showPlaceholders(favoriteEfx.size());
        new Handler().postDelayed(() -> {
            if (isPaused) {
                return;
            }

            setListAdapter(favoriteList);
        }, 1000);
    }

    public final void showPlaceholders(int numPlaceHolder) {
        // numPlaceHolder item placeholder
        ArrayList<EffectItem> placeHolders = new ArrayList<>();
        // Every entry is null, so the placeholder adapter has the same item count as the real one
        // but carries no effect data.
        for (int i = 0; i < numPlaceHolder; i++)
            placeHolders.add(null);

        EffectListAdapter adapter = new EffectListAdapter(placeHolders);
        adapter.disableAds();

        mRecyclerView.setAdapter(adapter);

        updateLoadingState(true);
    }

    public final void setListAdapter(final EffectListAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
