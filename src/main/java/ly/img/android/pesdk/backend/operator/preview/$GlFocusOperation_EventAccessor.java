/*
 * Forwards FocusSettings events for gradient radius, intensity, mode, position and state reversion
 * to a GlFocusOperation, each handler doing nothing but flagging it dirty.
 */
package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED;
import ly.img.android.pesdk.backend.focus.events.$EventSet;

/**
 * Class to access events. Only generated, do not change it. This is only a internal class.
 * @deprecated
 */
@Deprecated
public class $GlFocusOperation_EventAccessor extends $EventSet implements $EventCall_FocusSettings_INTENSITY<GlFocusOperation>, $EventCall_FocusSettings_POSITION<GlFocusOperation>, $EventCall_FocusSettings_MODE<GlFocusOperation>, $EventCall_FocusSettings_STATE_REVERTED<GlFocusOperation>, $EventCall_FocusSettings_GRADIENT_RADIUS<GlFocusOperation> {
    @Override
    public synchronized void add(Object observer) {
        // The cast throws ClassCastException for any observer that is not a GlFocusOperation; add
        // is synchronized, so registration and the initStates check run together.
        GlFocusOperation castedObserver = (GlFocusOperation) observer;
        super.add(castedObserver);
        // A new observer is flagged dirty at once if initStates is set for any of four ids:
        // gradient radius, intensity, position or mode. State reversion is left out here and only
        // acts through its event handler.
        if (initStates[findId("FocusSettings_GRADIENT_RADIUS")] || initStates[findId("FocusSettings_INTENSITY")] || initStates[findId("FocusSettings_POSITION")] || initStates[findId("FocusSettings_MODE")]) {
            castedObserver.flagAsDirty();
        }
    }

    @Override
    public void $callEvent_FocusSettings_GRADIENT_RADIUS(GlFocusOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_FocusSettings_INTENSITY(GlFocusOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_FocusSettings_MODE(GlFocusOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_FocusSettings_POSITION(GlFocusOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_FocusSettings_STATE_REVERTED(GlFocusOperation observer) {
        observer.flagAsDirty();
    }
}
