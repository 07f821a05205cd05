package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import f.b.c_2;

public class ReminderWidgetView_ViewBinding implements Unbinder {
    public ReminderWidgetView_ViewBinding(ReminderWidgetView target) {
        this(target, target);
    }

    public ReminderWidgetView_ViewBinding(ReminderWidgetView target, View source) {
        target.mNumNew = c_2.b(source, R.id.numNew,
                "field 'mNumNew'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
