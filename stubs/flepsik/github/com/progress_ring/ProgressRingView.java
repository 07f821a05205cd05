// Stand-in for the progress ring flepsik.github.com.progress_ring.ProgressRingView: a ring filled
// to its progress (0..1); a new progress is animated over the animation duration and each step is
// reported to the listener.
package flepsik.github.com.progress_ring;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;
    private int animationDuration = 300;
    private ProgressListener listener;
    private ValueAnimator animator;

    public ProgressRingView(Context context) {
        this(context, null);
    }

    public ProgressRingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setAnimationDuration(int duration) {
        animationDuration = Math.max(0, duration);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setProgress(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (animationDuration == 0) {
            applyProgress(target);
            return;
        }
        animator = ValueAnimator.ofFloat(progress, target);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> applyProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void applyProgress(float value) {
        progress = value;
        if (listener != null) {
            listener.onProgress(value);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(bounds, paint);
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        canvas.drawArc(bounds, -90f, 360f * progress, false, paint);
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }
}
