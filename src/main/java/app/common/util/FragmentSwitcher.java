package app.common.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import d.n.a.k;

public class FragmentSwitcher {

	public d.n.a.g_2 fragmentManager;

	public int containerId;

	/**
	 * The activity argument is not stored.
	 */
	public FragmentSwitcher(Activity activity, d.n.a.g_2 fragmentManager,
			int viewId) {

		this.fragmentManager = fragmentManager;

		this.containerId = viewId;

	}

	public void showFragment(Fragment tFragment) {

		fragmentManager.a(null, 1);

		k tFragmentTransaction = fragmentManager
				.a();

		tFragmentTransaction.b(
				containerId, tFragment, fragmentTag(0));

		tFragmentTransaction.a();

		fragmentManager.b();

	}

	public Fragment getCurrentFragment() {
		return fragmentManager.a(containerId);
	}

	/**
	 * Tags are just the index as text, so showFragment always uses "0".
	 */
	public final String fragmentTag(int index) {
		return Integer.toString(index);
	}

}
