package editor.free.ephoto.vn.ephoto;

/**
 * Robolectric's host gives the application no native library folder, which Fresco's loader reads at
 * start; Robolectric runs this (Test + the manifest's Application) in its place in every test.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
