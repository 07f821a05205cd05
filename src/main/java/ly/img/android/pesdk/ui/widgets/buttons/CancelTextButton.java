/*
 * A text button labelled with the cancel string that reports clicks to the editor's UiStateMenu.
 * Attaching to a window finds the StateHandler in the view's context, registers the button as a
 * settings event listener and caches the UiStateMenu. Detaching unregisters it and drops that
 * reference, so clicks and tool changes are ignored while detached.
 */
package ly.img.android.pesdk.ui.widgets.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class CancelTextButton extends TextView implements View.OnClickListener {

    /**
     * Read only by init, so changing it after construction does not relabel the button unless
     * setText is called again.
     */
    public int cancelText = R.string.pesdk_editor_cancel;
    /**
     * Null before attach, after detach, or when no StateHandler was found; onClick and
     * onToolChanged check for null.
     */
    public UiStateMenu uiStateMenu;

    public CancelTextButton(Context context) {
        super(context);
        init();
    }

    public CancelTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CancelTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setText(cancelText);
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
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (uiStateMenu != null) {
            // On the main menu the button closes the editor, elsewhere it cancels the current tool.
            if ("imgly_tool_mainmenu".equals(uiStateMenu.getCurrentPanelData().getId())) {
                uiStateMenu.notifyCloseClicked();
            } else {
                uiStateMenu.notifyCancelClicked();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler stateHandler = StateHandler.findInViewContext(getContext());
            stateHandler.unregisterSettingsEventListener(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
        // Cleared even if the lookup failed, so a detached button never acts on a stale menu.
        uiStateMenu = null;
    }

    public void onToolChanged() {
        AbstractToolPanel toolPanel = uiStateMenu != null ? uiStateMenu.getCurrentTool() : null;
        // With no current tool, or one not attached, visibility is left as it was.
        if (toolPanel != null && toolPanel.isAttached()) {
            setVisibility(toolPanel.isCancelable() ? VISIBLE : GONE);
        }
    }
}
