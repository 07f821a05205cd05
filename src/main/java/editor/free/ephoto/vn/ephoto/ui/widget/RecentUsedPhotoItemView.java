/*
 * Shows 84 dp thumbnails of recently used photos, read from AppPrefs at construction, and keeps
 * the list current through the default EventBus. While attached it receives
 * NotificationRecentImageAdded and puts that photo first. Tapping any thumbnail posts
 * NotificationWhenRecentImageClicked carrying its URL on the same bus. Thumbnails are shown only
 * when the local file behind the URL exists. Registration follows attach and detach, so photos
 * added while the view is detached arrive only through the stored list at the next construction.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.common.util.Logger2;
import app.prefs.AppPrefs;

import editor.free.ephoto.vn.ephoto.ui.model.entity.RecentPhotoEntity;
import editor.free.ephoto.vn.ephoto.ui.model.event.NotificationRecentImageAdded;
import editor.free.ephoto.vn.ephoto.ui.model.event.NotificationWhenRecentImageClicked;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecentUsedPhotoItemView extends FrameLayout {
    public LinearLayout mRootView;
    public final String tag = RecentUsedPhotoItemView.class.getSimpleName();
    /**
     * One bus serves both receiving added-photo events and posting click events.
     */
    public EventBus eventBus = EventBus.getDefault();

    public RecentUsedPhotoItemView(Context context) {
        super(context);
        init();
    }

    public RecentUsedPhotoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecentUsedPhotoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check keeps repeated attaches from registering twice. Detach unregisters, so a
        // later attach registers again.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Without a thread mode this runs on the posting thread, and because it adds views, the poster
     * must be on the main thread.
     */
    @Subscribe
    public void onEvent(NotificationRecentImageAdded evt) {
        insertRecentPhoto(evt.getEntity(), 0);
        // Reshows the strip if other code has hidden it, since init already made it visible.
        if (getVisibility() != VISIBLE) setVisibility(VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public final void init() {
        inflate(getContext(), R.layout.recent_used_layout, this);
        ButterKnife.bind(this);
        ArrayList<RecentPhotoEntity> mRecentImages = AppPrefs.getInstance(getContext()).getRecentPhotos();
        setVisibility(VISIBLE);
        // oldest first, so the newest photo ends up last
        for (int i = mRecentImages.size() - 1; i >= 0; i--) {
            addRecentPhoto(mRecentImages.get(i));
        }
        mRootView.getChildCount();
    }

    /**
     * Appends one thumbnail at the end. A null entry adds nothing.
     */
    public final void addRecentPhoto(final RecentPhotoEntity entity) {
        if (entity == null) return;
        ImageView img = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AppUtils.dpToPx(getContext(), 84),
                AppUtils.dpToPx(getContext(), 84)
        );
        // A 4 dp right margin is the only spacing between neighbouring thumbnails.
        params.setMargins(0, 0, AppUtils.dpToPx(getContext(), 4), 0);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Logger2.logDebug(tag, "file:" + entity.getImageUrl());
        Glide.with(getContext()).load(entity.getImageUrl()).into(img);
        Uri uri = Uri.parse(entity.getImageUrl());
        if (new File(uri.getPath()).exists()) {
            mRootView.addView(img, params);
        } else {
            Logger2.logDebug(tag, "file is not exists");
        }
        // The listener captures this entity, so each thumbnail posts its own URL.
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationWhenRecentImageClicked notif = new NotificationWhenRecentImageClicked();
                notif.setImageUrl(entity.getImageUrl());
                RecentUsedPhotoItemView.this.eventBus.post(notif);
            }
        });
    }

    /**
     * Same thumbnail as addRecentPhoto but placed at idx; the event handler passes 0 so the newest
     * photo comes before all existing ones.
     */
    public final void insertRecentPhoto(final RecentPhotoEntity entity, int idx) {
        if (entity == null) return;
        ImageView img = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                AppUtils.dpToPx(getContext(), 84),
                AppUtils.dpToPx(getContext(), 84)
        );
        params.setMargins(0, 0, AppUtils.dpToPx(getContext(), 4), 0);
        // addView(view, index) takes the view's own layout params, so the size and margin must be
        // set on the image first.
        img.setLayoutParams(params);
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(entity.getImageUrl()).into(img);
        Uri uri = Uri.parse(entity.getImageUrl());
        if (new File(uri.getPath()).exists()) {
            mRootView.addView(img, idx);
        } else {
            Logger2.logDebug(tag, "file is not exists");
        }
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationWhenRecentImageClicked notif = new NotificationWhenRecentImageClicked();
                notif.setImageUrl(entity.getImageUrl());
                RecentUsedPhotoItemView.this.eventBus.post(notif);
            }
        });
    }
}
