/*
 * Shows one image from a file path as a full-screen dialog over a blurred copy of the activity.
 * onCreate reads the path and sets up the blur engine, and onCreateView binds the zoomable
 * PhotoView, the GIF view and the backdrop. onActivityCreated then loads the image into one of
 * those views. The engine receives the fragment's resume, dismiss and destroy events, and both the
 * close button and a tap on the backdrop dismiss the dialog.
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
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DecodeFormat;
import com.github.chrisbanes.photoview.PhotoView;
import com.text.metal.effect.R;

import androidx.fragment.app.DialogFragment;

import app.common.util.AppUtils;

import editor.free.ephoto.vn.ephoto.ui.widget.EphotoImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import fr.tvbarthel.lib.blurdialogfragment.BlurDialogEngine;

public class ImagePreviewDialog extends DialogFragment {
    public PhotoView photoView;
    public EphotoImageView gifView;
    public RelativeLayout background;

    /**
     * Blur engine for the activity behind the dialog. It is created in onCreate, so it exists
     * before onResume, onDismiss and onDestroy forward their events to it.
     */
    public BlurDialogEngine imageViewAttacher;
    public String imagePath;

    public static ImagePreviewDialog newInstance(String imagePath) {
        ImagePreviewDialog fragment = new ImagePreviewDialog();
        Bundle args = new Bundle();
        args.putString("image", imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // imagePath is read in onCreate, so it is set before this branch runs. Both views come
        // from the same layout, and only the one that matches the file type is loaded.
        if (AppUtils.isGif(imagePath)) {
            File file = new File(imagePath);
            gifView.loadImageWithAspectRatio(Uri.fromFile(file));
        } else {
            RequestBuilder<Bitmap> requestBuilder =
                    Glide.with(this).asBitmap();
            requestBuilder.load(imagePath);
            ((RequestBuilder<Bitmap>) requestBuilder.format(
                    DecodeFormat.PREFER_ARGB_8888)).into(new BitmapImageViewTarget(photoView) {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        super.onResourceReady(resource, transition);
                }
            });
        }

        // Tapping the backdrop around the image dismisses the dialog, just as the close button
        // does.
        imageViewAttacher.setBackgroundView(background);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onActivityCreated uses imagePath; without arguments
        // imagePath stays null.
        Bundle args = getArguments();
        if (args != null) {
            imagePath = args.getString("image");
        }

        // The engine is built with the host activity, whose content it blurs, and its settings are
        // fixed before the dialog is shown.
        imageViewAttacher = new BlurDialogEngine(getActivity());
        imageViewAttacher.setBlurRadius(8);
        imageViewAttacher.setDownScaleFactor(8.0F);
        imageViewAttacher.debug(true);
        imageViewAttacher.setBlurActionBar(true);;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must run before the window's content is set, and DialogFragment sets
            // that content only after this method returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.image_preview_detail, container, false);
        photoView = rootView.findViewById(R.id.imageView);
        gifView = rootView.findViewById(R.id.gifView);
        background = rootView.findViewById(R.id.background);
        View closeButton = rootView.findViewById(R.id.btnClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        imageViewAttacher.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (getDialog() != null) {
            // Clearing the dismiss message before the view goes stops a later dismissal of this
            // dialog from calling back into the fragment.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        imageViewAttacher.onDismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the resume together with whether the fragment is retained across configuration
        // changes.
        imageViewAttacher.onResume(getRetainInstance());
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // This runs after super.onStart(), which shows the dialog. The full-screen,
            // transparent window lets the blurred activity show around the image.
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams
                        .MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
