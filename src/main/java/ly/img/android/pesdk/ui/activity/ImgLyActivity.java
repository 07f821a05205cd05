package ly.img.android.pesdk.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import ly.img.android.pesdk.backend.model.state.manager.SettingsList;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * Base of the editor's activities: it holds the StateHandler made from the SettingsList of its
 * start Intent, so the views inside find it (StateHandler.findInViewContext).
 */
public class ImgLyActivity extends AppCompatActivity implements StateHandler.StateHandlerContext {
    /**
     * Intent extra keys; PhotoEditorBuilder writes SETTINGS_LIST under this name.
     */
    public static final String SETTINGS_LIST = "SETTINGS_LIST";
    public static final String RESULT_IMAGE_PATH = "RESULT_IMAGE_PATH";
    public static final String SOURCE_IMAGE_PATH = "SOURCE_IMAGE_PATH";

    public StateHandler stateHandler;

    /** The inflater of the context, themed as the editor is. */
    public static LayoutInflater getInflater(Context context) {
        return LayoutInflater.from(context);
    }

    /** Makes the StateHandler from the Intent's SettingsList, or from a new one if none came. */
    public StateHandler createStateHandler() {
        SettingsList settingsList = getIntent().getParcelableExtra(SETTINGS_LIST);
        // Must run before setContentView: views in the layout look up this StateHandler through
        // the context as they are built, and ImgLyUISurfaceView throws without one.
        stateHandler = new StateHandler(settingsList != null ? settingsList : new SettingsList());
        return stateHandler;
    }

    @Override
    public StateHandler getStateHandler() {
        // Null until createStateHandler has run.
        return stateHandler;
    }
}
