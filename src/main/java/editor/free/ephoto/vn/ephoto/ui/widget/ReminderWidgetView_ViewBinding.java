/*
 * Generated ButterKnife glue run by ButterKnife.bind(ReminderWidgetView). It assigns the badge
 * TextView R.id.numNew to the widget, searching from the widget itself.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class ReminderWidgetView_ViewBinding implements Unbinder {
    public ReminderWidgetView_ViewBinding(ReminderWidgetView target) {
        this(target, target);
    }

    public ReminderWidgetView_ViewBinding(ReminderWidgetView target, View source) {
        // Throws, naming mNumNew, if the reminder layout has no TextView with that id.
        target.mNumNew = Utils.findRequiredViewAsType(source, R.id.numNew,
                "field 'mNumNew'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
