package editor.free.ephoto.vn.mvp.ui.callback;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.common.util.AppUtils;

import io.reactivex.Observable;

/**
 * Tells whether the soft keyboard covers the screen (true while it is open), so that the screen
 * can hide its banner meanwhile. Emits on each change of the window's visible frame.
 */
public class KeyboardVisibilityObservable {

    public static Observable<Boolean> observe(Context context) {
        Activity activity = AppUtils.getActivity(context);
        View root = activity.findViewById(android.R.id.content);
        // distinctUntilChanged drops repeats, so the many layout passes emit only when the
        // keyboard opens or closes.
        return Observable.<Boolean>create(emitter -> {
            ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getRootView().getHeight();
                // The keyboard counts as open when more than 15% of the root height lies below the
                // visible frame: on a 2000px root, over 300px.
                emitter.onNext(height - frame.bottom > height * 0.15f);
            };
            root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            // Disposing the subscription removes the layout listener, so no callbacks outlive the
            // subscriber.
            emitter.setCancellable(() -> root.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
        }).distinctUntilChanged();
    }
}
