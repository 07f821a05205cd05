/*
 * A search bar widget that inflates its own layout and shows or hides an overlay panel with
 * circular reveal animations centred on the open button. Clicks on the open and close buttons,
 * wired in init, drive openSearch and closeSearch. Each of these clears the input, animates the
 * panel radius between zero and the widget width, and notifies an optional SearchEventListener.
 * Child views are reached through findCachedView, which keeps a per-instance map from id to view
 * so findViewById runs once per id. Callers can attach text watchers to the input field to react
 * to typing.
 */
package editor.free.ephoto.vn.mvp.view.widget

import android.animation.Animator
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.common.util.AppUtils
import app.resource.ids.ViewIds
import com.text.metal.effect.R
import editor.free.ephoto.vn.ephoto.ui.widget.CustomEditTextView

class WidgetSearchView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Created lazily by findCachedView and null until the first lookup.
     */
    private var viewCache: HashMap<Int, View>? = null

    private var searchListener: SearchEventListener? = null

    fun closeSearch() {
        val myView = findCachedView(ViewIds.search_open_view) as RelativeLayout
        val openSearchButton = findCachedView(ViewIds.open_search_button)
        // The reveal centre is the midpoint of the open button in this widget's coordinates; for
        // example, left 10 and right 50 give cx 30.
        val cx = (openSearchButton.right + openSearchButton.left) / 2
        val cy = (openSearchButton.top + openSearchButton.bottom) / 2
        // The radius shrinks from the widget width to 0, collapsing the panel toward the open
        // button.
        val anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, width.toFloat(), 0f)
        anim.duration = 300
        anim.start()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            // The panel is hidden and its text cleared only after the collapse finishes, so it
            // stays drawn while the circle shrinks.
            override fun onAnimationEnd(animation: Animator) {
                AppUtils.hideKeyboard(context, findCachedView(ViewIds.search_open_view) as RelativeLayout)
                val view = findCachedView(ViewIds.search_open_view) as RelativeLayout
                view.visibility = View.INVISIBLE
                (findCachedView(ViewIds.search_input_text) as CustomEditTextView).setText("")
                anim.removeAllListeners()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
        // The listener is told at once, before the close animation has ended.
        searchListener?.onSearchClosed()
    }

    fun openSearch() {
        (findCachedView(ViewIds.search_input_text) as CustomEditTextView).setText("")
        val myView = findCachedView(ViewIds.search_open_view) as RelativeLayout
        // The panel is made visible before the reveal starts, so the growing circle has something
        // to draw.
        myView.visibility = View.VISIBLE
        val searchView = findCachedView(ViewIds.search_open_view) as RelativeLayout
        val openSearchButton = findCachedView(ViewIds.open_search_button)
        val cx = (openSearchButton.right + openSearchButton.left) / 2
        val cy = (openSearchButton.top + openSearchButton.bottom) / 2
        val anim = ViewAnimationUtils.createCircularReveal(searchView, cx, cy, 0f, width.toFloat())
        anim.duration = 300
        anim.start()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                AppUtils.hideKeyboard(context, findCachedView(ViewIds.search_input_text) as CustomEditTextView)
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
        searchListener?.onSearchOpened()
    }

    override fun onDetachedFromWindow() {
        // The keyboard is dismissed with the input field before the widget leaves the window.
        AppUtils.hideKeyboard(context, findCachedView(ViewIds.search_input_text) as CustomEditTextView)
        super.onDetachedFromWindow()
    }

    fun addSearchTextWatcher(watcher: TextWatcher) {
        (findCachedView(ViewIds.search_input_text) as CustomEditTextView).addTextChangedListener(watcher)
    }

    // Looks a view up once by id and caches it.
    fun findCachedView(id: Int): View {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // On a cache miss the view comes from findViewById and is then stored; the !! throws if
        // the id is not in the inflated layout.
        return viewCache!![id] ?: let {
            findViewById<View>(id)!!
        }.also {
            viewCache!![id] = it
        }
    }

    fun setSearchListener(searchEvent: SearchEventListener){
        this.searchListener = searchEvent
    }

    interface SearchEventListener {
        fun onSearchOpened()
        fun onSearchClosed()
    }

    init {
        // The layout must be inflated into this view before any findCachedView call, or the
        // lookups on the next lines fail.
        LayoutInflater.from(context).inflate(R.layout.widget_view_search, this, true)
        findCachedView(ViewIds.open_search_button).setOnClickListener{ openSearch() }
        findCachedView(ViewIds.close_search_button).setOnClickListener{ closeSearch() }
    }
}
