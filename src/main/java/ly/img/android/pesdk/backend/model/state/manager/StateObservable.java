/*
 * Base class for observable state models. Listeners register in one of two sets: one set gets the
 * model plus a numeric event id, the other gets the typed enum event. notifyPropertyChanged sends
 * each event to both sets unless isFrozen reports the model as read only. An onBind overload ties
 * the model to its holder through a weak reference. The lookup helpers resolve other models
 * through that holder and throw StateUnbindedException when no holder was bound or it has been
 * collected. Only the enum class goes through a Parcel.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import ly.img.android.pesdk.utils.CallSet;

public abstract class StateObservable<EventEnum extends Enum> {

    /**
     * Stays null when the no-argument constructor is used; it is the only value written by
     * writeToParcel.
     */
    public Class<? extends Enum> enumClass;
    public CallbackSet callbackSet = new CallbackSet();
    public EventCallSet<EventEnum> eventCallSet = new EventCallSet<EventEnum>();
    public WeakReference<SettingsHolderInterface> settingsHolderWeakReference;
    /**
     * Set to true only by the final onBind(SettingsHolderInterface) overload; the StateHandler
     * overload leaves it unchanged.
     */
    public boolean isConfigObject = false;
    /**
     * Added to an event's ordinal to build the numeric id for StateListenerInterface listeners, so
     * an offset of 40 and ordinal 3 give id 43. Stays 0 if the lookup in onBind(StateHandler)
     * fails.
     */
    public int observerEventOffset;

    public StateObservable() {
        this.enumClass = null;
    }

    public StateObservable(Class<? extends Enum> enumClass) {
        this.enumClass = enumClass;
    }

    public StateObservable(Parcel parcel) {
        // Reads the single serializable value that writeToParcel writes, so the two must stay in
        // step.
        this((Class<? extends Enum>) parcel.readSerializable());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(enumClass);
    }

    /**
     * Returns true if the model can not be changed.
     * -> The model is read only.
     */
    public boolean isFrozen() {
        return false;
    }

    /**
     * A frozen model only logs a warning here and drops the listener, while removeCallback throws
     * instead.
     */
    public synchronized void addCallback(StateListenerInterface onPropertyChangedListener) {
        if (isFrozen()) {
            Log.w("Settings", getClass().getName() + " Object is frozen and can not have an callback");
            return;
        }
        callbackSet.add(onPropertyChangedListener);
    }

    /**
     * Throws a RuntimeException on a frozen model rather than ignoring the call as addCallback
     * does.
     */
    public synchronized void removeCallback(StateListenerInterface onPropertyChangedListener) {
        if (isFrozen()) {
            throw new RuntimeException(getClass().getName() + " is frozen and can not have an callback");
        }
        callbackSet.remove(onPropertyChangedListener);
    }

    public synchronized void addCallback(EventListenerInterface<EventEnum> onPropertyChangedListener) {
        if (isFrozen()) {
            Log.w("Settings", getClass().getName() + " Object is frozen and can not have an callback");
            return;
        }
        eventCallSet.add(onPropertyChangedListener);
    }

    public synchronized void removeCallback(EventListenerInterface<EventEnum> onPropertyChangedListener) {
        if (isFrozen()) {
            throw new RuntimeException(getClass().getName() + " is frozen and can not have an callback");
        }
        eventCallSet.remove(onPropertyChangedListener);
    }

    /**
     * Does nothing on a frozen model. Otherwise the numeric-id listeners are called before the
     * typed enum listeners.
     */
    public void notifyPropertyChanged(EventEnum event) {
        if (isFrozen()) {
            return;
        }
        callbackSet.notifyPropertyChanged(this, observerEventOffset + event.ordinal());
        eventCallSet.notifyPropertyChanged(event);
    }

    public <StateClass extends StateObservable> StateClass getStateModel(Class<StateClass> stateClass) throws StateUnbindedException {
        // The holder is null both when the model was never bound and when the weak reference has
        // been cleared; either case throws.
        SettingsHolderInterface settingsHolder = (settingsHolderWeakReference == null) ? null : settingsHolderWeakReference.get();
        if (settingsHolder == null) {
            throw new StateUnbindedException("This stateClass model must be attach to a StateHandler before you can call this action");
        }
        // A StateHandler uses its own lookup; any other holder falls back to getSettingsModel.
        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).getStateModel(stateClass);
        }

        return settingsHolder.getSettingsModel(stateClass);
    }

    /**
     * Unlike the class-based lookup, this returns null when the bound holder is not a
     * StateHandler.
     */
    public StateObservable getStateModel(String className) throws StateUnbindedException {
        SettingsHolderInterface settingsHolder = (settingsHolderWeakReference == null) ? null : settingsHolderWeakReference.get();
        if (settingsHolder == null) {
            throw new StateUnbindedException("This stateClass model must be attach to a StateHandler before you can call this action");
        }
        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).getStateModel(className);
        }
        return null;
    }

    /**
     * Returns false rather than throwing when the holder is bound but is not a StateHandler.
     */
    public boolean hasModelNonDefaultValue(String className) throws StateUnbindedException {
        SettingsHolderInterface settingsHolder = (settingsHolderWeakReference == null) ? null : settingsHolderWeakReference.get();
        if (settingsHolder == null) {
            throw new StateUnbindedException("This stateClass model must be attach to a StateHandler before you can call this action");
        }
        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).hasModelNonDefaultValues(className);
        }

        return false;

    }

    public boolean hasModelNonDefaultValue(Class<? extends Settings<?>> className) throws StateUnbindedException {
        SettingsHolderInterface settingsHolder = (settingsHolderWeakReference == null) ? null : settingsHolderWeakReference.get();
        if (settingsHolder == null) {
            throw new StateUnbindedException("This stateClass model must be attach to a StateHandler before you can call this action");
        }
        if (settingsHolder instanceof StateHandler) {
            return ((StateHandler) settingsHolder).hasModelNonDefaultValues(className);
        }

        return false;

    }

    /**
     * Returns false both when unbound and when the holder has been collected, because instanceof
     * is false for null.
     */
    public boolean hasStateHandler() {
        SettingsHolderInterface settingsHolder = (settingsHolderWeakReference == null) ? null : settingsHolderWeakReference.get();

        return settingsHolder instanceof StateHandler;
    }

    public SettingsHolderInterface getSettingsHolder() {
        return (settingsHolderWeakReference == null) ? null : settingsHolderWeakReference.get();
    }

    public StateHandler getSettingsHandler() {
        SettingsHolderInterface settingsHolder = getSettingsHolder();
        if (settingsHolder instanceof StateHandler) {
            return (StateHandler) settingsHolder;
        }
        return null;
    }

    /**
     * <p> Override onBind(StateHandler stateHandler) instead
     *
     * @param stateHandler the StateHandler
     */
    public final void onBind(SettingsHolderInterface stateHandler) {
        isConfigObject = true;
        settingsHolderWeakReference = new WeakReference<SettingsHolderInterface>(stateHandler);
    }

    /**
     * A failed offset lookup is caught so binding still completes, leaving the offset unchanged.
     * The stack trace is printed except for EventTracker instances. The weak reference is stored
     * before registration, so the holder is already reachable when registerSettingsEventListener
     * runs.
     */
    public void onBind(StateHandler stateHandler) {
        try {
            observerEventOffset = stateHandler.nativeEventsProcessor.getObserverOffset(this.getClass());
        } catch (RuntimeException e) {
            if (!(this instanceof EventTracker)) {
                e.printStackTrace();
            }
        }
        settingsHolderWeakReference = new WeakReference<SettingsHolderInterface>(stateHandler);

        stateHandler.registerSettingsEventListener(this);
    }

    /**
     * Unchecked, so callers of the lookup helpers are not forced to catch it.
     */
    public static class StateUnbindedException extends RuntimeException {
        public StateUnbindedException() {
        }

        public StateUnbindedException(String message) {
            super(message);
        }

        public StateUnbindedException(String message, Throwable cause) {
            super(message, cause);
        }

        public StateUnbindedException(Throwable cause) {
            super(cause);
        }

        public StateUnbindedException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
            super(message, cause, enableSuppression, writableStackTrace);
        }
    }

    public static final class CallbackSet extends CallSet<StateListenerInterface> {
        /**
         * Private, so only StateObservable creates these sets through its field initialisers.
         */
        private CallbackSet() {
        }

        /**
         * Passes the same model and precomputed id to every registered listener in iteration
         * order.
         */
        public void notifyPropertyChanged(StateObservable stateObject, int eventId) {
            Iterator<StateListenerInterface> iterator = iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChangeEvent(stateObject, eventId);
            }
        }
    }

    public static final class EventCallSet<E extends Enum> extends CallSet<EventListenerInterface<E>> {
        private EventCallSet() {
        }

        /**
         * Gives each typed listener only the enum value, without the model or an offset.
         */
        public void notifyPropertyChanged(E event) {
            Iterator<EventListenerInterface<E>> iterator = iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChangeEvent(event);
            }
        }
    }

}
