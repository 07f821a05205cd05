package ly.img.android.acs;

/**
 * The camera screen's parts; its preview is a view that follows the screen's pause and resume.
 */
public class CameraView {

    /**
     * Implemented by the preview view; the screen calls pause and resume.
     */
    public interface Preview {
        void pause();

        void resume();
    }
}
