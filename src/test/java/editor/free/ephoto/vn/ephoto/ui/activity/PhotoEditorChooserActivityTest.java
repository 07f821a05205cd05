package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.timeline.GalleryFragment;

import editor.free.ephoto.vn.ephoto.ui.widget.MediaItemView;
import editor.free.ephoto.vn.ephoto.ui.widget.MenuToolEditorItemView;

import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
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
 * started.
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

    @Test
    public void pickedPictureOpensTheEditorWhichRefusesAndTheGalleryStays() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File picture = new File(pictures, "beach.jpg");
        Files.copy(new File("stubs/server/data/files/red.png").toPath(), picture.toPath());

        // the drawer's photo-editor entry opens the chooser
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new MenuToolEditorItemView(host).performClick();
        idle(300);
        Intent open = shadowOf(host).getNextStartedActivity();
        PhotoEditorChooserActivity chooser = Robolectric.buildActivity(PhotoEditorChooserActivity.class, open).setup().get();
        GalleryFragment gallery = (GalleryFragment) chooser.pagerAdapter.getCurrentFragment();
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
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, toEditor.intent).setup().get();
        assertTrue(editor.isFinishing());

        shadowOf(chooser).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertFalse(chooser.isFinishing());
        // no save screen follows a refused edit
        assertNull(shadowOf(chooser).getNextStartedActivity());
        assertEquals(1, gallery.galleryAdapter.getItemCount());
    }
}
