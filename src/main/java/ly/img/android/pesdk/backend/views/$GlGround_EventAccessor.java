/*
 * Delivers editor state events to GlGround views and brings newly added views up to date. Each
 * $callEvent method turns one event into calls on the view. Events whose names end in MainThread
 * drive view updates such as invalidate, onTransformationChanges and updateStageOverlap. Most of
 * the others only request previewForceRendering. In add, initStates is looked up with ids from
 * findId, so setHandler must have run first. View updates go through ThreadUtils.runOnMainThread,
 * while background colour, layer attachment and forced rendering run on the thread that called
 * add.
 */
package ly.img.android.pesdk.backend.views;

import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $GlGround_EventAccessor extends $EventSet implements $EventCall_EditorShowState_TRANSFORMATION<GlGround>, $EventCall_EditorShowState_PREVIEW_DIRTY<GlGround>, $EventCall_TransformSettings_CROP_RECT_TRANSLATE<GlGround>, $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread<GlGround>, $EventCall_LayerListSettings_STATE_REVERTED<GlGround>, $EventCall_EditorShowState_TRANSFORMATION_MainThread<GlGround>, $EventCall_LayerListSettings_LAYER_LIST<GlGround>, $EventCall_TransformSettings_STATE_REVERTED<GlGround>, $EventCall_LayerListSettings_BACKGROUND_COLOR<GlGround>, $EventCall_EditorShowState_STATE_REVERTED_MainThread<GlGround>, $EventCall_LayerListSettings_PREVIEW_DIRTY<GlGround>, $EventCall_EditorShowState_STATE_REVERTED<GlGround>, $EventCall_EditorShowState_STAGE_OVERLAP_MainThread<GlGround> {
    @Override
    public synchronized void add(Object obj) {
        // The cast happens before storing. Adding an object that is not a GlGround therefore
        // throws ClassCastException and nothing is added.
        final GlGround object = (GlGround) obj;
        super.add(object);
        // Each block replays only an event whose flag is set. An unflagged event leaves the new
        // view untouched until that event next fires.
        if (initStates[findId("EditorShowState_UI_OVERLAY_INVALID")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.invalidate();
                }
            });
        }
        if (initStates[findId("LayerListSettings_BACKGROUND_COLOR")]) {
            object.onSetBackgroundColor(getLayerListSettings());
        }
        if (initStates[findId("EditorShowState_TRANSFORMATION")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    // Qualified with the outer instance, so the state model comes from this
                    // accessor's handler and cache.
                    object.onTransformationChanges($GlGround_EventAccessor.this.getEditorShowState());
                }
            });
        }
        if (initStates[findId("LayerListSettings_LAYER_LIST")]) {
            object.onAttachLayer();
        }
        if (initStates[findId("EditorShowState_STAGE_OVERLAP")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.updateStageOverlap();
                }
            });
        }
        // Five flags share one render request, so a view is forced to render at most once here.
        // For example, with TRANSFORMATION and LAYER_LIST both set, onAttachLayer and
        // onTransformationChanges each run, but previewForceRendering is called once, not twice.
        if (initStates[findId("EditorShowState_TRANSFORMATION")] || initStates[findId("EditorShowState_PREVIEW_DIRTY")] || initStates[findId("LayerListSettings_LAYER_LIST")] || initStates[findId("LayerListSettings_PREVIEW_DIRTY")] || initStates[findId("TransformSettings_CROP_RECT_TRANSLATE")]) {
            object.previewForceRendering();
        }
    }

    /**
     * The background events from the show state, layer list and transform settings that only mark
     * the preview as needing a new render all end in this single call.
     */
    public void $callEvent_EditorShowState_PREVIEW_DIRTY(GlGround object) {
        object.previewForceRendering();
    }

    public void $callEvent_EditorShowState_STAGE_OVERLAP_MainThread(GlGround object) {
        object.updateStageOverlap();
    }

    public void $callEvent_EditorShowState_STATE_REVERTED(GlGround object) {
        object.previewForceRendering();
    }

    /**
     * A revert on the main thread repeats all three view updates that add can replay, so overlay,
     * transformation and stage overlap stay consistent with the restored state.
     */
    public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(GlGround object) {
        object.invalidate();
        object.onTransformationChanges(getEditorShowState());
        object.updateStageOverlap();
    }

    public void $callEvent_EditorShowState_TRANSFORMATION(GlGround object) {
        object.previewForceRendering();
    }

    public void $callEvent_EditorShowState_TRANSFORMATION_MainThread(GlGround object) {
        object.onTransformationChanges(getEditorShowState());
    }

    public void $callEvent_EditorShowState_UI_OVERLAY_INVALID_MainThread(GlGround object) {
        object.invalidate();
    }

    public void $callEvent_LayerListSettings_BACKGROUND_COLOR(GlGround object) {
        object.onSetBackgroundColor(getLayerListSettings());
    }

    /**
     * Attaches the layer before rendering, the same order add uses, so the render sees the
     * attached layer.
     */
    public void $callEvent_LayerListSettings_LAYER_LIST(GlGround object) {
        object.onAttachLayer();
        object.previewForceRendering();
    }

    public void $callEvent_LayerListSettings_PREVIEW_DIRTY(GlGround object) {
        object.previewForceRendering();
    }

    /**
     * A reverted layer list reapplies the background colour, reattaches the layer and then
     * renders, in the same order add uses for its separate flags.
     */
    public void $callEvent_LayerListSettings_STATE_REVERTED(GlGround object) {
        object.onSetBackgroundColor(getLayerListSettings());
        object.onAttachLayer();
        object.previewForceRendering();
    }

    public void $callEvent_TransformSettings_CROP_RECT_TRANSLATE(GlGround object) {
        object.previewForceRendering();
    }

    public void $callEvent_TransformSettings_STATE_REVERTED(GlGround object) {
        object.previewForceRendering();
    }
}
