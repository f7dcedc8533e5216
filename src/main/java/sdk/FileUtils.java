/*
 * Reads small text files from fixed device paths and turns some of them into objects: a system
 * info file, plus per-package cid, info and auth files under an hmcp-apkinfos directory on
 * external storage. readFile is the shared reader. The other readers build a path from
 * getSdcardDir plus a formatted package name, then parse the result. readAuthInfo also has a side
 * effect: a non-empty authUrl in the decoded JSON overwrites the static ApiConfig.apiUrl.
 */
package sdk;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONObject;

import gaming.ApiConfig;

import model.ApkCidInfo;
import model.Status;

public class FileUtils {
    public static String TAG = "FileAccess";

    /**
     * Returns null only when the file is missing. Otherwise it returns all lines joined with their
     * line breaks dropped; after an IOException partway through, it returns whatever was read so
     * far, possibly an empty string.
     */
    public static String readFile(String filePath) {
        File f = new File(filePath);
        if (!f.exists()) {
            Log.e(TAG, filePath + " no exists");
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = null;
        try {
            String line = "";
            reader = new BufferedReader(new FileReader(f));
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
        return buffer.toString();
    }

    public static String readSystemInfo() {
        return readFile("/system/hmcp-info");
    }

    /**
     * Returns null when external storage is not mounted; callers concatenate the result directly,
     * so their path then starts with "null".
     */
    public static String getSdcardDir() {
        String sdcardState = Environment.getExternalStorageState();
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return null;
        }
    }

    public static ApkCidInfo readApkCidInfo(String packageName) {
        String cidInfoPath = "/hmcp-apkinfos/%s-cid";
        String cidInfo = readFile(getSdcardDir() + String.format(cidInfoPath, packageName));
        // A missing file gives null and an empty file gives "", and both end here with no
        // ApkCidInfo.
        if (cidInfo == null || cidInfo.equals("")) {
            return null;
        } else {
            try {
                // The expected form is operator,package,sign: "a,b,c" gives "a", "b", "c". With
                // extra commas the middle field keeps them ("a,b,x,c" gives "b,x"). With no comma
                // or only one, substring throws, which is caught and leads to null.
                String operatorCid = cidInfo.substring(0, cidInfo.indexOf(","));
                String packageNameCid = cidInfo.substring(cidInfo.indexOf(",") + 1, cidInfo.lastIndexOf(","));
                String signCid = cidInfo.substring(cidInfo.lastIndexOf(",") + 1);
                return new ApkCidInfo(operatorCid, packageNameCid, signCid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static String readApkInfo(String packageName) {
        String apkInfoPath = "/hmcp-apkinfos/%s.info";
        return readFile(getSdcardDir() + String.format(apkInfoPath, packageName));
    }

    public static Status readAuthInfo(String packageName) {
        String authInfoPath = "/hmcp-apkinfos/AuthInfo/%s-AuthInfo.info";
        String authStr = readFile(getSdcardDir() + String.format(authInfoPath, packageName));
        if (TextUtils.isEmpty(authStr)) {
            return null;
        }
        try {
            // The file holds Base64-encoded JSON; both the bytes and the decoded string use the
            // platform default charset.
            byte[] encode = authStr.getBytes();
            authStr = new String(Base64.decode(encode, Base64.DEFAULT));
            JSONObject json = new JSONObject(authStr);
            String apiUrl = json.optString("authUrl");
            // Missing keys fall back to defaults: "" for the strings and 0 for clientType.
            int clientType = json.optInt("clientType", 0);
            String payStr = json.optString("payStr");
            if (!TextUtils.isEmpty(apiUrl)) {
                ApiConfig.apiUrl = apiUrl;
            }
            // Logs whichever URL is now in effect, whether it was just replaced or left as it was.
            Log.d(TAG, "apiUrl:" + ApiConfig.apiUrl);
            return new Status(clientType, payStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
