/*
 * Holds a fraction as two long fields fixed at construction. It offers equality by exact field
 * match, a conversion to double and a "numerator/denominator" text form.
 */
package ly.img.android.pesdk.backend.exif;

public class Rational {
  public final long mNumerator;
  public final long mDenominator;


  public Rational(Rational source) {
    this.mDenominator = source.mDenominator;
    this.mNumerator = source.mNumerator;
  }

  public Rational(long mNumerator, long mDenominator) {
    this.mNumerator = mNumerator;
    this.mDenominator = mDenominator;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    } else if (this == o) {
      return true;
    } else if (o instanceof Rational) {
      Rational obj = (Rational) o;
      // Compares the stored parts as they are, without reducing them, so 1/2 and 2/4 are not
      // equal.
      return (this.mNumerator == obj.mNumerator) && (this.mDenominator == obj.mDenominator);
    }
    return false;
  }


  public long getDenominator() {
    return mDenominator;
  }

  public long getNumerator() {
    return mNumerator;
  }


  public double toDouble() {
    // The numerator is widened before dividing, so 1/4 gives 0.25 rather than integer 0; a zero
    // denominator yields infinity or NaN instead of throwing.
    return (double) mNumerator / mDenominator;
  }

  @Override
  public String toString() {
    return mNumerator + "/" + mDenominator;
  }


}
