// Stand-in for a Google Mobile Ads 19.x internal (obfuscated f82, dagger-style checks).
package ads.video.client;

public final class f82 {
    private f82() {
    }

    /** Throws NullPointerException with the message when the value is null; else returns it. */
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
