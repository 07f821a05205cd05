package logging

import p.c0.i.h_2

interface LogSink {
    fun log(priority: Int, tag: String, message: String?)
    companion object Holder {
        @JvmField
        val INSTANCE: LogSink = object : LogSink {
            override fun log(
                priority: Int, tag: String,
                message: String?
            ) {
                // The tag is not forwarded, and a null message is sent as the text "null".
                h_2.c.b()
                    .a(message.toString(), priority, null)
            }
        }
    }
}
