/*
 * Like SimplePresenter: an empty view contract and only the base presenter's lifecycle handling.
 */
package app.presenter;

import android.content.Context;

public class SimplePresenter2 extends BasePresenter<SimplePresenter2.SimpleView2> {

    public interface SimpleView2 extends PresenterView {

    }

    public SimplePresenter2(Context context) {
        super(context);
    }
}
