package ly.img.android.pesdk.backend.random

/**
 * A random generator whose sequence is fixed by its [seed]; setting the same seed again repeats
 * the sequence.
 */
interface SeedRandom {
    /**
     * Setting it starts the sequence this seed fixes over again.
     */
    var seed: Long
}
