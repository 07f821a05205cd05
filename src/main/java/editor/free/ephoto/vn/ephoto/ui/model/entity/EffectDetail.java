/*
 * Wraps one effect's detail response (status, info, code, id and a nested EffectInfo) and makes it
 * Parcelable so the whole tree can be passed between components. The nested EffectInfo is written
 * as its own Parcelable and restored with its class loader.
 */
package editor.free.ephoto.vn.ephoto.ui.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

public class EffectDetail implements Parcelable {

    @Getter
    @Setter
    public boolean success;
    @Getter
    @Setter
    public String info;
    @Getter
    @Setter
    public int code;
    @Getter
    @Setter
    public EffectInfo effect_info;
    @Getter
    @Setter
    public String id;

    public static final Creator<EffectDetail> CREATOR = new Creator<EffectDetail>() {
        @Override
        public EffectDetail createFromParcel(Parcel in) {
            return new EffectDetail(in);
        }

        @Override
        public EffectDetail[] newArray(int size) {
            return new EffectDetail[size];
        }
    };

    public EffectDetail() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stored as one byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(info);
        dest.writeInt(code);
        dest.writeParcelable(effect_info, flags);
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public EffectDetail(Parcel in) {
        success = in.readByte() != 0;
        info = in.readString();
        code = in.readInt();
        // The class loader lets the Parcel find EffectInfo when unmarshalling; a null written
        // above comes back as null.
        effect_info = in.readParcelable(EffectInfo.class.getClassLoader());
        id = in.readString();
    }
}
