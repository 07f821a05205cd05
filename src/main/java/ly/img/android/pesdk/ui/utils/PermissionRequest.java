package ly.img.android.pesdk.ui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks of the editor.
 */
public class PermissionRequest {

    /** Answer to a permission request. */
    public interface Response {
        void permissionGranted();

        void permissionDenied();
    }

    /**
     * Stops at the first permission that is not granted. True only when every one is granted, and
     * also for an empty array.
     */
    public static boolean hasAllPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
