/*
 * Connects EphotoProEffectActivity's fields and buttons to views in its layout. Four views are
 * looked up by id and cast to their types. Three buttons get debouncing click listeners that call
 * goPro, skip and watchAd. The findRequired lookups throw an exception naming the field or method
 * when an id is missing from the layout.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EphotoProEffectActivity_ViewBinding implements Unbinder {
    public EphotoProEffectActivity_ViewBinding(EphotoProEffectActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public EphotoProEffectActivity_ViewBinding(final EphotoProEffectActivity target, View source) {
        target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
        target.iv_background = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'iv_background'", ImageView.class);
        target.layout_background = Utils.findRequiredViewAsType(source, R.id.layoutBackground, "field 'layout_background'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnGoPro, "method 'goPro'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a fast double tap does not start two actions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goPro();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSkip, "method 'skip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.skip();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnWatchAd, "method 'watchAd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.watchAd();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
