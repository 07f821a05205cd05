package ly.img.android.pesdk.backend.model.state.manager;

/**
 * Gives the one model of a class, made on first request.
 */
public interface SettingsHolderInterface {
    <StateClass extends StateObservable> StateClass getSettingsModel(Class<StateClass> stateClass);
}
