/*
 * Binds crop aspect items to a list row showing a label and either a static thumbnail or a
 * CropAspectView preview of the ratio. Items without a static thumbnail also get a bitmap built
 * off the main binding path by createAsyncData, which reaches the row through the two-argument
 * bindData. Clicking a row that is already selected advances a ToggleAspectItem to its next option
 * before selection and click are dispatched. The asset map used to resolve names and ratios is
 * fetched once in init from the state handler.
 */
package ly.img.android.pesdk.ui.viewholder

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import ly.img.android.pesdk.backend.model.config.CropAspectAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig
import ly.img.android.pesdk.linker.ConfigMap
import ly.img.android.pesdk.ui.adapter.DataSourceListAdapter
import ly.img.android.pesdk.ui.panels.item.CropAspectItem
import ly.img.android.pesdk.ui.panels.item.ToggleAspectItem
import ly.img.android.pesdk.ui.transform.R
import ly.img.android.pesdk.ui.view.CropAspectView
import ly.img.android.pesdk.ui.widgets.ImageSourceView
import kotlin.math.roundToInt

/**
 * View holder for crop aspect items, showing either a static thumbnail or an aspect preview.
 */
@Keep
open class CropViewHolder @Keep constructor(v: View) : DataSourceListAdapter.DataSourceViewHolder<CropAspectItem, Bitmap>(v), View.OnClickListener {
    val contentHolder: View
    private val textView: TextView?
    private val iconView: ImageSourceView?
    private val aspectImage: CropAspectView?
    private val assetConfig: AssetConfig
    private val cropAspectAssets: ConfigMap<CropAspectAsset>
    /**
     * Holds the item as bound, so a toggle item keeps its wrapper for onClick.
     */
    private var currentItemData: CropAspectItem? = null

    init {
        contentHolder = v.findViewById<View>(R.id.contentHolder)!!
        contentHolder.setOnClickListener(this)

        textView = v.findViewById(R.id.label)
        iconView = v.findViewById(R.id.icon)
        aspectImage = v.findViewById(R.id.aspectImage)

        assetConfig = stateHandler.getSettingsModel(AssetConfig::class.java)
        cropAspectAssets = assetConfig.getAssetMap(CropAspectAsset::class.java)
    }

    override fun onClick(v: View) {
        // Only a second click on the selected row cycles a toggle; the first click just selects
        // it.
        if (contentHolder.isSelected) {
            val currentItemData = currentItemData
            if (currentItemData is ToggleAspectItem) {
                currentItemData.next()
                dispatchInvalidate()
            }
        }
        dispatchSelection()
        dispatchOnItemClick()
    }

    override fun setSelectedState(selected: Boolean) {
        contentHolder.isSelected = selected
    }

    override fun createAsyncData(item: CropAspectItem): Bitmap? {
        // 64dp is converted to pixels, so at density 3 the bitmap is 192px.
        return if (!item.hasStaticThumbnail()) {
            item.getThumbnailBitmap((64 * uiDensity).roundToInt())
        } else null
    }

    override fun bindData(rawItem: CropAspectItem?) {
        currentItemData = rawItem
        // A toggle item is shown through its current option; any other null item throws here.
        val item = if (rawItem is ToggleAspectItem) rawItem.getCurrentItem() else rawItem!!

        textView?.text = item.getName(cropAspectAssets)

        if (item.hasStaticThumbnail()) {
            iconView?.setImageSource(item.thumbnailSource)
            aspectImage?.visibility = View.INVISIBLE
        } else {
            aspectImage?.also {
                // A missing asset falls back to free crop, which hides the preview.
                val data = item.getData(cropAspectAssets) ?: CropAspectAsset.FREE_CROP
                if (data.isFreeCrop) {
                    it.visibility = View.INVISIBLE
                } else {
                    it.aspect = data.aspect.toFloat()
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun bindData(item: CropAspectItem?, bitmap: Bitmap?) {
        iconView?.setImageBitmap(bitmap)
    }
}
