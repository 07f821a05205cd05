/*
 * A thread factory that names each thread with a per-factory sequence number and its creation
 * time. Each thread gets the priority of the thread that constructed the factory.
 */
package com.facebook.ads.j.p;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class d_2 implements ThreadFactory {
    public final AtomicLong e = new AtomicLong();
    public int d = Thread.currentThread().getPriority();

    public String a() {
        // incrementAndGet runs before the first use, so numbering starts at 1. %<tT reuses the
        // previous argument, so the date and time come from one timestamp.
        return String.format(Locale.ENGLISH, "com.facebook.ads thread-%d %tF %<tT", new Object[]{Long.valueOf(this.e.incrementAndGet()), Long.valueOf(System.currentTimeMillis())});
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        // A null group means the default group is used. A stack size of 0 means the platform
        // default.
        Thread thread = new Thread(null, runnable, a(), 0);
        thread.setPriority(this.d);
        return thread;
    }
}
