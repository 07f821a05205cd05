package ly.img.android.pesdk.backend.model.state.manager;

/**
 * Receives a model's events as constants of its own enum.
 */
public interface EventListenerInterface<E extends Enum> {
    void onStateChangeEvent(E event);
}
