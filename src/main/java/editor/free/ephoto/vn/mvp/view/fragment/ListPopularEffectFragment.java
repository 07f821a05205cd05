package editor.free.ephoto.vn.mvp.view.fragment;

import android.content.Context;

import app.presenter.PopularEffectPresenter;

/**
 * Popular effect grid, the home screen's Popular tab.
 */
public class ListPopularEffectFragment extends PagedEffectListFragment<PopularEffectPresenter> implements
    PopularEffectPresenter.PopularEffectView {

  public static ListPopularEffectFragment newInstance() {
    return new ListPopularEffectFragment();
  }

  @Override
  public PopularEffectPresenter createPresenter(Context context) {
    // The view is set at creation, so the presenter can answer as soon as the first loadEffects
    // runs.
    PopularEffectPresenter p = new PopularEffectPresenter(context);
    p.setView(this);
    return p;
  }

  @Override
  public void showPlaceholders() {
    getPresenter().showPlaceholders();
  }

  @Override
  public void requestEffects(int page) {
    // Pages start at 1. For page 1, loadEffects has already shown the placeholders, which the
    // answer then replaces.
    getPresenter().loadPopularEffects(page);
  }
}
