/*
 * Shows one fragment at a time in a single container view. showFragment first clears the whole
 * back stack, then replaces the container's fragment under the tag "0". It runs the transaction
 * immediately, so getCurrentFragment returns the new fragment as soon as the call returns.
 */
package app.common.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentSwitcher {

	public FragmentManager fragmentManager;

	public int containerId;

	/**
	 * The activity argument is not kept; only the manager and the container id are stored.
	 */
	public FragmentSwitcher(Activity activity, FragmentManager fragmentManager,
			int viewId) {

		this.fragmentManager = fragmentManager;

		this.containerId = viewId;

	}

	public void showFragment(Fragment tFragment) {

		fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

		FragmentTransaction tFragmentTransaction = fragmentManager
				.beginTransaction();

		tFragmentTransaction.replace(
				containerId, tFragment, fragmentTag(0));

		tFragmentTransaction.commit();

		fragmentManager.executePendingTransactions();

	}

	public Fragment getCurrentFragment() {
		return fragmentManager.findFragmentById(containerId);
	}

	public final String fragmentTag(int index) {
		return Integer.toString(index);
	}

}
