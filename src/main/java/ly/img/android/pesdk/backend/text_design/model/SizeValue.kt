/*
 * Holds a float width and height and provides arithmetic on them. Each operator returns a new
 * SizeValue. A SizeValue operand is applied component by component, and a Float operand is applied
 * to both components, so (4, 6) * 0.5 gives (2, 3).
 */
package ly.img.android.pesdk.backend.text_design.model

import ly.img.android.pesdk.backend.model.ImageSize

class SizeValue(
  var width: Float,
  var height: Float
) {
  constructor(size: FloatArray) : this(size[0], size[1])
  constructor(size: ImageSize) : this(size.width.toFloat(), size.height.toFloat())

  companion object {
    @JvmField
    val ZERO = SizeValue(0f, 0f)
  }

  /**
   * Width divided by height; following float division, a zero height gives infinity, or NaN when
   * the width is also zero.
   */
  fun aspect() = width / height

  operator fun minus(size: SizeValue) = SizeValue(width - size.width, height - size.height)
  operator fun minus(size: Float) = SizeValue(width - size, height - size)
  operator fun plus(size: SizeValue) = SizeValue(width + size.width, height + size.height)
  operator fun plus(size: Float) = SizeValue(width + size, height + size)
  operator fun div(size: SizeValue) = SizeValue(width / size.width, height / size.height)
  operator fun div(size: Float) = SizeValue(width / size, height / size)
  operator fun times(size: SizeValue) = SizeValue(width * size.width, height * size.height)
  operator fun times(size: Float) = SizeValue(width * size, height * size)
  override fun toString(): String = "SizeValue{ width=$width, height=$height }"
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as SizeValue

    if (width != other.width) return false
    if (height != other.height) return false

    return true
  }

  override fun hashCode(): Int {
    var result = width.hashCode()
    result = 31 * result + height.hashCode()
    return result
  }

  /**
   * True when either side is zero, so (5, 0) counts as zero even though its width is not.
   */
  fun isZero() = width == ZERO.width || height == ZERO.height
}
