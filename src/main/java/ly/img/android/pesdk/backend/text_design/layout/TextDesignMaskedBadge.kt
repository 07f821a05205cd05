/*
 * Turns each text row into a square, centered, multiline badge. The badge shape is drawn
 * pseudo-randomly from four row types, and each badge is pseudo-randomly masked or not. Each call
 * to randomLayoutRow draws the shape first and the masked flag second. Both sources are in
 * seedPool, so reseeding the pool reproduces the same sequence of badges.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.masked.TextDesignRowMultiline
import ly.img.android.pesdk.backend.text_design.type.Words

open class TextDesignMaskedBadge
    : TextDesignMasked {

  // Reads the shared companion list through a lambda. The shape for a row is drawn before that
  // row's masked flag.
  val pseudoRandomRowTypes =
      PseudoListRandom { possibleRowTypes }.alsoAddTo(seedPool)

  val pseudoRandomIsMasked =
      PseudoBoolRandom().alsoAddTo(seedPool)

  constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

  constructor(identifier: String, fonts: List<String>) : super(identifier, fonts)

  override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {

    val type = pseudoRandomRowTypes.get()
    // Changes the caller's attributes in place, so the centered alignment stays on that object
    // after this call.
    attributes.alignment = Paint.Align.CENTER

    // Insets are computed from the row width through the chosen type. The cap insets also come
    // from that type.
    return TextDesignRowMultiline(
        words,
        width,
        attributes,
        type.image,
        type.insets(width),
        bubbleCapInsets = type.capInsets,
        horizontalAlignment = -1,
        maxTextToContainerRatio = .9f
    ).apply {
      // Badges are square
      size.height = size.width
      // Drawn after the shape and set on each badge separately, so masked and unmasked badges can
      // appear in the same design.
      isMasked = pseudoRandomIsMasked.get()
    }
  }


  companion object {

    @JvmField
    var ID: String = "imgly_text_design_masked_badge"
    val DEFAULT_FONT_IDENTIFIERS = listOf(
        "imgly_font_campton_bold"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignMaskedBadge> = object : Parcelable.Creator<TextDesignMaskedBadge> {
      override fun createFromParcel(source: Parcel): TextDesignMaskedBadge = TextDesignMaskedBadge(source)
      override fun newArray(size: Int): Array<TextDesignMaskedBadge?> = arrayOfNulls(size)
    }

    /**
     * Held in the companion object, so all instances share these four types.
     */
    val possibleRowTypes = listOf(RowType.badge1, RowType.badge2, RowType.badge3, RowType.badge4)
  }

  constructor(parcel: Parcel?) : super(parcel)
}
