/*
 * Holds a layer's position, rotation, size, source and text styling, and makes it Parcelable so it
 * can travel in Intents or Bundles. writeToParcel and LayerEntityCreator.createFromParcel must
 * handle the same fields in the same order. The companion CREATOR, the name Android looks up, only
 * delegates to a new LayerEntityCreator. The class is open, so subclasses can extend it.
 */
package editor.free.ephoto.vn.mvv.usecase.imgly.entity

import android.os.Parcel
import android.os.Parcelable

open class LayerEntity(
    var id: String = "",
    var type: String? = null,
    var url: String? = null,
    var posX: Double = 0.0,
    var posY: Double = 0.0,
    var rotate: Float = 0f,
    var size: Double = 0.0,
    var fileLocal: String? = null,
    var mode: String? = null,
    var inkColor: String? = null,
    var text: String? = null,
    var color:String?=null,
    var backgroundColor:String?=null,
    var align:Int? = null
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order so the creator can pass them back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeDouble(posX)
        dest.writeDouble(posY)
        dest.writeFloat(rotate)
        dest.writeDouble(size)
        dest.writeString(fileLocal)
        dest.writeString(mode)
        dest.writeString(inkColor)
        dest.writeString(text)
        dest.writeString(color)
        dest.writeString(backgroundColor)
        // align is written as a presence flag followed by its value. For align = 3 the parcel gets
        // 1 then 3, and for null it gets only 0. The creator reads the second int only when the
        // flag is non-zero.
        dest.writeInt(if (align==null) 0 else 1)
        align?.apply {
            dest.writeInt(this)
        }
    }
    class LayerEntityCreator : Parcelable.Creator<LayerEntity> {
        override fun createFromParcel(parcel: Parcel): LayerEntity {
            // id is always written as a non-null String, so the !! on the first read holds for
            // parcels produced by writeToParcel.
            return LayerEntity(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<LayerEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<LayerEntity> {

        override fun createFromParcel(parcel: Parcel): LayerEntity {
            return LayerEntityCreator().createFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<LayerEntity?> {
            return LayerEntityCreator().newArray(size)
        }
    }
}
