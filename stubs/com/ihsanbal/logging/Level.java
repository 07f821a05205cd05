package com.ihsanbal.logging;

/**
 * Stand-in for the LoggingInterceptor library's Level (not served): how much of each call
 * logging.LoggingInterceptor writes.
 */
public enum Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
