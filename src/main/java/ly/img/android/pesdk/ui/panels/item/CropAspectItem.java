/*
 * List entry that refers to a CropAspectAsset by id and acts as a selectable crop ratio shown with
 * CropViewHolder. When no name was given, getName(ConfigMap) derives one from the asset's width
 * and height and stores it, so later calls and parcels reuse it. Identity comes from the id via
 * AbstractIdItem.
 */
package ly.img.android.pesdk.ui.panels.item;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.linker.ConfigMap;
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter;
import ly.img.android.pesdk.ui.transform.R;
import ly.img.android.pesdk.ui.viewholder.CropViewHolder;

/**
 * CropAspectItem: Is used as ListItem in the transform panels to show the {@link ly.img.android.pesdk.backend.model.config.CropAspectAsset}
 */
public class CropAspectItem extends AbstractIdItem {
    public static final Parcelable.Creator<CropAspectItem> CREATOR = new Parcelable.Creator<CropAspectItem>() {
        @Override
        public CropAspectItem createFromParcel(Parcel in) {
            return new CropAspectItem(in);
        }

        @Override
        public CropAspectItem[] newArray(int size) {
            return new CropAspectItem[size];
        }
    };


    /**
     * Default entry with the fixed id imgly_crop_free and a name taken from resources.
     */
    public CropAspectItem() {
        super("imgly_crop_free", R.string.pesdk_transform_button_freeCrop);
    }

    public CropAspectItem(String id) {
        super(id);
    }

    public CropAspectItem(String id, String name) {
        super(id, name);
    }

    public CropAspectItem(String id, int nameResoureId) {
        super(id, nameResoureId);
    }

    public CropAspectItem(String id, int nameResoureId, ImageSource thumbnailSource) {
        super(id, nameResoureId, thumbnailSource);
    }

    public CropAspectItem(Parcel in) {
        super(in);
    }

    public String getName(ConfigMap<CropAspectAsset> data) {
        // Fills in the name only when none is set, so an explicit or already derived name wins.
        if (getName() == null) {
            CropAspectAsset cropAspectAsset = getData(data);
            if (cropAspectAsset != null) {
                // For an asset of width 16 and height 9, the stored name becomes 16 : 9; if the id
                // has no asset, the name stays null and null is returned.
                setName(cropAspectAsset.getCropWidth() + " : " + cropAspectAsset.getCropHeight());
            }
        }
        return super.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds no fields, so the parcel holds only AbstractIdItem's data.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int getLayout() {
        return R.layout.imgly_list_item_crop;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass() {
        return CropViewHolder.class;
    }
}
