package ly.img.android.pesdk.backend.brush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ly.img.android.pesdk.backend.brush.drawer.PaintingDrawer;
import ly.img.android.pesdk.backend.brush.models.Brush;
import ly.img.android.pesdk.backend.brush.models.Painting;
import ly.img.android.pesdk.utils.RelativeContext;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintingDrawerTest {

    @Test
    public void finishedStrokesAreDrawnInTheirColourAndAnInterruptedOneIsDropped() {
        Painting painting = new Painting();
        painting.startPaintChunk(new Brush(0.05, 1, Color.RED));
        painting.addPoint(0.1f, 0.5f);
        painting.addPoint(0.9f, 0.5f);
        assertTrue(painting.finalizePaintChunk());
        painting.startPaintChunk(new Brush(0.05, 1, Color.BLUE));
        painting.addPoint(0.1f, 0.1f);
        painting.addPoint(0.9f, 0.1f);
        assertTrue(painting.removeUnfinishedChunk());

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        new PaintingDrawer(painting, new RelativeContext(new Rect(0, 0, 100, 100))).draw(new Canvas(bitmap), false);

        assertEquals(1, painting.getPaintChunks().size());
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(12, 50));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 10));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 60));
    }
}
