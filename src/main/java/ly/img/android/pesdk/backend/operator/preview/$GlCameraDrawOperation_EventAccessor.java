package ly.img.android.pesdk.backend.operator.preview;

import ly.img.android.pesdk.backend.camera.events.$EventSet;

/**
 * Event bridge for GlCameraDrawOperation: it listens to no state event, so it only joins the camera module's set.
 */
@Deprecated
public class $GlCameraDrawOperation_EventAccessor extends $EventSet {
}
