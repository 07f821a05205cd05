package ly.img.android.pesdk.ui.widgets;

/**
 * Event bridge for ToolContainer: it attaches the panels of the tool stack when the stack changes.
 */
@Deprecated
public class $ToolContainer_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_UiStateMenu_TOOL_STACK_CHANGED_MainThread<ToolContainer> {

    @Override
    public synchronized void add(Object o) {
        final ToolContainer object = (ToolContainer) o;
        super.add(object);
        // A container added after the stack has changed gets onToolStackChanged once on the main
        // thread, so its panels match the current stack.
        if (initStates[findId("UiStateMenu_TOOL_STACK_CHANGED")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onToolStackChanged(getUiStateMenu());
                }
            });
        }
    }

    @Override
    public void $callEvent_UiStateMenu_TOOL_STACK_CHANGED_MainThread(ToolContainer object) {
        object.onToolStackChanged(getUiStateMenu());
    }
}
