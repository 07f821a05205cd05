/*
 * Fills CategoryItemView's four view fields by looking up the header image, title, root and
 * install-icon views by id. Each lookup throws if the id is missing or the view has the wrong
 * type, so the layout must keep these ids.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.text.metal.effect.R;

public class CategoryItemView_ViewBinding implements Unbinder {
    public CategoryItemView_ViewBinding(CategoryItemView target) {
        // The one-argument form searches the target itself, which already holds the inflated
        // children.
        this(target, target);
    }

    public CategoryItemView_ViewBinding(CategoryItemView target, View source) {
        target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.headerImage, "field 'mHeaderView'", ImageView.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        target.mImageInstallStatus = Utils.findRequiredViewAsType(source, R.id.ic_install, "field 'mImageInstallStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
