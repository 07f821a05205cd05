package ly.img.android.pesdk.ui.utils;

/**
 * Memory that the process can still take.
 */
public class MemoryUtility {

    /** Bytes the heap can still grow by plus its free part. */
    public static long getMaxFreeMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is total minus free. Example: max 512 MB, total 200 MB and free 50 MB give
        // 512 - 150 = 362 MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
