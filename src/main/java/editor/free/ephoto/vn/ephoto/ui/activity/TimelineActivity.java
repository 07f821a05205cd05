/*
 * Runs the app's home timeline screen. On creation it cancels three reminder alarms, starts the
 * theme and sticker services, puts a TimelineFragment in the pager and may show an app open ad.
 * When opened from a notification (type "notification" with a parcelable payload), it passes the
 * payload's effect id to the fragment and reports the click to analytics and to the tracking
 * endpoint. A Retrofit version check leads to a required update dialog, an optional update dialog,
 * or a fetch of a message shown once. Back presses close the drawer first, then need a second
 * press within four seconds, and then show an interstitial before ExitActivity; onDestroy
 * schedules the reminders again.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.service.GetThemeService;
import editor.free.ephoto.vn.ephoto.service.LoadStickerDefaultService;
import editor.free.ephoto.vn.ephoto.service.reminder.NotificationPublisher;
import editor.free.ephoto.vn.ephoto.service.reminder.NotificationPublisherSecond;
import editor.free.ephoto.vn.ephoto.service.reminder.NotificationPublisherThird;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.FirebaseResponseEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.MessageEntity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.UpdateInfoEntity;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;
import editor.free.ephoto.vn.ephoto.ui.model.network.CheckVersionClient;
import editor.free.ephoto.vn.mvp.view.activity.ExitActivity;

import app.ad.manager.AdManager;
import app.ui.adapter.sticker.MenuAdapter;
import app.timeline.TimelineFragment;
import app.common.util.AnalyticsLogger;
import app.common.util.Logger2;
import app.prefs.AppPrefs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimelineActivity extends BaseDrawerActivity {

    /**
     * Used as the Logger2 tag in onRestart and in the trackNotification callbacks.
     */
    public final String tag = TimelineActivity.class.getSimpleName();

    /**
     * True means the next back press only warns. onResume sets it true; the first press clears it,
     * and a Handler sets it true again after 4000 ms. So only a second press inside that window
     * reaches the exit path.
     */
    public boolean backPressArmed = false;

    /**
     * Holds the interstitial taken from AdManager on the exit path, so that onDestroy can detach
     * the listener set on it.
     */
    public InterstitialAd interstitialAd;

    /**
     * Written only when the launch intent carries "shouldShowAppOpen"; that extra decides whether
     * the app open ad is shown.
     */
    public boolean showAppOpenAd = true;

    /**
     * Filled from intent extras in readIntentExtras. getStringExtra returns null for an absent
     * extra, so these can be null despite the "" default.
     */
    public String screen="";
    public String type="";

    /**
     * Payload parceled under "data" by createNotificationIntent; it is null for a normal launch.
     */
    public FirebaseResponseEntity notificationEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Removes the reminder alarms before the screen is built; cancelReminders explains how
        // each alarm is matched.
        cancelReminders();

        Intent getThemeservice = new Intent(this,GetThemeService.class);
        startService(getThemeservice);

        // A TimelineFragment is installed only when the adapter has no current fragment, so one
        // that is already shown is kept. A notification launch passes the payload's effect id, and
        // any other launch passes an empty one.
        if(pagerAdapter.getCurrentFragment()==null){
            if(this.notificationEntity!=null){
                pagerAdapter.showFragment(TimelineFragment.newInstance(screen,this.notificationEntity.getEffect_id()));
            } else {
                pagerAdapter.showFragment(TimelineFragment.newInstance(screen,""));
            }
        }

        // TextUtils.isEmpty also covers a null type, so a launch without the "type" extra skips
        // notification tracking.
        if(!TextUtils.isEmpty(type) && type.equals("notification")){
            if(this.notificationEntity!=null){
                String notificationId = this.notificationEntity.getNotificationId();
                String notificationlogId = this.notificationEntity.getNotificationLogId();
                AnalyticsLogger.logCatNotification(this,"click");
                trackNotification(notificationId,notificationlogId,"click");
            }
        }

        initDefaultPhotos();
        checkAppVersion();
        startStickerService();
        setupNavigation();
        setupAds();

        // Nothing happens without an app open ad manager. If the intent lacks "shouldShowAppOpen",
        // the ad is shown; if the extra is present, the ad is shown only when it is true.
        if(MainApplication.getAppOpenAdManager()!=null) {
            if(getIntent().hasExtra("shouldShowAppOpen")){
                showAppOpenAd = getIntent().getBooleanExtra("shouldShowAppOpen", true);
                if(showAppOpenAd){
                    MainApplication.getAppOpenAdManager().showAd();
                }
            }else{
                MainApplication.getAppOpenAdManager().showAd();
            }
        }
    }

    /**
     * AlarmManager.cancel removes only an alarm whose PendingIntent matches this one, meaning the
     * same receiver class and the same request code. Each of the three publishers is paired with
     * its own code.
     */
    public final void cancelReminders(){
        Intent notificationIntent   = new Intent(this, NotificationPublisher.class);
        // Request code 112 goes with NotificationPublisher, 113 with the second publisher and 114
        // with the third. Changing a code leaves an alarm set under the old code in place.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 112, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager   = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        Intent notificationIntent2   = new Intent(this, NotificationPublisherSecond.class);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(this, 113, notificationIntent2, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager2   = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager2.cancel(pendingIntent2);

        Intent notificationIntent3   = new Intent(this, NotificationPublisherThird.class);
        PendingIntent pendingIntent3 = PendingIntent.getBroadcast(this, 114, notificationIntent3, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager3   = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager3.cancel(pendingIntent3);
    }

    public final void setupAds() {
    }

    public final void startStickerService() {
        Intent intent = new Intent(this, LoadStickerDefaultService.class);
        startService(intent);
    }

    public final void setupNavigation() {
    }

    /**
     * Builds a new MenuAdapter for each call and replaces the adapter on the inherited
     * mMenuLayout, so the last list passed in wins.
     */
    public void setCategories(ArrayList<CategoryItem> categories) {
        MenuAdapter menuAdapter = new MenuAdapter(this,categories);
        mMenuLayout.setAdapter(menuAdapter);
    }

    @Override
    public int getPagerType() {
        return R.id.content_frame;
    }

    @Override
    public int getLayoutId() {
        return R.layout.timeline_view;
    }

    public void onSearch() {
        AnalyticsLogger.logCatTimeline(this,"search");
        SearchActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // The drawer check comes first, so a back press with the drawer open only closes it and
        // does not touch the two-press state.
        if (isDrawerOpen()) {
            toggleDrawer();
            return;
        }
        // First press: disarm, show the "one more back" toast, and re-arm after 4 seconds on the
        // current thread's looper.
        if (backPressArmed) {
            backPressArmed = false;
            Toast.makeText(this, getString(R.string.one_more_back_to_close_app), Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressArmed = true;
                }
            }, 4000);
            return;
        }

        // Second press: the shared interstitial is used only if it has finished loading; otherwise
        // the default back handling runs.
        this.interstitialAd = AdManager.getInstance().getInterstitialAd();

        if(this.interstitialAd!=null && this.interstitialAd.isLoaded()){

            // The activity finishes only after the ad is closed, and ExitActivity is then started
            // from this context.
            this.interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed(){
                    super.onAdClosed();
                    finish();
                    ExitActivity.start(TimelineActivity.this);
                }
            });
            this.interstitialAd.show();

        }else{
            super.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms on each return to the foreground, so a press made before leaving the screen does
        // not count toward exiting.
        backPressArmed = true;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onDestroy() {
        // Drops the listener set in onBackPressed, since that listener refers to this activity.
        if(this.interstitialAd!=null) {
            this.interstitialAd.setAdListener(null);
        }
        // Leaving the home screen sets the reminders that onCreate cancels.
        NotificationPublisher.scheduleReminders(this);
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        Logger2.logDebug(tag, "onRestart");
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();

        // Copies the launch extras into screen, type and notificationEntity; the keys must match
        // those written by createNotificationIntent.
        Intent intent = this.getIntent();
        if(intent!=null){
            this.screen = intent.getStringExtra("screen");
            this.type = intent.getStringExtra("type");
            this.notificationEntity = intent.getParcelableExtra("data");
        }

    }

    /*Check Version*/
    public final void checkAppVersion(){
        // The request is enqueued, so it runs off the main thread, and Retrofit on Android
        // delivers onResponse and onFailure on the main thread, where the dialogs can be shown.
        CheckVersionClient service = AppClient.getClient(this).create(CheckVersionClient.class);
        /* Create a call instance */
        Call<UpdateInfoEntity> call = service.getUpdateInfo();
        /* Call the API */
        call.enqueue(new Callback<UpdateInfoEntity>() {
            @Override
            public void onResponse(Call<UpdateInfoEntity> call, Response<UpdateInfoEntity> response) {
                // A null body, a missing package info or any other exception is caught here, so no
                // dialog appears and no message is fetched.
                try {
                    UpdateInfoEntity updateInfo = response.body();

                    // The installed versionCode is compared with the two server values below.
                    int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

                    int minVersion = updateInfo.getMin_version();
                    int curVersion = updateInfo.getCurrent_version();

                    // Example: installed 10 and min 12 gives the required update dialog and stops
                    // there. Min 8 with current 11 gives the optional dialog. Min 8 with current
                    // 10 fetches the message instead.
                    if(minVersion>versionCode){
                        showRequiredUpdateDialog(updateInfo);
                        return;
                    }

                    if(curVersion>versionCode){
                        showNewVersionDialog(updateInfo);
                    }else{
                        // The message fetch happens only when no update dialog is shown, so at
                        // most one of these dialogs appears per check.
                        fetchMessageInfo();
                    }
                } catch (Exception e){
                }
            }

            // A network failure is ignored, so neither a dialog nor a message fetch follows.
            @Override
            public void onFailure(Call<UpdateInfoEntity> call, Throwable t) {

            }
        });
    }

    public final void fetchMessageInfo(){
        CheckVersionClient service = AppClient.getClient(this).create(CheckVersionClient.class);
        /* Create a call instance */
        Call<MessageEntity> call = service.getMessageInfo();
        /* Call the API */
        call.enqueue(new Callback<MessageEntity>() {
            @Override
            public void onResponse(Call<MessageEntity> call, Response<MessageEntity> response) {
                try {
                    MessageEntity messageEntity = response.body();
                    // Only a successful message that AppPrefs does not report as read is shown. It
                    // is marked read before the dialog opens, so the mark stands even if the
                    // dialog is dismissed at once.
                    if(messageEntity.isSuccess()) {
                        if (!AppPrefs.getInstance(TimelineActivity.this).isMessageRead(messageEntity)){
                            AppPrefs.getInstance(TimelineActivity.this).markMessageRead(messageEntity);
                            showMessageDialog(messageEntity);
                        }
                    }
                } catch (Exception e){
                }
            }

            @Override
            public void onFailure(Call<MessageEntity> call, Throwable t) {

            }
        });
    }

    public final void showRequiredUpdateDialog(final UpdateInfoEntity updateInfoEntity){
        // cancelable(false) keeps back presses and outside taps from dismissing this dialog; its
        // only button opens the update link.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.announce).content(updateInfoEntity.getRequired_update_message())
                .positiveText(R.string.agree).cancelable(false).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfoEntity.getLink_update())));
                    }
                });

        builder.show();
    }

    public final void showNewVersionDialog(final UpdateInfoEntity updateInfoEntity){
        // Unlike the required dialog, this one stays cancelable and adds a cancel button.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .title(R.string.announce).content(updateInfoEntity.getNew_version_message())
                .positiveText(R.string.agree).negativeText(R.string.cancel).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateInfoEntity.getLink_update())));
                    }
                });

        builder.show();
    }

    public final void showMessageDialog(final MessageEntity messageEntity){
        final String link = messageEntity.getLink();
        // A non-empty link gets an "access" button that opens it; a null or empty link gets a
        // plain OK dialog.
        if(link!=null && !link.equals("")){
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title(R.string.announce).content(messageEntity.getMessage())
                    .positiveText(R.string.access).onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // If startActivity throws, for example because no app can view the
                            // link, the exception is caught and the dialog has no effect.
                            try{
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            } catch (Exception e){
                            }
                        }
                    });
            builder.canceledOnTouchOutside(true);
            builder.show();
        }
        else{
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                    .title(R.string.announce).content(messageEntity.getMessage())
                    .positiveText(R.string.ok);
            builder.canceledOnTouchOutside(true);
            builder.show();
        }

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TimelineActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so this activity starts as
        // its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // overridePendingTransition exists only on Activity, so a context that is not an Activity
        // gets no custom animation.
        if (context instanceof Activity) {
            // animation
            ((Activity) context).overridePendingTransition(R.anim.activity_enter_from_right, R.anim.activity_hide);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the launch intent for a notification. readIntentExtras reads these three extras back,
     * and onCreate then treats the launch as a click on the newest screen.
     */
    public static Intent createNotificationIntent(Context context,FirebaseResponseEntity data) {
        Intent intent = new Intent(context, TimelineActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("screen","newest");
        intent.putExtra("type","notification");
        intent.putExtra("data",data);
        return intent;
    }

    public final void trackNotification(String notificationId,String notificationLogId,String type) {
        // Called from onCreate with "click" as the type, carrying the notification and log ids
        // from the payload.
        AppService service = AppClient.getClient(this).create(AppService.class);
        // The request runs on the io scheduler; results and errors are only logged.
        service.trackNotification(notificationId,notificationLogId,type)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    if (response != null) {
                        Logger2.logDebug(tag, "msg" + response.getInfo());
                    }
                }, e -> {
                    // handle error
                    Logger2.logDebug(tag, "ex: " + e.getMessage());
                });
    }
}
