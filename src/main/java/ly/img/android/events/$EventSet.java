package ly.img.android.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.WeakCallSet;

/**
 * Base of the core event accessors: the observers of one class (held weakly), the handler and the
 * flags of the events fired so far, and the core state models, looked up on first use.
 */
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {

    /**
     * These caches start null and stay null until their getter runs. Being public, they can also
     * be assigned directly, which skips the handler lookup.
     */
    public ly.img.android.pesdk.backend.model.state.AssetConfig AssetConfig = null;
    public ly.img.android.pesdk.backend.model.state.ColorPipetteState ColorPipetteState = null;
    public ly.img.android.pesdk.backend.model.state.EditorLoadSettings EditorLoadSettings = null;
    public ly.img.android.pesdk.backend.model.state.EditorSaveSettings EditorSaveSettings = null;
    public ly.img.android.pesdk.backend.model.state.EditorShowState EditorShowState = null;
    public ly.img.android.pesdk.backend.model.state.HistoryState HistoryState = null;
    public ly.img.android.pesdk.backend.model.state.LayerListSettings LayerListSettings = null;
    public ly.img.android.pesdk.backend.model.state.ProgressState ProgressState = null;
    public ly.img.android.pesdk.backend.model.state.TransformSettings TransformSettings = null;
    public ly.img.android.pesdk.ui.model.state.UiConfigTheme UiConfigTheme = null;

    public StateHandler handler;
    public boolean[] initStates;

    /**
     * Needs setHandler to have run first; with no handler this throws NullPointerException.
     */
    public int findId(String name) {
        return handler.findId(name);
    }

    public ly.img.android.pesdk.backend.model.state.AssetConfig getAssetConfig() {
        // The lookup happens only while the field is null. If getStateModel returns null, every
        // later call asks the handler again, and with no handler set this throws
        // NullPointerException.
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(ly.img.android.pesdk.backend.model.state.AssetConfig.class);
        }
        return AssetConfig;
    }

    public ly.img.android.pesdk.backend.model.state.ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    public ly.img.android.pesdk.backend.model.state.EditorLoadSettings getEditorLoadSettings() {
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    public ly.img.android.pesdk.backend.model.state.EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    public ly.img.android.pesdk.backend.model.state.EditorShowState getEditorShowState() {
        if (EditorShowState == null) {
            EditorShowState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorShowState.class);
        }
        return EditorShowState;
    }

    public ly.img.android.pesdk.backend.model.state.HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.HistoryState.class);
        }
        return HistoryState;
    }

    public ly.img.android.pesdk.backend.model.state.LayerListSettings getLayerListSettings() {
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.LayerListSettings.class);
        }
        return LayerListSettings;
    }

    public ly.img.android.pesdk.backend.model.state.ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.ProgressState.class);
        }
        return ProgressState;
    }

    public ly.img.android.pesdk.backend.model.state.TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.TransformSettings.class);
        }
        return TransformSettings;
    }

    public ly.img.android.pesdk.ui.model.state.UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        // Only the reference is stored, so later writes the caller makes to initStates stay
        // visible here. Calling this again does not reset the cached state models above; they keep
        // pointing at the earlier handler's instances.
        this.handler = handler;
        this.initStates = initStates;
    }
}
