package app.fcm

import app.common.util.Logger2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class FcmManager {
    interface TokenListener {
        fun onTokenReceived(token: String?)
    }

    companion object {
        fun fetchToken(listener: TokenListener) {
            // The token arrives asynchronously through TokenCallback, not as a return value.
            FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(TokenCallback(listener))
        }

        /**
         * Logs the result of the token request and passes the token to the listener on success.
         */
        private class TokenCallback(private val listener: TokenListener) :
            OnCompleteListener<String> {
            /**
             * The Task you attached the listener to will call this method when
             * the Task is completed. You can check if the Task was successful
             * before getting the result
             *
             * @param task result as an instance of Task
             */
            override fun onComplete(task: Task<String>) {
                // On failure the listener is never called, so callers must not wait on it for a
                // result.
                if (!task.isSuccessful) {
                    Logger2.logDebug(
                        "FCMManager",
                        "Fetching FCM registration token failed " + task.exception
                    )
                    // Return here keeps a failed task's result from being read below.
                    return
                }

                // Get the token
                val token: String? = task.result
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
