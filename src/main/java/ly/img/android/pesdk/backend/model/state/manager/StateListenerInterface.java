package ly.img.android.pesdk.backend.model.state.manager;

public interface StateListenerInterface {
    /**
     * Called with the observable that fired and the id of the event.
     */
    void onStateChangeEvent(StateObservable stateObservable, int eventId);
}
