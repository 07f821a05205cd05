/*
 * Extends the recycler binding with the required no-data view, which loadFavorites toggles.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class ListFavoriteFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {
    public ListFavoriteFragment_ViewBinding(ListFavoriteFragment target, View source) {
        super(target, source);

        target.mNoData = Utils.findRequiredView(source, R.id.noData, "field 'mNoData'");
    }
}
