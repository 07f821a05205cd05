/*
 * Presenter whose view contract is empty; all behaviour comes from the base presenter's lifecycle.
 */
package app.presenter;

import android.content.Context;

public class SimplePresenter3 extends BasePresenter<SimplePresenter3.SimpleView3> {

    public interface SimpleView3 extends PresenterView {

    }

    public SimplePresenter3(Context context) {
        super(context);
    }
}
