package editor.free.ephoto.vn.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.text.metal.effect.R;
import com.yalantis.ucrop.UCropActivity;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.StandInServerRule;
import editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivityTest;
import editor.free.ephoto.vn.ephoto.ui.activity.ImageSaveActivity;
import editor.free.ephoto.vn.ephoto.ui.widget.ImageHorizontalListWidget;
import editor.free.ephoto.vn.ephoto.ui.widget.ImageItemView;
import editor.free.ephoto.vn.mvp.view.activity.MVPImageUploadActivity;

import io.reactivex.plugins.RxJavaPlugins;

import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import static editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivityTest.find;
import static editor.free.ephoto.vn.ephoto.ui.activity.EffectDetailActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image creation as the app runs it from an effect of the stand-in catalogue: the detail screen
 * takes the inputs (a picture goes through the picker and the crop stand-in) and starts
 * MVPImageUploadActivity, whose ImageUploadingFragment uploads the inputs, has the server create
 * the image and downloads it; when the wait is over the result goes on to the photo editor, or,
 * for a GIF, straight to the result screen. The wait is RxJava's timer, moved here on a test clock.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadingFragmentTest {

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    /**
     * The timer's time moves only when advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both are reset after each test so the scheduler handler and the premium flag do not
        // carry into later tests.
        RxJavaPlugins.reset();
        MainApplication.setPremium(false);
    }

    /** Opens the effect's detail screen as EffectItemView does, once its inputs are shown. */
    private EffectDetailActivity detail(String effectId) throws Exception {
        EffectDetailActivity activity = EffectDetailActivityTest.open(effectId);
        idleUntil(() -> find(activity.getWindow().getDecorView(), ImageHorizontalListWidget.class) != null);
        return activity;
    }

    /** Runs the creation the detail screen started until the result is downloaded, then lets the wait run out. */
    private Activity create(Intent intent) throws Exception {
        // The handler must be in place before the activity is built, so the fragment's timer runs
        // on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Activity host = Robolectric.buildActivity(MVPImageUploadActivity.class, intent).setup().get();
        ImageUploadingFragment fragment = (ImageUploadingFragment) ((MVPImageUploadActivity) host).pagerAdapter.getCurrentFragment();
        // This waits at most 500 rounds of 10 ms for the download.
        for (int i = 0; i < 500 && !fragment.imageLoaded; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(fragment.imageLoaded);
        // The longest wait: a paid user's.
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        // This lets the main thread act on the finished wait.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void pickedPhotoIsCroppedToTheEffectAndItsResultOpensTheEditorWhichRefusesAndTheFlowEnds() throws Exception {
        // Photo Frame is a PRO effect: a paid user's result goes on to the editor.
        MainApplication.setPremium(true);
        File photo = new File(context.getCacheDir(), "photo.jpg");
        // A real 900x900 JPEG is written because the crop decodes it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(900, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        EffectDetailActivity detail = detail("e3");
        find(detail.getWindow().getDecorView(), ImageItemView.class).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        // The picker's reply is the photo's file Uri.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Half a second of looper time passes before the crop is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowActivity.IntentForResult crop = shadowOf(detail).getNextStartedActivityForResult();
        // The crop activity really runs, and its own result code and data are fed back to the
        // detail screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        shadowOf(detail).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // No toast means the detail screen reported no error for the picked photo.
        assertNull(ShadowToast.getTextOfLatestToast());

        Activity host = create(shadowOf(detail).getNextStartedActivityForResult().intent);

        // The 600x400 input: the 900x900 photo cropped to 3:2, uploaded at the input's width.
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the size is decoded, with no pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(((ImageUploadingFragment) ((MVPImageUploadActivity) host).pagerAdapter.getCurrentFragment()).imagePath, size);
        assertEquals(600, size.outWidth);
        assertEquals(400, size.outHeight);
        ShadowActivity.IntentForResult editorStart = shadowOf(host).getNextStartedActivityForResult();
        // This is the request code ImglyUseCase.startEditor is called with.
        assertEquals(11112, editorStart.requestCode);
        // Without a licence, the editor refuses and returns RESULT_CANCELED.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, editorStart.intent).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        shadowOf(host).receiveResult(editorStart.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The cancelled result ends the upload host.
        assertTrue(host.isFinishing());
    }

    @Test
    public void gifResultSkipsTheEditorAndOpensTheResultScreen() throws Exception {
        // e7 takes text rather than a picture, and its result is a GIF.
        EffectDetailActivity detail = detail("e7");
        ((EditText) detail.findViewById(R.id.editText1)).setText("GLOW");
        detail.findViewById(R.id.btnCreate_text).performClick();

        Activity host = create(shadowOf(detail).getNextStartedActivityForResult().intent);

        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());
        // Nothing else is started, so the editor was skipped.
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }
}
