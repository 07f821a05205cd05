package editor.free.ephoto.vn.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.mvp.view.fragment.ImageUploadingFragment;

/**
 * Hosts ImageUploadingFragment for the effect in the "data" extra, and hands it the results of the
 * screens it starts from this activity (the photo editor).
 */
public class MVPImageUploadActivity extends BaseActivity {

    public static void start(Context context, EffectDetail effectDetail) {
        Intent intent = new Intent(context, MVPImageUploadActivity.class);
        intent.putExtra("data", effectDetail);
        context.startActivity(intent);
    }

    @Override
    public int getPagerType() {
        return R.id.content_frame;
    }

    @Override
    public int getLayoutId() {
        return R.layout.image_upload_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment is already restored; a new one is shown only on first
        // creation.
        if (pagerAdapter.getCurrentFragment() == null) {
            // A missing extra passes a null effect to newInstance.
            EffectDetail effectDetail = getIntent().getParcelableExtra("data");
            pagerAdapter.showFragment(ImageUploadingFragment.newInstance(effectDetail));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = pagerAdapter.getCurrentFragment();
        if (fragment != null) {
            // Screens started from the activity deliver their results here, so the fragment only
            // gets them through this call.
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
