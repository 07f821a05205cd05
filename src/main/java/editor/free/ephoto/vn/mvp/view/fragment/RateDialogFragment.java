package editor.free.ephoto.vn.mvp.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.text.metal.effect.R;

import app.common.util.AppUtils;

/**
 * Asked after the user said they enjoy the app: rate it on the store page of this app.
 */
public class RateDialogFragment extends DialogFragment {

    /**
     * Tagged with the class's simple name, so the FragmentManager can find the shown dialog by
     * that tag.
     */
    public static void showRateDialog(FragmentManager fragmentManager) {
        new RateDialogFragment().show(fragmentManager, RateDialogFragment.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> AppUtils.openMarket(getActivity(), getActivity().getPackageName()))
                .setNegativeButton(R.string.not_now, null)
                .create();
    }
}
