/*
 * Reads Android system properties by reflection on android.os.SystemProperties through one shared
 * instance.
 */
package app.device;

public class SystemPropertyReader {
    public static final SystemPropertyReader INSTANCE = new SystemPropertyReader();

    /**
     * 获取系统属性值
     *
     * @param key 属性键
     * @return 属性值，如果获取失败则返回null
     */
    public String getSystemProperty(String key)  {
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            // Invokes the static get(String), so the receiver is null; any failure, including the
            // class being absent, is swallowed and yields null.
            Object ret = clazz.getMethod("get", String.class).invoke(null, key);
            if (ret != null) {
                return (String) ret;
            }
        } catch (Throwable ignored) {
            // ignore
        }
        return null;
    }

    /**
     * 获取SystemPropertyReader的实例
     * @return SystemPropertyReader实例
     */
    public static SystemPropertyReader getInstance() {
        return INSTANCE;
    }
}
