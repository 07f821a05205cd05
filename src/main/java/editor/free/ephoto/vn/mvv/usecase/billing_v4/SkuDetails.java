/*
 * Product details that can be sent through an Android Parcel. The only constructor shown reads
 * every field from a Parcel, and writeToParcel writes them in the same order, so the two must
 * change together. Identity for equals and hashCode rests on productId and isSubscription alone;
 * price and text fields do not count. toString gives a one-line US-locale summary.
 */
package editor.free.ephoto.vn.mvv.usecase.billing_v4;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class SkuDetails implements Parcelable {
    public final String productId;
    public final String title;
    public final String description;

    public final boolean isSubscription;
    public final String priceCurrencyCode;
    public final Double priceAmount;
    public final long priceAmountMicros;
    public final String priceText;
    public final String subscriptionPeriod;
    public final String freeTrialPeriod;
    public final boolean hasIntroductoryPrice;
    public final double introductoryPriceAmount;
    public final long introductoryPriceAmountMicros;
    public final String introductoryPricePeriod;
    public final String introductoryPrice;
    public final boolean isRenewing;
    public final int introductoryPriceCycles;
    public final String originalJson;

    /**
     * Field order and types mirror writeToParcel one for one. Booleans travel as bytes, where any
     * nonzero byte reads as true.
     */
    public SkuDetails(Parcel in) {
        this.productId = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.isSubscription = in.readByte() != 0;
        this.priceCurrencyCode = in.readString();
        // readDouble returns a primitive that is boxed into the Double field, so an object built
        // here never holds a null priceAmount.
        this.priceAmount = in.readDouble();
        this.priceAmountMicros = in.readLong();
        this.priceText = in.readString();
        this.subscriptionPeriod = in.readString();
        this.freeTrialPeriod = in.readString();
        this.hasIntroductoryPrice = in.readByte() != 0;
        this.introductoryPriceAmount = in.readDouble();
        this.introductoryPriceAmountMicros = in.readLong();
        this.introductoryPricePeriod = in.readString();
        this.introductoryPrice = in.readString();
        this.isRenewing = in.readByte() != 0;
        this.introductoryPriceCycles = in.readInt();
        this.originalJson = in.readString();
    }

    /**
     * Two details with the same productId and the same isSubscription flag are equal even if their
     * prices or titles differ. Two null productIds also count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SkuDetails.class != o.getClass()) return false;
        SkuDetails bProduct = (SkuDetails) o;
        return isSubscription == bProduct.isSubscription
                && !((productId != null ? !productId.equals(bProduct.productId) : bProduct.productId != null));
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike. For example, a null
        // productId on a subscription gives 31 * 0 + 1 = 1.
        int result = productId != null ? productId.hashCode() : 0;
        result = 31 * result + (isSubscription ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Locale.US fixes the decimal point, and %f prints six decimals, so a priceAmount of 0.99
        // appears as 0.990000.
        return String.format(Locale.US, "%s: %s(%s) %f in %s (%s)",
                productId,
                title,
                description,
                priceAmount,
                priceCurrencyCode,
                priceText);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeByte(this.isSubscription ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceCurrencyCode);
        // Unboxes priceAmount; this relies on it never being null.
        dest.writeDouble(this.priceAmount);
        dest.writeLong(this.priceAmountMicros);
        dest.writeString(this.priceText);
        dest.writeString(this.subscriptionPeriod);
        dest.writeString(this.freeTrialPeriod);
        dest.writeByte(this.hasIntroductoryPrice ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.introductoryPriceAmount);
        dest.writeLong(this.introductoryPriceAmountMicros);
        dest.writeString(this.introductoryPricePeriod);
        dest.writeString(this.introductoryPrice);
        dest.writeByte(this.isRenewing ? (byte) 1 : (byte) 0);
        dest.writeInt(this.introductoryPriceCycles);
        dest.writeString(this.originalJson);
    }

    /**
     * Android uses CREATOR to rebuild SkuDetails instances and arrays from a Parcel through the
     * Parcel constructor.
     */
    public static final Creator<SkuDetails> CREATOR = new Creator<SkuDetails>() {
        @Override
        public SkuDetails createFromParcel(Parcel source) {
            return new SkuDetails(source);
        }

        @Override
        public SkuDetails[] newArray(int size) {
            return new SkuDetails[size];
        }
    };
}
