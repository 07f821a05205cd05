package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ly.img.android.pesdk.backend.views.abstracts.ImgLyUIRelativeContainer;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

/**
 * Handler for the Tools
 *
 */
public class ToolContainer extends ImgLyUIRelativeContainer {
    //////////////////////////////////////////////////////////
    // region constructor and overridden methods
    //////////////////////////////////////////////////////////

    public ToolContainer(Context context) {
        this(context, null);
    }

    public ToolContainer(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ToolContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // endregion
    //////////////////////////////////////////////////////////
    // region Helpers
    //////////////////////////////////////////////////////////
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are forwarded only to the topmost child, meaning the last one added. With no
        // children, getChildAt returns null and the event is reported as not handled.
        View view = getChildAt(getChildCount() - 1);
        return view != null && view.onTouchEvent(event);
    }

    //endregion
    // region Event Handler
    //////////////////////////////////////////////////////////

    /**
     * Attaches every tool panel of the tool stack that is not attached yet to this container.
     */
    public void onToolStackChanged(UiStateMenu uiStateMenu) {
        // Panels already attached are skipped, so calling this repeatedly with the same stack
        // attaches each panel only once. A panel that opens a sub tool while it attaches changes
        // the stack, so a copy of it is walked.
        for (UiStateMenu.StackData stackData : uiStateMenu.getToolStack().toArray(new UiStateMenu.StackData[0])) {
            if (!stackData.toolPanel.isAttached()) {
                stackData.toolPanel.attach(this);
            }
        }
    }

    // endregion
}
