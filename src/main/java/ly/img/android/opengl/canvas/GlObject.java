package ly.img.android.opengl.canvas;

import android.opengl.GLES20;

/**
 * Base of the GL objects. Holds the view port of the display surface, which a frame buffer
 * restores when its recording ends.
 */
public abstract class GlObject {

    /**
     * x, y, width, height. Set it only through setDisplayViewPort, or the end of the outermost
     * recording restores a stale view port.
     */
    public static final int[] displayViewPort = new int[4];

    public static void setDisplayViewPort(int x, int y, int width, int height) {
        displayViewPort[0] = x;
        displayViewPort[1] = y;
        displayViewPort[2] = width;
        displayViewPort[3] = height;
        GLES20.glViewport(x, y, width, height);
    }
}
