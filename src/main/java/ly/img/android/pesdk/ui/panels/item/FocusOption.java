package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.FocusSettings;
import ly.img.android.pesdk.ui.R;

/**
 * A focus mode of the focus tool; its id is the mode's place in MODES.
 */
public class FocusOption extends OptionItem {
    /**
     * MODES and NAMES are indexed by the option id and must keep the same order and length. For
     * example, id 2 is MIRRORED with the mirrored name. An id outside 0 to 4 throws.
     */
    public static final FocusSettings.MODE[] MODES = {
        FocusSettings.MODE.NO_FOCUS, FocusSettings.MODE.RADIAL, FocusSettings.MODE.MIRRORED,
        FocusSettings.MODE.LINEAR, FocusSettings.MODE.GAUSSIAN,
    };
    public static final int[] NAMES = {
        R.string.pesdk_focus_button_none, R.string.pesdk_focus_button_radial, R.string.pesdk_focus_button_mirrored,
        R.string.pesdk_focus_button_linear, R.string.pesdk_focus_button_gaussian,
    };

    public FocusOption(int id) {
        // Every focus option shares one icon.
        super(id, NAMES[id], ImageSource.create(R.drawable.imgly_icon_tool_focus));
    }

    public FocusOption(Parcel in) {
        super(in);
    }

    public FocusSettings.MODE getFocusMode() {
        return MODES[getId()];
    }

    public static final Parcelable.Creator<FocusOption> CREATOR = new Parcelable.Creator<FocusOption>() {
        @Override
        public FocusOption createFromParcel(Parcel source) {
            return new FocusOption(source);
        }

        @Override
        public FocusOption[] newArray(int size) {
            return new FocusOption[size];
        }
    };
}
