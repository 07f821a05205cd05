package editor.free.ephoto.vn.ephoto;

import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.events.EventAccessorRegistry;
import ly.img.android.events.$EventAccessorMap;
import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.manager.EventHandlerInterface;
import ly.img.android.pesdk.backend.model.state.manager.SettingsHolderInterface;

/**
 * Routes state-change events by integer id to per-id callers and keeps one event accessor per
 * observer class, created on first registration.
 */
public class PESDKEvents implements EventHandlerInterface {

    /**
     * Event name to integer id. It is returned as-is by getIdMap, so callers see and can change
     * this same map.
     */
    public HashMap<String, Integer> eventIndexByName = new HashMap<>();
    public HashMap<Class<?>, EventSetInterface> eventSetByClass = new HashMap<>();
    public Lock lock = new ReentrantLock();

    /**
     * Indexed by event id. A null slot means nothing listens to that id on this path.
     */
    public EventCaller[] callers;
    public EventCaller[] mainThreadCallers;
    /**
     * Indexed by event id. onStateChangeEvent sets an entry and nothing in this class clears it.
     */
    public boolean[] changedStates;

    @Override
    public HashMap<String, Integer> getIdMap() {
        return eventIndexByName;
    }

    /**
     * Returns the start of the id block for a state class, or -1 if none matches. The checks are
     * isAssignableFrom tests, so the first match wins. A class assignable to two listed types gets
     * the offset of the one tested earlier, and moving a line can change its result.
     */
    @Override
    public int getObserverOffset(final Class clazz) {
        if (AssetConfig.class.isAssignableFrom(clazz)) return 0;
        if (ColorAdjustmentSettings.class.isAssignableFrom(clazz)) return 22;
        if (ly.img.android.pesdk.ui.model.state.UiConfigTheme.class.isAssignableFrom(clazz)) return 166;
        if (ly.img.android.pesdk.backend.model.state.TransformSettings.class.isAssignableFrom(clazz)) return 137;
        if (ly.img.android.pesdk.backend.model.state.OverlaySettings.class.isAssignableFrom(clazz)) return 102;
        if (FilterSettings.class.isAssignableFrom(clazz)) return 65;
        if (ly.img.android.pesdk.ui.model.state.UiState.class.isAssignableFrom(clazz)) return 168;
        if (ly.img.android.pesdk.backend.model.state.EditorShowState.class.isAssignableFrom(clazz)) return 49;
        if (ly.img.android.pesdk.backend.model.state.EditorSaveSettings.class.isAssignableFrom(clazz)) return 45;
        if (ly.img.android.pesdk.ui.model.state.UiConfigOverlay.class.isAssignableFrom(clazz)) return 159;
        if (ly.img.android.pesdk.backend.model.state.LayerListSettings.class.isAssignableFrom(clazz)) return 93;
        if (ly.img.android.pesdk.backend.model.state.ProgressState.class.isAssignableFrom(clazz)) return 108;
        if (ly.img.android.pesdk.ui.model.state.UiConfigSticker.class.isAssignableFrom(clazz)) return 161;
        if (ly.img.android.pesdk.backend.model.state.HistoryState.class.isAssignableFrom(clazz)) return 77;
        if (ly.img.android.pesdk.ui.model.state.UiConfigFilter.class.isAssignableFrom(clazz)) return 151;
        if (ly.img.android.pesdk.ui.model.state.UiConfigFocus.class.isAssignableFrom(clazz)) return 153;
        if (FrameSettings.class.isAssignableFrom(clazz)) return 73;
        if (ly.img.android.pesdk.ui.model.state.UiConfigText.class.isAssignableFrom(clazz)) return 162;
        if (ColorPipetteState.class.isAssignableFrom(clazz)) return 36;
        if (ly.img.android.pesdk.ui.model.state.UiConfigAspect.class.isAssignableFrom(clazz)) return 147;
        if (EditorLoadSettings.class.isAssignableFrom(clazz)) return 40;
        if (ly.img.android.pesdk.ui.model.state.UiConfigFrame.class.isAssignableFrom(clazz)) return 155;
        if (ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings.class.isAssignableFrom(clazz)) return 114;
        if (ly.img.android.pesdk.ui.model.state.UiConfigMainMenu.class.isAssignableFrom(clazz)) return 157;
        if (ly.img.android.pesdk.ui.model.state.UiStateSticker.class.isAssignableFrom(clazz)) return 183;
        if (ly.img.android.pesdk.ui.model.state.UiConfigBrush.class.isAssignableFrom(clazz)) return 149;
        if (BrushSettings.class.isAssignableFrom(clazz)) return 2;
        if (FocusSettings.class.isAssignableFrom(clazz)) return 68;
        if (ly.img.android.pesdk.ui.model.state.UiConfigAdjustment.class.isAssignableFrom(clazz)) return 145;
        if (ly.img.android.pesdk.ui.model.state.UiConfigTextDesign.class.isAssignableFrom(clazz)) return 164;
        if (ly.img.android.pesdk.backend.model.state.CameraSettings.class.isAssignableFrom(clazz)) return 7;
        if (ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings.class.isAssignableFrom(clazz)) return 127;
        if (ly.img.android.pesdk.backend.model.state.CameraState.class.isAssignableFrom(clazz)) return 11;
        if (ly.img.android.pesdk.ui.model.state.UiStateMenu.class.isAssignableFrom(clazz)) return 170;
        if (ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings.class.isAssignableFrom(clazz)) return 83;
        return -1;
    }

    /**
     * Each INIT constructor gets the same settings holder. They run in this order, one after
     * another.
     */
    @Override
    public void init(final SettingsHolderInterface settingsList) {
        new ly.img.android.pesdk.assets.sticker.shapes.INIT(settingsList);
        new ly.img.android.pesdk.ui.adjustment.INIT(settingsList);
        new ly.img.android.pesdk.assets.frame.basic.INIT(settingsList);
        new ly.img.android.pesdk.backend.overlay.INIT(settingsList);
        new ly.img.android.pesdk.ui.brush.INIT(settingsList);
        new ly.img.android.pesdk.ui.overlay.INIT(settingsList);
        new ly.img.android.pesdk.ui.focus.INIT(settingsList);
        new ly.img.android.pesdk.ui.transform.INIT(settingsList);
        new ly.img.android.pesdk.ui.sticker.INIT(settingsList);
        new ly.img.android.pesdk.assets.font.basic.INIT(settingsList);
        new ly.img.android.pesdk.assets.sticker.emoticons.INIT(settingsList);
        new ly.img.android.pesdk.ui.frame.INIT(settingsList);
        new ly.img.android.pesdk.ui.filter.INIT(settingsList);
        new ly.img.android.pesdk.ui.text_design.INIT(settingsList);
        new ly.img.android.pesdk.ui.text.INIT(settingsList);
        new ly.img.android.pesdk.assets.filter.basic.INIT(settingsList);
        new ly.img.android.pesdk.backend.text_design.INIT(settingsList);
        new ly.img.android.pesdk.ui.all.INIT(settingsList);
        new ly.img.android.pesdk.assets.font.text_design.INIT(settingsList);
        new ly.img.android.pesdk.assets.overlay.basic.INIT(settingsList);
        new ly.img.android.pesdk.ui.INIT(settingsList);
    }

    /**
     * The id must lie within all three arrays, or indexing throws before any caller runs. The
     * state is marked as changed before either caller is dispatched. The plain caller always runs
     * before the main-thread caller.
     */
    @Override
    public void onStateChangeEvent(final int id) {
        changedStates[id] = true;
        EventCaller caller = callers[id];
        EventCaller mainThreadCaller = mainThreadCallers[id];
        if (caller != null) {
            caller.dispatch();
        }
        if (mainThreadCaller != null) {
            mainThreadCaller.dispatch();
        }
    }

    @Override
    public void register(final Object observer) {
        // Fast path without the lock. Only a class with no cached accessor takes the locked branch
        // below.
        EventSetInterface eventAccessor = eventSetByClass.get(observer.getClass());
        if (eventAccessor == null) {
            lock.lock();

            Class clazz = observer.getClass();
            // The exact runtime class is tried first, so its own accessor takes priority over one
            // registered for a superclass.
            Class accessorClass = EventAccessorRegistry.accessorMap.get(clazz);

            // Walk up the class hierarchy until an accessor is registered for a superclass
            while(accessorClass == null) {
                clazz = clazz.getSuperclass();
                accessorClass = EventAccessorRegistry.accessorMap.get(clazz);
                // Ends the walk at Object or past the root. HashMap.get(null) returns null, so the
                // last lookup cannot throw.
                if(clazz == null || clazz == Object.class) break;
            }

            // No accessor exists anywhere in the hierarchy, so the observer is not registered. The
            // lock must be released before this early return.
            if(accessorClass == null) {
                lock.unlock();
                return;
            }

            try {
                // The accessor class needs an accessible no-argument constructor. If reflection
                // fails, the exception is printed and eventAccessor keeps its previous null value.
                eventAccessor = (EventSetInterface) accessorClass.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            dispatch(eventAccessor);

            // The cache key here is the accessor class, while the lookup above uses the observer's
            // class.
            eventSetByClass.put(accessorClass, eventAccessor);
            lock.unlock();
        }
        // Runs outside the lock, on either the cached or the newly created accessor.
        eventAccessor.add(observer);
    }

    /**
     * Finds the accessor class with the same hierarchy walk as register, but from
     * $EventAccessorMap.classAccessorsMap. An observer whose accessor was never created or cached
     * is ignored.
     */
    @Override
    public void unregister(final Object observer) {
        Class clazz = observer.getClass();
        Class accessor = $EventAccessorMap.classAccessorsMap.get(clazz);
        while(accessor == null) {
            clazz = clazz.getSuperclass();
            accessor = $EventAccessorMap.classAccessorsMap.get(clazz);
            if(clazz == null || clazz == Object.class) break;
        }
        // Only the cache read is done under the lock. The removal runs after the lock is released.
        lock.lock();
        EventSetInterface eventAccessor = eventSetByClass.get(accessor);
        lock.unlock();

        if (eventAccessor != null) {
            eventAccessor.remove(observer);
        }
    }
}
