package ly.img.android.pesdk.backend.decoder;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
