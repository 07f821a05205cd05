package app.fcm

import app.common.util.Logger2
import com.google.firebase.messaging.FirebaseMessaging
import g.h.b.c.o.e_2
import g.h.b.c.o.j_2

class FcmManager {
    interface TokenListener {
        fun onTokenReceived(token: String?)
    }

    companion object {
        fun fetchToken(listener: TokenListener) {
            // The token arrives asynchronously through TokenCallback, not as a return value.
            FirebaseMessaging.c().a()
                .a(TokenCallback(listener))
        }

        /**
         * Logs the result of the token request and passes the token to the listener on success.
         */
        private class TokenCallback(private val listener: TokenListener) :
            e_2<String> {
            /**
             * The Task you attached the listener to will call this method when
             * the Task is completed. You can check if the Task was successful
             * before getting the result
             *
             * @param task result as an instance of Task
             */
            override fun a(task: j_2<String>) {
                // On failure the listener is never called, so callers must not wait on it for a
                // result.
                if (!task.e()) {
                    Logger2.logDebug(
                        "FCMManager",
                        "Fetching FCM registration token failed " + task.a()
                    )
                    // Return here keeps a failed task's result from being read below.
                    return
                }

                // Get the token
                val token: String? = task.b()
                Logger2.logDebug(
                    "FCMManager",
                    "Fetching FCM registration token $token"
                )
                // The token may still be null on success and is passed on unchanged.
                listener.onTokenReceived(token)
            }
        }
    }
}
