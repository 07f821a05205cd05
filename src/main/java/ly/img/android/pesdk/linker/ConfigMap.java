package ly.img.android.pesdk.linker;

import java.util.Iterator;
import java.util.LinkedHashMap;

import ly.img.android.pesdk.backend.model.config.AbstractAsset;

/**
 * The assets of one type by id, in the order they were added; adding an id again replaces it.
 */
public class ConfigMap<T extends AbstractAsset> implements Iterable<T> {
    public final Class<T> type;
    public final LinkedHashMap<String, T> assets = new LinkedHashMap<>();

    public ConfigMap(Class<T> type) {
        this.type = type;
    }

    public ConfigMap<T> add(T asset) {
        // A repeated id replaces the value but keeps the position of its first add in the
        // LinkedHashMap.
        assets.put(asset.getId(), asset);
        return this;
    }

    public T get(String id) {
        // Null for an id not added.
        return assets.get(id);
    }

    public int size() {
        return assets.size();
    }

    @Override
    public Iterator<T> iterator() {
        return assets.values().iterator();
    }
}
