package ly.img.android.pesdk.backend.filter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.renderscript.Allocation;
import androidx.renderscript.Float4;
import androidx.renderscript.RenderScript;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_duotone;
import ly.img.android.ScriptC_render_duotone_v6_5_0;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.utils.MathUtils;

/**
 * Duotone filter that maps the image between a dark and a light colour; intensity 0..1 is passed
 * to the script as -1..1.
 */
public class DuotoneFilterAsset extends FilterAsset implements FilterAsset.FilterConfigIntensity {
  public RenderScript rs = PESDK.getAppRsContext();
  public static final float NEUTRAL_START_POINT = 0.5f;
  public static final float DEFAULT_INTENSITY_VALUE = 0.5f;
  public static ScriptC_render_duotone duotoneScript;
  public int lightColor;
  public int darkColor;

  public DuotoneFilterAsset(String id, int lightColor, int darkColor) {
    super(id);
    this.lightColor = lightColor;
    this.darkColor = darkColor;
  }

  /**
   * Get the ScriptC_render_duotone or create a new one if not exists.
   * Usage this instance of ScriptC_render_duotone does not require a {@code .destroy()} ( for Advanced users)
   *
   * @return ScriptC_render_duotone
   */
  private ScriptC_render_duotone getRenderScript() {
    // The script is cached in a static field and shared by every instance, so the caller must not
    // destroy it.
    ScriptC_render_duotone sc = duotoneScript;
    if (sc == null) {
      sc = new ScriptC_render_duotone(rs);
      duotoneScript = sc;
    }

    return sc;
  }

  /**
   * Renders this FilterAsset onto a bitmap by using a RenderScript
   *
   * @param inputBitmap the bitmap to that to used as input and output
   * @param intensity   the intensity of the filter with a value between 0.0f to 1.0f
   * @param createNew   passed on to the allocation renderer
   * @return the filtered input bitmap, or null if the input bitmap was null
   */
  @Override
  public Bitmap renderImage(Bitmap inputBitmap, float intensity, boolean createNew) {
    if (inputBitmap == null)
      return null;

    Allocation allocationIn = Allocation.createFromBitmap(rs, inputBitmap);
    Allocation allocationOut;

    // Input and output share one allocation, so the filter runs in place on the input bitmap, and
    // createNew does not change that here.
    allocationOut = allocationIn;
    renderImage(allocationIn, allocationOut, intensity, createNew);

    // Synchronises the script's writes before the copy back into the bitmap.
    allocationOut.syncAll(Allocation.USAGE_SCRIPT);

    allocationOut.copyTo(inputBitmap);
    allocationOut.destroy();

    return inputBitmap;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Compares only the colours and the class, not the id from the parent.
    if (o == null || getClass() != o.getClass()) return false;

    DuotoneFilterAsset that = (DuotoneFilterAsset) o;

    if (lightColor != that.lightColor) return false;
    return darkColor == that.darkColor;

  }

  @Override
  public float getNeutralStartPoint() {
    return NEUTRAL_START_POINT;
  }

  @Override
  public float getDefaultIntensityValue() {
    return DEFAULT_INTENSITY_VALUE;
  }

  @Override
  public Class<? extends AbstractAsset> getConfigType() {
    return FilterAsset.class;
  }

  public int getDarkColor() {
    return darkColor;
  }

  public int getLightColor() {
    return lightColor;
  }

  public void renderImage(Allocation allocationIn, Allocation allocationOut, float intensity, boolean createNew) {
    ScriptC_render_duotone_v6_5_0 duotone = getRenderScript();
    duotone.set_rsAllocationIn(allocationIn);
    // For example, the default intensity 0.5 becomes 0 for the script.
    duotone.set_intensity(MathUtils.mapRange(intensity, 0f, 1f, -1f, 1f));

    // Color channels normalized to 0..1
    final int white = 255;
    // Alpha is fixed at 1, so the alpha of both colours is ignored.
    duotone.set_light(new Float4(
        Color.red(lightColor) / (float) white,
        Color.green(lightColor) / (float) white,
        Color.blue(lightColor) / (float) white,
        1f
    ));
    duotone.set_dark(new Float4(
        Color.red(darkColor) / (float) white,
        Color.green(darkColor) / (float) white,
        Color.blue(darkColor) / (float) white,
        1f
    ));
    duotone.forEach_root(allocationOut);
  }

  public void setDarkColor(int darkColor) {
    this.darkColor = darkColor;
  }

  public void setLightColor(int lightColor) {
    this.lightColor = lightColor;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(this.lightColor);
    dest.writeInt(this.darkColor);
  }

  /**
   * Read in the same order writeToParcel wrote them: parent fields, then light, then dark.
   */
  public DuotoneFilterAsset(Parcel in) {
    super(in);
    this.lightColor = in.readInt();
    this.darkColor = in.readInt();
  }

  public static final Parcelable.Creator<DuotoneFilterAsset> CREATOR = new Parcelable.Creator<DuotoneFilterAsset>() {
    @Override
    public DuotoneFilterAsset createFromParcel(Parcel source) {
      return new DuotoneFilterAsset(source);
    }

    @Override
    public DuotoneFilterAsset[] newArray(int size) {
      return new DuotoneFilterAsset[size];
    }
  };
}
