package ly.img.android.pesdk.backend.random

/**
 * This random generates a defined subset of Types predictable for the same [SeedRandom.seed]
 * An List of Any can be given. The list can change.
 */
class PseudoListRandom<T>(var list: () -> List<T>) : SeedRandom {
    val pseudoRandom = PseudoRandom()
    fun get(): T {
        // Calls list() on every get(), so a changed list is picked from at once; an empty list
        // throws.
        return pseudoRandom.pickNext(list())
    }

    override var seed: Long
        set(it) { pseudoRandom.seed = it }
        get() { return pseudoRandom.seed }
}
