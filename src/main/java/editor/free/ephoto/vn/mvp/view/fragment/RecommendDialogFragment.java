package editor.free.ephoto.vn.mvp.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RecommendDialogItem;

import java.util.ArrayList;

/**
 * The effects the server recommends on opening the home screen; a tap opens the effect.
 * Entries without an effect (the ad entry) are not listed.
 */
public class RecommendDialogFragment extends DialogFragment {

    public ArrayList<RecommendDialogItem> items = new ArrayList<>();

    public static void showRecommendDialog(FragmentManager fragmentManager, ArrayList<RecommendDialogItem> items) {
        RecommendDialogFragment fragment = new RecommendDialogFragment();
        for (RecommendDialogItem item : items) {
            if (item.getEffectItem() != null) {
                fragment.items.add(item);
            }
        }
        if (!fragment.items.isEmpty()) {
            Bundle arguments = new Bundle();
            arguments.putParcelableArrayList("items", fragment.items);
            fragment.setArguments(arguments);
            fragment.show(fragmentManager, RecommendDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The items come back from the arguments, which the framework keeps when it rebuilds the
        // fragment, e.g. on rotation.
        items = getArguments().getParcelableArrayList("items");
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getContent();
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.recommend_title)
                .setItems(names, (dialog, which) -> EffectDetailActivity.start(getActivity(), items.get(which).getEffectItem()))
                .create();
    }
}
