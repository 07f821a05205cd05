// Stand-in for an Audience Network 4.x internal (internal.util.s): an image asset embedded as
// Base64, one encoding per screen density.
package com.facebook.ads.internal.util;

public interface s_2 {
    /** The Base64-encoded image for this screen density. */
    String a(float density);
}
