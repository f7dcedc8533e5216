/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, passing ciphertext as
 * Base64 text through Base642. Both methods build the DES key and the IV from the UTF-8 bytes of
 * the same key string, so decryption needs the key used to encrypt. Failures are printed and
 * returned as null instead of thrown.
 */
package app.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {
    // Placeholder key bytes
    public final static byte[] keyBytes = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
    public final static String keyString = new String(keyBytes);
    public static String decrypt(String encrypted, String key) {
        if (encrypted == null)  {
            return null;
        }
        String string;
        try {
            byte[] bytes = Base642.decode(encrypted);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // DESKeySpec needs at least 8 key bytes and throws otherwise, which ends in null.
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKeySpec);
            // The IV must be exactly 8 bytes, so the key must encode to exactly 8 UTF-8 bytes or
            // init throws.
            cipher.init(Cipher.DECRYPT_MODE, securekey, new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
            byte[] original= cipher.doFinal(bytes);
            String output  = new String(original);
            string = output;
        } catch (Exception e) {
            e.printStackTrace();
            // A wrong key, or corrupted or mis-padded input, makes doFinal throw and lands here.
            string = null;
        }
        return string;
    }
    public static String encrypt(String msg, String key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            DESKeySpec desKeySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKeySpec);
            cipher.init(Cipher.ENCRYPT_MODE, securekey, new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(msg.getBytes(StandardCharsets.UTF_8));
            return Base642.encode(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
