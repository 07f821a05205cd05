// Stand-in for Google Mobile Ads 19.x com.google.android.gms.ads.AdSize: banner sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** FULL_WIDTH is the screen width; AUTO_HEIGHT is 50 dp, as a phone's smart banner. */
    public int getWidthInPixels(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (width == FULL_WIDTH) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        return Math.round(width * density);
    }

    public int getHeightInPixels(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((height == AUTO_HEIGHT ? 50 : height) * density);
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
