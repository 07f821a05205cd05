/*
 * Binds the recycler view for BaseRecyclerFragment by id; findRequiredViewAsType throws if the
 * view is missing or of another type, and the field-name string appears in that error.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class BaseRecyclerFragment_ViewBinding implements Unbinder {
    public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    public void unbind() {
    }
}
