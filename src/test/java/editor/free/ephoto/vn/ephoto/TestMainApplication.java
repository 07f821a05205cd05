package editor.free.ephoto.vn.ephoto;

/**
 * Robolectric's host gives the application no native library folder, which Fresco's loader reads at
 * start; Robolectric runs this (Test + the manifest's Application) in its place in every test. Each
 * test gets a new application, so the app's singletons made for an earlier one are dropped.
 */
public class TestMainApplication extends MainApplication {
    @Override
    public void onCreate() {
        app.prefs.AppPrefs.instance = null;
        app.ad.manager.AdManager.instance = null;
        editor.free.ephoto.vn.mvv.model.db.room.EphotoDatabase.sInstance = null;
        getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        super.onCreate();
    }
}
