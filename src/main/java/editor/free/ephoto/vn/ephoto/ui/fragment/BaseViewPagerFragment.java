/*
 * Base for tabbed screens: subclasses supply the pages, titles and count through three abstract
 * methods, and the inner FragmentAdapter forwards its pager calls to them while remembering each
 * page fragment that is currently attached. updateLoadingState toggles the pager's visibility
 * unless the fragment is paused. The page-change callbacks are empty defaults for subclasses to
 * override.
 */
package editor.free.ephoto.vn.ephoto.ui.fragment;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.timeline.LoadingFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BaseViewPagerFragment extends LoadingFragment implements ViewPager.OnPageChangeListener {

    public ViewPager mViewPager;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void updateLoadingState(boolean isShowList) {
        super.updateLoadingState(isShowList);

        // The parent's handling runs first even when paused; only the pager visibility change is
        // skipped.
        if (isPaused) {
            return;
        }

        if (isShowList) {
            if (mViewPager != null) {
                mViewPager.setVisibility(View.VISIBLE);
            }
        } else {
            if (mViewPager != null) {
                mViewPager.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    public abstract Fragment getPage(int position);

    public abstract CharSequence getPageTitle(int position);

    public abstract int getPageCount();

    public class FragmentAdapter extends FragmentPagerAdapter {
        public SparseArray<Fragment> fragments;

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fragments = new SparseArray<>();
        }

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public Fragment getItem(int position) {
            return getPage(position);
        }

        public Fragment getCachedFragment(int position) {
            return fragments.get(position);
        }

        /**
         * FragmentPagerAdapter may reuse a fragment the FragmentManager already holds instead of
         * calling getItem, so the instance it returns is the one recorded here; getCachedFragment
         * then gives the live page, or null for a position that is not currently instantiated.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return BaseViewPagerFragment.this.getPageTitle(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the superclass detaches the page, so the cache keeps only pages the
            // pager still holds.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }
}
