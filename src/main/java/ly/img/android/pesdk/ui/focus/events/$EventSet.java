/*
 * Supplies lazily cached state models from a single StateHandler, both FocusSettings and
 * UiConfigFocus and the shared editor, history, layer and UI models. setHandler stores the handler
 * and a boolean array. Each getter then looks up its model class through handler only while its
 * matching public field is null, and keeps the result there so later calls return the same
 * instance. findId forwards a key to the same handler without caching. Any lookup dereferences
 * handler, so setHandler must come before the first getter or findId.
 */
package ly.img.android.pesdk.ui.focus.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigFocus;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * Null until setHandler runs; a getter called earlier with an empty field throws
     * NullPointerException.
     */
    public StateHandler handler;
    /**
     * Holds the reference handed to setHandler, not a copy, and is not read anywhere in this
     * class.
     */
    public boolean[] initStates;
    /**
     * Swaps both references only; models already cached from a previous handler stay in their
     * fields, because nothing here clears them.
     */
    public void setHandler(StateHandler handler, boolean[] initStates) {
        this.handler = handler;
        this.initStates = initStates;
    }
    /**
     * Public cache where null means not fetched yet; setting it to null from outside makes the
     * next getter call look the model up again.
     */
    public UiConfigTheme UiConfigTheme = null;
    /**
     * The first call with a null field fetches the model through handler and stores it, so two
     * calls in a row reach getStateModel once. A null result from getStateModel would leave the
     * field empty and repeat the lookup next time.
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
    public AssetConfig AssetConfig = null;
    public AssetConfig getAssetConfig(){
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(ly.img.android.pesdk.backend.model.state.AssetConfig.class);
        }
        return AssetConfig;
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
    public FocusSettings FocusSettings = null;
    /**
     * Same check-then-fetch pattern as the getters above, for FocusSettings; after caching,
     * switching handler does not refresh it.
     */
    public FocusSettings getFocusSettings(){
        if (FocusSettings == null) {
            FocusSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.FocusSettings.class);
        }
        return FocusSettings;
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
    public UiConfigFocus UiConfigFocus = null;
    /**
     * Fetched the same way for UiConfigFocus; the field alone decides whether handler is
     * consulted.
     */
    public UiConfigFocus getUiConfigFocus(){
        if (UiConfigFocus == null) {
            UiConfigFocus = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigFocus.class);
        }
        return UiConfigFocus;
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
     * No caching here, unlike the getters: each call goes to handler, which must already be set.
     */
    public int findId(String key){
        return handler.findId(key);
    }
}
