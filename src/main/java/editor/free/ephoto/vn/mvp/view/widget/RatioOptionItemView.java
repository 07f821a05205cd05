/*
 * Shows one ratio option with a thumbnail, a title, a check mark and a zoom button. bind draws the
 * option and shows the check when the option equals the input's chosen one. Tapping the row stores
 * the option as chosen on the input and posts the input on the event bus under code 2001. Tapping
 * zoom opens a preview dialog of the option's thumb image.
 */
package editor.free.ephoto.vn.mvp.view.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;

import app.timeline.ImagePreviewDialog;
import app.event.bus.EventBus;
import app.common.util.AppUtils;

public class RatioOptionItemView extends FrameLayout {
    public View checkBox;
    public ImageView thumbView;
    public TextView titleView;
    public View zoomButton;

    public RatioOptionItemView(Context context) {
        super(context);
        initView();
    }

    public RatioOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RatioOptionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // The child views are found once here and reused by every call to bind.
        inflate(getContext(), R.layout.ratio_option_item_view, this);

        thumbView = findViewById(R.id.imageView);
        titleView = findViewById(R.id.textView);

        checkBox = findViewById(R.id.checkbox);
        zoomButton = findViewById(R.id.btnZoom);
    }

    public void bind(RatioInputOptionItem item, RatioInputItem inputItem) {
        Glide.with(getContext()).load(item.getIcon()).into(thumbView);
        titleView.setText(item.getTitle());

        // INVISIBLE rather than GONE keeps the check mark's layout space when the option is not
        // chosen.
        checkBox.setVisibility(item.equals(inputItem.getInputOptionItemChosen()) ?
                VISIBLE : INVISIBLE);

        // Listeners are replaced on each bind, so a reused view acts on its latest item; this view
        // does not redraw its own check mark after the tap.
        setOnClickListener(view -> {
            inputItem.setInputOptionItemChosen(item);
            EventBus.emit(2001, inputItem);
        });

        zoomButton.setOnClickListener(view -> {
            Activity activity = AppUtils.getActivity(this.getContext());
            // The dialog needs a support fragment manager, so with any other kind of activity the
            // tap does nothing.
            if (activity instanceof AppCompatActivity) {
                DialogFragment imagePreview = ImagePreviewDialog.newInstance(item.getThumb());
                imagePreview.show(((AppCompatActivity) activity).getSupportFragmentManager(),
                        "ImagePreview");
            }
        });
    }
}
