/*
 * String keys for EventBus posts. CloudDeviceManager posts RELOAD_MAIN_DATA_KEY, and
 * CloudSdkHelper posts NOTIFY_REFRESH_SCREEN_KEY with a device id.
 */
package app.telribex;

public class BusKeys {

    public static final String MOD_NAME_KEY = "BUS_MOD_NAME";

    public static final String RELOAD_MAIN_DATA_KEY = "BUS_RELOAD_MAIN_DATA";

    public static final String NEED_EXIT_GUAJI_KEY = "BUS_NEED_EXIT_GUAJI";

    public static final String NOTIFY_REFRESH_SCREEN_KEY = "BUS_NOTIFY_REFRESH_SCREEN";

}
