package ly.img.android.pesdk.backend.model.state;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.state.manager.LayerList;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * The layers drawn over the image, in drawing order, with the one selected by the user and the one
 * in edit mode (the active layer, which gets the touch events). The list is never changed in place:
 * every change puts a new list, so a reader on the GL thread keeps a consistent list and a saved
 * state keeps the list it saw.
 */
public class LayerListSettings extends Settings<LayerListSettings.Event> {

    @Settings.RevertibleField
    public LayerList layerSettingsList = new LayerList();
    @Settings.RevertibleField
    public float[] backgroundColor = {0f, 0f, 0f, 1f};

    public LayerSettings selected = null;
    public LayerSettings active = null;

    public LayerListSettings() {
        super(Event.class);
    }

    public LayerListSettings(Parcel in) {
        super(in);
        // Read order (base, layers, background colour) must match writeToParcel.
        layerSettingsList = new LayerList();
        ArrayList<LayerSettings> layers = new ArrayList<>();
        in.readList(layers, LayerSettings.class.getClassLoader());
        layerSettingsList.addAll(layers);
        // Fills the existing array, so the written array must have the same length, four values.
        in.readFloatArray(backgroundColor);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A singleton layer comes back into the list by itself when its model is bound.
        ArrayList<LayerSettings> layers = new ArrayList<>();
        for (LayerSettings layer : layerSettingsList) {
            if (!layer.isSingleton()) {
                layers.add(layer);
            }
        }
        dest.writeList(layers);
        dest.writeFloatArray(backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<LayerSettings> getLayerSettingsList() {
        return layerSettingsList;
    }

    /** A copy of the list that the caller may keep; the export walks it while the user edits on. */
    public synchronized LayerList cloneLayerSettingsList() {
        LayerList clone = new LayerList();
        clone.addAll(layerSettingsList);
        return clone;
    }

    /**
     * Adds a layer on top. A singleton layer is added once: a second layer of the same class is
     * ignored.
     */
    public synchronized LayerListSettings addLayer(LayerSettings layerSettings) {
        for (LayerSettings layer : layerSettingsList) {
            // Same object, or a singleton of a class already in the list.
            if (layer == layerSettings || layerSettings.isSingleton() && layer.getClass() == layerSettings.getClass()) {
                return this;
            }
        }
        LayerList list = cloneLayerSettingsList();
        list.add(layerSettings);
        // The new list is in place before onBind: a singleton's onBind calls addLayer again, which
        // then finds the layer and returns.
        layerSettingsList = list;
        StateHandler stateHandler = getSettingsHandler();
        // Without a handler the layer is added but not bound.
        if (stateHandler != null) {
            layerSettings.onBind(stateHandler);
        }
        notifyPropertyChanged(Event.ADD_LAYER);
        notifyPropertyChanged(Event.LAYER_LIST);
        return this;
    }

    public synchronized LayerListSettings removeLayer(LayerSettings layerSettings) {
        LayerList list = cloneLayerSettingsList();
        if (list.remove(layerSettings)) {
            if (selected == layerSettings) {
                // Taking the layer out of edit mode also clears active when it is the active one.
                setSelected(null);
            }
            if (active == layerSettings) {
                setActive(null);
            }
            layerSettingsList = list;
            notifyPropertyChanged(Event.REMOVE_LAYER);
            notifyPropertyChanged(Event.LAYER_LIST);
        }
        return this;
    }

    /** Moves the layer to the end of the list, so it is drawn last and takes clicks first. */
    public synchronized LayerListSettings bringLayerToFront(LayerSettings layerSettings) {
        LayerList list = cloneLayerSettingsList();
        if (list.remove(layerSettings)) {
            // The end of the list is the top.
            list.add(layerSettings);
            layerSettingsList = list;
            notifyPropertyChanged(Event.BRING_TO_FRONT);
            notifyPropertyChanged(Event.LAYER_LIST);
        }
        return this;
    }

    public LayerSettings getSelected() {
        return selected;
    }

    /** The layer the user picked; it goes into edit mode, the one picked before leaves it. */
    public void setSelected(LayerSettings layerSettings) {
        if (selected == layerSettings) {
            return;
        }
        LayerSettings old = selected;
        // Assigned before the old layer leaves edit mode, so its setInEditMode sees the new
        // selection and does not clear it.
        selected = layerSettings;
        if (old != null) {
            old.setInEditMode(false);
        }
        if (layerSettings != null) {
            // Edit mode makes the new layer the active one as well.
            layerSettings.setInEditMode(true);
        }
        notifyPropertyChanged(Event.SELECTED_LAYER);
    }

    public LayerSettings getActive() {
        return active;
    }

    public void setActive(LayerSettings layerSettings) {
        if (active != layerSettings) {
            active = layerSettings;
            notifyPropertyChanged(Event.ACTIVE_LAYER);
        }
    }

    public float[] getBackgroundColor() {
        return backgroundColor;
    }

    /** The stage colour around the image, as red, green, blue and alpha from 0 to 1. */
    public LayerListSettings setBackgroundColor(float[] rgba) {
        // The array is kept, not copied; parcelling expects four values.
        backgroundColor = rgba;
        notifyPropertyChanged(Event.BACKGROUND_COLOR);
        return this;
    }

    public void callPreviewDirty() {
        notifyPropertyChanged(Event.PREVIEW_DIRTY);
    }

    @Override
    public boolean hasNonDefaults() {
        // Only the layers count; a changed background colour alone does not.
        for (LayerSettings layer : layerSettingsList) {
            if (layer.hasNonDefaults()) {
                return true;
            }
        }
        return false;
    }

    @StateEvents
    public enum Event {
        STATE_REVERTED, ADD_LAYER, LAYER_LIST, REMOVE_LAYER, ACTIVE_LAYER, SELECTED_LAYER, BACKGROUND_COLOR, BRING_TO_FRONT, PREVIEW_DIRTY
    }

    public static final Creator<LayerListSettings> CREATOR = new Creator<LayerListSettings>() {
        @Override
        public LayerListSettings createFromParcel(Parcel in) {
            return new LayerListSettings(in);
        }

        @Override
        public LayerListSettings[] newArray(int size) {
            return new LayerListSettings[size];
        }
    };

    /**
     * A model with a layer in the list. Its layer is made once, when first asked for; a singleton
     * model puts itself into the list when it is bound to the editor.
     */
    public abstract static class LayerSettings<E extends Enum> extends Settings<E> {

        public LayerI layer = null;
        public boolean inEditMode = false;

        public LayerSettings(Class<E> enumClass) {
            super(enumClass);
        }

        public LayerSettings(Parcel in) {
            super(in);
        }

        public abstract LayerI createLayer();

        /** The id of the tool panel that edits this layer, or null. */
        public abstract String getLayerToolId();

        /** The canvas modes of EditorShowState while this layer is active, or null for the default. */
        public abstract Integer layerCanvasMode();

        public abstract boolean isSingleton();

        public synchronized LayerI getLayer() {
            // Synchronized so concurrent callers get one and the same layer.
            if (layer == null) {
                layer = createLayer();
            }
            return layer;
        }

        public float getScaleDownFactor() {
            return 1f;
        }

        public void bringToFront() {
            getStateModel(LayerListSettings.class).bringLayerToFront(this);
        }

        @Override
        public void onBind(StateHandler stateHandler) {
            super.onBind(stateHandler);
            if (isSingleton()) {
                stateHandler.getStateModel(LayerListSettings.class).addLayer(this);
            }
        }

        public boolean isInEditMode() {
            return inEditMode;
        }

        /** A layer in edit mode is the active one, which gets the touches on the image. */
        public void setInEditMode(boolean inEditMode) {
            if (this.inEditMode == inEditMode) {
                return;
            }
            this.inEditMode = inEditMode;
            LayerListSettings layerListSettings = getStateModel(LayerListSettings.class);
            if (inEditMode) {
                layerListSettings.setActive(this);
            } else {
                if (layerListSettings.getActive() == this) {
                    layerListSettings.setActive(null);
                }
                if (layerListSettings.getSelected() == this) {
                    // Cleared directly, so no SELECTED_LAYER event is fired from here.
                    layerListSettings.selected = null;
                }
            }
            // Fires only if the subclass's event enum has a constant named EDIT_MODE.
            for (Object constant : enumClass.getEnumConstants()) {
                if ("EDIT_MODE".equals(((Enum) constant).name())) {
                    notifyPropertyChanged((E) constant);
                }
            }
        }
    }

    /** A layer that only shows in the editor's view, such as the colour pipette. */
    public abstract static class UILayerState<E extends Enum> extends LayerSettings<E> {

        public UILayerState(Class<E> enumClass) {
            super(enumClass);
        }

        public UILayerState(Parcel in) {
            super(in);
        }
    }
}
