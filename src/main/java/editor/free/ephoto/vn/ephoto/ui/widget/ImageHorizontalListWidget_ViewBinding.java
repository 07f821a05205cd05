/*
 * Binds the widget's view fields by id from a source view: the root layout and seven text fields
 * are looked up with their types checked, and the two buttons as plain views. Every lookup is
 * required, so a layout missing one of these ids fails at bind time, with the quoted field name in
 * the error message. The widget's initViews reaches this through ButterKnife.bind(this) after
 * inflating its layout.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class ImageHorizontalListWidget_ViewBinding implements Unbinder {

	/**
	 * Uses the widget itself as the source, since the layout was inflated into it.
	 */
	public ImageHorizontalListWidget_ViewBinding(ImageHorizontalListWidget target) {
		this(target, target);
	}

	public ImageHorizontalListWidget_ViewBinding(ImageHorizontalListWidget target, View source) {

		target.
			mLayoutRoot = Utils.
			findRequiredViewAsType(source, R.id.rootView, "field 'mLayoutRoot'", LinearLayout.class);
		target.
			mEditText1 = Utils.
			findRequiredViewAsType(source, R.id.editText1, "field 'mEditText1'", EditText.class);
		target.
			mEditText2 = Utils.
			findRequiredViewAsType(source, R.id.editText2, "field 'mEditText2'", EditText.class);
		target.
			mEditText3 = Utils.
			findRequiredViewAsType(source, R.id.editText3, "field 'mEditText3'", EditText.class);
		target.
			mEditText4 = Utils.
			findRequiredViewAsType(source, R.id.editText4, "field 'mEditText4'", EditText.class);
		target.
			mEditText5 = Utils.
			findRequiredViewAsType(source, R.id.editText5, "field 'mEditText5'", EditText.class);
		target.
			mEditText6 = Utils.
			findRequiredViewAsType(source, R.id.editText6, "field 'mEditText6'", EditText.class);
		target.
			mEditText7 = Utils.
			findRequiredViewAsType(source, R.id.editText7, "field 'mEditText7'", EditText.class);
		target.
			btnCreatePhoto = Utils.
			findRequiredView(source, R.id.btnCreate_photo, "field 'btnCreatePhoto'");
		target.
			btnCreateText = Utils.
			findRequiredView(source, R.id.btnCreate_text, "field 'btnCreateText'");
	}

    @Override
    public void unbind() {
    }
}
