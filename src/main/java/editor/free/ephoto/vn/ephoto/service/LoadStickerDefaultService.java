/*
 * Runs only when preferences hold no sticker category ids. It fetches the default sticker category
 * list and then, one category at a time, fetches each category's stickers and hands the filled
 * category to LoadStickerImageService for the image downloads. Categories wait in
 * pendingCategories: nextCategory pops the head, fetchStickerItems requests its items, and both
 * the success and the error callbacks call nextCategory again. This keeps the chain strictly
 * sequential, and a failed category is skipped rather than stopping the rest. The started flag
 * keeps repeated start commands from launching a second chain, and onDestroy disposes every
 * subscription.
 */
package editor.free.ephoto.vn.ephoto.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerDataResponse;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItemResponse;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppService;

import app.common.util.Logger2;
import app.prefs.AppPrefs;

import java.util.LinkedList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class LoadStickerDefaultService extends Service {
    public final String tag = LoadStickerDefaultService.class.getSimpleName();
    /**
     * Set by fetchStickerDefault and never cleared during this instance's life; onCreate resets it
     * for each new instance.
     */
    public boolean started = false;
    public CompositeDisposable disposables = new CompositeDisposable();
    public LinkedList<StickerCatItem> pendingCategories;
    public StickerCatItem currentCategory;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        started = false;
        pendingCategories = new LinkedList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!started) {
            // Default stickers are only fetched when none are stored yet
            if (AppPrefs.getInstance(this).getStickerCatIds().size() > 0) {
                stopSelf();
            } else {
                fetchStickerDefault();
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void fetchStickerDefault() {
        // Set before the request goes out, so a start command arriving while the request is in
        // flight does nothing.
        started = true;
        Disposable disposable = AppClient.getClient(this)
                .create(AppService.class)
                .getStickerDefault()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<StickerDataResponse>() {
                    @Override
                    public void accept(StickerDataResponse stickerDataResponse) {
                        handleCategories(stickerDataResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        stopSelf();
                    }
                });
        disposables.add(disposable);
    }

    public final void handleCategories(StickerDataResponse response) {
        try {
            StickerCatItem[] catItems = response.getCategory_list();
            // An empty list stops the service at once; a null array throws here and the catch
            // below also stops it.
            if (catItems.length > 0) {
                for (StickerCatItem catItem : catItems) {
                    Logger2.logDebug(tag, "load: " + catItem.getCatName());
                    // Categories are appended in response order, so for a list A, B, C the first
                    // nextCategory call pops A.
                    pendingCategories.add(catItem);
                }
                nextCategory();
            } else {
                stopSelf();
            }
        } catch (Exception e) {
            Logger2.logDebug(tag, "Ex: " + e.getMessage());
            stopSelf();
        }
    }

    public final void fetchStickerItems() {
        String catId = currentCategory.getCatId();
        Disposable disposable = AppClient.getClient(this)
                .create(AppService.class)
                .getStickerItemData(catId, "100")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<StickerItemResponse>() {
                    @Override
                    public void accept(StickerItemResponse stickerItemResponse) {
                        try {
                            handleStickerItems(stickerItemResponse);
                        } catch (Exception e) {
                            // A failure while handling one category's items is only logged;
                            // nextCategory still runs so the remaining categories are processed.
                            Logger2.logDebug(tag, "Ex: " + e.getMessage());
                        }
                        nextCategory();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A failed item request skips this category and moves on to the next.
                        nextCategory();
                    }
                });
        disposables.add(disposable);
    }

    public final void handleStickerItems(StickerItemResponse response) {
        currentCategory.setStickers(response.getStickers());
        // 0 makes LoadStickerImageService skip the toast and the notifications for this category,
        // since it shows them only when the value is 1.
        currentCategory.setShouldShowToastWhenFinish(0);
        Intent i = new Intent(this, LoadStickerImageService.class);
        i.putExtra("data", currentCategory);
        startService(i);
    }

    public final void nextCategory() {
        if (pendingCategories.size() > 0) {
            // pop takes from the head while add appends to the tail, so categories are handled in
            // arrival order.
            currentCategory = pendingCategories.pop();
            fetchStickerItems();
        } else {
            // Stops once the queue is drained; the image downloads already handed off continue in
            // LoadStickerImageService.
            stopSelf();
        }
    }
}
