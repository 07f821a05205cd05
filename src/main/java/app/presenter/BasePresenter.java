/*
 * Base for presenters holding a view, a Context and a CompositeDisposable of every Rx
 * subscription; detach disposes them and clears the view, so no callback reaches a gone screen.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<T extends BasePresenter.PresenterView> {
    public T view;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Context context;

    public interface PresenterView {
    }

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void setView(T view) {
        this.view = view;
    }

    public T getView() {
        return view;
    }

    /**
     * After this the composite stays disposed, so any later addDisposable disposes the new
     * subscription at once; the presenter cannot be reused.
     */
    public void detach() {
        disposeAll();
        setView(null);
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    public final void disposeAll() {
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }
}
