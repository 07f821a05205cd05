/*
 * Downloads the sticker images of each queued category, plus the category thumbnail, into the
 * app's private Sticker folder. It then saves the category with the local file paths to
 * preferences and reports the result through a StickerInstallEvent, a toast and a notification.
 * Categories arrive through start intents and wait in pendingCategories. dispatchProcess starts
 * the next one only while process is STICKER_CAT_FINISHED, so categories install one after
 * another. Inside a category, onStickerDownloaded and downloadCurrentSticker call each other
 * through download callbacks until every entry is done.
 */
package editor.free.ephoto.vn.ephoto.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.app.Constant.LoadStickerProcess;
import editor.free.ephoto.vn.ephoto.ui.model.entity.BaseResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatThumbItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItem;
import editor.free.ephoto.vn.ephoto.ui.model.event.StickerInstallEvent;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;
import editor.free.ephoto.vn.ephoto.ui.model.network.DownloadImageClient;

import ads.NotificationHelper;

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.prefs.AppPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class LoadStickerImageService extends Service {
    public final String tag = LoadStickerImageService.class.getSimpleName();
    /**
     * A FIFO queue of categories waiting to be downloaded; the category being worked on is held in
     * currentCategory instead.
     */
    public LinkedList<StickerCatItem> pendingCategories;
    /**
     * STICKER_CAT_FINISHED means idle and ready for the next category; LOADING is set while a
     * category is in progress.
     */
    public LoadStickerProcess process;
    /**
     * Null at the start of each category, which makes onStickerDownloaded begin at index 0.
     */
    public StickerItem currentSticker;
    /**
     * Position within the category's sticker list, with the thumbnail appended as the last entry.
     */
    public int stickerIndex;
    /**
     * Copies of the stickers saved successfully for the current category; stickers that failed are
     * left out.
     */
    public ArrayList<StickerItem> downloadedStickers;
    public StickerCatItem currentCategory;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pendingCategories = new LinkedList<>();
        // Starting idle lets the first enqueued category begin downloading at once.
        process = LoadStickerProcess.STICKER_CAT_FINISHED;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            StickerCatItem catItem = intent.getParcelableExtra("data");
            if (catItem != null) {
                enqueueCategory(catItem);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Reports a successful install to the server; both the response and any error are ignored.
     */
    public final void countDownload(String catId) {
        Logger2.logDebug(tag, "countStickerDownloaded");
        AppClient.getClient(this)
                .create(AppService.class)
                .countStickerDownload(catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                    }
                });
    }

    /**
     * Receives true only when at least one sticker was saved. Resets the state to idle, reports
     * the result, clears currentCategory and dispatches the next queued category.
     */
    public final void onCategoryDownloaded(boolean downloaded) {
        Logger2.logDebug(tag, "downloadCatFinished");
        process = LoadStickerProcess.STICKER_CAT_FINISHED;

        String message;
        if (currentCategory != null) {
            if (!downloaded) {
                message = getResources().getString(R.string.sticker_install_failed, currentCategory.getCatName());
            } else {
                message = getResources().getString(R.string.sticker_install_success, currentCategory.getCatName());
                // The download is counted on the server only for a successful install.
                countDownload(currentCategory.getCatId());
            }
            // The event is posted for both success and failure and carries the category id and
            // name.
            EventBus.getDefault().post(new StickerInstallEvent(currentCategory.getCatId(), currentCategory.getCatName()));
        } else {
            message = getResources().getString(R.string.sticker_install_failed, "");
        }

        if (currentCategory.getShouldShowToastWhenFinish() == 1) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        showSuccessNotification();
        // Cleared before dispatching, so enqueueCategory's in-progress check no longer matches
        // this category.
        currentCategory = null;
        dispatchProcess();
    }

    public final void showInstallingNotification() {
        if (currentCategory.getShouldShowToastWhenFinish() == 1) {
            NotificationHelper.showStickerProgress(this, getResources().getString(R.string.notification_sticker_title, currentCategory.getCatName()), getResources().getString(R.string.notification_sticker_installing), currentCategory.getCatRandomId());
        }
    }

    public final void showSuccessNotification() {
        if (currentCategory.getShouldShowToastWhenFinish() == 1) {
            NotificationHelper.showStickerNotification(this, getResources().getString(R.string.notification_sticker_title, currentCategory.getCatName()), getResources().getString(R.string.notification_sticker_installed), currentCategory.getCatRandomId());
        }
    }

    public final void dispatchProcess() {
        Logger2.logDebug(tag, "process");
        // Only STICKER_CAT_FINISHED triggers work. While LOADING, a call from enqueueCategory just
        // leaves the new category queued, and it is picked up when onCategoryDownloaded dispatches
        // again.
        switch (process) {
            case STICKER_CAT_FINISHED: {
                Logger2.logDebug(tag, "listStickers: " + pendingCategories.size());
                if (pendingCategories.size() == 0) {
                    finishAllTasks();
                } else {
                    startCategoryDownload();
                }
                break;
            }
        }
    }

    public final void finishAllTasks() {
        Logger2.logDebug(tag, "allTaskFinished");
        stopSelf();
    }

    public final void downloadCurrentSticker() {
        Logger2.logDebug(tag, "downloadSticker");
        if (currentSticker == null) {
            onStickerDownloaded(false);
        } else {
            final String fileUrl = currentSticker.getStickerUrl();
            Logger2.logDebug(tag, "downloadSticker: " + fileUrl);
            AppClient.getClient(this, false)
                    .create(DownloadImageClient.class)
                    .downloadFile(fileUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseBody>() {
                        @Override
                        public void accept(final ResponseBody body) {
                            // The file name is the current millisecond timestamp, and
                            // saveStickerFile appends .png to it.
                            String fileName = String.valueOf(System.currentTimeMillis());
                            boolean success = saveStickerFile(fileName, body);
                            onStickerDownloaded(success);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            Logger2.logDebug(tag, "ex: " + throwable.getLocalizedMessage());
                            onStickerDownloaded(false);
                        }
                    });
        }
    }

    public final void startCategoryDownload() {
        Logger2.logDebug(tag, "downloadCatStated");
        process = LoadStickerProcess.LOADING;
        currentCategory = pendingCategories.pop();
        // A random id is stored on the category and passed to both the progress and the installed
        // notification helpers, so both calls refer to the same category.
        int randomId = AppUtils.randomInt(0, 10000000);
        currentCategory.setCatRandomId(randomId);

        showInstallingNotification();
        currentSticker = null;
        stickerIndex = 0;
        downloadedStickers = new ArrayList<>();
        // With currentSticker null, calling with false records nothing and sets the index to 0,
        // which starts the first download.
        onStickerDownloaded(false);
    }

    // Records the finished sticker and moves on to the next one; the category thumbnail is downloaded last
    public final void onStickerDownloaded(boolean downloaded) {
        Logger2.logDebug(tag, "downloadStickerFinished: " + downloaded);
        Logger2.logDebug(tag, "currentPos: " + stickerIndex);

        if (downloaded) {
            if (currentSticker != null) {
                // The thumbnail's file path goes to the category's thumb file rather than into the
                // sticker list.
                if (currentSticker instanceof StickerCatThumbItem) {
                    Logger2.logDebug(tag, "catThumbFile: " + currentSticker.getStickerThumb());
                    currentCategory.setCatThumbFile(currentSticker.getStickerFile());
                } else {
                    // A new StickerItem holding these five fields is added, so the list stored
                    // later contains plain sticker items.
                    StickerItem sticker = new StickerItem();
                    sticker.setStickerUrl(currentSticker.getStickerUrl());
                    sticker.setStickerFile(currentSticker.getStickerFile());
                    sticker.setStickerThumb(currentSticker.getStickerThumb());
                    sticker.setStickerId(currentSticker.getStickerId());
                    sticker.setStickerName(currentSticker.getStickerName());
                    downloadedStickers.add(sticker);
                }
            }
        }

        // The list is rebuilt on every call from the category's sticker array with a thumbnail
        // item appended, so n stickers give n+1 entries and the thumbnail is always the last.
        ArrayList<StickerItem> listSticker = new ArrayList<>(Arrays.asList(currentCategory
                .getStickers()));
        StickerItem item = new StickerCatThumbItem();
        item.setStickerUrl(currentCategory.getCatThumb());
        listSticker.add(item);
        if (listSticker.size() > 0) {
            int newPos;
            if (currentSticker == null) {
                newPos = 0;
            } else {
                // Example with 2 stickers: the list has 3 entries, the calls move through 0, 1 and
                // 2, and the call after the thumbnail yields 3, which ends the category.
                newPos = stickerIndex + 1;
            }
            stickerIndex = newPos;
            Logger2.logDebug(tag, "newPos: " + newPos);
            if (newPos >= listSticker.size()) {
                Logger2.logDebug(tag, "download list sticker finished and save to db ");

                // The category is saved only when at least one sticker succeeded; a downloaded
                // thumbnail alone counts as a failure.
                if (downloadedStickers.size() > 0) {
                    StickerItem[] mStickers = downloadedStickers.toArray(new StickerItem[downloadedStickers.size()]);
                    // Replaces the category's sticker array with the successful copies, so the
                    // stored category lists only files that exist locally.
                    currentCategory.setStickers(mStickers);
                    AppPrefs.getInstance(this).addSticker(currentCategory);
                    onCategoryDownloaded(true);
                } else {
                    onCategoryDownloaded(false);
                }
            } else {
                currentSticker = listSticker.get(newPos);
                // Its callback calls this method again, so the loop advances through asynchronous
                // callbacks rather than on the stack.
                downloadCurrentSticker();
            }
        } else {
            onCategoryDownloaded(false);
        }
    }

    /**
     * Streams the body into fileName.png inside the sticker directory in 4096-byte chunks, records
     * the absolute path on currentSticker and returns true. An IOException during copying returns
     * false. The finally block closes both streams on every path, and the outer catch returns
     * false when closing fails.
     */
    public final boolean saveStickerFile(String fileName, ResponseBody body) {
        try {
            File stickerFile = new File(getStickerDirectory(this), fileName + ".png");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(stickerFile);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                outputStream.flush();
                // currentSticker holds the path so that onStickerDownloaded can copy it into the
                // saved list or the category thumbnail.
                currentSticker.setStickerFile(stickerFile.getAbsolutePath());
                Logger2.logVerbose(tag, "save: " + fileName);

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            Logger2.logVerbose(tag, "ex: " + e.getMessage());
            return false;
        }
    }

    // Returns an empty string when the sticker directory cannot be created
    public static String getStickerDirectory(Context context) {
        // mkdir returns false for a directory that already exists, so existence is checked first;
        // without that check an existing folder would give the empty string.
        String dirPath = context.getFilesDir().getAbsolutePath();
        File stickerDirectory = new File(dirPath + "/Sticker");
        if (stickerDirectory.exists()) {
            return dirPath + "/Sticker";
        } else if (stickerDirectory.mkdir()) {
            return dirPath + "/Sticker";
        }
        return "";
    }

    /**
     * Ignores a category that is already queued or already in progress, comparing with equals.
     * Otherwise it queues the category and calls dispatchProcess, which starts it at once only
     * when the service is idle.
     */
    public final void enqueueCategory(StickerCatItem catItem) {
        Logger2.logDebug(tag, "addStickerCat");
        if (pendingCategories.contains(catItem))
            return;
        if (currentCategory != null && currentCategory.equals(catItem))
            return;
        if (catItem != null) {
            pendingCategories.add(catItem);
        }
        dispatchProcess();
    }
}
