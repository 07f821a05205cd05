/*
 * Renders text in uppercase, with each row laid out as a single row across the full width and a
 * background picked pseudo-randomly from the equal-width set. The font for each row comes from the
 * parent, but only the first row that gets Petit Formal Script keeps it. generateLayoutData clears
 * that flag before delegating, so the limit applies to each layout pass and not to the whole life
 * of the instance. Rows that keep the script font are set in lowercase again, which undoes the
 * uppercasing done in modifiedText.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.model.config.FontAsset
import ly.img.android.pesdk.backend.random.PseudoArrayRandom
import ly.img.android.pesdk.backend.random.alsoAddTo
import ly.img.android.pesdk.backend.text_design.model.TextDesignLayoutData
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignEqualWidthBackground
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRowSingle
import ly.img.android.pesdk.backend.text_design.type.Words
import ly.img.android.pesdk.kotlin_extension.requireAssetById

open class TextDesignEqualWidth
    : TextDesign {

  // Joins seedPool, so reseeding the pool repeats the same background sequence.
  private val pseudoRandomBackgrounds: PseudoArrayRandom<TextDesignEqualWidthBackground> =
      PseudoArrayRandom { TextDesignEqualWidthBackground.backgrounds }
          .alsoAddTo(seedPool)

  // Reading always yields a pseudo-random background; the stored value is not returned
  override var background: TextDesignBackground? = null
    get() = pseudoRandomBackgrounds.get()
    set(value) {
      field = value
    }

  constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)
  constructor(identifier: String, fonts: List<String>)
      : super(identifier, fonts) {
    // Spacing and a 0.1 inset on every side; the parcel constructor sets the same values, because
    // parcel restore does not run this constructor.
    relativeLineSpacing = 0.025f
    relativeInsets.apply {
      setTop(0.1f)
      setLeft(0.1f)
      setBottom(0.1f)
      setRight(0.1f)
    }
  }

  // Only fontForRow reads and sets this flag, and only generateLayoutData clears it.
  private var alreadyContainsARowWithScriptFont = false

  override fun modifiedText(inputText: String): String {
    // All text is uppercased after the parent's changes, so row words arrive in capitals unless
    // randomLayoutRow lowercases them.
    return super.modifiedText(inputText).uppercase()
  }

  override fun generateLayoutData(text: String, width: Float): TextDesignLayoutData {
    // Must be cleared before super.generateLayoutData. Otherwise a script row from the previous
    // layout would push every row in this layout to Bungee Inline.
    alreadyContainsARowWithScriptFont = false
    return super.generateLayoutData(text, width)
  }


  // Only one row may use the script font; further rows fall back to Bungee Inline
  override fun fontForRow(index: Int, words: Words): FontAsset {
    val font = super.fontForRow(index, words)
    // Example: if rows 0 and 2 both get the script font, row 0 keeps it and sets the flag, and row
    // 2 gets Bungee Inline. Other fonts pass through unchanged.
    return when (font.id) {
      "imgly_font_petit_formal_script" -> {
        if (alreadyContainsARowWithScriptFont) {
          assetConfig.requireAssetById(FontAsset::class, "imgly_font_bungee_inline")
        } else {
          alreadyContainsARowWithScriptFont = true
          font
        }
      }
      else -> font
    }
  }

  override fun randomLayoutRow(words: Words, index: Int, width: Float, attributes: TextDesignAttributes): TextDesignRow {
    // The script font gets lowercase words, so "HAPPY" is shown as "happy". The check runs on the
    // font fontForRow finally assigned.
    val row = TextDesignRowSingle(
        if (attributes.font.id == "imgly_font_petit_formal_script") words.copyInLowerCase() else words,
        width,
        attributes
    )
    return row
  }

  companion object {
    @JvmField
    var ID: String = "imgly_text_design_equal_width"
    val DEFAULT_FONT_IDENTIFIERS = listOf(
        "imgly_font_ultra",
        "imgly_font_bungee_inline",
        "imgly_font_petit_formal_script"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignEqualWidth> = object : Parcelable.Creator<TextDesignEqualWidth> {
      override fun createFromParcel(source: Parcel): TextDesignEqualWidth = TextDesignEqualWidth(source)
      override fun newArray(size: Int): Array<TextDesignEqualWidth?> = arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel?) : super(parcel) {
    relativeLineSpacing = 0.025f
    relativeInsets.apply {
      setTop(0.1f)
      setLeft(0.1f)
      setBottom(0.1f)
      setRight(0.1f)
    }
  }
}
