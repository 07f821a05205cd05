/*
 * Routes state-change events from the editor's state classes to subscribed objects, either on the
 * thread that fires the event or through ThreadUtils.runOnMainThread. Each event has a fixed
 * integer id from 0 to 83. The handler constructor builds two callers for every id, one
 * synchronous and one main-thread, and all of them share a single initStates array. register maps
 * a subscriber's class to an accessor class, creates one accessor per accessor class, files it
 * into every caller whose $EventCall_* interface it implements, and then adds the subscriber to
 * that accessor. onStateChangeEvent marks an id as fired and makes both callers for that id invoke
 * their accessors, so the handler constructor must run before register or any event.
 */
package ly.img.android.pesdk.ui.brush;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_AssetConfig_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED;
import ly.img.android.events.$EventCall_AssetConfig_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_COLOR;
import ly.img.android.events.$EventCall_BrushSettings_COLOR_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_BrushSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_HARDNESS;
import ly.img.android.events.$EventCall_BrushSettings_HARDNESS_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_SIZE;
import ly.img.android.events.$EventCall_BrushSettings_SIZE_MainThread;
import ly.img.android.events.$EventCall_BrushSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_BrushSettings_STATE_REVERTED_MainThread;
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
import ly.img.android.events.$EventCall_UiConfigBrush_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigBrush_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigBrush_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigBrush_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_AND_LEAVE;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_AND_LEAVE;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL;
import ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_REFRESH_PANEL;
import ly.img.android.events.$EventCall_UiStateMenu_REFRESH_PANEL_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread;
import ly.img.android.events.$EventCall_UiState_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiState_TOOL_MODE;
import ly.img.android.events.$EventCall_UiState_TOOL_MODE_MainThread;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.brush.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Every event id indexes three parallel structures: an initStates flag, a synchronous EventCaller
 * and a main-thread EventCallerOnMain. Each state class owns one contiguous run of ids, listed
 * below under its CLASS_ name, and getObserverOffset returns the first id of that run. A new event
 * needs a constant below EVENT_COUNT, an idMap entry and caller pair in the handler constructor,
 * and a pair of instanceof checks in addToCallerLists. Without the caller pair, addToCallerLists
 * would call add on a null slot for any accessor implementing the new interface.
 */
public class PESDKEvents implements EventHandlerInterface {
    /**
     * AssetConfig owns ids 0 and 1. It is the first test in getObserverOffset, so AssetConfig and
     * any subclass of it always get offset 0.
     */
    public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
    public static final int AssetConfig_CONFIG_DIRTY = 0;
    public static final int AssetConfig_STATE_REVERTED = 1;
    /**
     * BrushSettings owns ids 2 through 6, five events. For example, eventCallerList[4] is the
     * synchronous caller for BrushSettings_COLOR, and eventCallerMainThreadList[4] is its
     * main-thread twin.
     */
    public static final String CLASS_BrushSettings = "ly.img.android.pesdk.backend.model.state.BrushSettings";
    /**
     * STATE_REVERTED is first in some runs, such as this one at 2, and last in others, such as
     * EditorSaveSettings at 19. Code must use these named constants rather than assume where
     * STATE_REVERTED sits inside a run.
     */
    public static final int BrushSettings_STATE_REVERTED = 2;
    public static final int BrushSettings_SIZE = 3;
    public static final int BrushSettings_COLOR = 4;
    public static final int BrushSettings_HARDNESS = 5;
    public static final int BrushSettings_EDIT_MODE = 6;
    /**
     * ColorPipetteState owns ids 7 through 10. getObserverOffset returns 7, which is its
     * STATE_REVERTED id, because that constant opens the run.
     */
    public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
    public static final int ColorPipetteState_STATE_REVERTED = 7;
    public static final int ColorPipetteState_POSITION = 8;
    public static final int ColorPipetteState_COLOR = 9;
    public static final int ColorPipetteState_SMOOTH_COLOR = 10;
    /**
     * EditorLoadSettings owns ids 11 through 15. Its offset is 11, and IMAGE_IS_BROKEN at 15 is
     * the last id before EditorSaveSettings begins.
     */
    public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
    public static final int EditorLoadSettings_STATE_REVERTED = 11;
    public static final int EditorLoadSettings_SOURCE_IMAGE = 12;
    public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 13;
    public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 14;
    public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 15;
    /**
     * EditorSaveSettings owns ids 16 through 19. Its first id, 16, is OUTPUT_PATH, and that is the
     * value getObserverOffset returns for this class.
     */
    public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
    public static final int EditorSaveSettings_OUTPUT_PATH = 16;
    public static final int EditorSaveSettings_JPEG_QUALITY = 17;
    public static final int EditorSaveSettings_CHANGE_SIZE = 18;
    public static final int EditorSaveSettings_STATE_REVERTED = 19;
    /**
     * EditorShowState owns ids 20 through 35, the largest run here with sixteen events. The k-th
     * constant of the run has id 20 + k; for example, k = 11 gives 31, which is PREVIEW_DIRTY.
     */
    public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
    public static final int EditorShowState_CHANGE_SIZE = 20;
    public static final int EditorShowState_IMAGE_RECT = 21;
    public static final int EditorShowState_EDIT_MODE = 22;
    public static final int EditorShowState_IS_READY = 23;
    public static final int EditorShowState_CANVAS_MODE = 24;
    public static final int EditorShowState_STAGE_OVERLAP = 25;
    public static final int EditorShowState_PREVIEW_IS_READY = 26;
    public static final int EditorShowState_TRANSFORMATION = 27;
    public static final int EditorShowState_UI_OVERLAY_INVALID = 28;
    public static final int EditorShowState_LAYER_DOUBLE_TAPPED = 29;
    public static final int EditorShowState_CANCELED_LAYER_EVENT = 30;
    public static final int EditorShowState_PREVIEW_DIRTY = 31;
    public static final int EditorShowState_PREVIEW_RENDERED = 32;
    public static final int EditorShowState_LAYER_TOUCH_START = 33;
    public static final int EditorShowState_LAYER_TOUCH_END = 34;
    public static final int EditorShowState_STATE_REVERTED = 35;
    /**
     * HistoryState owns ids 36 through 41. It starts right after EditorShowState's last id, 35.
     */
    public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
    public static final int HistoryState_UNDO = 36;
    public static final int HistoryState_REDO = 37;
    public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 38;
    public static final int HistoryState_CURRENT_STATE_UPDATED = 39;
    public static final int HistoryState_HISTORY_CREATED = 40;
    public static final int HistoryState_STATE_REVERTED = 41;
    /**
     * LayerListSettings owns ids 42 through 50, nine events. The constructor fills these slots in
     * an order unrelated to these numbers.
     */
    public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
    public static final int LayerListSettings_STATE_REVERTED = 42;
    public static final int LayerListSettings_ADD_LAYER = 43;
    public static final int LayerListSettings_LAYER_LIST = 44;
    public static final int LayerListSettings_REMOVE_LAYER = 45;
    public static final int LayerListSettings_ACTIVE_LAYER = 46;
    public static final int LayerListSettings_SELECTED_LAYER = 47;
    public static final int LayerListSettings_BACKGROUND_COLOR = 48;
    public static final int LayerListSettings_BRING_TO_FRONT = 49;
    public static final int LayerListSettings_PREVIEW_DIRTY = 50;
    /**
     * ProgressState owns ids 51 through 56. getObserverOffset returns 51, which is PREVIEW_BUSY.
     */
    public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
    public static final int ProgressState_PREVIEW_BUSY = 51;
    public static final int ProgressState_PREVIEW_IDLE = 52;
    public static final int ProgressState_EXPORT_START = 53;
    public static final int ProgressState_EXPORT_FINISH = 54;
    public static final int ProgressState_EXPORT_PROGRESS = 55;
    public static final int ProgressState_STATE_REVERTED = 56;
    /**
     * TransformSettings owns ids 57 through 64, eight events, and its run opens with
     * STATE_REVERTED.
     */
    public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
    public static final int TransformSettings_STATE_REVERTED = 57;
    public static final int TransformSettings_ASPECT = 58;
    public static final int TransformSettings_CROP_RECT = 59;
    public static final int TransformSettings_ROTATION = 60;
    public static final int TransformSettings_ORIENTATION = 61;
    public static final int TransformSettings_ORIENTATION_OFFSET = 62;
    public static final int TransformSettings_HORIZONTAL_FLIP = 63;
    public static final int TransformSettings_CROP_RECT_TRANSLATE = 64;
    /**
     * UiConfigBrush owns ids 65 and 66. CONFIG_DIRTY also names an AssetConfig event, so only the
     * class prefix keeps the two idMap keys apart.
     */
    public static final String CLASS_UiConfigBrush = "ly.img.android.pesdk.ui.model.state.UiConfigBrush";
    public static final int UiConfigBrush_CONFIG_DIRTY = 65;
    public static final int UiConfigBrush_STATE_REVERTED = 66;
    /**
     * UiConfigTheme owns ids 67 and 68, with the same two event kinds as UiConfigBrush two ids
     * earlier.
     */
    public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
    public static final int UiConfigTheme_CONFIG_DIRTY = 67;
    public static final int UiConfigTheme_STATE_REVERTED = 68;
    /**
     * UiState owns ids 69 and 70. getObserverOffset returns 69, which is TOOL_MODE.
     */
    public static final String CLASS_UiState = "ly.img.android.pesdk.ui.model.state.UiState";
    public static final int UiState_TOOL_MODE = 69;
    public static final int UiState_STATE_REVERTED = 70;
    /**
     * UiStateMenu owns ids 71 through 83, thirteen events. It is the last run, so its final id,
     * 83, equals EVENT_COUNT - 1.
     */
    public static final String CLASS_UiStateMenu = "ly.img.android.pesdk.ui.model.state.UiStateMenu";
    public static final int UiStateMenu_ACCEPT_AND_LEAVE = 71;
    public static final int UiStateMenu_CANCEL_AND_LEAVE = 72;
    public static final int UiStateMenu_TOOL_STACK_CHANGED = 73;
    public static final int UiStateMenu_ENTER_GROUND = 74;
    public static final int UiStateMenu_ENTER_TOOL = 75;
    public static final int UiStateMenu_LEAVE_TOOL = 76;
    public static final int UiStateMenu_LEAVE_AND_REVERT_TOOL = 77;
    public static final int UiStateMenu_ACCEPT_CLICKED = 78;
    public static final int UiStateMenu_CANCEL_CLICKED = 79;
    public static final int UiStateMenu_CLOSE_CLICKED = 80;
    public static final int UiStateMenu_SAVE_CLICKED = 81;
    public static final int UiStateMenu_REFRESH_PANEL = 82;
    public static final int UiStateMenu_STATE_REVERTED = 83;
    /**
     * Size of all three per-id arrays. 84 is the sum of the fourteen run lengths,
     * 2+5+4+5+4+16+6+9+6+8+2+2+2+13. Indexing any array with an id of 84 or more, or below 0,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int EVENT_COUNT = 84;
    /**
     * Maps each event's name string, such as "BrushSettings_SIZE", to its id, such as 3. Only the
     * handler constructor fills it, so it stays empty after the no-arg constructor. HashMap.put
     * would let a repeated key silently replace an earlier id.
     */
    public HashMap<String, Integer> idMap = new HashMap<String, Integer>();
    /**
     * Keyed by accessor class, not by subscriber class. Each value is the single accessor instance
     * shared by every subscriber that resolves to that accessor class. register writes it under
     * eventAccessorLock.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
    /**
     * Guards the resolve-create-store sequence in register and the read in unregister. register
     * releases it explicitly at both of its exits.
     */
    public Lock eventAccessorLock = new ReentrantLock();
    /**
     * One flag per id, set to true by onStateChangeEvent; this class never sets an entry back to
     * false. The same array reference goes to every caller and, through setHandler, to every
     * accessor, so all of them see a flag as soon as it is set.
     */
    public boolean[] initStates;
    /**
     * Synchronous caller per id, run on whichever thread calls onStateChangeEvent. Null until the
     * handler constructor fills all 84 slots.
     */
    public EventCaller[] eventCallerList;
    /**
     * Main-thread caller per id. The array's element type is the base class, but every slot holds
     * an EventCallerOnMain, so callAll dispatches to the coalescing override.
     */
    public EventCaller[] eventCallerMainThreadList;

    @Keep
    public PESDKEvents() {
    }

    /**
     * Builds the full dispatch table for one StateHandler. For each of the 84 ids it records the
     * name in idMap and stores a synchronous caller and a main-thread caller at that id's index.
     * Every caller gets the same handler and the same initStates array, so an accessor filed under
     * several ids receives identical values from each setHandler call. Right after construction
     * every caller is empty: firing an event only sets its flag and, on the main-thread side,
     * posts a runnable that loops over nothing.
     */
    @Keep
    public PESDKEvents(final StateHandler handler) {
        // All three arrays must exist before the assignments below, which index them and hand
        // initStates to every caller. A new boolean array is all false, meaning no event has fired
        // yet.
        initStates = new boolean[EVENT_COUNT];
        eventCallerList = new EventCaller[EVENT_COUNT];
        eventCallerMainThreadList = new EventCaller[EVENT_COUNT];

        // Each event takes three steps. Its name string is mapped to its id; the synchronous
        // caller gets the CALL_INTERFACE of the plain $EventCall_* type; and the main-thread
        // caller gets the one from the _MainThread type. The name string is also passed as
        // workerName, so idMap.get("AssetConfig_CONFIG_DIRTY") gives 0, the index of both callers
        // built here.
        idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
        eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(handler, initStates, "AssetConfig_CONFIG_DIRTY", ($EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE));
        eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(handler, initStates, "AssetConfig_CONFIG_DIRTY", ($EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE));
        idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
        eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(handler, initStates, "AssetConfig_STATE_REVERTED", ($EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "AssetConfig_STATE_REVERTED", ($EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // ColorPipetteState ids 7 to 10 are set up before BrushSettings ids 2 to 6. The order of
        // these blocks does not matter, because each assignment goes to the index named by its
        // constant, not to the next free slot.
        idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
        eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(handler, initStates, "ColorPipetteState_STATE_REVERTED", ($EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "ColorPipetteState_STATE_REVERTED", ($EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE));
        idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
        eventCallerList[ColorPipetteState_POSITION] = new EventCaller(handler, initStates, "ColorPipetteState_POSITION", ($EventCall_ColorPipetteState_POSITION.CALL_INTERFACE));
        eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(handler, initStates, "ColorPipetteState_POSITION", ($EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE));
        idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
        eventCallerList[ColorPipetteState_COLOR] = new EventCaller(handler, initStates, "ColorPipetteState_COLOR", ($EventCall_ColorPipetteState_COLOR.CALL_INTERFACE));
        eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(handler, initStates, "ColorPipetteState_COLOR", ($EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE));
        idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
        eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(handler, initStates, "ColorPipetteState_SMOOTH_COLOR", ($EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE));
        eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(handler, initStates, "ColorPipetteState_SMOOTH_COLOR", ($EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE));
        // BrushSettings ids 2 to 6. A name string that does not match its constant would only
        // affect lookups through idMap; a lookup of "BrushSettings_SIZE" must yield 3, the slot
        // filled on the next two lines.
        idMap.put("BrushSettings_STATE_REVERTED", BrushSettings_STATE_REVERTED);
        eventCallerList[BrushSettings_STATE_REVERTED] = new EventCaller(handler, initStates, "BrushSettings_STATE_REVERTED", ($EventCall_BrushSettings_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[BrushSettings_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "BrushSettings_STATE_REVERTED", ($EventCall_BrushSettings_STATE_REVERTED_MainThread.CALL_INTERFACE));
        idMap.put("BrushSettings_SIZE", BrushSettings_SIZE);
        eventCallerList[BrushSettings_SIZE] = new EventCaller(handler, initStates, "BrushSettings_SIZE", ($EventCall_BrushSettings_SIZE.CALL_INTERFACE));
        eventCallerMainThreadList[BrushSettings_SIZE] = new EventCallerOnMain(handler, initStates, "BrushSettings_SIZE", ($EventCall_BrushSettings_SIZE_MainThread.CALL_INTERFACE));
        idMap.put("BrushSettings_COLOR", BrushSettings_COLOR);
        eventCallerList[BrushSettings_COLOR] = new EventCaller(handler, initStates, "BrushSettings_COLOR", ($EventCall_BrushSettings_COLOR.CALL_INTERFACE));
        eventCallerMainThreadList[BrushSettings_COLOR] = new EventCallerOnMain(handler, initStates, "BrushSettings_COLOR", ($EventCall_BrushSettings_COLOR_MainThread.CALL_INTERFACE));
        idMap.put("BrushSettings_HARDNESS", BrushSettings_HARDNESS);
        eventCallerList[BrushSettings_HARDNESS] = new EventCaller(handler, initStates, "BrushSettings_HARDNESS", ($EventCall_BrushSettings_HARDNESS.CALL_INTERFACE));
        eventCallerMainThreadList[BrushSettings_HARDNESS] = new EventCallerOnMain(handler, initStates, "BrushSettings_HARDNESS", ($EventCall_BrushSettings_HARDNESS_MainThread.CALL_INTERFACE));
        idMap.put("BrushSettings_EDIT_MODE", BrushSettings_EDIT_MODE);
        eventCallerList[BrushSettings_EDIT_MODE] = new EventCaller(handler, initStates, "BrushSettings_EDIT_MODE", ($EventCall_BrushSettings_EDIT_MODE.CALL_INTERFACE));
        eventCallerMainThreadList[BrushSettings_EDIT_MODE] = new EventCallerOnMain(handler, initStates, "BrushSettings_EDIT_MODE", ($EventCall_BrushSettings_EDIT_MODE_MainThread.CALL_INTERFACE));
        // EditorShowState ids 20 to 35, sixteen entries in numeric order, ending with
        // STATE_REVERTED at 35.
        idMap.put("EditorShowState_CHANGE_SIZE", EditorShowState_CHANGE_SIZE);
        eventCallerList[EditorShowState_CHANGE_SIZE] = new EventCaller(handler, initStates, "EditorShowState_CHANGE_SIZE", ($EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] = new EventCallerOnMain(handler, initStates, "EditorShowState_CHANGE_SIZE", ($EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_IMAGE_RECT", EditorShowState_IMAGE_RECT);
        eventCallerList[EditorShowState_IMAGE_RECT] = new EventCaller(handler, initStates, "EditorShowState_IMAGE_RECT", ($EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_IMAGE_RECT] = new EventCallerOnMain(handler, initStates, "EditorShowState_IMAGE_RECT", ($EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_EDIT_MODE", EditorShowState_EDIT_MODE);
        eventCallerList[EditorShowState_EDIT_MODE] = new EventCaller(handler, initStates, "EditorShowState_EDIT_MODE", ($EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_EDIT_MODE] = new EventCallerOnMain(handler, initStates, "EditorShowState_EDIT_MODE", ($EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_IS_READY", EditorShowState_IS_READY);
        eventCallerList[EditorShowState_IS_READY] = new EventCaller(handler, initStates, "EditorShowState_IS_READY", ($EventCall_EditorShowState_IS_READY.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_IS_READY] = new EventCallerOnMain(handler, initStates, "EditorShowState_IS_READY", ($EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_CANVAS_MODE", EditorShowState_CANVAS_MODE);
        eventCallerList[EditorShowState_CANVAS_MODE] = new EventCaller(handler, initStates, "EditorShowState_CANVAS_MODE", ($EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_CANVAS_MODE] = new EventCallerOnMain(handler, initStates, "EditorShowState_CANVAS_MODE", ($EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_STAGE_OVERLAP", EditorShowState_STAGE_OVERLAP);
        eventCallerList[EditorShowState_STAGE_OVERLAP] = new EventCaller(handler, initStates, "EditorShowState_STAGE_OVERLAP", ($EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] = new EventCallerOnMain(handler, initStates, "EditorShowState_STAGE_OVERLAP", ($EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_PREVIEW_IS_READY", EditorShowState_PREVIEW_IS_READY);
        eventCallerList[EditorShowState_PREVIEW_IS_READY] = new EventCaller(handler, initStates, "EditorShowState_PREVIEW_IS_READY", ($EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] = new EventCallerOnMain(handler, initStates, "EditorShowState_PREVIEW_IS_READY", ($EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_TRANSFORMATION", EditorShowState_TRANSFORMATION);
        eventCallerList[EditorShowState_TRANSFORMATION] = new EventCaller(handler, initStates, "EditorShowState_TRANSFORMATION", ($EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_TRANSFORMATION] = new EventCallerOnMain(handler, initStates, "EditorShowState_TRANSFORMATION", ($EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", EditorShowState_UI_OVERLAY_INVALID);
        eventCallerList[EditorShowState_UI_OVERLAY_INVALID] = new EventCaller(handler, initStates, "EditorShowState_UI_OVERLAY_INVALID", ($EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] = new EventCallerOnMain(handler, initStates, "EditorShowState_UI_OVERLAY_INVALID", ($EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", EditorShowState_LAYER_DOUBLE_TAPPED);
        eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCaller(handler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", ($EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCallerOnMain(handler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", ($EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_CANCELED_LAYER_EVENT", EditorShowState_CANCELED_LAYER_EVENT);
        eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCaller(handler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", ($EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCallerOnMain(handler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", ($EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
        eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(handler, initStates, "EditorShowState_PREVIEW_DIRTY", ($EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(handler, initStates, "EditorShowState_PREVIEW_DIRTY", ($EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
        eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(handler, initStates, "EditorShowState_PREVIEW_RENDERED", ($EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(handler, initStates, "EditorShowState_PREVIEW_RENDERED", ($EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
        eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(handler, initStates, "EditorShowState_LAYER_TOUCH_START", ($EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(handler, initStates, "EditorShowState_LAYER_TOUCH_START", ($EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
        eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(handler, initStates, "EditorShowState_LAYER_TOUCH_END", ($EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(handler, initStates, "EditorShowState_LAYER_TOUCH_END", ($EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE));
        idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
        eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(handler, initStates, "EditorShowState_STATE_REVERTED", ($EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "EditorShowState_STATE_REVERTED", ($EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // EditorSaveSettings ids 16 to 19 come after EditorShowState in this sequence, though
        // their ids are lower. Both arrays are indexed directly, so the position of a block here
        // has no effect.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", EditorSaveSettings_OUTPUT_PATH);
        eventCallerList[EditorSaveSettings_OUTPUT_PATH] = new EventCaller(handler, initStates, "EditorSaveSettings_OUTPUT_PATH", ($EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE));
        eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] = new EventCallerOnMain(handler, initStates, "EditorSaveSettings_OUTPUT_PATH", ($EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE));
        idMap.put("EditorSaveSettings_JPEG_QUALITY", EditorSaveSettings_JPEG_QUALITY);
        eventCallerList[EditorSaveSettings_JPEG_QUALITY] = new EventCaller(handler, initStates, "EditorSaveSettings_JPEG_QUALITY", ($EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE));
        eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] = new EventCallerOnMain(handler, initStates, "EditorSaveSettings_JPEG_QUALITY", ($EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE));
        idMap.put("EditorSaveSettings_CHANGE_SIZE", EditorSaveSettings_CHANGE_SIZE);
        eventCallerList[EditorSaveSettings_CHANGE_SIZE] = new EventCaller(handler, initStates, "EditorSaveSettings_CHANGE_SIZE", ($EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE));
        eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] = new EventCallerOnMain(handler, initStates, "EditorSaveSettings_CHANGE_SIZE", ($EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE));
        idMap.put("EditorSaveSettings_STATE_REVERTED", EditorSaveSettings_STATE_REVERTED);
        eventCallerList[EditorSaveSettings_STATE_REVERTED] = new EventCaller(handler, initStates, "EditorSaveSettings_STATE_REVERTED", ($EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "EditorSaveSettings_STATE_REVERTED", ($EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // TransformSettings ids 57 to 64. STATE_REVERTED comes first in both the constants and
        // these assignments, and it is the offset getObserverOffset returns.
        idMap.put("TransformSettings_STATE_REVERTED", TransformSettings_STATE_REVERTED);
        eventCallerList[TransformSettings_STATE_REVERTED] = new EventCaller(handler, initStates, "TransformSettings_STATE_REVERTED", ($EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "TransformSettings_STATE_REVERTED", ($EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_ASPECT", TransformSettings_ASPECT);
        eventCallerList[TransformSettings_ASPECT] = new EventCaller(handler, initStates, "TransformSettings_ASPECT", ($EventCall_TransformSettings_ASPECT.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_ASPECT] = new EventCallerOnMain(handler, initStates, "TransformSettings_ASPECT", ($EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_CROP_RECT", TransformSettings_CROP_RECT);
        eventCallerList[TransformSettings_CROP_RECT] = new EventCaller(handler, initStates, "TransformSettings_CROP_RECT", ($EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_CROP_RECT] = new EventCallerOnMain(handler, initStates, "TransformSettings_CROP_RECT", ($EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_ROTATION", TransformSettings_ROTATION);
        eventCallerList[TransformSettings_ROTATION] = new EventCaller(handler, initStates, "TransformSettings_ROTATION", ($EventCall_TransformSettings_ROTATION.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_ROTATION] = new EventCallerOnMain(handler, initStates, "TransformSettings_ROTATION", ($EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_ORIENTATION", TransformSettings_ORIENTATION);
        eventCallerList[TransformSettings_ORIENTATION] = new EventCaller(handler, initStates, "TransformSettings_ORIENTATION", ($EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_ORIENTATION] = new EventCallerOnMain(handler, initStates, "TransformSettings_ORIENTATION", ($EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_ORIENTATION_OFFSET", TransformSettings_ORIENTATION_OFFSET);
        eventCallerList[TransformSettings_ORIENTATION_OFFSET] = new EventCaller(handler, initStates, "TransformSettings_ORIENTATION_OFFSET", ($EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] = new EventCallerOnMain(handler, initStates, "TransformSettings_ORIENTATION_OFFSET", ($EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_HORIZONTAL_FLIP", TransformSettings_HORIZONTAL_FLIP);
        eventCallerList[TransformSettings_HORIZONTAL_FLIP] = new EventCaller(handler, initStates, "TransformSettings_HORIZONTAL_FLIP", ($EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] = new EventCallerOnMain(handler, initStates, "TransformSettings_HORIZONTAL_FLIP", ($EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE));
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
        eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(handler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", ($EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE));
        eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(handler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", ($EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE));
        // UiConfigBrush ids 65 and 66. The key "UiConfigBrush_CONFIG_DIRTY" must differ from
        // "AssetConfig_CONFIG_DIRTY"; otherwise put would overwrite id 0 with 65 in idMap while
        // both callers stayed reachable by index.
        idMap.put("UiConfigBrush_CONFIG_DIRTY", UiConfigBrush_CONFIG_DIRTY);
        eventCallerList[UiConfigBrush_CONFIG_DIRTY] = new EventCaller(handler, initStates, "UiConfigBrush_CONFIG_DIRTY", ($EventCall_UiConfigBrush_CONFIG_DIRTY.CALL_INTERFACE));
        eventCallerMainThreadList[UiConfigBrush_CONFIG_DIRTY] = new EventCallerOnMain(handler, initStates, "UiConfigBrush_CONFIG_DIRTY", ($EventCall_UiConfigBrush_CONFIG_DIRTY_MainThread.CALL_INTERFACE));
        idMap.put("UiConfigBrush_STATE_REVERTED", UiConfigBrush_STATE_REVERTED);
        eventCallerList[UiConfigBrush_STATE_REVERTED] = new EventCaller(handler, initStates, "UiConfigBrush_STATE_REVERTED", ($EventCall_UiConfigBrush_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[UiConfigBrush_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "UiConfigBrush_STATE_REVERTED", ($EventCall_UiConfigBrush_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // UiConfigTheme ids 67 and 68, the same two event kinds as the previous block, with keys
        // kept distinct by the class prefix.
        idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
        eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(handler, initStates, "UiConfigTheme_CONFIG_DIRTY", ($EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE));
        eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(handler, initStates, "UiConfigTheme_CONFIG_DIRTY", ($EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE));
        idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
        eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(handler, initStates, "UiConfigTheme_STATE_REVERTED", ($EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "UiConfigTheme_STATE_REVERTED", ($EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // UiState ids 69 and 70. TOOL_MODE is registered before STATE_REVERTED, matching their
        // numeric order.
        idMap.put("UiState_TOOL_MODE", UiState_TOOL_MODE);
        eventCallerList[UiState_TOOL_MODE] = new EventCaller(handler, initStates, "UiState_TOOL_MODE", ($EventCall_UiState_TOOL_MODE.CALL_INTERFACE));
        eventCallerMainThreadList[UiState_TOOL_MODE] = new EventCallerOnMain(handler, initStates, "UiState_TOOL_MODE", ($EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE));
        idMap.put("UiState_STATE_REVERTED", UiState_STATE_REVERTED);
        eventCallerList[UiState_STATE_REVERTED] = new EventCaller(handler, initStates, "UiState_STATE_REVERTED", ($EventCall_UiState_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[UiState_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "UiState_STATE_REVERTED", ($EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // UiStateMenu ids 71 to 83, thirteen entries. The last one, STATE_REVERTED, fills index
        // 83, the final slot of both arrays.
        idMap.put("UiStateMenu_ACCEPT_AND_LEAVE", UiStateMenu_ACCEPT_AND_LEAVE);
        eventCallerList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCaller(handler, initStates, "UiStateMenu_ACCEPT_AND_LEAVE", ($EventCall_UiStateMenu_ACCEPT_AND_LEAVE.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCallerOnMain(handler, initStates, "UiStateMenu_ACCEPT_AND_LEAVE", ($EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_CANCEL_AND_LEAVE", UiStateMenu_CANCEL_AND_LEAVE);
        eventCallerList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCaller(handler, initStates, "UiStateMenu_CANCEL_AND_LEAVE", ($EventCall_UiStateMenu_CANCEL_AND_LEAVE.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCallerOnMain(handler, initStates, "UiStateMenu_CANCEL_AND_LEAVE", ($EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_TOOL_STACK_CHANGED", UiStateMenu_TOOL_STACK_CHANGED);
        eventCallerList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCaller(handler, initStates, "UiStateMenu_TOOL_STACK_CHANGED", ($EventCall_UiStateMenu_TOOL_STACK_CHANGED.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCallerOnMain(handler, initStates, "UiStateMenu_TOOL_STACK_CHANGED", ($EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_ENTER_GROUND", UiStateMenu_ENTER_GROUND);
        eventCallerList[UiStateMenu_ENTER_GROUND] = new EventCaller(handler, initStates, "UiStateMenu_ENTER_GROUND", ($EventCall_UiStateMenu_ENTER_GROUND.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_ENTER_GROUND] = new EventCallerOnMain(handler, initStates, "UiStateMenu_ENTER_GROUND", ($EventCall_UiStateMenu_ENTER_GROUND_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_ENTER_TOOL", UiStateMenu_ENTER_TOOL);
        eventCallerList[UiStateMenu_ENTER_TOOL] = new EventCaller(handler, initStates, "UiStateMenu_ENTER_TOOL", ($EventCall_UiStateMenu_ENTER_TOOL.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_ENTER_TOOL] = new EventCallerOnMain(handler, initStates, "UiStateMenu_ENTER_TOOL", ($EventCall_UiStateMenu_ENTER_TOOL_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_LEAVE_TOOL", UiStateMenu_LEAVE_TOOL);
        eventCallerList[UiStateMenu_LEAVE_TOOL] = new EventCaller(handler, initStates, "UiStateMenu_LEAVE_TOOL", ($EventCall_UiStateMenu_LEAVE_TOOL.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_LEAVE_TOOL] = new EventCallerOnMain(handler, initStates, "UiStateMenu_LEAVE_TOOL", ($EventCall_UiStateMenu_LEAVE_TOOL_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_LEAVE_AND_REVERT_TOOL", UiStateMenu_LEAVE_AND_REVERT_TOOL);
        eventCallerList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCaller(handler, initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", ($EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCallerOnMain(handler, initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", ($EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_ACCEPT_CLICKED", UiStateMenu_ACCEPT_CLICKED);
        eventCallerList[UiStateMenu_ACCEPT_CLICKED] = new EventCaller(handler, initStates, "UiStateMenu_ACCEPT_CLICKED", ($EventCall_UiStateMenu_ACCEPT_CLICKED.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_ACCEPT_CLICKED] = new EventCallerOnMain(handler, initStates, "UiStateMenu_ACCEPT_CLICKED", ($EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_CANCEL_CLICKED", UiStateMenu_CANCEL_CLICKED);
        eventCallerList[UiStateMenu_CANCEL_CLICKED] = new EventCaller(handler, initStates, "UiStateMenu_CANCEL_CLICKED", ($EventCall_UiStateMenu_CANCEL_CLICKED.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_CANCEL_CLICKED] = new EventCallerOnMain(handler, initStates, "UiStateMenu_CANCEL_CLICKED", ($EventCall_UiStateMenu_CANCEL_CLICKED_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_CLOSE_CLICKED", UiStateMenu_CLOSE_CLICKED);
        eventCallerList[UiStateMenu_CLOSE_CLICKED] = new EventCaller(handler, initStates, "UiStateMenu_CLOSE_CLICKED", ($EventCall_UiStateMenu_CLOSE_CLICKED.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_CLOSE_CLICKED] = new EventCallerOnMain(handler, initStates, "UiStateMenu_CLOSE_CLICKED", ($EventCall_UiStateMenu_CLOSE_CLICKED_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_SAVE_CLICKED", UiStateMenu_SAVE_CLICKED);
        eventCallerList[UiStateMenu_SAVE_CLICKED] = new EventCaller(handler, initStates, "UiStateMenu_SAVE_CLICKED", ($EventCall_UiStateMenu_SAVE_CLICKED.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_SAVE_CLICKED] = new EventCallerOnMain(handler, initStates, "UiStateMenu_SAVE_CLICKED", ($EventCall_UiStateMenu_SAVE_CLICKED_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_REFRESH_PANEL", UiStateMenu_REFRESH_PANEL);
        eventCallerList[UiStateMenu_REFRESH_PANEL] = new EventCaller(handler, initStates, "UiStateMenu_REFRESH_PANEL", ($EventCall_UiStateMenu_REFRESH_PANEL.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_REFRESH_PANEL] = new EventCallerOnMain(handler, initStates, "UiStateMenu_REFRESH_PANEL", ($EventCall_UiStateMenu_REFRESH_PANEL_MainThread.CALL_INTERFACE));
        idMap.put("UiStateMenu_STATE_REVERTED", UiStateMenu_STATE_REVERTED);
        eventCallerList[UiStateMenu_STATE_REVERTED] = new EventCaller(handler, initStates, "UiStateMenu_STATE_REVERTED", ($EventCall_UiStateMenu_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[UiStateMenu_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "UiStateMenu_STATE_REVERTED", ($EventCall_UiStateMenu_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // EditorLoadSettings ids 11 to 15 are set up here, after ids up to 83 have already been
        // filled. This is harmless, since every slot is written exactly once regardless of
        // sequence.
        idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
        eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(handler, initStates, "EditorLoadSettings_STATE_REVERTED", ($EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "EditorLoadSettings_STATE_REVERTED", ($EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE));
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(handler, initStates, "EditorLoadSettings_SOURCE_IMAGE", ($EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE));
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(handler, initStates, "EditorLoadSettings_SOURCE_IMAGE", ($EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE));
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(handler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", ($EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE));
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(handler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", ($EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE));
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
        eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(handler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", ($EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE));
        eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(handler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", ($EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE));
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
        eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(handler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", ($EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE));
        eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(handler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", ($EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE));
        // ProgressState ids 51 to 56, covering preview busy and idle plus the three export events
        // and STATE_REVERTED.
        idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
        eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(handler, initStates, "ProgressState_PREVIEW_BUSY", ($EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE));
        eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(handler, initStates, "ProgressState_PREVIEW_BUSY", ($EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE));
        idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
        eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(handler, initStates, "ProgressState_PREVIEW_IDLE", ($EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE));
        eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(handler, initStates, "ProgressState_PREVIEW_IDLE", ($EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE));
        idMap.put("ProgressState_EXPORT_START", ProgressState_EXPORT_START);
        eventCallerList[ProgressState_EXPORT_START] = new EventCaller(handler, initStates, "ProgressState_EXPORT_START", ($EventCall_ProgressState_EXPORT_START.CALL_INTERFACE));
        eventCallerMainThreadList[ProgressState_EXPORT_START] = new EventCallerOnMain(handler, initStates, "ProgressState_EXPORT_START", ($EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE));
        idMap.put("ProgressState_EXPORT_FINISH", ProgressState_EXPORT_FINISH);
        eventCallerList[ProgressState_EXPORT_FINISH] = new EventCaller(handler, initStates, "ProgressState_EXPORT_FINISH", ($EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE));
        eventCallerMainThreadList[ProgressState_EXPORT_FINISH] = new EventCallerOnMain(handler, initStates, "ProgressState_EXPORT_FINISH", ($EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE));
        idMap.put("ProgressState_EXPORT_PROGRESS", ProgressState_EXPORT_PROGRESS);
        eventCallerList[ProgressState_EXPORT_PROGRESS] = new EventCaller(handler, initStates, "ProgressState_EXPORT_PROGRESS", ($EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE));
        eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] = new EventCallerOnMain(handler, initStates, "ProgressState_EXPORT_PROGRESS", ($EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE));
        idMap.put("ProgressState_STATE_REVERTED", ProgressState_STATE_REVERTED);
        eventCallerList[ProgressState_STATE_REVERTED] = new EventCaller(handler, initStates, "ProgressState_STATE_REVERTED", ($EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[ProgressState_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "ProgressState_STATE_REVERTED", ($EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // HistoryState ids 36 to 41, in numeric order from UNDO to STATE_REVERTED.
        idMap.put("HistoryState_UNDO", HistoryState_UNDO);
        eventCallerList[HistoryState_UNDO] = new EventCaller(handler, initStates, "HistoryState_UNDO", ($EventCall_HistoryState_UNDO.CALL_INTERFACE));
        eventCallerMainThreadList[HistoryState_UNDO] = new EventCallerOnMain(handler, initStates, "HistoryState_UNDO", ($EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE));
        idMap.put("HistoryState_REDO", HistoryState_REDO);
        eventCallerList[HistoryState_REDO] = new EventCaller(handler, initStates, "HistoryState_REDO", ($EventCall_HistoryState_REDO.CALL_INTERFACE));
        eventCallerMainThreadList[HistoryState_REDO] = new EventCallerOnMain(handler, initStates, "HistoryState_REDO", ($EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE));
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", HistoryState_HISTORY_LEVEL_LIST_CREATED);
        eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCaller(handler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", ($EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE));
        eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCallerOnMain(handler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", ($EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE));
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", HistoryState_CURRENT_STATE_UPDATED);
        eventCallerList[HistoryState_CURRENT_STATE_UPDATED] = new EventCaller(handler, initStates, "HistoryState_CURRENT_STATE_UPDATED", ($EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE));
        eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] = new EventCallerOnMain(handler, initStates, "HistoryState_CURRENT_STATE_UPDATED", ($EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE));
        idMap.put("HistoryState_HISTORY_CREATED", HistoryState_HISTORY_CREATED);
        eventCallerList[HistoryState_HISTORY_CREATED] = new EventCaller(handler, initStates, "HistoryState_HISTORY_CREATED", ($EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE));
        eventCallerMainThreadList[HistoryState_HISTORY_CREATED] = new EventCallerOnMain(handler, initStates, "HistoryState_HISTORY_CREATED", ($EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE));
        idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
        eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(handler, initStates, "HistoryState_STATE_REVERTED", ($EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "HistoryState_STATE_REVERTED", ($EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE));
        // LayerListSettings is registered in the order 43, 47, 49, 48, 50, 45, 46, 44 and then 42.
        // Every slot from 42 to 50 still ends up filled exactly once.
        idMap.put("LayerListSettings_ADD_LAYER", LayerListSettings_ADD_LAYER);
        eventCallerList[LayerListSettings_ADD_LAYER] = new EventCaller(handler, initStates, "LayerListSettings_ADD_LAYER", ($EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_ADD_LAYER] = new EventCallerOnMain(handler, initStates, "LayerListSettings_ADD_LAYER", ($EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_SELECTED_LAYER", LayerListSettings_SELECTED_LAYER);
        eventCallerList[LayerListSettings_SELECTED_LAYER] = new EventCaller(handler, initStates, "LayerListSettings_SELECTED_LAYER", ($EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] = new EventCallerOnMain(handler, initStates, "LayerListSettings_SELECTED_LAYER", ($EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_BRING_TO_FRONT", LayerListSettings_BRING_TO_FRONT);
        eventCallerList[LayerListSettings_BRING_TO_FRONT] = new EventCaller(handler, initStates, "LayerListSettings_BRING_TO_FRONT", ($EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] = new EventCallerOnMain(handler, initStates, "LayerListSettings_BRING_TO_FRONT", ($EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_BACKGROUND_COLOR", LayerListSettings_BACKGROUND_COLOR);
        eventCallerList[LayerListSettings_BACKGROUND_COLOR] = new EventCaller(handler, initStates, "LayerListSettings_BACKGROUND_COLOR", ($EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] = new EventCallerOnMain(handler, initStates, "LayerListSettings_BACKGROUND_COLOR", ($EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_PREVIEW_DIRTY", LayerListSettings_PREVIEW_DIRTY);
        eventCallerList[LayerListSettings_PREVIEW_DIRTY] = new EventCaller(handler, initStates, "LayerListSettings_PREVIEW_DIRTY", ($EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] = new EventCallerOnMain(handler, initStates, "LayerListSettings_PREVIEW_DIRTY", ($EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_REMOVE_LAYER", LayerListSettings_REMOVE_LAYER);
        eventCallerList[LayerListSettings_REMOVE_LAYER] = new EventCaller(handler, initStates, "LayerListSettings_REMOVE_LAYER", ($EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] = new EventCallerOnMain(handler, initStates, "LayerListSettings_REMOVE_LAYER", ($EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_ACTIVE_LAYER", LayerListSettings_ACTIVE_LAYER);
        eventCallerList[LayerListSettings_ACTIVE_LAYER] = new EventCaller(handler, initStates, "LayerListSettings_ACTIVE_LAYER", ($EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] = new EventCallerOnMain(handler, initStates, "LayerListSettings_ACTIVE_LAYER", ($EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE));
        idMap.put("LayerListSettings_LAYER_LIST", LayerListSettings_LAYER_LIST);
        eventCallerList[LayerListSettings_LAYER_LIST] = new EventCaller(handler, initStates, "LayerListSettings_LAYER_LIST", ($EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_LAYER_LIST] = new EventCallerOnMain(handler, initStates, "LayerListSettings_LAYER_LIST", ($EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE));
        // Last entry, id 42. Across all blocks, 84 idMap entries and 168 callers now exist, and no
        // index from 0 to 83 is null in either array.
        idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
        eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(handler, initStates, "LayerListSettings_STATE_REVERTED", ($EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE));
        eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(handler, initStates, "LayerListSettings_STATE_REVERTED", ($EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE));
    }

    /**
     * Files one accessor into the caller of every event whose interface it implements, checking
     * the synchronous and main-thread variants separately. The checks are independent ifs, not an
     * else-if chain, so an accessor implementing several interfaces lands in several callers. One
     * implementing none is filed nowhere and never invoked. register calls this once per accessor
     * class, right after creating the instance, so a given caller receives each accessor only once
     * from here.
     */
    public void addToCallerLists(EventSetInterface accessor) {
        // Example: an accessor implementing both $EventCall_AssetConfig_CONFIG_DIRTY and its
        // _MainThread type is added to eventCallerList[0] and eventCallerMainThreadList[0]. Each
        // of those add calls runs setHandler on it again, with the same values.
        if (accessor instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
            eventCallerList[AssetConfig_CONFIG_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_AssetConfig_STATE_REVERTED) {
            eventCallerList[AssetConfig_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(accessor);
        }
        // ColorPipetteState pairs, ids 7 to 10. An accessor implementing only the _MainThread type
        // for POSITION ends up in eventCallerMainThreadList[8] and in no synchronous caller.
        if (accessor instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
            eventCallerList[ColorPipetteState_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_POSITION) {
            eventCallerList[ColorPipetteState_POSITION].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_POSITION].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_COLOR) {
            eventCallerList[ColorPipetteState_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
            eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(accessor);
        }
        // BrushSettings pairs, ids 2 to 6. instanceof also matches interfaces inherited through a
        // superclass or superinterface of the accessor class, so those accessors are filed too.
        if (accessor instanceof $EventCall_BrushSettings_STATE_REVERTED) {
            eventCallerList[BrushSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[BrushSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_SIZE) {
            eventCallerList[BrushSettings_SIZE].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_SIZE_MainThread) {
            eventCallerMainThreadList[BrushSettings_SIZE].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_COLOR) {
            eventCallerList[BrushSettings_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_COLOR_MainThread) {
            eventCallerMainThreadList[BrushSettings_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_HARDNESS) {
            eventCallerList[BrushSettings_HARDNESS].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_HARDNESS_MainThread) {
            eventCallerMainThreadList[BrushSettings_HARDNESS].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_EDIT_MODE) {
            eventCallerList[BrushSettings_EDIT_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_BrushSettings_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[BrushSettings_EDIT_MODE].add(accessor);
        }
        // EditorShowState pairs, ids 20 to 35, thirty-two checks in all. Each check targets its
        // own index, so an accessor implementing just PREVIEW_DIRTY reaches only slot 31.
        if (accessor instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            eventCallerList[EditorShowState_CHANGE_SIZE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            eventCallerList[EditorShowState_IMAGE_RECT].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_EDIT_MODE) {
            eventCallerList[EditorShowState_EDIT_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IS_READY) {
            eventCallerList[EditorShowState_IS_READY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            eventCallerMainThreadList[EditorShowState_IS_READY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CANVAS_MODE) {
            eventCallerList[EditorShowState_CANVAS_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
            eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            eventCallerList[EditorShowState_STAGE_OVERLAP].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            eventCallerList[EditorShowState_PREVIEW_IS_READY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            eventCallerList[EditorShowState_TRANSFORMATION].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
            eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
            eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            eventCallerList[EditorShowState_PREVIEW_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            eventCallerList[EditorShowState_PREVIEW_RENDERED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
            eventCallerList[EditorShowState_LAYER_TOUCH_START].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
            eventCallerList[EditorShowState_LAYER_TOUCH_END].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            eventCallerList[EditorShowState_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(accessor);
        }
        // EditorSaveSettings pairs, ids 16 to 19. Each check is reached whatever the earlier
        // checks matched.
        if (accessor instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            eventCallerList[EditorSaveSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(accessor);
        }
        // TransformSettings pairs, ids 57 to 64. For example, an accessor for ROTATION and
        // CROP_RECT goes into slots 60 and 59 of whichever arrays its interfaces select.
        if (accessor instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            eventCallerList[TransformSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ASPECT) {
            eventCallerList[TransformSettings_ASPECT].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            eventCallerMainThreadList[TransformSettings_ASPECT].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT) {
            eventCallerList[TransformSettings_CROP_RECT].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            eventCallerMainThreadList[TransformSettings_CROP_RECT].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ROTATION) {
            eventCallerList[TransformSettings_ROTATION].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            eventCallerMainThreadList[TransformSettings_ROTATION].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION) {
            eventCallerList[TransformSettings_ORIENTATION].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            eventCallerMainThreadList[TransformSettings_ORIENTATION].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(accessor);
        }
        if (accessor instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(accessor);
        }
        // UiConfigBrush pairs, ids 65 and 66. The interface types are distinct from the
        // AssetConfig CONFIG_DIRTY ones, so an accessor for one does not land in the other's
        // caller.
        if (accessor instanceof $EventCall_UiConfigBrush_CONFIG_DIRTY) {
            eventCallerList[UiConfigBrush_CONFIG_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_UiConfigBrush_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[UiConfigBrush_CONFIG_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_UiConfigBrush_STATE_REVERTED) {
            eventCallerList[UiConfigBrush_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiConfigBrush_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[UiConfigBrush_STATE_REVERTED].add(accessor);
        }
        // UiConfigTheme pairs, ids 67 and 68.
        if (accessor instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
            eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
            eventCallerList[UiConfigTheme_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(accessor);
        }
        // UiState pairs, ids 69 and 70.
        if (accessor instanceof $EventCall_UiState_TOOL_MODE) {
            eventCallerList[UiState_TOOL_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_UiState_TOOL_MODE_MainThread) {
            eventCallerMainThreadList[UiState_TOOL_MODE].add(accessor);
        }
        if (accessor instanceof $EventCall_UiState_STATE_REVERTED) {
            eventCallerList[UiState_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[UiState_STATE_REVERTED].add(accessor);
        }
        // UiStateMenu pairs, ids 71 to 83, twenty-six checks. Click and leave events each have
        // their own slot, so a subscriber to one is not called for another.
        if (accessor instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE) {
            eventCallerList[UiStateMenu_ACCEPT_AND_LEAVE].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread) {
            eventCallerMainThreadList[UiStateMenu_ACCEPT_AND_LEAVE].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE) {
            eventCallerList[UiStateMenu_CANCEL_AND_LEAVE].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread) {
            eventCallerMainThreadList[UiStateMenu_CANCEL_AND_LEAVE].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED) {
            eventCallerList[UiStateMenu_TOOL_STACK_CHANGED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread) {
            eventCallerMainThreadList[UiStateMenu_TOOL_STACK_CHANGED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ENTER_GROUND) {
            eventCallerList[UiStateMenu_ENTER_GROUND].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ENTER_GROUND_MainThread) {
            eventCallerMainThreadList[UiStateMenu_ENTER_GROUND].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ENTER_TOOL) {
            eventCallerList[UiStateMenu_ENTER_TOOL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ENTER_TOOL_MainThread) {
            eventCallerMainThreadList[UiStateMenu_ENTER_TOOL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_LEAVE_TOOL) {
            eventCallerList[UiStateMenu_LEAVE_TOOL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_LEAVE_TOOL_MainThread) {
            eventCallerMainThreadList[UiStateMenu_LEAVE_TOOL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL) {
            eventCallerList[UiStateMenu_LEAVE_AND_REVERT_TOOL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread) {
            eventCallerMainThreadList[UiStateMenu_LEAVE_AND_REVERT_TOOL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED) {
            eventCallerList[UiStateMenu_ACCEPT_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread) {
            eventCallerMainThreadList[UiStateMenu_ACCEPT_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_CANCEL_CLICKED) {
            eventCallerList[UiStateMenu_CANCEL_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread) {
            eventCallerMainThreadList[UiStateMenu_CANCEL_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_CLOSE_CLICKED) {
            eventCallerList[UiStateMenu_CLOSE_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread) {
            eventCallerMainThreadList[UiStateMenu_CLOSE_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_SAVE_CLICKED) {
            eventCallerList[UiStateMenu_SAVE_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_SAVE_CLICKED_MainThread) {
            eventCallerMainThreadList[UiStateMenu_SAVE_CLICKED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_REFRESH_PANEL) {
            eventCallerList[UiStateMenu_REFRESH_PANEL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_REFRESH_PANEL_MainThread) {
            eventCallerMainThreadList[UiStateMenu_REFRESH_PANEL].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_STATE_REVERTED) {
            eventCallerList[UiStateMenu_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_UiStateMenu_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[UiStateMenu_STATE_REVERTED].add(accessor);
        }
        // EditorLoadSettings pairs, ids 11 to 15, checked in the same order as their constructor
        // block.
        if (accessor instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            eventCallerList[EditorLoadSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(accessor);
        }
        if (accessor instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(accessor);
        }
        // ProgressState pairs, ids 51 to 56. An accessor interested only in export progress on the
        // main thread is filed solely into eventCallerMainThreadList[55].
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            eventCallerList[ProgressState_PREVIEW_BUSY].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            eventCallerList[ProgressState_PREVIEW_IDLE].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_START) {
            eventCallerList[ProgressState_EXPORT_START].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_START].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            eventCallerList[ProgressState_EXPORT_FINISH].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            eventCallerList[ProgressState_EXPORT_PROGRESS].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_STATE_REVERTED) {
            eventCallerList[ProgressState_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(accessor);
        }
        // HistoryState pairs, ids 36 to 41.
        if (accessor instanceof $EventCall_HistoryState_UNDO) {
            eventCallerList[HistoryState_UNDO].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_UNDO_MainThread) {
            eventCallerMainThreadList[HistoryState_UNDO].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_REDO) {
            eventCallerList[HistoryState_REDO].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_REDO_MainThread) {
            eventCallerMainThreadList[HistoryState_REDO].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
            eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
            eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
            eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
            eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_CREATED) {
            eventCallerList[HistoryState_HISTORY_CREATED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
            eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_STATE_REVERTED) {
            eventCallerList[HistoryState_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(accessor);
        }
        // LayerListSettings pairs, in the same non-numeric order as in the constructor. The order
        // has no effect, because each check writes to a fixed index.
        if (accessor instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            eventCallerList[LayerListSettings_ADD_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            eventCallerList[LayerListSettings_SELECTED_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            eventCallerList[LayerListSettings_BRING_TO_FRONT].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
            eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
            eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            eventCallerList[LayerListSettings_REMOVE_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
            eventCallerList[LayerListSettings_ACTIVE_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            eventCallerList[LayerListSettings_LAYER_LIST].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(accessor);
        }
        // Last pair, id 42. Nothing is returned or recorded here, so where an accessor was filed
        // can only be seen in each caller's objects set.
        if (accessor instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            eventCallerList[LayerListSettings_STATE_REVERTED].add(accessor);
        }
        if (accessor instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(accessor);
        }
    }

    /**
     * Returns the live map built by the handler constructor, not a copy. An entry a caller puts or
     * removes changes name resolution for everyone using this instance.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Maps a state class to the first id of its run by testing isAssignableFrom in a fixed order
     * and returning on the first match, so a subclass gets its base class's offset. For example,
     * BrushSettings or any subclass of it yields 2, and its run covers 2 through 6. The test order
     * differs from the id order; it matters only when a class is assignable to two listed types,
     * in which case the earlier test wins. A null clazz makes isAssignableFrom throw
     * NullPointerException.
     */
    @Override
    public int getObserverOffset(Class clazz) {
        if (AssetConfig.class.isAssignableFrom(clazz)) {
            return AssetConfig_CONFIG_DIRTY;
        }
        // UiStateMenu is tested second although its run, 71 to 83, is the last one numerically.
        if (UiStateMenu.class.isAssignableFrom(clazz)) {
            return UiStateMenu_ACCEPT_AND_LEAVE;
        }
        if (BrushSettings.class.isAssignableFrom(clazz)) {
            return BrushSettings_STATE_REVERTED;
        }
        // EditorShowState yields 20; its sixteen events end at 35, one below HistoryState's offset
        // of 36.
        if (EditorShowState.class.isAssignableFrom(clazz)) {
            return EditorShowState_CHANGE_SIZE;
        }
        if (EditorLoadSettings.class.isAssignableFrom(clazz)) {
            return EditorLoadSettings_STATE_REVERTED;
        }
        if (ProgressState.class.isAssignableFrom(clazz)) {
            return ProgressState_PREVIEW_BUSY;
        }
        if (HistoryState.class.isAssignableFrom(clazz)) {
            return HistoryState_UNDO;
        }
        if (EditorSaveSettings.class.isAssignableFrom(clazz)) {
            return EditorSaveSettings_OUTPUT_PATH;
        }
        // LayerListSettings yields 42, which is its STATE_REVERTED id, because that constant opens
        // the run.
        if (LayerListSettings.class.isAssignableFrom(clazz)) {
            return LayerListSettings_STATE_REVERTED;
        }
        if (ColorPipetteState.class.isAssignableFrom(clazz)) {
            return ColorPipetteState_STATE_REVERTED;
        }
        if (UiConfigBrush.class.isAssignableFrom(clazz)) {
            return UiConfigBrush_CONFIG_DIRTY;
        }
        if (TransformSettings.class.isAssignableFrom(clazz)) {
            return TransformSettings_STATE_REVERTED;
        }
        if (UiState.class.isAssignableFrom(clazz)) {
            return UiState_TOOL_MODE;
        }
        if (UiConfigTheme.class.isAssignableFrom(clazz)) {
            return UiConfigTheme_CONFIG_DIRTY;
        }
        // -1 marks a class outside all fourteen runs. It is not a valid array index, so any code
        // that indexes the arrays with this result without checking gets
        // ArrayIndexOutOfBoundsException.
        return -1;
    }

    /**
     * Constructs the INIT classes of the ly.img.android.pesdk.ui and ly.img.android.pesdk.ui.brush
     * packages with the model, ui first, then brush. No reference to either object is kept, so any
     * setup happens inside their constructors.
     */
    @Override
    public void init(SettingsHolderInterface model) {
        new ly.img.android.pesdk.ui.INIT(model);
        new ly.img.android.pesdk.ui.brush.INIT(model);
    }

    /**
     * Fires one event id. It marks the id as fired, runs the synchronous caller on the current
     * thread, and then asks the main-thread caller to hand its pass to
     * ThreadUtils.runOnMainThread. eventIndex must be one of the ids 0 to 83; any other value
     * throws ArrayIndexOutOfBoundsException at the first array access. Firing the same id again is
     * allowed and delivers again, though main-thread deliveries may be merged.
     */
    @Override
    public void onStateChangeEvent(int eventIndex) {
        // Notified that the event got initialized
        initStates[eventIndex] = true;

        // Get all classes that want to know about this event
        final EventCaller eventCaller = eventCallerList[eventIndex];
        final EventCaller eventCallerMainthread = eventCallerMainThreadList[eventIndex];

        // Notify all
        if (eventCaller != null) {
            // Runs on the firing thread while holding that caller's writeLock. A slow subscriber
            // therefore delays this method's return and blocks concurrent add calls on this id's
            // synchronous caller.
            eventCaller.callAll();
        }

        // Notify all on uithread
        if (eventCallerMainthread != null) {
            // Only requests a main-thread pass. If a pass for this id is already queued, nothing
            // new is scheduled, and the queued pass covers this firing as well.
            eventCallerMainthread.callAll();
        }
    }

    /**
     * Subscribes an object. It finds the accessor class mapped for the object's class or nearest
     * superclass in $EventAccessorMap.classAccessorsMap, ensures one accessor instance for that
     * class exists and is filed into the callers, then adds the object to it. Subscribers that
     * resolve to the same accessor class share one accessor, and so one entry in each caller. An
     * object whose class chain has no mapping is ignored silently. sub must not be null, or
     * sub.getClass() throws NullPointerException.
     */
    @Override
    public void register(Object sub) {
        // This first lookup runs without the lock and is keyed by the subscriber's own class,
        // while entries are stored under accessor classes. It therefore hits only when the
        // subscriber's class is itself such a key; any other subscriber takes the locked path,
        // which still reuses an existing accessor.
        EventSetInterface accessor = eventAccessors.get(sub.getClass());

        if (accessor == null) {
            // lock the register so it should work on multithread correct
            eventAccessorLock.lock();

            // The walk starts at the exact runtime class, so a mapping for a subclass takes
            // precedence over one for any of its superclasses.
            Class<?> subClass = sub.getClass();
            Class<? extends EventSetInterface> accessClass = (Class<? extends EventSetInterface>) $EventAccessorMap.classAccessorsMap.get(subClass);

            // Example: for a subscriber of class C extending B, with only B mapped, get(C) is
            // null, the loop moves to B and finds the mapping, and the loop ends. With nothing
            // mapped, the walk climbs to Object, whose entry is also looked up before the break.
            while (accessClass == null) {
                subClass = subClass.getSuperclass();
                accessClass = (Class<? extends EventSetInterface>) $EventAccessorMap.classAccessorsMap.get(subClass);
                // The lookup for the new class runs before this test, so Object's own entry is
                // consulted. The break then stops the walk at the top of the hierarchy.
                if (subClass == null || subClass == Object.class) {
                    break;
                }
            }

            // No accessor class exists anywhere in the chain, so the object is subscribed to
            // nothing. The lock must be released before returning, or register and unregister
            // calls on other threads would block on it.
            if (accessClass == null) {
                // unlock and abort
                eventAccessorLock.unlock();
                return;
            }

            // Reuse the accessor already created for this accessor class, if any
            accessor = eventAccessors.get(accessClass);

            // Only the first subscriber resolving to a given accessor class creates the instance.
            // Doing this under the lock keeps two threads from each creating and filing an
            // accessor for the same class.
            if (accessor == null) {
                // Create accessor
                try {
                    // Class.newInstance needs an accessible no-argument constructor. The two
                    // checked exceptions below are printed and not rethrown.
                    accessor = accessClass.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                // put it in the caller list
                addToCallerLists(accessor);

                // store it in the map
                eventAccessors.put(accessClass, accessor);
            }

            // Released before the subscriber is added to its accessor, so that add runs outside
            // eventAccessorLock and does not hold up other threads' register calls.
            eventAccessorLock.unlock();
        }

        // add sub object to caller
        accessor.add(sub);
    }

    /**
     * Reverses register for one object. It resolves the accessor class through a superclass walk,
     * reads the shared accessor under the lock and removes the object from it. The accessor stays
     * in eventAccessors and in every caller it was filed into, even after its last subscriber
     * leaves, so a later register for the same accessor class reuses it. If no accessor class is
     * found or no accessor was ever created, nothing happens.
     */
    @Override
    public void unregister(Object sub) {
        Class<?> objectClas = sub.getClass();
        Class<? extends EventSetInterface> accessClass;
        EventSetInterface eventCaller;
        // This lookup uses ly.img.android.events.$EventAccessorMap and starts with the object's
        // exact class, so a subclass mapping wins over a superclass one.
        accessClass = (Class<? extends EventSetInterface>) ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(objectClas);
        // Superclasses are tried in turn, Object included. The loop stops with accessClass still
        // null if nothing in the chain is mapped.
        while (accessClass == null) {
            objectClas = objectClas.getSuperclass();
            accessClass = (Class<? extends EventSetInterface>) ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(objectClas);
            if (objectClas == null || objectClas == Object.class) {
                break;
            }
        }

        // The lock covers only the read, which keeps it ordered with register's put. The removal
        // itself runs after the unlock.
        eventAccessorLock.lock();
        // If accessClass is null, HashMap.get(null) returns null, because register never stores an
        // accessor under a null key, and the check below skips the removal.
        eventCaller = eventAccessors.get(accessClass);
        eventAccessorLock.unlock();

        // Removal goes to the shared accessor, so other subscribers of the same class stay
        // registered.
        if (eventCaller != null) {
            eventCaller.remove(sub);
        }
    }

    /**
     * Holds the accessors interested in one event id and applies eventCall to each. Adding and
     * iterating share writeLock, so callAll sees a stable set and add waits while a pass is
     * running. The handler and initStates given to the constructor are passed to every accessor as
     * it is added.
     */
    public static class EventCaller {
        /**
         * A ReentrantLock, so a thread already holding it inside callAll can take it again without
         * blocking on itself. Other threads wait until it is released.
         */
        public final Lock writeLock = new ReentrantLock();
        /**
         * The handler given to the PESDKEvents constructor; every caller of that instance holds
         * the same one.
         */
        public StateHandler stateHandler;
        /**
         * The CALL_INTERFACE of one $EventCall_* type, chosen in the PESDKEvents constructor; it
         * decides what each call does with an accessor.
         */
        public EventCall eventCall;
        /**
         * The same string as the event's idMap key, for example "BrushSettings_SIZE" for id 3.
         */
        public String workerName;
        /**
         * Shared by reference with PESDKEvents.initStates, not copied, so flags set by
         * onStateChangeEvent are visible through every caller.
         */
        public boolean[] initStates;
        /**
         * Accessors filed here by addToCallerLists. Each one may stand for several subscribers of
         * one class.
         */
        public CallSet<EventSetInterface> objects;

        /**
         * Stores its arguments as given and starts with an empty set. The PESDKEvents handler
         * constructor creates 168 of these, with one handler and one initStates reference shared
         * across all of them.
         */
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName,
                    EventCall callFunction) {
            this.stateHandler = stateHandler;
            this.eventCall = callFunction;
            this.workerName = workerName;
            this.initStates = initStates;
            objects = new CallSet<EventSetInterface>() {
            };
        }

        /**
         * Gives the accessor this caller's handler and initStates, then adds it under writeLock.
         * An accessor filed in several callers gets setHandler once per caller, always with the
         * same two values.
         */
        public void add(EventSetInterface sub) {
            // Runs before the lock is taken, so setHandler proceeds even while a callAll pass
            // holds writeLock; only the insertion into objects waits.
            sub.setHandler(stateHandler, initStates);
            writeLock.lock();
            objects.add(sub);
            writeLock.unlock();
        }

        /**
         * Delivers the event synchronously. Every accessor in objects gets eventCall.call on the
         * current thread, in CallSet's iteration order, while writeLock is held. With no
         * accessors, it just takes and releases the lock.
         */
        public void callAll() {
            writeLock.lock();
            for (EventSetInterface object : objects) {
                // eventCall is fixed per caller, so every accessor here receives the same kind of
                // call for this event id.
                eventCall.call(object);
            }
            writeLock.unlock();
        }

    }

    /**
     * Event caller that delivers its events on the main thread, coalescing calls until the pending one has run.
     */
    public static final class EventCallerOnMain extends EventCaller {

        /**
         * True from the moment callAll posts mainThreadRunnable until that runnable starts; while
         * it is true, further callAll requests are dropped. It is volatile because the runnable
         * clears it outside the synchronized callAll, on the main thread, while firing threads
         * read it.
         */
        public volatile boolean waitForCalled = false;

        /**
         * One runnable instance per caller, reused for every post, so repeated firings never
         * allocate new runnables.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Cleared before the loop, not after, so an event fired while this pass is running
                // schedules a fresh pass instead of being dropped. Example: three firings before
                // the main thread gets here give one pass; a fourth firing during that pass gives
                // a second pass.
                waitForCalled = false;
                // This is the same writeLock the base class uses in add, so another thread cannot
                // change objects during this loop.
                writeLock.lock();
                for (EventSetInterface object : objects) {
                    eventCall.call(object);
                }
                writeLock.unlock();
            }
        };

        /**
         * Only forwards to EventCaller; the main-thread behaviour comes entirely from the
         * overridden callAll and mainThreadRunnable.
         */
        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall callFunction) {
            super(stateHandler, initStates, workerName, callFunction);
        }

        /**
         * Schedules at most one pending pass per caller. Being synchronized on the caller makes
         * the test of waitForCalled and its setting a single step, so two threads firing the same
         * id at once cannot both post. Accessors added before the pass runs are included, because
         * objects is read when the runnable executes, not when it is posted.
         */
        @Override
        public synchronized void callAll() {
            // A pass is already queued. It will iterate objects as they are when it runs, which
            // covers this firing too.
            if (waitForCalled) {
                return;
            }
            // Set before posting. If runOnMainThread runs the runnable immediately, the runnable's
            // reset then leaves the flag false afterwards instead of true.
            waitForCalled = true;
            // The runnable, not this method, performs the calls, so callAll returns without
            // waiting for any subscriber.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }
    }
}
