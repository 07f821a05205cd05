/*
 * A TextView that loads its font through TypefaceCache, using the name from the first MyTextView
 * attribute. It uses Montserrat-Regular when that attribute is missing.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.text.metal.effect.R;
import app.common.util.TypefaceCache;

public class CustomTextView extends TextView {
    public CustomTextView(Context context) {
        super(context);
        // Passing null skips styling, so only views inflated with XML attributes get a cached
        // typeface.
        applyTypeface((AttributeSet) null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                this.setTypeface(TypefaceCache.getTypeface(this.getContext(), "Montserrat-Regular"));
            }

            a.recycle();
        }
    }
}
