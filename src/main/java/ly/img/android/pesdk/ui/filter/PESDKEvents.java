/*
 * Routes state-change events to listeners by integer event ID. Each ID has two callers: one runs
 * listeners on the signalling thread, the other defers them to the main thread. The StateHandler
 * constructor fills idMap and both caller arrays for IDs 0 to 81. register resolves a target's
 * accessor class, then creates or reuses one shared event set per accessor class. A newly created
 * set is filed into every caller whose marker interface it implements. onStateChangeEvent marks
 * the ID in the shared initStates array, runs the synchronous caller and asks the main-thread
 * caller to dispatch; caller lists hold event sets, not targets.
 */
package ly.img.android.pesdk.ui.filter;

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
import ly.img.android.events.$EventCall_UiConfigFilter_CONFIG_DIRTY;
import ly.img.android.events.$EventCall_UiConfigFilter_CONFIG_DIRTY_MainThread;
import ly.img.android.events.$EventCall_UiConfigFilter_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiConfigFilter_STATE_REVERTED_MainThread;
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
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.filter.events.$EventAccessorMap;
import ly.img.android.pesdk.ui.model.state.UiConfigFilter;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.CallSet;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * Implements EventHandlerInterface with two parallel arrays of callers indexed by event ID and a
 * cache of event sets keyed by accessor class. An instance built with the no-argument constructor
 * gets only the field initialisers (idMap, eventAccessors, eventAccessorLock). For such an
 * instance, initStates and both caller arrays stay null. addToCallerLists and onStateChangeEvent
 * index those arrays, so they need an instance created through the StateHandler constructor.
 */
public class PESDKEvents implements EventHandlerInterface {

    /**
     * Maps each event's name to its ID. The name is the state class's simple name, an underscore
     * and the event name, for example "FilterSettings_INTENSITY", which maps to 33. The map is
     * filled once in the StateHandler constructor. getIdMap returns this field itself, so every
     * caller of getIdMap shares this one map, not a copy.
     */
    public HashMap<String, Integer> idMap = new HashMap<String, Integer>();
    /**
     * One flag per event ID, created with EVENT_COUNT entries that all start false. The same array
     * object goes to every EventCaller and, through add, to each event set's setHandler. A flag
     * set by onStateChangeEvent is therefore visible through every one of those references. In the
     * shown code a flag only ever goes from false to true.
     */
    public boolean[] initStates;

    @Keep
    public PESDKEvents() {
    }

    /**
     * Returns the live field. A change a caller makes to the returned map is seen by every later
     * caller. An instance from the no-argument constructor returns an empty map.
     */
    @Override
    public HashMap<String, Integer> getIdMap() {
        return idMap;
    }

    /**
     * Holds, for one event ID and one delivery mode, the event sets to notify and the EventCall
     * that invokes that event on an event set. The base class delivers synchronously on whichever
     * thread calls callAll. EventCallerOnMain overrides callAll to defer delivery. Both classes
     * read and change objects only while holding writeLock.
     */
    public static class EventCaller {

        /**
         * Per-event strategy, taken from the CALL_INTERFACE constant of the matching $EventCall
         * type. callAll passes it each subscribed event set in turn, so the caller needs no
         * knowledge of which event it carries.
         */
        public EventCall eventCall;
        /**
         * Event sets subscribed to this ID in this delivery mode. register adds an event set here
         * only at the moment it first creates that set for an accessor class, under
         * eventAccessorLock. So through register a given event set reaches a given caller at most
         * once.
         */
        public CallSet<EventSetInterface> objects;
        /**
         * Guards objects against an add on one thread while another thread iterates it. It is
         * final and lives in the base class, so the runnable in EventCallerOnMain locks the same
         * object that add locks. A ReentrantLock is reentrant, so an add from the thread already
         * inside callAll is not blocked by it.
         */
        public final Lock writeLock = new ReentrantLock();
        /**
         * Passed to every event set added here through setHandler. In the StateHandler constructor
         * all 164 callers receive the same instance.
         */
        public StateHandler stateHandler;
        /**
         * Name of the event this caller carries, the same string used as its idMap key, for
         * example "UiStateMenu_SAVE_CLICKED" for ID 79.
         */
        public String workerName;
        /**
         * Reference to the owner's shared flag array, not a copy. It is forwarded to each event
         * set in add, so every event set sees the same flags.
         */
        public boolean[] initStates;

        /**
         * Stores its four arguments and creates an empty subscriber set, so nothing is notified
         * until add is called.
         */
        public EventCaller(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            this.stateHandler = stateHandler;
            this.eventCall = eventCall;
            this.workerName = workerName;
            this.initStates = initStates;

            // The set is an anonymous subclass of CallSet with an empty body, so it behaves
            // exactly as CallSet does.
            objects = new CallSet<EventSetInterface>() {
            };
        }

        /**
         * Connects the event set to the handler and flag array, then inserts it. setHandler runs
         * before insertion and outside the lock, so once callAll can see the set, its handler is
         * already in place. addToCallerLists calls add on each matching caller, so one event set
         * receives setHandler once per list it joins. With the StateHandler constructor, every one
         * of those calls uses the same stateHandler and initStates.
         */
        public void add(final EventSetInterface eventSet) {
            eventSet.setHandler(stateHandler, initStates);
            // Blocks while another thread holds the lock inside callAll or the main-thread
            // runnable, so no other thread inserts a set in the middle of an iteration.
            writeLock.lock();
            objects.add(eventSet);
            writeLock.unlock();
        }

        /**
         * Delivers this event synchronously. Each subscribed event set is passed to eventCall on
         * the calling thread, in the set's iteration order, and the method returns only after all
         * have run. With no subscribers the loop body never runs. The lock is held for the whole
         * pass, so a concurrent add from another thread waits until delivery ends.
         */
        public void callAll() {

            writeLock.lock();
            for (EventSetInterface eventSet : objects) {
                // eventCall chooses which handler on the event set runs; this loop only supplies
                // the sets.
                eventCall.call(eventSet);
            }
            writeLock.unlock();

        }
    }

    /**
     * Keeps the subscribers and strategy of EventCaller, but its callAll only schedules one shared
     * runnable on the main thread. Repeated signals that arrive before that runnable starts
     * collapse into a single delivery pass.
     */
    public static final class EventCallerOnMain extends EventCaller {

        /**
         * True from the moment a run is scheduled until the runnable starts. It is volatile
         * because callAll writes it under this object's monitor, while the runnable clears it on
         * the main thread without taking that monitor.
         */
        public volatile boolean waitForCalled = false;
        /**
         * One runnable object, created once per caller and reused for every scheduling. Each call
         * to ThreadUtils.runOnMainThread from this caller passes the same instance.
         */
        public ThreadUtils.MainThreadRunnable mainThreadRunnable = new ThreadUtils.MainThreadRunnable() {
            @Override
            public void run() {
                // Clearing the flag before delivery, not after, means a signal arriving while the
                // loop below runs schedules a fresh pass. For example: a signal schedules run one,
                // run one starts and clears the flag, a second signal schedules run two, run one
                // finishes and run two delivers again. Without this ordering the second signal
                // would be dropped.
                waitForCalled = false;
                // Takes the same lock as add, so event sets added from another thread wait until
                // this pass over objects ends.
                writeLock.lock();
                for (EventSetInterface eventSet : objects) {
                  eventCall.call(eventSet);
                }
                writeLock.unlock();
            }
        };

        /**
         * Adds nothing to the base constructor. The runnable and the pending flag come from their
         * field initialisers.
         */
        public EventCallerOnMain(StateHandler stateHandler, boolean[] initStates, String workerName, EventCall eventCall) {
            super(stateHandler, initStates, workerName, eventCall);
        }

        /**
         * Coalesces signals. If a pass is already pending, it returns at once; otherwise it marks
         * one pending and schedules the runnable. For example, three onStateChangeEvent calls for
         * ID 32 before the main thread starts the runnable give one schedule and one pass over the
         * FilterSettings_FILTER main-thread subscribers. synchronized makes the check and set
         * atomic across threads, so two threads cannot both see false and schedule twice.
         */
        @Override
        public synchronized void callAll() {
            if (waitForCalled) {
                return;
            }
            // Set before scheduling, so the next callAll to enter the monitor returns at the check
            // above until the runnable clears the flag.
            waitForCalled = true;
            ThreadUtils.runOnMainThread(mainThreadRunnable);
        }

    }

    /**
     * Builds the full dispatch table. It allocates initStates and both caller arrays with
     * EVENT_COUNT slots. Then, for each of the 82 IDs, it records the name in idMap and stores a
     * synchronous EventCaller and an EventCallerOnMain. These use that event's plain and
     * _MainThread CALL_INTERFACE. Every slot from 0 to 81 ends up non-null in both arrays, and all
     * callers share stateHandler and the one initStates array.
     */
    @Keep
    public PESDKEvents(final StateHandler stateHandler) {
        // Must be allocated before any caller is built, because each caller keeps this array
        // reference. A later reassignment of initStates would leave every existing caller and
        // event set pointing at the old array.
        initStates = new boolean[EVENT_COUNT];
        eventCallerList = new EventCaller[EVENT_COUNT];
        eventCallerMainThreadList = new EventCaller[EVENT_COUNT];
        // idMap is already usable here because instance field initialisers run before the
        // constructor body, whatever their textual position. The ID constants used as indexes are
        // compile-time constants, so using them before their declarations further down is legal
        // Java.
        idMap.put("AssetConfig_CONFIG_DIRTY", AssetConfig_CONFIG_DIRTY);
        eventCallerList[AssetConfig_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY.CALL_INTERFACE);
        // The name string is identical in idMap and in both callers. Only the CALL_INTERFACE
        // differs, selecting the _MainThread variant for the deferred caller. Each later triple
        // follows this same pattern with its own ID.
        eventCallerMainThreadList[AssetConfig_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_CONFIG_DIRTY", $EventCall_AssetConfig_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("AssetConfig_STATE_REVERTED", AssetConfig_STATE_REVERTED);
        eventCallerList[AssetConfig_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[AssetConfig_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "AssetConfig_STATE_REVERTED", $EventCall_AssetConfig_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_STATE_REVERTED", ColorPipetteState_STATE_REVERTED);
        eventCallerList[ColorPipetteState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_STATE_REVERTED", $EventCall_ColorPipetteState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_POSITION", ColorPipetteState_POSITION);
        eventCallerList[ColorPipetteState_POSITION] = new EventCaller(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_POSITION] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_POSITION", $EventCall_ColorPipetteState_POSITION_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_COLOR", ColorPipetteState_COLOR);
        eventCallerList[ColorPipetteState_COLOR] = new EventCaller(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_COLOR] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_COLOR", $EventCall_ColorPipetteState_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("ColorPipetteState_SMOOTH_COLOR", ColorPipetteState_SMOOTH_COLOR);
        eventCallerList[ColorPipetteState_SMOOTH_COLOR] = new EventCaller(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR.CALL_INTERFACE);
        eventCallerMainThreadList[ColorPipetteState_SMOOTH_COLOR] = new EventCallerOnMain(stateHandler, initStates, "ColorPipetteState_SMOOTH_COLOR", $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_STATE_REVERTED", EditorLoadSettings_STATE_REVERTED);
        eventCallerList[EditorLoadSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_STATE_REVERTED", $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE", EditorLoadSettings_SOURCE_IMAGE);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE", $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_SOURCE_IMAGE_INFO", EditorLoadSettings_SOURCE_IMAGE_INFO);
        eventCallerList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_SOURCE_IMAGE_INFO] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_SOURCE_IMAGE_INFO", $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_PREVIEW_IMAGE_READY", EditorLoadSettings_PREVIEW_IMAGE_READY);
        eventCallerList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_PREVIEW_IMAGE_READY] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_PREVIEW_IMAGE_READY", $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread.CALL_INTERFACE);
        idMap.put("EditorLoadSettings_IMAGE_IS_BROKEN", EditorLoadSettings_IMAGE_IS_BROKEN);
        eventCallerList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCaller(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN.CALL_INTERFACE);
        eventCallerMainThreadList[EditorLoadSettings_IMAGE_IS_BROKEN] = new EventCallerOnMain(stateHandler, initStates, "EditorLoadSettings_IMAGE_IS_BROKEN", $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread.CALL_INTERFACE);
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
        // EditorShowState contributes the largest run of triples, sixteen of them, filling IDs 15
        // through 30 in both arrays.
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
        idMap.put("EditorShowState_PREVIEW_DIRTY", EditorShowState_PREVIEW_DIRTY);
        eventCallerList[EditorShowState_PREVIEW_DIRTY] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_DIRTY", $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_PREVIEW_RENDERED", EditorShowState_PREVIEW_RENDERED);
        eventCallerList[EditorShowState_PREVIEW_RENDERED] = new EventCaller(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_PREVIEW_RENDERED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_PREVIEW_RENDERED", $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_START", EditorShowState_LAYER_TOUCH_START);
        eventCallerList[EditorShowState_LAYER_TOUCH_START] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_START] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_START", $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_LAYER_TOUCH_END", EditorShowState_LAYER_TOUCH_END);
        eventCallerList[EditorShowState_LAYER_TOUCH_END] = new EventCaller(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_LAYER_TOUCH_END] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_LAYER_TOUCH_END", $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread.CALL_INTERFACE);
        idMap.put("EditorShowState_STATE_REVERTED", EditorShowState_STATE_REVERTED);
        eventCallerList[EditorShowState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[EditorShowState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "EditorShowState_STATE_REVERTED", $EventCall_EditorShowState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("FilterSettings_STATE_REVERTED", FilterSettings_STATE_REVERTED);
        eventCallerList[FilterSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[FilterSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "FilterSettings_STATE_REVERTED", $EventCall_FilterSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("FilterSettings_FILTER", FilterSettings_FILTER);
        eventCallerList[FilterSettings_FILTER] = new EventCaller(stateHandler, initStates, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER.CALL_INTERFACE);
        eventCallerMainThreadList[FilterSettings_FILTER] = new EventCallerOnMain(stateHandler, initStates, "FilterSettings_FILTER", $EventCall_FilterSettings_FILTER_MainThread.CALL_INTERFACE);
        idMap.put("FilterSettings_INTENSITY", FilterSettings_INTENSITY);
        eventCallerList[FilterSettings_INTENSITY] = new EventCaller(stateHandler, initStates, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY.CALL_INTERFACE);
        eventCallerMainThreadList[FilterSettings_INTENSITY] = new EventCallerOnMain(stateHandler, initStates, "FilterSettings_INTENSITY", $EventCall_FilterSettings_INTENSITY_MainThread.CALL_INTERFACE);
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
        idMap.put("HistoryState_STATE_REVERTED", HistoryState_STATE_REVERTED);
        eventCallerList[HistoryState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[HistoryState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "HistoryState_STATE_REVERTED", $EventCall_HistoryState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("LayerListSettings_STATE_REVERTED", LayerListSettings_STATE_REVERTED);
        eventCallerList[LayerListSettings_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[LayerListSettings_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "LayerListSettings_STATE_REVERTED", $EventCall_LayerListSettings_STATE_REVERTED_MainThread.CALL_INTERFACE);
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
        idMap.put("ProgressState_PREVIEW_BUSY", ProgressState_PREVIEW_BUSY);
        eventCallerList[ProgressState_PREVIEW_BUSY] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_BUSY] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_BUSY", $EventCall_ProgressState_PREVIEW_BUSY_MainThread.CALL_INTERFACE);
        idMap.put("ProgressState_PREVIEW_IDLE", ProgressState_PREVIEW_IDLE);
        eventCallerList[ProgressState_PREVIEW_IDLE] = new EventCaller(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE.CALL_INTERFACE);
        eventCallerMainThreadList[ProgressState_PREVIEW_IDLE] = new EventCallerOnMain(stateHandler, initStates, "ProgressState_PREVIEW_IDLE", $EventCall_ProgressState_PREVIEW_IDLE_MainThread.CALL_INTERFACE);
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
        idMap.put("TransformSettings_CROP_RECT_TRANSLATE", TransformSettings_CROP_RECT_TRANSLATE);
        eventCallerList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCaller(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE.CALL_INTERFACE);
        eventCallerMainThreadList[TransformSettings_CROP_RECT_TRANSLATE] = new EventCallerOnMain(stateHandler, initStates, "TransformSettings_CROP_RECT_TRANSLATE", $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread.CALL_INTERFACE);
        idMap.put("UiConfigFilter_CONFIG_DIRTY", UiConfigFilter_CONFIG_DIRTY);
        eventCallerList[UiConfigFilter_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "UiConfigFilter_CONFIG_DIRTY", $EventCall_UiConfigFilter_CONFIG_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigFilter_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "UiConfigFilter_CONFIG_DIRTY", $EventCall_UiConfigFilter_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("UiConfigFilter_STATE_REVERTED", UiConfigFilter_STATE_REVERTED);
        eventCallerList[UiConfigFilter_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "UiConfigFilter_STATE_REVERTED", $EventCall_UiConfigFilter_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigFilter_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "UiConfigFilter_STATE_REVERTED", $EventCall_UiConfigFilter_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("UiConfigTheme_CONFIG_DIRTY", UiConfigTheme_CONFIG_DIRTY);
        eventCallerList[UiConfigTheme_CONFIG_DIRTY] = new EventCaller(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_CONFIG_DIRTY] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_CONFIG_DIRTY", $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread.CALL_INTERFACE);
        idMap.put("UiConfigTheme_STATE_REVERTED", UiConfigTheme_STATE_REVERTED);
        eventCallerList[UiConfigTheme_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiConfigTheme_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "UiConfigTheme_STATE_REVERTED", $EventCall_UiConfigTheme_STATE_REVERTED_MainThread.CALL_INTERFACE);
        idMap.put("UiState_TOOL_MODE", UiState_TOOL_MODE);
        eventCallerList[UiState_TOOL_MODE] = new EventCaller(stateHandler, initStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE.CALL_INTERFACE);
        eventCallerMainThreadList[UiState_TOOL_MODE] = new EventCallerOnMain(stateHandler, initStates, "UiState_TOOL_MODE", $EventCall_UiState_TOOL_MODE_MainThread.CALL_INTERFACE);
        idMap.put("UiState_STATE_REVERTED", UiState_STATE_REVERTED);
        eventCallerList[UiState_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED.CALL_INTERFACE);
        eventCallerMainThreadList[UiState_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "UiState_STATE_REVERTED", $EventCall_UiState_STATE_REVERTED_MainThread.CALL_INTERFACE);
        // UiStateMenu's thirteen triples fill IDs 69 through 81, the last block of the table.
        idMap.put("UiStateMenu_ACCEPT_AND_LEAVE", UiStateMenu_ACCEPT_AND_LEAVE);
        eventCallerList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCaller(stateHandler, initStates, "UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ACCEPT_AND_LEAVE] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_ACCEPT_AND_LEAVE", $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_CANCEL_AND_LEAVE", UiStateMenu_CANCEL_AND_LEAVE);
        eventCallerList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCaller(stateHandler, initStates, "UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_CANCEL_AND_LEAVE] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_CANCEL_AND_LEAVE", $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_TOOL_STACK_CHANGED", UiStateMenu_TOOL_STACK_CHANGED);
        eventCallerList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCaller(stateHandler, initStates, "UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_TOOL_STACK_CHANGED] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_TOOL_STACK_CHANGED", $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_ENTER_GROUND", UiStateMenu_ENTER_GROUND);
        eventCallerList[UiStateMenu_ENTER_GROUND] = new EventCaller(stateHandler, initStates, "UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ENTER_GROUND] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_ENTER_GROUND", $EventCall_UiStateMenu_ENTER_GROUND_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_ENTER_TOOL", UiStateMenu_ENTER_TOOL);
        eventCallerList[UiStateMenu_ENTER_TOOL] = new EventCaller(stateHandler, initStates, "UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ENTER_TOOL] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_ENTER_TOOL", $EventCall_UiStateMenu_ENTER_TOOL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_LEAVE_TOOL", UiStateMenu_LEAVE_TOOL);
        eventCallerList[UiStateMenu_LEAVE_TOOL] = new EventCaller(stateHandler, initStates, "UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_LEAVE_TOOL] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_LEAVE_TOOL", $EventCall_UiStateMenu_LEAVE_TOOL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_LEAVE_AND_REVERT_TOOL", UiStateMenu_LEAVE_AND_REVERT_TOOL);
        eventCallerList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCaller(stateHandler, initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_LEAVE_AND_REVERT_TOOL] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_LEAVE_AND_REVERT_TOOL", $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_ACCEPT_CLICKED", UiStateMenu_ACCEPT_CLICKED);
        eventCallerList[UiStateMenu_ACCEPT_CLICKED] = new EventCaller(stateHandler, initStates, "UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_ACCEPT_CLICKED] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_ACCEPT_CLICKED", $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_CANCEL_CLICKED", UiStateMenu_CANCEL_CLICKED);
        eventCallerList[UiStateMenu_CANCEL_CLICKED] = new EventCaller(stateHandler, initStates, "UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_CANCEL_CLICKED] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_CANCEL_CLICKED", $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_CLOSE_CLICKED", UiStateMenu_CLOSE_CLICKED);
        eventCallerList[UiStateMenu_CLOSE_CLICKED] = new EventCaller(stateHandler, initStates, "UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_CLOSE_CLICKED] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_CLOSE_CLICKED", $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_SAVE_CLICKED", UiStateMenu_SAVE_CLICKED);
        eventCallerList[UiStateMenu_SAVE_CLICKED] = new EventCaller(stateHandler, initStates, "UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_SAVE_CLICKED] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_SAVE_CLICKED", $EventCall_UiStateMenu_SAVE_CLICKED_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_REFRESH_PANEL", UiStateMenu_REFRESH_PANEL);
        eventCallerList[UiStateMenu_REFRESH_PANEL] = new EventCaller(stateHandler, initStates, "UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL.CALL_INTERFACE);
        eventCallerMainThreadList[UiStateMenu_REFRESH_PANEL] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_REFRESH_PANEL", $EventCall_UiStateMenu_REFRESH_PANEL_MainThread.CALL_INTERFACE);
        idMap.put("UiStateMenu_STATE_REVERTED", UiStateMenu_STATE_REVERTED);
        eventCallerList[UiStateMenu_STATE_REVERTED] = new EventCaller(stateHandler, initStates, "UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED.CALL_INTERFACE);
        // This entry fills index 81, which is EVENT_COUNT minus one, so both caller arrays are
        // completely populated once the constructor returns.
        eventCallerMainThreadList[UiStateMenu_STATE_REVERTED] = new EventCallerOnMain(stateHandler, initStates, "UiStateMenu_STATE_REVERTED", $EventCall_UiStateMenu_STATE_REVERTED_MainThread.CALL_INTERFACE);
    }

    /**
     * IDs are dense and start at 0, so they index initStates and both caller arrays directly. Each
     * state class's events occupy one contiguous block. AssetConfig has 0 and 1; ColorPipetteState
     * follows with 2 to 5. Changing one value without renumbering the rest breaks both the direct
     * indexing and the block layout that getObserverOffset relies on.
     */
    public static final int AssetConfig_CONFIG_DIRTY = 0;
    public static final int AssetConfig_STATE_REVERTED = 1;
    public static final int ColorPipetteState_STATE_REVERTED = 2;
    public static final int ColorPipetteState_POSITION = 3;
    public static final int ColorPipetteState_COLOR = 4;
    public static final int ColorPipetteState_SMOOTH_COLOR = 5;
    /**
     * EditorLoadSettings owns IDs 6 to 10, five events, with STATE_REVERTED first at 6.
     */
    public static final int EditorLoadSettings_STATE_REVERTED = 6;
    public static final int EditorLoadSettings_SOURCE_IMAGE = 7;
    public static final int EditorLoadSettings_SOURCE_IMAGE_INFO = 8;
    public static final int EditorLoadSettings_PREVIEW_IMAGE_READY = 9;
    public static final int EditorLoadSettings_IMAGE_IS_BROKEN = 10;
    /**
     * EditorSaveSettings owns IDs 11 to 14, with OUTPUT_PATH first and STATE_REVERTED last at 14.
     * This differs from most blocks, where STATE_REVERTED comes first, and explains why
     * getObserverOffset returns 11 for this class.
     */
    public static final int EditorSaveSettings_OUTPUT_PATH = 11;
    public static final int EditorSaveSettings_JPEG_QUALITY = 12;
    public static final int EditorSaveSettings_CHANGE_SIZE = 13;
    public static final int EditorSaveSettings_STATE_REVERTED = 14;
    /**
     * EditorShowState owns IDs 15 to 30. EditorSaveSettings_CHANGE_SIZE at 13 and this
     * EditorShowState_CHANGE_SIZE at 15 share an event name. Only the class prefix keeps their
     * idMap keys and IDs apart.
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
    /**
     * LayerListSettings_PREVIEW_DIRTY at 48 carries the same event name as this one at 26. They
     * are separate IDs with separate callers, so a signal on one never reaches subscribers of the
     * other.
     */
    public static final int EditorShowState_PREVIEW_DIRTY = 26;
    public static final int EditorShowState_PREVIEW_RENDERED = 27;
    public static final int EditorShowState_LAYER_TOUCH_START = 28;
    public static final int EditorShowState_LAYER_TOUCH_END = 29;
    public static final int EditorShowState_STATE_REVERTED = 30;
    /**
     * FilterSettings owns IDs 31 to 33 and HistoryState follows with 34 to 39.
     */
    public static final int FilterSettings_STATE_REVERTED = 31;
    public static final int FilterSettings_FILTER = 32;
    public static final int FilterSettings_INTENSITY = 33;
    public static final int HistoryState_UNDO = 34;
    public static final int HistoryState_REDO = 35;
    public static final int HistoryState_HISTORY_LEVEL_LIST_CREATED = 36;
    public static final int HistoryState_CURRENT_STATE_UPDATED = 37;
    public static final int HistoryState_HISTORY_CREATED = 38;
    public static final int HistoryState_STATE_REVERTED = 39;
    /**
     * LayerListSettings owns IDs 40 to 48, nine events.
     */
    public static final int LayerListSettings_STATE_REVERTED = 40;
    public static final int LayerListSettings_ADD_LAYER = 41;
    public static final int LayerListSettings_LAYER_LIST = 42;
    public static final int LayerListSettings_REMOVE_LAYER = 43;
    public static final int LayerListSettings_ACTIVE_LAYER = 44;
    public static final int LayerListSettings_SELECTED_LAYER = 45;
    public static final int LayerListSettings_BACKGROUND_COLOR = 46;
    public static final int LayerListSettings_BRING_TO_FRONT = 47;
    public static final int LayerListSettings_PREVIEW_DIRTY = 48;
    /**
     * ProgressState owns IDs 49 to 54, with STATE_REVERTED last at 54, so getObserverOffset
     * returns PREVIEW_BUSY, 49.
     */
    public static final int ProgressState_PREVIEW_BUSY = 49;
    public static final int ProgressState_PREVIEW_IDLE = 50;
    public static final int ProgressState_EXPORT_START = 51;
    public static final int ProgressState_EXPORT_FINISH = 52;
    public static final int ProgressState_EXPORT_PROGRESS = 53;
    public static final int ProgressState_STATE_REVERTED = 54;
    /**
     * TransformSettings owns IDs 55 to 62, eight events, starting with STATE_REVERTED.
     */
    public static final int TransformSettings_STATE_REVERTED = 55;
    public static final int TransformSettings_ASPECT = 56;
    public static final int TransformSettings_CROP_RECT = 57;
    public static final int TransformSettings_ROTATION = 58;
    public static final int TransformSettings_ORIENTATION = 59;
    public static final int TransformSettings_ORIENTATION_OFFSET = 60;
    public static final int TransformSettings_HORIZONTAL_FLIP = 61;
    public static final int TransformSettings_CROP_RECT_TRANSLATE = 62;
    /**
     * The two UI configuration classes each own two IDs: UiConfigFilter 63 and 64, UiConfigTheme
     * 65 and 66.
     */
    public static final int UiConfigFilter_CONFIG_DIRTY = 63;
    public static final int UiConfigFilter_STATE_REVERTED = 64;
    public static final int UiConfigTheme_CONFIG_DIRTY = 65;
    public static final int UiConfigTheme_STATE_REVERTED = 66;
    /**
     * UiState owns 67 and 68, with TOOL_MODE first, and UiStateMenu owns 69 to 81.
     */
    public static final int UiState_TOOL_MODE = 67;
    public static final int UiState_STATE_REVERTED = 68;
    public static final int UiStateMenu_ACCEPT_AND_LEAVE = 69;
    public static final int UiStateMenu_CANCEL_AND_LEAVE = 70;
    public static final int UiStateMenu_TOOL_STACK_CHANGED = 71;
    public static final int UiStateMenu_ENTER_GROUND = 72;
    public static final int UiStateMenu_ENTER_TOOL = 73;
    public static final int UiStateMenu_LEAVE_TOOL = 74;
    public static final int UiStateMenu_LEAVE_AND_REVERT_TOOL = 75;
    public static final int UiStateMenu_ACCEPT_CLICKED = 76;
    public static final int UiStateMenu_CANCEL_CLICKED = 77;
    public static final int UiStateMenu_CLOSE_CLICKED = 78;
    public static final int UiStateMenu_SAVE_CLICKED = 79;
    public static final int UiStateMenu_REFRESH_PANEL = 80;
    public static final int UiStateMenu_STATE_REVERTED = 81;
    /**
     * One more than the highest ID, 81, and the size of initStates and both caller arrays. A new
     * event needs an ID below this count, this count raised, a triple in the constructor and a
     * pair of branches in addToCallerLists. An ID at or above this count makes onStateChangeEvent
     * throw ArrayIndexOutOfBoundsException at its first array access.
     */
    public static final int EVENT_COUNT = 82;

    /**
     * Fully qualified names of the fourteen state classes whose events are numbered above, one per
     * ID prefix. They are plain strings, so renaming or moving a class does not change them.
     */
    public static final String CLASS_AssetConfig = "ly.img.android.pesdk.backend.model.state.AssetConfig";
    public static final String CLASS_UiConfigTheme = "ly.img.android.pesdk.ui.model.state.UiConfigTheme";
    public static final String CLASS_ColorPipetteState = "ly.img.android.pesdk.backend.model.state.ColorPipetteState";
    public static final String CLASS_EditorLoadSettings = "ly.img.android.pesdk.backend.model.state.EditorLoadSettings";
    public static final String CLASS_TransformSettings = "ly.img.android.pesdk.backend.model.state.TransformSettings";
    public static final String CLASS_FilterSettings = "ly.img.android.pesdk.backend.model.state.FilterSettings";
    public static final String CLASS_UiState = "ly.img.android.pesdk.ui.model.state.UiState";
    public static final String CLASS_EditorShowState = "ly.img.android.pesdk.backend.model.state.EditorShowState";
    public static final String CLASS_EditorSaveSettings = "ly.img.android.pesdk.backend.model.state.EditorSaveSettings";
    public static final String CLASS_LayerListSettings = "ly.img.android.pesdk.backend.model.state.LayerListSettings";
    public static final String CLASS_ProgressState = "ly.img.android.pesdk.backend.model.state.ProgressState";
    public static final String CLASS_HistoryState = "ly.img.android.pesdk.backend.model.state.HistoryState";
    public static final String CLASS_UiConfigFilter = "ly.img.android.pesdk.ui.model.state.UiConfigFilter";
    public static final String CLASS_UiStateMenu = "ly.img.android.pesdk.ui.model.state.UiStateMenu";

    /**
     * Synchronous callers indexed by event ID. It is null until the StateHandler constructor
     * assigns it.
     */
    public EventCaller[] eventCallerList;
    /**
     * Deferred callers indexed by event ID. Each element is an EventCallerOnMain, although the
     * array's type is the base class. Calls through it reach the subclass's callAll override.
     */
    public EventCaller[] eventCallerMainThreadList;
    /**
     * Cache of one shared event set per accessor class, keyed by that accessor class. Entries are
     * written only inside register while eventAccessorLock is held. No shown code removes them, so
     * an event set stays after its last target leaves.
     */
    public HashMap<Class<?>, EventSetInterface> eventAccessors = new HashMap<Class<?>, EventSetInterface>();
    /**
     * Serialises resolution and creation of event sets. Two threads registering the first targets
     * of one accessor class therefore cannot build two sets and file both into the callers.
     */
    public Lock eventAccessorLock = new ReentrantLock();

    /**
     * Files one event set into every caller for an event it listens to, tested through the marker
     * interfaces $EventCall_<event> and $EventCall_<event>_MainThread. All 164 checks are
     * independent ifs, so a set implementing several interfaces joins several callers. A set
     * implementing both variants of one event is invoked twice per signal, once on each thread. A
     * set matching no interface, or a null argument, is added nowhere and never invoked.
     */
    public void addToCallerLists(EventSetInterface eventAccessor) {
        // Each branch picks its slot through the ID constant, so the interface name and the
        // constant must name the same event. A mismatch would file the set under the wrong ID
        // without any error.
        if (eventAccessor instanceof $EventCall_AssetConfig_CONFIG_DIRTY) {
            eventCallerList[ AssetConfig_CONFIG_DIRTY ].add(eventAccessor);
        }
        // The _MainThread check targets the deferred array at the same index. The StateHandler
        // constructor puts a caller at every index of both arrays, so no null check is needed
        // before add.
        if (eventAccessor instanceof $EventCall_AssetConfig_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[ AssetConfig_CONFIG_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_AssetConfig_STATE_REVERTED) {
            eventCallerList[ AssetConfig_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_AssetConfig_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ AssetConfig_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_STATE_REVERTED) {
            eventCallerList[ ColorPipetteState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ ColorPipetteState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_POSITION) {
            eventCallerList[ ColorPipetteState_POSITION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_POSITION_MainThread) {
            eventCallerMainThreadList[ ColorPipetteState_POSITION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_COLOR) {
            eventCallerList[ ColorPipetteState_COLOR ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_COLOR_MainThread) {
            eventCallerMainThreadList[ ColorPipetteState_COLOR ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR) {
            eventCallerList[ ColorPipetteState_SMOOTH_COLOR ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread) {
            eventCallerMainThreadList[ ColorPipetteState_SMOOTH_COLOR ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_STATE_REVERTED) {
            eventCallerList[ EditorLoadSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ EditorLoadSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE) {
            eventCallerList[ EditorLoadSettings_SOURCE_IMAGE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_MainThread) {
            eventCallerMainThreadList[ EditorLoadSettings_SOURCE_IMAGE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO) {
            eventCallerList[ EditorLoadSettings_SOURCE_IMAGE_INFO ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_SOURCE_IMAGE_INFO_MainThread) {
            eventCallerMainThreadList[ EditorLoadSettings_SOURCE_IMAGE_INFO ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY) {
            eventCallerList[ EditorLoadSettings_PREVIEW_IMAGE_READY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_PREVIEW_IMAGE_READY_MainThread) {
            eventCallerMainThreadList[ EditorLoadSettings_PREVIEW_IMAGE_READY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN) {
            eventCallerList[ EditorLoadSettings_IMAGE_IS_BROKEN ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorLoadSettings_IMAGE_IS_BROKEN_MainThread) {
            eventCallerMainThreadList[ EditorLoadSettings_IMAGE_IS_BROKEN ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH) {
            eventCallerList[ EditorSaveSettings_OUTPUT_PATH ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_OUTPUT_PATH_MainThread) {
            eventCallerMainThreadList[ EditorSaveSettings_OUTPUT_PATH ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY) {
            eventCallerList[ EditorSaveSettings_JPEG_QUALITY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_JPEG_QUALITY_MainThread) {
            eventCallerMainThreadList[ EditorSaveSettings_JPEG_QUALITY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE) {
            eventCallerList[ EditorSaveSettings_CHANGE_SIZE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[ EditorSaveSettings_CHANGE_SIZE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_STATE_REVERTED) {
            eventCallerList[ EditorSaveSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorSaveSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ EditorSaveSettings_STATE_REVERTED ].add(eventAccessor);
        }
        // The sixteen EditorShowState pairs that start here follow the same order as IDs 15 to 30.
        // The order does not change the result, since every check runs regardless of earlier
        // matches.
        if (eventAccessor instanceof $EventCall_EditorShowState_CHANGE_SIZE) {
            eventCallerList[ EditorShowState_CHANGE_SIZE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_CHANGE_SIZE_MainThread) {
            eventCallerMainThreadList[ EditorShowState_CHANGE_SIZE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_IMAGE_RECT) {
            eventCallerList[ EditorShowState_IMAGE_RECT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_IMAGE_RECT_MainThread) {
            eventCallerMainThreadList[ EditorShowState_IMAGE_RECT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_EDIT_MODE) {
            eventCallerList[ EditorShowState_EDIT_MODE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_EDIT_MODE_MainThread) {
            eventCallerMainThreadList[ EditorShowState_EDIT_MODE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_IS_READY) {
            eventCallerList[ EditorShowState_IS_READY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_IS_READY_MainThread) {
            eventCallerMainThreadList[ EditorShowState_IS_READY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_CANVAS_MODE) {
            eventCallerList[ EditorShowState_CANVAS_MODE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_CANVAS_MODE_MainThread) {
            eventCallerMainThreadList[ EditorShowState_CANVAS_MODE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_STAGE_OVERLAP) {
            eventCallerList[ EditorShowState_STAGE_OVERLAP ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_STAGE_OVERLAP_MainThread) {
            eventCallerMainThreadList[ EditorShowState_STAGE_OVERLAP ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_PREVIEW_IS_READY) {
            eventCallerList[ EditorShowState_PREVIEW_IS_READY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_PREVIEW_IS_READY_MainThread) {
            eventCallerMainThreadList[ EditorShowState_PREVIEW_IS_READY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_TRANSFORMATION) {
            eventCallerList[ EditorShowState_TRANSFORMATION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_TRANSFORMATION_MainThread) {
            eventCallerMainThreadList[ EditorShowState_TRANSFORMATION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID) {
            eventCallerList[ EditorShowState_UI_OVERLAY_INVALID ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_UI_OVERLAY_INVALID_MainThread) {
            eventCallerMainThreadList[ EditorShowState_UI_OVERLAY_INVALID ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED) {
            eventCallerList[ EditorShowState_LAYER_DOUBLE_TAPPED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_LAYER_DOUBLE_TAPPED_MainThread) {
            eventCallerMainThreadList[ EditorShowState_LAYER_DOUBLE_TAPPED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT) {
            eventCallerList[ EditorShowState_CANCELED_LAYER_EVENT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_CANCELED_LAYER_EVENT_MainThread) {
            eventCallerMainThreadList[ EditorShowState_CANCELED_LAYER_EVENT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_PREVIEW_DIRTY) {
            eventCallerList[ EditorShowState_PREVIEW_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[ EditorShowState_PREVIEW_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_PREVIEW_RENDERED) {
            eventCallerList[ EditorShowState_PREVIEW_RENDERED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_PREVIEW_RENDERED_MainThread) {
            eventCallerMainThreadList[ EditorShowState_PREVIEW_RENDERED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_START) {
            eventCallerList[ EditorShowState_LAYER_TOUCH_START ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_START_MainThread) {
            eventCallerMainThreadList[ EditorShowState_LAYER_TOUCH_START ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_END) {
            eventCallerList[ EditorShowState_LAYER_TOUCH_END ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_LAYER_TOUCH_END_MainThread) {
            eventCallerMainThreadList[ EditorShowState_LAYER_TOUCH_END ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_STATE_REVERTED) {
            eventCallerList[ EditorShowState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_EditorShowState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ EditorShowState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_FilterSettings_STATE_REVERTED) {
            eventCallerList[ FilterSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_FilterSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ FilterSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_FilterSettings_FILTER) {
            eventCallerList[ FilterSettings_FILTER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_FilterSettings_FILTER_MainThread) {
            eventCallerMainThreadList[ FilterSettings_FILTER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_FilterSettings_INTENSITY) {
            eventCallerList[ FilterSettings_INTENSITY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_FilterSettings_INTENSITY_MainThread) {
            eventCallerMainThreadList[ FilterSettings_INTENSITY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_UNDO) {
            eventCallerList[ HistoryState_UNDO ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_UNDO_MainThread) {
            eventCallerMainThreadList[ HistoryState_UNDO ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_REDO) {
            eventCallerList[ HistoryState_REDO ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_REDO_MainThread) {
            eventCallerMainThreadList[ HistoryState_REDO ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED) {
            eventCallerList[ HistoryState_HISTORY_LEVEL_LIST_CREATED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_HISTORY_LEVEL_LIST_CREATED_MainThread) {
            eventCallerMainThreadList[ HistoryState_HISTORY_LEVEL_LIST_CREATED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED) {
            eventCallerList[ HistoryState_CURRENT_STATE_UPDATED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_CURRENT_STATE_UPDATED_MainThread) {
            eventCallerMainThreadList[ HistoryState_CURRENT_STATE_UPDATED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_HISTORY_CREATED) {
            eventCallerList[ HistoryState_HISTORY_CREATED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_HISTORY_CREATED_MainThread) {
            eventCallerMainThreadList[ HistoryState_HISTORY_CREATED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_STATE_REVERTED) {
            eventCallerList[ HistoryState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_HistoryState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ HistoryState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_STATE_REVERTED) {
            eventCallerList[ LayerListSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_ADD_LAYER) {
            eventCallerList[ LayerListSettings_ADD_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_ADD_LAYER_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_ADD_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_LAYER_LIST) {
            eventCallerList[ LayerListSettings_LAYER_LIST ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_LAYER_LIST_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_LAYER_LIST ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_REMOVE_LAYER) {
            eventCallerList[ LayerListSettings_REMOVE_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_REMOVE_LAYER_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_REMOVE_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_ACTIVE_LAYER) {
            eventCallerList[ LayerListSettings_ACTIVE_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_ACTIVE_LAYER_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_ACTIVE_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_SELECTED_LAYER) {
            eventCallerList[ LayerListSettings_SELECTED_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_SELECTED_LAYER_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_SELECTED_LAYER ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR) {
            eventCallerList[ LayerListSettings_BACKGROUND_COLOR ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_BACKGROUND_COLOR_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_BACKGROUND_COLOR ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_BRING_TO_FRONT) {
            eventCallerList[ LayerListSettings_BRING_TO_FRONT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_BRING_TO_FRONT_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_BRING_TO_FRONT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY) {
            eventCallerList[ LayerListSettings_PREVIEW_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_LayerListSettings_PREVIEW_DIRTY_MainThread) {
            eventCallerMainThreadList[ LayerListSettings_PREVIEW_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_PREVIEW_BUSY) {
            eventCallerList[ ProgressState_PREVIEW_BUSY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_PREVIEW_BUSY_MainThread) {
            eventCallerMainThreadList[ ProgressState_PREVIEW_BUSY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_PREVIEW_IDLE) {
            eventCallerList[ ProgressState_PREVIEW_IDLE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_PREVIEW_IDLE_MainThread) {
            eventCallerMainThreadList[ ProgressState_PREVIEW_IDLE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_EXPORT_START) {
            eventCallerList[ ProgressState_EXPORT_START ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_EXPORT_START_MainThread) {
            eventCallerMainThreadList[ ProgressState_EXPORT_START ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_EXPORT_FINISH) {
            eventCallerList[ ProgressState_EXPORT_FINISH ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_EXPORT_FINISH_MainThread) {
            eventCallerMainThreadList[ ProgressState_EXPORT_FINISH ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_EXPORT_PROGRESS) {
            eventCallerList[ ProgressState_EXPORT_PROGRESS ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_EXPORT_PROGRESS_MainThread) {
            eventCallerMainThreadList[ ProgressState_EXPORT_PROGRESS ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_STATE_REVERTED) {
            eventCallerList[ ProgressState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_ProgressState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ ProgressState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_STATE_REVERTED) {
            eventCallerList[ TransformSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ TransformSettings_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ASPECT) {
            eventCallerList[ TransformSettings_ASPECT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ASPECT_MainThread) {
            eventCallerMainThreadList[ TransformSettings_ASPECT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_CROP_RECT) {
            eventCallerList[ TransformSettings_CROP_RECT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_CROP_RECT_MainThread) {
            eventCallerMainThreadList[ TransformSettings_CROP_RECT ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ROTATION) {
            eventCallerList[ TransformSettings_ROTATION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ROTATION_MainThread) {
            eventCallerMainThreadList[ TransformSettings_ROTATION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ORIENTATION) {
            eventCallerList[ TransformSettings_ORIENTATION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ORIENTATION_MainThread) {
            eventCallerMainThreadList[ TransformSettings_ORIENTATION ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET) {
            eventCallerList[ TransformSettings_ORIENTATION_OFFSET ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_ORIENTATION_OFFSET_MainThread) {
            eventCallerMainThreadList[ TransformSettings_ORIENTATION_OFFSET ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP) {
            eventCallerList[ TransformSettings_HORIZONTAL_FLIP ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_HORIZONTAL_FLIP_MainThread) {
            eventCallerMainThreadList[ TransformSettings_HORIZONTAL_FLIP ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE) {
            eventCallerList[ TransformSettings_CROP_RECT_TRANSLATE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_TransformSettings_CROP_RECT_TRANSLATE_MainThread) {
            eventCallerMainThreadList[ TransformSettings_CROP_RECT_TRANSLATE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigFilter_CONFIG_DIRTY) {
            eventCallerList[ UiConfigFilter_CONFIG_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigFilter_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[ UiConfigFilter_CONFIG_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigFilter_STATE_REVERTED) {
            eventCallerList[ UiConfigFilter_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigFilter_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ UiConfigFilter_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY) {
            eventCallerList[ UiConfigTheme_CONFIG_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigTheme_CONFIG_DIRTY_MainThread) {
            eventCallerMainThreadList[ UiConfigTheme_CONFIG_DIRTY ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigTheme_STATE_REVERTED) {
            eventCallerList[ UiConfigTheme_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiConfigTheme_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ UiConfigTheme_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiState_TOOL_MODE) {
            eventCallerList[ UiState_TOOL_MODE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiState_TOOL_MODE_MainThread) {
            eventCallerMainThreadList[ UiState_TOOL_MODE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiState_STATE_REVERTED) {
            eventCallerList[ UiState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiState_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ UiState_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE) {
            eventCallerList[ UiStateMenu_ACCEPT_AND_LEAVE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ACCEPT_AND_LEAVE_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_ACCEPT_AND_LEAVE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE) {
            eventCallerList[ UiStateMenu_CANCEL_AND_LEAVE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_CANCEL_AND_LEAVE_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_CANCEL_AND_LEAVE ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED) {
            eventCallerList[ UiStateMenu_TOOL_STACK_CHANGED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_TOOL_STACK_CHANGED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ENTER_GROUND) {
            eventCallerList[ UiStateMenu_ENTER_GROUND ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ENTER_GROUND_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_ENTER_GROUND ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ENTER_TOOL) {
            eventCallerList[ UiStateMenu_ENTER_TOOL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ENTER_TOOL_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_ENTER_TOOL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_LEAVE_TOOL) {
            eventCallerList[ UiStateMenu_LEAVE_TOOL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_LEAVE_TOOL_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_LEAVE_TOOL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL) {
            eventCallerList[ UiStateMenu_LEAVE_AND_REVERT_TOOL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_LEAVE_AND_REVERT_TOOL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED) {
            eventCallerList[ UiStateMenu_ACCEPT_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_ACCEPT_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_CANCEL_CLICKED) {
            eventCallerList[ UiStateMenu_CANCEL_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_CANCEL_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_CLOSE_CLICKED) {
            eventCallerList[ UiStateMenu_CLOSE_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_CLOSE_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_SAVE_CLICKED) {
            eventCallerList[ UiStateMenu_SAVE_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_SAVE_CLICKED_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_SAVE_CLICKED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_REFRESH_PANEL) {
            eventCallerList[ UiStateMenu_REFRESH_PANEL ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_REFRESH_PANEL_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_REFRESH_PANEL ].add(eventAccessor);
        }
        // The final pair covers ID 81. A new event needs its own pair somewhere in this method,
        // because an event set is never subscribed to an ID that has no branch here.
        if (eventAccessor instanceof $EventCall_UiStateMenu_STATE_REVERTED) {
            eventCallerList[ UiStateMenu_STATE_REVERTED ].add(eventAccessor);
        }
        if (eventAccessor instanceof $EventCall_UiStateMenu_STATE_REVERTED_MainThread) {
            eventCallerMainThreadList[ UiStateMenu_STATE_REVERTED ].add(eventAccessor);
        }
    }

    /**
     * Maps a state class to the lowest ID of that class's block; for example, EditorShowState
     * gives 15, its events running 15 to 30, and UiStateMenu gives 69. isAssignableFrom means
     * subclasses of a listed class get the same value. Checks run in the written order and the
     * first match returns. Any class assignable to none of the fourteen gets -1.
     * Class.isAssignableFrom throws NullPointerException for a null argument.
     */
    @Override
    public int getObserverOffset(Class aClass) {
        // AssetConfig is tested first and returns 0, the start of the whole ID range.
        if (AssetConfig.class.isAssignableFrom(aClass)) {
            return AssetConfig_CONFIG_DIRTY;
        }
        // UiConfigTheme is tested second although its block, 65 and 66, lies near the end. The
        // order of tests follows the CLASS_ constants, not the ID order.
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
        if (FilterSettings.class.isAssignableFrom(aClass)) {
            return FilterSettings_STATE_REVERTED;
        }
        if (UiState.class.isAssignableFrom(aClass)) {
            return UiState_TOOL_MODE;
        }
        if (EditorShowState.class.isAssignableFrom(aClass)) {
            return EditorShowState_CHANGE_SIZE;
        }
        // Returns 11, OUTPUT_PATH, because the EditorSaveSettings block begins there; its
        // STATE_REVERTED sits at 14.
        if (EditorSaveSettings.class.isAssignableFrom(aClass)) {
            return EditorSaveSettings_OUTPUT_PATH;
        }
        if (LayerListSettings.class.isAssignableFrom(aClass)) {
            return LayerListSettings_STATE_REVERTED;
        }
        if (ProgressState.class.isAssignableFrom(aClass)) {
            return ProgressState_PREVIEW_BUSY;
        }
        if (HistoryState.class.isAssignableFrom(aClass)) {
            return HistoryState_UNDO;
        }
        if (UiConfigFilter.class.isAssignableFrom(aClass)) {
            return UiConfigFilter_CONFIG_DIRTY;
        }
        if (UiStateMenu.class.isAssignableFrom(aClass)) {
            return UiStateMenu_ACCEPT_AND_LEAVE;
        }
        // -1 means no listed state class matched. It is not a valid index for initStates or either
        // caller array, so it cannot be passed on to onStateChangeEvent.
        return -1;
    }

    /**
     * Constructs the INIT class from ly.img.android.pesdk.ui with the settings holder, then the
     * INIT class in this class's own package. The second starts only after the first constructor
     * returns. Neither object is stored.
     */
    @Override
    public void init(SettingsHolderInterface settingsHolder) {
        new ly.img.android.pesdk.ui.INIT(settingsHolder);
        new INIT(settingsHolder);
    }

    /**
     * Signals one event: sets its initStates flag, runs the synchronous subscribers on the current
     * thread, then asks the main-thread caller to schedule its pass. For example, eventID 33
     * (FilterSettings_INTENSITY) sets initStates[33] and calls every event set in
     * eventCallerList[33] before this method returns. It then schedules a pass for 33 unless one
     * is already pending. An ID outside 0 to 81 throws at the flag write, before any subscriber
     * runs.
     */
    @Override
    public void onStateChangeEvent(int eventID) {
        // Set before dispatch, so any subscriber invoked below already sees the event marked
        // through the shared array.
        initStates[eventID] = true;

        EventCaller eventCaller = eventCallerList[eventID];
        EventCaller eventCallerOnMain = eventCallerMainThreadList[eventID];

        // The null checks matter only for slots the constructor left empty. The StateHandler
        // constructor fills all 82 slots in both arrays.
        if (eventCaller != null) {
            eventCaller.callAll();
        }
        // Requested after the synchronous pass has returned, so for this signal the same-thread
        // subscribers finish before the deferred pass is scheduled. A deferred pass from an
        // earlier signal may still overlap with this one.
        if (eventCallerOnMain != null) {
            eventCallerOnMain.callAll();
        }
    }

    /**
     * Subscribes target by finding the event set for its accessor class. On first use of that
     * class the set is created, filed into callers and cached; then the target is added to it.
     * Targets whose class and superclasses have no accessor entry are ignored without error. All
     * targets sharing an accessor class share one event set, so filing happens once per accessor
     * class rather than once per target.
     */
    @Override
    public void register(Object target) {
        // First lookup is made without the lock, with the target's own class as the key. On a
        // miss, the locked path below resolves the accessor class.
        EventSetInterface eventSet = eventAccessors.get(target.getClass());

        if (eventSet == null) {
            // The rest of the miss path holds eventAccessorLock. Resolving, creating, filing and
            // caching therefore happen as one step with respect to other register calls.
            eventAccessorLock.lock();
            Class clazz = target.getClass();
            // Uses classAccessorsMap from the $EventAccessorMap imported from the
            // ly.img.android.pesdk.ui.filter.events package.
            Class accessorClass = $EventAccessorMap.classAccessorsMap.get(clazz);
            // walk up the superclass chain until an accessor class is found
            while (accessorClass == null) {
                // Each step looks up the parent first and tests for the end afterwards, so Object
                // itself is looked up once before the loop stops. For example, with a target of
                // class C extending B and only B mapped, the first step finds B and the loop
                // condition ends it. With nothing mapped, C, B and Object are each looked up, then
                // the break leaves accessorClass null.
                clazz = clazz.getSuperclass();
                accessorClass = $EventAccessorMap.classAccessorsMap.get(clazz);
                if (clazz == null || clazz == Object.class) {
                    break;
                }
            }
            // The assignment inside the condition covers two cases. If a target of the same
            // accessor class registered earlier, eventSet takes the cached set and creation is
            // skipped. Otherwise a new set is created. When accessorClass is null,
            // short-circuiting skips the assignment, eventSet stays null and the else branch
            // returns.
            if (accessorClass != null && (eventSet = eventAccessors.get(accessorClass)) == null) {
                try {
                    // Creates the event set reflectively through the accessor class's no-argument
                    // constructor. InstantiationException and IllegalAccessException are printed
                    // and not rethrown.
                    eventSet = (EventSetInterface) accessorClass.newInstance();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Filing happens before the cache entry is written, both under the lock. A later
                // register call that finds the set in the cache therefore gets one already present
                // in every matching caller.
                addToCallerLists(eventSet);
                eventAccessors.put(accessorClass, eventSet);
            } else if (eventSet == null) {
                // Reached when no accessor class exists for the target or any superclass. The lock
                // must be released here because the early return skips the shared unlock below.
                eventAccessorLock.unlock();
                return;
            }
            eventAccessorLock.unlock();
        }

        // Runs outside the lock, so adding a target to an existing event set does not contend on
        // eventAccessorLock. What add does with a target already present is decided by the event
        // set.
        eventSet.add(target);

    }

    /**
     * Removes target from the shared event set of its accessor class. The class is found with the
     * same superclass walk as register, using the classAccessorsMap of
     * ly.img.android.events.$EventAccessorMap. The event set stays cached and stays in every
     * caller list even after its last target leaves. A later register for that accessor class
     * reuses it without filing it again.
     */
    @Override
    public void unregister(Object target) {
        Class clazz = target.getClass();
        Class accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
        // The walk runs without eventAccessorLock; only the cache read below is locked.
        while (accessorClass == null) {
            clazz = clazz.getSuperclass();
            accessorClass = ly.img.android.events.$EventAccessorMap.classAccessorsMap.get(clazz);
            if (clazz == null || clazz == Object.class) {
                break;
            }
        }

        EventSetInterface eventSet;
        eventAccessorLock.lock();
        // If no accessor class was found, accessorClass is null here. register writes to
        // eventAccessors only in its non-null branch, so no null key exists and this lookup
        // returns null.
        eventSet = eventAccessors.get(accessorClass);
        eventAccessorLock.unlock();

        // Targets whose accessor class was never cached fall through here without effect.
        if (eventSet != null) {
            eventSet.remove(target);
        }
    }

}
