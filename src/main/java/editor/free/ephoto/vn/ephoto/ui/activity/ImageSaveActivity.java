/*
 * Shows a finished image, GIF or MP4 from a local file path, copies it into a public Pictures
 * subfolder on save or share, and lists related effects in a two-column grid with ad entries mixed
 * in. The path and effect id come from intent extras, read at start or in onNewIntent when a
 * single-top launch reuses the screen. onCreate sets up the grid and calls reloadData, which
 * starts the related-effects request and may schedule the rate prompt. onResume picks an image or
 * video renderer from the path's extension. The savedPath field holds the copy made by the first
 * save or share, so later saves reuse it.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ShareCompat;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectAdItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectData;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView;
import editor.free.ephoto.vn.mvp.view.fragment.RateDialogFragment;

import ads.AdCache;
import app.ui.adapter.sticker.EffectListAdapter;
import app.timeline.MediaPreviewDialog;
import app.common.util.AnalyticsLogger;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.common.util.MixedItemDecoration;
import app.prefs.AppPrefs;
import app.util.crash.ErrorReporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageSaveActivity extends BaseActivity {

  public final String tag = ImageSaveActivity.class.getSimpleName();

  public EphotoImageView mImageView;
  public View mSave;
  public View mShare;
  public RecyclerView mRecyclerView;
  public View mBackgroundTransparent;
  public View mRateView;

  public View btnZoom;
  public View layoutPlayButtonVideo;
  public View ivVideoButton;
  public PlayerView plVideo;

  public Animation rateAnimation;
  public GridLayoutManager layoutManager;

  /**
   * Source file path from the "data" extra; its extension decides GIF, MP4 or plain-image handling
   * throughout.
   */
  public String imagePath;
  public String effectId;

  /**
   * Null until copyFile succeeds in saveImage, and reset in onNewIntent so a new image is copied
   * again.
   */
  public String savedPath;

  /**
   * Created only for MP4 sources, in onResume through initVideoPlayer, and stopped and released in
   * onPause.
   */
  public SimpleExoPlayer player;

  @Override
  public int getPagerType() {
    return 0;
  }

  @Override
  public int getLayoutId() {
    return com.text.metal.effect.R.layout.image_save_activity_type_2;
  }

  /**
   * Either extra may be missing, which leaves the matching field null.
   */
  @Override public void readIntentExtras() {
    super.readIntentExtras();
    Intent intent = getIntent();
    if (intent != null) {
      imagePath = intent.getStringExtra("data");
      effectId = intent.getStringExtra("effectId");
    }
  }

  /**
   * With the SINGLE_TOP and CLEAR_TOP flags used by launch and launchForResult, a relaunch onto an
   * existing instance arrives here. Clearing savedPath makes the next save copy the new file
   * instead of reusing the previous copy.
   */
  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent != null) {
      imagePath = intent.getStringExtra("data");
      effectId = intent.getStringExtra("effectId");
      savedPath = null;

      Logger2.logDebug(tag, "fillDataFromOnNewIntent");
      reloadData();
    }
  }

  /**
   * The old adapter is dropped before the request starts, so the previous related list is gone
   * while the new one loads. Each reload also counts as one finished image for the rate prompt.
   */
  public final void reloadData() {
    Logger2.logDebug(tag, "file "+imagePath);

    // reset old data
    mRecyclerView.setAdapter(null);

    // reload related data
    loadRelatedEffects();

    // maybe show rate
    maybeShowRate();
  }

  /**
   * Passing null MIME types lets the scanner work the type out from the file. This is what makes
   * the copy show up in the gallery; the callback only logs.
   */
  public final void scanSavedFile() {
    MediaScannerConnection.scanFile(this, new String[] { savedPath }, null,
        (path, uri) -> {
          Logger2.logInfo("ExternalStorage", "Scanned " + path + ":");
          Logger2.logInfo("ExternalStorage", "-> uri=" + uri);
        });
  }

  /**
   * Only non-video files open the preview dialog; onResume also hides the zoom button for MP4.
   */
  public void zoom() {
    if (!AppUtils.isMp4(imagePath)) {
      MediaPreviewDialog.newInstance(imagePath).show(getSupportFragmentManager(), "ImageDetailBlurFragment");
    }
  }

  public void onSave() {
    save(true);
  }

  public void onClickShare() {
    if (savedPath == null) {
      save(false);
    }
    if (savedPath == null) {
      Toast.makeText(this, getString(com.text.metal.effect.R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }
    else if (!new File(savedPath).exists()) {
      Toast.makeText(this, getString(com.text.metal.effect.R.string.something_wrong) + getString(com.text.metal.effect.R.string.file_did_not_exist), Toast.LENGTH_SHORT).show();
      return;
    }

    AnalyticsLogger.logCatSaveEffect(this, "share");

    Logger2.logVerbose(tag, "imagePath: "+ savedPath);
    try {
      File f = new File(savedPath);
      String ext =AppUtils.getFileExtension(savedPath);
      ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(this);
      builder.setType((AppUtils.isMp4(savedPath) ? "video/" : "image/") + ext);
      builder.setStream(Uri.fromFile(f));
      Intent it = builder.getIntent();
      startActivity(Intent.createChooser(it, getResources().getText(com.text.metal.effect.R.string.share_to)));
    }
    catch (Exception e) {
      Toast.makeText(this, getString(com.text.metal.effect.R.string.something_wrong), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Once a copy exists it is only rescanned and announced again, never copied twice.
   */
  public final void save(final boolean showToast) {
    if (savedPath != null) {
      notifySaved(showToast);
      return;
    }

    Logger2.logDebug(tag, "mStringPath: "+imagePath);

    saveImage(imagePath, showToast);
  }

  @Override public void onResume() {
    super.onResume();

    // Hidden first so that only the MP4 branch shows the play overlay.
    layoutPlayButtonVideo.setVisibility(View.GONE);

    File imageFile = new File(imagePath);
    if (AppUtils.isGif(imagePath)) {
      mImageView.loadImageWithAspectRatio(Uri.fromFile(imageFile));
    }
    else if (AppUtils.isMp4(imagePath)) {
      Glide.with(this).load(Uri.fromFile(new File(imagePath))).into(mImageView);

      layoutPlayButtonVideo.setVisibility(View.VISIBLE);
      ivVideoButton.setVisibility(View.VISIBLE);
      btnZoom.setVisibility(View.GONE);
      initVideoPlayer();
    } else {
      mImageView.setImageFromUri(Uri.fromFile(imageFile));
    }
  }

  /**
   * The dialog is found by the same tag that zoom shows it with.
   */
  @Override public void onPause() {
    super.onPause();
    Fragment mImageDetailBlurFragment = getSupportFragmentManager().findFragmentByTag("ImageDetailBlurFragment");
    if (mImageDetailBlurFragment instanceof MediaPreviewDialog) ((MediaPreviewDialog)mImageDetailBlurFragment).dismiss();

    if (player != null) {
      player.stop();
      player.release();
    }
  }

  @Override
  public void onPostResume() {
    super.onPostResume();

  }

  /**
   * super.onCreate must already have bound mRecyclerView, because it is used right after. The
   * two-column layoutManager is kept in a field so applyEffects can set its span lookup later.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    rateAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.text.metal.effect.R.anim.slide_from_bottom);
    layoutManager = new GridLayoutManager(this, 2);
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.addItemDecoration(new MixedItemDecoration(this));

    setStatusBarColor(com.text.metal.effect.R.color.md_blue_grey_800);

    Logger2.logDebug(tag, "fillDataFromOnCreate");
    reloadData();
  }

  /**
   * Copies the bytes of src into dst through file channels; an error while copying is shown as a
   * toast here and is then passed on to the caller, and failures while closing also throw.
   */
  public final void copyFile(File src, File dst) throws IOException {
    FileChannel outChannel = null;
    FileChannel inChannel = null;
    try {
      outChannel = new FileOutputStream(dst).getChannel();
      inChannel = new FileInputStream(src).getChannel();
      inChannel.transferTo(0, inChannel.size(), outChannel);
      inChannel.close();
    }
    catch (Exception e) {
      Logger2.logDebug(tag, "ex: "+ e.getMessage());
      Toast.makeText(this, getString(com.text.metal.effect.R.string.something_wrong), Toast.LENGTH_SHORT).show();
      throw e;
    }
    finally {
      if (inChannel != null) inChannel.close();
      if (outChannel != null) outChannel.close();
    }
  }

  /**
   * Copies the source into Pictures/<app name>, for example "photo.gif" becomes
   * "texteffect<current millis>.gif", then announces the copy.
   */
  public final void saveImage(String path, boolean showToast) {
    File imageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getResources().getString(R.string.app_name));
    if (!imageDirectory.exists()) {
      imageDirectory.mkdirs();
    }

    String ext = AppUtils.getFileExtension(path);
    File fileImageDirectoryBeingSaved = new File(imageDirectory, "texteffect" + System.currentTimeMillis() + "."+ext);

    try {
      copyFile(new File(path), fileImageDirectoryBeingSaved);

      // Set only once copyFile returns without an error, so later saves reuse it.
      savedPath = fileImageDirectoryBeingSaved.getAbsolutePath();

      Logger2.logDebug(tag, "mStringPathImageDirectoryBeingSaved: "+ savedPath);

      notifySaved(showToast);
    }
    catch (Exception e) {
      ErrorReporter.Companion.reportException(e);
      Toast.makeText(this, getString(com.text.metal.effect.R.string.something_wrong) + ", ex: "+e.getMessage(), Toast.LENGTH_SHORT).show();
      Logger2.logDebug(tag, "ex: "+ e.getMessage());
    }
  }

  /**
   * The toast wording is chosen from the source path's extension. RESULT_OK lets a caller that
   * used launchForResult react; PhotoEditorChooserActivity reloads its gallery on it.
   */
  public final void notifySaved(boolean showToast) {
    scanSavedFile();
    if (showToast) {
      if (AppUtils.isMp4(imagePath)) Toast.makeText(this, getString(com.text.metal.effect.R.string.video_saved_in_your_gallery)+". Path: "+savedPath, Toast.LENGTH_LONG).show();
      else Toast.makeText(this, getString(com.text.metal.effect.R.string.saved_in_your_gallery)+". Path: "+savedPath, Toast.LENGTH_LONG).show();
    }
    setResult(RESULT_OK);
  }

  public void onBackgroundClicked() {

  }

  /**
   * The decision is read before the counter is incremented, so this image's count only affects
   * later checks. The prompt appears 2000 ms later.
   */
  public final void maybeShowRate() {
    boolean isShowRate = AppUtils.shouldShowRate(this);
    AppPrefs.getInstance(this).incrementFinishCreateImageCount();
    if (isShowRate) {
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          showRateView();
        }
      }, 2000);
    }
  }

  /**
   * The dimming background appears 300 ms after the panel starts sliding in.
   */
  public final void showRateView() {
    mRateView.setAnimation(rateAnimation);
    mRateView.setVisibility(View.VISIBLE);
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        mBackgroundTransparent.setVisibility(View.VISIBLE);
      }
    }, 300);
  }

  /**
   * Plays the local file through an extractor media source. prepare alone does not start playback,
   * because the player starts with playWhenReady false; the play button starts it.
   */
  public final void initVideoPlayer() {
    DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
    player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
    plVideo.setPlayer(player);

    String userAgent = Util.getUserAgent(this, getString(R.string.app_name));
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
    ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);

    Uri contentUri = Uri.fromFile(new File(imagePath));
    ExtractorMediaSource contentMediaSource = mediaSourceFactory.createMediaSource(contentUri);

    player.prepare(contentMediaSource);

    player.addListener(new Player.EventListener() {
      @Override
      public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

      }

      @Override
      public void onSeekProcessed() {

      }

      @Override
      public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

      }

      @Override
      public void onRepeatModeChanged(int repeatMode) {

      }

      @Override
      public void onLoadingChanged(boolean isLoading) {

      }

      @Override
      public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

      }

      @Override
      public void onPositionDiscontinuity(int playbackState) {

      }

      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 4: playback has ended
        if (playbackState == 4) {
          ivVideoButton.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onPlayerError(ExoPlaybackException error) {

      }
    });

    // A press after the end restarts from 0; otherwise it resumes from the current position. The
    // button hides while playing.
    ivVideoButton.setOnClickListener(btn -> {
      // restart from the beginning once playback has ended
      if (player.getPlaybackState() == 4) {
        player.seekTo(0L);
      }
      player.setPlayWhenReady(true);
      ivVideoButton.setVisibility(View.INVISIBLE);
    });
  }

  /**
   * Asks the relation endpoint for effects related to effectId and passes the body to
   * applyEffects.
   */
  public void loadRelatedEffects() {
    // make call
    Call<EffectData> call = AppClient.getClient(this).create(GetListEffect.class).relationEffect("1", effectId);
    call.enqueue(new Callback<EffectData>() {
      @Override public void onResponse(Call<EffectData> call, Response<EffectData> response) {
        // Responses arriving while the base class's isPaused flag is set are dropped. Failures are
        // ignored, which leaves the grid empty.
        if (isPaused) return;
        try {
          applyEffects(response.body());
        }
        catch (Exception e) {
          ErrorReporter.Companion.reportException(e);
        }
      }

      @Override public void onFailure(Call<EffectData> call, Throwable t) {
        if (isPaused) return;
      }
    });
  }

  /**
   * Ad items are added only when ads are not disabled and AdCache has ads. With 10 effects, an ad
   * goes in at index 2, giving 11, and since 11 >= 9 another goes in at index 9, giving 12. With 0
   * or 1 effects a single ad is appended.
   */
  public final void applyEffects(EffectData effectData) {
    if (effectData == null) return;
    EffectItem[] temps = effectData.getEffect_list();
    if (temps == null) temps = new EffectItem[0];
    ArrayList history = new ArrayList<>(Arrays.asList(temps));
    if (!MainApplication.isAdFree()) {
      if (AdCache.getInstance().hasAds()) {
        if (history.size() >= 2) {
          history.add(2, EffectAdItem.instanceAdMediumFB());
          if (history.size() >= 9) {
            history.add(9, EffectAdItem.instanceAdMediumFB());
          }
        }
        else {
          history.add(EffectAdItem.instanceAdMediumFB());
        }
      }
    }
    EffectListAdapter adapter = new EffectListAdapter(history);
    // View type 0 fills the whole row (both columns), and every other type takes one column.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        if (adapter == null || adapter.getItemViewType(position) != 0) {
          return 1;
        }
        return layoutManager.getSpanCount();
      }
    });
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * Stores 15 as the rate show count and resets the finished-image counter that maybeShowRate
   * increments.
   */
  public void onNoRate() {
    AnalyticsLogger.logCatSaveEffect(this, "no_button");
    mBackgroundTransparent.setVisibility(View.GONE);
    mRateView.setAnimation(null);
    mRateView.setVisibility(View.GONE);

    AppPrefs.getInstance(this).setRateShowCount(15);
    AppPrefs.getInstance(this).resetFinishCreateImageCount();

  }

  public void onYesRate() {
    AnalyticsLogger.logCatSaveEffect(this, "yes_button");
    mBackgroundTransparent.setVisibility(View.GONE);
    mRateView.setAnimation(null);
    mRateView.setVisibility(View.GONE);

    showRateDialog();
  }

  public final void showRateDialog() {
    RateDialogFragment.showRateDialog(getSupportFragmentManager());
  }

  /**
   * CLEAR_TOP with SINGLE_TOP reuses an existing instance through onNewIntent. The effect id
   * selects the related effects to load.
   */
  public static void launch(Activity activity, String path, String effectId) {
    Intent intent = new Intent(activity, ImageSaveActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("data", path);
    intent.putExtra("effectId", effectId);
    activity.startActivity(intent);
    activity.overridePendingTransition(com.text.metal.effect.R.anim.activity_enter_from_left, com.text.metal.effect.R.anim.activity_hide);
  }

  /**
   * The same as launch, but the caller receives RESULT_OK once a save or share has copied the
   * file.
   */
  public static void launchForResult(Activity activity, int requestCode, String path, String effectId) {
    Intent intent = new Intent(activity, ImageSaveActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("data", path);
    intent.putExtra("effectId", effectId);
    activity.startActivityForResult(intent, requestCode);
    activity.overridePendingTransition(com.text.metal.effect.R.anim.activity_enter_from_left, com.text.metal.effect.R.anim.activity_hide);
  }

}
