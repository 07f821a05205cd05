/*
 * The brush editing panel. While attached it keeps BrushSettings in edit mode and connects two
 * item lists and a value slider to itself. Choosing size or hardness sets currentSeekMode, and
 * updateSeekBarValues then fits the slider range to that value and slides the slider in; choosing
 * the same option again slides it out. Slider changes are written into BrushSettings according to
 * the mode and refresh a preview popup, which a one-second TimeOut fades out again through
 * onTimeOut. Undo and redo act on BrushSettings, and onHistoryButtonStateChanged enables or
 * disables their buttons.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.brush.R;
import ly.img.android.pesdk.ui.model.state.UiConfigBrush;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.item.BrushColorOption;
import ly.img.android.pesdk.ui.panels.item.BrushOption;
import ly.img.android.pesdk.ui.panels.item.HistoryOption;
import ly.img.android.pesdk.ui.panels.item.OptionItem;
import ly.img.android.pesdk.ui.panels.item.QuickOptionItem;
import ly.img.android.pesdk.ui.panels.item.SpaceFillItem;
import ly.img.android.pesdk.ui.panels.item.SpaceItem;
import ly.img.android.pesdk.ui.utils.SetVisibilityAfterAnimation;
import ly.img.android.pesdk.ui.widgets.BrushToolPreviewView;
import ly.img.android.pesdk.ui.widgets.HorizontalListView;
import ly.img.android.pesdk.ui.widgets.SeekSlider;
import ly.img.android.pesdk.utils.DataSourceArrayList;
import ly.img.android.pesdk.utils.SetHardwareAnimatedViews;
import ly.img.android.pesdk.utils.TimeOut;

/**
 * A single instance handles item clicks from both the main list and the quick list, slider
 * changes, and the popup timer, so each handler tells its sources apart by option id or mode.
 */
public class BrushToolPanel extends AbstractToolPanel implements DataSourceListAdapter.OnItemClickListener<OptionItem>, SeekSlider.OnSeekBarChangeListener, TimeOut.Callback<BrushToolPanel.TIMER> {

    public static final String TOOL_ID = "imgly_tool_brush";
    public static final int LAYOUT = R.layout.imgly_panel_tool_brush;
    /**
     * Ids given to the list items and matched against getId() in onItemClick; each id must be
     * distinct because the switch separates actions by id alone.
     */
    public static final int OPTION_NONE = 0x00;
    public static final int OPTION_SIZE = 0x01;
    public static final int OPTION_REDO = 0x02;
    public static final int OPTION_UNDO = 0x03;
    public static final int OPTION_COLOR = 0x04;
    public static final int OPTION_HARDNESS = 0x05;
    public static final int OPTION_BRING_TO_FRONT = 0x06;
    public static final int OPTION_DELETE = 0x07;

    public DataSourceListAdapter listAdapter;
    public HorizontalListView listView;
    public ArrayList<BrushOption> optionList;
    public RecyclerView quickOptionListView;
    public DataSourceListAdapter quickListAdapter;
    public ArrayList<OptionItem> quickOptionList;
    public SeekSlider seekBar;

    /**
     * Selects which brush value the slider edits; NONE means the slider is hidden and its changes
     * are ignored.
     */
    public MODE currentSeekMode = MODE.NONE;
    /**
     * Set in onAttached as the brush size that spans one pixel of the image's shorter side, so the
     * slider cannot go below a single pixel.
     */
    public float minBrushSize;
    public float maxBrushSize;

    public UiConfigBrush uiBrushConfig;
    public BrushSettings brushSettings;
    public EditorShowState editorShowState;
    public View brushPopup;
    public BrushToolPreviewView brushSettingsPreviewView;
    /**
     * Armed again on every preview update; when it expires, onTimeOut hides the popup.
     */
    public TimeOut<TIMER> brushPopupTimeOut;
    public TransformSettings transformSettings;

    @Keep
    public BrushToolPanel(StateHandler stateHandler) {
        super(stateHandler);
        uiBrushConfig = stateHandler.getSettingsModel(UiConfigBrush.class);
        brushSettings = stateHandler.getSettingsModel(BrushSettings.class);
        editorShowState = stateHandler.getStateModel(EditorShowState.class);
        transformSettings = stateHandler.getSettingsModel(TransformSettings.class);

        // A default color is written only when none is set, so a color chosen earlier survives
        // when the panel is reopened.
        if (!brushSettings.hasBrushColor()) {
            brushSettings.setBrushColor(uiBrushConfig.getDefaultBrushColor());
        }
    }

    @Override
    public Class<? extends Settings>[] getHistorySettings() {
        // Undo and redo inside this panel restore BrushSettings only.
        return new Class[]{BrushSettings.class};
    }

    @Override
    public int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    public void onAttached(Context context, View root) {
        super.onAttached(context, root);
        // Switched off again in onBeforeDetach, so edit mode lasts exactly as long as the panel is
        // attached.
        brushSettings.setInEditMode(true);

        seekBar = (SeekSlider) root.findViewById(R.id.seekBar);
        listView = (HorizontalListView) root.findViewById(R.id.optionList);
        brushPopup = root.findViewById(R.id.brushPreviewPopup);
        quickOptionListView = (RecyclerView) root.findViewById(R.id.quickOptionList);
        brushSettingsPreviewView = (BrushToolPreviewView) root.findViewById(R.id.brushToolPreview);
        // The TIMER tag identifies this timeout in onTimeOut, and the panel itself is registered
        // as its callback.
        brushPopupTimeOut = new TimeOut<>(TIMER.BRUSH_PREVIEW_POPUP).addCallback(this);
        Rect unscaledRect = getStateHandler().getStateModel(EditorShowState.class).getImageRect();
        // Example: for an 800×600 image rect, min is 1/600 ≈ 0.00167. The max of 0.125 is one
        // eighth of the same relative scale.
        minBrushSize = 1 / (float) Math.min(unscaledRect.width(), unscaledRect.height());
        maxBrushSize = 0.125f;

        if (brushPopup != null) {
            brushPopup.setVisibility(View.INVISIBLE);
        }

        if (seekBar != null) {
            // The 0..100 range and value 100 are placeholders; updateSeekBarValues replaces them
            // with the range of the chosen mode.
            seekBar.setAlpha(0f);
            seekBar.setMin(0);
            seekBar.setMax(100);
            seekBar.setValue(100);
            seekBar.setOnSeekBarChangeListener(this);
            // Posted so that it runs after layout, when getHeight() returns the real height; both
            // views are then pushed down by that height and stay out of sight until a mode is
            // chosen.
            seekBar.post(new Runnable() {
                @Override
                public void run() {
                    seekBar.setAlpha(0f);
                    seekBar.setTranslationY(seekBar.getHeight());
                    quickOptionListView.setTranslationY(seekBar.getHeight());
                }
            });
        }

        quickOptionListView = (HorizontalListView) root.findViewById(R.id.quickOptionList);
        if (quickOptionListView != null) {
            quickListAdapter = new DataSourceListAdapter();
            quickOptionList = createQuickOptionList();
            quickListAdapter.setData(quickOptionList);
            quickListAdapter.setOnItemClickListener(this);
            quickOptionListView.setAdapter(quickListAdapter);
        }

        // Without an option list view, listAdapter and optionList stay null, and
        // closeSeekBarSlider and updateColorItem depend on both.
        if (listView != null) {
            optionList = createOptionList();
            listAdapter = new DataSourceListAdapter();
            listAdapter.setData(optionList);
            listAdapter.setOnItemClickListener(this);
            listView.setAdapter(listAdapter);
        }
    }

    @Override
    public void onDetached() {
    }

    @Override
    public int onBeforeDetach(View root, boolean commitChanges) {
        // Edit mode is cleared before the base class finishes detaching, whether or not the
        // changes are committed.
        brushSettings.setInEditMode(false);
        return super.onBeforeDetach(root, commitChanges);
    }

    /**
     * Change the seekBar slider seekMode and update the seekBar values
     */
    public void closeSeekBarSlider() {
        // Clearing the selection removes the highlight from the size or hardness item; this needs
        // listAdapter, so it assumes the option list view was found.
        listAdapter.setSelection(null);
        currentSeekMode = MODE.NONE;
        updateSeekBarValues();
    }

    /**
     * Bring the brush layer to the front
     */
    public void bringLayerToFront() {
        brushSettings.bringToFront();
    }

    /**
     * Clear the painting of the brush layer
     */
    public void deleteLayerContent() {
        brushSettings.getPainting().clear();
    }

    /**
     * Update the seekBar range for the current seek mode and animate it in or out
     */
    public void updateSeekBarValues() {
        // Each mode supplies a range, a step count, and whether the slider ends up shown. Size
        // uses the pixel-based range in 120 steps, hardness 0.01..1 in 255 steps, and NONE hides
        // the slider.
        float min, max, value;
        int steps;
        boolean setVisibleAfterAnimation;
        switch (currentSeekMode) {
            case SIZE:
                min = minBrushSize;
                max = maxBrushSize;
                value = brushSettings.getBrushSize();
                steps = 120;
                setVisibleAfterAnimation = true;
                break;
            case HARDNESS:
                min = 0.01f;
                max = 1;
                value = brushSettings.getBrushHardness();
                steps = 255;
                setVisibleAfterAnimation = true;
                break;
            case NONE:
            default:
                min = 0;
                max = 1;
                value = 0;
                steps = 200;
                setVisibleAfterAnimation = false;
                break;
        }

        AnimatorSet animatorSet = new AnimatorSet();
        if (setVisibleAfterAnimation) {
            // The relative thumb position is read before the range changes and restored
            // afterwards, so the thumb keeps its place while the value animates to the real
            // setting. Example: at 50% of the size range, switching to hardness first puts the
            // thumb at 0.01 + 0.5 × 0.99 = 0.505 and then animates it to the stored hardness.
            float progress = seekBar.getPercentageProgress();

            seekBar.setSteps(steps);
            seekBar.setMin(min);
            seekBar.setMax(max);
            seekBar.setPercentageProgress(progress);
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(seekBar, "value", seekBar.getValue(), value),
                    ObjectAnimator.ofFloat(seekBar, "alpha", seekBar.getAlpha(), 1),
                    ObjectAnimator.ofFloat(seekBar, "translationY", seekBar.getTranslationY(), 0f),
                    ObjectAnimator.ofFloat(quickOptionListView, "translationY", seekBar.getTranslationY(), 0)
            );

            // Subtracting the current translation gives the slider's resting top on screen once
            // the slide-in ends, and the stage is told that it is covered from there.
            int[] loc = new int[2];
            seekBar.getLocationOnScreen(loc);

            updateStageOverlapping((int) (loc[1] - seekBar.getTranslationY()));
        } else {
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(seekBar, "alpha", seekBar.getAlpha(), 0),
                    ObjectAnimator.ofFloat(seekBar, "translationY", seekBar.getTranslationY(), seekBar.getHeight()),
                    ObjectAnimator.ofFloat(quickOptionListView, "translationY", seekBar.getTranslationY(), seekBar.getHeight())
            );
            // -1 is passed in place of a screen position when the slider goes away.
            updateStageOverlapping(-1);
        }
        animatorSet.addListener(new SetVisibilityAfterAnimation(seekBar));

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // All the slider and quick-list animations run together for 300 ms.
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    @Override
    public void onOnSeekBarValueChange(SeekSlider seekBar, float value) {
        // In NONE mode nothing is written, so a hidden slider cannot change the brush.
        switch (currentSeekMode) {
            case SIZE:
                brushSettings.setBrushSize(value);
                updateBrushPreview();
                break;
            case HARDNESS:
                brushSettings.setBrushHardness(value);
                updateBrushPreview();
                break;
        }
    }

    @Override
    public void onOnSeekBarThumbLeaved(SeekSlider seekBar, float value) {
    }

    /**
     * Stores the panel's current BrushSettings as a history step through saveLocalState.
     */
    public void saveHistoryOnTouchEnd() {
        saveLocalState();
    }

    /**
     * Open the colors selection sub Tool
     */
    public void selectColor() {
        // The opened sub tool is ColorOptionBrushToolPanel, which writes the picked color straight
        // into BrushSettings.
        getStateHandler().getStateModel(UiStateMenu.class).openSubTool(ColorOptionBrushToolPanel.TOOL_ID);
    }

    /**
     * Update the color item drawable
     * The new drawable show the currently selected brush color
     */
    public void updateColorItem() {
        // Only an item that has the color id and is also a BrushColorOption is updated;
        // invalidateItem makes the list redraw it with the new color.
        for (OptionItem item : optionList) {
            if (item.getId() != OPTION_COLOR || !(item instanceof BrushColorOption)) {
                continue;
            }

            int color = brushSettings.getBrushColor();
            ((BrushColorOption) item).setColor(color);
            listAdapter.invalidateItem(item);
        }
    }

    @Override
    public void onItemClick(final OptionItem item) {
        // Size and hardness work as toggles. A second tap calls closeSeekBarSlider, which already
        // runs updateSeekBarValues, and then returns early. Undo, redo and delete keep the current
        // mode, so the trailing update replays the slider animation for the same mode. Color and
        // bring-to-front end in NONE and hide the slider.
        switch (item.getId()) {
            case OPTION_SIZE:
                if (currentSeekMode == MODE.SIZE) {
                    closeSeekBarSlider();
                    return;
                }
                currentSeekMode = MODE.SIZE;
                break;
            case OPTION_UNDO:
                undoLocalState();
                break;
            case OPTION_REDO:
                redoLocalState();
                break;
            case OPTION_COLOR:
                selectColor();
                currentSeekMode = MODE.NONE;
                break;
            case OPTION_HARDNESS:
                if (currentSeekMode == MODE.HARDNESS) {
                    closeSeekBarSlider();
                    return;
                }
                currentSeekMode = MODE.HARDNESS;
                break;
            case OPTION_BRING_TO_FRONT:
                closeSeekBarSlider();
                bringLayerToFront();
                break;
            case OPTION_DELETE:
                deleteLayerContent();
                break;
        }

        updateSeekBarValues();
    }


    /**
     * Update the brush preview popup with the current brush size and hardness and show it
     */
    public void updateBrushPreview() {
        // The shorter side of the image rect times the editor scale gives the on-screen diameter.
        // The brush size, a fraction of that diameter, is then converted into the preview's units.
        // Example: a 1000×800 rect at scale 0.5 gives 400, and a brush size of 0.05 previews as
        // 0.05 of the relative size of 400.
        Rect currentVisibility = editorShowState.getImageRect();
        float visibilityDiameter = (float) Math.min(currentVisibility.width(), currentVisibility.height());
        visibilityDiameter *= (float) editorShowState.getScale();

        double previewContextSize = brushSettingsPreviewView.getRelativeContext().toRelativeSize(visibilityDiameter);
        brushSettingsPreviewView.setSize((float) (brushSettings.getBrushSize() * previewContextSize));
        brushSettingsPreviewView.setHardness(brushSettings.getBrushHardness());
        brushSettingsPreviewView.update();

        // The fade-in starts only when the popup is not already visible, so repeated slider
        // changes only resize the preview.
        if (brushPopup.getVisibility() != View.VISIBLE) {
            brushPopup.setVisibility(View.VISIBLE);
            brushPopup.setAlpha(0);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(brushPopup, "alpha", 0, 1)
            );
            animatorSet.addListener(new SetHardwareAnimatedViews(brushPopup));
            animatorSet.setDuration(300);
            animatorSet.start();
        }
        // Re-armed on every change, so the popup stays open while the user drags and hides one
        // second after the last change.
        brushPopupTimeOut.setTimeOut(1000);
    }

    @Override
    public void onTimeOut(TIMER step) {
        hideBrushPreview();
    }

    public void hideBrushPreview() {
        // Once faded out, the popup is set to GONE, which lets the next updateBrushPreview fade it
        // in again.
        if (brushPopup.getVisibility() == View.VISIBLE) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(brushPopup, "alpha", brushPopup.getAlpha(), 0)
            );
            animatorSet.addListener(new SetHardwareAnimatedViews(brushPopup));
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    brushPopup.setVisibility(View.GONE);
                }
            });
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }

    /**
     * Left to right: delete, a fixed space of 48, a flexible filler, bring to front, another
     * filler, then undo and redo. Undo and redo start disabled until onHistoryButtonStateChanged
     * enables them.
     */
    public ArrayList<OptionItem> createQuickOptionList() {
        DataSourceArrayList<OptionItem> optionItems = new DataSourceArrayList<OptionItem>();

        optionItems.add(new QuickOptionItem(BrushToolPanel.OPTION_DELETE, R.string.pesdk_brush_button_delete, ImageSource.create(R.drawable.imgly_icon_delete)));
        optionItems.add(new SpaceItem(48));
        optionItems.add(new SpaceFillItem(1));
        optionItems.add(new QuickOptionItem(BrushToolPanel.OPTION_BRING_TO_FRONT, R.string.pesdk_brush_button_bringToFront, ImageSource.create(R.drawable.imgly_icon_to_front)));
        optionItems.add(new SpaceFillItem(1));
        optionItems.add(new HistoryOption(BrushToolPanel.OPTION_UNDO, R.drawable.imgly_icon_undo, false));
        optionItems.add(new HistoryOption(BrushToolPanel.OPTION_REDO, R.drawable.imgly_icon_redo, false));

        return optionItems;
    }

    /**
     * The color item starts with the current brush color; updateColorItem refreshes it later.
     */
    public ArrayList<BrushOption> createOptionList() {
        DataSourceArrayList<BrushOption> optionItems = new DataSourceArrayList<BrushOption>();

        optionItems.add(new BrushColorOption(BrushToolPanel.OPTION_COLOR, brushSettings.getBrushColor()));
        optionItems.add(new BrushOption(BrushToolPanel.OPTION_SIZE, R.string.pesdk_brush_button_size, ImageSource.create(R.drawable.imgly_icon_option_align_resize)));
        optionItems.add(new BrushOption(BrushToolPanel.OPTION_HARDNESS, R.string.pesdk_brush_button_hardness, ImageSource.create(R.drawable.imgly_icon_option_hardness)));


        return optionItems;
    }

    @Override
    public Animator createShowAnimator(View root) {
        // Slides the panel up by the height of the option list while fading it in, so listView
        // must have been found.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(root, "alpha", 0, 1),
                ObjectAnimator.ofFloat(root, "translationY", listView.getHeight(), 0)
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(root));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    @Override
    public Animator createExitAnimator(View root) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(root, "alpha", 1, 0),
                ObjectAnimator.ofFloat(root, "translationY", 0, listView.getHeight())
        );
        animatorSet.addListener(new SetHardwareAnimatedViews(root));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    public void onHistoryButtonStateChanged(HistoryState historyState) {
        if (quickOptionList != null) {
            for (OptionItem item : quickOptionList) {
                if (item instanceof HistoryOption) {
                    HistoryOption optionItem = (HistoryOption) item;
                    // && binds tighter than ||, so each button is enabled only when history has a
                    // step at level 1 in its own direction.
                    boolean enabled = historyState.hasRedoState(1) && optionItem.getId() == OPTION_REDO
                            || historyState.hasUndoState(1) && optionItem.getId() == OPTION_UNDO;
                    optionItem.setEnabled(enabled);
                    quickListAdapter.invalidateItem(optionItem);
                }
            }
        }
    }

    /**
     * Only one timer exists, so onTimeOut does not need to check the step.
     */
    public enum TIMER {
        BRUSH_PREVIEW_POPUP
    }

    public enum MODE {
        NONE,
        SIZE,
        HARDNESS
    }
}
