/*
 * Log output that takes a priority, tag and message. The shared INSTANCE sends messages to
 * OkHttp's Platform logger and drops the tag.
 */
package logging

import okhttp3.internal.platform.Platform

interface LogSink {
    fun log(priority: Int, tag: String, message: String?)
    companion object Holder {
        @JvmField
        val INSTANCE: LogSink = object : LogSink {
            override fun log(
                priority: Int, tag: String,
                message: String?
            ) {
                // A null message is passed on as the text "null".
                Platform.get()
                    .log(message.toString(), priority, null)
            }
        }
    }
}
