/*
 * Base fragment that inflates a subclass's layout, binds it with ButterKnife, and switches between
 * a progress bar and a failure layout. Subclasses supply the layout id and read their arguments in
 * initData, which runs from onAttach before any view exists. A paused flag defers loading-state
 * changes: the latest state requested while paused is kept and replayed on resume.
 */
package app.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.common.util.Logger2;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

public abstract class LoadingFragment extends Fragment {
    public final String TAG = LoadingFragment.class.getSimpleName();
    public ProgressBar progressBar;
    public View failedLayout;
    public Context appContext;
    public boolean isPaused;
    /**
     * Null means nothing is pending; only the last state requested while paused is kept.
     */
    private Boolean pendingLoadingState;

    public void initView(View rootView) {
        if (rootView == null)
            return;
        // The progress bar is looked up through getView() rather than rootView, so this needs the
        // fragment's view to be set already, as it is when called from onActivityCreated.
        progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        failedLayout = rootView.findViewById(R.id.layoutFailed);
        if (failedLayout != null) {
            failedLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Both outcomes hide the progress bar; true also hides the failure layout, and false shows it.
     * Missing views are skipped, so layouts without them still work.
     */
    public void updateLoadingState(boolean isSuccess) {
        if (isPaused) {
            pendingLoadingState = isSuccess;
            return;
        }
        if (isSuccess) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (failedLayout != null) {
                failedLayout.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (failedLayout != null) {
                failedLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the context stored in onAttach, so it is null before attach and after detach.
     */
    @Override
    public Context getContext() {
        return appContext;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView(getView());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context;
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        appContext = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.logVerbose(TAG, "onPause");
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (pendingLoadingState != null) {
            // Copied and cleared before the call so that updateLoadingState, with isPaused now
            // false, applies the state instead of storing it again.
            boolean state = pendingLoadingState;
            pendingLoadingState = null;
            updateLoadingState(state);
        }
        Logger2.logVerbose(TAG, "onResume");
    }

    public abstract int getLayoutId();

    public abstract void initData();
}
