/*
 * Gives event-dispatch code lazy, cached access to state models held by a StateHandler. setHandler
 * must run first. After that, each getter fetches its model from the handler on its first call and
 * stores it in a public field named after its type. Later calls return that stored object, and
 * findId passes name lookups to the same handler.
 */
package ly.img.android.pesdk.ui.overlay.events;

import ly.img.android.pesdk.backend.model.EventSetInterface;
import ly.img.android.pesdk.backend.model.state.AssetConfig;
import ly.img.android.pesdk.backend.model.state.ColorPipetteState;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * Every getter and findId read from this handler; it is null until setHandler runs, so any
     * call before that throws NullPointerException.
     */
    public StateHandler handler;
    /**
     * Flags that setHandler receives and stores along with the handler.
     */
    public boolean[] initStates;

    /**
     * Each field has the exact name of its type and stays null until its getter first runs. In the
     * getters, a class literal such as AssetConfig.class still names the type, because a class
     * literal can only take a type name, while a bare AssetConfig means the field.
     */
    public UiConfigTheme UiConfigTheme = null;
    public ProgressState ProgressState = null;
    public AssetConfig AssetConfig = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public TransformSettings TransformSettings = null;
    public EditorShowState EditorShowState = null;
    public OverlaySettings OverlaySettings = null;
    public HistoryState HistoryState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public UiStateMenu UiStateMenu = null;
    public UiConfigOverlay UiConfigOverlay = null;
    public LayerListSettings LayerListSettings = null;
    public UiState UiState = null;

    public int findId(String name) {
        // Passes the lookup straight on with no caching, unlike the model getters below.
        return handler.findId(name);
    }

    /**
     * Example: the first call, with the field null, asks the handler and stores the result; a
     * second call returns that stored object without asking again. Writing null into the public
     * field makes the next call fetch again.
     */
    public AssetConfig getAssetConfig() {
        if (AssetConfig == null) {
            AssetConfig = handler.getStateModel(AssetConfig.class);
        }
        return AssetConfig;
    }

    public ColorPipetteState getColorPipetteState() {
        if (ColorPipetteState == null) {
            ColorPipetteState = handler.getStateModel(ColorPipetteState.class);
        }
        return ColorPipetteState;
    }

    public EditorLoadSettings getEditorLoadSettings() {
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
        if (LayerListSettings == null) {
            LayerListSettings = handler.getStateModel(LayerListSettings.class);
        }
        return LayerListSettings;
    }

    public OverlaySettings getOverlaySettings() {
        if (OverlaySettings == null) {
            OverlaySettings = handler.getStateModel(OverlaySettings.class);
        }
        return OverlaySettings;
    }

    public ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        return ProgressState;
    }

    public TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        return TransformSettings;
    }

    public UiConfigOverlay getUiConfigOverlay() {
        if (UiConfigOverlay == null) {
            UiConfigOverlay = handler.getStateModel(UiConfigOverlay.class);
        }
        return UiConfigOverlay;
    }

    public UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    /**
     * Same lazy fetch-and-cache steps as getAssetConfig, using UiState.class as the key.
     */
    public UiState getUiState() {
        if (UiState == null) {
            UiState = handler.getStateModel(UiState.class);
        }
        return UiState;
    }

    /**
     * Same steps again; the UiStateMenu returned is the model instance the handler holds, so its
     * tool stack is the live one.
     */
    public UiStateMenu getUiStateMenu() {
        if (UiStateMenu == null) {
            UiStateMenu = handler.getStateModel(UiStateMenu.class);
        }
        return UiStateMenu;
    }

    @Override
    public void setHandler(StateHandler handler, boolean[] initStates) {
        this.handler = handler;
        this.initStates = initStates;
    }
}
