/*
 * Holds a mutable static timestamp and a fixed key string constant.
 */
package app.im2;

public class AppConstants {

    public static int timestamp = 0;

    public static final String secretHash = "YOUR_SECRET_KEY";
}
