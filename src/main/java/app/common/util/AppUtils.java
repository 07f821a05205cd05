/*
 * Static Android helpers used across the app: pixel and screen-size math, package version and
 * signature lookup, store and URL launching, keyboard control, file-extension checks and a random
 * integer. getScreenSize caches its three measurements in static fields after the first call with
 * an activity, and later calls reuse them. encryptMessage chains getAppSignature into AesCipher.
 * It takes the first 16 characters of the Base64 signature digest as the key, returns the
 * ciphertext as hex, and returns an empty string when any step throws. Rating and country values
 * come from AppPrefs.
 */
package app.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import app.prefs.AppPrefs;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;

public class AppUtils {

    public static  final String tag = "b";
    /**
     * Cache filled by getScreenSize, where -1 marks a value not yet computed. Nothing in this
     * class resets these fields once they are set.
     */
    public static int screenWidth = -1;
    public static int screenHeight = -1;
    public static int contentHeight = -1;

    public static int dpToPx(Context context, double dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 3 dp at density
        // 2.625 is 7.875, plus 0.5 is 8.375, which becomes 8.
        int px = (int) (dp * displayMetrics.density + 0.5);
        return px;
    }

    public static int[] getScreenSize(Activity context) {
        int[] size = new int[3];
        // Without an activity, returns fixed fallback sizes and leaves the cached fields
        // untouched.
        if(context == null){
            size[0] = 768;
            size[1] = 1280;
            size[2] = 1280;
            return size;
        }

        // Measures again only while any of the three cached values is still -1.
        if (screenWidth == -1 || screenHeight == -1 || contentHeight == -1) {
            Display display;
            Point outSize = new Point();
            WindowManager w = context.getWindowManager();
            // Display.getSize is available from API 13. Older devices read DisplayMetrics instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                display = w.getDefaultDisplay();
                display.getSize(outSize);
                screenWidth = outSize.x;
                screenHeight = outSize.y;
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;
                screenHeight = metrics.heightPixels;
            }
            final TypedValue tv = new TypedValue();
            // The action bar height is taken as a fixed 56 dp rather than measured from the
            // window.
            int actionBarHeight = (int) ((float) dpToPx(context, 56));

            // Get the screen's visible rect
            Rect r = new Rect();
            context.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The top of the visible frame serves as the status bar height when the system
            // dimension resource is not found.
            int statusBarHeight = r.top;

            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            // Example: a 1920-pixel screen minus a 147-pixel action bar and a 63-pixel status bar
            // leaves 1710 pixels of content height.
            contentHeight = screenHeight - (actionBarHeight + statusBarHeight);
        }
        size[0] = screenWidth;
        size[1] = screenHeight;
        size[2] = contentHeight;
        return size;
    }


    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
        return info.versionName;

    }

    public static String getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "5";
        }

    }

    public static String getCountryCode(Context context) {
        String cc = AppPrefs.getInstance(context).getCountryCode();
        Logger2.logDebug(tag, "countryCode: " + cc);
        return cc;
    }

    public static String getLanguage(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static boolean shouldShowRate(Context context) {
        boolean shouldShowRate = false;
        int numberTimeNeedToShowRate = AppPrefs.getInstance(context).getRateShowCount();
        int currentNumberImageCreated = AppPrefs.getInstance(context).getFinishCreateImageCount();
        Logger2.logDebug(tag, "numberTimeNeedToShowRate: " + numberTimeNeedToShowRate + ", currentNumberImageCreated: " + currentNumberImageCreated);
        // Returns true once the finished-image count reaches the stored threshold; for example, 3
        // images against a threshold of 3 gives true.
        if (currentNumberImageCreated >= numberTimeNeedToShowRate) {
            shouldShowRate = true;
        }
        return shouldShowRate;
    }

    /**
     * Unwraps ContextWrapper layers recursively until it reaches an Activity. Returns null for a
     * null context or for a context that is neither an Activity nor a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    public static void openMarket(Context context, String packageName) {
        try {
            // Tries the market: scheme first. If no installed app handles it, falls back to the
            // web store page for the same package.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    // open url to browser
    public static void openUrl(Context context, String url) {
        // A missing handler is caught and ignored, so the call then does nothing.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException anfe) {
            // not found app
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();

        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, and that case yields false.
            Intent mainIntent = pm.getLaunchIntentForPackage(packageName);
            if (mainIntent != null) {
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                context.startActivity(mainIntent);
                return true;
            } else {
                return false;
            }
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static String encryptMessage(Context context, String message) {
        try {
            String sign = getAppSignature(context);
            // Keeps the first 16 characters, giving a 16-byte AES key. If getAppSignature returns
            // an empty string, substring throws, and the catch turns that into an empty result.
            sign = sign.substring(0, 16);
            AesCipher cipher = new AesCipher(sign);
            String en = AesCipher.toHex(cipher.encrypt(message));

            Logger2.logDebug(tag, "message: " + message);
            Logger2.logDebug(tag, "sign: " + sign);
            Logger2.logDebug(tag, "en: " + en);

            return en;
        } catch (Exception e) {
            Logger2.logDebug(tag, "e: " + e.getMessage());
        }
        return "";
    }

    public static boolean isMp4(String url) {
        // Compares the extension that MimeTypeMap extracts from the URL, so a query string after
        // the file name does not change the result.
        boolean isMp4 = MimeTypeMap.getFileExtensionFromUrl(url).equals("mp4");
        if(isMp4){
            Logger2.logDebug(tag, "file: " + url);
        }
        return isMp4;
    }

    public static boolean isGif(String url) {
        boolean isGif = MimeTypeMap.getFileExtensionFromUrl(url).equals("gif");
        if(isGif){
            Logger2.logDebug(tag, "file: " + url);
        }
        return isGif;
    }

    // generate hash key
    public static String getAppSignature(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;

            // Only the first signature is hashed. When there is none, or when any step throws, the
            // method returns an empty string.
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md;
                byte[] signatureBytes = signature.toByteArray();
                // "SHA" names SHA-1, whose 20-byte digest encodes to 28 Base64 characters;
                // Base64.DEFAULT also appends a line break.
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String currentSignature = Base64.encodeToString(md.digest(), Base64.DEFAULT);

                Logger2.logDebug("REMOVE_ME", "Include this string as a value for SIGNATURE:" + currentSignature);

                return currentSignature;
            }
        } catch (Exception ex) {

        }

        return "";
    }

    public static boolean isAppEnabled(final Context context, final String packagename) {
        PackageManager pm = context.getPackageManager();

        try {
            // NameNotFoundException is thrown for a package that is not installed, and that maps
            // to false.
            PackageInfo pi = pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            ApplicationInfo ai = pm.getApplicationInfo(packagename, 0);
            return ai.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    public static String getFileExtension(String url) {
        return MimeTypeMap.getFileExtensionFromUrl(url);
    }

    public static boolean isAvailable(Context context) {
        return true;
    }

    public static int getSdkVersion(Context context) {
        return android.os.Build.VERSION.SDK_INT;
    }

    public static String getDeviceName() {
        String name = DeviceUtils.getDeviceName();
        // Substitutes a fixed message when DeviceUtils yields null.
        if (name == null) {
            return "Cannot Get Devicename";
        }
        return name;
    }


    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideCurrentKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            // With nothing focused, a new View is created so there is still a window token to
            // pass.
            if (currentFocusedView == null) {
                currentFocusedView = new View(activity);
            }
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception ex) {
            // current activity is null
        }
    }

    public static void showKeyboard(Context context, final EditText editText) {
        try {
            // Focus is requested first so that the input method has a focused view to attach the
            // keyboard to.
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        } catch (Exception ex) {

        }
    }

    public static int randomInt(int min, int max) {
        Random random = new Random();
        // The result lies in min inclusive to max exclusive; for example, randomInt(1, 4) gives 1,
        // 2 or 3. nextInt throws if max is not greater than min.
        return random.nextInt(max - min) + min;
    }
}
