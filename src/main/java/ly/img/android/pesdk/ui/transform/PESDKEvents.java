/*
 * Delivers state-change events from the editor's thirteen state classes to registered listener
 * objects, with each event known by a dense integer id from 0 to 78. The StateHandler constructor
 * builds, for every id, a name entry in idMap and two callers: an EventCaller that runs its
 * accessors on the thread raising the event, and an EventCallerOnMain that hands the same work to
 * the main thread. register finds or creates one accessor per accessor class, files it into every
 * caller whose $EventCall_ type it matches, and then adds the listener object to it.
 * onStateChangeEvent(id) sets the id's flag in the shared initStates array and then runs both
 * callers for that id. getObserverOffset maps a state class to the first id of its block, so each
 * block's ids must stay adjacent.
 */
package ly.img.android.pesdk.ui.transform;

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
import ly.img.android.events.$EventCall_UiConfigAspect_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigAspect_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigAspect_STATE_REVERTED_MainThread;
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
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.transform.events.$EventAccessorMap;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Once the StateHandler constructor has run, the id-indexed arrays and idMap are not reassigned in
 * the code shown. The state that keeps changing is eventAccessors, which gains entries as new
 * listener classes register, and the accessor sets inside each caller.
 */
public class PESDKEvents implements EventHandlerInterface  {
    /**
     * Ids are grouped by the state class named before the underscore, and each group is
     * contiguous. The first id of a group is the value getObserverOffset returns for that class.
     * AssetConfig starts the numbering at 0 and covers only 0 and 1.
     */
    public  static final int AssetConfig_CONFIG_DIRTY = 0;
    public  static final int AssetConfig_STATE_REVERTED = 1;
    /**
     * ColorPipetteState covers ids 2 to 5. Here STATE_REVERTED is the first id of the group, so
     * the offset 2 points at it. In several other groups STATE_REVERTED is the last id, so a
     * group's first id is not always the same kind of event.
     */
    public  static final int ColorPipetteState_STATE_REVERTED = 2;
    public  static final int ColorPipetteState_POSITION = 3;
    public  static final int ColorPipetteState_COLOR = 4;
    public  static final int ColorPipetteState_SMOOTH_COLOR = 5;
    /**
     * EditorLoadSettings covers ids 6 to 10, with STATE_REVERTED first. The offset 6 plus a
     * position of 4 gives 10, which is IMAGE_IS_BROKEN.
     */
    public  static final int EditorLoadSettings_STATE_REVERTED = 6;
    public  static final int EditorLoadSettings_SOURCE_IMAGE = 7;
    public  static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
    public  static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
    public  static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
    /**
     * EditorSaveSettings covers ids 11 to 14 and puts STATE_REVERTED last, at 14. Its offset 11
     * therefore lands on OUTPUT_PATH rather than on the revert event.
     */
    public  static final int EditorSaveSettings_OUTPUT_PATH = 11;
    public  static final int EditorSaveSettings_JPEG_QUALITY = 12;
    public  static final int EditorSaveSettings_CHANGE_SIZE = 13;
    public  static final int EditorSaveSettings_STATE_REVERTED = 14;
    /**
     * EditorShowState has the largest group, sixteen ids from 15 to 30, again with STATE_REVERTED
     * last. Inserting an id inside this range would shift every later constant and the matching
     * array slots.
     */
    public  static final int EditorShowState_CHANGE_SIZE = 15;
    public  static final int EditorShowState_IMAGE_RECT = 16;
    public  static final int EditorShowState_EDIT_MODE = 17;
    public  static final int EditorShowState_IS_READY = 18;
    public  static final int EditorShowState_CANVAS_MODE = 19;
    public  static final int EditorShowState_STAGE_OVERLAP = 20;
    public  static final int EditorShowState_PREVIEW_IS_READY = 21;
    public  static final int EditorShowState_TRANSFORMATION = 22;
    public  static final int EditorShowState_UI_OVERLAY_INVALID = 23;
    public  static final int EditorShowState_LAYER_DOUBLE_TAPPED = 24;
    public  static final int EditorShowState_CANCELED_LAYER_EVENT = 25;
    public  static final int EditorShowState_PREVIEW_DIRTY = 26;
    public  static final int EditorShowState_PREVIEW_RENDERED = 27;
    public  static final int EditorShowState_LAYER_TOUCH_START = 28;
    public  static final int EditorShowState_LAYER_TOUCH_END = 29;
    public  static final int EditorShowState_STATE_REVERTED = 30;
    /**
     * HistoryState covers ids 31 to 36. Its offset, 31, is the UNDO id.
     */
    public  static final int HistoryState_UNDO = 31;
    public  static final int HistoryState_REDO = 32;
    public  static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 33;
    public  static final int HistoryState_CURRENT_STATE_UPDATED = 34;
    public  static final int HistoryState_HISTORY_CREATED = 35;
    public  static final int HistoryState_STATE_REVERTED = 36;
    /**
     * LayerListSettings covers ids 37 to 45, with STATE_REVERTED first at 37.
     */
    public  static final int LayerListSettings_STATE_REVERTED = 37;
    public  static final int LayerListSettings_ADD_LAYER = 38;
    public  static final int LayerListSettings_LAYER_LIST = 39;
    public  static final int LayerListSettings_REMOVE_LAYER = 40;
    public  static final int LayerListSettings_ACTIVE_LAYER = 41;
    public  static final int LayerListSettings_SELECTED_LAYER = 42;
    public  static final int LayerListSettings_BACKGROUND_COLOR = 43;
    public  static final int LayerListSettings_BRING_TO_FRONT = 44;
    public  static final int LayerListSettings_PREVIEW_DIRTY = 45;
    /**
     * ProgressState covers ids 46 to 51, with the revert event last.
     */
    public  static final int ProgressState_PREVIEW_BUSY = 46;
    public  static final int ProgressState_PREVIEW_IDLE = 47;
    public  static final int ProgressState_EXPORT_START = 48;
    public  static final int ProgressState_EXPORT_FINISH = 49;
    public  static final int ProgressState_EXPORT_PROGRESS = 50;
    public  static final int ProgressState_STATE_REVERTED = 51;
    /**
     * TransformSettings covers ids 52 to 59. As a worked case, offset 52 plus position 3 gives 55,
     * which is ROTATION, and CROP_RECT_TRANSLATE closes the group at 59.
     */
    public  static final int TransformSettings_STATE_REVERTED = 52;
    public  static final int TransformSettings_ASPECT = 53;
    public  static final int TransformSettings_CROP_RECT = 54;
    public  static final int TransformSettings_ROTATION = 55;
    public  static final int TransformSettings_ORIENTATION = 56;
    public  static final int TransformSettings_ORIENTATION_OFFSET = 57;
    public  static final int TransformSettings_HORIZONTAL_FLIP = 58;
    public  static final int TransformSettings_CROP_RECT_TRANSLATE = 59;
    /**
     * UiConfigAspect and UiConfigTheme each hold two ids, 60–61 and 62–63. In both, the
     * config-dirty event comes before the revert event.
     */
    public  static final int UiConfigAspect_CONFIG_DIRTY = 60;
    public  static final int UiConfigAspect_STATE_REVERTED = 61;
    public  static final int UiConfigTheme_CONFIG_DIRTY = 62;
    public  static final int UiConfigTheme_STATE_REVERTED = 63;
    /**
     * UiState holds ids 64 and 65, with TOOL_MODE first.
     */
    public  static final int UiState_TOOL_MODE = 64;
    public  static final int UiState_STATE_REVERTED = 65;
    /**
     * UiStateMenu is the last group, ids 66 to 78, so its STATE_REVERTED id, 78, is the highest id
     * of all.
     */
    public  static final int UiStateMenu_ACCEPT_AND_LEAVE = 66;
    public  static final int UiStateMenu_CANCEL_AND_LEAVE = 67;
    public  static final int UiStateMenu_TOOL_STACK_CHANGED = 68;
    public  static final int UiStateMenu_ENTER_GROUND = 69;
    public  static final int UiStateMenu_ENTER_TOOL = 70;
    public  static final int UiStateMenu_LEAVE_TOOL = 71;
    public  static final int UiStateMenu_LEAVE_AND_REVERT_TOOL = 72;
    public  static final int UiStateMenu_ACCEPT_CLICKED = 73;
    public  static final int UiStateMenu_CANCEL_CLICKED = 74;
    public  static final int UiStateMenu_CLOSE_CLICKED = 75;
    public  static final int UiStateMenu_SAVE_CLICKED = 76;
    public  static final int UiStateMenu_REFRESH_PANEL = 77;
    public  static final int UiStateMenu_STATE_REVERTED = 78;
    /**
     * Equals one more than the highest id, 78. The constructor sizes its three arrays with the
     * literal 79, so this constant and that literal must agree for every id to get a slot.
     */
    public static final int EVENT_COUNT = 79;
    /**
     * Holds one flag per id. onStateChangeEvent sets the flag to true each time the id fires, and
     * no code shown resets it. The same array object goes to every caller, and through
     * EventCaller.add to every accessor via setHandler, so all of them read the same flags. It is
     * null on an instance built with the no-arg constructor.
     */
    public boolean[] initStates;
    /**
     * Indexed by event id. Each slot holds the caller whose callAll runs that id's accessors
     * directly on the thread that called onStateChangeEvent.
     */
    public EventCaller[] eventCallerList;
    /**
     * Uses the same indexes as eventCallerList. Each slot holds an EventCallerOnMain, so callAll
     * here posts the work to the main thread instead of running it inline.
     */
    public EventCaller[] eventCallerMainThreadList;
    /**
     * Maps each event name to its id, and the keys are spelled exactly like the constants, for
     * example "TransformSettings_ROTATION" maps to 55. Only the StateHandler constructor fills it,
     * so the map stays empty on an instance made with the no-arg constructor.
     */
    public HashMap<String, Integer> idMap = new HashMap<>();
    /**
     * Caches accessor instances under two kinds of key. One key is the accessor class itself; the
     * other is each concrete listener class that resolved to it. With the second kind, a later
     * object of the same class skips the superclass walk in register.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<>();
    /**
     * Guards the slow path of register, where accessors are created and cached, and the map read
     * in unregister. The fast lookup at the top of register runs without it.
     */
    public Lock eventAccessorLock = new ReentrantLock();
    /**
     * These thirteen constants hold the fully qualified names of the state classes whose events
     * have ids here. Each string equals getName() of the class imported under the same simple
     * name.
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
    public static final String CLASS_UiConfigAspect = "ly.img.android.pesdk.ui.model.state.UiConfigAspect";
    public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
    public static final String CLASS_UiState = "ly.img.android.pesdk.ui.model.state.UiState";
    public static final String CLASS_UiStateMenu = "ly.img.android.pesdk.ui.model.state.UiStateMenu";

    @Keep
    public PESDKEvents() {}

    @Keep
    public PESDKEvents(StateHandler stateHandler) {
        // All three arrays start out all false or all null. The blocks below then fill every index
        // from 0 to 78, in id order.
        initStates = new boolean[79];
        eventCallerList = new EventCaller[79];
        eventCallerMainThreadList = new EventCaller[79];

        // Each block follows the same pattern. It puts the name into idMap, then creates a
        // background caller and a main-thread caller that share this stateHandler and the single
        // initStates array. The string passed as workerName is the same as the idMap key. The
        // array index, the idMap value and the public constant must all agree; here each is 0 for
        // AssetConfig_CONFIG_DIRTY.
        idMap.put("AssetConfig_CONFIG_DIRTY", 0);
        eventCallerList[0] = new EventCaller(
                stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE
        );
         // The slot's declared type is EventCaller, but it holds the subclass. A call to callAll
         // on eventCallerMainThreadList[0] therefore runs the posting override, not the inline
         // loop. The call interface comes from the _MainThread type, not from the plain type used
         // one line above.
         eventCallerMainThreadList[0] = new EventCallerOnMain(
                stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE
        );
        idMap.put("AssetConfig_STATE_REVERTED", 1);
        eventCallerList[1] = new EventCaller(
                stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[1] = new EventCallerOnMain(
                stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // Four ColorPipetteState blocks fill indexes 2 to 5. HashMap.put overwrites on a duplicate
        // key, so a repeated name would leave idMap pointing at the later id only. Every name in
        // this constructor is distinct.
        idMap.put("ColorPipetteState_STATE_REVERTED", 2);
        eventCallerList[2] = new EventCaller(
                stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[2] = new EventCallerOnMain(
                stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("ColorPipetteState_POSITION", 3);
        eventCallerList[3] = new EventCaller(
                stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE
        );
         eventCallerMainThreadList[3] = new EventCallerOnMain(
                stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE
        );
        idMap.put("ColorPipetteState_COLOR", 4);
        eventCallerList[4] = new EventCaller(
                stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE
        );
         eventCallerMainThreadList[4] = new EventCallerOnMain(
                stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE
        );
        idMap.put("ColorPipetteState_SMOOTH_COLOR", 5);
        eventCallerList[5] = new EventCaller(
                stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE
        );
         eventCallerMainThreadList[5] = new EventCallerOnMain(
                stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE
        );
        // The EditorLoadSettings blocks fill indexes 6 to 10. The name passed to each caller is
        // kept in its workerName field, and the code shown never reads that field back.
        idMap.put("EditorLoadSettings_STATE_REVERTED", 6);
        eventCallerList[6] = new EventCaller(
                stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[6] = new EventCallerOnMain(
                stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", 7);
        eventCallerList[7] = new EventCaller(
                stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE
        );
         eventCallerMainThreadList[7] = new EventCallerOnMain(
                stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", 8);
        eventCallerList[8] = new EventCaller(
                stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE
        );
         eventCallerMainThreadList[8] = new EventCallerOnMain(
                stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", 9);
        eventCallerList[9] = new EventCaller(
                stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE
        );
         eventCallerMainThreadList[9] = new EventCallerOnMain(
                stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", 10);
        eventCallerList[10] = new EventCaller(
                stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE
        );
         eventCallerMainThreadList[10] = new EventCallerOnMain(
                stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE
        );
        // The EditorSaveSettings blocks fill indexes 11 to 14. The first of them, OUTPUT_PATH at
        // 11, is the slot getObserverOffset names for this class.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", 11);
        eventCallerList[11] = new EventCaller(
                stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE
        );
         eventCallerMainThreadList[11] = new EventCallerOnMain(
                stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorSaveSettings_JPEG_QUALITY", 12);
        eventCallerList[12] = new EventCaller(
                stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE
        );
         eventCallerMainThreadList[12] = new EventCallerOnMain(
                stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorSaveSettings_CHANGE_SIZE", 13);
        eventCallerList[13] = new EventCaller(
                stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE
        );
         eventCallerMainThreadList[13] = new EventCallerOnMain(
                stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorSaveSettings_STATE_REVERTED", 14);
        eventCallerList[14] = new EventCaller(
                stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[14] = new EventCallerOnMain(
                stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The sixteen EditorShowState blocks fill indexes 15 to 30. Each pair of callers gets its
        // own CALL_INTERFACE, so the background and main-thread callers for one id can invoke
        // different methods on the same accessor.
        idMap.put("EditorShowState_CHANGE_SIZE", 15);
        eventCallerList[15] = new EventCaller(
                stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE
        );
         eventCallerMainThreadList[15] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_IMAGE_RECT", 16);
        eventCallerList[16] = new EventCaller(
                stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE
        );
         eventCallerMainThreadList[16] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_EDIT_MODE", 17);
        eventCallerList[17] = new EventCaller(
                stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE
        );
         eventCallerMainThreadList[17] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_IS_READY", 18);
        eventCallerList[18] = new EventCaller(
                stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE
        );
         eventCallerMainThreadList[18] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_CANVAS_MODE", 19);
        eventCallerList[19] = new EventCaller(
                stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE
        );
         eventCallerMainThreadList[19] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_STAGE_OVERLAP", 20);
        eventCallerList[20] = new EventCaller(
                stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE
        );
         eventCallerMainThreadList[20] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_PREVIEW_IS_READY", 21);
        eventCallerList[21] = new EventCaller(
                stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE
        );
         eventCallerMainThreadList[21] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_TRANSFORMATION", 22);
        eventCallerList[22] = new EventCaller(
                stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE
        );
         eventCallerMainThreadList[22] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", 23);
        eventCallerList[23] = new EventCaller(
                stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE
        );
         eventCallerMainThreadList[23] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", 24);
        eventCallerList[24] = new EventCaller(
                stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE
        );
         eventCallerMainThreadList[24] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_CANCELED_LAYER_EVENT", 25);
        eventCallerList[25] = new EventCaller(
                stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE
        );
         eventCallerMainThreadList[25] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_PREVIEW_DIRTY", 26);
        eventCallerList[26] = new EventCaller(
                stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE
        );
         eventCallerMainThreadList[26] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_PREVIEW_RENDERED", 27);
        eventCallerList[27] = new EventCaller(
                stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE
        );
         eventCallerMainThreadList[27] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_LAYER_TOUCH_START", 28);
        eventCallerList[28] = new EventCaller(
                stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE
        );
         eventCallerMainThreadList[28] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_LAYER_TOUCH_END", 29);
        eventCallerList[29] = new EventCaller(
                stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE
        );
         eventCallerMainThreadList[29] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE
        );
        idMap.put("EditorShowState_STATE_REVERTED", 30);
        eventCallerList[30] = new EventCaller(
                stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[30] = new EventCallerOnMain(
                stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The HistoryState blocks fill indexes 31 to 36, starting with UNDO at the group's offset.
        idMap.put("HistoryState_UNDO", 31);
        eventCallerList[31] = new EventCaller(
                stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE
        );
         eventCallerMainThreadList[31] = new EventCallerOnMain(
                stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_REDO", 32);
        eventCallerList[32] = new EventCaller(
                stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE
        );
         eventCallerMainThreadList[32] = new EventCallerOnMain(
                stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", 33);
        eventCallerList[33] = new EventCaller(
                stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE
        );
         eventCallerMainThreadList[33] = new EventCallerOnMain(
                stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", 34);
        eventCallerList[34] = new EventCaller(
                stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE
        );
         eventCallerMainThreadList[34] = new EventCallerOnMain(
                stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_HISTORY_CREATED", 35);
        eventCallerList[35] = new EventCaller(
                stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE
        );
         eventCallerMainThreadList[35] = new EventCallerOnMain(
                stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE
        );
        idMap.put("HistoryState_STATE_REVERTED", 36);
        eventCallerList[36] = new EventCaller(
                stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[36] = new EventCallerOnMain(
                stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The LayerListSettings blocks fill indexes 37 to 45. Every caller built here receives the
        // same initStates reference, so a flag set for 38 by onStateChangeEvent is visible through
        // all 158 callers and their accessors.
        idMap.put("LayerListSettings_STATE_REVERTED", 37);
        eventCallerList[37] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[37] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_ADD_LAYER", 38);
        eventCallerList[38] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE
        );
         eventCallerMainThreadList[38] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_LAYER_LIST", 39);
        eventCallerList[39] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE
        );
         eventCallerMainThreadList[39] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_REMOVE_LAYER", 40);
        eventCallerList[40] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE
        );
         eventCallerMainThreadList[40] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_ACTIVE_LAYER", 41);
        eventCallerList[41] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE
        );
         eventCallerMainThreadList[41] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_SELECTED_LAYER", 42);
        eventCallerList[42] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE
        );
         eventCallerMainThreadList[42] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_BACKGROUND_COLOR", 43);
        eventCallerList[43] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE
        );
         eventCallerMainThreadList[43] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_BRING_TO_FRONT", 44);
        eventCallerList[44] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE
        );
         eventCallerMainThreadList[44] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE
        );
        idMap.put("LayerListSettings_PREVIEW_DIRTY", 45);
        eventCallerList[45] = new EventCaller(
                stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE
        );
         eventCallerMainThreadList[45] = new EventCallerOnMain(
                stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE
        );
        // The ProgressState blocks fill indexes 46 to 51.
        idMap.put("ProgressState_PREVIEW_BUSY", 46);
        eventCallerList[46] = new EventCaller(
                stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE
        );
         eventCallerMainThreadList[46] = new EventCallerOnMain(
                stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_PREVIEW_IDLE", 47);
        eventCallerList[47] = new EventCaller(
                stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE
        );
         eventCallerMainThreadList[47] = new EventCallerOnMain(
                stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_EXPORT_START", 48);
        eventCallerList[48] = new EventCaller(
                stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE
        );
         eventCallerMainThreadList[48] = new EventCallerOnMain(
                stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_EXPORT_FINISH", 49);
        eventCallerList[49] = new EventCaller(
                stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE
        );
         eventCallerMainThreadList[49] = new EventCallerOnMain(
                stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_EXPORT_PROGRESS", 50);
        eventCallerList[50] = new EventCaller(
                stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE
        );
         eventCallerMainThreadList[50] = new EventCallerOnMain(
                stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE
        );
        idMap.put("ProgressState_STATE_REVERTED", 51);
        eventCallerList[51] = new EventCaller(
                stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[51] = new EventCallerOnMain(
                stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The TransformSettings blocks fill indexes 52 to 59. ROTATION is built at 55, which
        // matches the offset-plus-position example on the constants.
        idMap.put("TransformSettings_STATE_REVERTED", 52);
        eventCallerList[52] = new EventCaller(
                stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[52] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ASPECT", 53);
        eventCallerList[53] = new EventCaller(
                stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE
        );
         eventCallerMainThreadList[53] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_CROP_RECT", 54);
        eventCallerList[54] = new EventCaller(
                stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE
        );
         eventCallerMainThreadList[54] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ROTATION", 55);
        eventCallerList[55] = new EventCaller(
                stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE
        );
         eventCallerMainThreadList[55] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ORIENTATION", 56);
        eventCallerList[56] = new EventCaller(
                stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE
        );
         eventCallerMainThreadList[56] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_ORIENTATION_OFFSET", 57);
        eventCallerList[57] = new EventCaller(
                stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE
        );
         eventCallerMainThreadList[57] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_HORIZONTAL_FLIP", 58);
        eventCallerList[58] = new EventCaller(
                stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE
        );
         eventCallerMainThreadList[58] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE
        );
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", 59);
        eventCallerList[59] = new EventCaller(
                stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE
        );
         eventCallerMainThreadList[59] = new EventCallerOnMain(
                stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE
        );
        // The UiConfigAspect and UiConfigTheme blocks fill indexes 60 to 63, two ids per class.
        idMap.put("UiConfigAspect_CONFIG_DIRTY", 60);
        eventCallerList[60] = new EventCaller(
                stateHandler, initStates, "UiConfigAspect_CONFIG_DIRTY", $EventCall_UiConfigAspect_CONFIG_DIRTY.CALL_INTERFACE
        );
         eventCallerMainThreadList[60] = new EventCallerOnMain(
                stateHandler, initStates, "UiConfigAspect_CONFIG_DIRTY", $EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread.CALL_INTERFACE
        );
        idMap.put("UiConfigAspect_STATE_REVERTED", 61);
        eventCallerList[61] = new EventCaller(
                stateHandler, initStates, "UiConfigAspect_STATE_REVERTED", $EventCall_UiConfigAspect_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[61] = new EventCallerOnMain(
                stateHandler, initStates, "UiConfigAspect_STATE_REVERTED", $EventCall_UiConfigAspect_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        idMap.put("UiConfigTheme_CONFIG_DIRTY", 62);
        eventCallerList[62] = new EventCaller(
                stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE
        );
         eventCallerMainThreadList[62] = new EventCallerOnMain(
                stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE
        );
        idMap.put("UiConfigTheme_STATE_REVERTED", 63);
        eventCallerList[63] = new EventCaller(
                stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[63] = new EventCallerOnMain(
                stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The UiState blocks fill indexes 64 and 65.
        idMap.put("UiState_TOOL_MODE", 64);
        eventCallerList[64] = new EventCaller(
                stateHandler, initStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE.CALL_INTERFACE
        );
         eventCallerMainThreadList[64] = new EventCallerOnMain(
                stateHandler, initStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE
        );
        idMap.put("UiState_STATE_REVERTED", 65);
        eventCallerList[65] = new EventCaller(
                stateHandler, initStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[65] = new EventCallerOnMain(
                stateHandler, initStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
        // The UiStateMenu blocks fill the last thirteen indexes, 66 to 78.
        idMap.put("UiStateMenu_ACCEPT_AND_LEAVE", 66);
        eventCallerList[66] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE.CALL_INTERFACE
        );
         eventCallerMainThreadList[66] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_CANCEL_AND_LEAVE", 67);
        eventCallerList[67] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE.CALL_INTERFACE
        );
         eventCallerMainThreadList[67] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_TOOL_STACK_CHANGED", 68);
        eventCallerList[68] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED.CALL_INTERFACE
        );
         eventCallerMainThreadList[68] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_ENTER_GROUND", 69);
        eventCallerList[69] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND.CALL_INTERFACE
        );
         eventCallerMainThreadList[69] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_ENTER_TOOL", 70);
        eventCallerList[70] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL.CALL_INTERFACE
        );
         eventCallerMainThreadList[70] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_LEAVE_TOOL", 71);
        eventCallerList[71] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL.CALL_INTERFACE
        );
         eventCallerMainThreadList[71] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_LEAVE_AND_REVERT_TOOL", 72);
        eventCallerList[72] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.CALL_INTERFACE
        );
         eventCallerMainThreadList[72] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_ACCEPT_CLICKED", 73);
        eventCallerList[73] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED.CALL_INTERFACE
        );
         eventCallerMainThreadList[73] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_CANCEL_CLICKED", 74);
        eventCallerList[74] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED.CALL_INTERFACE
        );
         eventCallerMainThreadList[74] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_CLOSE_CLICKED", 75);
        eventCallerList[75] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED.CALL_INTERFACE
        );
         eventCallerMainThreadList[75] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_SAVE_CLICKED", 76);
        eventCallerList[76] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED.CALL_INTERFACE
        );
         eventCallerMainThreadList[76] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED_MainThread.CALL_INTERFACE
        );
        idMap.put("UiStateMenu_REFRESH_PANEL", 77);
        eventCallerList[77] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL.CALL_INTERFACE
        );
         eventCallerMainThreadList[77] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL_MainThread.CALL_INTERFACE
        );
        // This block fills index 78, the final slot. After it, every index from 0 to 78 holds a
        // non-null caller in both arrays, so the null checks in onStateChangeEvent only matter on
        // an instance not built by this constructor.
        idMap.put("UiStateMenu_STATE_REVERTED", 78);
        eventCallerList[78] = new EventCaller(
                stateHandler, initStates, "UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED.CALL_INTERFACE
        );
         eventCallerMainThreadList[78] = new EventCallerOnMain(
                stateHandler, initStates, "UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED_MainThread.CALL_INTERFACE
        );
    }

    /**
     * Returns the first id of the block belonging to the state class that clazz is, or extends.
     * For example, TransformSettings or any subclass of it gives 52. The tests use
     * isAssignableFrom, and the first match wins, so their order decides the result only if one
     * listed class extends another. The order is not id order, and reordering the tests does not
     * change the offsets.
     */
    @Override
    public int getObserverOffset(Class clazz) {
        // AssetConfig yields 0, which is a valid offset; only the final -1 means that no block
        // matches.
        if(AssetConfig.class.isAssignableFrom(clazz)) return 0;
        if(UiConfigTheme.class.isAssignableFrom(clazz)) return 62;
        if(ColorPipetteState.class.isAssignableFrom(clazz)) return 2;
        if(UiConfigAspect.class.isAssignableFrom(clazz)) return 60;
        if(EditorLoadSettings.class.isAssignableFrom(clazz)) return 6;
        if(TransformSettings.class.isAssignableFrom(clazz)) return 52;
        if(UiState.class.isAssignableFrom(clazz)) return 64;
        if(EditorShowState.class.isAssignableFrom(clazz)) return 15;
        if(EditorSaveSettings.class.isAssignableFrom(clazz)) return 11;
        if(LayerListSettings.class.isAssignableFrom(clazz)) return 37;
        if(ProgressState.class.isAssignableFrom(clazz)) return 46;
        if(HistoryState.class.isAssignableFrom(clazz)) return 31;
        if(UiStateMenu.class.isAssignableFrom(clazz)) return 66;
        // Any class not assignable to one of the thirteen state classes gets -1. A null clazz
        // never reaches this line, because Class.isAssignableFrom throws NullPointerException for
        // a null argument on the first test.
        return -1;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the returned map changes this
     * handler's lookups.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Tests the accessor against every $EventCall_ type in turn. The ifs have no else, so an
     * accessor that matches several types is added to each matching caller. For example, one
     * matching both the TransformSettings_ROTATION type and its _MainThread type goes into both
     * index-55 slots. Each add also calls setHandler again with the same arguments. A null
     * argument matches nothing, because instanceof on null is false.
     */
    public void addToCallerLists(EventSetInterface newEvent) {
        // The plain type always goes into eventCallerList, and the _MainThread type of the same
        // event goes into eventCallerMainThreadList. Both use the same index, here 0.
        if (newEvent instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
            eventCallerList[0].add(newEvent);
        }

        if (newEvent instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[0].add(newEvent);
        }

        if (newEvent instanceof $EventCall_AssetConfig_STATE_REVERTED) {
            eventCallerList[1].add(newEvent);
        }

        if (newEvent instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[1].add(newEvent);
        }

        // The ColorPipetteState checks write indexes 2 to 5. Each index must repeat the id the
        // constructor gave that event name, or notifications reach the wrong accessors.
        if (newEvent instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
            eventCallerList[2].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[2].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_POSITION) {
            eventCallerList[3].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
            eventCallerMainThreadList[3].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_COLOR) {
            eventCallerList[4].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
            eventCallerMainThreadList[4].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
            eventCallerList[5].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
            eventCallerMainThreadList[5].add(newEvent);
        }

        // The EditorLoadSettings checks write indexes 6 to 10, in the same background-then-main
        // pairing.
        if (newEvent instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            eventCallerList[6].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[6].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            eventCallerList[7].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            eventCallerMainThreadList[7].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            eventCallerList[8].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            eventCallerMainThreadList[8].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            eventCallerList[9].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            eventCallerMainThreadList[9].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            eventCallerList[10].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            eventCallerMainThreadList[10].add(newEvent);
        }

        // The EditorSaveSettings checks write indexes 11 to 14.
        if (newEvent instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            eventCallerList[11].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[11].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            eventCallerList[12].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            eventCallerMainThreadList[12].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            eventCallerList[13].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[13].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            eventCallerList[14].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[14].add(newEvent);
        }

        // The EditorShowState checks cover indexes 15 to 30. They are the longest run here, so a
        // mismatched index is easiest to miss in this stretch.
        if (newEvent instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            eventCallerList[15].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[15].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            eventCallerList[16].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            eventCallerMainThreadList[16].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_EDIT_MODE) {
            eventCallerList[17].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[17].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_IS_READY) {
            eventCallerList[18].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            eventCallerMainThreadList[18].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_CANVAS_MODE) {
            eventCallerList[19].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
            eventCallerMainThreadList[19].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            eventCallerList[20].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            eventCallerMainThreadList[20].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            eventCallerList[21].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            eventCallerMainThreadList[21].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            eventCallerList[22].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            eventCallerMainThreadList[22].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            eventCallerList[23].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            eventCallerMainThreadList[23].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            eventCallerList[24].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            eventCallerMainThreadList[24].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
            eventCallerList[25].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
            eventCallerMainThreadList[25].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            eventCallerList[26].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[26].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            eventCallerList[27].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            eventCallerMainThreadList[27].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
            eventCallerList[28].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
            eventCallerMainThreadList[28].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
            eventCallerList[29].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
            eventCallerMainThreadList[29].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            eventCallerList[30].add(newEvent);
        }

        if (newEvent instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[30].add(newEvent);
        }

        // The HistoryState checks write indexes 31 to 36.
        if (newEvent instanceof $EventCall_HistoryState_UNDO) {
            eventCallerList[31].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_UNDO_MainThread) {
            eventCallerMainThreadList[31].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_REDO) {
            eventCallerList[32].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_REDO_MainThread) {
            eventCallerMainThreadList[32].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
            eventCallerList[33].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
            eventCallerMainThreadList[33].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
            eventCallerList[34].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
            eventCallerMainThreadList[34].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_HISTORY_CREATED) {
            eventCallerList[35].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
            eventCallerMainThreadList[35].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_STATE_REVERTED) {
            eventCallerList[36].add(newEvent);
        }

        if (newEvent instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[36].add(newEvent);
        }

        // The LayerListSettings checks write indexes 37 to 45.
        if (newEvent instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            eventCallerList[37].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[37].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            eventCallerList[38].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            eventCallerMainThreadList[38].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            eventCallerList[39].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            eventCallerMainThreadList[39].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            eventCallerList[40].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            eventCallerMainThreadList[40].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
            eventCallerList[41].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
            eventCallerMainThreadList[41].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            eventCallerList[42].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            eventCallerMainThreadList[42].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
            eventCallerList[43].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[43].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            eventCallerList[44].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            eventCallerMainThreadList[44].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
            eventCallerList[45].add(newEvent);
        }

        if (newEvent instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[45].add(newEvent);
        }

        // The ProgressState checks write indexes 46 to 51.
        if (newEvent instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            eventCallerList[46].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            eventCallerMainThreadList[46].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            eventCallerList[47].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            eventCallerMainThreadList[47].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_EXPORT_START) {
            eventCallerList[48].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            eventCallerMainThreadList[48].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            eventCallerList[49].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            eventCallerMainThreadList[49].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            eventCallerList[50].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            eventCallerMainThreadList[50].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_STATE_REVERTED) {
            eventCallerList[51].add(newEvent);
        }

        if (newEvent instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[51].add(newEvent);
        }

        // The TransformSettings checks write indexes 52 to 59.
        if (newEvent instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            eventCallerList[52].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[52].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ASPECT) {
            eventCallerList[53].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            eventCallerMainThreadList[53].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_CROP_RECT) {
            eventCallerList[54].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            eventCallerMainThreadList[54].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ROTATION) {
            eventCallerList[55].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            eventCallerMainThreadList[55].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ORIENTATION) {
            eventCallerList[56].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            eventCallerMainThreadList[56].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            eventCallerList[57].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            eventCallerMainThreadList[57].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            eventCallerList[58].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            eventCallerMainThreadList[58].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            eventCallerList[59].add(newEvent);
        }

        if (newEvent instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            eventCallerMainThreadList[59].add(newEvent);
        }

        // The UiConfigAspect and UiConfigTheme checks write indexes 60 to 63.
        if (newEvent instanceof $EventCall_UiConfigAspect_CONFIG_DIRTY) {
            eventCallerList[60].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigAspect_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[60].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigAspect_STATE_REVERTED) {
            eventCallerList[61].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigAspect_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[61].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
            eventCallerList[62].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[62].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
            eventCallerList[63].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[63].add(newEvent);
        }

        // The UiState checks write indexes 64 and 65.
        if (newEvent instanceof $EventCall_UiState_TOOL_MODE) {
            eventCallerList[64].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiState_TOOL_MODE_MainThread) {
            eventCallerMainThreadList[64].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiState_STATE_REVERTED) {
            eventCallerList[65].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[65].add(newEvent);
        }

        // The UiStateMenu checks write indexes 66 to 78, the last group.
        if (newEvent instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE) {
            eventCallerList[66].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread) {
            eventCallerMainThreadList[66].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE) {
            eventCallerList[67].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread) {
            eventCallerMainThreadList[67].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED) {
            eventCallerList[68].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread) {
            eventCallerMainThreadList[68].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ENTER_GROUND) {
            eventCallerList[69].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ENTER_GROUND_MainThread) {
            eventCallerMainThreadList[69].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ENTER_TOOL) {
            eventCallerList[70].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ENTER_TOOL_MainThread) {
            eventCallerMainThreadList[70].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_LEAVE_TOOL) {
            eventCallerList[71].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_LEAVE_TOOL_MainThread) {
            eventCallerMainThreadList[71].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL) {
            eventCallerList[72].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread) {
            eventCallerMainThreadList[72].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED) {
            eventCallerList[73].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread) {
            eventCallerMainThreadList[73].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_CANCEL_CLICKED) {
            eventCallerList[74].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread) {
            eventCallerMainThreadList[74].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_CLOSE_CLICKED) {
            eventCallerList[75].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread) {
            eventCallerMainThreadList[75].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_SAVE_CLICKED) {
            eventCallerList[76].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_SAVE_CLICKED_MainThread) {
            eventCallerMainThreadList[76].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_REFRESH_PANEL) {
            eventCallerList[77].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_REFRESH_PANEL_MainThread) {
            eventCallerMainThreadList[77].add(newEvent);
        }

        if (newEvent instanceof $EventCall_UiStateMenu_STATE_REVERTED) {
            eventCallerList[78].add(newEvent);
        }

        // This is the last test, for index 78. An accessor that matched none of the tests above is
        // left in no caller, so no event ever reaches it, though register still caches it.
        if (newEvent instanceof $EventCall_UiStateMenu_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[78].add(newEvent);
        }

    }

    /**
     * Constructs the INIT from the ui package first, then the INIT from this class's own package,
     * and passes both the same settings holder. Neither instance is kept, so any effect comes from
     * their constructors alone.
     */
    @Override
    public void init(SettingsHolderInterface settingsHolderInterface) {
        new ly.img.android.pesdk.ui.INIT(settingsHolderInterface);
        new INIT(settingsHolderInterface);
    }

    @Override
    public void onStateChangeEvent(int event) {
        // The flag is set before any listener runs, so a listener that reads initStates for this
        // id during its own callback already sees true. An id outside 0 to 78 throws
        // ArrayIndexOutOfBoundsException here, before any caller is touched.
        initStates[event] = true;
        EventCaller eventCaller = eventCallerList[event];
        EventCaller eventCallerOnMain = eventCallerMainThreadList[event];
        // The background caller runs all its accessors to completion before the main-thread caller
        // is even asked to post. Background listeners for an event have therefore been invoked by
        // the time the main-thread dispatch is scheduled.
        if(eventCaller != null)
            eventCaller.callAll();
        if(eventCallerOnMain != null)
            eventCallerOnMain.callAll();
    }

    /**
     * Looks up an accessor for the object's concrete class, creating and caching it on first use,
     * and then adds the object to it. The first lookup runs without the lock, so the usual case, a
     * class seen before, costs one HashMap read.
     */
    @Override
    public void register(Object object) {
        EventSetInterface eventSetProvider = eventAccessors.get(object.getClass());
        // This is the miss path. Everything from here to the unlock runs under eventAccessorLock,
        // so two threads registering the same new class cannot both create and file an accessor.
        if(eventSetProvider == null) {
            eventAccessorLock.lock();
            Class clazz = object.getClass();
            // The accessor class for a listener class comes from $EventAccessorMap. The lookup
            // starts at the exact runtime class of the object.
            Class clazzProvider = $EventAccessorMap.classAccessorsMap.get(clazz);
            // Walks up the superclass chain until some ancestor has an accessor class. For
            // example, a subclass with no entry of its own resolves to its parent's accessor. The
            // stop check runs after each lookup, so Object itself is looked up once before the
            // loop gives up.
            while (clazzProvider == null) {
                clazz = clazz.getSuperclass();
                clazzProvider = $EventAccessorMap.classAccessorsMap.get(clazz);
                if (clazz == null || clazz == Object.class) {
                    break;
                }
            }
            // No class in the chain has an accessor, so the object is not registered. Nothing is
            // cached for its class, so each later register of that class repeats the walk.
            if (clazzProvider == null) {
                eventAccessorLock.unlock();
                return;
            }
            // This second lookup is keyed by the accessor class. When two listener classes resolve
            // to the same accessor class, they share one instance, and that instance is filed into
            // the caller lists only once.
            eventSetProvider = eventAccessors.get(clazzProvider);
            if (eventSetProvider == null) {
                try {
                    // Class.newInstance needs an accessible no-argument constructor on the
                    // accessor class. When creation throws one of the two caught exceptions, the
                    // stack trace is printed and the variable stays null.
                    eventSetProvider = (EventSetInterface) clazzProvider.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // The new accessor is filed into its caller lists before it is cached. A later
                // register that finds it in eventAccessors therefore gets an accessor that callers
                // already know about.
                addToCallerLists(eventSetProvider);
                eventAccessors.put(clazzProvider, eventSetProvider);
            }
            // Caches the accessor under the concrete class as well, so the next object of this
            // class takes the lock-free path at the top.
            eventAccessors.put(object.getClass(), eventSetProvider);
            eventAccessorLock.unlock();
        }
        // Runs outside the lock. An accessor that is already cached is shared by every registered
        // object of its listener classes, and each object is added to that one instance.
        eventSetProvider.add(object);
    }

    /**
     * Resolves the accessor class by the same superclass walk as register, but reads
     * eventAccessors only by the accessor class and never creates anything. For an object whose
     * class never registered, the lookup finds no accessor and nothing happens.
     */
    @Override
    public void unregister(Object object) {
        Class clazz = object.getClass();
        Class clazzProvider = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
        while (clazzProvider == null) {
            clazz = clazz.getSuperclass();
            clazzProvider = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
            if (clazz == null || clazz == Object.class) {
                break;
            }
        }

        // The lock covers only the map read. The removal below runs after unlocking, so it relies
        // on the accessor handling its own concurrent add and remove.
        eventAccessorLock.lock();
        // If the walk ended with no accessor class, this is a HashMap get with a null key. It
        // returns null, because register only ever puts non-null class keys.
        EventSetInterface eventSetProvider = eventAccessors.get(clazzProvider);
        eventAccessorLock.unlock();

        // The accessor stays in its caller lists and in the cache after the object is removed.
        // Only the object's membership in the accessor changes.
        if (eventSetProvider != null){
            eventSetProvider.remove(object);
        }
    }

    /**
     * Delivers one event id in one thread mode. It keeps the set of accessors that matched the
     * id's $EventCall_ type and applies the stored call interface to each of them when callAll
     * runs.
     */
    public static class EventCaller {
        public StateHandler stateHandler;
        public EventCall eventCall;
        public String workerName;
        /**
         * Guards objects for both insertion and iteration. A registration on another thread waits
         * while a callAll loop is running, and the reverse also holds.
         */
        public final Lock writeLock = new ReentrantLock();
        /**
         * This is the same array instance that the owning PESDKEvents holds. It is passed on to
         * every accessor added here.
         */
        public boolean[] initStates;
        public CallSet<EventSetInterface> objects;

        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;
            objects = new CallSet<EventSetInterface>() {
            };
        }

        /**
         * Hands the accessor the state handler and the shared flags before it enters the set. Any
         * callAll that reaches the accessor therefore finds it already configured. setHandler runs
         * outside the lock.
         */
        public void add(EventSetInterface eventSetProvider) {
            eventSetProvider.setHandler(stateHandler, initStates);
            writeLock.lock();
            objects.add(eventSetProvider);
            writeLock.unlock();
        }

        /**
         * Invokes the call interface once per accessor, in the set's iteration order, holding the
         * lock for the whole loop. An empty set does nothing. Because the lock is reentrant, a
         * listener on the same thread that triggers another add here is not blocked.
         */
        public void callAll() {
            writeLock.lock();
            for (EventSetInterface eventSetProvider : objects) {
                eventCall.call(eventSetProvider);
            }
            writeLock.unlock();
        }
    }


    /**
     * Coalesces repeated requests into a single main-thread pass. While one post is pending,
     * further callAll calls for this id are dropped. The pending pass then runs every accessor
     * once.
     */
    public static final class EventCallerOnMain extends EventCaller {
        /**
         * Stays true from the moment a post is scheduled until the posted runnable starts. It is
         * volatile so that the main thread's reset is seen by callAll on other threads.
         */
        public volatile boolean waitForCalled = false;

        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            super(stateHandler, initStates, workerName, eventCall);
        }
        /**
         * A single runnable per caller is created once and reused for every post, so scheduling
         * does not allocate.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // The flag is cleared before the loop, not after it. An event raised while the
                // loop is still running therefore schedules a fresh pass instead of being absorbed
                // by the one in progress.
                EventCallerOnMain.this.waitForCalled = false;
                EventCallerOnMain.this.writeLock.lock();
                for (EventSetInterface eventSetProvider : EventCallerOnMain.this.objects) {
                    EventCallerOnMain.this.eventCall.call(eventSetProvider);
                }
                EventCallerOnMain.this.writeLock.unlock();
            }
        };

        /**
         * Because the method is synchronized, two threads cannot both see false and both post. For
         * example, three onStateChangeEvent calls for id 55 before the main thread runs produce
         * one post and one call per accessor.
         */
        @Override
        public synchronized void callAll() {
            if(waitForCalled){
                return;
            }
            waitForCalled = true;
            // Posts the shared runnable. The accessors run whenever ThreadUtils executes it on the
            // main thread, not during this call.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }
    }
}
