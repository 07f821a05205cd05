/*
 * A numbered input slot where the user picks one option for a RatioInputItem. bindItem stores the
 * item and makes a tap open a list dialog. The choice comes back as an EventBus event with id 2001
 * carrying a RatioInputItem. The slot whose item has the same key applies it: it shows the
 * option's thumbnail and the delete control and stops the pulsing highlight. Tapping the delete
 * background resets the slot and clears the chosen option on the bound item.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.event.bus.EventBus;
import app.common.util.Logger2;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputItem;
import editor.free.ephoto.vn.ephoto.ui.model.entity.RatioInputOptionItem;
import editor.free.ephoto.vn.mvp.app.base.widget.BaseFrameLayout;
import editor.free.ephoto.vn.mvp.view.fragment.BottomSheetDialogListRatioOptionFragment;
import editor.free.ephoto.vn.mvp.view.fragment.DialogListRatioOptionFragment;

import androidx.core.util.ObjectsCompat;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class EffectDetailInputRatioItemView extends BaseFrameLayout {
    public final String logTag = EffectDetailInputRatioItemView.class.getSimpleName();

    public TextView mNumberImage;

    public ImageView mImageView;

    public ImageView mDeleteView;

    public View mDeleteViewBackground;

    public PulsatorLayout mHighLightView;

    public TextView textView;

    /**
     * The same object is passed to the dialog, so the chosen option stored on it is seen by
     * anything holding the item.
     */
    public RatioInputItem ratioInputItem;

    public EffectDetailInputRatioItemView(Context context) {
        super(context);
        initView();
    }

    public EffectDetailInputRatioItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EffectDetailInputRatioItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * resetView runs before any item is bound, which is why it checks ratioInputItem for null.
     */
    private void initView() {
        inflate(getContext(), R.layout.ratio_input_item, this);
        ButterKnife.bind(this);

        resetView();

        mDeleteViewBackground.setOnClickListener(v -> resetView());
    }

    @Override
    public void onWindowAttached() {
        super.onWindowAttached();
        // Apply the option chosen for the item with the same key
        EventBus.subscribe(2001, this, event -> {
            if (event instanceof RatioInputItem) {
                if (ObjectsCompat.equals(ratioInputItem.getKey(), ((RatioInputItem) event).getKey())) {
                    applyOptionItem(((RatioInputItem) event).getInputOptionItemChosen());
                }
            }
        });
    }


    /**
     * Hides both delete views and removes the chosen option from the bound item.
     */
    public final void resetView() {
        mDeleteView.setVisibility(GONE);
        mDeleteViewBackground.setVisibility(GONE);
        if (ratioInputItem != null) {
            ratioInputItem.setInputOptionItemChosen(null);
        }
        Glide.with(getContext())
                .load("")
                .into(mImageView);
    }

    @SuppressLint("SetTextI18n")
    public void setItemNumber(int position) {
        mNumberImage.setText("" + (position + 1));
    }

    /**
     * A null item leaves the slot unchanged, including any earlier item and listener. An option
     * already chosen on the item is applied again, so rebinding keeps the selection visible.
     */
    public void bindItem(final RatioInputItem ratioInputItem) {
        if (ratioInputItem != null) {

            this.ratioInputItem = ratioInputItem;
            // Replaces any earlier click listener, so the dialog always opens for the item bound
            // last.
            setOnClickListener(v -> showOptingDialog());
            if (ratioInputItem.getInputOptionItemChosen() != null) {
                applyOptionItem(ratioInputItem.getInputOptionItemChosen());
            }

            textView.setText(ratioInputItem.getName());


        }
    }

    /**
     * The item's search flag chooses the searchable dialog over the bottom sheet. If the context
     * is not an AppCompatActivity, nothing is shown.
     */
    public final void showOptingDialog() {
        if (getContext() instanceof AppCompatActivity) {
            if (ratioInputItem.isSearchEnable()) {
                DialogListRatioOptionFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        ratioInputItem);
            } else {
                BottomSheetDialogListRatioOptionFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(),
                        ratioInputItem);
            }
        }
    }

    public RatioInputItem getmRatioInputItem() {
        return ratioInputItem;
    }

    /**
     * Stores the option on the bound item before updating the views, so the item's state matches
     * what the slot shows. inputOptionItem must be non-null because its title and thumbnail are
     * read.
     */
    public final void applyOptionItem(RatioInputOptionItem inputOptionItem) {
        ratioInputItem.setInputOptionItemChosen(inputOptionItem);
        Logger2.logDebug(logTag, "applyImageUrl: " + inputOptionItem.getTitle());
        Glide.with(getContext())
                .load(inputOptionItem.getThumb())
                .into(mImageView);
        mDeleteView.setVisibility(VISIBLE);
        mHighLightView.stop();
        mDeleteViewBackground.setVisibility(VISIBLE);
    }

}
