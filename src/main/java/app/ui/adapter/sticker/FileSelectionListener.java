package app.ui.adapter.sticker;

import java.io.File;

/**
 * Receives the file a media row reports as ready.
 */
public interface FileSelectionListener {
    void onFileSelected(File file);
}
