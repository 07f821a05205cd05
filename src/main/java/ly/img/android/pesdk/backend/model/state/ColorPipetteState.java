/*
 * Holds the color picker's state. A sampled pixel block is copied into a reusable bitmap and
 * swapped in as the preview under locks, and the block's middle pixel becomes the preview color.
 * setColor blends each new color into a running smooth color. A timeout then snaps the smooth
 * color to the exact color once updates stop in edit mode. Readers must pair lockPreview with
 * unlockPreview.
 */
package ly.img.android.pesdk.backend.model.state;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Parcel;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.layer.ColorPipetteUILayer;
import ly.img.android.pesdk.backend.layer.base.LayerI;
import ly.img.android.pesdk.utils.TimeOut;

/**
 * Settings state for color picking.
 */
public class ColorPipetteState extends LayerListSettings.UILayerState<ColorPipetteState.Event> implements TimeOut.Callback<Enum>
{
    /**
     * Sets the blend weight 1/10 in setColor and the settle delay of 10 * 1000 / 60 = 166 ms in
     * integer math.
     */
    public static int SMOOTH_COLOR_COUNT = 10;

    /**
     * setPreview(int[], ...) takes bufferLock and then previewLock inside it, so bufferBitmap is
     * only written while both are held.
     */
    public Lock bufferLock = new ReentrantLock();
    public Lock previewLock = new ReentrantLock();

    public Bitmap preview = null;
    public Bitmap bufferBitmap = null;
    public int previewColor = 0;

    /**
     * Starts true, so the first getAndRemoveColorDirtyFlag call returns true.
     */
    public AtomicBoolean isPipetteColorDirty = new AtomicBoolean(true);
    /**
     * -1 marks no position yet; setPosition clamps to at least 0, so it never restores a negative
     * value.
     */
    public float positionX = -1;
    public float positionY = -1;
    public int color = 0;
    public int smoothColor = 0;
    public TimeOut<Enum> smoothTimer = new TimeOut<Enum>(null)
            .addCallback(this)
    ;

    public ColorPipetteState()
    {
        super(Event.class);
    }

    @Override
    public LayerI createLayer()
    {
        return new ColorPipetteUILayer(getSettingsHandler());
    }

    @Override
    public String getLayerToolId()
    {
        return null;
    }

    // Returns true if the color was marked dirty and clears the mark
    public boolean getAndRemoveColorDirtyFlag()
    {
        return isPipetteColorDirty.compareAndSet(true, false);
    }

    public float getPositionX()
    {
        return positionX;
    }

    public float getPositionY()
    {
        return positionY;
    }

    public boolean hasInitialPosition()
    {
        // Needs both coordinates above zero, so a position clamped to 0 on either axis also counts
        // as not set.
        return positionX > 0 && positionY > 0;
    }

    public int getColor()
    {
        return color;
    }

    public int getSmoothColor()
    {
        return smoothColor;
    }

    @Override
    public Integer layerCanvasMode()
    {
        return 2;
    }

    @Override
    public void onTimeOut(Enum timeOutKey)
    {
        if (isInEditMode())
        {
            smoothColor = color;
            notifyPropertyChanged(Event.SMOOTH_COLOR);
        }
    }

    public void setColor(int argb)
    {
        // Forces alpha to 255, so the comparisons below and the stored color are always opaque.
        argb = argb | 0xff000000;

        int needSmooth = argb;
        int oldSmooth = smoothColor;

        int a2 = Color.alpha(oldSmooth);
        int a1 = Color.alpha(needSmooth);

        int r2 = Color.red(oldSmooth);
        int r1 = Color.red(needSmooth);

        int g2 = Color.green(oldSmooth);
        int g1 = Color.green(needSmooth);

        int b2 = Color.blue(oldSmooth);
        int b1 = Color.blue(needSmooth);

        float f = 1.0f / SMOOTH_COLOR_COUNT;
        float g = 1.0f - f;

        // Each channel moves a tenth toward the new value. For example, old red 0 and new red 200
        // give round(0.1 * 200 + 0.9 * 0) = 20.
        int a = Math.round(g * a2 + f * a1 + 0.001f);
        int r = Math.round(f * r1 + g * r2);
        int gr = Math.round(f * g1 + g * g2);
        int b = Math.round(f * b1 + g * b2);

        smoothColor = Color.argb(a, r, gr, b);

        // COLOR fires only on a real change, but SMOOTH_COLOR fires on every call until the blend
        // reaches the target.
        if (color != needSmooth)
        {
            color = needSmooth;
            notifyPropertyChanged(Event.COLOR);
        }

        if (needSmooth != smoothColor)
        {
            notifyPropertyChanged(Event.SMOOTH_COLOR);
        }

        // Restarted on every call, so onTimeOut runs only after 166 ms with no new color.
        smoothTimer.setTimeOut(SMOOTH_COLOR_COUNT * 1000 / 60);
    }

    public void updateSmoothColor()
    {
        smoothColor = color;
        notifyPropertyChanged(Event.SMOOTH_COLOR);
    }

    public void setColorDirtyFlag()
    {
        isPipetteColorDirty.set(true);
    }

    public void takeColorFromPreview()
    {
        setColor(previewColor);
    }

    public void setPosition(float x, float y)
    {
        positionX = Math.max(x, 0);
        positionY = Math.max(y, 0);

        notifyPropertyChanged(Event.POSITION);
    }

    public void setPreview(int[] pixel, int pixelWidth, int pixelHeight)
    {
        bufferLock.lock();
        Bitmap oldBuffer = bufferBitmap;
        Bitmap buffer;

        // A new bitmap is allocated only when none exists or the sample size changed; otherwise
        // the spare bitmap is overwritten.
        if (oldBuffer == null
                || oldBuffer.getWidth() != pixelWidth || oldBuffer.getHeight() != pixelHeight)
        {
            buffer = Bitmap.createBitmap(pixelWidth, pixelHeight, Bitmap.Config.ARGB_8888);
        } else
        {
            buffer = oldBuffer;
        }

        // Picks the middle entry. A 3x3 block has 9 pixels, and (9 - 1) / 2 = 4 is its centre.
        previewColor = pixel[(pixel.length - 1) / 2];
        buffer.setPixels(pixel, 0, pixelWidth, 0, 0, pixelWidth, pixelHeight);

        previewLock.lock();
        // Swaps the two bitmaps, so the old preview becomes the next spare. Pixels are written
        // into the spare before previewLock is taken, so holders of the current preview are not
        // disturbed.
        bufferBitmap = preview;
        preview = buffer;
        previewLock.unlock();

        bufferLock.unlock();
    }

    public void setPreview(Bitmap buffer)
    {
        previewLock.lock();
        bufferBitmap = preview;
        preview = buffer;
        previewLock.unlock();
    }

    /**
     * Returns with previewLock still held; the caller must call unlockPreview, or every later
     * preview swap blocks.
     */
    public Bitmap lockPreview()
    {
        previewLock.lock();
        return preview;
    }

    public void unlockPreview()
    {
        previewLock.unlock();
    }

    @Override
    public boolean hasNonDefaults()
    {
        return false;
    }

    @Override
    public boolean isSingleton()
    {
        return true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
    }

    public ColorPipetteState(Parcel in)
    {
        super(in);
    }

    @StateEvents
    public enum Event
    {
        STATE_REVERTED,
        POSITION,
        COLOR,
        SMOOTH_COLOR,
    }

    public static final Creator<ColorPipetteState> CREATOR = new Creator<ColorPipetteState>()
    {
        @Override
        public ColorPipetteState createFromParcel(Parcel in)
        {
            return new ColorPipetteState(in);
        }

        @Override
        public ColorPipetteState[] newArray(int size)
        {
            return new ColorPipetteState[size];
        }
    };
}
