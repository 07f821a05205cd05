/*
 * Lays out text rows for a legacy variant of the light blocks design that reports version 3.5.0.
 * Each input line becomes one row. The row index picks a font through fontForRow, the inherited
 * randomLayoutRow builds the row, and the row is laid out at once. The Parcelable creator and the
 * parcel constructor leave restoring state to the parent class.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.layout.TextDesignBlocksLight
import ly.img.android.pesdk.backend.text_design.model.config.TextDesignAttributes
import ly.img.android.pesdk.backend.text_design.model.row.defaults.TextDesignRow
import ly.img.android.pesdk.backend.text_design.type.Words

class TextDesignBlocksLight_V3_5_0 : TextDesignBlocksLight {
  override fun getLegacyVersion(): SemVersion = SemVersion(3, 5, 0)

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TextDesignBlocksLight_V3_5_0> {
      override fun createFromParcel(source: Parcel): TextDesignBlocksLight_V3_5_0 = TextDesignBlocksLight_V3_5_0(source)
      override fun newArray(size: Int): Array<out TextDesignBlocksLight_V3_5_0?> = arrayOfNulls(size)
    }
  }

  constructor() : super()
  constructor(parcel: Parcel) : super(parcel) {}

  override fun layoutRows(
      lines: ArrayList<Words>,
      width: Float
  ): MutableList<TextDesignRow> {

    // The result has one row per line, in input order, so an empty line list gives an empty list.
    return lines.mapIndexed { index, words ->
      val attributes = TextDesignAttributes(
          fontForRow(index, lines[index])
      )
      // Each row is laid out right after it is created.
      randomLayoutRow(words, index, width, attributes).also { it.layout() }
    }
        .toMutableList()
  }
}
