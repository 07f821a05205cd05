package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.data.TitleData;
import ly.img.android.pesdk.ui.model.state.UiState;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * Shows the title registered (UiState.addTitle) for the tool on top of the tool stack.
 */
public class ImgLyTitleBar extends AppCompatTextView {

    public ImgLyTitleBar(Context context) {
        this(context, null);
    }

    public ImgLyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Without a StateHandler in the view's context, the stack trace is printed and the bar
            // never receives tool events.
            StateHandler.findInViewContext(getContext()).registerSettingsEventListener(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Unregistering on detach stops a detached bar from receiving events.
            StateHandler.findInViewContext(getContext()).unregisterSettingsEventListener(this);
        } catch (StateHandler.StateHandlerNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void onToolChanged(UiStateMenu uiStateMenu) {
        TitleData title = UiState.titles.get(uiStateMenu.getCurrentPanelData().getId());
        // A tool with no registered title shows empty text rather than keeping the previous tool's
        // title.
        setText(title != null ? title.getName() : "");
    }
}
