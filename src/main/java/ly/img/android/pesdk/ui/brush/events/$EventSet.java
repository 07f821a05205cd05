/*
 * Gives event code lazy, cached access to fourteen state models, including the brush settings and
 * brush UI config, all taken from one StateHandler. setHandler must come first, because findId and
 * every getter dereference the handler without a check. Each getter asks the handler once and then
 * returns the stored object. The fields are public, so they can also be read or replaced directly,
 * which bypasses the lazy lookup.
 */
package ly.img.android.pesdk.ui.brush.events;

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
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiConfigTheme;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.utils.WeakCallSet;

@SuppressWarnings("unused")
public abstract class $EventSet extends WeakCallSet<Object> implements EventSetInterface {
  /**
   * These are cache slots, one per getter below, where null means not fetched yet. Code that reads
   * a field directly instead of calling its getter sees null until that getter has run once.
   */
  public ly.img.android.pesdk.backend.model.state.AssetConfig AssetConfig = null;
  public ly.img.android.pesdk.backend.model.state.BrushSettings BrushSettings = null;
  public ly.img.android.pesdk.backend.model.state.ColorPipetteState ColorPipetteState = null;
  public ly.img.android.pesdk.backend.model.state.EditorLoadSettings EditorLoadSettings = null;
  public ly.img.android.pesdk.backend.model.state.EditorSaveSettings EditorSaveSettings = null;
  public ly.img.android.pesdk.backend.model.state.EditorShowState EditorShowState = null;
  public ly.img.android.pesdk.backend.model.state.HistoryState HistoryState = null;
  public ly.img.android.pesdk.backend.model.state.LayerListSettings LayerListSettings = null;
  public ly.img.android.pesdk.backend.model.state.ProgressState ProgressState = null;
  public ly.img.android.pesdk.backend.model.state.TransformSettings TransformSettings = null;
  public ly.img.android.pesdk.ui.model.state.UiConfigBrush UiConfigBrush = null;
  public ly.img.android.pesdk.ui.model.state.UiConfigTheme UiConfigTheme = null;
  public ly.img.android.pesdk.ui.model.state.UiState UiState = null;
  public ly.img.android.pesdk.ui.model.state.UiStateMenu UiStateMenu = null;

  /**
   * This field is the source of every model and id lookup. It is assigned only in setHandler and
   * is used with no null check, so a getter or findId called before setHandler throws a
   * NullPointerException.
   */
  public StateHandler handler;
  /**
   * The array is stored as a reference to the caller's array, and nothing in this class reads it.
   */
  public boolean[] initStates;

  /**
   * Swapping the handler does not clear the cached fields, so getters that have already run keep
   * returning models from the earlier handler.
   */
  @Override
  public void setHandler(StateHandler handler, boolean[] initStates) {
    this.handler = handler;
    this.initStates = initStates;
  }

  /**
   * Passes the name straight through and returns whatever StateHandler.findId gives for it.
   */
  public int findId(String stateName) {
    return handler.findId(stateName);
  }


  /**
   * The first call asks the handler for the AssetConfig model and stores it, and later calls
   * return the stored object without asking again. If the handler returns null, the next call asks
   * again.
   */
  public ly.img.android.pesdk.backend.model.state.AssetConfig getAssetConfig(){
    if (AssetConfig == null)
      AssetConfig = handler.getStateModel(ly.img.android.pesdk.backend.model.state.AssetConfig.class);
    return AssetConfig;
  }
  /**
   * Follows the same lazy pattern as getAssetConfig, as does every getter below, with each lookup
   * keyed by the class of its own field.
   */
  public ly.img.android.pesdk.backend.model.state.BrushSettings getBrushSettings(){
    if (BrushSettings == null)
      BrushSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.BrushSettings.class);
    return BrushSettings;
  }
  public ly.img.android.pesdk.backend.model.state.ColorPipetteState getColorPipetteState(){
    if (ColorPipetteState == null)
      ColorPipetteState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.ColorPipetteState.class);
    return ColorPipetteState;
  }
  public ly.img.android.pesdk.backend.model.state.EditorLoadSettings getEditorLoadSettings(){
    if (EditorLoadSettings == null)
      EditorLoadSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorLoadSettings.class);
    return EditorLoadSettings;
  }
  public ly.img.android.pesdk.backend.model.state.EditorSaveSettings getEditorSaveSettings(){
    if (EditorSaveSettings == null)
      EditorSaveSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorSaveSettings.class);
    return EditorSaveSettings;
  }
  public ly.img.android.pesdk.backend.model.state.EditorShowState getEditorShowState(){
    if (EditorShowState == null)
      EditorShowState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.EditorShowState.class);
    return EditorShowState;
  }
  /**
   * The lookup passes a class literal, so the requested model type always matches the field it is
   * stored in.
   */
  public ly.img.android.pesdk.backend.model.state.HistoryState getHistoryState(){
    if (HistoryState == null)
      HistoryState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.HistoryState.class);
    return HistoryState;
  }
  public ly.img.android.pesdk.backend.model.state.LayerListSettings getLayerListSettings(){
    if (LayerListSettings == null)
      LayerListSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.LayerListSettings.class);
    return LayerListSettings;
  }
  public ly.img.android.pesdk.backend.model.state.ProgressState getProgressState(){
    if (ProgressState == null)
      ProgressState = handler.getStateModel(ly.img.android.pesdk.backend.model.state.ProgressState.class);
    return ProgressState;
  }
  public ly.img.android.pesdk.backend.model.state.TransformSettings getTransformSettings(){
    if (TransformSettings == null)
      TransformSettings = handler.getStateModel(ly.img.android.pesdk.backend.model.state.TransformSettings.class);
    return TransformSettings;
  }
  public ly.img.android.pesdk.ui.model.state.UiConfigBrush getUiConfigBrush(){
    if (UiConfigBrush == null)
      UiConfigBrush = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigBrush.class);
    return UiConfigBrush;
  }
  public ly.img.android.pesdk.ui.model.state.UiConfigTheme getUiConfigTheme(){
    if (UiConfigTheme == null)
      UiConfigTheme = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiConfigTheme.class);
    return UiConfigTheme;
  }
  public ly.img.android.pesdk.ui.model.state.UiState getUiState(){
    if (UiState == null)
      UiState = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiState.class);
    return UiState;
  }
  /**
   * Like the other getters, this one fetches only while its field is null. Once set, the value
   * stays for the life of this object unless code writes to the public field.
   */
  public ly.img.android.pesdk.ui.model.state.UiStateMenu getUiStateMenu(){
    if (UiStateMenu == null)
      UiStateMenu = handler.getStateModel(ly.img.android.pesdk.ui.model.state.UiStateMenu.class);
    return UiStateMenu;
  }
}
