package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.widget.CustomTextView;

import flepsik.github.com.progress_ring.ProgressRingView;

/**
 * Waiting dialog: the progress ring fills over the given duration (ms) while a native ad shows.
 */
public class LoadingDialogFragment extends DialogFragment {
    public Button retryButton;
    public ProgressRingView circleProcess;
    public CustomTextView processText;
    public CustomTextView textDes;
    public View layoutAds;

    /**
     * The duration (ms) is kept in the arguments, so a recreated dialog fills over the same time.
     */
    public static LoadingDialogFragment newInstance(int duration) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putInt("duration", duration);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.image_uploading_processing_v2, container, false);
        // Binding has to happen here, because onViewCreated uses the bound views.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Progress runs from 0 to 1 and is shown truncated to a whole percent: 0.456 shows "45%".
        circleProcess.setListener(progress -> processText.setText((int) (progress * 100) + "%"));
        circleProcess.setAnimationDuration(getArguments().getInt("duration"));
        // The listener and the duration are set before the target of 1, so the fill uses both from
        // its start.
        circleProcess.setProgress(1f);
    }
}
