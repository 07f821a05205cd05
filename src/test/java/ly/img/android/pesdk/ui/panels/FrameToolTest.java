package ly.img.android.pesdk.ui.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import editor.free.ephoto.vn.ephoto.LicensedEditor;
import editor.free.ephoto.vn.ephoto.usecase.ImglyUseCase;
import ly.img.android.pesdk.ui.activity.ImgLyActivity;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;

/**
 * Behind the licence check, the frame the user chooses in the main menu's frame tool is drawn into
 * the saved picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {LicensedEditor.ShadowLicenseManager.class, LicensedEditor.ShadowLicenseVerifier.class}, instrumentedPackages = "ly.img.android")
public class FrameToolTest {
    private static final int SOURCE_COLOR = 0xff336699;

    /** Further from the source colour than the saved JPEG's rounding goes. */
    private static boolean farFromSource(int pixel) {
        return Math.abs(Color.red(pixel) - Color.red(SOURCE_COLOR)) + Math.abs(Color.green(pixel) - Color.green(SOURCE_COLOR))
                + Math.abs(Color.blue(pixel) - Color.blue(SOURCE_COLOR)) > 48;
    }

    @Test(timeout = 120000)
    public void borderChosenInTheFrameToolIsInTheSavedPicture() throws Exception {
        assertMostOfTheRingDiffers(saveWithBorder(200, 200, false));
    }

    /** The frame is laid over the cropped picture, not over the uncropped one's coordinates. */
    @Test(timeout = 120000)
    public void borderChosenAfterACropIsInTheSavedPicture() throws Exception {
        Bitmap saved = saveWithBorder(800, 600, true);
        assertEquals(saved.getHeight(), saved.getWidth());
        assertMostOfTheRingDiffers(saved);
    }

    private static Bitmap saveWithBorder(int width, int height, boolean squareCropFirst) throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        File source = new File(app.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(SOURCE_COLOR);
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImglyUseCase.startEditor(app, source.getPath(), app.getCacheDir() + "/out", "ephoto_", 11112);
        PhotoEditorActivity editor = LicensedEditor.open(shadowOf(app).getNextStartedActivityForResult().intent);

        if (squareCropFirst) {
            LicensedEditor.choose(editor, UiConfigMainMenu.TRANSFORM_TOOL_ID);
            LicensedEditor.choose(editor, "imgly_crop_1_1");
            LicensedEditor.accept(editor);
        }
        LicensedEditor.choose(editor, FrameOptionToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_frame_basic_border");
        LicensedEditor.accept(editor);
        LicensedEditor.accept(editor);
        LicensedEditor.save(editor);

        return BitmapFactory.decodeFile(shadowOf(editor).getResultIntent().getStringExtra(ImgLyActivity.RESULT_IMAGE_PATH));
    }

    private static void assertMostOfTheRingDiffers(Bitmap saved) {
        // the ring of the border: the outermost 5% of each side
        int ring = saved.getWidth() / 20, differ = 0, all = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                if (x < ring || y < ring || x >= saved.getWidth() - ring || y >= saved.getHeight() - ring) {
                    all++;
                    differ += farFromSource(saved.getPixel(x, y)) ? 1 : 0;
                }
            }
        }
        assertTrue(differ + " of " + all + " ring pixels differ from the source", differ > all / 2);
    }
}
