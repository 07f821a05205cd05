package ly.img.android.pesdk.backend.random

import kotlin.ranges.IntRange

/**
 * This random generates an Int inside a given range, predictable for the same [SeedRandom.seed]
 * The range can change.
 */
class PseudoRangeRandom(var range: () -> IntRange) : SeedRandom {
    val pseudoRandom = PseudoRandom()
    /**
     * Calls range() on every get(), so a changed range is used at once; both ends are included,
     * 3..5 gives 3, 4 or 5.
     */
    fun get() = pseudoRandom.next(range())
    override var seed: Long
        set(value) { pseudoRandom.seed = value }
        get() { return pseudoRandom.seed }
}
