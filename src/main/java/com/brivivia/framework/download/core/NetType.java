package com.brivivia.framework.download.core;

/**
 * The kind of network a download runs on.
 */
public enum NetType {
    WIFI, G3, G2, UNKNOWN
}
