/*
 * Assigns the four view fields of BottomSheetDialogListRatioOptionFragment from an inflated layout
 * by resource id. Each findRequiredViewAsType call throws if the id is not found or the view is
 * not of the given class, and names the quoted field in its message; unbind does nothing.
 */
package editor.free.ephoto.vn.mvp.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.mvp.view.widget.WidgetSearchView;

import butterknife.internal.Utils;

public class BottomSheetDialogListRatioOptionFragment_ViewBinding implements Unbinder {
  public BottomSheetDialogListRatioOptionFragment_ViewBinding(BottomSheetDialogListRatioOptionFragment target,
      View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", WidgetSearchView.class);
  }

    @Override
    public void unbind() {
    }
}
