package com.facebook.ads.j.o;

/**
 * Ads-type server response that carries the single parsed placement.
 */
public class d_2 extends com.facebook.ads.internal.server.d_2 {
    public d_2(com.facebook.ads.j.j.c_2 placementDefinitions) {
        super(com.facebook.ads.internal.server.d_2.a.ADS, placementDefinitions);
    }
}
