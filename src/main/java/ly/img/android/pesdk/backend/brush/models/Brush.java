/*
 * Immutable brush value holding radius, hardness, a derived step size and a color int. Two
 * instances are equal when all four fields match, and the fields cross a Parcel in one fixed
 * order.
 */
package ly.img.android.pesdk.backend.brush.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Brush implements Parcelable {

    final public double radius;
    final public double hardness;
    final public double stepSize;
    final public int color;

    /**
     * Radius is floored at 0.00001, but stepSize uses the caller's raw radius with its own floor
     * of 0.000001: radius 50 gives stepSize 5, while radius 0 or -5 gives radius 0.00001 and
     * stepSize 0.000001.
     */
    public Brush(double radius, double hardness, int color) {
        this.color = color;
        this.radius = radius < 0.00001 ? 0.00001 : radius;
        this.hardness = hardness;
        this.stepSize = Math.max(radius / 10d, 1.0 / 1000000d);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || Brush.class != o.getClass()) return false;
        Brush brush = (Brush) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the doubleToLongBits values hashed below.
        if (Double.compare(brush.radius, radius) != 0) return false;
        if (Double.compare(brush.hardness, hardness) != 0) return false;
        if (Double.compare(brush.stepSize, stepSize) != 0) return false;
        return color == brush.color;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(radius);
        // Each 64-bit pattern is folded to 32 bits by XOR of its two halves.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(hardness);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(stepSize);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + color;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.radius);
        dest.writeDouble(this.hardness);
        dest.writeDouble(this.stepSize);
        dest.writeInt(this.color);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them and skips the other constructor's
     * clamping, so the sent stepSize comes back unchanged.
     */
    public Brush(Parcel in) {
        this.radius = in.readDouble();
        this.hardness = in.readDouble();
        this.stepSize = in.readDouble();
        this.color = in.readInt();
    }

    public static final Parcelable.Creator<Brush> CREATOR = new Parcelable.Creator<Brush>() {
        @Override
        public Brush createFromParcel(Parcel source) {
            return new Brush(source);
        }

        @Override
        public Brush[] newArray(int size) {
            return new Brush[size];
        }
    };
}
