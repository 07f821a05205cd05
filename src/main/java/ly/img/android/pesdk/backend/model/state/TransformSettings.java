package ly.img.android.pesdk.backend.model.state;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.math.BigDecimal;

import ly.img.android.Feature;
import ly.img.android.PESDK;
import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.TransformUILayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.backend.model.chunk.MultiRect;
import ly.img.android.pesdk.backend.model.chunk.RelativeRectFast;
import ly.img.android.pesdk.backend.model.chunk.Transformation;
import ly.img.android.pesdk.backend.model.config.CropAspectAsset;
import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * The Settings class for the rotate state
 */
public class TransformSettings extends LayerListSettings.LayerSettings<TransformSettings.Event> {

    /**
     * Scale down factor reported while this layer is active, so the image shrinks by 1.25 in crop
     * mode.
     */
    public static float DOWN_SCALE_FACTOR_IN_CROP_MODE = 1.25f;

    @Settings.RevertibleField
    public CropAspectAsset aspect = null;
    @Settings.RevertibleField(isNonHasChangesMarker = true)
    public double aspectRation = -1.0;
    @Settings.RevertibleField
    public boolean horizontalFlipped = false; // Flip horizontal
    @Settings.RevertibleField
    public boolean hasFixedAspect = false; // flag to fixed the aspect to handle an i/o rotation
    @Settings.RevertibleField
    public int orientationRotation = 0; // i/o rotation. Not interactive
    @Settings.RevertibleField
    public float orientationOffset = 0; // user rotation offset
    @Settings.RevertibleField(strategy = RevertStrategy.CLONE_REVERT)
    public RelativeRectFast currentRelativeCropRect = new RelativeRectFast(0.0, 0.0, 1.0, 1.0, 1.0);
    public double minRelativeSize = 0;
    public Rect imageRect = new Rect();
    public RectF translateAllocation = new RectF();

    public CropAspectAsset forcePortraitCrop = null;
    public CropAspectAsset forceLandscapeCrop = null;
    public Transformation limitTransform = Transformation.permanent();

    public TransformSettings() {
        super(Event.class);
        notifyPropertyChanged(Event.CROP_RECT);
    }

    /**
     * The Settings keys for cropping event.
     */
    @StateEvents
    public enum Event {
        /**
         * This event invoked on every {@link TransformSettings} restore call
         */
        STATE_REVERTED,
        /**
         * This event invoked if the aspect has changed
         */
        ASPECT,
        /**
         * This event invoked on every crop rect change that not caused from user interaction
         */
        CROP_RECT,
        /**
         * This event invoked on every rotation transformation changes
         */
        ROTATION,
        /**
         * This event invoked on every orientation transformation changes
         */
        ORIENTATION,
        /**
         * This event invoked on every orientation offset transformation changes
         */
        ORIENTATION_OFFSET,
        /**
         * This event invoked on every horizontal flip changes
         */
        HORIZONTAL_FLIP,
        /**
         * This event invoked on every crop rect change that caused from user interaction to transform
         * image in crop frame
         */
        CROP_RECT_TRANSLATE
    }

    /**
     * The {@link LayerListSettings} has singleton layer implementation, that's because we add only
     * one {@link TransformUILayer} to main view
     */
    @Override
    public boolean isSingleton() {
        return true;
    }

    /**
     * Creates the single {@link TransformUILayer} of this settings.
     */
    @Override
    public LayerI createLayer() {
        return new TransformUILayer(getSettingsHandler());
    }


    @Override
    public void onBind(StateHandler stateHandler) {
        super.onBind(stateHandler);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The fields are written only when the feature is on; the Parcel constructor reads them
        // under the same check, so both sides must agree or the stream gets out of step.
        if (PESDK.hasFeature(Feature.TRANSFORM)) {
            dest.writeParcelable(aspect, flags);
            dest.writeDouble(aspectRation);
            dest.writeByte(horizontalFlipped ? (byte) 1 : (byte) 0);
            dest.writeByte(hasFixedAspect ? (byte) 1 : (byte) 0);
            dest.writeInt(orientationRotation);
            dest.writeFloat(orientationOffset);
            dest.writeParcelable(currentRelativeCropRect, flags);

            dest.writeParcelable(forcePortraitCrop, flags);
            dest.writeParcelable(forceLandscapeCrop, flags);
        }
    }

    public TransformSettings(Parcel in) {
        super(in);
        if (PESDK.hasFeature(Feature.TRANSFORM)) {
            // Fields are read in the exact order they were written in writeToParcel; any change
            // must be made on both sides.
            aspect = in.readParcelable(CropAspectAsset.class.getClassLoader());
            aspectRation = in.readDouble();
            this.horizontalFlipped = in.readByte() != 0;
            this.hasFixedAspect = in.readByte() != 0;
            orientationRotation = in.readInt();
            orientationOffset = in.readFloat();
            currentRelativeCropRect = in.readParcelable(RelativeRectFast.class.getClassLoader());

            forcePortraitCrop = in.readParcelable(CropAspectAsset.class.getClassLoader());
            forceLandscapeCrop = in.readParcelable(CropAspectAsset.class.getClassLoader());
        }
        notifyPropertyChanged(Event.CROP_RECT);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TransformSettings> CREATOR = new Parcelable.Creator<TransformSettings>() {
        @Override
        public TransformSettings createFromParcel(Parcel in) {
            return new TransformSettings(in);
        }

        @Override
        public TransformSettings[] newArray(int size) {
            return new TransformSettings[size];
        }
    };

    /**
     * Return false if the crop is on init state.
     */
    @Override
    public boolean hasNonDefaults() {
        // The crop counts as default only when it covers the whole image, has no offset beyond
        // 0.001 degrees, and either has no aspect or a free one, with no 90-degree turn and no
        // flip.
        if (currentRelativeCropRect.similarValues(0, 0, 1, 1)
                && !(Math.abs(orientationOffset) > 0.001f)
        ) {

            if (aspect == null || aspect.isFreeCrop()) {
                return orientationRotation != 0 || horizontalFlipped;
            }
            return true;
        }

        return true;
    }

    /**
     * This method invoke with right arguments if the Image load or has changed.
     *
     * If the crop has no forced aspet, use the image aspect;
     */
    public void onImageRectChanged(EditorShowState editorShowState, EditorLoadSettings editorModel) {

        this.imageRect = editorShowState.getImageRect();

        setAspect(getAspectConfig());

        // The crop may not shrink below 64 source pixels on the shorter image side; e.g. a 640x480
        // image gives 64 / 480 = 0.133, and images smaller than 64 pixels are capped at 1.0, the
        // full image.
        minRelativeSize = Math.min(1.0, 64d / Math.min(editorModel.getImageSourceWidth(), editorModel.getImageSourceHeight()));
        // Runs after the aspect and minimum size are set, so the saved init state already holds
        // them.
        saveInitState();
    }

    /**
     * Return true if this crop rect has a fixed aspect.
     */
    public boolean hasFixedAspect() {
        return hasFixedAspect;
    }

    /**
     * Returns true if this crop rect is horizontal flipped
     */
    public boolean isHorizontalFlipped() {
        return horizontalFlipped;
    }

    /**
     * Return a MultiRect witch contains the Rect of the crop in the screen,
     *
     * @param rectOutput will be overwritten in the rotated coordinated system!
     * @return The crop rect
     */
    public MultiRect getCropRect(MultiRect rectOutput) {
        return getCropRect(rectOutput, imageRect);
    }

    /**
     * Return a MultiRect witch contains the Rect of the crop in the image,
     *
     * @param imageRect    The image rect in witch the relative value based on.
     * @param rectOutput   will be overwritten in the rotated coordinated system!
     * @return rectOutput the crop rect
     */
    public MultiRect getCropRect(MultiRect rectOutput, Rect imageRect) {
        getRelativeCropRect().getMultiRect(rectOutput, imageRect);
        checkCropRectLimits(rectOutput, imageRect);
        return rectOutput;
    }

    /**
     * Return a MultiRect witch contains the new transform position.
     *
     * @param rect                The original rect
     * @param rotationTransform The transformation that transform the input rect rectOutput in an new
     *                            position.
     * @return rect the new rect location
     */
    public MultiRect getFitRect(MultiRect rect, Transformation rotationTransform) {
        return getFitRect(rect, rotationTransform, imageRect);
    }

    /**
     * Return a MultiRect witch contains the new transform position.
     *
     * @param rect                The original rect
     * @param rectInLimitsOutput  The Rect that points on the min/max limit
     * @param rotationTransform The transformation that transform the input rect rectOutput in an new
     *                            position.
     * @return rect the new rect location
     */
    public MultiRect getFitRect(MultiRect rect, Transformation rotationTransform, Rect rectInLimitsOutput) {
        getCropRect(rect, rectInLimitsOutput);
        rotationTransform.mapRectWithoutRotation(rect, false);
        return rect;
    }


    private void checkCropRectLimits(MultiRect cropRectOutput, Rect limits) {
        double cropWidth = cropRectOutput.width();
        double cropHeight = cropRectOutput.height();
        double cropAspectValue = cropWidth / cropHeight;
        boolean cropRectSet = false;

        // A fixed aspect first shrinks one side so the crop matches it: a crop wider than the
        // aspect loses width, a taller one loses height. It never grows.
        if (!getAspectConfig().isFreeCrop()) {
            double aspectValue = getAspectConfig().getAspect().doubleValue();

            if (cropAspectValue != aspectValue) {
                if (aspectValue >= cropAspectValue) {
                    cropRectSet = true;
                    cropHeight = cropWidth / aspectValue;
                } else if (aspectValue < cropAspectValue) {
                    cropRectSet = true;
                    cropWidth = cropHeight * aspectValue;
                }
                cropAspectValue = aspectValue;
            }
        }

        // largest rect that fits rotated into the limits
        MultiRect rectRotation = MultiRect.obtain(cropRectOutput);

        limitTransform.setRotate(getRotation(), cropRectOutput.centerX(), cropRectOutput.centerY());
        limitTransform.mapRectInside(rectRotation, limits, true);
        double maxInscribedWidth = rectRotation.width();
        double maxInscribedHeight = rectRotation.height();
        double maxInscribedAspectValue = maxInscribedWidth / maxInscribedHeight;

        // If the crop is still larger than the inscribed rect, it is scaled down on the limiting
        // side with the aspect kept; e.g. aspect 2 against an inscribed 300x200 (aspect 1.5) and
        // width 400 gives 300x150.
        if (cropAspectValue >= maxInscribedAspectValue && cropWidth > maxInscribedWidth) {
            cropRectSet = true;
            cropHeight = maxInscribedWidth / cropAspectValue;
            cropWidth = maxInscribedWidth;
        } else if (cropAspectValue <= maxInscribedAspectValue && cropHeight > maxInscribedHeight) {
            cropRectSet = true;
            cropWidth = maxInscribedHeight * cropAspectValue;
            cropHeight = maxInscribedHeight;
        }

        // The rect is resized around its old center, so only the size changes in this step.
        if (cropRectSet) {
            double centerX = cropRectOutput.centerX();
            double centerY = cropRectOutput.centerY();
            cropRectOutput.set(
                    (float) (centerX - cropWidth / 2.0),
                    (float) (centerY - cropHeight / 2.0),
                    (float) (centerX + cropWidth / 2.0),
                    (float) (centerY + cropHeight / 2.0)
            );
        }
        // correct the translation
        rectRotation.set(cropRectOutput);
        limitTransform.setRotate(getRotation(), rectRotation.centerX(), rectRotation.centerY());
        limitTransform.mapRect(rectRotation);
        rectRotation.setLimits(limits);

        cropRectOutput.setCenter(rectRotation.centerX(), rectRotation.centerY());
        // The pooled rect obtained above must be given back here; a return before this line would
        // leak it.
        rectRotation.recycle();
    }

    /**
     * Returns the current used rotation in degrees
     *
     * @return current rotation
     */
    public float getRotation() {
        // Adding 360 before the modulo keeps the result in [0, 360) for offsets down to -360; e.g.
        // orientation 0 with offset -15 gives (0 - 15 + 360) % 360 = 345.
        return (getOrientationRotation() + getOrientationOffsetRotation() + 360) % 360;
    }

    /**
     * Returns the current used orientation rotation in degrees
     *
     * @return current o rotation
     */
    public int getOrientationRotation() {
        return orientationRotation;
    }

    /**
     * Returns the current used orientation offset rotation in degrees
     *
     * @return current rotation
     */
    public float getOrientationOffsetRotation() {
        return orientationOffset;
    }

    /**
     * Sets the current used orientation rotation
     *
     * @param orientationRotation the value is always in degrees!
     */
    public void setOrientationRotation(int orientationRotation) {
        // Only a change between portrait and landscape (0/180 against 90/270) swaps width and
        // height of the crop rect; a same-parity change just updates the angle.
        if ((this.orientationRotation % 180) != (orientationRotation % 180)) {
            MultiRect cropRect = getCropRect(MultiRect.obtain());

            // Swaps width and height around the same center, so a 200x100 crop becomes 100x200 for
            // the rotated frame.
            cropRect.set(
                    cropRect.centerX() - cropRect.height() / 2f,
                    cropRect.centerY() - cropRect.width() / 2f,
                    cropRect.centerX() + cropRect.height() / 2f,
                    cropRect.centerY() + cropRect.width() / 2f
            );

            if (!hasFixedAspect()) {
                // set the crop rect first to inform that all changes cause from the user interaction
                setCropRect(cropRect);
                // A free crop keeps its shape through the turn, so its stored ratio is inverted;
                // e.g. 1.5 becomes 0.667.
                aspectRation = 1d / aspectRation;

                this.orientationRotation = orientationRotation;
                notifyPropertyChanged(Event.ROTATION);
                notifyPropertyChanged(Event.ORIENTATION);

                notifyPropertyChanged(Event.CROP_RECT_TRANSLATE);
            } else {
                boolean rotateAspect = false;
                // With a fixed aspect, the crop can only follow the turn if an asset with the
                // inverted ratio exists; e.g. 16:9 needs a 9:16 asset within 0.01.
                double preAspect = 1d / aspectRation;

                // Every asset is checked without break, so if several match within 0.01 the last
                // one in the map wins.
                for (CropAspectAsset cropAspectAsset : getSettingsModel(AssetConfig.class).getAssetMap(CropAspectAsset.class)) {
                    if (Math.abs(cropAspectAsset.getAspect().doubleValue() - preAspect) < 0.01d) {
                        aspect = cropAspectAsset;
                        aspectRation = cropAspectAsset.getAspect().doubleValue();
                        rotateAspect = true;
                    }
                }

                this.orientationRotation = orientationRotation;
                notifyPropertyChanged(Event.ROTATION);
                notifyPropertyChanged(Event.ORIENTATION);

                // Without a matching inverted asset, the crop rect is left unchanged and only the
                // rotation events are sent.
                if (rotateAspect) {
                    // set the crop rect later notify that all changes cause from the orientation change
                    setCropRect(cropRect);

                    notifyPropertyChanged(Event.CROP_RECT_TRANSLATE);
                    notifyPropertyChanged(Event.ASPECT);
                }
            }

            cropRect.recycle();
        } else {
            this.orientationRotation = orientationRotation;
            notifyPropertyChanged(Event.ROTATION);
            notifyPropertyChanged(Event.ORIENTATION);
        }
    }

    /**
     * Sets the current used orientation offset rotation
     *
     * @param orientationOffset the value is always in degrees!
     */
    public void setOrientationOffsetRotation(float orientationOffset) {
        this.orientationOffset = orientationOffset;

        notifyPropertyChanged(Event.ROTATION);
        notifyPropertyChanged(Event.ORIENTATION_OFFSET);
    }

    @Override
    public float getScaleDownFactor() {
        return DOWN_SCALE_FACTOR_IN_CROP_MODE;
    }

    /**
     * Returns true if the image aspect differs from the desired crop aspect
     *
     * @return force crop
     */
    public boolean needForceCrop() {
        if (aspect == null) {
            aspect = getAspectConfig();
        }
        float desiredAspect = aspect.getAspect().floatValue();
        float imageAspect = (float) imageRect.width() / imageRect.height();
        float aspectRatio = Math.abs(desiredAspect - imageAspect);
        boolean desiredAspectIsFreeCrop = aspect.isFreeCrop();

        // A fixed aspect forces a crop only when it differs from the image ratio by more than
        // 0.01; e.g. 1.777 against 1.78 does not.
        return !desiredAspectIsFreeCrop && aspectRatio > 0.01f;
    }

    /**
     * Returns the current used crop aspect asset
     */
    public CropAspectAsset getAspectConfig() {
        // Reads the field into a local so the lookup below never writes the field; needForceCrop
        // stores the result itself.
        CropAspectAsset aspect = this.aspect;
        if (aspect == null) {
            AssetConfig assetConfig = getStateModel(AssetConfig.class);
            EditorLoadSettings loadSettings = getSettingsModel(EditorLoadSettings.class);
            final int width = loadSettings.getImageSourceWidth();
            final int height = loadSettings.getImageSourceHeight();
            // A width of -1 means the source size is unknown, so free crop is used.
            if (width == -1) {
                aspect = CropAspectAsset.FREE_CROP;
            } else {
                // Only forcePortraitCrop is tested; once it is set, images no wider than tall
                // (ratio <= 1) get forcePortraitCrop and wider ones forceLandscapeCrop, which may
                // be null if its id was not found.
                if (forcePortraitCrop != null) {
                    if ((float) width / height <= 1) {
                        aspect = forcePortraitCrop;
                    } else {
                        aspect = forceLandscapeCrop;
                    }
                } else {
                    final float imageAspect = ((float) width) / (float) height;
                    float lastDiff = Float.MAX_VALUE;

                    // Picks the asset whose ratio is closest to the image ratio, but a free-crop
                    // asset ends the search as soon as it is reached, so its place in the map
                    // decides whether it wins.
                    for (CropAspectAsset cropAspectAsset : assetConfig.getAssetMap(CropAspectAsset.class)) {
                        final float assetAspect = cropAspectAsset.getAspect().floatValue();

                        final float diff = Math.abs(assetAspect - imageAspect);

                        if (cropAspectAsset.isFreeCrop()) {
                            aspect = cropAspectAsset;
                            break;
                        }

                        if (lastDiff > diff) {
                            lastDiff = diff;
                            aspect = cropAspectAsset;
                        }
                    }
                }
            }
        }

        return aspect;
    }

    /**
     * Set the crop aspect based on a crop aspect asset
     *
     * @return this
     */
    public TransformSettings setAspect(CropAspectAsset cropAspectConfig) {
        aspect = cropAspectConfig;

        // A free crop keeps the previous aspectRation; only a fixed asset overwrites it, with -1
        // when it has no ratio.
        if (cropAspectConfig.isFreeCrop()) {
            hasFixedAspect = false;
        } else {
            hasFixedAspect = true;
            BigDecimal aspect = cropAspectConfig.getAspect();
            if (aspect != null) {
                aspectRation = aspect.doubleValue();
            } else {
                aspectRation = -1;
            }
        }

        notifyPropertyChanged(Event.ASPECT);
        return this;
    }

    /**
     * Set the crop rect witch relative values based on the displayed image.
     */
    public void setCropRect(MultiRect cropRect) {
        setCropRect(cropRect, imageRect);
    }

    /**
     * Set the crop rect witch relative values based on the given base {@link Rect}.
     */
    public void setCropRect(MultiRect cropRect, Rect baseRect) {
        RelativeRectFast relativeRectFast = getRelativeCropRect();
        relativeRectFast.set(baseRect, cropRect);

        setRelativeCropRect(relativeRectFast);
    }

    /**
     * Transform the given rect with the give rotation.
     *
     * @param rotationTransform the transform that transform the rect
     * @param rect              the rect in the fitting coordinate system
     */
    public void setFitRect(Transformation rotationTransform, MultiRect rect) {
        // Reuses one RectF to avoid allocating on each call, so this method is not reentrant.
        RectF cropRectTMP = translateAllocation;
        cropRectTMP.set(rect);

        // The inverted transform is pooled and recycled right away, so it must not be used after
        // this line.
        Transformation rotationTransformInv = rotationTransform.obtainInverted();
        rotationTransformInv.mapRectWithoutRotation(cropRectTMP, false);
        rotationTransformInv.recycle();

        currentRelativeCropRect.set(imageRect, cropRectTMP);
        setRelativeCropRect(currentRelativeCropRect);
    }

    /**
     * Set the crop rect witch relative values based on the displayed image.
     */
    public void setRelativeCropRect(RelativeRectFast relativeCropRect) {
        // min crop size
        if (relativeCropRect.width() < minRelativeSize
                || relativeCropRect.height() < minRelativeSize) {
            // Grows an undersized crop to the minimum on its shorter side with its aspect kept;
            // e.g. minimum 0.1 and aspect 2 gives 0.2 x 0.1, centered on the old center.
            double aspect = relativeCropRect.width() / relativeCropRect.height();
            double width = aspect > 1 ? minRelativeSize * aspect : minRelativeSize;
            double height = aspect > 1 ? minRelativeSize : minRelativeSize / aspect;

            relativeCropRect.set(
                    relativeCropRect.centerX() - width / 2,
                    relativeCropRect.centerY() - height / 2,
                    relativeCropRect.centerX() + width / 2,
                    relativeCropRect.centerY() + height / 2
            );
        }

        // The given object becomes the stored crop rect, so callers that pass
        // getRelativeCropRect() edit it in place.
        currentRelativeCropRect = relativeCropRect;
        notifyPropertyChanged(Event.CROP_RECT_TRANSLATE);

    }

    /**
     * Returns the current relative crop rect as {@link RelativeRectFast}. The value based on the
     * initial image size {@link EditorShowState#getImageRect()}. The rect is rotated.
     */
    public RelativeRectFast getRelativeCropRect() {
        return currentRelativeCropRect;
    }

    /**
     * Returns the current relative crop rect as {@link RelativeRectFast} that is already locks to
     * the give limits. The value based on the initial image size {@link EditorShowState#getImageRect()}.
     * The rect is rotated.
     */
    public RelativeRectFast getRelativeCropRectInLimits(Rect cropRectInOutputLimits) {
        MultiRect cropRect = MultiRect.obtain();

        getCropRect(cropRect, cropRectInOutputLimits);

        RelativeRectFast relCrop = getRelativeCropRect();
        // Writes the clamped rect back as the stored crop, so this getter also changes state and
        // fires CROP_RECT_TRANSLATE.
        relCrop.set(cropRectInOutputLimits, cropRect);
        setRelativeCropRect(relCrop);
        cropRect.recycle();
        return relCrop;
    }

    /**
     * Set the new rotation in degrees
     *
     * @param rotation the value is always in degrees!
     */
    public void setRotation(float rotation) {
        // Java's % keeps the sign, so a negative rotation stays negative here; e.g. -100 gives
        // orientationRotation -90 and offset -10.
        rotation %= 360;
        // Splits the angle into the nearest multiple of 90 and a remainder; e.g. 100 becomes
        // orientationRotation 90 and orientationOffset 10, and 130 becomes 90 and 40 because 130 /
        // 90 = 1.44 rounds to 1.
        orientationRotation = (int) (Math.round(rotation / 90.0) * 90);
        orientationOffset = rotation - orientationRotation;

        notifyPropertyChanged(Event.ROTATION);
    }

    /**
     * Flip the image vertical.
     */
    public void flipVertical() {
        // A vertical flip is a 180-degree turn plus a horizontal flip.
        setRotation(getRotation() + 180);
        setHorizontalFlipped(!isHorizontalFlipped());
    }

    /**
     * Flip the image horizontal.
     */
    public void flipHorizontal() {
        setHorizontalFlipped(!isHorizontalFlipped());
    }

    /**
     * Change the image orientation for 90° counter clockwise
     */
    public void changeOrientationCCW() {
        int o = getOrientationRotation();
        // When flipped, the turn direction is mirrored, so counter-clockwise walks 0, 90, 180,
        // 270.
        if (isHorizontalFlipped()) {
            switch (o) {
                case 0:
                    o = 90;
                    break;
                case 90:
                    o = 180;
                    break;
                case 180:
                    o = 270;
                    break;
                // Any other value, including a non-multiple of 90, resets to 0.
                default:
                    o = 0;
                    break;
            }
        } else {
            switch (o) {
                case 0:
                    o = 270;
                    break;
                case 180:
                    o = 90;
                    break;
                case 270:
                    o = 180;
                    break;
                default:
                    o = 0;
                    break;
            }
        }
        setOrientationRotation(o);
    }

    /**
     * Change the image orientation for 90° clockwise
     */
    public void changeOrientationCW() {
        int o = getOrientationRotation();
        // Mirrors the unflipped counter-clockwise table, so clockwise on a flipped image walks 0,
        // 270, 180, 90.
        if (isHorizontalFlipped()) {
            switch (o) {
                case 0:
                    o = 270;
                    break;
                case 180:
                    o = 90;
                    break;
                case 270:
                    o = 180;
                    break;
                default:
                    o = 0;
                    break;
            }
        } else {
            switch (o) {
                case 0:
                    o = 90;
                    break;
                case 90:
                    o = 180;
                    break;
                case 180:
                    o = 270;
                    break;
                default:
                    o = 0;
                    break;
            }
        }
        setOrientationRotation(o);
    }

    /**
     * Change the horizontal flip value. True = flipped
     *
     * @param horizontalFlipped the flipped state
     */
    public void setHorizontalFlipped(boolean horizontalFlipped) {
        this.horizontalFlipped = horizontalFlipped;
        notifyPropertyChanged(Event.HORIZONTAL_FLIP);
    }

    /**
     * Notify other display canvas about changes to the crop rect.
     */
    public void notifyCropChanged() {
        notifyPropertyChanged(Event.CROP_RECT);
    }

    /**
     * Reset crop and rotation
     */
    public void resetAll() {
        resetRotation();
        resetCrop();
    }

    /**
     * Reset rotation
     */
    public void resetRotation() {
        // setRotation clears the offset but sends only ROTATION; setOrientationRotation(0) then
        // sends the ORIENTATION event.
        setRotation(0);
        setHorizontalFlipped(false);
        setOrientationRotation(0);
    }

    /**
     * Reset crop
     */
    public void resetCrop() {
        aspect = null;
        aspectRation = -1;
        hasFixedAspect = false;
        // A new object is made so snapshots holding the old rect are not changed.
        currentRelativeCropRect = new RelativeRectFast(0.0, 0.0, 1.0, 1.0, 1.0);

        notifyPropertyChanged(Event.ASPECT);
        notifyPropertyChanged(Event.CROP_RECT);
    }

    @Override
    public void bringToFront() {

    }

    /**
     * The crop setting not belong to specific layer tool.
     */
    @Override
    public String getLayerToolId() {
        return null;
    }

    @Override
    public Integer layerCanvasMode() {
        return 48;
    }

    public double getAspectRation() {
        // -1 stands for "no stored ratio", in which case the loaded image's aspect is used.
        return aspectRation == -1d ? getStateModel(EditorLoadSettings.class).getImageAspect() : aspectRation;
    }

    public void setForceCrop(String forceLandscapeCrop, String forcePortraitCrop) {
        AssetConfig assetConfig = getSettingsModel(AssetConfig.class);
        this.forcePortraitCrop = assetConfig.getAssetById(CropAspectAsset.class, forcePortraitCrop);
        this.forceLandscapeCrop = assetConfig.getAssetById(CropAspectAsset.class, forceLandscapeCrop);

        // An unknown id leaves the field null and only logs; getAspectConfig may then return null.
        if (this.forceLandscapeCrop == null) {
            Log.e("PESDK", "Can't find aspect asset with id:" + forceLandscapeCrop);
        }
        if (this.forcePortraitCrop == null) {
            Log.e("PESDK", "Can't find aspect asset with id:" + forcePortraitCrop);
        }
    }
}
