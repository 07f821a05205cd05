/*
 * A drawer menu row that inflates the about layout. On a tap it toggles the drawer when hosted in
 * a BaseDrawerActivity. It then calls Ephoto360Activity.open 300 ms later.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseDrawerActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.Ephoto360Activity;

public class MenuAboutEditorItemView extends FrameLayout {
    public MenuAboutEditorItemView(Context context) {
        super(context);
        initView();
    }

    public MenuAboutEditorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MenuAboutEditorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.menu_about, this);
        ButterKnife.bind(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseDrawerActivity) {
                    ((BaseDrawerActivity) getContext()).toggleDrawer();
                }

                // The launch is deferred 300 ms so that the drawer toggle runs first. The launch
                // still happens when the context is not a BaseDrawerActivity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Ephoto360Activity.open(getContext());

                    }
                }, 300);
            }
        });
    }
}
