package com.facebook.ads.internal.view.d.b;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.widget.Button;

/**
 * Borderless button that draws a play triangle when h is true and two pause bars when false.
 */
public class l_2 extends Button {

    public l_2(Context context) {
        super(context);
        setClickable(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    public boolean h = false;
    public final Path g = new Path();
    public final Path d = new Path();
    public final Path e = new Path();

    public final Paint f = new Paint() {{
        setStyle(Style.FILL_AND_STROKE);
        setStrokeCap(Cap.ROUND);
        setStrokeWidth(3);
        setAntiAlias(true);
        setColor(0xff666666);
    }};

    @Override
    public void onDraw(Canvas canvas) {

        // Below API 17, draw the icon paths in a software layer on hardware-accelerated canvases.
        if (canvas.isHardwareAccelerated() && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        // Coordinates are on a 0-100 grid scaled by the larger canvas side; a 200px canvas gives
        // cs = 2, so the triangle tip sits at x = 180.
        final float cs = Math.max(canvas.getWidth(), canvas.getHeight()) / 100f;
        if (h) {
            // rewind clears the path but keeps its storage, so redrawing every frame does not
            // reallocate.
            g.rewind();
            g.moveTo(26.5f * cs, 15.5f * cs);
            g.lineTo(26.5f * cs, 84.5f * cs);
            g.lineTo(90f * cs, 50f * cs);
            g.lineTo(26.5f * cs, 15.5f * cs);
            g.close();
            canvas.drawPath(g, f);
        } else {
            d.rewind();
            d.moveTo(29f * cs, 21f * cs);
            d.lineTo(29f * cs, 79f * cs);
            d.lineTo(45f * cs, 79f * cs);
            d.lineTo(45f * cs, 21f * cs);
            d.lineTo(29f * cs, 21f * cs);
            d.close();
            canvas.drawPath(d, f);

            e.rewind();
            e.moveTo(55f * cs, 21f * cs);
            e.lineTo(55f * cs, 79f * cs);
            e.lineTo(71f * cs, 79f * cs);
            e.lineTo(71f * cs, 21f * cs);
            e.lineTo(55f * cs, 21f * cs);
            e.close();
            canvas.drawPath(e, f);
        }

        super.onDraw(canvas);
    }

    public void setChecked(boolean checked) {
        this.h = checked;
        // invalidate triggers onDraw, which switches the icon to match h.
        refreshDrawableState();
        invalidate();
    }
}
