/*
 * Base for the camera event sets: a weak call set that also holds a StateHandler and an init-state
 * array. It hands out state models through getters that fetch each model once and then keep it.
 * setHandler must run before findId or any getter, because each of them dereferences handler. Each
 * getter follows the same pattern: check the public field, ask the handler by class on the first
 * call, cast the result and store it.
 */
package ly.img.android.pesdk.backend.camera.events;

@SuppressWarnings("all")
public abstract class $EventSet extends ly.img.android.pesdk.utils.WeakCallSet<Object> implements ly.img.android.pesdk.backend.model.EventSetInterface {
    /**
     * Stays null until setHandler is called, so findId and every getter throw NullPointerException
     * before that.
     */
    public ly.img.android.pesdk.backend.model.state.manager.StateHandler handler;
    /**
     * Holds the caller's array by reference, so writes made by either side are seen by the other.
     */
    public boolean initStates[];

    @Override
    public void setHandler(ly.img.android.pesdk.backend.model.state.manager.StateHandler stateHandler, boolean initStates[]) {
        handler = stateHandler;
        this.initStates = initStates;
    }

    /**
     * Delegates the name-to-id lookup to the current handler; no caching happens here.
     */
    public int findId(java.lang.String stateModelName) {
        return handler.findId(stateModelName);
    }

    /**
     * Cache slot for the getter below. It is public, so code can also read it directly, and it is
     * null until the getter has run once.
     */
    public ly.img.android.pesdk.ui.model.state.UiConfigTheme UiConfigTheme = null;

    /**
     * Lazy lookup: a null result from the handler is not cached, so the next call asks again.
     * There is no locking, so two threads calling at the same time may both query the handler.
     */
    public ly.img.android.pesdk.ui.model.state.UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            // The cast throws ClassCastException if the handler returns a model of another type
            // for this class key.
            UiConfigTheme = (ly.img.android.pesdk.ui.model.state.UiConfigTheme) handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    public ly.img.android.pesdk.backend.model.state.ProgressState ProgressState = null;

    public ly.img.android.pesdk.backend.model.state.ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = (ly.img.android.pesdk.backend.model.state.ProgressState) handler.getStateModel(ly.img.android.pesdk.backend.model.state.ProgressState.class);
        }
        return ProgressState;
    }

    public ly.img.android.pesdk.backend.model.state.CameraSettings CameraSettings = null;

    public ly.img.android.pesdk.backend.model.state.CameraSettings getCameraSettings() {
        if (CameraSettings == null) {
            // Same lazy pattern: after the first non-null fetch, the handler is never consulted
            // again for CameraSettings.
            CameraSettings = (ly.img.android.pesdk.backend.model.state.CameraSettings) handler.getStateModel(ly.img.android.pesdk.backend.model.state.CameraSettings.class);
        }
        return CameraSettings;
    }

    public ly.img.android.pesdk.backend.model.state.AssetConfig AssetConfig = null;

    public ly.img.android.pesdk.backend.model.state.AssetConfig getAssetConfig() {
        if (AssetConfig == null) {
            AssetConfig = (ly.img.android.pesdk.backend.model.state.AssetConfig) handler.getStateModel(ly.img.android.pesdk.backend.model.state.AssetConfig.class);
        }
        return AssetConfig;
    }

    public ly.img.android.pesdk.backend.model.state.EditorSaveSettings EditorSaveSettings = null;

    public ly.img.android.pesdk.backend.model.state.EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = (ly.img.android.pesdk.backend.model.state.EditorSaveSettings) handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    public ly.img.android.pesdk.backend.model.state.ColorPipetteState ColorPipetteState = null;

    public ly.img.android.pesdk.backend.model.state.ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = (ly.img.android.pesdk.backend.model.state.ColorPipetteState) handler.getStateModel(ly.img.android.pesdk.backend.model.state.ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    public ly.img.android.pesdk.backend.model.state.TransformSettings TransformSettings = null;

    public ly.img.android.pesdk.backend.model.state.TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = (ly.img.android.pesdk.backend.model.state.TransformSettings) handler.getStateModel(ly.img.android.pesdk.backend.model.state.TransformSettings.class);
        }
        return TransformSettings;
    }

    public ly.img.android.pesdk.backend.model.state.EditorShowState EditorShowState = null;

    public ly.img.android.pesdk.backend.model.state.EditorShowState getEditorShowState() {
        if (EditorShowState == null) {
            EditorShowState = (ly.img.android.pesdk.backend.model.state.EditorShowState) handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorShowState.class);
        }
        return EditorShowState;
    }

    public ly.img.android.pesdk.backend.model.state.CameraState CameraState = null;

    public ly.img.android.pesdk.backend.model.state.CameraState getCameraState() {
        if (CameraState == null) {
            // CameraState is resolved through the handler by class, not by name, so findId plays
            // no part here.
            CameraState = (ly.img.android.pesdk.backend.model.state.CameraState) handler.getStateModel(ly.img.android.pesdk.backend.model.state.CameraState.class);
        }
        return CameraState;
    }

    public ly.img.android.pesdk.backend.model.state.HistoryState HistoryState = null;

    public ly.img.android.pesdk.backend.model.state.HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = (ly.img.android.pesdk.backend.model.state.HistoryState) handler.getStateModel(ly.img.android.pesdk.backend.model.state.HistoryState.class);
        }
        return HistoryState;
    }

    public ly.img.android.pesdk.backend.model.state.EditorLoadSettings EditorLoadSettings = null;

    public ly.img.android.pesdk.backend.model.state.EditorLoadSettings getEditorLoadSettings() {
        if (EditorLoadSettings == null) {
            EditorLoadSettings = (ly.img.android.pesdk.backend.model.state.EditorLoadSettings) handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    public ly.img.android.pesdk.backend.model.state.LayerListSettings LayerListSettings = null;

    public ly.img.android.pesdk.backend.model.state.LayerListSettings getLayerListSettings() {
        if (LayerListSettings == null) {
            LayerListSettings = (ly.img.android.pesdk.backend.model.state.LayerListSettings) handler.getStateModel(ly.img.android.pesdk.backend.model.state.LayerListSettings.class);
        }
        return LayerListSettings;
    }

    public ly.img.android.pesdk.backend.model.state.FilterSettings FilterSettings = null;

    public ly.img.android.pesdk.backend.model.state.FilterSettings getFilterSettings() {
        // Last of the cached getters. Adding a model means adding both a null-initialised field
        // and a getter of this same shape.
        if (FilterSettings == null) {
            FilterSettings = (ly.img.android.pesdk.backend.model.state.FilterSettings) handler.getStateModel(ly.img.android.pesdk.backend.model.state.FilterSettings.class);
        }
        return FilterSettings;
    }

}
