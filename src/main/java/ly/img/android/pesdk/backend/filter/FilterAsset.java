/*
 * Base filter asset whose rendering leaves its input untouched: both renderImage variants return
 * the bitmap or allocation they receive. The draw, LUT and release hooks do nothing until a
 * subclass overrides them. A subclass signals intensity support by implementing
 * FilterConfigIntensity, which hasIntensityConfig tests. getNeutralStartPoint and
 * getDefaultIntensityValue supply the intensity defaults of 0 and 1.
 */
package ly.img.android.pesdk.backend.filter;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.renderscript.Allocation;

import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;

public class FilterAsset extends AbstractAsset {
  public static final String NONE_FILTER_ID = "imgly_filter_none";
  /**
   * Shared instance carrying the none id; because the base render methods return their input,
   * using it leaves images unchanged.
   */
  public static final FilterAsset NONE_FILER = new FilterAsset(NONE_FILTER_ID);

  public FilterAsset(String id) {
    super(id);
  }

  @Override
  public Class<? extends AbstractAsset> getConfigType() {
    return FilterAsset.class;
  }

  public Bitmap renderImage(Bitmap inputBitmap, boolean createNew) {
    // Renders at full strength by delegating with intensity 1, so subclasses only need to override
    // the three-argument form.
    return renderImage(inputBitmap, 1f, createNew);
  }

  public Bitmap renderImage(Bitmap inputBitmap, float intensity, boolean createNew) {
    return inputBitmap;
  }

  public Allocation renderImage(Allocation allocation, float intensity, boolean createNew) {
    return allocation;
  }

  public void onDraw(GlProgram glPrg, float intensity) {

  }

  public void preloadLut() {
    /* Optional */
  }

  public void unloadLut() {
    /* Optional */
  }


  public void release() {

  }


  public interface FilterConfigIntensity {
    Bitmap renderImage(Bitmap inputBitmap, float intensity, boolean createNew);
  }

  public boolean hasIntensityConfig() {
    // Checked against the runtime class, so it is true only for subclasses that implement the
    // interface, such as the duotone asset, and false for this base class itself.
    return this instanceof FilterConfigIntensity;
  }

  public float getNeutralStartPoint() {
    return 0.0f;
  }

  public float getDefaultIntensityValue() {
    return 1f;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  public FilterAsset(Parcel in) {
    // Adds no fields, so a parcel round trip carries only the state handled by AbstractAsset.
    super(in);
  }

  public static final Parcelable.Creator<FilterAsset> CREATOR = new Parcelable.Creator<FilterAsset>() {
    @Override
    public FilterAsset createFromParcel(Parcel source) {
      return new FilterAsset(source);
    }

    @Override
    public FilterAsset[] newArray(int size) {
      return new FilterAsset[size];
    }
  };
}
