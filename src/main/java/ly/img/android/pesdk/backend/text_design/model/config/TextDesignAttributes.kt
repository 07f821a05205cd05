/*
 * Mutable set of style values for a text design: font, colours, alignment and line spacing.
 */
package ly.img.android.pesdk.backend.text_design.model.config

import android.graphics.Color
import android.graphics.Paint
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.model.config.FontAsset

/**
 * textColor copies tintColor's value once, at construction; a later change to tintColor does not
 * carry over.
 */
data class TextDesignAttributes(
    var font: FontAsset,
    var tintColor: Int = Color.WHITE,
    var textColor: Int = tintColor,
    var alignment: Paint.Align? = Paint.Align.LEFT,
    var lineSpacing: Float = 1f
) {
    companion object {
        @JvmField
        val DUMMY = TextDesignAttributes(FontAsset("", ""))
    }
}
