/*
 * Pairs an asset id with a display name. The name is given either directly or as a string resource
 * id that is resolved through the app resources when the object is built. Only the resolved text
 * is kept, and it is parcelled after the superclass fields.
 */
package ly.img.android.pesdk.ui.model.data;

import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;

public class TitleData extends AbstractAsset {

    public static final Parcelable.Creator<TitleData> CREATOR = new Parcelable.Creator<TitleData>() {
        @Override
        public TitleData createFromParcel(Parcel source) {
            return new TitleData(source);
        }

        @Override
        public TitleData[] newArray(int size) {
            return new TitleData[size];
        }
    };
    public String name;

    /**
     * Resolves the resource once, here. The stored name keeps this text even if the app's
     * resources later resolve the id differently.
     */
    public TitleData(String id, int name) {
        super(id);
        this.name = PESDK.getAppResource().getString(name);
    }

    public TitleData(String id, String name) {
        super(id);
        this.name = name;
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return TitleData.class;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data, which is the order the Parcel constructor reads it
        // back in.
        dest.writeString(this.name);
    }

    public TitleData(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
