/*
 * Supplies lazily cached state models from a single StateHandler, both FrameSettings and
 * UiConfigFrame and the shared editor, history, layer and UI models. setHandler stores the handler
 * and a boolean array. Each getter then looks up its model class through handler only while its
 * matching public field is null, and keeps the result there so repeat calls reuse one instance.
 * findId forwards a key to the same handler without caching. Any lookup dereferences handler, so
 * setHandler has to run before the first getter or findId.
 */
package ly.img.android.pesdk.ui.frame.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigFrame;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * Null until setHandler runs, so a getter whose field is still empty throws
     * NullPointerException if called before then.
     */
    public StateHandler handler;
    /**
     * Stores the array reference passed to setHandler, not a copy; nothing in this class reads it.
     */
    public boolean[] initStates;
    /**
     * Replaces both references only; models cached from an earlier handler remain in their fields,
     * since nothing here resets them.
     */
    public void setHandler(StateHandler handler, boolean[] initStates) {
        this.handler = handler;
        this.initStates = initStates;
    }
    /**
     * Public cache where null means not fetched yet; assigning null from outside forces a fresh
     * lookup on the next getter call.
     */
    public UiConfigTheme UiConfigTheme = null;
    /**
     * The first call with an empty field asks handler for the model and keeps it, so calling twice
     * reaches getStateModel once. Should getStateModel return null, the field stays empty and the
     * next call looks it up again.
     */
    public UiConfigTheme getUiConfigTheme(){
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigTheme.class);
        }
        return UiConfigTheme;
    }
    public ProgressState ProgressState = null;
    public ProgressState getProgressState(){
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.ProgressState.class);
        }
        return ProgressState;
    }
    public UiConfigFrame UiConfigFrame = null;
    public UiConfigFrame getUiConfigFrame(){
        if (UiConfigFrame == null) {
            UiConfigFrame = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigFrame.class);
        }
        return UiConfigFrame;
    }
    public AssetConfig AssetConfig = null;
    public AssetConfig getAssetConfig(){
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(ly.img.android.pesdk.backend.model.state.AssetConfig.class);
        }
        return AssetConfig;
    }
    public FrameSettings FrameSettings = null;
    /**
     * Same lazy lookup as the getters above, for FrameSettings; a cached instance is not refreshed
     * when setHandler supplies a different handler.
     */
    public FrameSettings getFrameSettings(){
        if (FrameSettings == null) {
            FrameSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.FrameSettings.class);
        }
        return FrameSettings;
    }
    public EditorSaveSettings EditorSaveSettings = null;
    public EditorSaveSettings getEditorSaveSettings(){
        if (EditorSaveSettings == null) {
            EditorSaveSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorSaveSettings.class);
        }
        return EditorSaveSettings;
    }
    public ColorPipetteState ColorPipetteState = null;
    public ColorPipetteState getColorPipetteState(){
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.ColorPipetteState.class);
        }
        return ColorPipetteState;
    }
    public TransformSettings TransformSettings = null;
    public TransformSettings getTransformSettings(){
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.TransformSettings.class);
        }
        return TransformSettings;
    }
    public EditorShowState EditorShowState = null;
    public EditorShowState getEditorShowState(){
        if (EditorShowState == null) {
            EditorShowState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorShowState.class);
        }
        return EditorShowState;
    }
    public HistoryState HistoryState = null;
    public HistoryState getHistoryState(){
        if (HistoryState == null) {
            HistoryState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.HistoryState.class);
        }
        return HistoryState;
    }
    public EditorLoadSettings EditorLoadSettings = null;
    public EditorLoadSettings getEditorLoadSettings(){
        if (EditorLoadSettings == null) {
            EditorLoadSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorLoadSettings.class);
        }
        return EditorLoadSettings;
    }
    public UiStateMenu UiStateMenu = null;
    public UiStateMenu getUiStateMenu(){
        if (UiStateMenu == null) {
            UiStateMenu = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiStateMenu.class);
        }
        return UiStateMenu;
    }
    public LayerListSettings LayerListSettings = null;
    public LayerListSettings getLayerListSettings(){
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.LayerListSettings.class);
        }
        return LayerListSettings;
    }
    public UiState UiState = null;
    public UiState getUiState(){
        if (UiState == null) {
            UiState = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiState.class);
        }
        return UiState;
    }
    /**
     * Each call goes straight to handler with no caching, so setHandler must have run first.
     */
    public int findId(String key){
        return handler.findId(key);
    }
}
