/*
 * Forwards nine events from four state sources, ColorPipetteState, EditorShowState, HistoryState
 * and LayerListSettings, to a GlLayerOperation; every handler does the same thing and flags the
 * operation dirty. Unlike the filter and focus accessors, it extends the $EventSet from the
 * ly.img.android.events package.
 */
package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.events.$EventCall_ColorPipetteState_POSITION;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED;
import ly.img.android.events.$EventSet;

/**
 * Class to access events. Only generated, do not change it. This is only a internal class.
 * @deprecated
 */
@Deprecated
public class $GlLayerOperation_EventAccessor extends $EventSet implements $EventCall_HistoryState_HISTORY_CREATED<GlLayerOperation>, $EventCall_ColorPipetteState_STATE_REVERTED<GlLayerOperation>, $EventCall_HistoryState_STATE_REVERTED<GlLayerOperation>, $EventCall_LayerListSettings_PREVIEW_DIRTY<GlLayerOperation>, $EventCall_EditorShowState_CANVAS_MODE<GlLayerOperation>, $EventCall_ColorPipetteState_POSITION<GlLayerOperation>, $EventCall_EditorShowState_STATE_REVERTED<GlLayerOperation>, $EventCall_LayerListSettings_LAYER_LIST<GlLayerOperation>, $EventCall_LayerListSettings_STATE_REVERTED<GlLayerOperation> {
    @Override
    public synchronized void add(Object observer) {
        // The cast throws ClassCastException for any other observer type, and synchronized keeps
        // registration and the initStates check together.
        GlLayerOperation castedObserver = (GlLayerOperation) observer;
        super.add(castedObserver);
        // Five ids are checked on registration: canvas mode, history creation, layer list, preview
        // dirty and pipette position. The four STATE_REVERTED events are not checked here and only
        // act through their handlers below.
        if (initStates[findId("EditorShowState_CANVAS_MODE")] || initStates[findId("HistoryState_HISTORY_CREATED")] || initStates[findId("LayerListSettings_LAYER_LIST")] || initStates[findId("LayerListSettings_PREVIEW_DIRTY")] || initStates[findId("ColorPipetteState_POSITION")]) {
            castedObserver.flagAsDirty();
        }
    }

    /**
     * Every handler below is interchangeable: none reads event data, and each only calls
     * flagAsDirty on the observer.
     */
    @Override
    public void $callEvent_ColorPipetteState_POSITION(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_ColorPipetteState_STATE_REVERTED(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_EditorShowState_CANVAS_MODE(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_EditorShowState_STATE_REVERTED(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_HistoryState_HISTORY_CREATED(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_HistoryState_STATE_REVERTED(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_LayerListSettings_LAYER_LIST(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    /**
     * PREVIEW_DIRTY is delivered the same way as LAYER_LIST; the accessor does not tell the two
     * apart.
     */
    @Override
    public void $callEvent_LayerListSettings_PREVIEW_DIRTY(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
    @Override
    public void $callEvent_LayerListSettings_STATE_REVERTED(GlLayerOperation observer) {
        observer.flagAsDirty();
    }
}
