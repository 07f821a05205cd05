/*
 * Provides the editing panel for the selected image sticker, made of two horizontal option lists
 * and a seek slider that act on whichever layer in LayerListSettings is selected, provided it is
 * an ImageStickerLayerSettings. onAttached finds the views, builds both adapters and calls
 * refresh, which rebuilds the main option list from the selected sticker's asset option mode.
 * Clicks from both lists reach onItemClick, which either changes the sticker directly and records
 * history, opens another tool through UiStateMenu, or switches the seek bar mode. The seek bar
 * mode decides which sticker property slider changes write to, and updateSeekBarView animates the
 * slider's range, value and visibility to match. Nested option item classes map option ids to
 * label and icon resources.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.model.constants.StickerOptionsSeekBarMode;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.sticker.R;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.ColorFillSource;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * The ToolPanel will be shown if you edit one or more stickers. So the user can select
 * actions and color the selected stickers.
 */
public class StickerOptionToolPanel extends AbstractToolPanel
  implements DataSourceListAdapter.OnItemClickListener<OptionItem>,
             SeekSlider.OnSeekBarChangeListener {
  public static final String TOOL_ID = "imgly_tool_sticker_options";
  /**
   * Option ids used by both item lists; each value must stay distinct because onItemClick,
   * getNameRes and both thumbnail lookups dispatch on them with switch statements.
   */
  public static final int OPTION_ADD = 0,
    OPTION_COLOR_INK = 1,
    OPTION_COLOR_TINT = 2,
    OPTION_FLIP_H = 3,
    OPTION_FLIP_V = 4,
    OPTION_STRAIGHTEN = 5,
    OPTION_TO_FRONT = 6,
    OPTION_DELETE = 7,
    OPTION_REDO = 8,
    OPTION_UNDO = 9,
    OPTION_CONTRAST = 10,
    OPTION_SATURATION = 11,
    OPTION_BRIGHTNESS = 12,
    OPTION_OPACITY = 13,
    OPTION_REPLACE = 14;
  public static final int LAYOUT = R.layout.imgly_panel_tool_sticker_options;
  public HorizontalListView optionsListView;
  public HorizontalListView quickOptionListView;
  public SeekSlider seekBar;
  /**
   * Which sticker property the slider currently edits, with NONE meaning the slider is hidden. It
   * is changed only through setSeekBarMode and read by onOnSeekBarValueChange and
   * updateSeekBarView.
   */
  public StickerOptionsSeekBarMode seekBarMode = StickerOptionsSeekBarMode.NONE;
  /**
   * Running slider animation, kept so updateSeekBarView can cancel it before starting a new one
   * that animates the same properties.
   */
  public AnimatorSet currentSeekBarAnimation = null;
  public DataSourceListAdapter listAdapter;
  public DataSourceListAdapter quickListAdapter;
  /**
   * The same list instance handed to quickListAdapter, kept so onHistoryChanged can find the undo
   * and redo items and toggle them in place.
   */
  public ArrayList<OptionItem> quickOptionList;
  public View bar;
  /**
   * Initialized through getStateHandler() while the object is being built; Java runs field
   * initializers after the superclass constructor, so the handler passed to super is already
   * available here.
   */
  public LayerListSettings layerSettings = getStateHandler().getSettingsModel(LayerListSettings.class);
  /**
   * Color item of the current option list; assigned only by createOptionList for ink or tint
   * stickers and recolored in place by updateColor.
   */
  public StickerColorOption colorOption;

  /**
   * Create the panel
   *
   * @param stateHandler the stateHandler for this panel
   */
  @Keep
  public StickerOptionToolPanel(StateHandler stateHandler) {
    super(stateHandler);
  }

  /**
   * Toggles: choosing the mode that is already active switches to NONE and clears the list
   * selection, otherwise the new mode replaces the old one. Example: tapping opacity once shows
   * the opacity slider, tapping it again hides it. Passing NONE while already NONE also clears the
   * selection. The slider is re-synced in every case.
   */
  private void setSeekBarMode(StickerOptionsSeekBarMode seekBarMode) {
    if (this.seekBarMode == seekBarMode) {
      this.seekBarMode = StickerOptionsSeekBarMode.NONE;
      listAdapter.setSelection(null);
    } else {
      this.seekBarMode = seekBarMode;
    }
    updateSeekBarView();
  }

  /**
   * Moves the selected sticker to the top of the layer list and records a history step; does
   * nothing when no image sticker is selected.
   */
  public void bringStickerToFront() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();
    if (sticker != null) {
      layerSettings.bringLayerToFront(sticker);

      saveLocalState();
    }
  }

  /**
   * Shows the quick option row only while this panel is the current tool; INVISIBLE, unlike GONE,
   * keeps the row's layout space.
   */
  public void changeQuickOptionVisibility(UiStateMenu uiStateMenu) {
    if (quickOptionListView != null) {
      quickOptionListView.setVisibility(uiStateMenu.getCurrentTool() == this ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Fades the whole panel out while sliding it down by the options list's height, over 300 ms.
   */
  @Override
  public Animator createExitAnimator(View panelView) {
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
      ObjectAnimator.ofFloat(panelView, "alpha", 1, 0),
      ObjectAnimator.ofFloat(panelView, "translationY", 0, optionsListView.getHeight())
    );

    animatorSet.addListener(new SetHardwareAnimatedViews(panelView));
    animatorSet.setDuration(300);

    return animatorSet;
  }

  /**
   * Builds the main options for the asset's option mode: replace and opacity always come first,
   * followed by one color item for ink or tint stickers, three adjustment items for adjustment
   * stickers, or nothing more. It also pushes the list into listAdapter, so the adapter created in
   * onAttached must already exist.
   */
  public ArrayList<OptionItem> createOptionList(ImageStickerAsset config) {
    ArrayList<OptionItem> optionItems = new ArrayList<>();

    optionItems.add(new StickerOption(OPTION_REPLACE));
    optionItems.add(new StickerOption(OPTION_OPACITY));

    // Any other option mode throws, so a new option mode needs its own case here.
    switch (config.getOptionMode()) {
      case INK_STICKER:
        // A fresh color item replaces colorOption on every rebuild; updateColor later recolors
        // this instance.
        colorOption = new StickerColorOption(OPTION_COLOR_INK, getInkColor());
        optionItems.add(colorOption);
        break;
      case TINT_STICKER:
        colorOption = new StickerColorOption(OPTION_COLOR_TINT, getTintColor());
        optionItems.add(colorOption);
        break;
      case NO_OPTIONS:
        break;
      case ADJUSTMENT_OPTIONS:
        optionItems.add(new StickerOption(OPTION_BRIGHTNESS));
        optionItems.add(new StickerOption(OPTION_CONTRAST));
        optionItems.add(new StickerOption(OPTION_SATURATION));
        break;
      default:
        throw new RuntimeException("Not supported option mode");
    }

    listAdapter.setData(optionItems);

    return optionItems;
  }

  /**
   * Quick action row in a fixed order, split by two spacer items into three groups: add and
   * delete, flip and to-front, then undo and redo. The enabled state of the two HistoryOption
   * entries is set later by onHistoryChanged from the history.
   */
  public ArrayList<OptionItem> createQuickOptionList() {
    DataSourceArrayList<OptionItem> optionItems = new DataSourceArrayList<>();

    optionItems.add(new StickerQuickOption(OPTION_ADD));
    optionItems.add(new StickerQuickOption(OPTION_DELETE));
    optionItems.add(new SpaceFillItem(1));
    optionItems.add(new StickerQuickOption(OPTION_FLIP_H));
    // OPTION_TO_FRONT has no case in StickerQuickOption.getThumbnailResId and takes its icon from
    // that method's default branch.
    optionItems.add(new StickerQuickOption(OPTION_TO_FRONT));
    optionItems.add(new SpaceFillItem(1));
    optionItems.add(new HistoryOption(OPTION_UNDO, R.drawable.imgly_icon_undo, false));
    optionItems.add(new HistoryOption(OPTION_REDO, R.drawable.imgly_icon_redo, false));

    return optionItems;
  }

  /**
   * Fades both lists in; the options list slides up from its own height to 0, while the quick row
   * ends at an offset equal to the slider's height, the same offset onAttached and
   * updateSeekBarView use while the slider is hidden.
   */
  @Override
  public Animator createShowAnimator(View panelView) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
      ObjectAnimator.ofFloat(optionsListView, "alpha", 0, 1),
      ObjectAnimator.ofFloat(quickOptionListView, "alpha", 0, 1),
      ObjectAnimator.ofFloat(optionsListView, "translationY", optionsListView.getHeight(), 0),
      ObjectAnimator.ofFloat(quickOptionListView, "translationY", quickOptionListView.getHeight() / 2, seekBar.getHeight())
    );

    animatorSet.addListener(new SetHardwareAnimatedViews(optionsListView, quickOptionListView));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  /**
   * Removes the selected sticker and records history with saveEndState, where the other sticker
   * actions in this class use saveLocalState.
   */
  public void deleteSticker() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();
    if (sticker != null) {
      layerSettings.removeLayer(sticker);
      saveEndState();
    }
  }

  /**
   * flipy true flips vertically, false horizontally. A history step is saved even when no image
   * sticker is selected.
   */
  public void flipSticker(boolean flipy) {
    ImageStickerLayerSettings spriteLayerSettings = getCurrentImageStickerSettings();

    if (spriteLayerSettings != null) {
      if (flipy) {
        spriteLayerSettings.flipVertical();
      } else {
        spriteLayerSettings.flipHorizontal();
      }
    }

    saveLocalState();
  }

  /**
   * Positive infinity stands for no selected image sticker; the same marker is used by
   * getContrast, getSaturation and getOpacity.
   */
  public float getBrightness() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      return sticker.getBrightness();
    } else {
      return Float.POSITIVE_INFINITY;
    }
  }

  public float getContrast() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      return sticker.getContrast();
    } else {
      return Float.POSITIVE_INFINITY;
    }
  }

  /**
   * Returns the current sticker asset
   *
   * @return the current sticker asset
   */
  public ImageStickerAsset getCurrentImageStickerConfig() {
    // Null when no image sticker is selected, which makes refresh skip rebuilding the list.
    final ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();
    if (sticker != null) {
      return sticker.getStickerConfig();
    }
    return null;
  }

  /**
   * Returns the current sticker settings
   *
   * @return the current sticker settings
   */
  public ImageStickerLayerSettings getCurrentImageStickerSettings() {
    // Only the selected layer counts, and only when it is an image sticker; no selection or any
    // other layer type gives null, which every caller in this class checks before use.
    final LayerListSettings.LayerSettings layer = layerSettings.getSelected();
    if (layer instanceof ImageStickerLayerSettings) {
      return (ImageStickerLayerSettings)layer;
    }
    return null;
  }

  /**
   * Lists LayerListSettings as the only settings class for this panel's history, the model that
   * holds the sticker layers changed here.
   */
  @Override
  public Class<? extends Settings>[] getHistorySettings() {
    return new Class[]{
      LayerListSettings.class
    };
  }

  /**
   * Falls back to opaque white, 0xFFFFFFFF as an ARGB int, when no image sticker is selected;
   * createOptionList uses the result as the color item's first color, and getTintColor falls back
   * the same way.
   */
  public int getInkColor() {
    final ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();
    if (sticker != null) {
      return sticker.getInkColor();
    }
    return 0xFFFFFFFF;
  }

  @Override
  public int getLayoutResource() {
    return LAYOUT;
  }

  /**
   * Looked up from the state handler on each call rather than cached in a field.
   */
  public UiStateMenu getMenuState() {
    return getStateHandler().getStateModel(UiStateMenu.class);
  }

  public float getOpacity() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      return sticker.getOpacity();
    } else {
      return Float.POSITIVE_INFINITY;
    }
  }

  public float getSaturation() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      return sticker.getSaturation();
    } else {
      return Float.POSITIVE_INFINITY;
    }
  }

  public int getTintColor() {
    final ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();
    if (sticker != null) {
      return sticker.getTintColor();
    }
    return 0xFFFFFFFF;
  }

  /**
   * Creates listAdapter and sets bar, so createOptionList, refresh and updateColor cannot do their
   * work before this runs; until then refresh returns early because bar is null.
   */
  @Override
  public void onAttached(Context context, View panelView) {
    super.onAttached(context, panelView);

    seekBar = (SeekSlider)panelView.findViewById(R.id.seekBar);
    optionsListView = (HorizontalListView)panelView.findViewById(R.id.optionList);
    quickOptionListView = (HorizontalListView)panelView.findViewById(R.id.quickOptionList);


    if (seekBar != null) {
      seekBar.setOnSeekBarChangeListener(this);

      // The slider starts at range -1 to 1 with value 0, fully transparent and pushed down by its
      // own height, and the quick row is pushed down by the same amount. If the views are not laid
      // out yet, getHeight() returns 0 and both offsets are 0.
      seekBar.setAbsoluteMinMaxValue(-1.0f, +1.0f);
      seekBar.setAlpha(0);
      seekBar.setValue(0);

      seekBar.setTranslationY(seekBar.getHeight());
      quickOptionListView.setTranslationY(seekBar.getHeight());
    }

    listAdapter = new DataSourceListAdapter();
    // bar is the container that refresh hides when the option list is empty; once it is set,
    // refresh stops returning early.
    bar = panelView.findViewById(R.id.optionBar);
    listAdapter.setOnItemClickListener(this);
    optionsListView.setAdapter(listAdapter);

    quickListAdapter = new DataSourceListAdapter();
    // The quick list is built once per attach and kept in quickOptionList for onHistoryChanged.
    quickOptionList = createQuickOptionList();
    quickListAdapter.setData(quickOptionList);
    quickListAdapter.setOnItemClickListener(this);
    quickOptionListView.setAdapter(quickListAdapter);

    // Fills the main list for the sticker that is selected at attach time.
    refresh();
  }

  @Override
  public int onBeforeDetach(View panelView, boolean cancel) {

    // Whether the panel closes confirmed or cancelled, the selected sticker leaves edit mode
    // before the superclass handles the detach.
    LayerListSettings.LayerSettings selected = getCurrentImageStickerSettings();

    if (selected != null) {
      selected.setInEditMode(false);
    }
    return super.onBeforeDetach(panelView, cancel);
  }

  /**
   * Any configuration change rebuilds the option list through refresh.
   */
  public void onConfigChange() {
    refresh();
  }

  @Override
  public void onDetached() {

  }

  /**
   * Does nothing before onAttached, while quickOptionList is still null. Since && binds tighter
   * than ||, redo is enabled only when one redo step exists and undo only when one undo step
   * exists; each HistoryOption is then redrawn on its own.
   */
  public void onHistoryChanged(HistoryState historyState) {
    if (quickOptionList != null) {
      for (OptionItem optionItem : quickOptionList) {
        if (optionItem instanceof HistoryOption) {
          HistoryOption historyOption = (HistoryOption) optionItem;
          boolean enable = historyOption.getId() == OPTION_REDO && historyState.hasRedoState(1) ||
                           historyOption.getId() == OPTION_UNDO && historyState.hasUndoState(1);
          historyOption.setEnabled(enable);
          quickListAdapter.invalidateItem(historyOption);
        }
      }
    }
  }

  /**
   * Shared by both adapters. Color, flip, to-front and replace also call setSeekBarMode(NONE),
   * which hides an open slider or, when already NONE, just clears the selection. The four
   * adjustment options toggle their own slider mode, while add, straighten, delete, undo and redo
   * leave the slider as it is.
   */
  @Override
  public void onItemClick(final OptionItem optionItem) {
    switch (optionItem.getId()) {
      case OPTION_ADD:
        openStickerSelection();
        break;
      case OPTION_COLOR_INK:
        openColorInkSelect();
        setSeekBarMode(StickerOptionsSeekBarMode.NONE);
        break;
      case OPTION_COLOR_TINT:
        openColorTintSelect();
        setSeekBarMode(StickerOptionsSeekBarMode.NONE);
        break;
      case OPTION_STRAIGHTEN:
        straightenSticker();
        break;
      case OPTION_FLIP_H:
        flipSticker(false);
        setSeekBarMode(StickerOptionsSeekBarMode.NONE);
        break;
      case OPTION_FLIP_V:
        flipSticker(true);
        setSeekBarMode(StickerOptionsSeekBarMode.NONE);
        break;
      case OPTION_TO_FRONT:
        bringStickerToFront();
        setSeekBarMode(StickerOptionsSeekBarMode.NONE);
        break;
      case OPTION_DELETE:
        deleteSticker();
        break;
      case OPTION_REDO:
        redoLocalState();
        break;
      case OPTION_UNDO:
        undoLocalState();
        break;
      case OPTION_CONTRAST:
        setSeekBarMode(StickerOptionsSeekBarMode.CONTRAST);
        break;
      case OPTION_SATURATION:
        setSeekBarMode(StickerOptionsSeekBarMode.SATURATION);
        break;
      case OPTION_BRIGHTNESS:
        setSeekBarMode(StickerOptionsSeekBarMode.BRIGHTNESS);
        break;
      case OPTION_OPACITY:
        setSeekBarMode(StickerOptionsSeekBarMode.OPACITY);
        break;
      case OPTION_REPLACE:
        replaceCurrentSticker();
        setSeekBarMode(StickerOptionsSeekBarMode.NONE);
        break;
      default:
    }
  }

  /**
   * Each finished drag becomes one history step; the values written during the drag by
   * onOnSeekBarValueChange are not saved on their own.
   */
  @Override
  public void onOnSeekBarThumbLeaved(SeekSlider seekBar, float currentValue) {
    saveLocalState();
  }

  @Override
  public void onOnSeekBarValueChange(SeekSlider seekBar, float currentValue) {

    // Contrast doubles positive slider values and passes negative ones through. Example: slider
    // 0.5 stores contrast 1.0, slider -0.5 stores -0.5. updateSeekBarView halves positive contrast
    // to reverse this mapping. In NONE mode slider changes are ignored.
    switch (seekBarMode) {
      case CONTRAST:
        if (currentValue > 0) {
          currentValue = currentValue * 2;
        }
        setContrast(currentValue);
        break;
      case BRIGHTNESS:
        setBrightness(currentValue);
        break;
      case SATURATION:
        setSaturation(currentValue);
        break;
      case OPACITY:
        setOpacity(currentValue);
        break;
      default:
    }
  }

  public void openColorInkSelect() {
    selectInkColor();
  }

  public void openColorTintSelect() {
    selectTintColor();
  }

  /**
   * Opens sticker selection as a main tool, whereas replaceCurrentSticker opens the same tool id
   * as a sub tool.
   */
  public void openStickerSelection() {
    getMenuState().openMainTool("imgly_tool_sticker_selection");
  }

  /**
   * Does nothing until onAttached has set bar, or when no image sticker is selected; otherwise
   * rebuilds the options from the sticker's asset and hides the bar when no items result.
   */
  @Override
  public void refresh() {
    if (bar != null) {
      ImageStickerAsset asset = getCurrentImageStickerConfig();

      if (asset != null) {
        listAdapter.setData(createOptionList(asset));
        bar.setVisibility(listAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
      }
    }
  }

  public void replaceCurrentSticker() {
    getMenuState().openSubTool("imgly_tool_sticker_selection");
  }

  /**
   * Records a history step through saveLocalState, the same call used when a slider drag ends.
   */
  public void saveHistoryOnTouchEnd() {
    saveLocalState();
  }

  /**
   * Opens the ink color sub tool; updateColor copies the chosen color back into the color item.
   */
  public void selectInkColor() {
    getMenuState().openSubTool("imgly_tool_sticker_ink_color");
  }

  public void selectTintColor() {
    getMenuState().openSubTool("imgly_tool_sticker_tint_color");
  }

  /**
   * Writes straight to the selected sticker without saving history; onOnSeekBarThumbLeaved saves
   * once the drag ends. Does nothing without a selected image sticker, as do the other three
   * setters.
   */
  public void setBrightness(float brightness) {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      sticker.setBrightness(brightness);
    }
  }

  /**
   * Receives the already doubled value for positive slider positions from onOnSeekBarValueChange.
   */
  public void setContrast(float contrast) {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      sticker.setContrast(contrast);
    }
  }

  public void setOpacity(float opacity) {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      sticker.setOpacity(opacity);
    }
  }

  public void setSaturation(float saturation) {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      sticker.setSaturation(saturation);
    }
  }

  /**
   * Sets the sticker's rotation to the negated image rotation. Example: a transform rotation of 90
   * gives a sticker rotation of -90. A history step is saved even when no image sticker is
   * selected.
   */
  public void straightenSticker() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();
    if (sticker != null) {
      TransformSettings transform = getStateHandler().getSettingsModel(TransformSettings.class);

      float angle = -transform.getRotation(); // image rotation is opposite of the settings value.
      sticker.setStickerRotation(angle);
    }

    saveLocalState();
  }

  /**
   * Copies the sticker's current ink or tint color into the existing colorOption, marks it dirty
   * and redraws only that item; NO_OPTIONS returns without redrawing. It relies on
   * createOptionList having built colorOption for the same option mode.
   */
  public void updateColor() {
    ImageStickerLayerSettings sticker = getCurrentImageStickerSettings();

    if (sticker != null) {
      switch (sticker.getStickerConfig().getOptionMode()) {
        case INK_STICKER:
          colorOption.setColor(sticker.getInkColor());
          break;
        case TINT_STICKER:
          colorOption.setColor(sticker.getTintColor());
          break;
        case NO_OPTIONS:
          return;
      }

      colorOption.setDirtyFlag(true);
      listAdapter.invalidateItem(colorOption);
    }
  }

  /**
   * Reads the property that matches seekBarMode and converts contrast back to slider scale by
   * halving positive values, so stored 1.0 shows as 0.5. It then animates range, value, alpha and
   * position toward the new mode over 300 ms. NONE targets value 0 and hides the slider, and an
   * unhandled mode throws.
   */
  public void updateSeekBarView() {
    if (seekBar != null) {
      float seekBarCurrentValue;


      switch (seekBarMode) {
        case CONTRAST:
          seekBarCurrentValue = getContrast();
          if (seekBarCurrentValue > 0) {
            seekBarCurrentValue = seekBarCurrentValue / 2;
          }
          break;
        case BRIGHTNESS:
          seekBarCurrentValue = getBrightness();
          break;
        case SATURATION:
          seekBarCurrentValue = getSaturation();
          break;
        case OPACITY:
          seekBarCurrentValue = getOpacity();
          break;
        case NONE:
          seekBarCurrentValue = 0;
          break;
        default:
          throw new RuntimeException("Unhandled SeekBar mode");
      }

      boolean shown = seekBarMode != StickerOptionsSeekBarMode.NONE;

      // Cancelled first, so the start values read below come from wherever the previous animation
      // stopped.
      if (currentSeekBarAnimation != null) {
        currentSeekBarAnimation.cancel();
        currentSeekBarAnimation = null;
      }

      AnimatorSet animation = new AnimatorSet();
      // min and max animate from the slider's present bounds toward the bounds stored on the mode
      // constant, together with value, alpha and the vertical offsets of the slider and quick row.
      animation.playTogether(
        ObjectAnimator.ofFloat(seekBar, "min", seekBar.getMin(), seekBarMode.min),
        ObjectAnimator.ofFloat(seekBar, "max", seekBar.getMax(), seekBarMode.max),
        ObjectAnimator.ofFloat(seekBar, "value", seekBar.getValue(), seekBarCurrentValue),
        ObjectAnimator.ofFloat(seekBar, "alpha", seekBar.getAlpha(), shown ? 1.0f : 0.0f),
        ObjectAnimator.ofFloat(seekBar, "translationY", seekBar.getTranslationY(), shown ? 0 : seekBar.getHeight()),
        ObjectAnimator.ofFloat(quickOptionListView, "translationY", seekBar.getTranslationY(), shown ? 0 : seekBar.getHeight())
      );

      animation.addListener(new Animator.AnimatorListener() {
        // Set by onAnimationCancel, so a cancelled run does not overwrite the visibility that the
        // animation replacing it will set.
        boolean isCanceled = false;

        @Override
        public void onAnimationStart(Animator animation) {
          // Made visible at the start so a fade-in can be seen; at the end it is hidden only if it
          // finished fully transparent.
          seekBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          if (!isCanceled) {
            seekBar.setVisibility(seekBar.getAlpha() == 0 ? View.INVISIBLE : View.VISIBLE);
          }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
          isCanceled = true;
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
      });

      animation.setDuration(300);
      currentSeekBarAnimation = animation;
      animation.start();
    }
  }

  /**
   * This class put a Sticker option into the option list. The resources of every Sticker Icon and
   * title will be handled here.
   */
  public static class StickerOption extends OptionItem {

    /**
     * Label and icon come from the static lookups, which throw for ids they do not map;
     * getThumbnailResId has no case for add, straighten, undo or redo, so those ids throw here.
     */
    public StickerOption(int id) {
      super(id, getNameRes(id), ImageSource.create(getThumbnailResId(id)));
    }

    /**
     * Also used by StickerQuickOption; ink and tint map to the same color label, and any unmapped
     * id throws.
     */
    public static int getNameRes(int id) {
      switch (id) {
        case OPTION_ADD:
          return R.string.pesdk_sticker_button_add;
        case OPTION_COLOR_INK:
        case OPTION_COLOR_TINT:
          return R.string.pesdk_sticker_button_color;
        case OPTION_FLIP_H:
          return R.string.pesdk_sticker_button_flipH;
        case OPTION_FLIP_V:
          return R.string.pesdk_sticker_button_flipV;
        case OPTION_STRAIGHTEN:
          return R.string.pesdk_sticker_button_straighten;
        case OPTION_TO_FRONT:
          return R.string.pesdk_sticker_button_bringToFront;
        case OPTION_DELETE:
          return R.string.pesdk_sticker_button_delete;
        case OPTION_REDO:
          return R.string.pesdk_common_button_redo;
        case OPTION_UNDO:
          return R.string.pesdk_common_button_undo;
        case OPTION_CONTRAST:
          return R.string.pesdk_sticker_button_contrast;
        case OPTION_SATURATION:
          return R.string.pesdk_sticker_button_saturation;
        case OPTION_BRIGHTNESS:
          return R.string.pesdk_sticker_button_brightness;
        case OPTION_OPACITY:
          return R.string.pesdk_sticker_button_opacity;
        case OPTION_REPLACE:
          return R.string.pesdk_sticker_button_replace;
        default:
          throw new RuntimeException("Option not supported");
      }
    }

    public static int getThumbnailResId(int id) {
      switch (id) {
        case OPTION_COLOR_INK:
        case OPTION_COLOR_TINT:
          return R.drawable.imgly_icon_default_color_bg;
        case OPTION_FLIP_H:
          return R.drawable.imgly_icon_option_flip_horizontal;
        case OPTION_FLIP_V:
          return R.drawable.imgly_icon_option_flip_vertical;
        case OPTION_TO_FRONT:
          return R.drawable.imgly_icon_to_front;
        case OPTION_DELETE:
          return R.drawable.imgly_icon_delete;
        case OPTION_CONTRAST:
          return R.drawable.imgly_icon_option_sticker_contrast;
        case OPTION_OPACITY:
          return R.drawable.imgly_icon_option_opacity;
        case OPTION_SATURATION:
          return R.drawable.imgly_icon_option_sticker_saturation;
        case OPTION_BRIGHTNESS:
          return R.drawable.imgly_icon_option_sticker_brightness;
        case OPTION_REPLACE:
          return R.drawable.imgly_icon_replace;
        default:
          throw new RuntimeException("Option not supported");
      }
    }

    /**
     * The icon is a fixed drawable, unlike StickerColorOption, whose thumbnail depends on its
     * color.
     */
    @Override
    public boolean hasStaticThumbnail() {
      return true;
    }

    @Override
    public int getLayout() {
      return R.layout.imgly_list_item_option;
    }

    /**
     * Only the four slider-backed options report themselves selectable, the same options that
     * setSeekBarMode toggles and whose list selection it clears.
     */
    @Override
    public boolean isSelectable() {
      switch (getId()) {
        case OPTION_CONTRAST:
        case OPTION_OPACITY:
        case OPTION_BRIGHTNESS:
        case OPTION_SATURATION:
          return true;
      }
      return false;
    }
  }

  /**
   * This class put a Sticker color option into the option list. The resources of every Sticker Icon and
   * title will be handled here.
   */
  public static class StickerColorOption extends StickerOption {
    /**
     * Built from a background and a fill drawable; getThumbnailBitmap asks it for a bitmap colored
     * with color.
     */
    public ColorFillSource colorFillSource;
    public int color = 0;

    public StickerColorOption(int id, int color) {
      // super(id) still resolves the static color icon for ink or tint ids, but hasStaticThumbnail
      // returns false and getThumbnailBitmap draws from colorFillSource instead.
      super(id);
      this.color = color;
      colorFillSource = new ColorFillSource(ImageSource.create(R.drawable.imgly_icon_option_sticker_color_bg),
        ImageSource.create(R.drawable.imgly_icon_option_sticker_color_fill));
    }

    @Override
    public boolean hasStaticThumbnail() {
      return false;
    }

    /**
     * Both overloads return the bitmap for the current color; the scale argument is not used.
     */
    @Override
    public Bitmap getThumbnailBitmap() {
      return getThumbnailBitmap(1);
    }

    /**
     * Only stores the value; updateColor also sets the dirty flag and invalidates the item so the
     * list redraws it.
     */
    public void setColor(int color) {
      this.color = color;
    }

    @Override
    public Bitmap getThumbnailBitmap(int scale) {
      return colorFillSource.getColoredBitmap(color);
    }
  }

  /**
   * This class put a Sticker option into the quick option list. The resources of every Sticker Icon and
   * title will be handled here.
   */
  public static class StickerQuickOption extends OptionItem {

    /**
     * Shares labels with StickerOption but uses its own icon set and the quick option item layout.
     */
    public StickerQuickOption(int id) {
      super(id, StickerOption.getNameRes(id), ImageSource.create(getThumbnailResId(id)));
    }

    /**
     * Unlike StickerOption's lookup this never throws: any id without its own case, to-front
     * included, gets the to-front icon.
     */
    public static int getThumbnailResId(int id) {
      switch (id) {
        case OPTION_ADD:
          return R.drawable.imgly_icon_add;
        case OPTION_FLIP_H:
          return R.drawable.imgly_icon_horizontal_flip;
        case OPTION_FLIP_V:
          return R.drawable.imgly_icon_vertical_flip;
        case OPTION_STRAIGHTEN:
          return R.drawable.imgly_icon_straighten;
        case OPTION_DELETE:
          return R.drawable.imgly_icon_delete;
        default:
          return R.drawable.imgly_icon_to_front;
      }
    }

    @Override
    public int getLayout() {
      return R.layout.imgly_list_item_quick_option;
    }
  }
}
