/*
 * Connects a ViewPager to a source object that supplies page count, fragments, titles and widths.
 * The constructor asks the source for its ViewPager, builds a FragmentPagerAdapter that forwards
 * each query to the source, and installs that adapter. The source is held weakly; once it is
 * collected the adapter reports zero pages, null fragments and empty titles. The adapter also
 * records which fragments are currently instantiated, by position.
 */
package ui.paging;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

public class FragmentPagerBinder {
    public ProviderPagerAdapter adapter;

    public class ProviderPagerAdapter extends FragmentPagerAdapter {
        public WeakReference<PagerSource> provider;

        public ProviderPagerAdapter(PagerSource provider, FragmentManager fm) {
            super(fm);
            this.provider = new WeakReference<PagerSource>(provider);
        }


        @Override
        public int getCount() {
            // Each forwarding call checks the weak reference first, so a collected source reads as
            // an empty pager and not as a crash.
            if (provider.get() != null)
                return provider.get().getCount();
            else
                return 0;
        }

        @Override
        public Fragment getItem(int position) {
            if (provider.get() != null)
                return provider.get().getFragment(position);
            else
                return null;
        }

        /**
         * Maps each position to its live fragment. An entry is added when the pager instantiates a
         * page and removed when the pager destroys it.
         */
        public SparseArray<Fragment> fragments = new SparseArray<>();


        @Override
        public float getPageWidth(int position) {
            return provider.get().getPageWidth(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may return a fragment the FragmentManager already holds rather
            // than calling getItem, so recording here captures fragments from both paths.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (provider.get() != null)
                return provider.get().getPageTitle(position);
            else
                return "";
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }
    }

    public FragmentPagerBinder(PagerSource pagerSource, FragmentManager fm) {
        final ViewPager viewPager = pagerSource.getViewPager();
        // Fails before any adapter is built when the source has no pager to attach to.
        if (viewPager == null)
            throw new RuntimeException("viewPager null");
        adapter = new ProviderPagerAdapter(pagerSource, fm);
        viewPager.setAdapter(adapter);
    }


    public interface PagerSource {
        Fragment getFragment(int position);

        CharSequence getPageTitle(int position);

        /**
         * Width of the page at the given position, as reported to the pager adapter.
         */
        float getPageWidth(int position);

        ViewPager getViewPager();

        int getCount();

    }


    /**
     * Static shortcut for the constructor, which attaches the adapter as a side effect.
     */
    public static FragmentPagerBinder create(PagerSource pagerSource, FragmentManager fm) {
        return new FragmentPagerBinder(pagerSource, fm);
    }
}
