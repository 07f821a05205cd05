/*
 * Extension helpers that return a temporary Rect or MultiRect to its pool, optionally passing
 * through a value.
 */
@file:JvmName("RectRecyclerKt")

package ly.img.android.pesdk.backend.model.chunk

import android.graphics.Rect

fun <A> A.andRecycle(b: Rect): A {
  b.recycle()
  return this
}

fun Rect.recycle() {
  RectRecycler.recycle(this)
}

fun <A> A.andRecycle(b: MultiRect): A {
  b.recycle()
  return this
}
