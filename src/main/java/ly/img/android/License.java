package ly.img.android;

import android.content.res.Resources;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

/**
 * The editor's licence file, a JSON object read from the app's assets or a raw resource. Its
 * content counts only once {@link LicenseVerifier} has verified it.
 */
public class License {
    public final String content;
    public final JSONObject json;

    /** Loads the "LICENSE" asset. */
    public License() throws IOException, LicenseInvalidException {
        this("LICENSE");
    }

    /** Loads a licence from the app's assets; an absent file is an IOException. */
    public License(String assetFileName) throws IOException, LicenseInvalidException {
        // The stream is closed by read once it has been consumed.
        this(read(PESDK.getAppContext().getAssets().open(assetFileName)), true);
    }

    /** Loads a licence from a raw resource; an absent resource is an IOException. */
    public License(int resourceId) throws IOException, LicenseInvalidException {
        this(read(openResource(resourceId)), true);
    }

    /**
     * Only the JSON syntax is checked here; the signature is left to LicenseVerifier.
     */
    private License(String content, boolean parse) throws LicenseInvalidException {
        this.content = content;
        try {
            this.json = new JSONObject(content);
        } catch (JSONException e) {
            // Content that is not a JSON object becomes LicenseInvalidException, never a
            // JSONException.
            throw new LicenseInvalidException("The licence is not readable: " + e.getMessage());
        }
    }

    private static InputStream openResource(int resourceId) throws IOException {
        try {
            return PESDK.getAppResource().openRawResource(resourceId);
        } catch (Resources.NotFoundException e) {
            // A missing resource id is reported as an IOException, like a missing asset.
            throw new IOException("No licence resource " + resourceId, e);
        }
    }

    private static String read(InputStream inputStream) throws IOException {
        // Closes the stream even when a read fails.
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            // Bytes are collected first and decoded once, so a UTF-8 character split across two
            // 4096-byte reads still decodes whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public EnumSet<Feature> getFeatures() {
        EnumSet<Feature> features = EnumSet.noneOf(Feature.class);
        // No "features" array grants nothing; names matching no Feature are skipped.
        JSONArray names = json.optJSONArray("features");
        for (int i = 0; names != null && i < names.length(); i++) {
            for (Feature feature : Feature.values()) {
                if (feature.name().equalsIgnoreCase(names.optString(i))) {
                    features.add(feature);
                }
            }
        }
        return features;
    }

    public boolean hasFeature(Feature feature) {
        // Rebuilds the whole set from the JSON on every call.
        return getFeatures().contains(feature);
    }

    public String[] getAppIdentifiers() {
        JSONArray ids = json.optJSONArray("app_identifiers");
        String[] result = new String[ids == null ? 0 : ids.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.optString(i);
        }
        return result;
    }

    public boolean isAnyAppAllowed() {
        for (String id : getAppIdentifiers()) {
            // A "*" entry stands for every app.
            if ("*".equals(id)) {
                return true;
            }
        }
        return false;
    }

    public boolean isEnterprise() {
        return json.optBoolean("enterprise_license", false);
    }

    public String[] getDomains() {
        JSONArray domains = json.optJSONArray("domains");
        String[] result = new String[domains == null ? 0 : domains.length()];
        for (int i = 0; i < result.length; i++) {
            result[i] = domains.optString(i);
        }
        return result;
    }

    public String getApiToken() {
        // An absent token reads as an empty string.
        return json.optString("api_token", "");
    }

    public String getSignature() {
        // Null when absent, which LicenseVerifier reports as unsigned.
        return json.optString("signature", null);
    }
}
