/*
 * Fills LoadingDialogFragment's retry button, progress ring, two text views and ad container from
 * the dialog's layout; each lookup is required, so a missing or mistyped view throws while
 * binding, and unbind leaves the fields as they are.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.widget.CustomTextView;

import butterknife.internal.Utils;

import flepsik.github.com.progress_ring.ProgressRingView;

public class LoadingDialogFragment_ViewBinding implements Unbinder {
    public LoadingDialogFragment_ViewBinding(LoadingDialogFragment target, View source) {
        target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", Button.class);
        target.circleProcess = Utils.findRequiredViewAsType(source, R.id.circleProcess, "field 'circleProcess'", ProgressRingView.class);
        target.processText = Utils.findRequiredViewAsType(source, R.id.processText, "field 'processText'", CustomTextView.class);
        target.textDes = Utils.findRequiredViewAsType(source, R.id.textDes, "field 'textDes'", CustomTextView.class);
        // The ad container is bound as a plain View, so any view type with that id is accepted.
        target.layoutAds = Utils.findRequiredView(source, R.id.layoutAdmobNativeWidget, "field 'layoutAds'");
    }

    public void unbind() {
    }
}
