/*
 * A Runnable base that holds its target only weakly. a() returns null once the target has been
 * garbage collected, so subclasses must check for that in run().
 */
package com.facebook.ads.j.p;

import java.lang.ref.WeakReference;

public abstract class o_2<T> implements Runnable {
    public final WeakReference<T> d;

    public o_2(T referent) {
        this.d = new WeakReference<>(referent);
    }

    public T a() {
        return this.d.get();
    }
}
