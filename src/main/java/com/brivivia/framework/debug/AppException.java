/*
 * Wraps a failure in an exception that carries a type constant and a numeric code. The static
 * factories sort a cause exception into one of those types. When debug logging is enabled, the
 * constructor appends the cause's stack trace to error.log. The cause is not passed to the
 * Exception superclass, so it is only logged. saveErrorLog and saveLog append timestamped entries
 * under BTGoDir/Log/ in the app's external files directory. They return quietly when that
 * directory is unavailable or external storage is not mounted, and they never throw their own IO
 * errors to the caller.
 */
package com.brivivia.framework.debug;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import app.config.SdkContext;

import app.log.Logger2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;

/**
 * 异常处理类
 */
public class AppException extends Exception {

    private static final long serialVersionUID = -4644709214646468113L;

    /**
     * Byte constants that are stored into the int type field and read back through getType.
     */
    public final static byte TYPE_CONNECT = 0x01;// 网络链接异常抛出
    public final static byte TYPE_SOCKET = 0x02;// SOCKET异常抛出
    public final static byte TYPE_HTTP_CODE = 0x03;// HTTP请求异常
    public final static byte TYPE_HTTP_ERROR = 0x04;// 接口返回异常
    public final static byte TYPE_XML = 0x05;// XML数据解析错误
    public final static byte TYPE_IO = 0x06;// IO
    public final static byte TYPE_RUN = 0x07;// app异常

    private int mType;// 异常类型
    private int mCode;// 错误代码

    /**
     * AppException.
     * 
     * @param type
     *            type
     * @param code
     *            code
     * @param excp
     *            excp
     */
    public AppException(final int type, final int code, final Exception excp) {
        mType = type;
        mCode = code;

        // Writing to the log file happens only when debug logging is on; otherwise the cause is
        // dropped.
        if (Logger2.isDebugEnabled()) {
            saveErrorLog(excp);
        }
    }

    /**
     * http.
     * 
     * @param code
     *            code
     * @return AppException
     */
    public static AppException http(final int code) {
        // Example: a 404 response gives type TYPE_HTTP_CODE, code 404, and a logged message that
        // includes 404.
        return new AppException(TYPE_HTTP_CODE, code,
                new Exception("error http responsecode:" + code));
    }

    /**
     * http.
     * 
     * @param excp
     *            excp
     * @return AppException
     */
    public static AppException http(final Exception excp) {
        return new AppException(TYPE_HTTP_ERROR, 0, excp);
    }

    /**
     * socket.
     * 
     * @param excp
     *            excp
     * @return AppException
     */
    public static AppException socket(final Exception excp) {
        return new AppException(TYPE_SOCKET, 0, excp);
    }

    /**
     * io.
     * 
     * @param excp
     *            excp
     * @return AppException
     */
    public static AppException io(final Exception excp) {
        // UnknownHostException and ConnectException are themselves IOExceptions, so they must be
        // tested before the general IOException branch or they would be typed as TYPE_IO. Non-IO
        // exceptions fall through to run.
        if (excp instanceof UnknownHostException
                || excp instanceof ConnectException) {
            return new AppException(TYPE_CONNECT, 0, excp);
        } else if (excp instanceof IOException) {
            return new AppException(TYPE_IO, 0, excp);
        }
        return run(excp);
    }

    /**
     * network.
     * 
     * @param excp
     *            excp
     * @return AppException
     */
    public static AppException network(final Exception excp) {
        // ConnectException is a SocketException, so the connect test must come first. Anything
        // else, including other IOExceptions, becomes TYPE_HTTP_ERROR.
        if (excp instanceof UnknownHostException
                || excp instanceof ConnectException) {
            return new AppException(TYPE_CONNECT, 0, excp);
        } else if (excp instanceof SocketException) {
            return socket(excp);
        }
        return http(excp);
    }

    /**
     * xml.
     * 
     * @param excp
     *            excp
     * @return AppException
     */
    public static AppException xml(final Exception excp) {
        return new AppException(TYPE_XML, 0, excp);
    }

    /**
     * run.
     * 
     * @param excp
     *            excp
     * @return AppException
     */
    public static AppException run(final Exception excp) {
        return new AppException(TYPE_RUN, 0, excp);
    }

    /**
     * getCode.
     * 
     * @return int
     */
    public int getCode() {
        return this.mCode;
    }

    /**
     * getType.
     * 
     * @return int
     */
    public int getType() {
        return this.mType;
    }

    /**
     * saveErrorLog.
     * 
     * @param excp
     *            excp
     */
    public static void saveErrorLog(final Exception excp) {
        // A null exception writes nothing, not even to the console.
        if (excp == null) {
            return;
        }
        // The stack trace is printed to the console even when no file can be written.
        excp.printStackTrace();

        // 保存错误日志到文件中
        Context appContext = SdkContext.getAppContext();
        // getExternalFilesDir returns null when shared storage is not available, and in that case
        // nothing is written.
        File extDir = appContext.getExternalFilesDir(null);
        if (extDir == null) {
            return;
        }
        String errorlog = extDir.getAbsolutePath()
                + "/BTGoDir/Log/";
        PrintWriter printWriter = null;
        Writer fileWriter = null;
        try {
            // 判断是否挂载了SD卡
            String savePath;
            // When storage is not mounted, savePath is set to the empty literal so that the check
            // below returns.
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File dir = new File(errorlog);
                if (!dir.exists()) {
                    dir.mkdirs(); // 创建文件夹
                }
                savePath = errorlog + "error.log";
            } else {
                savePath = "";
            }

            // The only way savePath holds the empty literal is through the else branch above,
            // which assigns that same interned literal, so this reference comparison detects that
            // case.
            if (savePath == "") {
                return;
            }
            File file = new File(savePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Append mode, so each call adds a separated block after the earlier ones.
            fileWriter = new FileWriter(file, true);
            printWriter = new PrintWriter(fileWriter);
            printWriter.println("--------------------"
                    + (new Date()).toLocaleString()
                    + "---------------------");
            excp.printStackTrace(printWriter);
            // The writers are closed here and again in finally. A second close on these writers
            // has no effect, and the finally close covers the exception path.
            printWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * saveErrorLog.
     * 
     * @param errorString
     *            errorString
     */
    public static void saveErrorLog(final String errorString) {
        // The wrapper's stack trace points at this call, which records where the message was
        // logged from.
        saveErrorLog(new Exception(errorString));
    }

    /**
     * 保存日志
     *
     * @param message 日志
     */
    public static void saveLog(final String message) {
        // Null or empty messages are skipped before any file access.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // 保存日志到文件中
        Context appContext = SdkContext.getAppContext();
        File extDir = appContext.getExternalFilesDir(null);
        if (extDir == null) {
            return;
        }
        String errorlog = extDir.getAbsolutePath()
                + "/BTGoDir/Log/";
        PrintWriter printWriter = null;
        Writer fileWriter = null;
        try {
            // 判断是否挂载了SD卡
            String savePath;
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File dir = new File(errorlog);
                if (!dir.exists()) {
                    dir.mkdirs(); // 创建文件夹
                }
                // Plain messages go to btgo.log, kept separate from the stack traces in error.log.
                savePath = errorlog + "btgo.log";
            } else {
                savePath = "";
            }

            if (savePath == "") {
                return;
            }
            File file = new File(savePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileWriter = new FileWriter(file, true);
            printWriter = new PrintWriter(fileWriter);
            printWriter.println("--------------------"
                    + (new Date()).toLocaleString()
                    + "---------------------");
            // Writes the message text only, with no stack trace.
            printWriter.println(message);
            printWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (printWriter != null) {
                printWriter.close();
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
