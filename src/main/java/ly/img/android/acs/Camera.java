package ly.img.android.acs;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera.CameraInfo;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;

import ly.img.android.PESDK;

/**
 * The device camera the editor's camera preview shows (the back camera, else the first one), over
 * the platform camera. It is opened on first use and again on the first use after release();
 * without a camera the preview size is null and the other calls do nothing.
 */
public class Camera {

    public static Camera instance;

    public android.hardware.Camera camera;
    public final CameraInfo info = new CameraInfo();
    public boolean opened = false;

    public static synchronized Camera getInstance() {
        if (instance == null) {
            instance = new Camera();
        }
        return instance;
    }

    public synchronized android.hardware.Camera open() {
        if (!opened) {
            opened = true;
            int count = android.hardware.Camera.getNumberOfCameras();
            for (int id = count - 1; id >= 0; id--) {
                android.hardware.Camera.getCameraInfo(id, info);
                if (info.facing == CameraInfo.CAMERA_FACING_BACK || id == 0) {
                    try {
                        camera = android.hardware.Camera.open(id);
                    } catch (RuntimeException e) {
                        Log.e("Camera", "Camera " + id + " can not be opened", e);
                    }
                    break;
                }
            }
        }
        return camera;
    }

    /** The preview size in the sensor's orientation, or null without a camera. */
    public Size getPreviewSize() {
        android.hardware.Camera device = open();
        if (device == null) {
            return null;
        }
        android.hardware.Camera.Size size = device.getParameters().getPreviewSize();
        return size == null ? null : new Size(size.width, size.height);
    }

    public boolean isFront() {
        open();
        return info.facing == CameraInfo.CAMERA_FACING_FRONT;
    }

    /** The angle the sensor is mounted at, clockwise from the device's natural orientation. */
    public int getCameraOrientation() {
        open();
        return info.orientation;
    }

    /** The angle the preview turns by to stand upright on the display as it is rotated now. */
    public int getCameraAngleCorrection() {
        int display = 0;
        switch (((WindowManager) PESDK.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: display = 90; break;
            case Surface.ROTATION_180: display = 180; break;
            case Surface.ROTATION_270: display = 270; break;
        }
        return isFront() ? (getCameraOrientation() + display) % 360 : (getCameraOrientation() - display + 360) % 360;
    }

    /** A front camera's preview comes mirrored. */
    public boolean isPreviewFlipped() {
        return isFront();
    }

    public void setSurface(SurfaceTexture surfaceTexture) {
        android.hardware.Camera device = open();
        if (device != null) {
            try {
                device.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                Log.e("Camera", "Preview surface not set", e);
            }
        }
    }

    public void startPreview() {
        android.hardware.Camera device = open();
        if (device != null) {
            device.startPreview();
        }
    }

    /** Frees the device for other apps when the preview pauses. */
    public synchronized void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        opened = false;
    }

    public static class Size {
        public final int width;
        public final int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
