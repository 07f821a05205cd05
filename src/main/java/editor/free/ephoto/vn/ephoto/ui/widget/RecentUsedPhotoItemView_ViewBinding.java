package editor.free.ephoto.vn.ephoto.ui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.text.metal.effect.R;

import f.b.c_2;

public class RecentUsedPhotoItemView_ViewBinding implements Unbinder {
    public RecentUsedPhotoItemView_ViewBinding(RecentUsedPhotoItemView target) {
        this(target, target);
    }

    public RecentUsedPhotoItemView_ViewBinding(RecentUsedPhotoItemView target, View source) {
        target.mRootView = c_2.b(source, R.id.rootView,
                "field 'mRootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
