package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import f.b.c_2;

/**
 * Binds the layout's views to the widget's fields. The string given with each id names the field.
 */
public class ImageHorizontalListWidget_ViewBinding implements Unbinder {

	public ImageHorizontalListWidget_ViewBinding(ImageHorizontalListWidget target) {
		this(target, target);
	}

	public ImageHorizontalListWidget_ViewBinding(ImageHorizontalListWidget target, View source) {

		// Each field is bound from its layout id with the given type.
		target.
			mLayoutRoot = c_2.
			b(source, R.id.rootView, "field 'mLayoutRoot'", LinearLayout.class);
		target.
			mEditText1 = c_2.
			b(source, R.id.editText1, "field 'mEditText1'", EditText.class);
		target.
			mEditText2 = c_2.
			b(source, R.id.editText2, "field 'mEditText2'", EditText.class);
		target.
			mEditText3 = c_2.
			b(source, R.id.editText3, "field 'mEditText3'", EditText.class);
		target.
			mEditText4 = c_2.
			b(source, R.id.editText4, "field 'mEditText4'", EditText.class);
		target.
			mEditText5 = c_2.
			b(source, R.id.editText5, "field 'mEditText5'", EditText.class);
		target.
			mEditText6 = c_2.
			b(source, R.id.editText6, "field 'mEditText6'", EditText.class);
		target.
			mEditText7 = c_2.
			b(source, R.id.editText7, "field 'mEditText7'", EditText.class);
		// The buttons are bound as plain View, with no type check.
		target.
			btnCreatePhoto = c_2.
			a(source, R.id.btnCreate_photo, "field 'btnCreatePhoto'");
		target.
			btnCreateText = c_2.
			a(source, R.id.btnCreate_text, "field 'btnCreateText'");
	}

}
