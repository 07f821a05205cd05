/*
 * Routes state-change events of fourteen state classes to the receivers registered for them, using
 * an integer id for each event. Each of the 85 ids has two callers. One calls its event sets right
 * away on the thread that fires the event. The other posts a single pending run to the main
 * thread. register finds the accessor class for a receiver's class or its nearest listed
 * superclass, creates one shared event set per accessor, wires that set into every caller list
 * whose interface it implements, and then adds the receiver to the set. onStateChangeEvent marks
 * an id as fired in the shared initStates array and then runs both callers for that id.
 */
package ly.img.android.pesdk.ui.overlay;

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
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP;
import ly.img.android.events.$EventCall_OverlaySettings_BACKDROP_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE;
import ly.img.android.events.$EventCall_OverlaySettings_BLEND_MODE_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY;
import ly.img.android.events.$EventCall_OverlaySettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_PLACEMENT_INVALID;
import ly.img.android.events.$EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION;
import ly.img.android.events.$EventCall_OverlaySettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_OverlaySettings_STATE_REVERTED_MainThread;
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
import ly.img.android.events.$EventCall_UiConfigOverlay_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigOverlay_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigOverlay_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigOverlay_STATE_REVERTED_MainThread;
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
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.overlay.events.$EventAccessorMap;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * The integer constants, idMap, getObserverOffset, addToCallerLists and the StateHandler
 * constructor all use the same id numbering. Adding, removing or renumbering an event means
 * changing all five together, or an id would index a caller built for a different interface.
 */
public class PESDKEvents implements EventHandlerInterface {


	/**
	 * Ids run without gaps from 0 to 84 and are grouped by state class. Each value is also an
	 * index into initStates, eventCallerList and eventCallerMainThreadList. AssetConfig owns ids 0
	 * and 1, and getObserverOffset returns 0 for it.
	 */
	public static final int AssetConfig_CONFIG_DIRTY = 0;
	public static final int AssetConfig_STATE_REVERTED = 1;
	/**
	 * The ColorPipetteState block spans ids 2 to 5. STATE_REVERTED comes first in this block, so
	 * the offset getObserverOffset returns for this class, 2, is also its STATE_REVERTED id.
	 */
	public static final int ColorPipetteState_STATE_REVERTED = 2;
	public static final int ColorPipetteState_POSITION = 3;
	public static final int ColorPipetteState_COLOR = 4;
	public static final int ColorPipetteState_SMOOTH_COLOR = 5;
	/**
	 * The EditorLoadSettings block spans five ids, 6 to 10. STATE_REVERTED comes first here as
	 * well.
	 */
	public static final int EditorLoadSettings_STATE_REVERTED = 6;
	public static final int EditorLoadSettings_SOURCE_IMAGE = 7;
	public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
	public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
	public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
	/**
	 * The EditorSaveSettings block spans ids 11 to 14 and puts STATE_REVERTED last, not first. Its
	 * offset of 11 is therefore OUTPUT_PATH, so code cannot assume the block start is always a
	 * STATE_REVERTED event.
	 */
	public static final int EditorSaveSettings_OUTPUT_PATH = 11;
	public static final int EditorSaveSettings_JPEG_QUALITY = 12;
	public static final int EditorSaveSettings_CHANGE_SIZE = 13;
	public static final int EditorSaveSettings_STATE_REVERTED = 14;
	/**
	 * EditorShowState has the largest block, sixteen ids from 15 to 30, and STATE_REVERTED is
	 * again the last one. An event's position within the block is its id minus 15; for example,
	 * IS_READY is 18 - 15 = 3.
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
	 * The HistoryState block spans ids 31 to 36 and ends with STATE_REVERTED at 36.
	 */
	public static final int HistoryState_UNDO = 31;
	public static final int HistoryState_REDO = 32;
	public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 33;
	public static final int HistoryState_CURRENT_STATE_UPDATED = 34;
	public static final int HistoryState_HISTORY_CREATED = 35;
	public static final int HistoryState_STATE_REVERTED = 36;
	/**
	 * The LayerListSettings block spans nine ids, 37 to 45, with STATE_REVERTED first at 37.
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
	 * The OverlaySettings block spans ids 46 to 51, with STATE_REVERTED first at 46.
	 */
	public static final int OverlaySettings_STATE_REVERTED = 46;
	public static final int OverlaySettings_BACKDROP = 47;
	public static final int OverlaySettings_BLEND_MODE = 48;
	public static final int OverlaySettings_INTENSITY = 49;
	public static final int OverlaySettings_POSITION = 50;
	public static final int OverlaySettings_PLACEMENT_INVALID = 51;
	/**
	 * The ProgressState block spans ids 52 to 57 and ends with STATE_REVERTED at 57.
	 */
	public static final int ProgressState_PREVIEW_BUSY = 52;
	public static final int ProgressState_PREVIEW_IDLE = 53;
	public static final int ProgressState_EXPORT_START = 54;
	public static final int ProgressState_EXPORT_FINISH = 55;
	public static final int ProgressState_EXPORT_PROGRESS = 56;
	public static final int ProgressState_STATE_REVERTED = 57;
	/**
	 * The TransformSettings block spans ids 58 to 65. getObserverOffset returns 58 for this class,
	 * so its eight events are 58 + 0 through 58 + 7; for example, HORIZONTAL_FLIP is 58 + 6 = 64.
	 */
	public static final int TransformSettings_STATE_REVERTED = 58;
	public static final int TransformSettings_ASPECT = 59;
	public static final int TransformSettings_CROP_RECT = 60;
	public static final int TransformSettings_ROTATION = 61;
	public static final int TransformSettings_ORIENTATION = 62;
	public static final int TransformSettings_ORIENTATION_OFFSET = 63;
	public static final int TransformSettings_HORIZONTAL_FLIP = 64;
	public static final int TransformSettings_CROP_RECT_TRANSLATE = 65;
	/**
	 * UiConfigOverlay, UiConfigTheme and UiState each own two ids: 66 and 67, 68 and 69, and 70
	 * and 71.
	 */
	public static final int UiConfigOverlay_CONFIG_DIRTY = 66;
	public static final int UiConfigOverlay_STATE_REVERTED = 67;
	public static final int UiConfigTheme_CONFIG_DIRTY = 68;
	public static final int UiConfigTheme_STATE_REVERTED = 69;
	public static final int UiState_TOOL_MODE = 70;
	public static final int UiState_STATE_REVERTED = 71;
	/**
	 * UiStateMenu ends the table with thirteen ids, 72 to 84, with STATE_REVERTED last at 84.
	 */
	public static final int UiStateMenu_ACCEPT_AND_LEAVE = 72;
	public static final int UiStateMenu_CANCEL_AND_LEAVE = 73;
	public static final int UiStateMenu_TOOL_STACK_CHANGED = 74;
	public static final int UiStateMenu_ENTER_GROUND = 75;
	public static final int UiStateMenu_ENTER_TOOL = 76;
	public static final int UiStateMenu_LEAVE_TOOL = 77;
	public static final int UiStateMenu_LEAVE_AND_REVERT_TOOL = 78;
	public static final int UiStateMenu_ACCEPT_CLICKED = 79;
	public static final int UiStateMenu_CANCEL_CLICKED = 80;
	public static final int UiStateMenu_CLOSE_CLICKED = 81;
	public static final int UiStateMenu_SAVE_CLICKED = 82;
	public static final int UiStateMenu_REFRESH_PANEL = 83;
	public static final int UiStateMenu_STATE_REVERTED = 84;
	/**
	 * EVENT_COUNT is one more than the highest id, 84, and sets the length of all three per-id
	 * arrays. A new id must get a value below it, and the count must grow with every event added.
	 * The block sizes, 2+4+5+4+16+6+9+6+6+8+2+2+2+13, add up to exactly 85.
	 */
	public final static int EVENT_COUNT = 85;

	/**
	 * These are the fully qualified names of the fourteen state classes, one per block of ids.
	 * Each string matches the package of the imported class with the same simple name: the backend
	 * model state package for the first ten, and the ui model state package for the last four.
	 */
	public final static String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
	public final static String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
	public final static String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
	public final static String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
	public final static String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
	public final static String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
	public final static String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
	public final static String CLASS_OverlaySettings = "ly.img.android.pesdk.backend.model.state.OverlaySettings";
	public final static String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
	public final static String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
	public final static String CLASS_UiConfigOverlay = "ly.img.android.pesdk.ui.model.state.UiConfigOverlay";
	public final static String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
	public final static String CLASS_UiState = "ly.img.android.pesdk.ui.model.state.UiState";
	public final static String CLASS_UiStateMenu = "ly.img.android.pesdk.ui.model.state.UiStateMenu";

	/**
	 * idMap maps each event name, spelled exactly like its constant, to its id. Only the
	 * StateHandler constructor fills it, and getIdMap returns this same map object.
	 */
	public HashMap<String, Integer> idMap = new HashMap<>();
	/**
	 * eventAccessors caches one event set per accessor class, keyed by the accessor class.
	 * register writes to it only while eventAccessorLock is held, and unregister reads it under
	 * the same lock.
	 */
	public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<>();
	/**
	 * initStates holds one flag per event id, set to true each time onStateChangeEvent fires that
	 * id; no shown method ever sets a flag back to false. The same array object is passed to every
	 * EventCaller and, through setHandler, to every event set, so all of them see every write.
	 */
	public boolean[] initStates;
	/**
	 * This lock guards the create-and-cache step in register and the cache read in unregister. The
	 * second cache check done under this lock means two threads registering receivers with the
	 * same accessor class end up sharing one set, instead of each creating and wiring their own.
	 */
	public Lock eventAccessorLock = new ReentrantLock();

	/**
	 * These are two arrays indexed by event id. eventCallerList holds EventCaller instances that
	 * call their sets on the firing thread. eventCallerMainThreadList holds EventCallerOnMain
	 * instances that post their calls to the main thread.
	 */
	public EventCaller[] eventCallerList, eventCallerMainThreadList;

	@Keep
	public PESDKEvents() {
	}

	/**
	 * Returns the live idMap, not a copy. Lookups by event name therefore give the same numbers as
	 * the constants, and any change a caller makes to the map is seen here too.
	 */
	@Override
	public HashMap<String, Integer> getIdMap() {
		return idMap;
	}

	/**
	 * Returns the first id of the block that belongs to the state class clazz can be assigned to,
	 * so adding an event's position within its class gives the event id. The branches are tried
	 * from top to bottom and the first match wins. A class that matches none of them gets -1. For
	 * example, EditorShowState gives 15, so its events are ids 15 to 30; a subclass of
	 * EditorShowState also gives 15, because isAssignableFrom accepts subclasses.
	 */
	@Override
	public int getObserverOffset(Class clazz) {
		if (AssetConfig.class.isAssignableFrom(clazz)) {
			return 0;
		} else if (UiConfigTheme.class.isAssignableFrom(clazz)) {
			return 68;
		} else if (ColorPipetteState.class.isAssignableFrom(clazz)) {
			return 2;
		} else if (EditorLoadSettings.class.isAssignableFrom(clazz)) {
			return 6;
		} else if (TransformSettings.class.isAssignableFrom(clazz)) {
			return 58;
		} else if (OverlaySettings.class.isAssignableFrom(clazz)) {
			return 46;
		} else if (UiState.class.isAssignableFrom(clazz)) {
			return 70;
		} else if (EditorShowState.class.isAssignableFrom(clazz)) {
			return 15;
		} else if (EditorSaveSettings.class.isAssignableFrom(clazz)) {
			return 11;
		} else if (UiConfigOverlay.class.isAssignableFrom(clazz)) {
			return 66;
		} else if (LayerListSettings.class.isAssignableFrom(clazz)) {
			return 37;
		} else if (ProgressState.class.isAssignableFrom(clazz)) {
			return 52;
		} else if (HistoryState.class.isAssignableFrom(clazz)) {
			return 31;
		} else if (UiStateMenu.class.isAssignableFrom(clazz)) {
			return 72;
		}
		// -1 marks a class outside this table. It is not a valid array index, so using it
		// unchecked to index initStates or either caller array would throw
		// ArrayIndexOutOfBoundsException.
		return -1;
	}

	/**
	 * Creates the INIT objects of three packages in a fixed order: the backend overlay package,
	 * then ui, then this package's own INIT last. Each one receives the same settings holder. The
	 * new objects are not kept anywhere, so only the effects of their constructors remain.
	 */
	@Override
	public void init(SettingsHolderInterface settingsHolderInterface) {
		// Initialize the event handlers of the other modules
		new ly.img.android.pesdk.backend.overlay.INIT(settingsHolderInterface);
		new ly.img.android.pesdk.ui.INIT(settingsHolderInterface);
		new INIT(settingsHolderInterface);
	}

	/**
	 * Fires event id position. The flag in initStates is set before any handler runs, so a handler
	 * that reads the shared array already sees this id as fired. Both callers are read from their
	 * arrays first. The synchronous caller then finishes all its sets before the main-thread
	 * caller is asked to post. A position outside 0 to 84 throws ArrayIndexOutOfBoundsException at
	 * the initStates write, before any handler runs.
	 */
	@Override
	public void onStateChangeEvent(int position) {
		initStates[position] = true;
		EventCaller calledCallerMainThread = eventCallerMainThreadList[position];
		EventCaller calledCaller = eventCallerList[position];
		// The StateHandler constructor fills every slot of both arrays, so these null checks only
		// skip a slot that was left without a caller.
		if(calledCaller != null) {
			calledCaller.callAll();
		}
		// EventCallerOnMain.callAll only schedules work and may return without posting.
		// Main-thread handlers for this id therefore run no earlier than this point, after every
		// synchronous handler above has returned.
		if (calledCallerMainThread != null) {
			calledCallerMainThread.callAll();
		}
	}

	/**
	 * Wires one event set into every caller whose interface it implements. Each test is a separate
	 * if, not an else-if, so one set can be added to many lists. For example, a set implementing
	 * both $EventCall_AssetConfig_CONFIG_DIRTY and its MainThread variant goes into
	 * eventCallerList[0] and eventCallerMainThreadList[0]. A set that implements none of these
	 * interfaces, or a null value, is added nowhere. Each hard-coded index must equal the constant
	 * of the same name.
	 */
	public void addToCallerLists(EventSetInterface current) {
		// Each add also calls setHandler on the set. A set that matches k interfaces therefore
		// gets setHandler k times, always with the same StateHandler and the same shared
		// initStates array, because the constructor gives every caller the same two values.
		if (current instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
			eventCallerList[0].add(current);
		}
		// In every pair, the plain interface goes to eventCallerList and its MainThread variant
		// goes to eventCallerMainThreadList at the same index. Which interfaces a set implements
		// decides on which thread, or threads, it hears an event.
		if (current instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
			eventCallerMainThreadList[0].add(current);
		}
		if (current instanceof $EventCall_AssetConfig_STATE_REVERTED) {
			eventCallerList[1].add(current);
		}
		if (current instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[1].add(current);
		}
		// The ColorPipetteState interfaces map to ids 2 to 5 in the order of their constants:
		// STATE_REVERTED, POSITION, COLOR, SMOOTH_COLOR.
		if (current instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
			eventCallerList[2].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[2].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_POSITION) {
			eventCallerList[3].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
			eventCallerMainThreadList[3].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_COLOR) {
			eventCallerList[4].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
			eventCallerMainThreadList[4].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
			eventCallerList[5].add(current);
		}
		if (current instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
			eventCallerMainThreadList[5].add(current);
		}
		// The EditorLoadSettings interfaces map to ids 6 to 10. SOURCE_IMAGE and SOURCE_IMAGE_INFO
		// are separate interfaces with separate slots, 7 and 8.
		if (current instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
			eventCallerList[6].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[6].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
			eventCallerList[7].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
			eventCallerMainThreadList[7].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
			eventCallerList[8].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
			eventCallerMainThreadList[8].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
			eventCallerList[9].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
			eventCallerMainThreadList[9].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
			eventCallerList[10].add(current);
		}
		if (current instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
			eventCallerMainThreadList[10].add(current);
		}
		// The EditorSaveSettings interfaces map to ids 11 to 14, with STATE_REVERTED tested last
		// at 14, the same order as its constant.
		if (current instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
			eventCallerList[11].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
			eventCallerMainThreadList[11].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
			eventCallerList[12].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
			eventCallerMainThreadList[12].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
			eventCallerList[13].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
			eventCallerMainThreadList[13].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
			eventCallerList[14].add(current);
		}
		if (current instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[14].add(current);
		}
		// The EditorShowState interfaces map to ids 15 to 30, sixteen pairs of tests in the order
		// of the constants. EditorShowState_CHANGE_SIZE at 15 and EditorSaveSettings_CHANGE_SIZE
		// at 13 are different interfaces with different slots.
		if (current instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
			eventCallerList[15].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
			eventCallerMainThreadList[15].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_IMAGE_RECT) {
			eventCallerList[16].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
			eventCallerMainThreadList[16].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_EDIT_MODE) {
			eventCallerList[17].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
			eventCallerMainThreadList[17].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_IS_READY) {
			eventCallerList[18].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
			eventCallerMainThreadList[18].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_CANVAS_MODE) {
			eventCallerList[19].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
			eventCallerMainThreadList[19].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
			eventCallerList[20].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
			eventCallerMainThreadList[20].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
			eventCallerList[21].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
			eventCallerMainThreadList[21].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_TRANSFORMATION) {
			eventCallerList[22].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
			eventCallerMainThreadList[22].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
			eventCallerList[23].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
			eventCallerMainThreadList[23].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
			eventCallerList[24].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
			eventCallerMainThreadList[24].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
			eventCallerList[25].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
			eventCallerMainThreadList[25].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
			eventCallerList[26].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
			eventCallerMainThreadList[26].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
			eventCallerList[27].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
			eventCallerMainThreadList[27].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
			eventCallerList[28].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
			eventCallerMainThreadList[28].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
			eventCallerList[29].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
			eventCallerMainThreadList[29].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_STATE_REVERTED) {
			eventCallerList[30].add(current);
		}
		if (current instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[30].add(current);
		}
		// The HistoryState interfaces map to ids 31 to 36. UNDO and REDO come first, and
		// STATE_REVERTED closes the group.
		if (current instanceof $EventCall_HistoryState_UNDO) {
			eventCallerList[31].add(current);
		}
		if (current instanceof $EventCall_HistoryState_UNDO_MainThread) {
			eventCallerMainThreadList[31].add(current);
		}
		if (current instanceof $EventCall_HistoryState_REDO) {
			eventCallerList[32].add(current);
		}
		if (current instanceof $EventCall_HistoryState_REDO_MainThread) {
			eventCallerMainThreadList[32].add(current);
		}
		if (current instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
			eventCallerList[33].add(current);
		}
		if (current instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
			eventCallerMainThreadList[33].add(current);
		}
		if (current instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
			eventCallerList[34].add(current);
		}
		if (current instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
			eventCallerMainThreadList[34].add(current);
		}
		if (current instanceof $EventCall_HistoryState_HISTORY_CREATED) {
			eventCallerList[35].add(current);
		}
		if (current instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
			eventCallerMainThreadList[35].add(current);
		}
		if (current instanceof $EventCall_HistoryState_STATE_REVERTED) {
			eventCallerList[36].add(current);
		}
		if (current instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[36].add(current);
		}
		// The LayerListSettings interfaces map to ids 37 to 45. LayerListSettings_PREVIEW_DIRTY at
		// 45 is separate from EditorShowState_PREVIEW_DIRTY at 26, so a set needs both interfaces
		// to hear both events.
		if (current instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
			eventCallerList[37].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[37].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_ADD_LAYER) {
			eventCallerList[38].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
			eventCallerMainThreadList[38].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_LAYER_LIST) {
			eventCallerList[39].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
			eventCallerMainThreadList[39].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
			eventCallerList[40].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
			eventCallerMainThreadList[40].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
			eventCallerList[41].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
			eventCallerMainThreadList[41].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
			eventCallerList[42].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
			eventCallerMainThreadList[42].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
			eventCallerList[43].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
			eventCallerMainThreadList[43].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
			eventCallerList[44].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
			eventCallerMainThreadList[44].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
			eventCallerList[45].add(current);
		}
		if (current instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
			eventCallerMainThreadList[45].add(current);
		}
		// The OverlaySettings interfaces map to ids 46 to 51. OverlaySettings_POSITION at 50 is a
		// different slot from ColorPipetteState_POSITION at 3.
		if (current instanceof $EventCall_OverlaySettings_STATE_REVERTED) {
			eventCallerList[46].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[46].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_BACKDROP) {
			eventCallerList[47].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_BACKDROP_MainThread) {
			eventCallerMainThreadList[47].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_BLEND_MODE) {
			eventCallerList[48].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_BLEND_MODE_MainThread) {
			eventCallerMainThreadList[48].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_INTENSITY) {
			eventCallerList[49].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_INTENSITY_MainThread) {
			eventCallerMainThreadList[49].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_POSITION) {
			eventCallerList[50].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_POSITION_MainThread) {
			eventCallerMainThreadList[50].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID) {
			eventCallerList[51].add(current);
		}
		if (current instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread) {
			eventCallerMainThreadList[51].add(current);
		}
		// The ProgressState interfaces map to ids 52 to 57, with STATE_REVERTED last.
		if (current instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
			eventCallerList[52].add(current);
		}
		if (current instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
			eventCallerMainThreadList[52].add(current);
		}
		if (current instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
			eventCallerList[53].add(current);
		}
		if (current instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
			eventCallerMainThreadList[53].add(current);
		}
		if (current instanceof $EventCall_ProgressState_EXPORT_START) {
			eventCallerList[54].add(current);
		}
		if (current instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
			eventCallerMainThreadList[54].add(current);
		}
		if (current instanceof $EventCall_ProgressState_EXPORT_FINISH) {
			eventCallerList[55].add(current);
		}
		if (current instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
			eventCallerMainThreadList[55].add(current);
		}
		if (current instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
			eventCallerList[56].add(current);
		}
		if (current instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
			eventCallerMainThreadList[56].add(current);
		}
		if (current instanceof $EventCall_ProgressState_STATE_REVERTED) {
			eventCallerList[57].add(current);
		}
		if (current instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[57].add(current);
		}
		// The TransformSettings interfaces map to ids 58 to 65. CROP_RECT at 60 and
		// CROP_RECT_TRANSLATE at 65 are independent, so implementing one does not subscribe a set
		// to the other.
		if (current instanceof $EventCall_TransformSettings_STATE_REVERTED) {
			eventCallerList[58].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[58].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ASPECT) {
			eventCallerList[59].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
			eventCallerMainThreadList[59].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_CROP_RECT) {
			eventCallerList[60].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
			eventCallerMainThreadList[60].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ROTATION) {
			eventCallerList[61].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
			eventCallerMainThreadList[61].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ORIENTATION) {
			eventCallerList[62].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
			eventCallerMainThreadList[62].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
			eventCallerList[63].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
			eventCallerMainThreadList[63].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
			eventCallerList[64].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
			eventCallerMainThreadList[64].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
			eventCallerList[65].add(current);
		}
		if (current instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
			eventCallerMainThreadList[65].add(current);
		}
		// The UiConfigOverlay and UiConfigTheme interfaces map to ids 66 to 69, two per class,
		// with CONFIG_DIRTY before STATE_REVERTED in each.
		if (current instanceof $EventCall_UiConfigOverlay_CONFIG_DIRTY) {
			eventCallerList[66].add(current);
		}
		if (current instanceof $EventCall_UiConfigOverlay_CONFIG_DIRTY_MainThread) {
			eventCallerMainThreadList[66].add(current);
		}
		if (current instanceof $EventCall_UiConfigOverlay_STATE_REVERTED) {
			eventCallerList[67].add(current);
		}
		if (current instanceof $EventCall_UiConfigOverlay_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[67].add(current);
		}
		if (current instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
			eventCallerList[68].add(current);
		}
		if (current instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
			eventCallerMainThreadList[68].add(current);
		}
		if (current instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
			eventCallerList[69].add(current);
		}
		if (current instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[69].add(current);
		}
		// The UiState interfaces map to ids 70 and 71.
		if (current instanceof $EventCall_UiState_TOOL_MODE) {
			eventCallerList[70].add(current);
		}
		if (current instanceof $EventCall_UiState_TOOL_MODE_MainThread) {
			eventCallerMainThreadList[70].add(current);
		}
		if (current instanceof $EventCall_UiState_STATE_REVERTED) {
			eventCallerList[71].add(current);
		}
		if (current instanceof $EventCall_UiState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[71].add(current);
		}
		// The UiStateMenu interfaces map to ids 72 to 84. The final pair fills slot 84, the last
		// index of arrays of length EVENT_COUNT.
		if (current instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE) {
			eventCallerList[72].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread) {
			eventCallerMainThreadList[72].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE) {
			eventCallerList[73].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread) {
			eventCallerMainThreadList[73].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED) {
			eventCallerList[74].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread) {
			eventCallerMainThreadList[74].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ENTER_GROUND) {
			eventCallerList[75].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ENTER_GROUND_MainThread) {
			eventCallerMainThreadList[75].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ENTER_TOOL) {
			eventCallerList[76].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ENTER_TOOL_MainThread) {
			eventCallerMainThreadList[76].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_LEAVE_TOOL) {
			eventCallerList[77].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_LEAVE_TOOL_MainThread) {
			eventCallerMainThreadList[77].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL) {
			eventCallerList[78].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread) {
			eventCallerMainThreadList[78].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED) {
			eventCallerList[79].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread) {
			eventCallerMainThreadList[79].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_CANCEL_CLICKED) {
			eventCallerList[80].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread) {
			eventCallerMainThreadList[80].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_CLOSE_CLICKED) {
			eventCallerList[81].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread) {
			eventCallerMainThreadList[81].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_SAVE_CLICKED) {
			eventCallerList[82].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_SAVE_CLICKED_MainThread) {
			eventCallerMainThreadList[82].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_REFRESH_PANEL) {
			eventCallerList[83].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_REFRESH_PANEL_MainThread) {
			eventCallerMainThreadList[83].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_STATE_REVERTED) {
			eventCallerList[84].add(current);
		}
		if (current instanceof $EventCall_UiStateMenu_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[84].add(current);
		}
	}

	@Keep
	public PESDKEvents(StateHandler stateHandler) {
		initStates = new boolean[EVENT_COUNT];
		eventCallerList = new EventCaller[EVENT_COUNT];
		eventCallerMainThreadList = new EventCaller[EVENT_COUNT];
		// Each entry uses the constant's own name as both the idMap key and the workerName. The
		// plain interface's CALL_INTERFACE goes with the EventCaller, and the MainThread
		// interface's goes with the EventCallerOnMain.
		idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
		eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates,
				"AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates,
				"AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
		idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
		eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// ColorPipetteState, ids 2 to 5, follows the same three steps. getIdMap returns this map,
		// so the name entered here is the only name under which callers of getIdMap find the id.
		idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
		eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"ColorPipetteState_STATE_REVERTED",
				$EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"ColorPipetteState_STATE_REVERTED",
				$EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
		eventCallerList[ColorPipetteState_POSITION] = new EventCaller(stateHandler, initStates,
				"ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
		eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(stateHandler, initStates,
				"ColorPipetteState_POSITION",
				$EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
		idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
		eventCallerList[ColorPipetteState_COLOR] = new EventCaller(stateHandler, initStates,
				"ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
		eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(stateHandler, initStates,
				"ColorPipetteState_COLOR",
				$EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
		idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
		eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(stateHandler, initStates,
				"ColorPipetteState_SMOOTH_COLOR",
				$EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
		eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(stateHandler, initStates,
				"ColorPipetteState_SMOOTH_COLOR",
				$EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
		// EditorLoadSettings, ids 6 to 10. Leaving out a pair here would leave that slot null.
		// onStateChangeEvent would skip it, but addToCallerLists would throw NullPointerException
		// when it tries to add a set that implements the matching interface.
		idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
		eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"EditorLoadSettings_STATE_REVERTED",
				$EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"EditorLoadSettings_STATE_REVERTED",
				$EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
		eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(stateHandler, initStates,
				"EditorLoadSettings_SOURCE_IMAGE",
				$EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
		eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(stateHandler, initStates,
				"EditorLoadSettings_SOURCE_IMAGE",
				$EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
		idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
		eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(stateHandler, initStates,
				"EditorLoadSettings_SOURCE_IMAGE_INFO",
				$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
		eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(stateHandler,
				initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO",
				$EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
		idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
		eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(stateHandler, initStates,
				"EditorLoadSettings_PREVIEW_IMAGE_READY",
				$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
		eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(stateHandler,
				initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY",
				$EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
		idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
		eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(stateHandler, initStates,
				"EditorLoadSettings_IMAGE_IS_BROKEN",
				$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
		eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(stateHandler,
				initStates, "EditorLoadSettings_IMAGE_IS_BROKEN",
				$EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
		// EditorSaveSettings, ids 11 to 14. Entries are built in id order, so STATE_REVERTED comes
		// last for this class, as it does among the constants.
		idMap.put("EditorSaveSettings_OUTPUT_PATH", EditorSaveSettings_OUTPUT_PATH);
		eventCallerList[EditorSaveSettings_OUTPUT_PATH] = new EventCaller(stateHandler, initStates,
				"EditorSaveSettings_OUTPUT_PATH",
				$EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
		eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] = new EventCallerOnMain(stateHandler, initStates,
				"EditorSaveSettings_OUTPUT_PATH",
				$EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
		idMap.put("EditorSaveSettings_JPEG_QUALITY", EditorSaveSettings_JPEG_QUALITY);
		eventCallerList[EditorSaveSettings_JPEG_QUALITY] = new EventCaller(stateHandler, initStates,
				"EditorSaveSettings_JPEG_QUALITY",
				$EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
		eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] = new EventCallerOnMain(stateHandler, initStates,
				"EditorSaveSettings_JPEG_QUALITY",
				$EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
		idMap.put("EditorSaveSettings_CHANGE_SIZE", EditorSaveSettings_CHANGE_SIZE);
		eventCallerList[EditorSaveSettings_CHANGE_SIZE] = new EventCaller(stateHandler, initStates,
				"EditorSaveSettings_CHANGE_SIZE",
				$EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
		eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] = new EventCallerOnMain(stateHandler,
				initStates, "EditorSaveSettings_CHANGE_SIZE",
				$EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
		idMap.put("EditorSaveSettings_STATE_REVERTED", EditorSaveSettings_STATE_REVERTED);
		eventCallerList[EditorSaveSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"EditorSaveSettings_STATE_REVERTED",
				$EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"EditorSaveSettings_STATE_REVERTED",
				$EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// EditorShowState, sixteen ids from 15 to 30. Each CALL_INTERFACE must belong to the
		// interface that addToCallerLists tests at the same index. Giving a slot another event's
		// CALL_INTERFACE would make callAll call that other interface's handler on sets that were
		// wired for this one.
		idMap.put("EditorShowState_CHANGE_SIZE", EditorShowState_CHANGE_SIZE);
		eventCallerList[EditorShowState_CHANGE_SIZE] = new EventCaller(stateHandler, initStates,
				"EditorShowState_CHANGE_SIZE",
				$EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates,
				"EditorShowState_CHANGE_SIZE",
				$EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_IMAGE_RECT", EditorShowState_IMAGE_RECT);
		eventCallerList[EditorShowState_IMAGE_RECT] = new EventCaller(stateHandler, initStates,
				"EditorShowState_IMAGE_RECT",
				$EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_IMAGE_RECT] = new EventCallerOnMain(stateHandler, initStates,
				"EditorShowState_IMAGE_RECT",
				$EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_EDIT_MODE", EditorShowState_EDIT_MODE);
		eventCallerList[EditorShowState_EDIT_MODE] = new EventCaller(stateHandler, initStates,
				"EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates,
				"EditorShowState_EDIT_MODE",
				$EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_IS_READY", EditorShowState_IS_READY);
		eventCallerList[EditorShowState_IS_READY] = new EventCaller(stateHandler, initStates,
				"EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_IS_READY] = new EventCallerOnMain(stateHandler, initStates,
				"EditorShowState_IS_READY",
				$EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_CANVAS_MODE", EditorShowState_CANVAS_MODE);
		eventCallerList[EditorShowState_CANVAS_MODE] = new EventCaller(stateHandler, initStates,
				"EditorShowState_CANVAS_MODE",
				$EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_CANVAS_MODE] = new EventCallerOnMain(stateHandler, initStates,
				"EditorShowState_CANVAS_MODE",
				$EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_STAGE_OVERLAP", EditorShowState_STAGE_OVERLAP);
		eventCallerList[EditorShowState_STAGE_OVERLAP] = new EventCaller(stateHandler, initStates,
				"EditorShowState_STAGE_OVERLAP",
				$EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] = new EventCallerOnMain(stateHandler, initStates,
				"EditorShowState_STAGE_OVERLAP",
				$EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_PREVIEW_IS_READY", EditorShowState_PREVIEW_IS_READY);
		eventCallerList[EditorShowState_PREVIEW_IS_READY] = new EventCaller(stateHandler, initStates,
				"EditorShowState_PREVIEW_IS_READY",
				$EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_PREVIEW_IS_READY",
				$EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_TRANSFORMATION", EditorShowState_TRANSFORMATION);
		eventCallerList[EditorShowState_TRANSFORMATION] = new EventCaller(stateHandler, initStates,
				"EditorShowState_TRANSFORMATION",
				$EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_TRANSFORMATION] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_TRANSFORMATION",
				$EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_UI_OVERLAY_INVALID", EditorShowState_UI_OVERLAY_INVALID);
		eventCallerList[EditorShowState_UI_OVERLAY_INVALID] = new EventCaller(stateHandler, initStates,
				"EditorShowState_UI_OVERLAY_INVALID",
				$EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_UI_OVERLAY_INVALID",
				$EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", EditorShowState_LAYER_DOUBLE_TAPPED);
		eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCaller(stateHandler, initStates,
				"EditorShowState_LAYER_DOUBLE_TAPPED",
				$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_LAYER_DOUBLE_TAPPED",
				$EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_CANCELED_LAYER_EVENT", EditorShowState_CANCELED_LAYER_EVENT);
		eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCaller(stateHandler, initStates,
				"EditorShowState_CANCELED_LAYER_EVENT",
				$EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_CANCELED_LAYER_EVENT",
				$EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
		eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates,
				"EditorShowState_PREVIEW_DIRTY",
				$EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_PREVIEW_DIRTY",
				$EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
		eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(stateHandler, initStates,
				"EditorShowState_PREVIEW_RENDERED",
				$EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_PREVIEW_RENDERED",
				$EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
		eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(stateHandler, initStates,
				"EditorShowState_LAYER_TOUCH_START",
				$EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_LAYER_TOUCH_START",
				$EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
		eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(stateHandler, initStates,
				"EditorShowState_LAYER_TOUCH_END",
				$EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_LAYER_TOUCH_END",
				$EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
		idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
		eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"EditorShowState_STATE_REVERTED",
				$EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(stateHandler,
				initStates, "EditorShowState_STATE_REVERTED",
				$EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// HistoryState, ids 31 to 36. Each slot gets two independent callers, so a set that
		// implements both the plain and the MainThread interface for one event has its handler
		// called once on the firing thread and once more on the main thread.
		idMap.put("HistoryState_UNDO", HistoryState_UNDO);
		eventCallerList[HistoryState_UNDO] = new EventCaller(stateHandler, initStates,
				"HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
		eventCallerMainThreadList[HistoryState_UNDO] = new EventCallerOnMain(stateHandler, initStates,
				"HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
		idMap.put("HistoryState_REDO", HistoryState_REDO);
		eventCallerList[HistoryState_REDO] = new EventCaller(stateHandler, initStates,
				"HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
		eventCallerMainThreadList[HistoryState_REDO] = new EventCallerOnMain(stateHandler, initStates,
				"HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
		idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", HistoryState_HISTORY_LEVEL_LIST_CREATED);
		eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCaller(stateHandler, initStates,
				"HistoryState_HISTORY_LEVEL_LIST_CREATED",
				$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
		eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCallerOnMain(stateHandler,
				initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED",
				$EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
		idMap.put("HistoryState_CURRENT_STATE_UPDATED", HistoryState_CURRENT_STATE_UPDATED);
		eventCallerList[HistoryState_CURRENT_STATE_UPDATED] = new EventCaller(stateHandler, initStates,
				"HistoryState_CURRENT_STATE_UPDATED",
				$EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
		eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] = new EventCallerOnMain(stateHandler,
				initStates, "HistoryState_CURRENT_STATE_UPDATED",
				$EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
		idMap.put("HistoryState_HISTORY_CREATED", HistoryState_HISTORY_CREATED);
		eventCallerList[HistoryState_HISTORY_CREATED] = new EventCaller(stateHandler, initStates,
				"HistoryState_HISTORY_CREATED",
				$EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
		eventCallerMainThreadList[HistoryState_HISTORY_CREATED] = new EventCallerOnMain(stateHandler,
				initStates, "HistoryState_HISTORY_CREATED",
				$EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
		idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
		eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"HistoryState_STATE_REVERTED",
				$EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"HistoryState_STATE_REVERTED",
				$EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// LayerListSettings, ids 37 to 45. The name strings must match the constants exactly,
		// since idMap is the only link from an event's name to its slot.
		idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
		eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_STATE_REVERTED",
				$EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler,
				initStates, "LayerListSettings_STATE_REVERTED",
				$EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_ADD_LAYER", LayerListSettings_ADD_LAYER);
		eventCallerList[LayerListSettings_ADD_LAYER] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_ADD_LAYER",
				$EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_ADD_LAYER] = new EventCallerOnMain(stateHandler, initStates,
				"LayerListSettings_ADD_LAYER",
				$EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_LAYER_LIST", LayerListSettings_LAYER_LIST);
		eventCallerList[LayerListSettings_LAYER_LIST] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_LAYER_LIST",
				$EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_LAYER_LIST] = new EventCallerOnMain(stateHandler, initStates,
				"LayerListSettings_LAYER_LIST",
				$EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_REMOVE_LAYER", LayerListSettings_REMOVE_LAYER);
		eventCallerList[LayerListSettings_REMOVE_LAYER] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_REMOVE_LAYER",
				$EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] = new EventCallerOnMain(stateHandler, initStates,
				"LayerListSettings_REMOVE_LAYER",
				$EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_ACTIVE_LAYER", LayerListSettings_ACTIVE_LAYER);
		eventCallerList[LayerListSettings_ACTIVE_LAYER] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_ACTIVE_LAYER",
				$EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] = new EventCallerOnMain(stateHandler, initStates,
				"LayerListSettings_ACTIVE_LAYER",
				$EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_SELECTED_LAYER", LayerListSettings_SELECTED_LAYER);
		eventCallerList[LayerListSettings_SELECTED_LAYER] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_SELECTED_LAYER",
				$EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] = new EventCallerOnMain(stateHandler, initStates,
				"LayerListSettings_SELECTED_LAYER",
				$EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_BACKGROUND_COLOR", LayerListSettings_BACKGROUND_COLOR);
		eventCallerList[LayerListSettings_BACKGROUND_COLOR] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_BACKGROUND_COLOR",
				$EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] = new EventCallerOnMain(stateHandler,
				initStates, "LayerListSettings_BACKGROUND_COLOR",
				$EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_BRING_TO_FRONT", LayerListSettings_BRING_TO_FRONT);
		eventCallerList[LayerListSettings_BRING_TO_FRONT] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_BRING_TO_FRONT",
				$EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] = new EventCallerOnMain(stateHandler,
				initStates, "LayerListSettings_BRING_TO_FRONT",
				$EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
		idMap.put("LayerListSettings_PREVIEW_DIRTY", LayerListSettings_PREVIEW_DIRTY);
		eventCallerList[LayerListSettings_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates,
				"LayerListSettings_PREVIEW_DIRTY",
				$EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler,
				initStates, "LayerListSettings_PREVIEW_DIRTY",
				$EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
		// OverlaySettings, ids 46 to 51. Each EventCallerOnMain created here has its own pending
		// flag, so posts for one id never suppress posts for another.
		idMap.put("OverlaySettings_STATE_REVERTED", OverlaySettings_STATE_REVERTED);
		eventCallerList[OverlaySettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"OverlaySettings_STATE_REVERTED",
				$EventCall_OverlaySettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[OverlaySettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"OverlaySettings_STATE_REVERTED",
				$EventCall_OverlaySettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		idMap.put("OverlaySettings_BACKDROP", OverlaySettings_BACKDROP);
		eventCallerList[OverlaySettings_BACKDROP] = new EventCaller(stateHandler, initStates,
				"OverlaySettings_BACKDROP",
				$EventCall_OverlaySettings_BACKDROP.CALL_INTERFACE);
		eventCallerMainThreadList[OverlaySettings_BACKDROP] = new EventCallerOnMain(stateHandler, initStates,
				"OverlaySettings_BACKDROP",
				$EventCall_OverlaySettings_BACKDROP_MainThread.CALL_INTERFACE);
		idMap.put("OverlaySettings_BLEND_MODE", OverlaySettings_BLEND_MODE);
		eventCallerList[OverlaySettings_BLEND_MODE] = new EventCaller(stateHandler, initStates,
				"OverlaySettings_BLEND_MODE",
				$EventCall_OverlaySettings_BLEND_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[OverlaySettings_BLEND_MODE] = new EventCallerOnMain(stateHandler, initStates,
				"OverlaySettings_BLEND_MODE",
				$EventCall_OverlaySettings_BLEND_MODE_MainThread.CALL_INTERFACE);
		idMap.put("OverlaySettings_INTENSITY", OverlaySettings_INTENSITY);
		eventCallerList[OverlaySettings_INTENSITY] = new EventCaller(stateHandler, initStates,
				"OverlaySettings_INTENSITY",
				$EventCall_OverlaySettings_INTENSITY.CALL_INTERFACE);
		eventCallerMainThreadList[OverlaySettings_INTENSITY] = new EventCallerOnMain(stateHandler, initStates,
				"OverlaySettings_INTENSITY",
				$EventCall_OverlaySettings_INTENSITY_MainThread.CALL_INTERFACE);
		idMap.put("OverlaySettings_POSITION", OverlaySettings_POSITION);
		eventCallerList[OverlaySettings_POSITION] = new EventCaller(stateHandler, initStates,
				"OverlaySettings_POSITION",
				$EventCall_OverlaySettings_POSITION.CALL_INTERFACE);
		eventCallerMainThreadList[OverlaySettings_POSITION] = new EventCallerOnMain(stateHandler, initStates,
				"OverlaySettings_POSITION",
				$EventCall_OverlaySettings_POSITION_MainThread.CALL_INTERFACE);
		idMap.put("OverlaySettings_PLACEMENT_INVALID", OverlaySettings_PLACEMENT_INVALID);
		eventCallerList[OverlaySettings_PLACEMENT_INVALID] = new EventCaller(stateHandler, initStates,
				"OverlaySettings_PLACEMENT_INVALID",
				$EventCall_OverlaySettings_PLACEMENT_INVALID.CALL_INTERFACE);
		eventCallerMainThreadList[OverlaySettings_PLACEMENT_INVALID] = new EventCallerOnMain(stateHandler,
				initStates, "OverlaySettings_PLACEMENT_INVALID",
				$EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);
		// ProgressState, ids 52 to 57. Firing several of these ids in a row posts up to one
		// main-thread run per id, and each run calls only the sets of its own id.
		idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
		eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(stateHandler, initStates,
				"ProgressState_PREVIEW_BUSY",
				$EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
		eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(stateHandler, initStates,
				"ProgressState_PREVIEW_BUSY",
				$EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
		idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
		eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(stateHandler, initStates,
				"ProgressState_PREVIEW_IDLE",
				$EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
		eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(stateHandler, initStates,
				"ProgressState_PREVIEW_IDLE",
				$EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
		idMap.put("ProgressState_EXPORT_START", ProgressState_EXPORT_START);
		eventCallerList[ProgressState_EXPORT_START] = new EventCaller(stateHandler, initStates,
				"ProgressState_EXPORT_START",
				$EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
		eventCallerMainThreadList[ProgressState_EXPORT_START] = new EventCallerOnMain(stateHandler, initStates,
				"ProgressState_EXPORT_START",
				$EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
		idMap.put("ProgressState_EXPORT_FINISH", ProgressState_EXPORT_FINISH);
		eventCallerList[ProgressState_EXPORT_FINISH] = new EventCaller(stateHandler, initStates,
				"ProgressState_EXPORT_FINISH",
				$EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
		eventCallerMainThreadList[ProgressState_EXPORT_FINISH] = new EventCallerOnMain(stateHandler, initStates,
				"ProgressState_EXPORT_FINISH",
				$EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
		idMap.put("ProgressState_EXPORT_PROGRESS", ProgressState_EXPORT_PROGRESS);
		eventCallerList[ProgressState_EXPORT_PROGRESS] = new EventCaller(stateHandler, initStates,
				"ProgressState_EXPORT_PROGRESS",
				$EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
		eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] = new EventCallerOnMain(stateHandler,
				initStates, "ProgressState_EXPORT_PROGRESS",
				$EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
		idMap.put("ProgressState_STATE_REVERTED", ProgressState_STATE_REVERTED);
		eventCallerList[ProgressState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"ProgressState_STATE_REVERTED",
				$EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[ProgressState_STATE_REVERTED] = new EventCallerOnMain(stateHandler,
				initStates, "ProgressState_STATE_REVERTED",
				$EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// TransformSettings, ids 58 to 65, whose slots start at the offset getObserverOffset
		// returns for this class.
		idMap.put("TransformSettings_STATE_REVERTED", TransformSettings_STATE_REVERTED);
		eventCallerList[TransformSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"TransformSettings_STATE_REVERTED",
				$EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler,
				initStates, "TransformSettings_STATE_REVERTED",
				$EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_ASPECT", TransformSettings_ASPECT);
		eventCallerList[TransformSettings_ASPECT] = new EventCaller(stateHandler, initStates,
				"TransformSettings_ASPECT",
				$EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_ASPECT] = new EventCallerOnMain(stateHandler, initStates,
				"TransformSettings_ASPECT",
				$EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_CROP_RECT", TransformSettings_CROP_RECT);
		eventCallerList[TransformSettings_CROP_RECT] = new EventCaller(stateHandler, initStates,
				"TransformSettings_CROP_RECT",
				$EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_CROP_RECT] = new EventCallerOnMain(stateHandler, initStates,
				"TransformSettings_CROP_RECT",
				$EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_ROTATION", TransformSettings_ROTATION);
		eventCallerList[TransformSettings_ROTATION] = new EventCaller(stateHandler, initStates,
				"TransformSettings_ROTATION",
				$EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_ROTATION] = new EventCallerOnMain(stateHandler, initStates,
				"TransformSettings_ROTATION",
				$EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_ORIENTATION", TransformSettings_ORIENTATION);
		eventCallerList[TransformSettings_ORIENTATION] = new EventCaller(stateHandler, initStates,
				"TransformSettings_ORIENTATION",
				$EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_ORIENTATION] = new EventCallerOnMain(stateHandler,
				initStates, "TransformSettings_ORIENTATION",
				$EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_ORIENTATION_OFFSET", TransformSettings_ORIENTATION_OFFSET);
		eventCallerList[TransformSettings_ORIENTATION_OFFSET] = new EventCaller(stateHandler, initStates,
				"TransformSettings_ORIENTATION_OFFSET",
				$EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] = new EventCallerOnMain(stateHandler,
				initStates, "TransformSettings_ORIENTATION_OFFSET",
				$EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_HORIZONTAL_FLIP", TransformSettings_HORIZONTAL_FLIP);
		eventCallerList[TransformSettings_HORIZONTAL_FLIP] = new EventCaller(stateHandler, initStates,
				"TransformSettings_HORIZONTAL_FLIP",
				$EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] = new EventCallerOnMain(stateHandler,
				initStates, "TransformSettings_HORIZONTAL_FLIP",
				$EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
		idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
		eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(stateHandler, initStates,
				"TransformSettings_CROP_RECT_TRANSLATE",
				$EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
		eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(stateHandler,
				initStates, "TransformSettings_CROP_RECT_TRANSLATE",
				$EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
		// UiConfigOverlay and UiConfigTheme, ids 66 to 69, two per class.
		idMap.put("UiConfigOverlay_CONFIG_DIRTY", UiConfigOverlay_CONFIG_DIRTY);
		eventCallerList[UiConfigOverlay_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates,
				"UiConfigOverlay_CONFIG_DIRTY",
				$EventCall_UiConfigOverlay_CONFIG_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[UiConfigOverlay_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates,
				"UiConfigOverlay_CONFIG_DIRTY",
				$EventCall_UiConfigOverlay_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
		idMap.put("UiConfigOverlay_STATE_REVERTED", UiConfigOverlay_STATE_REVERTED);
		eventCallerList[UiConfigOverlay_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"UiConfigOverlay_STATE_REVERTED",
				$EventCall_UiConfigOverlay_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[UiConfigOverlay_STATE_REVERTED] = new EventCallerOnMain(stateHandler,
				initStates, "UiConfigOverlay_STATE_REVERTED",
				$EventCall_UiConfigOverlay_STATE_REVERTED_MainThread.CALL_INTERFACE);
		idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
		eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates,
				"UiConfigTheme_CONFIG_DIRTY",
				$EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates,
				"UiConfigTheme_CONFIG_DIRTY",
				$EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
		idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
		eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"UiConfigTheme_STATE_REVERTED",
				$EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"UiConfigTheme_STATE_REVERTED",
				$EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// UiState, ids 70 and 71.
		idMap.put("UiState_TOOL_MODE", UiState_TOOL_MODE);
		eventCallerList[UiState_TOOL_MODE] = new EventCaller(stateHandler, initStates,
				"UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[UiState_TOOL_MODE] = new EventCallerOnMain(stateHandler, initStates,
				"UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE);
		idMap.put("UiState_STATE_REVERTED", UiState_STATE_REVERTED);
		eventCallerList[UiState_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[UiState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"UiState_STATE_REVERTED",
				$EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// UiStateMenu, ids 72 to 84. The last entries fill slot 84, so after this point no slot in
		// either caller array is null.
		idMap.put("UiStateMenu_ACCEPT_AND_LEAVE", UiStateMenu_ACCEPT_AND_LEAVE);
		eventCallerList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_ACCEPT_AND_LEAVE",
				$EventCall_UiStateMenu_ACCEPT_AND_LEAVE.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCallerOnMain(stateHandler,
				initStates, "UiStateMenu_ACCEPT_AND_LEAVE",
				$EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_CANCEL_AND_LEAVE", UiStateMenu_CANCEL_AND_LEAVE);
		eventCallerList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_CANCEL_AND_LEAVE",
				$EventCall_UiStateMenu_CANCEL_AND_LEAVE.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCallerOnMain(stateHandler,
				initStates, "UiStateMenu_CANCEL_AND_LEAVE",
				$EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_TOOL_STACK_CHANGED", UiStateMenu_TOOL_STACK_CHANGED);
		eventCallerList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_TOOL_STACK_CHANGED",
				$EventCall_UiStateMenu_TOOL_STACK_CHANGED.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCallerOnMain(stateHandler,
				initStates, "UiStateMenu_TOOL_STACK_CHANGED",
				$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_ENTER_GROUND", UiStateMenu_ENTER_GROUND);
		eventCallerList[UiStateMenu_ENTER_GROUND] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_ENTER_GROUND",
				$EventCall_UiStateMenu_ENTER_GROUND.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_ENTER_GROUND] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_ENTER_GROUND",
				$EventCall_UiStateMenu_ENTER_GROUND_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_ENTER_TOOL", UiStateMenu_ENTER_TOOL);
		eventCallerList[UiStateMenu_ENTER_TOOL] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_ENTER_TOOL",
				$EventCall_UiStateMenu_ENTER_TOOL.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_ENTER_TOOL] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_ENTER_TOOL",
				$EventCall_UiStateMenu_ENTER_TOOL_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_LEAVE_TOOL", UiStateMenu_LEAVE_TOOL);
		eventCallerList[UiStateMenu_LEAVE_TOOL] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_LEAVE_TOOL",
				$EventCall_UiStateMenu_LEAVE_TOOL.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_LEAVE_TOOL] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_LEAVE_TOOL",
				$EventCall_UiStateMenu_LEAVE_TOOL_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_LEAVE_AND_REVERT_TOOL", UiStateMenu_LEAVE_AND_REVERT_TOOL);
		eventCallerList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_LEAVE_AND_REVERT_TOOL",
				$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCallerOnMain(stateHandler,
				initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL",
				$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_ACCEPT_CLICKED", UiStateMenu_ACCEPT_CLICKED);
		eventCallerList[UiStateMenu_ACCEPT_CLICKED] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_ACCEPT_CLICKED",
				$EventCall_UiStateMenu_ACCEPT_CLICKED.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_ACCEPT_CLICKED] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_ACCEPT_CLICKED",
				$EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_CANCEL_CLICKED", UiStateMenu_CANCEL_CLICKED);
		eventCallerList[UiStateMenu_CANCEL_CLICKED] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_CANCEL_CLICKED",
				$EventCall_UiStateMenu_CANCEL_CLICKED.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_CANCEL_CLICKED] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_CANCEL_CLICKED",
				$EventCall_UiStateMenu_CANCEL_CLICKED_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_CLOSE_CLICKED", UiStateMenu_CLOSE_CLICKED);
		eventCallerList[UiStateMenu_CLOSE_CLICKED] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_CLOSE_CLICKED",
				$EventCall_UiStateMenu_CLOSE_CLICKED.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_CLOSE_CLICKED] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_CLOSE_CLICKED",
				$EventCall_UiStateMenu_CLOSE_CLICKED_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_SAVE_CLICKED", UiStateMenu_SAVE_CLICKED);
		eventCallerList[UiStateMenu_SAVE_CLICKED] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_SAVE_CLICKED",
				$EventCall_UiStateMenu_SAVE_CLICKED.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_SAVE_CLICKED] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_SAVE_CLICKED",
				$EventCall_UiStateMenu_SAVE_CLICKED_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_REFRESH_PANEL", UiStateMenu_REFRESH_PANEL);
		eventCallerList[UiStateMenu_REFRESH_PANEL] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_REFRESH_PANEL",
				$EventCall_UiStateMenu_REFRESH_PANEL.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_REFRESH_PANEL] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_REFRESH_PANEL",
				$EventCall_UiStateMenu_REFRESH_PANEL_MainThread.CALL_INTERFACE);
		idMap.put("UiStateMenu_STATE_REVERTED", UiStateMenu_STATE_REVERTED);
		eventCallerList[UiStateMenu_STATE_REVERTED] = new EventCaller(stateHandler, initStates,
				"UiStateMenu_STATE_REVERTED",
				$EventCall_UiStateMenu_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[UiStateMenu_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates,
				"UiStateMenu_STATE_REVERTED",
				$EventCall_UiStateMenu_STATE_REVERTED_MainThread.CALL_INTERFACE);
	}

	/**
	 * Attaches receiver to the event set for its accessor class, creating and wiring that set the
	 * first time the accessor is seen. Sets are stored under the accessor class, but this unlocked
	 * first lookup uses receiver.getClass(). It therefore hits only when the receiver's class is
	 * itself a key; otherwise the locked path below resolves the accessor and finds or builds the
	 * set. A receiver whose class chain has no accessor is ignored.
	 */
	@Override
	public void register(Object receiver) {
		EventSetInterface eventSet = eventAccessors.get(receiver.getClass());
		if (eventSet == null) {
			// Only a cache miss takes the lock. Every return from this branch releases it first.
			eventAccessorLock.lock();
			// The search starts at the receiver's runtime class and moves to its superclasses one
			// step at a time.
			Class accesClassIntern = receiver.getClass();
			Class accessor = $EventAccessorMap.classAccessorsMap.get(accesClassIntern);
			// Walk up the class hierarchy until a generated accessor is found
			while (accessor == null) {
				// The lookup runs before the stop test, so Object.class itself is also looked up.
				// Example: for class C extends B, with an accessor listed for B, get(C) is null;
				// the loop steps to B, finds the accessor and exits. With no entry for B either,
				// it steps to Object, finds nothing and breaks.
				accesClassIntern = accesClassIntern.getSuperclass();
				accessor = $EventAccessorMap.classAccessorsMap.get(accesClassIntern);
				if (accesClassIntern == null || accesClassIntern == Object.class) {
					break;
				}
			}
			// No accessor anywhere in the class chain: the lock is released and the receiver is
			// not added to anything, with no error reported.
			if (accessor == null) {
				eventAccessorLock.unlock();
				return;
			}
			// Another receiver with the same accessor class has already created the set. The lock
			// is released before add, so this receiver joins the existing set without wiring it
			// into the caller lists a second time.
			eventSet = eventAccessors.get(accessor);
			if (eventSet != null) {
				eventAccessorLock.unlock();
				eventSet.add(receiver);
				return;
			}
			try {
				// newInstance needs an accessible no-argument constructor on the accessor class.
				// Either reflective failure is only printed.
				eventSet = (EventSetInterface) accessor.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			// Wiring happens once per accessor class, before the set is cached. Every later
			// receiver with that accessor takes the early return above and is only added to the
			// set, so no caller list holds the same set twice.
			addToCallerLists(eventSet);
			eventAccessors.put(accessor, eventSet);
			eventAccessorLock.unlock();
		}

		// All receivers that resolve to one accessor class share this single set. The callers loop
		// over the set, not over individual receivers.
		eventSet.add(receiver);
	}

	/**
	 * Removes receiver from the set for its accessor class. The accessor is found with the same
	 * superclass walk as in register, done without the lock; only the cache read is locked. If no
	 * set was ever created for that accessor, nothing happens. The set itself stays in the caller
	 * lists even when its last receiver is removed.
	 */
	@Override
	public void unregister(Object receiver) {
		Class accesClassIntern = receiver.getClass();
		Class accessor = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(accesClassIntern);
		while (accessor == null) {
			accesClassIntern = accesClassIntern.getSuperclass();
			accessor = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(accesClassIntern);
			if (accesClassIntern == null || accesClassIntern == Object.class) {
				break;
			}
		}

		// The lock is held only for the read, and remove is called after it is released.
		eventAccessorLock.lock();
		EventSetInterface eventSet = eventAccessors.get(accessor);
		eventAccessorLock.unlock();
		if (eventSet != null) {
			eventSet.remove(receiver);
		}
	}

	/**
	 * Holds the event sets subscribed to one event id and calls them on the thread that calls
	 * callAll. writeLock guards objects during both adding and looping. eventCall is the per-id
	 * CALL_INTERFACE that is applied to each set in turn.
	 */
	public static class EventCaller {
		public final Lock writeLock = new ReentrantLock();
		/**
		 * The same array object is shared with every other caller and handed to each set in add.
		 */
		public boolean[] initStates;
		public EventCall eventCall;
		public String workerName;
		/**
		 * objects is created as an anonymous subclass of CallSet. add, callAll and the main-thread
		 * runnable of the subclass all access it only while holding writeLock.
		 */
		public CallSet<EventSetInterface> objects;
		public StateHandler stateHandler;

		/**
		 * Stores its arguments as given. A new caller has no sets yet, so calling callAll on it
		 * calls nothing.
		 */
		public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
			this.stateHandler = stateHandler;
			this.eventCall = eventCall;
			this.workerName = workerName;
			this.initStates = initStates;
			objects = new CallSet<EventSetInterface>() {
			};
		}

		/**
		 * setHandler runs before the set can be reached in objects, so callAll never reaches a set
		 * that has not yet received the handler and the shared flags. Because add takes writeLock,
		 * a thread adding while another thread is inside callAll waits until that dispatch ends.
		 */
		public void add(EventSetInterface current) {
			current.setHandler(stateHandler, initStates);
			writeLock.lock();
			objects.add(current);
			writeLock.unlock();
		}

		/**
		 * Runs on the calling thread and holds writeLock across the whole loop. Each set present
		 * when the loop starts is called once per callAll, in the order objects returns them. An
		 * add from another thread waits until the loop is done.
		 */
		public void callAll() {
			writeLock.lock();
			for (EventSetInterface list : objects) {
				eventCall.call(list);
			}
			writeLock.unlock();
		}


	}

	/**
	 * A variant whose callAll hands the dispatch to the main thread through ThreadUtils instead of
	 * running it on the firing thread, with at most one run pending at a time.
	 */
	public static final class EventCallerOnMain extends EventCaller {
		/**
		 * waitForCalled is true from the moment a run is posted until that run starts. It is
		 * volatile so that the main thread's reset is seen by the synchronized callAll running on
		 * other threads.
		 */
		public volatile boolean waitForCalled = false;
		/**
		 * Each caller creates one runnable and posts that same object again for every new run, so
		 * no objects are created per firing.
		 */
		public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {

			@Override
			public void run() {
				// The flag is cleared before the loop, not after. An event fired while these sets
				// are being called therefore posts a new run instead of being dropped because of
				// the run already in progress.
				waitForCalled = false;
				// Same lock and loop as EventCaller.callAll, so this main-thread dispatch never
				// overlaps with an add on this caller running on another thread.
				writeLock.lock();
				for (EventSetInterface list : objects) {
					eventCall.call(list);
				}
				writeLock.unlock();
			}
		};

		/**
		 * Passes everything to EventCaller. The runnable and the pending flag come from field
		 * initializers, so each instance starts with no run pending.
		 */
		public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
			super(stateHandler, initStates, workerName, eventCall);
		}

		/**
		 * synchronized makes testing and setting waitForCalled a single step, so two threads
		 * firing at the same moment cannot both post. Example: three firings before the main
		 * thread starts the runnable lead to one post. The first sets the flag and posts; the next
		 * two see the flag set and return. The single run then calls each set once.
		 */
		@Override
		public synchronized void callAll() {
			// Coalesce calls until the pending main thread run has started
			if (waitForCalled) {
				return;
			}
			// The flag is set before posting, so a firing from another thread that enters after
			// this one releases the monitor already sees it set.
			waitForCalled = true;
			ThreadUtils.runOnMainThread(mainThreadRunnable);
		}
	}
}
