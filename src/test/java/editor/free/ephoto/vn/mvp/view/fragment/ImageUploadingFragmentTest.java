package editor.free.ephoto.vn.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.activity.ImageSaveActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.TextInputItem;
import editor.free.ephoto.vn.mvp.view.activity.MVPImageUploadActivity;

import io.reactivex.plugins.RxJavaPlugins;

import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Image creation as MVPImageUploadActivity runs it: ImageUploadingFragment uploads the inputs, the
 * server creates the image, the result is downloaded, and when the wait is over the result goes on
 * to the photo editor, or, for a GIF, straight to the result screen. The wait is RxJava's timer,
 * moved here on a test clock.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadingFragmentTest {

    private static final byte[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff,
            (byte) 0xff, (byte) 0xff, '!', (byte) 0xf9, 4, 1, 0, 0, 0, 0, ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};

    private StandInServer server;
    private final TestScheduler clock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("detail-data").toFile();
        new File(data, "files").mkdirs();
        Files.write(new File(data, "files/anim.gif").toPath(), GIF);
        Files.write(new File(data, "effects.json").toPath(), ("{\"effects\":["
                + "{\"id\":\"p1\",\"name\":\"Framed\",\"image\":\"{base}files/anim.gif\",\"category_id\":\"k\",\"effect_classify\":2},"
                + "{\"id\":\"g1\",\"name\":\"Sparkle\",\"image\":\"{base}files/anim.gif\",\"category_id\":\"k\",\"effect_classify\":2,\"is_gif\":true}]}").getBytes());
        server = new StandInServer(data);
        System.setProperty(MainApplication.SERVER_DOMAIN_PROPERTY, server.baseUrl());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
        System.clearProperty(MainApplication.SERVER_DOMAIN_PROPERTY);
    }

    private static EffectDetail effect(String id, PictureItem... pictures) {
        TextInputItem text = new TextInputItem();
        text.setValue("HELLO");
        EffectInfo info = new EffectInfo();
        info.setPicture_input(pictures);
        info.setText_input(new TextInputItem[]{text});
        EffectDetail detail = new EffectDetail();
        detail.setId(id);
        detail.setEffect_info(info);
        return detail;
    }

    /** Runs the creation until the result is downloaded, then lets the wait run out. */
    private Activity create(EffectDetail detail) throws Exception {
        Activity caller = Robolectric.setupActivity(Activity.class);
        MVPImageUploadActivity.start(caller, detail);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        Activity host = Robolectric.buildActivity(MVPImageUploadActivity.class, intent).setup().get();
        ImageUploadingFragment fragment = (ImageUploadingFragment) ((MVPImageUploadActivity) host).pagerAdapter.getCurrentFragment();
        for (int i = 0; i < 500 && !fragment.imageLoaded; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(fragment.imageLoaded);
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void photoAndTextResultOpensTheEditorWhichRefusesAndTheFlowEnds() throws Exception {
        File photo = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PictureItem picture = new PictureItem();
        picture.setImageUri(Uri.fromFile(photo));
        picture.setWidthInt(600);

        Activity host = create(effect("p1", picture));

        ShadowActivity.IntentForResult editorStart = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(11112, editorStart.requestCode);
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, editorStart.intent).setup().get();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        shadowOf(host).receiveResult(editorStart.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(host.isFinishing());
    }

    @Test
    public void gifResultSkipsTheEditorAndOpensTheResultScreen() throws Exception {
        Activity host = create(effect("g1"));

        Intent next = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(host.isFinishing());
        assertNull(shadowOf(host).getNextStartedActivityForResult());
    }
}
