/*
 * A drawer menu row for one CategoryItem. initView inflates and binds the row's views. bind fills
 * in the name and loads the small icon with Glide, then hands the root view and item to
 * CategoryItemView.bindGenericItem.
 */
package editor.free.ephoto.vn.ephoto.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.text.metal.effect.R;

import editor.free.ephoto.vn.ephoto.ui.model.entity.CategoryItem;

import com.bumptech.glide.Glide;

public class MenuItemView extends FrameLayout {
    public MenuItemView(Context context) {
        super(context);
        initView();
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        int layout = R.layout.menu_item;
        inflate(getContext(), layout, this);
        ButterKnife.bind(this);
    }

    public void bind(CategoryItem categoryItem) {
        // A null item leaves the row exactly as it was.
        if (categoryItem != null) {
            mTextView.setText(categoryItem.getName());

            Glide.with(getContext()).load(categoryItem.getSmall_icon()).into(mImageView);

            CategoryItemView.bindGenericItem(getContext(), mRootView, categoryItem, null, true);
        }
    }

    public TextView mTextView;
    public View mRootView;
    public ImageView mImageView;
}
