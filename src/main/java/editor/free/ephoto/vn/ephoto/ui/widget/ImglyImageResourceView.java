/*
 * An ImageSourceView for the image editor SDK that loads images through Glide. setImageSource does
 * not call the parent's version; it reads the uri field of the ImageSource by reflection and loads
 * that URI. When there is no URI, it falls back to the source's resource id. setImageBitmap only
 * logs before delegating.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;

import app.common.util.Logger2;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.widgets.ImageSourceView;

public class ImglyImageResourceView extends ImageSourceView {
    public final String tag = ImglyImageResourceView.class.getSimpleName();

    public ImglyImageResourceView(Context context) {
        super(context);
    }

    public ImglyImageResourceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImglyImageResourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        Logger2.logDebug(tag, "setImageBitmap");
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageSource(ImageSource imageSource) {

        boolean loadByUri = true;

        //get imageUrl by reflect
        try {
            // getDeclaredField throws if ImageSource declares no field named uri, and the catch
            // below then takes the resource-id path.
            Field uriField = ImageSource.class.getDeclaredField("uri");
            // setAccessible lets get read the field whatever its access modifier.
            uriField.setAccessible(true);

            // A null uri or a thrown exception switches to the resource id.
            Uri uri = (Uri) uriField.get(imageSource);

            if (uri != null) {
                Logger2.logDebug(tag, "imageUrl: " + uri.toString());
                Glide.with(getContext()).load(uri).into(this);
            } else {
                loadByUri = false;
            }

        } catch (Exception ex) {
            loadByUri = false;

            Logger2.logDebug(tag, "ex: " + ex.getLocalizedMessage());
        }

        if (!loadByUri) {

            int resourceId = imageSource.getResourceId();

            Logger2.logDebug(tag, "resourceId: " + resourceId);

            // Boxing to Integer selects Glide's load overload that treats the value as an Android
            // resource id.
            Glide.with(getContext()).load(Integer.valueOf(resourceId)).into(this);
        }

    }
}
