package ly.img.android.pesdk.ui.widgets;

/**
 * Event bridge for ProgressView: the export start, end and progress reach it on the main thread.
 */
@Deprecated
public class $ProgressView_EventAccessor extends ly.img.android.pesdk.ui.events.$EventSet implements ly.img.android.events.$EventCall_ProgressState_EXPORT_START_MainThread<ProgressView>, ly.img.android.events.$EventCall_ProgressState_EXPORT_FINISH_MainThread<ProgressView>, ly.img.android.events.$EventCall_ProgressState_EXPORT_PROGRESS_MainThread<ProgressView> {

    @Override
    public synchronized void add(Object o) {
        final ProgressView object = (ProgressView) o;
        super.add(object);
        // Flagged events are replayed once to a newly added view on the main thread.
        if (initStates[findId("ProgressState_EXPORT_START")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onExportStateChanged(getProgressState());
                }
            });
        }
        // When START and FINISH are both flagged, onExportStateChanged is called twice.
        if (initStates[findId("ProgressState_EXPORT_FINISH")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onExportStateChanged(getProgressState());
                }
            });
        }
        // The progress replay is issued after the state replays.
        if (initStates[findId("ProgressState_EXPORT_PROGRESS")]) {
            ly.img.android.pesdk.utils.ThreadUtils.runOnMainThread(new ly.img.android.pesdk.utils.ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onExportProgressChanged(getProgressState());
                }
            });
        }
    }

    @Override
    public void $callEvent_ProgressState_EXPORT_START_MainThread(ProgressView object) {
        object.onExportStateChanged(getProgressState());
    }

    @Override
    public void $callEvent_ProgressState_EXPORT_FINISH_MainThread(ProgressView object) {
        object.onExportStateChanged(getProgressState());
    }

    @Override
    public void $callEvent_ProgressState_EXPORT_PROGRESS_MainThread(ProgressView object) {
        object.onExportProgressChanged(getProgressState());
    }
}
