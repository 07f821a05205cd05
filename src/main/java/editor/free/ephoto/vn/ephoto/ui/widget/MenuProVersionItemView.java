/*
 * A drawer menu row that inflates the pro layout and binds mIconRemove and mRootView. On a tap it
 * toggles the drawer when hosted in a BaseDrawerActivity, then calls
 * EphotoProSubscribeActivity.start 300 ms later.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseDrawerActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.EphotoProSubscribeActivity;

public class MenuProVersionItemView extends FrameLayout {
    public MenuProVersionItemView(Context context) {
        super(context);
        initView();
    }

    public MenuProVersionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MenuProVersionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.menu_pro, this);
        ButterKnife.bind(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseDrawerActivity) {
                    ((BaseDrawerActivity) getContext()).toggleDrawer();
                }

                // The launch is deferred 300 ms so that the drawer toggle runs first. It is
                // scheduled even when the context is not a BaseDrawerActivity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        EphotoProSubscribeActivity.start(getContext());

                    }
                }, 300);
            }
        });
    }

    /**
     * Filled by ButterKnife.bind in initView, which runs from every constructor.
     */
    public ImageView mIconRemove;
    public View mRootView;
}
