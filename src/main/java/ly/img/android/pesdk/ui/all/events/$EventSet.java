package ly.img.android.pesdk.ui.all.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

/**
 * Extras events to the WeakCallSet class.
 */
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * Return the right position of an ID.
     *
     * @param id the key to find the right index of the event.
     * @return index of the given key id
     */
    public int findId(String id) {
        // The lookup goes through the handler, so setHandler must have run first; otherwise this
        // throws a NullPointerException.
        return handler.findId(id);
    }

    /**
     * Set only through setHandler. Every lazy getter reads it on first use, so it must not be null
     * before any getter is called.
     */
    public StateHandler handler;
    /**
     * The array reference is stored as given, not copied. Changes the caller makes to it later are
     * visible here.
     */
    public boolean[] initStates;

    /**
     * Public so the cached model can be read directly. Reading the field before the getter has run
     * yields null, so callers should go through getUiConfigTheme.
     */
    public UiConfigTheme UiConfigTheme = null;

    /**
     * Return the 'UiConfigTheme' state model.
     *
     * @return the state model with name 'UiConfigTheme'.
     */
    public UiConfigTheme getUiConfigTheme() {
        // A null field means the model has not been fetched yet. Once fetched, it is cached and
        // later calls skip the handler lookup. If the handler returns null, the lookup repeats on
        // the next call.
        if (UiConfigTheme == null) {
            // The class literal names the type, not the public field of the same name, so the
            // field shadowing the type does not change which model is requested. The same holds in
            // every getter below.
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    public ProgressState ProgressState = null;

    /**
     * Return the 'ProgressState' state model.
     *
     * @return the state model with name 'ProgressState'.
     */
    public ProgressState getProgressState() {
        if (ProgressState == null) {
            // Same lazy rule as the theme getter: fetched once from the handler, then served from
            // the field.
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        return ProgressState;
    }

    public AssetConfig AssetConfig = null;

    /**
     * Return the 'AssetConfig' state model.
     *
     * @return the state model with name 'AssetConfig'.
     */
    public AssetConfig getAssetConfig() {
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(AssetConfig.class);
        }
        return AssetConfig;
    }

    public EditorSaveSettings EditorSaveSettings = null;

    /**
     * Return the 'EditorSaveSettings' state model.
     *
     * @return the state model with name 'EditorSaveSettings'.
     */
    public EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    public ColorPipetteState ColorPipetteState = null;

    /**
     * Return the 'ColorPipetteState' state model.
     *
     * @return the state model with name 'ColorPipetteState'.
     */
    public ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    public TransformSettings TransformSettings = null;

    /**
     * Return the 'TransformSettings' state model.
     *
     * @return the state model with name 'TransformSettings'.
     */
    public TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        return TransformSettings;
    }

    public EditorShowState EditorShowState = null;

    /**
     * Return the 'EditorShowState' state model.
     *
     * @return the state model with name 'EditorShowState'.
     */
    public EditorShowState getEditorShowState() {
        if (EditorShowState == null) {
            EditorShowState = handler.getStateModel(EditorShowState.class);
        }
        return EditorShowState;
    }

    public HistoryState HistoryState = null;

    /**
     * Return the 'HistoryState' state model.
     *
     * @return the state model with name 'HistoryState'.
     */
    public HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(HistoryState.class);
        }
        return HistoryState;
    }

    public EditorLoadSettings EditorLoadSettings = null;

    /**
     * Return the 'EditorLoadSettings' state model.
     *
     * @return the state model with name 'EditorLoadSettings'.
     */
    public EditorLoadSettings getEditorLoadSettings() {
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    public UiStateMenu UiStateMenu = null;

    /**
     * Return the 'UiStateMenu' state model.
     *
     * @return the state model with name 'UiStateMenu'.
     */
    public UiStateMenu getUiStateMenu() {
        if (UiStateMenu == null) {
            UiStateMenu = handler.getStateModel(UiStateMenu.class);
        }
        return UiStateMenu;
    }

    public UiConfigMainMenu UiConfigMainMenu = null;

    /**
     * Return the 'UiConfigMainMenu' state model.
     *
     * @return the state model with name 'UiConfigMainMenu'.
     */
    public UiConfigMainMenu getUiConfigMainMenu() {
        if (UiConfigMainMenu == null) {
            UiConfigMainMenu = handler.getStateModel(UiConfigMainMenu.class);
        }
        return UiConfigMainMenu;
    }

    public LayerListSettings LayerListSettings = null;

    /**
     * Return the 'LayerListSettings' state model.
     *
     * @return the state model with name 'LayerListSettings'.
     */
    public LayerListSettings getLayerListSettings() {
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(LayerListSettings.class);
        }
        return LayerListSettings;
    }

    public UiState UiState = null;

    /**
     * Return the 'UiState' state model.
     *
     * @return the state model with name 'UiState'.
     */
    public UiState getUiState() {
        if (UiState == null) {
            // Same lazy rule as the other getters: the first non-null result from the handler is
            // kept.
            UiState = handler.getStateModel(UiState.class);
        }
        return UiState;
    }

    /**
     * Set the state handler and an array which holds information about the init state models.
     *
     * @param handler    the state handler used to look up state models.
     * @param initStates an array with booleans about the init state models.
     */
    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        // The cached state model fields are not cleared here. Models fetched from an earlier
        // handler keep being returned by the getters after the handler changes.
        this.handler = handler;
        // Stored together with the handler so both describe the same state models.
        this.initStates = initStates;
    }
}
