/*
 * Reads an OkHttp request's body as text, which may be null, and can throw IOException.
 */
package logging

import java.io.IOException

import okhttp3.Request

interface BodyReader {
    @Throws(IOException::class)
    fun readBody(body: Request): String?
}
