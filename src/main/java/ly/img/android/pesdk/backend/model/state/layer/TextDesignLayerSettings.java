package ly.img.android.pesdk.backend.model.state.layer;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.TextDesignGlLayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.text_design.layout.TextDesign;

public class TextDesignLayerSettings extends SpriteLayerSettings<TextDesignLayerSettings.Event> {

  public static final Parcelable.Creator<TextDesignLayerSettings> CREATOR = new Parcelable.Creator<TextDesignLayerSettings>() {
    @Override
    public TextDesignLayerSettings createFromParcel(Parcel in) {
      return new TextDesignLayerSettings(in);
    }

    @Override
    public TextDesignLayerSettings[] newArray(int size) {
      return new TextDesignLayerSettings[size];
    }
  };
  public static final double MAX_STICKER_SCALING = 2.5d;
  public static final double MIN_STICKER_SCALING = 0.01d;
  @StateEvents
  public enum Event {
    /**
     * Gets called when the state was reverted to an older state.
     */
    STATE_REVERTED,
    /**
     * Gets called when the text design config changed.
     */
    CONFIG,
    /**
     * Gets called when the text of a text layer changed
     */
    TEXT,
    /**
     * Gets called when the seed of the text design changed
     */
    SEED,
    /**
     * Gets called when the color of the text design changed
     */
    COLOR,
    /**
     * Gets called when the invert setting changed
     */
    INVERT,
    /**
     * Gets called when the padding of a text layer changed
     */
    PADDING,
    /**
     * Gets called if the position (x, y, size, rotation) changes
     */
    POSITION,
    /**
     * Gets called if the sprite layer edit mode changes
     */
    EDIT_MODE,
    /**
     * Gets called when the color filter changed
     */
    COLOR_FILTER,
    /**
     * The sprite layer was flipped vertically
     */
    FLIP_VERTICAL,
    /**
     * The sprite layer was flipped horizontally
     */
    FLIP_HORIZONTAL,
    /**
     * Gets fired when the placement become invalid due translation, scaling, configuration changes...
     */
    PLACEMENT_INVALID
  }

  @Settings.RevertibleField
  public float stickerRotation = 0;
  /**
   * StickerX position normalized to the canvas
   */
  @Settings.RevertibleField
  public double normalizedX = 0.5;
  /**
   * StickerY position normalized to the canvas
   */
  @Settings.RevertibleField
  public double normalizedY = 0.5;
  /**
   * EditorSticker size normalized to the minimum side of the canvas
   */
  @Settings.RevertibleField
  public double stickerSize = 0.75;
  /**
   * Padding of the text box normalized to the sticker size.
   */
  @Settings.RevertibleField
  public double padding = 0.1;
  /**
   * Defines the sticker as mirrored horizontally.
   */
  @Settings.RevertibleField
  public boolean horizontalMirrored = false;
  /**
   * If the design gets positioned the first time we have to know about it. So we need to know after
   * loading states if the sticker gots already a position.
   */
  public boolean hasInitialPosition;
  @Settings.RevertibleField(strategy = RevertStrategy.CLONE_REVERT)
  public TextDesign stickerConfig;
  @Settings.RevertibleField
  public String text;
  @Settings.RevertibleField
  public boolean isTextDesignInverted = false;
  @Settings.RevertibleField
  public final ColorMatrix colorMatrix = new ColorMatrix();
  @Nullable
  public ColorMatrix preConcatColorMatrix = null;
  @Nullable
  public ColorMatrix postConcatColorMatrix = null;
  @Settings.RevertibleField
  public int tintColor = 0;
  @Settings.RevertibleField
  public int inkColor = 0;
  @Settings.RevertibleField
  public Long seed = System.nanoTime();
  @Settings.RevertibleField
  public int color = Color.WHITE;

  /**
   * @see #getSerializeAspect()
   * @see #setSerializeAspect(double)
   */
  public double serializeAspect = -1d;

  /**
   * Starts out empty, so readers must handle a null referent.
   */
  public WeakReference<LayerI> layerWeakReference = new WeakReference<>(null);

  /**
   * Create a new TextDesign settings with a given TextDesign config
   *
   * @param stickerConfig a TextDesign config
   */
  public TextDesignLayerSettings(TextDesign stickerConfig) {
    super(Event.class);
    this.stickerConfig = stickerConfig;

  }

  /**
   * Get relative sticker X: 0.0 leftBorder - 1.0 rightBorder
   *
   * @return the x position
   */
  @Override
  public double getStickerX() {
    return normalizedX;
  }

  /**
   * Get relative sticker Y: 0.0 topBorder - 1.0 bottomBorder
   *
   * @return the y position
   */
  @Override
  public double getStickerY() {
    return normalizedY;
  }

  /**
   * Returns a newly obtained MultiRect.
   *
   * @return the obtained MultiRect
   */
  public MultiRect getDestination() {
    // Each call obtains a new MultiRect, which the caller owns.
    return MultiRect.obtain();
  }

  /**
   * Returns the relative width of the sticker with respect to the serialize aspect.
   *
   * @return the relative width
   */
  public double getRelativeWidth() {
    double serializeAspect = getSerializeAspect();
    if (serializeAspect < 0d) {
      return stickerSize;
    }
    // If serializeAspect is negative (unset) the raw size is used. Below 1 the width is scaled
    // down, e.g. 0.75 * 0.5 = 0.375; at or above 1 the width stays stickerSize. The raw
    // stickerSize is used here, not the clamped getStickerSize().
    return serializeAspect < 1d ? stickerSize * serializeAspect : stickerSize;
  }

  /**
   * Returns the rotation of the sticker
   *
   * @return the rotation of the sticker
   * @see ScaleContext#isHorizontalFlipped()
   */
  @Override
  public float getStickerRotation() {
    return stickerRotation;
  }

  /**
   * Returns the size of the sticker normalized to the minimum side of the canvas
   *
   * @return the size of the sticker normalized to the minimum side of the canvas
   * @see ScaleContext#getStickerRadius()
   */
  public double getStickerSize() {
    // Clamps the stored size into 0.01..2.5 on every read; setStickerSize and setPosition store
    // values unclamped.
    return Math.min(Math.max(stickerSize, MIN_STICKER_SCALING), MAX_STICKER_SCALING);
  }

  @Override
  public LayerI createLayer() {
    return new TextDesignGlLayer(getSettingsHandler(), this);
  }

  /**
   * Returns the configuration od the TextDesign
   *
   * @return the configuration od the TextDesign
   */
  public TextDesign getStickerConfig() {
    return stickerConfig;
  }

  /**
   * Set the TextDesign configuration. See {@link TextDesign} for more
   *
   * @param stickerConfig the configuration
   * @return this
   */
  public TextDesignLayerSettings setStickerConfig(TextDesign stickerConfig) {
    this.stickerConfig = stickerConfig;
    notifyPropertyChanged(Event.CONFIG);
    return this;
  }

  /**
   * Returns the text of the sprite text
   *
   * @return the text of the sprite text
   * @see #setText(String)
   */
  public String getText() {
    return text;
  }

  /**
   * Set the text of the sprite text layer
   *
   * @param text the text
   * @see #getText()
   */
  public void setText(String text) {
    this.text = text;
    notifyPropertyChanged(Event.TEXT);
  }

  /**
   * Returns the padding of the text box. To do that we have to now the size of the sticker. The
   * size of the Sticker gets calculated after the loading of the image with respect to the image
   * size.
   *
   * @return the size of the sticker normalized to the minimum side of the canvas
   * @see #setPadding(double)
   */
  public double getPadding() {
    return padding;
  }

  /**
   * Set the padding of the text box. The padding that use able for the editor will depends on the
   * size and scale strategy of the sticker. So this setter must used with correct input data.
   *
   * @param padding the padding which should use
   * @see #getPadding()
   */
  public void setPadding(double padding) {
    this.padding = padding;
    notifyPropertyChanged(Event.PADDING);
  }

  /**
   * Returns the padding of the text box in screen pixel from the left and right of the sticker and
   * in aspect ratio 1 to 1. To do that we have to now the size of the sticker. The size of the
   * Sticker gets calculated after the loading of the image with respect to the image size.
   *
   * @return the padding of the text box in screen pixel and in 1 to 1 aspect ratio
   * @see #setPadding(double)
   */
  public double getPaddingRelativeToImageSmallerSide() {
    // padding is stored relative to stickerSize, so 0.1 * 0.75 = 0.075 of the smaller image side.
    return padding * stickerSize;
  }

  /**
   * Set the padding of the text box in screen pixel from the left and right of the sticker and in
   * aspect ratio 1 to 1. You typically want to call
   * {@code @see ly.img.android.pesdk.backend.model.state.layer.TextDesignLayerSettings.ScaleContext#setPadding(float)}.
   *
   * @param padding the padding in screen space pixel and in 1 to 1 aspect ratio
   * @see #getPaddingRelativeToImageSmallerSide()
   */
  public void setPaddingRelativeToImageSmallerSide(double padding) {
    // Calculation padding in 100% mode
    setPadding(padding / stickerSize);
  }

  /**
   * Are the initial position set?
   *
   * @return if the initial position set
   */
  public boolean hasInitialPosition() {
    return hasInitialPosition;
  }

  public int getColor() {
    return color;
  }

  @Override
  public boolean isSingleton() {
    return false;
  }

  @Override
  public Integer layerCanvasMode() {
    return 12;
  }

  @Override
  public String getLayerToolId() {
    return "imgly_tool_text_design_options";
  }

  public void setColor(int color) {
    this.color = color;
    notifyPropertyChanged(Event.COLOR);
  }

  public boolean isInverted() {
    return isTextDesignInverted;
  }

  public void setInverted(boolean invert) {
    this.isTextDesignInverted = invert;
    notifyPropertyChanged(Event.INVERT);
  }

  @Override
  public boolean hasNonDefaults() {
    return true;
  }

  /**
   * Create a new ScaleContext
   *
   * @param rect the managed rect which should used for relative position recalculations
   * @return the created ScaleContext
   */
  public ScaleContext generateScaledContext(Rect rect) {
    return new ScaleContext(rect);
  }

  /**
   * Returns true if no serialize aspect is set.
   *
   * @return if no serialize aspect is set
   * @see #getSerializeAspect()
   */
  public boolean hasStickerConstraintWidth() {
    return serializeAspect < 0d;
  }

  @Override
  public TextDesignLayerSettings setStickerRotation(float stickerRotation) {
    this.stickerRotation = stickerRotation;
    notifyPropertyChanged(Event.POSITION);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  @Override
  public float getScaleDownFactor() {
    return 1f;
  }

  @Override
  public ColorMatrix getColorMatrix() {
    return colorMatrix;
  }

  public void setPostConcatColorMatrix(@Nullable ColorMatrix postConcatColorMatrix) {
    this.postConcatColorMatrix = postConcatColorMatrix;
  }

  public void setPreConcatColorMatrix(@Nullable ColorMatrix preConcatColorMatrix) {
    this.preConcatColorMatrix = preConcatColorMatrix;
  }

  /**
   * Rebuilds colorMatrix from scratch. Tint takes precedence over ink; a value of 0 means "unset",
   * so fully transparent black can never be chosen as a tint or ink. The optional pre matrix is
   * applied next and the post matrix last, both through postConcat, so callers that read the same
   * colorMatrix instance see the new values.
   */
  public void updateColorMatrix() {
    colorMatrix.reset();
    if (tintColor != 0) {
      float inRed = Color.red(tintColor);
      float inGreen = Color.green(tintColor);
      float inBlue = Color.blue(tintColor);
      // Tint replaces the RGB channels with constants in the 0..255 range that ColorMatrix offsets
      // use, and scales alpha by the tint's alpha. For example, tint alpha 128 keeps about 0.5 of
      // the source alpha.
      float inAlpha = Color.alpha(tintColor) / 255f;

      ColorMatrix tempMatrix = new ColorMatrix();
      // The saturation step comes first, but the constant rows after it ignore the input colors,
      // so every pixel's RGB becomes the tint color.
      tempMatrix.setSaturation(0f);

      tempMatrix.postConcat(new ColorMatrix(new float[]{
          0, 0, 0, 0, inRed,
          0, 0, 0, 0, inGreen,
          0, 0, 0, 0, inBlue,
          0, 0, 0, inAlpha, 0,
      }));

      colorMatrix.postConcat(tempMatrix);
    } else if (inkColor != 0) {
      ColorMatrix tempMatrix = new ColorMatrix();
      // Ink desaturates to grey and then multiplies each channel by the ink component divided by
      // 255. A white source pixel becomes the ink color and darker pixels scale toward black.
      colorMatrix.setSaturation(0f);
      colorMatrix.postConcat(new ColorMatrix(new float[]{
          Color.red(inkColor) / 255f, 0, 0, 0, 0,
          0, Color.green(inkColor) / 255f, 0, 0, 0,
          0, 0, Color.blue(inkColor) / 255f, 0, 0,
          0, 0, 0, Color.alpha(inkColor) / 255f, 0,
      }));
      // tempMatrix is still the identity here, so this concat leaves colorMatrix unchanged.
      colorMatrix.postConcat(tempMatrix);
    }
    if (preConcatColorMatrix != null) {
      colorMatrix.postConcat(preConcatColorMatrix);
    }
    if (postConcatColorMatrix != null) {
      colorMatrix.postConcat(postConcatColorMatrix);
    }
    // This is the only event fired for any color matrix change; the pre/post setters on their own
    // fire nothing.
    notifyPropertyChanged(Event.COLOR_FILTER);
  }

  public Long getSeed() {
    return seed;
  }

  public void setSeed(Long seed) {
    this.seed = seed;
    notifyPropertyChanged(Event.SEED);
  }

  /**
   * Unlike setSeed, this fires no SEED event, so listeners are not told about the change.
   */
  public void newSeed() {
    this.seed = System.nanoTime();
  }

  @Override
  public void bringToFront() {
    LayerListSettings stateModel = getStateModel(LayerListSettings.class);
    stateModel.bringLayerToFront(this);
  }

  @Override
  public void setStickerTint(int color) {
    tintColor = color;
    updateColorMatrix();
  }

  @Override
  public int getTintColor() {
    return tintColor;
  }

  @Override
  public void setStickerInk(int color) {
    inkColor = color;
    updateColorMatrix();
  }

  @Override
  public int getInkColor() {
    return inkColor;
  }

  public void setStickerSize(double stickerSize) {
    this.stickerSize = stickerSize;
    notifyPropertyChanged(Event.POSITION);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
  }

  /**
   * This value defines the intersection of the the relative width. If this value is -1 than the
   * size of the sticker width is related to image size.
   * <p>
   * If the source value is < 1, the width of the sticker will have max the getStickerSize() size. If the
   * sticker is in landscape until it will scale down to fit on screen.
   * <p>
   * If the source value is >= 1, the height of the sticker will have max the getStickerSize() size. If
   * the sticker is in portrait until it will scale down to fit on screen.
   *
   * @return the last aspect ratio set
   * @see #setSerializeAspect(double)
   */
  public double getSerializeAspect() {
    return serializeAspect;
  }

  /**
   * This value defines the intersection of the the relative width. If this value is -1 than the
   * size of the sticker width is related to image size.
   * <p>
   * If the source value is < 1, the width of the sticker will have max the getStickerSize() size.
   * If the sticker in landscape until it will scale down to fit on screen.
   * <p>
   * If the source value is >= 1, the height of the sticker will have max the getStickerSize() size.
   * If the sticker in portrait until it will scale down to fit on screen.
   *
   * @param serializeAspect or with width or height as fixed point
   * @see #getSerializeAspect()
   */
  public void setSerializeAspect(double serializeAspect) {
    this.serializeAspect = serializeAspect;
  }

  @Override
  public TextDesignLayerSettings flipVertical() {
    // A vertical flip is done as a 180° rotation plus a horizontal mirror. For example, rotation
    // 270 becomes 90; negative rotations stay negative under %.
    stickerRotation = (stickerRotation + 180) % 360;
    horizontalMirrored = !isHorizontalFlipped();
    notifyPropertyChanged(Event.FLIP_VERTICAL);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  @Override
  public TextDesignLayerSettings flipHorizontal() {
    horizontalMirrored = !isHorizontalFlipped();
    notifyPropertyChanged(Event.FLIP_HORIZONTAL);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }

  @Override
  public boolean isHorizontalFlipped() {
    return horizontalMirrored;
  }

  @Override
  public void revertState() {
    super.revertState();
    // Revertible fields such as tintColor and inkColor come back without the derived matrix, so it
    // is recomputed after each revert.
    updateColorMatrix();
  }

  @Override
  public void revertState(Settings.SaveState saveState) {
    super.revertState(saveState);
    updateColorMatrix();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    if (PESDK.hasFeature(Feature.STICKER)) {
      dest.writeFloat(stickerRotation);
      dest.writeDouble(normalizedX);
      dest.writeDouble(normalizedY);
      dest.writeDouble(stickerSize);
      dest.writeDouble(padding);
      dest.writeByte((byte) (horizontalMirrored ? 1 : 0));
      dest.writeByte((byte) (hasInitialPosition ? 1 : 0));
      dest.writeParcelable(stickerConfig, flags);
      dest.writeString(text);
      // seed is a boxed Long, so writeLong unboxes it; a null seed throws here instead of being
      // written.
      dest.writeLong(seed);
      dest.writeInt(color);
      dest.writeInt(isTextDesignInverted ? 1 : 0);
      dest.writeInt(tintColor);
      dest.writeInt(inkColor);
      // Each optional matrix is preceded by a 1 or 0 flag. The constructor reads the flag to
      // decide whether a float array follows.
      if (preConcatColorMatrix != null) {
        dest.writeInt(1);
        dest.writeFloatArray(preConcatColorMatrix.getArray());
      } else {
        dest.writeInt(0);
      }
      if (postConcatColorMatrix != null) {
        dest.writeInt(1);
        dest.writeFloatArray(postConcatColorMatrix.getArray());
      } else {
        dest.writeInt(0);
      }
      // serializeAspect is written last, and the constructor reads it last too, after
      // updateColorMatrix; both sides must keep that position.
      dest.writeDouble(serializeAspect);
    }
  }

  public TextDesignLayerSettings(Parcel in) {
    super(in);
    if (PESDK.hasFeature(Feature.STICKER)) {
      stickerRotation = in.readFloat();
      normalizedX = in.readDouble();
      normalizedY = in.readDouble();
      stickerSize = in.readDouble();
      padding = in.readDouble();
      horizontalMirrored = (in.readByte() != 0);
      hasInitialPosition = (in.readByte() != 0);
      stickerConfig = in.readParcelable(TextDesign.class.getClassLoader());
      text = in.readString();
      seed = in.readLong();
      color = in.readInt();
      isTextDesignInverted = (in.readInt() != 0);
      tintColor = in.readInt();
      inkColor = in.readInt();
      // The reader must take fields in exactly the order writeToParcel wrote them, and only when
      // the same STICKER feature check passes on both sides, or every later value is read from the
      // wrong offset.
      if (in.readInt() == 1) {
        // A ColorMatrix is always 4x5, so a 20-float buffer matches what getArray() wrote;
        // readFloatArray requires the stored length to equal the buffer length.
        float[] array = new float[20];
        in.readFloatArray(array);
        preConcatColorMatrix = new ColorMatrix(array);
      }
      if (in.readInt() == 1) {
        float[] array = new float[20];
        in.readFloatArray(array);
        postConcatColorMatrix = new ColorMatrix(array);
      }
      // The combined matrix is rebuilt here, not parcelled. It only needs tintColor, inkColor and
      // the two optional matrices, all of which are read above.
      updateColorMatrix();
      serializeAspect = in.readDouble();
    }
  }

  /**
   * This class represents the UI based on the view context, like the view context sizes in pixels.
   */
  @SuppressWarnings("unused")
  public class ScaleContext {
    public final Rect rect;

    public ScaleContext(Rect rect) {
      this.rect = rect;
    }

    /**
     * Returns the rotation of the sticker
     *
     * @return the rotation of the sticker
     * @see #isHorizontalFlipped()
     */
    public float getStickerRotation() {
      return TextDesignLayerSettings.this.getStickerRotation();
    }

    /**
     * If true the sticker view should be mirrored horizontal
     *
     * @return if true the sticker view should be mirrored horizontal
     */
    public boolean isHorizontalFlipped() {
      return TextDesignLayerSettings.this.isHorizontalFlipped();
    }

    /**
     * Returns the size of the sticker in pixels.
     *
     * @return the size of the sticker in pixels.
     */
    public float getStickerSize() {
      return (float) TextDesignLayerSettings.this.getStickerSize() * Math.min(rect.width(), rect
          .height());
    }

    /**
     * Returns relative width offset
     *
     * @return position. This should be used for ui elements.
     */
    public float getStickerX() {
      return (float) TextDesignLayerSettings.this.normalizedX *
          rect.width() + rect.left;
    }

    /**
     * Returns relative y height offset
     *
     * @return position. This should be used for ui elements.
     */
    public float getStickerY() {
      return (float) TextDesignLayerSettings.this.normalizedY *
          rect.height() + rect.top;

    }

    /**
     * Set the center position of the sticker in pixels.
     *
     * @param x        x as float
     * @param y        y as float
     * @param rotation the new rotation of the sticker
     * @param size     the new size of the sticker
     * @see #getStickerRotation()
     * @see #getStickerX()
     * @see #getStickerY()
     * @see #getStickerSize()
     */
    public void setStickerPosition(float x, float y, float rotation, float size) {
      // An empty rect would divide by zero below, so the call is ignored and the stored position
      // is left unchanged.
      if (rect.width() == 0 || rect.height() == 0) {
        return;
      }
      // Pixel positions are converted back to the 0..1 form that getStickerX/Y produce, e.g. x=150
      // in a rect with left 50 and width 200 gives 0.5.
      double normalizedX = (x - rect.left) / rect.width();
      double normalizedY = (y - rect.top) / rect.height();
      // The size is divided by the smaller rect side, the same side getStickerSize multiplies by,
      // so the value round-trips.
      double normalizedSize = size / Math.min(rect.width(), rect.height());
      TextDesignLayerSettings.this.setPosition(normalizedX, normalizedY, rotation, normalizedSize);
    }

    /**
     * Returns padding of the sticker text box relative to the sprite
     *
     * @return the padding in pixels
     * @see #getPaddingRelativeToImageSmallerSide()
     * @see #setPadding(double)
     */
    public float getPadding() {
      return (float) (getStickerSize() * TextDesignLayerSettings.this.getPadding());
    }

    /**
     * Sets padding of the sticker text box relative to the sprite
     *
     * @param padding the padding which should used in relative poisition values
     * @see #getStickerRadius()
     * @see #getPadding()
     * @see #setPaddingRelativeToImageSmallerSide(double)
     */
    public void setPadding(float padding) {
      // The pixel padding becomes a fraction of the pixel sticker size, with a floor of 0.01. For
      // example, 20px on a 400px sticker gives 0.05.
      double max = Math.max(padding / getStickerSize(), MIN_STICKER_SCALING);
      TextDesignLayerSettings.this.setPadding(max);
    }

    /**
     * Returns the radius of the sticker
     *
     * @return the radius
     * @deprecated see {@link #getStickerSize()}
     */
    @Deprecated
    public float getStickerRadius() {
      return getStickerSize();
    }

    @Override
    public String toString() {
      return "ScaleContext{" +
          "rect=" + rect +
          '}';
    }
  }

  /**
   * Sets the pre concat color matrix, which gets concatenated after the tint or ink matrix.
   * <p>
   * This method is not Revertible and don't fire a
   * {@link ly.img.android.pesdk.backend.model.state.manager.StateChangeEvent}.
   *
   * @param preConcatColorMatrix the color matrix which should set (preConcat)
   * @return this
   * @see #getColorMatrix()
   * @deprecated this method does not update the color matrix.
   */
  @SuppressWarnings("unused")
  @Deprecated
  @Override
  public TextDesignLayerSettings setColorMatrix(ColorMatrix preConcatColorMatrix) {
    // Only stores the matrix; it does not show up in getColorMatrix until updateColorMatrix runs.
    setPreConcatColorMatrix(preConcatColorMatrix);
    return this;
  }

  /**
   * The position values normalized to the canvas.
   *
   * @param normalizedX the x position 0.0 leftBorder - 1.0 rightBorder
   * @param normalizedY the y position 0.0 topBorder - 1.0 bottomBorder
   * @param rotation    the new rotation of the sticker
   * @param size        the new size of the sticker normalized to the minimum side of the canvas
   * @return this
   * @see #getStickerRotation()
   * @see #getStickerX()
   * @see #getStickerY()
   * @see #getStickerSize()
   */
  @Override
  public TextDesignLayerSettings setPosition(double normalizedX, double normalizedY, float rotation,
      double size) {
    this.normalizedX = normalizedX;
    this.normalizedY = normalizedY;
    this.stickerSize = size;
    this.stickerRotation = rotation;
    // Any explicit positioning marks the layer as placed, so later loads do not apply an initial
    // position again.
    this.hasInitialPosition = true;
    notifyPropertyChanged(Event.POSITION);
    notifyPropertyChanged(Event.PLACEMENT_INVALID);
    return this;
  }


}
