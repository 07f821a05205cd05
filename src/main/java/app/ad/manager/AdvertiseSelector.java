/*
 * Picks, for each ad placement, the entry from the app configuration's advertising list that is
 * flagged for it. Every getter rereads the list from MainApplication, so changes to the
 * configuration show up on the next call. Each getter scans in list order, logs the matched item's
 * code and returns the first hit, or null when no entry carries that flag.
 */
package app.ad.manager;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.entity.AdvertiseItem;

import app.common.util.Logger2;

import java.util.List;

public class AdvertiseSelector {

    public static AdvertiseSelector instance;

    public static AdvertiseSelector getInstance() {
        if (instance == null) {
            instance = new AdvertiseSelector();
        }
        return instance;
    }

    public final String tag = AdvertiseSelector.class.getSimpleName();

    /**
     * Returns the first item marked for full-screen generated-effect ads; a null return means the
     * configuration has no such placement.
     */
    public AdvertiseItem getFullGenEffectAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        // Order matters: if several items share a flag, the earliest one in the list wins and the
        // rest are never used.
        for (AdvertiseItem item : list) {
            if (item.isForFullGenEffect()) {
                Logger2.logDebug(tag, "fullgen: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Same scan as the other getters, matching items flagged for native ads.
     */
    public AdvertiseItem getNativeAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {
            if (item.isForNativeEffect()) {
                Logger2.logDebug(tag, "native: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Matches the banner shown in the editor, a separate flag from the general banner placement
     * below.
     */
    public AdvertiseItem getBannerEditorAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {

            if (item.isForBannerEditor()) {
                Logger2.logDebug(tag, "bannereditor: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Matches the general banner placement; an item may carry this and other flags and be returned
     * by several getters.
     */
    public AdvertiseItem getBannerAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {

            if (item.isForBannerPos()) {
                Logger2.logDebug(tag, "banner: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Matches the full-screen ad flagged for app start.
     */
    public AdvertiseItem getFullStartAppAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {

            if (item.isForFullStartApp()) {
                Logger2.logDebug(tag, "startapp: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Matches the full-screen ad flagged for app exit.
     */
    public AdvertiseItem getFullExitAppAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {

            if (item.isForFullExitApp()) {
                Logger2.logDebug(tag, "startapp: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Matches the app-open placement.
     */
    public AdvertiseItem getAppOpenAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {

            if (item.isForAppOpen()) {
                Logger2.logDebug(tag, "app_open: " + item.getCode());
                return item;
            }
        }
        return null;
    }

    /**
     * Matches the rewarded-video placement.
     */
    public AdvertiseItem getVideoRewardAd() {
        List<AdvertiseItem> list = MainApplication.getAppConfig().getAdvertising_list();
        for (AdvertiseItem item : list) {

            if (item.isForVideoReward()) {
                Logger2.logDebug(tag, "video: " + item.getCode());
                return item;
            }
        }
        return null;
    }

}
