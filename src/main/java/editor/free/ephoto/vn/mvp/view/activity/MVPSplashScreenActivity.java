package editor.free.ephoto.vn.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.TimelineActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;

import app.presenter.MainPresenter;

/**
 * The launcher: counts the launch, loads the country code and the ad configuration through
 * MainPresenter, then opens the home screen (at the latest after the presenter's long delay).
 */
public class MVPSplashScreenActivity extends AppCompatActivity implements MainPresenter.MainView {

    public MainPresenter presenter;
    public boolean navigated;

    public static void start(Context context) {
        Intent intent = new Intent(context, MVPSplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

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

    @Override
    public void navigateToHome() {
        navigateToNext();
    }

    @Override
    public void showAdvertiseBanner(AdvertiseItem ad) {
    }

    @Override
    public void showAdvertiseInterstitial(AdvertiseItem ad) {
    }

    @Override
    public void showCounter(int counter) {
    }

    @Override
    public void showTheme(ThemeEntity themeEntity) {
    }
}
