/*
 * An AsyncTask that requests a URL, the first argument, off the main thread and reports the
 * outcome to an optional listener. Before the request, the URL gets an "analog" parameter and any
 * extra parameters appended to its query. It is tried at most twice, through client.a when there
 * are no post parameters and otherwise through client.b with those parameters wrapped in an n_2. A
 * status of 200 yields a c_2 wrapping the response. Any other outcome yields null, and the result
 * goes to the listener in onPostExecute, while cancellation calls the listener's no-argument
 * method.
 */
package com.facebook.ads.j.p;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class h0 extends AsyncTask {
    /**
     * A first argument equal to any of these values makes the task return null without sending a
     * request.
     */
    public static final Set<String> f = new HashSet();
    public static final String e = h0.class.getSimpleName();
    public Map<String, String> a;
    public a d;
    public Map<String, String> b_3;
    public com.facebook.ads.j.l.a.l_2 c;

    public interface a {
        void a();

        void a(c_2 result);
    }

    static {
        f.add("#");
        f.add("null");
    }

    public h0() {
        this((Map<String, String>) null, (Map<String, String>) null);
    }

    public h0(Map<String, String> extraParams) {
        this(extraParams, (Map<String, String>) null);
    }

    public h0(Map<String, String> extraParams, Map<String, String> postParams) {
        // Copies the maps, so later changes by the caller do not alter this task's parameters.
        this.a = extraParams != null ? new HashMap(extraParams) : null;
        this.b_3 = postParams != null ? new HashMap(postParams) : null;
    }

    public c_2 a(String... strArr) {
        // Only the first argument is used; an empty argument array throws here.
        String str = strArr[0];
        if (TextUtils.isEmpty(str) || f.contains(str)) {
            return null;
        }
        String appendAnalogParam = b(str);
        if (this.a != null && !this.a.isEmpty()) {
            String str2 = appendAnalogParam;
            for (Map.Entry<String, String> entry : this.a.entrySet()) {
                str2 = a(str2, entry.getKey(), entry.getValue());
            }
            appendAnalogParam = str2;
        }
        // At most two attempts
        int i = 1;
        // i2 takes the values 1 and then 2. A third pass sees 3 > 2 and returns null, so a(String)
        // runs at most twice, and a success on either attempt ends the loop.
        do {
            int i2 = i;
            i = i2 + 1;
            if (i2 > 2) {
                return null;
            }
        } while (!a(appendAnalogParam));
        // Wraps the response from the successful attempt, which is held in c.
        return new c_2(this.c);
    }

    public final String b(String str) {
        try {
            // If producing the value throws, the URL is used unchanged.
            return a(str, "analog", t.a(b.a()));
        } catch (Exception e) {
            return str;
        }
    }

    public final String a(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2) || TextUtils.isEmpty(str3)) {
            return str;
        }
        // Uses '&' if the URL already contains '?', and '?' otherwise. Only the value is encoded,
        // so ("/p", "k", "a b") gives "/p?k=a+b". An empty URL, key or value leaves the URL
        // untouched.
        return str + (str.contains("?") ? '&' : '?') + str2 + '=' + URLEncoder.encode(str3);
    }

    public void a(c_2 result) {
        if (this.d != null) {
            this.d.a(result);
        }
    }

    public void a(a listener) {
        this.d = listener;
    }

    public final boolean a(String str) {
        com.facebook.ads.j.l.a.a client = com.facebook.ads.internal.util.y.b();
        try {
            if (this.b_3 == null || this.b_3.size() == 0) {
                this.c = client.a(str, (com.facebook.ads.j.l.a.n_2) null);
            } else {
                com.facebook.ads.j.l.a.n_2 request = new com.facebook.ads.j.l.a.n_2();
                request.a(this.b_3);
                this.c = client.b(str, request);
            }
            // Success means a response exists with status 200. Any other status, or an exception,
            // fails this attempt, and c keeps whatever was last assigned.
            if (this.c == null || this.c.a() != 200) {
                return false;
            }
            return true;
        } catch (Exception e) {
            Log.e(h0.e, "Error opening url: " + str, e);
            return false;
        }
    }

    @Override // android.os.AsyncTask
    public Object doInBackground(Object[] params) {
        return a((String[]) params);
    }

    @Override // android.os.AsyncTask
    public void onCancelled() {
        if (this.d != null) {
            this.d.a();
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Object result) {
        // Runs on the main thread with doInBackground's result, which may be null.
        a((c_2) result);
    }
}
