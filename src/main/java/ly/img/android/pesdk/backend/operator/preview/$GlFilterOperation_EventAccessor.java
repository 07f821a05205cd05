/*
 * Forwards FilterSettings filter, intensity and state-reverted events to a GlFilterOperation, each
 * by flagging it dirty.
 */
package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED;
import ly.img.android.pesdk.backend.filter.events.$EventSet;

/**
 * Class to access events. Only generated, do not change it. This is only a internal class.
 * @deprecated
 */
@Deprecated
public class $GlFilterOperation_EventAccessor extends $EventSet implements $EventCall_FilterSettings_INTENSITY<GlFilterOperation>, $EventCall_FilterSettings_STATE_REVERTED<GlFilterOperation>, $EventCall_FilterSettings_FILTER<GlFilterOperation> {
    @Override
    public synchronized void add(Object observer) {
        // The cast throws ClassCastException for any other observer type. After registering, the
        // observer is flagged dirty at once if initStates is set for the filter or intensity id;
        // state reversion is not checked here and only acts through its event handler.
        GlFilterOperation castedObserver = (GlFilterOperation) observer;
        super.add(castedObserver);
        if (initStates[findId("FilterSettings_FILTER")] || initStates[findId("FilterSettings_INTENSITY")]) {
            castedObserver.flagAsDirty();
        }
    }

    @Override
    public void $callEvent_FilterSettings_FILTER(GlFilterOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_FilterSettings_INTENSITY(GlFilterOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_FilterSettings_STATE_REVERTED(GlFilterOperation observer) {
        observer.flagAsDirty();
    }
}
