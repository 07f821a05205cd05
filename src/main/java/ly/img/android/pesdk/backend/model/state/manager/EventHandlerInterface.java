package ly.img.android.pesdk.backend.model.state.manager;

import java.util.HashMap;

/**
 * The generated event table (a PESDKEvents class): event ids by name, the id block of each state
 * class, registration of observers and dispatch of an event id.
 */
public interface EventHandlerInterface {
    HashMap<String, Integer> getIdMap();

    /**
     * A negative offset means the class owns no event ids. StateHandler then does not listen to
     * that model.
     */
    int getObserverOffset(Class clazz);

    void init(SettingsHolderInterface settingsList);

    void register(Object observer);

    void unregister(Object observer);

    /**
     * id is a value from getIdMap.
     */
    void onStateChangeEvent(int id);
}
