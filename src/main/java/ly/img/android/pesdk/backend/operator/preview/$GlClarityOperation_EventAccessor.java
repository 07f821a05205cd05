package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CLARITY;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.pesdk.backend.adjustment.events.$EventSet;

/**
 * Event bridge for GlClarityOperation: a change of the clarity makes it render again.
 */
@Deprecated
public class $GlClarityOperation_EventAccessor extends $EventSet implements $EventCall_ColorAdjustmentSettings_CLARITY<GlClarityOperation>, $EventCall_ColorAdjustmentSettings_STATE_REVERTED<GlClarityOperation> {
    /**
     * A new observer is flagged dirty at once when the clarity event is set in initStates.
     */
    @Override
    public synchronized void add(Object observer) {
        final GlClarityOperation castedObserver = (GlClarityOperation) observer;
        super.add(castedObserver);
        if (initStates[findId("ColorAdjustmentSettings_CLARITY")]) {
            castedObserver.flagAsDirty();
        }
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_CLARITY(GlClarityOperation observer) {
        observer.flagAsDirty();
    }

    /**
     * A revert can change the clarity, so it also marks the stage dirty.
     */
    @Override
    public void $callEvent_ColorAdjustmentSettings_STATE_REVERTED(GlClarityOperation observer) {
        observer.flagAsDirty();
    }
}
