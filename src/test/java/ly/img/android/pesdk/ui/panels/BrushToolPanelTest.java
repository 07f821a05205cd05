package ly.img.android.pesdk.ui.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import editor.free.ephoto.vn.ephoto.LicensedEditor;
import ly.img.android.pesdk.backend.model.state.BrushSettings;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.activity.PhotoEditorActivity;
import ly.img.android.pesdk.ui.widgets.SeekSlider;

/** Behind the licence check, the brush tool's Size slider, moved by a touch, sets the brush size. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LicensedEditor.ShadowLicenseManager.class, LicensedEditor.ShadowLicenseVerifier.class}, instrumentedPackages = "ly.img.android")
public class BrushToolPanelTest {

    private static void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test(timeout = 120000)
    public void sizeSliderSetsTheBrushSize() {
        PhotoEditorActivity editor = ToolPanelsTest.openTool(BrushToolPanel.TOOL_ID);
        BrushToolPanel panel = (BrushToolPanel) editor.uiStateMenu.getCurrentTool();
        assertEquals(editor.getString(R.string.pesdk_common_button_undo), panel.quickOptionList.get(5).getName());
        panel.listView.getChildAt(1).findViewById(R.id.contentHolder).performClick();
        LicensedEditor.settle();
        BrushSettings brush = editor.getStateHandler().getSettingsModel(BrushSettings.class);
        float before = brush.getBrushSize();

        SeekSlider slider = panel.seekBar;
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth() / 4f);
        touch(slider, MotionEvent.ACTION_UP, slider.getWidth() / 4f);
        LicensedEditor.settle();

        assertNotEquals(before, brush.getBrushSize(), 0f);
    }
}
