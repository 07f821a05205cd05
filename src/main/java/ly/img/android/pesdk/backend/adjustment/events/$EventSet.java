/*
 * Gives an event set lazy, cached access to eleven editor state models fetched from a
 * StateHandler. setHandler must run first, because every getter and findId dereference handler and
 * would throw NullPointerException before it is set. Each getter asks the handler only while its
 * field is null, and after that it keeps returning the same object.
 */
package ly.img.android.pesdk.backend.adjustment.events;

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
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * These are public cache fields named after their types, where null means not yet fetched.
     * Code may also assign them directly, and the getters then return that value without asking
     * the handler.
     */
    public EditorShowState EditorShowState = null;
    public UiConfigTheme UiConfigTheme = null;
    public ProgressState ProgressState = null;
    public HistoryState HistoryState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public AssetConfig AssetConfig = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public ColorAdjustmentSettings ColorAdjustmentSettings = null;
    public LayerListSettings LayerListSettings = null;
    public TransformSettings TransformSettings = null;

    public EditorShowState getEditorShowState() {
        // For example, the first call finds null, fetches the model and stores it, and a second
        // call finds the field non-null and skips the handler.
        if (EditorShowState == null) {
            // In a class literal the name resolves to the type, not to the field of the same name,
            // so the lookup key is the EditorShowState class.
            EditorShowState = handler.getStateModel(EditorShowState.class);
        }
        return EditorShowState;
    }

    public UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    public ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        return ProgressState;
    }

    public HistoryState getHistoryState() {
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(HistoryState.class);
        }
        return HistoryState;
    }

    public EditorLoadSettings getEditorLoadSettings() {
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }

    public AssetConfig getAssetConfig() {
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(AssetConfig.class);
        }
        return AssetConfig;
    }

    public EditorSaveSettings getEditorSaveSettings() {
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }

    public ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    public ColorAdjustmentSettings getColorAdjustmentSettings() {
        if (ColorAdjustmentSettings == null) {
            ColorAdjustmentSettings = handler.getStateModel(ColorAdjustmentSettings.class);
        }
        return ColorAdjustmentSettings;
    }

    public LayerListSettings getLayerListSettings() {
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(LayerListSettings.class);
        }
        return LayerListSettings;
    }

    public TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        return TransformSettings;
    }

    /**
     * This is set only through setHandler. Because the getters cache per instance, models fetched
     * from an earlier handler are kept after a later setHandler call.
     */
    public StateHandler handler;
    public boolean[] initStates;

    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        this.handler = handler;
        // This stores the array reference itself, so later changes to the caller's array show
        // through this field.
        this.initStates = initStates;
    }

    /**
     * Delegates the string-to-id lookup to the handler, so it needs setHandler to have run first.
     */
    public int findId(String string) {
        return handler.findId(string);
    }
}
