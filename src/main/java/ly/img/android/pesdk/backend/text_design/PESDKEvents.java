/*
 * Routes state-change events, identified by small integer ids, to registered observer holders.
 * Each id's callbacks run once synchronously on the firing thread and once through a main-thread
 * queue. The StateHandler constructor builds 85 id slots, each with a name in idMap, a synchronous
 * EventCaller and a coalescing EventCallerOnMain, all sharing one initStates array. register
 * resolves an observer's class to an accessor class, creates one holder per accessor by
 * reflection, files that holder into every caller whose marker interface it implements, and adds
 * the observer to it. onStateChangeEvent(id) flags the id as fired and triggers both callers for
 * that slot.
 */
package ly.img.android.pesdk.backend.text_design;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_COLOR;
import ly.img.android.events.$EventCall_ColorPipetteState_COLOR_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_POSITION;
import ly.img.android.events.$EventCall_ColorPipetteState_POSITION_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_SMOOTH_COLOR;
import ly.img.android.events.$EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN;
import ly.img.android.events.$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY;
import ly.img.android.events.$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY;
import ly.img.android.events.$EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorSaveSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CANCELED_LAYER_EVENT;
import ly.img.android.events.$EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE;
import ly.img.android.events.$EventCall_EditorShowState_CANVAS_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE;
import ly.img.android.events.$EventCall_EditorShowState_CHANGE_SIZE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE;
import ly.img.android.events.$EventCall_EditorShowState_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT;
import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_END_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START;
import ly.img.android.events.$EventCall_EditorShowState_LAYER_TOUCH_START_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_IS_READY_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED;
import ly.img.android.events.$EventCall_EditorShowState_PREVIEW_RENDERED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP;
import ly.img.android.events.$EventCall_EditorShowState_STAGE_OVERLAP_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION;
import ly.img.android.events.$EventCall_EditorShowState_TRANSFORMATION_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID;
import ly.img.android.events.$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread;
import ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED;
import ly.img.android.events.$EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED;
import ly.img.android.events.$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_REDO;
import ly.img.android.events.$EventCall_HistoryState_REDO_MainThread;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED;
import ly.img.android.events.$EventCall_HistoryState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_HistoryState_UNDO;
import ly.img.android.events.$EventCall_HistoryState_UNDO_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_ACTIVE_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_ACTIVE_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_ADD_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT;
import ly.img.android.events.$EventCall_LayerListSettings_BRING_TO_FRONT_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST;
import ly.img.android.events.$EventCall_LayerListSettings_LAYER_LIST_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY;
import ly.img.android.events.$EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_REMOVE_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER;
import ly.img.android.events.$EventCall_LayerListSettings_SELECTED_LAYER_MainThread;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_LayerListSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS_MainThread;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START;
import ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_BUSY_MainThread;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE;
import ly.img.android.events.$EventCall_ProgressState_PREVIEW_IDLE_MainThread;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED;
import ly.img.android.events.$EventCall_ProgressState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_COLOR_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_INVERT;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_INVERT_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PADDING;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PADDING_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_POSITION;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_SEED;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_SEED_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_TEXT;
import ly.img.android.events.$EventCall_TextDesignLayerSettings_TEXT_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_BOUNDING_BOX;
import ly.img.android.events.$EventCall_TextLayerSettings_BOUNDING_BOX_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_TextLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_TextLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_TextLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_TextLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_TextLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_POSITION;
import ly.img.android.events.$EventCall_TextLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TextLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_TextLayerSettings_TEXT_SIZE;
import ly.img.android.events.$EventCall_TextLayerSettings_TEXT_SIZE_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT;
import ly.img.android.events.$EventCall_TransformSettings_ASPECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE;
import ly.img.android.events.$EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP;
import ly.img.android.events.$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET;
import ly.img.android.events.$EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION;
import ly.img.android.events.$EventCall_TransformSettings_ROTATION_MainThread;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_TransformSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.text_design.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Implements EventHandlerInterface with a fixed table of 85 event ids. Each id indexes three
 * parallel structures built by the StateHandler constructor: a flag in initStates, a synchronous
 * caller in eventCallerList and a main-thread caller in eventCallerMainThreadList. Ids come in
 * contiguous blocks, one block per state class. getObserverOffset reports where each block starts.
 */
public class PESDKEvents implements EventHandlerInterface {
    /**
     * Sizes all three per-id arrays. The largest id constant is 84 (UiConfigTheme_STATE_REVERTED),
     * so ids 0 to 84 fill the arrays exactly with no spare slot. A new event needs this count
     * raised together with its own constant, its idMap entry, its two callers in the constructor
     * and its two instanceof checks in addToCallerLists. If any of those is left out, the id
     * either overflows the arrays or has no caller.
     */
    public static final int EVENT_COUNT = 85;

    /**
     * Fully qualified names of the twelve state classes that own the event blocks below. Each
     * string is the getName() value of the class imported under the same simple name. For example,
     * CLASS_HistoryState names the class whose events occupy ids 31 to 36.
     */
    public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
    /**
     * UiConfigTheme lives in the ui package rather than the backend package, and its two events
     * take the highest ids, 83 and 84.
     */
    public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
    public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
    public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
    public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
    public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
    /**
     * TextLayerSettings and TextDesignLayerSettings come from the layer subpackage. Their event
     * blocks are 65 to 74 and 52 to 64 respectively.
     */
    public static final String CLASS_TextLayerSettings = "ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings";
    public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
    public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
    public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
    public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
    public static final String CLASS_TextDesignLayerSettings = "ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings";



    @Keep
    public PESDKEvents() {
    }

    /**
     * Builds the full dispatch table for one StateHandler. Instance field initializers have
     * already run when this body starts, so idMap is a fresh empty map here even though its
     * declaration appears further down the file. Each event takes three statements: its name is
     * mapped to its id, a synchronous caller goes into that index, and a main-thread caller goes
     * into the same index of the second array. The statements follow class order rather than id
     * order, but because every array is indexed by the id constant, the order of these statements
     * does not affect the result.
     */
    @Keep
    public PESDKEvents(StateHandler stateHandler) {
        // One flag per event id, all false at first. The same array reference is passed to every
        // caller built below and, through setHandler, to every holder they receive. A flag set in
        // onStateChangeEvent is therefore visible through every one of those objects without
        // copying.
        initStates = new boolean[EVENT_COUNT];
        // Slot i serves event id i. Every slot from 0 to 84 is filled below, so neither caller
        // array keeps a null entry once this constructor returns.
        eventCallerList = new EventCaller[EVENT_COUNT];
        // Parallel to eventCallerList, but each entry is an EventCallerOnMain. Callbacks for that
        // id are posted to the main thread instead of running on the thread that fired the event.
        eventCallerMainThreadList = new EventCaller[EVENT_COUNT];
        // AssetConfig block, ids 0 and 1. The string key spells the constant's name, so
        // idMap.get("AssetConfig_CONFIG_DIRTY") yields 0.
        idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
        // The workerName passed here is the same string used as the idMap key. The CALL_INTERFACE
        // constant of the matching $EventCall type becomes the eventCall that callAll applies to
        // each holder in this slot.
        eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        // The main-thread caller for id 0 takes its eventCall from the _MainThread type, not from
        // the plain one used on the previous line.
        eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        // AssetConfig_STATE_REVERTED is id 1. Each state class has its own STATE_REVERTED id, so a
        // revert reported for one class reaches only that class's revert callers.
        idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
        eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // UiConfigTheme block, ids 83 and 84. It is built second even though its ids are the
        // highest, because each caller lands at the index named by its constant, not at a position
        // set by line order.
        idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
        eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        // UiConfigTheme_STATE_REVERTED is id 84, the highest index any array here needs. That is
        // why EVENT_COUNT is 85.
        idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
        eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ColorPipetteState block, ids 2 to 5. STATE_REVERTED opens it at 2, followed by POSITION
        // 3, COLOR 4 and SMOOTH_COLOR 5.
        idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
        eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
        eventCallerList[ColorPipetteState_POSITION] = new EventCaller(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
        // COLOR (4) and SMOOTH_COLOR (5) are separate slots. Firing id 4 runs only holders that
        // implement a COLOR interface, never those that implement only SMOOTH_COLOR.
        idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
        eventCallerList[ColorPipetteState_COLOR] = new EventCaller(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
        eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
        // EditorLoadSettings block, ids 6 to 10: STATE_REVERTED 6, SOURCE_IMAGE 7,
        // SOURCE_IMAGE_INFO 8, PREVIEW_IMAGE_READY 9 and IMAGE_IS_BROKEN 10.
        idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
        eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // SOURCE_IMAGE (7) and SOURCE_IMAGE_INFO (8) are distinct keys. A lookup for one never
        // returns the other's id, because the map matches whole strings.
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
        eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
        // EditorLoadSettings_IMAGE_IS_BROKEN, id 10, closes the load block. The next id, 11,
        // starts EditorSaveSettings.
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
        eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
        // EditorSaveSettings block, ids 11 to 14. Unlike most blocks, STATE_REVERTED comes last
        // here, at 14. OUTPUT_PATH, at 11, opens the block and is what getObserverOffset returns
        // for this class.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", EditorSaveSettings_OUTPUT_PATH);
        eventCallerList[EditorSaveSettings_OUTPUT_PATH] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_JPEG_QUALITY", EditorSaveSettings_JPEG_QUALITY);
        eventCallerList[EditorSaveSettings_JPEG_QUALITY] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_CHANGE_SIZE", EditorSaveSettings_CHANGE_SIZE);
        eventCallerList[EditorSaveSettings_CHANGE_SIZE] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_STATE_REVERTED", EditorSaveSettings_STATE_REVERTED);
        eventCallerList[EditorSaveSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // EditorShowState block, the largest, with sixteen ids from 15 (CHANGE_SIZE) to 30
        // (STATE_REVERTED).
        idMap.put("EditorShowState_CHANGE_SIZE", EditorShowState_CHANGE_SIZE);
        eventCallerList[EditorShowState_CHANGE_SIZE] = new EventCaller(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IMAGE_RECT", EditorShowState_IMAGE_RECT);
        eventCallerList[EditorShowState_IMAGE_RECT] = new EventCaller(stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_IMAGE_RECT] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_EDIT_MODE", EditorShowState_EDIT_MODE);
        eventCallerList[EditorShowState_EDIT_MODE] = new EventCaller(stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IS_READY", EditorShowState_IS_READY);
        eventCallerList[EditorShowState_IS_READY] = new EventCaller(stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_IS_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANVAS_MODE", EditorShowState_CANVAS_MODE);
        eventCallerList[EditorShowState_CANVAS_MODE] = new EventCaller(stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CANVAS_MODE] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STAGE_OVERLAP", EditorShowState_STAGE_OVERLAP);
        eventCallerList[EditorShowState_STAGE_OVERLAP] = new EventCaller(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_IS_READY", EditorShowState_PREVIEW_IS_READY);
        eventCallerList[EditorShowState_PREVIEW_IS_READY] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
        // EditorShowState_TRANSFORMATION is id 22. idMap.get("EditorShowState_TRANSFORMATION")
        // therefore returns 22, and onStateChangeEvent(22) reaches the two callers built on this
        // line and the next.
        idMap.put("EditorShowState_TRANSFORMATION", EditorShowState_TRANSFORMATION);
        eventCallerList[EditorShowState_TRANSFORMATION] = new EventCaller(stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_TRANSFORMATION] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", EditorShowState_UI_OVERLAY_INVALID);
        eventCallerList[EditorShowState_UI_OVERLAY_INVALID] = new EventCaller(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", EditorShowState_LAYER_DOUBLE_TAPPED);
        eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANCELED_LAYER_EVENT", EditorShowState_CANCELED_LAYER_EVENT);
        eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCaller(stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);
        // EditorShowState_PREVIEW_DIRTY (26) is a different event from
        // LayerListSettings_PREVIEW_DIRTY (45). The class prefix in each key keeps the two apart
        // in idMap and in the arrays.
        idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
        eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
        eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
        // LAYER_TOUCH_START (28) and LAYER_TOUCH_END (29) are separate slots, so holders can
        // listen for either edge of a touch independently.
        idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
        eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
        eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
        eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // HistoryState block, ids 31 to 36, beginning with UNDO 31 and REDO 32.
        idMap.put("HistoryState_UNDO", HistoryState_UNDO);
        eventCallerList[HistoryState_UNDO] = new EventCaller(stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_UNDO] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_REDO", HistoryState_REDO);
        eventCallerList[HistoryState_REDO] = new EventCaller(stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_REDO] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", HistoryState_HISTORY_LEVEL_LIST_CREATED);
        eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", HistoryState_CURRENT_STATE_UPDATED);
        eventCallerList[HistoryState_CURRENT_STATE_UPDATED] = new EventCaller(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_CREATED", HistoryState_HISTORY_CREATED);
        eventCallerList[HistoryState_HISTORY_CREATED] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_HISTORY_CREATED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
        // HistoryState_STATE_REVERTED, id 36, closes the history block.
        idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
        eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // LayerListSettings block, nine ids from 37 to 45, with STATE_REVERTED opening it at 37.
        idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
        eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ADD_LAYER (38), LAYER_LIST (39) and REMOVE_LAYER (40) are separate slots. A holder
        // implementing only the REMOVE_LAYER interfaces is not called when id 38 fires.
        idMap.put("LayerListSettings_ADD_LAYER", LayerListSettings_ADD_LAYER);
        eventCallerList[LayerListSettings_ADD_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_ADD_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_LAYER_LIST", LayerListSettings_LAYER_LIST);
        eventCallerList[LayerListSettings_LAYER_LIST] = new EventCaller(stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_LAYER_LIST] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_REMOVE_LAYER", LayerListSettings_REMOVE_LAYER);
        eventCallerList[LayerListSettings_REMOVE_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_ACTIVE_LAYER", LayerListSettings_ACTIVE_LAYER);
        eventCallerList[LayerListSettings_ACTIVE_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_SELECTED_LAYER", LayerListSettings_SELECTED_LAYER);
        eventCallerList[LayerListSettings_SELECTED_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BACKGROUND_COLOR", LayerListSettings_BACKGROUND_COLOR);
        eventCallerList[LayerListSettings_BACKGROUND_COLOR] = new EventCaller(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BRING_TO_FRONT", LayerListSettings_BRING_TO_FRONT);
        eventCallerList[LayerListSettings_BRING_TO_FRONT] = new EventCaller(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_PREVIEW_DIRTY", LayerListSettings_PREVIEW_DIRTY);
        eventCallerList[LayerListSettings_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        // ProgressState block, ids 46 to 51, from PREVIEW_BUSY at 46 to STATE_REVERTED at 51.
        idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
        eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
        eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
        // EXPORT_START (48), EXPORT_FINISH (49) and EXPORT_PROGRESS (50) each get their own pair
        // of callers.
        idMap.put("ProgressState_EXPORT_START", ProgressState_EXPORT_START);
        eventCallerList[ProgressState_EXPORT_START] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_START] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_FINISH", ProgressState_EXPORT_FINISH);
        eventCallerList[ProgressState_EXPORT_FINISH] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_FINISH] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_PROGRESS", ProgressState_EXPORT_PROGRESS);
        eventCallerList[ProgressState_EXPORT_PROGRESS] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_STATE_REVERTED", ProgressState_STATE_REVERTED);
        eventCallerList[ProgressState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // TransformSettings block, ids 75 to 82. It is built before the two text blocks even
        // though their ids, 52 to 74, are lower.
        idMap.put("TransformSettings_STATE_REVERTED", TransformSettings_STATE_REVERTED);
        eventCallerList[TransformSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ASPECT", TransformSettings_ASPECT);
        eventCallerList[TransformSettings_ASPECT] = new EventCaller(stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ASPECT] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_CROP_RECT", TransformSettings_CROP_RECT);
        eventCallerList[TransformSettings_CROP_RECT] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ROTATION", TransformSettings_ROTATION);
        eventCallerList[TransformSettings_ROTATION] = new EventCaller(stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ROTATION] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION", TransformSettings_ORIENTATION);
        eventCallerList[TransformSettings_ORIENTATION] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ORIENTATION] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION_OFFSET", TransformSettings_ORIENTATION_OFFSET);
        eventCallerList[TransformSettings_ORIENTATION_OFFSET] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_HORIZONTAL_FLIP", TransformSettings_HORIZONTAL_FLIP);
        eventCallerList[TransformSettings_HORIZONTAL_FLIP] = new EventCaller(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
        // TransformSettings_CROP_RECT_TRANSLATE, id 82, is a separate slot from
        // TransformSettings_CROP_RECT, id 77. Firing one does not run the other's holders.
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
        eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
        // TextLayerSettings block, ten ids from 65 (STATE_REVERTED) to 74 (BOUNDING_BOX).
        idMap.put("TextLayerSettings_STATE_REVERTED", TextLayerSettings_STATE_REVERTED);
        eventCallerList[TextLayerSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "TextLayerSettings_STATE_REVERTED", $EventCall_TextLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_STATE_REVERTED", $EventCall_TextLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_CONFIG", TextLayerSettings_CONFIG);
        eventCallerList[TextLayerSettings_CONFIG] = new EventCaller(stateHandler, initStates, "TextLayerSettings_CONFIG", $EventCall_TextLayerSettings_CONFIG.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_CONFIG] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_CONFIG", $EventCall_TextLayerSettings_CONFIG_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_POSITION", TextLayerSettings_POSITION);
        eventCallerList[TextLayerSettings_POSITION] = new EventCaller(stateHandler, initStates, "TextLayerSettings_POSITION", $EventCall_TextLayerSettings_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_POSITION] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_POSITION", $EventCall_TextLayerSettings_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_TEXT_SIZE", TextLayerSettings_TEXT_SIZE);
        eventCallerList[TextLayerSettings_TEXT_SIZE] = new EventCaller(stateHandler, initStates, "TextLayerSettings_TEXT_SIZE", $EventCall_TextLayerSettings_TEXT_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_TEXT_SIZE] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_TEXT_SIZE", $EventCall_TextLayerSettings_TEXT_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_EDIT_MODE", TextLayerSettings_EDIT_MODE);
        eventCallerList[TextLayerSettings_EDIT_MODE] = new EventCaller(stateHandler, initStates, "TextLayerSettings_EDIT_MODE", $EventCall_TextLayerSettings_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_EDIT_MODE", $EventCall_TextLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);
        // TextLayerSettings_COLOR_FILTER is id 70 and TextDesignLayerSettings_COLOR_FILTER is id
        // 61. The two layer classes carry parallel events, such as POSITION, EDIT_MODE and both
        // flips, each in its own block with its own ids.
        idMap.put("TextLayerSettings_COLOR_FILTER", TextLayerSettings_COLOR_FILTER);
        eventCallerList[TextLayerSettings_COLOR_FILTER] = new EventCaller(stateHandler, initStates, "TextLayerSettings_COLOR_FILTER", $EventCall_TextLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_COLOR_FILTER] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_COLOR_FILTER", $EventCall_TextLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_FLIP_VERTICAL", TextLayerSettings_FLIP_VERTICAL);
        eventCallerList[TextLayerSettings_FLIP_VERTICAL] = new EventCaller(stateHandler, initStates, "TextLayerSettings_FLIP_VERTICAL", $EventCall_TextLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_FLIP_VERTICAL] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_FLIP_VERTICAL", $EventCall_TextLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_FLIP_HORIZONTAL", TextLayerSettings_FLIP_HORIZONTAL);
        eventCallerList[TextLayerSettings_FLIP_HORIZONTAL] = new EventCaller(stateHandler, initStates, "TextLayerSettings_FLIP_HORIZONTAL", $EventCall_TextLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_FLIP_HORIZONTAL] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_FLIP_HORIZONTAL", $EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_PLACEMENT_INVALID", TextLayerSettings_PLACEMENT_INVALID);
        eventCallerList[TextLayerSettings_PLACEMENT_INVALID] = new EventCaller(stateHandler, initStates, "TextLayerSettings_PLACEMENT_INVALID", $EventCall_TextLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_PLACEMENT_INVALID] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_PLACEMENT_INVALID", $EventCall_TextLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);
        idMap.put("TextLayerSettings_BOUNDING_BOX", TextLayerSettings_BOUNDING_BOX);
        eventCallerList[TextLayerSettings_BOUNDING_BOX] = new EventCaller(stateHandler, initStates, "TextLayerSettings_BOUNDING_BOX", $EventCall_TextLayerSettings_BOUNDING_BOX.CALL_INTERFACE);
        eventCallerMainThreadList[TextLayerSettings_BOUNDING_BOX] = new EventCallerOnMain(stateHandler, initStates, "TextLayerSettings_BOUNDING_BOX", $EventCall_TextLayerSettings_BOUNDING_BOX_MainThread.CALL_INTERFACE);
        // TextDesignLayerSettings block, thirteen ids from 52 to 64. It is the last group built
        // here; once it is done, all 85 slots of both caller arrays hold a caller.
        idMap.put("TextDesignLayerSettings_STATE_REVERTED", TextDesignLayerSettings_STATE_REVERTED);
        eventCallerList[TextDesignLayerSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_STATE_REVERTED", $EventCall_TextDesignLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_STATE_REVERTED", $EventCall_TextDesignLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_CONFIG", TextDesignLayerSettings_CONFIG);
        eventCallerList[TextDesignLayerSettings_CONFIG] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_CONFIG", $EventCall_TextDesignLayerSettings_CONFIG.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_CONFIG] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_CONFIG", $EventCall_TextDesignLayerSettings_CONFIG_MainThread.CALL_INTERFACE);
        // TEXT is id 54 and SEED is id 55. This block has no counterpart of TextLayerSettings'
        // TEXT_SIZE or BOUNDING_BOX.
        idMap.put("TextDesignLayerSettings_TEXT", TextDesignLayerSettings_TEXT);
        eventCallerList[TextDesignLayerSettings_TEXT] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_TEXT", $EventCall_TextDesignLayerSettings_TEXT.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_TEXT] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_TEXT", $EventCall_TextDesignLayerSettings_TEXT_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_SEED", TextDesignLayerSettings_SEED);
        eventCallerList[TextDesignLayerSettings_SEED] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_SEED", $EventCall_TextDesignLayerSettings_SEED.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_SEED] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_SEED", $EventCall_TextDesignLayerSettings_SEED_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_COLOR", TextDesignLayerSettings_COLOR);
        eventCallerList[TextDesignLayerSettings_COLOR] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_COLOR", $EventCall_TextDesignLayerSettings_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_COLOR] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_COLOR", $EventCall_TextDesignLayerSettings_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_INVERT", TextDesignLayerSettings_INVERT);
        eventCallerList[TextDesignLayerSettings_INVERT] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_INVERT", $EventCall_TextDesignLayerSettings_INVERT.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_INVERT] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_INVERT", $EventCall_TextDesignLayerSettings_INVERT_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_PADDING", TextDesignLayerSettings_PADDING);
        eventCallerList[TextDesignLayerSettings_PADDING] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_PADDING", $EventCall_TextDesignLayerSettings_PADDING.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_PADDING] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_PADDING", $EventCall_TextDesignLayerSettings_PADDING_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_POSITION", TextDesignLayerSettings_POSITION);
        eventCallerList[TextDesignLayerSettings_POSITION] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_POSITION", $EventCall_TextDesignLayerSettings_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_POSITION] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_POSITION", $EventCall_TextDesignLayerSettings_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_EDIT_MODE", TextDesignLayerSettings_EDIT_MODE);
        eventCallerList[TextDesignLayerSettings_EDIT_MODE] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_EDIT_MODE", $EventCall_TextDesignLayerSettings_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_EDIT_MODE", $EventCall_TextDesignLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_COLOR_FILTER", TextDesignLayerSettings_COLOR_FILTER);
        eventCallerList[TextDesignLayerSettings_COLOR_FILTER] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_COLOR_FILTER", $EventCall_TextDesignLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_COLOR_FILTER] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_COLOR_FILTER", $EventCall_TextDesignLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_FLIP_VERTICAL", TextDesignLayerSettings_FLIP_VERTICAL);
        eventCallerList[TextDesignLayerSettings_FLIP_VERTICAL] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_FLIP_VERTICAL", $EventCall_TextDesignLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_FLIP_VERTICAL] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_FLIP_VERTICAL", $EventCall_TextDesignLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);
        idMap.put("TextDesignLayerSettings_FLIP_HORIZONTAL", TextDesignLayerSettings_FLIP_HORIZONTAL);
        eventCallerList[TextDesignLayerSettings_FLIP_HORIZONTAL] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_FLIP_HORIZONTAL", $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_FLIP_HORIZONTAL] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_FLIP_HORIZONTAL", $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);
        // TextDesignLayerSettings_PLACEMENT_INVALID, id 64, is the final entry. Its counterpart in
        // TextLayerSettings is id 73.
        idMap.put("TextDesignLayerSettings_PLACEMENT_INVALID", TextDesignLayerSettings_PLACEMENT_INVALID);
        eventCallerList[TextDesignLayerSettings_PLACEMENT_INVALID] = new EventCaller(stateHandler, initStates, "TextDesignLayerSettings_PLACEMENT_INVALID", $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[TextDesignLayerSettings_PLACEMENT_INVALID] = new EventCallerOnMain(stateHandler, initStates, "TextDesignLayerSettings_PLACEMENT_INVALID", $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);
    }

    /**
     * Returns the live map built in the constructor, not a copy, so changes made through the
     * result alter the name lookups of this handler. After the no-argument constructor the map is
     * empty.
     */
    @Override
    public HashMap<String,Integer> getIdMap(){
        return idMap;
    }

    /**
     * Returns the lowest event id of the block owned by the state class that clazz is or extends.
     * For example, EditorShowState yields 15 and HistoryState yields 31. The checks run in order
     * and the first match wins, so a class assignable to two listed types gets the earlier type's
     * id. Any other class, Object included, yields -1. clazz must not be null, because
     * isAssignableFrom throws on a null argument.
     */
    @Override
    public int getObserverOffset(Class clazz){
        // AssetConfig's ids start at 0. Any subclass of AssetConfig also maps to 0.
        if(AssetConfig.class.isAssignableFrom(clazz)){
            return AssetConfig_CONFIG_DIRTY;
        }
        if(UiConfigTheme.class.isAssignableFrom(clazz)){
            return UiConfigTheme_CONFIG_DIRTY;
        }
        // ColorPipetteState's block starts with STATE_REVERTED at 2, whereas EditorShowState's
        // starts with CHANGE_SIZE. The returned constant is always whichever event sits first in
        // id order, not a fixed kind of event.
        if(ColorPipetteState.class.isAssignableFrom(clazz)){
            return ColorPipetteState_STATE_REVERTED;
        }
        if(EditorShowState.class.isAssignableFrom(clazz)){
            return EditorShowState_CHANGE_SIZE;
        }
        if(EditorLoadSettings.class.isAssignableFrom(clazz)){
            return EditorLoadSettings_STATE_REVERTED;
        }
        if(EditorSaveSettings.class.isAssignableFrom(clazz)){
            return EditorSaveSettings_OUTPUT_PATH;
        }
        // TextLayerSettings is checked before LayerListSettings and TextDesignLayerSettings. If a
        // class were assignable to more than one of these, the earlier check would decide the
        // result.
        if(TextLayerSettings.class.isAssignableFrom(clazz)){
            return TextLayerSettings_STATE_REVERTED;
        }
        if(LayerListSettings.class.isAssignableFrom(clazz)){
            return LayerListSettings_STATE_REVERTED;
        }
        // ProgressState's first id is PREVIEW_BUSY, 46.
        if(ProgressState.class.isAssignableFrom(clazz)){
            return ProgressState_PREVIEW_BUSY;
        }
        if(TransformSettings.class.isAssignableFrom(clazz)){
            return TransformSettings_STATE_REVERTED;
        }
        if(HistoryState.class.isAssignableFrom(clazz)){
            return HistoryState_UNDO;
        }
        // TextDesignLayerSettings returns 52, which is lower than TextLayerSettings' 65 because
        // its block was numbered first.
        if(TextDesignLayerSettings.class.isAssignableFrom(clazz)){
            return TextDesignLayerSettings_STATE_REVERTED;
        }
        // -1 marks a class that owns no event block here. Callers must test for it before using
        // the value as an array index, since indexing with -1 throws.
        return -1;
    }


    /**
     * Fired flags per id, shared with every caller and holder. This class only ever sets entries
     * to true, in onStateChangeEvent, and never clears them.
     */
    public boolean[] initStates;
    /**
     * Synchronous callers indexed by id. Each one runs its holders on whatever thread calls
     * onStateChangeEvent.
     */
    public EventCaller[] eventCallerList;
    /**
     * Main-thread callers indexed by id. Each one posts its work to the main thread and merges
     * repeated triggers into a single pending run.
     */
    public EventCaller[] eventCallerMainThreadList;
    /**
     * Maps each event name, written as the class's simple name, an underscore and the event name,
     * to its id. Only the StateHandler constructor fills it.
     */
    public HashMap<String,Integer> idMap = new HashMap<String,Integer>();


    /**
     * Creates the INIT class from the text_design backend package and then the one from the
     * text_design font assets package, passing each the same holder. Both objects are discarded,
     * so whatever they contribute happens inside their constructors.
     */
    @Override
    public void init(SettingsHolderInterface settingsHolderInterface) {
        new ly.img.android.pesdk.backend.text_design.INIT(settingsHolderInterface);
        new ly.img.android.pesdk.assets.font.text_design.INIT(settingsHolderInterface);
    }

    /**
     * Dispatches event id, which must lie within 0 to 84 or the array access throws. The flag is
     * set before any callback runs, so a holder that checks initStates during its own callback
     * already sees this event as fired. The synchronous callbacks all finish on this thread before
     * the main-thread caller is triggered.
     */
    @Override
    public void onStateChangeEvent(int id) {
        // There is no reset anywhere in this class. Once an id has fired, its flag stays set for
        // the life of this handler.
        initStates[id] = true;
        final EventCaller caller = eventCallerList[id];
        final EventCaller mainThreadCaller = eventCallerMainThreadList[id];

        // After the StateHandler constructor every slot is filled, so both checks pass for any
        // valid id.
        if (caller != null) {
            caller.callAll();
        }
        // callAll on this caller only schedules work. If a run for this id is still waiting on the
        // main thread, this trigger is merged into it.
        if (mainThreadCaller != null) {
            mainThreadCaller.callAll();
        }
    }


    /**
     * Caches one holder per accessor class. It is read without the lock at the start of register,
     * and written only while eventAccessorLock is held.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
    /**
     * Guards the slow path of register and the cache read in unregister. It is released by
     * explicit unlock calls, so every path after a lock() call must reach an unlock.
     */
    public Lock eventAccessorLock = new ReentrantLock();

    /**
     * Event ids. Each state class owns a contiguous block, and together the blocks cover 0 to 84
     * with no gaps or repeats. AssetConfig owns 0 and 1.
     */
    public static final int AssetConfig_CONFIG_DIRTY = 0;
    public static final int AssetConfig_STATE_REVERTED = 1;
    /**
     * ColorPipetteState owns 2 to 5.
     */
    public static final int ColorPipetteState_STATE_REVERTED = 2;
    public static final int ColorPipetteState_POSITION = 3;
    public static final int ColorPipetteState_COLOR = 4;
    public static final int ColorPipetteState_SMOOTH_COLOR = 5;
    /**
     * EditorLoadSettings owns 6 to 10.
     */
    public static final int EditorLoadSettings_STATE_REVERTED = 6;
    public static final int EditorLoadSettings_SOURCE_IMAGE = 7;
    public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
    public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
    public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
    /**
     * EditorSaveSettings owns 11 to 14.
     */
    public static final int EditorSaveSettings_OUTPUT_PATH = 11;
    public static final int EditorSaveSettings_JPEG_QUALITY = 12;
    public static final int EditorSaveSettings_CHANGE_SIZE = 13;
    public static final int EditorSaveSettings_STATE_REVERTED = 14;
    /**
     * EditorShowState owns 15 to 30, sixteen ids.
     */
    public static final int EditorShowState_CHANGE_SIZE = 15;
    public static final int EditorShowState_IMAGE_RECT = 16;
    public static final int EditorShowState_EDIT_MODE = 17;
    public static final int EditorShowState_IS_READY = 18;
    public static final int EditorShowState_CANVAS_MODE = 19;
    public static final int EditorShowState_STAGE_OVERLAP = 20;
    public static final int EditorShowState_PREVIEW_IS_READY = 21;
    public static final int EditorShowState_TRANSFORMATION = 22;
    public static final int EditorShowState_UI_OVERLAY_INVALID = 23;
    public static final int EditorShowState_LAYER_DOUBLE_TAPPED = 24;
    public static final int EditorShowState_CANCELED_LAYER_EVENT = 25;
    public static final int EditorShowState_PREVIEW_DIRTY = 26;
    public static final int EditorShowState_PREVIEW_RENDERED = 27;
    public static final int EditorShowState_LAYER_TOUCH_START = 28;
    public static final int EditorShowState_LAYER_TOUCH_END = 29;
    public static final int EditorShowState_STATE_REVERTED = 30;
    /**
     * HistoryState owns 31 to 36.
     */
    public static final int HistoryState_UNDO = 31;
    public static final int HistoryState_REDO = 32;
    public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 33;
    public static final int HistoryState_CURRENT_STATE_UPDATED = 34;
    public static final int HistoryState_HISTORY_CREATED = 35;
    public static final int HistoryState_STATE_REVERTED = 36;
    /**
     * LayerListSettings owns 37 to 45.
     */
    public static final int LayerListSettings_STATE_REVERTED = 37;
    public static final int LayerListSettings_ADD_LAYER = 38;
    public static final int LayerListSettings_LAYER_LIST = 39;
    public static final int LayerListSettings_REMOVE_LAYER = 40;
    public static final int LayerListSettings_ACTIVE_LAYER = 41;
    public static final int LayerListSettings_SELECTED_LAYER = 42;
    public static final int LayerListSettings_BACKGROUND_COLOR = 43;
    public static final int LayerListSettings_BRING_TO_FRONT = 44;
    public static final int LayerListSettings_PREVIEW_DIRTY = 45;
    /**
     * ProgressState owns 46 to 51. The next id, 52, belongs to TextDesignLayerSettings, which is
     * declared further down.
     */
    public static final int ProgressState_PREVIEW_BUSY = 46;
    public static final int ProgressState_PREVIEW_IDLE = 47;
    public static final int ProgressState_EXPORT_START = 48;
    public static final int ProgressState_EXPORT_FINISH = 49;
    public static final int ProgressState_EXPORT_PROGRESS = 50;
    public static final int ProgressState_STATE_REVERTED = 51;
    /**
     * TransformSettings owns 75 to 82. From here the declarations leave id order:
     * TransformSettings comes first, then TextLayerSettings from 65, then TextDesignLayerSettings
     * from 52, then UiConfigTheme at 83 and 84.
     */
    public static final int TransformSettings_STATE_REVERTED = 75;
    public static final int TransformSettings_ASPECT = 76;
    public static final int TransformSettings_CROP_RECT = 77;
    public static final int TransformSettings_ROTATION = 78;
    public static final int TransformSettings_ORIENTATION = 79;
    public static final int TransformSettings_ORIENTATION_OFFSET = 80;
    public static final int TransformSettings_HORIZONTAL_FLIP = 81;
    public static final int TransformSettings_CROP_RECT_TRANSLATE = 82;
    /**
     * TextLayerSettings owns 65 to 74.
     */
    public static final int TextLayerSettings_STATE_REVERTED = 65;
    public static final int TextLayerSettings_CONFIG = 66;
    public static final int TextLayerSettings_POSITION = 67;
    public static final int TextLayerSettings_TEXT_SIZE = 68;
    public static final int TextLayerSettings_EDIT_MODE = 69;
    public static final int TextLayerSettings_COLOR_FILTER = 70;
    public static final int TextLayerSettings_FLIP_VERTICAL = 71;
    public static final int TextLayerSettings_FLIP_HORIZONTAL = 72;
    public static final int TextLayerSettings_PLACEMENT_INVALID = 73;
    public static final int TextLayerSettings_BOUNDING_BOX = 74;
    /**
     * TextDesignLayerSettings owns 52 to 64, filling the gap between ProgressState and
     * TextLayerSettings.
     */
    public static final int TextDesignLayerSettings_STATE_REVERTED = 52;
    public static final int TextDesignLayerSettings_CONFIG = 53;
    public static final int TextDesignLayerSettings_TEXT = 54;
    public static final int TextDesignLayerSettings_SEED = 55;
    public static final int TextDesignLayerSettings_COLOR = 56;
    public static final int TextDesignLayerSettings_INVERT = 57;
    public static final int TextDesignLayerSettings_PADDING = 58;
    public static final int TextDesignLayerSettings_POSITION = 59;
    public static final int TextDesignLayerSettings_EDIT_MODE = 60;
    public static final int TextDesignLayerSettings_COLOR_FILTER = 61;
    public static final int TextDesignLayerSettings_FLIP_VERTICAL = 62;
    public static final int TextDesignLayerSettings_FLIP_HORIZONTAL = 63;
    public static final int TextDesignLayerSettings_PLACEMENT_INVALID = 64;
    /**
     * UiConfigTheme owns the last two ids. 84 plus 1 equals EVENT_COUNT.
     */
    public static final int UiConfigTheme_CONFIG_DIRTY = 83;
    public static final int UiConfigTheme_STATE_REVERTED = 84;


    /**
     * Files a holder into the caller slot of every event whose $EventCall interface it implements.
     * The checks are independent ifs rather than else-if, so a holder implementing several
     * interfaces lands in several slots. For example, one implementing both
     * $EventCall_HistoryState_UNDO and its _MainThread variant joins eventCallerList[31] and
     * eventCallerMainThreadList[31]. Each add also calls setHandler on the holder, once per
     * matching slot. Needs the arrays built by the StateHandler constructor.
     */
    public void addToCallerLists(final EventSetInterface eventSetInterface){
        // A plain interface puts the holder in the synchronous list; the _MainThread interface
        // puts it in the main-thread list at the same index. Implementing both makes the holder
        // run on both paths.
        if(eventSetInterface instanceof $EventCall_AssetConfig_CONFIG_DIRTY){
            eventCallerList[AssetConfig_CONFIG_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread){
            eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_AssetConfig_STATE_REVERTED){
            eventCallerList[AssetConfig_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(eventSetInterface);
        }
        // The UiConfigTheme checks target slots 83 and 84.
        if(eventSetInterface instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY){
            eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread){
            eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_UiConfigTheme_STATE_REVERTED){
            eventCallerList[UiConfigTheme_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(eventSetInterface);
        }
        // The ColorPipetteState checks target slots 2 to 5.
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_STATE_REVERTED){
            eventCallerList[ColorPipetteState_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_POSITION){
            eventCallerList[ColorPipetteState_POSITION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_POSITION_MainThread){
            eventCallerMainThreadList[ColorPipetteState_POSITION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_COLOR){
            eventCallerList[ColorPipetteState_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_COLOR_MainThread){
            eventCallerMainThreadList[ColorPipetteState_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR){
            eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread){
            eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(eventSetInterface);
        }
        // The EditorLoadSettings checks target slots 6 to 10.
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_STATE_REVERTED){
            eventCallerList[EditorLoadSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE){
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread){
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO){
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread){
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY){
            eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread){
            eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN){
            eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread){
            eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSetInterface);
        }
        // The EditorSaveSettings checks target slots 11 to 14.
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH){
            eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread){
            eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY){
            eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread){
            eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE){
            eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread){
            eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_STATE_REVERTED){
            eventCallerList[EditorSaveSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(eventSetInterface);
        }
        // The EditorShowState checks target slots 15 to 30, thirty-two checks in all.
        if(eventSetInterface instanceof $EventCall_EditorShowState_CHANGE_SIZE){
            eventCallerList[EditorShowState_CHANGE_SIZE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread){
            eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_IMAGE_RECT){
            eventCallerList[EditorShowState_IMAGE_RECT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread){
            eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_EDIT_MODE){
            eventCallerList[EditorShowState_EDIT_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread){
            eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_IS_READY){
            eventCallerList[EditorShowState_IS_READY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_IS_READY_MainThread){
            eventCallerMainThreadList[EditorShowState_IS_READY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_CANVAS_MODE){
            eventCallerList[EditorShowState_CANVAS_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread){
            eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_STAGE_OVERLAP){
            eventCallerList[EditorShowState_STAGE_OVERLAP].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread){
            eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_IS_READY){
            eventCallerList[EditorShowState_PREVIEW_IS_READY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread){
            eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_TRANSFORMATION){
            eventCallerList[EditorShowState_TRANSFORMATION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread){
            eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID){
            eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread){
            eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED){
            eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread){
            eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT){
            eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread){
            eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_DIRTY){
            eventCallerList[EditorShowState_PREVIEW_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread){
            eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_RENDERED){
            eventCallerList[EditorShowState_PREVIEW_RENDERED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread){
            eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_START){
            eventCallerList[EditorShowState_LAYER_TOUCH_START].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread){
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_END){
            eventCallerList[EditorShowState_LAYER_TOUCH_END].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread){
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_STATE_REVERTED){
            eventCallerList[EditorShowState_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(eventSetInterface);
        }
        // The HistoryState checks target slots 31 to 36.
        if(eventSetInterface instanceof $EventCall_HistoryState_UNDO){
            eventCallerList[HistoryState_UNDO].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_UNDO_MainThread){
            eventCallerMainThreadList[HistoryState_UNDO].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_REDO){
            eventCallerList[HistoryState_REDO].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_REDO_MainThread){
            eventCallerMainThreadList[HistoryState_REDO].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED){
            eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread){
            eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED){
            eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread){
            eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_HISTORY_CREATED){
            eventCallerList[HistoryState_HISTORY_CREATED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread){
            eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_STATE_REVERTED){
            eventCallerList[HistoryState_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(eventSetInterface);
        }
        // The LayerListSettings checks target slots 37 to 45.
        if(eventSetInterface instanceof $EventCall_LayerListSettings_STATE_REVERTED){
            eventCallerList[LayerListSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_ADD_LAYER){
            eventCallerList[LayerListSettings_ADD_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread){
            eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_LAYER_LIST){
            eventCallerList[LayerListSettings_LAYER_LIST].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread){
            eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_REMOVE_LAYER){
            eventCallerList[LayerListSettings_REMOVE_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread){
            eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_ACTIVE_LAYER){
            eventCallerList[LayerListSettings_ACTIVE_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread){
            eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_SELECTED_LAYER){
            eventCallerList[LayerListSettings_SELECTED_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread){
            eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR){
            eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread){
            eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_BRING_TO_FRONT){
            eventCallerList[LayerListSettings_BRING_TO_FRONT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread){
            eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY){
            eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread){
            eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(eventSetInterface);
        }
        // The ProgressState checks target slots 46 to 51.
        if(eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_BUSY){
            eventCallerList[ProgressState_PREVIEW_BUSY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread){
            eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_IDLE){
            eventCallerList[ProgressState_PREVIEW_IDLE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread){
            eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_EXPORT_START){
            eventCallerList[ProgressState_EXPORT_START].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_EXPORT_START_MainThread){
            eventCallerMainThreadList[ProgressState_EXPORT_START].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_EXPORT_FINISH){
            eventCallerList[ProgressState_EXPORT_FINISH].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread){
            eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_EXPORT_PROGRESS){
            eventCallerList[ProgressState_EXPORT_PROGRESS].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread){
            eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_STATE_REVERTED){
            eventCallerList[ProgressState_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(eventSetInterface);
        }
        // The TransformSettings checks target slots 75 to 82.
        if(eventSetInterface instanceof $EventCall_TransformSettings_STATE_REVERTED){
            eventCallerList[TransformSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ASPECT){
            eventCallerList[TransformSettings_ASPECT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ASPECT_MainThread){
            eventCallerMainThreadList[TransformSettings_ASPECT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT){
            eventCallerList[TransformSettings_CROP_RECT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_MainThread){
            eventCallerMainThreadList[TransformSettings_CROP_RECT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ROTATION){
            eventCallerList[TransformSettings_ROTATION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ROTATION_MainThread){
            eventCallerMainThreadList[TransformSettings_ROTATION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION){
            eventCallerList[TransformSettings_ORIENTATION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_MainThread){
            eventCallerMainThreadList[TransformSettings_ORIENTATION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET){
            eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread){
            eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP){
            eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread){
            eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE){
            eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread){
            eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSetInterface);
        }
        // The TextLayerSettings checks target slots 65 to 74.
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_STATE_REVERTED){
            eventCallerList[TextLayerSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[TextLayerSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_CONFIG){
            eventCallerList[TextLayerSettings_CONFIG].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_CONFIG_MainThread){
            eventCallerMainThreadList[TextLayerSettings_CONFIG].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_POSITION){
            eventCallerList[TextLayerSettings_POSITION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_POSITION_MainThread){
            eventCallerMainThreadList[TextLayerSettings_POSITION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_TEXT_SIZE){
            eventCallerList[TextLayerSettings_TEXT_SIZE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_TEXT_SIZE_MainThread){
            eventCallerMainThreadList[TextLayerSettings_TEXT_SIZE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_EDIT_MODE){
            eventCallerList[TextLayerSettings_EDIT_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_EDIT_MODE_MainThread){
            eventCallerMainThreadList[TextLayerSettings_EDIT_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_COLOR_FILTER){
            eventCallerList[TextLayerSettings_COLOR_FILTER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_COLOR_FILTER_MainThread){
            eventCallerMainThreadList[TextLayerSettings_COLOR_FILTER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_FLIP_VERTICAL){
            eventCallerList[TextLayerSettings_FLIP_VERTICAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_FLIP_VERTICAL_MainThread){
            eventCallerMainThreadList[TextLayerSettings_FLIP_VERTICAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_FLIP_HORIZONTAL){
            eventCallerList[TextLayerSettings_FLIP_HORIZONTAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_FLIP_HORIZONTAL_MainThread){
            eventCallerMainThreadList[TextLayerSettings_FLIP_HORIZONTAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_PLACEMENT_INVALID){
            eventCallerList[TextLayerSettings_PLACEMENT_INVALID].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_PLACEMENT_INVALID_MainThread){
            eventCallerMainThreadList[TextLayerSettings_PLACEMENT_INVALID].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_BOUNDING_BOX){
            eventCallerList[TextLayerSettings_BOUNDING_BOX].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextLayerSettings_BOUNDING_BOX_MainThread){
            eventCallerMainThreadList[TextLayerSettings_BOUNDING_BOX].add(eventSetInterface);
        }
        // The TextDesignLayerSettings checks target slots 52 to 64. A holder implementing none of
        // the interfaces ends up in no slot, and since instanceof is false for null, a null
        // argument also ends up in no slot.
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_STATE_REVERTED){
            eventCallerList[TextDesignLayerSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_STATE_REVERTED_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_STATE_REVERTED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_CONFIG){
            eventCallerList[TextDesignLayerSettings_CONFIG].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_CONFIG_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_CONFIG].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_TEXT){
            eventCallerList[TextDesignLayerSettings_TEXT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_TEXT_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_TEXT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_SEED){
            eventCallerList[TextDesignLayerSettings_SEED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_SEED_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_SEED].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_COLOR){
            eventCallerList[TextDesignLayerSettings_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_COLOR_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_COLOR].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_INVERT){
            eventCallerList[TextDesignLayerSettings_INVERT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_INVERT_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_INVERT].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_PADDING){
            eventCallerList[TextDesignLayerSettings_PADDING].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_PADDING_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_PADDING].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_POSITION){
            eventCallerList[TextDesignLayerSettings_POSITION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_POSITION_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_POSITION].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_EDIT_MODE){
            eventCallerList[TextDesignLayerSettings_EDIT_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_EDIT_MODE_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_EDIT_MODE].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_COLOR_FILTER){
            eventCallerList[TextDesignLayerSettings_COLOR_FILTER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_COLOR_FILTER_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_COLOR_FILTER].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_FLIP_VERTICAL){
            eventCallerList[TextDesignLayerSettings_FLIP_VERTICAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_FLIP_VERTICAL_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_FLIP_VERTICAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL){
            eventCallerList[TextDesignLayerSettings_FLIP_HORIZONTAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_FLIP_HORIZONTAL_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_FLIP_HORIZONTAL].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID){
            eventCallerList[TextDesignLayerSettings_PLACEMENT_INVALID].add(eventSetInterface);
        }
        if(eventSetInterface instanceof $EventCall_TextDesignLayerSettings_PLACEMENT_INVALID_MainThread){
            eventCallerMainThreadList[TextDesignLayerSettings_PLACEMENT_INVALID].add(eventSetInterface);
        }

    }


    /**
     * Attaches observer to the shared holder for its accessor class, creating and wiring that
     * holder on first use. Under the lock, each accessor class gets one holder, created by
     * reflection, filed into the caller lists once and then cached. Later observers that resolve
     * to the same accessor only call add on that holder. An observer whose class and superclasses
     * have no accessor entry is ignored. observer must not be null, because getClass is called on
     * it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void register(Object observer) {
        // This is the fast path, taken without the lock. Its key is the observer's own class,
        // while entries are stored under the accessor class found below. It therefore hits only
        // when those two classes are the same; otherwise the locked path runs and finds the cached
        // holder there.
        EventSetInterface eventHolder = eventAccessors.get(observer.getClass());
        if (eventHolder == null) {
            eventAccessorLock.lock();
            Class<?> clazz = observer.getClass();
            // Accessor classes are looked up in the generated $EventAccessorMap imported from the
            // text_design events package.
            Class<?> accessor = $EventAccessorMap.classAccessorsMap.get(clazz);
            // walk up the class hierarchy until an accessor is registered
            while (accessor == null) {
                // Example: for an observer of class C that extends B, where only B has an entry,
                // the first pass sets clazz to B, finds its accessor and ends the loop. Without
                // any entry, the walk looks up Object and then stops with accessor still null.
                clazz = clazz.getSuperclass();
                accessor = $EventAccessorMap.classAccessorsMap.get(clazz);
                if (clazz == null || clazz == Object.class) break;
            }
            // There is no accessor anywhere in the hierarchy. The lock is released before
            // returning, because ReentrantLock is not released automatically, and the observer is
            // not registered.
            if (accessor == null) {
                eventAccessorLock.unlock();
                return;

            }
            // Re-checks the cache under the lock. Two threads registering observers of the same
            // accessor class therefore share one holder instead of each creating its own.
            eventHolder = eventAccessors.get(accessor);
            if (eventHolder == null) {
                try {
                    // Class.newInstance invokes the accessor's accessible no-argument constructor.
                    // Either exception is only printed, and eventHolder stays null in that case.
                    eventHolder = (EventSetInterface) accessor.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                // While the lock is still held, the holder is placed in its caller lists before it
                // is stored in eventAccessors.
                addToCallerLists(eventHolder);
                eventAccessors.put(accessor,eventHolder);
            }
            eventAccessorLock.unlock();
        }
        // Runs outside the lock. The observer is added to the holder, which is the object that the
        // callers pass to eventCall.call when the holder's events fire.
        eventHolder.add(observer);
    }

    /**
     * Resolves the accessor by walking superclasses, as register does, then removes observer from
     * the cached holder if there is one. The holder itself stays cached and stays in its caller
     * lists, so later registrations reuse it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void unregister(Object observer) {
        Class<?> clazz = observer.getClass();
        // Looks up the fully qualified ly.img.android.events.$EventAccessorMap, not the
        // text_design one imported for register.
        Class<?> accessor = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
        while (accessor == null) {
            clazz = clazz.getSuperclass();
            accessor = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
            if (clazz == null || clazz == Object.class) break;
        }
        // Only the cache read is locked. remove runs after the unlock, on the holder that was
        // found.
        eventAccessorLock.lock();
        EventSetInterface eventHolder = eventAccessors.get(accessor);
        eventAccessorLock.unlock();

        // eventHolder is null when no holder was ever created for this accessor. When accessor
        // itself is null, eventAccessors.get(null) is also null, because register never stores a
        // null key. In both cases nothing is removed.
        if(eventHolder != null)
            eventHolder.remove(observer);
    }

    /**
     * Variant of EventCaller that moves callbacks to the main thread and merges triggers: while a
     * run is queued but not yet started, further callAll calls do nothing. For example, three
     * state changes for one id before the main thread reaches the runnable produce one pass over
     * the holders, not three.
     */
    public static final class EventCallerOnMain extends EventCaller{
        /**
         * True from the moment a run is posted until that run begins. It is volatile because
         * callAll sets it on the firing thread while the runnable clears it on the main thread.
         */
        public volatile boolean waitForCalled = false;
        /**
         * One runnable instance per caller, reused for every post, so posting allocates nothing
         * new.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // The flag is cleared before the loop, not after it. A callAll that arrives while
                // holders are being called therefore posts a fresh run, and that later change is
                // not dropped.
                waitForCalled = false;
                // Holds the caller's lock on the main thread for the whole pass. An add from
                // another thread waits until the pass ends.
                writeLock.lock();
                for (EventSetInterface eventHolder : objects) {
                    eventCall.call(eventHolder);
                }
                writeLock.unlock();
            }
        };

        /**
         * Shares every field with EventCaller; only the dispatch path in callAll differs.
         */
        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            super(stateHandler, initStates, workerName, eventCall);
        }

        /**
         * synchronized makes the test and set of waitForCalled atomic among concurrent callers.
         * Two threads triggering at once therefore post only one run.
         */
        @Override
        public synchronized void callAll() {

            if (waitForCalled) return;
            waitForCalled = true;

            // The shared runnable is handed to ThreadUtils.runOnMainThread, and the holders are
            // called when the main thread executes it.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }
    }

    /**
     * Holds the holders registered for one event id on one dispatch path and applies that event's
     * EventCall to each of them. This base version calls them synchronously on the thread that
     * calls callAll.
     */
    public static class EventCaller{
        /**
         * Holders filed by addToCallerLists. They are added and iterated only while writeLock is
         * held.
         */
        public CallSet<EventSetInterface> objects;
        /**
         * The CALL_INTERFACE of the matching $EventCall type, applied to every holder in objects.
         */
        public EventCall eventCall;
        public String workerName;
        /**
         * A ReentrantLock, so a callback running inside callAll can call add on the same caller
         * from the same thread without deadlock. Other threads block until the pass ends.
         */
        public final Lock writeLock = new ReentrantLock();
        /**
         * The handler-wide flag array, passed on to each holder through setHandler.
         */
        public boolean[] initStates;
        public StateHandler stateHandler;


        /**
         * Stores the arguments as given and starts with an empty objects set.
         */
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;

            // Created as an anonymous subclass of CallSet with an empty body.
            objects = new CallSet<EventSetInterface>() {};
        }


        /**
         * setHandler runs before the lock is taken and before the holder enters objects. The
         * holder is therefore given the state handler and flag array before any callAll can reach
         * it.
         */
        public void add(EventSetInterface eventSetInterface) {
            eventSetInterface.setHandler(stateHandler, initStates);
            writeLock.lock();
            objects.add(eventSetInterface);
            writeLock.unlock();
        }

        /**
         * Calls eventCall.call on each holder in the set's iteration order, on the calling thread,
         * and returns only after all of them have run.
         */
        public void callAll() {
            writeLock.lock();
            for (EventSetInterface eventHolder : objects) {
                eventCall.call(eventHolder);
            }
            writeLock.unlock();
        }
    }
}
