/*
 * Lays out a frame whose left and right strips run the full height while the top and bottom strips
 * fit between them, each one guide thick. It mirrors the HorizontalInside layout with the axes
 * swapped. Here the horizontal sides call getLeftGroup and getRightGroup, so those groups are
 * computed and cached first.
 */
package ly.img.android.pesdk.backend.frame;

/**
 * CustomPatchLayout is an implementation of the {@link CustomPatchLayout} in VerticalInside mode.
 * The CustomPatchLayout provides all needed sub rects, to build the CustomPatch Frame.
 * This class is used in the {@link CustomPatchFrameDrawer}
 */
public class CustomPatchLayoutVerticalInside extends CustomPatchLayout {

    public CustomPatchFrameAsset configuration;

    public CustomPatchLayoutVerticalInside(CustomPatchFrameAsset configuration) {
        this.configuration = configuration;
    }

    private CustomPatchLayoutGroup calculateHorizontal(FrameImageGroup config, float startY) {
        CustomPatchLayoutGroup leftGroup = getLeftGroup();
        CustomPatchLayoutGroup rightGroup = getRightGroup();

        CustomPatchLayoutGroup group = new CustomPatchLayoutGroup();

        // Without a config or a middle tile, the group is returned with its default empty rects.
        if (config == null || config.midImageTile == null) {
            return group;
        }

        float imageSpaceWidth = size.width() - leftGroup.midImageRect.width() - rightGroup.midImageRect.width();

        // The middle tile's height is mapped onto the guide and the corners reuse that scale. For
        // example, width 1000, guide 80 and side strips of 80 each leave 840; a 20-high middle
        // gives scale 4, and 10-wide corners become 40 each, leaving a middle of 760 starting at x
        // 120.
        float imageScale = guide / config.midImageTile.size().height;

        float startWidth, endWidth;
        float startX = leftGroup.midImageRect.width();

        if (config.startImageTile != null && config.endImageTile != null) {
            // Calculate Corners
            startWidth = (int) Math.floor(imageScale * config.startImageTile.size().width);
            imageSpaceWidth -= startWidth;
            endWidth = (int) Math.floor(imageScale * config.endImageTile.size().width);
            imageSpaceWidth -= endWidth;

            startX += startWidth;

            group.startImageRect = createRectFromSize(guide, startY, startWidth, guide);
            group.endImageRect = createRectFromSize(size.width() - guide - endWidth, startY, endWidth, guide);
        }
        // Finish calculation
        group.midImageRect = createRectFromSize(startX, startY, imageSpaceWidth, guide);
        return group;
    }

    private CustomPatchLayoutGroup calculateVertical(FrameImageGroup config, float x) {
        CustomPatchLayoutGroup group = new CustomPatchLayoutGroup();

        float imageSpaceHeight = size.height();

        float startHeight = 0f, endHeight;

        // Side corners are scaled to the guide width keeping their aspect ratio, and only when
        // both exist. The middle then runs from the bottom of the start corner to the top of the
        // end corner.
        if (config != null && config.startImageTile != null && config.endImageTile != null) {
            // Calculate Corners
            startHeight = (int) Math.floor(config.startImageTile.size().height * guide / config.startImageTile.size().width);
            imageSpaceHeight -= startHeight;
            endHeight = (int) Math.floor(config.endImageTile.size().height * guide / config.endImageTile.size().width);
            imageSpaceHeight -= endHeight;


            group.startImageRect = createRectFromSize(x, 0, guide, startHeight);
            group.endImageRect = createRectFromSize(x, size.height() - endHeight, guide, endHeight);
        }
        // Finish calculation
        group.midImageRect = createRectFromSize(x, startHeight, guide, imageSpaceHeight);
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
