package editor.free.ephoto.vn.ephoto.ui.model.network;

import android.content.Context;

import com.ihsanbal.logging.Level;

import logging.LoggingInterceptor;

import app.common.util.AppUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import p.Interceptor;
import p.OkHttpClient;
import p.Request;
import p.Response;

import s.Retrofit;
import s.x.a.g_2;
import s.y.a.GsonConverterFactory;

public class AppClient {
    /**
     * Builds a client for a caller-supplied base URL and registers both g_2.a() and the Gson
     * converter, so interfaces may return h_2 or Call types with JSON bodies.
     */
    public static Retrofit getClient(Context context, String API_BASE_URL) {
        // Configured but never attached to the client
        HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.HEADERS;
        // This interceptor is set up but never passed to httpClient. Only the LoggingInterceptor
        // below is attached.
        HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor();
        httpInterceptor.a(LOGGING_LEVEL);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor.Builder()
                .a(Level.BODY)
                .a(3)
                .a();
        httpClient.a(httpLoggingInterceptor);
        // Every client built here gets the same header interceptor, so requests from all services
        // carry the IBRA-* headers.
        httpClient.a(getInterceptForHeader(context));
        // All three builder settings get the same 120 seconds. Change them together to keep the
        // clients consistent.
        httpClient.c(120, TimeUnit.SECONDS);
        httpClient.b(120, TimeUnit.SECONDS);
        httpClient.d(120, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.a();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.a(API_BASE_URL);
        builder.a(client);
        builder.a(g_2.a());
        builder.a(GsonConverterFactory.a());

        return builder.a();

    }

    /**
     * Uses the fixed base URL and registers no Gson converter, so any service built from it must
     * return types that need no JSON conversion.
     */
    public static final Retrofit getClientWithouGson(Context context, boolean isLog) {
        HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE;

        HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor();
        httpInterceptor.a(LOGGING_LEVEL);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.a(httpInterceptor);
        httpClient.a(getInterceptForHeader(context));
        httpClient.c(120, TimeUnit.SECONDS);
        httpClient.b(120, TimeUnit.SECONDS);
        httpClient.d(120, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.a();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.a("https://service.example/api/");
        builder.a(client);
        builder.a(g_2.a());
        return builder.a();
    }

    public static final Retrofit getClientWithoutGson(Context context) {
        // Passes true for isLog.
        return getClientWithouGson(context, true);
    }

    // Adds the timestamp, signed key and device headers expected by the API
    public static Interceptor getInterceptForHeader(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.t();
                // The one timestamp feeds both IBRA-TIMESTAMP and the IBRA-KEY input, so the two
                // headers always describe the same instant.
                long timeStamp = System.currentTimeMillis();
                Request.Builder builder = originalRequest.g();
                builder.a("IBRA-TIMESTAMP", String.valueOf(timeStamp));
                builder.a("IBRA-KEY", AppUtils.encryptMessage(context, timeStamp + ""));
                // Country and language both come from getLanguage2, so they always carry the same
                // value.
                builder.a("IBRA-COUNTRY", AppUtils.getLanguage2(context));
                builder.a("IBRA-LANGUAGE", AppUtils.getLanguage2(context));
                builder.a("IBRA-VERSION-CODE", AppUtils.getVersionCode(context));
                builder.a("IBRA-ENCRYPT", "1");
                builder.a("IBRA-OS", "android");
                builder.a("IBRA-APP-ID", "YOUR_APP_ID");
                builder.a("IBRA-CATEGORY", "58534571c664965c2c8b456e");
                Request request = builder.a();

                return chain.a(request);
            }
        };
    }

    /**
     * Same header and logging setup as the URL overload, but with the fixed base URL.
     */
    public static Retrofit getClient(Context context, boolean isLog) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.a(getInterceptForHeader(context));
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor.Builder()
                .a(Level.BODY)
                .a(3)
                .a();
        httpClient.a(httpLoggingInterceptor);
        httpClient.c(120, TimeUnit.SECONDS);
        httpClient.b(120, TimeUnit.SECONDS);
        httpClient.d(120, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.a();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.a("https://service.example/api/");
        builder.a(client);
        builder.a(g_2.a());
        builder.a(GsonConverterFactory.a());

        return builder.a();
    }

    /**
     * Passes true for isLog.
     */
    public static final Retrofit getClient(Context context) {
        return getClient(context, true);
    }
}
