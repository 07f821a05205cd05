package ly.img.android.pesdk.ui.adapter;

import android.os.Parcelable;

/**
 * An entry of a DataSourceListAdapter: its layout for a list flavor and the view holder that shows it.
 */
public interface DataSourceInterface extends Parcelable {

    /**
     * The adapter pairs this layout with getViewHolderClass to pick a view type, so the same class
     * with two layouts gives two types.
     */
    int getLayout(String flavor);

    String getName();

    /**
     * The class is made by reflection and needs a public constructor taking a View; a non-static
     * inner class has none.
     */
    Class<? extends DataSourceListAdapter.DataSourceViewHolder> getViewHolderClass();

    /**
     * The adapter clears this flag each time the item is bound.
     */
    boolean isDirty();

    void setDirtyFlag(boolean dirty);

    /**
     * setSelection ignores items that return false.
     */
    boolean isSelectable();
}
