/*
 * Static logging helpers send messages to logcat and, optionally, append them to a daily file on
 * external storage, controlled by static flags. warn and debug reach logcat only when logToLogcat
 * is set, while error always does. Each writes to file only when logToFile is set, and writeToFile
 * does nothing until logFilePrefix is non-null.
 */
package sdk;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogUtils {
    public static int maxLogFiles = 10;
    public static boolean logToFile = false;
    public static String logFilePrefix = null;
    public static boolean logToLogcat = false;
    public static String logDirName = "HmMessageSdkLog";
    /**
     * SimpleDateFormat is not thread-safe; both shared formatters are used only inside the
     * synchronized writeToFile.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd");

    public static void warn(String tag, String msg) {

        if (logToLogcat) {
            Log.w(tag, msg);
        }
        if (logToFile) {
            writeToFile("w", tag, msg);
        }
    }

    public static synchronized void writeToFile(String level, String tag, String msg) {
        if (logFilePrefix != null) {

            Date date = new Date();
            String dateString = dateFormat.format(date);
            // Each entry has the form "yyyy-MM-dd HH:mm:ss-level-tag:msg", for example
            // "...-e-tag:text" for an error.
            String content = timeFormat.format(date)
                    + "-" + level + "-" + tag
                    + ":" + msg;

            // A failure of mkdirs is not checked; the write below then fails with an IOException,
            // which is printed and dropped.
            File dir = new File(FileUtils.getSdcardDir(), logDirName);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Gives one file per calendar day, named by the date and then the prefix, such as
            // "yyyy-MM-dd-prefix.log".
            String loglogName = dateString + "-" + logFilePrefix + ".log";

            File log = new File(dir.getPath(), loglogName);

            BufferedWriter bw = null;
            try {
                // Append mode keeps earlier entries from the same day; the file is opened and
                // closed for every message.
                bw = new BufferedWriter(new FileWriter(log, true));
                bw.write(content);
                bw.newLine();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (bw != null) {
                    try {
                        bw.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
        if (logToFile) {
            writeToFile("e", tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (logToLogcat) {
            Log.d(tag, msg);
        }
        if (logToFile) {
            writeToFile("d", tag, msg);
        }
    }
}
