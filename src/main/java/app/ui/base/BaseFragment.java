/*
 * Base for plain fragments backed by a presenter. On attach it stores the context, creates the
 * presenter from the application context, then calls readIntentExtras and initViews in that order;
 * onCreateView inflates getLayoutId and binds views, onActivityCreated runs setupViews, and every
 * onResume calls loadData. Pausing clears the fragment's event-bus state and hides the keyboard,
 * destroying detaches the presenter, and detaching drops the context.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseActivity;

import app.common.util.AppUtils;
import app.event.bus.EventBus;
import app.presenter.BasePresenter;

/**
 * Single Fragment class to be used as a base
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BasePresenter.PresenterView {

    /**
     * Set from layoutFailed in setupViews; null when the layout has no such view.
     */
    public View failedView;
    public Context context;
    public T presenter;
    /**
     * Receives the application context, so the presenter does not hold the activity.
     */
    public abstract T createPresenter(Context context);

    public final void setPresenter(T presenter) {
        this.presenter = presenter;
    }

    /**
     * Reads the fragment's arguments on attach, like BaseActivity.readIntentExtras
     */
    public void readIntentExtras() {}
    public void initViews() {}
    public abstract int getLayoutId();
    /**
     * Set up views before binding to data
     */
    public void setupViews(View rootView) {
        View progressBar = rootView.findViewById(R.id.progressBar);
        // Subclasses that override setupViews should call it to keep failedView and the back
        // button wired.
        failedView = rootView.findViewById(R.id.layoutFailed);

        View btnBack = rootView.findViewById(R.id.backButton);
        if (btnBack != null) {
            // The back button goes through goBack, so it only acts inside a BaseActivity.
            btnBack.setOnClickListener(v -> goBack());
        }
    }

    /**
     * Called from onResume, after the views are set up
     */
    public abstract void loadData();

    public BaseFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so getView holds the inflated layout.
        setupViews(getView());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The presenter exists before readIntentExtras and initViews run, so both may use it.
        setPresenter(createPresenter(context.getApplicationContext()));
        readIntentExtras();
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // A null check covers subclasses that return no presenter.
            presenter.detach();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause runs EventBus.dispose for this fragment and hides any open keyboard.
        EventBus.dispose(this);
        AppUtils.hideCurrentKeyboard(getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public T getPresenter() {
        return presenter;
    }

    public void goBack() {
        // Outside a BaseActivity host the call does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onBackPressed();
        }
    }
}
