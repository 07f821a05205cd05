package ly.img.android.pesdk.ui.widgets;

/**
 * Event bridge for ImgLyTitleBar: the title follows the tool on top of the stack.
 */
@Deprecated
public class $ImgLyTitleBar_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_UiStateMenu_ENTER_TOOL_MainThread<ImgLyTitleBar>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_TOOL_MainThread<ImgLyTitleBar>, ly.img.android.events.$EventCall_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread<ImgLyTitleBar> {

    @Override
    public synchronized void add(Object o) {
        final ImgLyTitleBar object = (ImgLyTitleBar) o;
        super.add(object);
        // Only ENTER_TOOL is replayed on add. A single onToolChanged call already shows the panel
        // now on top.
        if (initStates[findId("UiStateMenu_ENTER_TOOL")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onToolChanged(getUiStateMenu());
                }
            });
        }
    }

    @Override
    public void $callEvent_UiStateMenu_ENTER_TOOL_MainThread(ImgLyTitleBar object) {
        object.onToolChanged(getUiStateMenu());
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_TOOL_MainThread(ImgLyTitleBar object) {
        object.onToolChanged(getUiStateMenu());
    }

    @Override
    public void $callEvent_UiStateMenu_LEAVE_AND_REVERT_TOOL_MainThread(ImgLyTitleBar object) {
        object.onToolChanged(getUiStateMenu());
    }
}
