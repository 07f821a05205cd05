/*
 * Full-screen dialog that previews one local media file and picks a viewer from the path. GIFs go
 * to an EphotoImageView, MP4 files play through ExoPlayer, and anything else is decoded by Glide
 * into a zoomable PhotoView. The path arrives in the "image" argument and is read in onCreate;
 * views are found in onCreateView, and the chosen one is filled in onActivityCreated. A
 * BlurDialogEngine created in onCreate follows the dialog's resume, dismiss and destroy events,
 * and the player is paused, resumed and released with the fragment.
 */
package app.timeline;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.text.metal.effect.R;

import app.common.util.AppUtils;

import editor.free.ephoto.vn.ephoto.ui.activity.ImageSaveActivity;
import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine;

import java.io.File;

public class MediaPreviewDialog extends DialogFragment {
    public PhotoView photoView;
    public EphotoImageView gifView;
    public RelativeLayout backgroundView;
    /**
     * Local file path. The GIF and video branches wrap it in a File, while Glide loads the string
     * as given.
     */
    public String imagePath;
    /**
     * Created in onCreate; onActivityCreated, onResume, onDismiss and onDestroy all call it, so it
     * must exist before any of them.
     */
    public BlurDialogEngine cornerHelper;
    public PlayerView playerView;
    public RelativeLayout videoContainer;
    /**
     * Null unless the MP4 branch ran, which is why onPause, onResume and onDestroyView check for
     * null before using it.
     */
    public SimpleExoPlayer player;

    public static MediaPreviewDialog newInstance(String image) {
        MediaPreviewDialog dialog = new MediaPreviewDialog();
        Bundle bundle = new Bundle();
        bundle.putString("image", image);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All three viewers start invisible so that only the one chosen below is shown.
        hideViews();
        // AppUtils decides the type from the path alone, and GIF is checked before MP4.
        if (AppUtils.isGif(imagePath)) {
            File file = new File(imagePath);
            gifView.loadImageWithAspectRatio(Uri.fromFile(file));
            gifView.setVisibility(View.VISIBLE);
        } else if (AppUtils.isMp4(imagePath)) {
            // 1. Create a default TrackSelector
            AdaptiveTrackSelection.Factory bandwidthMeter = new AdaptiveTrackSelection.Factory();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(bandwidthMeter);

            // 2. Create the player
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            playerView.setPlayer(player);
            videoContainer.setVisibility(View.VISIBLE);
            playerView.hideController();
            playerView.setOnClickListener(view -> {
            });

            // Builds a user-agent string from the app name for the data source factory.
            String userAgent = Util.getUserAgent(getContext(), getString(R.string.app_name));

            // Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), userAgent);
            // This is the MediaSource representing the media to be played.
            ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.fromFile(new File(imagePath)));

            new LoopingMediaSource(videoSource);
            // Prepare the player with the source.
            player.prepare(videoSource);
            // Playback begins by itself once the prepared source has buffered, because
            // play-when-ready is set here.
            player.setPlayWhenReady(true);
        } else {
            // PREFER_ARGB_8888 asks Glide to decode at full colour depth rather than a smaller
            // pixel format.
            RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(imagePath).format(DecodeFormat.PREFER_ARGB_8888);
            builder.into(new BitmapImageViewTarget(photoView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // The override only calls through, so the target behaves as a plain
                    // BitmapImageViewTarget.
                    super.onResourceReady(resource, transition);
                }
            });
            photoView.setVisibility(View.VISIBLE);
        }
        cornerHelper.setBackgroundView(backgroundView);
        // Tapping the area around the content dismisses the dialog.
        backgroundView.setOnClickListener(v -> {
            this.dismiss();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imagePath = bundle.getString("image");
        }
        cornerHelper = new BlurDialogEngine(getActivity());
        // Blur radius 8 and down-scale factor 8 configure how the engine blurs the backdrop;
        // setBlurActionBar(true) includes the action bar in it.
        cornerHelper.setBlurRadius(8);
        cornerHelper.setDownScaleFactor(8.0f);
        cornerHelper.debug(true);
        cornerHelper.setBlurActionBar(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must run before any content is set on the window, and that is why it
            // is done here, where the dialog is first created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.image_save_result_detail, container, false);
        photoView = rootView.findViewById(R.id.imageView);
        gifView = rootView.findViewById(R.id.gifView);
        backgroundView = rootView.findViewById(R.id.background);
        playerView = rootView.findViewById(R.id.videoPlayer);
        videoContainer = rootView.findViewById(R.id.layoutVideoPlayer);
        rootView.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImage();
            }
        });
        rootView.findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage();
            }
        });
        rootView.findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPreviewDialog.this.dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cornerHelper.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null)
            getDialog().setDismissMessage(null);
        if (player != null) {
            // Releasing here frees playback resources when the view goes away, and nulling the
            // field keeps later lifecycle calls away from the released player.
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        cornerHelper.onDismiss();


    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cornerHelper.onResume(getRetainInstance());
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // Runs in onStart, after the dialog window exists. The window is stretched to fill
                // the screen, and its transparent background replaces the default dialog frame so
                // the backdrop shows through.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    public void saveImage() {
        // Does nothing when the host is any other activity; shareImage follows the same rule.
        if (getActivity() instanceof ImageSaveActivity) {
            ((ImageSaveActivity) getActivity()).onSave();
        }
    }

    public void shareImage() {
        if (getActivity() instanceof ImageSaveActivity) {
            ((ImageSaveActivity) getActivity()).onClickShare();
        }
    }

    /**
     * Called from onActivityCreated, after onCreateView has assigned all three views.
     */
    public final void hideViews() {
        photoView.setVisibility(View.INVISIBLE);
        gifView.setVisibility(View.INVISIBLE);
        videoContainer.setVisibility(View.INVISIBLE);
    }
}
