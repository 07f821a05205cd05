/*
 * Links the search action in TimelineActivity's view tree to onSearch after the base drawer
 * bindings are applied; the one-argument constructor binds against the window's decor view.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimelineActivity_ViewBinding extends BaseDrawerActivity_ViewBinding {

    public TimelineActivity_ViewBinding(TimelineActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TimelineActivity_ViewBinding(final TimelineActivity target, View source) {
        super(target, source);
        View view;

        // findRequiredView fails if actionSearch is not in the source view tree, and the
        // debouncing listener ignores clicks that come too close together.
        view = Utils.findRequiredView(source, R.id.actionSearch, "method 'onSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearch();
            }
        });
    }
}
