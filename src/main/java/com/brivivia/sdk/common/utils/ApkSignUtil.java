/*
 * Determines an APK's signature scheme from the first .SF signature file in its zip entries. The
 * file is read byte by byte and searched for the X-Android-APK-Signed header: a value of 2 or 3
 * gives that type, and anything else gives V1. If there is no .SF entry, or opening or reading the
 * zip fails, the default V2 is returned, and the zip is closed in every case.
 */
package com.brivivia.sdk.common.utils;

import app.log.Logger2;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkSignUtil {
    public static final int SIGN_TYPE_V1 = 1;
    public static final int SIGN_TYPE_V2 = 2;
    public static final int SIGN_TYPE_V3 = 3;

    public static int getApkSignType(String apkPath) {
        // Default result when no .SF entry is found or an exception ends the scan early.
        int type = SIGN_TYPE_V2;
        ZipFile apkFile = null;
        try {
            apkFile = new ZipFile(apkPath);
            Enumeration enumeration = apkFile.entries();
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
                String zipEntryName = zipEntry.getName();
                // 查找.SF文件
                if (zipEntryName.endsWith(".SF")) {
                    //读取.SF文件
                    InputStream ins = apkFile.getInputStream(zipEntry);
                    BufferedInputStream inputStream = new BufferedInputStream(ins);
                    // 逐字节读取文件内容
                    StringBuilder content = new StringBuilder();
                    int el;
                    // Each byte becomes one char, which is enough for matching the ASCII header
                    // text.
                    while ((el = inputStream.read()) != -1) {
                        content.append((char) el);
                    }
                    inputStream.close();
                    ins.close();
                    // check signature
                    if (content.toString().contains("X-Android-APK-Signed: 2")) {
                        type = SIGN_TYPE_V2;
                    } else if (content.toString().contains("X-Android-APK-Signed: 3")) {
                        type = SIGN_TYPE_V3;
                    } else {
                        type = SIGN_TYPE_V1;
                    }
                    Logger2.logDebug("subpack", "--> signType:" + type);
                    // Only the first .SF entry in zip order is examined.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (apkFile != null) {
                try {
                    apkFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return type;
    }
}
