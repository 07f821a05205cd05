/*
 * Holds the crop-aspect choices of the transform tool and the rule for when the aspect tool is
 * shown. The constructor appends the default items to the list built at field initialisation.
 * Three setAspectList overloads rebuild that list in place and return this so calls can be
 * chained. The Parcel form writes the list and then the ForceCrop mode as an int, and the Parcel
 * constructor decodes them in the same order.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.CropAspectItem;
import ly.img.android.pesdk.ui.panels.item.CropResetItem;
import ly.img.android.pesdk.ui.panels.item.ToggleAspectItem;
import ly.img.android.pesdk.ui.transform.R;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;

public class UiConfigAspect extends Settings<UiConfigAspect.Event> implements Parcelable {
    /**
     * Created with the field so the constructor only has to append the defaults.
     */
    public DataSourceIdItemList<CropAspectItem> aspectList = new DataSourceIdItemList<>();
    public ForceCrop forceCropMode = ForceCrop.SHOW_TOOL_WHEN_CROP_UNMATCHED;

    public UiConfigAspect() {
        super(Event.class);
        // The default order is a reset item, a free crop, a square crop, and then three toggle
        // items.
        aspectList.add(new CropResetItem());
        aspectList.add(new CropAspectItem("imgly_crop_free", R.string.pesdk_transform_button_freeCrop,
                ImageSource.create(R.drawable.imgly_icon_custom_crop)));

        aspectList.add(new CropAspectItem("imgly_crop_1_1", R.string.pesdk_transform_button_squareCrop));
        // Each toggle wraps two CropAspectItem entries whose ids carry the same ratio with its
        // sides swapped.
        aspectList.add(new ToggleAspectItem(
                new CropAspectItem("imgly_crop_16_9"),
                new CropAspectItem("imgly_crop_9_16")
        ));
        aspectList.add(new ToggleAspectItem(
                new CropAspectItem("imgly_crop_4_3"),
                new CropAspectItem("imgly_crop_3_4")
        ));
        aspectList.add(new ToggleAspectItem(
                new CropAspectItem("imgly_crop_3_2"),
                new CropAspectItem("imgly_crop_2_3")
        ));
    }

    public DataSourceIdItemList<CropAspectItem> getAspectList() {
        return aspectList;
    }

    /**
     * Returns the forceCropMode
     *
     * @return ForceCrop
     * @see ForceCrop
     */
    public ForceCrop getForceCropMode() {
        return forceCropMode;
    }

    /**
     * Clears the list and appends each given list in turn without removing duplicates. For
     * example, [a, b] and [c] give [a, b, c]. With no arguments the list ends up empty.
     */
    public UiConfigAspect setAspectList(ArrayList<CropAspectItem>... aspectLists) {
        aspectList.clear();
        for (ArrayList<CropAspectItem> aspects : aspectLists) {
            aspectList.addAll(aspects);
        }
        return this;
    }

    /**
     * Replaces the contents in place through Arrays.asList over the varargs array.
     */
    public UiConfigAspect setAspectList(CropAspectItem... aspects) {
        aspectList.set(Arrays.asList(aspects));
        return this;
    }

    /**
     * Sets the forceCrop mode. If a aspect ratio is preset this is used to define
     * if the aspect selection tool is selected on open or not. <br>
     * The default setting is {@link UiConfigAspect.ForceCrop#SHOW_TOOL_WHEN_CROP_UNMATCHED}
     *
     * @param forceCropMode The selected ForceCrop
     */
    public void setForceCropMode(ForceCrop forceCropMode) {
        this.forceCropMode = forceCropMode;
    }

    /**
     * A single ArrayList argument binds here rather than to the varargs overload.
     */
    public UiConfigAspect setAspectList(ArrayList<CropAspectItem> aspects) {
        aspectList.set(aspects);
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.aspectList);
        // Encodes null as -1 and otherwise writes the ordinal, so SHOW_TOOL_ALWAYS becomes 2.
        // Reordering the enum constants changes how stored values are read back.
        dest.writeInt(this.forceCropMode == null ? -1 : this.forceCropMode.ordinal());
    }

    public UiConfigAspect(Parcel in) {
        super(in);
        this.aspectList =
                DataSourceIdItemList.createTypedDataSourceIdItemList(in, CropAspectItem.class.getClassLoader());
        int tmpForceCropMode = in.readInt();
        // Reverses the encoding: -1 gives null and any other value indexes ForceCrop.values().
        this.forceCropMode = tmpForceCropMode == -1 ? null : ForceCrop.values()[tmpForceCropMode];
    }

    public static final Creator<UiConfigAspect> CREATOR = new Creator<UiConfigAspect>() {
        @Override
        public UiConfigAspect createFromParcel(Parcel source) {
            return new UiConfigAspect(source);
        }

        @Override
        public UiConfigAspect[] newArray(int size) {
            return new UiConfigAspect[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always false, so edits to the list or the mode are not reported as changes.
     */
    @Override
    public boolean hasChanges() {
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }


    /**
     * This enum defined how aspects should handled in code.
     *
     * @see #SHOW_TOOL_NEVER
     * @see #SHOW_TOOL_WHEN_CROP_UNMATCHED
     * @see #SHOW_TOOL_ALWAYS
     * @see UiConfigAspect#getForceCropMode()
     */
    public enum ForceCrop {
        /**
         * Never show the aspect tool.
         */
        SHOW_TOOL_NEVER,
        /**
         * Show the aspect tool when the preset aspect has not been choosed.
         */
        SHOW_TOOL_WHEN_CROP_UNMATCHED,
        /**
         * Always show the aspect tool.
         */
        SHOW_TOOL_ALWAYS
    }

}
