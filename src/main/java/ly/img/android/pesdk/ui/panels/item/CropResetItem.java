/*
 * A fixed crop entry with its own id, name and reset icon that the list never marks as selected.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.transform.R;

/**
 * CropResetItem: Is used as ListItem in the transform panels to reset the crop to default.
 */
public class CropResetItem extends CropAspectItem {
    public static final Parcelable.Creator<CropResetItem> CREATOR = new Parcelable.Creator<CropResetItem>() {
        @Override
        public CropResetItem createFromParcel(Parcel in) {
            return new CropResetItem(in);
        }

        @Override
        public CropResetItem[] newArray(int size) {
            return new CropResetItem[size];
        }
    };


    public CropResetItem() {
        // The id imgly_crop_reset differs from the free crop id, and because AbstractIdItem also
        // compares classes, this item never equals a CropAspectItem.
        super("imgly_crop_reset", R.string.pesdk_transform_button_resetCrop, ImageSource.create(R.drawable.imgly_icon_reset));
    }

    /**
     * Restores through CropAspectItem, so the parcelled name and icon come back as written.
     */
    public CropResetItem(Parcel in) {
        super(in);
    }


    /**
     * Returns false, overriding CropAspectItem's true.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
