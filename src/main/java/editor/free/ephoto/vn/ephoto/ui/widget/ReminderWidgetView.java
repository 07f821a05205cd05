package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import app.prefs.AppPrefs;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetListEffect;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows a badge with the number of effects the server reports after the stored newest effect id.
 * Each attach creates a fresh disposable container and starts the request on the io scheduler,
 * with results handled on the main thread. Detach disposes the container, so a reply that arrives
 * later changes nothing. A non-empty reply also moves the stored id forward, so the next request
 * counts only effects after that point.
 */
public class ReminderWidgetView extends FrameLayout {

    public TextView mNumNew;
    /**
     * Created in onAttachedToWindow, so loadNewEffectCount may only run after attach; before that
     * this is null.
     */
    public CompositeDisposable disposables;

    public ReminderWidgetView(Context context) {
        super(context);
        init();
    }

    public ReminderWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReminderWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        inflate(getContext(), R.layout.reminder_layout, this);
        ButterKnife.bind(this);
    }

    /**
     * Sends the stored newest effect id and shows how many effects come back, capped at 10. For
     * example, 14 items show "10", while 0 items set the text "0" and hide the badge.
     */
    public final void loadNewEffectCount() {
        Disposable disposable = AppClient.getClient(getContext())
                .create(GetListEffect.class)
                .numberListNewEffect(AppPrefs.getInstance(getContext()).getNewestEffectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (getContext() == null) return;
                    try {
                        EffectItem[] items = data.getEffect_list();
                        int numOfEff = items.length;
                        if (numOfEff > 10) {
                            numOfEff = 10;
                        }
                        if (numOfEff == 0) {
                            mNumNew.setVisibility(GONE);
                        } else {
                            mNumNew.setVisibility(VISIBLE);
                        }
                        mNumNew.setText(String.valueOf(numOfEff));
                        if (numOfEff > 0) {
                            // The first item's id becomes the id that the next request sends, so
                            // the same effects are not counted again.
                            String newestId = items[0].getId();
                            AppPrefs.getInstance(getContext()).setNewestEffectId(newestId);
                        }
                    } catch (Exception e) {
                        mNumNew.setVisibility(GONE);
                    }
                }, e -> {
                    if (getContext() != null) mNumNew.setVisibility(GONE);
                });
        disposables.add(disposable);
    }

    /**
     * Only hides the badge and leaves the stored id unchanged, so the next attach may show it
     * again.
     */
    public void hideNewCount() {
        mNumNew.setVisibility(GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        disposables = new CompositeDisposable();
        loadNewEffectCount();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the pending request before the view leaves the window, so its callbacks never
        // touch a detached view.
        disposables.dispose();
        super.onDetachedFromWindow();
    }
}
