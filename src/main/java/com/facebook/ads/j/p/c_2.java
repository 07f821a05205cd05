/*
 * Captures an HTTP response's status code; a() is true only for exactly 200, so other 2xx codes
 * count as failure.
 */
package com.facebook.ads.j.p;

import java.net.HttpURLConnection;

public class c_2 {
    public int a;

    public c_2(com.facebook.ads.j.l.a.l_2 response) {
        a = response.a();
    }

    public boolean a() {
        return a == HttpURLConnection.HTTP_OK;
    }
}
