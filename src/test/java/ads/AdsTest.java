package ads;

import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetAdverClient;
import editor.free.ephoto.vn.mvp.view.widget.AdUnifiedNativeCategoryItemWidget;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.presenter.CategoryPresenter;
import ui.adapter.CategoryAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ads, with the placements the stand-in server lists and the stand-in ad services.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // As the splash's MainPresenter.loadAdvertise: the server's list, then the native pool.
        MainApplication.setAdvertise(AppClient.getClient(RuntimeEnvironment.getApplication())
                .create(GetAdverClient.class).getAdvertise().blockingFirst());
        AdCache.getInstance();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        await(() -> AdCache.getInstance().pendingAds.size() > 0);
    }

    @After
    public void tearDown() {
        MainApplication.setPremium(false);
    }

    @Test
    public void categoryListShowsANativeAdOnlyToUnpaidUsers() throws Exception {
        List<CategoryItem> unpaid = loadCategories();
        assertEquals(2, unpaid.get(4).getType());

        // The list adapter's ad row: the widget takes an ad from the pool and shows it.
        CategoryAdapter adapter = new CategoryAdapter(new ArrayList<>(unpaid));
        CategoryAdapter.CategoryViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(4));
        adapter.onBindViewHolder(row, 4);
        AdUnifiedNativeCategoryItemWidget widget = (AdUnifiedNativeCategoryItemWidget) row.getView();
        await(() -> widget.headlineView != null && widget.adView.getNativeAd() != null);
        assertEquals("Stand-in ad", ((TextView) widget.findViewById(R.id.native_ad_body)).getText().toString());

        MainApplication.setPremium(true);
        for (CategoryItem item : loadCategories()) {
            assertFalse(item instanceof CategoryAdItem);
        }
    }

    @Test
    public void proGateRewardedAdReportsItsReward() throws Exception {
        boolean[] rewarded = {false};
        RewardedAdManager manager = RewardedAdManager.create(activity, new RewardedAdManager.RewardCallback() {
            @Override
            public void onRewarded() {
                rewarded[0] = true;
            }

            @Override
            public void onNotRewarded() {
            }
        });
        await(manager::isLoaded);
        manager.show();
        await(() -> rewarded[0]);
        assertEquals("stand-in-reward", manager.adId);
    }

    private List<CategoryItem> loadCategories() throws InterruptedException {
        List<List<CategoryItem>> shown = new ArrayList<>();
        CategoryPresenter presenter = new CategoryPresenter(activity);
        presenter.setView(categories -> {
            if (categories.isEmpty() || categories.get(0) != null) {
                shown.add(categories);
            }
        });
        presenter.loadCategories();
        await(() -> !shown.isEmpty());
        return shown.get(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
