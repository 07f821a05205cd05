/*
 * Writes the final edited image to the output path given by the save settings, as a step in an
 * operation chain, pulling its pixels from the operation below through requestSourceAnswer.
 * Depending on the settings and the size, it writes a PNG in one call, a small JPEG in one call, a
 * JPEG built strip by strip through ImglyJpeg, or a JPEG from a single bitmap. Only the strip-wise
 * and single-bitmap JPEG paths copy EXIF data into the file. Progress is reported through
 * setLevelProgress at level 0. doUpload stands apart and posts a file as a multipart form.
 */
package ly.img.android.pesdk.backend.operator.export;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.annotation.Keep;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

import ly.img.android.PESDK;
import ly.img.android.pesdk.backend.encoder.jpeg.ImglyJpeg;
import ly.img.android.pesdk.backend.exif.Exify;
import ly.img.android.pesdk.backend.exif.modes.ExifMode;
import ly.img.android.pesdk.backend.model.chunk.RectRecycler;
import ly.img.android.pesdk.backend.model.chunk.RequestI;
import ly.img.android.pesdk.backend.model.chunk.RequestResultI;
import ly.img.android.pesdk.backend.model.chunk.ResultRegionI;
import ly.img.android.pesdk.backend.model.chunk.SourceRequestAnswerI;
import ly.img.android.pesdk.backend.model.state.EditorLoadSettings;
import ly.img.android.pesdk.backend.model.state.EditorSaveSettings;
import ly.img.android.pesdk.ui.utils.MemoryUtility;

@Keep
public class ImageSaveOperation extends Operation<EditorSaveSettings> {

    /**
     * Multipart bodies separate header lines and parts with CRLF, so every line in doUpload ends
     * with this, including the blank line that ends each part's headers.
     */
    public static final String LINE_FEED = "\r\n";
    /**
     * Counter shared by all instances; each doUpload call sends its current value in the name
     * field and then increments it, so the first upload sends image_0.
     */
    public static int id = 0;

    @Keep
    public ImageSaveOperation() {
        super(EditorSaveSettings.class);
    }

    /**
     * Sends imageFile as a multipart/form-data POST to url and returns the HTTP status code. The
     * body has a text field result[name] holding image_ plus the counter, then a file field
     * result[image] named image.jpg, then the closing boundary with two trailing dashes. Text goes
     * through the PrintWriter while file bytes go straight to the raw stream, so the writer is
     * flushed before each raw write to keep the headers ahead of the bytes they describe.
     */
    public int doUpload(File imageFile, String url) throws IOException {
        String boundary = "===" + "askdkasdwmaxksdjkndijwqndqndqwj" + "===";

        HttpURLConnection httpConn;
        String charset = "UTF-8";
        OutputStream outputStream; // raw data
        PrintWriter writer; // a more formated writer for text
        String fileName = "image.jpg";
        String fieldName = "name";
        String fileField = "image";

        URL uploadURL = new URL(url);
        httpConn = (HttpURLConnection) uploadURL.openConnection();
        httpConn.setRequestMethod("POST");
        httpConn.setDoInput(true);
        httpConn.setDoOutput(true);
        httpConn.setUseCaches(false); // no cache please
        httpConn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

        outputStream = httpConn.getOutputStream();
        writer = new PrintWriter(new OutputStreamWriter(outputStream, charset));

        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"result[" + fieldName + "]\"")
                .append(LINE_FEED);
        writer.append("Content-Type: text/plain; charset=" + charset).append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.append("image_" + (id++)).append(LINE_FEED);
        writer.flush();

        writer.append("--" + boundary).append(LINE_FEED);
        writer.append("Content-Disposition: form-data; name=\"result[" + fileField + "]\"; filename=\"" + fileName + "\"").append(LINE_FEED);
        writer.append("Content-Type: image/jpeg").append(LINE_FEED);
        writer.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        writer.append(LINE_FEED);
        writer.flush();

        FileInputStream inputStream = new FileInputStream(imageFile);
        byte[] buffer = new byte[4096];
        int bytesRead = -1;
        // Copies the file in blocks of up to 4096 bytes; read returns -1 at end of file, and only
        // bytesRead bytes of each block are written, so a short last block adds no stale data.
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        outputStream.flush();
        // The CRLF after the file bytes ends that part before the closing boundary.
        writer.append(LINE_FEED);
        writer.flush();

        writer.append("--" + boundary + "--").append(LINE_FEED);
        writer.close();
        outputStream.close();

        // getResponseCode completes the request and blocks until the server's status is read; the
        // connection is disconnected only after that.
        int status = httpConn.getResponseCode(); // Dont forget to read the response
        httpConn.disconnect();
        return status;
    }

    @Override
    public String getIdentifier() {
        return ImageSaveOperation.class.getName();
    }

    /**
     * The save step changes no geometry, so it reports the previous operation's rect at the same
     * scale.
     */
    @Override
    public Rect getResultRect(Operator callingOperator, float previewScale) {
        return getPreviousResultRect(callingOperator, previewScale);
    }

    @Override
    public boolean isReady(EditorSaveSettings stateModel) {
        return true;
    }

    /**
     * Renders the full export rect at scale 1 and writes it to the settings' output file. The PNG
     * and small-image paths return null, as does any IOException; only the strip-wise or
     * single-bitmap JPEG path returns the region's result, after EXIF is written. Synchronized so
     * that only one thread at a time runs an export through this instance.
     */
    @Override
    public synchronized RequestResultI doOperation(final Operator operator,
                                                   EditorSaveSettings stateModel,
                                                   final ResultRegionI resultRegion) {

        RequestResultI resultFuture = resultRegion.getRequestResult();


        final RequestI sourceRequest = resultRegion.generateSourceRequest();


        File file = new File(stateModel.generateOutputFilePath());

        // Scale 1 requests pixels at full resolution, and the export rect is taken at the same
        // scale so the requested rects match the source.
        final float previewScale = 1f;
        sourceRequest.setSourceSampling(previewScale);
        final Rect exportRect = getPreviousResultRect(operator, previewScale);

        // Export format 2 is written as PNG in one piece
        if (stateModel.determinedExportFormat() == 2) {
            OutputStream fos = null;
            try {
                fos = new BufferedOutputStream(new FileOutputStream(file));
                setLevelProgress(operator, 0, 2, 0);
                sourceRequest.setRect(exportRect);
                requestSourceAnswer(operator, sourceRequest).getAsBitmap()
                        .compress(Bitmap.CompressFormat.PNG, 100, fos);
                setLevelProgress(operator, 0, 2, 1);
                // Returning inside try still runs the finally block, which closes the stream after
                // the PNG is written.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        // This path, like the PNG one, writes no EXIF data and returns null.
        if (exportRect.height() < 32 || exportRect.width() < 32) {
            // Small images are written in one piece
            OutputStream out = null;
            try {
                out = new BufferedOutputStream(new FileOutputStream(file));

                setLevelProgress(operator, 0, 2, 0);
                sourceRequest.setRect(exportRect);
                requestSourceAnswer(operator, sourceRequest).getAsBitmap()
                        .compress(Bitmap.CompressFormat.JPEG, stateModel.getJpegQuality(), out);
                setLevelProgress(operator, 0, 2, 1);

            } catch (IOException e) {
                //Export error
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        // Budgets a sixth of the largest free memory. The chunk count is pixel count times the
        // chain's largest memory factor times 4, divided by that budget at 7-digit precision,
        // raised to at least 1 and truncated. Example: a 4000 by 3000 export with factor 3 gives
        // 144,000,000; with 600,000,000 free the budget is 100,000,000, giving 1.44 and so 1
        // chunk; with 300,000,000 free it gives 2.88 and so 2 chunks.
        long freeMemory = MemoryUtility.getMaxFreeMemory();
        freeMemory = freeMemory / 6;
        int numberOfChunks = new BigDecimal(exportRect.width()).multiply(new BigDecimal(exportRect.height()))
                .multiply(getNecessaryMemory(operator)).multiply(new BigDecimal(4))
                .divide(new BigDecimal(freeMemory), MEMORY_MATH_CONTEXT)
                .max(BigDecimal.ONE).intValue();

        BufferedOutputStream fos = null;
        try {
            fos = null;
            // Strip width is rounded down and strip height rounded up to a multiple of 8. Example:
            // width 1003 becomes 1000, and a 3000-pixel height in 2 chunks gives 1500, rounded up
            // to 1504. Strips then start at offsets 0 and 1504, and the second reaches 3008, past
            // the bottom; the rightmost 3 columns lie outside the strips.
            int layerHeight = exportRect.height() / numberOfChunks;
            int tempAlignedLayerWidth = (exportRect.width() / 8) * 8;
            int tempAlignedLayerHeight = ((layerHeight + 7) / 8) * 8;

            fos = new BufferedOutputStream(new FileOutputStream(file));

            ImglyJpeg imglyJpeg;

            // Strip-wise encoding runs when the settings force it or when memory needs more than
            // one chunk. The encoder is given the aligned width, the full height, the strip height
            // and the quality up front, and strips are passed to it top to bottom, one at a time.
            if (stateModel.isAlwaysUseImgLyEncoder() || numberOfChunks > 1) {
                imglyJpeg = new ImglyJpeg(tempAlignedLayerWidth, exportRect.height(),
                        tempAlignedLayerHeight, stateModel.getJpegQuality(), fos);

                int countIntermediate = 0;
                for (int top = exportRect.top; top < exportRect.bottom; top += tempAlignedLayerHeight) {
                    setLevelProgress(operator, 0, numberOfChunks, countIntermediate++);

                    // Each strip rect starts at the export's left edge and spans the aligned width
                    // and the aligned strip height.
                    sourceRequest.setRect(RectRecycler.obtain(exportRect.left, top, exportRect.left + tempAlignedLayerWidth, top + tempAlignedLayerHeight));

                    // Garbage collection is requested before and after each strip, so the previous
                    // strip's bitmap memory can be reclaimed before the next one is rendered.
                    System.gc();
                    // The counter drops on every retry. A null answer is still retried after the
                    // counter reaches 0, but a non-null answer with a null bitmap then ends the
                    // loop, so that case waits through about five one-second sleeps at most.
                    int countOfRequests = 5;
                    SourceRequestAnswerI sourceAnswer = requestSourceAnswer(operator, sourceRequest);
                    // Retry until an answer arrives; a missing bitmap is retried at most countOfRequests times
                    while (sourceAnswer == null
                            || (sourceAnswer.getAsBitmap() == null && countOfRequests > 0)) {
                        System.gc();
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // keep retrying
                        }
                        sourceAnswer = requestSourceAnswer(operator, sourceRequest);
                        --countOfRequests;
                    }


                    System.gc();
                    imglyJpeg.compressBitmapChunk(sourceAnswer.getAsBitmap());

                    // The answer is recycled only after its bitmap has been compressed.
                    sourceAnswer.recycle();
                    System.gc();

                }
                // writeFileEnd is called once, after the last strip.
                imglyJpeg.writeFileEnd();

                setLevelProgress(operator, 0, 2, 1);
            } else {
                // One chunk fits in memory, so the whole rect is rendered as one bitmap and
                // compressed by Bitmap.compress, with progress reported in three steps.
                setLevelProgress(operator, 0, 3, 0);
                sourceRequest.setRect(exportRect);
                SourceRequestAnswerI sourceAnswer = requestSourceAnswer(operator, sourceRequest);
                setLevelProgress(operator, 0, 3, 1);

                sourceAnswer.getAsBitmap().compress(Bitmap.CompressFormat.JPEG, stateModel.getJpegQuality(), fos);
                sourceAnswer.recycle();

                setLevelProgress(operator, 0, 3, 2);
            }

            // The stream is closed and set to null before EXIF is written, so the JPEG is complete
            // on disk and the finally block won't close it a second time.
            fos.flush();
            fos.close();
            fos = null;

            // EXIF from the loaded image source is written into the output file with orientation
            // set to 1, the EXIF value meaning no rotation, so readers show the pixels as written.
            ExifMode exif = stateModel.getExifMode();
            exif.setExifTagValue(Exify.TAG.ORIENTATION, (short) 1);
            exif.writeExif(operator.getState(EditorLoadSettings.class).getImageSource(),
                    file.getAbsolutePath());

            PESDK.saveEdit();
            return resultFuture;
        } catch (IOException e) {
            //Export error
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * The encoder's own factor is added to 1.5; getNecessaryMemory compares this sum with the
     * factors of the operations below and keeps the largest.
     */
    @Override
    public BigDecimal getEstimatedMemoryConsumptionFactor(Operator operator, EditorSaveSettings settings) {
        return new BigDecimal("1.5").add(ImglyJpeg.allocationFactor());
    }
}
