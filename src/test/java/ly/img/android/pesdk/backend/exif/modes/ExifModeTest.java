package ly.img.android.pesdk.backend.exif.modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ly.img.android.pesdk.backend.exif.Exify;

@RunWith(RobolectricTestRunner.class)
public class ExifModeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    public File jpeg(String name) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void whiteListCopiesOnlyItsTagsAndAppliesOverrides() throws Exception {
        File input = jpeg("in.jpg");
        ExifInterface source = new ExifInterface(input.getPath());
        source.setAttribute(ExifInterface.TAG_MAKE, "Maker");
        source.setAttribute(ExifInterface.TAG_MODEL, "Model");
        source.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        source.saveAttributes();
        File output = jpeg("out.jpg");

        HashSet<Exify.TAG> whiteList = new HashSet<>();
        whiteList.add(Exify.TAG.MAKE);
        whiteList.add(Exify.TAG.ORIENTATION);
        ExifMode mode = new ExifModeWhiteListCopy(whiteList);
        mode.setExifTagValue(Exify.TAG.ORIENTATION, 1);
        mode.writeExif(Uri.fromFile(input), output.getPath());

        ExifInterface result = new ExifInterface(output.getPath());
        assertEquals("Maker", result.getAttribute(ExifInterface.TAG_MAKE));
        assertNull(result.getAttribute(ExifInterface.TAG_MODEL));
        assertEquals("1", result.getAttribute(ExifInterface.TAG_ORIENTATION));
    }
}
