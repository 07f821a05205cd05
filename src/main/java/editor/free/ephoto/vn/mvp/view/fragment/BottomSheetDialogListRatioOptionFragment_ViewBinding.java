package editor.free.ephoto.vn.mvp.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.mvp.view.widget.WidgetSearchView;

import f.b.c_2;

/**
 * Binds the fragment's view fields from the inflated layout by view id.
 */
public class BottomSheetDialogListRatioOptionFragment_ViewBinding implements Unbinder {
  public BottomSheetDialogListRatioOptionFragment_ViewBinding(BottomSheetDialogListRatioOptionFragment target,
      View source) {
    // The search view is bound here even though the fragment hides it.
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textView = c_2.b(source, R.id.textView, "field 'textView'", TextView.class);
    target.progressBar = c_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchView = c_2.b(source, R.id.search_view, "field 'searchView'", WidgetSearchView.class);
  }
}
