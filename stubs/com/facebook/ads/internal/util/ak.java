// Stand-in for an Audience Network 4.x internal (internal.util.ak): the base of its video
// trackers; d() is told that the device volume changed. Nothing is tracked here.
package com.facebook.ads.internal.util;

public abstract class ak {
    public void d() {
    }
}
