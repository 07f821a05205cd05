/*
 * Presenter with no view methods of its own, relying wholly on the base presenter's handling.
 */
package app.presenter;

import android.content.Context;

public class SimplePresenter4 extends BasePresenter<SimplePresenter4.SimpleView4> {

    public interface SimpleView4 extends PresenterView {

    }

    public SimplePresenter4(Context context) {
        super(context);
    }
}
