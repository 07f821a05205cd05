package ly.img.android.pesdk.ui.widgets;

/**
 * Event bridge for EditorRootView: touch is turned off and on as an export starts and ends.
 */
@Deprecated
public class $EditorRootView_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread<EditorRootView>, ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread<EditorRootView> {

    /**
     * If an event is already flagged in initStates, a newly added object gets its handler once on
     * the main thread instead of waiting for the next event.
     */
    @Override
    public synchronized void add(Object o) {
        final EditorRootView object = (EditorRootView) o;
        super.add(object);
        if (initStates[findId("ProgressState_EXPORT_START")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onDisableStateChanged(getProgressState());
                }
            });
        }
        // When both START and FINISH are flagged, onDisableStateChanged runs twice with the same
        // state.
        if (initStates[findId("ProgressState_EXPORT_FINISH")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onDisableStateChanged(getProgressState());
                }
            });
        }
    }

    @Override
    public void $callEvent_ProgressState_EXPORT_START_MainThread(EditorRootView object) {
        object.onDisableStateChanged(getProgressState());
    }

    @Override
    public void $callEvent_ProgressState_EXPORT_FINISH_MainThread(EditorRootView object) {
        object.onDisableStateChanged(getProgressState());
    }
}
