package ly.img.android.pesdk.backend.random

import kotlin.ranges.IntRange

/**
 * # Overview
 * A simple pseudo random generator. The same [seed] always produces the same sequence of values.
 *
 * ## Algorithm
 *
 * ```
 *     high := seed / 127773;
 *     low := seed mod 127773;
 *     temp := 16807 * low - 2836 * high;
 *     if temp > 0 then seed := temp else seed := temp + 2147483647;
 *     random := seed
 * ```
 */

class PseudoRandom(
    /**
     * The start seed that's set on a instances of Random.
     */
    override var seed: Long = System.nanoTime()
) : SeedRandom {

    /**
     * Get the next pseudo random Int between [Int.MIN_VALUE] and [Int.MAX_VALUE]
     * Make sure you have a seed set in some cases you want to get the same list
     * of Ints each time you use this, for that you have to set the [seed].
     *
     * @return pseudo-random Int calculated from [seed]
     * @see seed
     */
    operator fun next() = run {
        // Only the low 32 bits of the seed take part, so seeds that differ above them produce the
        // same sequence.
        val seed32 = seed.toInt().let { if (it % MAX == 0) 1 else it }
        val high = (seed32 / SEED_DIVIDER)
        val low = (seed32 % SEED_DIVIDER)
        // 16807*low stays below 127773*16807, about 2.1e9, so the product fits in an Int without
        // overflow.
        var new = (SEED_LOW_MULTIPLY * low - SEED_HIGH_MULTIPLY * high).let {
            // A non-positive result is lifted by MAX, so the stored seed stays positive for the
            // next step.
            if (it <= 0) it + MAX else it
        }.let {
            // Replaces -1 with MAX - 1 in the result and in the stored seed.
            if (it == -1) MAX - 1 else it
        }
        // Storing the result as the new seed is what makes equal seeds give equal sequences.
        seed = new.toLong()
        new
    }

    /**
     * Get the next pseudo random Boolean.
     * Make sure you have a seed set in some cases you want to get the same list
     * of Booleans each time you use this, for that you have to set the [seed].
     *
     * @return pseudo-random Boolean calculated from [seed]
     * @see seed
     */
    fun nextBool() = (next() % 2 == 0)

    /**
     * Get the next pseudo random float between 0.0f an 1.0f
     * Make sure you have a seed set in some cases you want to get the same list
     * of floats each time you use this, for that you have to set the [seed].
     *
     * @return pseudo-random float calculated from [seed]
     * @see seed
     */
    fun nextFloat() = (next().toFloat() / MAX.toFloat())

    /**
     * Get the next pseudo random item from an array
     * Make sure you have a seed set in some cases you want to get the same list
     * of items each time you use this, for that you have to set the [seed].
     *
     * @return pseudo-random [T] calculated from [seed]
     * @see seed
     */
    fun <T> pickNext(from: Array<T>) = next(from.size).let { from[it] }

    /**
     * Get the next pseudo random item from an list
     * Make sure you have a seed set in some cases you want to get the same list
     * of items each time you use this, for that you have to set the [seed].
     *
     * @return pseudo-random `T` calculated from [seed]
     * @see seed
     */
    fun <T> pickNext(from: List<T>) = next(from.size).let { from[it] }

    /**
     * Get the next pseudo random Int between 0 and range.
     * Make sure you have a seed set in some cases you want to get the same list
     * of Ints each time you use this, for that you have to set the [seed].
     *
     * @param range the maximum for the random
     * @return pseudo-random Int calculated from [seed]
     * @see seed
     */
    fun next(range: Int) = next() % (range)

    /**
     * Get the next pseudo random Int between [range].first and [range].last
     * Make sure you have a seed set in some cases you want to get the same list
     * of Ints each time you use this, for that you have to set the [seed].
     *
     * @param range the range for the random
     * @return pseudo-random Int calculated from [seed]
     * @see seed
     */
    fun next(range: IntRange) = next(range.first, range.last)

    /**
     * Get the next pseudo random Int between [from] and [to]
     * Make sure you have a seed set in some cases you want to get the same list
     * of Ints each time you use this, for that you have to set the [seed].
     *
     * @param from the minimum for the random
     * @param to the maximum for the random
     * @return pseudo-random Int calculated from [seed]
     * @see seed
     */
    fun next(from: Int = 0, to: Int) = next(to - from + 1) + from

    /**
     * With a positive seed below MAX each step stays in 1..MAX-1, so nextFloat() stays within 0..1
     * and next(range) is below range for a positive range.
     */
    companion object {
        /**
         * [Int.MAX_VALUE]
         * @see [Int.MAX_VALUE]
         */
        const val MAX = Int.MAX_VALUE
        /**
         * 127773 is MAX / 16807 and 2836 is MAX % 16807; splitting the seed this way keeps each
         * product inside Int range.
         */
        const val SEED_DIVIDER = 127773
        const val SEED_LOW_MULTIPLY = 16807
        const val SEED_HIGH_MULTIPLY = 2836
    }
}
