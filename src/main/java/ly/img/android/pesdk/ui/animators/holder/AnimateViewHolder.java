package ly.img.android.pesdk.ui.animators.holder;

import androidx.recyclerview.widget.RecyclerView;

import d.j.o.b0;

/**
 * For view holders that run their own add and remove animations; the listener receives the
 * animation callbacks.
 */
public interface AnimateViewHolder {
  void animateAddImpl(final RecyclerView.b0 holder, b0 listener);

  void preAnimateAddImpl(final RecyclerView.b0 holder);

  void preAnimateRemoveImpl(final RecyclerView.b0 holder);

  void animateRemoveImpl(final RecyclerView.b0 holder, b0 listener);
}
