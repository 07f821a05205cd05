/*
 * Groups key-to-value lookup tables under an integer type id, so one object can hold several kinds
 * of per-key configuration and pass through a Parcel.
 */
package ly.img.android.pesdk.linker;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import java.util.HashMap;

import ly.img.android.pesdk.backend.model.config.AbstractAsset;

public class UIDataMap<Data> implements Parcelable {
    /**
     * The outer key is the id from DataType.getTypeId(); each inner map goes from a Data key to
     * its stored value.
     */
    public SparseArray<HashMap<Data, Object>> types = new SparseArray<>();

    public UIDataMap() {
    }

    /**
     * The type id picks the inner map, then the tool is the key. An id with no map makes the outer
     * get return null, so the call throws NullPointerException. The cast is unchecked, so a value
     * of the wrong type fails only where the caller uses it.
     */
    public <Type> Type getDataConfig(DataType<Type> dataType, AbstractAsset tool) {
        //noinspection unchecked, SuspiciousMethodCalls
        return (Type) types.get(dataType.getTypeId()).get(tool);
    }

    public interface DataType<Type> {
        int getTypeId();
    }

    public static final Parcelable.Creator<UIDataMap> CREATOR = new Creator<UIDataMap>() {
        @Override
        public UIDataMap createFromParcel(Parcel source) {
            return new UIDataMap(source);
        }

        @Override
        public UIDataMap[] newArray(int size) {
            return new UIDataMap[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as a raw SparseArray; the Parcel constructor reads it back in the same shape.
        dest.writeSparseArray((SparseArray) this.types);
    }

    public UIDataMap(Parcel in) {
        // Entries are rebuilt with the app class loader, so stored values must be types that
        // loader can resolve.
        this.types = in.readSparseArray(UIDataMap.class.getClassLoader());
    }
}
