/*
 * Lays out a frame whose top and bottom strips run the full width while the left and right strips
 * fit between them. Each side is one guide thick, where guide is the pixel thickness set by
 * setSize. The vertical sides call getTopGroup and getBottomGroup, so computing a side group also
 * computes and caches the top and bottom groups it depends on.
 */
package ly.img.android.pesdk.backend.frame;

/**
 * CustomPatchLayout is an implementation of the {@link CustomPatchLayout} in HorizontalInside mode.
 * The CustomPatchLayout provides all needed sub rects, to build the CustomPatch Frame.
 * This class is used in the {@link CustomPatchFrameDrawer}
 */
public class CustomPatchLayoutHorizontalInside extends CustomPatchLayout {
    public CustomPatchFrameAsset configuration;

    public CustomPatchLayoutHorizontalInside(CustomPatchFrameAsset configuration) {
        this.configuration = configuration;
    }

    private CustomPatchLayoutGroup calculateHorizontal(FrameImageGroup config, float startY) {
        CustomPatchLayoutGroup group = new CustomPatchLayoutGroup();

        float imageSpaceWidth = this.size.width();

        float endWidth = 0f;
        float startWidth = 0f;

        // Corner tiles are scaled to the guide height keeping their aspect ratio, and only when
        // both exist. For example, a 40x20 tile with guide 80 gives width 160, so on a 1000-wide
        // strip with two such corners the middle spans 680 starting at x 160.
        if (config != null && config.startImageTile != null && config.endImageTile != null) {
            // Calculate Corners
            startWidth = (int) Math.floor(config.startImageTile.size().width * this.guide / config.startImageTile.size().height);
            endWidth = (int) Math.floor(config.endImageTile.size().width * this.guide / config.endImageTile.size().height);
            imageSpaceWidth = imageSpaceWidth - startWidth - endWidth;

            group.startImageRect = createRectFromSize(0, startY, startWidth, guide);
            group.endImageRect = createRectFromSize(this.size.width() - endWidth, startY, endWidth, guide);
        }
        // Finish calculation
        group.midImageRect = createRectFromSize(startWidth, startY, imageSpaceWidth, guide);
        return group;
    }

    private CustomPatchLayoutGroup calculateVertical(FrameImageGroup config, float x) {
        CustomPatchLayoutGroup topGroup = getTopGroup();
        CustomPatchLayoutGroup bottomGroup = getBottomGroup();

        CustomPatchLayoutGroup group = new CustomPatchLayoutGroup();

        if (config == null) {
            return group;
        }

        float imageSpaceHeight = size.height();

        float imageScale;
        float startHeight = 0f, endHeight = 0f;

        if (config.midImageTile != null) {
            // The middle part is bounded by the heights of the top and bottom strips; for height
            // 800 and guide 80 that leaves 640.
            imageSpaceHeight = imageSpaceHeight - topGroup.midImageRect.height() - bottomGroup.midImageRect.height();
            // The scale maps the middle tile's width onto the guide, and the corner tiles use the
            // same scale to match it. A 20-wide middle with guide 80 gives scale 4, a 10-high
            // corner becomes 40, and the middle shrinks to 560 starting at y 120.
            imageScale = guide / config.midImageTile.size().width;
            float startY = topGroup.midImageRect.height();

            if (config.startImageTile != null && config.endImageTile != null) {
                // Calculate Corners
                startHeight = (int) Math.floor(imageScale * config.startImageTile.size().height);
                imageSpaceHeight -= startHeight;
                endHeight = (int) Math.floor(imageScale * config.endImageTile.size().height);
                imageSpaceHeight -= endHeight;

                startY += startHeight;

                group.startImageRect = createRectFromSize(x, guide, guide, startHeight);
                group.endImageRect = createRectFromSize(x, size.height() - guide - endHeight, guide, endHeight);
            }
            // Finish calculation
            group.midImageRect = createRectFromSize(x, startY, guide, imageSpaceHeight);
        }
        return group;
    }

    @Override
    public CustomPatchLayoutGroup calculateBottomGroup() {
        return calculateHorizontal(configuration.bottomImageGroup, size.height() - guide);
    }

    @Override
    public CustomPatchLayoutGroup calculateLeftGroup() {
        return calculateVertical(configuration.leftImageGroup, 0);
    }

    @Override
    public CustomPatchLayoutGroup calculateRightGroup() {
        return calculateVertical(configuration.rightImageGroup, size.width() - guide);
    }

    @Override
    public CustomPatchLayoutGroup calculateTopGroup() {
        return calculateHorizontal(configuration.topImageGroup, 0);
    }
}
