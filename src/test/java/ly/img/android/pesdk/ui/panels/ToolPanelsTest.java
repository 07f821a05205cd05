package ly.img.android.pesdk.ui.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.prefs.AppPrefs;
import app.sticker.PhotoEditorLauncher;
import editor.free.ephoto.vn.ephoto.LicensedEditor;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerItem;
import editor.free.ephoto.vn.ephoto.usecase.ImglyUseCase;
import ly.img.android.pesdk.backend.layer.TextDesignGlLayer;
import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.state.FilterSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.OverlaySettings;
import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.layer.ImageStickerLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings;
import ly.img.android.pesdk.backend.model.state.layer.TextLayerSettings;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.model.state.UiConfigTextDesign;
import ly.img.android.pesdk.ui.panels.item.TextDesignColorItem;

/**
 * Behind the licence check, the main menu's filter, sticker, text, text design and overlay tools
 * open their panels, and what the user chooses or types there reaches the settings and layers
 * and is drawn.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LicensedEditor.ShadowLicenseManager.class, LicensedEditor.ShadowLicenseVerifier.class}, instrumentedPackages = "ly.img.android")
public class ToolPanelsTest {
    private static final String PICTURE = new File("stubs/server/data/files/red.png").getAbsolutePath();

    /** The app opens the editor on a picture; the user opens a tool of the main menu. */
    private static PhotoEditorActivity openTool(Activity app, String toolId) {
        ImglyUseCase.startEditor(app, PICTURE, app.getCacheDir() + "/out", "ephoto_", 11112);
        PhotoEditorActivity editor = LicensedEditor.open(shadowOf(app).getNextStartedActivityForResult().intent);
        LicensedEditor.choose(editor, toolId);
        assertEquals(toolId, editor.uiStateMenu.getCurrentPanelData().getId());
        return editor;
    }

    static PhotoEditorActivity openTool(String toolId) {
        return openTool(Robolectric.buildActivity(Activity.class).setup().get(), toolId);
    }

    /** Types the text into the open tool's input and taps "done" on the keyboard. */
    private static void enterText(PhotoEditorActivity editor, String text) {
        ViewGroup tools = editor.findViewById(R.id.toolContainer);
        EditText input = tools.getChildAt(tools.getChildCount() - 1).findViewById(R.id.textInputField);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        LicensedEditor.settle();
    }

    private static LayerListSettings layers(PhotoEditorActivity editor) {
        return editor.getStateHandler().getSettingsModel(LayerListSettings.class);
    }

    @Test(timeout = 120000)
    public void filterToolSetsTheChosenFilter() {
        PhotoEditorActivity editor = openTool(FilterToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_duotone_desert");

        assertEquals("imgly_duotone_desert", editor.getStateHandler().getSettingsModel(FilterSettings.class).getFilter().getId());
    }

    @Test(timeout = 120000)
    public void stickerToolAddsAStickerOfTheAppsPackAndOpensItsOptions() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        StickerItem sticker = new StickerItem();
        sticker.stickerFile = PICTURE;
        StickerCatItem pack = new StickerCatItem();
        pack.catName = "Hearts";
        pack.stickers = new StickerItem[]{sticker};
        AppPrefs.getInstance(app).addSticker(pack);

        PhotoEditorActivity editor = openTool(app, StickerToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, PICTURE);

        ImageStickerLayerSettings layer = (ImageStickerLayerSettings) layers(editor).getSelected();
        assertEquals(PICTURE, layer.getStickerConfig().getId());
        assertTrue(layers(editor).getLayerSettingsList().contains(layer));
        assertEquals(StickerOptionToolPanel.TOOL_ID, editor.uiStateMenu.getCurrentPanelData().getId());
    }

    @Test(timeout = 120000)
    public void textToolAddsTheEnteredTextAndOpensItsOptions() {
        PhotoEditorActivity editor = openTool(TextToolPanel.TOOL_ID);
        enterText(editor, "Hello");

        TextLayerSettings layer = (TextLayerSettings) layers(editor).getSelected();
        assertEquals("Hello", layer.getStickerConfig().getText());
        assertTrue(layers(editor).getLayerSettingsList().contains(layer));
        assertEquals(TextOptionToolPanel.TOOL_ID, editor.uiStateMenu.getCurrentPanelData().getId());
    }

    @Test(timeout = 120000)
    public void textDesignToolAddsTheEnteredTextInTheChosenDesignAndOpensItsOptions() {
        PhotoEditorActivity editor = openTool(TextDesignToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_text_design_celebrate");
        enterText(editor, "Party");

        TextDesignLayerSettings layer = (TextDesignLayerSettings) layers(editor).getSelected();
        assertEquals("Party", layer.getText());
        assertEquals("imgly_text_design_celebrate", layer.getStickerConfig().getId());
        assertEquals(TextDesignOptionToolPanel.TOOL_ID, editor.uiStateMenu.getCurrentPanelData().getId());
    }

    /** The text colours given in the editor's start settings reach the editor through its Intent. */
    @Test(timeout = 120000)
    public void textDesignToolColoursTheTextWithTheColourOfTheStartSettings() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        SettingsList settings = new SettingsList();
        settings.getSettingsModel(UiConfigTextDesign.class).setTextColorList(new TextDesignColorItem("blue", new ColorAsset(0xFF6686FF)));
        PhotoEditorLauncher.Companion.openEditor(app, settings, PICTURE, app.getCacheDir() + "/out", "ephoto_", 11112);
        PhotoEditorActivity editor = LicensedEditor.open(shadowOf(app).getNextStartedActivityForResult().intent);
        LicensedEditor.choose(editor, TextDesignToolPanel.TOOL_ID);
        enterText(editor, "Party");

        assertEquals(0xFF6686FF, ((TextDesignLayerSettings) layers(editor).getSelected()).getColor());
    }

    /** With forced crop aspects set and none chosen yet, a portrait picture gets the portrait aspect. */
    @Test(timeout = 120000)
    public void aPortraitPictureGetsTheForcedPortraitCrop() throws Exception {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        // The user has opened the editor before: its first start loads the licence, without which
        // the crop settings are not written into the Intent.
        openTool(app, FilterToolPanel.TOOL_ID);
        File portrait = new File(app.getCacheDir(), "portrait.png");
        ImageIO.write(new BufferedImage(30, 60, BufferedImage.TYPE_INT_RGB), "png", portrait);
        SettingsList settings = new SettingsList();
        settings.getSettingsModel(TransformSettings.class).setForceCrop("imgly_crop_16_9", "imgly_crop_9_16");
        PhotoEditorLauncher.Companion.openEditor(app, settings, portrait.getAbsolutePath(), app.getCacheDir() + "/out", "ephoto_", 11112);
        PhotoEditorActivity editor = LicensedEditor.open(shadowOf(app).getNextStartedActivityForResult().intent);

        assertEquals("imgly_crop_9_16", editor.getStateHandler().getSettingsModel(TransformSettings.class).getAspectConfig().getId());
    }

    @Test(timeout = 120000)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextDesignLayerDrawsItsTextAcrossItsFrame() {
        PhotoEditorActivity editor = openTool(TextDesignToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_text_design_blocks_light");
        enterText(editor, "Party Time");

        TextDesignLayerSettings layer = (TextDesignLayerSettings) layers(editor).getSelected();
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

    @Test(timeout = 120000)
    public void overlayToolSetsTheChosenOverlay() {
        PhotoEditorActivity editor = openTool(OverlayToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_overlay_basic_light");

        assertEquals("imgly_overlay_basic_light", editor.getStateHandler().getSettingsModel(OverlaySettings.class).getOverlayAsset().getId());
    }

    @Test(timeout = 120000)
    public void theMenusUndoBringsBackThePreviouslyChosenFilter() {
        PhotoEditorActivity editor = openTool(FilterToolPanel.TOOL_ID);
        LicensedEditor.choose(editor, "imgly_duotone_desert");
        LicensedEditor.choose(editor, "imgly_duotone_peach");
        LicensedEditor.accept(editor);
        ((MenuToolPanel) editor.uiStateMenu.getCurrentTool()).undoLocalState();

        assertEquals("imgly_duotone_desert", editor.getStateHandler().getSettingsModel(FilterSettings.class).getFilter().getId());
    }
}
