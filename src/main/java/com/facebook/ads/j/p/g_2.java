/*
 * Keeps a source bitmap and the latest result of passing it through f0 with a border thickness.
 * a() returns that stored result, which is null until a(int) has run once.
 */
package com.facebook.ads.j.p;

import android.graphics.Bitmap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g_2 {
    public static final int d = Runtime.getRuntime().availableProcessors();
    public static final ExecutorService e = Executors.newFixedThreadPool(d);
    public Bitmap b;
    public final Bitmap a;
    public final w c = new f0();

    public g_2(Bitmap bitmap) {
        this.a = bitmap;
    }

    public Bitmap a() {
        return this.b;
    }

    public Bitmap a(int borderThickness) {
        // Each call starts from the original bitmap a, not the previous result, and replaces b.
        this.b = this.c.a(this.a, borderThickness);
        return this.b;
    }
}
