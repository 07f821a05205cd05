/*
 * A drawer menu entry whose tap toggles the hosting drawer activity and then, 300 ms later, bumps
 * the stored open-editor count, logs an "open_editor" analytics event and starts the photo editor
 * chooser. A pulsing highlight starts at construction only while that stored count is at most 2.
 * For example, the counts 0, 1 and 2 pulse, but after three delayed opens the count is 3 and views
 * built afterwards stay still.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import app.common.util.AnalyticsLogger;
import app.prefs.AppPrefs;

import editor.free.ephoto.vn.ephoto.ui.activity.BaseDrawerActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.PhotoEditorChooserActivity;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class MenuToolEditorItemView extends FrameLayout {
    /**
     * Filled by ButterKnife.bind from R.id.pulsator; it is null until init has inflated and bound.
     */
    public PulsatorLayout mHightlightView;

    public MenuToolEditorItemView(Context context) {
        super(context);
        init();
    }

    public MenuToolEditorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuToolEditorItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        inflate(getContext(), R.layout.menu_tool_editor, this);
        // Must follow the inflate, because the generated binding searches this view's children for
        // R.id.pulsator.
        ButterKnife.bind(this);
        // pulse the highlight while the editor has been opened only a few times
        if (AppPrefs.getInstance(getContext()).getOpenEditorCount() <= 2) mHightlightView.start();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View iv) {
                // A host that is not a BaseDrawerActivity skips the drawer toggle, but the editor
                // still opens.
                if (getContext() instanceof BaseDrawerActivity) {
                    BaseDrawerActivity main = (BaseDrawerActivity) getContext();
                    main.toggleDrawer();
                }
                // A new Handler attaches to the clicking thread's looper, so the increment, log
                // and launch run later on that thread, after the drawer toggle has already been
                // requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppPrefs.getInstance(getContext()).incrementOpenEditorCount();
                        AnalyticsLogger.logCatEffect(getContext(), "open_editor");
                        PhotoEditorChooserActivity.start(getContext());
                    }
                }, 300L);
            }
        });
    }
}
