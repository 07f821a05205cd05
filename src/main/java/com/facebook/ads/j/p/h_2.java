/*
 * A contract for objects that can return their saved instance state as a Bundle.
 */
package com.facebook.ads.j.p;

import android.os.Bundle;

public interface h_2<T> {
    Bundle getSaveInstanceState();
}
