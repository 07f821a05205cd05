/*
 * Sets a legacy variant of the sunshine design, which reports version 3.5.0, to zero vertical
 * insets, 0.3 horizontal relative insets and a form height taken from RELATIVE_FORM_HEIGHT. Both
 * constructors set these values after the parent constructor runs, so they replace whatever the
 * parent or the parcel had set.
 */
package ly.img.android.pesdk.backend.text_design.layout.legacy

import android.os.Parcel
import android.os.Parcelable

import ly.img.android.pesdk.backend.model.chunk.MultiRect
import ly.img.android.pesdk.backend.model.config.SemVersion
import ly.img.android.pesdk.backend.text_design.layout.TextDesignSunshine

class TextDesignSunshine_V3_5_0 : TextDesignSunshine {
  override fun getLegacyVersion(): SemVersion = SemVersion(3, 5, 0)

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TextDesignSunshine_V3_5_0> {
      override fun createFromParcel(source: Parcel) = TextDesignSunshine_V3_5_0(source)
      override fun newArray(size: Int) = arrayOfNulls<TextDesignSunshine_V3_5_0>(size)
    }

    // Mutable and read only at construction, so a change affects only instances created
    // afterwards.
    @JvmField
    var RELATIVE_FORM_HEIGHT = 0.025f
  }

  constructor() : super() {
    relativeInsets.apply {
      top = 0f
      left = 0.3f
      bottom = 0f
      right = 0.3f
    }
    relativeFormHeight = RELATIVE_FORM_HEIGHT
  }

  constructor(parcel: Parcel) : super(parcel) {
    relativeInsets.apply {
      top = 0f
      left = 0.3f
      bottom = 0f
      right = 0.3f
    }
    relativeFormHeight = RELATIVE_FORM_HEIGHT
  }
}
