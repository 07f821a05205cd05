/*
 * Renders a brush as a soft round stamp, either onto an Android Canvas or through an OpenGL
 * program. The constructor rasterizes the stamp once into a bitmap that is white in the middle and
 * fades to transparent at the edge, and works out a per-stamp alpha and a pixel offset that
 * centres the stamp on a point. The canvas path uses this bitmap with a paint carrying that alpha.
 * The GL path needs setupForGlIfNeeded to upload the bitmap as a texture and build the program
 * before getBrushGlProgram is called.
 */
package ly.img.android.pesdk.backend.brush.drawer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.opengl.GLES20;

import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.textures.GlImageTexture;
import ly.img.android.pesdk.backend.brush.models.Brush;
import ly.img.android.pesdk.backend.opengl.programs.GlProgramBrushDraw;
import ly.img.android.pesdk.utils.RelativeContext;
import ly.img.android.pesdk.utils.UnusedBitmapPool;

public class BrushDrawer {
    public final RelativeContext relativeContext;
    public final Brush brush;
    /**
     * Worked through the formula: radius 0.1, stepSize 0.01, hardness 0 gives 0.1 / 0.02 = 5, plus
     * 1 = 6, and ceil(255 / 6) = 43; hardness 1 removes the first term, so every stamp is fully
     * opaque at 255.
     */
    public final int stepAlpha;
    /**
     * Brush radius in pixels, subtracted from a stamp position so that the bitmap's centre, not
     * its top-left corner, lands on the point.
     */
    public final double xAbsoluteOffset;
    public final double yAbsoluteOffset;
    public Bitmap brushBitmap;
    public GlImageTexture brushTexture;
    public Paint brushPaint;
    public GlProgramBrushDraw glProgramBrushDraw;
    public boolean needGlSetup = true;

    public BrushDrawer(Brush brush, RelativeContext relativeContext) {
        this.brush = brush;
        this.relativeContext = relativeContext;
        brushBitmap = createBrushBitmap();
        xAbsoluteOffset = relativeContext.toAbsoluteSize(brush.radius);
        yAbsoluteOffset = relativeContext.toAbsoluteSize(brush.radius);
        // Per-stamp alpha, so that overlapping stamps along a stroke add up to full opacity
        stepAlpha = (int) Math.ceil((255d / (brush.radius / (2 * Math.max(brush.stepSize, relativeContext.toRelativeSize(1))) * (1 - brush.hardness) + 1)));

        brushPaint = new Paint();
        brushPaint.setAntiAlias(true);
        brushPaint.setFilterBitmap(true);
        brushPaint.setAlpha(stepAlpha);
    }

    private Bitmap createBrushBitmap() {
        // The side is the brush diameter in pixels, rounded up so the circle of radius aMid fits.
        Bitmap pooledBitmap = UnusedBitmapPool.get().createBitmap(
                (int) Math.ceil(relativeContext.toAbsoluteSize(brush.radius * 2)),
                (int) Math.ceil(relativeContext.toAbsoluteSize(brush.radius * 2)), Bitmap.Config.ARGB_8888);
        Canvas brushCanvas = new Canvas(pooledBitmap);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        float aMid = (float) relativeContext.toAbsoluteSize(brush.radius);

        // Opaque white from the centre out to the hardness fraction of the radius, then a fade to
        // fully transparent at the rim; hardness 0 fades from the centre, hardness 1 gives a hard
        // edge.
        paint.setShader(new RadialGradient(
                aMid, aMid, aMid,
                new int[]{0xffffffff, 0x00ffffff},
                new float[]{(float) brush.hardness, 1f},
                Shader.TileMode.CLAMP));

        brushCanvas.drawCircle(aMid, aMid, aMid, paint);
        // An immutable copy is kept so the pooled bitmap can go back to the pool straight away.
        Bitmap cpy = pooledBitmap.copy(Bitmap.Config.ARGB_8888, false);
        UnusedBitmapPool.get().recycle(pooledBitmap);
        return cpy;
    }

    /**
     * Grows bounds given as stamp positions in pixels to cover the whole stamp: the bitmap starts
     * offset left and up of each point and reaches one diameter beyond that, plus one pixel of
     * margin on every side.
     */
    public void correctBounds(RectF bounds) {
        bounds.set(
                (float) (bounds.left - 1 - xAbsoluteOffset),
                (float) (bounds.top - 1 - yAbsoluteOffset),
                (float) (bounds.right + 1 + relativeContext.toAbsoluteX(brush.radius * 2) - xAbsoluteOffset),
                (float) (bounds.bottom + 1 + relativeContext.toAbsoluteY(brush.radius * 2) - yAbsoluteOffset));
    }

    public void draw(Canvas canvas, double relativeXPosition, double relativeYPosition) {
        if (canvas != null) {
            canvas.drawBitmap(
                    brushBitmap,
                    (float) (relativeContext.toAbsoluteX(relativeXPosition) - xAbsoluteOffset),
                    (float) (relativeContext.toAbsoluteY(relativeYPosition) - yAbsoluteOffset),
                    brushPaint);
        }
    }

    /**
     * Needs setupForGlIfNeeded to have run, because the program and texture are only created
     * there; the alpha channel of brush.color is not used, and stepAlpha is used instead.
     */
    public GlProgram getBrushGlProgram() {
        glProgramBrushDraw.use();
        glProgramBrushDraw.setUniformImage(brushTexture);
        glProgramBrushDraw.setUniformColor(
                Color.red(brush.color) / 255f,
                Color.green(brush.color) / 255f,
                Color.blue(brush.color) / 255f,
                stepAlpha / 255f);
        glProgramBrushDraw.setUniformBrushSize(
                (float) relativeContext.toAbsoluteSize(brush.radius * 2));
        return glProgramBrushDraw;
    }

    public void setupForGlIfNeeded() {
        if (!needGlSetup) {
            return;
        }
        // The flag is cleared first, so the texture and program are created at most once per
        // drawer.
        needGlSetup = false;
        brushTexture = new GlImageTexture();
        brushTexture.setBehave(GLES20.GL_LINEAR, GLES20.GL_CLAMP_TO_EDGE);
        brushTexture.setBitmap(brushBitmap);

        glProgramBrushDraw = new GlProgramBrushDraw();
    }
}
