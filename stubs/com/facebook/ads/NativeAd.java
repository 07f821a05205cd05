// Stand-in for Facebook Audience Network 4.x com.facebook.ads.NativeAd: no ad server is asked; a
// loaded stand-in ad has placeholder texts and a plain grey icon.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import java.util.EnumSet;
import java.util.List;

public class NativeAd {
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
    }

    public void loadAd() {
        loadAd(MediaCacheFlag.ALL);
    }

    /**
     * Marks the ad loaded at once, while Audience Network loads it asynchronously and tells its
     * listener.
     */
    public void loadAd(EnumSet<MediaCacheFlag> mediaCacheFlags) {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public Image getAdIcon() {
        return new Image(null);
    }

    public String getAdTitle() {
        return "Ad";
    }

    public String getAdBody() {
        return "Stand-in ad";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    /** A stand-in ad has nothing to open on a click. */
    public void registerViewForInteraction(View view, List<View> clickViews) {
    }

    /** Nothing is downloaded: the view shows a plain grey placeholder. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    public enum MediaCacheFlag {
        NONE,
        ICON,
        IMAGE,
        VIDEO;

        public static final EnumSet<MediaCacheFlag> ALL = EnumSet.allOf(MediaCacheFlag.class);
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
