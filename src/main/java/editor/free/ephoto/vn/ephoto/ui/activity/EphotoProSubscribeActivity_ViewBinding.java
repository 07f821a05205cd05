/*
 * Binds EphotoProSubscribeActivity's three button fields and wires each to its handler. btn_try
 * calls tryInNextVersion, btn_not_try calls notTryInNextVersion, and btn_consume calls
 * consumeMonthlyPro. Each view is stored in its field before its listener is set, so onCreate can
 * change the visibility of btnTry and btnNotTry.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EphotoProSubscribeActivity_ViewBinding implements Unbinder {
    public EphotoProSubscribeActivity_ViewBinding(EphotoProSubscribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EphotoProSubscribeActivity_ViewBinding(final EphotoProSubscribeActivity target, View source) {
        View view;
        // The description string is used in the error thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_try, "field 'btnTry' and method 'tryInNextVersion'");
        target.btnTry = view;
        // Debouncing drops repeat taps until the first click is handled, so one tap starts one
        // subscribe flow.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tryInNextVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_not_try, "field 'btnNotTry' and method 'notTryInNextVersion'");
        target.btnNotTry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notTryInNextVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_consume, "field 'btnConsume' and method 'consumeMonthlyPro'");
        target.btnConsume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.consumeMonthlyPro();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
