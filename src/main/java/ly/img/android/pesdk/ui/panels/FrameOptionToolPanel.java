/*
 * Provides the frame editing panel: a main list with replace, width and opacity options, a quick
 * list with a bring-to-front button, and one seek bar shared by the width and opacity modes.
 * Clicks on either list go to onItemClick, which either acts on FrameSettings directly or switches
 * seekBarMode. updateSeekBarView then animates the seek bar's range, value and position to fit
 * that mode. Seek bar drags write the scale or opacity into FrameSettings, and releasing the thumb
 * saves one local history step. onAttached must run before the animators and list callbacks, since
 * it sets up the views and adapters they use.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.FrameSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.frame.R;
import ly.img.android.pesdk.ui.model.constants.FrameOptionsSeekBarMode;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.FrameOption;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * Acts as the click listener for both adapters, so ids from the main and quick lists share one
 * switch and must not collide.
 */
public class FrameOptionToolPanel extends AbstractToolPanel implements
    DataSourceListAdapter.OnItemClickListener<OptionItem>,
    SeekSlider.OnSeekBarChangeListener {
  public static final String TOOL_ID = "imgly_tool_frame";
  public static final int LAYOUT = R.layout.imgly_panel_tool_frame_options;

  // Options
  public static final int OPTION_TO_FRONT = 0;

  /**
   * Number of steps the seek bar offers across its range; with the initial range of -1 to 1, each
   * step is 0.02.
   */
  public final static int SCALE_VALUE_STEPS = 100;

  public HorizontalListView optionsListView;
  public DataSourceListAdapter listAdapter;
  public ArrayList<FrameOption> optionsList;
  public DataSourceListAdapter quickListAdapter;
  public ArrayList<OptionItem> quickOptionList;
  public HorizontalListView quickOptionListView;
  public SeekSlider seekBar;
  /**
   * Starts at NONE so the seek bar is hidden until width or opacity is chosen.
   */
  public FrameOptionsSeekBarMode seekBarMode = FrameOptionsSeekBarMode.NONE;
  /**
   * Holds the running seek bar animation so a new mode change can cancel it before starting its
   * own.
   */
  public AnimatorSet currentSeekBarAnimation = null;

  public FrameSettings frameSettings;

  /**
   * {@inheritDoc}
   */
  @Keep
  public FrameOptionToolPanel(StateHandler stateHandler) {
    super(stateHandler);

    frameSettings = getStateHandler().getSettingsModel(FrameSettings.class);
  }

  @Override
  public int getLayoutResource() {
    return LAYOUT;
  }

  @Override
  public Class<? extends Settings>[] getHistorySettings() {
    return new Class[]{
        FrameSettings.class,
        LayerListSettings.class,
    };
  }

  @Override
  public void onAttached(Context context, View rootView) {
    super.onAttached(context, rootView);

    seekBar = rootView.findViewById(R.id.seekBar);
    optionsListView = rootView.findViewById(R.id.optionList);
    quickOptionListView = rootView.findViewById(R.id.quickOptionList);

    // Edit mode is switched on here and off again in onBeforeDetach, so the two calls always come
    // as a pair.
    frameSettings.setInEditMode(true);
    // When no frame is set there is nothing to change, so the replacement sub tool opens at once.
    if ("imgly_frame_none".equals(frameSettings.getFrameConfig().getId())) {
      getStateHandler().getStateModel(UiStateMenu.class).openSubTool("imgly_tool_frame_replacement");
    }

    // The seek bar is treated as optional in the layout; without it, no slider listener or hidden
    // start position is set up.
    if (seekBar != null) {
      seekBar.setOnSeekBarChangeListener(this);
      seekBar.setAbsoluteMinMaxValue(-1, 1);
      seekBar.setSteps(SCALE_VALUE_STEPS);

      // Hides the seek bar below its place and moves the quick list down by the same height,
      // matching the NONE mode that updateSeekBarView would show.
      seekBar.setAlpha(0f);
      seekBar.setTranslationY(seekBar.getHeight());
      quickOptionListView.setTranslationY(seekBar.getHeight());
    }

    // Create the dynamic list of sources
    listAdapter = new DataSourceListAdapter();
    optionsList = createOptionList();
    listAdapter.setData(optionsList);
    listAdapter.setOnItemClickListener(this);

    //Attach the source to the listView
    optionsListView.setAdapter(listAdapter);


    // Create the dynamic list of sources
    quickListAdapter = new DataSourceListAdapter();
    quickOptionList = createQuickOptionList();
    quickListAdapter.setData(quickOptionList);
    quickListAdapter.setOnItemClickListener(this);

    //Attach the source to the listView
    quickOptionListView.setAdapter(quickListAdapter);
  }

  @Override
  public int onBeforeDetach(View view, boolean detachByParent) {
    frameSettings.setInEditMode(false);
    return super.onBeforeDetach(view, detachByParent);
  }

  /**
   * Rebuilds the option list so the width entry follows the current frame's fixed scale flag, for
   * example after the frame has been replaced.
   */
  @Override
  public void refresh() {
    super.refresh();

    optionsList = createOptionList();
    // The adapter exists only after onAttached, so a refresh before that just rebuilds the list.
    if (listAdapter != null) {
      listAdapter.setData(optionsList);
    }
  }

  ////////////////  Animation part \\\\\\\\\\\\\\\\

  @Override
  public Animator createExitAnimator(View rootView) {
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
        ObjectAnimator.ofFloat(rootView, "alpha", 1, 0),
        ObjectAnimator.ofFloat(rootView, "translationY", 0, optionsListView.getHeight())
    );
    animatorSet.addListener(new SetHardwareAnimatedViews(rootView));
    animatorSet.setDuration(300);
    return animatorSet;
  }

  @Override
  public Animator createShowAnimator(View rootView) {
    AnimatorSet animatorSet = new AnimatorSet();

    // Only the two lists fade and slide in here, not the whole root view; the quick list ends one
    // seek bar height down, where the hidden seek bar leaves it.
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

  //////////////////////////////// Logic Part /////////////////////////

  @Override
  public void onItemClick(OptionItem item) {
    // Ids 0 to 2 come from quick options and ids 3 to 5 from createOptionList; 1 and 2 are treated
    // as redo and undo.
    switch (item.getId()) {
      case OPTION_TO_FRONT:
        frameSettings.bringToFront();
        break;
      case 1: // redo
        redoLocalState();
        break;
      case 2: // undo
        undoLocalState();
        break;
      case 5: // replace
        replaceCurrentFrame();
        setSeekBarMode(FrameOptionsSeekBarMode.NONE);
        break;
      case 4: // opacity
        setSeekBarMode(FrameOptionsSeekBarMode.OPACITY);
        // Opacity has no snap point, so any snap left over from width mode is cleared.
        seekBar.setSnapValue(null);
        break;
      case 3: // width
        setSeekBarMode(FrameOptionsSeekBarMode.WIDTH);
        // A positive fixed relative scale becomes the slider's snap point. For example 0.5 lets
        // the width slider snap to 0.5, while 0 or less turns snapping off.
        float fixedRelativeScale = frameSettings.getFrameConfig().getFixedRelativeScale();
        seekBar.setSnapValue(fixedRelativeScale > 0 ? fixedRelativeScale : null);
        break;
    }
  }

  private void setSeekBarMode(FrameOptionsSeekBarMode mode) {
    // Choosing the active mode again toggles it off. Pressing opacity twice goes OPACITY then NONE
    // and hides the seek bar.
    if (seekBarMode == mode) {
      seekBarMode = FrameOptionsSeekBarMode.NONE;
    } else {
      seekBarMode = mode;
    }

    updateSeekBarView();
  }

  public void replaceCurrentFrame() {
    getStateHandler()
        .getStateModel(UiStateMenu.class)
        .openSubTool("imgly_tool_frame_replacement");
  }

  @Override
  public void onOnSeekBarValueChange(SeekSlider view, float value) {
    // Value changes are ignored in NONE mode, so a hidden slider changes no settings.
    switch (seekBarMode) {
      case WIDTH:
        setWidth(value);
        break;
      case OPACITY:
        setOpacity(value);
        break;
      case NONE:
        break;
    }
  }

  @Override
  public void onOnSeekBarThumbLeaved(SeekSlider view, float value) {
    // History is saved only when the thumb is released, so one drag makes one undo step rather
    // than one per value change.
    saveLocalState();
  }

  public float getWidth() {
    // With no settings model the getter returns positive infinity instead of throwing.
    return frameSettings != null
        ? frameSettings.getFrameScale()
        : Float.POSITIVE_INFINITY;
  }

  public void setWidth(float width) {
    if (frameSettings != null) {
      frameSettings.setFrameScale(width);
    }
  }


  public float getOpacity() {
    return frameSettings != null
        ? frameSettings.getFrameOpacity()
        : Float.POSITIVE_INFINITY;
  }

  public void setOpacity(float opacity) {
    if (frameSettings != null) {
      frameSettings.setFrameOpacity(opacity);
    }
  }

  // Animates the seek bar and the quick options to match the current seek bar mode
  public void updateSeekBarView() {
    float value;
    if (seekBar != null) {
      // Chooses the target slider value for the new mode; NONE uses 0 because the slider is hidden
      // then.
      switch (seekBarMode) {
        case WIDTH:
          value = getWidth();
          break;
        case OPACITY:
          value = getOpacity();
          break;
        case NONE:
          value = 0;
          break;
        default:
          throw new RuntimeException("Unhandled SeekBar mode");
      }

      final boolean isSeekbarVisible = seekBarMode != FrameOptionsSeekBarMode.NONE;

      // Cancel old animation
      if (currentSeekBarAnimation != null) {
        currentSeekBarAnimation.cancel();
        currentSeekBarAnimation = null;
      }

      AnimatorSet animatorSet = new AnimatorSet();
      // The range is animated together with the value, so the slider moves smoothly from one
      // mode's min and max to the other's while it slides in or out.
      animatorSet.playTogether(
          ObjectAnimator.ofFloat(seekBar, "min", seekBar.getMin(), seekBarMode.min),
          ObjectAnimator.ofFloat(seekBar, "max", seekBar.getMax(), seekBarMode.max),
          ObjectAnimator.ofFloat(seekBar, "value", seekBar.getValue(), value),
          ObjectAnimator.ofFloat(seekBar, "alpha", seekBar.getAlpha(), isSeekbarVisible ? 1F : 0F),
          ObjectAnimator.ofFloat(seekBar, "translationY", seekBar.getTranslationY(), isSeekbarVisible ? 0F : seekBar.getHeight()),
          ObjectAnimator.ofFloat(quickOptionListView, "translationY", seekBar.getTranslationY(), isSeekbarVisible ? 0F : seekBar.getHeight())
      );

      animatorSet.addListener(new Animator.AnimatorListener() {
        // Set on cancel so a stopped animation does not change visibility after a newer one has
        // taken over.
        boolean isCanceled = false;

        @Override
        public void onAnimationStart(Animator animation) {
          seekBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          if (!isCanceled) {
            // Only a fully faded seek bar becomes INVISIBLE at the end; any other alpha leaves it
            // visible.
            seekBar.setVisibility((seekBar.getAlpha() == 0) ? View.INVISIBLE : View.VISIBLE);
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
      animatorSet.setDuration(300);
      currentSeekBarAnimation = animatorSet;
      animatorSet.start();

      if (isSeekbarVisible) {
        int[] pos = new int[2];
        seekBar.getLocationOnScreen(pos);
        // The current translation is taken away to get the seek bar's resting top on screen. For
        // example a reported top of 1500 with 120 still to slide gives 1380, which is passed as
        // the stage overlap.
        updateStageOverlapping((int) (pos[1] - seekBar.getTranslationY()));
      } else {
        // With -1 the stage overlap is reported as removed when the seek bar hides.
        updateStageOverlapping(-1);
      }
    }
  }


  /**
   * Creates a list of all Options for the frame.
   *
   * @return A list of options of the frame.
   */
  public ArrayList<FrameOption> createOptionList() {
    ArrayList<FrameOption> list = new ArrayList<>();

    list.add(new FrameOption(5, R.string.pesdk_frame_button_replace, ImageSource.create(R.drawable.imgly_icon_replace)));
    // Frames with a fixed relative scale leave out the width option, so for them only replace and
    // opacity are shown.
    if (!frameSettings.getFrameConfig().hasFixedRelativeScale()) {
      list.add(new FrameOption(3, R.string.pesdk_frame_button_width, ImageSource.create(R.drawable.imgly_icon_option_align_resize)));
    }
    list.add(new FrameOption(4, R.string.pesdk_frame_button_opacity, ImageSource.create(R.drawable.imgly_icon_option_opacity)));

    return list;
  }

  public ArrayList<OptionItem> createQuickOptionList() {
    DataSourceArrayList<OptionItem> list = new DataSourceArrayList<>();

    // The spacer items on both sides place the single bring-to-front button between them.
    list.add(new SpaceFillItem(1));
    list.add(new QuickOptionItem(OPTION_TO_FRONT, R.string.pesdk_frame_button_bringToFront, ImageSource.create(R.drawable.imgly_icon_to_front)));
    list.add(new SpaceFillItem(1));

    return list;
  }


  @Override
  public void onDetached() {
  }

  /**
   * Get the history level on the {@link #getStateHandler()} this panel operates.
   */
  @Override
  public int getHistoryLevel() {
    // Undo, redo and saved slider steps in this panel all use history level 1, the same level
    // onHistoryChanged checks.
    return 1;
  }

  public void changeQuickOptionVisibility(UiStateMenu uiStateMenu) {
    if (quickOptionListView != null) {
      // The quick list is visible only while this panel is the current tool, so sub tools opened
      // from here, such as replacement, hide it.
      quickOptionListView.setVisibility(uiStateMenu.getCurrentTool() == this ? View.VISIBLE : View.INVISIBLE);
    }
  }

  /**
   * Enables the history quick options if there is a state to redo or undo.
   *
   * @param historyState the changed (actual) history state
   */
  public void onHistoryChanged(HistoryState historyState) {
    if (quickOptionList != null) {
      // Only HistoryOption entries are updated; spacers and other quick items are skipped.
      for (OptionItem optionItem : quickOptionList) {
        if (optionItem instanceof HistoryOption) {
          HistoryOption historyOption = (HistoryOption) optionItem;
          // id 1 is redo, id 2 is undo
          boolean hasState = (historyOption.getId() == 1 && historyState.hasRedoState(1)) || (historyOption.getId() == 2 && historyState.hasUndoState(1));
          historyOption.setEnabled(hasState);
          // Each changed item is invalidated on its own so its enabled look redraws without
          // resetting the whole list.
          quickListAdapter.invalidateItem(historyOption);
        }
      }
    }
  }
}
