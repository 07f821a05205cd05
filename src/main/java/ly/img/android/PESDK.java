package ly.img.android;

import android.content.Context;
import android.content.res.Resources;

import androidx.renderscript.RenderScript;

/**
 * The editor SDK's facade: the app context and resources, and the licence's answers.
 */
public final class PESDK {

    private static RenderScript rsContext;

    private PESDK() {
    }

    public static Context getAppContext() {
        return SdkEntry.getAppContext();
    }

    public static Resources getAppResource() {
        return getAppContext().getResources();
    }

    /** The RenderScript context of the app, for the export's kernels. */
    public static RenderScript getAppRsContext() {
        // Locked on the class so two threads can't each create a context; the first one created is
        // kept for the process.
        synchronized (PESDK.class) {
            if (rsContext == null) {
                rsContext = RenderScript.create(getAppContext());
            }
            return rsContext;
        }
    }

    /**
     * Whether the licence grants the feature. No licence loaded yet, or one that does not verify,
     * grants nothing.
     */
    public static boolean hasFeature(Feature feature) {
        // The licence is verified again on every call, before the manager is asked about the
        // feature.
        return LicenseManager.license != null
                && LicenseManager.validator.verify(LicenseManager.license).isValid()
                && LicenseManager.getInstance().isFeatureEnabled(feature);
    }

    /** Counts one exported edit for the licence. */
    public static void saveEdit() {
        LicenseManager.getInstance().trackEdit();
    }
}
