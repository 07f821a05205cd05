package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BLACKS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_BRIGHTNESS;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_CONTRAST;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_EXPOSURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_GAMMA;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_HIGHLIGHT;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SATURATION;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_SHADOW;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_TEMPERATURE;
import ly.img.android.events.$EventCall_ColorAdjustmentSettings_WHITES;
import ly.img.android.pesdk.backend.adjustment.events.$EventSet;

/**
 * Event bridge for GlAdjustOperation: a change of a colour adjustment makes it render again.
 */
@Deprecated
public class $GlAdjustOperation_EventAccessor extends $EventSet implements $EventCall_ColorAdjustmentSettings_TEMPERATURE<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_SATURATION<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_BRIGHTNESS<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_HIGHLIGHT<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_CONTRAST<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_EXPOSURE<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_SHADOW<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_BLACKS<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_WHITES<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_GAMMA<GlAdjustOperation>, $EventCall_ColorAdjustmentSettings_STATE_REVERTED<GlAdjustOperation> {
    /**
     * A new observer is flagged dirty at once when any of the ten adjustment events is set in
     * initStates, so it renders without waiting for the next event. STATE_REVERTED is not part of
     * this check.
     */
    @Override
    public synchronized void add(Object observer) {
        // Throws ClassCastException for anything but a GlAdjustOperation.
        final GlAdjustOperation castedObserver = (GlAdjustOperation) observer;
        super.add(castedObserver);
        if (initStates[findId("ColorAdjustmentSettings_TEMPERATURE")] || initStates[findId("ColorAdjustmentSettings_SATURATION")] || initStates[findId("ColorAdjustmentSettings_BRIGHTNESS")] || initStates[findId("ColorAdjustmentSettings_HIGHLIGHT")] || initStates[findId("ColorAdjustmentSettings_CONTRAST")] || initStates[findId("ColorAdjustmentSettings_EXPOSURE")] || initStates[findId("ColorAdjustmentSettings_SHADOW")] || initStates[findId("ColorAdjustmentSettings_BLACKS")] || initStates[findId("ColorAdjustmentSettings_WHITES")] || initStates[findId("ColorAdjustmentSettings_GAMMA")]) {
            castedObserver.flagAsDirty();
        }
    }

    /**
     * The events carry no value: each handler only marks the stage dirty, and the stage renders
     * again in the next frame.
     */
    @Override
    public void $callEvent_ColorAdjustmentSettings_TEMPERATURE(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_SATURATION(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_BRIGHTNESS(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_HIGHLIGHT(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_CONTRAST(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_EXPOSURE(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_SHADOW(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_BLACKS(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_WHITES(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    @Override
    public void $callEvent_ColorAdjustmentSettings_GAMMA(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }

    /**
     * A revert can change any adjustment, so it also marks the stage dirty.
     */
    @Override
    public void $callEvent_ColorAdjustmentSettings_STATE_REVERTED(GlAdjustOperation observer) {
        observer.flagAsDirty();
    }
}
