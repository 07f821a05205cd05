package ly.img.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The editor SDK's hold on the app's process: the app context (the process's Application, as the
 * framework's ActivityThread knows it), its package name and preferences, and the SDK version.
 */
public final class SdkEntry {
    public static final String VERSION = "6.5.1";

    public static Context appContext = null;

    private SdkEntry() {
    }

    @SuppressLint("PrivateApi")
    public static synchronized Context getAppContext() {
        if (appContext == null) {
            try {
                // Takes the process's Application by reflection, so no caller has to hand a
                // context in; once found it is kept.
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context in this process", e);
            }
        }
        return appContext;
    }

    public static String getPackageName$pesdk_core_release() {
        return getAppContext().getPackageName();
    }

    public static SharedPreferences getSharedPreferences$pesdk_core_release(String name, int mode) {
        return getAppContext().getSharedPreferences(name, mode);
    }

    /** The version with every character that is not a digit or a dot dropped. */
    public static String getSanitizedVersion() {
        // E.g. "6.5.1" stays "6.5.1", and "6.5.1-beta" becomes "6.5.1".
        return VERSION.replaceAll("[^0-9.]", "");
    }
}
