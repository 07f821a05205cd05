package ly.img.android.pesdk.backend.model.state;

import ly.img.android.pesdk.annotations.StateEvents;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * The progress of the preview and of the export. The export reports its progress in levels: level
 * 1 is the operation of all operations, level 2 a step inside it (such as the layer of all layers).
 */
public class ProgressState extends StateObservable<ProgressState.Event> {

    public interface OnImageSaveProgress {
        void onImageSaveProgress(float progress);
    }

    public static final int MAX_LEVELS = 4;

    public boolean exportRunning = false;
    public boolean previewBusy = false;
    public final int[] outOf = new int[MAX_LEVELS];
    public final int[] part = new int[MAX_LEVELS];
    public OnImageSaveProgress onImageSaveProgress = null;

    public ProgressState() {
        super(Event.class);
    }

    public void setOnImageSaveProgressCallback(OnImageSaveProgress onImageSaveProgress) {
        this.onImageSaveProgress = onImageSaveProgress;
    }

    /**
     * Part (from 0) of outOf steps at a level. A new step of a level clears the levels below it.
     * The first report starts the export; the last operation of level 1 ends it.
     */
    public synchronized void setExportProgress(int level, int outOf, int part) {
        // Levels outside 1 to MAX_LEVELS are ignored without an event.
        if (level < 1 || level > MAX_LEVELS) {
            return;
        }
        this.outOf[level - 1] = outOf;
        this.part[level - 1] = part;
        // Deeper levels restart, as their old parts belong to the previous step.
        for (int i = level; i < MAX_LEVELS; i++) {
            this.outOf[i] = 0;
            this.part[i] = 0;
        }
        if (!exportRunning) {
            exportRunning = true;
            notifyPropertyChanged(Event.EXPORT_START);
        }
        notifyPropertyChanged(Event.EXPORT_PROGRESS);
        if (onImageSaveProgress != null) {
            // Called while this object's lock is held, on the thread that reports progress.
            onImageSaveProgress.onImageSaveProgress(getExportProgress());
        }
        // E.g. outOf 3 ends at part 2; with outOf 0 or 1 the first report both starts and ends the
        // export.
        if (level == 1 && part >= outOf - 1) {
            exportRunning = false;
            notifyPropertyChanged(Event.EXPORT_FINISH);
        }
    }

    /** From 0 to 1: each level divides the share of the step above it. */
    public synchronized float getExportProgress() {
        float progress = 0f;
        float share = 1f;
        // Stops at the first level without steps. E.g. level 1 part 1 of 4 and level 2 part 1 of 2
        // give 1/4 + 1/8 = 0.375.
        for (int i = 0; i < MAX_LEVELS && outOf[i] > 0; i++) {
            share /= outOf[i];
            progress += share * part[i];
        }
        // Caps the sum when a part reaches or passes its outOf.
        return Math.min(1f, progress);
    }

    public boolean isExportRunning() {
        return exportRunning;
    }

    public boolean isPreviewBusy() {
        return previewBusy;
    }

    public void setPreviewBusy(boolean busy) {
        if (previewBusy != busy) {
            previewBusy = busy;
            notifyPropertyChanged(busy ? Event.PREVIEW_BUSY : Event.PREVIEW_IDLE);
        }
    }

    @StateEvents
    public enum Event {
        PREVIEW_BUSY, PREVIEW_IDLE, EXPORT_START, EXPORT_FINISH, EXPORT_PROGRESS, STATE_REVERTED
    }
}
