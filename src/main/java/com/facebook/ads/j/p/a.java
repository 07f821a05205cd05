package com.facebook.ads.j.p;

/**
 * Holds one global flag, false at start, that any code can read or change.
 */
public class a {

    public static boolean a = false;

}
