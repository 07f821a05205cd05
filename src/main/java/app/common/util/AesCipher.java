/*
 * Encrypts a string with AES in CBC mode without cipher padding and renders the result as
 * lowercase hex. The constructor builds the key spec, IV spec and cipher once. encrypt pads the
 * text with spaces to a multiple of 16 characters so the unpadded cipher accepts it, and toHex
 * turns the ciphertext into a string.
 */
package app.common.util;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public Cipher cipher;
    public SecretKeySpec keySpec;
    public IvParameterSpec ivSpec;

    public String iv = "fedcba9876543210";
    public String key = "0123456789abcdef";

    public AesCipher(String key) {
        this.key = key;
        ivSpec = new IvParameterSpec(iv.getBytes());
        keySpec = new SecretKeySpec(this.key.getBytes(), "AES");
        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    public static String padToBlockSize(String str) {
        // Appends 1 to 16 spaces. A 5-character string gets 11, and a 16-character string gets a
        // further 16.
        int sizeToAppend = 16 - (str.length() % 16);
        for (int i = 0; i < sizeToAppend; ++i) str += " ";

        return str;
    }

    public byte[] encrypt(String a) throws Exception {
        if (a == null || a.length() == 0) throw new Exception("Empty string");

        try {
            // The cipher is re-initialised on each call, so every encryption on this instance
            // starts from the same IV.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            return cipher.doFinal(padToBlockSize(a).getBytes());
        } catch (Exception e) {
            throw new Exception("[encrypt] " + e.getMessage());
        }
    }


    public static String toHex(byte[] buf) {
        if (buf == null) return null;
        String result = "";
        for (int i = 0; i < buf.length; i++) {
            // Bytes below 16 get a leading zero so that each byte becomes exactly two hex digits;
            // for example 0x0A becomes "0a".
            if ((buf[i] & 0xFF) < 16) result = result + "0" + Integer.toHexString((int) buf[i] & 0xFF);
            else result = result + Integer.toHexString((int) buf[i] & 0xFF);
        }
        return result;
    }
}
