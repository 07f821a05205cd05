/*
 * A drawer menu row that inflates the sticker layout. On a tap it toggles the drawer when hosted
 * in a BaseDrawerActivity, then calls StickerManagerActivity.start 300 ms later.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseDrawerActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.StickerManagerActivity;

public class MenuStickerManagerItemView extends FrameLayout {
    public MenuStickerManagerItemView(Context context) {
        super(context);
        initView();
    }

    public MenuStickerManagerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MenuStickerManagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // No ButterKnife binding is done here, because this row has no view fields to fill.
        inflate(getContext(), R.layout.menu_sticker, this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseDrawerActivity) {
                    ((BaseDrawerActivity) getContext()).toggleDrawer();
                }

                // The delay lets the drawer toggle run before the launch. The launch is scheduled
                // whatever the context type.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StickerManagerActivity.start(getContext());
                    }
                }, 300);
            }
        });
    }
}
