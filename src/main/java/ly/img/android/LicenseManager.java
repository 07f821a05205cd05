/*
 * Loads and verifies the SDK license, answers feature and validity queries, and counts edits for
 * non-enterprise licenses. authorize stores the loaded License in the static license field that
 * isFeatureEnabled and isValid read, so authorize must run before them. trackEdit increments a
 * counter in shared preferences and starts an AuthorizationThread. That thread calls each domain's
 * track URL in turn and, on the first reply it can parse, stores the authorization state and
 * resets the counter to zero. All state lives in static fields and in one preferences file named
 * after the package.
 */
package ly.img.android;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONObject;

public final class LicenseManager {
  /**
   * One preferences file is shared by saveAuthorizationState, resetEditCount and trackEdit, so the
   * edit counter and the stored state are read and written in the same place.
   */
  public static final String authPreferencesName =
      SdkEntry.getPackageName$pesdk_core_release() + "_authorization_preferences";
  public static final LicenseVerifier validator = new LicenseVerifier();
  /**
   * -1 means no license id has been set; loadLicense then falls back to licenseFileName.
   */
  public static int licenseId = -1;
  public static String licenseFileName = "LICENSE";

  public static LicenseManager instance = null;
  public static License license = null;

  public static void resetEditCountFor(final LicenseManager t) {
    t.resetEditCount();
  }

  public static void storeAuthorizationState(final LicenseManager t,
      final AuthorizationState authorizationState) {
    t.saveAuthorizationState(authorizationState);
  }

  /**
   * Fills the three placeholders and appends parameter as given, without encoding. For example,
   * domain D, token K and parameter "&count=3" give D/track?apiKey=K&version=V&count=3, where V is
   * the sanitized SDK version.
   */
  public static URL buildTrackUrl(String domain, String apiToken, String parameter)
      throws MalformedURLException {

    return new URL(

        "$DOMAIN$/track?apiKey=$API_TOKEN$&version=$VERSION$"
        .replace("$DOMAIN$", domain)
        .replace("$API_TOKEN$", apiToken)
        .replace("$VERSION$", SdkEntry.getSanitizedVersion())
        .concat(parameter)
    );
  }

  /**
   * Lazily creates the one shared instance that the authorization thread writes preferences
   * through.
   */
  public static LicenseManager getInstance() {
    if (instance == null) {
      instance = new LicenseManager();
    }
    return instance;
  }

  /**
   * Picks the license source by priority: the id when licenseId is not -1, otherwise the named
   * file when licenseFileName is non-empty, otherwise License's no-argument constructor. An
   * IOException shows a toast and becomes an AuthorizationException. An invalid license is
   * rethrown as an AuthorizationException with its message.
   */
  public static License loadLicense() {
    try {
      if (LicenseManager.licenseId != -1) {
        return new License(LicenseManager.licenseId);
      } else if (licenseFileName != null && licenseFileName.length() > 0) {
        return new License(LicenseManager.licenseFileName);
      } else {
        return new License();
      }
    } catch (IOException e) {
      Toast.makeText(PESDK.getAppContext(), "Could not find \"LICENSE\" file in assets folder. " +
          "Please provide one.", Toast.LENGTH_LONG).show();
      throw new AuthorizationException(
          "Could not find \"LICENSE\" file in assets folder. Please provide one.");
    } catch (LicenseInvalidException e) {
      throw new AuthorizationException(e.getMessage());
    }
  }

  /**
   * Background thread holding the domain list, API token and edit count captured when trackEdit
   * started it.
   */
  public static class AuthorizationThread extends Thread implements Runnable {
    public String[] domains;
    public String apiToken;
    public int editCount;

    public AuthorizationThread(
        String[] domains,
        String apiToken,
        int editCount
    ) {
      this.domains = domains;
      this.apiToken = apiToken;
      this.editCount = editCount;
    }

    // Tries each domain in turn until one answers with a readable authorization result.
    public final void run() {
      String[] domains = this.domains;
      int length = domains.length;

      for(int i = 0; i < length; ++i) {
        String domain = domains[i];

        try {
          URL url = buildTrackUrl(domain, this.apiToken, "&count=" + this.editCount);
          // A false authorized flag maps to UNAUTHORIZED and true maps to AUTHORIZED. A missing
          // key, malformed JSON or a network error throws, and the loop moves on to the next
          // domain.
          AuthorizationState state = !(new JSONObject(ResponseReader.readText(url)))
              .getBoolean("authorized") ? AuthorizationState.UNAUTHORIZED : AuthorizationState.AUTHORIZED;
          storeAuthorizationState(LicenseManager.getInstance(), state);
          resetEditCountFor(LicenseManager.getInstance());
          // Returning after the first answering domain means later domains are not contacted. If
          // every domain fails, nothing is stored and the count is not reset.
          return;
        } catch (Exception ignored) {
        }
      }

    }

    /**
     * Reads a whole HTTP response body into one string, joining its lines without separators.
     */
    public static class ResponseReader extends BufferedReader {
      /**
       * Static buffer that readLines clears and then fills; after a call it holds the body just
       * read.
       */
      public static String content = "";

      public static String readText(URL url) throws IOException {
        return readLines(url);
      }

      public ResponseReader(URL url) throws IOException {
        super(new ResponseReader.ConnectionReader(url));
      }

      public static String readLines(URL url) throws IOException {
        String line;
        BufferedReader reader = new ResponseReader(url);
        ResponseReader.content = "";
        do {
          line = reader.readLine();
          if (line == null) {
            break;
          }
          // Line breaks are dropped, so a body of "a", newline, "b" becomes "ab".
          ResponseReader.content += line;
        } while (ResponseReader.content.length() <= Integer.MAX_VALUE);

        return content;
      }


      /**
       * Wraps the input stream of a newly opened HttpURLConnection with default settings, which
       * means a GET request, so ResponseReader can buffer it.
       */
      public static class ConnectionReader extends InputStreamReader {
        public static HttpURLConnection openConnection(URL url) throws IOException {
          return (HttpURLConnection) url.openConnection();
        }

        public ConnectionReader(URL url) throws IOException {
          super(ConnectionReader.openConnection(url).getInputStream());
        }
      }
    }
  }

  public enum AuthorizationState {
    UNKNOWN,
    AUTHORIZED,
    UNAUTHORIZED
  }

  /**
   * Stores the state as its ordinal: UNKNOWN is 0, AUTHORIZED is 1 and UNAUTHORIZED is 2.
   * Reordering the enum changes what stored values mean. Any failure is ignored.
   */
  private void saveAuthorizationState(AuthorizationState state) {
    try {
      SharedPreferences pref = SdkEntry.getSharedPreferences$pesdk_core_release(authPreferencesName, 0);

      int fixedState = state.ordinal();
      pref.edit().putInt("authorization_state",fixedState).apply();
    } catch (Exception ignored) {
    }

  }

  private void resetEditCount() {
    try {
      SharedPreferences pref = SdkEntry.getSharedPreferences$pesdk_core_release(authPreferencesName, 0);

      pref.edit().putInt("edit_count", 0).apply();
    } catch (Exception ignored) {
    }

  }

  /**
   * The license is kept in the static field before verification. It therefore stays set even when
   * verification fails and this method throws.
   */
  public final void authorize() {
    license = loadLicense();

    LicenseVerifier.VerificationResult result = validator.verify(license);
    if (!result.isValid())
      throw new AuthorizationException(result.getMessage());
  }

  public final boolean isFeatureEnabled(Feature feature) {
    return license.hasFeature(feature);
  }

  /**
   * Throws NullPointerException if authorize has not set license.
   */
  public final boolean isValid() {return license.isAnyAppAllowed();}

  public final void trackEdit() {
    License license = LicenseManager.license;
    // Enterprise licenses and a missing license skip counting and tracking entirely.
    if (license!=null && !license.isEnterprise() ) {
      try {
        SharedPreferences pref = SdkEntry.getSharedPreferences$pesdk_core_release(authPreferencesName, Application.MODE_PRIVATE);
        int count = (pref.getInt("edit_count", 0));

        if(count >= 0) {
          count += 1;
        } else {
          // A negative stored count is treated as tampering and restarts counting.
          count = 1;
          Log.i("PESDK", "Please, do not hack the licence check vendor.example");
        }
        pref.edit().putInt("edit_count", count).apply();
        // The thread receives the incremented count. The stored count goes back to 0 only after
        // some server replies.
        new AuthorizationThread(LicenseManager.license.getDomains(), LicenseManager.license.getApiToken(), count).start();
      } catch (Exception ignored) { }
    }
  }

  /**
   * Exits the process whenever the garbage collector finalizes this object.
   */
  @SuppressWarnings("SystemExit")
  @Override
  public void finalize() throws Throwable {
    super.finalize();
    System.exit(0);
  }
}
