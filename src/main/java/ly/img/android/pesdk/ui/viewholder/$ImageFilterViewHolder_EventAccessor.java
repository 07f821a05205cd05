/*
 * Forwards filter settings events to ImageFilterViewHolder rows on the main thread. Registering a
 * holder through add stores it with the base set. If the intensity entry in initStates is set, it
 * also posts one onValueChanged call so the row's value label is filled at once. Both the
 * intensity and the reverted-state events end in that same call, passing the settings from
 * getFilterSettings.
 */
package ly.img.android.pesdk.ui.viewholder;

import ly.img.android.events.$EventCall_FilterSettings_INTENSITY_MainThread;
import ly.img.android.events.$EventCall_FilterSettings_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.ui.filter.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $ImageFilterViewHolder_EventAccessor extends $EventSet implements $EventCall_FilterSettings_STATE_REVERTED_MainThread<ImageFilterViewHolder>, $EventCall_FilterSettings_INTENSITY_MainThread<ImageFilterViewHolder>{
    @Override
    public synchronized void add(Object object) {
        final ImageFilterViewHolder func = (ImageFilterViewHolder) object;

        super.add(func);

        if (initStates[findId(("FilterSettings_INTENSITY"))]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    func.onValueChanged(getFilterSettings());
                }
            });
        }
    }

    @Override
    public void $callEvent_FilterSettings_INTENSITY_MainThread(ImageFilterViewHolder func) {
        func.onValueChanged(getFilterSettings());
    }

    @Override
    public void $callEvent_FilterSettings_STATE_REVERTED_MainThread(ImageFilterViewHolder func) {
        func.onValueChanged(getFilterSettings());
    }
}
