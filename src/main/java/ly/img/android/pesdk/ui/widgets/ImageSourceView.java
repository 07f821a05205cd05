/*
 * Shows an image source in this ImageView by decoding it on a worker thread at the view's current
 * size and posting the result back to the main thread. Every new source, drawable-state change and
 * plain resource or bitmap call bumps sourceSetId under the lock. The worker takes a snapshot of
 * that id, decodes the bitmap, and hands it over only if the id still matches. handleMessage then
 * applies it only when the message id equals the latest id and the view is attached, so stale
 * decodes are dropped. Loading waits until the view is attached and sized, except that a CENTER
 * scale type needs no size.
 */
package ly.img.android.pesdk.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.ImageSize;
import ly.img.android.pesdk.utils.BitmapFactoryUtils;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * This ImageView asynchronously sets new ImageSource objects.
 */
public class ImageSourceView extends ImageView implements Handler.Callback {

  public volatile boolean isAttached = false;
  public volatile Bitmap currentBitmap;
  public volatile ImageSource imageSource = null;
  public volatile int[] drawableState = null;
  /**
   * Size of the last requested load; starting at ZERO makes the first sized attach count as a new
   * size.
   */
  public volatile ImageSize currentSize = ImageSize.ZERO;
  /**
   * sourceSetId counts requests and currentSetId holds the id last shown; when the two differ, a
   * load is due.
   */
  public volatile int sourceSetId = 0;
  public volatile int currentSetId = 0;
  public volatile long loadStartTime;
  /**
   * Set by the worker from the source; while true, every loadImageSourceAsync call reloads even
   * with the same id and size.
   */
  public boolean isStateful = false;
  public boolean hasInitialState = true;

  /**
   * Sync purpose object
   */
  public Lock lock = new ReentrantLock();

  public int width = 0;
  public int height = 0;

  public final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), this);

  public ImageSourceView(Context context) {
    this(context, null, 0);
  }

  public ImageSourceView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // Read src and srcCompat attributes.
    if (attrs != null) {
      for (int i = 0; i < attrs.getAttributeCount(); i++) {
        String attributeName = attrs.getAttributeName(i);
        if (attributeName.equals("src") || attributeName.equals("srcCompat")) {
          String attributeValue = attrs.getAttributeValue(i);
          // Only references such as "@drawable/x" are handled. The first lookup uses the name
          // without "@", and if that returns 0 it retries with the full value.
          if (attributeValue.startsWith("@")) {
            int resId = PESDK.getAppResource().getIdentifier(attributeValue.substring(1), null,
                PESDK.getAppContext().getPackageName());
            if (resId == 0) {
              resId = PESDK.getAppResource().getIdentifier(attributeValue, null,
                  PESDK.getAppContext().getPackageName());
            }
            setImageSource(ImageSource.create(resId));
          }
        }
      }
    }
  }

  @Override
  public void setImageResource(int resId) {
    lock.lock();
    // Bumping the id makes any in-flight decode or queued message stale, so neither can overwrite
    // this resource.
    sourceSetId++;
    imageSource = null;
    currentBitmap = null;
    super.setImageResource(resId);
    setAlpha(1f);
    lock.unlock();
  }

  @Override
  public void setImageBitmap(Bitmap bitmap) {
    lock.lock();
    sourceSetId++;
    imageSource = null;
    currentBitmap = bitmap;
    super.setImageBitmap(bitmap);
    setAlpha(1f);
    lock.unlock();
  }

  /**
   * This sets a image source to show
   *
   * @param imageSource the image source to set
   */
  public void setImageSource(ImageSource imageSource) {
    this.hasInitialState = false;
    if (imageSource != null) {
      // Static resource images skip the async path and are shown at once.
      if (imageSource.hasResourceId() && imageSource.isStaticImage()) {
        // Static resources are set directly
        setImageResource(imageSource.getResourceId());
      } else {
        lock.lock();

        // Setting the same source again is ignored so the visible image does not blank. Otherwise
        // an empty placeholder stays transparent until handleMessage sets alpha back to 1.
        if (!imageSource.equals(this.imageSource)) {
          super.setImageBitmap(BitmapFactoryUtils.NOTHING_BITMAP);
          setAlpha(0f);

          sourceSetId++;
          this.imageSource = imageSource;
          loadImageSourceAsync();
        }

        lock.unlock();
      }
    }
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    // Stored before loading so the worker decodes with the new state; the id bump forces a reload.
    this.drawableState = getDrawableState();
    lock.lock();
    sourceSetId++;
    loadImageSourceAsync();
    lock.unlock();
  }


  @Override
  @SuppressLint("WrongThread")
  public ScaleType getScaleType() {
    return super.getScaleType();
  }

  @Override
  public boolean handleMessage(Message msg) {
    int setId;
    Bitmap bitmap;
    lock.lock();
    setId = sourceSetId;
    bitmap = currentBitmap;
    lock.unlock();
    // if source hasn't changed
    if (msg.what == setId && bitmap != null && isAttached) {
      super.setImageBitmap(bitmap);
      currentSetId = setId;
      hasInitialState = true;
      setAlpha(1f);
    }
    return false;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    isAttached = true;

    // These may still be 0 before layout, in which case loading waits for onSizeChanged to supply
    // the real size.
    width = getWidth();
    height = getHeight();

    lock.lock();
    loadImageSourceAsync();
    lock.unlock();
  }

  @Override
  public void onDetachedFromWindow() {
    // While detached, the worker skips decoding and handleMessage ignores results.
    isAttached = false;
    super.onDetachedFromWindow();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    this.width = w;
    this.height = h;
    super.onSizeChanged(w, h, oldw, oldh);
    loadImageSourceAsync();
  }

  private void loadImageSourceAsync() {
    boolean scaleTypeIsCentered = getScaleType() == ScaleType.CENTER;
    boolean isSourceNew = sourceSetId != currentSetId;
    // With CENTER this is always true; otherwise both sides must be positive, so a 0x200 view with
    // FIT_CENTER returns early.
    boolean hasWidthAndHeight = !(!scaleTypeIsCentered && (width <= 0 || height <= 0));
    boolean differentSize = !(currentSize.width == width && currentSize.height == height);
    boolean needLoading = isSourceNew || differentSize || isStateful;
    if (!isAttached || !hasWidthAndHeight || !needLoading) {
      return;
    }
    // Recorded before decoding so that repeated calls at the same size with no new id do not queue
    // again.
    currentSize = new ImageSize(width, height);
    loadStartTime = SystemClock.elapsedRealtime();
    ThreadUtils.getWorker().addTask(workerThreadRunnable);
  }

  /**
   * The identity hash makes the task name distinct for each view instance.
   */
  public ThreadUtils.SequencedThreadRunnable workerThreadRunnable = new ThreadUtils.SequencedThreadRunnable("ImageSourceView-SourceLoader" + System.identityHashCode(this)) {
    @Override
    public void run() {
      boolean scaleTypeIsCentered = ImageSourceView.this.getScaleType() == ScaleType.CENTER;
      int width = ImageSourceView.this.width;
      int height = ImageSourceView.this.height;
      ImageSource imageSource;
      int tempSetId;

      lock.lock();
      tempSetId = sourceSetId;
      imageSource = ImageSourceView.this.imageSource;
      lock.unlock();

      if (imageSource == null) {
        return;
      }

      // CENTER draws the image unscaled, so it is decoded at the source's own size rather than the
      // view's.
      if (scaleTypeIsCentered) {
        ImageSize size = imageSource.getSize();
        width = size.width;
        height = size.height;
      }

      if (width <= 0 || height <= 0) {
        return;
      }


      Bitmap bitmap = null;

      // When detached, bitmap stays null and handleMessage will not apply it.
      if (isAttached) {
        bitmap = imageSource.getBitmap(width, height, true, drawableState);
      }

      isStateful = imageSource.isStateful();
      boolean isImageRequest;
      lock.lock();
      // Checked under the lock so that a request arriving between decode and handover cannot be
      // overwritten by this older bitmap.
      isImageRequest = tempSetId == sourceSetId;
      if (isImageRequest) {
        currentBitmap = bitmap;
        updateImage(tempSetId);
      }
      lock.unlock();
    }
  };

  private void updateImage(int tempSetId) {
    mainThreadHandler.sendEmptyMessage(tempSetId);
  }
}
