/*
 * Invoked by TouchScaleEffect when a touch on its view lifts.
 */
package app.ui.touch;

public interface ReleaseCallback {
    void onRelease();
}
