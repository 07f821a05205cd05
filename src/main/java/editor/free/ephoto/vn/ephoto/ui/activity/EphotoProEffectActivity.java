/*
 * Gates a pro-only effect behind a choice: the screen shows the generated image as a thumbnail
 * over a blurred theme background and offers going pro, watching an ad, or skipping. The two ad
 * managers are created in onCreate with this activity as both reward and close listener. Either ad
 * path ends in a delayed call to handleImage. That call sends GIF or MP4 output straight to the
 * save screen and opens the image editor for anything else. The editor's result returns through
 * onActivityResult under request code 11112 and also goes to the save screen.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.ThemeEntity;
import editor.free.ephoto.vn.ephoto.usecase.ImglyUseCase;

import ads.InterstitialAdManager;
import ads.RewardedAdManager;
import app.common.util.AnalyticsLogger;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.prefs.AppPrefs;
import app.timeline.VideoRewardDialog;

import java.io.File;

import jp.wasabeef.blurry.Blurry;

public class EphotoProEffectActivity extends BaseActivity implements RewardedAdManager.RewardCallback, InterstitialAdManager.CloseListener {
    private final String TAG = EphotoProEffectActivity.class.getSimpleName();

    /**
     * Created in onCreate; watchAd prefers it over the interstitial, and onNotRewarded reloads it.
     */
    RewardedAdManager rewardAd;
    InterstitialAdManager interstitialAd;

    /**
     * Path of the generated output taken from the intent; shown as the thumbnail and handed to
     * handleImage once an ad finishes.
     */
    private String imageLocal;
    /**
     * Read from the intent and used only in the debug log in onCreate.
     */
    private String data;

    ImageView iv_thumbnail;
    ImageView iv_background;
    RelativeLayout layout_background;
    TextView tv_title;

    /**
     * Set by the first skip tap, so a second tap closes the screen instead of showing the reward
     * dialog again.
     */
    private boolean skipClicked = false;

    /**
     * With CLEAR_TOP and SINGLE_TOP, if an instance is already in the task, the activities above
     * it are closed and that instance is reused rather than a new one being stacked.
     */
    public static void start(Activity activity, String data, String imageLocal, String effectId) {
        Intent intent = new Intent(activity, EphotoProEffectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", data);
        intent.putExtra("imageLocal", imageLocal);
        intent.putExtra("effectId", effectId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_enter_from_left, R.anim.activity_hide);
    }

    @Override
    public int getPagerType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ephoto_pro_effect_layout;
    }

    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        Intent intent = getIntent();
        if (intent != null) {
            data = intent.getStringExtra("data");
            intent.getStringExtra("effectId");
            imageLocal = intent.getStringExtra("imageLocal");

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logDebug(TAG, "image: " + data);
        AnalyticsLogger.logCatVideoReward(this, "load_video");

        rewardAd = RewardedAdManager.create(this, this);
        interstitialAd = InterstitialAdManager.create(this, this);

        // Glide takes the local file path directly, so a GIF or image path both render as the
        // thumbnail.
        Glide.with(this).load(imageLocal).into(iv_thumbnail);
        loadBackground();

        tv_title.setText("Go " + getString(R.string.app_name) + " Pro to get it");
    }

    // Loads the theme image (or the default background) and shows it blurred.
    private void loadBackground() {
        // When no theme is saved, the bundled background drawable is used instead; both branches
        // blur the same way.
        ThemeEntity themeEntity = AppPrefs.getInstance(this).getTheme();
        if (themeEntity != null) {
            RequestBuilder<Bitmap> rq = Glide.with(this).asBitmap();
            rq.load(themeEntity.getImage());
            // ARGB_8888 decoding keeps full colour for the blur; onResourceReady replaces the
            // target's normal display, and Blurry draws a radius-10 blurred copy of the bitmap
            // into the same view.
            rq.format(DecodeFormat.PREFER_ARGB_8888).into(new BitmapImageViewTarget(iv_background) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Blurry.Composer blurComposer = Blurry.with(EphotoProEffectActivity.this);
                    blurComposer.radius(10);
                    blurComposer.from(resource).into(iv_background);
                }
            });
        } else {
            RequestBuilder<Bitmap> rq = Glide.with(this).asBitmap();
            rq.load(R.drawable.background_ephoto);
            rq.format(DecodeFormat.PREFER_ARGB_8888).into(new BitmapImageViewTarget(iv_background) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Blurry.Composer blurComposer = Blurry.with(EphotoProEffectActivity.this);
                    blurComposer.radius(10);
                    blurComposer.from(resource).into(iv_background);
                }
            });
        }
    }

    @Override
    public void onAdClosed() {
        Logger2.logDebug(TAG, "onFinished");
        // The hand-off is posted 500 ms later instead of running inside the ad callback itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processLocalImage(EphotoProEffectActivity.this, imageLocal);
            }
        }, 500);
    }

    @Override
    public void onRewarded() {
        Logger2.logDebug(TAG, "onRewarded");
        // A reward takes the same path as an interstitial close, so either kind of ad unlocks the
        // image.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                processLocalImage(EphotoProEffectActivity.this, imageLocal);
            }
        }, 500);
    }

    @Override
    public void onNotRewarded() {
        // A rewarded ad dismissed without a reward only reloads it; the user stays here and can
        // choose again.
        rewardAd.reload();
    }

    public void goPro() {
        // This screen finishes, so backing out of the subscribe screen does not return here.
        EphotoProSubscribeActivity.start(this);
        finish();
    }

    /**
     * The first tap offers the reward dialog for imageLocal; only the second tap closes the
     * screen.
     */
    public void skip() {
        if (skipClicked) {
            finish();
        } else {
            VideoRewardDialog.newInstance(imageLocal).show(getSupportFragmentManager(), "VideoReward");
            skipClicked = true;
        }
    }

    /**
     * Tries the rewarded ad first, then the interstitial, then shows a toast; each branch logs its
     * own analytics label.
     */
    public void watchAd() {
        if (rewardAd.isLoaded()) {
            AnalyticsLogger.logCatVideoReward(this, "shown_video");
            rewardAd.show();
        } else if (interstitialAd.isLoaded()) {
            AnalyticsLogger.logCatVideoReward(this, "shown_fullscreen");
            interstitialAd.show();
        } else {
            AnalyticsLogger.logCatVideoReward(this, "no_ad_found");
            Toast.makeText(this, "No Ad Found", Toast.LENGTH_SHORT).show();
        }
    }

    private static void processLocalImage(EphotoProEffectActivity activity, String localImagePath) {
        activity.handleImage(localImagePath);
    }

    private void handleImage(String localImagePath) {
        // GIF and MP4 output skip the editor and go straight to the save screen with an empty
        // second argument.
        if (AppUtils.isGif(localImagePath) || AppUtils.isMp4(localImagePath)) {
            ImageSaveActivity.launch(this, localImagePath, "");
            finish();
        } else {
            // Editor output goes to a folder under the app cache; mkdirs also creates any missing
            // parent folders.
            File folder = new File(getCacheDir().getAbsolutePath() + "/EphotoTextEffect/SampleImage");
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // If the generated file is gone, the screen shows an error toast and closes rather
            // than opening the editor on nothing.
            if (!new File(localImagePath).exists()) {
                Toast.makeText(this, R.string.generate_ephoto_error, Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            AnalyticsLogger.logCatEffect(this, "generate_finished_open_editor");
            // Request code 11112 must match the check in onActivityResult, or the edited result is
            // never picked up.
            ImglyUseCase.startEditor(this, localImagePath, folder.getAbsolutePath(), "ephoto_", 11112);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are passed to super only and otherwise ignored.
        if (requestCode == 11112) {
            if (resultCode == RESULT_OK) {
                // The edited image path is what gets saved; the source path is only logged. The
                // screen closes whether the edit succeeded or was cancelled.
                String path = data.getStringExtra("RESULT_IMAGE_PATH");
                String source = data.getStringExtra("SOURCE_IMAGE_PATH");
                Logger2.logDebug("onActivityResult", "source: " + source + ", result: " + path);
                ImageSaveActivity.launch(this, path, "");
                finish();
            } else {
                finish();
            }
        }
    }
}
