package ly.img.android.pesdk.backend.model.chunk;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ly.img.android.pesdk.backend.model.constant.RectEdge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GeometryTest {

    @Test
    public void dragWithFixedAspectKeepsAspectMinSizeAndOppositeCorner() {
        MultiRect rect = MultiRect.obtain(0, 0, 200, 100);
        rect.setFixedAspectRation(2.0);
        rect.setMinSize(40);

        rect.setEdgePos(RectEdge.BOTTOM_RIGHT, 300, 300);
        assertEquals(2.0, rect.calculateAspect(), 1e-4);
        assertArrayEquals(new float[]{0, 0}, rect.getEdgePos(RectEdge.TOP_LEFT), 1e-4f);

        rect.setEdgePos(RectEdge.BOTTOM_RIGHT, 1, 1);
        assertEquals(40, rect.height(), 1e-4);
        assertEquals(80, rect.width(), 1e-4);
        rect.recycle();
    }

    @Test
    public void dragWithFixedAspectPastTheOppositeCornerKeepsMinSize() {
        MultiRect rect = MultiRect.obtain(0, 0, 200, 100);
        rect.setFixedAspectRation(2.0);
        rect.setMinSize(40);

        rect.setEdgePos(RectEdge.BOTTOM_RIGHT, -10, -10);
        assertEquals(40, rect.height(), 1e-4);
        assertEquals(80, rect.width(), 1e-4);
        assertArrayEquals(new float[]{0, 0}, rect.getEdgePos(RectEdge.TOP_LEFT), 1e-4f);
        rect.recycle();
    }

    @Test
    public void limitsMoveTheRectInsideAndStopDrags() {
        MultiRect rect = MultiRect.obtain(-50, 20, 50, 120);
        rect.setLimits(new Rect(0, 0, 400, 100));
        assertEquals(0, rect.left, 1e-4);
        assertEquals(0, rect.top, 1e-4);
        assertEquals(100, rect.width(), 1e-4);

        rect.setEdgePos(RectEdge.BOTTOM_RIGHT, 500, 500);
        assertEquals(400, rect.right, 1e-4);
        assertEquals(100, rect.bottom, 1e-4);
        rect.recycle();
    }

    @Test
    public void generateCenteredRectFitsTheAspect() {
        MultiRect rect = MultiRect.generateCenteredRect(2, 1, 100, 100);
        assertEquals(0, rect.left, 1e-4);
        assertEquals(25, rect.top, 1e-4);
        assertEquals(100, rect.right, 1e-4);
        assertEquals(75, rect.bottom, 1e-4);
        rect.recycle();
    }

    @Test
    public void transformationMapsScaleRotationAndFlip() {
        Transformation transformation = Transformation.obtain();
        transformation.setRotate(90);
        transformation.postScale(2, 2);
        assertEquals(2, transformation.getScale(), 1e-4);
        assertEquals(90, transformation.getRotation(), 1e-4);
        assertEquals(120, transformation.mapRotation(30), 1e-4);

        MultiRect rect = MultiRect.obtain(0, 0, 40, 20);
        transformation.mapRectWithoutRotation(rect, false);
        // the center (20, 10) turns to (-10, 20) and doubles to (-20, 40); the size only doubles
        assertEquals(-20, rect.centerX(), 1e-4);
        assertEquals(40, rect.centerY(), 1e-4);
        assertEquals(80, rect.width(), 1e-4);
        assertEquals(40, rect.height(), 1e-4);

        Transformation inverted = transformation.obtainInverted();
        inverted.mapRectWithoutRotation(rect, false);
        assertEquals(20, rect.centerX(), 1e-4);
        assertEquals(40, rect.width(), 1e-4);

        transformation.postScale(-1, 1);
        assertTrue(transformation.isFlipped());
        rect.recycle();
        inverted.recycle();
        transformation.recycle();
    }

    @Test
    public void mapRectInsideFitsInsideTheTurnedRect() {
        Transformation transformation = Transformation.obtain();
        transformation.setRotate(45, 50, 50);
        MultiRect rect = MultiRect.obtain(0, 0, 100, 100);
        transformation.mapRectInside(rect, true);
        // a square turned by 45 degrees holds a square of half its area
        assertEquals(100 / Math.sqrt(2), rect.width(), 1e-3);
        assertEquals(50, rect.centerX(), 1e-3);
        rect.recycle();
        transformation.recycle();
    }
}
