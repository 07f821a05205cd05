/*
 * Gives an event set in the sticker UI access to a StateHandler and to the state models it needs.
 * Each model is fetched lazily from the handler on first request and cached in a public field of
 * the same name. setHandler must run before findId or any getter, because all of them dereference
 * handler.
 */
package ly.img.android.pesdk.ui.sticker.events;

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
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigSticker;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.model.state.UiStateSticker;
import ly.img.android.pesdk.utils.WeakCallSet;

public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
  public StateHandler handler;
  public boolean[] initStates;
  /**
   * Each cached model starts null, and a null field means the matching getter still has to ask the
   * handler. The fields share their type's names; this is legal because a class literal such as
   * AssetConfig.class always resolves to the type, not the field.
   */
  public UiConfigTheme UiConfigTheme = null;
  public ProgressState ProgressState = null;
  public UiConfigSticker UiConfigSticker = null;
  public AssetConfig AssetConfig = null;
  public EditorSaveSettings EditorSaveSettings = null;
  public ColorPipetteState ColorPipetteState = null;
  public TransformSettings TransformSettings = null;
  public ImageStickerLayerSettings ImageStickerLayerSettings = null;
  public EditorShowState EditorShowState = null;
  public HistoryState HistoryState = null;
  public EditorLoadSettings EditorLoadSettings = null;
  public UiStateMenu UiStateMenu = null;
  public UiStateSticker UiStateSticker = null;
  public LayerListSettings LayerListSettings = null;
  public UiState UiState = null;

  @Override
  public void setHandler(StateHandler handler, boolean[] initStates) {
    this.handler = handler;
    // Only replaces the handler and flags. Models already cached in the fields are kept and are
    // still returned by the getters.
    this.initStates = initStates;
  }

  public int findId(String key) {
    // Delegates the key lookup to the handler, so it throws a NullPointerException if setHandler
    // has not been called.
    return handler.findId(key);
  }

  public AssetConfig getAssetConfig() {
    // Fetches on first use and keeps the result; if the handler returns null, the next call asks
    // again. Every getter below follows the same pattern.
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

  public ImageStickerLayerSettings getImageStickerLayerSettings() {
    if (ImageStickerLayerSettings == null) {
      ImageStickerLayerSettings = handler.getStateModel(ImageStickerLayerSettings.class);
    }
    return ImageStickerLayerSettings;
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

  public TransformSettings getTransformSettings() {
    if (TransformSettings == null) {
      TransformSettings = handler.getStateModel(TransformSettings.class);
    }
    return TransformSettings;
  }

  /**
   * Because the fields are public, code may also preset them, and a preset non-null value is
   * returned without consulting the handler.
   */
  public UiConfigSticker getUiConfigSticker() {
    if (UiConfigSticker == null) {
      UiConfigSticker = handler.getStateModel(UiConfigSticker.class);
    }
    return UiConfigSticker;
  }

  public UiConfigTheme getUiConfigTheme() {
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
    if (UiStateMenu == null) {
      UiStateMenu = handler.getStateModel(UiStateMenu.class);
    }
    return UiStateMenu;
  }

  public UiStateSticker getUiStateSticker() {
    if (UiStateSticker == null) {
      UiStateSticker = handler.getStateModel(UiStateSticker.class);
    }
    return UiStateSticker;
  }

}
