package com.facebook.ads.j.o;

/**
 * Error-type server response with the server's message and numeric code, plus the placement when
 * the error body included one.
 */
public class e_2 extends com.facebook.ads.internal.server.d_2 {
    public final String c;
    public final int d;

    public e_2(String message, int errorCode, com.facebook.ads.j.j.c_2 placement) {
        super(com.facebook.ads.internal.server.d_2.a.ERROR, placement);
        this.d = errorCode;
        this.c = message;
    }

    public String c() {
        return c;
    }

    public int d() {
        return d;
    }
}
