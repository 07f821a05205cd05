package editor.free.ephoto.vn.ephoto.usecase;

import android.app.Activity;

import app.sticker.PhotoEditorLauncher;

/**
 * The app's way into the photo editor.
 */
public class ImglyUseCase {

    /**
     * Opens the editor on the image at sourcePath; the edited image is written to exportDir with the
     * given file prefix and comes back to the activity's onActivityResult with requestCode.
     */
    public static void startEditor(Activity activity, String sourcePath, String exportDir, String exportPrefix, int requestCode) {
        // The result comes back to the activity's onActivityResult. A fragment sees it only if the
        // activity forwards it, as MVPImageUploadActivity does.
        PhotoEditorLauncher.Companion.openEditorForFile(activity, sourcePath, exportDir, exportPrefix, requestCode);
    }
}
