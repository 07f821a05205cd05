package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * The camera screen's state: the events of its preview and buttons.
 */
public class CameraState extends StateObservable<CameraState.Event> {

    /**
     * Only notifyIsReady sets this, and nothing here sets it back.
     */
    public boolean isReady = false;

    public CameraState() {
        super(Event.class);
    }

    /** The camera preview shows its first frame. */
    public void notifyIsReady() {
        // Set before the event, so listeners already see isReady() as true.
        isReady = true;
        notifyPropertyChanged(Event.IS_READY);
    }

    public boolean isReady() {
        return isReady;
    }

    @StateEvents
    public enum Event {
        IS_READY, FILTER_PANEL_OPEN, FILTER_PANEL_CLOSE, FLASH_MODE, HDR_MODE, CAMERA_FACE_SWITCH, PICTURE_TAKE, PICTURE_TAKEN, PHOTO_ROLL_OPEN, PHOTO_ROLL_CANCELED, STATE_REVERTED
    }
}
