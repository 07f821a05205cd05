package app.common.util;

public class Logger2 {
    /**
     * All log methods have empty bodies, so calls to them produce no output.
     */
    public static void logDebug(String Content, String Msg) {
    }

    public static void logVerbose(String Content, String Msg){
    }

    public static void logInfo(String Content, String Msg){

    }
}
