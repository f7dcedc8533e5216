// Stand-in for the Torvovio pay SDK's ErrorCode (only the code this stand-in reports).
package com.torvovio.api.enums;

public enum ErrorCode {
    USER_CANCEL
}
