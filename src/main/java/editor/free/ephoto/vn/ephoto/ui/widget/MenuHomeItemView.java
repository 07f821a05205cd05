/*
 * A drawer menu row that inflates the home layout and binds mRootView and mIconHome. It sets no
 * click handling of its own.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

public class MenuHomeItemView extends FrameLayout {
    public MenuHomeItemView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.menu_home, this);
        ButterKnife.bind(this);
    }

    public MenuHomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MenuHomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Both fields stay null until ButterKnife.bind in initView fills them through
     * MenuHomeItemView_ViewBinding.
     */
    public View mRootView;
    public ImageView mIconHome;
}
