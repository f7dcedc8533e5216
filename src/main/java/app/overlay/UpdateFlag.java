/*
 * Keeps one process-wide updating flag in a static field, with a getter and setter.
 */
package app.overlay;

public class UpdateFlag {

    public static boolean updating;

    public static final String TAG_UPDATE = "SDKUPDATE";

    public static boolean getUpdating() {
        return updating;
    }

    public static void setUpdating(boolean update) {
        updating = update;
    }

}
