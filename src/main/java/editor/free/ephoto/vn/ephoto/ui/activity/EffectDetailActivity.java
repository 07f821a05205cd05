/*
 * Shows the detail screen for one effect. It takes an EffectItem from the intent, fetches the full
 * detail from the network, fills the header views, and hands a prepared EffectDetail to an
 * EffectDetailFragment in the content frame. Each fetch result drives the rest: bindEffectInfo
 * sets the image, title, favourite icon, badges and demo video, and prepareEffect picks default
 * ratios and sizes. A single ExoPlayer is created in onCreate and loops the demo video. It is
 * stopped on pause, restarted on resume when a video exists, and released on destroy. The fetch
 * and banner subscriptions share one CompositeDisposable, which is disposed on destroy.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;
import editor.free.ephoto.vn.ephoto.ui.widget.AdBannerWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.CustomCountDownTextView;
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView;

import app.timeline.EffectDetailFragment;
import app.common.util.AnalyticsLogger;
import app.common.util.Logger2;
import app.prefs.AppPrefs;
import editor.free.ephoto.vn.mvp.ui.callback.KeyboardVisibilityObservable;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EffectDetailActivity extends BaseActivity {
  public final String tag = EffectDetailActivity.class.getSimpleName();
  public EphotoImageView mImageView;
  public TextView mEffectTitle;
  public ImageView mActionLike;
  /**
   * The effect being shown; it is set from the "data" extra, replaced in onNewIntent, and its
   * favourite flag is toggled in place.
   */
  public EffectItem effectItem;
  /**
   * Holds the info from the latest successful fetch and stays null until one arrives, so
   * bindEffectInfo, resumePlayer and startCountDown all depend on that fetch.
   */
  public EffectInfo effectInfo;
  public View proText;
  public View faceDetect;
  public View upcomingText;
  public CustomCountDownTextView countDownView;
  public View upComingTextLayout;
  /**
   * Collects every subscription started here so onDestroy can dispose of them together.
   */
  public CompositeDisposable detailDisposables;
  public PlayerView plVideo;
  /**
   * Created once in initPlayer, reused for every video, and released in onDestroy.
   */
  public SimpleExoPlayer player;
  public View layoutPlayButtonVideo;
  public AdBannerWidget bannerWidget;

  /**
   * The single-top and clear-top flags let an existing instance on top be reused, in which case
   * the item arrives through onNewIntent instead of onCreate.
   */
  public static void start(Context context, EffectItem item) {
    Intent intent = new Intent(context, EffectDetailActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("data", item);
    AnalyticsLogger.logCatEffect(context, "shown");
    context.startActivity(intent);
  }

  /**
   * Flips the favourite flag, logs the matching analytics event, mirrors the change into AppPrefs,
   * then redraws the icon.
   */
  public void actionLike(View view) {
    if (effectItem.isFavorite()) {
      AnalyticsLogger.logCatEffect(this, "unfavorite");
      effectItem.setFavorite(false);
      AppPrefs.getInstance(this).removeFavoriteEffect(effectItem);
    } else {
      AnalyticsLogger.logCatEffect(this, "favorite");
      effectItem.setFavorite(true);
      AppPrefs.getInstance(this).addFavoriteEffect(effectItem);
    }
    updateLikeIcon();
  }

  @Override public int getLayoutId() {
    return R.layout.effect_detail_view;
  }

  /**
   * The disposable and the player must exist before loadEffectDetail runs, because it adds to the
   * disposable and its result callback plays or stops the player.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    detailDisposables = new CompositeDisposable();

    initPlayer();
    loadEffectDetail();

    bindBannerVisibility();
  }

  /**
   * Hides the ad banner while the keyboard is open and shows it again when the keyboard closes,
   * updating on the main thread.
   */
  public final void bindBannerVisibility() {
    Disposable bannerVisibilityDisposable = KeyboardVisibilityObservable.observe(this)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(keyboardOpen -> bannerWidget.setBannerVisible(!keyboardOpen));
    detailDisposables.add(bannerVisibilityDisposable);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Disposing cancels a pending detail fetch, so its callback no longer runs after destroy.
    detailDisposables.dispose();
    player.release();
  }

  /**
   * Reached when start() targets an instance already on top. The new item replaces the old one and
   * the detail is fetched again, which rebuilds both the header and the fragment.
   */
  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Logger2.logDebug(tag, "onNewIntent");
    effectItem = intent.getParcelableExtra("data");
    loadEffectDetail();
  }

  /**
   * Passes results delivered to this activity on to the fragment in the content frame, if one is
   * there.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fragment fragment = getSupportFragmentManager().findFragmentById(getPagerType());
    if (fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Needs effectInfo from a successful fetch. effect_classify picks the badge: 1 shows the pro
   * label, 3 shows the upcoming layout and starts the countdown, and 2 or any other value hides
   * both.
   */
  public final void bindEffectInfo() {
    Logger2.logDebug(tag, "url: " + effectInfo.getImage());
    mImageView.loadImageWithAspectRatio(Uri.parse(effectInfo.getImage()));

    mEffectTitle.setText(effectInfo.getName());
    AppPrefs appPrefs = AppPrefs.getInstance(this);
    // Lets AppPrefs update effectItem's favourite state before updateLikeIcon reads it.
    appPrefs.updateFavoriteState(effectItem);
    updateLikeIcon();

    int effect_classify = effectInfo.getEffect_classify();
    switch (effect_classify) {
      case 1:
        proText.setVisibility(View.VISIBLE);
        upComingTextLayout.setVisibility(View.GONE);
        break;
      case 2:
        proText.setVisibility(View.GONE);
        upComingTextLayout.setVisibility(View.GONE);
        break;
      case 3:
        proText.setVisibility(View.GONE);
        upComingTextLayout.setVisibility(View.VISIBLE);
        startCountDown();
        break;
      default:
        proText.setVisibility(View.GONE);
        upComingTextLayout.setVisibility(View.GONE);
        break;
    }
    // The face-detect badge starts hidden and is shown if any picture input asks for face
    // detection. An exception while reading the inputs, such as a null array, leaves it hidden.
    faceDetect.setVisibility(View.GONE);
    try {
      PictureItem[] arr = effectInfo.getPicture_input();
      for (PictureItem pictureItem : arr) {
        if (pictureItem.isFace_detect()) {
          faceDetect.setVisibility(View.VISIBLE);
        }
      }
    } catch (Exception e) {

    }

    // A non-empty demo URL starts playback. Otherwise the player is stopped with reset, so the
    // previous effect's video stops.
    if (effectInfo.getDemo_video() != null && effectInfo.getDemo_video().length() > 0) {
      playVideo(effectInfo.getDemo_video());
    } else {
      player.stop(true);
    }
  }

  /**
   * Fetches on the io scheduler and handles the result on the main thread. An unsuccessful
   * response or an error shows a toast and closes the screen. On success, the category and id from
   * effectItem are copied onto the detail before binding, so the fragment receives both.
   */
  public final void loadEffectDetail() {
    Disposable openDetailDis = AppClient.getClient(this)
        .create(AppService.class)
        .getEffectDetail(effectItem.getId())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(effectDetail -> {
          if (!effectDetail.isSuccess()) {
            Toast.makeText(this, getString(R.string.effect_not_exist), Toast.LENGTH_SHORT).show();
            finish();
          } else {
            effectInfo = effectDetail.getEffect_info();
            effectInfo.setCategoryItem(effectItem.getCategoryItem());
            effectDetail.setEffect_info(effectInfo);
            effectDetail.setId(effectItem.getId());
            bindEffectInfo();
            prepareEffect(effectDetail);
          }
        }, error -> {
          Logger2.logDebug(tag, "load detail failed: " + error);
          Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
          finish();
        });
    // Registered in the shared disposable so onDestroy can cancel a request still in flight.
    detailDisposables.add(openDetailDis);
  }

  /**
   * Reads the EffectItem that start() put under the "data" key.
   */
  @Override public void readIntentExtras() {
    super.readIntentExtras();
    Intent intent = getIntent();
    if (intent != null) {
      effectItem = intent.getParcelableExtra("data");
    }
  }

  @Override public int getPagerType() {
    return R.id.content_frame;
  }

  @Override public void onPause() {
    super.onPause();
    Logger2.logDebug("Zarin", "onPause");
    pausePlayer();
  }

  /**
   * Calls stop as well as clearing play-when-ready, so a later resume goes back through playVideo
   * and prepares the source again.
   */
  public final void pausePlayer() {
    player.setPlayWhenReady(false);
    player.stop();
  }

  /**
   * Restarts the demo video only when one is set. If effectInfo or its video is still null, the
   * exception is caught and nothing plays.
   */
  @Override public void onResume() {
    super.onResume();
    Logger2.logDebug("Zarin", "onResume");
    try {
      String video = effectInfo.getDemo_video();
      if (video.length() > 0) {
        Logger2.logDebug("Zarin", "startPlayer for video: " + video);
        resumePlayer();
      }
    } catch (Exception e) {
    }
  }

  public final void resumePlayer() {
    playVideo(effectInfo.getDemo_video());
  }

  /**
   * For each ratio input that has options, marks its first option as chosen, so defaultRatio ends
   * as the first option of the last such input. For example, inputs A with [a1, a2] and B with
   * [b1] give A→a1, B→b1 and defaultRatio b1. A picture whose int width is -1 then gets b1's w.
   */
  public final void prepareEffect(EffectDetail effectDetail) {
    EffectInfo effectInfo = effectDetail.getEffect_info();
    RatioInputItem[] ratioInputs = effectInfo.getRatio_input();
    RatioInputOptionItem defaultRatio = null;
    if (ratioInputs != null && ratioInputs.length > 0) {
      for (int i = 0; i < ratioInputs.length; i++) {
        RatioInputItem ratioInput = ratioInputs[i];
        RatioInputOptionItem[] ratioOptions = ratioInput.getOptions();
        if (ratioOptions != null && ratioOptions.length > 0) {
          defaultRatio = ratioOptions[0];
          ratioInput.setInputOptionItemChosen(ratioOptions[0]);
        }
      }
    }
    effectInfo.setRatio_input(ratioInputs);

    PictureItem[] pictureInputs = effectInfo.getPicture_input();
    for (int i = 0; i < pictureInputs.length; i++) {
      PictureItem pictureItem = pictureInputs[i];
      // An int width or height of -1 is replaced from the default ratio's value, followed by the
      // matching fill call; a picture with any other value is kept as is.
      if (pictureItem.getWidthInt() == -1 && defaultRatio != null && defaultRatio.getValue() != null) {
        pictureItem.setWidth(defaultRatio.getValue().getW());
        pictureItem.fillWidthInt();
      }
      if (pictureItem.getHeightInt() == -1 && defaultRatio != null && defaultRatio.getValue() != null) {
        pictureItem.setHeight(defaultRatio.getValue().getH());
        pictureItem.fillHeightInt();
      }
      pictureInputs[i] = pictureItem;
    }
    effectDetail.setEffect_info(effectInfo);
    // Replaces the shown fragment, so every successful fetch, including one from onNewIntent,
    // shows a fresh detail fragment.
    pagerAdapter.showFragment(EffectDetailFragment.newInstance(effectDetail));
  }

  public final void updateLikeIcon() {
    // Returns early when no item is set.
    if (effectItem == null) {
      return;
    }
    if (effectItem.isFavorite()) {
      mActionLike.setImageResource(R.drawable.ic_action_liked);
    } else {
      mActionLike.setImageResource(R.drawable.ic_action_like);
    }
  }

  /**
   * Parses comming_time as day/month/year, which is local midnight of that day, and counts down
   * from now. For example, at 10:00 with the date two days ahead, the start duration is 38 hours.
   * If the string is missing or cannot be parsed, the countdown view is hidden.
   */
  public final void startCountDown() {
    try {
      String target = effectInfo.getComming_time();
      SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
      Date comming_time = df.parse(target);

      long duration = comming_time.getTime() - System.currentTimeMillis();
      countDownView.setStartDuration(duration);
      countDownView.start();
    } catch (Exception e) {
      countDownView.setVisibility(View.GONE);
    }
  }

  public final void initPlayer() {
    AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
    player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(trackSelectionFactory));
    // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the demo video loops.
    player.setRepeatMode(1);
    plVideo.setPlayer(player);
    player.addListener(new Player.EventListener() {
      // Shows the play button overlay in state 3 and hides it in state 1.
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Logger2.logDebug("Zarin", "state: " + playbackState);
        // States 3 and 1 are Player.STATE_READY and Player.STATE_IDLE; buffering and ended states
        // leave the overlay as it was.
        if (playbackState == 3) {
          EffectDetailActivity.this.layoutPlayButtonVideo.setVisibility(View.VISIBLE);
        } else if (playbackState == 1) {
          EffectDetailActivity.this.layoutPlayButtonVideo.setVisibility(View.GONE);
        }
      }

      // The remaining callbacks forward to the listener's defaults with the same arguments.
      @Override
      public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
      }

      @Override
      public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
      }

      @Override
      public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
      }

      @Override
      public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
      }

      @Override
      public void onLoadingChanged(boolean enabled) {
        Player.EventListener.super.onLoadingChanged(enabled);
      }

      @Override
      public void onPositionDiscontinuity(int value) {
        Player.EventListener.super.onPositionDiscontinuity(value);
      }

      @Override
      public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
      }

      @Override
      public void onRepeatModeChanged(int value) {
        Player.EventListener.super.onRepeatModeChanged(value);
      }

      @Override
      public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
      }
    });
  }

  /**
   * Builds a new progressive media source for the URL on each call and prepares it with position
   * and state reset, so a new video starts from its beginning and plays at once.
   */
  public final void playVideo(String videoUrl) {
    Logger2.logDebug("Zarin", "playVideo: " + videoUrl);
    // The string app_name is passed along with the context to Util.getUserAgent.
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
        Util.getUserAgent(this, getString(R.string.app_name)));
    ExtractorMediaSource mediaSource =
        new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoUrl));

    player.prepare(mediaSource, true, true);
    player.setPlayWhenReady(true);
  }
}
