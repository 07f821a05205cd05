/*
 * Lays out celebration text designs: a pseudo-randomly chosen celebration image row goes on top,
 * and the text rows come from the base class, with some short rows swapped for a masked layout.
 * layoutRows builds the image row first, asks the parent for the text rows and then puts the image
 * at index 0. randomLayoutRow is called per row and may change the row's font or pick masked
 * layout before falling back to the parent. Both random sources join seedPool, so reseeding the
 * pool repeats the same image and masking choices.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoBoolRandom
import ly.img.android.pesdk.backend.random.PseudoListRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.image.TextDesignRowSingleImage
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.requireAssetById

open class TextDesignCelebrateSimple
    : TextDesignCelebrate {

  // Images the pseudo-random image picker chooses from; the picker reads this property through a
  // lambda, so assigning a new list changes the choices.
  var celebrateTypes: List<ImageSource> = listOf(
      TextDesignRowSingleImage.celebrate1,
      TextDesignRowSingleImage.celebrate2,
      TextDesignRowSingleImage.celebrate3
  )
  private val pseudoTypeRandom =
      PseudoListRandom { celebrateTypes }.alsoAddTo(seedPool)

  // The constructor arguments are passed unchanged; it supplies the per-row masked or unmasked
  // decision.
  private val pseudoUseMaskedRandom =
      PseudoBoolRandom(2, 1).alsoAddTo(seedPool)

  constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

  constructor(identifier: String, fonts: List<String>) : super(identifier, fonts, TextDesignCelebrate.DEFAULT_BANDEROLES) {
    // Zero insets let the image and rows reach the design's edges; the parcel constructor repeats
    // this so restored instances match.
    relativeInsets.set(0f, 0f, 0f, 0f)
  }

  override fun layoutRows(lines: ArrayList<Words>, width: Float): MutableList<TextDesignRow> {
    // Set on every layout, because every result this method returns holds an image row.
    containsImage = true
    val type = pseudoTypeRandom.get()
    // The celebration image is placed above the text rows, half as high as it is wide
    val imageRow = TextDesignRowSingleImage(width, 0.5f * width, type, true).apply {
      layout()
    }

    // The parent builds the text rows; inserting at index 0 puts the image first. For width 300
    // the list starts with a 300 by 150 image row.
    return super.layoutRows(lines, width).apply {
      add(0, imageRow)
    }
  }

  override fun randomLayoutRow(words: Words,
                               index: Int,
                               width: Float,
                               attributes: TextDesignAttributes): TextDesignRow {

    val characterCount = words.countNumberOfCharacters()
    // Very short rows use the Rasa font. A count of 3 switches the font, while 4 keeps the
    // assigned one. attributes is changed in place, so the masked path and the parent both see the
    // new font.
    if (characterCount < 4) {
      attributes.font = assetConfig.requireAssetById(FontAsset::class, "imgly_font_rasa_regular")
    }
    // Drawn before the condition so the boolean sequence moves forward once per row, even when the
    // character count or hasMaskedText already rules masking out.
    val isMasked = pseudoUseMaskedRandom.get()

    // Masking needs all three conditions: 12 characters can be masked, 13 always go to the parent,
    // and once hasMaskedText is true no further row is masked.
    return if (characterCount < 13 && !hasMaskedText && isMasked) {
      layoutRow(words, TextDesignBlocks.TextMaskType.masked, width, attributes)
    } else super.randomLayoutRow(words, index, width, attributes)
  }

  companion object {
    @JvmField
    var ID: String = "imgly_text_design_celebrate_simple"
    val DEFAULT_FONT_IDENTIFIERS = listOf(
        "imgly_font_amberlight",
        "imgly_font_rasa_regular"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignCelebrateSimple> = object : Parcelable.Creator<TextDesignCelebrateSimple> {
      override fun createFromParcel(source: Parcel): TextDesignCelebrateSimple = TextDesignCelebrateSimple(source)
      override fun newArray(size: Int): Array<TextDesignCelebrateSimple?> = arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel?) : super(parcel) {
    relativeInsets.set(0f, 0f, 0f, 0f)
  }
}
