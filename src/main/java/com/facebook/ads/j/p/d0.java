/*
 * Computes lowercase-hex MD5 digests of a string's UTF-8 bytes, of a file's contents, or of an
 * installed package's APK. The package path resolves the APK through its source directory and
 * hands it to the file hasher, and every hashing path ends in the byte-to-hex formatter. The three
 * hashing entry points catch any exception and return null instead.
 */
package com.facebook.ads.j.p;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class d0 {
    public static final String a(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra metadata, and sourceDir is the installed APK path. An
            // unknown package throws here, so the method returns null.
            return b(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir);
        } catch (Exception e) {
            return null;
        }
    }

    public static final String a(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            InputStream input = new FileInputStream(file);
            while (true) {
                int read = input.read(buffer);
                // A zero-length read is not hashed, and the loop keeps going; only -1 marks the
                // end of the stream.
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
                if (read == -1) {
                    break;
                }
            }
            input.close();
            return a(digest.digest());
        } catch (Exception e) {
            return null;
        }
    }

    public static String a(String raw) {
        try {
            return a(MessageDigest.getInstance("MD5").digest(raw.getBytes("utf-8")));
        } catch (Exception e) {
            return null;
        }
    }

    // Lowercase hex, two digits per byte
    public static final String a(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Adding 256 always yields three hex digits, so dropping the first keeps any leading
            // zero: byte 0x0A gives 10+256=266, "10a", then "0a".
            sb.append(Integer.toString((b & 255) + 256, 16).substring(1));
        }
        return sb.toString();
    }

    public static final String b(String filePath) {
        return a(new File(filePath));
    }
}
