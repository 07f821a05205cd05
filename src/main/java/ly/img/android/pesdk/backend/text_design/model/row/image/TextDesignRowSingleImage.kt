package ly.img.android.pesdk.backend.text_design.model.row.image

import android.graphics.Canvas
import android.graphics.Paint
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.ImageDrawMode
import ly.img.android.pesdk.kotlin_extension.drawImage
import ly.img.android.pesdk.kotlin_extension.setTintColorFilter

/**
 * A row without text that shows one image, tinted in the tint colour; [fillRow] stretches it over
 * the row, otherwise it is fitted in.
 */
class TextDesignRowSingleImage(width: Float, height: Float, val source: ImageSource, val fillRow: Boolean = false)
    : TextDesignRow(Words(), width, TextDesignAttributes.DUMMY.copy()) {

    init {
        // The height is fixed here; layout keeps it because no elements change it, and frame then
        // spans width × height.
        size.height = height
    }

    /**
     * Created on first render.
     */
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
        }
    }

    /**
     * Holds no text, so this row has no elements.
     */
    override fun calculateLayoutElements(): MutableList<TextDesignElement> = mutableListOf()

    override fun render(canvas: Canvas) {
        setTintColorFilter(paint, attributes.tintColor)
        // Draws into frame, which layout sets to the whole row.
        drawImage(canvas, source, frame, paint, if (fillRow) ImageDrawMode.FILL else ImageDrawMode.FIT)
    }

    companion object {
        @JvmField
        val celebrate1 = ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_image_01)
        @JvmField
        val celebrate2 = ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_image_02)
        @JvmField
        val celebrate3 = ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_image_03)
        @JvmField
        val decorative1 = ImageSource.create(R.drawable.imgly_text_design_asset_decorative_01)
        @JvmField
        val decorative2 = ImageSource.create(R.drawable.imgly_text_design_asset_decorative_02)
        @JvmField
        val decorative3 = ImageSource.create(R.drawable.imgly_text_design_asset_decorative_05)
        @JvmField
        val decorative4 = ImageSource.create(R.drawable.imgly_text_design_asset_decorative_06)
    }
}
