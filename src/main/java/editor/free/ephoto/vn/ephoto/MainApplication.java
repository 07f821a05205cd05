package editor.free.ephoto.vn.ephoto;

import com.facebook.drawee.backends.pipeline.Fresco;
import android.app.Application;
import android.content.Context;

import com.facebook.ads.NativeAdsManager;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseModel;

import app.prefs.AppPrefs;

import editor.free.ephoto.vn.mvv.usecase.advertising.AppOpenManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The application: holds the app context, the premium state, the server address and the
 * advertising configuration for the rest of the app.
 */
public class MainApplication extends Application {

    /**
     * System property that points the app at its server; the start command and the tests set it.
     */
    public static final String SERVER_DOMAIN_PROPERTY = "ephoto.server.domain";
    public static final String DEFAULT_SERVER_DOMAIN = "https://service.example/api/";

    /**
     * Set in onCreate and null before it, which is why setAdvertise checks it before storing.
     */
    public static Context appContext;
    public static boolean initialized;
    /**
     * Paid state, unpaid until the billing part reports a purchase through setPremium.
     */
    public static boolean premium;
    public static boolean useFacebookAds;
    public static String client;
    public static String countryCode;
    /**
     * Starts with an empty advertising list, so readers see no placements until setCachedAdvertise
     * or setAdvertise runs.
     */
    public static AppConfig appConfig = new AppConfig();
    public static AppOpenManager appOpenAdManager;

    /**
     * The advertising placements the app may show.
     */
    public static class AppConfig {
        public List<AdvertiseItem> advertising_list = new ArrayList<>();

        public List<AdvertiseItem> getAdvertising_list() {
            return advertising_list;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        // Fresco is initialized before the flag is set, so code that sees isInitialized true can
        // load images.
        Fresco.initialize(this);
        initialized = true;
        // Created last, once the context and the image loader are ready.
        appOpenAdManager = new AppOpenManager(this);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static AppOpenManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    public static String getServerDomain() {
        // Read on every call, so a property set at runtime takes effect on the next call. Without
        // it the default domain is used.
        return System.getProperty(SERVER_DOMAIN_PROPERTY, DEFAULT_SERVER_DOMAIN);
    }

    public static void setPremium(boolean paid) {
        premium = paid;
    }

    /**
     * isPremium, isPremiumUser, isAdFree, isAdsRemoved and isProVersion all return the same flag,
     * so setPremium switches them together.
     */
    public static boolean isPremium() {
        return premium;
    }

    public static boolean isPremiumUser() {
        return premium;
    }

    public static boolean isAdFree() {
        return premium;
    }

    public static boolean isAdsRemoved() {
        return premium;
    }

    public static boolean isProVersion() {
        return premium;
    }

    public static void setClient(String value) {
        client = value;
    }

    public static void setCountryCode(String value) {
        countryCode = value;
    }

    /**
     * Facebook native ads are used only with useFacebookAds, which nothing turns on: no manager.
     */
    public static NativeAdsManager getFacebookAdsManager() {
        return null;
    }

    public static AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Uses the advertising list stored by an earlier start until the server's answer arrives.
     */
    public static void setCachedAdvertise(AdvertiseModel model) {
        // The array is copied into a new mutable list, so later list changes do not touch the
        // model. A null model or a null array throws.
        appConfig.advertising_list = new ArrayList<>(Arrays.asList(model.getAdvertising_list()));
    }

    /**
     * Uses the server's advertising list and keeps it for the next start.
     */
    public static void setAdvertise(AdvertiseModel model) {
        // The list is applied before it is stored, so it is used even when no context exists yet
        // to keep it.
        setCachedAdvertise(model);
        if (appContext != null) {
            AppPrefs.getInstance(appContext).setAdvertise(model);
        }
    }

    /**
     * True when running as the app's own package rather than inside another app.
     */
    public static boolean isMainApp(Context context) {
        // Exact package match: any other package name, a renamed build included, counts as not the
        // main app.
        return "com.text.metal.effect".equals(context.getPackageName());
    }

    /**
     * Extended mode (search, the new-effects badge and the history tab): the extended_mode setting
     * that ships with the app.
     */
    public static boolean isExtendedMode(Context context) {
        // Read from resources on each call, so a resource qualifier can give a different value per
        // configuration.
        return context.getResources().getBoolean(R.bool.extended_mode);
    }
}
