package ly.img.android.pesdk.backend.layer;

import ly.img.android.events.$EventCall_FrameSettings_FRAME_CONFIG;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_OPACITY;
import ly.img.android.events.$EventCall_FrameSettings_FRAME_SCALE;
import ly.img.android.events.$EventCall_FrameSettings_STATE_REVERTED;
import ly.img.android.events.$EventSet;

/**
 * Event bridge for FrameGlLayer: a new frame config reloads it as a config change, the frame's
 * other settings reload it as a settings change.
 */
@Deprecated
public class $FrameGlLayer_EventAccessor extends $EventSet implements $EventCall_FrameSettings_FRAME_CONFIG<FrameGlLayer>, $EventCall_FrameSettings_FRAME_SCALE<FrameGlLayer>, $EventCall_FrameSettings_FRAME_OPACITY<FrameGlLayer>, $EventCall_FrameSettings_STATE_REVERTED<FrameGlLayer> {
    @Override
    public synchronized void add(Object observer) {
        FrameGlLayer castedObserver = (FrameGlLayer) observer;
        super.add(castedObserver);
        // A frame config set before this layer was added is replayed at once, on the calling
        // thread, so the layer loads the current frame.
        if (initStates[findId("FrameSettings_FRAME_CONFIG")]) {
            castedObserver.onConfigChangeEvent();
        }
    }

    @Override
    public void $callEvent_FrameSettings_FRAME_CONFIG(FrameGlLayer observer) {
        observer.onConfigChangeEvent();
    }

    @Override
    public void $callEvent_FrameSettings_FRAME_SCALE(FrameGlLayer observer) {
        // Scale, opacity and a reverted state all lead to onSettingsChangeEvent; only a new config
        // reloads as a config change.
        observer.onSettingsChangeEvent();
    }

    @Override
    public void $callEvent_FrameSettings_FRAME_OPACITY(FrameGlLayer observer) {
        observer.onSettingsChangeEvent();
    }

    @Override
    public void $callEvent_FrameSettings_STATE_REVERTED(FrameGlLayer observer) {
        observer.onSettingsChangeEvent();
    }
}
