package app.presenter;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import l.a.h_2;
import l.a.z.b;

public class CountdownPresenter extends BasePresenter<CountdownPresenter.CountdownView> {

    public interface CountdownView extends PresenterView {
        void showCountdown(int second);
    }

    public CountdownPresenter(Context context) {
        super(context);
    }

    public void startCountdown() {
        // The ticks carry the values 0 to 3, and 3 - value gives the displayed 3, 2, 1, 0.
        // Changing the 4 or the 3 alone shifts where the countdown ends.
        addDisposable(h_2.b(1L, TimeUnit.SECONDS) // count down: 3 -> 2 -> 1 -> 0
                .b(4L)
                .b(b.b())
                .a(l.a.s.b.a.a())
                .b(second -> {
                    getView().showCountdown(3 - second.intValue());
                }));
    }
}
