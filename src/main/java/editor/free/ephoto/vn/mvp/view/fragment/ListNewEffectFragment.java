package editor.free.ephoto.vn.mvp.view.fragment;

import android.content.Context;

import app.presenter.NewEffectPresenter;

/**
 * New effect grid, the home screen's New tab.
 */
public class ListNewEffectFragment extends PagedEffectListFragment<NewEffectPresenter> implements
    NewEffectPresenter.NewEffectView {

  public static ListNewEffectFragment newInstance() {
    return new ListNewEffectFragment();
  }

  @Override
  public NewEffectPresenter createPresenter(Context context) {
    // The view is set at creation, so the presenter can answer as soon as the first loadEffects
    // runs.
    NewEffectPresenter p = new NewEffectPresenter(context);
    p.setView(this);
    return p;
  }

  @Override
  public void showPlaceholders() {
    getPresenter().showPlaceholders();
  }

  @Override
  public void requestEffects(int page) {
    // Pages start at 1. For page 1, loadEffects has already shown the placeholders.
    getPresenter().loadNewEffects(page);
  }
}
