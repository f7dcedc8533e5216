// Stand-in for the Torvovio pay SDK's PayStatus.
package com.torvovio.api.enums;

public enum PayStatus {
    SUCCESS, CANCEL, FAIL
}
