/*
 * Sends named Firebase Analytics events, each carrying the caller's source string under the "act"
 * parameter. Every log method except logEvent calls the empty initAnalytics first. It then drops
 * the event when the source is null or empty, and otherwise hands a new bundle to logEvent.
 * logEvent prefixes the event name with "texteffect" and logs it through FirebaseAnalytics.
 */
package app.common.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    /**
     * Tag for the Logger2 debug lines in logCatClicked and logCatOpenStore.
     */
    public static final String tag = "a";

    public static void logAdCannotLoadInInit(Context context, String source){
        initAnalytics(context);

        // A null or empty source produces no event at all, rather than an event with an empty
        // parameter.
        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "ad_cannot_load_in_init", bundle);
        }
    }

    public static void logEffectZeroRelative(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "effect_zero_relative", bundle);
        }
    }

    public static void logCatClicked(Context context, String source){
        initAnalytics(context);
        if (source != null && !source.equals("")) {
            // Logger2.logDebug has an empty body, so this line emits nothing.
            Logger2.logDebug(tag, "log: " + source);
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_clicked_", bundle);
        }
    }

    public static void logCatInstalled(Context context, String source){
        initAnalytics(context);
        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_installed_", bundle);
        }
    }

    public static void logCatDrawerAction(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_drawer_action_", bundle);
        }
    }

    public static void logCatEffect(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_effect_", bundle);
        }
    }

    public static void logCatPremium(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_premium_", bundle);
        }
    }


    // open store
    public static void logCatOpenStore(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")) {
            Logger2.logDebug(tag, "log: " + source);
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            // This is the only event that also copies the source into a "value" parameter
            // alongside "act".
            bundle.putString("value", source);
            logEvent(context, "cat_open_store_", bundle);
        }
    }

    public static void logCatReminder(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_reminder_", bundle);
        }
    }

    public static void logCatSaveEffect(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_save_effect_", bundle);
        }
    }

    public static void logCatTimeline(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_timeline_", bundle);
        }
    }

    public static void logCatNotification(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_notification_", bundle);
        }
    }

    public static void logCatRecommend(Context context, String source){
        initAnalytics(context);

        if (source != null && !source.equals("")){
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_recommend_", bundle);
        }
    }


    public static void logCatVideoReward(Context context, String source){
        initAnalytics(context);
        if (source != null && !source.equals("")) {
            Bundle bundle = new Bundle();
            bundle.putString("act", source);
            logEvent(context, "cat_video_reward_", bundle);
        }
    }



    public static void logEvent(Context context, String event, Bundle bundle) {
        // The final name is the prefix plus the suffix; for example "cat_clicked_" becomes
        // "texteffectcat_clicked_". The trailing underscore stays because nothing else is
        // appended.
        String key = "texteffect" + event;
        // The FirebaseAnalytics instance is looked up from the context on each call rather than
        // stored, so the class holds no state between events.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(key, bundle);

    }

    /**
     * Each log method calls this before checking its source. Because the body is empty, the call
     * has no effect on what gets logged.
     */
    public static void initAnalytics(Context context) {
        // Nothing to initialize.
    }
}
