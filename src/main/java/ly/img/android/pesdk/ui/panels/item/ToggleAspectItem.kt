/*
 * Groups several crop aspect items into one list entry that cycles between them. currentIndex
 * picks the active item, and id, name, data and getCurrentItem all delegate to it. next() advances
 * the index with wrap-around, setById jumps to a member through a lazily built id-to-index map,
 * and includesId and getIds answer from that same map. writeToParcel puts the superclass state
 * before the list, and the Parcel constructor reads them back in that order.
 */
package ly.img.android.pesdk.ui.panels.item

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.transform.R
import ly.img.android.pesdk.ui.viewholder.CropViewHolder
import ly.img.android.pesdk.utils.DataSourceArrayList

class ToggleAspectItem : CropAspectItem, ToggleableItem<CropAspectItem> {
    @JvmField
    val items: List<CropAspectItem>

    /**
     * The superclass gets the first item's id, so an empty list throws IndexOutOfBoundsException
     * here.
     */
    constructor(items: List<CropAspectItem>) : super(items[0].id) {
        this.items = items
    }

    constructor(vararg items: CropAspectItem) : this(items.toList())

    /**
     * Built on first use from items; if two items share an id, the later index wins.
     */
    private val idIndexMap: HashMap<String, Int> by lazy {
        val map = java.util.HashMap<String, Int>(items.size)
        items.forEachIndexed { index, item ->
            map[item.id] = index
        }

        map
    }

    /**
     * Not written to the parcel, so a restored item starts at index 0.
     */
    @JvmField
    var currentIndex = 0

    constructor(parcel: Parcel) : super(parcel) {
        items = DataSourceArrayList.createTypedDataSourceArrayList(parcel, CropAspectItem::class.java.classLoader)
    }

    /**
     * currentIndex is left out of equals and hashCode, so two toggles showing different members
     * still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ToggleAspectItem

        if (items != other.items) return false

        return true
    }

    override fun <T : AbstractAsset> getData(configMap: ConfigMap<T>?): T? {
        return items[currentIndex].getData(configMap)
    }

    override fun getCurrentItem(): CropAspectItem {
        return items[currentIndex]
    }

    override fun getId(): String {
        return items[currentIndex].id
    }

    override fun getIds() = idIndexMap.keys as Set<String>

    override fun getLayout() = R.layout.imgly_list_item_crop_toggle

    override fun getName(): String? {
        return items[currentIndex].name
    }

    /**
     * When the active item has no name, one such as "16 : 9" is built from cropWidth 16 and
     * cropHeight 9 and stored through this item's name setter. The value returned still comes from
     * the active item.
     */
    override fun getName(cropAspectMap: ConfigMap<CropAspectAsset>): String? {
        if (name == null) {
            val data = getData(cropAspectMap)
            if (data != null)
                name = "${data.cropWidth} : ${data.cropHeight}"
        }
        return items[currentIndex].getName(cropAspectMap)
    }

    override fun getViewHolderClass(): Class<out DataSourceListAdapter.DataSourceViewHolder<*, *>> = CropViewHolder::class.java

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun includesId(id: String?): Boolean = idIndexMap.containsKey(id)

    override fun isSelectable() = true

    /**
     * Wraps around: with three items, index 2 advances to 0.
     */
    override fun next() {
        currentIndex = (currentIndex + 1) % items.size
    }

    /**
     * An unknown or null id leaves the selection unchanged.
     */
    override fun setById(id: String?) {
        currentIndex = idIndexMap[id] ?: currentIndex
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeList(items)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ToggleAspectItem> {
        override fun createFromParcel(parcel: Parcel) = ToggleAspectItem(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ToggleAspectItem>(size)
    }
}
