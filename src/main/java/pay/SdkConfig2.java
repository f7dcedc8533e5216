/*
 * Holds process-wide static SDK settings: an environment label, a channel label and a log level,
 * plus a switch written straight into LogUtils.enabled. Nothing checks the strings against the
 * ENV_ or MODE_ constants, so any value is stored as given. The defaults are the product
 * environment, channel "1" and level 5 until configure or a setter runs.
 */
package pay;

import com.torvovio.utils.log.LogUtils;

/**
 * SDK配置类，用于管理SDK的所有配置参数
 * 包括环境配置、渠道配置、日志配置等
 */
public final class SdkConfig2 {

    public static final String VERSION = "1.0.4";
    public static final String SDK_NAME = "pay-sdk";

    // 环境配置常量
    public static final String ENV_DEV = "DEV";
    public static final String ENV_PRODUCT = "PRODUCT";
    public static final String ENV_PRODUCT_BACKUP = "PRODUCT_BACKUP";
    public static final String ENV_PRE_RELEASE = "PRE_RELEASE";
    public static final String ENV_PRE_RELEASE_BACKUP = "PRE_RELEASE_BACKUP";

    // SDK配置参数
    public static String environment = ENV_PRODUCT;
    // 渠道配置常量
    public static final String MODE_1 = "1";
    public static final String MODE_2 = "2";
    public static String channel = MODE_1;
    /**
     * Kept only in this field, whereas the enable flag is written into LogUtils.
     */
    public static int logLevel = 5;

    /**
     * 配置SDK参数
     *
     * @param environment 环境配置
     * @param channel     渠道配置
     * @param enableLog   是否启用日志
     */
    public static void configure(String environment, String channel, boolean enableLog) {
        // Sets environment, channel and the log switch in one call but leaves logLevel unchanged.
        SdkConfig2.environment = environment;
        SdkConfig2.channel = channel;
        LogUtils.enabled = enableLog;
    }

    /**
     * 设置日志是否可用
     *
     * @param enabled true表示可用，false表示不可用
     */
    public static void setLogEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }

    /**
     * 设置日志级别
     *
     * @param level 日志级别
     */
    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * 设置环境配置
     *
     * @param env 环境标识
     */
    public static void setEnvironment(String env) {
        environment = env;
    }

    /**
     * 设置渠道配置
     *
     * @param ch 渠道标识
     */
    public static void setChannel(String ch) {
        channel = ch;
    }

}
