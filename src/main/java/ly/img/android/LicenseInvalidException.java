package ly.img.android;

/**
 * Checked, so every licence constructor must declare or handle it.
 */
public class LicenseInvalidException extends Exception {
    public LicenseInvalidException(String message) {
        super(message);
    }
}
