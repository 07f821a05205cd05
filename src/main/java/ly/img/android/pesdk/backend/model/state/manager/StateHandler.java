package ly.img.android.pesdk.backend.model.state.manager;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.HashMap;

/**
 * The editor's live state: every state model by class, bound to this handler, and the app's
 * generated event table, through which a model's change reaches the observers of that event.
 */
public class StateHandler implements SettingsHolderInterface, StateListenerInterface {

    /** The app's generated event table, the superset of every module's events. */
    public static final String EVENT_HANDLER_CLASS = "editor.free.ephoto.vn.ephoto.PESDKEvents";

    /** A context (the editor's activity) that holds the StateHandler of its views. */
    public interface StateHandlerContext {
        StateHandler getStateHandler();
    }

    public static class StateHandlerNotFoundException extends Exception {
        public StateHandlerNotFoundException(String message) {
            super(message);
        }
    }

    /**
     * Made with this handler, so the events it dispatches come back through this instance.
     */
    public final EventHandlerInterface nativeEventsProcessor;
    public final SettingsList settingsList;
    /**
     * One model per class. A model is bound and listened to only when it is first put here.
     */
    public final HashMap<Class<?>, StateObservable<?>> stateModels = new HashMap<>();
    /**
     * Read-only copies kept while frozen.
     */
    public final HashMap<Class<?>, Settings<?>> frozenModels = new HashMap<>();
    public boolean frozen = false;

    public StateHandler(SettingsList settingsList) {
        this.settingsList = settingsList;
        this.nativeEventsProcessor = createEventHandler(this);
    }

    /**
     * Makes the app's event table: with a StateHandler for dispatch, or with none to run its INITs.
     */
    public static EventHandlerInterface createEventHandler(StateHandler stateHandler) {
        try {
            Class<?> handlerClass = Class.forName(EVENT_HANDLER_CLASS);
            if (stateHandler == null) {
                return (EventHandlerInterface) handlerClass.getConstructor().newInstance();
            }
            return (EventHandlerInterface) handlerClass.getConstructor(StateHandler.class).newInstance(stateHandler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Event table " + EVENT_HANDLER_CLASS + " is missing", e);
        }
    }

    public static StateHandler findInViewContext(Context context) throws StateHandlerNotFoundException {
        // Walks down ContextWrapper base contexts until one is a StateHandlerContext. It fails
        // once the chain ends.
        while (context != null) {
            if (context instanceof StateHandlerContext) {
                return ((StateHandlerContext) context).getStateHandler();
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        throw new StateHandlerNotFoundException("The view is not in an editor context with a StateHandler");
    }

    public <StateClass extends StateObservable> StateClass getStateModel(Class<StateClass> stateClass) {
        StateObservable<?> model;
        // Lookup, creation and storing happen under one lock, so each class gets one model.
        // Callback and binding happen outside the lock.
        synchronized (stateModels) {
            model = stateModels.get(stateClass);
            if (model != null) {
                return stateClass.cast(model);
            }
            // Settings come from the list so the configured values are the live ones. Other models
            // are made fresh.
            if (Settings.class.isAssignableFrom(stateClass)) {
                model = settingsList.getSettingsModel(stateClass);
            } else {
                try {
                    model = stateClass.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Can't make state model " + stateClass.getName(), e);
                }
            }
            stateModels.put(stateClass, model);
        }
        // Listened to before it is bound, so the events a model sends while binding (the menu's
        // first tool) reach the event table.
        if (nativeEventsProcessor.getObserverOffset(stateClass) >= 0) {
            model.addCallback((StateListenerInterface) this);
        }
        // A Settings model was already bound to its SettingsList; here it is bound to this handler
        // as well.
        model.onBind(this);
        return stateClass.cast(model);
    }

    public StateObservable getStateModel(String className) {
        try {
            return getStateModel((Class<? extends StateObservable>) Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Override
    public <StateClass extends StateObservable> StateClass getSettingsModel(Class<StateClass> stateClass) {
        return getStateModel(stateClass);
    }

    /** The read-only copy made by freezeStates while frozen, else the live model. */
    public <StateClass extends StateObservable> StateClass getFrozenStateModel(Class<StateClass> stateClass) {
        synchronized (frozenModels) {
            Settings<?> frozenModel = frozenModels.get(stateClass);
            // A model first requested while frozen gets its copy now, taken from its current
            // values.
            if (frozenModel == null && frozen && Settings.class.isAssignableFrom(stateClass)) {
                frozenModel = ((Settings<?>) getStateModel(stateClass)).createFrozenCopy();
                frozenModels.put(stateClass, frozenModel);
            }
            return frozenModel != null ? stateClass.cast(frozenModel) : getStateModel(stateClass);
        }
    }

    /** From now until unfreezeStates, getFrozenStateModel answers copies taken now. */
    public void freezeStates() {
        synchronized (frozenModels) {
            frozenModels.clear();
            frozen = true;
            // Iterates over an array of the values rather than the live map.
            for (StateObservable<?> model : stateModels.values().toArray(new StateObservable<?>[0])) {
                if (model instanceof Settings) {
                    frozenModels.put(model.getClass(), ((Settings<?>) model).createFrozenCopy());
                }
            }
        }
    }

    public void unfreezeStates() {
        synchronized (frozenModels) {
            frozen = false;
            frozenModels.clear();
        }
    }

    public int findId(String eventName) {
        // An unknown name yields null, and unboxing it throws NullPointerException.
        return nativeEventsProcessor.getIdMap().get(eventName);
    }

    public boolean hasModelNonDefaultValues(String className) {
        StateObservable model = getStateModel(className);
        // An unknown class or a model that is not a Settings gives false.
        return model instanceof Settings && ((Settings) model).hasNonDefaults();
    }

    public boolean hasModelNonDefaultValues(Class<? extends Settings<?>> settingsClass) {
        return getStateModel(settingsClass).hasNonDefaults();
    }

    public void registerSettingsEventListener(Object observer) {
        nativeEventsProcessor.register(observer);
    }

    public void unregisterSettingsEventListener(Object observer) {
        nativeEventsProcessor.unregister(observer);
    }

    @Override
    public void onStateChangeEvent(StateObservable stateObservable, int eventId) {
        // Only the id is dispatched; which model sent it is not passed on.
        nativeEventsProcessor.onStateChangeEvent(eventId);
    }
}
