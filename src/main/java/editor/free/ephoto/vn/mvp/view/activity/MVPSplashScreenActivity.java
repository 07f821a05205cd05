package editor.free.ephoto.vn.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;
import editor.free.ephoto.vn.ephoto.ui.widget.AdBannerWidget;

import app.presenter.MainPresenter;

/**
 * The launcher: counts the launch, loads the country code and the ad configuration through
 * MainPresenter, then opens the home screen (at the latest after the presenter's long delay).
 * An unpaid user first sees the start interstitial; the home screen opens when it closes or fails.
 */
public class MVPSplashScreenActivity extends AppCompatActivity implements MainPresenter.MainView {

    public MainPresenter presenter;
    public boolean navigated;
    public InterstitialAd interstitialAd;

    public static void start(Context context) {
        Intent intent = new Intent(context, MVPSplashScreenActivity.class);
        // Clearing the task leaves the splash as the only screen, as at a fresh launch.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Only builds the intent. navigateToNext passes the extra on to the home screen.
     */
    public static Intent createIntent(Context context, String key, String value) {
        Intent intent = new Intent(context, MVPSplashScreenActivity.class);
        intent.putExtra(key, value);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen_with_ad);
        presenter = new MainPresenter(getApplicationContext());
        presenter.setView(this);
        presenter.loadTheme();
        presenter.loadCounter();
        presenter.getCountryCode();
        presenter.initAnalytics();
        presenter.loadAdvertise();
        // The long delay comes last as the fallback: if nothing has navigated by then, it opens
        // the home screen.
        presenter.delayedNavigateLong();
    }

    @Override
    public void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void onAdClosed() {
        navigateToNext();
    }

    /**
     * Opens the home screen once, handing on this launch's extras.
     */
    @Override
    public void navigateToNext() {
        // Several paths land here: the ad closing, the ad failing, the advertising list and the
        // long delay. The flag lets only the first one open the screen.
        if (navigated) {
            return;
        }
        navigated = true;
        Intent intent = new Intent(this, TimelineActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }

    /**
     * The advertising list has loaded: with a start interstitial under way (posted by
     * showAdvertiseInterstitial before this call) the home screen waits for it.
     */
    @Override
    public void navigateToHome() {
        // interstitialAd stays null when no interstitial was started (no placement, or a paid
        // user), and then nothing else waits.
        if (interstitialAd == null) {
            navigateToNext();
        }
    }

    /**
     * Called on the main thread. AdBannerWidget loads the same placement
     * (AdvertiseSelector's banner) and hides itself for a paid user or without one.
     */
    @Override
    public void showAdvertiseBanner(AdvertiseItem ad) {
        // The ad argument is not used; the widget picks its placement itself.
        runOnUiThread(() -> ((ViewGroup) findViewById(R.id.layoutAdBanner)).addView(new AdBannerWidget(this)));
    }

    /**
     * Called on the main thread with the start-app placement.
     */
    @Override
    public void showAdvertiseInterstitial(AdvertiseItem ad) {
        // This check comes before anything is posted, so with no placement or a paid user
        // interstitialAd stays null and navigateToHome proceeds.
        if (ad == null || MainApplication.isPremiumUser()) {
            return;
        }
        // Already on the main thread, runOnUiThread runs at once, so interstitialAd is set before
        // navigateToHome checks it.
        runOnUiThread(() -> {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(ad.getCode());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Shown as soon as it loads; closing it leads through onAdClosed to the home
                    // screen.
                    interstitialAd.show();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    // A failed load goes on at once, so a missing ad does not hold the splash.
                    navigateToNext();
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    MVPSplashScreenActivity.this.onAdClosed();
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        });
    }

    @Override
    public void showCounter(int counter) {
    }

    /**
     * The theme GetThemeService stored; null before it stored one.
     */
    @Override
    public void showTheme(ThemeEntity themeEntity) {
        if (themeEntity != null) {
            Glide.with(this).load(themeEntity.getImage()).into((ImageView) findViewById(R.id.ivBackground));
        }
    }
}
