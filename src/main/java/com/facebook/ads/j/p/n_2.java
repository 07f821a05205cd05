package com.facebook.ads.j.p;

import java.util.concurrent.atomic.AtomicInteger;

public class n_2 {
    private static final int MAX_VALUE = 16777215;
    public static final AtomicInteger a = new AtomicInteger(1);

    // Returns the current id and advances the counter, wrapping back to 1 past MAX_VALUE
    public static int a() {
        int current;
        do {
            current = a.get();
        } while (!a.compareAndSet(current, current + 1 <= MAX_VALUE ? current + 1 : 1));
        return current;
    }
}
