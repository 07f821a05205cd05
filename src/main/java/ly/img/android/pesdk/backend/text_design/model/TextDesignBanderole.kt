/*
 * Describes a banner backdrop for text designs: an image source, the id of the font to pair with
 * it, and insets given as fractions of the width. The companion object builds four preset
 * instances once. insets turns the fractions into absolute values for a given width. writeToParcel
 * and the parcel constructor must keep the same field order.
 */
package ly.img.android.pesdk.backend.text_design.model

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.text_design.R
import ly.img.android.pesdk.kotlin_extension.KParcelable

data class TextDesignBanderole(
  internal val image: ImageSource,
  internal val fontId: String,
  private val relativeInsets: MultiRect
) : KParcelable {
  companion object {
    /**
     * Each preset sets all four inset sides on a MultiRect from obtain, inside apply.
     */
    @JvmField
    val small = TextDesignBanderole(
        image = ImageSource.create(R.drawable.imgly_text_design_asset_banderole_small),
        fontId = "imgly_font_campton_bold",
        relativeInsets = MultiRect.obtain().apply {
          top = 0.05f
          left = 0.2f
          bottom = 0.05f
          right = 0.2f
        }
    )

    @JvmField
    val rectangle = TextDesignBanderole(
        image = ImageSource.create(R.drawable.imgly_text_design_asset_black_background),
        fontId = "imgly_font_campton_bold",
        relativeInsets = MultiRect.obtain().apply {
          top = 0.05f
          left = 0.05f
          bottom = 0.05f
          right = 0.05f
        }
    )

    @JvmField
    val celebrate1 = TextDesignBanderole(
        image = ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_01),
        fontId = "imgly_font_rasa_500",
        relativeInsets = MultiRect.obtain().apply {
          top = 0.05f
          left = 0.2f
          bottom = 0.05f
          right = 0.2f
        }
    )

    @JvmField
    val celebrate2 = TextDesignBanderole(
        image = ImageSource.create(R.drawable.imgly_text_design_asset_celebrate_02),
        fontId = "imgly_font_rasa_500",
        relativeInsets = MultiRect.obtain().apply {
          top = 0.05f
          left = 0.2f
          bottom = 0.05f
          right = 0.2f
        }
    )

    @JvmField
    @Suppress("unused")
    val CREATOR = object : Parcelable.Creator<TextDesignBanderole> {
      override fun createFromParcel(parcel: Parcel) = TextDesignBanderole(parcel)
      override fun newArray(i: Int) = arrayOfNulls<TextDesignBanderole>(i)
    }
  }

  /**
   * Reads the image, font id and insets in the order writeToParcel writes them; a null read throws
   * at the non-null assertion.
   */
  constructor(p: Parcel) : this(
      p.readParcelable(ImageSource::class.java.classLoader)!!,
      p.readString()!!,
      p.readParcelable(MultiRect::class.java.classLoader)!!
  )

  /**
   * Converts the width-relative insets into absolute ones by passing a MultiRect obtained from
   * them to scaleSize with width.
   */
  fun insets(width: Float): MultiRect {
    return MultiRect.obtain(relativeInsets).scaleSize(width)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeParcelable(image, 0)
    dest.writeString(fontId)
    dest.writeParcelable(relativeInsets, 0)
  }
}
