/*
 * Drives one effect render: it uploads each chosen picture, optionally runs face detection on it,
 * asks the server to compose the image, then downloads the result into the cache. setEffectDetail
 * stores the detail and calls prepareInputs, which queues every input that has an image URI,
 * starts a timeout and begins the chain. Each successful upload writes its server URL into the
 * same PictureItem and then either resumes uploadNext or detours through detectFace, whose
 * listener appends to faceUrls and resumes. When the queue is empty, createImage sends the texts,
 * picture URLs, ratio keys, screen width and face URLs, then shows and downloads the result. Steps
 * run strictly one after another, sharing state through the public fields.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.TextInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.CreateImage;
import editor.free.ephoto.vn.ephoto.ui.model.network.DownloadImageClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.UploadImageToServer;

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.face.detect.FaceDetectorProcessor;
import app.util.crash.ErrorReporter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

public class ImageEffectPresenter extends BasePresenter<ImageEffectPresenter.ImageEffectView> {

    public final String tag = ImageEffectPresenter.class.getSimpleName();

    public EffectDetail effectDetail;
    /**
     * Position in pictures of the picture most recently sent to face detection; it is passed to
     * FaceDetectorProcessor.
     */
    public int faceIndex = 0;
    /**
     * File paths from face detection in the order detections complete; they are sent with
     * createImage.
     */
    public ArrayList<String> faceUrls = new ArrayList<>();
    /**
     * Work queue drained one item per upload by uploadPicture.
     */
    public LinkedList<PictureItem> pendingPictures = new LinkedList<>();
    /**
     * Same items as the queue, kept in input order, so picture URLs are sent in input order.
     */
    public ArrayList<PictureItem> pictures = new ArrayList<>();
    /**
     * Counts every picture input, including those skipped for having no image URI.
     */
    public int pictureCount;
    public String imageUrl;

    public interface ImageEffectView extends PresenterView {

        void setProgress(int total, float ratio);

        void startCreateImage();

        void showSampleImage(String url);

        void showResultImage(String url);

        void showUploadProgress();

        void showDownloadProgress();

        void showCreateProgress();

        void showTimeout();

        void showError();

        void showUploadError();

        void showDownloadError();
    }

    public ImageEffectPresenter(Context context) {
        super(context);
    }

    public void setEffectDetail(EffectDetail effectDetail) {
        this.effectDetail = effectDetail;
        prepareInputs();
    }

    public void prepareInputs() {
        // Any exception here, such as a missing effect_info, is reported, and neither the timeout
        // nor the upload chain starts.
        try {
            PictureItem[] pictureInputs = effectDetail.getEffect_info().getPicture_input();
            pictureCount = pictureInputs.length;

            for (int i = 0; i < pictureCount; ++i) {
                PictureItem pictureItem = pictureInputs[i];
                // Inputs without an image URI are neither uploaded nor listed in pictures, so
                // createImage sends only the chosen images.
                if (pictureItem.getImageUri() != null) {
                    pendingPictures.add(pictureItem);
                    pictures.add(pictureItem);
                }
            }

            startTimeout();
            uploadNext();
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }
    }

    public void createImage() {
        getView().showCreateProgress();

        // Each URL was filled in by uploadPicture from the upload response.
        ArrayList<String> listPictures = new ArrayList<>();
        int size = pictures.size();

        for (int i = 0; i < size; i++) {
            listPictures.add(pictures.get(i).getImageEphotoUrl());
        }

        ArrayList<String> listTexts = new ArrayList<>();
        // The text and ratio loops each catch their own exception, so a missing text_input still
        // lets the ratios and the request go ahead with whatever was collected.
        try {
            for (TextInputItem textInputItem : effectDetail.getEffect_info().getText_input()) {
                listTexts.add(textInputItem.getValue());
                Logger2.logDebug(tag, "text: " + textInputItem.getValue());
            }
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }

        ArrayList<String> listRatio = new ArrayList<>();
        try {
            for (RatioInputItem ratioInputItem : effectDetail.getEffect_info().getRatio_input()) {
                listRatio.add(ratioInputItem.getInputOptionItemChosen().getKey());
            }
        } catch (Exception e) {
            ErrorReporter.Companion.reportException(e);
        }

        // The first element of getScreenSize is sent as a string. Because retry(5L) sits after
        // observeOn, the whole request is resubscribed up to five times before the error handler
        // runs.
        addDisposable(AppClient.getClient(context, MainApplication.getServerDomain())
                .create(CreateImage.class)
                .uploadImageV3(effectDetail.getId(), listTexts, listPictures, listRatio, AppUtils.getScreenSize(AppUtils.getActivity(context))[0] + "", faceUrls)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(5L)
                .subscribe(uploadImageEntity -> {
                    try {
                        // The URL is shown first and then downloaded. An exception from the
                        // response or the view goes to showError and is reported.
                        imageUrl = uploadImageEntity.getImage();
                        getView().showResultImage(imageUrl);
                        downloadResult(imageUrl);
                    } catch (Exception e) {
                        getView().showError();
                        ErrorReporter.Companion.reportException(e);
                    }
                }, throwable -> {
                    getView().showError();
                }));
    }

    public final void startTimeout() {
        // Initial progress ratio from randomInt(78, 98) divided by 100, e.g. 85 gives 0.85.
        float start = AppUtils.randomInt(78, 98) / 100.0f;
        // Classify 1 gives 8000 ms and any other value gives 10000 ms. Premium users get 15000 ms
        // whatever the classify.
        int timeout = effectDetail.getEffect_info().getEffect_classify() == 1 ? 8000 : 10000;

        if (MainApplication.isPremiumUser()) {
            timeout = 15000;
        }
        getView().setProgress(timeout, start);

        // The timer emits once after the chosen delay and calls showTimeout, independent of how
        // far the uploads have got.
        addDisposable(Observable.timer(timeout, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> getView().showTimeout()));
    }

    public final void uploadNext() {
        getView().showUploadProgress();

        // An empty queue, including when no input had a URI, goes straight to createImage.
        if (pendingPictures.isEmpty()) {
            getView().startCreateImage();
            createImage();
        } else {
            uploadPicture();
        }
    }

    public final void uploadPicture() {
        final PictureItem pictureItem = pendingPictures.poll();
        // poll removes the head. indexOf then finds that same object in pictures so the response
        // URL is written back to it.
        final int index = pictures.indexOf(pictureItem);

        Bitmap bm = BitmapFactory.decodeFile(pictureItem.getImageUri().getPath());

        // The picture is scaled to the input's declared width before encoding.
        bm = resizeBitmap(bm, pictureItem.getWidthInt());

        // The lambda needs an effectively final reference. The scaled bitmap is reused for face
        // detection.
        Bitmap finalBm = bm;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        byte[] bytes = baos.toByteArray();
        // JPEG quality 90, then Base64 with Android's DEFAULT flags, which wrap lines.
        String myAttachmentString = Base64.encodeToString(bytes, Base64.DEFAULT);

        addDisposable(AppClient.getClient(context, MainApplication.getServerDomain())
                .create(UploadImageToServer.class)
                .uploadImageV2(myAttachmentString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(5L)
                .subscribe(uploadImageBaseResponse -> {
                    try {
                        // An unsuccessful response stops the chain at showUploadError, and the
                        // remaining queued pictures are not uploaded.
                        if (uploadImageBaseResponse.isSuccess()) {
                            pictures.get(index).setImageEphotoUrl(uploadImageBaseResponse.getImage());

                            if (pictures.get(index).isFace_detect()) {
                                faceIndex = index;
                                // Detect face
                                detectFace(finalBm);
                            } else {
                                uploadNext();
                            }
                        } else {
                            getView().showUploadError();
                        }
                    } catch (Exception e) {
                        ErrorReporter.Companion.reportException(e);
                        getView().showUploadError();
                    }
                }, throwable -> {
                    getView().showUploadError();
                }));
    }

    public void downloadResult(String url) {
        getView().showDownloadProgress();

        addDisposable(AppClient.getClient(context, MainApplication.getServerDomain())
                .create(DownloadImageClient.class)
                .downloadFile(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseBodyResponse -> {
                    String path = saveResponseToFile(responseBodyResponse, AppUtils.getFileExtension(url));
                    // saveResponseToFile returns an empty string on any failure, which is reported
                    // as a download error.
                    if (!TextUtils.isEmpty(path)) {
                        getView().showSampleImage(path);
                    } else {
                        getView().showDownloadError();
                    }
                }, throwable -> {
                    Logger2.logDebug(tag, "ex: " + throwable.getMessage());
                    getView().showDownloadError();
                }));
    }

    public final Bitmap resizeBitmap(Bitmap bm, int w) {
        // Height keeps the aspect ratio, e.g. w 800 on a 1600x1200 bitmap gives scale 0.5 and h
        // 600.
        float scale = (float) w / (float) bm.getWidth();

        int h = Math.round(scale * bm.getHeight());

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bm, w, h, false);
        // createScaledBitmap can return the same instance when the size is unchanged. Only a new
        // bitmap causes the source to be recycled, so callers must use the returned bitmap and not
        // the one passed in.
        if (bm != scaledBitmap) {
            Logger2.logDebug(tag + "getResizeBitmap", "bm recycle");
            bm.recycle();
            bm = scaledBitmap;
        }
        return bm;
    }

    public final void detectFace(Bitmap bm) {
        Logger2.logDebug("FaceBitmap", "w: " + bm.getWidth());
        Logger2.logDebug("FaceBitmap", "h: " + bm.getHeight());

        // The result listener is attached before process is called, since a detection may
        // report back at once.
        FaceDetectorProcessor mFaceDetectorProcessor = new FaceDetectorProcessor(context, faceIndex);
        mFaceDetectorProcessor.setResultListener(filePath -> {
            // Each detection result is appended, then the next pending picture is uploaded.
            faceUrls.add(filePath);
            uploadNext();
        });
        mFaceDetectorProcessor.process(bm, null);
    }

    /**
     * Writes the body to the cache under EphotoTextEffect/SampleImage as a millisecond-timestamp
     * name with the given extension, and returns its absolute path or an empty string on failure.
     */
    public final String saveResponseToFile(ResponseBody body, String ext) {
        try {
            String path = context.getCacheDir().getAbsolutePath();
            File appDir = new File(path + "/EphotoTextEffect/SampleImage");
            appDir.mkdirs();

            File file = new File(appDir, System.currentTimeMillis() + "." + ext);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // Copies in 4096-byte chunks until read returns -1.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();

                return file.getAbsolutePath();
            } catch (IOException e) {
                // write failed: streams are closed below and an empty path is returned
            } finally {
                // An IOException from close, even after the path was chosen for return, is caught
                // by the outer block, which returns an empty string.
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            }

            return "";
        } catch (IOException e) {
            Logger2.logVerbose(tag, "ex: " + e.getMessage());
            return "";
        }
    }
}
