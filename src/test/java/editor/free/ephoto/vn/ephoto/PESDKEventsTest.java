package editor.free.ephoto.vn.ephoto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ly.img.android.pesdk.backend.model.state.ColorAdjustmentSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.operator.preview.GlAdjustOperation;
import ly.img.android.pesdk.ui.widgets.EditorRootView;

@RunWith(RobolectricTestRunner.class)
public class PESDKEventsTest {

    @Test
    public void settingsChangeReachesRegisteredListener() {
        StateHandler stateHandler = new StateHandler(new SettingsList());
        GlAdjustOperation operation = new GlAdjustOperation();
        stateHandler.registerSettingsEventListener(operation);
        operation.removeDirtyFlag();

        stateHandler.getSettingsModel(ColorAdjustmentSettings.class).setBrightness(0.5f);

        assertTrue(operation.isDirty());
    }

    @Test
    public void mainThreadListenerGetsEventOnMainThread() throws InterruptedException {
        final StateHandler stateHandler = new StateHandler(new SettingsList());
        EditorRootView rootView = new EditorRootView(RuntimeEnvironment.getApplication());
        stateHandler.registerSettingsEventListener(rootView);

        Thread exporter = new Thread(() -> stateHandler.getStateModel(ProgressState.class).setExportProgress(1, 2, 0));
        exporter.start();
        exporter.join();
        assertTrue(rootView.isEnabled());

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rootView.isEnabled());
    }
}
