/*
 * Shows one numbered picture slot that the user fills by tapping it. The tap opens a bottom-sheet
 * image picker. The picked URI is saved as a recent photo and announced on the EventBus, and after
 * a short delay it is cropped with UCrop at the aspect ratio held in pictureItem. handleCropResult
 * receives the crop result, shows the cropped image and stores its URI in pictureItem. sourceUri
 * keeps the last picked image, so a ratio change from the app event bus can reset the slot and
 * crop the same picture again. A pulsing highlight runs until the chooser has been opened once.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.text.metal.effect.R;
import com.yalantis.ucrop.UCrop;

import app.common.util.Logger2;
import app.prefs.AppPrefs;

import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItemValue;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RecentPhotoEntity;
import editor.free.ephoto.vn.ephoto.ui.model.event.NotificationRecentImageAdded;
import editor.free.ephoto.vn.ephoto.ui.model.event.PickPictureEvent;
import editor.free.ephoto.vn.mvp.app.base.widget.BaseFrameLayout;

import gun0912.tedbottompicker.TedRxBottomPicker;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class ImageItemView extends BaseFrameLayout {
    public final String tag = ImageItemView.class.getSimpleName();
    public PulsatorLayout mHighLightView;
    /**
     * Zero-based slot index; it is shown plus one and sent in each PickPictureEvent.
     */
    public int number;

    /**
     * Set true when a crop starts and back to false when its result is handled.
     */
    public boolean active = false;
    public View mDeleteViewBackground;
    public ImageView mDeleteView;
    public PictureItem pictureItem;
    public TextView mNumberImage;
    /**
     * Last image picked or passed to applyImage; reset leaves it in place, so applyRatioOption can
     * crop it again.
     */
    public Uri sourceUri;
    public ImageView mImageView;
    /**
     * Debounce flag for openImagePicker, held true for 300 ms after each opening.
     */
    public boolean showImagePicker = false;

    @SuppressLint("SetTextI18n")
    public void setNumber(int number) {
        // The label is one-based: setNumber(0) shows "1".
        mNumberImage.setText((number + 1) + "");
        this.number = number;
    }

    @Override
    public void onWindowAttached() {
        super.onWindowAttached();
        // Ratio choices arriving on the app's own event bus under id 2001 are applied to this
        // slot; payloads of any other type are ignored.
        app.event.bus.EventBus.subscribe(2001, this, o -> {
            if (o instanceof RatioInputItem) {
                ImageItemView.this.applyRatioOption((RatioInputItem) o);
            }
        });
    }

    /**
     * Adopts a newly chosen ratio only when both W and H are non-empty and at least one of them
     * differs from the current ones. The current image is always cleared, and
     * the crop is reopened only if an image was showing.
     */
    public final void applyRatioOption(RatioInputItem ratioInputItem) {

        RatioInputOptionItem inputOptionItemChosen = ratioInputItem.getInputOptionItemChosen();
        boolean needResize = false;
        if (inputOptionItemChosen != null) {

            if (inputOptionItemChosen.getValue() != null) {

                RatioInputOptionItemValue itemValue = inputOptionItemChosen.getValue();

                if (!TextUtils.isEmpty(itemValue.getH()) && !TextUtils.isEmpty(itemValue.getW())) {

                    // Either width or height differing is a new ratio, so a change from 1:1 to 1:2
                    // (same width) is applied too.
                    if (!pictureItem.getWidth().equals(itemValue.getW()) || !pictureItem.getHeight().equals(itemValue.getH())) {

                        // The strings are stored first. The integer width and height that
                        // startCrop and applyImage pass to withAspectRatio are read only after the
                        // two fill calls.
                        pictureItem.setWidth(itemValue.getW());
                        pictureItem.setHeight(itemValue.getH());
                        pictureItem.fillWidthInt();
                        pictureItem.fillHeightInt();
                        // crop again only when an image was already chosen
                        if (mDeleteViewBackground.getVisibility() == View.VISIBLE && sourceUri != null) {
                            needResize = true;
                        }
                        // reset hides mDeleteViewBackground, so it must run after needResize has
                        // been decided from that view's visibility.
                        reset();
                    }
                }
            }
        }

        if (needResize) {

            Toast.makeText(getContext(), getContext().getString(R.string.change_ratio_choose_image_again), Toast.LENGTH_SHORT).show();

            // sourceUri survives reset, so the crop reopens on the same picture with the new
            // ratio; for example, ints 3 and 4 give a 3:4 frame.
            startCrop();
        }

    }

    public final void clearRecentImages() {
        // Records in AppPrefs, on the io scheduler, that the image chooser has been opened, and
        // ignores the Boolean result. updateHighlight reads the same flag.
        addDisposable(Single.fromCallable((Callable<Boolean>) () -> {
            AppPrefs appPrefs = AppPrefs.getInstance(getContext());
            appPrefs.markChooseImageOpened();
            return true;
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe((Consumer<Boolean>) aBoolean -> {
        }));
    }

    public final void updateHighlight() {
        // The flag is read off the main thread. The pulse is started on the main thread only while
        // the flag is still false, so the highlight runs until the first tap.
        addDisposable(Observable.fromCallable(() -> {
            AppPrefs appPrefs = AppPrefs.getInstance(getContext());
            return appPrefs.isChooseImageOpened();
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aBoolean -> {
            if (!aBoolean) {
                mHighLightView.start();
            }
        }));
    }

    public final void logSize() {

        // Does nothing until setPictureItem has supplied an item.
        if (pictureItem == null) return;

        Logger2.logDebug(tag, "width: " + pictureItem.getWidth());
        Logger2.logDebug(tag, "height: " + pictureItem.getHeight());
    }

    public ImageItemView(Context context) {
        super(context);
        init();
    }

    public ImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setPictureItem(PictureItem pictureItem) {
        // A null item is ignored, so the previous item, click listener and highlight state stay as
        // they were.
        if (pictureItem != null) {
            this.pictureItem = pictureItem;
            logSize();

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The opened flag is written before the picker shows. The running highlight is
                    // not stopped here; only applyImageUrl stops it.
                    clearRecentImages();
                    openImagePicker();
                }
            });

            updateHighlight();
        }
    }

    public final void startCrop() {
        //do crop here
        new Handler().postDelayed(() -> {

            // Posts the PickPictureEvent with this slot's number before UCrop opens.
            setActive(true);

            // Crops are written under the app cache directory. The folder is created on demand,
            // and each file name carries the current time in milliseconds, so every crop gets a
            // new file.
            String dir = getContext().getCacheDir().getAbsolutePath() + "/Ephoto360/CropImage";
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, "crop_" + System.currentTimeMillis() + ".jpg");

            UCrop.Options options = new UCrop.Options();
            options.setToolbarColor(getResources().getColor(R.color.colorPrimary));

            logSize();

            // Sources whose authority contains the listed photos-app authority are not cropped; a
            // toast is shown instead.
            if (sourceUri.getAuthority() != null && sourceUri.getAuthority().contains("com.google.android.apps.photos.content")) {
                Toast.makeText(getContext(), getContext().getString(R.string.cannot_pick_image_from_google_photo), Toast.LENGTH_SHORT).show();
            } else {
                // getContext() must be an Activity for this cast. UCrop returns its result to that
                // activity, and handleCropResult parses that result.
                UCrop.of(sourceUri, Uri.fromFile(file))
                        .withOptions(options)
                        .withAspectRatio(pictureItem.getWidthInt(), pictureItem.getHeightInt())
                        .start((Activity) getContext());
            }

        }, 500);
    }

    private void init() {
        // Views are inflated and bound before reset, because reset reads the bound delete views
        // and mImageView.
        inflate(getContext(), R.layout.image_item, this);
        ButterKnife.bind(this);
        reset();

        // Tapping the delete background clears the shown image.
        mDeleteViewBackground.setOnClickListener((v) -> reset());

    }

    public final void reset() {
        mDeleteView.setVisibility(View.GONE);
        mDeleteViewBackground.setVisibility(View.GONE);

        if (pictureItem != null) {
            // Only the item's image URI is cleared; sourceUri and the ratio are kept.
            pictureItem.setImageUri(null);
            logSize();
        }

        Glide.with(getContext()).load("").into(mImageView);

    }

    public boolean isActive() {
        return active;
    }

    public void applyImage(String uri) {

        // Follows the same crop path as startCrop but starts at once. It sets no toolbar colour,
        // skips the photos-app check, and takes sourceUri from the given string.
        setActive(true);

        String dir = getContext().getCacheDir().getAbsolutePath() + "/Ephoto360/CropImage";
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "crop_" + System.currentTimeMillis() + ".jpg");

        Logger2.logDebug(tag, "applyImage: " + uri);

        sourceUri = Uri.parse(uri);

        UCrop.of(sourceUri, Uri.fromFile(file))
                .withAspectRatio(pictureItem.getWidthInt(), pictureItem.getHeightInt())
                .start((Activity) getContext());
    }

    public void applyImageUrl(String url) {
        Logger2.logDebug(tag, "applyImageUrl: " + url);

        // Shows the cropped file, records it in pictureItem, reveals the delete controls and stops
        // the pulse.
        Glide.with(getContext()).load(Uri.parse(url)).into(mImageView);

        pictureItem.setImageUri(Uri.parse(url));

        mDeleteView.setVisibility(View.VISIBLE);
        mHighLightView.stop();
        mDeleteViewBackground.setVisibility(View.VISIBLE);

    }

    public final void openImagePicker() {

        if (getContext() == null) return;

        // Taps within 300 ms of an opening are dropped by the showImagePicker flag, which the
        // delayed runnable clears.
        if (isShowImagePicker()) return;

        setShowImagePicker(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setShowImagePicker(false);
            }
        }, 300);

        Context context = getContext();
        //show bottom pick
        if (context instanceof AppCompatActivity) {
            TedRxBottomPicker.Builder builder = TedRxBottomPicker.with((AppCompatActivity) context)
                    .showGalleryTile(false);


            addDisposable(builder
                    .show()
                    .subscribe((Consumer<Uri>) uri -> {

                        Logger2.logDebug(tag, "url: " + uri.toString());

                        RecentPhotoEntity recentPhotoEntity = new RecentPhotoEntity();
                        recentPhotoEntity.setImageUrl(uri.toString());
                        AppPrefs appPrefs = AppPrefs.getInstance(getContext());
                        appPrefs.addRecentPhoto(recentPhotoEntity);


                        NotificationRecentImageAdded notificationRecentImageAdded = new NotificationRecentImageAdded();
                        notificationRecentImageAdded.setEntity(recentPhotoEntity);

                        EventBus.getDefault().post(notificationRecentImageAdded);

                        sourceUri = uri;
                        startCrop();
                    }));
        }
    }

    /**
     * Lets outside code set or clear the debounce flag of a given view.
     */
    public static void setImagePickerVisible(ImageItemView view, boolean visible) {
        view.setShowImagePicker(visible);
    }

    private void setShowImagePicker(boolean showImagePicker) {
        this.showImagePicker = showImagePicker;
    }

    public boolean isShowImagePicker() {
        return showImagePicker;
    }

    public void setActive(boolean active) {

        this.active = active;
        // Only activation posts an event; setActive(false) just clears the flag.
        if (active) {
            PickPictureEvent pickPictureEvent = new PickPictureEvent();
            pickPictureEvent.setNumber(number);
            EventBus.getDefault().post(pickPictureEvent);
        }
    }

    public void handleCropResult(int requestCode, int resultCode, Intent data) {
        // active is cleared before the result is read, whatever the result code.
        setActive(false);
        if (resultCode == Activity.RESULT_OK) {
            // RESULT_OK carries the cropped file's URI, which applyImageUrl shows. RESULT_ERROR
            // shows a toast with the error message. Any other code, such as a cancelled crop,
            // leaves the slot as it was.
            String resultUrl = UCrop.getOutput(data).toString();

            applyImageUrl(resultUrl);

        } else if (resultCode == UCrop.RESULT_ERROR) {

            Throwable cropError = UCrop.getError(data);

            Toast.makeText(getContext(), getContext().getString(R.string.something_wrong) + ", ex: " + cropError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
