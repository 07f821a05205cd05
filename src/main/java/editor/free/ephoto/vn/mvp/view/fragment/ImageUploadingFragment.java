/*
 * Drives the screen shown while an effect is generated from the user's input. It relays presenter
 * progress and errors to a progress ring, status text and retry button, then routes the finished
 * result onward. Three flags, generating, loadingSDK and imageLoaded, record which stage has
 * completed and decide which stage the retry button reruns. When both the presenter's timeout and
 * the sample image have arrived, it opens a category ad screen, a pro-effect screen, the image
 * editor, or, for GIF and MP4 files, the save flow directly. The editor returns through
 * onActivityResult, after which a loaded interstitial may show before the save screen opens and
 * the host activity finishes.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.activity.CategoryAdsSuggestAppActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.EphotoProEffectActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.ImageSaveActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.usecase.ImglyUseCase;
import editor.free.ephoto.vn.mvv.usecase.advertising.InterstitialAdUseCase;

import flepsik.github.com.progress_ring.ProgressRingView;

import app.common.util.AnalyticsLogger;
import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.ad.manager.AdvertiseSelector;
import app.presenter.ImageEffectPresenter;
import app.ui.base.BaseFragment;

import java.io.File;

public class ImageUploadingFragment extends BaseFragment<ImageEffectPresenter> implements ImageEffectPresenter.ImageEffectView {

  public final String tag = ImageUploadingFragment.class.getSimpleName();

  /**
   * Set from the "data" argument by readIntentExtras. When that argument is present but null, an
   * error toast is shown and the host activity is finished.
   */
  public EffectDetail effectDetail;
  /**
   * Stage flags. generating turns true in startCreateImage, loadingSDK in showResultImage and
   * imageLoaded in showSampleImage. The matching progress and error callbacks set each back to
   * false.
   */
  public boolean generating = false;
  public boolean loadingSDK = false;
  public boolean imageLoaded = false;
  /**
   * sourcePath is the result path from showResultImage and imagePath the sample file from
   * showSampleImage. outputPath stays empty until startProcessing sets it, and onResume checks
   * that.
   */
  public String sourcePath = "";
  public String imagePath = "";
  public String outputPath = "";

  /**
   * Created in onCreate, before onActivityCreated calls loadAdmobAd on it. It is shown, if loaded,
   * just before the save screen.
   */
  public InterstitialAdUseCase adUseCase;

  public View mRetryButton;
  public TextView mTextDes;
  public View mLayoutAdmobNative;
  public ProgressRingView mProgressRing;
  public TextView mProcessText;
  public View mLayoutProcess;

  /**
   * Stores the effect under the "data" key that readIntentExtras reads back.
   */
  public static ImageUploadingFragment newInstance(EffectDetail effectDetail) {
    ImageUploadingFragment instance = new ImageUploadingFragment();
    Bundle args = new Bundle();
    args.putParcelable("data", effectDetail);
    instance.setArguments(args);

    return instance;
  }

  @Override
  public int getLayoutId() {
    return R.layout.image_uploading_processing_v2;
  }

  @Override
  public void readIntentExtras() {
    Bundle extras = getArguments();
    // With no arguments at all, effectDetail stays null and no error is shown here.
    if (extras != null) {
      effectDetail = extras.getParcelable("data");
      if (effectDetail == null) {
        showErrorAndClose();
      }
    }
  }

  /**
   * Shows a short error toast, and finishes the host only when the context is an Activity.
   */
  public final void showErrorAndClose() {
    Toast.makeText(context, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
    if (context instanceof Activity) ((Activity) context).finish();
  }

  @Override
  public void loadData() {
  }

  @Override
  public ImageEffectPresenter createPresenter(Context context) {
    ImageEffectPresenter p = new ImageEffectPresenter(context);
    p.setView(this);
    return p;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Hides retry and clears every stage flag before handing the effect to the presenter, so a
    // recreated view starts again from the first stage.
    mRetryButton.setVisibility(View.GONE);
    resetFlags();

    getPresenter().setEffectDetail(effectDetail);
    loadAdmobAd();
    updateNativeAdVisibility();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    adUseCase = new InterstitialAdUseCase(context);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the listener set in setProgress, so the ring no longer writes to the percent text
    // after the fragment is detached.
    mProgressRing.setListener(null);
  }

  @Override
  public void setProgress(int duration, float value) {
    // The listener is replaced on every call. It turns the ring's fraction into a whole percent by
    // truncation: 0.457 becomes 45 and 0.999 becomes 99.
    mProgressRing.setListener(progress -> {
      int percent = (int) (progress * 100);
      mProcessText.setText(context.getString(R.string.image_upload_process, String.valueOf(percent)));
    });
    mProgressRing.setAnimationDuration(duration);
    mProgressRing.setProgress(value);
  }

  @Override
  public void showCreateProgress() {
    showProgress();
    mRetryButton.setVisibility(View.INVISIBLE);
    loadingSDK = false;
  }

  @Override
  public void showDownloadProgress() {
    showProgress();
    imageLoaded = false;
    mRetryButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showError() {
    loadingSDK = false;
    showRetryButton();
  }

  @Override
  public void showDownloadError() {
    imageLoaded = false;
    showRetryButton();
  }

  @Override
  public void showUploadProgress() {
    showProgress();
    // Clears generating, so a retry from this point restarts at prepareInputs. The status text
    // names a video or image upload from effect_info.
    generating = false;
    mRetryButton.setVisibility(View.INVISIBLE);

    mTextDes.setVisibility(View.VISIBLE);
    if (effectDetail.getEffect_info().isIs_video()) {
      mTextDes.setText(getString(R.string.video_uploading));
    } else {
      mTextDes.setText(getString(R.string.image_uploading));
    }
  }

  @Override
  public void showUploadError() {
    generating = false;
    showRetryButton();
  }

  /**
   * Also clears reachLimitTime, so tryOpenEditorIfReady cannot fire on a timeout from an earlier
   * run.
   */
  public final void resetFlags() {
    generating = false;
    imageLoaded = false;
    loadingSDK = false;
    reachLimitTime = false;
  }

  public final void resetProgress() {
    // Fills the ring with a short animation before this screen hands off to the editor or save
    // flow.
    mProgressRing.setAnimationDuration(10);
    mProgressRing.setProgress(1f);
  }

  public final void hideProgress() {
    mLayoutProcess.setVisibility(View.INVISIBLE);
  }

  public final void showProgress() {
    mLayoutProcess.setVisibility(View.VISIBLE);
  }

  public final void showRetryButton() {
    // Switches from progress to retry: hides the status text and progress layout and zeroes the
    // ring.
    mTextDes.setVisibility(View.GONE);
    mRetryButton.setVisibility(View.VISIBLE);
    mProgressRing.setProgress(0);
    mProgressRing.setAnimationDuration(0);
    hideProgress();

    // Retries the first step that has not finished yet
    mRetryButton.setOnClickListener(v -> {
      // Follows the pipeline order. With no stage done it reruns prepareInputs; once generating is
      // true but no result has arrived it reruns createImage; once the result path is known it
      // downloads again from sourcePath. With all three flags true, a tap does nothing.
      if (!generating) {
        getPresenter().prepareInputs();
      } else if (!loadingSDK) {
        getPresenter().createImage();
      } else if (!imageLoaded) {
        getPresenter().downloadResult(sourcePath);
      }
    });
  }

  public final void loadAdmobAd() {
    int random = AppUtils.randomInt(0, 100);
    // Loads the interstitial only for users who are not premium and only when
    // AppUtils.shouldShowRate is false.
    if (random >= 0 && !AppUtils.shouldShowRate(getContext()) && !MainApplication.isPremiumUser()) {
      AdvertiseItem advertiseItem =
          AdvertiseSelector.getInstance().getFullGenEffectAd();
      // Only an ad item whose brand is exactly "admob" gets a load request here.
      if (advertiseItem != null && advertiseItem.getAd_brand().equals("admob")) {
        adUseCase.setAdUnitId(advertiseItem.getCode());
        adUseCase.loadAd();
      }
    }
  }

  public final void updateNativeAdVisibility() {
    // The native ad area is gone for premium users and visible for everyone else.
    mLayoutAdmobNative.setVisibility(MainApplication.isPremiumUser() ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // 11112 is the request code openImageEditor passes to ImglyUseCase.startEditor. Results with
    // any other code are ignored.
    if (requestCode == 11112) {
      if (resultCode == Activity.RESULT_OK) {
        // On success, the edited file from RESULT_IMAGE_PATH goes on to the save flow. Any other
        // result code finishes the host activity.
        String pathVideo = data.getStringExtra("RESULT_IMAGE_PATH");
        String origin = data.getStringExtra("SOURCE_IMAGE_PATH");
        Logger2.logDebug("onActivityResult", "source: " + origin + ", result: " + pathVideo);
        startProcessing(pathVideo);
      } else {
        if (getActivity() != null) getActivity().finish();
      }
    }
  }

  public final void startProcessing(String pathVideo) {
    // Records the file to save, then lets a loaded interstitial run before the save screen.
    outputPath = pathVideo;
    showAdThenSave();
  }

  // Opens the editor once the time limit is reached and the sample image is loaded
  public final void tryOpenEditorIfReady() {
    // Called from both showSampleImage and showTimeout, so whichever of the two arrives second
    // opens the editor.
    if (reachLimitTime && imageLoaded) {
      openImageEditor();
    }
  }

  @Override
  public void showSampleImage(String sampleImagePath) {
    imageLoaded = true;
    imagePath = sampleImagePath;
    Logger2.logDebug(tag, "finishLoadImage: " + imagePath);

    tryOpenEditorIfReady();
  }

  public final void openImageEditor() {
    // Each try method that launches another screen also finishes the host and returns true, which
    // ends this method.
    if (tryOpenCategoryAds()) return;
    if (tryOpenProEffect()) return;

    resetProgress();
    Logger2.logDebug(tag, "file: " + imagePath);

    // GIF and MP4 files skip the editor and go straight to the save flow, with imagePath as the
    // output.
    if (AppUtils.isGif(imagePath) || AppUtils.isMp4(imagePath)) startProcessing(imagePath);
    else {
      // Editor output goes into a SampleImage folder under the app cache. If that folder neither
      // exists nor can be created, the user sees an error and the host closes.
      String imgLySdkDir = context.getCacheDir().getAbsolutePath() + "/EphotoTextEffect/SampleImage";
      File dir = new File(imgLySdkDir);
      boolean exists = dir.exists();
      if (!exists && !dir.mkdirs()) {
        Toast.makeText(getContext(), R.string.generate_ephoto_error, Toast.LENGTH_SHORT).show();
        if (getActivity() != null) getActivity().finish();
        return;
      }

      File origin = new File(imagePath);
      // The editor opens only when the sample file is on disk. Its result comes back to
      // onActivityResult under request code 11112.
      if (origin.exists()) {
        ImglyUseCase.startEditor(getActivity(), imagePath, dir.getAbsolutePath(),
            "ephoto_", 11112);
        mTextDes.setText("");
        AnalyticsLogger.logEvent(getContext(), "generate_finished_open_editor", null);
      } else {
        Toast.makeText(getContext(), R.string.generate_ephoto_error, Toast.LENGTH_SHORT).show();
        if (getActivity() != null) getActivity().finish();
      }
    }
  }

  /**
   * Launches the category ad screen with sourcePath when the effect's category has a non-empty
   * splash_screen value. A null effect info, category or value at any step gives false.
   */
  public final boolean tryOpenCategoryAds() {
    EffectInfo effectInfo = effectDetail.getEffect_info();
    if (effectInfo != null) {
      CategoryItem categoryItem = effectInfo.getCategoryItem();
      if (categoryItem != null) {
        String adsLink = categoryItem.getSplash_screen();
        if (adsLink != null && !adsLink.equals("")) {
          CategoryAdsSuggestAppActivity.launch((Activity) getContext(), sourcePath, categoryItem);
          if (getActivity() != null) getActivity().finish();
          return true;
        }
      }
    }
    return false;
  }

  public final boolean tryOpenProEffect() {
    // Premium users never take this route. For other users, an effect_classify of 1 sends
    // sourcePath, imagePath and the effect id to the pro-effect screen instead of the editor.
    if (MainApplication.isPremiumUser()) return false;
    EffectInfo effectInfo = effectDetail.getEffect_info();
    if (effectInfo != null && effectInfo.getEffect_classify() == 1) {
      EphotoProEffectActivity.start((Activity) getContext(), sourcePath, imagePath,
          effectDetail.getId());
      if (getActivity() != null) getActivity().finish();
      return true;
    }
    return false;
  }

  public final void showAdThenSave() {
    // If the interstitial is loaded, the save screen waits for its close callback; otherwise it
    // opens at once.
    if (adUseCase.isLoaded()) {
      adUseCase.setOnCloseListener(this::openSaveScreen);
      adUseCase.show();
    } else {
      openSaveScreen();
    }
  }

  public final void openSaveScreen() {
    // Passes outputPath and the effect id to the save screen and finishes the host, ending this
    // flow.
    ImageSaveActivity.launch((Activity) getContext(), outputPath, effectDetail.getId());
    if (getActivity() != null) getActivity().finish();
  }

  @Override
  public void showResultImage(String path) {
    // Marks the create stage as done and keeps the result path for downloadResult retries and the
    // screens opened later.
    loadingSDK = true;
    sourcePath = path;
  }

  @Override
  public void startCreateImage() {
    generating = true;
    // Marks generation as started; the status text names video or image generation from
    // effect_info.
    if (effectDetail.getEffect_info().isIs_video()) {
      mTextDes.setText(getString(R.string.video_generation));
    } else {
      mTextDes.setText(getString(R.string.image_generation));
    }
  }

  @Override
  public void showTimeout() {
    Logger2.logDebug(tag, "reachLimitTime");
    // If the sample image has not loaded yet, nothing opens here; showSampleImage opens the editor
    // later.
    reachLimitTime = true;
    tryOpenEditorIfReady();
  }

  /**
   * Set by showTimeout and cleared by resetFlags. It is read by tryOpenEditorIfReady and onResume.
   */
  public boolean reachLimitTime = false;

  @Override
  public void onResume() {
    super.onResume();
    String filePath = outputPath;
    // When the screen resumes after the time limit with no output path set, showTimeout runs
    // again, giving tryOpenEditorIfReady another chance.
    if (reachLimitTime && (filePath == null || filePath.equals(""))) {
      showTimeout();
    }
  }
}
