package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.focus.R;
import ly.img.android.pesdk.ui.panels.item.FocusOption;
import ly.img.android.pesdk.ui.utils.SetVisibilityAfterAnimation;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;

/**
 * Panel that picks a focus mode and, for any mode other than no focus, shows a slider for the
 * focus intensity.
 */
public class FocusToolPanel extends AbstractToolPanel implements
    SeekSlider.OnSeekBarChangeListener,
    DataSourceListAdapter.OnItemClickListener<FocusOption> {
  /**
   * Option ids passed to FocusOption; the list is built in this order, so the no focus entry is
   * always first.
   */
  public static final int OPTION_NO_FOCUS = 0;
  public static final int OPTION_RADIAL = 1;
  public static final int OPTION_MIRRORED = 2;
  public static final int OPTION_LINEAR = 3;
  public static final int OPTION_GAUSSIAN = 4;
  public static final int LAYOUT = R.layout.imgly_panel_tool_focus;
  public static final String TOOL_ID = "imgly_tool_focus";
  /**
   * The minimum value of the intensity seek bar
   */
  public static final float MIN_VALUE = 0;
  /**
   * The maximum value of the intensity seek bar
   */
  public static final float MAX_VALUE = 1;
  /**
   * The amount of steps between the min an max parameter (a higher number gives the user smaller steps while sliding)
   */
  public static final int VALUE_STEPS = 200;
  /**
   * The focus settings edited by this panel
   */
  public FocusSettings focusSettings;
  /**
   * The seek bar that is used for adjusting the focus intensity
   *
   * @see SeekSlider
   */
  public SeekSlider seekBar;
  /**
   * This view shows all focus options and styles
   */
  public HorizontalListView listView;

  @Keep
  public FocusToolPanel(StateHandler stateHandler) {
    super(stateHandler);
    focusSettings = stateHandler.getSettingsModel(FocusSettings.class);
  }

  /**
   * This method simply provide the layout id of this tool panel
   *
   * @return the layout id of the tool panel
   */
  public int getLayoutResource() {
    return LAYOUT;
  }

  /**
   * This simply return the history that can be changed by this panel
   *
   * @return an array of all history classes that changed by this panel
   */
  public Class<? extends Settings>[] getHistorySettings() {
    return new Class[]{
        FocusSettings.class,
    };
  }

  /**
   * The method is called after a new layout is inflated and can be used to save reference to
   * views or create them.
   * This method is called when the panel is already attached to it's view parent
   *
   * @param context  to operate
   * @param rootView your tool panel layout
   */
  @Override
  public void onAttached(Context context, View rootView) {
    super.onAttached(context, rootView);

    // Put the settings into edit mode while the panel is open; onBeforeDetach turns it off again.
    focusSettings.setInEditMode(true);

    //init seek bar
    seekBar = rootView.findViewById(R.id.seekBar);


    // With no focus the slider starts hidden and moved down by its own height, so the later show
    // animation slides it up from below.
    if (focusSettings.getFocusMode() == FocusSettings.MODE.NO_FOCUS) {
      seekBar.setAlpha(0);
      // The height is still zero before layout, so the offset is read one frame later, after the
      // view has been measured.
      seekBar.post(new Runnable() {
        @Override
        public void run() {
          seekBar.setTranslationY(seekBar.getHeight());
        }
      });
    }

    seekBar.setMin(MIN_VALUE);
    seekBar.setMax(MAX_VALUE);
    seekBar.setSteps(VALUE_STEPS);
    // The value is set after min, max and steps, so it is placed within the final 0 to 1 range of
    // 200 steps.
    seekBar.setValue(focusSettings.getFocusIntensity());
    seekBar.setOnSeekBarChangeListener(this);

    // Init the dynamic style list view.
    listView = rootView.findViewById(R.id.optionList);

    // Create the dynamic list of sources
    final DataSourceListAdapter listAdapter = new DataSourceListAdapter();
    ArrayList<FocusOption> options = createOptionList();
    // Stays null if no option has the current mode; the last match wins if several do.
    FocusOption selectedOption = null;
    for (FocusOption focusOption : options) {
      if (focusOption.getFocusMode() == focusSettings.getFocusMode()) {
        selectedOption = focusOption;
      }
    }
    listAdapter.setData(options);

    listAdapter.setOnItemClickListener(this);
    listAdapter.setSelection(selectedOption);

    //Attach the source to the listView
    listView.setAdapter(listAdapter);

    // The 300 ms delay lets the panel's own show animation play before the slider moves.
    setSeekBarVisibility(FocusSettings.MODE.NO_FOCUS != focusSettings.getFocusMode(), true);
  }

  @Override
  public void onOnSeekBarThumbLeaved(SeekSlider seekBar, float value) {
  }

  @Override
  public void onOnSeekBarValueChange(SeekSlider seekBar, float value) {
    // Each slider move writes the intensity at once and redraws the preview.
    focusSettings.setIntensity(value);
    focusSettings.callPreviewDirty();
  }

  /**
   * Fades and slides the slider in or out over 300 ms, starting from its current alpha and offset
   * so an interrupted animation carries on smoothly.
   */
  public void setSeekBarVisibility(final boolean visible, final boolean delay) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(seekBar, "alpha", seekBar.getAlpha(), visible ? 1f : 0f),
        ObjectAnimator.ofFloat(seekBar, "translationY", seekBar.getTranslationY(), visible ? 0f : seekBar.getHeight())
    );

    if (visible) {
      int[] pos = new int[2];
      seekBar.getLocationOnScreen(pos);
      // Adding back the current translation gives the slider's top once it has come to rest. For
      // example, top at 1500 while still 80 px down gives 1420.
      updateStageOverlapping((int) (pos[1] - seekBar.getTranslationY()));
    } else {
      // -1 tells the stage that no slider covers it.
      updateStageOverlapping(-1);
    }
    // Sets the final visibility once the animation ends.
    animatorSet.addListener(new SetVisibilityAfterAnimation(seekBar));
    if (delay) {
      animatorSet.setStartDelay(300);
    }

    animatorSet.setDuration(300);
    animatorSet.start();
  }

  @Override
  public void onItemClick(FocusOption item) {
    focusSettings.setFocusMode(item.getFocusMode());
    // Re-read from the settings so visibility follows the mode that was actually stored.
    setSeekBarVisibility(focusSettings.getFocusMode() != FocusSettings.MODE.NO_FOCUS, false);
  }

  public ArrayList<FocusOption> createOptionList() {
    ArrayList<FocusOption> list = new ArrayList<>();

    list.add(new FocusOption(OPTION_NO_FOCUS));
    list.add(new FocusOption(OPTION_RADIAL));
    list.add(new FocusOption(OPTION_MIRRORED));
    list.add(new FocusOption(OPTION_LINEAR));
    list.add(new FocusOption(OPTION_GAUSSIAN));

    return list;
  }

  /**
   * The panel should release all views and movable components
   */
  @Override
  public void onDetached() {
    // Stop slider callbacks so they no longer write to the settings after the panel is gone.
    seekBar.setOnSeekBarChangeListener(null);
  }

  /**
   * You should create a animator for the exit animation and return it
   *
   * @param rootView your tool panel layout
   * @return a exit animation
   */
  @Override
  public Animator createExitAnimator(View rootView) {
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
        ObjectAnimator.ofFloat(rootView, "alpha", 1, 0),
        ObjectAnimator.ofFloat(rootView, "translationY", 0, listView.getHeight())
    );
    animatorSet.addListener(new SetHardwareAnimatedViews(rootView));
    animatorSet.setDuration(300);

    return animatorSet;
  }


  /**
   * You should create a animator for the show animation and return it
   *
   * @param rootView your tool panel layout
   * @return a show animation
   */
  @Override
  public Animator createShowAnimator(View rootView) {
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(
        ObjectAnimator.ofFloat(rootView, "alpha", 0, 1),
        ObjectAnimator.ofFloat(rootView, "translationY", listView.getHeight(), 0)
    );
    animatorSet.addListener(new SetHardwareAnimatedViews(rootView));
    animatorSet.setDuration(300);

    return animatorSet;
  }

  @Override
  public int onBeforeDetach(View view, boolean detachByParent) {
    // Leave edit mode before the base class detaches the panel.
    focusSettings.setInEditMode(false);
    return super.onBeforeDetach(view, detachByParent);
  }
}
