package ly.img.android.pesdk.backend.text_design;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import editor.free.ephoto.vn.ephoto.LicensedEditor;
import editor.free.ephoto.vn.ephoto.usecase.ImglyUseCase;
import ly.img.android.pesdk.backend.layer.TextDesignGlLayer;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.panels.TextDesignToolPanel;

/**
 * Behind the licence check, a text typed in the text design tool is drawn by its layer as large as
 * its frame.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {LicensedEditor.ShadowLicenseManager.class, LicensedEditor.ShadowLicenseVerifier.class}, instrumentedPackages = "ly.img.android")
public class TextDesignRowTest {

    @Test(timeout = 120000)
    public void theTextOfATextDesignLayerFillsItsFrame() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        ImglyUseCase.startEditor(app, new File("stubs/server/data/files/red.png").getAbsolutePath(), app.getCacheDir() + "/out", "ephoto_", 11112);
        PhotoEditorActivity editor = LicensedEditor.open(shadowOf(app).getNextStartedActivityForResult().intent);
        LicensedEditor.choose(editor, TextDesignToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_text_design_blocks_light");
        ViewGroup tools = editor.findViewById(R.id.toolContainer);
        EditText input = tools.getChildAt(tools.getChildCount() - 1).findViewById(R.id.textInputField);
        input.setText("Party Time");
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        LicensedEditor.settle();

        TextDesignLayerSettings layer = (TextDesignLayerSettings) editor.getStateHandler().getSettingsModel(LayerListSettings.class).getSelected();
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        Rect whole = new Rect(0, 0, 800, 600);
        TextDesignGlLayer drawer = (TextDesignGlLayer) layer.createLayer();
        drawer.renderToCanvas(new Canvas(picture), whole, whole, Transformation.obtain());

        int painted = 0;
        for (int x = 0; x < 800; x++) {
            for (int y = 0; y < 600; y++) {
                painted += picture.getPixel(x, y) != 0 ? 1 : 0;
            }
        }
        // The design is wider than high: its frame is the sticker size of the picture's short side wide.
        float side = (float) layer.getStickerSize() * 600;
        float frameArea = side * side / drawer.textDesignRenderer.calculateAspect();
        assertTrue(painted + " px painted of a frame of " + frameArea, painted > frameArea / 10);
    }
}
