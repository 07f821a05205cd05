package ly.img.android.pesdk.backend.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import ly.img.android.pesdk.backend.model.ImageSize;

@RunWith(RobolectricTestRunner.class)
public class ImageSourceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void decodesAFileAndReportsItsSize() throws Exception {
        File file = folder.newFile("photo.png");
        Bitmap original = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        original.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            original.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ImageSource source = ImageSource.create(Uri.fromFile(file));
        ImageSize size = source.getSize();
        assertEquals(30, size.width);
        assertEquals(20, size.height);

        Bitmap decoded = source.getBitmap();
        assertEquals(30, decoded.getWidth());
        assertEquals(0xff336699, decoded.getPixel(5, 5));
    }

    /** A part of a BMP picture, a format the region decoder refuses, is cut from the whole picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cutsAPartOfABmpPicture() throws Exception {
        // 40x20, 24 bits, rows bottom up: the left half blue-grey, the right half orange.
        ByteBuffer bmp = ByteBuffer.allocate(54 + 40 * 3 * 20).order(ByteOrder.LITTLE_ENDIAN);
        bmp.put((byte) 'B').put((byte) 'M').putInt(bmp.capacity()).putInt(0).putInt(54);
        bmp.putInt(40).putInt(40).putInt(20).putShort((short) 1).putShort((short) 24).putInt(0)
                .putInt(40 * 3 * 20).putInt(2835).putInt(2835).putInt(0).putInt(0);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x < 40; x++) {
                int color = x < 20 ? 0x336699 : 0xcc6600;
                bmp.put((byte) color).put((byte) (color >> 8)).put((byte) (color >> 16));
            }
        }
        File file = folder.newFile("photo.bmp");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bmp.array());
        }

        Bitmap part = ImageSource.create(Uri.fromFile(file)).getBitmap(new RectF(0, 0, 40, 20), new RectF(20, 0, 40, 20));
        assertNotNull(part);
        assertEquals(20, part.getWidth());
        assertEquals(0xffcc6600, part.getPixel(10, 10));
    }
}
