/*
 * Binds the pager for BaseViewPagerFragment by id, failing with an exception that names mViewPager
 * if the layout lacks a ViewPager with that id.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.Utils;

public class BaseViewPagerFragment_ViewBinding implements Unbinder {
    public BaseViewPagerFragment_ViewBinding(BaseViewPagerFragment target, View source) {
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    public void unbind() {
    }
}
