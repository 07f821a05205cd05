package ly.img.android.pesdk.backend.random

/**
 * This random generates a `true` or a `false`. The ratio between can be manipulated
 */
class PseudoBoolRandom(
    /**
     * The chance for false
     */
    val falseChance: Int = 1,
    /**
     * The chance for true
     */
    val trueChance: Int = 1
) : SeedRandom {
    val pseudoRandom = PseudoRandom()
    fun get(): Boolean {
        // next(range) returns 0 until falseChance+trueChance-1, so with 1 and 3 the values 1..3
        // give true, a 3:1 ratio.
        return pseudoRandom.next(falseChance + trueChance) >= falseChance
    }

    override var seed: Long
        set(it) { pseudoRandom.seed = it }
        get() { return pseudoRandom.seed }
}
