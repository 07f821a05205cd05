package editor.free.ephoto.vn.ephoto.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.MainApplication;
import editor.free.ephoto.vn.ephoto.ui.model.network.AppClient;
import editor.free.ephoto.vn.ephoto.ui.model.network.GetAdverClient;
import editor.free.ephoto.vn.ephoto.StandInServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What follows image creation: the result screen saves and shares the image, and a PRO effect for
 * an unpaid user goes through the gate, where the rewarded ad lets the image through.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest {

    /**
     * The gate test fetches the ad list through AppClient while this rule is in place.
     */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void savingCopiesTheResultIntoThePicturesFolder() throws Exception {
        File image = createdImage("result.png");
        ImageSaveActivity activity = openResult(image);

        click(activity.findViewById(R.id.save));

        // The saved copy goes into a folder named after the app under the public Pictures
        // directory. The test expects exactly one file there.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.app_name));
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The saved name must be texteffect, then at least one digit, then .png. For example,
        // texteffect1712.png matches but texteffect.png does not.
        assertTrue(saved[0].getName().matches("texteffect\\d+\\.png"));
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void sharingSendsTheSavedImage() throws Exception {
        ImageSaveActivity activity = openResult(createdImage("result.png"));

        click(activity.findViewById(R.id.share));

        // Sharing goes through a chooser that wraps an ACTION_SEND. The stream is the file Uri of
        // savedPath, so the shared file is the saved copy, not the input.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(new File(activity.savedPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aNewResultOnTheOpenScreenIsSharedInPlaceOfTheOldOne() throws Exception {
        ActivityController<ImageSaveActivity> controller = Robolectric.buildActivity(ImageSaveActivity.class, resultIntent(createdImage("result.png"))).setup();
        ImageSaveActivity activity = controller.get();
        click(activity.findViewById(R.id.share));
        // This takes the first share's chooser off the queue, so the next read returns the second
        // share's.
        shadowOf(activity).getNextStartedActivity();

        File next = new File(RuntimeEnvironment.getApplication().getCacheDir(), "next.png");
        // The trailing bytes 4, 5, 6 differ from createdImage's 1, 2, 3, so the comparison can
        // tell the two images apart.
        Files.write(next.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6});
        // The same activity gets a new Intent without being recreated. The share must use the new
        // data, not a path kept from the first result.
        controller.newIntent(resultIntent(next));
        click(activity.findViewById(R.id.share));

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertArrayEquals(Files.readAllBytes(next.toPath()), Files.readAllBytes(new File(stream.getPath()).toPath()));
    }

    @Test
    public void sharingASavedVideoSendsItAsAVideo() throws Exception {
        // The bytes are the same PNG-like ones as the other tests, and only the name ends in .mp4.
        // So the video type can only come from the file name.
        ImageSaveActivity activity = openResult(createdImage("result.mp4"));

        click(activity.findViewById(R.id.share));

        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", send.getType());
    }

    @Test
    public void unpaidProEffectShowsTheGateAndTheRewardedAdLetsTheImageThrough() throws Exception {
        // As the splash loads them: the ad placements the server lists.
        MainApplication.setAdvertise(AppClient.getClient(RuntimeEnvironment.getApplication())
                .create(GetAdverClient.class).getAdvertise().blockingFirst());
        // The gate must hand this path on unchanged as "data" to ImageSaveActivity.
        String gif = createdImage("result.gif").getAbsolutePath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EphotoProEffectActivity.class)
                .putExtra("data", "https://img.example/pro.png").putExtra("imageLocal", gif).putExtra("effectId", "e1");
        EphotoProEffectActivity gate = Robolectric.buildActivity(EphotoProEffectActivity.class, intent).setup().get();
        assertEquals("Go " + gate.getString(R.string.app_name) + " Pro to get it", ((TextView) gate.findViewById(R.id.title)).getText().toString());

        // The watch button is clicked only once the rewarded ad reports itself loaded.
        await(gate.rewardAd::isLoaded);
        click(gate.findViewById(R.id.btnWatchAd));
        // The gate finishes some time after the click, so this is polled rather than checked once.
        await(() -> gate.isFinishing());

        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(ImageSaveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(gif, next.getStringExtra("data"));
    }

    private ImageSaveActivity openResult(File image) {
        return Robolectric.buildActivity(ImageSaveActivity.class, resultIntent(image)).setup().get();
    }

    private static Intent resultIntent(File image) {
        return new Intent(RuntimeEnvironment.getApplication(), ImageSaveActivity.class)
                .putExtra("data", image.getAbsolutePath()).putExtra("effectId", "e1");
    }

    /** ButterKnife lets the next click through only once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File createdImage(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The bytes begin with the PNG signature prefix (0x89 'P' 'N' 'G') but are not a full
        // image. Tests compare them byte for byte and never decode them.
        Files.write(file.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return file;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper's clock on by 100 ms and sleeps 10 ms of real time so
        // background threads can post. That is at most 300 rounds, or 30 s of looper time.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // If the wait runs out, this fails the test instead of letting it go on in a wrong state.
        assertTrue(done.getAsBoolean());
    }
}
