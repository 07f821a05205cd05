package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.timeline.GalleryFragment;

import editor.free.ephoto.vn.ephoto.LicensedEditor;
import editor.free.ephoto.vn.ephoto.ui.widget.MediaItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuToolEditorItemView;

import ly.img.android.pesdk.ui.activity.ImgLyActivity;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The photo-editor tool of the drawer: a picture picked in its gallery opens the editor, which
 * refuses without a licence and returns no result, so the app is back on the gallery with nothing
 * started; behind the check the edited picture goes on to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditorChooserActivityTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void touch(MediaItemView item, int action) {
        long now = SystemClock.uptimeMillis();
        item.mMediaThumb.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    private PhotoEditorChooserActivity chooser;
    private GalleryFragment gallery;

    /** The drawer's photo-editor entry opens the chooser, where the picture is picked in the gallery. */
    private ShadowActivity.IntentForResult pickInGallery() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new MenuToolEditorItemView(host).performClick();
        idle(300);
        Intent open = shadowOf(host).getNextStartedActivity();
        chooser = Robolectric.buildActivity(PhotoEditorChooserActivity.class, open).setup().get();
        gallery = (GalleryFragment) chooser.pagerAdapter.getCurrentFragment();
        assertEquals(1, gallery.galleryAdapter.getItemCount());

        gallery.mRecyclerView.measure(0, 0);
        gallery.mRecyclerView.layout(0, 0, 600, 600);
        MediaItemView item = (MediaItemView) gallery.mRecyclerView.getChildAt(0);
        touch(item, MotionEvent.ACTION_DOWN);
        touch(item, MotionEvent.ACTION_UP);
        idle(200);

        ShadowActivity.IntentForResult toEditor = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(129, toEditor.requestCode);
        assertEquals(PhotoEditorActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        shadowOf(chooser).clearNextStartedActivities();
        return toEditor;
    }

    private static File pictures() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        return pictures;
    }

    @Test
    public void pickedPictureOpensTheEditorWhichRefusesAndTheGalleryStays() throws Exception {
        Files.copy(new File("stubs/server/data/files/red.png").toPath(), new File(pictures(), "beach.jpg").toPath());
        ShadowActivity.IntentForResult toEditor = pickInGallery();

        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, toEditor.intent).setup().get();
        assertTrue(editor.isFinishing());

        shadowOf(chooser).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertFalse(chooser.isFinishing());
        // no save screen follows a refused edit
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertEquals(1, gallery.galleryAdapter.getItemCount());
    }

    @Test
    public void aReloadAfterThePicturesAreDeletedShowsNoneAndNoSpinner() throws Exception {
        File beach = new File(pictures(), "beach.jpg");
        Files.copy(new File("stubs/server/data/files/red.png").toPath(), beach.toPath());
        chooser = Robolectric.buildActivity(PhotoEditorChooserActivity.class).setup().get();
        gallery = (GalleryFragment) chooser.pagerAdapter.getCurrentFragment();
        assertEquals(1, gallery.galleryAdapter.getItemCount());

        assertTrue(beach.delete());
        gallery.reloadImages();
        assertEquals(0, gallery.galleryAdapter.getItemCount());
        assertEquals(View.GONE, gallery.progressBar.getVisibility());
    }

    /**
     * Behind the licence check: the editor gets the picked picture through a Parcel, crops it to a
     * square and saves it into the gallery's folder; the chooser shows the file on the save screen.
     */
    @Test(timeout = 120000)
    @Config(shadows = {LicensedEditor.ShadowLicenseManager.class, LicensedEditor.ShadowLicenseVerifier.class}, instrumentedPackages = "ly.img.android")
    public void behindTheLicenceTheEditorCropsAndSavesAndTheSaveScreenShowsTheFile() throws Exception {
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(new File(pictures(), "beach.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult toEditor = pickInGallery();

        PhotoEditorActivity editor = LicensedEditor.open(toEditor.intent);
        LicensedEditor.choose(editor, UiConfigMainMenu.TRANSFORM_TOOL_ID);
        LicensedEditor.choose(editor, "imgly_crop_1_1");
        LicensedEditor.accept(editor);
        LicensedEditor.save(editor);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        Intent result = shadowOf(editor).getResultIntent();
        File saved = new File(result.getStringExtra(ImgLyActivity.RESULT_IMAGE_PATH));
        assertEquals(new File(chooser.getCacheDir(), "PixelmintTextEffect/SampleImage"), saved.getParentFile());
        assertTrue(saved.getName().startsWith("pixelmint_"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved.getPath(), size);
        assertEquals(200, size.outWidth);
        assertEquals(200, size.outHeight);

        shadowOf(chooser).receiveResult(toEditor.intent, Activity.RESULT_OK, result);
        Intent saveScreen = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ImageSaveActivity.class.getName(), saveScreen.getComponent().getClassName());
        assertEquals(saved.getPath(), saveScreen.getStringExtra("data"));
    }
}
