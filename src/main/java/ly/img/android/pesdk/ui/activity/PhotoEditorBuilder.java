package ly.img.android.pesdk.ui.activity;

import android.app.Activity;
import android.content.Intent;

import ly.img.android.pesdk.backend.model.state.manager.SettingsList;

/**
 * Starts the PhotoEditorActivity with a SettingsList.
 */
public class PhotoEditorBuilder {
    public final Activity activity;
    public SettingsList settingsList;

    public PhotoEditorBuilder(Activity activity) {
        this.activity = activity;
    }

    public PhotoEditorBuilder setSettingsList(SettingsList settingsList) {
        this.settingsList = settingsList;
        return this;
    }

    public Intent createIntent() {
        // A null settingsList is put as a null extra; createStateHandler then starts with a new
        // SettingsList.
        return new Intent(activity, PhotoEditorActivity.class).putExtra(ImgLyActivity.SETTINGS_LIST, settingsList);
    }

    /** The result comes back to the caller's onActivityResult with this request code. */
    public void startActivityForResult(Activity caller, int requestCode) {
        // The Intent is built on the builder's activity, but the result goes to caller.
        caller.startActivityForResult(createIntent(), requestCode);
    }
}
