package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Base class for fragments.
 * Inflates the layout given by subclasses and calls their
 * view and listener setup once the view is created.
 */
abstract class BaseFragment : Fragment() {
    /**
     * Passing false leaves attaching the inflated view to the fragment's container to the fragment
     * manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(layoutResId, container, false)
    }

    /**
     * Runs after the view exists, so subclasses can look up child views safely here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize views and listeners after the view is created
        initViews()
        // Called after initViews so listeners are attached to views that are already set up.
        initListeners()
    }

    /**
     * Runs on every view teardown, which can happen more than once per fragment instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clean up any resources if necessary
        releaseResources()
    }

    // Layout resource to be inflated, provided by subclasses
    abstract val layoutResId: Int

    // Abstract method to be implemented by subclasses to initialize UI elements
    abstract fun initViews()

    // Abstract method to be implemented by subclasses to set up listeners
    abstract fun initListeners()

    // Called to release resources when the fragment's view is destroyed
    abstract fun releaseResources()
}
