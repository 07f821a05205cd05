package ly.img.android.pesdk.backend.random

/**
 * This random generates a defined subset of Types predictable for the same [SeedRandom.seed]
 * An Array of Any can be given. The array can change.
 */
class PseudoArrayRandom<T>(var list: ()->Array<T>) : SeedRandom {
    val pseudoRandom = PseudoRandom()
    fun get(): T {
        // Calls list() on every get(), so a changed array is picked from at once; an empty array
        // throws.
        return pseudoRandom.pickNext(list())
    }

    override var seed: Long
        set(it) { pseudoRandom.seed = it }
        get() { return pseudoRandom.seed }
}
