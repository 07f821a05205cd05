package ly.img.android.pesdk.backend.text_design.model.row.defaults

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.model.TextDesignElement
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.type.Words

/**
 * The words on one line, scaled so that they fill the row width.
 */
open class TextDesignRowSingle(words: Words, width: Float, attributes: TextDesignAttributes) : TextDesignRow(words, width, attributes) {

    override fun calculateLayoutElements(): MutableList<TextDesignElement> {
        val text = words.joined(" ")
        // With no text there are no elements, and the height stays 0.
        if (text.isEmpty()) return mutableListOf()
        // The height follows the text's aspect when the text fills the whole row width.
        size.height = heightOf(text, size.width)
        return mutableListOf(TextDesignElement(text, MultiRect.obtain(0f, 0f, size.width, size.height), attributes.font, fixOffset = true))
    }
}
