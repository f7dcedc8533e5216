package app.util;

/**
 * Encrypts the values that go to the server encrypted (user name, phone, password, token, SMS
 * code): DES/CBC with the app's key, then Base64, as DesCipher does; the server decrypts them the
 * same way.
 */
public class EncryptUtil {

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return DesCipher.encrypt(text, DesCipher.keyString);
    }
}
