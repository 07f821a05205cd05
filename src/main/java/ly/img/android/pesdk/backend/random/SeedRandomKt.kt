@file:JvmName("SeedRandomKt")

package ly.img.android.pesdk.backend.random

import java.util.HashSet

/**
 * Add the [SeedRandom] to the given [HashSet] and return it.
 *
 * @receiver The [SeedRandom] to add to the [HashSet]
 * @param pool the [HashSet] to add the [SeedRandom] to
 * @return return this [SeedRandom]
 */
fun <A : SeedRandom> A.alsoAddTo(pool: HashSet<SeedRandom>) = this.also { pool.add(it) }
