package ui.paging;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import d.n.a.g_2;
import d.n.a.j_2;

import java.lang.ref.WeakReference;

/**
 * Wraps a PagerSource in a pager adapter and installs it on the source's ViewPager as soon as it
 * is constructed.
 */
public class FragmentPagerBinder {
    public ProviderPagerAdapter adapter;

    public class ProviderPagerAdapter extends j_2 {
        /**
         * Held weakly so the adapter does not keep the source alive; every call must cope with
         * get() returning null.
         */
        public WeakReference<PagerSource> provider;

        public ProviderPagerAdapter(PagerSource provider, g_2 fm) {
            super(fm);
            this.provider = new WeakReference<PagerSource>(provider);
        }


        @Override
        public int a() {
            if (provider.get() != null)
                return provider.get().getCount();
            else
                return 0;
        }

        @Override
        public Fragment c(int position) {
            if (provider.get() != null)
                return provider.get().getFragment(position);
            else
                return null;
        }

        /**
         * Maps position to the fragment currently instantiated there; entries are added on
         * instantiate and removed on destroy.
         */
        public SparseArray<Fragment> fragments = new SparseArray<>();


        /**
         * Unlike the other overrides this does not check for a cleared provider and throws if the
         * source has been collected.
         */
        @Override
        public float b(int position) {
            return provider.get().getPageWidth(position);
        }

        @Override
        public Object a(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.a(container, position);
            fragments.put(position, fragment);
            return fragment;
        }

        /**
         * Falls back to an empty title once the provider is gone.
         */
        @Override
        public CharSequence a(int position) {
            if (provider.get() != null)
                return provider.get().getPageTitle(position);
            else
                return "";
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            fragments.remove(position);
            super.a(container, position, object);
        }
    }

    public FragmentPagerBinder(PagerSource pagerSource, g_2 fm) {
        final ViewPager viewPager = pagerSource.getViewPager();
        // Fails fast, since there is no pager to attach the adapter to.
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


    public static FragmentPagerBinder create(PagerSource pagerSource, g_2 fm) {
        return new FragmentPagerBinder(pagerSource, fm);
    }
}
