/*
 * Encrypts and decrypts text with AES in CBC mode with PKCS5 padding, using a key forced to
 * exactly 16 characters. encrypt returns the Base64 ciphertext and the Base64 IV joined by a
 * colon, and decrypt expects that same layout, taking the IV from the part after the colon. Both
 * methods print and swallow any exception and return null instead.
 */
package app.net;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    public static String encrypt(String keyString, String ivString, String data) {
        try {
            // Short keys are right-padded with the character '0' and long keys are cut to their
            // first 16 characters, so "abc" becomes "abc" plus thirteen zeros. ISO-8859-1 then
            // turns each character into one byte, giving a 128-bit key.
            if (keyString.length() < 16) {
                int padding = 16 - keyString.length();
                for (int i = 0; i < padding; i++)
                    keyString += "0";
            } else if (keyString.length() > 16) {
                keyString = keyString.substring(0, 16);
            }

            // The IV string must encode to 16 bytes, or cipher.init throws and null is returned.
            IvParameterSpec iv = new IvParameterSpec(ivString.getBytes("ISO-8859-1"));
            SecretKeySpec skeySpec = new SecretKeySpec(keyString.getBytes("ISO-8859-1"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

            // The plaintext is encoded with the platform default charset, and decrypt rebuilds the
            // string with that same default.
            byte[] encryptedData = cipher.doFinal((data.getBytes()));

            // Base64.DEFAULT inserts line breaks, which Base64.decode in decrypt accepts.
            String base64_EncryptedData = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            String base64_IV = Base64.encodeToString(ivString.getBytes("ISO-8859-1"), Base64.DEFAULT);

            return base64_EncryptedData + ":" + base64_IV;

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String decrypt(String key, String encrypted) {
        try {
            if (key.length() < 16) {
                int padding = 16 - key.length();
                for (int i = 0; i < padding; i++)
                    key += "0";
            } else if (key.length() > 16) {
                key = key.substring(0, 16);
            }
            // The text before the colon is the ciphertext and the text after it is the IV. Without
            // a colon, parts[1] throws and null is returned.
            String[] parts = encrypted.split(":");

            IvParameterSpec iv = new IvParameterSpec(Base64.decode(parts[1], Base64.DEFAULT));
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes("ISO-8859-1"), "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            byte[] decrypted = cipher.doFinal(Base64.decode(parts[0], Base64.DEFAULT));
            return new String(decrypted);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
