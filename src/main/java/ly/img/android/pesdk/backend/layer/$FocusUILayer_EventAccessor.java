package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_MODE_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_POSITION_MainThread;
import ly.img.android.pesdk.backend.focus.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Event bridge for FocusUILayer: the focus mode, intensity and position redraw its UI.
 */
@Deprecated
public class $FocusUILayer_EventAccessor extends $EventSet implements $EventCall_FocusSettings_MODE_MainThread<FocusUILayer>, $EventCall_FocusSettings_INTENSITY_MainThread<FocusUILayer>, $EventCall_FocusSettings_POSITION_MainThread<FocusUILayer>, $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread<FocusUILayer> {
    @Override
    public synchronized void add(Object observer) {
        final FocusUILayer castedObserver = (FocusUILayer) observer;
        super.add(castedObserver);
        // A focus mode already set before this observer was added is replayed once, so a layer
        // added late still starts with the current mode.
        if (initStates[findId("FocusSettings_MODE")]) {
            // The replay is posted to the main thread, as the mode event itself runs there.
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    castedObserver.onFocusModeChanged();
                }
            });
        }
    }

    @Override
    public void $callEvent_FocusSettings_MODE_MainThread(FocusUILayer observer) {
        observer.onFocusModeChanged();
    }

    @Override
    public void $callEvent_FocusSettings_INTENSITY_MainThread(FocusUILayer observer) {
        observer.onFocusIntensityChanged();
    }

    @Override
    public void $callEvent_FocusSettings_POSITION_MainThread(FocusUILayer observer) {
        // The position and the gradient radius both lead to onFocusAdjust.
        observer.onFocusAdjust();
    }

    @Override
    public void $callEvent_FocusSettings_GRADIENT_RADIUS_MainThread(FocusUILayer observer) {
        observer.onFocusAdjust();
    }
}
