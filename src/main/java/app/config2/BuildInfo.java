/*
 * Fixed build constants: debugging off, a package name and a release build type.
 */
package app.config2;

/**
 * 构建信息
 */
public final class BuildInfo {
    /**
     * 是否调试模式
     */
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.brivivia.android.imlib";
    public static final String BUILD_TYPE = "release";
}
