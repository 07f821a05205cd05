/*
 * Image button that sends a close notification on the main menu and a cancel notification
 * elsewhere. It takes its UiStateMenu from the StateHandler in its view context when attached and
 * drops it when detached. onToolChanged shows the button only for tools that report isCancelable.
 * Unlike the accept button, it does not react to broken images.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;
import ly.img.android.pesdk.ui.widgets.AutoRotateImageSource;

/**
 * The Button that have Cancel function
 */

public class CancelButton extends AutoRotateImageSource implements View.OnClickListener {
    /**
     * Set in onAttachedToWindow and cleared in onDetachedFromWindow; it stays null if no
     * StateHandler is found.
     */
    public UiStateMenu settings;

    //<editor-fold desc="Constructors" defaultstate="collapsed">
    public CancelButton(Context context) {
        super(context);
        init();
    }

    public CancelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CancelButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    //</editor-fold>

    //<editor-fold desc="Lifecycle" defaultstate="collapsed">

    private void init() {
        // The cancel icon is fixed; only visibility changes later, through onToolChanged.
        setImageSource(ImageSource.create(R.drawable.imgly_icon_cancel));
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
            e.printStackTrace();
        }
    }
    //</editor-fold>

    @Override
    public void onClick(View v) {
        if (settings != null) {
            // The main-menu panel id picks notifyCloseClicked; every other panel picks
            // notifyCancelClicked.
            if ("imgly_tool_mainmenu".equals(settings.getCurrentPanelData().getId())) {
                settings.notifyCloseClicked();
            } else {
                settings.notifyCancelClicked();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Unregistering pairs with the registration in onAttachedToWindow, so each attach adds
            // the listener and each detach removes it.
            StateHandler.findInViewContext(getContext()).unregisterSettingsEventListener(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }

        settings = null;
    }

    @SuppressWarnings("unused")
    public void onToolChanged() {
        AbstractToolPanel currentTool = settings != null ? settings.getCurrentTool() : null;
        // Without an attached current tool nothing changes, so the last visibility stays.
        if (currentTool != null && currentTool.isAttached()) {
            this.setVisibility(currentTool.isCancelable() ? VISIBLE : GONE);
        }
    }
}
