/*
 * Adds a text size to LayerEntity, with its own Parcelable writer and creator.
 */
package editor.free.ephoto.vn.mvv.usecase.imgly.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The default widens the float 0.05f, so textSize starts near 0.0500000007 rather than exactly
 * 0.05. Base fields take LayerEntity's defaults.
 */
class TextLayerEntity(
    var textSize:Double = 0.05f.toDouble()
): LayerEntity() ,Parcelable{
    /**
     * The parcel holds this one double, so the creator below rebuilds the object from textSize
     * alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(textSize)
    }

    class TextLayerEntityCreator : Parcelable.Creator<TextLayerEntity> {
        override fun createFromParcel(parcel: Parcel): TextLayerEntity {
            return TextLayerEntity(
               parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<TextLayerEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<TextLayerEntity> {

        override fun createFromParcel(parcel: Parcel): TextLayerEntity {
            return TextLayerEntityCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<TextLayerEntity?> {
            return TextLayerEntityCreator().newArray(size)
        }
    }
}
