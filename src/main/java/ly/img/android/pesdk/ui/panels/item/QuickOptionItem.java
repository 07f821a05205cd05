package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;

/**
 * An action of a quick option bar: it runs on click and is never selected.
 */
public class QuickOptionItem extends OptionItem {

    public QuickOptionItem(int id, int nameResId, ImageSource thumbnailSource) {
        super(id, nameResId, thumbnailSource);
    }

    public QuickOptionItem(Parcel in) {
        super(in);
    }

    @Override
    public int getLayout() {
        // Quick options use their own layout, not the plain option layout.
        return R.layout.imgly_list_item_quick_option;
    }

    @Override
    public boolean isSelectable() {
        // An action runs on click but never stays selected.
        return false;
    }

    public static final Parcelable.Creator<QuickOptionItem> CREATOR = new Parcelable.Creator<QuickOptionItem>() {
        @Override
        public QuickOptionItem createFromParcel(Parcel source) {
            return new QuickOptionItem(source);
        }

        @Override
        public QuickOptionItem[] newArray(int size) {
            return new QuickOptionItem[size];
        }
    };
}
