/*
 * Base for listener sets in the text events package. It keeps a StateHandler and a flag array from
 * setHandler, and hands out state models through cached getters. setHandler must run before findId
 * or any getter, because each of them dereferences handler. Each getter asks the handler for its
 * model on the first call, keeps it in the public field of the same name and returns that field
 * afterwards. A null result is not kept, so the next call asks the handler again.
 */
package ly.img.android.pesdk.backend.text.events;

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
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    public StateHandler handler;
    /**
     * Flags indexed by the ids that findId returns. setHandler stores them, but this class never
     * reads them; subclasses can use them to choose which events to replay.
     */
    public boolean[] initStates;

    /**
     * Per-model cache fields, each named after its type. Each starts null and is filled by the
     * matching getter. They are public, so code outside can read or overwrite them without going
     * through the handler.
     */
    public EditorShowState EditorShowState = null;
    public UiConfigTheme UiConfigTheme = null;
    public ProgressState ProgressState = null;
    public HistoryState HistoryState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public TextLayerSettings TextLayerSettings = null;
    public AssetConfig AssetConfig = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public LayerListSettings LayerListSettings = null;
    public TransformSettings TransformSettings = null;

    /**
     * Passes the event name to the handler and returns its id. This throws NullPointerException if
     * setHandler has not run yet.
     */
    public int findId(String event) {
        return handler.findId(event);
    }

    /**
     * AssetConfig.class names the type, not the field of the same name, because a class literal
     * always takes a type name. The same holds in every getter below.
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

    public ProgressState getProgressState() {
        if (ProgressState == null) {
            ProgressState = handler.getStateModel(ProgressState.class);
        }
        return ProgressState;
    }

    public TextLayerSettings getTextLayerSettings() {
        if (TextLayerSettings == null) {
            TextLayerSettings = handler.getStateModel(TextLayerSettings.class);
        }
        return TextLayerSettings;
    }

    public TransformSettings getTransformSettings() {
        if (TransformSettings == null) {
            TransformSettings = handler.getStateModel(TransformSettings.class);
        }
        return TransformSettings;
    }

    public UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    /**
     * Keeps both arguments as references. The caller's array is shared, not copied, so later
     * writes to it show through initStates.
     */
    @Override
    public void setHandler(StateHandler stateHandler, boolean[] initStates) {
        this.handler = stateHandler;
        this.initStates = initStates;
    }
}
