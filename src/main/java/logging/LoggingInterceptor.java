package logging;

import com.ihsanbal.logging.Level;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its response through LogSink: the request line and status at every
 * level but NONE, the headers from HEADERS on, and the bodies at BODY.
 */
public class LoggingInterceptor implements Interceptor {

    public final Level level;
    public final int type;

    LoggingInterceptor(Builder builder) {
        this.level = builder.level;
        this.type = builder.type;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the request goes through untouched and nothing is logged.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        // Relies on Level's declaration order: every level declared at or after HEADERS adds the
        // headers.
        if (level.compareTo(Level.HEADERS) >= 0) {
            out.append('\n').append(request.headers());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // Copies the request body into a separate buffer, which is read only for the log.
            request.body().writeTo(buffer);
            out.append('\n').append(buffer.readUtf8());
        }
        LogSink.INSTANCE.log(type, "Request", out.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Covers the whole proceed call, cut to whole milliseconds; e.g. 1,500,000 ns logs as 1ms.
        long tookMs = (System.nanoTime() - start) / 1000000L;
        out = new StringBuilder("<-- ").append(response.code()).append(' ').append(request.url())
                .append(" (").append(tookMs).append("ms)");
        if (level.compareTo(Level.HEADERS) >= 0) {
            out.append('\n').append(response.headers());
        }
        if (level == Level.BODY) {
            // peekBody leaves the response's own body unread for the caller; Long.MAX_VALUE peeks
            // all of it.
            out.append('\n').append(response.peekBody(Long.MAX_VALUE).string());
        }
        LogSink.INSTANCE.log(type, "Response", out.toString());
        return response;
    }

    public static class Builder {
        Level level = Level.BASIC;
        int type = android.util.Log.DEBUG;

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * The android.util.Log priority the lines are logged with.
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
