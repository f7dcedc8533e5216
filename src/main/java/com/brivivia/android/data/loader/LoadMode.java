package com.brivivia.android.data.loader;

/**
 * 功能描述：请求模式常量
 */
public class LoadMode {

    /**
     * 请求逻辑类型1
     */
    public static final int MODE_ONE = 1;
    /**
     * 请求逻辑类型2
     */
    public static final int MODE_TWO = 2;

}
