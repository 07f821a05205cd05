/*
 * Records caught errors as non-fatal Firebase Crashlytics reports through companion calls.
 */
package app.util.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

class ErrorReporter {
    companion object {
        fun reportException(exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        /**
         * Takes throwables that are not Exceptions, such as Errors.
         */
        fun reportException(throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
    }
}
