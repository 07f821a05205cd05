/*
 * Keeps the stack of open tool panels for menu navigation and announces each change as an Event.
 * Index 0 holds the main menu panel, which onBind pushes, and no method here removes it. Main
 * tools replace every entry above it, sub tools push on top, and goBackwards pops one entry. Each
 * entry's panel is created when it is pushed and detached when it is removed. Panel data comes
 * from UiState's shared panel map by id, and an id that is not found falls back to the main menu.
 */
package ly.img.android.pesdk.ui.model.state;

import java.util.ArrayList;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

/**
 * State for the menu navigation.
 */
public class UiStateMenu extends StateObservable<UiStateMenu.Event> {
    /**
     * Id of the {@link ly.img.android.pesdk.ui.model.data.PanelData main tool}.
     */
    public static final String MAIN_TOOL_ID = "imgly_tool_mainmenu";
    /**
     * Null until onBind runs, so every getter and navigation method needs the state bound first;
     * the last element is the tool that is shown.
     */
    public ToolStack toolStack;

    public UiStateMenu() {
        super(Event.class);
    }

    public PanelData getCurrentPanelData() {
        return toolStack.get(toolStack.size() - 1).panelData;
    }

    public StackData getCurrentStackData() {
        return toolStack.get(toolStack.size() - 1);
    }

    public AbstractToolPanel getCurrentTool() {
        return toolStack.get(toolStack.size() - 1).toolPanel;
    }

    public ToolStack getToolStack() {
        return toolStack;
    }

    public void goBackwards(boolean resetChanges) {
        // With only the main menu left, nothing is removed and only ENTER_GROUND fires; an empty
        // stack does nothing.
        if (toolStack.size() > 1) {
            // Fired before the removal, so listeners still see the leaving tool as the current
            // one.
            notifyPropertyChanged(resetChanges ? Event.CANCEL_AND_LEAVE : Event.ACCEPT_AND_LEAVE);

            StackData stackData = toolStack.remove(toolStack.size() - 1);
            // Passing resetChanges lets the panel undo its edits on cancel; the other exits in
            // this class always keep the edits.
            stackData.toolPanel.detach(resetChanges);

            notifyPropertyChanged(Event.TOOL_STACK_CHANGED);

            notifyPropertyChanged(resetChanges ? Event.LEAVE_AND_REVERT_TOOL : Event.LEAVE_TOOL);
        } else if (toolStack.size() == 1) {
            notifyPropertyChanged(Event.ENTER_GROUND);
        }
    }

    public void notifyAcceptClicked() {
        notifyPropertyChanged(Event.ACCEPT_CLICKED);
    }

    public void notifyCancelClicked() {
        notifyPropertyChanged(Event.CANCEL_CLICKED);
    }

    public void notifyCloseClicked() {
        ProgressState progressState = getStateModel(ProgressState.class);
        // Close and save clicks are dropped while an export runs, so no listener reacts to them
        // mid-export.
        if (!progressState.isExportRunning()) {
            notifyPropertyChanged(Event.CLOSE_CLICKED);
        }
    }

    public void notifySaveClicked() {
        ProgressState progressState = getStateModel(ProgressState.class);
        if (!progressState.isExportRunning()) {
            notifyPropertyChanged(Event.SAVE_CLICKED);
        }
    }

    @Override
    public void onBind(StateHandler stateHandler) {
        // Runs before the stack is built, so the handler is bound when the main panel is created
        // through it.
        super.onBind(stateHandler);
        toolStack = new ToolStack(stateHandler);
        // The main tool id must be registered in UiState.panels beforehand, because ToolStack.add
        // calls createPanel on the data it gets.
        toolStack.add(UiState.getPanelData(MAIN_TOOL_ID));

        notifyPropertyChanged(Event.TOOL_STACK_CHANGED);
        notifyPropertyChanged(Event.ENTER_TOOL);
    }

    public void onLayerListSettingsChanged(LayerListSettings layerListSettings) {
        LayerListSettings.LayerSettings selected = layerListSettings.getSelected();

        // A selected layer that has no tool id leaves the stack as it is; having no selection at
        // all returns to the main menu.
        if (selected != null) {
            String id = selected.getLayerToolId();
            if (id != null) {
                openMainTool(id);
            }
        } else {
            openMainMenu();
        }
    }

    public void openMainMenu() {
        if (toolStack.size() > 1) {
            // Removes from the top down, so each remove(i) leaves the lower indices in place;
            // every removed panel keeps its changes.
            for (int i = toolStack.size() - 1; i >= 1; i--) {
                StackData stackData = toolStack.remove(i);
                stackData.toolPanel.detach(false);
            }
            notifyPropertyChanged(Event.TOOL_STACK_CHANGED);
            notifyPropertyChanged(Event.LEAVE_TOOL);
            notifyPropertyChanged(Event.ENTER_GROUND);
        }
    }

    public void openMainTool(String menuId) {
        PanelData panelData = UiState.getPanelData(menuId);

        if (panelData != null) {
            openMainTool(panelData);
        } else {
            openMainMenu();
        }
    }

    public void openSubTool(String menuId) {
        PanelData panelData = UiState.getPanelData(menuId);

        if (panelData != null) {
            openSubTool(panelData);
        } else {
            openMainMenu();
        }
    }

    /**
     * Every entry above the main menu that differs from panelData is detached and removed. An
     * entry equal to panelData is kept and refreshed instead of being added again. After the loop,
     * stackData holds the kept entry, so the refresh branch works on it and not on a removed
     * entry. Example: the stack [main, A, B] opened with A
     * becomes [main, A] and A is refreshed; opened with C, it becomes [main, C].
     */
    public void openMainTool(PanelData panelData) {
        StackData stackData = null;
        boolean stackChanged = false;
        boolean mustAdd = true;
        // Runs downward, so removing index i never shifts the entries still to visit; index 0, the
        // main menu, is never checked.
        for (int i = toolStack.size() - 1; i >= 1; i--) {
            StackData entry = toolStack.get(i);

            if (entry.panelData.equals(panelData)) {
                mustAdd = false;
                stackData = entry;
            } else {
                toolStack.remove(i);
                entry.toolPanel.detach(false);
                stackChanged = true;
            }
        }

        if (stackChanged) {
            // LEAVE_TOOL comes before TOOL_STACK_CHANGED here, the reverse of goBackwards; from
            // [main], opening A fires only TOOL_STACK_CHANGED and ENTER_TOOL.
            notifyPropertyChanged(Event.LEAVE_TOOL);
        }

        if (mustAdd) {
            toolStack.add(panelData);
        }

        if (stackChanged || mustAdd) {
            notifyPropertyChanged(Event.TOOL_STACK_CHANGED);
        }

        if (mustAdd) {
            notifyPropertyChanged(Event.ENTER_TOOL);
        } else {
            stackData.toolPanel.refresh();
            notifyPropertyChanged(Event.REFRESH_PANEL);
        }
    }

    public void openSubTool(PanelData panelData) {
        StackData stackData = getCurrentStackData();

        // Checks only the top entry: [main, A] opened with B becomes [main, A, B], and opening B
        // again then refreshes B without pushing it a second time.
        if (!panelData.equals(stackData.panelData)) {
            toolStack.add(panelData);
            notifyPropertyChanged(Event.TOOL_STACK_CHANGED);
            notifyPropertyChanged(Event.ENTER_TOOL);
        } else {
            stackData.toolPanel.refresh();
            notifyPropertyChanged(Event.REFRESH_PANEL);
        }
    }

    @StateEvents
    public enum Event {
        ACCEPT_AND_LEAVE, CANCEL_AND_LEAVE,

        TOOL_STACK_CHANGED,

        ENTER_GROUND,
        ENTER_TOOL,
        LEAVE_TOOL,
        LEAVE_AND_REVERT_TOOL,

        ACCEPT_CLICKED,
        CANCEL_CLICKED,
        CLOSE_CLICKED,
        SAVE_CLICKED,
        REFRESH_PANEL,
    }

    /**
     * Pairs the panel's configuration with the panel instance made from it; the two stay together
     * until the entry is removed.
     */
    public static final class StackData {
        public final PanelData panelData;
        public final AbstractToolPanel toolPanel;

        public StackData(PanelData panelData, AbstractToolPanel toolPanel) {
            this.panelData = panelData;
            this.toolPanel = toolPanel;
        }
    }

    public static class ToolStack extends ArrayList<StackData> {
        public StateHandler stateHandler;

        public ToolStack(StateHandler stateHandler) {
            this.stateHandler = stateHandler;
        }

        /**
         * Overload that builds the panel through the stored handler; the inherited add(StackData)
         * stays available and skips that step.
         */
        public boolean add(PanelData panelData) {
            return super.add(new StackData(panelData, panelData.createPanel(stateHandler)));
        }
    }
}
