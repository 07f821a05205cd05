/*
 * An EditText that loads its font through TypefaceCache, using the name given in the first
 * MyTextView attribute and defaulting to Montserrat-Light.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.text.metal.effect.R;
import app.common.util.TypefaceCache;

public class CustomEditTextView extends EditText {
    public CustomEditTextView(Context context) {
        super(context);
        // With null attributes applyTypeface does nothing, so a view built in code keeps the
        // platform's default typeface.
        applyTypeface((AttributeSet) null);
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(attrs);
    }

    public void applyTypeface(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView);
            // Index 0 is the first attribute declared in MyTextView. getString returns null when
            // the XML leaves it unset, which selects the fallback font.
            String typefaceName = a.getString(0);
            if (typefaceName != null) {
                this.setTypeface(TypefaceCache.getTypeface(this.getContext(), typefaceName));
            } else {
                this.setTypeface(TypefaceCache.getTypeface(this.getContext(), "Montserrat-Light"));
            }

            // Recycling returns the TypedArray for reuse, so it must not be read after this call.
            a.recycle();
        }
    }
}
