/*
 * Extends ak by subscribing to the video view's event bus and turning playback events into calls
 * on the inherited methods. The position and duration come from that same view. Two pieces of
 * state shape the routing: y holds the duration recorded at an l_2 event, and z lets the first j_2
 * event pass silently. Constructing the object registers the listeners, and k() must be called to
 * detach them from the bus. The Bundle constructor registers nine of the eleven listeners.
 */
package com.facebook.ads.j.p;

import android.content.Context;
import android.os.Bundle;

import com.facebook.ads.internal.g$i;
import com.facebook.ads.internal.g$t;
import com.facebook.ads.internal.util.ak;

import java.util.ArrayList;
import java.util.List;

public class f_2 extends ak {
    public final com.facebook.ads.j.q.a$b.h_2 m = new com.facebook.ads.j.q.a$b.h_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.u event) {
            f_2.this.d();
        }
    };
    public final com.facebook.ads.j.q.a$b.e_2 w = new com.facebook.ads.j.q.a$b.e_2() {
        @Override
        public void a(com.facebook.ads.internal.view.d.a.l_2 event) {
            // Stores the duration at this moment. r and q later compare the current duration
            // against it to detect that the reported duration has grown.
            f_2.this.y = f_2.this.x.getDuration();
        }
    };
    /**
     * Each g$t pairs the event class it handles, returned by a(), with a handler that calls one
     * method on this object.
     */
    public final g$t<com.facebook.ads.internal.view.d.a.h_2> o = new g$t<com.facebook.ads.internal.view.d.a.h_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.h_2> a() {
            return com.facebook.ads.internal.view.d.a.h_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.h_2 event) {
            f_2.this.h();
        }
    };
    public final g$t<com.facebook.ads.internal.view.d.a.x> u = new g$t<com.facebook.ads.internal.view.d.a.x>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.x> a() {
            return com.facebook.ads.internal.view.d.a.x.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.x event) {
            f_2.this.b();
        }
    };
    public boolean z = false;
    // The first event only arms the flag; later ones are forwarded
    public final g$t<com.facebook.ads.internal.view.d.a.j_2> p = new g$t<com.facebook.ads.internal.view.d.a.j_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.j_2> a() {
            return com.facebook.ads.internal.view.d.a.j_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.j_2 event) {
            if (!f_2.this.z) {
                f_2.this.z = true;
            } else {
                f_2.this.i();
            }
        }
    };
    public final g$t<com.facebook.ads.internal.view.d.a.b> r = new g$t<com.facebook.ads.internal.view.d.a.b>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.b> a() {
            return com.facebook.ads.internal.view.d.a.b.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.b event) {
            int currentPosition = f_2.this.x.getCurrentPosition();
            // Reports nothing when y was recorded, the position sits at the end, and the duration
            // has since grown past y. For example, y=10000 with position and duration both 15000
            // returns here.
            if (f_2.this.y > 0 && currentPosition == f_2.this.x.getDuration() && f_2.this.x.getDuration() > f_2.this.y) {
                return;
            }
            // Reports the current position unless it is 0 while x.a() is true, or fewer than 500
            // remain before the end; those cases report the full duration instead. Example:
            // duration 30000 and position 29700 give 30200 > 30000, so b(30000) is called.
            if ((currentPosition != 0 || !f_2.this.x.a()) && f_2.this.x.getDuration() >= currentPosition + 500) {
                f_2.this.b(currentPosition);
            } else {
                f_2.this.b(f_2.this.x.getDuration());
            }
        }
    };
    public final g$t<com.facebook.ads.internal.view.d.a.n_2> q = new g$t<com.facebook.ads.internal.view.d.a.n_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.n_2> a() {
            return com.facebook.ads.internal.view.d.a.n_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.n_2 event) {
            // This is the same end-of-clip guard as in r, written as its negation. a() receives
            // the position unless y is set, the position equals the duration and the duration
            // exceeds y.
            if (f_2.this.y <= 0 || f_2.this.x.getCurrentPosition() != f_2.this.x.getDuration() || f_2.this.x.getDuration() <= f_2.this.y) {
                f_2.this.a(f_2.this.x.getCurrentPosition());
            }
        }
    };
    public final g$t<com.facebook.ads.internal.view.d.a.p_2> s = new g$t<com.facebook.ads.internal.view.d.a.p_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.p_2> a() {
            return com.facebook.ads.internal.view.d.a.p_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.p_2 event) {
            // Passes the event's two values straight through to the inherited two-argument a.
            f_2.this.a(event.a(), event.b());
        }
    };
    public final g$t<com.facebook.ads.internal.view.d.a.w> t = new g$t<com.facebook.ads.internal.view.d.a.w>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.w> a() {
            return com.facebook.ads.internal.view.d.a.w.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.w event) {
            f_2.this.a();
        }
    };
    public final g$t<com.facebook.ads.internal.view.d.a.r_2> n = new g$t<com.facebook.ads.internal.view.d.a.r_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.r_2> a() {
            return com.facebook.ads.internal.view.d.a.r_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.r_2 event) {
            f_2.this.g();
        }
    };
    /**
     * Stays 0 until w records a duration. While it is 0, the y > 0 tests in r and q fail, so those
     * guards never skip.
     */
    public int y;
    public final g$t<com.facebook.ads.internal.view.d.a.s_2> v = new g$t<com.facebook.ads.internal.view.d.a.s_2>() {
        @Override
        public Class<com.facebook.ads.internal.view.d.a.s_2> a() {
            return com.facebook.ads.internal.view.d.a.s_2.class;
        }

        @Override
        public void a(com.facebook.ads.internal.view.d.a.s_2 event) {
            // Uses j() for both arguments of the two-argument a.
            f_2.this.a(f_2.this.j(), f_2.this.j());
        }
    };
    /**
     * The same view handed to the base constructor, kept here for position, duration and event-bus
     * access.
     */
    public final com.facebook.ads.internal.view.o_2 x;

    public f_2(Context context, g$i adHandler, com.facebook.ads.internal.view.o_2 videoView, String str) {
        // Supplies an empty mutable list to the base class.
        this(context, adHandler, videoView, new ArrayList(), str);
    }

    public f_2(Context context, g$i adHandler, com.facebook.ads.internal.view.o_2 videoView, String str, Bundle bundle) {
        this(context, adHandler, videoView, new ArrayList(), str, bundle);
    }

    public f_2(Context context, g$i adHandler, com.facebook.ads.internal.view.o_2 videoView, List<com.facebook.ads.j.e.b> list, String str) {
        super(context, adHandler, videoView, list, str);
        this.x = videoView;
        this.x.getEventBus().a(this.m);
        this.x.getEventBus().a(this.q);
        this.x.getEventBus().a(this.n);
        this.x.getEventBus().a(this.p);
        this.x.getEventBus().a(this.o);
        this.x.getEventBus().a(this.r);
        this.x.getEventBus().a(this.s);
        this.x.getEventBus().a(this.t);
        this.x.getEventBus().a(this.u);
        this.x.getEventBus().a(this.w);
        this.x.getEventBus().a(this.v);
    }

    public f_2(Context context, g$i adHandler, com.facebook.ads.internal.view.o_2 videoView, List<com.facebook.ads.j.e.b> list, String str, Bundle bundle) {
        super(context, adHandler, videoView, list, str, bundle);
        this.x = videoView;
        this.x.getEventBus().a(this.m);
        this.x.getEventBus().a(this.q);
        this.x.getEventBus().a(this.n);
        this.x.getEventBus().a(this.p);
        this.x.getEventBus().a(this.o);
        this.x.getEventBus().a(this.r);
        // Unlike the other four-argument constructor, this one does not register s or w. p_2
        // events are therefore not handled, and y is never written unless it is assigned from
        // outside.
        this.x.getEventBus().a(this.t);
        this.x.getEventBus().a(this.u);
        this.x.getEventBus().a(this.v);
    }

    /**
     * Unregisters all listeners, including s and w, which the Bundle constructor never registers.
     */
    public void k() {
        this.x.getEventBus().b(this.m);
        this.x.getEventBus().b(this.q);
        this.x.getEventBus().b(this.n);
        this.x.getEventBus().b(this.p);
        this.x.getEventBus().b(this.o);
        this.x.getEventBus().b(this.r);
        this.x.getEventBus().b(this.s);
        this.x.getEventBus().b(this.t);
        this.x.getEventBus().b(this.u);
        this.x.getEventBus().b(this.w);
        this.x.getEventBus().b(this.v);
    }
}
