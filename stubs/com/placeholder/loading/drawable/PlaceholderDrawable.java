// Stand-in for the placeholder drawable com.placeholder.loading.drawable.PlaceholderDrawable: a
// light grey shape shown while content loads; attached to a view with animation on, it pulses
// while the view is attached to a window.
package com.placeholder.loading.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

public class PlaceholderDrawable extends Drawable {
    private final Paint paint = new Paint();
    private ValueAnimator animator;

    public PlaceholderDrawable() {
        paint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    public void attachTo(View view, boolean animate) {
        if (!animate) {
            return;
        }
        animator = ValueAnimator.ofInt(255, 140);
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> setAlpha((int) animation.getAnimatedValue()));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        if (view.isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
