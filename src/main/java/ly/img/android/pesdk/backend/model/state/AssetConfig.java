package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.linker.ConfigMap;

/**
 * The editor's assets (fonts, filters, stickers, frames, crop aspects, ...), one map per asset type.
 * The INITs of the event table fill it when a SettingsList is made; it travels in the parcel with
 * all its maps, so the editor gets the assets the caller configured.
 */
public class AssetConfig extends Settings<AssetConfig.Event> {

    public final HashMap<Class<?>, ConfigMap<?>> assetMaps = new HashMap<>();

    public AssetConfig() {
        super(Event.class);
    }

    public AssetConfig(Parcel in) {
        super(in);
        // This reads the count written by writeToParcel, then for each map its type and its
        // assets, in that order.
        for (int i = in.readInt(); i > 0; i--) {
            Class<AbstractAsset> assetClass = (Class<AbstractAsset>) in.readSerializable();
            // assetMaps is still empty here, so each map is new; add goes straight to the map and
            // fires no CONFIG_DIRTY.
            ConfigMap<AbstractAsset> map = getAssetMap(assetClass);
            for (Parcelable asset : in.readParcelableArray(assetClass.getClassLoader())) {
                map.add((AbstractAsset) asset);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(assetMaps.size());
        for (ConfigMap<?> map : assetMaps.values()) {
            dest.writeSerializable(map.type);
            // An empty map is written with an empty array, so it comes back empty but present.
            dest.writeParcelableArray(map.assets.values().toArray(new AbstractAsset[0]), flags);
        }
    }

    /**
     * Synchronized, so two callers never make two maps for one class.
     */
    public synchronized <T extends AbstractAsset> ConfigMap<T> getAssetMap(Class<T> assetClass) {
        ConfigMap<T> map = (ConfigMap<T>) assetMaps.get(assetClass);
        if (map == null) {
            map = new ConfigMap<>(assetClass);
            assetMaps.put(assetClass, map);
        }
        return map;
    }

    public <T extends AbstractAsset> T getAssetById(Class<T> assetClass, String id) {
        return getAssetMap(assetClass).get(id);
    }

    public <T extends AbstractAsset> AssetConfig addAsset(Class<T> assetClass, T asset) {
        getAssetMap(assetClass).add(asset);
        // Every add fires CONFIG_DIRTY, also when the asset replaces one with the same id.
        notifyPropertyChanged(Event.CONFIG_DIRTY);
        return this;
    }

    /** Adds the asset to the map of its config type. */
    public AssetConfig addAsset(AbstractAsset asset) {
        // The cast relies on getConfigType naming a class the asset belongs to; ImageStickerAsset
        // names its own class.
        return addAsset((Class<AbstractAsset>) asset.getConfigType(), asset);
    }

    @Override
    public boolean hasNonDefaults() {
        // Always false, whatever assets are held.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @StateEvents
    public enum Event {
        CONFIG_DIRTY, STATE_REVERTED
    }

    public static final Creator<AssetConfig> CREATOR = new Creator<AssetConfig>() {
        @Override
        public AssetConfig createFromParcel(Parcel in) {
            return new AssetConfig(in);
        }

        @Override
        public AssetConfig[] newArray(int size) {
            return new AssetConfig[size];
        }
    };
}
