/*
 * Draws a tiled frame onto a Canvas by pairing a layout, which computes where the start, middle
 * and end tiles of each side go, with the per-side image groups from the asset. The full draw
 * method picks the layout class from the asset's mode and sizes it for the target rectangle. It
 * then paints the four sides in an order that depends on that mode. The shorter draw overloads
 * supply the whole target as the crop and null as the paint.
 */
package ly.img.android.pesdk.backend.frame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import ly.img.android.pesdk.backend.model.chunk.RectRecycler;

/**
 * This class abstract the custom-patch frame build method, with exchangeable calculation layer.
 * So we could choose which one we like to use
 */
public class CustomPatchFrameDrawer implements FrameBuilder {

    /**
     * Assigned by the full draw method from the asset's layout mode and resized there before any
     * side is drawn.
     */
    public CustomPatchLayout layout;
    public CustomPatchFrameAsset config;

    /**
     * public constructor to assign the config object
     *
     * @param config the configuration source to generate this look
     */
    public CustomPatchFrameDrawer(CustomPatchFrameAsset config) {
        this.config = config;
    }

    private void drawBottom(Canvas canvas, RectF crop, Paint paint) {
        drawTile(canvas,
                layout.getBottomGroup(),
                config.bottomImageGroup,
                crop,
                FrameBuildMode.Horizontal,
                paint);
    }

    private void drawLeft(Canvas canvas, RectF crop, Paint paint) {
        drawTile(canvas,
                layout.getLeftGroup(),
                config.leftImageGroup,
                crop,
                FrameBuildMode.Vertical,
                paint);
    }

    private void drawRight(Canvas canvas, RectF crop, Paint paint) {
        drawTile(canvas,
                layout.getRightGroup(),
                config.rightImageGroup,
                crop,
                FrameBuildMode.Vertical,
                paint);
    }

    /**
     * Draws one side: the middle tile goes into its rect using the group's tile mode, with the
     * boolean telling it whether the run is horizontal, and then the optional start and end tiles
     * go into their rects. Nothing is drawn when either the image group or the layout group is
     * null.
     */
    private synchronized void drawTile(Canvas canvas,
                                       CustomPatchLayoutGroup layoutGroup,
                                       FrameImageGroup imgGroup,
                                       RectF crop,
                                       FrameBuildMode imageAlign,
                                       Paint paint
    ) {
        if (imgGroup == null || layoutGroup == null) {
            return;
        }

        imgGroup.midImageTile.draw(canvas, layoutGroup.midImageRect, imgGroup.midImageMode, imageAlign == FrameBuildMode.Horizontal, crop, paint);
        if (imgGroup.startImageTile != null) {
            imgGroup.startImageTile.draw(canvas, layoutGroup.startImageRect, crop, paint);
        }
        if (imgGroup.endImageTile != null) {
            imgGroup.endImageTile.draw(canvas, layoutGroup.endImageRect, crop, paint);
        }
    }

    private void drawTop(Canvas canvas, RectF crop, Paint paint) {
        drawTile(canvas,
                layout.getTopGroup(),
                config.topImageGroup,
                crop,
                FrameBuildMode.Horizontal,
                paint);
    }

    @Override
    public void draw(Canvas canvas, Rect size, float guide) {
        draw(canvas, size, new RectF(size), guide);
    }

    @Override
    public void draw(Canvas canvas, Rect size, float guide, Paint paint) {
        draw(canvas, size, new RectF(size), guide, paint);
    }

    @Override
    public void draw(Canvas canvas, Rect size, RectF crop, float guide) {
        draw(canvas, size, crop, guide, null);
    }

    @Override
    public void draw(Canvas canvas, Rect size, RectF crop, float guide, Paint paint) {
        switch (config.layoutMode) {
            case HorizontalInside:
                layout = new CustomPatchLayoutHorizontalInside(this.config);
                break;
            case VerticalInside:
                layout = new CustomPatchLayoutVerticalInside(this.config);
                break;
        }

        canvas.save();
        // Moves the origin to the target's corner so the layout can compute everything from (0,
        // 0); the crop is shifted by the same amount below so it stays aligned.
        canvas.translate(size.left, size.top);

        Rect layoutSize = RectRecycler.obtain(size);
        RectF cl = new RectF(crop);
        cl.offset(-layoutSize.left, -layoutSize.top);

        layoutSize.offsetTo(0, 0);
        // Converts the guide ratio to pixels and clears the cached side groups, so the getters
        // recompute them for this size.
        layout.setSize(layoutSize, guide);

        // Sides painted later cover earlier ones where they overlap, so in HorizontalInside the
        // top and bottom strips go last, and otherwise the left and right strips go last.
        if (config.layoutMode == FrameLayoutMode.HorizontalInside) {
            drawRight(canvas, cl, paint);
            drawLeft(canvas, cl, paint);
            drawTop(canvas, cl, paint);
            drawBottom(canvas, cl, paint);
        } else {
            drawTop(canvas, cl, paint);
            drawBottom(canvas, cl, paint);
            drawRight(canvas, cl, paint);
            drawLeft(canvas, cl, paint);
        }

        canvas.restore();
    }

}
