/*
 * Assigns the six view fields of DialogListRatioOptionFragment, including both recycler views and
 * the no-data view, from an inflated layout by resource id. findRequiredViewAsType throws if an id
 * is missing or the view has another class, and names the quoted field in its message; unbind does
 * nothing.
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

public class DialogListRatioOptionFragment_ViewBinding implements Unbinder {
  public DialogListRatioOptionFragment_ViewBinding(DialogListRatioOptionFragment target, View source) {
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.searchResultRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchResultRecycleView, "field 'searchResultRecyclerView'", RecyclerView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", WidgetSearchView.class);
    // noData is kept as a plain View, so only its presence is checked, not its class.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
  }

    @Override
    public void unbind() {
    }
}
