// Stand-in for the Torvovio pay SDK's LogUtils switch (SdkConfig2 turns the SDK's logging on/off).
package com.torvovio.utils.log;

public class LogUtils {
    public static boolean enabled;
}
