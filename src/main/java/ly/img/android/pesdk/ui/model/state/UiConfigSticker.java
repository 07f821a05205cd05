package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem;
import ly.img.android.pesdk.ui.sticker.R;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * The config model to configure the sticker tool
 */
@SuppressWarnings("unused")
public class UiConfigSticker extends Settings<UiConfigSticker.Event> implements Parcelable {

    /**
     * Creator to get the configuration back after an Activity recreation
     */
    public static final Parcelable.Creator<UiConfigSticker> CREATOR = new Parcelable.Creator<UiConfigSticker>() {
        public UiConfigSticker createFromParcel(Parcel in) {
            return new UiConfigSticker(in);
        }

        public UiConfigSticker[] newArray(int size) {
            return new UiConfigSticker[size];
        }
    };

    /**
     * Starts empty; sticker categories must be declared before getStickerList can find any.
     */
    public DataSourceIdItemList<StickerCategoryItem> stickerLists = new DataSourceIdItemList<>();
    public DataSourceArrayList<ColorItem> stickerColorList = new DataSourceArrayList<>();

    /**
     * ENUM for the UiConfigSticker StateModels event listener
     */
    @StateEvents
    public enum Event {
    }

    /**
     * Default constructor
     */
    public UiConfigSticker() {
        super(Event.class);
        // The pipette entry goes first, ahead of the fixed colors.
        stickerColorList.add(new ColorPipetteItem(R.string.pesdk_common_title_pipettableColor));
        // A color value of 0 has alpha 0, which is why this entry is the transparent choice.
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_transparentColor, new ColorAsset(0)));
        // The constants are ARGB with alpha 0xff, so every color after the transparent one is
        // fully opaque.
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_whiteColor, new ColorAsset(0xffffffff)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_grayColor, new ColorAsset(0xff7d7d7d)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_blackColor, new ColorAsset(0xff000000)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_lightBlueColor, new ColorAsset(0xff66ccff)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_blueColor, new ColorAsset(0xff6686ff)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_purpleColor, new ColorAsset(0xff8666ff)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_orchidColor, new ColorAsset(0xffbd67e3)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_pinkColor, new ColorAsset(0xffff65cb)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_redColor, new ColorAsset(0xffe75050)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_orangeColor, new ColorAsset(0xfff28855)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_goldColor, new ColorAsset(0xfffecc66)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_yellowColor, new ColorAsset(0xfffff763)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_oliveColor, new ColorAsset(0xffcbff65)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_greenColor, new ColorAsset(0xff9cef96)));
        stickerColorList.add(new ColorItem(R.string.pesdk_common_title_aquamarinColor, new ColorAsset(0xff54ffea)));
    }

    /**
     * Return the list of needed color to the UI
     *
     * @return the list of displayed color
     */
    public DataSourceArrayList<ColorItem> getStickerColorList() {
        return stickerColorList;
    }

    /**
     * Get a declared StickerCategoryItem by its id
     *
     * @param id the id of the StickerCategoryItem
     * @return the StickerCategoryItem
     */
    public StickerCategoryItem getStickerList(String id) {
        // Looks up a category by its id in stickerLists; this reads one category and does not
        // return the whole list.
        return stickerLists.findById(id);
    }

    /**
     * Get all declared StickerCategoryItems
     *
     * @return the list of all declared StickerCategoryItems
     */
    public DataSourceIdItemList<StickerCategoryItem> getStickerLists() {
        return stickerLists;
    }

    /**
     * Set that stickers need a color. The param can be set with the
     * {@link ly.img.android.pesdk.ui.panels.item.ColorPipetteItem} to show a pipette
     *
     * @param options setSticker list need color
     */
    public void setStickerColorList(ArrayList<ColorItem> options) {
        // Replaces all colors, including the default pipette entry; add a ColorPipetteItem again
        // to keep the pipette.
        stickerColorList.set(options);
    }

    /**
     * Set that stickers need a color. The param can be set with the
     * {@link ly.img.android.pesdk.ui.panels.item.ColorPipetteItem} to show a pipette
     *
     * @param options setSticker list need color
     */
    public void setStickerColorList(ColorItem... options) {
        stickerColorList.set(Arrays.asList(options));
    }

    /**
     * Declare all StickerCategoryItems
     *
     * @param options a list of StickerCategoryItems
     */
    public void setStickerLists(ArrayList<StickerCategoryItem> options) {
        stickerLists.set(options);
    }

    /**
     * Declare all StickerCategoryItems
     *
     * @param options a list of StickerCategoryItems
     */
    public void setStickerLists(StickerCategoryItem... options) {
        stickerLists.set(Arrays.asList(options));
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeList(stickerLists);
        // Categories are written before colors, and the parcel constructor reads them back in that
        // same order.
        out.writeList(stickerColorList);
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    public UiConfigSticker(Parcel in) {
        super(in);
        stickerLists = DataSourceIdItemList.createTypedDataSourceIdItemList(in, StickerCategoryItem.class.getClassLoader());
        // The color list is rebuilt from the parcel, which replaces the field initializer's empty
        // list.
        stickerColorList = DataSourceArrayList.createTypedDataSourceArrayList(in, ColorItem.class.getClassLoader());
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public boolean hasNonDefaults() {
        // Always false, so this config never reports values that differ from its defaults.
        return false;
    }

    /**
     * You does not need to call this
     * <p>
     * {@inheritDoc}
     */
    @Override
    public boolean hasChanges() {
        return false;
    }
}
