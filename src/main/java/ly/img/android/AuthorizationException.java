package ly.img.android;

/**
 * Unchecked, so it can be thrown without being declared.
 */
public class AuthorizationException extends RuntimeException {
    public AuthorizationException(String message) {
        super(message);
    }
}
