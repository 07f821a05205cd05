package app.timeline;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.EphotoProEffectActivity;

/**
 * Shown on the first skip of a PRO effect: the created image, and a last offer to watch the ad
 * that unlocks it.
 */
public class VideoRewardDialog extends DialogFragment {

    /**
     * The image address travels in the arguments, so it survives the system recreating the
     * fragment.
     */
    public static VideoRewardDialog newInstance(String image) {
        VideoRewardDialog dialog = new VideoRewardDialog();
        Bundle bundle = new Bundle();
        bundle.putString("image", image);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setAdjustViewBounds(true);
        // getArguments is non-null only for a dialog built through newInstance.
        Glide.with(this).load(getArguments().getString("image")).into(imageView);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.video_reward_title)
                .setView(imageView)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> {
                    // The watch-ad button acts only inside EphotoProEffectActivity. In any other
                    // host, pressing it just closes the dialog.
                    if (getActivity() instanceof EphotoProEffectActivity) {
                        ((EphotoProEffectActivity) getActivity()).watchAd();
                    }
                })
                .setNegativeButton(R.string.skip, null)
                .create();
    }
}
