package ly.img.android.pesdk.backend.model.state.manager;

/**
 * A model that only listens: it is bound to the StateHandler like a state model and receives
 * events, but owns no block of event ids.
 */
public abstract class EventTracker extends StateObservable<Enum> {
}
