/*
 * Defines a view holder that animates itself. The pre methods set the starting view state, and the
 * animate methods run the add or remove animation and report to the given listener.
 */
package ly.img.android.pesdk.ui.animators.holder;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewPropertyAnimatorListener;

public interface AnimateViewHolder {
  void animateAddImpl(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

  void preAnimateAddImpl(final RecyclerView.ViewHolder holder);

  void preAnimateRemoveImpl(final RecyclerView.ViewHolder holder);

  void animateRemoveImpl(final RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}
