/*
 * Shows a list of File as MediaItemView rows. Each bound view gets this adapter as its
 * FileCallback. When a view calls onFileReady, the adapter passes the file on to the
 * FileSelectionListener set through setListenerRef.
 */
package app.ui.adapter.sticker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import file.callback.FileCallback;
import app.ui.list.BaseListAdapter;
import app.ui.list.BaseViewHolder;

import editor.free.ephoto.vn.ephoto.ui.widget.MediaItemView;

import java.io.File;
import java.lang.ref.WeakReference;

public class MediaAdapter extends BaseListAdapter<File,MediaItemView> implements FileCallback {

    /**
     * Held weakly, so the adapter does not keep the listener from being garbage collected.
     */
    public WeakReference<FileSelectionListener> listenerRef;
    public final Context context;

    public MediaAdapter(Context context){
        this.context = context;
    }
    public void setListenerRef(FileSelectionListener listener){
        this.listenerRef = new WeakReference<>(listener);
    }
    @Override
    public MediaItemView createItemView(@NonNull ViewGroup parent, int viewType) {
        return new MediaItemView(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<MediaItemView> baseViewHolder, int i) {
        final MediaItemView view = baseViewHolder.getView();
        view.setListener(this);
        // items comes from BaseListAdapter; the position indexes it directly.
        view.setFile(items.get(i));
    }

    @Override
    public void onFileReady(File file) {
        // Ignored if no listener was set or it has been collected.
        if (listenerRef == null) {
            return;
        }
        FileSelectionListener listener = listenerRef.get();
        if (listener != null) {
            listener.onFileSelected(file);
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
