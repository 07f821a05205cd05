package app.util.crash

import g.h.d.k.c_2

class ErrorReporter {
    companion object {
        /**
         * Kotlin picks this overload for Exception arguments; both forward identically.
         */
        fun reportException(exception: Exception) {
            c_2.a().a(exception)
        }

        fun reportException(throwable: Throwable) {
            c_2.a().a(throwable)
        }
    }
}
