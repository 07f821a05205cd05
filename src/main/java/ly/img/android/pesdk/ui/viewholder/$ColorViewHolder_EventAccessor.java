/*
 * Routes color pipette state events to ColorViewHolder rows on the main thread. Registering a
 * holder through add stores it with the base set. Then, for the position and smooth color events
 * whose entry in initStates is set, it posts the matching callback once so the new row catches up.
 * The three callEvent methods map each event to holder callbacks, and a reverted state runs both.
 */
package ly.img.android.pesdk.ui.viewholder;

import ly.img.android.events.$EventCall_ColorPipetteState_POSITION_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread;
import ly.img.android.events.$EventCall_ColorPipetteState_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.ui.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $ColorViewHolder_EventAccessor extends $EventSet implements $EventCall_ColorPipetteState_POSITION_MainThread<ColorViewHolder>, $EventCall_ColorPipetteState_STATE_REVERTED_MainThread<ColorViewHolder>, $EventCall_ColorPipetteState_SMOOTH_COLOR_MainThread<ColorViewHolder>{
    @Override
    public synchronized void add(Object object) {
        final ColorViewHolder func = (ColorViewHolder) object;

        super.add(func);

        // findId turns the event name into an index into initStates. Each flag is checked on its
        // own, so zero, one or both callbacks may be posted.
        if (initStates[findId(("ColorPipetteState_POSITION"))]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    func.onPositionChanged();
                }
            });
        }
        if (initStates[findId(("ColorPipetteState_SMOOTH_COLOR"))]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    func.onColorValueChanged();
                }
            });
        }
    }

    @Override
    public void $callEvent_ColorPipetteState_POSITION_MainThread(ColorViewHolder func) {
        func.onPositionChanged();
    }

    @Override
    public void $callEvent_ColorPipetteState_SMOOTH_COLOR_MainThread(ColorViewHolder func) {
        func.onColorValueChanged();
    }

    @Override
    public void $callEvent_ColorPipetteState_STATE_REVERTED_MainThread(ColorViewHolder func) {
        // A reverted state refreshes both values, in the same order add uses: position first, then
        // color.
        func.onPositionChanged();
        func.onColorValueChanged();
    }
}
