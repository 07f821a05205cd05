package ly.img.android.pesdk.backend.model.constant;

/**
 * How a revertible settings field is saved for undo: by reference, or as a clone of its value.
 */
public enum RevertStrategy {
    /**
     * By reference, a change made to the object in place also changes the saved value.
     */
    REFERENCE,
    CLONE_REVERT
}
