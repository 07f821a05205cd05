/*
 * Connects UiState listeners to the menu's tool-stack-changed and state-reverted events. Both
 * event callbacks push the current getUiStateMenu result into the listener through setToolState.
 */
package ly.img.android.pesdk.ui.model.state;

import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED;
import ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED;
import ly.img.android.pesdk.ui.events.$EventSet;

@Deprecated
public class $UiState_EventAccessor extends $EventSet
        implements
        $EventCall_UiStateMenu_TOOL_STACK_CHANGED<UiState>,
        $EventCall_UiStateMenu_STATE_REVERTED<UiState>
{

    @Override
    public synchronized void add(Object event) {
        // Anything that is not a UiState fails here with a ClassCastException. If the tool-stack
        // event has already been initialised, the listener gets the current menu state at once, so
        // a late listener does not wait for the next change.
        UiState uiState = (UiState)event;
        super.add(uiState);
        if(initStates[findId("UiStateMenu_TOOL_STACK_CHANGED")]) {
            uiState.setToolState(getUiStateMenu());
        }
    }

    @Override
    public void $callEvent_UiStateMenu_STATE_REVERTED(UiState listener) {
        listener.setToolState(getUiStateMenu());
    }

    @Override
    public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED(UiState listener) {
        listener.setToolState(getUiStateMenu());
    }

}
