/*
 * Text helpers. One shortens long descriptions by cutting at a token boundary and appending "...",
 * and the other renders a throwable's stack trace as a string.
 */
package com.facebook.ads.j.p;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.StringTokenizer;

public class i_2 {
    public static final String a(String description) {
        if (description != null) {
            // With returnDelims true, each space is its own token, so summed token lengths map to
            // offsets in the string.
            StringTokenizer st = new StringTokenizer(description, " ", true);
            int description_length = 0;
            if (description.length() > 90) {
                // Strings of 91 to 93 characters that already end in "..." are returned unchanged.
                if (description.length() > 93 || !description.endsWith("...")) {
                    while (st.hasMoreTokens()) {
                        int token_length = st.nextToken().length() + description_length;
                        // Adds a token's length to the total only while the sum stays below 90.
                        if (token_length < 90) {
                            description_length = token_length;
                        }
                    }
                    // The total is 0 when no token fits, for example a single 120-character word.
                    // In that case a hard cut at 90 characters is made.
                    if (description_length == 0) {
                        description = description.substring(0, 90) + "...";
                    } else {
                        description = description.substring(0, description_length) + "...";
                    }
                }
            }
        }
        return description;
    }

    public static final String a(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }
}
