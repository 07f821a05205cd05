package ly.img.android.pesdk.backend.model.constant;

import android.os.Environment;

/**
 * Public storage directories an export can go to.
 */
public final class Directory {
    public static final EnvironmentDirApi19 DCIM = new EnvironmentDirApi19(Environment.DIRECTORY_DCIM);

    private Directory() {
    }

    public static class EnvironmentDir {
        /**
         * The name given to {@link Environment#getExternalStoragePublicDirectory(String)}.
         */
        public final String dir;

        /**
         * Package-private, so new directories are only made here, as constants like DCIM.
         */
        EnvironmentDir(String dir) {
            this.dir = dir;
        }
    }

    public static class EnvironmentDirApi19 extends EnvironmentDir {
        EnvironmentDirApi19(String dir) {
            super(dir);
        }
    }
}
