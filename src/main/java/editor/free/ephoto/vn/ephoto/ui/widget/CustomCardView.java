/*
 * A rounded card that animates on touch. A press still held after 300 ms zooms the card in, and
 * lifting the finger zooms it back out; a quicker tap plays a short half-zoom bounce instead. The
 * touch listener tracks the pressed and animating flags. playZoomIn, run after the delay, decides
 * whether the zoom-in starts, and animateRelease picks the release animation from the two flags.
 * Touch events are never consumed, so the view's normal click handling still runs.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import app.common.util.Logger2;

import com.text.metal.effect.R;

public class CustomCardView extends CardView {
    public final String logTag = CustomCardView.class.getSimpleName();

    public Animation zoomInAnimation;

    public Animation zoomOutAnimation;

    public Animation zoomInHalfAnimation;

    public Animation zoomOutHalfAnimation;

    public CustomCardView(Context context) {
        this(context, null);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initAnimations runs once per instance.
     */
    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations();
    }

    public void initAnimations() {
        zoomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in);
        zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out);
        zoomInHalfAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_in_half);
        zoomOutHalfAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom_out_half);

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Logger2.logDebug(logTag, "action down");
                    // pressed must be true before the delayed playZoomIn checks it. animating is
                    // cleared so a value left over from an earlier press cannot cause a zoom-out.
                    pressed = true;
                    animating = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playZoomIn();
                        }
                    }, 300);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressed = false;
                    // On a lift, a press that never reached the zoom-in plays the half bounce,
                    // while one that did zooms out.
                    animateRelease(true);
                    Logger2.logDebug(logTag, "action up");
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    pressed = false;
                    animateRelease(false);
                    Logger2.logDebug(logTag, "action cancel");
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    Logger2.logDebug(logTag, "action move");
                    // Any move event clears pressed. If one arrives within the 300 ms, the pending
                    // playZoomIn finds pressed false and the card does not zoom.
                    pressed = false;
                    animateRelease(false);
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still receives it.
                return false;
            }
        });

        setRadius(getResources().getDimension(R.dimen.rounded_corner));
        setUseCompatPadding(true);

        // Hook called after setup. It is empty here so subclasses can extend it.
        onInitialized();
    }

    public boolean pressed = false;
    public boolean animating = false;

    /**
     * Example: a tap lifted after 100 ms finds animating false and cancel true, so zoom_in_half
     * plays, then zoom_out_half 100 ms later. With cancel false and no zoom running, nothing
     * plays.
     */
    public final void animateRelease(boolean cancel) {
        if (animating) {
            startAnimation(zoomOutAnimation);
        }

        if (!animating && cancel) {
            startAnimation(zoomInHalfAnimation);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnimation(zoomOutHalfAnimation);
                }
            }, 100);
        }
    }

    /**
     * Runs 300 ms after ACTION_DOWN. The card zooms in and sets animating only if no up, cancel or
     * move event has cleared pressed by then.
     */
    public final void playZoomIn() {
        if (pressed) {
            animating = true;
            startAnimation(zoomInAnimation);
        } else {
            animating = false;
        }
    }

    public void onInitialized() {

    }
}
