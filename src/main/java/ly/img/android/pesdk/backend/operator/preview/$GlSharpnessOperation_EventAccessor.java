package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHARPNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.pesdk.backend.adjustment.events.$EventSet;

/**
 * Event bridge for GlSharpnessOperation: a change of the sharpness makes it render again.
 */
@Deprecated
public class $GlSharpnessOperation_EventAccessor extends $EventSet implements $EventCall_ColorAdjustmentSettings_SHARPNESS<GlSharpnessOperation>, $EventCall_ColorAdjustmentSettings_STATE_REVERTED<GlSharpnessOperation> {
    /**
     * A new observer is flagged dirty at once when the sharpness event is set in initStates.
     */
    @Override
    public synchronized void add(Object observer) {
        final GlSharpnessOperation castedObserver = (GlSharpnessOperation) observer;
        super.add(castedObserver);
        if (initStates[findId("ColorAdjustmentSettings_SHARPNESS")]) {
            castedObserver.flagAsDirty();
        }
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_SHARPNESS(GlSharpnessOperation observer) {
        observer.flagAsDirty();
    }

    /**
     * A revert can change the sharpness, so it also marks the stage dirty.
     */
    @Override
    public void $callEvent_ColorAdjustmentSettings_STATE_REVERTED(GlSharpnessOperation observer) {
        observer.flagAsDirty();
    }
}
