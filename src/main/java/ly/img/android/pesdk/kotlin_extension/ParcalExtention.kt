package ly.img.android.pesdk.kotlin_extension

import android.os.Parcel
import android.os.Parcelable

/**
 * Standard Parcelable creator for kotlin
 * <pre>
 * class User() : Parcelable {
 *      constructor(source: Parcel) : this() {
 *          ...
 *      }
 *      ...
 *      companion object {
 *          @JvmField val CREATOR = parcelableCreator(::User)
 *      }
 * }
 * </pre>
 */
inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T) =
        object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel) = create(source)
            // The reified type parameter is what lets arrayOfNulls build an Array<T?> inside this
            // generic object.
            override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
        }
