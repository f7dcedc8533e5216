/*
 * Provides small system helpers: a shared instance held in a lazily initialized holder class,
 * reading a whole stream into a string, running a command through sh, and reading an Android
 * system property by reflection. execShell writes the command to the shell's input and closes it,
 * lets readStream drain the shell's output, and then waits for the process. Failures are reported
 * as null, or as the text read before the error, instead of being thrown.
 */
package com.brivivia.sdk.common.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/***
 * 系统工具
 * 
 */

public class SystemUtils {
    public static class SingletonHolder {
        public static final SystemUtils instance = new SystemUtils();
        public static SystemUtils getInstance(){
            return instance;
        }
    }


    public static final SystemUtils getInstance() {
        return SingletonHolder.getInstance();
    }

    public SystemUtils(){

    }


    /**
     * 读取流内容
     * 
     * @param is 输入流
     * @return 流内容
     */
    public static String readStream(BufferedInputStream is) {
        if (is == null)
            return "";
        byte[] buffer = new byte[512];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int readCount = 0;
        try {
            while (true) {
                // read returns -1 only at end of stream, which ends the loop. A count of 0 loops
                // again, and an exception keeps the bytes collected so far.
                readCount = is.read(buffer);
                if (readCount > 0) {
                    // Bytes are collected and decoded once with the platform charset.
                    out.write(buffer, 0, readCount);
                }
                if (readCount < 0) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out.toString();
    }

    // 通过sh执行命令并返回输出，失败时返回null
    public String execShell(String cmd) {
        Process process = null;
        BufferedOutputStream os = null;
        BufferedInputStream is = null;
        try {
            process = Runtime.getRuntime().exec("sh");

            os = new BufferedOutputStream(process.getOutputStream());
            is = new BufferedInputStream(process.getInputStream());

            os.write(cmd.getBytes());
            os.write('\n');
            os.flush();
            // Closing stdin gives sh end of input, so it exits after the command. readStream then
            // sees end of stream instead of blocking.
            os.close();

            String result = readStream(is);

            process.waitFor();
            return result;
        } catch (Exception e) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null)
                process.destroy();
        }
        return null;
    }

    public String getSystemProperty(String key) {
        String ret = null;
        try {
            // SystemProperties.get is static, so the receiver is null. Outside Android the class
            // lookup throws, and null is returned.
            ret = (String) Class.forName("android.os.SystemProperties").getMethod("get",String.class).invoke(null,key);
        }catch (Throwable ignore) {

        }
        return ret;

    }
}
