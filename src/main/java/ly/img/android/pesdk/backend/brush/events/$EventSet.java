/*
 * Gives event code typed access to the editor's shared state models through one StateHandler.
 * setHandler stores the handler and a flag array, and each getter asks the handler for its model
 * class on first use. The result is kept in the public field of the same name, so later calls
 * return that object without another lookup. Because handler starts null, setHandler must run
 * before findId or before any getter whose field is still null.
 */
package ly.img.android.pesdk.backend.brush.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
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
    public StateHandler handler;
    /**
     * Flag array passed in together with the handler; this class stores it but never reads or
     * writes its entries.
     */
    public boolean[] initStates;
    public int findId(String stringId) {
        return handler.findId(stringId);
    }

    /**
     * Cache slots for the getters below, where null means not fetched yet. Being public, they can
     * be read directly while still null, or reset to null so the next getter call asks the handler
     * again.
     */
    public AssetConfig AssetConfig = null;
    public BrushSettings BrushSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public EditorShowState EditorShowState = null;
    public HistoryState HistoryState = null;
    public LayerListSettings LayerListSettings = null;
    public ProgressState ProgressState = null;
    public TransformSettings TransformSettings = null;
    public UiConfigTheme UiConfigTheme = null;

    public AssetConfig getAssetConfig() {
        // If the handler returns null, the field stays null and the next call repeats the lookup;
        // a non-null model is kept until the field is overwritten.
        return AssetConfig == null ? AssetConfig = handler.getStateModel(AssetConfig.class) : AssetConfig;
    }

    public BrushSettings getBrushSettings() {
        return BrushSettings == null ? BrushSettings = handler.getStateModel(BrushSettings.class) : BrushSettings;
    }

    public ColorPipetteState getColorPipetteState() {
        return ColorPipetteState == null ? ColorPipetteState = handler.getStateModel(ColorPipetteState.class) : ColorPipetteState;
    }

    public EditorLoadSettings getEditorLoadSettings() {
        return EditorLoadSettings == null ? EditorLoadSettings = handler.getStateModel(EditorLoadSettings.class) : EditorLoadSettings;
    }

    public EditorSaveSettings getEditorSaveSettings() {
        return EditorSaveSettings == null ? EditorSaveSettings = handler.getStateModel(EditorSaveSettings.class) : EditorSaveSettings;
    }

    public EditorShowState getEditorShowState() {
        return EditorShowState == null ? EditorShowState = handler.getStateModel(EditorShowState.class) : EditorShowState;
    }

    public HistoryState getHistoryState() {
        return HistoryState == null ? HistoryState = handler.getStateModel(HistoryState.class) : HistoryState;
    }

    public LayerListSettings getLayerListSettings() {
        return LayerListSettings == null ? LayerListSettings = handler.getStateModel(LayerListSettings.class) : LayerListSettings;
    }

    public ProgressState getProgressState() {
        return ProgressState == null ? ProgressState = handler.getStateModel(ProgressState.class) : ProgressState;
    }

    public TransformSettings getTransformSettings() {
        return TransformSettings == null ? TransformSettings = handler.getStateModel(TransformSettings.class) : TransformSettings;
    }

    public UiConfigTheme getUiConfigTheme() {
        return UiConfigTheme == null ? UiConfigTheme = handler.getStateModel(UiConfigTheme.class) : UiConfigTheme;
    }

    /**
     * Replaces both references without clearing the cached models, so models fetched through an
     * earlier handler stay in their fields.
     */
    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        this.handler = handler;
        this.initStates = initStates;
    }
}
