/*
 * Static helpers that collect device and app facts for the SDK: ABIs, screen sizes, a device
 * identifier, emulator signals, installed-package checks, channel ids and money or unit
 * formatting. getApkChannelId tries a fixed chain of channel sources in order, caches the first
 * usable result in apkChannelId and persists a positive result through SdkSettingCache. Several
 * readers open the app's own APK as a zip and look for marker entries under META-INF: a channel
 * id, a brand type and a JSON parameter map. buildDeviceInfoJson and isPackageInstalled hold back
 * data until SdkSettingCache reports that the privacy policy was accepted. Many methods catch
 * their own exceptions and return "", 0, false or null instead of throwing.
 */
package com.brivivia.sdk.common.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.log.Logger2;
import app.common.AppUtils;
import app.overlay.ChannelHelper;
import app.overlay.DeviceProps;
import app.statis.StatisManager;
import app.support.AppContext;
import app.util.Base642;

import com.brivivia.android.R;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ChlConfInfo;
import com.brivivia.sdk.common.entity.ShareInfo2;
import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kwai.monitor.payload.TurboHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

public class DeviceInfoUtils {

    /**
     * In-process cache for getApkChannelId: 0 means not resolved yet, and a value above 0
     * short-circuits every later call. setApkChannelId and resetApkChannelId also write it.
     */
    public static long apkChannelId = 0;
    /**
     * Lazy cache for getBrandType. An empty value makes the next call read the APK again.
     */
    public static String brandType = "";
    /**
     * Zip entry name prefix whose remainder is parsed as the channel id by readChannelIdFromApk,
     * e.g. "META-INF/btgo_channel_123" gives 123.
     */
    public static final String CHANNEL_ENTRY_PREFIX = "META-INF/btgo_channel_";

    /**
     * Joins the non-empty supported ABIs with commas and drops the trailing comma, e.g.
     * {"arm64-v8a", "armeabi-v7a"} gives "arm64-v8a,armeabi-v7a". It returns "" when the list is
     * missing or empty.
     */
    public static String getSupportedAbis() {
        String abis = "";
        if (Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0) {
            for (String item : Build.SUPPORTED_ABIS) {
                if (!TextUtils.isEmpty(item)) abis += item + ",";
            }
        }
        return abis.length() > 0 ? abis.substring(0, abis.length() - 1) : abis;
    }


    /**
     * @param value         the value to format
     * @param scale         the number of decimal places, further digits are cut off
     * @param is2RemoveZero whether trailing zeros (and a trailing dot) are removed
     * @return the formatted string, e.g. 12.1234 with scale 2 becomes 12.12, and 12.1000 becomes 12.1 when zeros are removed
     */
    @NonNull
    public static String formatDecimal(Double value, int scale, boolean is2RemoveZero) {
        try {

            // Builds a DecimalFormat pattern of "0." followed by one "0" per decimal place, e.g.
            // scale 3 gives "0.000", so the result always shows exactly scale digits before any
            // trimming.
            StringBuffer format = new StringBuffer();
            format.append("0.");
            for (int i = 0; i < scale; i++) {
                format.append("0");
            }
            DecimalFormat decimalFormat = new DecimalFormat(format.toString());
            // DOWN truncates toward zero instead of rounding, e.g. 12.129 with scale 2 gives
            // "12.12" and -1.239 gives "-1.23".
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            String strResult = decimalFormat.format(value);
            if (is2RemoveZero && strResult.indexOf(".") > -1) {
                int len = 0;
                int last = strResult.length() - 1;
                // Walks back over at most scale + 1 characters from the end, counting zeros and
                // stopping at the first other digit. If it reaches the dot, the dot is counted
                // too, e.g. "12.100" trims 2 to give "12.1" and "12.00" trims 3 to give "12".
                for (int i = last; i >= last - scale; i--) {
                    if (strResult.charAt(i) == '0') {
                        len++;
                    } else if (strResult.charAt(i) == '.') {
                        len++;
                        break;
                    } else {
                        break;
                    }
                }
              return strResult.substring(0, strResult.length() - len);
            }
            return strResult;
        } catch (Exception e) {
        }
        // Reached only when formatting threw. It falls back to the value's own string form instead
        // of failing.
        return String.valueOf(value);

    }


    /**
     * Produces a Base642-encoded JSON object. Before privacy consent it holds only harmonyVer;
     * after consent it adds model, manufacturer and fingerprint. It returns "" if building the
     * JSON throws.
     */
    public static String buildDeviceInfoJson() {
        try {
            JSONObject obj = new JSONObject();
            obj.put("harmonyVer", DeviceProps.getHuaweiVersion());
            // The early return means no Build identifiers are put into the object until
            // SdkSettingCache reports the policy as confirmed.
            if (!SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy()) {
                return Base642.encodeString(obj.toString());
            }
            obj.put("model", Build.MODEL);
            obj.put("manufacturer", Build.MANUFACTURER);
            obj.put("fingerprint", Build.FINGERPRINT);
            return Base642.encodeString(obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Finds the first APK entry whose name contains "META-INF/btgo_ext", reads it as text and
     * parses it with Gson into a String-to-String map. It returns null when no such entry exists,
     * the entry is empty, or parsing fails.
     */
    public static HashMap<String, Object> readDynamicParams() {

        String json = null;
        ZipFile zipFile = null;

        // sourceDir is the path of the installed base APK, so the scan sees the files packaged
        // with this app.
        String apkPath = AppContext.getContext().getApplicationInfo().sourceDir;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains("META-INF/btgo_ext")) {
                    if (entry.getSize() > 0) {
                        BufferedReader br = null;
                        br = new BufferedReader(new InputStreamReader(zipFile.getInputStream(entry)));
                        StringBuilder sb = new StringBuilder();
                        String line = "";
                        // Lines are appended without separators, so the JSON must not rely on
                        // newlines inside string values.
                        while ((line = br.readLine()) != null) {
                            sb.append(line);
                        }
                        br.close();
                        json = sb.toString();
                    }
                    // The loop stops at the first matching entry even when that entry has size 0,
                    // so later matches are never read.
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Logger2.logDebug("DynamicParam", "json = " + json);


        try {
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                // Values are parsed as String although the declared return type holds Object
                // values, so callers receive String values only.
                Type type = TypeToken.getParameterized(HashMap.class, String.class, String.class).getType();
                return gson.fromJson(json, type);
            }
        } catch (Exception e) {
            Logger2.logDebug("DynamicParam", "json 解析错误，error=" + e.getMessage());
        }
        return null;

    }

    /**
     * Returns the telephony device id only below Android Q and only when READ_PHONE_STATE is
     * granted. Otherwise, and for an empty or literal "null" id, it returns "".
     */
    public static String getDeviceId2() {
        Context context = AppContext.getContext();
        String deviceId = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                //获取IMEI
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    // Without the runtime permission, getDeviceId would throw a SecurityException,
                    // so the method returns early instead.
                    return "";
                }
                TelephonyManager mTelephonyMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                deviceId = mTelephonyMgr.getDeviceId();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(deviceId) && !"null".equalsIgnoreCase(deviceId)) {
            return deviceId;
        }
        return "";
    }


    //获取设备唯一标识
    public static synchronized String getDeviceUniqueId() {
        // The result is "<device id>-<uuid>". When no device id is available it starts with "-",
        // e.g. "-" followed by the 32 hex characters from getOrCreateUuid. The synchronized
        // modifier serializes callers of this method around the first UUID creation.
        String deviceId = getDeviceId2();
        return deviceId + "-" + getOrCreateUuid();
    }


    /**
     * 获取包的相关信息
     *
     * @param context
     * @return
     */
    public static PackageInfo getPackageInfo2(Context context)  {
        // Looks up this app's own package. It returns null only if the package manager does not
        // know the app's own name.
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
                packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch ( PackageManager.NameNotFoundException e) {
        }
        return packInfo;
    }


    //从Apk文件获取版本信息
    public static PackageInfo getApkPackageInfo(Context context, String filePath) {
        // Parses an APK file on disk without installing it. It returns null for an empty path, and
        // the package manager returns null when the file cannot be parsed.
        PackageInfo info = null;
        if (!TextUtils.isEmpty(filePath)) {
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageArchiveInfo(filePath, 0);
        }
        return info;
    }


    /**
     * Same lookup as getApkPackageInfo: flags 0, null for an empty path.
     */
    public static PackageInfo getApkArchiveInfo(Context context, String filePath) {
        PackageInfo info = null;
        if (!TextUtils.isEmpty(filePath)) {
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageArchiveInfo(filePath, 0);
        }
        return info;
    }


    /**
     * 获取手机已安装应用信息
     *
     * @param packageName
     * @return
     */
    public static PackageInfo getInstalledPackageInfo(Context context, String packageName) {
        // Returns null when packageName is not installed, because NameNotFoundException is caught.
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {

        }
        return info;
    }


    /***
     * 获取设备型号名称
     *
     * @return
     */
    public static String getModelName() {
        // Keeps only ASCII letters, digits, underscore, space and dot, then turns spaces into
        // underscores, e.g. "SM-G9500 Pro" becomes "SMG9500_Pro".
        if (!TextUtils.isEmpty(Build.MODEL)) {
            /**
             * 去掉特殊字符，将空格转为"_"
             */
            return Build.MODEL.replaceAll("[^A-Za-z_0-9 .]", "").replaceAll(" ", "_");
        }
        return "";
    }



    /**
     * 获真实屏幕分辨率
     *
     * @return
     */
    public static String getScreenSizeString() {
        // The current activity is preferred over the application context; without an activity the
        // application context supplies the WindowManager.
        Context context = AppContext.getCurrentActivity();
        if (context == null) {
            context = AppContext.getContext();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full physical display, including areas used by system bars,
        // unlike getDisplaySize.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        // The format is width "x" height, e.g. "1080x2400", while getScreenResolution uses "*".
        return dm.widthPixels + "x" + dm.heightPixels;
    }


    /**
     * Same real full-display metrics as getScreenSizeString, returned as {width, height} in
     * pixels.
     */
    public static int[] getRealScreenSize() {
        Context context = AppContext.getCurrentActivity();
        if (context == null) {
            context = AppContext.getContext();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        int realHeight = dm.heightPixels;
        return new int[]{dm.widthPixels, realHeight};
    }

    /**
     * 获取应用可使用的分辨率
     *
     * @return
     */
    public static int[] getDisplaySize() {
        Context context = AppContext.getCurrentActivity();
        if (context == null) {
            context = AppContext.getContext();
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics reports the area available to the app, which can be smaller than the real
        // size from getRealScreenSize when system decorations take space.
        windowManager.getDefaultDisplay().getMetrics(dm);
        int dislayHeight = dm.heightPixels;
        return new int[]{dm.widthPixels, dislayHeight};
    }

    /**
     * 屏幕分辨率
     *
     * @return
     */
    public static String getScreenResolution() {
        // Uses the app-usable size, not the real screen size, joined as width "*" height, e.g.
        // "1080*2232".
        int[] sizeArr = DeviceInfoUtils.getDisplaySize();
        return sizeArr[0] + "*" + sizeArr[1];
    }



    /**
     * 获取附加信息
     *
     * @return
     */
    public static String getBlockExtraString() {
        // Returns the share code from the channel block only when the block looks like JSON
        // (starts with "{"). For a plain numeric or empty block, or when parsing throws, the
        // result is "".
        String apkBlock = ChannelUtils.getChannel(AppContext.getContext());

        String fromAppId = "";
        if (!TextUtils.isEmpty(apkBlock) && apkBlock.startsWith("{")) {
            try {
                ShareInfo2 shareInfo2 = ShareInfo2.parse(apkBlock);
                if (shareInfo2 != null) {
                    fromAppId = shareInfo2.getShareCode();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            fromAppId = "";
        }
        return fromAppId;
    }

    /**
     * 根据资源id字符串获取注册品牌名称string
     *
     * @param id 资源id
     * @return
     */
    public static String getBrandStringById(int id) {
        // Loads the string resource and applies both the coin-name and the title substitutions of
        // replaceBrandNamesWithChannel.
        return replaceBrandNamesWithChannel(AppContext.getContext().getString(id));
    }

    /**
     * 根据资源id字符串获取注册品牌名称替换的string
     *
     * @param resultStr 原字符串
     * @return
     */
    public static String replaceBrandNamesWithChannel(String resultStr) {
        // Returns "" for null or empty input. Without a channel config, the text is returned
        // unchanged.
        if (TextUtils.isEmpty(resultStr)) {
            return "";
        }
        try {
            if (hasChannelConfig()) {
                // "BTGO游戏" is replaced before "BTGO" so the longer phrase becomes the title once.
                // With title "X", "BTGO游戏中心" gives "X中心", whereas the reverse order would leave
                // "X游戏中心". Because resultStr is assigned only after the whole chain, an exception
                // leaves the original text.
                resultStr = resultStr.replace(AppContext.getContext().getString(R.string.coin_name), SdkGlobalConfig.getInstance().getChlConfInfo().getCoinName())
                        .replace("BTGO游戏", SdkGlobalConfig.getInstance().getChlConfInfo().getTitle())
                        .replace("BTGO", SdkGlobalConfig.getInstance().getChlConfInfo().getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }


    /**
     * 获取系统版本号 "6.0.1"
     *
     * @return
     */
    public static String getOsVersion() {
        // Applies the same character filter as getModelName to the release string, e.g. "6.0.1"
        // stays "6.0.1".
        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            return Build.VERSION.RELEASE.replaceAll("[^A-Za-z_0-9 .]", "").replaceAll(" ", "_");
        }
        return "";
    }


    /**
     * 根据资源id字符串获取注册品牌名称string
     *
     * @param id 资源id
     * @return
     */
    public static String getBrandStringByIdResolved(int id) {
        // Differs from getBrandStringById in using replaceBrandNames, which leaves the coin name
        // untouched.
        return replaceBrandNames(AppContext.getContext().getString(id));
    }

    /**
     * 根据资源id字符串获取注册品牌名称替换的string
     *
     * @param resultStr 原字符串
     * @return
     */
    public static String replaceBrandNames(String resultStr) {
        if (TextUtils.isEmpty(resultStr)) {
            return "";
        }
        try {
            if (hasChannelConfig()) {
                // Same ordering rule as replaceBrandNamesWithChannel: the longer "BTGO游戏" is
                // replaced before the bare "BTGO".
                resultStr = resultStr.replace("BTGO游戏", SdkGlobalConfig.getInstance().getChlConfInfo().getTitle())
                        .replace("BTGO", SdkGlobalConfig.getInstance().getChlConfInfo().getTitle());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultStr;
    }


    /**
     * Converts a yuan string to fen without floating point. Digits after the second decimal place
     * are cut off, and a parse failure gives 0.
     */
    public static int yuanToFen(String yuanStr) {
        if(TextUtils.isEmpty(yuanStr)) {
            return 0;
        }
        Logger2.logDebug("changYuanToFen", "yuan = " + yuanStr);
        int fen = 0;
        try{
            int idx, end;
            if (yuanStr.contains(".")) {
                idx = yuanStr.indexOf(".");
                // end counts the dot plus the fractional digits: "12.3" gives end 2, "12.34" gives
                // end 3, "12." gives end 1.
                end = yuanStr.length() - idx;
                int yuanNum = 0;
                if (end > 2) {
                    // Two or more fractional digits use only the first two, e.g. "12.345" takes
                    // "34" and yields 1234.
                    yuanNum = Integer.valueOf(yuanStr.substring(idx + 1, idx + 3));
                } else if (end > 1) {
                    // A single fractional digit is tens of fen, e.g. "12.3" yields 3 * 10 + 1200 =
                    // 1230.
                    yuanNum = Integer.valueOf(yuanStr.substring(idx + 1, idx + 2)) * 10;
                } else {
                    yuanNum = 0;
                }
                // An empty integer part such as ".5" makes Integer.valueOf throw, so fen stays 0
                // through the catch.
                fen = (Integer.valueOf(yuanStr.substring(0, idx)) * 100) + yuanNum;
            } else {
                // Whole yuan only, e.g. "5" gives 500. Values above Integer.MAX_VALUE / 100
                // overflow int.
                fen = Integer.valueOf(yuanStr) * 100;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        Logger2.logDebug("changYuanToFen", "fen = " + fen);
        return fen;
    }


    /***
     * 头条渠道
     * @return
     */
    public static String getHumeChannel() {
        // Returns "" when no application context is set; otherwise it returns whatever
        // HumeSDK.getChannel reports.
        String channel = "";
        if (AppContext.getContext() != null) {
            channel = HumeSDK.getChannel(AppContext.getContext());
        }
        return channel;
    }

    /***
     * 检查版本号是否正确
     * @param packageName
     * @param versionCode
     * @return
     */
    public static boolean isPackageVersion(String packageName, int versionCode) {
        // True only when the package is installed and its versionCode equals the given one
        // exactly. A missing package or an empty name gives false.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            PackageInfo packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {//有安装过
                if (versionCode == packageInfo.versionCode) {
                    return true;
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * 监测游戏是否已安装
     *
     * @param packageName
     * @return
     */
    public static boolean isPackageInstalled(String packageName) {
        // Before privacy consent the method always reports false, so installed-app data is neither
        // gathered nor used.
        if (!SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy()) {
            // 未同意隐私协议的话，不收集，也不使用该结果
            return false;
        }
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {//有安装过
                return true;
            }

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Resolves a persistent id from the default SharedPreferences key "sp_uuid" first, then from
     * SdkConfigStore, and only then creates a new one. Whichever store was empty is filled so both
     * end up holding the same value.
     */
    public static String getOrCreateUuid() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
        String deviceId = sp.getString("sp_uuid", "");
        if (!TextUtils.isEmpty(deviceId)) {
            SdkConfigStore.getInstance().setUuid(deviceId);
            return deviceId;
        }
        deviceId = SdkConfigStore.getInstance().getUuid();
        if (!TextUtils.isEmpty(deviceId)) {
            // commit writes synchronously, so the value is on disk before it is returned.
            sp.edit().putString("sp_uuid", deviceId).commit();
            return deviceId;
        }
        // A random UUID with its dashes removed, i.e. 32 hex characters.
        deviceId = UUID.randomUUID().toString().replace("-", "");
        sp.edit().putString("sp_uuid", deviceId).commit();
        SdkConfigStore.getInstance().setUuid(deviceId);
        return deviceId;
    }

    /**
     * 是否是模拟器环境
     *
     * @return
     */
    public static boolean isEmulator(Context context) {
        // Any single signal makes the result true. The || short-circuits left to right, so
        // readCpuInfo, which starts a process, runs only when the three cheaper checks all return
        // false.
        return isBluetoothUnavailable()
                || lacksLightSensor(context)
                || isEmulatorBuild()
                || isIntelOrAmdCpu();
    }

    public static boolean isIntelOrAmdCpu() {
        // readCpuInfo lower-cases its output, so the lowercase substrings match vendor strings of
        // any case. An empty or failed read contains neither word and yields false.
        String cpuInfo = readCpuInfo();
        if (null == cpuInfo) {
            return false;
        } else {
            return cpuInfo.contains("intel")
                    || cpuInfo.contains("amd");
        }
    }

    /**
     * On API 23+ the check calls Context.checkSelfPermission through reflection, and any
     * reflection failure counts as not granted. Older versions ask the PackageManager about this
     * app's package.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> contextClass = Class.forName("android.content.Context");
                Method method = contextClass.getMethod("checkSelfPermission", String.class);
                int result = (Integer) method.invoke(context, permission);
                return result == PackageManager.PERMISSION_GRANTED;
            } catch (Exception ignored) {
                return false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有渠道配置实体
     *
     * @return
     */
    public static boolean hasChannelConfig() {
        // A config counts only when ChlConfInfo exists and has a non-empty title, because the
        // replace methods substitute that title.
        return SdkGlobalConfig.getInstance().getChlConfInfo() != null
                && !TextUtils.isEmpty(SdkGlobalConfig.getInstance().getChlConfInfo().getTitle());
    }

    /**
     * 是否ARM架构的设备
     *
     * @return
     */
    public static boolean isArmDevice() {
        // True if any supported ABI contains "arm" in any case, e.g. "arm64-v8a" or "armeabi-v7a".
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.toLowerCase().contains("arm")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Divides fen by 100 in float and drops an all-zero fraction, e.g. 150 gives "1.5" and 200
     * gives "2.0", which becomes "2".
     */
    public static String formatYuanFromFen(int diamond) {
        String yuanStr = String.valueOf(Float.valueOf(diamond) / 100);
        String[] yuanSplit = yuanStr.split("\\.");
        if (yuanSplit != null && yuanSplit.length > 1) {
            String front = yuanSplit[0];
            String after = yuanSplit[1];
            // 小数部分全为0时只返回整数部分
            boolean isZero = true;
            for (int i = 0; i < after.length(); i++) {
                if (after.charAt(i) != '0') {
                    isZero = false;
                    break;
                }
            }
            if (isZero) {
                return front;
            } else {
                return yuanStr;
            }
        }
        return yuanStr;
    }

    /***
     * 不严谨判断是否是模拟器环境
     * @return
     */
    public static boolean isEmulatorBuild() {
        try {
            // Each test looks for a build marker that is common on emulator or test images. The
            // catch turns an exception from a null Build field into false.
            return Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.toLowerCase().contains("vbox")
                    || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                    || "google_sdk".equals(Build.PRODUCT);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Treats the value as fen: it divides by 100, truncates to 3 decimals and trims trailing
     * zeros, e.g. 12345 gives 123.45, formatted "123.450", returned as "123.45".
     */
    public static String formatMoney(double diamond) {
        return formatTrimmed(divideByHundred(diamond), 3);
    }


    /**
     * 获取游戏包品牌ID
     *
     * @return
     */
    public static int getGameBrandId(String packageName) {
        // Reads the channel block of another installed package's APK and takes brandId from it. A
        // missing package, an unreadable block or a Gson result of null, which throws on
        // getBrandId, all end in 0.
        if (TextUtils.isEmpty(packageName)) {
            return 0;
        }
        try {
            PackageInfo packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null) {//有安装过
                if (packageInfo.applicationInfo != null) {
                    String json = ChannelUtils.getChannelFromFile(new File(packageInfo.applicationInfo.sourceDir));
                    int brandId = new Gson().fromJson(json, ShareInfo2.class).getBrandId();
                    Logger2.logDebug("BRANDTEST", "读取游戏包的应用信息json=" + json);
                    return brandId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取手机是否含有蓝牙功能
     *
     * @return
     */
    public static boolean isBluetoothUnavailable() {
        // A missing adapter or an empty adapter name counts as unavailable. An exception, such as
        // a permission failure when reading the name, counts as available (false).
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                //无蓝牙
                return true;
            }
            return TextUtils.isEmpty(bluetoothAdapter.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否光传感器
     *
     * @return
     */
    public static Boolean lacksLightSensor(Context context) {
        // Returns a boxed Boolean: true when there is no default light sensor, false when one
        // exists or when the lookup throws.
        try {
            SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            Sensor defaultSensor = manager.getDefaultSensor(Sensor.TYPE_LIGHT);
            return defaultSensor == null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取渠道Id
     *
     * @return
     */
    public static long getApkChannelId() {
        // A positive cached value returns at once. Otherwise the in-memory value is filled from
        // the persisted cache, then from each source in turn, each consulted only while the value
        // is still 0.
        if (apkChannelId > 0) return apkChannelId;
        //尝试sp缓存读取
        if (apkChannelId == 0 && SdkSettingCache.getInstance().getApkChannelId() > 0) {
            apkChannelId = SdkSettingCache.getInstance().getApkChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 sp缓存 读取 sApkChannelId =" + apkChannelId);
        }
        //尝试用头条读取
        if (apkChannelId == 0) {
            apkChannelId = getHumeChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 头条 读取 sApkChannelId =" + apkChannelId);
        }
        // 广点通读取
        if (apkChannelId == 0) {
            apkChannelId = getAdChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 广点通 读取 sApkChannelId =" + apkChannelId);
        }
        // 尝试用快手读取
        if (apkChannelId == 0) {
            apkChannelId = getKuaishouChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 快手 读取 sApkChannelId =" + apkChannelId);
        }
        //尝试 签名 读取
        if (apkChannelId == 0) {
            apkChannelId = getBlockChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 签名 读取 sApkChannelId =" + apkChannelId);
        }
        //尝试 MetaInfChannelId apk配置文件写入 读取
        if (apkChannelId == 0) {
            apkChannelId = getMetaInfoChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 MetaInfo 读取 sApkChannelId =" + apkChannelId);
        }
        //raw里面读取
        if (apkChannelId == 0) {
            // getRawChannelId returns 10000 when the raw resource is missing or malformed, so
            // reaching this step yields 10000 in those cases rather than 0.
            apkChannelId = getRawChannelId();
            Logger2.logDebug("sdkstatis", "==尝试用 Raw 读取 sApkChannelId =" + apkChannelId);
        }
        Logger2.logDebug("sdkstatis", "==最终结果：sApkChannelId =" + apkChannelId);
        // Only a positive id is persisted, so a later process start can restore it from
        // SdkSettingCache without repeating the chain.
        if (apkChannelId > 0) {
            SdkSettingCache.getInstance().setApkChannelId(apkChannelId);
        }
        return apkChannelId;
    }

    /**
     * 设置渠道Id
     *
     * @param channelId
     */
    public static void setApkChannelId(long channelId) {
        // Sets only the in-memory cache. Persisting is left to the next getApkChannelId pass,
        // which stores only a value it resolved itself.
        apkChannelId = channelId;
    }

    /***
     * 重置渠道id缓存
     *
     */
    public static void resetApkChannelId() {
        // Clears the memory cache and the persisted id only when ChannelHelper.isYyChannelCheck()
        // returns true; otherwise the call does nothing.
        if (!ChannelHelper.isYyChannelCheck()) {
            return;
        }
        apkChannelId  = 0;
        SdkSettingCache.getInstance().setApkChannelId(0);
    }

    /***
     * 获取对应游戏渠道Id
     *
     * @return
     */
    public static long readGameApkChannelId(String sourceDir) {
        // Reads the channel block of the APK at sourceDir, usually another installed package, and
        // parses it with the same rules as this app's own block.
        String apkBlock = ChannelUtils.getChannelFromFile(new File(sourceDir));
        Logger2.logDebug("sdkstatis", "==game apk v2 读取 content=" + apkBlock);
        return parseChannelId(apkBlock);
    }

    /**
     * 获取签名Block渠道Id
     *
     * @return
     */
    public static long getBlockChannelId() {
        // Accepts both block formats through parseChannelId: a JSON block gives its channelId
        // field, and plain digits are read as a number.
        String apkBlock = ChannelUtils.getChannel(AppContext.getContext());
        Logger2.logDebug("sdkstatis", "==v2 Block(JSON) 读取 ChannelId=" + apkBlock);
        return parseChannelId(apkBlock);
    }

    /**
     * 获取广点通渠道Id
     *
     * @return
     */
    public static long getAdChannelId() {
        long fileChannelId = 0;
        // Only a purely numeric channel string yields an id. A JSON block here fails
        // Long.parseLong and gives 0.
        String channel = ChannelUtils.getChannel(AppContext.getContext());
        if (!TextUtils.isEmpty(channel)) {
            try {
                fileChannelId = Long.parseLong(channel);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
        return fileChannelId;
    }

    /**
     * 获取快手渠道Id
     *
     * @return
     */
    public static long getKuaishouChannelId() {
        long fileChannelId = 0;
        // TurboHelper supplies the channel string. Only a purely numeric value is used, anything
        // else gives 0.
        String channel = TurboHelper.getChannel(AppContext.getContext());
        if (!TextUtils.isEmpty(channel)) {
            try {
                fileChannelId = Long.parseLong(channel);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
        return fileChannelId;
    }

    /**
     * 获取头条渠道Id
     *
     * @return
     */
    public static long getHumeChannelId() {
        long fileChannelId = 0;
        // Only a purely numeric HumeSDK channel is used, e.g. "12345" gives 12345. Non-numeric
        // text gives 0.
        String channel = getHumeChannel();
        if (!TextUtils.isEmpty(channel)) {
            try {
                fileChannelId = Long.parseLong(channel);
            } catch (NumberFormatException exception) {
                exception.printStackTrace();
            }
        }
        return fileChannelId;
    }

    /**
     * 获取MetaInfo渠道Id
     *
     * @return
     */
    public static long getMetaInfoChannelId() {
        // Scans this app's own APK for a "META-INF/btgo_channel_" entry name.
        ApplicationInfo appInfo = AppContext.getContext().getApplicationInfo();
        return readChannelIdFromApk(appInfo.sourceDir);
    }

    /**
     * 获取RaW渠道Id
     *
     * @return
     */
    public static long getRawChannelId() {
        long fileChannelId = 0;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            // getResourceId returns 0 when res/raw/btgo_channel does not exist, and
            // openRawResource then throws, which the catch turns into 10000.
            inputStream = AppContext.getContext().getResources().openRawResource(getResourceId("btgo_channel", "raw", AppContext.getContext()));
            String line;
            ArrayList<String> list = new ArrayList<>();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            while ((line = reader.readLine()) != null) {
                // 处理当前行的内容
                if (TextUtils.isEmpty(line)) continue;
                list.add(line);
            }
            // Exactly one non-empty line is required; zero or several lines give 10000. A single
            // non-numeric line throws in parseLong and also gives 10000 through the catch.
            if (list.size() == 1) {
                fileChannelId = Long.parseLong(list.get(0));
            } else {
                return 10000;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 10000;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {

            }
        }
        return fileChannelId;
    }


    // 从APK的META-INF条目名读取渠道号
    public static long readChannelIdFromApk(String apkPath) {
        long channelId = 0;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                // The first entry whose name contains the prefix wins. Its suffix must be a plain
                // number, e.g. "META-INF/btgo_channel_abc" throws and leaves channelId at 0.
                if (entryName.contains(CHANNEL_ENTRY_PREFIX)) {
                    channelId = Long.parseLong(entryName.replace(CHANNEL_ENTRY_PREFIX, ""));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return channelId;
    }


    /***
     * 按小数位数向下截断并去掉末尾的0
     * @param money
     * @param scale
     * @return
     */
    @NonNull
    public static String formatTrimmed(Double money, int scale) {
        // Truncation toward zero plus trimming, e.g. formatTrimmed(1.2000, 3) gives "1.2".
        return formatDecimal(money, scale, true);
    }

    /***
     * 乘以100
     * @param diamond
     * @return
     */
    public static double changeFenTo1Double(Integer diamond) {
        // Multiplies by 100 through BigDecimal built from the decimal string, e.g. 5 gives 500.0.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(diamond));
        return bigDecimal.multiply(new BigDecimal("100")).doubleValue();
    }

    /***
     * 乘以0.1
     * @param diamond
     * @return
     */
    public static double changeFenTo2Double(Integer diamond) {
        // Multiplies by 0.1 through BigDecimal, so 5 gives exactly 0.5 before the final conversion
        // to double.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(diamond));
        return bigDecimal.multiply(new BigDecimal("0.1")).doubleValue();
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static int getResourceId(String name, String defType, Context context) {
        Resources resources = context.getResources();
        // Looks the resource up by name and type in this app's package. The platform returns 0
        // when no such resource exists.
        return resources.getIdentifier(name, defType, context.getPackageName());
    }

    public static String getStatisString() {
        return StatisManager.getConfigStr();
    }

    public static int getAppVersionCode() {
        return AppUtils.getVersionCode();
    }

    public static String getAppVersionName() {
        return AppUtils.getVersionName();
    }

    public static int dpToPx(float dpValue) {
        float scale = AppContext.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so the same sp value gives more
        // pixels when larger text is chosen.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getBrandType() {
        // Reads the APK once and keeps the result in the static field. An empty result is read
        // again on the next call.
        if (TextUtils.isEmpty(DeviceInfoUtils.brandType)) {
            DeviceInfoUtils.brandType = readBrandTypeFromApk();
        }
        return DeviceInfoUtils.brandType;
    }

    public static String readCpuInfo() {
        String result = "";
        Process process = null;
        BufferedReader responseReader = null;
        try {
            // Runs cat as a child process instead of reading the file in-process. Output lines are
            // joined without separators and lower-cased.
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine = "";
            responseReader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            while ((readLine = responseReader.readLine()) != null) {
                sb.append(readLine);
            }
            responseReader.close();
            // Lower-casing here is what isIntelOrAmdCpu relies on. Any failure leaves result as
            // "".
            result = sb.toString().toLowerCase();
        } catch (Exception e) {
        } finally {
            if (responseReader != null) {
                try {
                    responseReader.close();
                } catch (Exception e) {
                }
            }
            if (process != null) {
                // The child process is destroyed in every path so it does not outlive the read.
                process.destroy();
            }
        }
        return result;
    }

    public static String readBrandTypeFromApk() {
        // The resource string is the default. The first APK entry containing
        // "META-INF/brand_type_" overrides it with the rest of its name, and if the zip cannot be
        // read the default stays.
        String brandType = AppContext.getContext().getString(R.string.brand_type);
        ApplicationInfo appInfo = AppContext.getContext().getApplicationInfo();
        String apkPath = appInfo.sourceDir;

        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkPath);
            Enumeration entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry.getName();
                if (entryName.contains("META-INF/brand_type_")) {
                    brandType = entryName.replace("META-INF/brand_type_", "");
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return brandType;
    }

    /***
     * 获取渠道来源appId
     * @return
     */
    public static String getSourceAppId() {
        String SourceAppId = "";
        //附加字段 fromAppId
        String apkBlock = ChannelUtils.getChannel(AppContext.getContext());
        Logger2.logDebug("sdkstatis", "==v2 Block(JSON) 读取 SourceAppId=" + apkBlock);
        // Delegates to parseSourceAppId, so a non-JSON channel block gives "".
        SourceAppId = parseSourceAppId(apkBlock);
        return SourceAppId;
    }

    /**
     * 从渠道包内取fromAppId
     * <p>
     * 1、从Block里取json字段
     *
     * @return fromAppId 平台appId
     */
    public static String parseSourceAppId(String content) {
        String sourceAppId = "";
        // Only a block starting with "{" is parsed. When parsing throws or returns null, the
        // result is "".
        if (!TextUtils.isEmpty(content) && content.startsWith("{")) {
            try {
                ShareInfo2 shareInfo2 = ShareInfo2.parse(content);
                if (shareInfo2 != null) {
                    sourceAppId = shareInfo2.getFromAppId();
                    Logger2.logDebug("sdkstatis", "==parse v2 fromAppId=" + sourceAppId);
                    return sourceAppId;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            sourceAppId = "";
        }

        return sourceAppId;
    }

    public static int pxToDpInt(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as pxToDp: dividing by density and adding 0.5, e.g. 28px at density 2.75
        // gives 10.18 + 0.5, which becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /***
     * 分转元 小数
     * @param diamond
     * @return
     */
    public static double divideByHundred(Double diamond) {
        // Builds the BigDecimal from the decimal string so binary noise is not carried over, e.g.
        // 12345.0 / 100 gives 123.45. Dividing by 100 always ends, so no scale or rounding mode is
        // needed.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(diamond));
        return bigDecimal.divide(new BigDecimal(100)).doubleValue();
    }

    /**
     * 从Block内容中解析渠道ID
     *
     * @param content
     * @return
     */
    public static long parseChannelId(String content) {
        long fileChannelId = 0;
        // A JSON block yields its channelId field. If it does not parse, it falls through to
        // Long.parseLong, which fails for JSON text and gives 0. Plain digits such as "12345" give
        // 12345. Empty content gives 0.
        if (!TextUtils.isEmpty(content)) {
            if (content.startsWith("{")) {
                // 新JSON格式
                try {
                    ShareInfo2 shareInfo2 = ShareInfo2.parse(content);
                    if (shareInfo2 != null) {
                        fileChannelId = shareInfo2.getChannelId();
                        Logger2.logDebug("sdkstatis", "==parse v2 channelId=" + fileChannelId);
                        return fileChannelId;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                fileChannelId = Long.parseLong(content);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                fileChannelId = 0;
            }
        }
        return fileChannelId;
    }


    /**
     * 获取应用程序名称
     */
    public static String getAppLabel(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The label is cast to String although getApplicationLabel returns a CharSequence.
        return (String) packageManager
                .getApplicationLabel(applicationInfo);
    }


    public static long getAvailableDataBytes() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Multiplies available blocks by block size in long, e.g. 1,000,000 blocks of 4096 bytes
        // gives 4,096,000,000 bytes.
        return availableBlocks * blockSize;
    }


    /***
     * 判断数值是否含有小数部分
     * @param value1
     * @return
     */
    public static boolean isFractional(double value1) {
        // The remainder after dividing by 1 is non-zero only for a fractional part, e.g. 2.5 gives
        // 0.5 (true), -2.5 gives -0.5 (true), 3.0 gives 0.0 (false).
        double value = value1 % 1;
        //等于0表示为整数，不等于0代表小数
        return value != 0;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static int pxToDp(Context context, float pxValue) {
        // Converts pixels to dp with the same half-up rounding as pxToDpInt.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
