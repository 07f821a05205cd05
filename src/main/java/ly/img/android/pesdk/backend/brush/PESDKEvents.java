/*
 * Dispatches state-change events, identified by integer ids 0 to 66, to listener objects through
 * two caller tables. For each id, one caller runs listeners on the thread that reports the change
 * and the other posts the same kind of dispatch to the main thread. The StateHandler constructor
 * fills both tables and a name-to-id map. register resolves an object's accessor class by walking
 * its class hierarchy in $EventAccessorMap, caches one accessor instance per class, wires it into
 * every caller whose call interface it implements, and adds the object to it. onStateChangeEvent
 * marks the id in a boolean array shared by all callers and then fires both callers for that id.
 */
package ly.img.android.pesdk.backend.brush;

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
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigTheme_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.backend.brush.events.$EventAccessorMap;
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
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Implements EventHandlerInterface with fixed tables in which an event id is an array index, so
 * firing an event reads only arrays and never looks anything up in a map. An instance made by the
 * no-arg constructor has null tables and holds only the empty maps and the lock.
 */
public class PESDKEvents
  implements EventHandlerInterface
{
  /**
   * Ids form one contiguous block per state class: AssetConfig 0–1, BrushSettings 2–6,
   * ColorPipetteState 7–10, EditorLoadSettings 11–15, EditorSaveSettings 16–19, EditorShowState
   * 20–35, HistoryState 36–41, LayerListSettings 42–50, ProgressState 51–56, TransformSettings
   * 57–64, UiConfigTheme 65–66. The first id of each block is what getObserverOffset returns for
   * that class. Adding an event inside a block therefore shifts every later id, offset,
   * constructor slot and addToCallerLists index together.
   */
  public static final int AssetConfig_CONFIG_DIRTY = 0;
  public static final int AssetConfig_STATE_REVERTED = 1;
  /**
   * Constants are listed alphabetically, not by value. BrushSettings, for example, runs
   * STATE_REVERTED 2, SIZE 3, COLOR 4, HARDNESS 5, EDIT_MODE 6, even though the declarations here
   * appear in a different order.
   */
  public static final int BrushSettings_COLOR = 4;
  public static final int BrushSettings_EDIT_MODE = 6;
  public static final int BrushSettings_HARDNESS = 5;
  public static final int BrushSettings_SIZE = 3;
  public static final int BrushSettings_STATE_REVERTED = 2;
  /**
   * Fully qualified names of the same eleven state classes that getObserverOffset tests by Class
   * object, one string per class.
   */
  public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
  public static final String CLASS_BrushSettings = "ly.img.android.pesdk.backend.model.state.BrushSettings";
  public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
  public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
  public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
  public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
  public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
  public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
  public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
  public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
  public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
  /**
   * In id order POSITION 8 comes before COLOR 9 and SMOOTH_COLOR 10, with STATE_REVERTED 7 opening
   * the ColorPipetteState block.
   */
  public static final int ColorPipetteState_COLOR = 9;
  public static final int ColorPipetteState_POSITION = 8;
  public static final int ColorPipetteState_SMOOTH_COLOR = 10;
  public static final int ColorPipetteState_STATE_REVERTED = 7;
  /**
   * Total number of ids, one more than the highest id 66. The constructor sizes its three arrays
   * with the literal 67 rather than this constant, so the two have to be changed together.
   */
  public static final int EVENT_COUNT = 67;
  /**
   * EditorLoadSettings ids run from STATE_REVERTED 11 through IMAGE_IS_BROKEN 15.
   */
  public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 15;
  public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 14;
  public static final int EditorLoadSettings_SOURCE_IMAGE = 12;
  public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 13;
  public static final int EditorLoadSettings_STATE_REVERTED = 11;
  /**
   * EditorSaveSettings puts STATE_REVERTED at the end of its block (19). AssetConfig (1),
   * EditorShowState (35), HistoryState (41), ProgressState (56) and UiConfigTheme (66) do the
   * same. BrushSettings, ColorPipetteState, EditorLoadSettings, LayerListSettings and
   * TransformSettings instead open their blocks with it, so STATE_REVERTED does not always equal
   * the class offset.
   */
  public static final int EditorSaveSettings_CHANGE_SIZE = 18;
  public static final int EditorSaveSettings_JPEG_QUALITY = 17;
  public static final int EditorSaveSettings_OUTPUT_PATH = 16;
  public static final int EditorSaveSettings_STATE_REVERTED = 19;
  /**
   * EditorShowState owns the largest block, sixteen ids from CHANGE_SIZE 20 to STATE_REVERTED 35.
   */
  public static final int EditorShowState_CANCELED_LAYER_EVENT = 30;
  public static final int EditorShowState_CANVAS_MODE = 24;
  public static final int EditorShowState_CHANGE_SIZE = 20;
  public static final int EditorShowState_EDIT_MODE = 22;
  public static final int EditorShowState_IMAGE_RECT = 21;
  public static final int EditorShowState_IS_READY = 23;
  public static final int EditorShowState_LAYER_DOUBLE_TAPPED = 29;
  public static final int EditorShowState_LAYER_TOUCH_END = 34;
  public static final int EditorShowState_LAYER_TOUCH_START = 33;
  public static final int EditorShowState_PREVIEW_DIRTY = 31;
  public static final int EditorShowState_PREVIEW_IS_READY = 26;
  public static final int EditorShowState_PREVIEW_RENDERED = 32;
  public static final int EditorShowState_STAGE_OVERLAP = 25;
  public static final int EditorShowState_STATE_REVERTED = 35;
  public static final int EditorShowState_TRANSFORMATION = 27;
  public static final int EditorShowState_UI_OVERLAY_INVALID = 28;
  /**
   * HistoryState ids run from UNDO 36, which is the offset getObserverOffset returns for
   * HistoryState, to STATE_REVERTED 41.
   */
  public static final int HistoryState_CURRENT_STATE_UPDATED = 39;
  public static final int HistoryState_HISTORY_CREATED = 40;
  public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 38;
  public static final int HistoryState_REDO = 37;
  public static final int HistoryState_STATE_REVERTED = 41;
  public static final int HistoryState_UNDO = 36;
  /**
   * LayerListSettings ids run from STATE_REVERTED 42 to PREVIEW_DIRTY 50. PREVIEW_DIRTY here (50)
   * is a different id from EditorShowState_PREVIEW_DIRTY (31).
   */
  public static final int LayerListSettings_ACTIVE_LAYER = 46;
  public static final int LayerListSettings_ADD_LAYER = 43;
  public static final int LayerListSettings_BACKGROUND_COLOR = 48;
  public static final int LayerListSettings_BRING_TO_FRONT = 49;
  public static final int LayerListSettings_LAYER_LIST = 44;
  public static final int LayerListSettings_PREVIEW_DIRTY = 50;
  public static final int LayerListSettings_REMOVE_LAYER = 45;
  public static final int LayerListSettings_SELECTED_LAYER = 47;
  public static final int LayerListSettings_STATE_REVERTED = 42;
  /**
   * ProgressState ids run from PREVIEW_BUSY 51, its offset, to STATE_REVERTED 56.
   */
  public static final int ProgressState_EXPORT_FINISH = 54;
  public static final int ProgressState_EXPORT_PROGRESS = 55;
  public static final int ProgressState_EXPORT_START = 53;
  public static final int ProgressState_PREVIEW_BUSY = 51;
  public static final int ProgressState_PREVIEW_IDLE = 52;
  public static final int ProgressState_STATE_REVERTED = 56;
  /**
   * TransformSettings ids run from STATE_REVERTED 57 to CROP_RECT_TRANSLATE 64.
   * CROP_RECT_TRANSLATE takes the last slot even though CROP_RECT is 59.
   */
  public static final int TransformSettings_ASPECT = 58;
  public static final int TransformSettings_CROP_RECT = 59;
  public static final int TransformSettings_CROP_RECT_TRANSLATE = 64;
  public static final int TransformSettings_HORIZONTAL_FLIP = 63;
  public static final int TransformSettings_ORIENTATION = 61;
  public static final int TransformSettings_ORIENTATION_OFFSET = 62;
  public static final int TransformSettings_ROTATION = 60;
  public static final int TransformSettings_STATE_REVERTED = 57;
  /**
   * UiConfigTheme is the last block, and 66 is the highest valid index into the arrays of length
   * 67.
   */
  public static final int UiConfigTheme_CONFIG_DIRTY = 65;
  public static final int UiConfigTheme_STATE_REVERTED = 66;
  /**
   * Name-to-id lookup that the StateHandler constructor fills with one entry per id, keyed by the
   * constant's own name, for example "BrushSettings_SIZE" maps to 3. getIdMap hands out this same
   * map object, so changes made through it show up here.
   */
  public HashMap<String, Integer> idMap = new HashMap<>();
  /**
   * One flag per id, shared by reference with every caller and, through setHandler, with every
   * accessor added to a caller. onStateChangeEvent sets a slot to true and nothing in this class
   * resets it, so a true slot means that event has fired at least once for this handler.
   */
  public boolean[] initStates;
  /**
   * Cache of accessor instances keyed by accessor class. An accessor class that already has an
   * instance here is reused by register instead of being created and wired into the callers again.
   * register writes to it only while holding eventAccessorLock.
   */
  public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<>();
  /**
   * Guards the check-then-create sequence in register and the cache read in unregister. register's
   * first cache read is made before this lock is taken.
   */
  public Lock eventAccessorLock = new ReentrantLock();
  /**
   * Indexed by event id. Callers here run their accessors synchronously on whatever thread calls
   * onStateChangeEvent.
   */
  public EventCaller[] eventCallerList;
  /**
   * Parallel array of EventCallerOnMain instances, one per id, at the same indexes as
   * eventCallerList.
   */
  public EventCaller[] eventCallerMainThreadList;

  @Keep
  public PESDKEvents() {}

  /**
   * Builds the whole dispatch table in id order. For each id it records the name in idMap and
   * creates a plain caller and a main-thread caller. Both callers share stateHandler and
   * initStates and differ only in the CALL_INTERFACE they invoke. Every slot from 0 to 66 in both
   * arrays is filled, so for an instance built here the null checks in onStateChangeEvent never
   * skip a caller.
   */
  @Keep
  public PESDKEvents(StateHandler stateHandler)
  {
    // All three arrays get the same length so that one id indexes each of them.
    this.initStates = new boolean[67];
    this.eventCallerList = new EventCaller[67];
    this.eventCallerMainThreadList = new EventCaller[67];
    // Each id takes three lines in the same pattern: the name goes into idMap, the plain caller is
    // built from the id's $EventCall_ interface, and the main-thread caller from its _MainThread
    // variant. The string passed as workerName is the same as the idMap key.
    this.idMap.put("AssetConfig_CONFIG_DIRTY", 0);
    // Plain caller: its callAll invokes this CALL_INTERFACE on every accessor it holds,
    // immediately and on the calling thread.
    this.eventCallerList[0] = new EventCaller(stateHandler, this.initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
    // Main-thread caller: its callAll posts the same loop to the main thread and drops repeat
    // requests until the posted run begins.
    this.eventCallerMainThreadList[0] = new EventCallerOnMain(stateHandler, this.initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
    this.idMap.put("AssetConfig_STATE_REVERTED", 1);
    this.eventCallerList[1] = new EventCaller(stateHandler, this.initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[1] = new EventCallerOnMain(stateHandler, this.initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
    // BrushSettings block, ids 2–6. Here STATE_REVERTED comes first, unlike the AssetConfig block
    // just above.
    this.idMap.put("BrushSettings_STATE_REVERTED", 2);
    this.eventCallerList[2] = new EventCaller(stateHandler, this.initStates, "BrushSettings_STATE_REVERTED", $EventCall_BrushSettings_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[2] = new EventCallerOnMain(stateHandler, this.initStates, "BrushSettings_STATE_REVERTED", $EventCall_BrushSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
    this.idMap.put("BrushSettings_SIZE", 3);
    this.eventCallerList[3] = new EventCaller(stateHandler, this.initStates, "BrushSettings_SIZE", $EventCall_BrushSettings_SIZE.CALL_INTERFACE);
    this.eventCallerMainThreadList[3] = new EventCallerOnMain(stateHandler, this.initStates, "BrushSettings_SIZE", $EventCall_BrushSettings_SIZE_MainThread.CALL_INTERFACE);
    this.idMap.put("BrushSettings_COLOR", 4);
    this.eventCallerList[4] = new EventCaller(stateHandler, this.initStates, "BrushSettings_COLOR", $EventCall_BrushSettings_COLOR.CALL_INTERFACE);
    this.eventCallerMainThreadList[4] = new EventCallerOnMain(stateHandler, this.initStates, "BrushSettings_COLOR", $EventCall_BrushSettings_COLOR_MainThread.CALL_INTERFACE);
    this.idMap.put("BrushSettings_HARDNESS", 5);
    this.eventCallerList[5] = new EventCaller(stateHandler, this.initStates, "BrushSettings_HARDNESS", $EventCall_BrushSettings_HARDNESS.CALL_INTERFACE);
    this.eventCallerMainThreadList[5] = new EventCallerOnMain(stateHandler, this.initStates, "BrushSettings_HARDNESS", $EventCall_BrushSettings_HARDNESS_MainThread.CALL_INTERFACE);
    this.idMap.put("BrushSettings_EDIT_MODE", 6);
    this.eventCallerList[6] = new EventCaller(stateHandler, this.initStates, "BrushSettings_EDIT_MODE", $EventCall_BrushSettings_EDIT_MODE.CALL_INTERFACE);
    this.eventCallerMainThreadList[6] = new EventCallerOnMain(stateHandler, this.initStates, "BrushSettings_EDIT_MODE", $EventCall_BrushSettings_EDIT_MODE_MainThread.CALL_INTERFACE);
    // ColorPipetteState block, ids 7–10.
    this.idMap.put("ColorPipetteState_STATE_REVERTED", 7);
    this.eventCallerList[7] = new EventCaller(stateHandler, this.initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[7] = new EventCallerOnMain(stateHandler, this.initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
    this.idMap.put("ColorPipetteState_POSITION", 8);
    this.eventCallerList[8] = new EventCaller(stateHandler, this.initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
    this.eventCallerMainThreadList[8] = new EventCallerOnMain(stateHandler, this.initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
    this.idMap.put("ColorPipetteState_COLOR", 9);
    this.eventCallerList[9] = new EventCaller(stateHandler, this.initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
    this.eventCallerMainThreadList[9] = new EventCallerOnMain(stateHandler, this.initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
    this.idMap.put("ColorPipetteState_SMOOTH_COLOR", 10);
    this.eventCallerList[10] = new EventCaller(stateHandler, this.initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
    this.eventCallerMainThreadList[10] = new EventCallerOnMain(stateHandler, this.initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
    // EditorLoadSettings block, ids 11–15.
    this.idMap.put("EditorLoadSettings_STATE_REVERTED", 11);
    this.eventCallerList[11] = new EventCaller(stateHandler, this.initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[11] = new EventCallerOnMain(stateHandler, this.initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorLoadSettings_SOURCE_IMAGE", 12);
    this.eventCallerList[12] = new EventCaller(stateHandler, this.initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
    this.eventCallerMainThreadList[12] = new EventCallerOnMain(stateHandler, this.initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", 13);
    this.eventCallerList[13] = new EventCaller(stateHandler, this.initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
    this.eventCallerMainThreadList[13] = new EventCallerOnMain(stateHandler, this.initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", 14);
    this.eventCallerList[14] = new EventCaller(stateHandler, this.initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
    this.eventCallerMainThreadList[14] = new EventCallerOnMain(stateHandler, this.initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", 15);
    this.eventCallerList[15] = new EventCaller(stateHandler, this.initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
    this.eventCallerMainThreadList[15] = new EventCallerOnMain(stateHandler, this.initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
    // EditorSaveSettings block, ids 16–19. It starts with OUTPUT_PATH and ends with
    // STATE_REVERTED.
    this.idMap.put("EditorSaveSettings_OUTPUT_PATH", 16);
    this.eventCallerList[16] = new EventCaller(stateHandler, this.initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
    this.eventCallerMainThreadList[16] = new EventCallerOnMain(stateHandler, this.initStates, "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorSaveSettings_JPEG_QUALITY", 17);
    this.eventCallerList[17] = new EventCaller(stateHandler, this.initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
    this.eventCallerMainThreadList[17] = new EventCallerOnMain(stateHandler, this.initStates, "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorSaveSettings_CHANGE_SIZE", 18);
    this.eventCallerList[18] = new EventCaller(stateHandler, this.initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
    this.eventCallerMainThreadList[18] = new EventCallerOnMain(stateHandler, this.initStates, "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorSaveSettings_STATE_REVERTED", 19);
    this.eventCallerList[19] = new EventCaller(stateHandler, this.initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[19] = new EventCallerOnMain(stateHandler, this.initStates, "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
    // EditorShowState block, ids 20–35. getObserverOffset returns 20 for this class.
    this.idMap.put("EditorShowState_CHANGE_SIZE", 20);
    this.eventCallerList[20] = new EventCaller(stateHandler, this.initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
    this.eventCallerMainThreadList[20] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_IMAGE_RECT", 21);
    this.eventCallerList[21] = new EventCaller(stateHandler, this.initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
    this.eventCallerMainThreadList[21] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_EDIT_MODE", 22);
    this.eventCallerList[22] = new EventCaller(stateHandler, this.initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
    this.eventCallerMainThreadList[22] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_IS_READY", 23);
    this.eventCallerList[23] = new EventCaller(stateHandler, this.initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
    this.eventCallerMainThreadList[23] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_CANVAS_MODE", 24);
    this.eventCallerList[24] = new EventCaller(stateHandler, this.initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
    this.eventCallerMainThreadList[24] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_STAGE_OVERLAP", 25);
    this.eventCallerList[25] = new EventCaller(stateHandler, this.initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
    this.eventCallerMainThreadList[25] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_PREVIEW_IS_READY", 26);
    this.eventCallerList[26] = new EventCaller(stateHandler, this.initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
    this.eventCallerMainThreadList[26] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_TRANSFORMATION", 27);
    this.eventCallerList[27] = new EventCaller(stateHandler, this.initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
    this.eventCallerMainThreadList[27] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_UI_OVERLAY_INVALID", 28);
    this.eventCallerList[28] = new EventCaller(stateHandler, this.initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
    this.eventCallerMainThreadList[28] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", 29);
    this.eventCallerList[29] = new EventCaller(stateHandler, this.initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
    this.eventCallerMainThreadList[29] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_CANCELED_LAYER_EVENT", 30);
    this.eventCallerList[30] = new EventCaller(stateHandler, this.initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
    this.eventCallerMainThreadList[30] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_PREVIEW_DIRTY", 31);
    this.eventCallerList[31] = new EventCaller(stateHandler, this.initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
    this.eventCallerMainThreadList[31] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_PREVIEW_RENDERED", 32);
    this.eventCallerList[32] = new EventCaller(stateHandler, this.initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
    this.eventCallerMainThreadList[32] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_LAYER_TOUCH_START", 33);
    this.eventCallerList[33] = new EventCaller(stateHandler, this.initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
    this.eventCallerMainThreadList[33] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_LAYER_TOUCH_END", 34);
    this.eventCallerList[34] = new EventCaller(stateHandler, this.initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
    this.eventCallerMainThreadList[34] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
    this.idMap.put("EditorShowState_STATE_REVERTED", 35);
    this.eventCallerList[35] = new EventCaller(stateHandler, this.initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[35] = new EventCallerOnMain(stateHandler, this.initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
    // HistoryState block, ids 36–41, starting with UNDO and REDO.
    this.idMap.put("HistoryState_UNDO", 36);
    this.eventCallerList[36] = new EventCaller(stateHandler, this.initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
    this.eventCallerMainThreadList[36] = new EventCallerOnMain(stateHandler, this.initStates, "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
    this.idMap.put("HistoryState_REDO", 37);
    this.eventCallerList[37] = new EventCaller(stateHandler, this.initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
    this.eventCallerMainThreadList[37] = new EventCallerOnMain(stateHandler, this.initStates, "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
    this.idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", 38);
    this.eventCallerList[38] = new EventCaller(stateHandler, this.initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
    this.eventCallerMainThreadList[38] = new EventCallerOnMain(stateHandler, this.initStates, "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
    this.idMap.put("HistoryState_CURRENT_STATE_UPDATED", 39);
    this.eventCallerList[39] = new EventCaller(stateHandler, this.initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
    this.eventCallerMainThreadList[39] = new EventCallerOnMain(stateHandler, this.initStates, "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
    this.idMap.put("HistoryState_HISTORY_CREATED", 40);
    this.eventCallerList[40] = new EventCaller(stateHandler, this.initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
    this.eventCallerMainThreadList[40] = new EventCallerOnMain(stateHandler, this.initStates, "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
    this.idMap.put("HistoryState_STATE_REVERTED", 41);
    this.eventCallerList[41] = new EventCaller(stateHandler, this.initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[41] = new EventCallerOnMain(stateHandler, this.initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
    // LayerListSettings block, ids 42–50.
    this.idMap.put("LayerListSettings_STATE_REVERTED", 42);
    this.eventCallerList[42] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[42] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_ADD_LAYER", 43);
    this.eventCallerList[43] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
    this.eventCallerMainThreadList[43] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_LAYER_LIST", 44);
    this.eventCallerList[44] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
    this.eventCallerMainThreadList[44] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_REMOVE_LAYER", 45);
    this.eventCallerList[45] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
    this.eventCallerMainThreadList[45] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_ACTIVE_LAYER", 46);
    this.eventCallerList[46] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
    this.eventCallerMainThreadList[46] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_SELECTED_LAYER", 47);
    this.eventCallerList[47] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
    this.eventCallerMainThreadList[47] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_BACKGROUND_COLOR", 48);
    this.eventCallerList[48] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
    this.eventCallerMainThreadList[48] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_BRING_TO_FRONT", 49);
    this.eventCallerList[49] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
    this.eventCallerMainThreadList[49] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
    this.idMap.put("LayerListSettings_PREVIEW_DIRTY", 50);
    this.eventCallerList[50] = new EventCaller(stateHandler, this.initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
    this.eventCallerMainThreadList[50] = new EventCallerOnMain(stateHandler, this.initStates, "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
    // ProgressState block, ids 51–56.
    this.idMap.put("ProgressState_PREVIEW_BUSY", 51);
    this.eventCallerList[51] = new EventCaller(stateHandler, this.initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
    this.eventCallerMainThreadList[51] = new EventCallerOnMain(stateHandler, this.initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
    this.idMap.put("ProgressState_PREVIEW_IDLE", 52);
    this.eventCallerList[52] = new EventCaller(stateHandler, this.initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
    this.eventCallerMainThreadList[52] = new EventCallerOnMain(stateHandler, this.initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
    this.idMap.put("ProgressState_EXPORT_START", 53);
    this.eventCallerList[53] = new EventCaller(stateHandler, this.initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
    this.eventCallerMainThreadList[53] = new EventCallerOnMain(stateHandler, this.initStates, "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
    this.idMap.put("ProgressState_EXPORT_FINISH", 54);
    this.eventCallerList[54] = new EventCaller(stateHandler, this.initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
    this.eventCallerMainThreadList[54] = new EventCallerOnMain(stateHandler, this.initStates, "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
    this.idMap.put("ProgressState_EXPORT_PROGRESS", 55);
    this.eventCallerList[55] = new EventCaller(stateHandler, this.initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
    this.eventCallerMainThreadList[55] = new EventCallerOnMain(stateHandler, this.initStates, "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
    this.idMap.put("ProgressState_STATE_REVERTED", 56);
    this.eventCallerList[56] = new EventCaller(stateHandler, this.initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[56] = new EventCallerOnMain(stateHandler, this.initStates, "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
    // TransformSettings block, ids 57–64.
    this.idMap.put("TransformSettings_STATE_REVERTED", 57);
    this.eventCallerList[57] = new EventCaller(stateHandler, this.initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[57] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_ASPECT", 58);
    this.eventCallerList[58] = new EventCaller(stateHandler, this.initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
    this.eventCallerMainThreadList[58] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_CROP_RECT", 59);
    this.eventCallerList[59] = new EventCaller(stateHandler, this.initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
    this.eventCallerMainThreadList[59] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_ROTATION", 60);
    this.eventCallerList[60] = new EventCaller(stateHandler, this.initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
    this.eventCallerMainThreadList[60] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_ORIENTATION", 61);
    this.eventCallerList[61] = new EventCaller(stateHandler, this.initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
    this.eventCallerMainThreadList[61] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_ORIENTATION_OFFSET", 62);
    this.eventCallerList[62] = new EventCaller(stateHandler, this.initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
    this.eventCallerMainThreadList[62] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_HORIZONTAL_FLIP", 63);
    this.eventCallerList[63] = new EventCaller(stateHandler, this.initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
    this.eventCallerMainThreadList[63] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
    this.idMap.put("TransformSettings_CROP_RECT_TRANSLATE", 64);
    this.eventCallerList[64] = new EventCaller(stateHandler, this.initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
    this.eventCallerMainThreadList[64] = new EventCallerOnMain(stateHandler, this.initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
    // UiConfigTheme block, ids 65–66, which fill the last two slots of each array.
    this.idMap.put("UiConfigTheme_CONFIG_DIRTY", 65);
    this.eventCallerList[65] = new EventCaller(stateHandler, this.initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
    this.eventCallerMainThreadList[65] = new EventCallerOnMain(stateHandler, this.initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
    this.idMap.put("UiConfigTheme_STATE_REVERTED", 66);
    this.eventCallerList[66] = new EventCaller(stateHandler, this.initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
    this.eventCallerMainThreadList[66] = new EventCallerOnMain(stateHandler, this.initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
  }

  /**
   * Adds an accessor to the caller of every id whose call interface it implements. It tests all
   * 134 interfaces with independent ifs rather than else-if, because one accessor can listen to
   * many events on both sides. Example: an accessor implementing $EventCall_BrushSettings_SIZE and
   * $EventCall_TransformSettings_ROTATION_MainThread lands in eventCallerList[3] and
   * eventCallerMainThreadList[60] and nowhere else. A null argument fails every instanceof test
   * and adds nothing.
   */
  public void addToCallerLists(EventSetInterface eventSet)
  {
    // Each pair below first checks the plain interface, which feeds eventCallerList, then the
    // _MainThread interface, which feeds eventCallerMainThreadList at the same index. The index is
    // the id from the constants above.
    if ((eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY)) {
      this.eventCallerList[0].add(eventSet);
    }
    // An accessor that implements both interfaces of one id is added to both callers, and each of
    // those callers invokes it once per event.
    if ((eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread)) {
      this.eventCallerMainThreadList[0].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED)) {
      this.eventCallerList[1].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[1].add(eventSet);
    }
    // BrushSettings interfaces, indexes 2–6.
    if ((eventSet instanceof $EventCall_BrushSettings_STATE_REVERTED)) {
      this.eventCallerList[2].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[2].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_SIZE)) {
      this.eventCallerList[3].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_SIZE_MainThread)) {
      this.eventCallerMainThreadList[3].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_COLOR)) {
      this.eventCallerList[4].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_COLOR_MainThread)) {
      this.eventCallerMainThreadList[4].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_HARDNESS)) {
      this.eventCallerList[5].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_HARDNESS_MainThread)) {
      this.eventCallerMainThreadList[5].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_EDIT_MODE)) {
      this.eventCallerList[6].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_BrushSettings_EDIT_MODE_MainThread)) {
      this.eventCallerMainThreadList[6].add(eventSet);
    }
    // ColorPipetteState interfaces, indexes 7–10.
    if ((eventSet instanceof $EventCall_ColorPipetteState_STATE_REVERTED)) {
      this.eventCallerList[7].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[7].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_POSITION)) {
      this.eventCallerList[8].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_POSITION_MainThread)) {
      this.eventCallerMainThreadList[8].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_COLOR)) {
      this.eventCallerList[9].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_COLOR_MainThread)) {
      this.eventCallerMainThreadList[9].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR)) {
      this.eventCallerList[10].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread)) {
      this.eventCallerMainThreadList[10].add(eventSet);
    }
    // EditorLoadSettings interfaces, indexes 11–15.
    if ((eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED)) {
      this.eventCallerList[11].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[11].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE)) {
      this.eventCallerList[12].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread)) {
      this.eventCallerMainThreadList[12].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO)) {
      this.eventCallerList[13].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread)) {
      this.eventCallerMainThreadList[13].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY)) {
      this.eventCallerList[14].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread)) {
      this.eventCallerMainThreadList[14].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN)) {
      this.eventCallerList[15].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread)) {
      this.eventCallerMainThreadList[15].add(eventSet);
    }
    // EditorSaveSettings interfaces, indexes 16–19.
    if ((eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH)) {
      this.eventCallerList[16].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread)) {
      this.eventCallerMainThreadList[16].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY)) {
      this.eventCallerList[17].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread)) {
      this.eventCallerMainThreadList[17].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE)) {
      this.eventCallerList[18].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread)) {
      this.eventCallerMainThreadList[18].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED)) {
      this.eventCallerList[19].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[19].add(eventSet);
    }
    // EditorShowState interfaces, indexes 20–35.
    if ((eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE)) {
      this.eventCallerList[20].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread)) {
      this.eventCallerMainThreadList[20].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT)) {
      this.eventCallerList[21].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread)) {
      this.eventCallerMainThreadList[21].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_EDIT_MODE)) {
      this.eventCallerList[22].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread)) {
      this.eventCallerMainThreadList[22].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_IS_READY)) {
      this.eventCallerList[23].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_IS_READY_MainThread)) {
      this.eventCallerMainThreadList[23].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_CANVAS_MODE)) {
      this.eventCallerList[24].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread)) {
      this.eventCallerMainThreadList[24].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP)) {
      this.eventCallerList[25].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread)) {
      this.eventCallerMainThreadList[25].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY)) {
      this.eventCallerList[26].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread)) {
      this.eventCallerMainThreadList[26].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION)) {
      this.eventCallerList[27].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread)) {
      this.eventCallerMainThreadList[27].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID)) {
      this.eventCallerList[28].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread)) {
      this.eventCallerMainThreadList[28].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED)) {
      this.eventCallerList[29].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread)) {
      this.eventCallerMainThreadList[29].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT)) {
      this.eventCallerList[30].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread)) {
      this.eventCallerMainThreadList[30].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY)) {
      this.eventCallerList[31].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread)) {
      this.eventCallerMainThreadList[31].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED)) {
      this.eventCallerList[32].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread)) {
      this.eventCallerMainThreadList[32].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_START)) {
      this.eventCallerList[33].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread)) {
      this.eventCallerMainThreadList[33].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_END)) {
      this.eventCallerList[34].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread)) {
      this.eventCallerMainThreadList[34].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED)) {
      this.eventCallerList[35].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[35].add(eventSet);
    }
    // HistoryState interfaces, indexes 36–41.
    if ((eventSet instanceof $EventCall_HistoryState_UNDO)) {
      this.eventCallerList[36].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_UNDO_MainThread)) {
      this.eventCallerMainThreadList[36].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_REDO)) {
      this.eventCallerList[37].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_REDO_MainThread)) {
      this.eventCallerMainThreadList[37].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED)) {
      this.eventCallerList[38].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread)) {
      this.eventCallerMainThreadList[38].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED)) {
      this.eventCallerList[39].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread)) {
      this.eventCallerMainThreadList[39].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_HISTORY_CREATED)) {
      this.eventCallerList[40].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread)) {
      this.eventCallerMainThreadList[40].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_STATE_REVERTED)) {
      this.eventCallerList[41].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[41].add(eventSet);
    }
    // LayerListSettings interfaces, indexes 42–50.
    if ((eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED)) {
      this.eventCallerList[42].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[42].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER)) {
      this.eventCallerList[43].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread)) {
      this.eventCallerMainThreadList[43].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST)) {
      this.eventCallerList[44].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread)) {
      this.eventCallerMainThreadList[44].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER)) {
      this.eventCallerList[45].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread)) {
      this.eventCallerMainThreadList[45].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_ACTIVE_LAYER)) {
      this.eventCallerList[46].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread)) {
      this.eventCallerMainThreadList[46].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER)) {
      this.eventCallerList[47].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread)) {
      this.eventCallerMainThreadList[47].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR)) {
      this.eventCallerList[48].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread)) {
      this.eventCallerMainThreadList[48].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT)) {
      this.eventCallerList[49].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread)) {
      this.eventCallerMainThreadList[49].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY)) {
      this.eventCallerList[50].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread)) {
      this.eventCallerMainThreadList[50].add(eventSet);
    }
    // ProgressState interfaces, indexes 51–56.
    if ((eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY)) {
      this.eventCallerList[51].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread)) {
      this.eventCallerMainThreadList[51].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE)) {
      this.eventCallerList[52].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread)) {
      this.eventCallerMainThreadList[52].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_EXPORT_START)) {
      this.eventCallerList[53].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_EXPORT_START_MainThread)) {
      this.eventCallerMainThreadList[53].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH)) {
      this.eventCallerList[54].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread)) {
      this.eventCallerMainThreadList[54].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS)) {
      this.eventCallerList[55].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread)) {
      this.eventCallerMainThreadList[55].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_STATE_REVERTED)) {
      this.eventCallerList[56].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[56].add(eventSet);
    }
    // TransformSettings interfaces, indexes 57–64.
    if ((eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED)) {
      this.eventCallerList[57].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[57].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ASPECT)) {
      this.eventCallerList[58].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ASPECT_MainThread)) {
      this.eventCallerMainThreadList[58].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_CROP_RECT)) {
      this.eventCallerList[59].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_CROP_RECT_MainThread)) {
      this.eventCallerMainThreadList[59].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ROTATION)) {
      this.eventCallerList[60].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ROTATION_MainThread)) {
      this.eventCallerMainThreadList[60].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ORIENTATION)) {
      this.eventCallerList[61].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ORIENTATION_MainThread)) {
      this.eventCallerMainThreadList[61].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET)) {
      this.eventCallerList[62].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread)) {
      this.eventCallerMainThreadList[62].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP)) {
      this.eventCallerList[63].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread)) {
      this.eventCallerMainThreadList[63].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE)) {
      this.eventCallerList[64].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread)) {
      this.eventCallerMainThreadList[64].add(eventSet);
    }
    // UiConfigTheme interfaces, indexes 65–66, the last checks. An accessor matching none of the
    // 134 interfaces goes into no caller.
    if ((eventSet instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY)) {
      this.eventCallerList[65].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread)) {
      this.eventCallerMainThreadList[65].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_UiConfigTheme_STATE_REVERTED)) {
      this.eventCallerList[66].add(eventSet);
    }
    if ((eventSet instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread)) {
      this.eventCallerMainThreadList[66].add(eventSet);
    }
  }

  @Override
  public HashMap<String, Integer> getIdMap()
  {
    // Returns the live map, not a copy. For an instance built with the no-arg constructor the map
    // is empty.
    return this.idMap;
  }

  /**
   * Returns the first id of the event block that belongs to the state class type is assignable to,
   * or -1 when none matches. The tests run in the order written and the first hit wins, so for a
   * type assignable to several listed classes the earlier test decides. AssetConfig and
   * UiConfigTheme are tested before the rest. Example: BrushSettings.class, or any subclass of it,
   * yields 2, the id of BrushSettings_STATE_REVERTED. LayerListSettings yields 42.
   */
  @Override
  public int getObserverOffset(Class type)
  {
    if (AssetConfig.class.isAssignableFrom(type)) {
      return 0;
    }
    if (UiConfigTheme.class.isAssignableFrom(type)) {
      return 65;
    }
    if (BrushSettings.class.isAssignableFrom(type)) {
      return 2;
    }
    if (ColorPipetteState.class.isAssignableFrom(type)) {
      return 7;
    }
    if (EditorShowState.class.isAssignableFrom(type)) {
      return 20;
    }
    if (EditorLoadSettings.class.isAssignableFrom(type)) {
      return 11;
    }
    if (EditorSaveSettings.class.isAssignableFrom(type)) {
      return 16;
    }
    if (LayerListSettings.class.isAssignableFrom(type)) {
      return 42;
    }
    if (ProgressState.class.isAssignableFrom(type)) {
      return 51;
    }
    if (TransformSettings.class.isAssignableFrom(type)) {
      return 57;
    }
    if (HistoryState.class.isAssignableFrom(type)) {
      return 36;
    }
    // -1 means the type owns no event block here, and it is never a valid index into the caller
    // arrays.
    return -1;
  }

  /**
   * Does nothing and ignores settingsHolder. All wiring happens in the constructor and in
   * register.
   */
  @Override
  public void init(SettingsHolderInterface settingsHolder) {}

  /**
   * Fires one event by id. It marks the id in initStates, runs the plain caller to completion, and
   * then asks the main-thread caller to schedule its run. Plain listeners therefore finish on the
   * calling thread before the main-thread dispatch is requested. eventId must lie in 0–66; any
   * other value throws ArrayIndexOutOfBoundsException at the initStates write, before any listener
   * runs. Example: id 3 sets initStates[3], calls every accessor in eventCallerList[3], then calls
   * eventCallerMainThreadList[3].callAll().
   */
  @Override
  public void onStateChangeEvent(int eventId)
  {
    // The flag is set before any listener runs, so an accessor reading the shared array during
    // this call already sees the event marked.
    this.initStates[eventId] = true;
    EventCaller caller = this.eventCallerList[eventId];
    EventCaller mainThreadCaller = this.eventCallerMainThreadList[eventId];
    // Both null checks can only fail for arrays filled some other way, because the StateHandler
    // constructor leaves no slot null.
    if (caller != null) {
      caller.callAll();
    }
    if (mainThreadCaller != null) {
      mainThreadCaller.callAll();
    }
  }

  /**
   * Finds or creates the accessor for the object's class and adds the object to it. The cache is
   * checked without the lock first, and again by accessor class under the lock before a new
   * accessor is created.
   */
  @Override
  public void register(Object object)
  {
    // Cache entries are stored under the accessor class. This first read therefore returns an
    // accessor right away only when the object's own class is itself a key; otherwise the code
    // falls through to the locked path.
    EventSetInterface eventSet = this.eventAccessors.get(object.getClass());
    if (eventSet == null)
    {
      // The lock is held from here until one of the two unlock calls below. Both exits, the early
      // return and the normal path, release it. Any new exit added to this block must release it
      // too, or later register and unregister calls from other threads will block.
      this.eventAccessorLock.lock();
      // walk up the class hierarchy until an accessor class is found
      Class type = object.getClass();
      // Example: for an object of class C extending B extending A, with only A in
      // classAccessorsMap, the loop tries C, then B, then A, and stops holding A's accessor class.
      // The loop also stops, with accessorClass still null, once type becomes null or Object.
      Class accessorClass = $EventAccessorMap.classAccessorsMap.get(type);
      while (accessorClass == null)
      {
        type = type.getSuperclass();
        accessorClass = $EventAccessorMap.classAccessorsMap.get(type);
        if ((type == null) || (type == Object.class)) {
          break;
        }
      }
      // No accessor was found anywhere in the hierarchy. The object is not registered, and nothing
      // is cached for its class.
      if (accessorClass == null)
      {
        this.eventAccessorLock.unlock();
        return;
      }
      // Second lookup, this time by accessor class and under the lock. Two threads registering
      // objects that share an accessor class therefore create and wire only one instance between
      // them.
      eventSet = this.eventAccessors.get(accessorClass);
      if (eventSet == null)
      {
      try
      {
        // Reflective creation through Class.newInstance requires an accessible no-argument
        // constructor on the accessor class.
        eventSet = (EventSetInterface) accessorClass.newInstance();
      }
      catch (InstantiationException e)
      {
        e.printStackTrace();
      }
      catch (IllegalAccessException e)
      {
        e.printStackTrace();
      }
      // The new accessor is wired into the callers before it is cached, and both steps happen
      // inside the lock. Any thread that then finds it through the locked lookup gets an accessor
      // already attached to its callers.
      addToCallerLists(eventSet);
      this.eventAccessors.put(accessorClass, eventSet);
      }
      this.eventAccessorLock.unlock();
    }
    // Runs outside the lock. Objects that share an accessor class are all added to that single
    // accessor, and the callers iterate that accessor.
    eventSet.add(object);
  }

  /**
   * Undoes register for one object. It resolves the accessor class with the same kind of
   * superclass walk, then removes the object from the cached accessor. The accessor itself stays
   * in the cache and in the callers, so later registrations of the same class reuse it. An object
   * whose class has no accessor, or whose accessor has not been created by register, is ignored.
   */
  @Override
  public void unregister(Object object)
  {
    Class type = object.getClass();
    // Starts the walk from the object's runtime class. The loop below climbs superclasses until it
    // finds a mapped class or reaches null or Object.
    Class accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(type);
    while (accessorClass == null)
    {
      type = type.getSuperclass();
      accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(type);
      if ((type == null) || (type == Object.class)) {
        break;
      }
    }
    // Only the cache read is locked; the hierarchy walk above reads the static map without the
    // lock.
    this.eventAccessorLock.lock();
    EventSetInterface eventSet = this.eventAccessors.get(accessorClass);
    this.eventAccessorLock.unlock();
    // A null here covers two cases: a class with no accessor, and an accessor class that register
    // never instantiated.
    if (eventSet != null) {
      eventSet.remove(object);
    }
  }

  /**
   * Variant of EventCaller that runs the same loop on the main thread through ThreadUtils and
   * collapses bursts of requests. While one run is scheduled but has not yet started, further
   * callAll requests are dropped. Example: three onStateChangeEvent calls for one id before the
   * main thread reaches the run give one main-thread pass over the accessors, but three passes by
   * the matching plain caller.
   */
  public static final class EventCallerOnMain
    extends PESDKEvents.EventCaller
  {
    /**
     * One reusable runnable per caller, posted each time callAll gets past its check.
     */
    public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable()
    {
      @Override
      public void run()
      {
        // The flag is cleared before the loop, not after it. An event that arrives while listeners
        // are running therefore schedules a fresh run instead of being dropped.
        EventCallerOnMain.this.waitForCalled = false;
        // writeLock is held for the whole pass, so EventCaller.add on this caller waits until the
        // pass ends and objects does not change during iteration.
        EventCallerOnMain.this.writeLock.lock();
        for (EventSetInterface eventSet : EventCallerOnMain.this.objects) {
          EventCallerOnMain.this.eventCall.call(eventSet);
        }
        EventCallerOnMain.this.writeLock.unlock();
      }
    };
    /**
     * True from the moment a run is scheduled until that run starts. It is volatile because the
     * main thread writes it and callAll reads it from other threads.
     */
    public volatile boolean waitForCalled = false;

    public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall)
    {
      super(stateHandler, initStates, workerName, eventCall);
    }

    // Coalesces calls until the pending main thread run has started
    @Override
    public synchronized void callAll()
    {
      // synchronized makes this check and the set below one step. Two threads calling at the same
      // moment therefore schedule only one run. The runnable's reset of the flag is not covered by
      // this monitor.
      if (this.waitForCalled) {
        return;
      }
      this.waitForCalled = true;
      // The same runnable instance is posted every time; it is not allocated per event.
      ThreadUtils.runOnMainThread(this.mainThreadRunnable);
    }
  }

  /**
   * Holds every accessor that listens to one id on one side, and calls that id's CALL_INTERFACE on
   * each one. All callers built by one PESDKEvents share the same stateHandler and initStates
   * array, while objects and writeLock belong to each caller alone.
   */
  public static class EventCaller
  {
    /**
     * The CALL_INTERFACE of this id's $EventCall_ interface, invoked once per accessor on each
     * callAll.
     */
    public EventCall eventCall;
    public boolean[] initStates;
    /**
     * Serializes add against callAll and against the main-thread loop. It is a ReentrantLock, so a
     * thread that already holds it can take it again.
     */
    public final Lock writeLock = new ReentrantLock();
    public CallSet<EventSetInterface> objects;
    public StateHandler stateHandler;
    /**
     * The event's name as passed by the constructor, identical to its idMap key, for example
     * "HistoryState_UNDO".
     */
    public String workerName;

    public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall)
    {
      this.stateHandler = stateHandler;
      this.eventCall = eventCall;
      this.workerName = workerName;
      this.initStates = initStates;
      this.objects = new CallSet<EventSetInterface>() {};
    }

    /**
     * Attaches the shared stateHandler and initStates to the accessor before taking the lock, then
     * inserts it. addToCallerLists calls this once per matching interface, so setHandler can run
     * several times on one accessor with the same arguments.
     */
    public void add(EventSetInterface eventSet)
    {
      eventSet.setHandler(this.stateHandler, this.initStates);
      // Waits while a callAll or main-thread pass on this caller is iterating.
      this.writeLock.lock();
      this.objects.add(eventSet);
      this.writeLock.unlock();
    }

    /**
     * Invokes the event on each accessor synchronously on the calling thread and holds writeLock
     * the whole time. A listener that blocks here also delays the return of onStateChangeEvent and
     * the main-thread scheduling that follows it.
     */
    public void callAll()
    {
      this.writeLock.lock();
      for (EventSetInterface eventSet : this.objects) {
        this.eventCall.call(eventSet);
      }
      this.writeLock.unlock();
    }
  }
}
