/*
 * Presenter with an empty view contract that adds nothing to the base lifecycle and disposables.
 */
package app.presenter;

import android.content.Context;

public class SimplePresenter extends BasePresenter<SimplePresenter.SimpleView> {

    public interface SimpleView extends PresenterView {

    }

    public SimplePresenter(Context context) {
        super(context);
    }
}
