/*
 * Previews a brush stroke with the current size, color and hardness, drawn under the list content.
 * onSizeChanged builds a RelativeContext for the view's bounds, inset on each side, and then calls
 * recreatePainting. That method replaces the painting's single chunk and the PaintChunkDrawer that
 * onDraw uses. The setters only store values; they take effect on the next update or size change.
 */
package ly.img.android.pesdk.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import ly.img.android.pesdk.backend.brush.drawer.PaintChunkDrawer;
import ly.img.android.pesdk.backend.brush.models.Brush;
import ly.img.android.pesdk.backend.brush.models.PaintChunk;
import ly.img.android.pesdk.backend.brush.models.Painting;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.utils.RelativeContext;

public class BrushToolPreviewView extends RecyclerView {

  public RelativeContext relativeContext;
  /**
   * Starts at 0.05 and is passed unchanged to the Brush; it also adds to the inset computed in
   * onSizeChanged.
   */
  public double size = 0.05f;
  public int color = Color.WHITE;
  public float hardness = 1.0f;
  public PaintChunkDrawer drawer;
  public Painting painting;

  public BrushToolPreviewView(Context context) {
    this(context, null);
  }

  public BrushToolPreviewView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BrushToolPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    painting = new Painting();
    // Without this, a ViewGroup such as RecyclerView skips onDraw, and the stroke would never
    // appear.
    setWillNotDraw(false);

  }

  private void recreatePainting() {
    Brush brush = new Brush(size, hardness, color);
    // Clearing first keeps exactly one chunk, so repeated updates do not stack strokes.
    painting.getPaintChunks().clear();
    PaintChunk paintChunk = painting.startPaintChunk(brush);
    // Four points alternating between 0 and 1 on the second coordinate form a zigzag sample
    // stroke.
    painting.addPoint(0, 0);
    painting.addPoint(0.25f, 1);
    painting.addPoint(0.50f, 0);
    painting.addPoint(1, 1);
    painting.finalizePaintChunk();
    // Uses whatever relativeContext holds now, so this should run only after onSizeChanged has set
    // it.
    drawer = new PaintChunkDrawer(paintChunk, relativeContext);
    // The view's layer is drawn in software using the drawer's layer paint.
    setLayerType(LAYER_TYPE_SOFTWARE, drawer.getLayerPaint());
  }

  public RelativeContext getRelativeContext() {
    return relativeContext;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }


  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The drawer is null until the first size change or update, so nothing is drawn before then.
    if (drawer != null) {
      drawer.drawPath(canvas, 0);
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    float density = getResources().getDisplayMetrics().density;
    // Example: with density 2 and size 0.05, ceil(0.05 + 20) = 21, so the stroke area is inset 21
    // px on every side.
    int ceil = (int) Math.ceil(size + 10 * density);
    relativeContext = new RelativeContext(RectRecycler.obtain(ceil, ceil, w - ceil, h - ceil));
    recreatePainting();
  }

  public void setSize(double size) {
    this.size = size;
  }

  public void setColor(int color) {
    this.color = color;
  }

  public void setHardness(float hardness) {
    this.hardness = hardness;
  }

  /**
   * Call after the setters; it rebuilds the stroke and schedules a redraw, which can be posted
   * from any thread.
   */
  public void update() {
    recreatePainting();
    postInvalidate();
  }
}
