package ly.img.android.pesdk.backend.model.state;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.Decoder;
import ly.img.android.pesdk.backend.decoder.ImageFileFormat;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.ThreadUtils;
import ly.img.android.pesdk.utils.UnusedBitmapPool;

/**
 * This settings handle the source image and basic loading info
 */
public class EditorLoadSettings extends Settings<EditorLoadSettings.Event>
{
    /**
     * For Preview Image Generation.
     */
    public static int PREVIEW_RESOLUTION_IN_DPI = 64;

    /**
     * DEFAULT_IMAGE_SOURCE define the default image in the UI, if no other is explicit given.
     */
    public static ImageSource DEFAULT_IMAGE_SOURCE = ImageSource.create(R.drawable.imgly_filter_preview_photo);

    @RevertibleField
    public Uri imageSource = null;

    /** rotation angle in degree steps */
    public int imageSourceAngle = 0;
    public int imageSourceWidth = -1;
    public int imageSourceHeight = -1;

    public int realImageSourceWidth = -1;
    public int realImageSourceHeight = -1;
    public boolean whileImageInfoLoading = false;
    public boolean deleteProtectedSource = true;
    public boolean imageIsBroken = false;

    public ImageFileFormat imageFileFormat = ImageFileFormat.JPEG;

    public static Bitmap previewImage;

    /**
     * Resize the native bitmap if needed for gl texture conversion
     *
     * @param originalImage has any size
     * @return a Bitmap with the right stride address for direct gl texture conversion
     * @throws NullPointerException if originalImage is null
     */
    @Deprecated
    private Bitmap resizeToFitStrideRequirement(Bitmap originalImage)
    {
        int width = originalImage.getWidth();
        // Rounds the width up to the next multiple of 16 and scales the height to keep the aspect.
        // For example, 1000x500 becomes 1008x504. The original bitmap is handed to the pool, so
        // callers must not use it afterwards.
        if (width % 16 > 0)
        {
            width = ((width / 16) * 16) + 16;
            int height = Math.round(((float) originalImage.getHeight()) * ((float) width / (float) originalImage.getWidth()));
            Bitmap scaledImage = Bitmap.createScaledBitmap(originalImage, width, height, true);
            UnusedBitmapPool.get().recycle(originalImage);
            return scaledImage;
        }
        return originalImage;
    }

    public EditorLoadSettings()
    {
        super(Event.class);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean hasNonDefaults()
    {
        return false;
    }

    /**
     * Creates a square, center cropped preview from the given bitmap and stores it as the preview image.
     *
     * @param bitmap the source bitmap
     */
    public static void setPreviewImage(Bitmap bitmap)
    {
        int size = (int) (PESDK.getAppResource().getDisplayMetrics().density * 64.0f);
        float aspect = (float) bitmap.getWidth() / bitmap.getHeight();
        Bitmap preview = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(preview);
        MultiRect rect = MultiRect.obtain();
        // Center crop into a size x size square. A portrait image with aspect 0.5 at size 128 is
        // drawn 128x256 with offset 64, so the middle band shows.
        if (aspect < 1.0f)
        {
            float sideLength = size;
            float height = sideLength / aspect;
            float offset = (height - sideLength) / 2.0f;
            rect.set(0.0f, -offset, sideLength, height - offset);
        } else
        {
            float sideLength = size;
            float width = aspect * sideLength;
            float offset = (width - sideLength) / 2.0f;
            rect.set(-offset, 0.0f, width - offset, sideLength);
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(bitmap, null, rect, paint);
        rect.recycle();
        previewImage = preview;
    }

    /**
     * If the {@link ImageSource} not match to imageSourceWidth, imageSourceHeight or imageSourceAngle
     * this method of {@link EditorLoadSettings} can be called to create an custom preview for the given {@link ImageSource}
     *
     * @param imageSource the {@link ImageSource} to create the preview
     * @return the preview Bitmap
     */
    public Bitmap getPreviewImage(ImageSource imageSource)
    {
        // The cached preview is static, so all instances share it. It is built at most once from
        // whichever source asks first, and later calls with a different source still get that
        // first image.
        Bitmap previewImage = this.previewImage;
        if (previewImage == null)
        {
            int size = Math.round(PESDK.getAppResource().getDisplayMetrics().density * 64.0f);
            previewImage = imageSource.getBitmap(size, size, false);

            EditorLoadSettings.previewImage = previewImage;
        }

        previewImage = previewImage == null ? BitmapFactoryUtils.NOTHING_BITMAP : previewImage;

        // A mutable copy is returned so callers can change it without touching the shared cache.
        return previewImage.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * @return a non null Preview Bitmap
     * @see #getPreviewImage(ImageSource)
     */
    public Bitmap getPreviewImage()
    {
        return getPreviewImage(DEFAULT_IMAGE_SOURCE);
    }

    /**
     * Tells if this {@link EditorLoadSettings} has a source that has a size
     *
     * @return true if the image size is known, false if not
     */
    public boolean hasSize()
    {
        return imageSourceWidth > 0 && imageSourceHeight > 0;
    }

    /**
     * Returns the aspect of the source image
     *
     * @return width / height, or 1 if the size is not known
     */
    public double getImageAspect()
    {
        // The width and height here are already swapped when the rotation is 90 or 270 degrees.
        return hasSize() ? imageSourceWidth / (float) imageSourceHeight : 1f;
    }

    /**
     * Returns the uri of the image source
     *
     * @return uri to source
     */
    public Uri getImageSource()
    {
        return imageSource;
    }

    /**
     * Returns the path string from source uri
     *
     * @return file path as string
     * @throws NullPointerException if no imageSouce set
     */
    @Deprecated
    public String getImageSourcePath()
    {
        return imageSource.getPath();
    }

    /**
     * Returns the number of horizontal accessible pixels of the source image.
     * If the source image is rotated the {@link #getRealImageSourceHeight} will be returned.
     *
     * @return image width in pixels
     */
    public int getImageSourceWidth()
    {
        return imageSourceWidth;
    }

    /**
     * Returns the number of horizontal accessible pixels of the source image.
     * In default rotation.
     * If the source image is not rotated the {@link #getImageSourceWidth} will be returned.
     *
     * @return image width in pixels
     */
    @SuppressWarnings("unused")
    public int getRealImageSourceWidth()
    {
        return realImageSourceWidth;
    }

    /**
     * Returns the number of vertical accessible pixels of the source image.
     * If the source image is rotated the {@link #getRealImageSourceWidth} will be returned.
     *
     * @return image height in pixels
     */
    public int getImageSourceHeight()
    {
        return imageSourceHeight;
    }

    /**
     * Returns the number of vertical accessible pixels of the source image.
     * In default rotation.
     * If the source image is not rotated the {@link #getImageSourceHeight} will be returned.
     *
     * @return image height in pixels
     */
    public int getRealImageSourceHeight()
    {
        return realImageSourceHeight;
    }

    /**
     * Returns the rotation of the source image as degree steps.
     * If you load just a sub rectangle of the source image you must rotate the picture to the
     * {@link #getImageSourceAngle} first.
     *
     * @return rotation angle in degree steps
     */
    public int getImageSourceAngle()
    {
        return imageSourceAngle;
    }

    /**
     * Returns the right {@link ImageFileFormat} for the source image
     *
     * @return the {@link ImageFileFormat} or null if not known
     */
    public ImageFileFormat getImageFileFormat()
    {
        return imageFileFormat;
    }

    /**
     * Returns true if all input methods have failed to read the source
     *
     * @return true if read failed
     */
    public boolean isImageIsBroken()
    {
        return imageIsBroken;
    }

    /**
     * Tells if this {@link EditorLoadSettings} should delete the source file if the source will dropped
     *
     * @return true if file should delete after use
     */
    public boolean isDeleteProtectedSource()
    {
        return deleteProtectedSource;
    }

    /**
     * This will set the image source loaded by this {@link EditorLoadSettings}.
     * The imaging process will be reset.
     *
     * @param imageSource the uri to set
     */
    public EditorLoadSettings setImageSource(Uri imageSource)
    {
        return setImageSource(imageSource, true);
    }

    /**
     * This will set the image source loaded by this {@link EditorLoadSettings}.
     * The imaging process will be reset.
     * If deleteProtect is true your old file would be deleted.
     *
     * @param imageSource   the uri to set
     * @param deleteProtect if true the file will deleted if it not needed any more
     */
    public EditorLoadSettings setImageSource(Uri imageSource, boolean deleteProtect)
    {
        this.deleteProtectedSource = deleteProtect;
        this.imageSource = imageSource;
        notifyPropertyChanged(Event.SOURCE_IMAGE);

        return this;
    }

    /**
     * This will set the image source loaded by this {@link EditorLoadSettings}.
     * The imaging process will be reset.
     * Your old source file would be deleted.
     *
     * @param path the path to source file
     */
    @Deprecated
    public EditorLoadSettings setImageSourcePath(String path)
    {
        return setImageSourcePath(path, true);
    }

    /**
     * This will set the image source loaded by this {@link EditorLoadSettings}.
     * The imaging process will be reset.
     * If deleteProtect is true your old file would be deleted.
     *
     * @param path          the path to source file
     * @param deleteProtect if true the file will deleted if it not needed any more
     */
    @Deprecated
    @SuppressWarnings("ConstantConditions")
    public EditorLoadSettings setImageSourcePath(String path, boolean deleteProtect)
    {
        return setImageSource(Uri.fromFile(new File(path)), deleteProtect);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // The field order written here must match the reading order in the Parcel constructor.
        dest.writeParcelable(imageSource, flags);
        dest.writeByte(deleteProtectedSource ? (byte) 1 : (byte) 0);
    }

    /**
     * Use this to start image loading in background.
     * This will be done automatically when you render one image to the preview or result function.
     */
    public void loadImageInfo(EditorShowState editorShowState)
    {
        // The flag is reset only at the end of the synchronous loadImageInfo(); a task that is
        // dropped before it runs leaves loading blocked.
        if (imageSource == null || !editorShowState.isReady()) return;

        // If it is already loading quit
        if (whileImageInfoLoading) return;
        whileImageInfoLoading = true;

        ThreadUtils.getWorker().addTask(new ThreadUtils.ReplaceThreadRunnable("ImageSourcePathLoad")
        {
            @Override
            public void run()
            {
                EditorLoadSettings.this.loadImageInfo();
                EditorLoadSettings.this.notifyPropertyChanged(Event.SOURCE_IMAGE_INFO);
            }
        });
    }

    public void loadImageInfo()
    {
        // Read Image dimension
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BufferedInputStream stream = null;
        try
        {
            stream = new BufferedInputStream(Decoder.getInputStream(imageSource));

            // If only a sub rect is wanted we need the angle. We can read exif information only
            // from byte source.
            // Lets use a Buffered reader and mark the start position.
            stream.mark(Integer.MAX_VALUE);

            stream.reset();
            BitmapFactory.decodeStream(stream, null, options);
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        } catch (IOException e)
        {
            e.printStackTrace();
        }

        // A dimension that cannot be read, or a stream that could not be opened, marks the image
        // as broken. The broken event fires once until a later load reads a dimension again.
        if (stream != null && (options.outWidth > 0 || options.outHeight > 0))
        {
            imageIsBroken = false;
            // reset marked position for the next stream users
            try
            {
                // Read Image Rotation
                stream.reset();
                imageSourceAngle = BitmapFactoryUtils.getImageRotation(stream);

                stream.reset();
                imageFileFormat = ImageSource.readFormat(stream);

            } catch (FileNotFoundException e)
            {
                e.printStackTrace();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        } else
        {
            if (!imageIsBroken)
            {
                imageIsBroken = true;
                notifyPropertyChanged(Event.IMAGE_IS_BROKEN);
            }

            // We simulate a fallback image path
            options.outWidth = 1200;
            options.outHeight = 1200;
            imageSourceAngle = 0;
        }

        if (stream != null)
        {
            try
            {
                stream.close();
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // A rotation of 90 or 270 degrees swaps the displayed width and height. The real
        // dimensions always keep the stored orientation.
        boolean orientationIsTilted = imageSourceAngle % 180 != 0;
        realImageSourceWidth = options.outWidth;
        realImageSourceHeight = options.outHeight;
        imageSourceWidth = orientationIsTilted ? realImageSourceHeight : realImageSourceWidth;
        imageSourceHeight = orientationIsTilted ? options.outWidth : realImageSourceHeight;
        whileImageInfoLoading = false;
    }

    /**
     * Returns true if the given Rect is outside of the Image area
     *
     * @param cropRectInIntDefaultOrientation the rect to check
     * @return true if the rect outside the image area
     */
    public boolean isRectOutsideTheRawImage(Rect cropRectInIntDefaultOrientation)
    {
        // A broken image has only the fallback size, so no crop is rejected against it.
        if (isImageIsBroken())
        {
            return false;
        } else
        {
            // Rects thinner than 2 px, or lying fully beyond an edge of the unrotated image, count
            // as outside.
            return cropRectInIntDefaultOrientation.width() < 2
                    || cropRectInIntDefaultOrientation.height() < 2
                    || cropRectInIntDefaultOrientation.right <= 0
                    || cropRectInIntDefaultOrientation.bottom <= 0
                    || cropRectInIntDefaultOrientation.left >= this.realImageSourceWidth
                    || cropRectInIntDefaultOrientation.top >= this.realImageSourceHeight
                    ;
        }
    }

    @StateEvents
    public enum Event
    {
        STATE_REVERTED,
        SOURCE_IMAGE,
        SOURCE_IMAGE_INFO,
        PREVIEW_IMAGE_READY,
        IMAGE_IS_BROKEN,
    }

    public EditorLoadSettings(Parcel in)
    {
        super(in);
        imageSource = in.readParcelable(Uri.class.getClassLoader());
        deleteProtectedSource = in.readByte() != 0;
        // The static cached preview is cleared whenever a state is restored from a parcel.
        previewImage = null;
    }

    public static final Creator<EditorLoadSettings> CREATOR = new Creator<EditorLoadSettings>()
    {
        @Override
        public EditorLoadSettings createFromParcel(Parcel in)
        {
            return new EditorLoadSettings(in);
        }

        @Override
        public EditorLoadSettings[] newArray(int size)
        {
            return new EditorLoadSettings[size];
        }
    };
}
