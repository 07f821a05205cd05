package editor.free.ephoto.vn.ephoto.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;

@RunWith(RobolectricTestRunner.class)
public class ImglyUseCaseTest {

    /** The Intent the editor is started with, as it arrives in the editor's process. */
    private static Intent startEditor(Activity caller) {
        // ImageUploadingFragmentTest expects the editor's start under this same request code.
        ImglyUseCase.startEditor(caller, "/sdcard/Pictures/in.jpg", "/sdcard/ephoto", "ephoto_", 11112);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(11112, started.requestCode);
        // The Intent is round-tripped through a Parcel so the settings are read as the editor
        // receives them, as a new object rather than the one the launcher built.
        Parcel parcel = Parcel.obtain();
        started.intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras hold the editor SDK's Parcelables. The SDK's class loader is set before
        // reading them back.
        received.setExtrasClassLoader(SettingsList.class.getClassLoader());
        return received;
    }

    @Test
    public void launcherPassesInputOutputPrefixAndSavePolicyToTheEditor() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = startEditor(caller);

        assertEquals(PhotoEditorActivity.class.getName(), intent.getComponent().getClassName());
        SettingsList settings = intent.getParcelableExtra(ImgLyActivity.SETTINGS_LIST);
        assertEquals("/sdcard/Pictures/in.jpg", settings.getSettingsModel(EditorLoadSettings.class).getImageSourcePath());
        EditorSaveSettings saveSettings = settings.getSettingsModel(EditorSaveSettings.class);
        assertEquals("/sdcard/ephoto", saveSettings.outputFolderPath);
        assertEquals("ephoto_", saveSettings.filePrefix);
        // The source image is kept, and an output file is always written.
        assertEquals(EditorSaveSettings.SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT, saveSettings.getSavePolicy());
    }

    @Test
    public void editorRefusesWithoutLicenceAndReturnsNoResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = startEditor(caller);

        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();

        // Without a licence, the editor finishes at once with no state handler. It returns
        // RESULT_CANCELED with no data, and its toast mentions LICENSE.
        assertTrue(editor.isFinishing());
        assertNull(editor.getStateHandler());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        assertNull(shadowOf(editor).getResultIntent());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("LICENSE"));
    }
}
