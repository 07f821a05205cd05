package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;

import ly.img.android.pesdk.backend.model.state.AssetConfig;

/**
 * The editor's configuration: one Settings model per class, made on first request. A new list
 * runs the INITs of the app's event table, which fill the asset config. It travels to the editor
 * in its start Intent.
 */
public class SettingsList implements SettingsHolderInterface, Parcelable {

    public final LinkedHashMap<Class<?>, Settings<?>> settingsMap = new LinkedHashMap<>();

    public SettingsList() {
        // Made with no StateHandler, the table cannot dispatch; it is made here only to run its
        // INITs on this list.
        StateHandler.createEventHandler(null).init(this);
    }

    protected SettingsList(Parcel in) {
        // The count comes first, as writeToParcel writes it.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            Settings<?> settings = in.readParcelable(getClass().getClassLoader());
            settings.onBind((SettingsHolderInterface) this);
            // Keyed by runtime class, the same key getSettingsModel looks up.
            settingsMap.put(settings.getClass(), settings);
        }
    }

    @Override
    public synchronized <StateClass extends StateObservable> StateClass getSettingsModel(Class<StateClass> settingsClass) {
        Settings<?> settings = settingsMap.get(settingsClass);
        if (settings == null) {
            try {
                settings = (Settings<?>) settingsClass.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Can't make settings model " + settingsClass.getName(), e);
            }
            // Stored before onBind, so a model that asks this list for itself while binding gets
            // the same instance.
            settingsMap.put(settingsClass, settings);
            settings.onBind((SettingsHolderInterface) this);
        }
        return settingsClass.cast(settings);
    }

    /** The asset config of this list. */
    public AssetConfig getConfig() {
        return getSettingsModel(AssetConfig.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(settingsMap.size());
        for (Settings<?> settings : settingsMap.values()) {
            dest.writeParcelable(settings, flags);
        }
    }

    public static final Creator<SettingsList> CREATOR = new Creator<SettingsList>() {
        @Override
        public SettingsList createFromParcel(Parcel source) {
            return new SettingsList(source);
        }

        @Override
        public SettingsList[] newArray(int size) {
            return new SettingsList[size];
        }
    };
}
