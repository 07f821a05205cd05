/*
 * An abstract activity base that sets the subclass's layout, keeps the screen on, then calls
 * initViews before initData. It also intercepts touches to hide the soft keyboard when the user
 * lifts or drags a finger outside the focused view. In onStop it calls EventBus.dispose with
 * itself.
 */
package editor.free.ephoto.vn.mvv.base

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.event.bus.EventBus

abstract class BaseMVVActivity : AppCompatActivity() {
    abstract fun getLayoutResId(): Int

    abstract fun initData()

    abstract fun initViews()

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val v = this.currentFocus
        if (v != null && (ev!!.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE)) {
            val focusedClassName = v.javaClass.name
            // Views whose class lives in the android.webkit package are skipped, so their own
            // inputs keep the keyboard.
            if (!focusedClassName.startsWith("android.webkit.")) {
                val location = intArrayOf(0, 0)
                v.getLocationOnScreen(location)
                // This maps the raw screen touch into the focused view's parent coordinates; with
                // left 100 at screen x 300, a raw x of 250 gives 50, which lies outside the
                // bounds.
                val left = v.left + ev.rawX - location[0]
                val top = v.top + ev.rawY - location[1]
                if (left < v.left || left > v.right || top < v.top || top > v.bottom) {
                    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    manager.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                }
            }
        }

        return try {
            // An exception during dispatch is printed and the event is reported as not consumed.
            ev?.let { super.dispatchTouchEvent(it) } ?: true
        } catch (e: Exception) {
            e.printStackTrace()
            ev == null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(this.getLayoutResId())
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Views are set up before data loads, so initData can rely on them.
        initViews()
        initData()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        EventBus.dispose(this)
    }
}
