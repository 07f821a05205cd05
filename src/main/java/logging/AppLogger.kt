package logging

import android.util.Log
import java.util.logging.Level
import java.util.logging.Logger

open class AppLogger {
    companion object{
        private val SEPARATORS: Array<String?> = arrayOf(". ", " .")

        /**
         * Holds 0 or 1 and picks which separator prefixes the next alternate tag.
         */
        private var level = 0
            private set

        /**
         * Logs a message with the given tag and log level.
         * @param level the log level
         * @param tag the tag
         * @param message the message
         * @param alternate whether to prefix the tag with an alternating separator
         */
        fun log(level: Int, tag: String, message: String, alternate: Boolean) {
            val finalTag = applyPrefix(tag, alternate)
            val logger: Logger = Logger.getLogger(if (alternate) finalTag else tag)
            // Only Log.INFO maps to INFO; every other level, including errors, is logged as
            // WARNING.
            when (level) {
                Log.INFO -> logger.log(Level.INFO, message)
                else -> logger.log(Level.WARNING, message)
            }
        }

        private fun applyPrefix(tag: String, alternate: Boolean): String {
            var tag = tag
            if (alternate) {
                // Flips between 0 and 1, so alternate calls use ". " then " ." and so on, starting
                // from ". ".
                level = level xor 0b1 // xors 0 to 1 and 1 to 0
                tag = SEPARATORS.get(level) + tag
            }
            return tag
        }
    }
}
