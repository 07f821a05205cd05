/*
 * Keeps a fixed-size pool of Rect objects for reuse. Obtain takes the first filled slot or
 * allocates a new Rect, and recycle stores a rect in the first empty slot. Both lock on the pool,
 * so threads can share it.
 */
package ly.img.android.pesdk.backend.model.chunk

import android.graphics.Rect
import kotlin.jvm.JvmStatic

object RectRecycler {
  var REUSE_COUNT = 80
  /**
   * The array length is fixed from REUSE_COUNT when the object is first used.
   */
  val reusePool = arrayOfNulls<Rect>(REUSE_COUNT)

  @Synchronized
  private fun internalObtain(): Rect {
    synchronized(reusePool) {
      val reuseCount = REUSE_COUNT
      for (i in 0 until reuseCount) {
        val rect = reusePool[i]
        if (rect != null) {
          reusePool[i] = null
          return rect
        }
      }
    }
    return Rect()
  }

  @JvmStatic
  fun obtain(r: Rect): Rect {
    val rect = internalObtain()
    rect.set(r)
    return rect
  }

  @JvmStatic
  fun obtain(left: Int, top: Int, right: Int, bottom: Int): Rect {
    val rect = internalObtain()
    rect.set(left, top, right, bottom)
    return rect
  }

  /**
   * Resets to zero because a pooled rect still holds its previous bounds.
   */
  @JvmStatic
  fun obtain(): Rect {
    val rect = internalObtain()
    rect.set(0, 0, 0, 0)
    return rect
  }

  /**
   * When every slot is filled, the rect is not kept and the pool is unchanged.
   */
  @JvmStatic
  @Synchronized
  fun recycle(rect: Rect) {
    synchronized(reusePool) {
      val reuseCount = REUSE_COUNT
      for (i in 0 until reuseCount) {
        if (reusePool[i] == null) {
          reusePool[i] = rect
          return
        }
      }
    }
  }

  @JvmStatic
  @Synchronized
  fun recycle(rect: MultiRect) {
    rect.recycle()
  }
}
