package ly.img.android.pesdk.ui.viewholder;

import android.view.View;

import androidx.annotation.Keep;

/**
 * A text design layout of the text design tool: its icon and name, as a DefaultViewHolder shows
 * them.
 */
@Keep
public class TextDesignViewHolder extends DefaultViewHolder {

    @Keep
    public TextDesignViewHolder(View itemView) {
        super(itemView);
    }
}
