/*
 * Gives an ImageView a spring-driven press effect. Pressing moves the spring toward 1, and lifting
 * or cancelling moves it back to 0. A listener turns the spring value into the view's scale, and
 * lifting also calls the ReleaseCallback.
 */
package app.ui.touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;

@SuppressLint("ClickableViewAccessibility")
public class TouchScaleEffect {
    public SpringSystem springSystem =null;
    public Spring spring =null;
    public ReleaseCallback callback;
    public TouchScaleEffect(ReleaseCallback callback){
        this.callback= callback;
    }
    public static TouchScaleEffect create(ReleaseCallback callback){
        return new TouchScaleEffect(callback);
    }
    public void attach(@NonNull  ImageView view){
        // The spring is created only together with the system, so all views attached through one
        // instance share one spring, and pressing any of them scales them all.
        if (springSystem==null){
            springSystem= SpringSystem.create();
            if (spring==null){
                spring= springSystem.createSpring();
            }
        }
        applyScale(view);
        view.setOnTouchListener(createTouchListener());
    }
    public final void applyScale(final ImageView view){
        spring.addListener(new SimpleSpringListener() {
            @Override
            public void onSpringUpdate(@NonNull Spring  spring) {
                // Value 1 gives scale 0.9; value 0.5 gives 0.95.
                float mScale = 1f-((float) spring.getCurrentValue()* 0.1f);
                view.setScaleX(mScale);
                view.setScaleY(mScale);
            }
        });
    }
    public final View.OnTouchListener createTouchListener(){
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:{
                        spring.setEndValue(1);
                        break;
                    }
                    // There is no break, so a release falls through to the cancel case and also
                    // sends the spring back to 0.
                    case MotionEvent.ACTION_UP:{
                        callback.onRelease();
                    }
                    case MotionEvent.ACTION_CANCEL:{
                        spring.setEndValue(0);
                        break;
                    }
                }
                // Returning true consumes every event, so the view's own touch handling, including
                // click listeners, does not run.
                return true;
            }
        };
    }
}
