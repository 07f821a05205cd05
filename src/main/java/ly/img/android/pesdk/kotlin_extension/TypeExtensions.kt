/*
 * Gives plain FloatArrays named views. The aliases add no type safety, so any FloatArray fits any
 * alias, and each accessor just reads or writes a fixed index. Factory functions build arrays of
 * the matching length, and the butMin/butMax helpers clamp a value from one side only.
 */
package ly.img.android.pesdk.kotlin_extension

// Plain float arrays used as small vector / size types.
typealias Float2 = FloatArray
typealias Float3 = FloatArray
typealias Float4 = FloatArray
typealias Size = FloatArray
typealias Size2 = FloatArray

/**
 * Clamps from below: 3.butMin(5) returns 5, while 7.butMin(5) returns 7.
 */
inline fun Int.butMin(min: Int): Int = Math.max(this, min)
inline fun Int.butMax(max: Int): Int = Math.min(this, max)
inline fun Float.butMin(min: Float): Float = Math.max(this, min)
inline fun Float.butMax(max: Float): Float = Math.min(this, max)

inline fun Size(width: Float, height: Float) = floatArrayOf(width, height)

inline var Size.width: Float
    get() = get(0)
    set(value) {
        set(0, value)
    }

inline var Size.height: Float
    get() = get(1)
    set(value) {
        set(1, value)
    }

/**
 * No length check is made, so reading w on a two-element Size throws
 * ArrayIndexOutOfBoundsException.
 */
inline var Float4.w: Float
    get() = get(3)
    set(value) {
        set(3, value)
    }

inline var Float4.z: Float
    get() = get(2)
    set(value) {
        set(2, value)
    }

inline var Float4.y: Float
    get() = get(1)
    set(value) {
        set(1, value)
    }

inline var Float4.x: Float
    get() = get(0)
    set(value) {
        set(0, value)
    }

/**
 * Narrowing keeps the low 32 bits, so an ARGB literal above Int.MAX_VALUE such as 0xFFFFFFFF
 * becomes -1.
 */
inline fun ColorValue(value: Long) = value.toInt()
inline fun Float3(x: Float, y: Float, z: Float) = floatArrayOf(x, y, z)
inline fun Float4(x: Float, y: Float, z: Float, w: Float) = floatArrayOf(x, y, z, w)

inline fun Float2(x: Float, y: Float) = floatArrayOf(x, y)

inline fun Size2(firstWidth: Float, firstHeight: Float, secondWidth: Float, secondHeight: Float) = floatArrayOf(firstWidth, firstHeight, secondWidth, secondHeight)


inline var Size2.firstWidth: Float
    get() = get(0)
    set(value) {
        set(0, value)
    }

inline var Size2.firstHeight: Float
    get() = get(1)
    set(value) {
        set(1, value)
    }


inline var Size2.secondWidth: Float
    get() = get(2)
    set(value) {
        set(2, value)
    }

inline var Size2.secondHeight: Float
    get() = get(3)
    set(value) {
        set(3, value)
    }

/**
 * x2 and y2 use the same slots as secondWidth and secondHeight (indices 2 and 3), so writing one
 * changes the other.
 */
inline var Size2.x2: Float
    get() = get(2)
    set(value) {
        set(2, value)
    }

inline var Size2.y2: Float
    get() = get(3)
    set(value) {
        set(3, value)
    }


/**
 * Multiplies in place and returns nothing; scaling Size(2f, 3f) by 0.5f leaves [1.0, 1.5].
 */
inline fun FloatArray.scaleAll(value: Float) {
    for (i in indices) this[i] *= value
}
