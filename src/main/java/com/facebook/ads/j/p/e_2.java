/*
 * A content observer that calls d() on the wrapped ak object for every content change, dispatched
 * through the given Handler.
 */
package com.facebook.ads.j.p;

import android.database.ContentObserver;
import android.os.Handler;

import com.facebook.ads.internal.util.ak;

public class e_2 extends ContentObserver {
    public final ak a;

    public e_2(Handler handler, ak target) {
        super(handler);
        this.a = target;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // False means changes made by this observer itself are not reported back to it.
        return false;
    }

    @Override
    public void onChange(boolean z) {
        this.a.d();
    }
}
