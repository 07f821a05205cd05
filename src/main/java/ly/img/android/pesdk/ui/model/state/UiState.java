/*
 * Holds the panel and title registries and the id of the tool in use. The panel and title maps are
 * static, so every UiState instance shares them and looks entries up by id. toolState belongs to
 * each instance and picks which title getTitle returns.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;
import ly.img.android.pesdk.linker.ConfigMap;
import ly.img.android.pesdk.ui.model.data.PanelData;
import ly.img.android.pesdk.ui.model.data.TitleData;

/**
 * State for general ui properties. Contains: Titles, panels and the tool state.
 */
public class UiState extends StateObservable<UiState.Event> {

    /**
     * Static, so every UiState instance and every caller read and change this same map; setTitles
     * swaps it out for all of them at once.
     */
    public static ConfigMap<TitleData> titles = new ConfigMap<TitleData>(TitleData.class);
    /**
     * Shared the same way as titles; UiStateMenu looks panels up here by id when it pushes tools.
     */
    public static ConfigMap<PanelData> panels = new ConfigMap<PanelData>(PanelData.class);
    public String toolState;

    public UiState() {
        super(Event.class);
    }

    public static void addPanel(PanelData panelData) {
        panels.add(panelData);
    }

    public static void addTitle(TitleData titleData) {
        titles.add(titleData);
    }

    public static PanelData getPanelData(String panelId) {
        return panels.get(panelId);
    }

    public static void setPanels(ConfigMap<PanelData> panels) {
        UiState.panels = panels;
    }

    public static void setTitles(ConfigMap<TitleData> titles) {
        UiState.titles = titles;
    }

    public TitleData getTitle() {
        return titles.get(this.toolState);
    }

    public String getToolState() {
        return toolState;
    }

    public void setToolState(String toolState) {
        this.toolState = toolState;
    }

    /**
     * Copies the id of the panel on top of the menu's tool stack; the menu must be bound first,
     * since its stack is built in onBind.
     */
    public void setToolState(UiStateMenu uiStateMenu) {
        this.toolState = uiStateMenu.getCurrentPanelData().getId();
    }

    @StateEvents
    public enum Event {
        TOOL_MODE
    }
}
