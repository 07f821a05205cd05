/*
 * Holds one purchase record and lets it pass through an Android Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with matching types, or the
 * fields after the first mismatch read back shifted.
 */
package editor.free.ephoto.vn.mvv.usecase.billing_v4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PurchaseData implements Parcelable {
    public String orderId;
    public String packageName;
    public String productId;
    public Date purchaseTime;
    public PurchaseState purchaseState;
    @Deprecated
    public String developerPayload;
    public String purchaseToken;
    public boolean autoRenewing;

    public PurchaseData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.packageName);
        dest.writeString(this.productId);
        // A null time is written as -1 and read back as null. A Date at -1 ms would also come back
        // as null.
        dest.writeLong(this.purchaseTime!= null ? this.purchaseTime.getTime() : -1);
        // The state travels as its enum ordinal, with -1 meaning null. Reordering PurchaseState
        // changes which state a given number reads back as.
        dest.writeInt(this.purchaseState== null ? -1 : this.purchaseState.ordinal());
        dest.writeString(this.developerPayload);
        dest.writeString(this.purchaseToken);
        dest.writeByte(this.autoRenewing ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; autoRenewing comes back true
     * for any nonzero byte.
     */
    public PurchaseData(Parcel in) {
        this.orderId = in.readString();
        this.packageName = in.readString();
        this.productId = in.readString();
        long pt = in.readLong();
        this.purchaseTime = pt == -1 ? null : new Date(pt);
        int pst = in.readInt();
        this.purchaseState = pst == -1 ? null : PurchaseState.values()[pst];
        this.developerPayload = in.readString();
        this.purchaseToken = in.readString();
        this.autoRenewing = in.readByte() != 0;
    }

    /**
     * Android uses CREATOR to rebuild PurchaseData instances and arrays from a Parcel.
     */
    public static final Creator<PurchaseData> CREATOR = new Creator<PurchaseData>() {
        @Override
        public PurchaseData createFromParcel(Parcel source) {
            return new PurchaseData(source);
        }

        @Override
        public PurchaseData[] newArray(int size) {
            return new PurchaseData[size];
        }
    };
}
