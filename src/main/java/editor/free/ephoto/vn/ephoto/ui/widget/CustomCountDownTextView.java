/*
 * A countdown text view whose font name comes from the first attribute of the MyTextView
 * styleable. It falls back to Montserrat-Regular when that attribute is absent.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.text.metal.effect.R;
import app.common.util.TypefaceCache;

import com.alexfu.countdownview.CountDownTextView;

public class CustomCountDownTextView extends CountDownTextView {
    public CustomCountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    /**
     * Only the XML constructor exists. With null attrs no typeface is set, and the TypedArray is
     * recycled once it has been read.
     */
    public void applyTypeface(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            String typefaceName = a.getString(0);
            if (typefaceName != null) {
                this.setTypeface(TypefaceCache.getTypeface(this.getContext(), typefaceName));
            } else {
                this.setTypeface(TypefaceCache.getTypeface(this.getContext(), "Montserrat-Regular"));
            }

            a.recycle();
        }
    }
}
