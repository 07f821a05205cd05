package ly.img.android;

/**
 * Verifies a licence's signature. The verification key is not part of this project, so no
 * signature can be verified and every licence is refused.
 */
public class LicenseVerifier {

    public static class VerificationResult {
        public final boolean valid;
        public final String message;

        public VerificationResult(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }

        public boolean isValid() {
            return valid;
        }

        public String getMessage() {
            return message;
        }
    }

    public VerificationResult verify(License license) {
        // An unsigned licence gets its own message; every path returns an invalid result.
        if (license.getSignature() == null) {
            return new VerificationResult(false, "The licence is not signed.");
        }
        // A signed licence is refused as well, with the missing key as the reason.
        return new VerificationResult(false, "The licence signature can't be verified: this build has no verification key.");
    }
}
