/*
 * Renders one category tile: a header image, a title, an install-status icon, and the click action
 * that opens the category. bindItem shows a shimmer placeholder for a null item. For a real item
 * it removes the shimmer, loads the item's image and name, then branches on the item type. The
 * sticker-manager and photo-editor tiles replace the image and title with built-in resources and
 * open their screens after a short delay. Every other item goes through the static
 * bindGenericItem, which picks the install icon and attaches an ItemClickListener.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.util.AnalyticsLogger;
import app.common.util.AppUtils;
import app.prefs.AppPrefs;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.placeholder.loading.drawable.PlaceholderDrawable;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.activity.PhotoEditorChooserActivity;
import editor.free.ephoto.vn.ephoto.ui.activity.StickerManagerActivity;
import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.PhotoEditorCategoryItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCategoryManagerItem;

public class CategoryItemView extends FrameLayout {
    /**
     * The four view fields are assigned by ButterKnife.bind in initView through
     * CategoryItemView_ViewBinding, and they stay null before that call.
     */
    public ImageView mHeaderView;

    public TextView mTextView;

    public View mRootView;

    public ImageView mImageInstallStatus;

    public CategoryItemView(Context context) {
        super(context);
        initView();
    }

    public CategoryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this once. inflate must add the category_item children to this layout
     * before ButterKnife.bind can find them by id; otherwise the binding fails on a missing view.
     */
    public final void initView() {
        inflate(getContext(), R.layout.category_item, this);
        ButterKnife.bind(this);
    }

    /**
     * A view may be bound to different items in turn, so both branches overwrite every piece of
     * state they show, including the click listener on mRootView.
     */
    public void bindItem(final CategoryItem item) {
        if (item == null) {
            // Placeholder state: clear content and show the loading background
            mTextView.setText("");
            mImageInstallStatus.setImageDrawable(null);
            mHeaderView.setImageDrawable(null);
            setShimmerEnabled(true);
            // The empty listener replaces whatever listener a previous item left on mRootView, so
            // tapping a placeholder does nothing.
            mRootView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return;
        }

        // Removes the shimmer backgrounds that an earlier null bind may have installed on this
        // reused view.
        setShimmerEnabled(false);

        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(item.getImage());
        // Glide first shows a copy at one tenth of the full size while the full image loads into
        // mHeaderView.
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(mHeaderView);

        mTextView.setText(item.getName());
        // These branches run after the item's own image and name are set, so the two special tiles
        // overwrite them. A later Glide load into the same ImageView replaces the earlier request,
        // and setText replaces the name.
        if (item instanceof StickerCategoryManagerItem) {
            bindStickerManager(mRootView, mImageInstallStatus);
        } else if (item instanceof PhotoEditorCategoryItem) {
            bindPhotoEditor(mRootView, mImageInstallStatus);
        } else {
            // The last argument is false, so the click waits 200 ms and does not toggle a drawer.
            bindGenericItem(getContext(), mRootView, item, mImageInstallStatus, false);
        }
    }

    /**
     * Each enable call creates fresh PlaceholderDrawable instances for the title and header
     * backgrounds. Disabling only drops the backgrounds and leaves any loaded image and text in
     * place.
     */
    public final void setShimmerEnabled(boolean enable) {
        if (enable) {
            PlaceholderDrawable textShimmer = new PlaceholderDrawable();
            mTextView.setBackground(textShimmer);
            textShimmer.attachTo(mTextView, true);

            PlaceholderDrawable shimmer = new PlaceholderDrawable();
            mHeaderView.setBackground(shimmer);
            shimmer.attachTo(mHeaderView, true);
        } else {
            mTextView.setBackground(null);
            mHeaderView.setBackground(null);
        }
    }

    /**
     * Fixed sticker-manager tile: it uses a built-in icon and string title and has no install
     * icon. Its click logs the event, then starts StickerManagerActivity.
     */
    public final void bindStickerManager(View rootView, ImageView installStatusView) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(R.drawable.ic_sticker_manager_category);
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(mHeaderView);

        mTextView.setText(getResources().getString(R.string.sticker_manager));
        installStatusView.setVisibility(GONE);

        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsLogger.logCatClicked(getContext(), "Sticker_manager");
                // The no-argument Handler uses the calling thread's looper, here the main thread
                // handling the click, so the activity starts 200 ms after the tap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StickerManagerActivity.start(getContext());
                    }
                }, 200);
            }
        });
    }

    /**
     * Same pattern as bindStickerManager, except the delayed action also increments the stored
     * editor-open count and logs an open_editor effect before starting PhotoEditorChooserActivity.
     */
    public final void bindPhotoEditor(View rootView, ImageView installStatusView) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(R.drawable.cat_photo_editor);
        requestBuilder.thumbnail(0.1f);
        requestBuilder.into(mHeaderView);

        mTextView.setText(getResources().getString(R.string.tool_editor));
        installStatusView.setVisibility(GONE);

        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsLogger.logCatClicked(getContext(), "Photo_Editor");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppPrefs.getInstance(getContext()).incrementOpenEditorCount();
                        AnalyticsLogger.logCatEffect(getContext(), "open_editor");
                        PhotoEditorChooserActivity.start(getContext());
                    }
                }, 200);
            }
        });
    }

    /**
     * Static, so callers without a CategoryItemView instance can use it. A null installStatusView
     * skips the icon, but the click listener is still set. isSelectedFromTab becomes the
     * listener's isDrawerAction flag.
     */
    public static void bindGenericItem(final Context context, View rootView,
                                       final CategoryItem item, ImageView installStatusView, boolean isSelectedFromTab) {
        final String playPackage = item.getPlay_package_name();
        final String link = item.getDownload_link();

        if (installStatusView != null) {
            // A package name takes priority for the icon: ic_install while the app is not enabled
            // on the device, ic_installed once it is. Example: an item with both a package and a
            // download link shows the package state here, yet DelayedOpenTask opens the link first
            // on click.
            if (playPackage != null && !playPackage.equals("")) {
                installStatusView.setVisibility(View.VISIBLE);
                if (!AppUtils.isAppEnabled(context, playPackage)) {
                    installStatusView.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.ic_install));
                } else {

                    installStatusView.setImageDrawable(context.getResources()
                            .getDrawable(R.drawable.ic_installed));
                }
            } else if (link != null && !link.equals("")) {
                // A download link alone always shows ic_install, because there is no package whose
                // state could be checked.
                installStatusView.setVisibility(View.VISIBLE);
                installStatusView.setImageDrawable(context.getResources()
                        .getDrawable(R.drawable.ic_install));
            } else {
                // Neither field is set (null or empty), so the tap leads to DelayedOpenTask's
                // effect-list branch and no icon is shown.
                installStatusView.setVisibility(GONE);
            }
        }

        rootView.setOnClickListener(new ItemClickListener(isSelectedFromTab, context, item, link, playPackage));
    }
}
