/*
 * One sticker category tile. init inflates the layout and looks up the image, name, add button and
 * active button. bindSticker loads the category thumbnail with Glide, shows its name and makes a
 * tap on the whole tile post StickerItemClickedEvent for that item on the default EventBus.
 * setActive, called separately, swaps which of the add and active buttons is visible.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.StickerCatItem;
import editor.free.ephoto.vn.ephoto.ui.model.event.StickerItemClickedEvent;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;

public class StickerItemWidget extends FrameLayout {
    public ImageView stickerImage;
    public TextView stickerName;

    public View addButton;

    public View activeButton;

    public StickerItemWidget(Context context) {
        super(context);
        init();
    }

    public StickerItemWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickerItemWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        inflate(getContext(), R.layout.sticker_item_type2, this);
        // These fields are null if the inflated layout lacks the matching ids.
        stickerImage = (ImageView) findViewById(R.id.stickerImage);
        stickerName = (TextView) findViewById(R.id.stickerName);
        addButton = findViewById(R.id.buttonAdd);
        activeButton = findViewById(R.id.buttonActive);
    }

    public void bindSticker(final StickerCatItem item) {
        // A null item leaves the previous image, name and click listener in place.
        if (item == null) return;
        Glide.with(getContext()).load(item.getCatThumb()).into(stickerImage);
        stickerName.setText(item.getCatName());

        // Each bind replaces the earlier listener, so a reused tile posts only its latest item.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new StickerItemClickedEvent(item));
            }
        });
    }

    /**
     * Exactly one of the two buttons is visible at a time. INVISIBLE keeps the hidden one's space,
     * so the tile's layout does not shift. Binding does not reset this state.
     */
    public void setActive(boolean active) {
        activeButton.setVisibility(active ? View.VISIBLE : View.INVISIBLE);
        addButton.setVisibility(active ? View.INVISIBLE : View.VISIBLE);
    }
}
