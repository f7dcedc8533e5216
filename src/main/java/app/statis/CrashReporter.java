/*
 * Serves as an uncaught-exception handler. When a thread dies, it builds a text report of app
 * config, device details and the full stack trace, posts it through ReportDispatcher, and waits
 * one second. It then hands the exception to the handler that was the default before it. The
 * constructor captures that previous handler, so an instance must be created before it is
 * installed as the default. buildConfigInfo and buildAppInfo supply the header sections, and
 * buildCrashLog appends the trace and the process ID.
 */
package app.statis;

import android.content.Context;
import android.text.TextUtils;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

import app.log.Logger2;
import app.util.NetworkUtils;
import app.util.StorageUtils;
import app.support.AppContext;

/**
 * 崩溃日志收集与上报
 */
public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Holds the handler that was the default when this object was constructed; uncaughtException
     * forwards to it after reporting.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * An exception while reading AppContext keeps whatever lines were already appended, so the
     * result may be partial or empty.
     */
    public static String buildConfigInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append("AppId=").append(AppContext.getAppId()).append("\n");
            sb.append("AppKey=").append(AppContext.getAppKey()).append("\n");
            sb.append("ChannelId=").append(AppContext.getChannelId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public String buildAppInfo(Context context) {
        String configInfo = buildConfigInfo();
        StringBuilder sb = new StringBuilder();
        sb.append("--游戏名称--\n");
        sb.append(DeviceInfoUtils.getAppLabel(context)).append("\n\n");
        sb.append("--SDK版本--\n3.4.07").append("\n\n");
        sb.append("--配置信息--\n").append(configInfo).append("\n\n");
        sb.append("--手机信息--\n");
        sb.append("机型：").append(DeviceInfoUtils.getModelName()).append("\n");
        sb.append("系统：").append(DeviceInfoUtils.getOsVersion()).append("\n");
        sb.append("sdkInt：").append(DeviceInfoUtils.getSdkInt()).append("\n");
        sb.append("是否有SD卡：").append(StorageUtils.isExternalStorageMounted()).append("\n");
        sb.append("网络类型：").append(NetworkUtils.getNetworkTypeSafe()).append("\n");
        sb.append("分辨率：").append(DeviceInfoUtils.getScreenResolution()).append("\n");
        sb.append("可用内存：").append(DeviceInfoUtils.getAvailableDataBytes()).append("\n");
        sb.append("总内存：").append(StorageUtils.getInternalTotalSize()).append("\n");
        sb.append("机器码：").append(DeviceInfoUtils.getDeviceUniqueId()).append("\n");
        return sb.toString();
    }

    public final String buildCrashLog(Throwable ex) {
        try {
            if (ex != null) {
                StringBuffer sb = new StringBuffer();
                // The header comes first and the trace after it. The header is built from
                // AppContext's context rather than from a passed-in one.
                sb.append(buildAppInfo(AppContext.getContext()));

                StringWriter info = new StringWriter();
                PrintWriter printWriter = new PrintWriter(info);
                ex.printStackTrace(printWriter);
                // Each cause is also printed as its own trace, in addition to the Caused by
                // section that printStackTrace already writes for ex.
                Throwable cause = ex.getCause();
                while (cause != null) {
                    cause.printStackTrace(printWriter);
                    cause = cause.getCause();
                }
                printWriter.close();

                String result = info.toString();
                sb.append("--崩溃日志--\n");
                sb.append(result);
                sb.append("\n");
                sb.append("PID=").append(android.os.Process.myPid());
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string means ex was null or building failed, and reportCrash treats it as
        // nothing to send.
        return "";
    }

    public final void reportCrash(Throwable ex) {
        if (ex != null) {
            String crashLog = buildCrashLog(ex);
            if (!TextUtils.isEmpty(crashLog)) {
                Logger2.logDebug("crash", crashLog);
                // The report goes out as type 2 with "0" as its second argument. The one-second
                // sleep after posting happens before uncaughtException forwards to the previous
                // handler.
                ReportDispatcher.postReport(2, "0", crashLog);
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        try {
            if (ex != null) {
                reportCrash(ex);
                // The report is posted before forwarding to the previous handler. Clearing the
                // default handler afterwards means no handler stays installed as the default for
                // later uncaught exceptions in this process.
                defaultHandler.uncaughtException(t, ex);
                Thread.setDefaultUncaughtExceptionHandler(null);
                SdkUtils.finishAllActivities();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CrashReporter() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }
}
