/*
 * Builds a Bitmap, or a Drawable wrapping one, from the string that str.a returns for the screen
 * density. That string is Base64-decoded and then decoded as image bytes.
 */
package com.facebook.ads.j.p;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import com.facebook.ads.internal.util.s_2;

public class e0 {
    public static Bitmap a(Context context, s_2 str) {
        byte[] decode = Base64.decode(str.a(context.getResources().getDisplayMetrics().density), 0);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    public static Drawable b(Context context, s_2 str) {
        return new BitmapDrawable(context.getResources(), a(context, str));
    }
}
