package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;

/**
 * A tool of the editor. UiStateMenu makes it (PanelData, with a StateHandler constructor) and
 * ToolContainer attaches it; it shows its layout, listens to the state events while attached, and
 * on a cancelled leave reverts the settings it edits to what they were when it opened.
 */
public abstract class AbstractToolPanel {
    public final StateHandler stateHandler;
    public View view;
    public ViewGroup parentView;
    public boolean isAttached = false;
    public int stageOverlapping = -1;
    /**
     * Snapshots taken at attach, keyed by settings class; detach(true) reverts to them.
     */
    public final HashMap<Class<? extends Settings>, Settings.SaveState> initStates = new HashMap<>();

    public AbstractToolPanel(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    public abstract int getLayoutResource();

    /** The settings this tool edits: reverted on cancel, and saved in its history. */
    public abstract Class<? extends Settings>[] getHistorySettings();

    public int getHistoryLevel() {
        return 0;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public boolean isAcceptable() {
        return true;
    }

    public boolean isCancelable() {
        return true;
    }

    public void attach(ViewGroup parent) {
        parentView = parent;
        Context context = parent.getContext();
        // Inflated with attachToRoot false, so the panel's own root is returned, and then added by
        // hand.
        view = ImgLyActivity.getInflater(context).inflate(getLayoutResource(), parent, false);
        parent.addView(view);
        isAttached = true;
        // Cleared so a second attach cannot revert to snapshots from an earlier visit.
        initStates.clear();
        // Snapshots are taken before onAttached, so changes made there are reverted on cancel too.
        for (Class<? extends Settings> settingsClass : getHistorySettings()) {
            initStates.put(settingsClass, stateHandler.getSettingsModel(settingsClass).createSaveState());
        }
        onAttached(context, view);
        // Listens only after onAttached, so events do not reach the panel before its views are
        // found.
        stateHandler.registerSettingsEventListener(this);
        createShowAnimator(view).start();
    }

    /** Leaves the tool; with revertChanges the edited settings go back to their state at attach. */
    public void detach(boolean revertChanges) {
        // A second detach does nothing; isAttached drops at once, so a panel is reverted at most
        // once.
        if (!isAttached) {
            return;
        }
        isAttached = false;
        if (revertChanges) {
            // Only classes with a snapshot are reverted, so getHistorySettings should return the
            // same classes as at attach.
            for (Class<? extends Settings> settingsClass : getHistorySettings()) {
                Settings.SaveState state = initStates.get(settingsClass);
                if (state != null) {
                    // The revert runs while the panel still listens, so it receives the events of
                    // its own revert.
                    stateHandler.getSettingsModel(settingsClass).revertState(state);
                }
            }
        }
        stateHandler.unregisterSettingsEventListener(this);
        // Kept locally because a new attach before the exit ends replaces view; the listener must
        // remove this one.
        final View detachedView = view;
        int delay = onBeforeDetach(detachedView, false);
        Animator exit = createExitAnimator(detachedView);
        // The delay comes from onBeforeDetach: 200 starts the 300 ms fade at 200 and ends it at
        // 500 ms.
        exit.setStartDelay(delay);
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parentView.removeView(detachedView);
                onDetached();
            }
        });
        exit.start();
    }

    /** Called before the exit animation; the answer delays it, in milliseconds. */
    public int onBeforeDetach(View view, boolean detachByParent) {
        return 0;
    }

    public void onAttached(Context context, View rootView) {
    }

    public abstract void onDetached();

    public void refresh() {
    }

    public Animator createShowAnimator(View rootView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(rootView, "alpha", 0, 1));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    public Animator createExitAnimator(View rootView) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(rootView, "alpha", 1, 0));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    /** The screen y from which a panel control covers the stage, -1 for none. */
    public void updateStageOverlapping(int y) {
        stageOverlapping = y;
    }

    public void saveLocalState() {
        // Saves only this panel's history settings, under its history level.
        stateHandler.getStateModel(HistoryState.class).save(getHistoryLevel(), getHistorySettings());
    }

    /** Saves the state that ends an edit (the edited layer is gone). */
    public void saveEndState() {
        saveLocalState();
    }

    public void undoLocalState() {
        stateHandler.getStateModel(HistoryState.class).undo(getHistoryLevel());
    }

    public void redoLocalState() {
        stateHandler.getStateModel(HistoryState.class).redo(getHistoryLevel());
    }
}
