/*
 * Single-method callback that hands a ready File back to its caller.
 */
package file.callback;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
