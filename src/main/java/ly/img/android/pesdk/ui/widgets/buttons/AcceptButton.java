/*
 * Image button that sends save on the main menu and accept elsewhere. While attached, it registers
 * with the StateHandler found in its view context and keeps that handler's UiStateMenu. onClick
 * uses the menu to choose the notification, and onToolChanged uses it to pick visibility and icon.
 * Detaching unregisters the button and clears the menu, so clicks and refreshes do nothing until
 * it is attached again.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.widgets.AutoRotateImageSource;

/**
 * The Button that have Accept function
 */

public class AcceptButton extends AutoRotateImageSource implements View.OnClickListener {
    /**
     * Null before attach, after detach, or when no StateHandler was found; onClick and
     * onToolChanged both check for that.
     */
    public UiStateMenu settings;
    public ImageSource confirmIcon = ImageSource.create(R.drawable.imgly_icon_confirm);
    public ImageSource saveIcon = ImageSource.create(R.drawable.imgly_icon_save_compat);

    //<editor-fold desc="Constructors" defaultstate="collapsed">
    public AcceptButton(Context context) {
        super(context);
        init();
    }

    public AcceptButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcceptButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle" defaultstate="collapsed">

    private void init() {
        // Field initializers run after the superclass constructor and before init, so saveIcon is
        // already set here. The button shows the save icon until the first tool refresh.
        setImageSource(saveIcon);
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            StateHandler stateHandler = StateHandler.findInViewContext(getContext());
            stateHandler.registerSettingsEventListener(this);
            settings = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            // Without a StateHandler the view still works, but settings stays null, so clicks are
            // ignored.
            e.printStackTrace();
        }
    }
    //</editor-fold>

    @Override
    public void onClick(View v) {
        if (settings != null) {
            // This uses the same panel-id test as onToolChanged. On the main menu the button shows
            // the save icon and sends save; elsewhere it shows confirm and sends accept.
            if ("imgly_tool_mainmenu".equals(settings.getCurrentPanelData().getId())) {
                settings.notifySaveClicked();
            } else {
                settings.notifyAcceptClicked();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler.findInViewContext(getContext()).unregisterSettingsEventListener(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }

        settings = null;
    }

    @SuppressWarnings("unused")
    public void onImageBroken(EditorLoadSettings editorLoadSettings) {
        // INVISIBLE hides the button but keeps its layout space, unlike the GONE used by
        // onToolChanged.
        setVisibility(editorLoadSettings.isImageIsBroken() ? INVISIBLE : VISIBLE);
    }

    @SuppressWarnings("unused")
    public void onToolChanged() {
        AbstractToolPanel currentTool = settings != null ? settings.getCurrentTool() : null;
        // Skipped when no tool is current or the tool is not attached, so the button keeps its
        // previous visibility and icon.
        if (currentTool != null && currentTool.isAttached()) {
            this.setVisibility(currentTool.isAcceptable() ? VISIBLE : GONE);
            if ("imgly_tool_mainmenu".equals(settings.getCurrentPanelData().getId())) {
                setImageSource(saveIcon);
            } else {
                setImageSource(confirmIcon);
            }
        }
    }
}
