/*
 * Extends ColorItem into a picker entry whose color is set at runtime and which remembers the last
 * picked position. A ColorPickerAsset is handed to ColorItem at construction, and the same object
 * is kept in a second data field. ColorItem's parcel and equality code and this class's thumbnail
 * and setColor therefore all act on one asset. The position fields start at -1, meaning no
 * position has been recorded yet.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.model.config.ColorAsset;
import ly.img.android.pesdk.ui.R;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.viewholder.ColorViewHolder;

public class ColorPipetteItem extends ColorItem {
    public static final Parcelable.Creator<ColorPipetteItem> CREATOR = new Parcelable.Creator<ColorPipetteItem>() {
        @Override
        public ColorPipetteItem createFromParcel(Parcel source) {
            return new ColorPipetteItem(source);
        }

        @Override
        public ColorPipetteItem[] newArray(int size) {
            return new ColorPipetteItem[size];
        }
    };
    /**
     * Hides ColorItem.data but refers to the same object, assigned from super.getData() in each
     * constructor.
     */
    public ColorPickerAsset data;
    public float pipettePositionX = -1;
    public float pipettePositionY = -1;

    public ColorPipetteItem(String name) {
        super(name, new ColorPickerAsset(0));
        // super.getData() skips the override below and returns ColorItem's field, which still
        // holds the ColorPickerAsset passed above.
        data = (ColorPickerAsset) super.getData();
    }

    public ColorPipetteItem(int nameResoureId) {
        super(nameResoureId, new ColorPickerAsset(0));
        data = (ColorPickerAsset) super.getData();
    }


    public ColorPipetteItem(Parcel in) {
        super(in);
        // The parcelled asset must be a ColorPickerAsset, or this cast throws ClassCastException.
        data = (ColorPickerAsset) super.getData();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorPipetteItem && data.equals(((ColorPipetteItem) o).data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_color_pipette;
    }

    @Override
    public ColorAsset getData() {
        return data;
    }

    public float getPipettePositionX() {
        return pipettePositionX;
    }

    public void setPipettePositionX(float pipettePositionX) {
        this.pipettePositionX = pipettePositionX;
    }

    public float getPipettePositionY() {
        return pipettePositionY;
    }

    public void setPipettePositionY(float pipettePositionY) {
        this.pipettePositionY = pipettePositionY;
    }

    public boolean hasLastPipettePosition() {
        // Both coordinates must be strictly positive, so the initial -1 and a coordinate of
        // exactly 0 both report no position.
        return pipettePositionX > 0 && pipettePositionY > 0;
    }

    @Override
    public Bitmap getThumbnailBitmap() {
        // ColorItem calls getThumbnailBitmap(1), which dispatches to the override below and reads
        // the picker's color.
        return super.getThumbnailBitmap();
    }

    @Override
    public boolean hasStaticThumbnail() {
        return false;
    }

    @Override
    public Bitmap getThumbnailBitmap(int size) {
        int color = data.getColor();
        return Bitmap.createBitmap(new int[]{color, color}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    /**
     * Writes into the shared asset, so the next thumbnail shows the new color.
     */
    public void setColor(int color) {
        data.setColor(color);
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return ColorViewHolder.class;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing; ColorItem writes the asset through the overridden getData(), which returns
        // the same object.
        super.writeToParcel(dest, flags);
    }

    /**
     * Keeps its own color field, returned by getColor, in place of whatever ColorAsset stores.
     */
    public static class ColorPickerAsset extends ColorAsset {
        public int color;

        public ColorPickerAsset(int id) {
            super(id);
        }

        public ColorPickerAsset(Parcel in) {
            super(in);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Requires the exact class, then passing the ColorAsset checks, then an equal color.
            if (o == null || ColorPickerAsset.class != o.getClass()) return false;
            if (!super.equals(o)) return false;

            ColorPickerAsset that = (ColorPickerAsset) o;

            return that.color == this.color;

        }

        @Override
        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public static final Parcelable.Creator<ColorPickerAsset> CREATOR = new Parcelable.Creator<ColorPickerAsset>() {
            @Override
            public ColorPickerAsset createFromParcel(Parcel source) {
                return new ColorPickerAsset(source);
            }

            @Override
            public ColorPickerAsset[] newArray(int size) {
                return new ColorPickerAsset[size];
            }
        };
    }
}
