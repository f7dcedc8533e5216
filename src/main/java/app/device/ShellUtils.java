/*
 * Runs a batch of text lines by starting one process, writing each line plus a newline to its
 * standard input, then an exit line, and gathering its standard output and error into a
 * CommandResult. execCommand wraps a single string into that batch. Both output streams are read
 * to their end before waitFor, and the process is destroyed afterwards whether the run succeeded,
 * hit an Exception or threw something else.
 */
package app.device;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import app.log.Logger2;

public class ShellUtils {
    public static final String EMPTY_SEPARATOR = "";
    public static final String EMPTY = "";
    public static final String NEWLINE = "\n";
    public static final String EMPTY_LOG_TAG = "";
    public static final String EXIT_COMMAND = "exit\n";

    /**
     * A null command becomes a one-element array whose entry is skipped, so only the exit line is
     * written.
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommands(new String[]{command}, isRoot);
    }

    public static CommandResult execCommands(String[] commands, boolean isRoot) {
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = new StringBuilder();
        StringBuilder errorMsg = new StringBuilder();
        DataOutputStream os = null;
        CommandResult result = new CommandResult();
        // A null or empty array returns the default result without starting any process: exitCode
        // -1 and both messages null.
        if (commands == null || commands.length == 0) {
            return result;
        }
        try {
            process = Runtime.getRuntime().exec(isRoot ? EMPTY_SEPARATOR : EMPTY);
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so {"a", null, "b"} sends only two command lines
                // before the exit line.
                if (command != null) {
                    os.write(command.getBytes());
                    os.writeBytes(NEWLINE);
                    os.flush();
                }
            }
            // Standard input is not closed before reading, so the read loops below finish only
            // once the process closes its own output.
            os.writeBytes(EXIT_COMMAND);
            os.flush();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            String s;
            // Lines are appended with no separator, so output "a\nb" becomes "ab"; standard output
            // is drained completely before standard error is read at all.
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
            while ((s = errorResult.readLine()) != null) {
                errorMsg.append(s);
            }
            // Replaces the default -1 only after both streams reached end of stream.
            result.exitCode = process.waitFor();
            result.successMsg = successMsg.toString();
            result.errorMsg = errorMsg.toString();
            // Exit code and both messages are joined with nothing between them, e.g. 0, "ok" and
            // no error log as "0ok".
            Logger2.logMessage(result.exitCode + "" + result.successMsg + "" + result.errorMsg);
            try {
                os.close();
                successResult.close();
                errorResult.close();
            } catch (IOException ex) {
                String msg = ex.getMessage();
                if (msg != null) {
                    Logger2.logDebug("ShellUtils.class", msg);
                } else {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            String msg = e.getMessage();
            if (msg != null) {
                Logger2.logDebug("ShellUtils.class", msg);
            } else {
                e.printStackTrace();
            }
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException ex) {
                String closeMsg = ex.getMessage();
                if (closeMsg != null) {
                    Logger2.logDebug("ShellUtils.class", closeMsg);
                } else {
                    ex.printStackTrace();
                }
            }
        } catch (Throwable th) {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException ex) {
                String msg = ex.getMessage();
                if (msg != null) {
                    Logger2.logDebug("ShellUtils.class", msg);
                } else {
                    ex.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
            throw th;
        }
        if (process != null) {
            process.destroy();
        }
        return result;
    }

    /**
     * An exitCode of -1 means no exit status was obtained; the two messages then stay null.
     */
    public static class CommandResult {
        public String errorMsg;

        public int exitCode = -1;

        public String successMsg;
    }
}
