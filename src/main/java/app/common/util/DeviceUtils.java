package app.common.util;

import android.os.Build;

/**
 * Names the device the app runs on, as sent with feedback.
 */
public class DeviceUtils {

    /**
     * The model, prefixed with the manufacturer unless the model already starts with it.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Without a model there is nothing to name, so null comes back even when the manufacturer
        // is known.
        if (model == null) {
            return null;
        }
        // The prefix test ignores case: manufacturer "Acme" with model "ACME 5" gives "ACME 5",
        // with model "X1" gives "Acme X1".
        if (manufacturer == null || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }
}
