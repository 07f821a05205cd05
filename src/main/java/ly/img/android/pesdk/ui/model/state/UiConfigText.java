/*
 * Builds and holds the text tool's option lists: fonts, a preview list derived from them, a base
 * palette, and text and text-background color lists made from that palette. It also holds default
 * color, font and alignment values. The constructor registers a listener on fontList that rebuilds
 * bigFontList from scratch on each post-change notification, then fills the palette and copies it
 * into the two text color lists behind their leading pipette entries. Each default getter returns
 * a stored value if one is set; otherwise it derives one from its list, stores it, and throws when
 * that list is empty. Parcelling writes the fields in a fixed order that the Parcel constructor
 * reads back.
 */
package ly.img.android.pesdk.ui.model.state;

import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.ui.panels.item.ColorItem;
import ly.img.android.pesdk.ui.panels.item.ColorPipetteItem;
import ly.img.android.pesdk.ui.panels.item.FontItem;
import ly.img.android.pesdk.ui.panels.item.FontPreviewItem;
import ly.img.android.pesdk.ui.text.R;
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList;
import ly.img.android.pesdk.utils.DataSourceArrayList;

/**
 * Holds the configuration of the text tool: fonts, colors and their defaults.
 *
 * @see Settings
 */
public class UiConfigText extends Settings<UiConfigText.Event> implements Parcelable {
    /**
     * Source list for the font picker; the listener registered in the constructor mirrors its
     * changes into bigFontList.
     */
    public DataSourceIdItemList<FontItem> fontList = new DataSourceIdItemList<>();
    /**
     * Derived list of FontPreviewItem built from fontList's ids and names. It is cleared and
     * rebuilt rather than edited in place, so direct edits to it are lost on the next fontList
     * change.
     */
    public DataSourceIdItemList<FontPreviewItem> bigFontList = new DataSourceIdItemList<>();
    /**
     * Base palette of fifteen named colors. The constructor copies its items into textColorList
     * and textBackgroundColorList; the default getters below read those lists, not this one.
     */
    public DataSourceArrayList<ColorItem> colorList = new DataSourceArrayList<>();
    /**
     * Starts with a pipette entry followed by the palette; getDefaultTextColor skips leading
     * pipette entries when it derives a default.
     */
    public DataSourceArrayList<ColorItem> textColorList = new DataSourceArrayList<>();
    /**
     * Starts with a pipette entry and a fully transparent color, ColorAsset(0), before the
     * palette.
     */
    public DataSourceArrayList<ColorItem> textBackgroundColorList = new DataSourceArrayList<>();
    /**
     * Null means not set yet, and getDefaultTextColor fills it lazily from textColorList. It is
     * boxed so that unset can be told apart from the color value 0.
     */
    public Integer defaultTextColor = null;
    /**
     * Null until set or until getDefaultTextBackgroundColor derives it from
     * textBackgroundColorList.
     */
    public Integer defaultTextBackgroundColor = null;
    /**
     * Null until set or until getDefaultFontId stores the first font's id.
     */
    public String defaultFontId = null;
    /**
     * Null until set or until getDefaultTextAlignment stores CENTER.
     */
    public Paint.Align defaultTextAlignment = null;

    public UiConfigText() {

        // Passes the Event enum type to Settings.
        super(Event.class);

        // keep the preview list in sync with the font list
        fontList.addCallback(new DataSourceArrayList.Callback() {
            @Override
            public void listInvalid(List dataSourceArrayList) {
                // Clearing first is required because convertToFontPreviewItemList only appends;
                // without it, every preview would be duplicated on each change.
                bigFontList.clear();
                convertToFontPreviewItemList((DataSourceIdItemList<FontItem>) dataSourceArrayList, bigFontList);
            }

            @Override
            public void listItemAdded(List dataSourceArrayList, int position) {
                bigFontList.clear();
                convertToFontPreviewItemList((DataSourceIdItemList<FontItem>) dataSourceArrayList, bigFontList);
            }

            @Override
            public void listItemChanged(List dataSourceArrayList, int position) {
                bigFontList.clear();
                convertToFontPreviewItemList((DataSourceIdItemList<FontItem>) dataSourceArrayList, bigFontList);
            }

            @Override
            public void listItemRemoved(List dataSourceArrayList, int position) {
                bigFontList.clear();
                convertToFontPreviewItemList((DataSourceIdItemList<FontItem>) dataSourceArrayList, bigFontList);
            }

            @Override
            public void listItemsAdded(List dataSourceArrayList, int positionStart, int itemCount) {
                bigFontList.clear();
                convertToFontPreviewItemList((DataSourceIdItemList<FontItem>) dataSourceArrayList, bigFontList);
            }

            @Override
            public void listItemsRemoved(List dataSourceArrayList, int positionStart, int itemCount) {
                bigFontList.clear();
                convertToFontPreviewItemList((DataSourceIdItemList<FontItem>) dataSourceArrayList, bigFontList);
            }

            // Nothing is done here; the rebuild happens only in listItemRemoved and
            // listItemsRemoved.
            @Override
            public void beforeListItemRemoved(List dataSourceArrayList, int index) {

            }

            @Override
            public void beforeListItemsRemoved(List dataSourceArrayList, int positionStart, int itemCount) {

            }
        });

        // Insertion order is the display order, with white first.
        colorList.add(new ColorItem(R.string.pesdk_common_title_whiteColor, new ColorAsset(0xFFffffff)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_grayColor, new ColorAsset(0xFF7D7D7D)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_blackColor, new ColorAsset(0xFF000000)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_lightBlueColor, new ColorAsset(0xFF66CCFF)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_blueColor, new ColorAsset(0xFF6686FF)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_purpleColor, new ColorAsset(0xFF8666FF)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_orchidColor, new ColorAsset(0xFFBD67E3)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_pinkColor, new ColorAsset(0xFFFF65CB)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_redColor, new ColorAsset(0xFFE75050)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_orangeColor, new ColorAsset(0xFFF28855)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_goldColor, new ColorAsset(0xFFFECC66)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_yellowColor, new ColorAsset(0xFFFFF763)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_oliveColor, new ColorAsset(0xFFCBFF65)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_greenColor, new ColorAsset(0xFF9CEF96)));
        colorList.add(new ColorItem(R.string.pesdk_common_title_aquamarinColor, new ColorAsset(0xFF54FFEA)));

        // A pipette entry comes first, then the palette. With these defaults, getDefaultTextColor
        // steps past the pipette and derives 0xFFffffff from white.
        textColorList.add(new ColorPipetteItem(R.string.pesdk_common_title_pipettableColor));
        textColorList.addAll(colorList);

        textBackgroundColorList.add(new ColorPipetteItem(R.string.pesdk_common_title_pipettableColor));
        // Transparent sits right after the pipette, so the derived default background color is 0
        // unless another one is set.
        textBackgroundColorList.add(new ColorItem(R.string.pesdk_common_title_transparentColor, new ColorAsset(0)));
        textBackgroundColorList.addAll(colorList);

    }


    /**
     * Replaces the fonts with the items of all given lists.
     *
     * @param fontList the lists of fonts
     * @return the state itself
     */
    @SafeVarargs
    public final UiConfigText setFontList(ArrayList<FontItem>... fontList) {
        // Clearing first makes the result the given lists joined in argument order. Called with no
        // lists, it leaves fontList empty, and getDefaultFontId then throws unless a default id is
        // already stored.
        this.fontList.clear();
        for (ArrayList<FontItem> fontArray : fontList) {
            this.fontList.addAll(fontArray);
        }

        return this;
    }

    /**
     * Sets the given fonts as the font list.
     *
     * @param fontList the fonts
     * @return the state itself
     */
    public UiConfigText setFontList(ArrayList<FontItem> fontList) {
        // Replaces the whole contents with one set call, while the varargs overload clears and
        // then adds list by list.
        this.fontList.set(fontList);
        return this;
    }

    /**
     * Sets the given fonts as the font list.
     *
     * @param fontList as an array
     * @return the state itself
     */
    public UiConfigText setFontList(FontItem... fontList) {
        // Arrays.asList wraps the array as a fixed-size list without copying it before passing it
        // to set.
        this.fontList.set(Arrays.asList(fontList));
        return this;
    }


    /**
     * Sets the given colors as text colors.
     *
     * @param colorList as an array
     * @return the state itself
     */
    public UiConfigText setTextColorList(ColorItem... colorList) {
        this.textColorList.set(Arrays.asList(colorList));
        return this;
    }

    /**
     * Sets the given colors as text colors.
     *
     * @param colorList the colors
     * @return the state itself
     */
    public UiConfigText setTextColorList(ArrayList<ColorItem> colorList) {
        this.textColorList.set(colorList);
        return this;
    }

    /**
     * Sets the given colors as text background colors.
     *
     * @param colorList as an array
     * @return the state itself
     */
    public UiConfigText setTextBackgroundColorList(ColorItem... colorList) {
        this.textBackgroundColorList.set(Arrays.asList(colorList));
        return this;
    }

    /**
     * Sets the given colors as text background colors.
     *
     * @param colorList the colors
     * @return the state itself
     */
    public UiConfigText setTextBackgroundColorList(ArrayList<ColorItem> colorList) {
        this.textBackgroundColorList.set(colorList);
        return this;
    }

    /**
     * @return the list of fonts
     */
    public DataSourceIdItemList<FontItem> getFontList() {
        // Returns the live field, so edits made by the caller change this configuration directly.
        return fontList;
    }

    /**
     * Returns the live list that the fontList listener rebuilds; callers see updates, but their
     * own edits are lost on the next font change.
     */
    public DataSourceIdItemList<FontPreviewItem> getFontPreviewList() {
        return bigFontList;
    }

    /**
     * @return the list of text colors
     */
    public DataSourceArrayList<ColorItem> getTextColorList() {
        return textColorList;
    }

    /**
     * @return the list of text background colors
     */
    public DataSourceArrayList<ColorItem> getTextBackgroundColorList() {
        return textBackgroundColorList;
    }

    /**
     * Sets the default text color.
     *
     * @return the state itself
     */
    public UiConfigText setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
        return this;
    }

    /**
     * @return int as default text color
     */
    public int getDefaultTextColor() {
        // A stored value wins, even if no item in textColorList has that color.
        if (defaultTextColor != null) {
            return defaultTextColor;
        }

        if (textColorList.size() > 0) {
            ColorItem firstItem = null;

            // take the first item that is not a color pipette
            for (ColorItem colorItem : textColorList) {
                firstItem = colorItem;
                if (!(colorItem instanceof ColorPipetteItem)) {
                    break;
                }
            }

            // The value is stored here, so later changes to textColorList no longer affect the
            // default.
            defaultTextColor = firstItem.getData().getColor();

            return defaultTextColor;
        }

        // Reached only when no default is stored and the list is empty.
        throw new RuntimeException("The UiConfigText.textColorList is empty, please provide at minimum one item or set UiConfigText.setDefaultTextColor(int color)");
    }

    /**
     * Sets the default text background color.
     *
     * @return the state itself
     */
    public UiConfigText setDefaultTextBackgroundColor(int defaultTextBackgroundColor) {
        this.defaultTextBackgroundColor = defaultTextBackgroundColor;
        return this;
    }

    /**
     * @return int as default text background color
     */
    public int getDefaultTextBackgroundColor() {
        // A stored value wins over anything in textBackgroundColorList.
        if (defaultTextBackgroundColor != null) {
            return defaultTextBackgroundColor;
        }

        if (textBackgroundColorList.size() > 0) {
            ColorItem firstItem = null;

            // take the first item that is not a color pipette
            for (ColorItem colorItem : textBackgroundColorList) {
                firstItem = colorItem;
                if (!(colorItem instanceof ColorPipetteItem)) {
                    break;
                }
            }

            // Stored, so later changes to the list no longer affect the default.
            defaultTextBackgroundColor = firstItem.getData().getColor();

            return defaultTextBackgroundColor;
        }

        throw new RuntimeException("The UiConfigText.textBackgroundColorList is empty, please provide at minimum one item or set UiConfigText.setDefaultTextBackgroundColor(int color)");
    }

    /**
     * Sets the default font id.
     *
     * @return the state itself
     */
    public UiConfigText setDefaultFontId(String defaultFontId) {
        this.defaultFontId = defaultFontId;
        return this;
    }

    /**
     * @return the default font id
     */
    public String getDefaultFontId() {
        // A stored id is returned even if no font in fontList has it.
        if (defaultFontId != null) {
            return defaultFontId;
        }

        if (fontList.size() > 0) {
            // Takes the first font's id and stores it, so reordering fontList later does not
            // change the default.
            defaultFontId = fontList.get(0).getId();
            return defaultFontId;
        }

        throw new RuntimeException("The UiConfigText.fontList is empty, please provide at minimum one item or set UiConfigText.setDefaultFont(String id)");
    }

    /**
     * Sets the default text alignment.
     *
     * @return the state itself
     */
    public UiConfigText setDefaultTextAlignment(Paint.Align defaultTextAlignment) {
        this.defaultTextAlignment = defaultTextAlignment;
        return this;
    }

    /**
     * @return align as default text align
     */
    public Paint.Align getDefaultTextAlignment() {
        if (defaultTextAlignment != null) {
            return defaultTextAlignment;
        }

        // CENTER is the fallback and is stored, so this getter never returns null.
        defaultTextAlignment = Paint.Align.CENTER;

        return defaultTextAlignment;
    }

    /**
     * Appends one FontPreviewItem per font to the target, copying id and name in list order, and
     * returns that same target. It does not clear the target first, so callers must.
     */
    private DataSourceIdItemList<FontPreviewItem> convertToFontPreviewItemList(
            DataSourceIdItemList<FontItem> fontItemList,
            DataSourceIdItemList<FontPreviewItem> fontPreviewItemList) {

        for (FontItem fontItem : fontItemList) {
            fontPreviewItemList.add(
                    new FontPreviewItem(fontItem.getId(), fontItem.getName())
            );
        }
        return fontPreviewItemList;
    }

    /**
     * Settings is typed by this enum, and CONFIG_DIRTY is its only event.
     */
    @StateEvents
    public enum Event {
        CONFIG_DIRTY;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state goes first, and the Parcel constructor reads in exactly this order, so
        // adding or reordering a field means changing both.
        super.writeToParcel(dest, flags);

        dest.writeList(this.fontList);
        dest.writeList(this.bigFontList);
        dest.writeList(this.textColorList);
        dest.writeList(this.textBackgroundColorList);
        // writeValue tags the value's type, so a null default survives the round trip and reads
        // back as null.
        dest.writeValue(this.defaultTextColor);
        dest.writeValue(this.defaultTextBackgroundColor);
        dest.writeString(this.defaultFontId);
    }

    public UiConfigText(Parcel in) {
        // Only field initializers run here, not the no-argument constructor's body, so the lists
        // and defaults come from the parcel alone.
        super(in);
        this.fontList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, FontItem.class.getClassLoader());
        this.bigFontList = DataSourceIdItemList.createTypedDataSourceIdItemList(in, FontPreviewItem.class.getClassLoader());
        this.textColorList = DataSourceArrayList.createTypedDataSourceArrayList(in, ColorItem.class.getClassLoader());
        this.textBackgroundColorList = DataSourceArrayList.createTypedDataSourceArrayList(in, ColorItem.class.getClassLoader());
        // readValue returns null for a null that was written, which keeps an unset default unset.
        this.defaultTextColor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultTextBackgroundColor = (Integer) in.readValue(Integer.class.getClassLoader());
        this.defaultFontId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<UiConfigText> CREATOR = new Parcelable.Creator<UiConfigText>() {
        public UiConfigText createFromParcel(Parcel source) {
            return new UiConfigText(source);
        }

        public UiConfigText[] newArray(int size) {
            return new UiConfigText[size];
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
