package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail;
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectInfo;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PictureItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.TextInputItem;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Creating an image for an effect with a photo and a text: the photo is uploaded, the server
 * creates the image and the result is downloaded into the app's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageEffectPresenterTest {

    private final List<String> steps = new ArrayList<>();
    private String sample;

    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void uploadsCreatesAndDownloadsTheResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PictureItem picture = new PictureItem();
        picture.setImageUri(Uri.fromFile(photo));
        picture.setWidthInt(600);
        TextInputItem text = new TextInputItem();
        text.setValue("HELLO");
        EffectInfo info = new EffectInfo();
        info.setPicture_input(new PictureItem[]{picture});
        info.setText_input(new TextInputItem[]{text});
        EffectDetail detail = new EffectDetail();
        detail.setId("e3");
        detail.setEffect_info(info);

        ImageEffectPresenter presenter = new ImageEffectPresenter(context);
        presenter.setView(recordingView());
        presenter.setEffectDetail(detail);
        for (int i = 0; i < 500 && sample == null && !steps.contains("error"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(List.of("upload", "create", "download"), steps);
        assertTrue(picture.getImageEphotoUrl().startsWith(standIn.server.baseUrl() + "files/upload-"));
        assertTrue(sample.startsWith(context.getCacheDir() + "/EphotoTextEffect/SampleImage/"));
        assertEquals(600, BitmapFactory.decodeFile(sample).getWidth());
    }

    private ImageEffectPresenter.ImageEffectView recordingView() {
        return new ImageEffectPresenter.ImageEffectView() {
            public void setProgress(int total, float ratio) {}
            public void startCreateImage() {}
            public void showSampleImage(String url) { sample = url; }
            public void showResultImage(String url) {}
            public void showUploadProgress() { if (!steps.contains("upload")) steps.add("upload"); }
            public void showDownloadProgress() { steps.add("download"); }
            public void showCreateProgress() { steps.add("create"); }
            public void showTimeout() {}
            public void showError() { steps.add("error"); }
            public void showUploadError() { steps.add("error"); }
            public void showDownloadError() { steps.add("error"); }
        };
    }
}
