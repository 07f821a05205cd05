/*
 * Button that passes each click to a listener supplied from outside and then restarts a frame
 * animation used as its own background. setOnClickListener always registers the button itself with
 * the superclass and stores the caller's listener. onClick therefore runs that listener first and
 * then posts the animation restart.
 */
package ly.img.android.pesdk.ui.activity.widgets.buttons;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import ly.img.android.pesdk.ui.camera.R;

/**
 * Button that plays a frame animation each time it is clicked.
 */
@SuppressWarnings("unused")
public class ShutterButton extends Button implements View.OnClickListener {
    @Nullable
    public OnClickListener listener;
    /**
     * Taken from the background set in the constructor; the cast fails with ClassCastException if
     * that drawable resource is not an animation-list.
     */
    public final AnimationDrawable frameAnimation;

    @SuppressWarnings("NullableProblems")
    public ShutterButton(Context context) {
        this(context, null);
    }

    @SuppressWarnings("NullableProblems")
    public ShutterButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("NullableProblems")
    public ShutterButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundResource(R.drawable.imgly_button_shutter_pressed_animation);
        frameAnimation = (AnimationDrawable) getBackground();
    }

    /**
     * Start the frame by frame animation for the button.
     */
    private void playAnimation() {
        post(new Runnable() {
            @Override
            public void run() {
                // AnimationDrawable.start() has no effect while the animation is already running,
                // so it is stopped first to make a rapid second click replay it from the start.
                if (frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                frameAnimation.start();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        playAnimation();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        // The button itself is always registered, even when the given listener is null, so every
        // click still plays the animation.
        super.setOnClickListener(this);
        this.listener = listener;
    }
}
