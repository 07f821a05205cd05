/*
 * Records one effect together with a creation timestamp, so it can be passed between components as
 * a Parcelable. Instances are built from an EffectDetail by fromEffectDetail, which stamps the
 * current time, or rebuilt from a Parcel by CREATOR. toEffectItem copies the stored fields back
 * onto an EffectItem and leaves out the timestamp. writeToParcel and createFromParcel must keep
 * the same field order: three strings, three ints, then a long.
 */
package editor.free.ephoto.vn.mvv.model.entity

import android.os.Parcel
import android.os.Parcelable
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectDetail
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem

class EffectHistory(
    private var id: String,
    private var name: String,
    private var image: String,
    private var effect_classify: Int,
    private var is_gif: Boolean,
    private var is_video: Boolean,
    private var time: Long
) : Parcelable {

    // Getter
    fun getEffectId(): String = id

    fun getEffectClassify(): Int = effect_classify

    fun isGif(): Boolean = is_gif

    fun isVideo(): Boolean = is_video

    /**
     * Milliseconds since the epoch, as set by System.currentTimeMillis in fromEffectDetail.
     */
    fun getTimestamp(): Long = time

    fun getName(): String = this.name

    fun getEffectImage(): String = this.image

    /**
     * Chuyển EffectHistory thành EffectItem.
     */
    fun toEffectItem(): EffectItem {
        return EffectItem().apply {
            this.setId(this@EffectHistory.id)
            this.setName(this@EffectHistory.name)
            this.setImage(this@EffectHistory.image)
            this.setEffect_classify(this@EffectHistory.effect_classify)
            this.setIs_gif(this@EffectHistory.is_gif)
            this.setIs_video(this@EffectHistory.is_video)
        }
    }

    // Companion object để tạo từ EffectDetail.
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EffectHistory> {
            override fun createFromParcel(parcel: Parcel): EffectHistory {
                // The reads mirror writeToParcel in order; each !! throws if a null string was
                // written.
                return EffectHistory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<EffectHistory?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Tạo EffectHistory từ EffectDetail.
         */
        fun fromEffectDetail(effectDetail: EffectDetail): EffectHistory {
            // The id comes from the detail itself, and every other field comes from its
            // effect_info.
            val effectInfo = effectDetail.getEffect_info()
            return EffectHistory(
                id = effectDetail.getId(),
                name = effectInfo.getName(),
                image = effectInfo.getImage(),
                effect_classify = effectInfo.getEffect_classify(),
                is_gif = effectInfo.isIs_gif(),
                is_video = effectInfo.isIs_video(),
                time = System.currentTimeMillis()
            )
        }
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(effect_classify)
        // Booleans are written as 1 or 0, and createFromParcel reads any non-zero value as true.
        parcel.writeInt(if (is_gif) 1 else 0)
        parcel.writeInt(if (is_video) 1 else 0)
        parcel.writeLong(time)
    }
}
