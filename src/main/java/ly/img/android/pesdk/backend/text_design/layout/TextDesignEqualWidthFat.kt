/*
 * A variant of the equal-width design that uses only the Ultra font and has zero insets. Its
 * background is a plain stored property: reading it returns what was last set, null at first,
 * instead of the parent's pseudo-random pick. Spacing and everything else come from the parent.
 */
package ly.img.android.pesdk.backend.text_design.layout

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import ly.img.android.pesdk.backend.text_design.model.background.TextDesignBackground

open class TextDesignEqualWidthFat
    : TextDesignEqualWidth {

  override var background: TextDesignBackground? = null
    set(value) {
      field = value
    }

  constructor() : this(ID, DEFAULT_FONT_IDENTIFIERS)

  constructor(identifier: String, fonts: List<String>)
      : super(identifier, fonts) {
    // Runs after the parent constructor, replacing its 0.1 insets; the parcel constructor does the
    // same.
    relativeInsets.set(0f, 0f, 0f, 0f)
  }

  companion object {
    @JvmField
    var ID: String = "imgly_text_design_equal_width_fat"
    val DEFAULT_FONT_IDENTIFIERS = listOf(
        "imgly_font_ultra"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<TextDesignEqualWidthFat> = object : Parcelable.Creator<TextDesignEqualWidthFat> {
      override fun createFromParcel(source: Parcel): TextDesignEqualWidthFat = TextDesignEqualWidthFat(source)
      override fun newArray(size: Int): Array<TextDesignEqualWidthFat?> = arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel?) : super(parcel) {
    relativeInsets.set(0f, 0f, 0f, 0f)
  }
}
