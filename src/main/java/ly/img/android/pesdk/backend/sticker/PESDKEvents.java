/*
 * Routes state-change notifications from the editor's state classes to registered listener
 * objects, with each of 72 events known by a fixed integer id and the ids laid out in one unbroken
 * block per state class. The StateHandler constructor builds two callers for every id and records
 * each event's name-to-id mapping: one caller invokes listeners on the calling thread, the other
 * posts the invocation to the main thread. register resolves a listener's class to an accessor
 * class by walking the class hierarchy, then creates and caches one accessor instance per accessor
 * class. It files that accessor under every id whose call interface it implements, then adds the
 * listener to it. onStateChangeEvent marks the id in a boolean array shared by every caller and
 * accessor, then runs both callers for that id. Only instances built with the StateHandler
 * constructor have caller arrays to dispatch through.
 */
package ly.img.android.pesdk.backend.sticker;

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
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Implements the EventHandlerInterface contract with arrays indexed by event id rather than maps,
 * so dispatching an id costs two array reads. The id constants below double as those indices and
 * must stay in the range 0 to EVENT_COUNT - 1, since every array here is sized by EVENT_COUNT and
 * a larger id would index past the end.
 */
public class PESDKEvents implements EventHandlerInterface {
    /**
     * String constants holding the fully qualified names of the eleven state classes that own the
     * events numbered below. They match the imports: UiConfigTheme is the only one outside the
     * backend model state package, and ImageStickerLayerSettings is the only one in its layer
     * subpackage.
     */
    public final static String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
    public final static String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
    public final static String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
    public final static String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
    public final static String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
    public final static String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
    public final static String CLASS_ImageStickerLayerSettings = "ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings";
    public final static String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
    public final static String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
    public final static String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
    public final static String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
    /**
     * Number of event ids, one past the highest id (UiConfigTheme_STATE_REVERTED = 71). It sizes
     * initStates and both caller arrays. Adding an event therefore means raising this count,
     * appending a constant, and filling both array slots in the constructor. Otherwise the new
     * slot either stays null or is out of range.
     */
    public final static int EVENT_COUNT = 72;
    /**
     * AssetConfig owns ids 0 and 1. Each state class occupies one unbroken run of ids, and
     * getObserverOffset returns a hard-coded start for each run. The block boundaries and the
     * order of constants inside each block are therefore both relied on, and renumbering one block
     * means updating that method too.
     */
    public final static int AssetConfig_CONFIG_DIRTY = 0;
    public final static int AssetConfig_STATE_REVERTED = 1;
    /**
     * ColorPipetteState runs from 2 to 5. The offset 2 that getObserverOffset reports for it is
     * the id of its STATE_REVERTED event, the first of its four.
     */
    public final static int ColorPipetteState_STATE_REVERTED = 2;
    public final static int ColorPipetteState_POSITION = 3;
    public final static int ColorPipetteState_COLOR = 4;
    public final static int ColorPipetteState_SMOOTH_COLOR = 5;
    /**
     * EditorLoadSettings covers 6 through 10, five events, starting at its STATE_REVERTED id 6,
     * which is also the offset reported for that class.
     */
    public final static int EditorLoadSettings_STATE_REVERTED = 6;
    public final static int EditorLoadSettings_SOURCE_IMAGE = 7;
    public final static int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
    public final static int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
    public final static int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
    /**
     * EditorSaveSettings covers 11 through 14, with its STATE_REVERTED at the end of the block.
     * The offset 11 reported for the class is therefore the id of OUTPUT_PATH.
     */
    public final static int EditorSaveSettings_OUTPUT_PATH = 11;
    public final static int EditorSaveSettings_JPEG_QUALITY = 12;
    public final static int EditorSaveSettings_CHANGE_SIZE = 13;
    public final static int EditorSaveSettings_STATE_REVERTED = 14;
    /**
     * EditorShowState has the largest block, sixteen ids from 15 to 30, so an event's position
     * inside the block is its id minus 15. For example, LAYER_TOUCH_START at 28 is 13 past the
     * start of the block.
     */
    public final static int EditorShowState_CHANGE_SIZE = 15;
    public final static int EditorShowState_IMAGE_RECT = 16;
    public final static int EditorShowState_EDIT_MODE = 17;
    public final static int EditorShowState_IS_READY = 18;
    public final static int EditorShowState_CANVAS_MODE = 19;
    public final static int EditorShowState_STAGE_OVERLAP = 20;
    public final static int EditorShowState_PREVIEW_IS_READY = 21;
    public final static int EditorShowState_TRANSFORMATION = 22;
    public final static int EditorShowState_UI_OVERLAY_INVALID = 23;
    public final static int EditorShowState_LAYER_DOUBLE_TAPPED = 24;
    public final static int EditorShowState_CANCELED_LAYER_EVENT = 25;
    public final static int EditorShowState_PREVIEW_DIRTY = 26;
    public final static int EditorShowState_PREVIEW_RENDERED = 27;
    public final static int EditorShowState_LAYER_TOUCH_START = 28;
    public final static int EditorShowState_LAYER_TOUCH_END = 29;
    public final static int EditorShowState_STATE_REVERTED = 30;
    /**
     * HistoryState holds 31 through 36, six ids. UNDO at 31 is the offset getObserverOffset
     * returns for this class.
     */
    public final static int HistoryState_UNDO = 31;
    public final static int HistoryState_REDO = 32;
    public final static int HistoryState_HISTORY_LEVEL_LIST_CREATED = 33;
    public final static int HistoryState_CURRENT_STATE_UPDATED = 34;
    public final static int HistoryState_HISTORY_CREATED = 35;
    public final static int HistoryState_STATE_REVERTED = 36;
    /**
     * ImageStickerLayerSettings spans 37 through 46, ten ids, beginning with its STATE_REVERTED at
     * 37.
     */
    public final static int ImageStickerLayerSettings_STATE_REVERTED = 37;
    public final static int ImageStickerLayerSettings_CONFIG = 38;
    public final static int ImageStickerLayerSettings_POSITION = 39;
    public final static int ImageStickerLayerSettings_EDIT_MODE = 40;
    public final static int ImageStickerLayerSettings_INK_COLOR = 41;
    public final static int ImageStickerLayerSettings_TINT_COLOR = 42;
    public final static int ImageStickerLayerSettings_COLOR_FILTER = 43;
    public final static int ImageStickerLayerSettings_FLIP_VERTICAL = 44;
    public final static int ImageStickerLayerSettings_FLIP_HORIZONTAL = 45;
    public final static int ImageStickerLayerSettings_PLACEMENT_INVALID = 46;
    /**
     * LayerListSettings spans 47 through 55, nine ids. Its PREVIEW_DIRTY at 55 is a separate id
     * from EditorShowState_PREVIEW_DIRTY at 26. Each id has its own pair of callers, so triggering
     * one never runs the listeners of the other.
     */
    public final static int LayerListSettings_STATE_REVERTED = 47;
    public final static int LayerListSettings_ADD_LAYER = 48;
    public final static int LayerListSettings_LAYER_LIST = 49;
    public final static int LayerListSettings_REMOVE_LAYER = 50;
    public final static int LayerListSettings_ACTIVE_LAYER = 51;
    public final static int LayerListSettings_SELECTED_LAYER = 52;
    public final static int LayerListSettings_BACKGROUND_COLOR = 53;
    public final static int LayerListSettings_BRING_TO_FRONT = 54;
    public final static int LayerListSettings_PREVIEW_DIRTY = 55;
    /**
     * ProgressState spans 56 through 61, six ids, ending with STATE_REVERTED at 61.
     */
    public final static int ProgressState_PREVIEW_BUSY = 56;
    public final static int ProgressState_PREVIEW_IDLE = 57;
    public final static int ProgressState_EXPORT_START = 58;
    public final static int ProgressState_EXPORT_FINISH = 59;
    public final static int ProgressState_EXPORT_PROGRESS = 60;
    public final static int ProgressState_STATE_REVERTED = 61;
    /**
     * TransformSettings spans 62 through 69, eight ids. CROP_RECT_TRANSLATE at 69 is the last of
     * them and does not sit next to CROP_RECT at 64.
     */
    public final static int TransformSettings_STATE_REVERTED = 62;
    public final static int TransformSettings_ASPECT = 63;
    public final static int TransformSettings_CROP_RECT = 64;
    public final static int TransformSettings_ROTATION = 65;
    public final static int TransformSettings_ORIENTATION = 66;
    public final static int TransformSettings_ORIENTATION_OFFSET = 67;
    public final static int TransformSettings_HORIZONTAL_FLIP = 68;
    public final static int TransformSettings_CROP_RECT_TRANSLATE = 69;
    /**
     * UiConfigTheme closes the table with 70 and 71; 71 + 1 gives EVENT_COUNT.
     */
    public final static int UiConfigTheme_CONFIG_DIRTY = 70;
    public final static int UiConfigTheme_STATE_REVERTED = 71;

    /**
     * Maps each event's name string to its id. The keys are exactly the constant names, so looking
     * up "HistoryState_UNDO" yields 31. Only the StateHandler constructor fills it, and getIdMap
     * hands it out as is.
     */
    public HashMap<String, Integer> idMap = new HashMap<>();

    /**
     * Cache of accessor instances shared by register and unregister. register stores each new
     * accessor under its accessor class. Every listener whose class resolves to that same accessor
     * class then shares the one instance, which is wired into the caller lists only once.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<>();
    /**
     * Guards the lookup-and-create sequence in register and the cache read in unregister, so two
     * threads registering listeners of the same kind cannot both build and wire an accessor. Being
     * a ReentrantLock, it lets a thread that already holds it lock again without blocking.
     */
    public Lock eventAccessorLock = new ReentrantLock();

    /**
     * One flag per event id, set to true the first time onStateChangeEvent fires that id and not
     * reset anywhere in this class. The same array object is handed to every EventCaller, and
     * through setHandler to every accessor, so all of them read one shared set of flags.
     */
    public boolean[] initStates;
    /**
     * Per-id callers that invoke their accessors synchronously, on whatever thread calls
     * onStateChangeEvent.
     */
    public EventCaller[] eventCallerList;
    /**
     * Per-id callers of type EventCallerOnMain. They post the accessor calls to the main thread
     * and merge repeated triggers that arrive before the posted run starts.
     */
    public EventCaller[] eventCallerMainThreadList;


    @Keep
    public PESDKEvents() {
    }

    /**
     * Builds the full dispatch table for one StateHandler. Every id gets a name entry, a
     * synchronous caller and a main-thread caller. All the callers hold the same stateHandler and
     * initStates references, so one PESDKEvents serves exactly one StateHandler.
     */
    @Keep
    public PESDKEvents(StateHandler stateHandler) {
        // All three arrays must exist before any caller is built, because each caller captures the
        // initStates reference in its constructor. The flags start false because Java zero-fills
        // new boolean arrays.
        initStates = new boolean[EVENT_COUNT];
        eventCallerList = new EventCaller[EVENT_COUNT];
        eventCallerMainThreadList = new EventCaller[EVENT_COUNT];
        // Each event is set up by the same three steps: record name to id, build the synchronous
        // caller with the event's CALL_INTERFACE, then build the main-thread caller with the
        // matching _MainThread CALL_INTERFACE. The name string given to both callers is also the
        // idMap key. Pairing an index with another event's CALL_INTERFACE would deliver that
        // trigger through the wrong call interface.
        idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
        // The CALL_INTERFACE object is the EventCall that callAll applies to each accessor in this
        // caller. The caller never checks an accessor's type itself; it depends on
        // addToCallerLists adding only accessors that implement the matching interface.
        eventCallerList[AssetConfig_CONFIG_DIRTY] =
                new EventCaller(stateHandler, initStates,
                        "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        // Main-thread twin of the caller above, stored in the parallel array at the same index so
        // onStateChangeEvent can trigger both from one id.
        eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
        eventCallerList[AssetConfig_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[AssetConfig_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ColorPipetteState's four events, ids 2 to 5, start here. The blocks are written in id
        // order, so each idMap.put lines up with the constant declared at the same place in the
        // list above.
        idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
        eventCallerList[ColorPipetteState_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
        eventCallerList[ColorPipetteState_POSITION] =
                new EventCaller(stateHandler, initStates,
                        "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_POSITION] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
        eventCallerList[ColorPipetteState_COLOR] =
                new EventCaller(stateHandler, initStates,
                        "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_COLOR] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
        eventCallerList[ColorPipetteState_SMOOTH_COLOR] =
                new EventCaller(stateHandler, initStates,
                        "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
        // EditorLoadSettings' five events, ids 6 to 10, each again with a synchronous and a
        // main-thread caller.
        idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
        eventCallerList[EditorLoadSettings_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE] =
                new EventCaller(stateHandler, initStates,
                        "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] =
                new EventCaller(stateHandler, initStates,
                        "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
        eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] =
                new EventCaller(stateHandler, initStates,
                        "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
        eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] =
                new EventCaller(stateHandler, initStates,
                        "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
        // EditorSaveSettings' events, ids 11 to 14. The order matches the constants, with
        // STATE_REVERTED set up last.
        idMap.put("EditorSaveSettings_OUTPUT_PATH", EditorSaveSettings_OUTPUT_PATH);
        eventCallerList[EditorSaveSettings_OUTPUT_PATH] =
                new EventCaller(stateHandler, initStates,
                        "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorSaveSettings_OUTPUT_PATH", $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_JPEG_QUALITY", EditorSaveSettings_JPEG_QUALITY);
        eventCallerList[EditorSaveSettings_JPEG_QUALITY] =
                new EventCaller(stateHandler, initStates,
                        "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorSaveSettings_JPEG_QUALITY", $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_CHANGE_SIZE", EditorSaveSettings_CHANGE_SIZE);
        eventCallerList[EditorSaveSettings_CHANGE_SIZE] =
                new EventCaller(stateHandler, initStates,
                        "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorSaveSettings_CHANGE_SIZE", $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorSaveSettings_STATE_REVERTED", EditorSaveSettings_STATE_REVERTED);
        eventCallerList[EditorSaveSettings_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorSaveSettings_STATE_REVERTED", $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // EditorShowState's sixteen events, ids 15 to 30, the longest run of blocks in this
        // constructor.
        idMap.put("EditorShowState_CHANGE_SIZE", EditorShowState_CHANGE_SIZE);
        eventCallerList[EditorShowState_CHANGE_SIZE] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CHANGE_SIZE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_CHANGE_SIZE", $EventCall_EditorShowState_CHANGE_SIZE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IMAGE_RECT", EditorShowState_IMAGE_RECT);
        eventCallerList[EditorShowState_IMAGE_RECT] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_IMAGE_RECT] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_IMAGE_RECT", $EventCall_EditorShowState_IMAGE_RECT_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_EDIT_MODE", EditorShowState_EDIT_MODE);
        eventCallerList[EditorShowState_EDIT_MODE] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_EDIT_MODE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_EDIT_MODE", $EventCall_EditorShowState_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_IS_READY", EditorShowState_IS_READY);
        eventCallerList[EditorShowState_IS_READY] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_IS_READY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_IS_READY", $EventCall_EditorShowState_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANVAS_MODE", EditorShowState_CANVAS_MODE);
        eventCallerList[EditorShowState_CANVAS_MODE] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CANVAS_MODE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_CANVAS_MODE", $EventCall_EditorShowState_CANVAS_MODE_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STAGE_OVERLAP", EditorShowState_STAGE_OVERLAP);
        eventCallerList[EditorShowState_STAGE_OVERLAP] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_STAGE_OVERLAP", $EventCall_EditorShowState_STAGE_OVERLAP_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_IS_READY", EditorShowState_PREVIEW_IS_READY);
        eventCallerList[EditorShowState_PREVIEW_IS_READY] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_PREVIEW_IS_READY", $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_TRANSFORMATION", EditorShowState_TRANSFORMATION);
        eventCallerList[EditorShowState_TRANSFORMATION] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_TRANSFORMATION] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_TRANSFORMATION", $EventCall_EditorShowState_TRANSFORMATION_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_UI_OVERLAY_INVALID", EditorShowState_UI_OVERLAY_INVALID);
        eventCallerList[EditorShowState_UI_OVERLAY_INVALID] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_UI_OVERLAY_INVALID", $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_DOUBLE_TAPPED", EditorShowState_LAYER_DOUBLE_TAPPED);
        eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_LAYER_DOUBLE_TAPPED", $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_CANCELED_LAYER_EVENT", EditorShowState_CANCELED_LAYER_EVENT);
        eventCallerList[EditorShowState_CANCELED_LAYER_EVENT] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_CANCELED_LAYER_EVENT", $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
        eventCallerList[EditorShowState_PREVIEW_DIRTY] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
        eventCallerList[EditorShowState_PREVIEW_RENDERED] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
        eventCallerList[EditorShowState_LAYER_TOUCH_START] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
        eventCallerList[EditorShowState_LAYER_TOUCH_END] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
        eventCallerList[EditorShowState_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // HistoryState's six events, ids 31 to 36, starting with UNDO and REDO.
        idMap.put("HistoryState_UNDO", HistoryState_UNDO);
        eventCallerList[HistoryState_UNDO] =
                new EventCaller(stateHandler, initStates,
                        "HistoryState_UNDO", $EventCall_HistoryState_UNDO.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_UNDO] =
                new EventCallerOnMain(stateHandler, initStates,
                        "HistoryState_UNDO", $EventCall_HistoryState_UNDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_REDO", HistoryState_REDO);
        eventCallerList[HistoryState_REDO] =
                new EventCaller(stateHandler, initStates,
                        "HistoryState_REDO", $EventCall_HistoryState_REDO.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_REDO] =
                new EventCallerOnMain(stateHandler, initStates,
                        "HistoryState_REDO", $EventCall_HistoryState_REDO_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_LEVEL_LIST_CREATED", HistoryState_HISTORY_LEVEL_LIST_CREATED);
        eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED] =
                new EventCaller(stateHandler, initStates,
                        "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "HistoryState_HISTORY_LEVEL_LIST_CREATED", $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_CURRENT_STATE_UPDATED", HistoryState_CURRENT_STATE_UPDATED);
        eventCallerList[HistoryState_CURRENT_STATE_UPDATED] =
                new EventCaller(stateHandler, initStates,
                        "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "HistoryState_CURRENT_STATE_UPDATED", $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_HISTORY_CREATED", HistoryState_HISTORY_CREATED);
        eventCallerList[HistoryState_HISTORY_CREATED] =
                new EventCaller(stateHandler, initStates,
                        "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_HISTORY_CREATED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "HistoryState_HISTORY_CREATED", $EventCall_HistoryState_HISTORY_CREATED_MainThread.CALL_INTERFACE);
        idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
        eventCallerList[HistoryState_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // ImageStickerLayerSettings' ten events, ids 37 to 46, the layer-settings class from the
        // layer subpackage.
        idMap.put("ImageStickerLayerSettings_STATE_REVERTED", ImageStickerLayerSettings_STATE_REVERTED);
        eventCallerList[ImageStickerLayerSettings_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_STATE_REVERTED", $EventCall_ImageStickerLayerSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_STATE_REVERTED", $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_CONFIG", ImageStickerLayerSettings_CONFIG);
        eventCallerList[ImageStickerLayerSettings_CONFIG] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_CONFIG", $EventCall_ImageStickerLayerSettings_CONFIG.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_CONFIG] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_CONFIG", $EventCall_ImageStickerLayerSettings_CONFIG_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_POSITION", ImageStickerLayerSettings_POSITION);
        eventCallerList[ImageStickerLayerSettings_POSITION] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_POSITION", $EventCall_ImageStickerLayerSettings_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_POSITION] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_POSITION", $EventCall_ImageStickerLayerSettings_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_EDIT_MODE", ImageStickerLayerSettings_EDIT_MODE);
        eventCallerList[ImageStickerLayerSettings_EDIT_MODE] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_EDIT_MODE", $EventCall_ImageStickerLayerSettings_EDIT_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_EDIT_MODE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_EDIT_MODE", $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_INK_COLOR", ImageStickerLayerSettings_INK_COLOR);
        eventCallerList[ImageStickerLayerSettings_INK_COLOR] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_INK_COLOR", $EventCall_ImageStickerLayerSettings_INK_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_INK_COLOR] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_INK_COLOR", $EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_TINT_COLOR", ImageStickerLayerSettings_TINT_COLOR);
        eventCallerList[ImageStickerLayerSettings_TINT_COLOR] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_TINT_COLOR", $EventCall_ImageStickerLayerSettings_TINT_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_TINT_COLOR] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_TINT_COLOR", $EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_COLOR_FILTER", ImageStickerLayerSettings_COLOR_FILTER);
        eventCallerList[ImageStickerLayerSettings_COLOR_FILTER] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_COLOR_FILTER", $EventCall_ImageStickerLayerSettings_COLOR_FILTER.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_COLOR_FILTER] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_COLOR_FILTER", $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_FLIP_VERTICAL", ImageStickerLayerSettings_FLIP_VERTICAL);
        eventCallerList[ImageStickerLayerSettings_FLIP_VERTICAL] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_FLIP_VERTICAL", $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_VERTICAL] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_FLIP_VERTICAL", $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_FLIP_HORIZONTAL", ImageStickerLayerSettings_FLIP_HORIZONTAL);
        eventCallerList[ImageStickerLayerSettings_FLIP_HORIZONTAL] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_FLIP_HORIZONTAL", $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_HORIZONTAL] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_FLIP_HORIZONTAL", $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread.CALL_INTERFACE);
        idMap.put("ImageStickerLayerSettings_PLACEMENT_INVALID", ImageStickerLayerSettings_PLACEMENT_INVALID);
        eventCallerList[ImageStickerLayerSettings_PLACEMENT_INVALID] =
                new EventCaller(stateHandler, initStates,
                        "ImageStickerLayerSettings_PLACEMENT_INVALID", $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID.CALL_INTERFACE);
        eventCallerMainThreadList[ImageStickerLayerSettings_PLACEMENT_INVALID] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ImageStickerLayerSettings_PLACEMENT_INVALID", $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread.CALL_INTERFACE);
        // LayerListSettings' nine events, ids 47 to 55.
        idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
        eventCallerList[LayerListSettings_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_ADD_LAYER", LayerListSettings_ADD_LAYER);
        eventCallerList[LayerListSettings_ADD_LAYER] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_ADD_LAYER] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_ADD_LAYER", $EventCall_LayerListSettings_ADD_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_LAYER_LIST", LayerListSettings_LAYER_LIST);
        eventCallerList[LayerListSettings_LAYER_LIST] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_LAYER_LIST] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_LAYER_LIST", $EventCall_LayerListSettings_LAYER_LIST_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_REMOVE_LAYER", LayerListSettings_REMOVE_LAYER);
        eventCallerList[LayerListSettings_REMOVE_LAYER] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_REMOVE_LAYER", $EventCall_LayerListSettings_REMOVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_ACTIVE_LAYER", LayerListSettings_ACTIVE_LAYER);
        eventCallerList[LayerListSettings_ACTIVE_LAYER] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_ACTIVE_LAYER", $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_SELECTED_LAYER", LayerListSettings_SELECTED_LAYER);
        eventCallerList[LayerListSettings_SELECTED_LAYER] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_SELECTED_LAYER", $EventCall_LayerListSettings_SELECTED_LAYER_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BACKGROUND_COLOR", LayerListSettings_BACKGROUND_COLOR);
        eventCallerList[LayerListSettings_BACKGROUND_COLOR] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_BACKGROUND_COLOR", $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_BRING_TO_FRONT", LayerListSettings_BRING_TO_FRONT);
        eventCallerList[LayerListSettings_BRING_TO_FRONT] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_BRING_TO_FRONT", $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_PREVIEW_DIRTY", LayerListSettings_PREVIEW_DIRTY);
        eventCallerList[LayerListSettings_PREVIEW_DIRTY] =
                new EventCaller(stateHandler, initStates,
                        "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "LayerListSettings_PREVIEW_DIRTY", $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        // ProgressState's six events, ids 56 to 61, covering preview and export progress.
        idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
        eventCallerList[ProgressState_PREVIEW_BUSY] =
                new EventCaller(stateHandler, initStates,
                        "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
        eventCallerList[ProgressState_PREVIEW_IDLE] =
                new EventCaller(stateHandler, initStates,
                        "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_START", ProgressState_EXPORT_START);
        eventCallerList[ProgressState_EXPORT_START] =
                new EventCaller(stateHandler, initStates,
                        "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_START] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ProgressState_EXPORT_START", $EventCall_ProgressState_EXPORT_START_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_FINISH", ProgressState_EXPORT_FINISH);
        eventCallerList[ProgressState_EXPORT_FINISH] =
                new EventCaller(stateHandler, initStates,
                        "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_FINISH] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ProgressState_EXPORT_FINISH", $EventCall_ProgressState_EXPORT_FINISH_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_EXPORT_PROGRESS", ProgressState_EXPORT_PROGRESS);
        eventCallerList[ProgressState_EXPORT_PROGRESS] =
                new EventCaller(stateHandler, initStates,
                        "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ProgressState_EXPORT_PROGRESS", $EventCall_ProgressState_EXPORT_PROGRESS_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_STATE_REVERTED", ProgressState_STATE_REVERTED);
        eventCallerList[ProgressState_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "ProgressState_STATE_REVERTED", $EventCall_ProgressState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // TransformSettings' eight events, ids 62 to 69.
        idMap.put("TransformSettings_STATE_REVERTED", TransformSettings_STATE_REVERTED);
        eventCallerList[TransformSettings_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_STATE_REVERTED", $EventCall_TransformSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ASPECT", TransformSettings_ASPECT);
        eventCallerList[TransformSettings_ASPECT] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ASPECT] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_ASPECT", $EventCall_TransformSettings_ASPECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_CROP_RECT", TransformSettings_CROP_RECT);
        eventCallerList[TransformSettings_CROP_RECT] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_CROP_RECT", $EventCall_TransformSettings_CROP_RECT_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ROTATION", TransformSettings_ROTATION);
        eventCallerList[TransformSettings_ROTATION] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ROTATION] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_ROTATION", $EventCall_TransformSettings_ROTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION", TransformSettings_ORIENTATION);
        eventCallerList[TransformSettings_ORIENTATION] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ORIENTATION] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_ORIENTATION", $EventCall_TransformSettings_ORIENTATION_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_ORIENTATION_OFFSET", TransformSettings_ORIENTATION_OFFSET);
        eventCallerList[TransformSettings_ORIENTATION_OFFSET] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_ORIENTATION_OFFSET", $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_HORIZONTAL_FLIP", TransformSettings_HORIZONTAL_FLIP);
        eventCallerList[TransformSettings_HORIZONTAL_FLIP] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_HORIZONTAL_FLIP", $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread.CALL_INTERFACE);
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
        eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] =
                new EventCaller(stateHandler, initStates,
                        "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] =
                new EventCallerOnMain(stateHandler, initStates,
                        "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
        // UiConfigTheme's two events, ids 70 and 71, the only events from the UI model package.
        idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
        eventCallerList[UiConfigTheme_CONFIG_DIRTY] =
                new EventCaller(stateHandler, initStates,
                        "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] =
                new EventCallerOnMain(stateHandler, initStates,
                        "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        // Last entry. After this block every slot from 0 to 71 in both caller arrays is non-null,
        // which addToCallerLists depends on because it calls add on a slot without checking for
        // null.
        idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
        eventCallerList[UiConfigTheme_STATE_REVERTED] =
                new EventCaller(stateHandler, initStates,
                        "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] =
                new EventCallerOnMain(stateHandler, initStates,
                        "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
    }

    /**
     * Returns the live map rather than a copy, so changes a caller makes to it are seen here as
     * well. On an instance from the no-argument constructor the map is empty.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Accepts the holder and does nothing with it; all setup happens in the StateHandler
     * constructor.
     */
    @Override
    public void init(SettingsHolderInterface holder) {

    }

    /**
     * Returns the first event id in the block that belongs to clazz's state class, or -1 when
     * clazz is none of the eleven classes or a subtype of one. The checks use isAssignableFrom in
     * a fixed order and the first match wins, so a class assignable to two of these types gets the
     * offset of the earlier check. Example: for EditorShowState.class the first three checks fail
     * and the fourth matches, returning 15, the id of EditorShowState_CHANGE_SIZE.
     */
    @Override
    public int getObserverOffset(Class clazz) {
        // isAssignableFrom is true for AssetConfig itself and for any subclass, so subclasses map
        // to the same block starting at 0.
        if (AssetConfig.class.isAssignableFrom(clazz)) {
            return 0;
        }
        // Returns 70, the id of UiConfigTheme_CONFIG_DIRTY. The checks are not in id order: this
        // one comes right after the block at 0 even though its block is the last.
        if (UiConfigTheme.class.isAssignableFrom(clazz)) {
            return 70;
        }
        // Returns 2, the start of ColorPipetteState's four-id block.
        if (ColorPipetteState.class.isAssignableFrom(clazz)) {
            return 2;
        }
        // 15 is the start of the sixteen-id EditorShowState block. Adding an event's position
        // within the block to it gives the event's id; for example, EDIT_MODE is position 2, so
        // its id is 17.
        if (EditorShowState.class.isAssignableFrom(clazz)) {
            return 15;
        }
        // Returns 6, the id of EditorLoadSettings_STATE_REVERTED at the head of its block.
        if (EditorLoadSettings.class.isAssignableFrom(clazz)) {
            return 6;
        }
        // Returns 11, the id of EditorSaveSettings_OUTPUT_PATH, the first id of that class.
        if (EditorSaveSettings.class.isAssignableFrom(clazz)) {
            return 11;
        }
        // Returns 47, where LayerListSettings' nine ids begin.
        if (LayerListSettings.class.isAssignableFrom(clazz)) {
            return 47;
        }
        // Returns 56, the id of ProgressState_PREVIEW_BUSY.
        if (ProgressState.class.isAssignableFrom(clazz)) {
            return 56;
        }
        // Returns 62, the start of TransformSettings' block.
        if (TransformSettings.class.isAssignableFrom(clazz)) {
            return 62;
        }
        // HistoryState is tested after TransformSettings even though its block at 31 comes
        // earlier. Only which check matches decides the result, not the order of the numbers.
        if (HistoryState.class.isAssignableFrom(clazz)) {
            return 31;
        }
        // Last check: ImageStickerLayerSettings, from the layer subpackage, whose block starts at
        // 37.
        if (ImageStickerLayerSettings.class.isAssignableFrom(clazz)) {
            return 37;
        }
        // -1 means the class owns no events here. It is not a valid index into the arrays, so any
        // caller must test for it before using the result as an offset.
        return -1;
    }

    /**
     * Fires one event by id. The flag is set before any accessor runs, so anything reading
     * initStates during the call already sees this event marked. Synchronous accessors finish on
     * the calling thread before the main-thread caller is asked to post. An id outside 0 to 71
     * throws ArrayIndexOutOfBoundsException at the first array access.
     */
    @Override
    public void onStateChangeEvent(int subjectAction) {
        // Marks the id as having fired at least once. The flag is shared with every caller and,
        // through setHandler, with every accessor, and nothing in this class clears it.
        initStates[subjectAction] = true;
        // Both slots are read before either caller runs. In an instance from the StateHandler
        // constructor neither slot is null, and the null checks below simply skip a missing one.
        final EventCaller caller = eventCallerList[subjectAction];
        final EventCaller callerOnMain = eventCallerMainThreadList[subjectAction];

        // Runs every accessor registered for this id synchronously, holding that caller's lock for
        // the whole pass.
        if (caller != null) caller.callAll();
        // Only schedules work. With an EventCallerOnMain this returns at once, and the accessors
        // run later on the main thread, possibly merged with other triggers of the same id.
        if (callerOnMain != null) callerOnMain.callAll();
    }

    /**
     * Attaches a listener object to the accessor that knows how to call it. The accessor class is
     * found by looking up the listener's class, then its superclasses, in the classAccessorsMap of
     * the sticker events package. The first accessor created for an accessor class is wired into
     * every matching caller, and later listeners are just added to it. A listener whose class
     * chain has no accessor is ignored without any error.
     */
    @Override
    public void register(Object callSetList) {
        // This lookup is keyed by the listener's own class and runs before the lock is taken. When
        // it finds an accessor, the method skips straight to adding the listener.
        EventSetInterface callSet = eventAccessors.get(callSetList.getClass());
        if (callSet == null) {
            // From here the lock stays held until one of the unlock calls below. The three paths
            // that follow each unlock before returning or before adding the listener.
            eventAccessorLock.lock();
            Class<?> clazz = callSetList.getClass();
            // classAccessorsMap maps a listener class to the class of its accessor, the
            // EventSetInterface implementation that is instantiated further down.
            Class<?> accessorForClass = ly.img.android.pesdk.backend.sticker.events.$EventAccessorMap.classAccessorsMap.get(clazz);
            // Walks up the hierarchy until some class has an accessor. Example: a listener of
            // class C extends B, with an entry only for B. C misses, clazz becomes B, B hits, and
            // the loop ends through its condition. With no entry anywhere, the walk looks up each
            // superclass in turn, including Object, and then breaks.
            while (accessorForClass == null) {
                clazz = clazz.getSuperclass();
                accessorForClass = ly.img.android.pesdk.backend.sticker.events.$EventAccessorMap.classAccessorsMap.get(clazz);
                // The break comes after the lookup, so Object itself is looked up once before the
                // walk gives up. The null test ends the walk if getSuperclass runs out of classes
                // first.
                if (clazz == null || clazz == Object.class) break;
            }
            // Neither the class nor any superclass has an accessor, so the lock is released and
            // the listener is left unregistered, with no exception thrown.
            if (accessorForClass == null) {
                eventAccessorLock.unlock();
                return;
            }
            // The cache is keyed by accessor class, so a set already created for this accessor is
            // reused here.
            EventSetInterface cachedSet = eventAccessors.get(accessorForClass);
            // A listener of a class resolving to the same accessor class got here first, so that
            // accessor is reused. It was wired into the caller lists when it was created, and this
            // path does not wire it again.
            if (cachedSet != null) {
                eventAccessorLock.unlock();
                // The listener is added after the lock is released, so the accessor's add runs
                // outside the handler's lock.
                cachedSet.add(callSetList);
                return;
            }

            // Creates the accessor through Class.newInstance, which calls its no-argument
            // constructor. Both checked reflective exceptions are printed and not rethrown.
            try {
                callSet = (EventSetInterface) accessorForClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Wires the new accessor into the synchronous and main-thread callers of every event
            // whose call interface it implements. This runs while the lock is still held and
            // before the cache put below.
            addToCallerLists(callSet);

            // Cached under the accessor class, which is the key the locked lookup above checks.
            // The next listener resolving to this accessor class therefore takes the reuse path.
            eventAccessors.put(accessorForClass, callSet);
            // Released before the listener is added, matching the other two paths.
            eventAccessorLock.unlock();
        }
        // Reached both after a hit in the first lookup and after a new accessor has been created.
        // The callers hold the accessor, not the listener, so the listener receives events through
        // the accessor it is added to here.
        callSet.add(callSetList);
    }

    /**
     * Detaches a listener from its accessor without touching the caller lists. The accessor stays
     * wired and cached even after its last listener is removed.
     */
    @Override
    public void unregister(Object callSetList) {
        Class<?> clazz = callSetList.getClass();
        // Resolves the accessor class through the classAccessorsMap in the ly.img.android.events
        // package, the package the call interfaces are imported from.
        Class<?> accessorForClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);

        // Same superclass walk as in register, but done before the lock is taken. If nothing
        // matches, accessorForClass ends up null.
        while (accessorForClass == null) {
            clazz = clazz.getSuperclass();
            accessorForClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
            if (clazz == null || clazz == Object.class) break;
        }
        // Only the cache read is locked; the removal below runs after the unlock.
        eventAccessorLock.lock();
        EventSetInterface callSet = eventAccessors.get(accessorForClass);
        eventAccessorLock.unlock();
        // When accessorForClass is null or no accessor has been created, the cache returns nothing
        // and the call is ignored, since register only stores accessors under non-null keys.
        // Otherwise the accessor removes the listener.
        if (callSet != null) callSet.remove(callSetList);
    }

    /**
     * Files one accessor under every event it handles by testing it against each of the 144 call
     * interfaces, 72 synchronous and 72 main-thread. The tests are independent ifs, not else-ifs,
     * so an accessor implementing several interfaces lands in several callers, and one
     * implementing neither variant of an event never runs for that event. Each add also hands the
     * accessor the StateHandler and the shared initStates array.
     */
    public void addToCallerLists(EventSetInterface eventSet) {
        // An accessor that implements both the plain and the _MainThread interface of one event
        // goes into both arrays at the same index. It is then called on the triggering thread and
        // again from the main thread.
        if(eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
            eventCallerList[AssetConfig_CONFIG_DIRTY].add(eventSet);
        }
        // Main-thread variants go into eventCallerMainThreadList, so their calls are posted rather
        // than run inline.
        if(eventSet instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED) {
            eventCallerList[AssetConfig_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[AssetConfig_STATE_REVERTED].add(eventSet);
        }
        // ColorPipetteState checks, ids 2 to 5, each in the same plain-then-main-thread order.
        if(eventSet instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
            eventCallerList[ColorPipetteState_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_POSITION) {
            eventCallerList[ColorPipetteState_POSITION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_POSITION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_COLOR) {
            eventCallerList[ColorPipetteState_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
            eventCallerList[ColorPipetteState_SMOOTH_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
            eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR].add(eventSet);
        }
        // EditorLoadSettings checks, ids 6 to 10.
        if(eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            eventCallerList[EditorLoadSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN].add(eventSet);
        }
        // EditorSaveSettings checks, ids 11 to 14.
        if(eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            eventCallerList[EditorSaveSettings_OUTPUT_PATH].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_OUTPUT_PATH].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            eventCallerList[EditorSaveSettings_JPEG_QUALITY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_JPEG_QUALITY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            eventCallerList[EditorSaveSettings_CHANGE_SIZE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_CHANGE_SIZE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            eventCallerList[EditorSaveSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorSaveSettings_STATE_REVERTED].add(eventSet);
        }
        // EditorShowState checks, ids 15 to 30, the longest run of tests here.
        if(eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            eventCallerList[EditorShowState_CHANGE_SIZE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[EditorShowState_CHANGE_SIZE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            eventCallerList[EditorShowState_IMAGE_RECT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            eventCallerMainThreadList[EditorShowState_IMAGE_RECT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_EDIT_MODE) {
            eventCallerList[EditorShowState_EDIT_MODE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[EditorShowState_EDIT_MODE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_IS_READY) {
            eventCallerList[EditorShowState_IS_READY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            eventCallerMainThreadList[EditorShowState_IS_READY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_CANVAS_MODE) {
            eventCallerList[EditorShowState_CANVAS_MODE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
            eventCallerMainThreadList[EditorShowState_CANVAS_MODE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            eventCallerList[EditorShowState_STAGE_OVERLAP].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            eventCallerMainThreadList[EditorShowState_STAGE_OVERLAP].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            eventCallerList[EditorShowState_PREVIEW_IS_READY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_IS_READY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            eventCallerList[EditorShowState_TRANSFORMATION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            eventCallerMainThreadList[EditorShowState_TRANSFORMATION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            eventCallerList[EditorShowState_UI_OVERLAY_INVALID].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            eventCallerMainThreadList[EditorShowState_UI_OVERLAY_INVALID].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            eventCallerList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_DOUBLE_TAPPED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
            eventCallerList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
            eventCallerMainThreadList[EditorShowState_CANCELED_LAYER_EVENT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            eventCallerList[EditorShowState_PREVIEW_DIRTY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            eventCallerList[EditorShowState_PREVIEW_RENDERED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
            eventCallerList[EditorShowState_LAYER_TOUCH_START].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
            eventCallerList[EditorShowState_LAYER_TOUCH_END].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
            eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            eventCallerList[EditorShowState_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[EditorShowState_STATE_REVERTED].add(eventSet);
        }
        // HistoryState checks, ids 31 to 36.
        if(eventSet instanceof $EventCall_HistoryState_UNDO) {
            eventCallerList[HistoryState_UNDO].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_UNDO_MainThread) {
            eventCallerMainThreadList[HistoryState_UNDO].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_REDO) {
            eventCallerList[HistoryState_REDO].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_REDO_MainThread) {
            eventCallerMainThreadList[HistoryState_REDO].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
            eventCallerList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
            eventCallerMainThreadList[HistoryState_HISTORY_LEVEL_LIST_CREATED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
            eventCallerList[HistoryState_CURRENT_STATE_UPDATED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
            eventCallerMainThreadList[HistoryState_CURRENT_STATE_UPDATED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_HISTORY_CREATED) {
            eventCallerList[HistoryState_HISTORY_CREATED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
            eventCallerMainThreadList[HistoryState_HISTORY_CREATED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_STATE_REVERTED) {
            eventCallerList[HistoryState_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[HistoryState_STATE_REVERTED].add(eventSet);
        }
        // ImageStickerLayerSettings checks, ids 37 to 46.
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED) {
            eventCallerList[ImageStickerLayerSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_CONFIG) {
            eventCallerList[ImageStickerLayerSettings_CONFIG].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_CONFIG_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_CONFIG].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_POSITION) {
            eventCallerList[ImageStickerLayerSettings_POSITION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_POSITION_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_POSITION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE) {
            eventCallerList[ImageStickerLayerSettings_EDIT_MODE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_EDIT_MODE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_INK_COLOR) {
            eventCallerList[ImageStickerLayerSettings_INK_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_INK_COLOR_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_INK_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_TINT_COLOR) {
            eventCallerList[ImageStickerLayerSettings_TINT_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_TINT_COLOR_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_TINT_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER) {
            eventCallerList[ImageStickerLayerSettings_COLOR_FILTER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_COLOR_FILTER_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_COLOR_FILTER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL) {
            eventCallerList[ImageStickerLayerSettings_FLIP_VERTICAL].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_VERTICAL_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_VERTICAL].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL) {
            eventCallerList[ImageStickerLayerSettings_FLIP_HORIZONTAL].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_FLIP_HORIZONTAL_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_FLIP_HORIZONTAL].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID) {
            eventCallerList[ImageStickerLayerSettings_PLACEMENT_INVALID].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ImageStickerLayerSettings_PLACEMENT_INVALID_MainThread) {
            eventCallerMainThreadList[ImageStickerLayerSettings_PLACEMENT_INVALID].add(eventSet);
        }
        // LayerListSettings checks, ids 47 to 55.
        if(eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            eventCallerList[LayerListSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[LayerListSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            eventCallerList[LayerListSettings_ADD_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_ADD_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            eventCallerList[LayerListSettings_LAYER_LIST].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            eventCallerMainThreadList[LayerListSettings_LAYER_LIST].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            eventCallerList[LayerListSettings_REMOVE_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_REMOVE_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
            eventCallerList[LayerListSettings_ACTIVE_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_ACTIVE_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            eventCallerList[LayerListSettings_SELECTED_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            eventCallerMainThreadList[LayerListSettings_SELECTED_LAYER].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
            eventCallerList[LayerListSettings_BACKGROUND_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[LayerListSettings_BACKGROUND_COLOR].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            eventCallerList[LayerListSettings_BRING_TO_FRONT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            eventCallerMainThreadList[LayerListSettings_BRING_TO_FRONT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
            eventCallerList[LayerListSettings_PREVIEW_DIRTY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[LayerListSettings_PREVIEW_DIRTY].add(eventSet);
        }
        // ProgressState checks, ids 56 to 61.
        if(eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            eventCallerList[ProgressState_PREVIEW_BUSY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            eventCallerMainThreadList[ProgressState_PREVIEW_BUSY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            eventCallerList[ProgressState_PREVIEW_IDLE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            eventCallerMainThreadList[ProgressState_PREVIEW_IDLE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_EXPORT_START) {
            eventCallerList[ProgressState_EXPORT_START].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_START].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            eventCallerList[ProgressState_EXPORT_FINISH].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_FINISH].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            eventCallerList[ProgressState_EXPORT_PROGRESS].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            eventCallerMainThreadList[ProgressState_EXPORT_PROGRESS].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_STATE_REVERTED) {
            eventCallerList[ProgressState_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ProgressState_STATE_REVERTED].add(eventSet);
        }
        // TransformSettings checks, ids 62 to 69.
        if(eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            eventCallerList[TransformSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[TransformSettings_STATE_REVERTED].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ASPECT) {
            eventCallerList[TransformSettings_ASPECT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            eventCallerMainThreadList[TransformSettings_ASPECT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_CROP_RECT) {
            eventCallerList[TransformSettings_CROP_RECT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            eventCallerMainThreadList[TransformSettings_CROP_RECT].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ROTATION) {
            eventCallerList[TransformSettings_ROTATION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            eventCallerMainThreadList[TransformSettings_ROTATION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ORIENTATION) {
            eventCallerList[TransformSettings_ORIENTATION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            eventCallerMainThreadList[TransformSettings_ORIENTATION].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            eventCallerList[TransformSettings_ORIENTATION_OFFSET].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            eventCallerMainThreadList[TransformSettings_ORIENTATION_OFFSET].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            eventCallerList[TransformSettings_HORIZONTAL_FLIP].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            eventCallerMainThreadList[TransformSettings_HORIZONTAL_FLIP].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            eventCallerList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSet);
        }
        if(eventSet instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE].add(eventSet);
        }
        // UiConfigTheme checks, ids 70 and 71.
        if(eventSet instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
            eventCallerList[UiConfigTheme_CONFIG_DIRTY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY].add(eventSet);
        }
        if(eventSet instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
            eventCallerList[UiConfigTheme_STATE_REVERTED].add(eventSet);
        }
        // Final test. A null eventSet fails every instanceof test, so nothing is added for it.
        if(eventSet instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED].add(eventSet);
        }
    }

    /**
     * Holds the accessors registered for one event id and calls each one through that event's
     * EventCall. writeLock serialises add against callAll, so an accessor is never added while
     * another thread is partway through a pass over the set.
     */
    public static class EventCaller {
        /**
         * Reentrant, so a callback running inside callAll on the same thread can call add on this
         * caller without deadlocking. A different thread calling add waits until the pass ends.
         */
        public final Lock writeLock = new ReentrantLock();
        /**
         * Passed to each accessor through setHandler when it is added.
         */
        public StateHandler stateHandler;
        /**
         * The per-event call interface. callAll hands it each accessor in turn, and it is the only
         * thing that distinguishes one event's caller from another's.
         */
        public EventCall eventCall;
        /**
         * The event's name, the same string used as its idMap key.
         */
        public String workerName;
        /**
         * The accessors this caller runs. add and both callAll paths only touch it while holding
         * writeLock.
         */
        public CallSet<EventSetInterface> objects;
        /**
         * The array shared across the whole handler, not a per-caller copy; the constructor passes
         * the same reference to every caller.
         */
        public boolean[] initStates;

        /**
         * Stores the references it is given without copying, so every caller built by one
         * PESDKEvents points at the same StateHandler and flags array.
         */
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;
            // Starts empty, so a trigger before any registration runs no accessors.
            objects = new CallSet<EventSetInterface>() {

            };
        }

        /**
         * Attaches an accessor. setHandler runs before the lock is taken, so the accessor already
         * has the StateHandler and flags by the time callAll can see it.
         */
        public void add (EventSetInterface object) {
            object.setHandler(stateHandler, initStates);
            // An accessor added while another thread is in the middle of a pass waits here, and is
            // first called on the next trigger.
            writeLock.lock();
            objects.add(object);
            writeLock.unlock();
        }

        /**
         * Calls every registered accessor once, in the CallSet's iteration order, on the current
         * thread. The lock is held for the whole pass, so a slow accessor delays any add on this
         * caller. With no accessors registered, the pass does nothing.
         */
        public void callAll() {
            writeLock.lock();
            for(EventSetInterface object: objects) {
                eventCall.call(object);
            }
            // Released only after the last accessor has returned.
            writeLock.unlock();
        }
    }

    /**
     * Variant used for the main-thread arrays. callAll only posts a run to the main thread, and
     * triggers that arrive while a run is still waiting are merged into it. Example: three
     * onStateChangeEvent calls for id 17 from a worker, before the main thread gets to the posted
     * run, produce one run. Each main-thread accessor for that id is then called once, not three
     * times.
     */
    public static final class EventCallerOnMain extends EventCaller {
        /**
         * True from the moment a run is posted until that run starts. It is volatile because it is
         * set under this object's monitor on the triggering thread but cleared on the main thread
         * without that monitor.
         */
        public volatile boolean waitForCalled = false;

        /**
         * Takes the same arguments as EventCaller and adds no state of its own beyond the flag and
         * the runnable.
         */
        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            super(stateHandler, initStates, workerName, eventCall);
        }

        /**
         * synchronized makes the test and set of waitForCalled one step, so two threads triggering
         * at once post at most one run between them.
         */
        @Override
        public synchronized void callAll() {
            // A run is already queued and has not started, so it will pick up this trigger as
            // well; nothing more is posted.
            if (waitForCalled) return;
            waitForCalled = true;

            // Posts the shared runnable instance. The same object is reused for every post, so no
            // new runnable is created per trigger.
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }

        /**
         * Built once per caller and reused for every post. It reads objects and eventCall from the
         * enclosing caller when it runs, so accessors added after the post but before the run are
         * included.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Cleared before the pass rather than after it, so a trigger arriving while this
                // pass runs posts a fresh run and is not merged into a pass that may already have
                // passed some accessors.
                waitForCalled = false;
                // Takes the same writeLock that add and the synchronous path use, so this
                // main-thread pass cannot overlap an add to this caller.
                writeLock.lock();
                // Same loop as EventCaller.callAll, but running on the main thread.
                for(EventSetInterface object: objects) {
                    eventCall.call(object);
                }
                // Released after the last accessor returns, letting a waiting add proceed.
                writeLock.unlock();
            }
        };
    }
}
