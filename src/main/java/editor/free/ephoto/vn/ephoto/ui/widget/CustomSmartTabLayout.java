/*
 * A SmartTabLayout whose default tab labels use the Montserrat-SemiBold font.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.common.util.TypefaceCache;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CustomSmartTabLayout extends SmartTabLayout {
    public CustomSmartTabLayout(Context context) {
        super(context);
    }

    public CustomSmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomSmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public TextView createDefaultTabView(CharSequence title) {
        // The superclass builds and styles the label, and only its typeface is replaced here. Tabs
        // built by a custom tab view provider do not pass through this method.
        TextView textView = super.createDefaultTabView(title);
        textView.setTypeface(TypefaceCache.getTypeface(getContext(), "Montserrat-SemiBold"));
        return textView;
    }
}
