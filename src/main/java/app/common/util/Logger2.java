/*
 * Logging entry points whose bodies are empty, so every call is discarded.
 */
package app.common.util;

public class Logger2 {
    public static void logDebug(String tag, String message) {
    }

    public static void logVerbose(String tag, String message){
    }

    public static void logInfo(String tag, String message){

    }
}
