package app.resource.ids;

import com.text.metal.effect.R;

// Styleable attribute arrays, the counterpart of ViewIds for obtainStyledAttributes.
public final class StyleableAttrs
{
	public static final int[] MyTextView = R.styleable.MyTextView;
}
