/*
 * Butter Knife binding that runs the base binding, then finds the search field and progress bar in
 * the inflated view and assigns them to the fragment.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class SearchFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {

    public SearchFragment_ViewBinding(SearchFragment target, View source) {
        super(target, source);

        // Throws if either id is missing or has the wrong view type.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.buttonEditText, "field 'mEditText'", EditText.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarEditText, "field 'mProgressBar'", ProgressBar.class);
    }
}
