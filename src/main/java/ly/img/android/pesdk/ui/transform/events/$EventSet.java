package ly.img.android.pesdk.ui.transform.events;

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
import ly.img.android.pesdk.ui.model.state.UiConfigAspect;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

/**
 * EventSet base class that lazily provides the state models of the attached StateHandler.
 */
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * The attached handler. Every getter and findId dereference it, so setHandler must run before
     * any of them or they throw a NullPointerException.
     */
    public StateHandler handler;
    /**
     * Stored as given in setHandler; this class never reads or writes its entries.
     */
    public boolean[] initStates;

    /**
     * Each public field below caches one state model. Null means not fetched yet, so its getter
     * will ask the handler again on the next call.
     */
    public ProgressState ProgressState = null;
    public AssetConfig AssetConfig = null;
    public UiConfigTheme UiConfigTheme = null;
    public UiConfigAspect UiConfigAspect = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public TransformSettings TransformSettings = null;
    public EditorShowState EditorShowState = null;
    public HistoryState HistoryState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public UiStateMenu UiStateMenu = null;
    public LayerListSettings LayerListSettings = null;
    public UiState UiState = null;

    /**
     * Looks the key up in the attached handler; there is no local cache and no check for a missing
     * handler.
     */
    public int findId(String key) {
        return handler.findId(key);
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public AssetConfig getAssetConfig() {
        // A null result from the handler is not cached, so the next call asks again instead of
        // returning a stale null.
        if (AssetConfig == null) {
            // The field shares its name with the type, but in a class literal the name resolves to
            // the type, so this asks the handler for the AssetConfig model.
            AssetConfig = handler.getStateModel(AssetConfig.class);
        }
        return AssetConfig;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public EditorLoadSettings getEditorLoadSettings() {
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public EditorShowState getEditorShowState() {
        if (EditorShowState == null) {
            EditorShowState = handler.getStateModel(EditorShowState.class);
        }
        return EditorShowState;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(HistoryState.class);
        }
        return HistoryState;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public LayerListSettings getLayerListSettings() {
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(LayerListSettings.class);
        }
        return LayerListSettings;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        return ProgressState;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        return TransformSettings;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public UiConfigAspect getUiConfigAspect() {
        // Fetched once from the handler and reused after that.
        if (UiConfigAspect == null) {
            UiConfigAspect = handler.getStateModel(UiConfigAspect.class);
        }
        return UiConfigAspect;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public UiState getUiState() {
        if (UiState == null) {
            UiState = handler.getStateModel(UiState.class);
        }
        return UiState;
    }

    /**
     * Use this method to get an instance of the state in your event call.
     * The instance is requested from the handler on first use and cached afterwards.
     *
     * @return The instance of the requested state.
     */
    public UiStateMenu getUiStateMenu() {
        if (UiStateMenu == null) {
            UiStateMenu = handler.getStateModel(UiStateMenu.class);
        }
        return UiStateMenu;
    }

    /**
     * The cached state fields are not cleared here, so models fetched from an earlier handler stay
     * in use after the handler is replaced.
     */
    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        this.handler = handler;
        this.initStates = initStates;
    }
}
