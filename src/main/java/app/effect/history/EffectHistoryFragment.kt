/*
 * Shows the saved effect history as a two-column grid. initViews gets the view model, builds the
 * grid, attaches the adapter and fills it with six blank placeholder cells. initListeners then
 * starts the load and replaces the adapter contents whenever the LiveData emits. initListeners
 * reads the lateinit view model, so it must run after initViews. The paging callbacks give the
 * controller this grid and list, report that nothing is loading, and supply no refresh layout.
 */
package app.effect.history

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.util.GridItemDecoration
import app.resource.ids.ViewIds
import app.ui.adapter.sticker.EffectListAdapter
import app.ui.base2.BaseFragment
import com.text.metal.effect.R
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import editor.free.ephoto.vn.ephoto.ui.model.entity.EffectItem
import ui.paging.PagingController

class EffectHistoryFragment() : BaseFragment(), PagingController.PagingView {
    /**
     * The two-column grid of the current view, also returned as layoutManager for the paging controller.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private val adapter: EffectListAdapter = EffectListAdapter(ArrayList<EffectItem>())
    lateinit var effectHistoryViewModel: EffectHistoryViewModel
    override val layoutResId: Int
        get() = R.layout.list_history_effect_fragment

    override fun initViews() {
        effectHistoryViewModel =
            ViewModelProviders.of(this).get(EffectHistoryViewModel::class.java)
        // Two spans per row; getLayoutManager hands this same manager back.
        gridLayoutManager = GridLayoutManager(getContext(), 2)
        PagingController.create(this)
        requireView().findViewById<RecyclerView>(ViewIds.rcHistory)!!.addItemDecoration(
            GridItemDecoration(
                getContext()
            )
        )
        requireView().findViewById<RecyclerView>(ViewIds.rcHistory)!!.setAdapter(adapter)
        // The placeholders go in before any data exists, so the grid shows six cells while the
        // view model's delayed load runs.
        fillPlaceholders()
        requireView().findViewById<View>(ViewIds.progressBar)!!.setVisibility(View.GONE)
        requireView().findViewById<View>(ViewIds.noData)!!.setVisibility(View.GONE)
    }

    override fun initListeners() {
        effectHistoryViewModel.loadEffectHistory()
        // Each emission passes a fresh ArrayList copy. A load error emits an empty list, which
        // also clears the placeholders.
        effectHistoryViewModel.getEffects().observe(this, Observer<List<EffectItem>> { effects ->
            adapter.replaceItems(ArrayList(effects))
        })
    }

    // Six empty entries shown until the history has been loaded
    fun fillPlaceholders() {
        val placeHolderList = ArrayList<EffectItem?>()
        // 0..5 is inclusive, so six nulls are added.
        for (i in 0..5) {
            placeHolderList.add(null)
        }
        adapter.replaceItems(placeHolderList)
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid fits this return type.
     */
    override fun getLayoutManager(): LinearLayoutManager = gridLayoutManager

    override fun getRecyclerView(): RecyclerView = requireView().findViewById<RecyclerView>(ViewIds.rcHistory)!!

    override fun onLoadMore(page: Int) {
    }

    override fun isLoading(): Boolean {
        return false
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun onRefresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

    companion object {
        fun newInstance(): EffectHistoryFragment {
            return EffectHistoryFragment()
        }
    }
}
