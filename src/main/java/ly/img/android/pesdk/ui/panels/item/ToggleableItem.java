package ly.img.android.pesdk.ui.panels.item;

import java.util.Set;

/**
 * An entry that stands for several items and shows one of them at a time.
 */
public interface ToggleableItem<T> {
    T getCurrentItem();

    Set<String> getIds();

    /**
     * Callers check this before treating a click as a flip or calling setById.
     */
    boolean includesId(String id);

    void next();

    void setById(String id);
}
