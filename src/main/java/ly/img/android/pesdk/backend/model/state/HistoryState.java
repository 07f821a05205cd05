package ly.img.android.pesdk.backend.model.state;

import java.util.ArrayList;
import java.util.HashMap;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * Undo and redo of settings, in levels (a tool panel uses its own level). Each saved step holds
 * the saved state of every settings class given; the first step of a level is where undo stops.
 */
public class HistoryState extends StateObservable<HistoryState.Event> {

    /** One step: the settings classes and their saved states. */
    public static class Step extends HashMap<Class<? extends Settings>, Settings.SaveState> {
    }

    public final HashMap<Integer, ArrayList<Step>> undoSteps = new HashMap<>();
    public final HashMap<Integer, ArrayList<Step>> redoSteps = new HashMap<>();

    public HistoryState() {
        super(Event.class);
    }

    /**
     * Even a query such as hasUndoState creates the list and fires HISTORY_LEVEL_LIST_CREATED the
     * first time a level is used.
     */
    public synchronized ArrayList<Step> steps(HashMap<Integer, ArrayList<Step>> map, int level) {
        ArrayList<Step> steps = map.get(level);
        if (steps == null) {
            steps = new ArrayList<>();
            map.put(level, steps);
            notifyPropertyChanged(Event.HISTORY_LEVEL_LIST_CREATED);
        }
        return steps;
    }

    public Step createStep(Class<? extends Settings>[] settingsClasses) {
        Step step = new Step();
        for (Class<? extends Settings> settingsClass : settingsClasses) {
            // Every listed class must have a state model, as each one's save state is taken now.
            step.put(settingsClass, getStateModel(settingsClass).createSaveState());
        }
        return step;
    }

    /** Saves the current state of the settings as a new step; what could be redone is dropped. */
    public synchronized void save(int level, Class<? extends Settings>[] settingsClasses) {
        steps(undoSteps, level).add(createStep(settingsClasses));
        // A new step makes the undone steps unreachable, so they are dropped.
        steps(redoSteps, level).clear();
        notifyPropertyChanged(Event.HISTORY_CREATED);
    }

    /** Replaces the latest step by the current state (the state a tool leaves). */
    public synchronized void updateCurrentState(int level, Class<? extends Settings>[] settingsClasses) {
        ArrayList<Step> steps = steps(undoSteps, level);
        // With no step yet, the current state becomes the first step of the level.
        if (!steps.isEmpty()) {
            steps.remove(steps.size() - 1);
        }
        steps.add(createStep(settingsClasses));
        notifyPropertyChanged(Event.CURRENT_STATE_UPDATED);
    }

    public synchronized boolean hasUndoState(int level) {
        // More than one step, because undo reverts to the step before the latest and the first
        // step is never removed.
        return steps(undoSteps, level).size() > 1;
    }

    public synchronized boolean hasRedoState(int level) {
        return !steps(redoSteps, level).isEmpty();
    }

    public synchronized void undo(int level) {
        if (hasUndoState(level)) {
            ArrayList<Step> steps = steps(undoSteps, level);
            // The latest step moves to redo, then the step before it, now the latest, is applied.
            steps(redoSteps, level).add(steps.remove(steps.size() - 1));
            revertTo(steps.get(steps.size() - 1));
            notifyPropertyChanged(Event.UNDO);
        }
    }

    public synchronized void redo(int level) {
        if (hasRedoState(level)) {
            ArrayList<Step> redo = steps(redoSteps, level);
            Step step = redo.remove(redo.size() - 1);
            // The redone step becomes the latest undo step again and is applied.
            steps(undoSteps, level).add(step);
            revertTo(step);
            notifyPropertyChanged(Event.REDO);
        }
    }

    /** Forgets the steps of a level and of the levels above it. */
    public synchronized void removeLevel(int level) {
        // Iterates a copy of the keys, because removing from the map while iterating its key set
        // would throw.
        for (Integer key : new ArrayList<>(undoSteps.keySet())) {
            if (key >= level) {
                undoSteps.remove(key);
                redoSteps.remove(key);
            }
        }
    }

    public void revertTo(Step step) {
        // Only the classes in the step are reverted; other settings keep their state.
        for (Class<? extends Settings> settingsClass : step.keySet()) {
            getStateModel(settingsClass).revertState(step.get(settingsClass));
        }
    }

    @StateEvents
    public enum Event {
        UNDO, REDO, HISTORY_LEVEL_LIST_CREATED, CURRENT_STATE_UPDATED, HISTORY_CREATED, STATE_REVERTED
    }
}
