package push.token;

import android.content.Context;

import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.NotificationClient;

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.prefs.AppPrefs;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class UserTokenRegistrar {
    /**
     * Compares the stored token with the new one; a matching token is saved again and null is
     * returned, so callers must accept a null handle.
     */
    public static Disposable registerUserToken(Context activity, final String token) {
        final AppPrefs appPrefs = AppPrefs.getInstance(activity);
        final String firebaseToken = appPrefs.getFirebaseToken();
        // The stored token is the same: store it again and send nothing
        if (firebaseToken.equals(token)) {
            appPrefs.setFirebaseToken(token);
            return null;
        } else {
            NotificationClient notificationClient = AppClient.getClient(activity).create(NotificationClient.class);
            Map<String, String> map = new HashMap<>();
            map.put("options[lang]", AppUtils.getLanguage(activity));
            map.put("options[country]", AppUtils.getCountryCode(activity));
            map.put("options[device_os]", "android");
            // The request runs on one scheduler and delivers on another; a sent token is stored, so it
            // is not sent again. Errors are swallowed, so a failed send leaves the old token stored.
            return notificationClient.saveUserToken(token, map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        appPrefs.setFirebaseToken(token);
                        // Logs only when a response exists with non-empty info; a null info would
                        // throw here.
                        if (response != null && !response.getInfo().equals("")) {
                            Logger2.logDebug(NotificationClient.TAG, "response: " + response.getInfo());
                        }
                    }, e -> {
                    });

        }
    }
}
