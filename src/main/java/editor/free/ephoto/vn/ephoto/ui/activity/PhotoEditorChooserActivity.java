/*
 * Hosts the gallery fragment for choosing a photo to edit and connects the crop and save steps. A
 * crop result (request 129) opens ImageSaveActivity for request 128. A successful return from the
 * save screen reloads the gallery so the new file appears.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.text.metal.effect.R;

import app.timeline.GalleryFragment;

public class PhotoEditorChooserActivity extends BaseActivity {

  @Override
  public int getPagerType() {
    return R.id.content_frame;
  }

  @Override public int getLayoutId() {
    return R.layout.photo_editor_chooser_view;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A fragment already exists after the activity is recreated, so a new gallery is added only on
    // first start.
    if (pagerAdapter.getCurrentFragment() == null) {
      Fragment fragment = new GalleryFragment();
      pagerAdapter.showFragment(fragment);
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, PhotoEditorChooserActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 129: cropping finished
    if (requestCode == 129) {
      if(resultCode == RESULT_OK) {
        // open the save screen
        String resultImagePath = data.getStringExtra("RESULT_IMAGE_PATH");
        String sourceImagePath = data.getStringExtra("SOURCE_IMAGE_PATH");

        ImageSaveActivity.launchForResult(this, 128, resultImagePath, "");
      }
    }
    // 128: returned from the save screen
    else if (requestCode == 128) {
      if (resultCode == RESULT_OK) {
        // The fragment is looked up in the container whose id getPagerType returns.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getPagerType());
        if (fragment != null && fragment instanceof GalleryFragment) {
          ((GalleryFragment) fragment).reloadImages();
        }
      }
    }
  }

}
