/*
 * Shows, as this button's image, a thumbnail of the most recently taken picture that is stored
 * under a DCIM path and still exists on disk. The constructor posts a call to
 * setLatestImagePreview on the UI thread. That method checks for write-storage permission and,
 * only if it is held, calls permissionGranted, which posts again and starts LoadLastImage. That
 * task reads the view's measured width on the UI thread, queries the media store and decodes the
 * image in the background, and then sets the bitmap back on the UI thread. While the static flag
 * is set, newly built buttons skip all of this.
 */
package ly.img.android.pesdk.ui.activity.widgets.buttons;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageButton;

import java.io.File;

import ly.img.android.PESDK;
import ly.img.android.pesdk.ui.utils.PermissionRequest;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.ExifUtils;

/**
 * Widget to show a preview of the last image that can be found in the DCIM folder.
 */
public class GalleryButton extends ImageButton implements PermissionRequest.Response {

    /**
     * Static, so it is shared by every instance, and it is read only in the constructor: changing
     * it affects buttons created afterwards, not existing ones.
     */
    public static boolean showDummyImageOnly = false;

    public GalleryButton(Context context) {
        this(context, null);
    }

    public GalleryButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (showDummyImageOnly) {
            return;
        }

        // Posting defers the load to the UI thread, after construction, so the view has a chance
        // to be measured before onPreExecute reads its width.
        post(new Runnable() {
            @Override
            public void run() {
                setLatestImagePreview();
            }
        });
    }

    /**
     * Load the latest image from the gallery and show in the preview imagebutton.
     */
    private void setLatestImagePreview() {
        // If the permission is missing, nothing happens: no request is made here, and the button
        // keeps whatever image it already has.
        if (PermissionRequest.hasAllPermission(getContext(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            permissionGranted();
            return;
        }
    }

    @Override
    public void permissionGranted() {
        // Posting keeps execute() on the UI thread, which AsyncTask requires, even if this
        // callback arrives from elsewhere.
        post(new Runnable() {
            @Override
            public void run() {
                new LoadLastImage().execute();
            }
        });
    }

    @Override
    public void permissionDenied() {
        return;
    }

    @SuppressWarnings("NullableProblems")
    @SuppressLint("StaticFieldLeak")
    public class LoadLastImage extends AsyncTask<Void, Void, Bitmap> {
        /**
         * Placeholder size, overwritten with the view width in onPreExecute before the background
         * work starts.
         */
        public int previewSize = 1;
        /**
         * Overwritten for every row examined, including skipped ones, so after the loop it holds
         * the angle of the last row read.
         */
        public int rotation = 0;

        private LoadLastImage() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Read here rather than in doInBackground because view state should be read on the UI
            // thread; a width of 0 is passed on unchanged if the view was not measured yet.
            previewSize = getMeasuredWidth();
        }


        @Override
        public Bitmap doInBackground(Void... params) {
            Bitmap bitmap = null;

            String[] columns = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN, MediaStore.Images.ImageColumns.MIME_TYPE};
            // Rows come back newest first by date taken, so the first row that passes the filter
            // is the latest picture; column index 1 below is DATA, the file path.
            Cursor cursor = PESDK.getAppContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, "datetaken DESC");

            try {
                if (cursor == null) {
                    return null;
                }
                // With zero rows, or no row that passes the filter, bitmap stays null and the
                // button image is left unchanged.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        String url = cursor.getString(1);
                        // The EXIF angle is read before the DCIM and existence check, so it is
                        // also computed for rows that are then skipped.
                        rotation = ExifUtils.getAngle(url);
                        // assert that the picture is from the native dcim folder and the file exists
                        if (!url.contains("DCIM") || !new File(url).exists()) {
                            continue;
                        }
                        // Only the first matching row is decoded, scaled against previewSize; the
                        // break ends the scan there.
                        bitmap = BitmapFactoryUtils.decodeFile(url, previewSize, true);
                        break;
                    } while (cursor.moveToNext());
                }

                return bitmap;
            } finally {
                // The finally block runs on every return path, including the early null return,
                // hence the extra null check before closing.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null result, meaning no matching image or a failed decode, keeps the current
            // image.
            if (bitmap != null) {
                setImageBitmap(bitmap);
            }
        }
    }
}
