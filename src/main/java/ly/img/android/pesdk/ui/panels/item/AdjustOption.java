/*
 * Describes one adjustment option as a selectable, parcelable list entry. It adds no state of its
 * own, so every constructor and the parcel round trip pass their data straight to OptionItem.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.adjustment.R;

public class AdjustOption extends OptionItem {
    /**
     * Rebuilds options through the Parcel constructor, which reads back exactly what OptionItem
     * wrote.
     */
    public static final Parcelable.Creator<AdjustOption> CREATOR = new Parcelable.Creator<AdjustOption>() {
        public AdjustOption createFromParcel(Parcel source) {
            return new AdjustOption(source);
        }

        public AdjustOption[] newArray(int size) {
            return new AdjustOption[size];
        }
    };

    public AdjustOption(int id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public AdjustOption(int id, String name, ImageSource thumbnailSource) {
        super(id, name, thumbnailSource);
    }

    public AdjustOption(Parcel in) {
        super(in);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_option;
    }

    /**
     * Adds no fields, so the parcel layout stays identical to OptionItem's.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
