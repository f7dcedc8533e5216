// Stand-in for ByteDance AppLog's ILogger.
package com.bytedance.applog;

public interface ILogger {
    void log(String msg, Throwable t);
}
