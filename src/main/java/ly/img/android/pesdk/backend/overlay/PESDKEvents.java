/*
 * Routes state-change events from eleven editor state classes to registered observers, both on the
 * thread that fires them and on the main thread. Each of the 68 events has a fixed integer id, and
 * the ids form one contiguous block per state class. The StateHandler constructor builds, for
 * every id, a name entry in idMap and two dispatchers at the same index: an EventCaller that calls
 * its accessors inline, and an EventCallerOnMain that posts one coalesced run to the main thread.
 * register resolves an observer's class, or the nearest superclass, to an accessor class, keeps
 * one shared accessor instance per accessor class wired to every matching dispatcher, and adds the
 * observer to it. onStateChangeEvent marks the id in the shared initStates array and then fires
 * both dispatchers for that id.
 */
package ly.img.android.pesdk.backend.overlay;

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
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.overlay.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Holds the per-instance registry. idMap serves name lookup, eventAccessors with its lock holds
 * the shared accessor instances, and initStates plus the two caller arrays are all sized
 * EVENT_COUNT and indexed by event id. The id constants and the offsets are static and the same
 * for every instance. Callers and accessors belong to one instance and its StateHandler.
 */
public class PESDKEvents implements EventHandlerInterface {
@Keep
public PESDKEvents(){}
/**
 * Builds the full dispatch table for one StateHandler. For each id it records the name in idMap
 * and places a pair of callers at that index in the two arrays; both callers hold this handler and
 * the same initStates array. The field initializers for idMap, eventAccessors and
 * eventAccessorLock run before this body even though they are declared below it, so idMap is
 * already a usable HashMap here.
 */
@Keep
public PESDKEvents(StateHandler stateHandler){
// Holds one flag per event id, all false at allocation. The array is shared by reference with
// every caller built below, and later with every accessor through setHandler, so a flag set in
// onStateChangeEvent is visible to all of them.
initStates = new boolean[EVENT_COUNT];
// These callers dispatch on whichever thread calls onStateChangeEvent; slot i serves event id i.
eventCallerList = new EventCaller[EVENT_COUNT];
// Uses the same id layout as eventCallerList. The array is declared as EventCaller but holds
// EventCallerOnMain objects, whose callAll posts work instead of running it inline.
eventCallerMainThreadList = new EventCaller[EVENT_COUNT];
// Each name key is the state class's simple name, an underscore and the event name, and it maps to
// the id constant of the same name; for example "AssetConfig_CONFIG_DIRTY" maps to 0. The two
// array slots filled next use that same id.
idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
// The last argument is the EventCall the caller applies to each attached accessor. The background
// caller takes it from the interface without the _MainThread suffix, and the main-thread caller on
// the next line takes it from the suffixed one. The name string is passed along as workerName.
eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE) ;
eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE) ;
// Id 1, AssetConfig's STATE_REVERTED, is the second and last AssetConfig id; the next block starts
// at 2.
idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
// Sets up the ColorPipetteState block, ids 2 through 5, with STATE_REVERTED registered first. The
// order of statements in this constructor does not affect dispatch, because each caller is stored
// at the index of its own constant rather than appended.
idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
eventCallerList[ColorPipetteState_POSITION] = new EventCaller(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE) ;
eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE) ;
idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
eventCallerList[ColorPipetteState_COLOR] = new EventCaller(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE) ;
eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE) ;
idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE) ;
eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE) ;
// Sets up the EditorLoadSettings block, ids 6 through 10. Id 6 is its STATE_REVERTED and is also
// the offset getObserverOffset returns for this class, so SOURCE_IMAGE at 7 sits one past that
// offset.
idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE) ;
idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE) ;
idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE) ;
idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE) ;
// Sets up the EditorSaveSettings block, ids 11 through 14. Unlike the two blocks before it,
// STATE_REVERTED comes last here, at 14, so no event can be assumed to sit at a fixed position
// inside a block; only the named constants give the right id.
idMap.put("EditorSaveSettings_OUTPUT_PATH", EditorSaveSettings_OUTPUT_PATH);
eventCallerList[EditorSaveSettings_OUTPUT_PATH] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE) ;
idMap.put("EditorSaveSettings_JPEG_QUALITY", EditorSaveSettings_JPEG_QUALITY);
eventCallerList[EditorSaveSettings_JPEG_QUALITY] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE) ;
idMap.put("EditorSaveSettings_CHANGE_SIZE", EditorSaveSettings_CHANGE_SIZE);
eventCallerList[EditorSaveSettings_CHANGE_SIZE] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE) ;
idMap.put("EditorSaveSettings_STATE_REVERTED", EditorSaveSettings_STATE_REVERTED);
eventCallerList[EditorSaveSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
// Sets up the EditorShowState block, the largest: sixteen ids from 15 through 30, with CHANGE_SIZE
// first and STATE_REVERTED last. EditorShowState_CHANGE_SIZE at 15 and
// EditorSaveSettings_CHANGE_SIZE at 13 share an event name but have separate ids and separate
// callers, because every key carries its class name.
idMap.put("EditorShowState_CHANGE_SIZE", EditorShowState_CHANGE_SIZE);
eventCallerList[EditorShowState_CHANGE_SIZE] = new EventCaller(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_IMAGE_RECT", EditorShowState_IMAGE_RECT);
eventCallerList[EditorShowState_IMAGE_RECT] = new EventCaller(stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_IMAGE_RECT] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_EDIT_MODE", EditorShowState_EDIT_MODE);
eventCallerList[EditorShowState_EDIT_MODE] = new EventCaller(stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_EDIT_MODE] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_IS_READY", EditorShowState_IS_READY);
eventCallerList[EditorShowState_IS_READY] = new EventCaller(stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_IS_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_CANVAS_MODE", EditorShowState_CANVAS_MODE);
eventCallerList[EditorShowState_CANVAS_MODE] = new EventCaller(stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_CANVAS_MODE] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_STAGE_OVERLAP", EditorShowState_STAGE_OVERLAP);
eventCallerList[EditorShowState_STAGE_OVERLAP] = new EventCaller(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_PREVIEW_IS_READY", EditorShowState_PREVIEW_IS_READY);
eventCallerList[EditorShowState_PREVIEW_IS_READY] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_TRANSFORMATION", EditorShowState_TRANSFORMATION);
eventCallerList[EditorShowState_TRANSFORMATION] = new EventCaller(stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_TRANSFORMATION] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_UI_OVERLAY_INVALID", EditorShowState_UI_OVERLAY_INVALID);
eventCallerList[EditorShowState_UI_OVERLAY_INVALID] = new EventCaller(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", EditorShowState_LAYER_DOUBLE_TAPPED);
eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_CANCELED_LAYER_EVENT", EditorShowState_CANCELED_LAYER_EVENT);
eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCaller(stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE) ;
idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
// Sets up the HistoryState block, ids 31 through 36, with UNDO first and STATE_REVERTED last.
idMap.put("HistoryState_UNDO", HistoryState_UNDO);
eventCallerList[HistoryState_UNDO] = new EventCaller(stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE) ;
eventCallerMainThreadList[HistoryState_UNDO] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE) ;
idMap.put("HistoryState_REDO", HistoryState_REDO);
eventCallerList[HistoryState_REDO] = new EventCaller(stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE) ;
eventCallerMainThreadList[HistoryState_REDO] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE) ;
idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", HistoryState_HISTORY_LEVEL_LIST_CREATED);
eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE) ;
eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE) ;
idMap.put("HistoryState_CURRENT_STATE_UPDATED", HistoryState_CURRENT_STATE_UPDATED);
eventCallerList[HistoryState_CURRENT_STATE_UPDATED] = new EventCaller(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE) ;
eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE) ;
idMap.put("HistoryState_HISTORY_CREATED", HistoryState_HISTORY_CREATED);
eventCallerList[HistoryState_HISTORY_CREATED] = new EventCaller(stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE) ;
eventCallerMainThreadList[HistoryState_HISTORY_CREATED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE) ;
idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
// Sets up the LayerListSettings block, nine ids from 37 through 45.
// LayerListSettings_PREVIEW_DIRTY at 45 is independent of EditorShowState_PREVIEW_DIRTY at 26:
// firing either one calls only the callers stored at its own index.
idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_ADD_LAYER", LayerListSettings_ADD_LAYER);
eventCallerList[LayerListSettings_ADD_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_ADD_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_LAYER_LIST", LayerListSettings_LAYER_LIST);
eventCallerList[LayerListSettings_LAYER_LIST] = new EventCaller(stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_LAYER_LIST] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_REMOVE_LAYER", LayerListSettings_REMOVE_LAYER);
eventCallerList[LayerListSettings_REMOVE_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_ACTIVE_LAYER", LayerListSettings_ACTIVE_LAYER);
eventCallerList[LayerListSettings_ACTIVE_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_SELECTED_LAYER", LayerListSettings_SELECTED_LAYER);
eventCallerList[LayerListSettings_SELECTED_LAYER] = new EventCaller(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_BACKGROUND_COLOR", LayerListSettings_BACKGROUND_COLOR);
eventCallerList[LayerListSettings_BACKGROUND_COLOR] = new EventCaller(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_BRING_TO_FRONT", LayerListSettings_BRING_TO_FRONT);
eventCallerList[LayerListSettings_BRING_TO_FRONT] = new EventCaller(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE) ;
idMap.put("LayerListSettings_PREVIEW_DIRTY", LayerListSettings_PREVIEW_DIRTY);
eventCallerList[LayerListSettings_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE) ;
eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE) ;
// Sets up the OverlaySettings block, ids 46 through 51, with STATE_REVERTED first at 46.
// OverlaySettings_POSITION at 50 and ColorPipetteState_POSITION at 3 are separate idMap entries
// and separate callers.
idMap.put("OverlaySettings_STATE_REVERTED", OverlaySettings_STATE_REVERTED);
eventCallerList[OverlaySettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "OverlaySettings_STATE_REVERTED", $EventCall_OverlaySettings_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[OverlaySettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "OverlaySettings_STATE_REVERTED", $EventCall_OverlaySettings_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
idMap.put("OverlaySettings_BACKDROP", OverlaySettings_BACKDROP);
eventCallerList[OverlaySettings_BACKDROP] = new EventCaller(stateHandler, initStates, "OverlaySettings_BACKDROP", $EventCall_OverlaySettings_BACKDROP.CALL_INTERFACE) ;
eventCallerMainThreadList[OverlaySettings_BACKDROP] = new EventCallerOnMain(stateHandler, initStates, "OverlaySettings_BACKDROP", $EventCall_OverlaySettings_BACKDROP_MainThread.CALL_INTERFACE) ;
idMap.put("OverlaySettings_BLEND_MODE", OverlaySettings_BLEND_MODE);
eventCallerList[OverlaySettings_BLEND_MODE] = new EventCaller(stateHandler, initStates, "OverlaySettings_BLEND_MODE", $EventCall_OverlaySettings_BLEND_MODE.CALL_INTERFACE) ;
eventCallerMainThreadList[OverlaySettings_BLEND_MODE] = new EventCallerOnMain(stateHandler, initStates, "OverlaySettings_BLEND_MODE", $EventCall_OverlaySettings_BLEND_MODE_MainThread.CALL_INTERFACE) ;
idMap.put("OverlaySettings_INTENSITY", OverlaySettings_INTENSITY);
eventCallerList[OverlaySettings_INTENSITY] = new EventCaller(stateHandler, initStates, "OverlaySettings_INTENSITY", $EventCall_OverlaySettings_INTENSITY.CALL_INTERFACE) ;
eventCallerMainThreadList[OverlaySettings_INTENSITY] = new EventCallerOnMain(stateHandler, initStates, "OverlaySettings_INTENSITY", $EventCall_OverlaySettings_INTENSITY_MainThread.CALL_INTERFACE) ;
idMap.put("OverlaySettings_POSITION", OverlaySettings_POSITION);
eventCallerList[OverlaySettings_POSITION] = new EventCaller(stateHandler, initStates, "OverlaySettings_POSITION", $EventCall_OverlaySettings_POSITION.CALL_INTERFACE) ;
eventCallerMainThreadList[OverlaySettings_POSITION] = new EventCallerOnMain(stateHandler, initStates, "OverlaySettings_POSITION", $EventCall_OverlaySettings_POSITION_MainThread.CALL_INTERFACE) ;
idMap.put("OverlaySettings_PLACEMENT_INVALID", OverlaySettings_PLACEMENT_INVALID);
eventCallerList[OverlaySettings_PLACEMENT_INVALID] = new EventCaller(stateHandler, initStates, "OverlaySettings_PLACEMENT_INVALID", $EventCall_OverlaySettings_PLACEMENT_INVALID.CALL_INTERFACE) ;
eventCallerMainThreadList[OverlaySettings_PLACEMENT_INVALID] = new EventCallerOnMain(stateHandler, initStates, "OverlaySettings_PLACEMENT_INVALID", $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE) ;
// Sets up the ProgressState block, ids 52 through 57, with STATE_REVERTED last at 57.
idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE) ;
eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE) ;
idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE) ;
eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE) ;
idMap.put("ProgressState_EXPORT_START", ProgressState_EXPORT_START);
eventCallerList[ProgressState_EXPORT_START] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE) ;
eventCallerMainThreadList[ProgressState_EXPORT_START] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE) ;
idMap.put("ProgressState_EXPORT_FINISH", ProgressState_EXPORT_FINISH);
eventCallerList[ProgressState_EXPORT_FINISH] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE) ;
eventCallerMainThreadList[ProgressState_EXPORT_FINISH] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE) ;
idMap.put("ProgressState_EXPORT_PROGRESS", ProgressState_EXPORT_PROGRESS);
eventCallerList[ProgressState_EXPORT_PROGRESS] = new EventCaller(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE) ;
eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE) ;
idMap.put("ProgressState_STATE_REVERTED", ProgressState_STATE_REVERTED);
eventCallerList[ProgressState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[ProgressState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
// Sets up the TransformSettings block, eight ids from 58 through 65, with STATE_REVERTED first.
idMap.put("TransformSettings_STATE_REVERTED", TransformSettings_STATE_REVERTED);
eventCallerList[TransformSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_ASPECT", TransformSettings_ASPECT);
eventCallerList[TransformSettings_ASPECT] = new EventCaller(stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_ASPECT] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_CROP_RECT", TransformSettings_CROP_RECT);
eventCallerList[TransformSettings_CROP_RECT] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_CROP_RECT] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_ROTATION", TransformSettings_ROTATION);
eventCallerList[TransformSettings_ROTATION] = new EventCaller(stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_ROTATION] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_ORIENTATION", TransformSettings_ORIENTATION);
eventCallerList[TransformSettings_ORIENTATION] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_ORIENTATION] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_ORIENTATION_OFFSET", TransformSettings_ORIENTATION_OFFSET);
eventCallerList[TransformSettings_ORIENTATION_OFFSET] = new EventCaller(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_HORIZONTAL_FLIP", TransformSettings_HORIZONTAL_FLIP);
eventCallerList[TransformSettings_HORIZONTAL_FLIP] = new EventCaller(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE) ;
idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE) ;
eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE) ;
// Sets up the UiConfigTheme block, ids 66 and 67, which fill the last two slots. After these lines
// every index from 0 to EVENT_COUNT - 1 holds a caller in both arrays, and idMap has 68 keys.
idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE) ;
eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE) ;
idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE) ;
eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE) ;
}
/**
 * Maps each event name to its id, for example "TransformSettings_ROTATION" to 61. The StateHandler
 * constructor fills it, and getIdMap hands out this same map.
 */
public HashMap<String, Integer> idMap = new HashMap<String, Integer>();
/**
 * Holds one accessor instance per accessor class, keyed by the accessor class that register
 * resolves. Entries are only added, under eventAccessorLock, and no method in this class removes
 * one; unregister only takes an observer out of its accessor.
 */
public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
/**
 * Guards the resolve, create and attach sequence in register and the map read in unregister.
 * Because it is an explicit ReentrantLock, every exit path must unlock it, which register does
 * before its early return.
 */
public Lock eventAccessorLock = new ReentrantLock();
public boolean[] initStates;
/**
 * Index i holds the background caller for event id i. The two caller arrays never share an object.
 * An accessor may sit in one, both or neither of the slots for an id, depending on which call
 * interfaces it implements.
 */
public EventCaller[] eventCallerList;
public EventCaller[] eventCallerMainThreadList;
/**
 * Returns the field itself rather than a copy, so any change a caller makes to the map is seen by
 * this instance.
 */
@Override
public HashMap<String, Integer> getIdMap() {
return idMap;
}
/**
 * Returns the first id of the block for the state class that oClass is or extends, for example 15
 * for EditorShowState, whose ids run 15 to 30. It returns -1 for any class outside these eleven.
 * Each value equals the id of that class's first constant, so an id minus the offset gives its
 * position inside the block; TransformSettings_ROTATION 61 minus 58 is 3.
 */
@Override
public int getObserverOffset(Class oClass) {
// isAssignableFrom matches oClass itself and any subclass. The checks run in a fixed order that
// does not follow the id order, and the first match returns. A class assignable to more than one
// of these types would therefore get the offset of the earliest matching check.
if (AssetConfig.class.isAssignableFrom(oClass)){
return 0;
}
if (UiConfigTheme.class.isAssignableFrom(oClass)){
// 66 is UiConfigTheme_CONFIG_DIRTY, the start of the final two-id block.
return 66;
}
if (ColorPipetteState.class.isAssignableFrom(oClass)){
return 2;
}
if (EditorShowState.class.isAssignableFrom(oClass)){
return 15;
}
if (EditorLoadSettings.class.isAssignableFrom(oClass)){
return 6;
}
if (EditorSaveSettings.class.isAssignableFrom(oClass)){
return 11;
}
if (LayerListSettings.class.isAssignableFrom(oClass)){
return 37;
}
if (ProgressState.class.isAssignableFrom(oClass)){
return 52;
}
if (TransformSettings.class.isAssignableFrom(oClass)){
return 58;
}
if (HistoryState.class.isAssignableFrom(oClass)){
return 31;
}
if (OverlaySettings.class.isAssignableFrom(oClass)){
return 46;
}
// Reached only for a class unrelated to all eleven state classes. -1 is not a valid index into any
// of the id-indexed arrays.
return -1;
}
@Override
public void init(SettingsHolderInterface settingsHolder) {
// Constructs an INIT with the settings holder and keeps no reference to it, so any initialization
// happens inside INIT's constructor. This method adds nothing to the maps or arrays.
new INIT(settingsHolder);
}
/**
 * Fires event id eventKey. The flag is set first, then the background caller runs all its
 * accessors on the current thread, and only after that returns is the main-thread caller asked to
 * post. eventKey must lie in 0..67; any other value throws ArrayIndexOutOfBoundsException at the
 * first array access, before anything is dispatched.
 */
@Override
public void onStateChangeEvent(int eventKey) {
// The flag is set before any handler runs, so handlers called during this dispatch already see the
// event as fired. Nothing in this class clears a flag, so once set it stays true for the life of
// the instance.
initStates[eventKey] = true;
EventCaller eventCaller = eventCallerList[eventKey];
EventCaller eventCallerOnMain = eventCallerMainThreadList[eventKey];
// The StateHandler constructor fills every slot, so on such an instance both callers exist for
// every valid id. A caller with no accessors attached calls nothing.
if (eventCaller != null) {
eventCaller.callAll();
}
// For the main-thread caller this only schedules work. If a run for this id is already pending,
// further firings add nothing until that run starts.
if (eventCallerOnMain != null) {
eventCallerOnMain.callAll();
}
}
/**
 * Connects an observer to the callers through an accessor object. The observer's class, or the
 * nearest mapped superclass, is resolved to an accessor class through the class map. The first
 * observer to resolve to a given accessor class causes one instance to be created and attached to
 * the callers; every observer, first or later, is then added to that shared instance. An observer
 * with no mapped class anywhere in its hierarchy is ignored without an error.
 */
@Override
public void register(Object observer) {
EventSetInterface accessor = eventAccessors.get(observer.getClass());
if (accessor == null) {
// The lock is held from resolution through creation and attachment. Two threads registering the
// first observers of the same accessor class therefore cannot both pass the second lookup and
// create two instances.
eventAccessorLock.lock();
Class oClass = observer.getClass();
// The observer's own class is looked up before any superclass, so a mapping on a subclass takes
// precedence over one on its parent.
Class fClass = $EventAccessorMap.classAccessorsMap.get(oClass);
// Walk up the class hierarchy until a generated accessor is found.
while (fClass == null) {
oClass = oClass.getSuperclass();
fClass = $EventAccessorMap.classAccessorsMap.get(oClass);
// Stops at Object or past the root. The lookup runs before this test, so Object itself is looked
// up once. Example: for C extends B extends Object with only B mapped, the first pass checks B and
// the loop ends with B's accessor class. With nothing mapped, it checks B, then Object, then
// breaks with fClass still null.
if (oClass == null || oClass == Object.class) {
break;
}
}
// No accessor class was found in the hierarchy. The lock is released before returning, and the
// observer receives no events.
if (fClass == null) {
eventAccessorLock.unlock();
return;
}
// A second cache level keyed by accessor class. An observer class that inherits its accessor class
// from a parent shares the instance already created for that parent.
accessor = eventAccessors.get(fClass);
if (accessor == null) {
try {
// Class.newInstance needs an accessible no-argument constructor on the accessor class. Only the
// two checked reflection exceptions are caught here, and each just has its stack trace printed.
accessor = (EventSetInterface) fClass.newInstance();
} catch (InstantiationException e) {
e.printStackTrace();
} catch (IllegalAccessException e) {
e.printStackTrace();
}
// The instance is attached to its callers before it is put into the map, so any lookup that finds
// it in the map finds one already wired to every matching caller. Later observers of this accessor
// class take the map path and skip attachment.
addToCallerLists(accessor);
eventAccessors.put(fClass, accessor);
}
// The lock is released before the observer is added, so the accessor's add does not run under the
// registry lock.
eventAccessorLock.unlock();
}
// Every observer that resolves to the same accessor class ends up in this one accessor instance;
// what add does with the observer is up to the accessor.
accessor.add(observer);
}
/**
 * Adds the accessor to every caller whose call interface it implements. There are two instanceof
 * tests per event id, one for the background interface and one for the _MainThread interface, 136
 * in all. They are independent ifs, so an accessor implementing several interfaces joins several
 * callers. Example: an accessor implementing only $EventCall_TransformSettings_ROTATION_MainThread
 * lands in eventCallerMainThreadList[61] alone, so a rotation event reaches it on the main thread
 * and the background caller at 61 skips it.
 */
public void addToCallerLists(EventSetInterface eventSetInterface){
// Covers AssetConfig ids 0 and 1. The plain test adds to eventCallerList and the _MainThread test
// adds to eventCallerMainThreadList at the same index; the interface implemented picks the array,
// not the thread doing the registration.
if (eventSetInterface instanceof $EventCall_AssetConfig_CONFIG_DIRTY){
eventCallerList[AssetConfig_CONFIG_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread){
eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_AssetConfig_STATE_REVERTED){
eventCallerList[AssetConfig_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread){
eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(eventSetInterface);
}
// Covers ColorPipetteState ids 2 to 5. Each add below calls setHandler on the accessor again, but
// with the same StateHandler and initStates every time, because every caller of this instance was
// built with those same two values.
if (eventSetInterface instanceof $EventCall_ColorPipetteState_STATE_REVERTED){
eventCallerList[ColorPipetteState_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread){
eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_POSITION){
eventCallerList[ColorPipetteState_POSITION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_POSITION_MainThread){
eventCallerMainThreadList[ColorPipetteState_POSITION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_COLOR){
eventCallerList[ColorPipetteState_COLOR].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_COLOR_MainThread){
eventCallerMainThreadList[ColorPipetteState_COLOR].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR){
eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread){
eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(eventSetInterface);
}
// Covers EditorLoadSettings ids 6 to 10. The tests follow the same id order as the constructor, so
// the two lists can be compared pair by pair.
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_STATE_REVERTED){
eventCallerList[EditorLoadSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread){
eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE){
eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread){
eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO){
eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread){
eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY){
eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread){
eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN){
eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread){
eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSetInterface);
}
// Covers EditorSaveSettings ids 11 to 14. Each event needs an id constant, a constructor entry and
// a pair of tests here. If a test is left out, accessors implementing that interface are never
// attached for that event, even though the caller exists and still fires.
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH){
eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread){
eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY){
eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread){
eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE){
eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread){
eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_STATE_REVERTED){
eventCallerList[EditorSaveSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread){
eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(eventSetInterface);
}
// Covers EditorShowState ids 15 to 30, sixteen ids and 32 tests. An accessor that observes several
// of these events is added once per implemented interface, and each add takes that caller's own
// writeLock separately.
if (eventSetInterface instanceof $EventCall_EditorShowState_CHANGE_SIZE){
eventCallerList[EditorShowState_CHANGE_SIZE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread){
eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_IMAGE_RECT){
eventCallerList[EditorShowState_IMAGE_RECT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread){
eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_EDIT_MODE){
eventCallerList[EditorShowState_EDIT_MODE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread){
eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_IS_READY){
eventCallerList[EditorShowState_IS_READY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_IS_READY_MainThread){
eventCallerMainThreadList[EditorShowState_IS_READY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_CANVAS_MODE){
eventCallerList[EditorShowState_CANVAS_MODE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread){
eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_STAGE_OVERLAP){
eventCallerList[EditorShowState_STAGE_OVERLAP].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread){
eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_IS_READY){
eventCallerList[EditorShowState_PREVIEW_IS_READY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread){
eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_TRANSFORMATION){
eventCallerList[EditorShowState_TRANSFORMATION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread){
eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID){
eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread){
eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED){
eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread){
eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT){
eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread){
eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_DIRTY){
eventCallerList[EditorShowState_PREVIEW_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread){
eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_RENDERED){
eventCallerList[EditorShowState_PREVIEW_RENDERED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread){
eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_START){
eventCallerList[EditorShowState_LAYER_TOUCH_START].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread){
eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_END){
eventCallerList[EditorShowState_LAYER_TOUCH_END].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread){
eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_STATE_REVERTED){
eventCallerList[EditorShowState_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread){
eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(eventSetInterface);
}
// Covers HistoryState ids 31 to 36. UNDO and REDO at 31 and 32 are separate callers, so an
// accessor implementing only one of their interfaces is called for that one alone.
if (eventSetInterface instanceof $EventCall_HistoryState_UNDO){
eventCallerList[HistoryState_UNDO].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_UNDO_MainThread){
eventCallerMainThreadList[HistoryState_UNDO].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_REDO){
eventCallerList[HistoryState_REDO].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_REDO_MainThread){
eventCallerMainThreadList[HistoryState_REDO].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED){
eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread){
eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED){
eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread){
eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_CREATED){
eventCallerList[HistoryState_HISTORY_CREATED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread){
eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_STATE_REVERTED){
eventCallerList[HistoryState_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread){
eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(eventSetInterface);
}
// Covers LayerListSettings ids 37 to 45.
if (eventSetInterface instanceof $EventCall_LayerListSettings_STATE_REVERTED){
eventCallerList[LayerListSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread){
eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_ADD_LAYER){
eventCallerList[LayerListSettings_ADD_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread){
eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_LAYER_LIST){
eventCallerList[LayerListSettings_LAYER_LIST].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread){
eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_REMOVE_LAYER){
eventCallerList[LayerListSettings_REMOVE_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread){
eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_ACTIVE_LAYER){
eventCallerList[LayerListSettings_ACTIVE_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread){
eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_SELECTED_LAYER){
eventCallerList[LayerListSettings_SELECTED_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread){
eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR){
eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread){
eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_BRING_TO_FRONT){
eventCallerList[LayerListSettings_BRING_TO_FRONT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread){
eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY){
eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread){
eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(eventSetInterface);
}
// Covers OverlaySettings ids 46 to 51.
if (eventSetInterface instanceof $EventCall_OverlaySettings_STATE_REVERTED){
eventCallerList[OverlaySettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_STATE_REVERTED_MainThread){
eventCallerMainThreadList[OverlaySettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_BACKDROP){
eventCallerList[OverlaySettings_BACKDROP].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_BACKDROP_MainThread){
eventCallerMainThreadList[OverlaySettings_BACKDROP].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_BLEND_MODE){
eventCallerList[OverlaySettings_BLEND_MODE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_BLEND_MODE_MainThread){
eventCallerMainThreadList[OverlaySettings_BLEND_MODE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_INTENSITY){
eventCallerList[OverlaySettings_INTENSITY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_INTENSITY_MainThread){
eventCallerMainThreadList[OverlaySettings_INTENSITY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_POSITION){
eventCallerList[OverlaySettings_POSITION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_POSITION_MainThread){
eventCallerMainThreadList[OverlaySettings_POSITION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID){
eventCallerList[OverlaySettings_PLACEMENT_INVALID].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_OverlaySettings_PLACEMENT_INVALID_MainThread){
eventCallerMainThreadList[OverlaySettings_PLACEMENT_INVALID].add(eventSetInterface);
}
// Covers ProgressState ids 52 to 57. An accessor can implement both the plain and the _MainThread
// interface for the same id, and then it is called twice per firing: once inline and once in the
// posted run.
if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_BUSY){
eventCallerList[ProgressState_PREVIEW_BUSY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread){
eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_IDLE){
eventCallerList[ProgressState_PREVIEW_IDLE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread){
eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_START){
eventCallerList[ProgressState_EXPORT_START].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_START_MainThread){
eventCallerMainThreadList[ProgressState_EXPORT_START].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_FINISH){
eventCallerList[ProgressState_EXPORT_FINISH].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread){
eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_PROGRESS){
eventCallerList[ProgressState_EXPORT_PROGRESS].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread){
eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_STATE_REVERTED){
eventCallerList[ProgressState_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread){
eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(eventSetInterface);
}
// Covers TransformSettings ids 58 to 65.
if (eventSetInterface instanceof $EventCall_TransformSettings_STATE_REVERTED){
eventCallerList[TransformSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread){
eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ASPECT){
eventCallerList[TransformSettings_ASPECT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ASPECT_MainThread){
eventCallerMainThreadList[TransformSettings_ASPECT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT){
eventCallerList[TransformSettings_CROP_RECT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_MainThread){
eventCallerMainThreadList[TransformSettings_CROP_RECT].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ROTATION){
eventCallerList[TransformSettings_ROTATION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ROTATION_MainThread){
eventCallerMainThreadList[TransformSettings_ROTATION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION){
eventCallerList[TransformSettings_ORIENTATION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_MainThread){
eventCallerMainThreadList[TransformSettings_ORIENTATION].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET){
eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread){
eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP){
eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread){
eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE){
eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread){
eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSetInterface);
}
// Covers the last pair, UiConfigTheme ids 66 and 67. After this method the accessor sits in
// exactly the callers that match its interfaces. No method in this class detaches it, so it stays
// attached even after its last observer is unregistered.
if (eventSetInterface instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY){
eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread){
eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_UiConfigTheme_STATE_REVERTED){
eventCallerList[UiConfigTheme_STATE_REVERTED].add(eventSetInterface);
}
if (eventSetInterface instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread){
eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(eventSetInterface);
}
}
/**
 * Resolves the observer's class to an accessor class the same way register does, walking up
 * superclasses, then removes the observer from the stored instance if one exists. The accessor
 * itself stays in the map and in its callers. Here the hierarchy walk runs without the lock; only
 * the map read is locked.
 */
@Override
public void unregister(Object observer) {
Class oClass = observer.getClass();
Class fClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(oClass);
while (fClass == null) {
oClass = oClass.getSuperclass();
fClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(oClass);
if (oClass == null || oClass == Object.class) {
break;
}
}
eventAccessorLock.lock();
// If the walk found nothing, fClass is null. HashMap.get(null) then returns null, because register
// only stores non-null keys.
EventSetInterface accessor = eventAccessors.get(fClass);
eventAccessorLock.unlock();
// accessor is also null when no observer of this accessor class was ever registered. remove runs
// only on an existing instance, and outside the lock.
if (accessor != null) {
accessor.remove(observer);
}
}
/**
 * The main-thread variant of EventCaller. Its callAll does not run handlers itself; it posts
 * mainThreadRunnable through ThreadUtils.runOnMainThread, and that run iterates the same objects
 * set under the same writeLock. Example: three firings of id 50 before a pending run starts
 * produce a single run, and each attached accessor gets one call.
 */
public static final class EventCallerOnMain extends EventCaller {
/**
 * True from the moment a run is posted until that run starts. It is volatile so that the clear
 * inside run is seen by later callAll calls on other threads.
 */
public volatile boolean waitForCalled = false;
/**
 * One runnable per caller, reused for every post; the pending flag keeps callAll from posting it
 * again while a post is still waiting.
 */
public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
@Override
public void run() {
// The flag is cleared before dispatch, not after. A firing that arrives while this run is calling
// handlers therefore posts another run instead of being absorbed by the run already in progress.
waitForCalled = false;
// This is the same lock that add takes, so no accessor can join objects during iteration; a
// registration on another thread waits until every handler here has returned.
writeLock.lock();
for (EventSetInterface event : objects) {
eventCall.call(event);
}
writeLock.unlock();
}
};
/**
 * Takes the same arguments as EventCaller. The pending flag starts false, so the first callAll
 * always posts.
 */
public EventCallerOnMain(StateHandler eventHandler, boolean[] initStates, String workerName, EventCall eventCall) {
super(eventHandler, initStates, workerName, eventCall);
}
// Coalesces repeated calls into a single pending run on the main thread.
@Override
public synchronized void callAll() {
// A run is already queued and has not started yet. That run will call every attached accessor, so
// this firing is folded into it.
if (waitForCalled) {
return;
}
// The flag is set inside the synchronized method before posting, so the test and the set happen as
// one step among concurrent callAll calls, and only one of them posts.
waitForCalled = true;
ThreadUtils.runOnMainThread(mainThreadRunnable);
}
}
/**
 * Holds the accessors for one event id and applies its EventCall to each of them. callAll runs on
 * the calling thread and holds writeLock for the whole loop, so a slow handler delays any add to
 * this same caller until the loop ends.
 */
public static class EventCaller {
/**
 * Given to every accessor through setHandler in add. It is the same object for every caller of one
 * PESDKEvents instance.
 */
public StateHandler stateHandler;
public EventCall eventCall;
public String workerName;
/**
 * A reference to the owning instance's flag array, not a copy; add forwards it to each accessor.
 */
public boolean[] initStates;
/**
 * Each caller has its own lock, so callers for different ids, and the two callers of one id, lock
 * independently; dispatching one event does not block another.
 */
public final Lock writeLock = new ReentrantLock();
/**
 * The accessors attached to this caller. It is touched only while writeLock is held: in add, in
 * callAll and in the main-thread run.
 */
public CallSet<EventSetInterface> objects = new CallSet<EventSetInterface>() {
};
/**
 * Only stores the references; the set starts empty until addToCallerLists attaches accessors.
 */
public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
this.stateHandler = stateHandler;
this.eventCall= eventCall;
this.workerName = workerName;
this.initStates = initStates;
}
public void add(EventSetInterface eventSet) {
// setHandler is called before the accessor becomes reachable through objects, so it has its
// handler and flags before any dispatch can reach it. It runs once for each caller the accessor
// joins, each time with identical arguments.
eventSet.setHandler(stateHandler, initStates);
writeLock.lock();
// register attaches each accessor instance only once, right after creating it, so it reaches a
// given caller's set at most once through that path.
objects.add(eventSet);
writeLock.unlock();
}
/**
 * Calls every attached accessor in turn on the current thread and returns when all are done.
 */
public void callAll() {
writeLock.lock();
for (EventSetInterface event: objects) {
eventCall.call(event);
}
writeLock.unlock();
}
}
/**
 * The fully qualified names, as strings, of the eleven state classes whose events this class
 * dispatches; each one matches a class imported above.
 */
public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
public static final String CLASS_OverlaySettings = "ly.img.android.pesdk.backend.model.state.OverlaySettings";
public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
/**
 * UiConfigTheme sits in the ui package, while the other ten are in the backend state package.
 */
public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
/**
 * Event ids run densely from 0 to 67, with one contiguous block per state class. The blocks appear
 * in this same order in the constructor and in addToCallerLists. AssetConfig holds two ids, 0 and
 * 1.
 */
public static final int AssetConfig_CONFIG_DIRTY = 0;
public static final int AssetConfig_STATE_REVERTED = 1;
/**
 * The ColorPipetteState block holds four ids, 2 to 5; 2 is its getObserverOffset value.
 */
public static final int ColorPipetteState_STATE_REVERTED = 2;
public static final int ColorPipetteState_POSITION = 3;
public static final int ColorPipetteState_COLOR = 4;
public static final int ColorPipetteState_SMOOTH_COLOR = 5;
/**
 * The EditorLoadSettings block holds five ids, 6 to 10.
 */
public static final int EditorLoadSettings_STATE_REVERTED = 6;
public static final int EditorLoadSettings_SOURCE_IMAGE = 7;
public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
/**
 * The EditorSaveSettings block holds four ids, 11 to 14.
 */
public static final int EditorSaveSettings_OUTPUT_PATH = 11;
public static final int EditorSaveSettings_JPEG_QUALITY = 12;
public static final int EditorSaveSettings_CHANGE_SIZE = 13;
public static final int EditorSaveSettings_STATE_REVERTED = 14;
/**
 * The EditorShowState block holds sixteen ids, 15 to 30, with offset 15.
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
 * The HistoryState block holds six ids, 31 to 36.
 */
public static final int HistoryState_UNDO = 31;
public static final int HistoryState_REDO = 32;
public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 33;
public static final int HistoryState_CURRENT_STATE_UPDATED = 34;
public static final int HistoryState_HISTORY_CREATED = 35;
public static final int HistoryState_STATE_REVERTED = 36;
/**
 * The LayerListSettings block holds nine ids, 37 to 45.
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
 * The OverlaySettings block holds six ids, 46 to 51.
 */
public static final int OverlaySettings_STATE_REVERTED = 46;
public static final int OverlaySettings_BACKDROP = 47;
public static final int OverlaySettings_BLEND_MODE = 48;
public static final int OverlaySettings_INTENSITY = 49;
public static final int OverlaySettings_POSITION = 50;
public static final int OverlaySettings_PLACEMENT_INVALID = 51;
/**
 * The ProgressState block holds six ids, 52 to 57.
 */
public static final int ProgressState_PREVIEW_BUSY = 52;
public static final int ProgressState_PREVIEW_IDLE = 53;
public static final int ProgressState_EXPORT_START = 54;
public static final int ProgressState_EXPORT_FINISH = 55;
public static final int ProgressState_EXPORT_PROGRESS = 56;
public static final int ProgressState_STATE_REVERTED = 57;
/**
 * The TransformSettings block holds eight ids, 58 to 65.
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
 * The UiConfigTheme block holds the last two ids, 66 and 67.
 */
public static final int UiConfigTheme_CONFIG_DIRTY = 66;
public static final int UiConfigTheme_STATE_REVERTED = 67;
/**
 * One more than the highest id and the length of every id-indexed array. A new event needs this
 * count raised. If its id is inserted inside the range, every later constant shifts and so does
 * every later offset returned by getObserverOffset.
 */
public static final int EVENT_COUNT = 68;
}
