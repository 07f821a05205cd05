/*
 * Loads ads: a request is checked for a network connection and for request frequency, then runs on
 * the shared pool either without the network (when request.e().a() holds) or as a call built by
 * y.b. The raw response string is parsed by the shared c_2 parser, and the result or an error goes
 * to the listener in e. The in-flight call in g, the current request in f and the extra params in
 * d are shared between the caller, the pool thread and the call callback. Each delivery to the
 * listener is followed by a(), which drops any call still held in g.
 */
package com.facebook.ads.j.o;

import android.content.Context;

import com.facebook.ads.internal.AdErrorType;
import com.facebook.ads.internal.util.y;
import com.facebook.ads.j.f_2;
import com.facebook.ads.j.j.h_2;
import com.facebook.ads.j.l.a.l_2;
import com.facebook.ads.j.l.a.n_2;
import com.facebook.ads.j.m_2;
import com.facebook.ads.image.r_2;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;

public class a {

    public static final com.facebook.ads.j.p.d_2 i = new com.facebook.ads.j.p.d_2();
    /**
     * A cached pool creates threads on demand through the factory i and reuses idle ones, so
     * concurrent loads from many loaders never queue behind each other.
     */
    public static final ThreadPoolExecutor j = (ThreadPoolExecutor) Executors.newCachedThreadPool(a.i);

    /**
     * Extra params taken from request.f() on the pool thread and added to the call's params just
     * before it starts.
     */
    public Map<String, String> d;
    public d_2 e;
    public com.facebook.ads.j.j.e_2 f;
    /**
     * Call in flight, or null when idle; the success and HTTP-error callbacks clear it before
     * handling the response so the a() that follows delivery does not drop a finished call.
     */
    public com.facebook.ads.j.l.a.a g;
    public final Context a_4;
    public final c_2 b_3;
    public final m_2 c_4;
    public final String h;

    public a(Context context) {
        // Keeping the application context means the loader never holds on to the shorter-lived
        // context it was given.
        this.a_4 = context.getApplicationContext();
        this.b_3 = c_2.a();
        this.c_4 = new m_2(this.a_4);
        // Computed once per loader and passed as the first argument of every call it starts.
        this.h = b.a();
    }

    // Accessors used by the anonymous classes below
    public static Context a(a loader) {
        return loader.a_4;
    }

    public static com.facebook.ads.j.l.a.a a(a loader, com.facebook.ads.j.l.a.a call) {
        loader.g = call;
        return call;
    }

    public static void a(a loader, f_2 error) {
        loader.a(error);
    }

    public static void a(a loader, String response) {
        loader.a(response);
    }

    public static String b(a loader) {
        return loader.h;
    }

    public static com.facebook.ads.j.l.a.a c(a loader) {
        return loader.g;
    }

    public static com.facebook.ads.j.l.a.b d(a loader) {
        return loader.b();
    }

    public static com.facebook.ads.j.j.e_2 e(a loader) {
        return loader.f;
    }

    public static c_2 f(a loader) {
        return loader.b_3;
    }

    // Drops the request in progress, if any
    public void a() {
        com.facebook.ads.j.l.a.a call = this.g;
        if (call != null) {
            call.c(1);
            this.g.b(1);
            // Clearing g makes a second a() call a no-op.
            this.g = null;
        }
    }

    public final void a(f_2 error) {
        d_2 listener = e;
        if (listener != null) {
            listener.a(error);
        }
        a();
    }

    public void a(final com.facebook.ads.j.j.e_2 request) {
        // Each load first drops the previous call, so only the newest call is tracked in g.
        a();

        // Fails fast on the caller's thread, before f is replaced.
        if (y.c(a_4) == y.a.NONE) {
            a(new f_2(AdErrorType.NETWORK_ERROR, "No network connection"));
            return;
        }

        // f must be set before a cached response is handled, because a(String) records placement
        // data against f.
        f = request;
        com.facebook.ads.j.p.b.a(a_4);

        if (r_2.a(request)) { // too soon for a new request: reuse the stored response, if any
            String response = r_2.c(request);
            if (response != null) {
                a(response);
                return;
            }

            // No stored response exists, so the throttled request is reported as an error instead.
            a(AdErrorType.LOAD_TOO_FREQUENTLY.a(null));
            return;
        }

        j.submit(new Runnable() {
            @Override
            public void run() {
                h_2.b(a.a(a.this));

                // A request that reports it can be served locally never builds a call:
                // request.e().a(h_2.l) may fail with an error that is reported, otherwise
                // request.e().b() is parsed as if it were a server response.
                if (request.e().a()) {
                    try {
                        request.e().a(h_2.l);
                    } catch (com.facebook.ads.internal.c_2 exception) {
                        // Reporting the error here ends the branch; the request's result below is
                        // not delivered as a response.
                        a.a(a.this, exception.a());
                        return;
                    }

                    a.a(a.this, request.e().b());
                    return;
                }

                a.this.d = request.f();

                try {
                    // The new call is stored in g through the accessor so that a() can drop it
                    // later.
                    a.a(a.this, y.b(a.a(a.this), request.e));
                    com.facebook.ads.j.l.a.a call = a.c(a.this);
                    String requestId = a.b(a.this);
                    n_2 requestParams = a.c(a.this).a();
                    requestParams.a(a.this.d);
                    // The result comes back through the callback from b(); any exception while
                    // building or starting the call is reported as AD_REQUEST_FAILED with its
                    // message.
                    call.a(requestId, requestParams, a.d(a.this));
                } catch (Exception e) {
                    a.a(a.this, AdErrorType.AD_REQUEST_FAILED.a(e.getMessage()));
                }
            }
        });
    }

    public void a(d_2 listener) {
        this.e = listener;
    }

    public final void a(com.facebook.ads.j.o.d_2 adsResponse) {
        d_2 listener = e;
        if (listener != null) {
            listener.a(adsResponse);
        }
        a();
    }

    /**
     * Parses a raw response and reports it. Any placement is recorded in c_4 and r_2 whether the
     * response is ads or error. An ads response is stored for reuse only when placement.a().d() is
     * true. An error maps its code to an AdErrorType, falling back to ERROR_MESSAGE. Example:
     * {"type":"error","message":"x","code":1001} has no placements, so c_2 builds e_2("x", 1001),
     * reported as AdErrorType.a(1001, ERROR_MESSAGE).a("x"). Empty input becomes UNKNOWN_RESPONSE,
     * and JSON or cast failures become PARSER_FAILURE.
     */
    public final void a(String response) {
        try {
            com.facebook.ads.internal.server.d_2 parsedResponse = b_3.a(response);
            com.facebook.ads.j.j.c_2 placement = parsedResponse.b();
            if (placement != null) {
                c_4.a(placement.b());
                r_2.a(placement.a().c(), f);
            }
            switch (parsedResponse.a()) {
                case ADS:
                    final com.facebook.ads.j.o.d_2 adsResponse = (com.facebook.ads.j.o.d_2) parsedResponse;
                    if (placement != null && placement.a().d()) {
                        r_2.a(response, f);
                    }
                    a(adsResponse);
                    break;
                case ERROR:
                    e_2 errorResponse = (e_2) parsedResponse;
                    String message = errorResponse.c();
                    a(AdErrorType.a(errorResponse.d(), AdErrorType.ERROR_MESSAGE).a(message != null ? message : response));
                    break;
                default:
                    a(AdErrorType.UNKNOWN_RESPONSE.a(response));
                    break;
            }
        } catch (Exception ex) {
            a(AdErrorType.PARSER_FAILURE.a(ex.getMessage()));
        }
    }

    public final com.facebook.ads.j.l.a.b b() {
        return new com.facebook.ads.j.l.a.b() {
            @Override
            public void a(l_2 response) {
                // A null response is dropped: nothing reaches the listener and g stays set.
                if (response != null) {
                    String stringResponse = response.e();
                    r_2.b(a.e(a.this));
                    a.a(a.this, (com.facebook.ads.j.l.a.a) null);
                    a.a(a.this, stringResponse);
                }
            }

            @Override
            public void a(Exception e) {
                // Exact class match, not instanceof, so subclasses of m_2 take the plain
                // NETWORK_ERROR branch.
                if (com.facebook.ads.internal.i.a.m_2.class.equals(e.getClass())) {
                    a((com.facebook.ads.internal.i.a.m_2) e);
                } else {
                    a.a(a.this, new f_2(AdErrorType.NETWORK_ERROR, e.getMessage()));
                }
            }

            // An HTTP error may carry a server error body; if it parses as type ERROR, its code
            // and message are reported. A missing body, another response type or a JSONException
            // falls through to NETWORK_ERROR with the exception's message.
            public void a(com.facebook.ads.internal.i.a.m_2 exception) {
                r_2.b(a.e(a.this));
                a.a(a.this, (com.facebook.ads.j.l.a.a) null);

                try {
                    l_2 response = exception.a();
                    if (response != null) {
                        String stringResponse = response.e();
                        com.facebook.ads.internal.server.d_2 parsedResponse = a.f(a.this).a(stringResponse);
                        if (parsedResponse.a() == com.facebook.ads.internal.server.d_2.a.ERROR) {
                            e_2 errorResponse = (e_2) parsedResponse;
                            String message = errorResponse.c();
                            a.a(a.this, AdErrorType.a(errorResponse.d(), AdErrorType.ERROR_MESSAGE)
                                    .a(message != null ? message : stringResponse));
                            return;
                        }
                    }
                } catch (JSONException ignore) {
                }

                a.a(a.this, new f_2(AdErrorType.NETWORK_ERROR, exception.getMessage()));
            }
        };
    }

    /**
     * Results can arrive on the caller's thread (no network, stored or throttled responses) or on
     * another thread (pool work and call callbacks).
     */
    public interface d_2 {
        void a(f_2 error);

        void a(com.facebook.ads.j.o.d_2 adsResponse);
    }
}
