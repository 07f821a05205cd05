/*
 * Bottom-sheet fragment base that creates its presenter on attach, inflates and binds the
 * subclass's layout, reloads data on every resume and detaches the presenter on destroy.
 * Subclasses supply the presenter, its setup, the loading step and the layout id; initPresenter
 * runs right after the presenter is set.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.event.bus.EventBus;
import app.presenter.BasePresenter;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class PresenterFragment<T extends BasePresenter> extends BottomSheetDialogFragment implements BasePresenter.PresenterView {

    public final String tag = PresenterFragment.class.getSimpleName();
    public Context context;
    public T presenter;

    public final void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    public void setupBackButton(View view) {
        View backButton = view.findViewById(R.id.backButton);
        if (backButton != null) {
            // The back button is optional in the layout; when present it dismisses the sheet.
            backButton.setOnClickListener(v -> this.dismiss());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger2.logDebug(tag, "onActivityCreated");
        // getView() is the root returned by onCreateView.
        setupBackButton(getView());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Logger2.logDebug(tag, "onAttach activity");
        context = activity;
        // Built with the application context, while context itself still holds the activity.
        setPresenter(createPresenter(context.getApplicationContext()));
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        Logger2.logDebug(tag, "destroy is true");
        if (presenter != null) {
            // Detaching before super cancels pending presenter callbacks and clears its view.
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause releases this fragment from EventBus and hides the keyboard; loadData runs
        // again on every resume.
        EventBus.dispose(this);
        AppUtils.hideCurrentKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    public abstract T createPresenter(Context context);

    public abstract void initPresenter();

    public abstract void loadData();

    public abstract int getLayoutId();

    public T getPresenter() {
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger2.logDebug(tag, "onAttach context");
        this.context = context;
        // The framework's onAttach(Context) forwards to onAttach(Activity) when an activity hosts
        // the fragment, which already built the presenter; this branch covers attaching without
        // one.
        if (getActivity() == null) {
            setPresenter(createPresenter(context));
            initPresenter();
        }
    }
}
