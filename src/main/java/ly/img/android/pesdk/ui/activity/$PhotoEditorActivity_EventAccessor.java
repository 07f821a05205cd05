/*
 * Routes editor and menu events to a PhotoEditorActivity's handlers on the main thread. add
 * registers the activity, then checks six events by name in initStates through findId. For each
 * one whose flag is set, it posts the matching handler through ThreadUtils.runOnMainThread, so an
 * activity added after those events still gets their handlers run. The $callEvent methods run the
 * handlers directly when an event fires later. Several events share a handler, and a menu-state
 * revert runs five handlers in a row.
 */
package ly.img.android.pesdk.ui.activity;

import ly.img.android.events.$EventCall_EditorShowState_IMAGE_RECT_MainThread;
import ly.img.android.events.$EventCall_EditorShowState_STATE_REVERTED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CANCEL_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_CLOSE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_ENTER_GROUND_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_SAVE_CLICKED_MainThread;
import ly.img.android.events.$EventCall_UiStateMenu_STATE_REVERTED_MainThread;
import ly.img.android.pesdk.ui.all.events.$EventSet;
import ly.img.android.pesdk.utils.ThreadUtils;

@Deprecated
public class $PhotoEditorActivity_EventAccessor extends $EventSet
    implements $EventCall_UiStateMenu_ACCEPT_CLICKED_MainThread<PhotoEditorActivity>,
    $EventCall_UiStateMenu_SAVE_CLICKED_MainThread<PhotoEditorActivity>,
    $EventCall_EditorShowState_STATE_REVERTED_MainThread<PhotoEditorActivity>,
    $EventCall_UiStateMenu_ENTER_GROUND_MainThread<PhotoEditorActivity>,
    $EventCall_EditorShowState_IMAGE_RECT_MainThread<PhotoEditorActivity>,
    $EventCall_UiStateMenu_CLOSE_CLICKED_MainThread<PhotoEditorActivity>,
    $EventCall_UiStateMenu_STATE_REVERTED_MainThread<PhotoEditorActivity>,
    $EventCall_UiStateMenu_CANCEL_CLICKED_MainThread<PhotoEditorActivity> {

    /**
     * Synchronized, so concurrent add calls cannot interleave their registration and replay
     * checks. The cast needs a PhotoEditorActivity; any other object throws ClassCastException
     * before anything is registered.
     */
    @Override
    public synchronized void add(final Object typeObject) {
        final PhotoEditorActivity object = (PhotoEditorActivity) typeObject;
        // The object is registered before any replayed handler is posted.
        super.add(object);

        // Each block reads one flag by event name. Neither STATE_REVERTED event has a block here,
        // so those two are never replayed on add.
        if (initStates[findId("EditorShowState_IMAGE_RECT")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.openForceTool();
                }
            });
        }

        // getLayerListSettings is called inside the runnable, so its value is read when the task
        // runs, not when add is called.
        if (initStates[findId("UiStateMenu_ENTER_GROUND")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onEnterMainMenu(getLayerListSettings());
                }
            });
        }

        if (initStates[findId("UiStateMenu_ACCEPT_CLICKED")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onAcceptClicked();
                }
            });
        }

        if (initStates[findId("UiStateMenu_CANCEL_CLICKED")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onCancelClicked();
                }
            });
        }

        if (initStates[findId("UiStateMenu_CLOSE_CLICKED")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onCloseClicked();
                }
            });
        }

        if (initStates[findId("UiStateMenu_SAVE_CLICKED")]) {
            ThreadUtils.runOnMainThread(new ThreadUtils.MainThreadRunnable() {
                @Override
                public void run() {
                    object.onSaveClicked();
                }
            });
        }
    }

    @Override
    public void $callEvent_EditorShowState_IMAGE_RECT_MainThread(PhotoEditorActivity object) {
        // Runs directly, with no thread hop; the MainThread interface implies the caller is
        // already on the main thread.
        object.openForceTool();
    }

    /**
     * A show-state revert uses the same handler as IMAGE_RECT, so both reopen the forced tool.
     */
    @Override
    public void $callEvent_EditorShowState_STATE_REVERTED_MainThread(PhotoEditorActivity object) {
        object.openForceTool();
    }

    @Override
    public void $callEvent_UiStateMenu_ACCEPT_CLICKED_MainThread(PhotoEditorActivity object) {
        object.onAcceptClicked();
    }

    @Override
    public void $callEvent_UiStateMenu_CANCEL_CLICKED_MainThread(PhotoEditorActivity object) {
        object.onCancelClicked();
    }

    @Override
    public void $callEvent_UiStateMenu_CLOSE_CLICKED_MainThread(PhotoEditorActivity object) {
        object.onCloseClicked();
    }

    @Override
    public void $callEvent_UiStateMenu_ENTER_GROUND_MainThread(PhotoEditorActivity object) {
        // The same call as the menu-state revert below, which then also runs four click handlers.
        object.onEnterMainMenu(getLayerListSettings());
    }

    @Override
    public void $callEvent_UiStateMenu_SAVE_CLICKED_MainThread(PhotoEditorActivity object) {
        object.onSaveClicked();
    }

    /**
     * Runs five handlers on the same object in a fixed order: main-menu entry first, then accept,
     * cancel, close and save.
     */
    @Override
    public void $callEvent_UiStateMenu_STATE_REVERTED_MainThread(PhotoEditorActivity object) {
        object.onEnterMainMenu(getLayerListSettings());
        object.onAcceptClicked();
        object.onCancelClicked();
        object.onCloseClicked();
        object.onSaveClicked();
    }
}
