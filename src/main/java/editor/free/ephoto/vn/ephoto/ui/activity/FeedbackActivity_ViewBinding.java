/*
 * Binds FeedbackActivity's message and email inputs by id and makes the feedback button call
 * feedBack through a debouncing listener, so repeated taps before the first is handled send a
 * single request.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        // A missing id throws at bind time, naming the field in the message.
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.messsage, "field 'mMessage'", EditText.class);
        target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.feedback, "method 'feedBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.feedBack();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
