package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.R;

/**
 * The undo or redo button of a quick option bar; disabled while there is nothing to undo or redo.
 */
public class HistoryOption extends QuickOptionItem {
    public boolean enabled;

    public HistoryOption(int id, int drawableId, boolean enabled) {
        // The undo icon gives the undo name; any other drawable gives the redo name.
        super(id, drawableId == R.drawable.imgly_icon_undo ? R.string.pesdk_common_button_undo : R.string.pesdk_common_button_redo, ImageSource.create(drawableId));
        this.enabled = enabled;
    }

    public HistoryOption(Parcel in) {
        super(in);
        // The flag is read after OptionItem's fields, matching writeToParcel.
        enabled = in.readByte() != 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isClickable() {
        // A disabled button ignores clicks, which happens when there is nothing to undo or redo.
        return enabled;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    public static final Parcelable.Creator<HistoryOption> CREATOR = new Parcelable.Creator<HistoryOption>() {
        @Override
        public HistoryOption createFromParcel(Parcel source) {
            return new HistoryOption(source);
        }

        @Override
        public HistoryOption[] newArray(int size) {
            return new HistoryOption[size];
        }
    };
}
