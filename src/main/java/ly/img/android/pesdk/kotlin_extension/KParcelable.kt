package ly.img.android.pesdk.kotlin_extension

import android.os.Parcelable

/**
 * A [Parcelable] with no special contents; implementers only write their fields and keep a CREATOR.
 */
interface KParcelable : Parcelable {
    /**
     * Zero means no CONTENTS_FILE_DESCRIPTOR flag; an implementer writing a file descriptor must
     * override this.
     */
    override fun describeContents(): Int = 0
}
