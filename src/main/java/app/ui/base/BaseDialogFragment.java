/*
 * Base for full-screen dialog fragments that pair each dialog with a presenter. On attach the
 * subclass creates the presenter and sets up views; onCreateView inflates getLayoutId and binds
 * views, onActivityCreated wires the back button, and onResume calls loadData. The dialog window
 * is made transparent, full screen and given a translucent status bar, once when the dialog is
 * built and again in onStart. On pause the fragment clears its event-bus state and hides the
 * keyboard; on destroy it detaches the presenter and on detach drops the context.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.event.bus.EventBus;
import app.presenter.BasePresenter;

public abstract class BaseDialogFragment<T extends BasePresenter> extends DialogFragment implements BasePresenter.PresenterView {

    public final String tag = BaseDialogFragment.class.getSimpleName();

    public Context context;
    public T presenter;

    /**
     * Called during attach; the result is stored through setPresenter.
     */
    public abstract T createPresenter(Context context);

    public final void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public abstract void initViews();

    public abstract int getLayoutId();


    /**
     * Called from onResume, after the views are set up
     */
    public abstract void loadData();

    /**
     * Layouts without a backButton view are left as they are; otherwise a tap dismisses the
     * dialog.
     */
    public void setupBackButton(View rootView) {
        View btnBack = rootView.findViewById(R.id.backButton);
        if (btnBack != null) {
            btnBack.setOnClickListener(v -> dismiss());
        }
    }

    public BaseDialogFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.logDebug(tag, "onActivityCreated");
        // Runs after onCreateView, so getView already holds the inflated layout.
        setupBackButton(getView());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger2.logDebug(tag, "onAttach context");
        this.context = context;
        // When hosted by an activity, super.onAttach(context) dispatches to onAttach(Activity),
        // which already created the presenter, so this branch runs only without a host activity
        // and avoids building it twice.
        if (getActivity() == null) {
            setPresenter(createPresenter(context));
            initViews();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logger2.logDebug(tag, "onAttach activity");
        this.context = activity;
        // This path gives the presenter the application context, not the activity.
        setPresenter(createPresenter(this.context.getApplicationContext()));
        initViews();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the context stored at attach, so this must run after onAttach.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // At this point the view usually does not exist yet, so only the window flag is
            // applied; onStart repeats the call once the layout is in place.
            setupStatusBar(dialog.getWindow());
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        Logger2.logDebug(tag, "destroy is true");
        // Detaches the presenter before the base class tears down the fragment.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the context at detach keeps the fragment from holding on to its former host.
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs EventBus.dispose for this fragment on every pause, the counterpart to loadData on
        // every resume.
        EventBus.dispose(this);
        AppUtils.hideCurrentKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }


    public T getPresenter() {
        return presenter;
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Re-applies the full-screen size and status bar now that the view exists and the
            // layoutStatusBar placeholder can be found.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            setupStatusBar(dialog.getWindow());
        }
    }

    /**
     * From Lollipop on, the status bar is made translucent and the placeholder view shown to pad
     * the content; on older versions the placeholder is hidden. If the view is absent only the
     * flag is set.
     */
    public final void setupStatusBar(Window win) {
        final View statusBar = getView() != null ? getView().findViewById(R.id.layoutStatusBar) : null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (statusBar != null) {
                statusBar.setVisibility(View.VISIBLE);
            }
        } else {
            if (statusBar != null) {
                statusBar.setVisibility(View.GONE);
            }
        }
    }

}
