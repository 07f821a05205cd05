/*
 * Dispatches state-change events by fixed int id from 0 to 79 to listener objects, on the firing
 * thread and on the main thread. The StateHandler constructor builds, for each id, a name entry in
 * idMap and two callers that share one initStates flag array. register walks an object's
 * superclass chain to find its accessor class, creates one shared accessor per accessor class,
 * wires it into every matching caller and adds the object to it. onStateChangeEvent marks the id
 * as fired, runs the background caller directly and asks the main-thread caller to schedule a
 * pass, which is coalesced while one is pending.
 */
package ly.img.android.pesdk.backend.camera;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_BACKGROUND_COLOR;
import ly.img.android.events.$EventCall_CameraSettings_BACKGROUND_COLOR_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_CAMERA_ROLL_INTENT;
import ly.img.android.events.$EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_OUTPUT_PATH;
import ly.img.android.events.$EventCall_CameraSettings_OUTPUT_PATH_MainThread;
import ly.img.android.events.$EventCall_CameraSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_CameraSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_CameraState_CAMERA_FACE_SWITCH;
import ly.img.android.events.$EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_CLOSE;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_OPEN;
import ly.img.android.events.$EventCall_CameraState_FILTER_PANEL_OPEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_FLASH_MODE;
import ly.img.android.events.$EventCall_CameraState_FLASH_MODE_MainThread;
import ly.img.android.events.$EventCall_CameraState_HDR_MODE;
import ly.img.android.events.$EventCall_CameraState_HDR_MODE_MainThread;
import ly.img.android.events.$EventCall_CameraState_IS_READY;
import ly.img.android.events.$EventCall_CameraState_IS_READY_MainThread;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_CANCELED;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_OPEN;
import ly.img.android.events.$EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKE;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKEN;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKEN_MainThread;
import ly.img.android.events.$EventCall_CameraState_PICTURE_TAKE_MainThread;
import ly.img.android.events.$EventCall_CameraState_STATE_REVERTED;
import ly.img.android.events.$EventCall_CameraState_STATE_REVERTED_MainThread;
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
import ly.img.android.events.$EventCall_FilterSettings_FILTER;
import ly.img.android.events.$EventCall_FilterSettings_FILTER_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY;
import ly.img.android.events.$EventCall_FilterSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED_MainThread;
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
import ly.img.android.pesdk.backend.camera.events.$EventAccessorMap;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.CameraSettings;
import ly.img.android.pesdk.backend.model.state.CameraState;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Implements EventHandlerInterface with two parallel arrays of callers indexed by event id. Each
 * id belongs to one contiguous run of a state class, and the int constants below are the array
 * indices. Each constant must therefore stay unique and below EVENT_COUNT. The constructor,
 * addToCallerLists and getObserverOffset all index by these constants, and idMap repeats every
 * value as a literal that must stay equal to its constant.
 */
public class PESDKEvents implements EventHandlerInterface {

    /**
     * Fully qualified name of AssetConfig, the same class as the import. Ids 0 and 1 below form
     * its run.
     */
    public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";

    /**
     * First id of the AssetConfig run, so getObserverOffset returns 0 for AssetConfig and for any
     * subclass of it.
     */
    public static final int AssetConfig_CONFIG_DIRTY = 0;
    /**
     * Last AssetConfig id. The next class starts at 2, so AssetConfig owns exactly two ids.
     */
    public static final int AssetConfig_STATE_REVERTED = 1;
    /**
     * Name string for CameraSettings, whose ids run from 2 to 5.
     */
    public static final String CLASS_CameraSettings = "ly.img.android.pesdk.backend.model.state.CameraSettings";

    /**
     * Start of the CameraSettings run; getObserverOffset answers 2 for CameraSettings and its
     * subclasses.
     */
    public static final int CameraSettings_OUTPUT_PATH = 2;
    public static final int CameraSettings_BACKGROUND_COLOR = 3;
    public static final int CameraSettings_CAMERA_ROLL_INTENT = 4;
    /**
     * Closes the CameraSettings run at 5. Here the revert id comes last, while ColorPipetteState,
     * EditorLoadSettings, FilterSettings, LayerListSettings and TransformSettings put theirs
     * first.
     */
    public static final int CameraSettings_STATE_REVERTED = 5;
    /**
     * Name string for CameraState, whose run covers ids 6 to 16, eleven events.
     */
    public static final String CLASS_CameraState = "ly.img.android.pesdk.backend.model.state.CameraState";

    /**
     * getObserverOffset maps CameraState to this id, 6, the first of its run.
     */
    public static final int CameraState_IS_READY = 6;
    public static final int CameraState_FILTER_PANEL_OPEN = 7;
    public static final int CameraState_FILTER_PANEL_CLOSE = 8;
    public static final int CameraState_FLASH_MODE = 9;
    public static final int CameraState_HDR_MODE = 10;
    public static final int CameraState_CAMERA_FACE_SWITCH = 11;
    /**
     * Ids 12 and 13 are separate slots with separate callers. An accessor wired to one of them is
     * not called when the other fires.
     */
    public static final int CameraState_PICTURE_TAKE = 12;
    public static final int CameraState_PICTURE_TAKEN = 13;
    public static final int CameraState_PHOTO_ROLL_OPEN = 14;
    public static final int CameraState_PHOTO_ROLL_CANCELED = 15;
    /**
     * Last CameraState id; the ColorPipetteState run starts right after it, at 17.
     */
    public static final int CameraState_STATE_REVERTED = 16;
    /**
     * Name string for ColorPipetteState, ids 17 to 20.
     */
    public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";

    /**
     * The revert id opens this run, so the offset getObserverOffset returns for ColorPipetteState
     * is 17, the revert id itself.
     */
    public static final int ColorPipetteState_STATE_REVERTED = 17;
    public static final int ColorPipetteState_POSITION = 18;
    public static final int ColorPipetteState_COLOR = 19;
    /**
     * Ends the ColorPipetteState run at 20; EditorLoadSettings begins at 21.
     */
    public static final int ColorPipetteState_SMOOTH_COLOR = 20;
    /**
     * Name string for EditorLoadSettings, ids 21 to 25.
     */
    public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";

    /**
     * The offset for EditorLoadSettings is 21, which again is its revert id.
     */
    public static final int EditorLoadSettings_STATE_REVERTED = 21;
    public static final int EditorLoadSettings_SOURCE_IMAGE = 22;
    public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 23;
    public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 24;
    /**
     * 25 closes the EditorLoadSettings run.
     */
    public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 25;
    /**
     * Name string for EditorSaveSettings, ids 26 to 29.
     */
    public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";

    /**
     * getObserverOffset returns 26, this id, for EditorSaveSettings.
     */
    public static final int EditorSaveSettings_OUTPUT_PATH = 26;
    public static final int EditorSaveSettings_JPEG_QUALITY = 27;
    public static final int EditorSaveSettings_CHANGE_SIZE = 28;
    /**
     * EditorSaveSettings ends with its revert id at 29.
     */
    public static final int EditorSaveSettings_STATE_REVERTED = 29;
    /**
     * Name string for EditorShowState. Its run, 30 to 45, holds sixteen ids, the most of any class
     * here.
     */
    public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";

    /**
     * The offset for EditorShowState is 30, the first id of its run and not its revert id.
     */
    public static final int EditorShowState_CHANGE_SIZE = 30;
    public static final int EditorShowState_IMAGE_RECT = 31;
    public static final int EditorShowState_EDIT_MODE = 32;
    public static final int EditorShowState_IS_READY = 33;
    public static final int EditorShowState_CANVAS_MODE = 34;
    public static final int EditorShowState_STAGE_OVERLAP = 35;
    public static final int EditorShowState_PREVIEW_IS_READY = 36;
    public static final int EditorShowState_TRANSFORMATION = 37;
    public static final int EditorShowState_UI_OVERLAY_INVALID = 38;
    public static final int EditorShowState_LAYER_DOUBLE_TAPPED = 39;
    public static final int EditorShowState_CANCELED_LAYER_EVENT = 40;
    public static final int EditorShowState_PREVIEW_DIRTY = 41;
    public static final int EditorShowState_PREVIEW_RENDERED = 42;
    public static final int EditorShowState_LAYER_TOUCH_START = 43;
    public static final int EditorShowState_LAYER_TOUCH_END = 44;
    /**
     * 45 closes the EditorShowState run.
     */
    public static final int EditorShowState_STATE_REVERTED = 45;
    /**
     * Name string for FilterSettings, ids 46 to 48.
     */
    public static final String CLASS_FilterSettings = "ly.img.android.pesdk.backend.model.state.FilterSettings";

    /**
     * The offset for FilterSettings is 46, its revert id. Because getObserverOffset tests with
     * isAssignableFrom, a subclass of FilterSettings also gets 46.
     */
    public static final int FilterSettings_STATE_REVERTED = 46;
    public static final int FilterSettings_FILTER = 47;
    /**
     * Last FilterSettings id; HistoryState follows at 49.
     */
    public static final int FilterSettings_INTENSITY = 48;
    /**
     * Name string for HistoryState, ids 49 to 54.
     */
    public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";

    /**
     * The offset for HistoryState is 49.
     */
    public static final int HistoryState_UNDO = 49;
    public static final int HistoryState_REDO = 50;
    public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 51;
    public static final int HistoryState_CURRENT_STATE_UPDATED = 52;
    public static final int HistoryState_HISTORY_CREATED = 53;
    /**
     * The HistoryState run ends with its revert id at 54.
     */
    public static final int HistoryState_STATE_REVERTED = 54;
    /**
     * Name string for LayerListSettings, ids 55 to 63.
     */
    public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";

    /**
     * The offset for LayerListSettings is 55, its revert id.
     */
    public static final int LayerListSettings_STATE_REVERTED = 55;
    public static final int LayerListSettings_ADD_LAYER = 56;
    public static final int LayerListSettings_LAYER_LIST = 57;
    public static final int LayerListSettings_REMOVE_LAYER = 58;
    public static final int LayerListSettings_ACTIVE_LAYER = 59;
    public static final int LayerListSettings_SELECTED_LAYER = 60;
    public static final int LayerListSettings_BACKGROUND_COLOR = 61;
    public static final int LayerListSettings_BRING_TO_FRONT = 62;
    /**
     * LayerListSettings_PREVIEW_DIRTY (63) and EditorShowState_PREVIEW_DIRTY (41) share a suffix
     * but are different slots. Their idMap keys carry the class prefix, so the two names never
     * collide.
     */
    public static final int LayerListSettings_PREVIEW_DIRTY = 63;
    /**
     * Name string for ProgressState, ids 64 to 69.
     */
    public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";

    /**
     * The offset for ProgressState is 64.
     */
    public static final int ProgressState_PREVIEW_BUSY = 64;
    public static final int ProgressState_PREVIEW_IDLE = 65;
    public static final int ProgressState_EXPORT_START = 66;
    public static final int ProgressState_EXPORT_FINISH = 67;
    public static final int ProgressState_EXPORT_PROGRESS = 68;
    public static final int ProgressState_STATE_REVERTED = 69;
    /**
     * Name string for TransformSettings, ids 70 to 77.
     */
    public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";

    /**
     * The offset for TransformSettings is 70, its revert id.
     */
    public static final int TransformSettings_STATE_REVERTED = 70;
    public static final int TransformSettings_ASPECT = 71;
    public static final int TransformSettings_CROP_RECT = 72;
    public static final int TransformSettings_ROTATION = 73;
    public static final int TransformSettings_ORIENTATION = 74;
    public static final int TransformSettings_ORIENTATION_OFFSET = 75;
    public static final int TransformSettings_HORIZONTAL_FLIP = 76;
    /**
     * Last TransformSettings id, 77.
     */
    public static final int TransformSettings_CROP_RECT_TRANSLATE = 77;
    /**
     * Name string for UiConfigTheme, which lives in the ui package while the other twelve classes
     * are in backend.model.state. Its ids are 78 and 79.
     */
    public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";

    /**
     * The offset for UiConfigTheme is 78.
     */
    public static final int UiConfigTheme_CONFIG_DIRTY = 78;
    /**
     * 79 is the highest id in use, so it must stay below EVENT_COUNT.
     */
    public static final int UiConfigTheme_STATE_REVERTED = 79;

    /**
     * Length of initStates and of both caller arrays, one past the highest id, 79. A new event
     * needs the next free id, a larger value here, and matching entries in the constructor and in
     * addToCallerLists. Without the larger value, indexing the new id throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int EVENT_COUNT = 80;

    /**
     * Maps event name to id. The StateHandler constructor fills it with 80 entries, whose keys are
     * the constant names and whose values repeat the constants as literals.
     */
    public HashMap<String, Integer> idMap = new HashMap<String, Integer>();

    /**
     * Indexed by event id. Each slot's caller runs its accessors on whichever thread calls
     * onStateChangeEvent.
     */
    public EventCaller[] eventCallerList;
    /**
     * Parallel to eventCallerList with the same indices. Every slot holds an EventCallerOnMain, so
     * its accessors run through ThreadUtils.runOnMainThread.
     */
    public EventCaller[] eventCallerMainThreadList;
    /**
     * One flag per event id, false until onStateChangeEvent fires that id. The same array object
     * goes to every caller and, through setHandler, to every accessor added to one, so they all
     * see the flags written here.
     */
    public boolean[] initStates;

    /**
     * Cache of accessors keyed by class. register stores each accessor under its accessor class
     * and under each concrete listener class that resolved to it, so one accessor can sit under
     * several keys.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
    /**
     * Guards eventAccessors in register and unregister. Each EventCaller has its own separate lock
     * for its accessor set.
     */
    public Lock eventAccessorLock = new ReentrantLock();

    @Keep
    public PESDKEvents() {
    }

    /**
     * Builds the full event table for one StateHandler. For each id it records the name in idMap,
     * then creates a background caller and a main-thread caller. Both callers get the same
     * stateHandler and initStates, plus the CALL_INTERFACE of the matching generated interface,
     * which is how that caller invokes accessors for that id.
     */
    @Keep
    public PESDKEvents(final StateHandler stateHandler) {
        // Allocated first, because every caller built below keeps a reference to this one array.
        initStates = new boolean[EVENT_COUNT];
        // Both caller arrays get EVENT_COUNT slots. The 80 blocks below fill every slot of each,
        // from id 0 up to 79 in order.
        eventCallerList = new EventCaller[EVENT_COUNT];
        eventCallerMainThreadList = new EventCaller[EVENT_COUNT];

        // The literal 0 must equal AssetConfig_CONFIG_DIRTY. The same three-step block repeats for
        // each id: name into idMap, then the background caller, then the main-thread caller.
        idMap.put("AssetConfig_CONFIG_DIRTY", 0);
        // Background caller for id 0. Its callAll runs the accessors on the thread that fired the
        // event and returns only after the last one.
        eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(
            stateHandler, initStates, "AssetConfig_CONFIG_DIRTY",
            $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE
        );
        // Main-thread caller for id 0. It takes the CALL_INTERFACE of the _MainThread interface
        // rather than the plain one, so each of the two callers invokes accessors through its own
        // interface.
        eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(
            stateHandler, initStates, "AssetConfig_CONFIG_DIRTY",
            $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE
        );
        // Second and last AssetConfig id, 1.
        idMap.put("AssetConfig_STATE_REVERTED", 1);
        eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "AssetConfig_STATE_REVERTED",
            $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "AssetConfig_STATE_REVERTED",
            $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The CameraSettings run starts here; its four ids, 2 to 5, follow in order.
        idMap.put("CameraSettings_OUTPUT_PATH", 2);
        eventCallerList[CameraSettings_OUTPUT_PATH] = new EventCaller(
            stateHandler, initStates, "CameraSettings_OUTPUT_PATH",
            $EventCall_CameraSettings_OUTPUT_PATH.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraSettings_OUTPUT_PATH] = new EventCallerOnMain(
            stateHandler, initStates, "CameraSettings_OUTPUT_PATH",
            $EventCall_CameraSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraSettings_BACKGROUND_COLOR", 3);
        eventCallerList[CameraSettings_BACKGROUND_COLOR] = new EventCaller(
            stateHandler, initStates, "CameraSettings_BACKGROUND_COLOR",
            $EventCall_CameraSettings_BACKGROUND_COLOR.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraSettings_BACKGROUND_COLOR] = new EventCallerOnMain(
            stateHandler, initStates, "CameraSettings_BACKGROUND_COLOR",
            $EventCall_CameraSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraSettings_CAMERA_ROLL_INTENT", 4);
        eventCallerList[CameraSettings_CAMERA_ROLL_INTENT] = new EventCaller(
            stateHandler, initStates, "CameraSettings_CAMERA_ROLL_INTENT",
            $EventCall_CameraSettings_CAMERA_ROLL_INTENT.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraSettings_CAMERA_ROLL_INTENT] = new EventCallerOnMain(
            stateHandler, initStates, "CameraSettings_CAMERA_ROLL_INTENT",
            $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread.CALL_INTERFACE
        );
        // The CameraSettings revert id, 5, ends that run's blocks.
        idMap.put("CameraSettings_STATE_REVERTED", 5);
        eventCallerList[CameraSettings_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "CameraSettings_STATE_REVERTED",
            $EventCall_CameraSettings_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraSettings_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "CameraSettings_STATE_REVERTED",
            $EventCall_CameraSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The CameraState run starts here and covers ids 6 to 16.
        idMap.put("CameraState_IS_READY", 6);
        eventCallerList[CameraState_IS_READY] = new EventCaller(
            stateHandler, initStates, "CameraState_IS_READY",
            $EventCall_CameraState_IS_READY.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_IS_READY] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_IS_READY",
            $EventCall_CameraState_IS_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_FILTER_PANEL_OPEN", 7);
        eventCallerList[CameraState_FILTER_PANEL_OPEN] = new EventCaller(
            stateHandler, initStates, "CameraState_FILTER_PANEL_OPEN",
            $EventCall_CameraState_FILTER_PANEL_OPEN.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_FILTER_PANEL_OPEN] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_FILTER_PANEL_OPEN",
            $EventCall_CameraState_FILTER_PANEL_OPEN_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_FILTER_PANEL_CLOSE", 8);
        eventCallerList[CameraState_FILTER_PANEL_CLOSE] = new EventCaller(
            stateHandler, initStates, "CameraState_FILTER_PANEL_CLOSE",
            $EventCall_CameraState_FILTER_PANEL_CLOSE.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_FILTER_PANEL_CLOSE] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_FILTER_PANEL_CLOSE",
            $EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_FLASH_MODE", 9);
        eventCallerList[CameraState_FLASH_MODE] = new EventCaller(
            stateHandler, initStates, "CameraState_FLASH_MODE",
            $EventCall_CameraState_FLASH_MODE.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_FLASH_MODE] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_FLASH_MODE",
            $EventCall_CameraState_FLASH_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_HDR_MODE", 10);
        eventCallerList[CameraState_HDR_MODE] = new EventCaller(
            stateHandler, initStates, "CameraState_HDR_MODE",
            $EventCall_CameraState_HDR_MODE.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_HDR_MODE] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_HDR_MODE",
            $EventCall_CameraState_HDR_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_CAMERA_FACE_SWITCH", 11);
        eventCallerList[CameraState_CAMERA_FACE_SWITCH] = new EventCaller(
            stateHandler, initStates, "CameraState_CAMERA_FACE_SWITCH",
            $EventCall_CameraState_CAMERA_FACE_SWITCH.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_CAMERA_FACE_SWITCH] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_CAMERA_FACE_SWITCH",
            $EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread.CALL_INTERFACE
        );
        // PICTURE_TAKE at 12 and PICTURE_TAKEN at 13 each get their own pair of callers.
        idMap.put("CameraState_PICTURE_TAKE", 12);
        eventCallerList[CameraState_PICTURE_TAKE] = new EventCaller(
            stateHandler, initStates, "CameraState_PICTURE_TAKE",
            $EventCall_CameraState_PICTURE_TAKE.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_PICTURE_TAKE] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_PICTURE_TAKE",
            $EventCall_CameraState_PICTURE_TAKE_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_PICTURE_TAKEN", 13);
        eventCallerList[CameraState_PICTURE_TAKEN] = new EventCaller(
            stateHandler, initStates, "CameraState_PICTURE_TAKEN",
            $EventCall_CameraState_PICTURE_TAKEN.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_PICTURE_TAKEN] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_PICTURE_TAKEN",
            $EventCall_CameraState_PICTURE_TAKEN_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_PHOTO_ROLL_OPEN", 14);
        eventCallerList[CameraState_PHOTO_ROLL_OPEN] = new EventCaller(
            stateHandler, initStates, "CameraState_PHOTO_ROLL_OPEN",
            $EventCall_CameraState_PHOTO_ROLL_OPEN.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_PHOTO_ROLL_OPEN] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_PHOTO_ROLL_OPEN",
            $EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread.CALL_INTERFACE
        );
        idMap.put("CameraState_PHOTO_ROLL_CANCELED", 15);
        eventCallerList[CameraState_PHOTO_ROLL_CANCELED] = new EventCaller(
            stateHandler, initStates, "CameraState_PHOTO_ROLL_CANCELED",
            $EventCall_CameraState_PHOTO_ROLL_CANCELED.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_PHOTO_ROLL_CANCELED] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_PHOTO_ROLL_CANCELED",
            $EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread.CALL_INTERFACE
        );
        // The CameraState revert id, 16, closes its blocks.
        idMap.put("CameraState_STATE_REVERTED", 16);
        eventCallerList[CameraState_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "CameraState_STATE_REVERTED",
            $EventCall_CameraState_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[CameraState_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "CameraState_STATE_REVERTED",
            $EventCall_CameraState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The ColorPipetteState blocks open with the revert id at 17, matching the offset
        // getObserverOffset returns for that class.
        idMap.put("ColorPipetteState_STATE_REVERTED", 17);
        eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "ColorPipetteState_STATE_REVERTED",
            $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "ColorPipetteState_STATE_REVERTED",
            $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("ColorPipetteState_POSITION", 18);
        eventCallerList[ColorPipetteState_POSITION] = new EventCaller(
            stateHandler, initStates, "ColorPipetteState_POSITION",
            $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE
        );
        eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(
            stateHandler, initStates, "ColorPipetteState_POSITION",
            $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE
        );
        idMap.put("ColorPipetteState_COLOR", 19);
        eventCallerList[ColorPipetteState_COLOR] = new EventCaller(
            stateHandler, initStates, "ColorPipetteState_COLOR",
            $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE
        );
        eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(
            stateHandler, initStates, "ColorPipetteState_COLOR",
            $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE
        );
        idMap.put("ColorPipetteState_SMOOTH_COLOR", 20);
        eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(
            stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR",
            $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE
        );
        eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(
            stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR",
            $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE
        );
        // The EditorLoadSettings blocks, ids 21 to 25, start with its revert id.
        idMap.put("EditorLoadSettings_STATE_REVERTED", 21);
        eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED",
            $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED",
            $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", 22);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(
            stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE",
            $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(
            stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE",
            $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", 23);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(
            stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO",
            $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(
            stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO",
            $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", 24);
        eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(
            stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY",
            $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(
            stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY",
            $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", 25);
        eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(
            stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN",
            $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(
            stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN",
            $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE
        );
        // The EditorSaveSettings blocks cover ids 26 to 29.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", 26);
        eventCallerList[EditorSaveSettings_OUTPUT_PATH] = new EventCaller(
            stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH",
            $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] = new EventCallerOnMain(
            stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH",
            $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorSaveSettings_JPEG_QUALITY", 27);
        eventCallerList[EditorSaveSettings_JPEG_QUALITY] = new EventCaller(
            stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY",
            $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] = new EventCallerOnMain(
            stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY",
            $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorSaveSettings_CHANGE_SIZE", 28);
        eventCallerList[EditorSaveSettings_CHANGE_SIZE] = new EventCaller(
            stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE",
            $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] = new EventCallerOnMain(
            stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE",
            $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorSaveSettings_STATE_REVERTED", 29);
        eventCallerList[EditorSaveSettings_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED",
            $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED",
            $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The EditorShowState blocks run from 30 to 45; 30 is the offset for that class.
        idMap.put("EditorShowState_CHANGE_SIZE", 30);
        eventCallerList[EditorShowState_CHANGE_SIZE] = new EventCaller(
            stateHandler, initStates, "EditorShowState_CHANGE_SIZE",
            $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_CHANGE_SIZE",
            $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_IMAGE_RECT", 31);
        eventCallerList[EditorShowState_IMAGE_RECT] = new EventCaller(
            stateHandler, initStates, "EditorShowState_IMAGE_RECT",
            $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_IMAGE_RECT] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_IMAGE_RECT",
            $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_EDIT_MODE", 32);
        eventCallerList[EditorShowState_EDIT_MODE] = new EventCaller(
            stateHandler, initStates, "EditorShowState_EDIT_MODE",
            $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_EDIT_MODE] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_EDIT_MODE",
            $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_IS_READY", 33);
        eventCallerList[EditorShowState_IS_READY] = new EventCaller(
            stateHandler, initStates, "EditorShowState_IS_READY",
            $EventCall_EditorShowState_IS_READY.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_IS_READY] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_IS_READY",
            $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_CANVAS_MODE", 34);
        eventCallerList[EditorShowState_CANVAS_MODE] = new EventCaller(
            stateHandler, initStates, "EditorShowState_CANVAS_MODE",
            $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_CANVAS_MODE] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_CANVAS_MODE",
            $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_STAGE_OVERLAP", 35);
        eventCallerList[EditorShowState_STAGE_OVERLAP] = new EventCaller(
            stateHandler, initStates, "EditorShowState_STAGE_OVERLAP",
            $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_STAGE_OVERLAP",
            $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_PREVIEW_IS_READY", 36);
        eventCallerList[EditorShowState_PREVIEW_IS_READY] = new EventCaller(
            stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY",
            $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY",
            $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_TRANSFORMATION", 37);
        eventCallerList[EditorShowState_TRANSFORMATION] = new EventCaller(
            stateHandler, initStates, "EditorShowState_TRANSFORMATION",
            $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_TRANSFORMATION] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_TRANSFORMATION",
            $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", 38);
        eventCallerList[EditorShowState_UI_OVERLAY_INVALID] = new EventCaller(
            stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID",
            $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID",
            $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", 39);
        eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCaller(
            stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED",
            $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED",
            $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_CANCELED_LAYER_EVENT", 40);
        eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCaller(
            stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT",
            $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT",
            $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE
        );
        // EditorShowState_PREVIEW_DIRTY, 41, is a different slot from
        // LayerListSettings_PREVIEW_DIRTY, 63, further down.
        idMap.put("EditorShowState_PREVIEW_DIRTY", 41);
        eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(
            stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY",
            $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY",
            $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_PREVIEW_RENDERED", 42);
        eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(
            stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED",
            $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED",
            $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_LAYER_TOUCH_START", 43);
        eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(
            stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START",
            $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START",
            $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_LAYER_TOUCH_END", 44);
        eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(
            stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END",
            $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END",
            $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_STATE_REVERTED", 45);
        eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "EditorShowState_STATE_REVERTED",
            $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "EditorShowState_STATE_REVERTED",
            $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The FilterSettings blocks, ids 46 to 48, start with its revert id.
        idMap.put("FilterSettings_STATE_REVERTED", 46);
        eventCallerList[FilterSettings_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "FilterSettings_STATE_REVERTED",
            $EventCall_FilterSettings_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[FilterSettings_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "FilterSettings_STATE_REVERTED",
            $EventCall_FilterSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("FilterSettings_FILTER", 47);
        eventCallerList[FilterSettings_FILTER] = new EventCaller(
            stateHandler, initStates, "FilterSettings_FILTER",
            $EventCall_FilterSettings_FILTER.CALL_INTERFACE
        );
        eventCallerMainThreadList[FilterSettings_FILTER] = new EventCallerOnMain(
            stateHandler, initStates, "FilterSettings_FILTER",
            $EventCall_FilterSettings_FILTER_MainThread.CALL_INTERFACE
        );
        idMap.put("FilterSettings_INTENSITY", 48);
        eventCallerList[FilterSettings_INTENSITY] = new EventCaller(
            stateHandler, initStates, "FilterSettings_INTENSITY",
            $EventCall_FilterSettings_INTENSITY.CALL_INTERFACE
        );
        eventCallerMainThreadList[FilterSettings_INTENSITY] = new EventCallerOnMain(
            stateHandler, initStates, "FilterSettings_INTENSITY",
            $EventCall_FilterSettings_INTENSITY_MainThread.CALL_INTERFACE
        );
        // The HistoryState blocks cover ids 49 to 54.
        idMap.put("HistoryState_UNDO", 49);
        eventCallerList[HistoryState_UNDO] = new EventCaller(
            stateHandler, initStates, "HistoryState_UNDO",
            $EventCall_HistoryState_UNDO.CALL_INTERFACE
        );
        eventCallerMainThreadList[HistoryState_UNDO] = new EventCallerOnMain(
            stateHandler, initStates, "HistoryState_UNDO",
            $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_REDO", 50);
        eventCallerList[HistoryState_REDO] = new EventCaller(
            stateHandler, initStates, "HistoryState_REDO",
            $EventCall_HistoryState_REDO.CALL_INTERFACE
        );
        eventCallerMainThreadList[HistoryState_REDO] = new EventCallerOnMain(
            stateHandler, initStates, "HistoryState_REDO",
            $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", 51);
        eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCaller(
            stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED",
            $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE
        );
        eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCallerOnMain(
            stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED",
            $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", 52);
        eventCallerList[HistoryState_CURRENT_STATE_UPDATED] = new EventCaller(
            stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED",
            $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE
        );
        eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] = new EventCallerOnMain(
            stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED",
            $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_HISTORY_CREATED", 53);
        eventCallerList[HistoryState_HISTORY_CREATED] = new EventCaller(
            stateHandler, initStates, "HistoryState_HISTORY_CREATED",
            $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE
        );
        eventCallerMainThreadList[HistoryState_HISTORY_CREATED] = new EventCallerOnMain(
            stateHandler, initStates, "HistoryState_HISTORY_CREATED",
            $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_STATE_REVERTED", 54);
        eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "HistoryState_STATE_REVERTED",
            $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "HistoryState_STATE_REVERTED",
            $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The LayerListSettings blocks run from 55 to 63, starting with its revert id.
        idMap.put("LayerListSettings_STATE_REVERTED", 55);
        eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_STATE_REVERTED",
            $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_STATE_REVERTED",
            $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_ADD_LAYER", 56);
        eventCallerList[LayerListSettings_ADD_LAYER] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_ADD_LAYER",
            $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_ADD_LAYER] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_ADD_LAYER",
            $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_LAYER_LIST", 57);
        eventCallerList[LayerListSettings_LAYER_LIST] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_LAYER_LIST",
            $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_LAYER_LIST] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_LAYER_LIST",
            $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_REMOVE_LAYER", 58);
        eventCallerList[LayerListSettings_REMOVE_LAYER] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_REMOVE_LAYER",
            $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_REMOVE_LAYER",
            $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_ACTIVE_LAYER", 59);
        eventCallerList[LayerListSettings_ACTIVE_LAYER] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER",
            $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER",
            $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_SELECTED_LAYER", 60);
        eventCallerList[LayerListSettings_SELECTED_LAYER] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_SELECTED_LAYER",
            $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_SELECTED_LAYER",
            $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_BACKGROUND_COLOR", 61);
        eventCallerList[LayerListSettings_BACKGROUND_COLOR] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR",
            $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR",
            $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_BRING_TO_FRONT", 62);
        eventCallerList[LayerListSettings_BRING_TO_FRONT] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT",
            $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT",
            $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_PREVIEW_DIRTY", 63);
        eventCallerList[LayerListSettings_PREVIEW_DIRTY] = new EventCaller(
            stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY",
            $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE
        );
        eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] = new EventCallerOnMain(
            stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY",
            $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE
        );
        // The ProgressState blocks cover ids 64 to 69.
        idMap.put("ProgressState_PREVIEW_BUSY", 64);
        eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(
            stateHandler, initStates, "ProgressState_PREVIEW_BUSY",
            $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE
        );
        eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(
            stateHandler, initStates, "ProgressState_PREVIEW_BUSY",
            $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_PREVIEW_IDLE", 65);
        eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(
            stateHandler, initStates, "ProgressState_PREVIEW_IDLE",
            $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE
        );
        eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(
            stateHandler, initStates, "ProgressState_PREVIEW_IDLE",
            $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_EXPORT_START", 66);
        eventCallerList[ProgressState_EXPORT_START] = new EventCaller(
            stateHandler, initStates, "ProgressState_EXPORT_START",
            $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE
        );
        eventCallerMainThreadList[ProgressState_EXPORT_START] = new EventCallerOnMain(
            stateHandler, initStates, "ProgressState_EXPORT_START",
            $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_EXPORT_FINISH", 67);
        eventCallerList[ProgressState_EXPORT_FINISH] = new EventCaller(
            stateHandler, initStates, "ProgressState_EXPORT_FINISH",
            $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE
        );
        eventCallerMainThreadList[ProgressState_EXPORT_FINISH] = new EventCallerOnMain(
            stateHandler, initStates, "ProgressState_EXPORT_FINISH",
            $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_EXPORT_PROGRESS", 68);
        eventCallerList[ProgressState_EXPORT_PROGRESS] = new EventCaller(
            stateHandler, initStates, "ProgressState_EXPORT_PROGRESS",
            $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE
        );
        eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] = new EventCallerOnMain(
            stateHandler, initStates, "ProgressState_EXPORT_PROGRESS",
            $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_STATE_REVERTED", 69);
        eventCallerList[ProgressState_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "ProgressState_STATE_REVERTED",
            $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[ProgressState_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "ProgressState_STATE_REVERTED",
            $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The TransformSettings blocks run from 70 to 77, starting with its revert id.
        idMap.put("TransformSettings_STATE_REVERTED", 70);
        eventCallerList[TransformSettings_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "TransformSettings_STATE_REVERTED",
            $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_STATE_REVERTED",
            $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ASPECT", 71);
        eventCallerList[TransformSettings_ASPECT] = new EventCaller(
            stateHandler, initStates, "TransformSettings_ASPECT",
            $EventCall_TransformSettings_ASPECT.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_ASPECT] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_ASPECT",
            $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_CROP_RECT", 72);
        eventCallerList[TransformSettings_CROP_RECT] = new EventCaller(
            stateHandler, initStates, "TransformSettings_CROP_RECT",
            $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_CROP_RECT] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_CROP_RECT",
            $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ROTATION", 73);
        eventCallerList[TransformSettings_ROTATION] = new EventCaller(
            stateHandler, initStates, "TransformSettings_ROTATION",
            $EventCall_TransformSettings_ROTATION.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_ROTATION] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_ROTATION",
            $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ORIENTATION", 74);
        eventCallerList[TransformSettings_ORIENTATION] = new EventCaller(
            stateHandler, initStates, "TransformSettings_ORIENTATION",
            $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_ORIENTATION] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_ORIENTATION",
            $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ORIENTATION_OFFSET", 75);
        eventCallerList[TransformSettings_ORIENTATION_OFFSET] = new EventCaller(
            stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET",
            $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET",
            $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_HORIZONTAL_FLIP", 76);
        eventCallerList[TransformSettings_HORIZONTAL_FLIP] = new EventCaller(
            stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP",
            $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP",
            $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", 77);
        eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(
            stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE",
            $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE
        );
        eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(
            stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE",
            $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE
        );
        // The UiConfigTheme blocks, ids 78 and 79.
        idMap.put("UiConfigTheme_CONFIG_DIRTY", 78);
        eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(
            stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY",
            $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE
        );
        eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(
            stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY",
            $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE
        );
        idMap.put("UiConfigTheme_STATE_REVERTED", 79);
        eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(
            stateHandler, initStates, "UiConfigTheme_STATE_REVERTED",
            $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE
        );
        // Last block. After it, every slot from 0 to 79 in both caller arrays holds a caller.
        eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(
            stateHandler, initStates, "UiConfigTheme_STATE_REVERTED",
            $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
    }

    /**
     * Does nothing. All setup happens in the StateHandler constructor, so the settings holder
     * passed here is not used.
     */
    @Override
    public void init(SettingsHolderInterface settingsHolderInterface) {

    }

    /**
     * Returns the idMap field itself rather than a copy, so changes made through the returned map
     * affect every later lookup.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Wires one accessor into every caller whose generated interface it implements. The 160 checks
     * are independent ifs, so one accessor can join many callers. Example: one implementing the
     * FilterSettings_FILTER and FilterSettings_INTENSITY_MainThread interfaces lands in
     * eventCallerList[47] and eventCallerMainThreadList[48]. Each add calls setHandler again. A
     * null argument fails every instanceof and adds nothing. register calls this only when it
     * first creates an accessor, so no accessor is added twice to the same caller.
     */
    public void addToCallerLists(EventSetInterface obj) {
        // A match with the plain interface for id 0 puts the accessor in eventCallerList[0].
        if (obj instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
            eventCallerList[AssetConfig_CONFIG_DIRTY].add(obj);
        }
        // Checked independently of the line above. An accessor implementing both interfaces is in
        // both callers for id 0 and is invoked once on each path whenever id 0 fires.
        if (obj instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(obj);
        }
        if (obj instanceof $EventCall_AssetConfig_STATE_REVERTED) {
            eventCallerList[AssetConfig_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(obj);
        }
        // CameraSettings checks, ids 2 to 5, in the same plain-then-_MainThread pairs.
        if (obj instanceof $EventCall_CameraSettings_OUTPUT_PATH) {
            eventCallerList[CameraSettings_OUTPUT_PATH].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[CameraSettings_OUTPUT_PATH].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_BACKGROUND_COLOR) {
            eventCallerList[CameraSettings_BACKGROUND_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[CameraSettings_BACKGROUND_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_CAMERA_ROLL_INTENT) {
            eventCallerList[CameraSettings_CAMERA_ROLL_INTENT].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_CAMERA_ROLL_INTENT_MainThread) {
            eventCallerMainThreadList[CameraSettings_CAMERA_ROLL_INTENT].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_STATE_REVERTED) {
            eventCallerList[CameraSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_CameraSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[CameraSettings_STATE_REVERTED].add(obj);
        }
        // CameraState checks, ids 6 to 16.
        if (obj instanceof $EventCall_CameraState_IS_READY) {
            eventCallerList[CameraState_IS_READY].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_IS_READY_MainThread) {
            eventCallerMainThreadList[CameraState_IS_READY].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_FILTER_PANEL_OPEN) {
            eventCallerList[CameraState_FILTER_PANEL_OPEN].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_FILTER_PANEL_OPEN_MainThread) {
            eventCallerMainThreadList[CameraState_FILTER_PANEL_OPEN].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_FILTER_PANEL_CLOSE) {
            eventCallerList[CameraState_FILTER_PANEL_CLOSE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_FILTER_PANEL_CLOSE_MainThread) {
            eventCallerMainThreadList[CameraState_FILTER_PANEL_CLOSE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_FLASH_MODE) {
            eventCallerList[CameraState_FLASH_MODE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_FLASH_MODE_MainThread) {
            eventCallerMainThreadList[CameraState_FLASH_MODE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_HDR_MODE) {
            eventCallerList[CameraState_HDR_MODE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_HDR_MODE_MainThread) {
            eventCallerMainThreadList[CameraState_HDR_MODE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_CAMERA_FACE_SWITCH) {
            eventCallerList[CameraState_CAMERA_FACE_SWITCH].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_CAMERA_FACE_SWITCH_MainThread) {
            eventCallerMainThreadList[CameraState_CAMERA_FACE_SWITCH].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PICTURE_TAKE) {
            eventCallerList[CameraState_PICTURE_TAKE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PICTURE_TAKE_MainThread) {
            eventCallerMainThreadList[CameraState_PICTURE_TAKE].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PICTURE_TAKEN) {
            eventCallerList[CameraState_PICTURE_TAKEN].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PICTURE_TAKEN_MainThread) {
            eventCallerMainThreadList[CameraState_PICTURE_TAKEN].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PHOTO_ROLL_OPEN) {
            eventCallerList[CameraState_PHOTO_ROLL_OPEN].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PHOTO_ROLL_OPEN_MainThread) {
            eventCallerMainThreadList[CameraState_PHOTO_ROLL_OPEN].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PHOTO_ROLL_CANCELED) {
            eventCallerList[CameraState_PHOTO_ROLL_CANCELED].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_PHOTO_ROLL_CANCELED_MainThread) {
            eventCallerMainThreadList[CameraState_PHOTO_ROLL_CANCELED].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_STATE_REVERTED) {
            eventCallerList[CameraState_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_CameraState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[CameraState_STATE_REVERTED].add(obj);
        }
        // ColorPipetteState checks, ids 17 to 20.
        if (obj instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
            eventCallerList[ColorPipetteState_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_POSITION) {
            eventCallerList[ColorPipetteState_POSITION].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_POSITION].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_COLOR) {
            eventCallerList[ColorPipetteState_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
            eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(obj);
        }
        // EditorLoadSettings checks, ids 21 to 25.
        if (obj instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            eventCallerList[EditorLoadSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(obj);
        }
        if (obj instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(obj);
        }
        // EditorSaveSettings checks, ids 26 to 29.
        if (obj instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            eventCallerList[EditorSaveSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(obj);
        }
        // EditorShowState checks, ids 30 to 45, the longest group.
        if (obj instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            eventCallerList[EditorShowState_CHANGE_SIZE].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            eventCallerList[EditorShowState_IMAGE_RECT].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_EDIT_MODE) {
            eventCallerList[EditorShowState_EDIT_MODE].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_IS_READY) {
            eventCallerList[EditorShowState_IS_READY].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            eventCallerMainThreadList[EditorShowState_IS_READY].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_CANVAS_MODE) {
            eventCallerList[EditorShowState_CANVAS_MODE].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
            eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            eventCallerList[EditorShowState_STAGE_OVERLAP].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            eventCallerList[EditorShowState_PREVIEW_IS_READY].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            eventCallerList[EditorShowState_TRANSFORMATION].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
            eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
            eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            eventCallerList[EditorShowState_PREVIEW_DIRTY].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            eventCallerList[EditorShowState_PREVIEW_RENDERED].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
            eventCallerList[EditorShowState_LAYER_TOUCH_START].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
            eventCallerList[EditorShowState_LAYER_TOUCH_END].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            eventCallerList[EditorShowState_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(obj);
        }
        // FilterSettings checks, ids 46 to 48.
        if (obj instanceof $EventCall_FilterSettings_STATE_REVERTED) {
            eventCallerList[FilterSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_FilterSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[FilterSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_FilterSettings_FILTER) {
            eventCallerList[FilterSettings_FILTER].add(obj);
        }
        if (obj instanceof $EventCall_FilterSettings_FILTER_MainThread) {
            eventCallerMainThreadList[FilterSettings_FILTER].add(obj);
        }
        if (obj instanceof $EventCall_FilterSettings_INTENSITY) {
            eventCallerList[FilterSettings_INTENSITY].add(obj);
        }
        if (obj instanceof $EventCall_FilterSettings_INTENSITY_MainThread) {
            eventCallerMainThreadList[FilterSettings_INTENSITY].add(obj);
        }
        // HistoryState checks, ids 49 to 54.
        if (obj instanceof $EventCall_HistoryState_UNDO) {
            eventCallerList[HistoryState_UNDO].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_UNDO_MainThread) {
            eventCallerMainThreadList[HistoryState_UNDO].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_REDO) {
            eventCallerList[HistoryState_REDO].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_REDO_MainThread) {
            eventCallerMainThreadList[HistoryState_REDO].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
            eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
            eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
            eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
            eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_HISTORY_CREATED) {
            eventCallerList[HistoryState_HISTORY_CREATED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
            eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_STATE_REVERTED) {
            eventCallerList[HistoryState_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(obj);
        }
        // LayerListSettings checks, ids 55 to 63.
        if (obj instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            eventCallerList[LayerListSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            eventCallerList[LayerListSettings_ADD_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            eventCallerList[LayerListSettings_LAYER_LIST].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            eventCallerList[LayerListSettings_REMOVE_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
            eventCallerList[LayerListSettings_ACTIVE_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            eventCallerList[LayerListSettings_SELECTED_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
            eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            eventCallerList[LayerListSettings_BRING_TO_FRONT].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
            eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(obj);
        }
        if (obj instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(obj);
        }
        // ProgressState checks, ids 64 to 69.
        if (obj instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            eventCallerList[ProgressState_PREVIEW_BUSY].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            eventCallerList[ProgressState_PREVIEW_IDLE].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_EXPORT_START) {
            eventCallerList[ProgressState_EXPORT_START].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_START].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            eventCallerList[ProgressState_EXPORT_FINISH].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            eventCallerList[ProgressState_EXPORT_PROGRESS].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_STATE_REVERTED) {
            eventCallerList[ProgressState_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(obj);
        }
        // TransformSettings checks, ids 70 to 77.
        if (obj instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            eventCallerList[TransformSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ASPECT) {
            eventCallerList[TransformSettings_ASPECT].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            eventCallerMainThreadList[TransformSettings_ASPECT].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_CROP_RECT) {
            eventCallerList[TransformSettings_CROP_RECT].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            eventCallerMainThreadList[TransformSettings_CROP_RECT].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ROTATION) {
            eventCallerList[TransformSettings_ROTATION].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            eventCallerMainThreadList[TransformSettings_ROTATION].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ORIENTATION) {
            eventCallerList[TransformSettings_ORIENTATION].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            eventCallerMainThreadList[TransformSettings_ORIENTATION].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(obj);
        }
        if (obj instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(obj);
        }
        // UiConfigTheme checks, ids 78 and 79, the last slots in both arrays.
        if (obj instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
            eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(obj);
        }
        if (obj instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(obj);
        }
        if (obj instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
            eventCallerList[UiConfigTheme_STATE_REVERTED].add(obj);
        }
        if (obj instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(obj);
        }
    }

    /**
     * Maps a state class to the first id of its run. It tests the thirteen classes with
     * isAssignableFrom, so the class itself or any subclass matches, and the first hit wins. An
     * unlisted class gets -1. Example: a subclass of TransformSettings passes the
     * TransformSettings test and returns 70, the start of its run 70 to 77. A null clazz makes
     * isAssignableFrom throw NullPointerException.
     */
    @Override
    public int getObserverOffset(Class clazz) {
        // The tests run in this order, not in id order. The order could change an answer only if
        // two listed classes were related by inheritance.
        if (AssetConfig.class.isAssignableFrom(clazz)) {
            return AssetConfig_CONFIG_DIRTY;
        }
        if (UiConfigTheme.class.isAssignableFrom(clazz)) {
            return UiConfigTheme_CONFIG_DIRTY;
        }
        if (ColorPipetteState.class.isAssignableFrom(clazz)) {
            // ColorPipetteState's run starts with its revert id, so the offset is 17, the same
            // value as ColorPipetteState_STATE_REVERTED.
            return ColorPipetteState_STATE_REVERTED;
        }
        if (EditorLoadSettings.class.isAssignableFrom(clazz)) {
            return EditorLoadSettings_STATE_REVERTED;
        }
        if (TransformSettings.class.isAssignableFrom(clazz)) {
            return TransformSettings_STATE_REVERTED;
        }
        if (FilterSettings.class.isAssignableFrom(clazz)) {
            return FilterSettings_STATE_REVERTED;
        }
        if (EditorShowState.class.isAssignableFrom(clazz)) {
            // EditorShowState's run starts with CHANGE_SIZE, so the offset is 30 rather than its
            // revert id, 45.
            return EditorShowState_CHANGE_SIZE;
        }
        if (CameraSettings.class.isAssignableFrom(clazz)) {
            return CameraSettings_OUTPUT_PATH;
        }
        if (EditorSaveSettings.class.isAssignableFrom(clazz)) {
            return EditorSaveSettings_OUTPUT_PATH;
        }
        if (CameraState.class.isAssignableFrom(clazz)) {
            return CameraState_IS_READY;
        }
        if (LayerListSettings.class.isAssignableFrom(clazz)) {
            return LayerListSettings_STATE_REVERTED;
        }
        if (ProgressState.class.isAssignableFrom(clazz)) {
            return ProgressState_PREVIEW_BUSY;
        }
        if (HistoryState.class.isAssignableFrom(clazz)) {
            return HistoryState_UNDO;
        }
        // -1 marks a class outside all thirteen runs. It is not a valid index into initStates or
        // the caller arrays.
        return -1;
    }

    /**
     * Fires one event id: marks it in initStates, runs the background caller's accessors, then
     * asks the main-thread caller to schedule its pass. eventId must lie in 0 to 79; anything else
     * throws ArrayIndexOutOfBoundsException on the first line.
     */
    @Override
    public void onStateChangeEvent(int eventId) {
        // Set before any listener runs, so accessors that read the shared array during this
        // dispatch already see the id as fired. Nothing in this class resets a flag to false.
        initStates[eventId] = true;

        // Both slots are read before either call, and the background pass finishes before the
        // main-thread pass is even scheduled.
        EventCaller eventCaller = eventCallerList[eventId];
        EventCaller eventCallerOnMain = eventCallerMainThreadList[eventId];
        // A null slot is skipped. After the StateHandler constructor, none of the 80 slots in
        // either array is null.
        if (eventCaller != null) {
            eventCaller.callAll();
        }
        // EventCallerOnMain.callAll only schedules, so this can return before any main-thread
        // accessor has run. A second call before that run starts schedules nothing more.
        if (eventCallerOnMain != null) {
            eventCallerOnMain.callAll();
        }
    }

    /**
     * Attaches a listener object. It resolves the object's accessor class, creates or reuses the
     * single accessor instance for that class, and adds the object to it. An object whose class
     * and superclasses have no entry in $EventAccessorMap is ignored without error.
     */
    @Override
    public void register(Object object) {
        // The lookup key is the object's own class; the slow path caches the accessor under both
        // that class and accessorClass, so later registrations of the same class hit here.
        EventSetInterface accessor = eventAccessors.get(object.getClass());
        // The null check happens outside the lock; two threads can both enter, but the second then
        // finds the accessor cached under accessorClass and reuses it.
        if (accessor == null) {
            // Every exit from this block unlocks: the early return below and the normal path at
            // its end.
            eventAccessorLock.lock();
            // clazz walks up the hierarchy, while the cache key written later is still the
            // original object.getClass().
            Class<?> clazz = object.getClass();
            Class<?> accessorClass;
            // Lookup from listener class to accessor class; a direct hit skips the walk.
            accessorClass = $EventAccessorMap.classAccessorsMap.get(clazz);
            // Walk up the class hierarchy until an accessor is registered for a superclass
            while (accessorClass == null) {
                // Only superclasses are searched, never interfaces. Example: for C extends B
                // extends A with only A mapped, the loop visits B, then A, and stops with A's
                // accessor class.
                clazz = clazz.getSuperclass();
                accessorClass = $EventAccessorMap.classAccessorsMap.get(clazz);
                // The test comes after the lookup, so Object itself is looked up once before the
                // loop gives up. When the object's own class is Object, the next superclass is
                // null and the loop ends there.
                if (clazz == null || clazz == Object.class) {
                    break;
                }
            }
            // No accessor class anywhere in the chain. The lock is released and nothing is cached
            // for this class, so the next register of the same class walks the chain again.
            if (accessorClass == null) {
                eventAccessorLock.unlock();
                return;
            }
            // Several listener classes can resolve to the same accessor class; they then share
            // this one accessor and everything added to it.
            accessor = eventAccessors.get(accessorClass);
            if (accessor == null) {
                try {
                    // Reflective creation through Class.newInstance needs an accessible
                    // no-argument constructor on the accessor class.
                    accessor = (EventSetInterface) accessorClass.newInstance();
                } catch (InstantiationException e) {
                    // Both checked exceptions from newInstance are caught here and only their
                    // stack traces are printed; execution carries on to the next statement.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Wiring happens once per accessor, right after creation. The accessor joins each
                // matching caller once, however many objects are later added to it.
                addToCallerLists(accessor);
                // Cached under the accessor class, so other listener classes that resolve to the
                // same accessor class reuse this instance.
                eventAccessors.put(accessorClass, accessor);
            }
            // Also cached under the concrete class, so the lookup at the top of register succeeds
            // next time without the walk or the lock.
            eventAccessors.put(object.getClass(), accessor);
            eventAccessorLock.unlock();
        }
        // Runs outside eventAccessorLock; what is done with the object is up to the accessor.
        accessor.add(object);
    }

    /**
     * Detaches a listener. It repeats the superclass walk against
     * ly.img.android.events.$EventAccessorMap and removes the object from the accessor cached for
     * the resulting accessor class. The accessor itself stays in eventAccessors and in every
     * caller it was wired into.
     */
    @Override
    public void unregister(Object object) {
        Class<?> clazz = object.getClass();
        Class<?> accessorClass;
        // This walk runs without eventAccessorLock; only the cache read below is locked.
        accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
        while (accessorClass == null) {
            clazz = clazz.getSuperclass();
            accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
            // Same stop rule as in register: Object is tried once, and a null superclass ends the
            // loop.
            if (clazz == null || clazz == Object.class) {
                break;
            }
        }

        // Only the cache read is locked; remove runs after the unlock.
        eventAccessorLock.lock();
        // Keyed by the accessor class, not by object.getClass(). The result is null here when the
        // walk found nothing or when that accessor was never created by register.
        EventSetInterface accessor = eventAccessors.get(accessorClass);
        eventAccessorLock.unlock();

        // With no cached accessor there is nothing to remove, so the call does nothing in that
        // case.
        if (accessor != null) {
            accessor.remove(object);
        }
    }

    /**
     * Holds one event's set of accessors together with the EventCall that invokes them. add and
     * callAll share writeLock, so an accessor added from another thread during a pass waits until
     * that pass ends.
     */
    public static class EventCaller {
        /**
         * Comes from the generated interface's CALL_INTERFACE; callAll hands each accessor to it
         * in turn.
         */
        public EventCall eventCall;
        /**
         * Accessors wired to this event, created as an anonymous subclass of CallSet.
         */
        public CallSet<EventSetInterface> objects;
        /**
         * Passed to each accessor through setHandler when it is added.
         */
        public StateHandler stateHandler;
        /**
         * A ReentrantLock, so a thread already holding it can take it again. It guards objects in
         * add, callAll and the main-thread runnable.
         */
        public final Lock writeLock = new ReentrantLock();
        public String workerName;
        /**
         * The handler-wide flag array, held by reference, so flags set by onStateChangeEvent show
         * up here.
         */
        public boolean[] initStates;

        /**
         * Only stores the references it is given; the accessor set starts empty until add runs.
         */
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;
            objects = new CallSet<EventSetInterface>() {
            };
        }

        public void add(EventSetInterface eventSetInterface) {
            // Runs before the lock and on every add. An accessor wired to several events receives
            // the same stateHandler and initStates once for each caller it joins.
            eventSetInterface.setHandler(stateHandler, initStates);
            writeLock.lock();
            // Whether a repeated add creates a duplicate depends on CallSet. register avoids the
            // case by wiring each accessor only once.
            objects.add(eventSetInterface);
            writeLock.unlock();
        }

        /**
         * Calls every accessor on the current thread, in the set's iteration order, holding
         * writeLock for the whole loop so the set cannot change mid-pass.
         */
        public void callAll() {
            writeLock.lock();
            for (EventSetInterface obj : objects) {
                eventCall.call(obj);
            }
            writeLock.unlock();
        }
    }

    /**
     * Main-thread caller that coalesces bursts. callAll schedules the shared runnable only when no
     * earlier schedule is still waiting. The runnable then does one full pass under the inherited
     * writeLock. Example: if the same id fires three times before the main thread gets to it, only
     * the first call schedules, and the accessors run once.
     */
    public static final class EventCallerOnMain extends EventCaller {
        /**
         * True from the moment callAll schedules until the runnable starts. It is volatile, so the
         * reset made on the main thread is seen by the threads that fire events.
         */
        public volatile boolean waitForCalled = false;
        /**
         * One runnable per caller, reused for every schedule.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Cleared before the pass rather than after, so an event fired while the accessors
                // are running schedules a new pass and is not dropped.
                waitForCalled = false;
                // Same lock as add and the background path, so adds from other threads wait until
                // this pass is done.
                writeLock.lock();
                for (EventSetInterface obj : objects) {
                    eventCall.call(obj);
                }
                writeLock.unlock();
            }
        };

        /**
         * Same setup as EventCaller; only callAll behaves differently.
         */
        public EventCallerOnMain(StateHandler stateHandler,
                                 boolean[] initStates,
                                 String workerName, EventCall eventCall) {
            super(stateHandler, initStates, workerName, eventCall);
        }

        /**
         * synchronized makes the test and set of waitForCalled one step, so two threads firing at
         * once cannot both schedule.
         */
        @Override
        public synchronized void callAll() {
            // A schedule is still pending, and the run it starts will call every accessor, so this
            // call schedules nothing more.
            if (waitForCalled) {
                return;
            } else {
                waitForCalled = true;
            }
            // Scheduling is left to ThreadUtils, and this method returns without waiting for the
            // pass.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }
    }

}
