/*
 * Holds the text design tool's options: sixteen layout items with string ids, a palette of fifteen
 * TextDesignColorItem colors, a default text color and a default layout id. The constructor fills
 * both lists, and the setters replace their contents. The default getters return a stored value if
 * present; otherwise they derive one from the first suitable list item, store it, and throw when
 * the list is empty. Parcelling writes the superclass state, both lists and both defaults in a
 * fixed order that the Parcel constructor reads back.
 */
package ly.img.android.pesdk.ui.model.state;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;
import ly.img.android.pesdk.ui.panels.item.TextDesignColorItem;
import ly.img.android.pesdk.ui.panels.item.TextDesignItem;
import ly.img.android.pesdk.ui.text_design.R;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * Holds the configuration of the text design tool: layouts, colors and their defaults.
 *
 * @see Settings
 */
public class UiConfigTextDesign extends Settings<UiConfigTextDesign.Event> implements Parcelable {
    /**
     * Layout choices keyed by string id; getDefaultLayout falls back to the first item's id.
     */
    public DataSourceIdItemList<TextDesignItem> textDesignList = new DataSourceIdItemList<>();
    /**
     * Colors offered for text designs; the built-in entries include no pipette item.
     */
    public DataSourceArrayList<ColorItem> colorList = new DataSourceArrayList<>();
    /**
     * Null means not set. It is boxed so that unset can be told apart from the color value 0.
     */
    public Integer defaultTextColor = null;
    /**
     * Null until set or until getDefaultLayout stores the first layout's id.
     */
    public String defaultLayoutId = null;


    public UiConfigTextDesign() {
        // Passes the Event enum type to Settings.
        super(Event.class);

        {
            // Each item pairs an id, a title string and an icon. The first item,
            // imgly_text_design_blocks, becomes the default layout id unless another is set.
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_blocks", R.string.pesdk_textDesign_asset_blocks, ImageSource.create(R.drawable.imgly_icon_text_design_blocks)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_rotated", R.string.pesdk_textDesign_asset_rotated, ImageSource.create(R.drawable.imgly_icon_text_design_rotated)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_blocks_light", R.string.pesdk_textDesign_asset_blocksLight, ImageSource.create(R.drawable.imgly_icon_text_design_blocks_light)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_equal_width", R.string.pesdk_textDesign_asset_equalWidth, ImageSource.create(R.drawable.imgly_icon_text_design_equal_width)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_masked", R.string.pesdk_textDesign_asset_masked, ImageSource.create(R.drawable.imgly_icon_text_design_masked)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_celebrate", R.string.pesdk_textDesign_asset_celebrate, ImageSource.create(R.drawable.imgly_icon_text_design_celebrate)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_sunshine", R.string.pesdk_textDesign_asset_sunshine, ImageSource.create(R.drawable.imgly_icon_text_design_sunshine)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_masked_badge", R.string.pesdk_textDesign_asset_maskedBadge, ImageSource.create(R.drawable.imgly_icon_text_design_masked_badge)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_blocks_condensed", R.string.pesdk_textDesign_asset_blocksCondensed, ImageSource.create(R.drawable.imgly_icon_text_design_blocks_condensed)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_celebrate_simple", R.string.pesdk_textDesign_asset_celebrateSimple, ImageSource.create(R.drawable.imgly_icon_text_design_celebrate_simple)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_equal_width_fat", R.string.pesdk_textDesign_asset_equalWidthFat, ImageSource.create(R.drawable.imgly_icon_text_design_equal_width_fat)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_watercolor", R.string.pesdk_textDesign_asset_watercolor, ImageSource.create(R.drawable.imgly_icon_text_design_watercolor)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_particles", R.string.pesdk_textDesign_asset_particles, ImageSource.create(R.drawable.imgly_icon_text_design_particles)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_masked_speech_bubble", R.string.pesdk_textDesign_asset_maskedSpeechBubble, ImageSource.create(R.drawable.imgly_icon_text_design_masked_speech_bubble)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_masked_speech_bubble_comic", R.string.pesdk_textDesign_asset_maskedSpeechBubbleComic, ImageSource.create(R.drawable.imgly_icon_text_design_masked_speech_bubble_comic)));
            textDesignList.add(new TextDesignItem(
                    "imgly_text_design_multiline", R.string.pesdk_textDesign_asset_multiline, ImageSource.create(R.drawable.imgly_icon_text_design_multiline)));
        }

        {
            // With no pipette in this list, getDefaultTextColor derives 0xFFffffff from the first
            // entry, white.
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_whiteColor, new ColorAsset(0xFFffffff)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_grayColor, new ColorAsset(0xFF7D7D7D)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_blackColor, new ColorAsset(0xFF000000)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_lightBlueColor, new ColorAsset(0xFF66CCFF)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_blueColor, new ColorAsset(0xFF6686FF)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_purpleColor, new ColorAsset(0xFF8666FF)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_orchidColor, new ColorAsset(0xFFBD67E3)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_pinkColor, new ColorAsset(0xFFFF65CB)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_redColor, new ColorAsset(0xFFE75050)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_orangeColor, new ColorAsset(0xFFF28855)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_goldColor, new ColorAsset(0xFFFECC66)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_yellowColor, new ColorAsset(0xFFFFF763)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_oliveColor, new ColorAsset(0xFFCBFF65)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_greenColor, new ColorAsset(0xFF9CEF96)));
            colorList.add(new TextDesignColorItem(R.string.pesdk_common_title_aquamarinColor, new ColorAsset(0xFF54FFEA)));
        }
    }


    /**
     * Sets the given colors as text colors.
     *
     * @param colorList as an array
     */
    public void setTextColorList(ColorItem... colorList) {
        // These setters return nothing, so unlike the default setters below they cannot be
        // chained.
        this.colorList.set(Arrays.asList(colorList));
    }

    /**
     * Sets the given colors as text colors.
     *
     * @param colorList the colors
     */
    public void setTextColorList(ArrayList<ColorItem> colorList) {
        this.colorList.set(colorList);
    }

    /**
     * Sets the given layouts as text design layouts.
     *
     * @param textDesignList as an array
     */
    public void setTextDesignList(TextDesignItem... textDesignList) {
        // Replacing the layouts leaves defaultLayoutId as it is, so an id that is already stored
        // stays even if the new list lacks it.
        this.textDesignList.set(Arrays.asList(textDesignList));
    }

    /**
     * Sets the given layouts as text design layouts.
     *
     * @param colorList the layouts
     */
    public void setTextDesignList(ArrayList<TextDesignItem> colorList) {
        // Replaces textDesignList's contents with the given layouts in one set call.
        this.textDesignList.set(colorList);
    }

    /**
     * @return the list of text colors
     */
    public DataSourceArrayList<ColorItem> getTextColorList() {
        // Returns the live colorList field, so edits made by the caller change this configuration
        // directly.
        return colorList;
    }

    /**
     * @return the list of text design layouts
     */
    public DataSourceIdItemList<TextDesignItem> getTextDesignList() {
        // Returns the live list, so edits made by the caller change this configuration directly.
        return textDesignList;
    }

    /**
     * Sets the default text color.
     *
     * @return the state itself
     */
    public UiConfigTextDesign setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
        return this;
    }

    /**
     * @return int as default text color
     */
    public int getDefaultTextColor() {
        // A stored color wins over the list.
        if (defaultTextColor != null) {
            return defaultTextColor;
        }

        if (colorList.size() > 0) {
            ColorItem firstItem = null;

            // take the first item that is not a color pipette
            for (ColorItem colorItem : colorList) {
                firstItem = colorItem;
                if (!(colorItem instanceof ColorPipetteItem)) {
                    break;
                }
            }

            // Stored, so later changes to colorList no longer affect the default.
            defaultTextColor = firstItem.getData().getColor();

            return defaultTextColor;
        }

        // Reached only when no color is stored and colorList is empty.
        throw new RuntimeException("The UiConfigTextDesign.textColorList is empty, please provide at minimum one item or set UiConfigTextDesign.setDefaultTextColor(int color)");
    }

    /**
     * Sets the default layout id.
     *
     * @return the state itself
     */
    public UiConfigTextDesign setDefaultLayoutId(String defaultLayoutId) {
        this.defaultLayoutId = defaultLayoutId;
        return this;
    }

    /**
     * @return the default layout id
     */
    public String getDefaultLayout() {
        // A stored id is returned even if no layout in the list has it.
        if (defaultLayoutId != null) {
            return defaultLayoutId;
        }

        if (textDesignList.size() > 0) {
            // Stores the first layout's id, which is imgly_text_design_blocks with the built-in
            // list.
            defaultLayoutId = textDesignList.get(0).getId();
            return defaultLayoutId;
        }

        // Thrown only when no id is stored and the list is empty.
        throw new RuntimeException("The UiConfigTextDesign.textDesignList is empty, please provide at minimum one item or set UiConfigTextDesign.setDefaultLayoutId((String id)");
    }

    @StateEvents
    public enum Event {
        /**
         * The only event this Settings type declares.
         */
        CONFIG_DIRTY
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order must match UiConfigTextDesign(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.textDesignList);
        dest.writeList(this.colorList);
        // writeValue tags the type, so a null default reads back as null.
        dest.writeValue(this.defaultTextColor);
        dest.writeString(this.defaultLayoutId);
    }

    /**
     * Field initializers still run, but the constructor body does not, so colorList is filled
     * from the parcel.
     */
    public UiConfigTextDesign(Parcel in) {
        // Superclass state is read first, matching the first write in writeToParcel.
        super(in);
        // Reads the layout list at the position where writeToParcel wrote it.
        this.textDesignList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, TextDesignItem.class.getClassLoader());
        in.readList(this.colorList, ColorItem.class.getClassLoader());
        // readValue returns null when a null was written, keeping an unset default unset.
        this.defaultTextColor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultLayoutId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<UiConfigTextDesign> CREATOR = new Parcelable.Creator<UiConfigTextDesign>() {
        @Override
        public UiConfigTextDesign createFromParcel(Parcel source) {
            return new UiConfigTextDesign(source);
        }

        @Override
        public UiConfigTextDesign[] newArray(int size) {
            return new UiConfigTextDesign[size];
        }
    };

    @Override
    public boolean hasChanges() {
        // Returns false whatever the fields hold.
        return false;
    }

    @Override
    public boolean hasNonDefaults() {
        // Returns false whatever the fields hold.
        return false;
    }
}
