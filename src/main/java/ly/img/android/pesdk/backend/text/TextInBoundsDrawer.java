package ly.img.android.pesdk.backend.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import ly.img.android.pesdk.backend.model.chunk.MultiRect;

/**
 * Lays a text out in lines that wrap at a given width (in the paint's units) and draws it with its
 * top left at 0,0. The UI thread changes it; pushStateToWorker hands a copy of its state to the
 * WorkerSafe, which another thread draws from after taking it with update().
 */
public class TextInBoundsDrawer {

    /**
     * state belongs to the UI side and workerSafe to the drawing thread. pushed is the hand-off
     * between them and is only read or written under the drawer's lock.
     */
    public final WorkerSafe state = new WorkerSafe();
    public final WorkerSafe workerSafe = new WorkerSafe();
    public WorkerSafe pushed = null;

    public TextPaint getPaint() {
        return state.paint;
    }

    public void setText(String text, boolean fitWidth, TextPaint paint) {
        // Skipped when the paint is the state's own, since it would copy itself.
        if (paint != state.paint) {
            state.paint.set(paint);
        }
        setText(text, fitWidth);
    }

    /** With fitWidth the width becomes that of the longest line. */
    public void setText(String text, boolean fitWidth) {
        state.text = text;
        invalidate(fitWidth);
    }

    public String getText() {
        return state.text;
    }

    /** Lays the text out again on its next use, at the width of its longest line with fitWidth. */
    public void invalidate(boolean fitWidth) {
        state.layout = null;
        if (fitWidth) {
            resetBoundsToFitSize();
        }
    }

    /** Sets the width to that of the longest line and returns it. */
    public int resetBoundsToFitSize() {
        // Starts at 1, so an empty text still gets a width of 1.
        float width = 1;
        // The limit of -1 keeps trailing empty lines, so "a\n" counts as two lines.
        for (String line : state.text.split("\n", -1)) {
            width = Math.max(width, state.paint.measureText(line));
        }
        // Rounded up so the longest line fits without wrapping: 120.3 becomes 121.
        setWidth((int) Math.ceil(width));
        return state.width;
    }

    public void setWidth(int width) {
        state.width = Math.max(width, 1);
        state.layout = null;
    }

    public int getWidth() {
        return state.width;
    }

    public float getLineHeight() {
        return state.getLineHeight();
    }

    public MultiRect getRealBounds(MultiRect rect) {
        return state.getRealBounds(rect);
    }

    public synchronized void pushStateToWorker() {
        // Each push makes a new copy, so later UI changes don't touch what the worker reads.
        WorkerSafe copy = new WorkerSafe();
        copy.paint.set(state.paint);
        copy.text = state.text;
        copy.width = state.width;
        pushed = copy;
    }

    public WorkerSafe getWorkerSafe() {
        return workerSafe;
    }

    /** Takes the state last pushed by the UI side, if any. */
    public synchronized void takePushed() {
        if (pushed != null) {
            workerSafe.paint.set(pushed.paint);
            workerSafe.text = pushed.text;
            workerSafe.width = pushed.width;
            // Cleared so the worker lays out the new text.
            workerSafe.layout = null;
            pushed = null;
        }
    }

    /** One copy of the drawer's state, with the layout made from it. */
    public class WorkerSafe {
        public final TextPaint paint = new TextPaint();
        public String text = "";
        public int width = 1;
        public StaticLayout layout;

        public WorkerSafe update() {
            // Only the worker's copy takes pushed state; on state this returns it unchanged.
            if (this == workerSafe) {
                takePushed();
            }
            return this;
        }

        public TextPaint getPaint() {
            return paint;
        }

        /** The paint's alignment places each line within the width. */
        public synchronized StaticLayout getLayout() {
            if (layout == null) {
                // The layout places each line itself by its alignment, so the paint is set to left
                // alignment to keep lines from being shifted a second time.
                TextPaint layoutPaint = new TextPaint(paint);
                layoutPaint.setTextAlign(Paint.Align.LEFT);
                Layout.Alignment alignment = paint.getTextAlign() == Paint.Align.CENTER ? Layout.Alignment.ALIGN_CENTER
                        : paint.getTextAlign() == Paint.Align.RIGHT ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                layout = StaticLayout.Builder.obtain(text, 0, text.length(), layoutPaint, width)
                        .setAlignment(alignment)
                        .setIncludePad(false)
                        .build();
            }
            return layout;
        }

        public float getLineHeight() {
            return paint.getFontSpacing();
        }

        public float getTextPadding() {
            // A fifth of the line height: a spacing of 50 gives 10.
            return getLineHeight() / 5f;
        }

        /** The text's area: its width and the height of its lines, top left at 0,0. */
        public MultiRect getRealBounds(MultiRect rect) {
            rect.set(0, 0, width, getLayout().getHeight());
            return rect;
        }

        /** A new rect (recycle it) of the text's area with the padding around it. */
        public MultiRect getRealRectWithBounds() {
            // The rect comes from the pool and belongs to the caller, who recycles it.
            return getRealBounds(MultiRect.obtain()).addMargin(getTextPadding());
        }

        public void draw(Canvas canvas) {
            getLayout().draw(canvas);
        }
    }
}
