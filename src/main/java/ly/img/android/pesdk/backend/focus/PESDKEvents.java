/*
 * Routes state change notifications, identified by integer event ids, to registered observers,
 * both on the calling thread and on the main thread. Each state class owns a contiguous block of
 * the 67 ids. The StateHandler constructor builds one synchronous EventCaller and one main thread
 * EventCallerOnMain per id, and all of them share the initStates array. register maps an object's
 * class to an accessor class through $EventAccessorMap, keeps one accessor instance per accessor
 * class, sorts that instance into the caller lists by the interfaces it implements, and then adds
 * the object to it. onStateChangeEvent marks the id as fired, runs the synchronous caller, and
 * then posts the main thread caller, so the StateHandler constructor must have filled the arrays
 * before register or onStateChangeEvent is called.
 */
package ly.img.android.pesdk.backend.focus;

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
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS;
import ly.img.android.events.$EventCall_FocusSettings_GRADIENT_RADIUS_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY;
import ly.img.android.events.$EventCall_FocusSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_MODE;
import ly.img.android.events.$EventCall_FocusSettings_MODE_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_POSITION;
import ly.img.android.events.$EventCall_FocusSettings_POSITION_MainThread;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED;
import ly.img.android.events.$EventCall_FocusSettings_STATE_REVERTED_MainThread;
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
import ly.img.android.pesdk.backend.focus.events.$EventAccessorMap;
import ly.img.android.pesdk.backend.model.EventCall;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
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

public class PESDKEvents implements EventHandlerInterface {
	/**
	 * Fully qualified name of the AssetConfig state class, kept as a string constant next to that
	 * class's ids. Each CLASS_ constant below names the state class whose ids follow it, and each
	 * string matches the package of the class imported above.
	 */
	public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";

	/**
	 * Event ids are dense indexes into eventCallerList, eventCallerMainThreadList and initStates,
	 * running from 0 to 66 with no gaps. Each state class owns one contiguous block, and
	 * AssetConfig's block is 0 and 1. Changing a value means keeping blocks contiguous, updating
	 * the matching offset in getObserverOffset, and keeping every id below EVENT_COUNT.
	 */
	public static final int AssetConfig_CONFIG_DIRTY = 0;
	public static final int AssetConfig_STATE_REVERTED = 1;


	public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";

	/**
	 * ColorPipetteState owns ids 2 to 5, so getObserverOffset returns 2 for it. STATE_REVERTED
	 * comes first in this block but last in others, such as EditorSaveSettings at 14, so its
	 * position inside a block differs from class to class.
	 */
	public static final int ColorPipetteState_STATE_REVERTED = 2;
	public static final int ColorPipetteState_POSITION = 3;
	public static final int ColorPipetteState_COLOR = 4;
	public static final int ColorPipetteState_SMOOTH_COLOR = 5;


	public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";

	/**
	 * EditorLoadSettings owns the five ids 6 to 10, and 6 is the offset getObserverOffset returns
	 * for it.
	 */
	public static final int EditorLoadSettings_STATE_REVERTED = 6;
	public static final int EditorLoadSettings_SOURCE_IMAGE = 7;
	public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
	public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
	public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;


	public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";

	/**
	 * EditorSaveSettings owns ids 11 to 14, with STATE_REVERTED at the end of the block rather
	 * than the start.
	 */
	public static final int EditorSaveSettings_OUTPUT_PATH = 11;
	public static final int EditorSaveSettings_JPEG_QUALITY = 12;
	public static final int EditorSaveSettings_CHANGE_SIZE = 13;
	public static final int EditorSaveSettings_STATE_REVERTED = 14;


	public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";

	/**
	 * EditorShowState owns the largest block, the sixteen ids 15 to 30. For example, PREVIEW_DIRTY
	 * is 15 + 11 = 26 and STATE_REVERTED closes the block at 30.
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


	public static final String CLASS_FocusSettings = "ly.img.android.pesdk.backend.model.state.FocusSettings";

	/**
	 * FocusSettings owns ids 31 to 35, so POSITION sits two places after the offset: 31 + 2 = 33.
	 */
	public static final int FocusSettings_STATE_REVERTED = 31;
	public static final int FocusSettings_MODE = 32;
	public static final int FocusSettings_POSITION = 33;
	public static final int FocusSettings_GRADIENT_RADIUS = 34;
	public static final int FocusSettings_INTENSITY = 35;


	public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";

	/**
	 * HistoryState owns ids 36 to 41, with offset 36.
	 */
	public static final int HistoryState_UNDO = 36;
	public static final int HistoryState_REDO = 37;
	public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 38;
	public static final int HistoryState_CURRENT_STATE_UPDATED = 39;
	public static final int HistoryState_HISTORY_CREATED = 40;
	public static final int HistoryState_STATE_REVERTED = 41;


	public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";

	/**
	 * LayerListSettings owns the nine ids 42 to 50, with offset 42.
	 */
	public static final int LayerListSettings_STATE_REVERTED = 42;
	public static final int LayerListSettings_ADD_LAYER = 43;
	public static final int LayerListSettings_LAYER_LIST = 44;
	public static final int LayerListSettings_REMOVE_LAYER = 45;
	public static final int LayerListSettings_ACTIVE_LAYER = 46;
	public static final int LayerListSettings_SELECTED_LAYER = 47;
	public static final int LayerListSettings_BACKGROUND_COLOR = 48;
	public static final int LayerListSettings_BRING_TO_FRONT = 49;
	public static final int LayerListSettings_PREVIEW_DIRTY = 50;


	public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";

	/**
	 * ProgressState owns ids 51 to 56, with offset 51.
	 */
	public static final int ProgressState_PREVIEW_BUSY = 51;
	public static final int ProgressState_PREVIEW_IDLE = 52;
	public static final int ProgressState_EXPORT_START = 53;
	public static final int ProgressState_EXPORT_FINISH = 54;
	public static final int ProgressState_EXPORT_PROGRESS = 55;
	public static final int ProgressState_STATE_REVERTED = 56;


	public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";

	/**
	 * TransformSettings owns the eight ids 57 to 64, with offset 57.
	 */
	public static final int TransformSettings_STATE_REVERTED = 57;
	public static final int TransformSettings_ASPECT = 58;
	public static final int TransformSettings_CROP_RECT = 59;
	public static final int TransformSettings_ROTATION = 60;
	public static final int TransformSettings_ORIENTATION = 61;
	public static final int TransformSettings_ORIENTATION_OFFSET = 62;
	public static final int TransformSettings_HORIZONTAL_FLIP = 63;
	public static final int TransformSettings_CROP_RECT_TRANSLATE = 64;


	public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";

	/**
	 * UiConfigTheme owns the last block, 65 and 66, so its final id is EVENT_COUNT - 1.
	 */
	public static final int UiConfigTheme_CONFIG_DIRTY = 65;
	public static final int UiConfigTheme_STATE_REVERTED = 66;


	/**
	 * The highest id, 66, plus one. This value sizes all three per-id arrays in the StateHandler
	 * constructor, so a new id at 67 would need this raised first, or storing its callers throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int EVENT_COUNT = 67;
	/**
	 * Synchronous callers indexed by event id. The field stays null until the StateHandler
	 * constructor allocates it.
	 */
	public EventCaller[] eventCallerList;
	/**
	 * Main thread callers, indexed the same way as eventCallerList, so slot 33 in both arrays
	 * belongs to FocusSettings_POSITION.
	 */
	public EventCaller[] eventCallerMainThreadList;

	/**
	 * Maps each event name to its id, with keys spelled exactly like the constants, for example
	 * "HistoryState_REDO" to 37. The StateHandler constructor fills it, and getIdMap returns this
	 * same map object.
	 */
	public HashMap<String, Integer> idMap = new HashMap<String, Integer>();
	/**
	 * Caches one EventSetInterface instance per accessor class. That single instance is shared by
	 * every registered object whose class resolves to the accessor class, and it is what the
	 * callers hold.
	 */
	public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
	/**
	 * Guards the resolve-and-create sequence in register and the map read in unregister. Being
	 * reentrant, it tolerates nested locking on the same thread.
	 */
	public Lock eventAccessorLock = new ReentrantLock();

	/**
	 * Returns the live idMap rather than a copy, so changes made by a caller are visible in this
	 * object.
	 */
	@Override
	public HashMap<String, Integer> getIdMap() {
		return idMap;
	}


	/**
	 * Returns the id of the first event of the given state class, or -1 if the class is unknown.
	 */
	@Override
	public int getObserverOffset(Class aClass) {
		// Checks run top to bottom with isAssignableFrom, so a subclass of a state class gets that
		// class's offset, and the first matching type wins even though the checks are not in id
		// order. For example, a FocusSettings instance's class yields 31, which is
		// FocusSettings_STATE_REVERTED, the first of its ids 31 to 35. A null argument throws
		// NullPointerException at this first check.
		if (AssetConfig.class.isAssignableFrom(aClass)) {
			return 0;
		}
		if (UiConfigTheme.class.isAssignableFrom(aClass)) {
			return 65;
		}
		if (ColorPipetteState.class.isAssignableFrom(aClass)) {
			return 2;
		}
		if (EditorShowState.class.isAssignableFrom(aClass)) {
			return 15;
		}
		if (FocusSettings.class.isAssignableFrom(aClass)) {
			return 31;
		}
		if (EditorLoadSettings.class.isAssignableFrom(aClass)) {
			return 6;
		}
		if (EditorSaveSettings.class.isAssignableFrom(aClass)) {
			return 11;
		}
		if (LayerListSettings.class.isAssignableFrom(aClass)) {
			return 42;
		}
		if (ProgressState.class.isAssignableFrom(aClass)) {
			return 51;
		}
		if (TransformSettings.class.isAssignableFrom(aClass)) {
			return 57;
		}
		if (HistoryState.class.isAssignableFrom(aClass)) {
			return 36;
		}
		// Reached for any class assignable to none of the eleven types above, such as Object.
		return -1;
	}


	@SuppressWarnings({"WeakerAccess"})
	@Keep
	public PESDKEvents() {
	}

	/**
	 * Holds one flag per event id. onStateChangeEvent sets a flag to true the first time that id
	 * fires, and this class never resets it. The same array object is passed to every caller and,
	 * through setHandler, to every accessor, so a write here is seen through all of those
	 * references.
	 */
	public boolean[] initStates;

	/**
	 * The handler argument is ignored, so init creates no caller arrays for an instance from the
	 * no-argument constructor.
	 */
	@Override
	public void init(SettingsHolderInterface handler) {
		// Nothing to do here, all setup happens in the constructor.
	}

	/**
	 * For each of the 67 ids, this records the name in idMap and creates a synchronous caller and
	 * a main thread caller. Both callers share this stateHandler and the single initStates array
	 * and carry the event name and the generated CALL_INTERFACE for that event.
	 */
	@Keep
	public PESDKEvents(StateHandler stateHandler) {
		// Allocates all three arrays at length EVENT_COUNT before any are filled, so each event
		// starts with its initStates flag false.
		initStates = new boolean[EVENT_COUNT];
		eventCallerList = new EventCaller[EVENT_COUNT];
		eventCallerMainThreadList = new EventCaller[EVENT_COUNT];

		// id is reassigned from a constant before each block, so the idMap entry and both array
		// stores in a block land on the same index. A block whose constant differs from its
		// strings would file the callers under the wrong event.
		int id;
		id = AssetConfig_CONFIG_DIRTY;
		idMap.put("AssetConfig_CONFIG_DIRTY", id);
		// The plain caller and the MainThread caller for one id get different CALL_INTERFACE
		// objects, so one event can be delivered through two separate generated interfaces.
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
		id = AssetConfig_STATE_REVERTED;
		idMap.put("AssetConfig_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// The blocks follow ascending ids, so after the two AssetConfig blocks the
		// ColorPipetteState entries fill indexes 2 to 5.
		id = ColorPipetteState_STATE_REVERTED;
		idMap.put("ColorPipetteState_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		id = ColorPipetteState_POSITION;
		idMap.put("ColorPipetteState_POSITION", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
		id = ColorPipetteState_COLOR;
		idMap.put("ColorPipetteState_COLOR", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
		id = ColorPipetteState_SMOOTH_COLOR;
		idMap.put("ColorPipetteState_SMOOTH_COLOR", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
		// EditorLoadSettings entries fill indexes 6 to 10, in the same pattern of one idMap entry
		// and two callers per id.
		id = EditorLoadSettings_STATE_REVERTED;
		idMap.put("EditorLoadSettings_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		id = EditorLoadSettings_SOURCE_IMAGE;
		idMap.put("EditorLoadSettings_SOURCE_IMAGE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
		id = EditorLoadSettings_SOURCE_IMAGE_INFO;
		idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
		id = EditorLoadSettings_PREVIEW_IMAGE_READY;
		idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
		id = EditorLoadSettings_IMAGE_IS_BROKEN;
		idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
		// EditorSaveSettings entries fill indexes 11 to 14.
		id = EditorSaveSettings_OUTPUT_PATH;
		idMap.put("EditorSaveSettings_OUTPUT_PATH", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
		id = EditorSaveSettings_JPEG_QUALITY;
		idMap.put("EditorSaveSettings_JPEG_QUALITY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
		id = EditorSaveSettings_CHANGE_SIZE;
		idMap.put("EditorSaveSettings_CHANGE_SIZE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
		id = EditorSaveSettings_STATE_REVERTED;
		idMap.put("EditorSaveSettings_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// The sixteen EditorShowState pairs fill indexes 15 to 30.
		id = EditorShowState_CHANGE_SIZE;
		idMap.put("EditorShowState_CHANGE_SIZE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
		id = EditorShowState_IMAGE_RECT;
		idMap.put("EditorShowState_IMAGE_RECT", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
		id = EditorShowState_EDIT_MODE;
		idMap.put("EditorShowState_EDIT_MODE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
		id = EditorShowState_IS_READY;
		idMap.put("EditorShowState_IS_READY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
		id = EditorShowState_CANVAS_MODE;
		idMap.put("EditorShowState_CANVAS_MODE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
		id = EditorShowState_STAGE_OVERLAP;
		idMap.put("EditorShowState_STAGE_OVERLAP", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
		id = EditorShowState_PREVIEW_IS_READY;
		idMap.put("EditorShowState_PREVIEW_IS_READY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
		id = EditorShowState_TRANSFORMATION;
		idMap.put("EditorShowState_TRANSFORMATION", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
		id = EditorShowState_UI_OVERLAY_INVALID;
		idMap.put("EditorShowState_UI_OVERLAY_INVALID", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
		id = EditorShowState_LAYER_DOUBLE_TAPPED;
		idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
		id = EditorShowState_CANCELED_LAYER_EVENT;
		idMap.put("EditorShowState_CANCELED_LAYER_EVENT", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);
		id = EditorShowState_PREVIEW_DIRTY;
		idMap.put("EditorShowState_PREVIEW_DIRTY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
		id = EditorShowState_PREVIEW_RENDERED;
		idMap.put("EditorShowState_PREVIEW_RENDERED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
		id = EditorShowState_LAYER_TOUCH_START;
		idMap.put("EditorShowState_LAYER_TOUCH_START", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
		id = EditorShowState_LAYER_TOUCH_END;
		idMap.put("EditorShowState_LAYER_TOUCH_END", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
		id = EditorShowState_STATE_REVERTED;
		idMap.put("EditorShowState_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// FocusSettings entries fill indexes 31 to 35.
		id = FocusSettings_STATE_REVERTED;
		idMap.put("FocusSettings_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "FocusSettings_STATE_REVERTED", $EventCall_FocusSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "FocusSettings_STATE_REVERTED", $EventCall_FocusSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		id = FocusSettings_MODE;
		idMap.put("FocusSettings_MODE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "FocusSettings_MODE", $EventCall_FocusSettings_MODE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "FocusSettings_MODE", $EventCall_FocusSettings_MODE_MainThread.CALL_INTERFACE);
		id = FocusSettings_POSITION;
		idMap.put("FocusSettings_POSITION", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "FocusSettings_POSITION", $EventCall_FocusSettings_POSITION.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "FocusSettings_POSITION", $EventCall_FocusSettings_POSITION_MainThread.CALL_INTERFACE);
		id = FocusSettings_GRADIENT_RADIUS;
		idMap.put("FocusSettings_GRADIENT_RADIUS", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "FocusSettings_GRADIENT_RADIUS", $EventCall_FocusSettings_GRADIENT_RADIUS.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "FocusSettings_GRADIENT_RADIUS", $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread.CALL_INTERFACE);
		id = FocusSettings_INTENSITY;
		idMap.put("FocusSettings_INTENSITY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "FocusSettings_INTENSITY", $EventCall_FocusSettings_INTENSITY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "FocusSettings_INTENSITY", $EventCall_FocusSettings_INTENSITY_MainThread.CALL_INTERFACE);
		// HistoryState entries fill indexes 36 to 41.
		id = HistoryState_UNDO;
		idMap.put("HistoryState_UNDO", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
		id = HistoryState_REDO;
		idMap.put("HistoryState_REDO", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
		id = HistoryState_HISTORY_LEVEL_LIST_CREATED;
		idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
		id = HistoryState_CURRENT_STATE_UPDATED;
		idMap.put("HistoryState_CURRENT_STATE_UPDATED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
		id = HistoryState_HISTORY_CREATED;
		idMap.put("HistoryState_HISTORY_CREATED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
		id = HistoryState_STATE_REVERTED;
		idMap.put("HistoryState_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// LayerListSettings entries fill indexes 42 to 50.
		id = LayerListSettings_STATE_REVERTED;
		idMap.put("LayerListSettings_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		id = LayerListSettings_ADD_LAYER;
		idMap.put("LayerListSettings_ADD_LAYER", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
		id = LayerListSettings_LAYER_LIST;
		idMap.put("LayerListSettings_LAYER_LIST", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
		id = LayerListSettings_REMOVE_LAYER;
		idMap.put("LayerListSettings_REMOVE_LAYER", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
		id = LayerListSettings_ACTIVE_LAYER;
		idMap.put("LayerListSettings_ACTIVE_LAYER", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);
		id = LayerListSettings_SELECTED_LAYER;
		idMap.put("LayerListSettings_SELECTED_LAYER", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
		id = LayerListSettings_BACKGROUND_COLOR;
		idMap.put("LayerListSettings_BACKGROUND_COLOR", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
		id = LayerListSettings_BRING_TO_FRONT;
		idMap.put("LayerListSettings_BRING_TO_FRONT", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
		id = LayerListSettings_PREVIEW_DIRTY;
		idMap.put("LayerListSettings_PREVIEW_DIRTY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
		// ProgressState entries fill indexes 51 to 56.
		id = ProgressState_PREVIEW_BUSY;
		idMap.put("ProgressState_PREVIEW_BUSY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
		id = ProgressState_PREVIEW_IDLE;
		idMap.put("ProgressState_PREVIEW_IDLE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
		id = ProgressState_EXPORT_START;
		idMap.put("ProgressState_EXPORT_START", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
		id = ProgressState_EXPORT_FINISH;
		idMap.put("ProgressState_EXPORT_FINISH", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
		id = ProgressState_EXPORT_PROGRESS;
		idMap.put("ProgressState_EXPORT_PROGRESS", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
		id = ProgressState_STATE_REVERTED;
		idMap.put("ProgressState_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
		// TransformSettings entries fill indexes 57 to 64.
		id = TransformSettings_STATE_REVERTED;
		idMap.put("TransformSettings_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
		id = TransformSettings_ASPECT;
		idMap.put("TransformSettings_ASPECT", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
		id = TransformSettings_CROP_RECT;
		idMap.put("TransformSettings_CROP_RECT", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
		id = TransformSettings_ROTATION;
		idMap.put("TransformSettings_ROTATION", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
		id = TransformSettings_ORIENTATION;
		idMap.put("TransformSettings_ORIENTATION", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
		id = TransformSettings_ORIENTATION_OFFSET;
		idMap.put("TransformSettings_ORIENTATION_OFFSET", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
		id = TransformSettings_HORIZONTAL_FLIP;
		idMap.put("TransformSettings_HORIZONTAL_FLIP", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
		id = TransformSettings_CROP_RECT_TRANSLATE;
		idMap.put("TransformSettings_CROP_RECT_TRANSLATE", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
		id = UiConfigTheme_CONFIG_DIRTY;
		idMap.put("UiConfigTheme_CONFIG_DIRTY", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
		// This last block fills index 66. From here on, every slot from 0 to 66 in both caller
		// arrays holds a caller, so the null checks in onStateChangeEvent never skip a caller for
		// an instance built by this constructor.
		id = UiConfigTheme_STATE_REVERTED;
		idMap.put("UiConfigTheme_STATE_REVERTED", id);
		eventCallerList[id] = new EventCaller(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
		eventCallerMainThreadList[id] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
	}

	/**
	 * Fires one event. The flag is set before any caller runs, so listeners invoked during this
	 * call already see the id marked. An id outside 0 to 66 throws ArrayIndexOutOfBoundsException
	 * at the initStates write, before any listener is reached. An instance from the no-argument
	 * constructor has a null initStates, so it fails at that same write.
	 */
	@Override
	public void onStateChangeEvent(int id) {
		initStates[id] = true;
		EventCaller caller = eventCallerList[id];
		EventCaller callerMainThread = eventCallerMainThreadList[id];

		// The synchronous caller runs on the current thread and returns only after every
		// subscribed accessor has been called. The main thread caller is posted afterwards. For
		// example, onStateChangeEvent(33) runs the plain FocusSettings_POSITION listeners here and
		// then queues their MainThread counterparts.
		if (caller != null) {
			caller.callAll();
		}

		if (callerMainThread != null) {
			callerMainThread.callAll();
		}
	}

	/**
	 * Finds or creates the accessor instance for the object's class, then adds the object to it.
	 * The object itself never enters a caller list; events reach it through its accessor.
	 */
	@Override
	public void register(Object object) {
		// This unlocked lookup uses the object's own class as the key, but entries are stored
		// under the accessor class at 670. It therefore hits only when those two classes are the
		// same key; otherwise the locked path below runs and its second lookup finds the cached
		// instance.
		EventSetInterface eventSetInterface = eventAccessors.get(object.getClass());

		if (eventSetInterface == null) {
			// The lock is held across resolution and creation, so two threads registering objects
			// of the same accessor class create only one instance and sort it into the caller
			// lists once.
			eventAccessorLock.lock();
			Class<?> clazz = object.getClass();
			// Resolution uses the classAccessorsMap of the $EventAccessorMap in this package's
			// events subpackage.
			Class<?> accesorClass = $EventAccessorMap.classAccessorsMap.get(clazz);
			// Walk up the class hierarchy until an accessor class is found.
			while (accesorClass == null) {
				// Example: for an object of class C extending B, where only B has an entry, get(C)
				// is null, clazz becomes B, and get(B) is non-null, so the loop ends. Without any
				// entry, the climb looks up Object itself once and then breaks.
				clazz = clazz.getSuperclass();
				accesorClass = $EventAccessorMap.classAccessorsMap.get(clazz);
				if (clazz != null && clazz != Object.class) {
					continue;
				}
				break;
			}

			// No accessor class was found in the hierarchy, so nothing is added and the object
			// receives no events. The lock must be released here because this return skips the
			// unlock at 672.
			if (accesorClass == null) {
				eventAccessorLock.unlock();
				return;
			}

			// This second lookup happens under the lock and is keyed by accessor class, so an
			// instance created by an earlier registration is reused instead of rebuilt.
			eventSetInterface = eventAccessors.get(accesorClass);
			if (eventSetInterface == null) {
			try {
				// Reflective creation needs an accessible no-argument constructor on the accessor
				// class. Both checked exceptions are printed and not rethrown.
				eventSetInterface = (EventSetInterface) accesorClass.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

			// Sorting happens only when the accessor instance is created. Later registrations
			// reuse the cached instance without calling addToCallerLists, so the events an
			// accessor is subscribed to are fixed at creation.
			addToCallerLists(eventSetInterface);
			eventAccessors.put(accesorClass, eventSetInterface);
			}
			// The lock is released before add(object), so adding the object runs outside
			// eventAccessorLock.
			eventAccessorLock.unlock();
		}

		// The object is added to the accessor instance that is shared by all objects resolving to
		// the same accessor class.
		eventSetInterface.add(object);
	}

	/**
	 * Resolves the accessor class by climbing the hierarchy as register does, this time through
	 * ly.img.android.events.$EventAccessorMap, and removes the object from that accessor. The
	 * accessor itself stays in eventAccessors and in every caller list it joined, even when no
	 * objects remain in it.
	 */
	@Override
	public void unregister(Object object) {
		Class<?> clazz = object.getClass();

		Class<?> accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
		// The break test follows the lookup, so the climb stops once Object has been looked up, or
		// when getSuperclass yields null.
		while (accessorClass == null) {
			clazz = clazz.getSuperclass();
			accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
			if (clazz == null || clazz == Object.class) {
				break;
			}
		}

		// The lock covers only the map read, so this read cannot interleave with the lookup and
		// creation that register performs under the same lock. remove runs after the lock is
		// released.
		eventAccessorLock.lock();
		EventSetInterface es = eventAccessors.get(accessorClass);
		eventAccessorLock.unlock();
		// When the object's class never resolved to a registered accessor, es is null and nothing
		// happens.
		if (es != null) {
			es.remove(object);
		}
	}

	/**
	 * Holds the accessors subscribed to one event id for one delivery mode and invokes them
	 * through that event's generated EventCall.
	 */
	public static class EventCaller {
		/**
		 * The per-event dispatcher from the generated CALL_INTERFACE. callAll passes each accessor
		 * to it.
		 */
		public EventCall eventCall;
		/**
		 * One lock per caller guards objects during both add and iteration. It is final and also
		 * used by the runnable in EventCallerOnMain, and reentrancy lets a callback on the same
		 * thread take it again.
		 */
		public final Lock writeLock = new ReentrantLock();
		/**
		 * Holds the event name given at construction, such as "FocusSettings_POSITION".
		 */
		public String workerName;
		/**
		 * The accessors for this event. The trailing braces create an anonymous subclass of
		 * CallSet.
		 */
		public CallSet<EventSetInterface> objects;
		public StateHandler stateHandler;
		/**
		 * The same array object that every other caller and onStateChangeEvent use.
		 */
		public boolean[] initStates;

		public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
			this.stateHandler = stateHandler;
			this.eventCall = eventCall;
			this.workerName = workerName;
			this.initStates = initStates;
			objects = new CallSet<EventSetInterface>() {
			};
		}

		/**
		 * setHandler runs before the lock is taken and on every add. An accessor listed under
		 * several events therefore receives setHandler once per list, each time with the same
		 * handler and initStates array.
		 */
		public void add(EventSetInterface observer) {
			observer.setHandler(stateHandler, initStates);

			// Adding under writeLock keeps a callAll iteration on another thread from running
			// while the set is being changed.
			writeLock.lock();
			objects.add(observer);
			writeLock.unlock();
		}

		/**
		 * Holds writeLock for the whole loop, so an add from another thread waits until every
		 * accessor has been called. The calls run on the thread that fired the event.
		 */
		public void callAll() {

			writeLock.lock();
			for (EventSetInterface item : objects) {
				eventCall.call(item);
			}

			writeLock.unlock();
		}
	}

	/**
	 * Keeps the same accessor list as EventCaller but defers the calls to the main thread and
	 * collapses repeated requests into one pending run.
	 */
	public static final class EventCallerOnMain extends EventCaller {
		/**
		 * True from the moment a run is posted until that run starts. volatile makes the main
		 * thread's reset visible to threads that post.
		 */
		public volatile boolean waitForCalled = false;
		/**
		 * A single runnable instance per caller is reused for every post, so posting allocates
		 * nothing new.
		 */
		public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
			@Override
			public void run() {
				// The flag is cleared before iterating, so a callAll that arrives while the loop
				// is running posts a fresh run. A change made after the accessors have read their
				// state therefore still produces another delivery.
				waitForCalled = false;
				// This is the same writeLock the base class uses, so main thread delivery cannot
				// overlap an add from another thread.
				writeLock.lock();
				for (EventSetInterface item : objects) {
					eventCall.call(item);
				}

				writeLock.unlock();
			}
		};

		/**
		 * Passes everything to EventCaller. The initState parameter becomes that class's
		 * initStates field.
		 */
		public EventCallerOnMain(StateHandler stateHandler, boolean[] initState, String workerName, EventCall eventCall) {
			super(stateHandler, initState, workerName, eventCall);
		}

		// Collapses repeated calls until the pending main thread run has started.
		@Override
		public synchronized void callAll() {
			// synchronized makes this test and the set below atomic across posting threads.
			// Example: three onStateChangeEvent(33) calls from a worker before the main thread
			// runs yield one post and one pass over the accessors.
			if (waitForCalled) {
				return;
			}
			waitForCalled = true;
			// Hands the shared runnable to ThreadUtils.runOnMainThread for execution on the main
			// thread.
			ThreadUtils.runOnMainThread(mainThreadRunnable);
		}
	}

	/**
	 * Runs 134 independent instanceof checks, two for each of the 67 ids, and adds the accessor to
	 * every list whose interface it implements. For example, an accessor implementing both
	 * $EventCall_FocusSettings_POSITION and its MainThread variant joins both lists at index 33,
	 * and each add calls setHandler again.
	 */
	public void addToCallerLists(EventSetInterface observer) {
		// The plain interface selects eventCallerList and the _MainThread interface selects
		// eventCallerMainThreadList, always at the same id, so an accessor may receive one event
		// on both threads.
		if (observer instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
			eventCallerList[AssetConfig_CONFIG_DIRTY].add(observer);
		}
		if (observer instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
			eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(observer);
		}

		if (observer instanceof $EventCall_AssetConfig_STATE_REVERTED) {
			eventCallerList[AssetConfig_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(observer);
		}

		// ColorPipetteState checks cover indexes 2 to 5. Checks are independent if statements
		// rather than else-if chains, so matching one never prevents the next from matching.
		if (observer instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
			eventCallerList[ColorPipetteState_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(observer);
		}

		if (observer instanceof $EventCall_ColorPipetteState_POSITION) {
			eventCallerList[ColorPipetteState_POSITION].add(observer);
		}
		if (observer instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
			eventCallerMainThreadList[ColorPipetteState_POSITION].add(observer);
		}

		if (observer instanceof $EventCall_ColorPipetteState_COLOR) {
			eventCallerList[ColorPipetteState_COLOR].add(observer);
		}
		if (observer instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
			eventCallerMainThreadList[ColorPipetteState_COLOR].add(observer);
		}

		if (observer instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
			eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(observer);
		}
		if (observer instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
			eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(observer);
		}

		// EditorLoadSettings checks cover indexes 6 to 10.
		if (observer instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
			eventCallerList[EditorLoadSettings_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(observer);
		}

		if (observer instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
			eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(observer);
		}
		if (observer instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
			eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(observer);
		}

		if (observer instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
			eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(observer);
		}
		if (observer instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
			eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(observer);
		}

		if (observer instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
			eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(observer);
		}
		if (observer instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
			eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(observer);
		}

		if (observer instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
			eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(observer);
		}
		if (observer instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
			eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(observer);
		}

		// EditorSaveSettings checks cover indexes 11 to 14.
		if (observer instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
			eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(observer);
		}
		if (observer instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
			eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(observer);
		}

		if (observer instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
			eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(observer);
		}
		if (observer instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
			eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(observer);
		}

		if (observer instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
			eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(observer);
		}
		if (observer instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
			eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(observer);
		}

		if (observer instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
			eventCallerList[EditorSaveSettings_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(observer);
		}

		// EditorShowState checks cover the sixteen indexes 15 to 30. An accessor implementing none
		// of these interfaces is left out of all of these lists.
		if (observer instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
			eventCallerList[EditorShowState_CHANGE_SIZE].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
			eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_IMAGE_RECT) {
			eventCallerList[EditorShowState_IMAGE_RECT].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
			eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_EDIT_MODE) {
			eventCallerList[EditorShowState_EDIT_MODE].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
			eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_IS_READY) {
			eventCallerList[EditorShowState_IS_READY].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
			eventCallerMainThreadList[EditorShowState_IS_READY].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_CANVAS_MODE) {
			eventCallerList[EditorShowState_CANVAS_MODE].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
			eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
			eventCallerList[EditorShowState_STAGE_OVERLAP].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
			eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
			eventCallerList[EditorShowState_PREVIEW_IS_READY].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
			eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_TRANSFORMATION) {
			eventCallerList[EditorShowState_TRANSFORMATION].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
			eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
			eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
			eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
			eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
			eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
			eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
			eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
			eventCallerList[EditorShowState_PREVIEW_DIRTY].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
			eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
			eventCallerList[EditorShowState_PREVIEW_RENDERED].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
			eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
			eventCallerList[EditorShowState_LAYER_TOUCH_START].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
			eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
			eventCallerList[EditorShowState_LAYER_TOUCH_END].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
			eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(observer);
		}

		if (observer instanceof $EventCall_EditorShowState_STATE_REVERTED) {
			eventCallerList[EditorShowState_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(observer);
		}

		// FocusSettings checks cover indexes 31 to 35.
		if (observer instanceof $EventCall_FocusSettings_STATE_REVERTED) {
			eventCallerList[FocusSettings_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_FocusSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[FocusSettings_STATE_REVERTED].add(observer);
		}

		if (observer instanceof $EventCall_FocusSettings_MODE) {
			eventCallerList[FocusSettings_MODE].add(observer);
		}
		if (observer instanceof $EventCall_FocusSettings_MODE_MainThread) {
			eventCallerMainThreadList[FocusSettings_MODE].add(observer);
		}

		if (observer instanceof $EventCall_FocusSettings_POSITION) {
			eventCallerList[FocusSettings_POSITION].add(observer);
		}
		if (observer instanceof $EventCall_FocusSettings_POSITION_MainThread) {
			eventCallerMainThreadList[FocusSettings_POSITION].add(observer);
		}

		if (observer instanceof $EventCall_FocusSettings_GRADIENT_RADIUS) {
			eventCallerList[FocusSettings_GRADIENT_RADIUS].add(observer);
		}
		if (observer instanceof $EventCall_FocusSettings_GRADIENT_RADIUS_MainThread) {
			eventCallerMainThreadList[FocusSettings_GRADIENT_RADIUS].add(observer);
		}

		if (observer instanceof $EventCall_FocusSettings_INTENSITY) {
			eventCallerList[FocusSettings_INTENSITY].add(observer);
		}
		if (observer instanceof $EventCall_FocusSettings_INTENSITY_MainThread) {
			eventCallerMainThreadList[FocusSettings_INTENSITY].add(observer);
		}

		// HistoryState checks cover indexes 36 to 41.
		if (observer instanceof $EventCall_HistoryState_UNDO) {
			eventCallerList[HistoryState_UNDO].add(observer);
		}
		if (observer instanceof $EventCall_HistoryState_UNDO_MainThread) {
			eventCallerMainThreadList[HistoryState_UNDO].add(observer);
		}

		if (observer instanceof $EventCall_HistoryState_REDO) {
			eventCallerList[HistoryState_REDO].add(observer);
		}
		if (observer instanceof $EventCall_HistoryState_REDO_MainThread) {
			eventCallerMainThreadList[HistoryState_REDO].add(observer);
		}

		if (observer instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
			eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(observer);
		}
		if (observer instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
			eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(observer);
		}

		if (observer instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
			eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(observer);
		}
		if (observer instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
			eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(observer);
		}

		if (observer instanceof $EventCall_HistoryState_HISTORY_CREATED) {
			eventCallerList[HistoryState_HISTORY_CREATED].add(observer);
		}
		if (observer instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
			eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(observer);
		}

		if (observer instanceof $EventCall_HistoryState_STATE_REVERTED) {
			eventCallerList[HistoryState_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(observer);
		}

		// LayerListSettings checks cover indexes 42 to 50.
		if (observer instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
			eventCallerList[LayerListSettings_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_ADD_LAYER) {
			eventCallerList[LayerListSettings_ADD_LAYER].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
			eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_LAYER_LIST) {
			eventCallerList[LayerListSettings_LAYER_LIST].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
			eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
			eventCallerList[LayerListSettings_REMOVE_LAYER].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
			eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
			eventCallerList[LayerListSettings_ACTIVE_LAYER].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
			eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
			eventCallerList[LayerListSettings_SELECTED_LAYER].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
			eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
			eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
			eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
			eventCallerList[LayerListSettings_BRING_TO_FRONT].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
			eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(observer);
		}

		if (observer instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
			eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(observer);
		}
		if (observer instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
			eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(observer);
		}

		// ProgressState checks cover indexes 51 to 56.
		if (observer instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
			eventCallerList[ProgressState_PREVIEW_BUSY].add(observer);
		}
		if (observer instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
			eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(observer);
		}

		if (observer instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
			eventCallerList[ProgressState_PREVIEW_IDLE].add(observer);
		}
		if (observer instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
			eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(observer);
		}

		if (observer instanceof $EventCall_ProgressState_EXPORT_START) {
			eventCallerList[ProgressState_EXPORT_START].add(observer);
		}
		if (observer instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
			eventCallerMainThreadList[ProgressState_EXPORT_START].add(observer);
		}

		if (observer instanceof $EventCall_ProgressState_EXPORT_FINISH) {
			eventCallerList[ProgressState_EXPORT_FINISH].add(observer);
		}
		if (observer instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
			eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(observer);
		}

		if (observer instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
			eventCallerList[ProgressState_EXPORT_PROGRESS].add(observer);
		}
		if (observer instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
			eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(observer);
		}

		if (observer instanceof $EventCall_ProgressState_STATE_REVERTED) {
			eventCallerList[ProgressState_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(observer);
		}

		// TransformSettings checks cover indexes 57 to 64.
		if (observer instanceof $EventCall_TransformSettings_STATE_REVERTED) {
			eventCallerList[TransformSettings_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_ASPECT) {
			eventCallerList[TransformSettings_ASPECT].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
			eventCallerMainThreadList[TransformSettings_ASPECT].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_CROP_RECT) {
			eventCallerList[TransformSettings_CROP_RECT].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
			eventCallerMainThreadList[TransformSettings_CROP_RECT].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_ROTATION) {
			eventCallerList[TransformSettings_ROTATION].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
			eventCallerMainThreadList[TransformSettings_ROTATION].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_ORIENTATION) {
			eventCallerList[TransformSettings_ORIENTATION].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
			eventCallerMainThreadList[TransformSettings_ORIENTATION].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
			eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
			eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
			eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
			eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(observer);
		}

		if (observer instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
			eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(observer);
		}
		if (observer instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
			eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(observer);
		}

		// UiConfigTheme checks cover indexes 65 and 66. An accessor matching no interface in this
		// method ends up in no list and is never called, though it stays cached in eventAccessors.
		if (observer instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
			eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(observer);
		}
		if (observer instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
			eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(observer);
		}

		// Index 66 is the last valid id. A new event would need a matching pair of checks here as
		// well as its constructor block, or its callers would stay empty.
		if (observer instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
			eventCallerList[UiConfigTheme_STATE_REVERTED].add(observer);
		}
		if (observer instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
			eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(observer);
		}

	}

}
