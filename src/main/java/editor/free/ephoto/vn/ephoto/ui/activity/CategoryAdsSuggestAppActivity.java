/*
 * Promotes a suggested app for a category. It shows the passed image as a thumbnail, with the
 * category's splash image blurred behind it, and a title naming the app. launch passes an image
 * address and a CategoryItem in the intent, and readIntentExtras reads them back during
 * BaseActivity.onCreate. goPro sends the user on: to the item's download link if set, else to the
 * installed app, else to its store page. skip just closes the screen.
 */
package editor.free.ephoto.vn.ephoto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;

import app.common.util.AnalyticsLogger;
import app.common.util.AppUtils;
import app.common.util.Logger2;

import jp.wasabeef.blurry.Blurry;

public class CategoryAdsSuggestAppActivity extends BaseActivity {
    public final String tag = CategoryAdsSuggestAppActivity.class.getSimpleName();


    public ImageView iv_thumbnail;
    public RelativeLayout layout_background;
    public ImageView iv_background;
    public TextView tv_title;


    public String data;
    public CategoryItem item;

    /**
     * Launches activity
     */
    public static void launch(Activity activity, String data, CategoryItem item) {
        final Intent intent = new Intent(activity, CategoryAdsSuggestAppActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task instead of stacking
        // another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", data);
        intent.putExtra("category", item);
        activity.startActivity(intent);
        //animation
        activity.overridePendingTransition(R.anim.activity_enter_from_left, R.anim.activity_hide);

    }

    public void skip() {
        finish();
    }

    /**
     * The download link wins when both fields are set. If both are null or empty, nothing happens.
     * The store opens, and is logged, only when the installed app cannot be launched.
     */
    public void goPro() {
        String url = item.getDownload_link();
        String package_name = item.getPlay_package_name();
        if (url != null && !url.equals("")) {
            AppUtils.openUrl(this, url);
        } else if (package_name != null && !package_name.equals("")) {
            if (!AppUtils.launchApp(this, package_name)) {
                AnalyticsLogger.logCatOpenStore(this, item.getName());
                AppUtils.openMarket(this, package_name);
            }
        }
    }

    /**
     * Called from BaseActivity.onCreate before this class's onCreate body, so data and item are
     * set by the time they are used there.
     */
    @Override
    public void readIntentExtras() {
        super.readIntentExtras();
        final Intent intent = getIntent();
        if (intent != null) {
            data = intent.getStringExtra("data");
            item = intent.getParcelableExtra("category");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logDebug(tag, "image: "+data);
        Glide.with(this).load(data).into(iv_thumbnail);
        // The splash image is decoded at full ARGB_8888 quality before blurring.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(item.getSplash_screen());
        requestBuilder.format(DecodeFormat.PREFER_ARGB_8888)
                .into(new BitmapImageViewTarget(iv_background) {

                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        Blurry.Composer blurTransformation = Blurry.with(CategoryAdsSuggestAppActivity.this);
                        blurTransformation.radius(10);
                        blurTransformation.from(resource).into(iv_background);
                    }
                });

        // The title is built from the category's name.
        tv_title.setText("Go "+item.getName()+" to get it");
    }

    @Override
    public int getPagerType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.go_pro_layout;
    }
}
