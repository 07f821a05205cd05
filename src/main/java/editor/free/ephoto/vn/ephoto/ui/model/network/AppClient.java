/*
 * Builds Retrofit instances, each on a fresh OkHttpClient. Every variant attaches
 * getInterceptForHeader, sets 120-second read, connect and write timeouts, posts Call callbacks
 * through MAIN_THREAD and registers the RxJava2 adapter. The variants differ in three ways: the
 * base URL (caller-supplied or MainApplication.getServerDomain()), whether the Gson converter is
 * present, and which logger runs and in what order. Each call builds a new client and Retrofit,
 * and only MAIN_THREAD is shared between them.
 */
package editor.free.ephoto.vn.ephoto.ui.model.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ihsanbal.logging.Level;

import logging.LoggingInterceptor;

import app.common.util.AppUtils;
import editor.free.ephoto.vn.ephoto.MainApplication;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppClient {
    /**
     * Call callbacks run on the main thread, as Retrofit does on Android.
     */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * Builds a client for a caller-supplied base URL and registers both RxJava2CallAdapterFactory and the Gson
     * converter, so interfaces may return Observable or Call types with JSON bodies.
     */
    public static Retrofit getClient(Context context, String API_BASE_URL) {
        // Configured but never attached to the client
        HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.HEADERS;
        HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor();
        httpInterceptor.setLevel(LOGGING_LEVEL);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Interceptors run in the order added, so this body-level logger sees each request before
        // getInterceptForHeader adds its headers. getClient(Context, boolean) adds them the other
        // way round, so its log shows the added headers.
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor.Builder()
                .setLevel(Level.BODY)
                .log(3)
                .build();
        httpClient.addInterceptor(httpLoggingInterceptor);
        httpClient.addInterceptor(getInterceptForHeader(context));
        // All three timeouts are 120 seconds, so a stalled connect, upload or response read fails
        // only after two minutes.
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.writeTimeout(120, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(API_BASE_URL);
        builder.client(client);
        // This applies to Call.enqueue callbacks. Observable results arrive on whatever schedulers
        // the subscriber chooses.
        builder.callbackExecutor(MAIN_THREAD);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());

        return builder.build();

    }

    /**
     * Same base setup without a converter factory, so interfaces built on it are limited to
     * response types Retrofit reads natively, such as ResponseBody. Its HttpLoggingInterceptor is
     * set to NONE and logs nothing, and the base URL comes from MainApplication.getServerDomain().
     */
    public static final Retrofit getClientWithouGson(Context context, boolean isLog) {
        HttpLoggingInterceptor.Level LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE;

        HttpLoggingInterceptor httpInterceptor = new HttpLoggingInterceptor();
        httpInterceptor.setLevel(LOGGING_LEVEL);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(httpInterceptor);
        httpClient.addInterceptor(getInterceptForHeader(context));
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.writeTimeout(120, TimeUnit.SECONDS);

        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(MainApplication.getServerDomain());
        builder.client(client);
        builder.callbackExecutor(MAIN_THREAD);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    public static final Retrofit getClientWithoutGson(Context context) {
        return getClientWithouGson(context, true);
    }

    // Adds the timestamp, signed key and device headers expected by the API
    public static Interceptor getInterceptForHeader(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                // As an application interceptor this runs once per call, so the timestamp is read
                // once and follow-ups that OkHttp makes internally, such as redirects, reuse it.
                long timeStamp = System.currentTimeMillis();
                Request.Builder builder = originalRequest.newBuilder();
                // addHeader appends rather than replaces, so a request that already carries one of
                // these names ends up with both values.
                builder.addHeader("IBRA-TIMESTAMP", String.valueOf(timeStamp));
                // The key is computed from the same timestamp text sent in IBRA-TIMESTAMP, so the
                // two headers always describe one moment.
                builder.addHeader("IBRA-KEY", AppUtils.encryptMessage(context, timeStamp + ""));
                // Country and language both come from getLanguage, so they always carry the same
                // value.
                builder.addHeader("IBRA-COUNTRY", AppUtils.getLanguage(context));
                builder.addHeader("IBRA-LANGUAGE", AppUtils.getLanguage(context));
                builder.addHeader("IBRA-VERSION-CODE", AppUtils.getVersionCode(context));
                // The remaining headers are constants, identical on every request from any client
                // built here.
                builder.addHeader("IBRA-ENCRYPT", "1");
                builder.addHeader("IBRA-OS", "android");
                builder.addHeader("IBRA-APP-ID", "YOUR_APP_ID");
                builder.addHeader("IBRA-CATEGORY", "58534571c664965c2c8b456e");
                Request request = builder.build();

                return chain.proceed(request);
            }
        };
    }

    /**
     * Uses the server domain as base URL and registers the Gson converter. It adds the header
     * interceptor before the body logger, so logged requests include the added headers.
     */
    public static Retrofit getClient(Context context, boolean isLog) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(getInterceptForHeader(context));
        LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor.Builder()
                .setLevel(Level.BODY)
                .log(3)
                .build();
        httpClient.addInterceptor(httpLoggingInterceptor);
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.writeTimeout(120, TimeUnit.SECONDS);
        OkHttpClient client = httpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(MainApplication.getServerDomain());
        builder.client(client);
        builder.callbackExecutor(MAIN_THREAD);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());

        return builder.build();
    }

    public static final Retrofit getClient(Context context) {
        return getClient(context, true);
    }
}
