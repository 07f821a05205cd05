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
 * Binds the dialog's view fields, including the second grid for search results and the no-data
 * view.
 */
public class DialogListRatioOptionFragment_ViewBinding implements Unbinder {
  public DialogListRatioOptionFragment_ViewBinding(DialogListRatioOptionFragment target, View source) {
    target.recyclerView = c_2.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The layout id is spelled searchResultRecycleView while the field is
    // searchResultRecyclerView.
    target.searchResultRecyclerView = c_2.b(source, R.id.searchResultRecycleView, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.textView = c_2.b(source, R.id.textView, "field 'textView'", TextView.class);
    target.progressBar = c_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchView = c_2.b(source, R.id.search_view, "field 'searchView'", WidgetSearchView.class);
    // noData is bound as a plain View because only its visibility is changed.
    target.noData = c_2.a(source, R.id.no_data, "field 'noData'");
  }
}
