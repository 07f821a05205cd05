// Stand-in for an Audience Network 4.x internal (obfuscated j.l.a.l): the response of its HTTP
// client, as far as the project's FAN files read it (the status code).
package com.facebook.ads.j.l.a;

public class l_2 {
    private final int statusCode;

    public l_2(int statusCode) {
        this.statusCode = statusCode;
    }

    public int a() {
        return statusCode;
    }
}
