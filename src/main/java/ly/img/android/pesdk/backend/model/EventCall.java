package ly.img.android.pesdk.backend.model;

/**
 * Delivers one event to every observer an event accessor set holds.
 */
public interface EventCall {
    /**
     * The whole accessor set is handed over, and the implementation walks its observers itself.
     */
    void call(EventSetInterface eventSet);
}
