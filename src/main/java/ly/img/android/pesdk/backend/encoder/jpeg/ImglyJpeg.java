package ly.img.android.pesdk.backend.encoder.jpeg;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.Type;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.encoder.ScriptC_jpeg;

/**
 * Encoder class for JPEG image compression
 */
public class ImglyJpeg {
  /**
   * All encoder instances share the same app-wide RenderScript context.
   */
  public final static RenderScript rs = PESDK.getAppRsContext();
  public boolean isInitialized = false;

  /**
   * Each encoder gets its own script instance. writeFileEnd destroys it, so the encoder cannot be
   * reused after that.
   */
  public ScriptC_jpeg jpegRs = new ScriptC_jpeg(rs);
  public Allocation allocationYUV;
  public Allocation allocationQ;
  public Allocation allocationResult;
  public Allocation allocationInfoStore;

  public int imageWidth, imageHeight;
  public int compHeight, compWidth;
  public int chunkWidth, chunkHeight;
  public BufferedOutputStream outStream;
  public int quality;

  /**
   * Returns an estimated factor, how much additional memory the jpeg encoder might need.
   *
   * @return A factor that is multiplied with the other memory usages
   */
  public static BigDecimal allocationFactor() {
    // A fixed estimate of 4.0, used as a multiplier by callers that budget memory.
    return new BigDecimal("4.0");
  }

  /**
   * Calculates the total memory that is allocated for JPEG Encoding.
   *
   * @return The byte size of all allocations that was created for jpeg
   */
  private long getAllocationSize() {
    long result = 0;
    Allocation allocations[] = new Allocation[]{
        allocationYUV,
        allocationQ,
        allocationResult,
        allocationInfoStore
    };

    for (Allocation allocation : allocations) {
      if (allocation != null) {
        result += allocation.getBytesSize();
      }
    }
    return result;
  }

  /**
   * Creates a JPEG encoder that compresses the whole image in one chunk.
   *
   * @param imageWidth  The Width of the image
   * @param imageHeight The Height of the image
   * @param quality     The desired quality
   * @param out         The output stream where to write the jpg to
   */
  @SuppressLint("Range")
  public ImglyJpeg(int imageWidth, int imageHeight, int quality, OutputStream out) {
    this(imageWidth, imageHeight, -1, quality, out);
  }

  /**
   * @see #ImglyJpeg(int, int, int, OutputStream)
   */
  public ImglyJpeg(int imageWidth, int imageHeight, int chunkHeight, int quality, OutputStream out) {
    // -----------------------------------------------------------------------

    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.quality = quality;
    this.chunkWidth = imageWidth;
    // When chunkHeight is zero or negative, the whole image height is used as a single chunk.
    this.chunkHeight = chunkHeight > 0 ? chunkHeight : imageHeight;

    if (out instanceof BufferedOutputStream) {
      outStream = (BufferedOutputStream) out;
    } else {
      // A plain stream is wrapped in a BufferedOutputStream so that the many small chunk writes
      // are batched.
      outStream = new BufferedOutputStream(out);
    }
  }

  private void init() throws IOException {
    if (!isInitialized) {
      // The flag is set first, so a failure later in this block will not cause setup to be retried
      // on the next call.
      isInitialized = true;
      // Get real jpeg size
      compWidth = (chunkWidth % 8 != 0) ? (chunkWidth + 7) / 8 * 8 : chunkWidth;
      compHeight = (chunkHeight % 8 != 0) ? (chunkHeight + 7) / 8 * 8 : chunkHeight;

      // -----------------------------------------------------------------------
      // Create arrays where to store intermediate values.
      Type allocElement = new Type.Builder(rs, Element.I16_3(rs)).setX(compWidth).setY(compHeight).setMipmaps(false).create();
      // This holds the same number of cells as the YUV buffer, stored as one row per block row.
      // For example, 1008x16 becomes 8064x2.
      Type qAllocElement = new Type.Builder(rs, Element.I16_3(rs)).setX(compWidth * 8).setY(compHeight / 8).setMipmaps(false).create();
      // The output buffer holds 2 bytes per padded pixel, which bounds the size of a chunk's
      // encoded data plus its headers.
      Type allocResultBuffer = new Type.Builder(rs, Element.I8(rs)).setX(compWidth * compHeight * 2).setMipmaps(false).create();

      allocationQ = Allocation.createTyped(rs, qAllocElement);
      allocationYUV = Allocation.createTyped(rs, allocElement);
      allocationResult = Allocation.createTyped(rs, allocResultBuffer);
      allocationInfoStore = Allocation.createSized(rs, Element.I32(rs), 1);
      // -----------------------------------------------------------------------
      // Set Allocation to renderscript variables
      jpegRs.set_rsAllocationWriteBuffer(allocationResult);
      jpegRs.set_rsAllocationInfoStore(allocationInfoStore);
      jpegRs.set_rsAllocationYUV(allocationYUV);
      jpegRs.set_rsAllocationQ(allocationQ);

      // -----------------------------------------------------------------------
      // initialize jpeg file.
      jpegRs.invoke_setup(quality, imageWidth, imageHeight);
      // The headers receive the real image size, not the padded one, while the buffers above are
      // sized per chunk.
      jpegRs.invoke_writeHeaders(imageWidth, imageHeight);
      allocationResult.syncAll(Allocation.USAGE_SCRIPT);
    }
  }

  /**
   * Flush the buffered jpeg data to the output stream
   */
  private void writeBuffer() throws IOException {
    // The script moves any pending bits into the write buffer and stores the byte count in the
    // info store. Both are synced before they are read back.
    jpegRs.invoke_flushBuffer();
    allocationResult.syncAll(Allocation.USAGE_SCRIPT);
    allocationInfoStore.syncAll(Allocation.USAGE_SCRIPT);
    int[] encodesize = new int[1];
    allocationInfoStore.copyTo(encodesize);
    byte[] inBytes = new byte[encodesize[0]];
    // Only the first encodesize bytes are valid, and the rest of the buffer is stale.
    allocationResult.copy1DRangeTo(0, encodesize[0], inBytes);
    outStream.write(inBytes);
  }

  /**
   * Compresses a chunk of the bitmap
   *
   * @see #ImglyJpeg(int, int, int, int, OutputStream)
   */
  public void compressBitmapChunk(Bitmap inBitmap) throws IOException {
    // The bitmap is expected to be RGBA8888, because forEach_read rejects any other element type.
    // Each chunk has to match the chunk size that was configured.
    Allocation bitMapChunk = Allocation.createFromBitmap(rs, inBitmap);


    // The headers are written on the first chunk only, and they reach the stream together with
    // that chunk's data.
    init();
    jpegRs.forEach_read(bitMapChunk);
    allocationYUV.syncAll(Allocation.USAGE_SCRIPT);

    // Destroy Raw Input allocation as it is not needed any more.
    // This frees the memory early
    bitMapChunk.destroy();

    // -----------------------------------------------------------------------
    // DCT conversion

    jpegRs.forEach_forwardDCT(allocationYUV);
    // -----------------------------------------------------------------------

    allocationQ.syncAll(Allocation.USAGE_SCRIPT);

    // -----------------------------------------------------------------------
    // Run huffman encoding and write output to allocationResult
    jpegRs.invoke_huffmanEncode(compWidth * 8, compHeight / 8);

    allocationResult.syncAll(Allocation.USAGE_SCRIPT);

    writeBuffer();
  }

  /**
   * Compresses a GL Bitmap to jpeg
   *
   * @param outAllocation the GL Bitmap allocation
   * @param alpha         is true if alpha is used
   */
  public void compressGlBitmapAllocation(Allocation outAllocation, boolean alpha) throws IOException {

    init();

    // With alpha set, the readAlpha kernel is used; otherwise the allocation is treated as GL BGR
    // pixels. Both kernels require U8_4 input.
    if (alpha) {
      jpegRs.forEach_readAlpha(outAllocation);
    } else {
      jpegRs.forEach_readGlFormatBGR(outAllocation);
    }

    allocationYUV.syncAll(Allocation.USAGE_SCRIPT);

    // -----------------------------------------------------------------------
    // DCT conversion

    jpegRs.forEach_forwardDCT(allocationYUV);
    // -----------------------------------------------------------------------

    allocationQ.syncAll(Allocation.USAGE_SCRIPT);

    // -----------------------------------------------------------------------
    // Run huffman encoding and write output to allocationResult
    jpegRs.invoke_huffmanEncode(compWidth * 8, compHeight / 8);

    allocationResult.syncAll(Allocation.USAGE_SCRIPT);

    writeBuffer();
  }

  /**
   * Writes the Jpeg "end of file" and flushes the output stream
   */
  public void writeFileEnd() throws IOException {
    // Write end of image
    jpegRs.invoke_writeEOI();
    // The end-of-image marker is flushed through the same buffer path as the chunk data.
    allocationResult.syncAll(Allocation.USAGE_SCRIPT);
    writeBuffer();

    // Clean up as good as we can.
    outStream.flush();
    // Every allocation is freed here, so this call must come last and only after init has run.
    // Otherwise the allocations are null and these calls throw.
    allocationYUV.destroy();
    allocationQ.destroy();
    allocationResult.destroy();
    allocationInfoStore.destroy();

    jpegRs.destroy();
    // The flag is reset, but jpegRs has already been destroyed, so calling init again would bind
    // the new allocations to a dead script.
    isInitialized = false;
  }
}
