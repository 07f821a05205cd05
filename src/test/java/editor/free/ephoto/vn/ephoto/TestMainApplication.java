package editor.free.ephoto.vn.ephoto;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Robolectric's host gives the application no native library folder, which Fresco's loader reads at
 * start; Robolectric runs this (Test + the manifest's Application) in its place in every test. Each
 * test gets a new application, so the app's singletons made for an earlier one are dropped.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        app.prefs.AppPrefs.instance = null;
        app.ad.manager.AdManager.instance = null;
        editor.free.ephoto.vn.mvv.model.db.room.EphotoDatabase.sInstance = null;
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        installProviders();
        super.onCreate();
    }

    /**
     * Robolectric's host creates none of the manifest's content providers, which a device creates
     * before onCreate. Lifecycle's process tracking, kept in statics, starts afresh as in a new process.
     */
    private void installProviders() {
        try {
            ((AtomicBoolean) field(Class.forName("androidx.lifecycle.LifecycleDispatcher"), "sInitialized").get(null)).set(false);
            Object process = ProcessLifecycleOwner.get();
            field(ProcessLifecycleOwner.class, "mStartedCounter").setInt(process, 0);
            field(ProcessLifecycleOwner.class, "mResumedCounter").setInt(process, 0);
            field(ProcessLifecycleOwner.class, "mPauseSent").setBoolean(process, true);
            field(ProcessLifecycleOwner.class, "mStopSent").setBoolean(process, true);
            if (appOpenAdManager != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(appOpenAdManager);
            }
            ProviderInfo[] providers = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance()).attachInfo(this, provider);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
