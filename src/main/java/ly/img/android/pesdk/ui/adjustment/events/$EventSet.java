/*
 * Gives lazy, cached access to a fixed group of state models held by a StateHandler. setHandler
 * must be called first, because findId and every getter go through the handler field. Each getter
 * asks the handler for its model class only while its field is null and returns the stored
 * instance afterwards. The class extends WeakCallSet and implements EventSetInterface.
 */
package ly.img.android.pesdk.ui.adjustment.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigAdjustment;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

/**
 * Each field shares its name with its type; a class literal such as AssetConfig.class still names
 * the type, because only a type can precede .class.
 */
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * Every cache field starts null and is filled by its getter on first use; a value assigned
     * directly to a field is returned as is by that getter.
     */
    public UiConfigTheme UiConfigTheme = null;
    public ProgressState ProgressState = null;
    public AssetConfig AssetConfig = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public TransformSettings TransformSettings = null;
    public EditorShowState EditorShowState = null;
    public HistoryState HistoryState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public UiStateMenu UiStateMenu = null;
    public ColorAdjustmentSettings ColorAdjustmentSettings = null;
    public LayerListSettings LayerListSettings = null;
    public UiState UiState = null;
    public UiConfigAdjustment UiConfigAdjustment = null;

    public StateHandler handler;
    /**
     * Stored by reference as passed to setHandler; nothing in this class reads it.
     */
    public boolean[] initStates;

    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        // Replacing the handler does not clear fields that are already filled, so they keep models
        // from the earlier handler.
        this.handler = handler;
        this.initStates = initStates;
    }

    @SuppressWarnings("WeakerAccess")
    public int findId(String key) {
        // Throws NullPointerException if setHandler has not run yet.
        return handler.findId(key);
    }

    public AssetConfig getAssetConfig() {
        // Example: the first call finds null, asks the handler and stores the result, and a second
        // call returns that stored instance without asking again. If the handler returns null,
        // each call asks again.
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(AssetConfig.class);
        }
        return AssetConfig;
    }

    public ColorAdjustmentSettings getColorAdjustmentSettings() {
        // Same lazy pattern as above, keyed by ColorAdjustmentSettings.class.
        if (ColorAdjustmentSettings == null) {
            ColorAdjustmentSettings = handler.getStateModel(ColorAdjustmentSettings.class);
        }
        return ColorAdjustmentSettings;
    }

    public ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    public EditorLoadSettings getEditorLoadSettings() {
        // Filled once from the handler, then served from the field.
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    public EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    public EditorShowState getEditorShowState() {
        // Same lazy lookup; the handler is consulted only while the field is null.
        if (EditorShowState == null) {
            EditorShowState = handler.getStateModel(EditorShowState.class);
        }
        return EditorShowState;
    }

    public HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(HistoryState.class);
        }
        return HistoryState;
    }

    public LayerListSettings getLayerListSettings() {
        // Same lazy lookup, keyed by LayerListSettings.class.
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(LayerListSettings.class);
        }
        return LayerListSettings;
    }

    public ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        return ProgressState;
    }

    public TransformSettings getTransformSettings() {
        // Same lazy lookup; a TransformSettings set directly on the field bypasses the handler.
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        return TransformSettings;
    }

    public UiConfigAdjustment getUiConfigAdjustment() {
        if (UiConfigAdjustment == null) {
            UiConfigAdjustment = handler.getStateModel(UiConfigAdjustment.class);
        }
        return UiConfigAdjustment;
    }

    public UiConfigTheme getUiConfigTheme() {
        // Same lazy lookup, keyed by UiConfigTheme.class.
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    public UiState getUiState() {
        if (UiState == null) {
            UiState = handler.getStateModel(UiState.class);
        }
        return UiState;
    }

    public UiStateMenu getUiStateMenu() {
        // Last of the lazy getters, and it follows the same rules: it needs the handler set, and
        // it stores the first non-null result.
        if (UiStateMenu == null) {
            UiStateMenu = handler.getStateModel(UiStateMenu.class);
        }
        return UiStateMenu;
    }
}
