/*
 * Holds the editable state of one text layer: centre position, rotation, text size and wrap width
 * as fractions of an image rectangle, plus mirroring, a color filter and the text config. Setters
 * change fields and then post Event values through notifyPropertyChanged, so whatever listens,
 * such as the layer built by createLayer, can redraw. The Parcel constructor reads fields in the
 * same order writeToParcel writes them, and both steps run only when the TEXT feature is present.
 * ScaleContext converts between these relative values and pixel coordinates inside a given Rect,
 * sending writes back through setPosition and setStickerWidth.
 */
package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.TextGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.config.TextStickerConfig;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.utils.MathUtils;

public class TextLayerSettings extends SpriteLayerSettings<TextLayerSettings.Event> {

  /**
   * Bounds for the relative text size, applied by getStickerTextSize and by setPosition whenever
   * the size changes.
   */
  public static final double MAX_STICKER_SCALING = 1.5d;
  public static final double MIN_STICKER_SCALING = 0.002d; // equals height of 3 pixel at standard 1500px high image

  public static final Parcelable.Creator<TextLayerSettings> CREATOR = new Parcelable.Creator<TextLayerSettings>() {

    @Override
    public TextLayerSettings createFromParcel(Parcel in) {
      return new TextLayerSettings(in);
    }

    @Override
    public TextLayerSettings[] newArray(int size) {
      return new TextLayerSettings[size];
    }
  };
  @Settings.RevertibleField
  public float stickerRotation = 0;
  @Settings.RevertibleField
  public double stickerX = 0.5f;
  @Settings.RevertibleField
  public double stickerY = 0.5f;
  @Settings.RevertibleField
  public double stickerTextSize = 0.05f;
  /**
   * Starts at -1 until a width is set; for a positive textSize the four-argument setPosition only
   * multiplies it by a positive ratio, so the sign is kept.
   */
  @Settings.RevertibleField
  public double stickerWidth = -1d;

  @Settings.RevertibleField
  public boolean horizontalMirrored = false;
  /**
   * Null means no filter; getColorMatrix replaces null with an identity matrix on first read.
   */
  @Settings.RevertibleField
  public ColorMatrix colorMatrix = null;
  @Settings.RevertibleField
  public int tintColor = 0;
  @Settings.RevertibleField
  public int inkColor = 0;
  /**
   * Neither revertible nor parceled; the Parcel constructor resets it to false.
   */
  public boolean inEditMode = false;
  public boolean hasInitialPosition = false;

  @Settings.RevertibleField(strategy = RevertStrategy.CLONE_REVERT)
  public TextStickerConfig stickerConfig;

  public TextLayerSettings(TextStickerConfig stickerConfig) {
    super(Event.class);
    this.stickerConfig = stickerConfig;
  }

  public TextLayerSettings(Parcel in) {
    super(in);
    // This guard must match the one in writeToParcel, or the fields below would be read from bytes
    // that were never written.
    if (PESDK.hasFeature(Feature.TEXT)) {
      stickerRotation = in.readFloat();
      stickerX = in.readDouble();
      stickerY = in.readDouble();
      stickerWidth = in.readDouble();
      stickerTextSize = in.readDouble();
      horizontalMirrored = in.readByte() != 0;
      hasInitialPosition = in.readByte() != 0;
      stickerConfig = in.readParcelable(TextStickerConfig.class.getClassLoader());
      tintColor = in.readInt();
      inkColor = in.readInt();
      // A ColorMatrix holds 4 rows of 5 floats; the array is read even when it is not used so that
      // the parcel is fully consumed.
      float[] array = new float[4 * 5];
      in.readFloatArray(array);

      // Tint wins over ink, and the saved matrix is used only when both colors are 0; a filter
      // from a color is rebuilt from that color, not from the array.
      if (tintColor != 0) {
        setStickerTint(tintColor);
      } else if (inkColor != 0) {
        setStickerInk(inkColor);
      } else {
        this.colorMatrix = new ColorMatrix(array);
      }
    }
    inEditMode = false;
  }

  @Override
  public TextLayerSettings flipHorizontal() {
    horizontalMirrored = !isHorizontalFlipped();
    notifyPropertyChanged(Event.FLIP_HORIZONTAL);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  @Override
  public TextLayerSettings flipVertical() {
    // Flipping vertically equals a 180 degree turn plus a horizontal mirror, for example 270
    // becomes 90 and the mirror flag toggles.
    stickerRotation = (stickerRotation + 180) % 360;
    horizontalMirrored = !isHorizontalFlipped();
    notifyPropertyChanged(Event.FLIP_VERTICAL);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  @Override
  public ColorMatrix getColorMatrix() {
    if (colorMatrix == null) {
      colorMatrix = new ColorMatrix();
    }
    return colorMatrix;
  }

  @Override
  public TextLayerSettings setColorMatrix(ColorMatrix colorMatrix) {
    this.colorMatrix = colorMatrix;
    notifyPropertyChanged(Event.COLOR_FILTER);
    return this;
  }

  @Override
  public LayerI createLayer() {
    return new TextGlLayer(getSettingsHandler(), this);
  }

  @Override
  public int getTintColor() {
    return tintColor;
  }

  @Override
  public int getInkColor() {
    return inkColor;
  }

  /**
   * Set a general tint color for the layer
   *
   * @param tintColor the tint color
   */
  @Override
  public void setStickerInk(int tintColor) {
    // The parameter is stored as the ink color and tintColor is cleared, so the Parcel constructor
    // rebuilds this filter as ink. The matrix first removes saturation, then scales each channel
    // by the color's component over 255. For example, ink 0xFF808080 turns pixels gray and
    // multiplies them by about 0.502.
    this.inkColor = tintColor;
    this.tintColor = 0;
    if (tintColor == 0) {
      setColorMatrix(null);
    } else {
      ColorMatrix colorMatrix = new ColorMatrix();
      colorMatrix.setSaturation(0);
      ColorMatrix c = new ColorMatrix(new float[]{
          Color.red(tintColor) / 255f, 0, 0, 0, 0,
          0, Color.green(tintColor) / 255f, 0, 0, 0,
          0, 0, Color.blue(tintColor) / 255f, 0, 0,
          0, 0, 0, Color.alpha(tintColor) / 255f, 0
      });
      colorMatrix.postConcat(c);
      setColorMatrix(colorMatrix);
    }
  }

  /**
   * Replace the color channels with the given color, keeping its alpha as a factor
   *
   * @param tintColor the tint color
   */
  @Override
  public void setStickerTint(int tintColor) {
    // inkColor is left as it is, but a nonzero tint still takes priority when parceled. Because
    // the second matrix has zero color columns, the desaturation has no visible effect: every
    // pixel's RGB becomes the tint's RGB as constant offsets, and its alpha is multiplied by a.
    // For example, tint 0x80FF0000 gives pure red at about half the source alpha.
    this.tintColor = tintColor;
    if (tintColor == 0) {
      setColorMatrix(null);
    } else {
      float r = Color.red(tintColor);
      float g = Color.green(tintColor);
      float b = Color.blue(tintColor);
      float a = Color.alpha(tintColor) / 255f;

      ColorMatrix colorMatrix = new ColorMatrix();
      colorMatrix.setSaturation(0);
      ColorMatrix c = new ColorMatrix(new float[]{
          0, 0, 0, 0, r,
          0, 0, 0, 0, g,
          0, 0, 0, 0, b,
          0, 0, 0, a, 0
      });

      colorMatrix.postConcat(c);
      setColorMatrix(colorMatrix);
    }
  }

  @Override
  public boolean isHorizontalFlipped() {
    return horizontalMirrored;
  }

  @Override
  public float getStickerRotation() {
    return stickerRotation;
  }

  @Override
  public TextLayerSettings setStickerRotation(float stickerRotation) {
    this.stickerRotation = stickerRotation;
    notifyPropertyChanged(Event.POSITION);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  @Override
  public void bringToFront() {
  }

  @SuppressWarnings("unused")
  public void refreshConfig() {
    notifyPropertyChanged(Event.CONFIG);
  }

  @Override
  public String getLayerToolId() {
    return "imgly_tool_text_options";
  }

  @Override
  public Integer layerCanvasMode() {
    return 12;
  }

  @Override
  public boolean isSingleton() {
    return false;
  }

  @Override
  public float getScaleDownFactor() {
    return 1f;
  }

  @Override
  public double getStickerX() {
    return stickerX;
  }

  @Override
  public double getStickerY() {
    return stickerY;
  }

  public double getStickerTextSize() {
    // Clamped on read as well, because the public field can be set directly.
    return MathUtils.clamp(stickerTextSize, MIN_STICKER_SCALING, MAX_STICKER_SCALING);
  }

  public double getStickerWidth() {
    return stickerWidth;
  }

  public boolean hasInitialPosition() {
    return hasInitialPosition;
  }

  @Override
  public boolean hasNonDefaults() {
    return true;
  }

  @Override
  public void revertState(Settings.SaveState state) {
    super.revertState(state);
  }

  public TextStickerConfig getStickerConfig() {
    return stickerConfig;
  }

  public TextLayerSettings setStickerConfig(TextStickerConfig stickerConfig) {
    this.stickerConfig = stickerConfig;
    notifyPropertyChanged(Event.CONFIG);
    return this;
  }

  @Override
  public TextLayerSettings setPosition(double x, double y, float rotation, double textSize) {
    hasInitialPosition = true;

    stickerX = x;
    stickerY = y;
    stickerRotation = rotation;
    // Clamping and the TEXT_SIZE event happen only when the value differs; an equal request leaves
    // the stored value untouched.
    if (stickerTextSize != textSize) {
      stickerTextSize = MathUtils.clamp(textSize, MIN_STICKER_SCALING, MAX_STICKER_SCALING);
      notifyPropertyChanged(Event.TEXT_SIZE);
    }
    // The ratio of stored size to requested size keeps the width in proportion to the text. For
    // example, a request of 2.0 clamps to 1.5, the ratio is 0.75, and the width is scaled by 0.75.
    double diffScale = stickerTextSize / textSize;
    stickerWidth = stickerWidth * diffScale;
    notifyPropertyChanged(Event.POSITION);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  public TextLayerSettings setPosition(double x, double y, float rotation, double textSize, double width) {
    hasInitialPosition = true;

    stickerX = x;
    stickerY = y;
    stickerRotation = rotation;
    if (stickerTextSize != textSize) {
      stickerTextSize = MathUtils.clamp(textSize, MIN_STICKER_SCALING, MAX_STICKER_SCALING);
      notifyPropertyChanged(Event.TEXT_SIZE);
    }
    double diffScale = stickerTextSize / textSize;
    // Unlike the four-argument version, this uses the given width instead of the old one and also
    // posts BOUNDING_BOX.
    stickerWidth = width * diffScale;
    notifyPropertyChanged(Event.POSITION);
    notifyPropertyChanged(Event.BOUNDING_BOX);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  public void setStickerWidth(double textWidth) {
    stickerWidth = textWidth;
    notifyPropertyChanged(Event.BOUNDING_BOX);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
  }

  public ScaleContext generateScaledContext(Rect rect) {
    return new ScaleContext(rect);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    if (PESDK.hasFeature(Feature.TEXT)) {
      dest.writeFloat(stickerRotation);
      dest.writeDouble(stickerX);
      dest.writeDouble(stickerY);
      dest.writeDouble(stickerWidth);
      dest.writeDouble(stickerTextSize);
      dest.writeByte((byte) (horizontalMirrored ? 1 : 0));
      dest.writeByte((byte) (hasInitialPosition ? 1 : 0));
      dest.writeParcelable(stickerConfig, flags);
      dest.writeInt(tintColor);
      dest.writeInt(inkColor);
      // getColorMatrix makes sure 20 floats are always written, even when a tint or ink color
      // decides the filter on reading.
      dest.writeFloatArray(getColorMatrix().getArray());
    }
  }

  @StateEvents
  public enum Event {
    STATE_REVERTED, CONFIG, POSITION, TEXT_SIZE, EDIT_MODE, COLOR_FILTER, FLIP_VERTICAL, FLIP_HORIZONTAL, PLACEMENT_INVALID, BOUNDING_BOX
  }

  /**
   * Inner class bound to one settings instance, so every getter reads the live fields; it does not
   * copy them.
   */
  public class ScaleContext {

    public final Rect rect;

    public ScaleContext(Rect rect) {
      this.rect = rect;
    }

    public float getStickerX() {
      // Maps the relative centre into the rect. For example, stickerX 0.5 with left 100 and width
      // 800 gives 500.
      return (float) stickerX * rect.width() + rect.left;
    }

    public float getStickerY() {
      return (float) stickerY * rect.height() + rect.top;
    }

    public boolean isHorizontalFlipped() {
      return TextLayerSettings.this.isHorizontalFlipped();
    }

    public float getStickerAngle() {
      return TextLayerSettings.this.getStickerRotation();
    }

    public float getStickerTextSize() {
      // Text size is relative to the shorter side. For example, 0.05 in a 1000 by 1500 rect gives
      // 50 pixels.
      return (float) TextLayerSettings.this.getStickerTextSize() * Math.min(rect.width(), rect.height());
    }

    public float getStickerWidth() {
      // Uses the same shorter-side base as the text size, so a width of -1 maps to a negative
      // pixel value.
      return (float) TextLayerSettings.this.getStickerWidth() * Math.min(rect.width(), rect.height());
    }

    public void setStickerPosition(float x, float y, float rotation, float textSize) {
      // A zero-sized rect would divide by zero below, so the call leaves the settings unchanged.
      if (rect.width() == 0 || rect.height() == 0) {
        return;
      }
      // Inverse of getStickerX: with left 100 and width 800, x 500 gives (500 - 100) / 800 = 0.5.
      double relX = (x - rect.left) / rect.width();
      double relY = (y - rect.top) / rect.height();
      double relTextSize = textSize / Math.min(rect.width(), rect.height());

      setPosition(relX, relY, rotation, relTextSize);
    }

    public void setWidth(float textWidth) {
      if (rect.width() == 0 || rect.height() == 0) {
        return;
      }
      // Divides by the shorter side, the same base that getStickerWidth multiplies by, so a round
      // trip returns the same pixels.
      double relWidth = textWidth / Math.min(rect.width(), rect.height());

      setStickerWidth(relWidth);
    }

    public void setStickerPosition(float x, float y, float rotation, float textSize, float textWidth) {
      if (rect.width() == 0 || rect.height() == 0) {
        return;
      }
      double relX = (x - rect.left) / rect.width();
      double relY = (y - rect.top) / rect.height();
      double relTextSize = textSize / Math.min(rect.width(), rect.height());
      // Width and text size share the shorter-side base; setPosition then rescales the width if
      // the text size gets clamped.
      double relWidth = textWidth / Math.min(rect.width(), rect.height());

      setPosition(relX, relY, rotation, relTextSize, relWidth);
    }
  }
}
