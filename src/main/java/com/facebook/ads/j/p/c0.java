package com.facebook.ads.j.p;

/**
 * Callback run after a b0 task has applied its bitmaps to the target.
 */
public interface c0 {
    void a();
}
