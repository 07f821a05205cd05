/*
 * Holds the brush tool's color choices and its default color. The constructor fills the list with
 * a pipette item followed by fixed colors. getDefaultBrushColor returns the explicitly set or
 * cached color, and otherwise derives one from the list and caches it. The list and the nullable
 * default are parcelled after the superclass state and read back in that order.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.brush.R;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;
import ly.img.android.pesdk.utils.DataSourceArrayList;

@SuppressWarnings("WeakerAccess")
public class UiConfigBrush extends Settings<UiConfigBrush.Event> implements Parcelable {

    /**
     * Colors offered for the brush. The constructor replaces this instance with a freshly filled
     * list.
     */
    public DataSourceArrayList<ColorItem> colorList = new DataSourceArrayList<>();
    /**
     * null means not chosen yet, so getDefaultBrushColor derives a color from colorList and stores
     * it here.
     */
    public Integer defaultBrushColor = null;


    public UiConfigBrush() {
        super(Event.class);

        colorList = new DataSourceArrayList<>();
        // The pipette item comes first. getDefaultBrushColor skips it, so the default list yields
        // white (0xffffffff).
        colorList.add(new ColorPipetteItem(R.string.pesdk_common_title_pipettableColor));
        colorList.add(new ColorItem(R.string.pesdk_common_title_whiteColor, new ColorAsset(0xffffffff)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_grayColor, new ColorAsset(0xff7d7d7d)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_blackColor, new ColorAsset(0xff000000)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_lightBlueColor, new ColorAsset(0xff66ccff)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_blueColor, new ColorAsset(0xff6686ff)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_purpleColor, new ColorAsset(0xff8666ff)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_orchidColor, new ColorAsset(0xffbd67e3)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_pinkColor, new ColorAsset(0xffff65cb)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_redColor, new ColorAsset(0xffE75050)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_orangeColor, new ColorAsset(0xfff28855)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_goldColor, new ColorAsset(0xfffecc66)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_yellowColor, new ColorAsset(0xfffff763)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_oliveColor, new ColorAsset(0xffcbff65)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_greenColor, new ColorAsset(0xff9cef96)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_aquamarinColor, new ColorAsset(0xff54ffea)));
    }

    public ArrayList<ColorItem> getBrushColorList() {
        return colorList;
    }

    /**
     * Returns the stored color if there is one. Otherwise it takes the first item that is not a
     * ColorPipetteItem and caches that item's color, so later edits to the list do not change the
     * default. If every item is a pipette, the loop ends on the last item and that item's color is
     * used.
     */
    public int getDefaultBrushColor() {

        if (defaultBrushColor != null) {
            return defaultBrushColor;
        }

        // Only an empty list reaches this point. Without this check, defaultItem would stay null
        // and the read below would fail with a NullPointerException.
        if (colorList.size() <= 0) {
            throw new RuntimeException("The UiConfigBrush.colorList is empty, "
                    + "please provide at minimum one item or "
                    + "set UiConfigBrush.setDefaultBrushColor(String id)");
        }

        ColorItem defaultItem = null;
        for (ColorItem item : colorList) {
            // use first available ColorItem (skips ColorPipetteItem) and caches its color as default choice
            defaultItem = item;
            if (!(defaultItem instanceof ColorPipetteItem)) {
                break;
            }
        }

        defaultBrushColor = defaultItem.getData().getColor();

        return defaultBrushColor;
    }


    public UiConfigBrush setBrushColorList(@SuppressWarnings("unchecked") ColorItem... colors) {
        colorList.set(Arrays.asList(colors));
        return this;
    }

    public UiConfigBrush setBrushColorList(DataSourceArrayList<ColorItem> colors) {
        colorList.set(colors);
        return this;
    }

    /**
     * Sets or replaces the stored default, including a value cached earlier by
     * getDefaultBrushColor.
     */
    public UiConfigBrush setDefaultBrushColor(int color) {
        this.defaultBrushColor = color;
        return this;
    }

    @Override
    public boolean hasChanges() {
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.colorList);
        // writeValue accepts a null Integer, so the not-chosen state survives the Parcel round
        // trip.
        dest.writeValue(this.defaultBrushColor);
    }

    public UiConfigBrush(Parcel in) {
        super(in);
        this.colorList = DataSourceArrayList.createTypedDataSourceArrayList(in, ColorItem.class.getClassLoader());
        // Reads the value back as null or an Integer, in the position after the color list.
        this.defaultBrushColor = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }

    public static final Creator<UiConfigBrush> CREATOR = new Creator<UiConfigBrush>() {
        @Override
        public UiConfigBrush createFromParcel(Parcel source) {
            return new UiConfigBrush(source);
        }

        @Override
        public UiConfigBrush[] newArray(int size) {
            return new UiConfigBrush[size];
        }
    };
}
