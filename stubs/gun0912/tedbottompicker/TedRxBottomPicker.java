// Stand-in for TedBottomPicker gun0912.tedbottompicker.TedRxBottomPicker: lets the user pick an
// image on the device. Instead of the library's bottom sheet it opens the system image picker
// (through a headless fragment) and emits the picked image's Uri; a cancelled pick emits nothing.
package gun0912.tedbottompicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class TedRxBottomPicker {
    private TedRxBottomPicker() {
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final FragmentActivity activity;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** The system picker is the gallery itself, so a gallery tile has nothing to add. */
        public Builder showGalleryTile(boolean showGalleryTile) {
            return this;
        }

        public Single<Uri> show() {
            return Single.create(emitter -> {
                PickFragment fragment = new PickFragment();
                fragment.emitter = emitter;
                activity.getSupportFragmentManager().beginTransaction()
                        .add(fragment, PickFragment.TAG).commitNow();
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE);
                fragment.startActivityForResult(pick, PickFragment.REQUEST_PICK);
            });
        }
    }

    /** Receives the pick's result for show(); not part of the library's API. */
    public static class PickFragment extends Fragment {
        static final String TAG = "TedRxBottomPicker";
        static final int REQUEST_PICK = 0x7ED;

        SingleEmitter<Uri> emitter;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null && emitter != null) {
                emitter.onSuccess(data.getData());
            }
            emitter = null;
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
