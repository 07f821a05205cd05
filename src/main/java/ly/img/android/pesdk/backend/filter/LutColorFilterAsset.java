/*
 * Applies a color lookup table, stored as a square image split into hTiles by vTiles tiles, to
 * bitmaps through a RenderScript kernel. renderImage(Bitmap) copies the bitmap into an allocation
 * and hands it to renderImage(Allocation, ...). That method takes the one script shared by every
 * instance, binds this asset's LUT cube to it through getLutCube, then sets the tile counts,
 * texture size and intensity before launching. getLutCube reuses a cube only when preloadLut has
 * stored one in lutAllocation; unloadLut, also run from finalize, destroys it. The Parcel
 * constructor reads fields in the order writeToParcel writes them.
 */
package ly.img.android.pesdk.backend.filter;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.renderscript.Allocation;
import androidx.renderscript.RenderScript;

import ly.img.android.PESDK;
import ly.img.android.ScriptC_render_3d_lut;
import ly.img.android.pesdk.annotations.RENDERSCRIPT_VERSION_MASTER;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.config.AbstractAsset;
import ly.img.android.pesdk.utils.UnusedBitmapPool;

/**
 * Filter asset that applies a tiled 3D color lookup table with RenderScript.
 */
@RENDERSCRIPT_VERSION_MASTER
public class LutColorFilterAsset extends FilterAsset implements FilterAsset.FilterConfigIntensity {

    public static final Parcelable.Creator<LutColorFilterAsset> CREATOR = new Parcelable.Creator<LutColorFilterAsset>() {
        public LutColorFilterAsset createFromParcel(Parcel source) {
            return new LutColorFilterAsset(source);
        }

        public LutColorFilterAsset[] newArray(int size) {
            return new LutColorFilterAsset[size];
        }
    };

    public static final float DEFAULT_INTENSITY_VALUE = 1f;
    public static final float NEUTRAL_START_POINT = 0;
    /**
     * Shared by all instances and created on first use. Every asset rebinds its LUT and parameters
     * right before launching, so calls from different assets must not interleave between binding
     * and launch.
     */
    public static ScriptC_render_3d_lut lutScript = null;

    public final int vTiles;
    public final int hTiles;
    public final int textureSize;
    public final ImageSource lutImageSource;
    /**
     * Taken from the app-wide context in the field initializer, so instances restored from a
     * Parcel get it as well.
     */
    public RenderScript rs = PESDK.getAppRsContext();
    /**
     * Set only by preloadLut and cleared by unloadLut; while it is set, getLutCube returns it
     * instead of building a new cube.
     */
    public Allocation lutAllocation;

    /**
     * Create a new LutColorFilterAsset
     *
     * @param assetName        the name of the asset
     * @param lutImageSource   the image source of the ColorLut texture
     * @param vCount           amount of vertical splits on the ColorLut
     * @param hCout            amount of horizontal splits on the ColorLut
     * @param finalColorSize   the width and height of the ColorLut texture (pow of 2: 64, 128, 256 ...)
     */
    public LutColorFilterAsset(String assetName, ImageSource lutImageSource, int vCount, int hCout, int finalColorSize) {
        super(assetName);
        this.lutImageSource = lutImageSource;
        this.vTiles = vCount;
        this.hTiles = hCout;
        this.textureSize = finalColorSize;
        // A power of two has a single set bit, so x & (x - 1) is zero. For example 256 & 255 = 0
        // passes, while 100 & 99 = 96 throws; zero also gives zero and passes.
        if ((textureSize & (textureSize - 1)) != 0)
            throw new RuntimeException("TextureSize must be pow of 2!: 64, 128, 256, 512, 1024, 2048, 4096");

        // Only logs. For example, 8 by 8 tiles on a 512 texture gives 64 tiles, and each count is
        // at most 512 / 4 = 128, so no warning is written.
        if (hCout * vCount > 256 || vCount > finalColorSize / 4 || hCout > finalColorSize / 4)
            Log.i("Lut", "Warning: ColorLut configuration seems to be wrong");
    }

    public LutColorFilterAsset(Parcel in) {
        super(in);
        vTiles = in.readInt();
        hTiles = in.readInt();
        textureSize = in.readInt();
        lutImageSource = in.readParcelable(ImageSource.class.getClassLoader());
    }

    /**
     * Binds this asset's cube on every call, because the shared script object may still hold
     * another asset's LUT.
     */
    private ScriptC_render_3d_lut getLutRenderScript() {
        ScriptC_render_3d_lut s = lutScript;
        if (s == null) {
            lutScript = s = new ScriptC_render_3d_lut(rs);
        }
        s.set_rsAllocationLut(
                getLutCube(rs));
        return s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LutColorFilterAsset lutFilterAsset = (LutColorFilterAsset) o;

        // Compares the same four fields that hashCode combines, so equal assets hash alike;
        // superclass fields are not compared.
        if (vTiles != lutFilterAsset.vTiles) return false;
        if (hTiles != lutFilterAsset.hTiles) return false;
        if (textureSize != lutFilterAsset.textureSize) return false;
        return lutImageSource.equals(lutFilterAsset.lutImageSource);

    }

    @Override
    public void finalize() throws Throwable {
        // Releases any cached cube when the object is finalized.
        unloadLut();
        super.finalize();
    }

    public final Bitmap getColorLut() {
        Bitmap lutBitmap = getLutBitmap();
        // A null bitmap is passed through for getLutCube to handle; a size mismatch is only logged
        // and the bitmap is still returned.
        if (lutBitmap != null && (textureSize != lutBitmap.getWidth() || textureSize != lutBitmap.getHeight())) {
            Log.e("Lut", "Error: ColorLut bitmap image size do not match \"textureSize\" configuration. The result will be wrong or in bad quality!");
        }
        return lutBitmap;
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return FilterAsset.class;
    }

    @Override
    public float getDefaultIntensityValue() {
        return DEFAULT_INTENSITY_VALUE;
    }

    @Override
    public float getNeutralStartPoint() {
        return NEUTRAL_START_POINT;
    }

    public int getHorizontalTileCount() {
        return hTiles;
    }

    public Bitmap getLutBitmap() {
        return lutImageSource.getBitmap();
    }

    /**
     * Builds the cube from the LUT bitmap when no cached one exists, without storing it, so each
     * call before a preload creates a fresh allocation.
     */
    public Allocation getLutCube(RenderScript rs) {
        Allocation lutAllocation = this.lutAllocation;
        if (lutAllocation == null) {
            Bitmap colorLut = getColorLut();
            if (colorLut == null) {
                Log.e("LutColorFilterAsset", "Error: ColorLut image is missing or broken, filter create black image!");
                // The fallback is a blank ARGB_8888 texture of the configured size; it is returned
                // directly and never cached, so a missing image is tried again on the next call.
                colorLut = Bitmap.createBitmap(textureSize, textureSize, Bitmap.Config.ARGB_8888);
                return Allocation.createFromBitmap(rs, colorLut);
            }
            lutAllocation = Allocation.createFromBitmap(rs, colorLut);
            lutAllocation.copyFrom(colorLut);
            // The bitmap goes back to the pool once its pixels are in the allocation, so it must
            // not be used after this line.
            UnusedBitmapPool.get().recycle(colorLut);
        }
        return lutAllocation;
    }

    /**
     * The width and height of the ColorLut texture.
     *
     * @return the texture size
     */
    public int getTextureSize() {
        return textureSize;
    }

    public int getVerticalTileCount() {
        return vTiles;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-based combination. With 8, 8 and 512 the value runs 8, then 31*8+8 =
        // 256, then 31*256+512 = 8448, then 31*8448 plus the image source's hash.
        int result = vTiles;
        result = 31 * result + hTiles;
        result = 31 * result + textureSize;
        result = 31 * result + lutImageSource.hashCode();
        return result;
    }

    @Override
    public void preloadLut() {
        // Stores the cube so later renders reuse it instead of rebuilding it from the bitmap.
        if (lutAllocation == null) {
            lutAllocation = getLutCube(rs);
        }
    }

    @Override
    public Bitmap renderImage(Bitmap bitmapPreview, float intensityValue, boolean withEffect) {
        if (bitmapPreview == null)
            return null;

        // The same allocation serves as kernel input and output, and the result is copied back
        // into bitmapPreview, so the caller's bitmap is changed in place and returned.
        Allocation bitmapAllocation = Allocation.createFromBitmap(rs, bitmapPreview);
        renderImage(bitmapAllocation, bitmapAllocation, intensityValue, withEffect);
        bitmapAllocation.syncAll(Allocation.USAGE_SCRIPT);
        bitmapAllocation.copyTo(bitmapPreview);
        // Created per call, so it is destroyed right after the copy back; the LUT allocation is
        // not touched.
        bitmapAllocation.destroy();
        return bitmapPreview;
    }

    @Override
    public Bitmap renderImage(Bitmap bitmapPreview, boolean withEffect) {
        return super.renderImage(bitmapPreview, withEffect);
    }

    public void renderImage(Allocation bitmapAllocation, Allocation buffer, float intensityValue, boolean withEffect) {
        // The order matters: the LUT binding in getLutRenderScript and all setters fill the shared
        // script's globals, which forEach_root reads when it runs over buffer.
        ScriptC_render_3d_lut s = getLutRenderScript();
        s.set_rsAllocationIn(bitmapAllocation);

        s.set_hTiles(hTiles);
        s.set_vTiles(vTiles);
        s.set_texSize(textureSize);
        s.set_intensity(intensityValue);
        s.forEach_root(buffer);
    }

    @Override
    public void unloadLut() {
        // The field is cleared after destroying, so a later preload or render creates a new
        // allocation; an exception from destroying is swallowed here.
        if (lutAllocation != null) {
            try {
                lutAllocation.destroy();
            } catch (Exception ignored) {/*ignore destroyed allocation*/}
            lutAllocation = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: superclass data first, then the three
        // ints, then the image source.
        super.writeToParcel(dest, flags);
        dest.writeInt(vTiles);
        dest.writeInt(hTiles);
        dest.writeInt(textureSize);
        dest.writeParcelable(lutImageSource, flags);
    }
}
