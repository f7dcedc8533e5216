/*
 * Fixed build settings for this package: a release build with debugging turned off.
 */
package app.config;

public final class SdkConfig2 {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.brivivia.framework";

}
