/*
 * Shows a three-column grid of JPEG and PNG images found by walking public storage folders, newest
 * first, and opens a tapped image in an editor. onCreate sets the pixel spacing, and
 * onActivityCreated builds the adapter and grid before calling loadImages. loadImages resets
 * imageFiles, walks each root through scanDirectory and scanFiles, which call each other for every
 * subfolder, sorts the result and hands it to the adapter. The excludeAppFolder flag is shared
 * state read during the walk. Selecting an image calls back onFileSelected.
 */
package app.timeline;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;

import app.common.util.AppUtils;
import app.ui.adapter.sticker.FileSelectionListener;
import app.ui.adapter.sticker.MediaAdapter;

import editor.free.ephoto.vn.ephoto.ui.fragment.BaseRecyclerFragment;
import editor.free.ephoto.vn.ephoto.usecase.ImglyUseCase;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GalleryFragment extends BaseRecyclerFragment implements FileSelectionListener {
    /**
     * Static, so every instance and the item decoration read one value; it starts as 2 raw pixels
     * until onCreate replaces it with 2dp converted to pixels.
     */
    public static int columnSpacing = 2;
    public MediaAdapter galleryAdapter;
    public ArrayList<File> imageFiles;
    /**
     * When true, any folder at any depth whose name contains the app folder's name is skipped, not
     * only the one under Pictures.
     */
    public boolean excludeAppFolder = false;

    public static int getColumnSpacing() {
        return columnSpacing;
    }

    /**
     * Extension matching is case-insensitive, so "IMG.JPG" is added but "photo.webp" is not; only
     * folders are checked for a leading dot, so hidden image files are still added.
     */
    public final void scanFiles(File[] files) {
        for (final File file : files) {
            if (file.isDirectory()) {
                // Skip hidden folder
                if (file.getName().toLowerCase().startsWith("."))
                    continue;
                // Exclude the app's own folder from search
                if (file.getName().contains("Pixelmint") && excludeAppFolder)
                    continue;
                scanDirectory(file);
            } else {
                if (file.getName().toLowerCase().endsWith(".jpg")
                        || file.getName().toLowerCase().endsWith(".jpeg")
                        || file.getName().toLowerCase().endsWith(".png")) {
                    imageFiles.add(file);
                }
            }
        }
    }

    public final void scanDirectory(File dir) {
        // listFiles returns null for a missing or unreadable folder, so an absent root such as
        // Documents is simply skipped.
        File[] files = dir.listFiles();
        if (files != null) {
            scanFiles(files);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        galleryAdapter = new MediaAdapter(getContext());
        galleryAdapter.setListenerRef(this);
        mRecyclerView.setAdapter(galleryAdapter);
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(createSpacingDecoration());
        // Must run after galleryAdapter is assigned, since loadImages hands its results to it.
        loadImages();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columnSpacing = AppUtils.dpToPx(getContext(), 2.0);
    }

    public final RecyclerView.ItemDecoration createSpacingDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildLayoutPosition(view);
                outRect.left = GalleryFragment.getColumnSpacing();
                outRect.right = GalleryFragment.getColumnSpacing();
                outRect.bottom = GalleryFragment.getColumnSpacing();
                // Add top margin only for the items at positions 0 to 3
                if (parent.getChildLayoutPosition(view) >= 0 && parent.getChildLayoutPosition(view) <= 3) {
                    outRect.top = GalleryFragment.getColumnSpacing();
                }
            }
        };
    }

    public final void loadImages() {
        // A fresh list on every call keeps a reload from adding the same files twice.
        imageFiles = new ArrayList<File>();
        // App's own folder
        excludeAppFolder = false;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Pixelmint");
        // Scanned first with the flag off so its images are found once; the flag then stays on for
        // Pictures, DCIM, Downloads and Documents.
        scanDirectory(dir);
        // Picture folder
        excludeAppFolder = true;
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        scanDirectory(dir);
        // DCIM folder
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        scanDirectory(dir);
        // Download folder
        dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        scanDirectory(dir);
        // DIRECTORY_DOCUMENTS exists only from API 19, so older devices skip that root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Document folder
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            scanDirectory(dir);
        }

        // Newest first; an empty list is shown too, so the spinner goes and old items are dropped
        if (imageFiles.size() > 0) {
            // Sorts descending by modification time: a file modified at 2000 ms against one at
            // 1000 ms returns -1, so it comes first; equal times keep their scan order.
            Collections.sort(imageFiles, new Comparator<File>() {
                @Override
                public int compare(File file1, File file2) {
                    if (file1.lastModified() > file2.lastModified()) {
                        return -1;
                    } else if (file1.lastModified() < file2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
        galleryAdapter.setItems(imageFiles);
        updateLoadingState(true);
        progressBar.setVisibility(View.GONE);
    }

    public void reloadImages() {
        // The spinner is shown first, then the scan runs on the calling thread, and loadImages
        // hides it again when done.
        progressBar.setVisibility(View.VISIBLE);
        loadImages();
    }

    @Override
    public void onFileSelected(final File selectionFile) {
        // A Handler built with no arguments posts to the current thread's looper; the editor
        // starts 200 ms after the selection.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String cachePath = getContext().getCacheDir().getAbsolutePath();
                File folder = new File(cachePath + "/PixelmintTextEffect/SampleImage");
                if (!folder.exists()) {
                    // mkdirs also creates missing parent folders under the cache directory.
                    folder.mkdirs();
                }
                String sampleImagePath = folder.getAbsolutePath();
                // Passes the chosen file's absolute path, the cache folder path, the "pixelmint_"
                // prefix and 129 to the editor use case.
                ImglyUseCase.startEditor(getActivity(), selectionFile.getAbsolutePath(), sampleImagePath, "pixelmint_", 129);
            }
        }, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_gallery_fragment;
    }

    @Override
    public void initData() {

    }
}
