package ly.img.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {

    @Test
    public void authorizeRefusesWithoutLicenseFile() {
        try {
            LicenseManager.getInstance().authorize();
            fail("authorize() passed without a LICENSE");
        } catch (AuthorizationException e) {
            assertTrue(e.getMessage().contains("Could not find \"LICENSE\""));
        }
        assertEquals("Could not find \"LICENSE\" file in assets folder. Please provide one.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorizeRefusesLicenseThatDoesNotVerify() throws Exception {
        // A licence granting every feature to any app, signed with a key nobody holds, put in
        // place as a file the asset manager can open.
        final Context appContext = SdkEntry.getAppContext();
        File apk = new File(appContext.getCacheDir(), "licence-under-test.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/LICENSE"));
            zip.write(("{\"features\":[\"transform\",\"filter\",\"sticker\"],\"app_identifiers\":[\"*\"],"
                    + "\"api_token\":\"t\",\"domains\":[],\"signature\":\"AAAA\"}").getBytes(StandardCharsets.UTF_8));
        }
        final AssetManager assets = AssetManager.class.getDeclaredConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getAbsolutePath());
        SdkEntry.appContext = new ContextWrapper(appContext) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        try {
            LicenseManager.getInstance().authorize();
            fail("authorize() passed an unverified licence");
        } catch (AuthorizationException e) {
            assertTrue(e.getMessage().contains("can't be verified"));
        }
        assertFalse(PESDK.hasFeature(Feature.TRANSFORM));
        SdkEntry.appContext = appContext;
    }
}
