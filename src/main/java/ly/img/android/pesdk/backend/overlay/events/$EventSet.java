/*
 * Gives event listeners tied to a StateHandler cached access to eleven state models,
 * OverlaySettings and TransformSettings among them. setHandler stores the handler and an init-flag
 * array, each getter asks the handler once through getStateModel and keeps the answer in its
 * public field, and findId forwards straight to the handler. setHandler must run first, since
 * findId and any getter whose field is still null dereference handler. Calling setHandler again
 * leaves models already cached in place, so those getters keep returning objects from the earlier
 * handler.
 */
package ly.img.android.pesdk.backend.overlay.events;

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
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
    /**
     * The very array passed to setHandler, not a copy, so later writes to it by the caller are
     * visible here.
     */
    public boolean[] initStates;

    /**
     * Null until setHandler runs; before that, findId and any getter whose field is still null
     * throw NullPointerException.
     */
    public StateHandler handler;

    // Lazily resolved state models, fetched from the handler on first access
    public EditorShowState EditorShowState = null;
    public UiConfigTheme UiConfigTheme = null;
    public ProgressState ProgressState = null;
    public OverlaySettings OverlaySettings = null;
    public HistoryState HistoryState = null;
    public EditorLoadSettings EditorLoadSettings = null;
    public AssetConfig AssetConfig = null;
    public EditorSaveSettings EditorSaveSettings = null;
    public ColorPipetteState ColorPipetteState = null;
    public LayerListSettings LayerListSettings = null;
    public TransformSettings TransformSettings = null;

    /**
     * Pure pass-through with no caching, unlike the getters, so every call reaches the handler.
     */
    public int findId(String id) {
        return handler.findId(id);
    }

    public AssetConfig getAssetConfig() {
        // Null doubles as the not-yet-fetched marker, so if the handler returns null the next call
        // asks again instead of caching the miss.
        if (AssetConfig == null) {
            // The field shares its type's name, yet AssetConfig.class still means the type,
            // because a class literal accepts only a type name.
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

    /**
     * Because the field is public, a value assigned to it from outside is returned here without
     * consulting the handler.
     */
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

    public UiConfigTheme getUiConfigTheme() {
        if (UiConfigTheme == null) {
            UiConfigTheme = handler.getStateModel(UiConfigTheme.class);
        }
        return UiConfigTheme;
    }

    /**
     * @hide
     */
    @Override
    public void setHandler(StateHandler handler, boolean[] states) {
        // Both arguments are stored as given with no null check; a null handler surfaces later as
        // a failure in findId or an uncached getter.
        this.handler = handler;
        initStates = states;
    }

}
