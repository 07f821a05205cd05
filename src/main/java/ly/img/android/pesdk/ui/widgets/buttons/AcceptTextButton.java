/*
 * Text button that sends save on the main menu and accept for any other panel. While attached, it
 * registers with the StateHandler from its view context and keeps its UiStateMenu. onClick uses
 * the menu to choose the notification, and onToolChanged uses it to choose visibility and label.
 * Detaching unregisters the button and nulls the menu.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

/**
 * The Button that have Accept function
 */

public class AcceptTextButton extends TextView implements View.OnClickListener {
    public UiStateMenu uiStateMenu;

    /**
     * These are string resource ids, not text; setText(int) resolves them, so assigning other ids
     * changes the labels shown on the next refresh.
     */
    public int confirmText = R.string.pesdk_editor_accept;
    public int saveText = R.string.pesdk_editor_save;

    //<editor-fold desc="Constructors" defaultstate="collapsed">
    public AcceptTextButton(Context context) {
        super(context);
        init();
    }

    public AcceptTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AcceptTextButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle" defaultstate="collapsed">

    private void init() {
        // saveText is already set because field initializers run before init. The save label stays
        // until the first tool refresh.
        setText(saveText);
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            StateHandler stateHandler = StateHandler.findInViewContext(getContext());
            stateHandler.registerSettingsEventListener(this);
            uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            // If no StateHandler is found, uiStateMenu stays null, and clicks and tool refreshes
            // do nothing.
            e.printStackTrace();
        }
    }
    //</editor-fold>

    @Override
    public void onClick(View v) {
        if (uiStateMenu != null) {
            if ("imgly_tool_mainmenu".equals(uiStateMenu.getCurrentPanelData().getId())) {
                uiStateMenu.notifySaveClicked();
            } else {
                uiStateMenu.notifyAcceptClicked();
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

        // Clearing the reference makes any click or refresh arriving after detach a no-op.
        uiStateMenu = null;
    }

    @SuppressWarnings("unused")
    public void onImageBroken(EditorLoadSettings editorLoadSettings) {
        setVisibility(editorLoadSettings.isImageIsBroken() ? INVISIBLE : VISIBLE);
    }

    @SuppressWarnings("unused")
    public void onToolChanged() {
        AbstractToolPanel currentTool = uiStateMenu != null ? uiStateMenu.getCurrentTool() : null;
        if (currentTool != null && currentTool.isAttached()) {
            // A tool that is not acceptable hides the button with GONE, removing its space;
            // onImageBroken uses INVISIBLE instead.
            this.setVisibility(currentTool.isAcceptable() ? VISIBLE : GONE);

            if ("imgly_tool_mainmenu".equals(uiStateMenu.getCurrentPanelData().getId())) {
                setText(saveText);
            } else {
                setText(confirmText);
            }

        }
    }
}
