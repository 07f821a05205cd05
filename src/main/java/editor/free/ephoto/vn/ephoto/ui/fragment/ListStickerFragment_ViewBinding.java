/*
 * Wires ListStickerFragment's views and clicks: it binds the recycler through the parent binding,
 * then the sheet views, and attaches debounced click listeners. The curtain behind the sheet and
 * the close button both hide the sheet through layoutRootClicked, and the add button calls
 * addSticker with itself cast to TextView. Every lookup is required, so a layout missing one of
 * these ids fails with an exception at bind time.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.text.metal.effect.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListStickerFragment_ViewBinding extends BaseRecyclerFragment_ViewBinding {

    public ListStickerFragment_ViewBinding(final ListStickerFragment target, View source) {
        super(target, source);

        target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
        target.stickerItemList = Utils.findRequiredViewAsType(source, R.id.stickerItemList, "field 'stickerItemList'", RecyclerView.class);
        target.stickerTitle = Utils.findRequiredViewAsType(source, R.id.stickerTitle, "field 'stickerTitle'", TextView.class);
        target.stickerItemListProgressBar = Utils.findRequiredViewAsType(source, R.id.stickerItemListProgressBar, "field 'stickerItemListProgressBar'", ProgressBar.class);
        target.bottomMenu = Utils.findRequiredView(source, R.id.stickerBottomMenu, "field 'bottomMenu'");

        View view;
        // The description string names both the field and the method, so a failure message says
        // which binding needed the view.
        view = Utils.findRequiredView(source, R.id.stickerCurtain, "field 'stickerCurtain' and method 'layoutRootClicked'");
        target.stickerCurtain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layoutRootClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.addStickerBottom, "field 'addStickerButton' and method 'addSticker'");
        target.addStickerButton = Utils.castView(view, R.id.addStickerBottom, "field 'addStickerButton'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam checks that the clicked view is a TextView before addSticker reads its
                // text color.
                target.addSticker(Utils.castParam(clicked, "doClick", 0, "addSticker", 0, TextView.class));
            }
        });

        // Bound only for its click; no field keeps this view.
        view = Utils.findRequiredView(source, R.id.closeStickerBottom, "method 'layoutRootClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.layoutRootClicked(clicked);
            }
        });
    }
}
