/*
 * Dispatches change events from fifteen settings and UI state classes to registered handler
 * objects. Each handler runs either on the thread that fired the event or through a runnable
 * handed to the main thread, and repeated main-thread requests are merged. Each event has a fixed
 * int id from 0 to 89, and the StateHandler constructor builds two callers for every id, one plain
 * and one main-thread, and records each name-to-id pair in idMap. register maps a handler's class
 * to a generated accessor class through $EventAccessorMap. It creates one instance of that
 * accessor, files the instance into every caller list whose $EventCall interface it implements,
 * and then adds the handler to it. onStateChangeEvent marks the id in the shared initStates array
 * and runs both callers for that id, and each caller invokes its accessors through the event's
 * CALL_INTERFACE. The StateHandler constructor has to run before register or onStateChangeEvent,
 * because the no-argument constructor leaves every array null.
 */
package ly.img.android.pesdk.ui.sticker;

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
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_CONFIG_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_INK_COLOR;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_TINT_COLOR;
import ly.img.android.events.$EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread;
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
import ly.img.android.events.$EventCall_UiConfigSticker_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigSticker_STATE_REVERTED_MainThread;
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
import ly.img.android.events.$EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED;
import ly.img.android.events.$EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread;
import ly.img.android.events.$EventCall_UiStateSticker_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateSticker_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiState_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiState_TOOL_MODE;
import ly.img.android.events.$EventCall_UiState_TOOL_MODE_MainThread;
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
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.ui.sticker.events.$EventAccessorMap;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * State objects report a change by int id through onStateChangeEvent, and handler objects
 * subscribe through register and unregister. Handlers are never called directly: each handler
 * class resolves to one shared accessor, an EventSetInterface that holds the handler instances,
 * and the EventCaller lists call that accessor. Several handler classes can resolve to the same
 * accessor class and then share one accessor instance.
 */
public class PESDKEvents implements EventHandlerInterface {

    /**
     * Fully qualified names of the fifteen state classes whose events are numbered below, one
     * constant per class, each spelled like the matching import. For example, CLASS_HistoryState
     * names the HistoryState class that owns ids 31 to 36.
     */
    public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
    public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
    public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
    public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
    public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
    public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
    public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
    public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
    public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
    public static final String CLASS_ImageStickerLayerSettings = "ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings";
    public static final String CLASS_UiConfigSticker = "ly.img.android.pesdk.ui.model.state.UiConfigSticker";
    public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
    public static final String CLASS_UiState = "ly.img.android.pesdk.ui.model.state.UiState";
    public static final String CLASS_UiStateMenu = "ly.img.android.pesdk.ui.model.state.UiStateMenu";
    public static final String CLASS_UiStateSticker = "ly.img.android.pesdk.ui.model.state.UiStateSticker";


    /**
     * Maps each event's name, spelled exactly like its int constant, to that constant. The
     * StateHandler constructor fills it with all 90 pairs, so
     * idMap.get("TransformSettings_ROTATION") yields 65 and an unlisted name yields null. getIdMap
     * hands out this same map object.
     */
    public HashMap<String, Integer> idMap = new HashMap<String, Integer>();
    /**
     * Cache from accessor class to its single accessor instance, written only by register while
     * eventAccessorLock is held. An accessor is created and filed into the caller lists only when
     * its class is absent here, so each accessor class gets one instance, and that instance
     * appears at most once in any caller list.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
    /**
     * Guards the creation and caching of accessors in register and the cache read in unregister.
     * Each lock() in those methods is paired with an unlock() on their normal paths, including the
     * early return in register when no accessor class is found.
     */
    public Lock eventAccessorLock = new ReentrantLock();

    /**
     * One flag per event id, set to true by onStateChangeEvent just before dispatch and never
     * cleared in this class. The same array object is handed to every EventCaller and, through
     * EventCaller.add, to every accessor via setHandler, so all of them share one record of which
     * events have fired at least once; after onStateChangeEvent(31), every holder sees
     * initStates[31] as true.
     */
    public boolean[] initStates;
    /**
     * Per-id callers that run listeners synchronously on whichever thread calls
     * onStateChangeEvent. Index i holds the caller for the event whose constant equals i, and an
     * accessor is listed here only if it implements the plain, non-MainThread interface of that
     * event.
     */
    public EventCaller[] eventCallerList;
    /**
     * Per-id EventCallerOnMain instances, parallel to eventCallerList by index, that hand their
     * listener calls to ThreadUtils.runOnMainThread. An accessor lands here only if it implements
     * the event's _MainThread interface.
     */
    public EventCaller[] eventCallerMainThreadList;

    /**
     * Event ids form contiguous blocks, one block per state class, and getObserverOffset returns
     * the lowest id of a block. AssetConfig owns ids 0 and 1, so its offset is 0.
     */
    public static final int AssetConfig_CONFIG_DIRTY = 0;
    public static final int AssetConfig_STATE_REVERTED = 1;
    /**
     * ColorPipetteState owns ids 2 to 5, four events. Its block starts with STATE_REVERTED, so
     * getObserverOffset returns 2 for it.
     */
    public static final int ColorPipetteState_STATE_REVERTED = 2;
    public static final int ColorPipetteState_POSITION = 3;
    public static final int ColorPipetteState_COLOR = 4;
    public static final int ColorPipetteState_SMOOTH_COLOR = 5;
    /**
     * EditorLoadSettings owns ids 6 to 10, five events, again starting with STATE_REVERTED at the
     * block's lowest id.
     */
    public static final int EditorLoadSettings_STATE_REVERTED = 6;
    public static final int EditorLoadSettings_SOURCE_IMAGE = 7;
    public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
    public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
    public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
    /**
     * EditorSaveSettings owns ids 11 to 14. Here STATE_REVERTED is the last id (14), and
     * getObserverOffset returns OUTPUT_PATH (11), so the offset marks where the block starts, not
     * a particular kind of event.
     */
    public static final int EditorSaveSettings_OUTPUT_PATH = 11;
    public static final int EditorSaveSettings_JPEG_QUALITY = 12;
    public static final int EditorSaveSettings_CHANGE_SIZE = 13;
    public static final int EditorSaveSettings_STATE_REVERTED = 14;
    /**
     * EditorShowState owns ids 15 to 30, sixteen events, the largest block. Its STATE_REVERTED
     * sits at the end, at 30.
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
     * HistoryState owns ids 31 to 36, six events, and getObserverOffset returns UNDO (31) for it.
     */
    public static final int HistoryState_UNDO = 31;
    public static final int HistoryState_REDO = 32;
    public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 33;
    public static final int HistoryState_CURRENT_STATE_UPDATED = 34;
    public static final int HistoryState_HISTORY_CREATED = 35;
    public static final int HistoryState_STATE_REVERTED = 36;
    /**
     * ImageStickerLayerSettings owns ids 37 to 46, ten events. Its block opens with STATE_REVERTED
     * at 37.
     */
    public static final int ImageStickerLayerSettings_STATE_REVERTED = 37;
    public static final int ImageStickerLayerSettings_CONFIG = 38;
    public static final int ImageStickerLayerSettings_POSITION = 39;
    public static final int ImageStickerLayerSettings_EDIT_MODE = 40;
    public static final int ImageStickerLayerSettings_INK_COLOR = 41;
    public static final int ImageStickerLayerSettings_TINT_COLOR = 42;
    public static final int ImageStickerLayerSettings_COLOR_FILTER = 43;
    public static final int ImageStickerLayerSettings_FLIP_VERTICAL = 44;
    public static final int ImageStickerLayerSettings_FLIP_HORIZONTAL = 45;
    public static final int ImageStickerLayerSettings_PLACEMENT_INVALID = 46;
    /**
     * LayerListSettings owns ids 47 to 55, nine events, starting with STATE_REVERTED at 47.
     */
    public static final int LayerListSettings_STATE_REVERTED = 47;
    public static final int LayerListSettings_ADD_LAYER = 48;
    public static final int LayerListSettings_LAYER_LIST = 49;
    public static final int LayerListSettings_REMOVE_LAYER = 50;
    public static final int LayerListSettings_ACTIVE_LAYER = 51;
    public static final int LayerListSettings_SELECTED_LAYER = 52;
    public static final int LayerListSettings_BACKGROUND_COLOR = 53;
    public static final int LayerListSettings_BRING_TO_FRONT = 54;
    public static final int LayerListSettings_PREVIEW_DIRTY = 55;
    /**
     * ProgressState owns ids 56 to 61, six events, starting with PREVIEW_BUSY at 56 and ending
     * with STATE_REVERTED at 61.
     */
    public static final int ProgressState_PREVIEW_BUSY = 56;
    public static final int ProgressState_PREVIEW_IDLE = 57;
    public static final int ProgressState_EXPORT_START = 58;
    public static final int ProgressState_EXPORT_FINISH = 59;
    public static final int ProgressState_EXPORT_PROGRESS = 60;
    public static final int ProgressState_STATE_REVERTED = 61;
    /**
     * TransformSettings owns ids 62 to 69, eight events, starting with STATE_REVERTED at 62.
     */
    public static final int TransformSettings_STATE_REVERTED = 62;
    public static final int TransformSettings_ASPECT = 63;
    public static final int TransformSettings_CROP_RECT = 64;
    public static final int TransformSettings_ROTATION = 65;
    public static final int TransformSettings_ORIENTATION = 66;
    public static final int TransformSettings_ORIENTATION_OFFSET = 67;
    public static final int TransformSettings_HORIZONTAL_FLIP = 68;
    public static final int TransformSettings_CROP_RECT_TRANSLATE = 69;
    /**
     * UiConfigSticker has a single event, id 70, so its block's first and last ids coincide.
     */
    public static final int UiConfigSticker_STATE_REVERTED = 70;
    /**
     * UiConfigTheme owns ids 71 and 72, starting with CONFIG_DIRTY.
     */
    public static final int UiConfigTheme_CONFIG_DIRTY = 71;
    public static final int UiConfigTheme_STATE_REVERTED = 72;
    /**
     * UiState owns ids 73 and 74, starting with TOOL_MODE.
     */
    public static final int UiState_TOOL_MODE = 73;
    public static final int UiState_STATE_REVERTED = 74;
    /**
     * UiStateMenu owns ids 75 to 87, thirteen events, starting with ACCEPT_AND_LEAVE and ending
     * with STATE_REVERTED.
     */
    public static final int UiStateMenu_ACCEPT_AND_LEAVE = 75;
    public static final int UiStateMenu_CANCEL_AND_LEAVE = 76;
    public static final int UiStateMenu_TOOL_STACK_CHANGED = 77;
    public static final int UiStateMenu_ENTER_GROUND = 78;
    public static final int UiStateMenu_ENTER_TOOL = 79;
    public static final int UiStateMenu_LEAVE_TOOL = 80;
    public static final int UiStateMenu_LEAVE_AND_REVERT_TOOL = 81;
    public static final int UiStateMenu_ACCEPT_CLICKED = 82;
    public static final int UiStateMenu_CANCEL_CLICKED = 83;
    public static final int UiStateMenu_CLOSE_CLICKED = 84;
    public static final int UiStateMenu_SAVE_CLICKED = 85;
    public static final int UiStateMenu_REFRESH_PANEL = 86;
    public static final int UiStateMenu_STATE_REVERTED = 87;
    /**
     * UiStateSticker owns ids 88 and 89, the last block, so 89 is the highest id in use.
     */
    public static final int UiStateSticker_SELECTED_CATEGORY_CHANGED = 88;
    public static final int UiStateSticker_STATE_REVERTED = 89;

    /**
     * Equals the highest id, 89, plus one, and sizes initStates and both caller arrays. A negative
     * id or an id of 90 or more passed to onStateChangeEvent therefore throws
     * ArrayIndexOutOfBoundsException. A new event needs a new constant here, a larger count, a
     * pair of checks in addToCallerLists and three lines in the StateHandler constructor.
     */
    public static final int EVENT_COUNT = 90;


    // Adds the accessor to every caller list whose event interface it implements.
    public void addToCallerLists(EventSetInterface eventSetInterface) {
        // Each test stands alone rather than in an else-if chain, so an accessor that implements
        // several interfaces is added to every matching list. One that implements both the plain
        // and the _MainThread interface of AssetConfig_CONFIG_DIRTY ends up in eventCallerList[0]
        // and in eventCallerMainThreadList[0]. Both arrays are indexed without null checks, which
        // relies on the StateHandler constructor having filled all 90 slots. A null argument
        // matches no instanceof test and adds nothing.
        if (eventSetInterface instanceof $EventCall_AssetConfig_CONFIG_DIRTY) eventCallerList[AssetConfig_CONFIG_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_AssetConfig_STATE_REVERTED) eventCallerList[AssetConfig_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(eventSetInterface);
        // ColorPipetteState, ids 2 to 5. Each matching add also calls setHandler on the accessor,
        // so an accessor that implements all four plain and all four _MainThread interfaces here
        // receives setHandler eight times from this block alone, each time with the same
        // stateHandler and initStates.
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_STATE_REVERTED) eventCallerList[ColorPipetteState_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_POSITION) eventCallerList[ColorPipetteState_POSITION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_POSITION_MainThread) eventCallerMainThreadList[ColorPipetteState_POSITION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_COLOR) eventCallerList[ColorPipetteState_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_COLOR_MainThread) eventCallerMainThreadList[ColorPipetteState_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(eventSetInterface);
        // EditorLoadSettings, ids 6 to 10. The list an accessor joins decides how it is called. An
        // accessor that implements only $EventCall_EditorLoadSettings_SOURCE_IMAGE sits in
        // eventCallerList[7], so onStateChangeEvent(7) calls it synchronously on the firing
        // thread, and nothing is posted for it.
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) eventCallerList[EditorLoadSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSetInterface);
        // EditorSaveSettings, ids 11 to 14. An accessor that implements only a _MainThread
        // variant, such as JPEG_QUALITY_MainThread, sits only in eventCallerMainThreadList[12].
        // Its call is then handed to ThreadUtils.runOnMainThread instead of running in the
        // synchronous loop of eventCallerList[12].
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) eventCallerList[EditorSaveSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(eventSetInterface);
        // EditorShowState, ids 15 to 30, the longest run of checks. The order of these tests
        // changes only the order of the setHandler calls. Which lists the accessor joins is the
        // same whatever the order.
        if (eventSetInterface instanceof $EventCall_EditorShowState_CHANGE_SIZE) eventCallerList[EditorShowState_CHANGE_SIZE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_IMAGE_RECT) eventCallerList[EditorShowState_IMAGE_RECT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_EDIT_MODE) eventCallerList[EditorShowState_EDIT_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_IS_READY) eventCallerList[EditorShowState_IS_READY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_IS_READY_MainThread) eventCallerMainThreadList[EditorShowState_IS_READY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_CANVAS_MODE) eventCallerList[EditorShowState_CANVAS_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_STAGE_OVERLAP) eventCallerList[EditorShowState_STAGE_OVERLAP].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) eventCallerList[EditorShowState_PREVIEW_IS_READY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_TRANSFORMATION) eventCallerList[EditorShowState_TRANSFORMATION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) eventCallerList[EditorShowState_PREVIEW_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) eventCallerList[EditorShowState_PREVIEW_RENDERED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) eventCallerList[EditorShowState_LAYER_TOUCH_START].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) eventCallerList[EditorShowState_LAYER_TOUCH_END].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_STATE_REVERTED) eventCallerList[EditorShowState_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(eventSetInterface);
        // HistoryState, ids 31 to 36. Filing happens once per accessor class, at that class's
        // first registration. A handler registered after event 31 has already fired is not called
        // for that past event; its accessor only receives initStates, where index 31 is already
        // true.
        if (eventSetInterface instanceof $EventCall_HistoryState_UNDO) eventCallerList[HistoryState_UNDO].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_UNDO_MainThread) eventCallerMainThreadList[HistoryState_UNDO].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_REDO) eventCallerList[HistoryState_REDO].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_REDO_MainThread) eventCallerMainThreadList[HistoryState_REDO].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_CREATED) eventCallerList[HistoryState_HISTORY_CREATED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_STATE_REVERTED) eventCallerList[HistoryState_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(eventSetInterface);
        // ImageStickerLayerSettings, ids 37 to 46. Membership in these lists is permanent:
        // unregister removes handlers from the accessor but never takes the accessor out of any
        // list. Later events still call into the accessor, which may by then hold fewer handlers
        // or none.
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED) eventCallerList[ImageStickerLayerSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_CONFIG) eventCallerList[ImageStickerLayerSettings_CONFIG].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_CONFIG_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_CONFIG].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_POSITION) eventCallerList[ImageStickerLayerSettings_POSITION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_POSITION_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_POSITION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE) eventCallerList[ImageStickerLayerSettings_EDIT_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_EDIT_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_INK_COLOR) eventCallerList[ImageStickerLayerSettings_INK_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_INK_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_TINT_COLOR) eventCallerList[ImageStickerLayerSettings_TINT_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_TINT_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER) eventCallerList[ImageStickerLayerSettings_COLOR_FILTER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_COLOR_FILTER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL) eventCallerList[ImageStickerLayerSettings_FLIP_VERTICAL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_VERTICAL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL) eventCallerList[ImageStickerLayerSettings_FLIP_HORIZONTAL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_HORIZONTAL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID) eventCallerList[ImageStickerLayerSettings_PLACEMENT_INVALID].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread) eventCallerMainThreadList[ImageStickerLayerSettings_PLACEMENT_INVALID].add(eventSetInterface);
        // LayerListSettings, ids 47 to 55. Each add goes through EventCaller.add, which takes that
        // caller's writeLock. Filing an accessor here therefore waits while the same event's
        // callAll loop holds the lock on another thread.
        if (eventSetInterface instanceof $EventCall_LayerListSettings_STATE_REVERTED) eventCallerList[LayerListSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_ADD_LAYER) eventCallerList[LayerListSettings_ADD_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_LAYER_LIST) eventCallerList[LayerListSettings_LAYER_LIST].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_REMOVE_LAYER) eventCallerList[LayerListSettings_REMOVE_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) eventCallerList[LayerListSettings_ACTIVE_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_SELECTED_LAYER) eventCallerList[LayerListSettings_SELECTED_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) eventCallerList[LayerListSettings_BRING_TO_FRONT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(eventSetInterface);
        // ProgressState, ids 56 to 61. Main-thread lists merge bursts. If event 60 fires twenty
        // times before the posted runnable starts, an accessor in eventCallerList[60] is called
        // twenty times, but one in eventCallerMainThreadList[60] is called once.
        if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_BUSY) eventCallerList[ProgressState_PREVIEW_BUSY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_IDLE) eventCallerList[ProgressState_PREVIEW_IDLE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_START) eventCallerList[ProgressState_EXPORT_START].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_START_MainThread) eventCallerMainThreadList[ProgressState_EXPORT_START].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_FINISH) eventCallerList[ProgressState_EXPORT_FINISH].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_PROGRESS) eventCallerList[ProgressState_EXPORT_PROGRESS].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_STATE_REVERTED) eventCallerList[ProgressState_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(eventSetInterface);
        // TransformSettings, ids 62 to 69. An accessor that implements interfaces of several state
        // classes, for example TransformSettings_ROTATION and LayerListSettings_ADD_LAYER, joins
        // lists in several blocks (indexes 65 and 48). The one instance then receives calls for
        // events of different state classes.
        if (eventSetInterface instanceof $EventCall_TransformSettings_STATE_REVERTED) eventCallerList[TransformSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ASPECT) eventCallerList[TransformSettings_ASPECT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ASPECT_MainThread) eventCallerMainThreadList[TransformSettings_ASPECT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT) eventCallerList[TransformSettings_CROP_RECT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) eventCallerMainThreadList[TransformSettings_CROP_RECT].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ROTATION) eventCallerList[TransformSettings_ROTATION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ROTATION_MainThread) eventCallerMainThreadList[TransformSettings_ROTATION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION) eventCallerList[TransformSettings_ORIENTATION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) eventCallerMainThreadList[TransformSettings_ORIENTATION].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSetInterface);
        // UiConfigSticker contributes only STATE_REVERTED, id 70. An accessor can therefore join
        // at most two lists for this class: eventCallerList[70] and eventCallerMainThreadList[70].
        if (eventSetInterface instanceof $EventCall_UiConfigSticker_STATE_REVERTED) eventCallerList[UiConfigSticker_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiConfigSticker_STATE_REVERTED_MainThread) eventCallerMainThreadList[UiConfigSticker_STATE_REVERTED].add(eventSetInterface);
        // UiConfigTheme, ids 71 and 72. As everywhere in this method, the index used must be the
        // same constant the constructor used to build the caller in that slot.
        if (eventSetInterface instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiConfigTheme_STATE_REVERTED) eventCallerList[UiConfigTheme_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(eventSetInterface);
        // UiState, ids 73 and 74. TOOL_MODE (73) is also the offset getObserverOffset reports for
        // UiState.
        if (eventSetInterface instanceof $EventCall_UiState_TOOL_MODE) eventCallerList[UiState_TOOL_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiState_TOOL_MODE_MainThread) eventCallerMainThreadList[UiState_TOOL_MODE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiState_STATE_REVERTED) eventCallerList[UiState_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiState_STATE_REVERTED_MainThread) eventCallerMainThreadList[UiState_STATE_REVERTED].add(eventSetInterface);
        // UiStateMenu, ids 75 to 87. With thirteen events, a single accessor can gain up to
        // twenty-six list entries, and as many setHandler calls, from this block.
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE) eventCallerList[UiStateMenu_ACCEPT_AND_LEAVE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread) eventCallerMainThreadList[UiStateMenu_ACCEPT_AND_LEAVE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE) eventCallerList[UiStateMenu_CANCEL_AND_LEAVE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread) eventCallerMainThreadList[UiStateMenu_CANCEL_AND_LEAVE].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED) eventCallerList[UiStateMenu_TOOL_STACK_CHANGED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread) eventCallerMainThreadList[UiStateMenu_TOOL_STACK_CHANGED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ENTER_GROUND) eventCallerList[UiStateMenu_ENTER_GROUND].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ENTER_GROUND_MainThread) eventCallerMainThreadList[UiStateMenu_ENTER_GROUND].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ENTER_TOOL) eventCallerList[UiStateMenu_ENTER_TOOL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ENTER_TOOL_MainThread) eventCallerMainThreadList[UiStateMenu_ENTER_TOOL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_LEAVE_TOOL) eventCallerList[UiStateMenu_LEAVE_TOOL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_LEAVE_TOOL_MainThread) eventCallerMainThreadList[UiStateMenu_LEAVE_TOOL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL) eventCallerList[UiStateMenu_LEAVE_AND_REVERT_TOOL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread) eventCallerMainThreadList[UiStateMenu_LEAVE_AND_REVERT_TOOL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED) eventCallerList[UiStateMenu_ACCEPT_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread) eventCallerMainThreadList[UiStateMenu_ACCEPT_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_CANCEL_CLICKED) eventCallerList[UiStateMenu_CANCEL_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread) eventCallerMainThreadList[UiStateMenu_CANCEL_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_CLOSE_CLICKED) eventCallerList[UiStateMenu_CLOSE_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread) eventCallerMainThreadList[UiStateMenu_CLOSE_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_SAVE_CLICKED) eventCallerList[UiStateMenu_SAVE_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_SAVE_CLICKED_MainThread) eventCallerMainThreadList[UiStateMenu_SAVE_CLICKED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_REFRESH_PANEL) eventCallerList[UiStateMenu_REFRESH_PANEL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_REFRESH_PANEL_MainThread) eventCallerMainThreadList[UiStateMenu_REFRESH_PANEL].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_STATE_REVERTED) eventCallerList[UiStateMenu_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateMenu_STATE_REVERTED_MainThread) eventCallerMainThreadList[UiStateMenu_STATE_REVERTED].add(eventSetInterface);
        // UiStateSticker, ids 88 and 89. These are the last checks, and 89, EVENT_COUNT minus one,
        // is the highest index touched.
        if (eventSetInterface instanceof $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED) eventCallerList[UiStateSticker_SELECTED_CATEGORY_CHANGED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread) eventCallerMainThreadList[UiStateSticker_SELECTED_CATEGORY_CHANGED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateSticker_STATE_REVERTED) eventCallerList[UiStateSticker_STATE_REVERTED].add(eventSetInterface);
        if (eventSetInterface instanceof $EventCall_UiStateSticker_STATE_REVERTED_MainThread) eventCallerMainThreadList[UiStateSticker_STATE_REVERTED].add(eventSetInterface);
    }

    /**
     * Returns the idMap field itself, so changes made through it affect every later lookup. On an
     * instance made with the no-argument constructor the map stays empty, because only the
     * StateHandler constructor fills it.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Returns the lowest event id of the block that belongs to the state class aClass is
     * assignable to. The classes are tested in the order written and the first match wins, so a
     * type assignable to two of them gets the earlier one's offset. TransformSettings or any
     * subclass of it yields 62, while a class unrelated to all fifteen yields -1.
     */
    @Override
    public int getObserverOffset(Class aClass) {
        // isAssignableFrom is true when aClass is the named class itself, a subclass or an
        // implementer, so a subclass of AssetConfig also gets 0. A null aClass makes
        // isAssignableFrom throw NullPointerException.
        if (AssetConfig.class.isAssignableFrom(aClass)) {
            return AssetConfig_CONFIG_DIRTY;
        }
        // UiConfigTheme is tested second, even though its ids (71 and 72) lie near the end of the
        // numbering. Test order and id order are independent here.
        if (UiConfigTheme.class.isAssignableFrom(aClass)) {
            return UiConfigTheme_CONFIG_DIRTY;
        }
        if (ColorPipetteState.class.isAssignableFrom(aClass)) {
            return ColorPipetteState_STATE_REVERTED;
        }
        if (EditorLoadSettings.class.isAssignableFrom(aClass)) {
            return EditorLoadSettings_STATE_REVERTED;
        }
        if (TransformSettings.class.isAssignableFrom(aClass)) {
            return TransformSettings_STATE_REVERTED;
        }
        // Because this test comes before UiStateSticker and UiStateMenu, any class assignable to
        // UiState gets 73 here, even if it is also assignable to one of those two.
        if (UiState.class.isAssignableFrom(aClass)) {
            return UiState_TOOL_MODE;
        }
        if (UiStateSticker.class.isAssignableFrom(aClass)) {
            return UiStateSticker_SELECTED_CATEGORY_CHANGED;
        }
        // EditorShowState yields 15, the first of its sixteen ids, even though its STATE_REVERTED
        // sits at 30.
        if (EditorShowState.class.isAssignableFrom(aClass)) {
            return EditorShowState_CHANGE_SIZE;
        }
        if (EditorSaveSettings.class.isAssignableFrom(aClass)) {
            return EditorSaveSettings_OUTPUT_PATH;
        }
        if (LayerListSettings.class.isAssignableFrom(aClass)) {
            return LayerListSettings_STATE_REVERTED;
        }
        if (ProgressState.class.isAssignableFrom(aClass)) {
            return ProgressState_PREVIEW_BUSY;
        }
        if (UiConfigSticker.class.isAssignableFrom(aClass)) {
            return UiConfigSticker_STATE_REVERTED;
        }
        if (HistoryState.class.isAssignableFrom(aClass)) {
            return HistoryState_UNDO;
        }
        if (UiStateMenu.class.isAssignableFrom(aClass)) {
            return UiStateMenu_ACCEPT_AND_LEAVE;
        }
        if (ImageStickerLayerSettings.class.isAssignableFrom(aClass)) {
            return ImageStickerLayerSettings_STATE_REVERTED;
        }
        // No state class matched. The value -1 lies outside 0..89, so it is not a usable index
        // into initStates or the caller arrays.
        return -1;
    }

    /**
     * Constructs the INIT object of this package and the one of ly.img.android.pesdk.ui with the
     * settings holder, in that order, and discards both. Any work done is done by those
     * constructors.
     */
    @SuppressWarnings("all")
    @Override
    public void init(SettingsHolderInterface settingsHolderInterface) {
        //noinspection unused
        INIT init = new INIT(settingsHolderInterface);
        //noinspection unused
        ly.img.android.pesdk.ui.INIT initUI = new ly.img.android.pesdk.ui.INIT(settingsHolderInterface);
    }

    /**
     * Marks id as fired, runs the synchronous listeners, then asks the main-thread caller to
     * schedule the others. For id 64, eventCallerList[64].callAll() calls each listed accessor on
     * this thread, and only after that loop returns does eventCallerMainThreadList[64].callAll()
     * hand its runnable to ThreadUtils.
     */
    @Override
    public void onStateChangeEvent(int id) {
        // Set before any dispatch, so a listener that reads initStates[id] during its own call
        // already sees true.
        initStates[id] = true;
        EventCaller call = eventCallerList[id];
        EventCaller callOnMain = eventCallerMainThreadList[id];
        // The null checks matter only for empty slots. The StateHandler constructor fills every
        // slot from 0 to 89, while the no-argument constructor leaves the arrays null, so the line
        // above throws first on such an instance.
        if(call != null)call.callAll();
        if(callOnMain != null)callOnMain.callAll();
    }

    @Keep
    public PESDKEvents(){}

    /**
     * Builds the whole dispatch table. For each of the 90 ids, in id order, it records the name in
     * idMap and creates a plain EventCaller and an EventCallerOnMain, all sharing this
     * stateHandler and the same initStates array.
     */
    @SuppressWarnings("all")
    @Keep
    public PESDKEvents(StateHandler stateHandler) {
        // The arrays are allocated before any caller is built because every EventCaller keeps the
        // initStates reference it receives at construction. Building the callers first would leave
        // each of them holding null.
        initStates = new boolean[EVENT_COUNT];
        eventCallerList = new EventCaller[EVENT_COUNT];
        eventCallerMainThreadList = new EventCaller[EVENT_COUNT];
 
 
        // Every id gets three lines of the same shape: the idMap entry, the synchronous caller
        // bound to the plain interface's CALL_INTERFACE, and the main-thread caller bound to the
        // _MainThread interface's CALL_INTERFACE. The string passed as workerName is the same text
        // as the idMap key.
        idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
        eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates,"AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates,"AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
        eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ColorPipetteState, ids 2 to 5. The CALL_INTERFACE given to each caller is what callAll
        // uses to invoke each accessor. Both constructor parameters are typed only as EventCall,
        // so the types alone do not tie a caller to the interface of its own event.
        idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
        eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
        eventCallerList[ColorPipetteState_POSITION] = new EventCaller(stateHandler, initStates,"ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(stateHandler, initStates,"ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
        eventCallerList[ColorPipetteState_COLOR] = new EventCaller(stateHandler, initStates,"ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(stateHandler, initStates,"ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
        eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(stateHandler, initStates,"ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(stateHandler, initStates,"ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
        // EditorLoadSettings, ids 6 to 10. Every caller created here starts with an empty CallSet,
        // and accessors join only later, through addToCallerLists during register. An event fired
        // before any registration reaches no one but still sets its initStates flag.
        idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
        eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(stateHandler, initStates,"EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(stateHandler, initStates,"EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(stateHandler, initStates,"EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(stateHandler, initStates,"EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
        eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(stateHandler, initStates,"EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(stateHandler, initStates,"EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
        eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(stateHandler, initStates,"EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(stateHandler, initStates,"EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
        // EditorSaveSettings, ids 11 to 14. The idMap keys and workerName strings are written out
        // by hand, so they must match the constant names exactly for a name lookup to reach the
        // right id.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", EditorSaveSettings_OUTPUT_PATH);
        eventCallerList[EditorSaveSettings_OUTPUT_PATH] = new EventCaller(stateHandler, initStates,"EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] = new EventCallerOnMain(stateHandler, initStates,"EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_JPEG_QUALITY", EditorSaveSettings_JPEG_QUALITY);
        eventCallerList[EditorSaveSettings_JPEG_QUALITY] = new EventCaller(stateHandler, initStates,"EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] = new EventCallerOnMain(stateHandler, initStates,"EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_CHANGE_SIZE", EditorSaveSettings_CHANGE_SIZE);
        eventCallerList[EditorSaveSettings_CHANGE_SIZE] = new EventCaller(stateHandler, initStates,"EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates,"EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_STATE_REVERTED", EditorSaveSettings_STATE_REVERTED);
        eventCallerList[EditorSaveSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // EditorShowState, ids 15 to 30. Each of the sixteen caller pairs has its own writeLock. A
        // slow listener inside one event's callAll holds only that caller's lock, not the locks of
        // the other events.
        idMap.put("EditorShowState_CHANGE_SIZE", EditorShowState_CHANGE_SIZE);
        eventCallerList[EditorShowState_CHANGE_SIZE] = new EventCaller(stateHandler, initStates,"EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IMAGE_RECT", EditorShowState_IMAGE_RECT);
        eventCallerList[EditorShowState_IMAGE_RECT] = new EventCaller(stateHandler, initStates,"EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_IMAGE_RECT] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_EDIT_MODE", EditorShowState_EDIT_MODE);
        eventCallerList[EditorShowState_EDIT_MODE] = new EventCaller(stateHandler, initStates,"EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IS_READY", EditorShowState_IS_READY);
        eventCallerList[EditorShowState_IS_READY] = new EventCaller(stateHandler, initStates,"EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_IS_READY] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANVAS_MODE", EditorShowState_CANVAS_MODE);
        eventCallerList[EditorShowState_CANVAS_MODE] = new EventCaller(stateHandler, initStates,"EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CANVAS_MODE] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STAGE_OVERLAP", EditorShowState_STAGE_OVERLAP);
        eventCallerList[EditorShowState_STAGE_OVERLAP] = new EventCaller(stateHandler, initStates,"EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_IS_READY", EditorShowState_PREVIEW_IS_READY);
        eventCallerList[EditorShowState_PREVIEW_IS_READY] = new EventCaller(stateHandler, initStates,"EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_TRANSFORMATION", EditorShowState_TRANSFORMATION);
        eventCallerList[EditorShowState_TRANSFORMATION] = new EventCaller(stateHandler, initStates,"EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_TRANSFORMATION] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", EditorShowState_UI_OVERLAY_INVALID);
        eventCallerList[EditorShowState_UI_OVERLAY_INVALID] = new EventCaller(stateHandler, initStates,"EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", EditorShowState_LAYER_DOUBLE_TAPPED);
        eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCaller(stateHandler, initStates,"EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANCELED_LAYER_EVENT", EditorShowState_CANCELED_LAYER_EVENT);
        eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCaller(stateHandler, initStates,"EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
        eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates,"EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
        eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(stateHandler, initStates,"EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
        eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(stateHandler, initStates,"EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
        eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(stateHandler, initStates,"EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
        eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // HistoryState, ids 31 to 36. idMap.get("HistoryState_UNDO") returns 31 after this point,
        // and a misspelled key returns null, because no fallback entry exists.
        idMap.put("HistoryState_UNDO", HistoryState_UNDO);
        eventCallerList[HistoryState_UNDO] = new EventCaller(stateHandler, initStates,"HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_UNDO] = new EventCallerOnMain(stateHandler, initStates,"HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_REDO", HistoryState_REDO);
        eventCallerList[HistoryState_REDO] = new EventCaller(stateHandler, initStates,"HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_REDO] = new EventCallerOnMain(stateHandler, initStates,"HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", HistoryState_HISTORY_LEVEL_LIST_CREATED);
        eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCaller(stateHandler, initStates,"HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCallerOnMain(stateHandler, initStates,"HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", HistoryState_CURRENT_STATE_UPDATED);
        eventCallerList[HistoryState_CURRENT_STATE_UPDATED] = new EventCaller(stateHandler, initStates,"HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] = new EventCallerOnMain(stateHandler, initStates,"HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_CREATED", HistoryState_HISTORY_CREATED);
        eventCallerList[HistoryState_HISTORY_CREATED] = new EventCaller(stateHandler, initStates,"HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_HISTORY_CREATED] = new EventCallerOnMain(stateHandler, initStates,"HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
        eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ImageStickerLayerSettings, ids 37 to 46. Both callers of a pair receive the same
        // stateHandler and initStates. An accessor listed in both therefore gets identical
        // setHandler arguments from either add.
        idMap.put("ImageStickerLayerSettings_STATE_REVERTED", ImageStickerLayerSettings_STATE_REVERTED);
        eventCallerList[ImageStickerLayerSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_STATE_REVERTED", $EventCall_ImageStickerLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_STATE_REVERTED", $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_CONFIG", ImageStickerLayerSettings_CONFIG);
        eventCallerList[ImageStickerLayerSettings_CONFIG] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_CONFIG", $EventCall_ImageStickerLayerSettings_CONFIG.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_CONFIG] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_CONFIG", $EventCall_ImageStickerLayerSettings_CONFIG_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_POSITION", ImageStickerLayerSettings_POSITION);
        eventCallerList[ImageStickerLayerSettings_POSITION] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_POSITION", $EventCall_ImageStickerLayerSettings_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_POSITION] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_POSITION", $EventCall_ImageStickerLayerSettings_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_EDIT_MODE", ImageStickerLayerSettings_EDIT_MODE);
        eventCallerList[ImageStickerLayerSettings_EDIT_MODE] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_EDIT_MODE", $EventCall_ImageStickerLayerSettings_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_EDIT_MODE", $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_INK_COLOR", ImageStickerLayerSettings_INK_COLOR);
        eventCallerList[ImageStickerLayerSettings_INK_COLOR] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_INK_COLOR", $EventCall_ImageStickerLayerSettings_INK_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_INK_COLOR] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_INK_COLOR", $EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_TINT_COLOR", ImageStickerLayerSettings_TINT_COLOR);
        eventCallerList[ImageStickerLayerSettings_TINT_COLOR] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_TINT_COLOR", $EventCall_ImageStickerLayerSettings_TINT_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_TINT_COLOR] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_TINT_COLOR", $EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_COLOR_FILTER", ImageStickerLayerSettings_COLOR_FILTER);
        eventCallerList[ImageStickerLayerSettings_COLOR_FILTER] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_COLOR_FILTER", $EventCall_ImageStickerLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_COLOR_FILTER] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_COLOR_FILTER", $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_FLIP_VERTICAL", ImageStickerLayerSettings_FLIP_VERTICAL);
        eventCallerList[ImageStickerLayerSettings_FLIP_VERTICAL] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_FLIP_VERTICAL", $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_VERTICAL] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_FLIP_VERTICAL", $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_FLIP_HORIZONTAL", ImageStickerLayerSettings_FLIP_HORIZONTAL);
        eventCallerList[ImageStickerLayerSettings_FLIP_HORIZONTAL] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_FLIP_HORIZONTAL", $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_HORIZONTAL] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_FLIP_HORIZONTAL", $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_PLACEMENT_INVALID", ImageStickerLayerSettings_PLACEMENT_INVALID);
        eventCallerList[ImageStickerLayerSettings_PLACEMENT_INVALID] = new EventCaller(stateHandler, initStates,"ImageStickerLayerSettings_PLACEMENT_INVALID", $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_PLACEMENT_INVALID] = new EventCallerOnMain(stateHandler, initStates,"ImageStickerLayerSettings_PLACEMENT_INVALID", $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);
        // LayerListSettings, ids 47 to 55. The plain and main-thread callers of one id are
        // separate objects with separate CallSets. An accessor listed in one is not implied to be
        // in the other.
        idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
        eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_ADD_LAYER", LayerListSettings_ADD_LAYER);
        eventCallerList[LayerListSettings_ADD_LAYER] = new EventCaller(stateHandler, initStates,"LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_ADD_LAYER] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_LAYER_LIST", LayerListSettings_LAYER_LIST);
        eventCallerList[LayerListSettings_LAYER_LIST] = new EventCaller(stateHandler, initStates,"LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_LAYER_LIST] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_REMOVE_LAYER", LayerListSettings_REMOVE_LAYER);
        eventCallerList[LayerListSettings_REMOVE_LAYER] = new EventCaller(stateHandler, initStates,"LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_ACTIVE_LAYER", LayerListSettings_ACTIVE_LAYER);
        eventCallerList[LayerListSettings_ACTIVE_LAYER] = new EventCaller(stateHandler, initStates,"LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_SELECTED_LAYER", LayerListSettings_SELECTED_LAYER);
        eventCallerList[LayerListSettings_SELECTED_LAYER] = new EventCaller(stateHandler, initStates,"LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BACKGROUND_COLOR", LayerListSettings_BACKGROUND_COLOR);
        eventCallerList[LayerListSettings_BACKGROUND_COLOR] = new EventCaller(stateHandler, initStates,"LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BRING_TO_FRONT", LayerListSettings_BRING_TO_FRONT);
        eventCallerList[LayerListSettings_BRING_TO_FRONT] = new EventCaller(stateHandler, initStates,"LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_PREVIEW_DIRTY", LayerListSettings_PREVIEW_DIRTY);
        eventCallerList[LayerListSettings_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates,"LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates,"LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        // ProgressState, ids 56 to 61. Each EventCallerOnMain built here owns its own
        // waitForCalled flag and runnable, so merging happens per event: a pending run for
        // EXPORT_PROGRESS (60) does not suppress one for EXPORT_FINISH (59).
        idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
        eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(stateHandler, initStates,"ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(stateHandler, initStates,"ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
        eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(stateHandler, initStates,"ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(stateHandler, initStates,"ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_START", ProgressState_EXPORT_START);
        eventCallerList[ProgressState_EXPORT_START] = new EventCaller(stateHandler, initStates,"ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_START] = new EventCallerOnMain(stateHandler, initStates,"ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_FINISH", ProgressState_EXPORT_FINISH);
        eventCallerList[ProgressState_EXPORT_FINISH] = new EventCaller(stateHandler, initStates,"ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_FINISH] = new EventCallerOnMain(stateHandler, initStates,"ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_PROGRESS", ProgressState_EXPORT_PROGRESS);
        eventCallerList[ProgressState_EXPORT_PROGRESS] = new EventCaller(stateHandler, initStates,"ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] = new EventCallerOnMain(stateHandler, initStates,"ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_STATE_REVERTED", ProgressState_STATE_REVERTED);
        eventCallerList[ProgressState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // TransformSettings, ids 62 to 69. The slot index, the idMap value and the constant are
        // the same number, for example 68 for HORIZONTAL_FLIP, which is what lets addToCallerLists
        // and onStateChangeEvent find the caller built here.
        idMap.put("TransformSettings_STATE_REVERTED", TransformSettings_STATE_REVERTED);
        eventCallerList[TransformSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ASPECT", TransformSettings_ASPECT);
        eventCallerList[TransformSettings_ASPECT] = new EventCaller(stateHandler, initStates,"TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ASPECT] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_CROP_RECT", TransformSettings_CROP_RECT);
        eventCallerList[TransformSettings_CROP_RECT] = new EventCaller(stateHandler, initStates,"TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ROTATION", TransformSettings_ROTATION);
        eventCallerList[TransformSettings_ROTATION] = new EventCaller(stateHandler, initStates,"TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ROTATION] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION", TransformSettings_ORIENTATION);
        eventCallerList[TransformSettings_ORIENTATION] = new EventCaller(stateHandler, initStates,"TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ORIENTATION] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION_OFFSET", TransformSettings_ORIENTATION_OFFSET);
        eventCallerList[TransformSettings_ORIENTATION_OFFSET] = new EventCaller(stateHandler, initStates,"TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_HORIZONTAL_FLIP", TransformSettings_HORIZONTAL_FLIP);
        eventCallerList[TransformSettings_HORIZONTAL_FLIP] = new EventCaller(stateHandler, initStates,"TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
        eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(stateHandler, initStates,"TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(stateHandler, initStates,"TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
        // UiConfigSticker has one id, 70, and thus one caller pair. UiConfigTheme follows at 71
        // and 72.
        idMap.put("UiConfigSticker_STATE_REVERTED", UiConfigSticker_STATE_REVERTED);
        eventCallerList[UiConfigSticker_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"UiConfigSticker_STATE_REVERTED", $EventCall_UiConfigSticker_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigSticker_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"UiConfigSticker_STATE_REVERTED", $EventCall_UiConfigSticker_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
        eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates,"UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates,"UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
        eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // UiState, ids 73 and 74, built the same way. Here too the workerName string equals the
        // idMap key.
        idMap.put("UiState_TOOL_MODE", UiState_TOOL_MODE);
        eventCallerList[UiState_TOOL_MODE] = new EventCaller(stateHandler, initStates,"UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[UiState_TOOL_MODE] = new EventCallerOnMain(stateHandler, initStates,"UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE);
        idMap.put("UiState_STATE_REVERTED", UiState_STATE_REVERTED);
        eventCallerList[UiState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // UiStateMenu, ids 75 to 87, thirteen pairs. The construction order follows id order only
        // to mirror the constants; each slot is assigned by its constant, not by position.
        idMap.put("UiStateMenu_ACCEPT_AND_LEAVE", UiStateMenu_ACCEPT_AND_LEAVE);
        eventCallerList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCaller(stateHandler, initStates,"UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_CANCEL_AND_LEAVE", UiStateMenu_CANCEL_AND_LEAVE);
        eventCallerList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCaller(stateHandler, initStates,"UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_TOOL_STACK_CHANGED", UiStateMenu_TOOL_STACK_CHANGED);
        eventCallerList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCaller(stateHandler, initStates,"UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_ENTER_GROUND", UiStateMenu_ENTER_GROUND);
        eventCallerList[UiStateMenu_ENTER_GROUND] = new EventCaller(stateHandler, initStates,"UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ENTER_GROUND] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_ENTER_TOOL", UiStateMenu_ENTER_TOOL);
        eventCallerList[UiStateMenu_ENTER_TOOL] = new EventCaller(stateHandler, initStates,"UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ENTER_TOOL] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_LEAVE_TOOL", UiStateMenu_LEAVE_TOOL);
        eventCallerList[UiStateMenu_LEAVE_TOOL] = new EventCaller(stateHandler, initStates,"UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_LEAVE_TOOL] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_LEAVE_AND_REVERT_TOOL", UiStateMenu_LEAVE_AND_REVERT_TOOL);
        eventCallerList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCaller(stateHandler, initStates,"UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_ACCEPT_CLICKED", UiStateMenu_ACCEPT_CLICKED);
        eventCallerList[UiStateMenu_ACCEPT_CLICKED] = new EventCaller(stateHandler, initStates,"UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ACCEPT_CLICKED] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_CANCEL_CLICKED", UiStateMenu_CANCEL_CLICKED);
        eventCallerList[UiStateMenu_CANCEL_CLICKED] = new EventCaller(stateHandler, initStates,"UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_CANCEL_CLICKED] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_CLOSE_CLICKED", UiStateMenu_CLOSE_CLICKED);
        eventCallerList[UiStateMenu_CLOSE_CLICKED] = new EventCaller(stateHandler, initStates,"UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_CLOSE_CLICKED] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_SAVE_CLICKED", UiStateMenu_SAVE_CLICKED);
        eventCallerList[UiStateMenu_SAVE_CLICKED] = new EventCaller(stateHandler, initStates,"UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_SAVE_CLICKED] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_REFRESH_PANEL", UiStateMenu_REFRESH_PANEL);
        eventCallerList[UiStateMenu_REFRESH_PANEL] = new EventCaller(stateHandler, initStates,"UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_REFRESH_PANEL] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_STATE_REVERTED", UiStateMenu_STATE_REVERTED);
        eventCallerList[UiStateMenu_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // The last pair fills index 89, completing all 90 slots of both arrays. That completeness
        // is what lets addToCallerLists index the arrays without null checks.
        idMap.put("UiStateSticker_SELECTED_CATEGORY_CHANGED", UiStateSticker_SELECTED_CATEGORY_CHANGED);
        eventCallerList[UiStateSticker_SELECTED_CATEGORY_CHANGED] = new EventCaller(stateHandler, initStates,"UiStateSticker_SELECTED_CATEGORY_CHANGED", $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateSticker_SELECTED_CATEGORY_CHANGED] = new EventCallerOnMain(stateHandler, initStates,"UiStateSticker_SELECTED_CATEGORY_CHANGED", $EventCall_UiStateSticker_SELECTED_CATEGORY_CHANGED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateSticker_STATE_REVERTED", UiStateSticker_STATE_REVERTED);
        eventCallerList[UiStateSticker_STATE_REVERTED] = new EventCaller(stateHandler, initStates,"UiStateSticker_STATE_REVERTED", $EventCall_UiStateSticker_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateSticker_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,"UiStateSticker_STATE_REVERTED", $EventCall_UiStateSticker_STATE_REVERTED_MainThread.CALL_INTERFACE);


    }


    /**
     * Subscribes eventHandler by resolving its class to an accessor class, creating and filing
     * that accessor on first use, and then adding the handler instance to it. A handler whose
     * class chain has no entry in $EventAccessorMap is skipped without any error. Registering the
     * same object twice calls the accessor's add twice, and how that is handled is up to the
     * accessor.
     */
    @Override
    public void register(Object eventHandler) {
        // A null handler throws NullPointerException at getClass here. A non-null result skips
        // both the lock and the class walk.
        EventSetInterface eventSetInterface = eventAccessors.get(eventHandler.getClass());
        if (eventSetInterface == null) {
            // Everything from here to the unlock at the end of this block runs under the lock. Two
            // threads that register handlers resolving to the same accessor class therefore cannot
            // both create an accessor for it.
            eventAccessorLock.lock();

            // Walks from the handler's own class up through its superclasses until one has an
            // entry in classAccessorsMap. For a handler of class C that extends B, where only B is
            // mapped, get(C) is null, the loop moves to B, finds its accessor class and stops.
            Class<?> aClass = eventHandler.getClass();
            Class<?> newAClass = $EventAccessorMap.classAccessorsMap.get(aClass);
            while(newAClass == null) {
                aClass = aClass.getSuperclass();
                newAClass = $EventAccessorMap.classAccessorsMap.get(aClass);
                // The walk gives up once it reaches Object or passes the top of the chain. The get
                // for Object still runs before the check, so a mapping for Object itself would be
                // taken.
                if(aClass == null || aClass == Object.class){
                    break;
                }
            }
            // From here on, aClass holds the accessor class, not the handler's class.
            aClass = newAClass;
            // No class in the chain is mapped. The lock is released before the return, and the
            // handler is not added anywhere.
            if (aClass == null) {
                eventAccessorLock.unlock();
                return;
            }

            // Checked again under the lock and keyed by accessor class, so all handler classes
            // that resolve to the same accessor class share the instance created for the first of
            // them.
            eventSetInterface = eventAccessors.get(aClass);
            if (eventSetInterface == null) {
                try {
                    // The accessor class needs an accessible no-argument constructor, because
                    // newInstance calls it reflectively.
                    eventSetInterface = (EventSetInterface) aClass.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // The accessor is filed before it is cached, and only when it is newly created.
                // That is what keeps each accessor in each caller list at most once.
                addToCallerLists(eventSetInterface);
                eventAccessors.put(aClass, eventSetInterface);
            }
            // Released before the handler is added, so the accessor's add runs without
            // eventAccessorLock held.
            eventAccessorLock.unlock();
        }
        // Runs on both the fast and the slow path. Afterwards the handler is held by the accessor
        // that the caller lists invoke for every event the accessor is filed under.
        eventSetInterface.add(eventHandler);
    }


    /**
     * Finds the accessor class by the same superclass walk as register and removes the handler
     * from the cached accessor. Accessors stay in the cache and in the caller lists, so they keep
     * being called, just without this handler. A handler whose class resolves to no accessor, or
     * to one not yet created, leaves everything unchanged.
     */
    @Override
    public void unregister(Object eventHandler) {
        // The walk runs without eventAccessorLock; only the cache read below is locked.
        Class<?> aClass = eventHandler.getClass();
        Class<?> newAClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(aClass);
        while(newAClass == null) {
            aClass = aClass.getSuperclass();
            newAClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(aClass);
            if(aClass == null || aClass == Object.class){
                break;
            }
        }
        // When the walk finds nothing, aClass becomes null. register never stores a null key, so
        // the lookup below then returns null and nothing is removed.
        aClass = newAClass;
        eventAccessorLock.lock();
        EventSetInterface eventSetInterface = eventAccessors.get(aClass);
        eventAccessorLock.unlock();
        // The accessor's remove runs outside the lock, as add does in register.
        if (eventSetInterface != null) {
            eventSetInterface.remove(eventHandler);
        }
    }

    /**
     * Dispatches one event id to a set of accessors on the calling thread. Each instance belongs
     * to one slot of eventCallerList, or, as an EventCallerOnMain, to one slot of
     * eventCallerMainThreadList.
     */
    public static class EventCaller {

        /**
         * Bound at construction to the event's CALL_INTERFACE. Both callAll and the main-thread
         * runnable pass each accessor to its call method.
         */
        public EventCall eventCall;
        /**
         * Orders add against the dispatch loops. The runnable in EventCallerOnMain locks this same
         * object, so additions and main-thread passes also exclude each other.
         */
        public final Lock writeLock = new ReentrantLock();
        /**
         * Accessors listed for this event. They are added through add and never removed in the
         * code here.
         */
        public CallSet<EventSetInterface> objects;
        /**
         * Passed on to each accessor through setHandler in add, together with initStates.
         */
        public StateHandler stateHandler;
        /**
         * Holds the event's name string exactly as the constructor received it.
         */
        public String workerName;
        /**
         * The shared fired-flags array, the same object for every caller built by one PESDKEvents.
         */
        public boolean[] initStates;

        @SuppressWarnings("all")
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;
            // Created as an anonymous subclass of CallSet, so the set's class records
            // EventSetInterface as the type argument of its generic superclass.
            objects = new CallSet<EventSetInterface>(){};
        }

        /**
         * Files an accessor under this event, first handing it the state handler and the shared
         * flags.
         */
        public void add(EventSetInterface eventSetInterface) {
            // Called before taking the lock and on every add. An accessor filed under several
            // events therefore receives setHandler once per list it joins.
            eventSetInterface.setHandler(stateHandler, initStates);
            writeLock.lock();
            objects.add(eventSetInterface);
            writeLock.unlock();
        }

        /**
         * Calls each listed accessor in the CallSet's iteration order, one after another, on the
         * current thread. With no accessors listed, the loop does nothing.
         */
        public void callAll() {
            // Held for the whole loop, so while a listener runs, add on this caller from another
            // thread has to wait.
            writeLock.lock();
            for (EventSetInterface set : objects) {
                eventCall.call(set);
            }
            writeLock.unlock();
        }
    }

    /**
     * Moves the calls onto the main thread and merges bursts: while a posted run is still pending,
     * further callAll requests are dropped, and that pending run calls each accessor once.
     */
    public static final class EventCallerOnMain extends EventCaller {
        /**
         * True from the moment a run is handed to ThreadUtils until that run starts. It is
         * volatile so that the reset made by the runnable is seen by the next callAll on another
         * thread.
         */
        public volatile boolean waitForCalled = false;


        /**
         * Passes everything to EventCaller. Only the flag and the runnable are added on top.
         */
        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            super(stateHandler, initStates, workerName, eventCall);
        }

        /**
         * One runnable per caller, built once and reused for every post, so repeated posts hand
         * over the same object.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Cleared before the loop, not after it. An event fired while this loop runs
                // therefore schedules a fresh run instead of being absorbed, so a listener can be
                // called twice in quick succession.
                waitForCalled = false;
                // Takes the same writeLock as add and as the inherited loop. An accessor added
                // concurrently is either included in this pass or left for the next one.
                writeLock.lock();
                for (EventSetInterface inter : objects) {
                    eventCall.call(inter);
                }
                writeLock.unlock();
            }
        };

        /**
         * synchronized makes testing and setting waitForCalled one step for all firing threads, so
         * two threads racing here hand over at most one runnable.
         */
        @Override
        public synchronized void callAll() {
            // A run is already pending and will call every listed accessor once. This request adds
            // nothing to it.
            if (waitForCalled) {
                return;
            }
            waitForCalled = true;
            // Posting is left to ThreadUtils.runOnMainThread. Whether the runnable runs inside
            // this call or later is decided there.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }
    }
}
