package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.pesdk.backend.camera.events.$EventSet;

/**
 * Event bridge for GlCameraInputCorrectionOperation: it listens to no state event, so it only joins the camera module's set.
 */
@Deprecated
public class $GlCameraInputCorrectionOperation_EventAccessor extends $EventSet {
}
