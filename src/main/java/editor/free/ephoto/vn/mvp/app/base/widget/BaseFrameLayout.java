package editor.free.ephoto.vn.mvp.app.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.event.bus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the form widgets: onWindowAttached runs when the view is attached, and onRelease, when
 * it is detached, disposes what the widget subscribed (its own disposables and its bus keys).
 */
public class BaseFrameLayout extends FrameLayout {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs after the superclass attach, so the view is already attached when subclasses
        // subscribe.
        onWindowAttached();
    }

    @Override
    public void onDetachedFromWindow() {
        // Released before the superclass detach, while the view is still attached.
        onRelease();
        super.onDetachedFromWindow();
    }

    public void onWindowAttached() {
    }

    public void onRelease() {
        // clear, not dispose, keeps the container usable, so disposables added after a later
        // reattach are still tracked.
        disposables.clear();
        EventBus.dispose(this);
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
