/*
 * Hosts the main timeline as a ViewPager of effect tabs and starts two network loads when the
 * activity is created. applyProLayout first fixes the tab count, the index of each tab and the
 * start tab. The optional screen argument can then override the start tab before the adapter is
 * attached, so getPage, getPageTitle and onPageSelected all map positions through those same index
 * fields. One request passes the category list to a TimelineActivity host, and the other fetches
 * popup effects and shows them in a recommend dialog. Both subscriptions are held in a
 * CompositeDisposable that onStop clears.
 */
package app.timeline;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.activity.EphotoProSubscribeActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity;
import editor.free.ephoto.vn.ephoto.ui.fragment.BaseViewPagerFragment;
import editor.free.ephoto.vn.ephoto.ui.fragment.ListFavoriteFragment;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RecommendDialogItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListCategory;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;
import editor.free.ephoto.vn.ephoto.ui.widget.AdBannerWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.ReminderWidgetView;
import editor.free.ephoto.vn.mvp.view.fragment.ListCategoryFragment;
import editor.free.ephoto.vn.mvp.view.fragment.ListEventEffectFragment;
import editor.free.ephoto.vn.mvp.view.fragment.ListNewEffectFragment;
import editor.free.ephoto.vn.mvp.view.fragment.ListPopularEffectFragment;
import editor.free.ephoto.vn.mvp.view.fragment.RecommendDialogFragment;

import ads.AdCache;

import app.common.util.AnalyticsLogger;

import app.effect.history.EffectHistoryFragment;

import app.prefs.AppPrefs;

import app.util.crash.ErrorReporter;

import java.util.ArrayList;
import java.util.Arrays;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class TimelineFragment extends BaseViewPagerFragment {

    /**
     * Start-screen key from the arguments. An empty or unmatched value keeps the start tab chosen
     * by applyProLayout.
     */
    public String screen;

    /**
     * Position the pager opens on. It is 0 until applyProLayout and the screen argument set it.
     */
    public int startTab = 0;

    public ReminderWidgetView reminderView;

    public View searchView;

    public View noAdsView;

    /**
     * Effect name passed to the popup-effect request; it is empty when the argument is missing.
     */
    public String effectFromPush = "";

    public CompositeDisposable disposables;

    @Override
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
        // State 0 is the idle state, so the reminder's new-count badge is hidden once a swipe
        // settles.
        if (i == 0) {
            if (reminderView != null) {
                reminderView.hideNewCount();
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        if (i == favoritesTab) {
            // Only a favorites page that the adapter has already cached is reloaded.
            Fragment fragment = pagerAdapter.getCachedFragment(i);
            if (fragment instanceof ListFavoriteFragment) {
                ListFavoriteFragment favoriteFragment = (ListFavoriteFragment) fragment;
                favoriteFragment.reload();
            }
        }
        // Each tab index is compared in turn and logged under a fixed label; a position that
        // matches none of them logs nothing.
        if (i == eventTab) {
            AnalyticsLogger.logCatTimeline(getContext(), "event");
        } else if (i == favoritesTab) {
            AnalyticsLogger.logCatTimeline(getContext(), "favorites");
        } else if (i == categoryTab) {
            AnalyticsLogger.logCatTimeline(getContext(), "category");
        } else if (i == popularTab) {
            AnalyticsLogger.logCatTimeline(getContext(), "popular");
        } else if (i == newestTab) {
            AnalyticsLogger.logCatTimeline(getContext(), "newest");
        } else if (i == historyTab) {
            AnalyticsLogger.logCatTimeline(getContext(), "history");
        }
    }

    public static TimelineFragment newInstance(String screen, String effectName) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putString("screen", screen);
        args.putString("effectFromPush", effectName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Fragment getPage(int position) {
        // Positions are matched against the index fields, not constants, so the layout chosen in
        // applyProLayout decides which fragment each page gets. Any unmatched position falls back
        // to the category list.
        if (position == categoryTab) {
            return ListCategoryFragment.newInstance();
        } else if (position == favoritesTab) {
            return new ListFavoriteFragment();
        } else if (position == eventTab) {
            return ListEventEffectFragment.newInstance();
        } else if (position == popularTab) {
            return ListPopularEffectFragment.newInstance();
        } else if (position == newestTab) {
            return ListNewEffectFragment.newInstance();
        } else if (position == historyTab) {
            return EffectHistoryFragment.Companion.newInstance();
        }
        return ListCategoryFragment.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same index fields as getPage, and an unmatched position gets an empty
        // title.
        if (position == newestTab) {
            return getResources().getString(R.string.new_uppercase);
        } else if (position == popularTab) {
            return getResources().getString(R.string.popular);
        } else if (position == categoryTab) {
            return getResources().getString(R.string.categories_uppercase);
        } else if (position == favoritesTab) {
            return getResources().getString(R.string.favorites);
        } else if (position == eventTab) {
            return getResources().getString(R.string.event_uppercase);
        } else if (position == historyTab) {
            return getResources().getString(R.string.history);
        }
        return "";
    }

    @Override
    public int getPageCount() {
        return tabCount;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // These views are looked up in the host activity's layout rather than this fragment's, so
        // each may be null.
        AdBannerWidget adBanner = getActivity().findViewById(R.id.bannerView);
        reminderView = getActivity().findViewById(R.id.reminderView);
        searchView = getActivity().findViewById(R.id.actionSearch);
        if (reminderView != null) {
            reminderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnalyticsLogger.logCatTimeline(getContext(), "reminder");
                    // The reminder jumps to position 0, which both layouts assign to the newest
                    // tab.
                    mViewPager.setCurrentItem(0, true);
                }
            });
        }
        noAdsView = getActivity().findViewById(R.id.actionNoAds);
        if (noAdsView != null) {
            noAdsView.setOnClickListener(v -> EphotoProSubscribeActivity.start(getContext()));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // applyProLayout must run before the screen switch and the adapter, because both read the
        // tab indices and the start tab it sets.
        loadPopupEffects();
        applyProLayout();

        if (screen != null) {
            int startTabIndex = -1;
            // The mapping takes two steps: the screen string becomes a fixed slot, then the slot
            // maps to the current tab index, and "hot" opens the popular tab. With an unmatched
            // string the slot stays -1 and startTab is left unchanged.
            switch (screen) {
                case "category":
                    startTabIndex = 0;
                    break;
                case "event":
                    startTabIndex = 1;
                    break;
                case "newest":
                    startTabIndex = 2;
                    break;
                case "hot":
                    startTabIndex = 3;
                    break;
            }
            switch (startTabIndex) {
                case 0:
                    startTab = categoryTab;
                    break;
                case 1:
                    startTab = eventTab;
                    break;
                case 2:
                    startTab = newestTab;
                    break;
                case 3:
                    startTab = popularTab;
                    break;
            }
        }
        // The adapter is built only after the tab count is final, so getPageCount reports the
        // right number of pages.
        pagerAdapter = new FragmentAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(startTab);
        mViewPager.addOnPageChangeListener(this);
        SmartTabLayout slidingTabLayout = getActivity().findViewById(R.id.slidingTabMenu);
        slidingTabLayout.setViewPager(mViewPager);

        updateLoadingState(true);
        loadCategories();
    }

    /**
     * Adapter of the pager; its getCachedFragment lets onPageSelected reach an existing favorites
     * page.
     */
    public FragmentAdapter pagerAdapter;

    /**
     * Default tab indices and count. applyProLayout overwrites them, so these values hold only
     * before it runs.
     */
    public int newestTab = 0;

    public int popularTab = 1;

    public int categoryTab = 2;

    public int favoritesTab = 3;

    public int eventTab = 4;

    public int historyTab = 5;

    public int tabCount = 5;

    @Override
    public int getLayoutId() {
        return R.layout.timeline_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container lives for the whole fragment. onStop clears it, which disposes its members
        // but leaves it usable for later additions.
        disposables = new CompositeDisposable();
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Missing values default to the empty string, which matches no start screen.
            screen = args.getString("screen", "");
            effectFromPush = args.getString("effectFromPush", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing on stop cancels pending requests and the dialog subscription, so no result
        // reaches a stopped screen.
        disposables.clear();
    }

    public final void loadCategories() {
        // observeOn comes before map here, so the response is mapped on the main thread, while
        // subscribeOn still runs the request on the io scheduler. The list goes to the host only
        // when it is a TimelineActivity, and errors are reported rather than shown.
        addDisposable(AppClient.getClient(getContext()).create(GetListCategory.class)
                .listCategory()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(new Function<CategoryData, ArrayList<CategoryItem>>() {
                    @Override public ArrayList<CategoryItem> apply(CategoryData categoryData) {
                        return new ArrayList<>(Arrays.asList(categoryData.getCategory_list()));
                    }
                }).subscribe(
                        categoryItems -> {
                            if (getContext() instanceof TimelineActivity) {
                                ((TimelineActivity) getContext()).setCategories(categoryItems);
                            }
                        }, ErrorReporter.Companion::reportException));
    }

    public final void loadPopupEffects() {
        addDisposable(AppClient.getClient(getContext()).create(GetListEffect.class)
                .popupEffectList(effectFromPush).map(new Function<EffectData, ArrayList<RecommendDialogItem>>() {
            @Override
            public ArrayList<RecommendDialogItem> apply(EffectData effectData) throws Exception {
                EffectItem[] arr = effectData.getEffect_list();
                ArrayList<RecommendDialogItem> list = new ArrayList<>();
                for (EffectItem effectItem : arr) {
                    RecommendDialogItem recommendDialogItem = new RecommendDialogItem();
                    recommendDialogItem.setContent(effectItem.getName());
                    recommendDialogItem.setImageUrl(effectItem.getImage());
                    recommendDialogItem.setEffectItem(effectItem);
                    list.add(recommendDialogItem);
                }
                return list;
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(list -> {
            // For non-premium users with a cached ad, one type-2 item is appended after the
            // effects; for example, three effects give four items with the ad last. The dialog is
            // shown whether or not an ad was added.
            if (list != null) {
                if (!MainApplication.isPremiumUser()) {
                    if (AdCache.getInstance().hasAds()) {
                        RecommendDialogItem adItem = new RecommendDialogItem();
                        adItem.setType(2);
                        list.add(adItem);
                    }
                }

            }
            showRecommendDialog(list);
        }, throwable -> {
        }));
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Completable.fromRunnable runs the runnable at subscription on the subscribing thread, here
     * the main-thread callback of loadPopupEffects. observeOn affects only the completion signal.
     * Tracking the subscription lets onStop dispose it.
     */
    public final void showRecommendDialog(final ArrayList<RecommendDialogItem> items) {
        addDisposable(Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                RecommendDialogFragment.showRecommendDialog(getChildFragmentManager(), items);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe());
    }

    public final void applyProLayout() {
        // Both layouts open on the event tab while the open count is at most 1 and on the newest
        // tab after that; for example, a count of 2 opens newest.
        int openAppCount = AppPrefs.getInstance(getContext()).getOpenAppCount();
        if (MainApplication.isExtendedMode(getContext())) {
            // Extended layout: six pages, ordered newest, event, category, popular, history,
            // favorites.
            tabCount = 6;
            newestTab = 0;
            eventTab = 1;
            categoryTab = 2;
            popularTab = 3;
            favoritesTab = 5;
            historyTab = 4;

            startTab = eventTab;
            if (openAppCount > 1) {
                startTab = newestTab;
            }

            if (reminderView != null) {
                reminderView.setVisibility(View.VISIBLE);
            }
            if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
            }

            noAdsView.setVisibility(View.VISIBLE);
        } else {
            // Standard layout: five pages, ordered newest, event, category, popular, favorites.
            // historyTab keeps whatever value it already has, which is 5 by default, one past the
            // last page index of 4.
            tabCount = 5;
            newestTab = 0;
            eventTab = 1;
            popularTab = 3;
            categoryTab = 2;
            favoritesTab = 4;

            startTab = eventTab;
            if (openAppCount > 1) {
                startTab = newestTab;
            }

            reminderView.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            if (noAdsView != null) {
                String key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAj0MIl5TsmqnzwzlPu+zRMUUzv7qR/2WZF7F8Dh5ymEpusoykixxDlyfBC/hzT9yoUA5GxJyLxHJgp3tuwoOcwP0fYVMUPdAkEKVWKO6G9KDux9oo4eDEu2qPdupnPrAz1X2d7YKzHQHb7gfBRIQBAgdzE4JCmfUzpOth3zM4fmjRPvrqiesKRUC1vxHwKyenQa2CXKrH+Bd2HUzJ4fbeAV0Dg26xOyUMiNmOGdGn58cC4X/FxLvnFPiX51HTFGtNpKMkTjhMReYnhzE7e7XURxwQLq4RJlZepZNn9H8HvShrlIZZGWBoMOpo7bBATdH+bejFg9XTePgivug0gX7idwIDAQAB";
                // The no-ads entry is shown when the key string is non-empty and hidden otherwise.
                if (TextUtils.isEmpty(key)) {
                    noAdsView.setVisibility(View.GONE);
                } else {
                   noAdsView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
