package ly.img.android.rs;

import ly.img.android.pesdk.annotations.RENDERSCRIPT_VERSION_MASTER;

/**
 * This Class is only a glue point for building RenderScript.
 *
 */
@RENDERSCRIPT_VERSION_MASTER
public class PESDK_RS {
}
