/*
 * Shows one effect's detail screen: a two-column grid whose adapter is built from the EffectDetail
 * in the fragment arguments. Below it come pages of related effects fetched over Retrofit, padded
 * with ad rows for non-premium users. onActivityCreated wires the grid, requests page 1 and
 * records the effect in the local history. The endless-scroll listener is attached only after page
 * 1 arrives, and it then drives later pages. Crop results and GenerateImageEvent posts are
 * forwarded to the image widget in the row at adapter position 0; event-bus registration follows
 * onResume/onPause, and pending RxJava work is cleared on pause.
 */
package app.timeline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;
import com.yalantis.ucrop.UCrop;

import ads.AdCache;

import app.common.util.AnalyticsLogger;
import app.common.util.MixedItemDecoration;
import app.data.repository.EffectHistoryRepository;
import app.pagination.EndlessScrollListener;
import app.ui.adapter.sticker.EffectDetailAdapter;
import app.util.crash.ErrorReporter;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.fragment.BaseRecyclerFragment;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.event.GenerateImageEvent;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;
import editor.free.ephoto.vn.ephoto.ui.widget.ImageHorizontalListWidget;
import editor.free.ephoto.vn.mvv.model.entity.EffectHistory;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EffectDetailFragment extends BaseRecyclerFragment {

    /**
     * Read from the "data" argument in initData. The adapter, the related-effects request and the
     * history insert all read it, so it must be set before onActivityCreated runs.
     */
    public EffectDetail effectDetail;
    public GridLayoutManager layoutManager;
    public EndlessScrollListener loadMoreListener;
    public EffectHistoryRepository historyRepository;

    public static EffectDetailFragment newInstance(EffectDetail effectDetail) {
        Bundle args = new Bundle();
        // The "data" key must match the one initData reads back.
        args.putParcelable("data", effectDetail);
        EffectDetailFragment fragment = new EffectDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public EffectDetailAdapter effectAdapter;

    /**
     * Holds the history-insert subscription so that onPause can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        layoutManager = new GridLayoutManager(getContext(), 2);
        loadMoreListener = new EndlessScrollListener(layoutManager){

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Page numbers come from EndlessScrollListener and are sent as strings, the same
                // form as the "1" used for the first request.
                loadRelatedEffects(String.valueOf(page));
            }
        };
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup can be queried before the adapter is assigned a few lines below, so
                // until then every cell takes one of the two spans.
                if (effectAdapter == null) {
                    return 1;
                }
                return effectAdapter.getSpanSize(position, layoutManager);
            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new MixedItemDecoration(getContext()));
        effectAdapter = new EffectDetailAdapter(getContext(), effectDetail);
        mRecyclerView.setAdapter(effectAdapter);
        // Hides the spinner and the failure layout before the first request starts; request
        // failures go to ErrorReporter rather than to this loading state.
        updateLoadingState(true);
        loadRelatedEffects("1");
        loadHistory();
    }
    @Override
    public int getLayoutId() {
        return R.layout.effect_detail_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful uCrop result is handed to the widget in row 0, which is cast to an
        // ItemViewHolder wrapping an ImageHorizontalListWidget. If that row is not laid out, the
        // holder is null and the result is not delivered.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            EffectDetailAdapter.ItemViewHolder viewHolder = (EffectDetailAdapter.ItemViewHolder)mRecyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder != null) {
                ImageHorizontalListWidget imageListWidget = (ImageHorizontalListWidget)viewHolder.getView();
                imageListWidget.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            try {
                Throwable cropError = UCrop.getError(data);
                Toast.makeText(getContext(), getString(R.string.something_wrong) + ", ex: " + cropError.getMessage(), Toast.LENGTH_SHORT).show();
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that it exists before onActivityCreated calls loadHistory.
        historyRepository = new EffectHistoryRepository(getContext());
    }

    /**
     * Delivered only while the fragment is resumed, because registration happens in onResume and
     * is undone in onPause.
     */
    @Subscribe
    public void onEvent(GenerateImageEvent event) {
        refreshImageList();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // clear() disposes the history insert if it is still running and keeps the container
        // usable for later adds.
        disposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        try {
            effectDetail = bundle.getParcelable("data");
        } catch (Exception ex) {

        }
    }

    public final void loadHistory() {
        // The insert subscribes on the computation scheduler and is given no consumer, so its
        // result is not used here.
        Disposable disposable = historyRepository.insertHistory(EffectHistory.Companion.fromEffectDetail(effectDetail))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe();
        disposables.add(disposable);
    }

    public void refreshImageList() {
        EffectDetailAdapter.ItemViewHolder viewHolder = (EffectDetailAdapter.ItemViewHolder)mRecyclerView.findViewHolderForAdapterPosition(0);
        if (viewHolder != null) {
            ImageHorizontalListWidget imageListWidget = (ImageHorizontalListWidget)viewHolder.getView();
            imageListWidget.submitEffect();
        }
    }

    public void loadRelatedEffects(final String page) {
        // Asks for one page of effects related to this effect's id; Retrofit's enqueue delivers
        // the callbacks on the Android main thread.
        Call<EffectData> call = AppClient.getClient(getContext()).create(GetListEffect.class).relationEffect(page,
                effectDetail.getId());
        call.enqueue(new Callback<EffectData>() {
            @Override
            public void onResponse(Call<EffectData> call, Response<EffectData> response) {
                // Uses the inherited isPaused flag. A response that arrives while paused is
                // dropped, so that page is not shown and, for page 1, the scroll listener is not
                // attached.
                if (isPaused)
                    return;
                try {
                    populateList(response.body());
                    // The scroll listener is attached only after the first page is in, so it
                    // cannot request page 2 before page 1 is shown.
                    if (page.equals("1")) {
                        mRecyclerView.addOnScrollListener(loadMoreListener);
                    }
                } catch (Exception ex) {
                    ErrorReporter.Companion.reportException(ex);
                }
            }

            @Override
            public void onFailure(Call<EffectData> call, Throwable t) {
                if (isPaused)
                    return;
                ErrorReporter.Companion.reportException(t);
            }
        });
    }

    public final void populateList(EffectData effectData) {
        // A null body, as from an error response, leaves the list unchanged.
        if (effectData == null)
            return;
        MainApplication.setClient(effectData.getClient());
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list and ad rows are
        // inserted below.
        ArrayList<EffectItem> effectItems = new ArrayList<>(Arrays.asList(effectData.getEffect_list()));
        // Set category item for all effect in list
        if (effectDetail.getEffect_info() != null && effectDetail.getEffect_info().getCategoryItem() != null) {
            int effectSize = effectItems.size();
            // An empty related list is logged to analytics, but only when the effect has a
            // category item.
            if (effectSize == 0) {
                AnalyticsLogger.logEffectZeroRelative(getContext(), effectDetail.getId());
            }
            for (int i = 0; i < effectSize; i++) {
                effectItems.get(i).setCategoryItem(effectDetail.getEffect_info().getCategoryItem());
            }
        }

        // Positions count the earlier insert. With 10 effects, the first ad at 2 makes 11 rows; 11
        // is at least 9, so a second ad goes at 9, giving 12 rows. With 5 effects, one ad goes at
        // 2 and 6 rows are below 9. With 0 or 1 effects, one ad is appended at the end.
        if (!MainApplication.isPremium() && AdCache.getInstance().hasAds()) {
            if (effectItems.size() >= 2) {
                effectItems.add(2, EffectAdItem.instanceAdMediumFB());
                if (effectItems.size() >= 9) {
                    effectItems.add(9, EffectAdItem.instanceAdMediumFB());
                }
            } else {
                effectItems.add(EffectAdItem.instanceAdMediumFB());
            }
        }
        // Each page is appended in turn, so every later page gets its own ad rows by the same
        // rule.
        effectAdapter.addItems(effectItems);
    }
}
