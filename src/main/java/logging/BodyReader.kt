package logging

import java.io.IOException

import p.w

/**
 * Implementations may throw IOException while reading the body; a null return is allowed.
 */
interface BodyReader {
    @Throws(IOException::class)
    fun readBody(body: w): String?
}
