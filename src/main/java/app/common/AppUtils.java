/*
 * Static helpers built on SdkUtils. They cover package-manager queries about this app and others,
 * formatting of sizes, counts and dates, auto-login, opening URLs and apps through intents, and
 * screen and density adjustments. Most methods get the application context from BaseApplication
 * instead of taking one, so they assume the application object already exists. The login methods
 * share the static sAutoLoginInProgress flag: loginByToken sets it just before starting a
 * LoginPresenter2, autoLogin returns early while it is set, and autoLoginWithIm clears it before
 * falling back to autoLogin. Failures are mostly swallowed and turned into null, "", false or a
 * fixed default.
 */
package app.common;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.common.helper.SettingsStore;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.loader.AreaInfoLoader;
import com.brivivia.android.ui2.im_group.bean.GroupChatConfig;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.config.SdkContext;
import app.im.ImManager;
import app.log.Logger2;
import app.presenter2.LoginPresenter2;
import app.util.Base642;
import app.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppUtils extends SdkUtils {
    /**
     * Set only by loginByToken once usable credentials are found, and cleared in this class only
     * by autoLoginWithIm. While it is true, autoLogin does nothing, so repeated triggers do not
     * start a second token login.
     */
    public static boolean sAutoLoginInProgress;
    /**
     * 当前上下文的包信息，包含版本号信息等等{@link PackageInfo}
     *
     * @param paramContext 上下文
     * @return 如果异常或者空则为null；否则返回包信息
     */
    public static PackageInfo getAppPackageInfo(Context paramContext) {
		if(null == paramContext){
			return null;
		}
		PackageManager pm = paramContext.getPackageManager();
		PackageInfo info = null;
		try {
			// Flags 0 ask only for the basic fields such as versionCode and versionName.
			// NameNotFoundException is swallowed, so the method then returns null.
			info = pm.getPackageInfo(paramContext.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
		}
		return info;
	}


    public static String getFilePathFromUri(Uri uri) {
        try {
            ContentResolver cr = BaseApplication.getAppContext().getContentResolver();
            // A null projection returns every column, and only the DATA column of the first row is
            // read. An empty cursor or a missing DATA column makes getString throw, which the
            // outer catch turns into null.
            Cursor cursor = cr.query(uri,null,null,null,null);
            if(cursor != null) {
                try {
                    cursor.moveToFirst();
                    return cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                } finally {
                    // Runs even when getString throws, so the cursor is closed on every path that
                    // opened one.
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Thresholds use a strict greater-than, so exactly 1024 bytes prints as "1024B". Decimals are
     * cut, not rounded: 1536000 / 1048576 gives "1.4648438", which is cut to "1.46MB". 2048 bytes
     * gives "2.0", which has only one decimal, so it stays "2.0KB". Negative sizes return null.
     */
    public static String formatFileSize(long fileS) {
        String fileSizeString;
        // 保留至多两位小数
        if (fileS < 0) {
            return null;
        }else if(fileS > 1073741824){
            fileSizeString = String.valueOf(fileS / 1073741824f);
            return (fileSizeString.length() - fileSizeString.indexOf(".") > 2
                    ? fileSizeString.substring(0, fileSizeString.indexOf(".") + 3) : fileSizeString) + "GB";
        }else if(fileS > 1048576){
            fileSizeString = String.valueOf(fileS / 1048576f);
            return (fileSizeString.length() - fileSizeString.indexOf(".") > 2
                    ? fileSizeString.substring(0, fileSizeString.indexOf(".") + 3) : fileSizeString) + "MB";
        }else if(fileS > 1024){
            fileSizeString = String.valueOf(fileS / 1024f);
            return (fileSizeString.length() - fileSizeString.indexOf(".") > 2
                    ? fileSizeString.substring(0, fileSizeString.indexOf(".") + 3) : fileSizeString) + "KB";
        }
        return fileS + "B";
    }

    /**
     * The ".apk" check is case-sensitive. "game.apk" gives "game", while any name without that
     * suffix gives "", the same result as empty input.
     */
    public static String stripApkSuffix(String name) {
        if(TextUtils.isEmpty(name)){
            return "";
        }

        if (name.endsWith(".apk")){
            return name.substring(0, name.length() - 4);
        }

        return "";
    }

    public static void autoLoginWithIm(){
        // The IM login runs only when the platform session is logged in and GroupChatConfig holds
        // a non-empty key, a non-empty directory and a positive version.
        if (UserSession.isLoggedIn() && !TextUtils.isEmpty(GroupChatConfig.cacheKey)
                && !TextUtils.isEmpty(GroupChatConfig.cacheDir)
                && GroupChatConfig.cacheVersion > 0 ) {
            String appKey = GroupChatConfig.cacheKey;
            String cacheDir = GroupChatConfig.cacheDir;
            int version = GroupChatConfig.cacheVersion;
            ImManager.login(BaseApplication.getAppContext(),appKey, cacheDir,version);
            Logger2.logDebug("IMLoginPresenter","==== > 平台登录了，im没登陆, 调用im登录");
        } else {
            Logger2.logDebug("IMLoginPresenter","==== > 平台没登录，im没登陆,autoIMLogin");
            // Clears the flag so that autoLogin below is not blocked by an earlier token login
            // that left it set.
            sAutoLoginInProgress = false;
            autoLogin();
        }
    }

    /**
     * The checks run in this order: a login already in progress, no recorded last login type (-1),
     * an account the user logged out of, and auto-login switched off. Any one of them stops the
     * login before credentials are read.
     */
    public static void autoLogin(){
        if(sAutoLoginInProgress) {
            return ;
        }

        int type = BtgoPreferenceHelper.getInstance().getLastLoginType();
        if (type == -1) {
            Logger2.logDebug("autoLogin","==上次无登录 type");
            return;
        }

        if(SettingsStore.getInstance().isUserLoggedOut()){
            Logger2.logDebug("autoLogin","==上次注销账号");
            return;
        }

        if (!BtgoPreferenceHelper.getInstance().isAutoLogin()) {
            Logger2.logDebug("autoLogin","==上次没有勾选保存密码");
            return;
        }

        // Passing three nulls makes loginByToken load the current user saved in UserFileStore.
        loginByToken(null, null, null);
    }

    public static void loginByToken(String userName, String token, String userId) {
        // With no user name, all three values come from the current saved user, overwriting any
        // token or userId passed in. With a user name but a missing token or userId, both of those
        // are looked up by that name.
        if (TextUtils.isEmpty(userName)) {
            UserInfo info = UserFileStore.loadCurrentUser();
            if(null != info){
                userName = info.getUserName();
                token = info.getToken();
                userId = info.getUserId();
                Logger2.logDebug("autoLogin","==没有指定账号,userId="+userId);
            }
        }else {
            if(TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)){
                UserInfo info = UserFileStore.findUserByName(userName);
                if(null != info){
                    token = info.getToken();
                    userId = info.getUserId();
                    Logger2.logDebug("autoLogin","==指定账号,userId="+userId);
                }
            }
        }


        // If anything is still empty, the method returns without setting the flag, so a later
        // autoLogin can still try.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            return;
        }
        // The flag is set before the presenter starts, so autoLogin calls made during the login
        // return early.
        sAutoLoginInProgress = true;
        Logger2.logDebug("autoLogin","==loginByToken");

        LoginPresenter2 presenter = new LoginPresenter2(null) ;
        presenter.loginByToken(userName, token, userId);
    }

    /**
     * 判断指定应用的指定版本是否安装
     * @param packageName 指定应用包名
     * @param versionCode 指定应用版本号
     */
    public static boolean isVersionInstalled(String packageName, int versionCode) {
        // True only for an exact versionCode match. An app that is not installed raises
        // NameNotFoundException, which gives false.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        boolean installed = false;
        PackageInfo info = null;
        try {
            PackageManager pm = BaseApplication.getAppContext().getPackageManager();
            info = pm.getPackageInfo(packageName, 0);
            if (info != null) {
                if (versionCode == info.versionCode) {
                    installed = true;
                }
            }
        } catch (PackageManager.NameNotFoundException nnfe) {

        }
        return installed;
    }

    /**
     * Below 10000 the count prints as is, and negative counts also land here. From 10000 to 99999
     * the count is shown in units of 万 with one decimal: 12345 gives 1.2345, printed as "1.2万". At
     * 100000 and above the quotient is cut to an integer: 123456 gives "12万".
     */
    public static String formatCount(long count) {
        String result = "";
        if (count < Math.pow(10, 4)) {
            result = String.valueOf(count);
        } else if (count >= Math.pow(10, 4) && count < Math.pow(10, 5)) {
            DecimalFormat format = new DecimalFormat(".0");
            result= format.format((float)(count / Math.pow(10, 4))) + "万";
        } else {
            result= (int)(count / Math.pow(10, 4)) + "万";
        }
        return result;
    }

    public static String formatDate(long date, String format) {
        String result = "";
        // The pattern is compiled outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller instead of returning "".
        SimpleDateFormat dtInput = new SimpleDateFormat(format);
        try {
            dtInput.setLenient(false);
            result = dtInput.format(date);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Parses the text strictly, then formats it back with the same pattern. This normalizes the
     * text, for example padding a one-digit month to two digits for "MM". Out-of-range fields,
     * unparsable text or null input give "".
     */
    public static String reformatDate(String date, String format) {
        String result = "";
        DateFormat dtInput = new SimpleDateFormat(format);
        try {
            dtInput.setLenient(false);
            long dateLong = dtInput.parse(date).getTime();
            result = dtInput.format(dateLong);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The date is valid only if the strict, non-lenient parse throws nothing. As in formatDate, an
     * invalid pattern throws before the try.
     */
    public static boolean isValidDate(String date, String format) {
        boolean valid = false;
        DateFormat dtInput = new SimpleDateFormat(format);
        try {
            dtInput.setLenient(false);
            dtInput.parse(date);
            valid = true;
        } catch (Exception e) {

        }
        return valid;

    }

    /**
     * Asks which activities can VIEW a bare http URI with MATCH_DEFAULT_ONLY, logs each one, and
     * returns the ActivityInfo of the first in the list the PackageManager returns. Returns null
     * when no activity matches. openUrlWithoutType uses this to pick an explicit browser target.
     */
    public static ActivityInfo findDefaultViewActivity(Context context) {
        List<ResolveInfo> gameList = null;
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("http://");
        intent.setData(uri);

        gameList = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (null != gameList && gameList.size() > 0) {
        	for(ResolveInfo resolveInfo :gameList){
                Logger2.logDebug("AppGameWebActivity", "activityInfo="+resolveInfo.activityInfo);
        	}
            return gameList.get(0).activityInfo;
        }
        return null;
    }

    /**
     * 将指定路径的文件读出，以Base64编码返回。
     * 如果读取失败则返回空字符串""
     */
    public static String readFileToBase64(String localPath) {
        FileInputStream inStream = null;
        byte[] buffer = null;
        try {
            inStream = new FileInputStream(localPath);
            // The whole file is read in a single read, using a buffer sized from available(). If
            // the file cannot be opened, buffer stays null and the method returns "".
            buffer = new byte[inStream.available()];
            inStream.read(buffer);
            inStream.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return buffer !=null ? Base642.encode(buffer):"";
    }

    /**
     * 某时刻手机中未被系统/专属APP过滤的应用列表
     * <pre>
     *     1.手机中已安装的非系统/专属APP
     * </pre>
     */
    public static List<AppInfo> getInstalledUserApps() {
        // getInstalledPackages and isSystemOrSelfApp come from SdkUtils. A package is kept only
        // when isSystemOrSelfApp returns false, and its name, versionCode and versionName are
        // copied into a new AppInfo. A null or empty package list gives an empty list, never null.
        List<PackageInfo> listInstalledPackage = getInstalledPackages(BaseApplication.getAppContext());
        List<AppInfo> listAppInfo = new ArrayList<>();
        if (null == listInstalledPackage || listInstalledPackage.size() == 0) {
        } else {
            for (int i = 0; i < listInstalledPackage.size(); i++) {
                PackageInfo packageInfo = listInstalledPackage.get(i);
                if (!isSystemOrSelfApp(packageInfo.applicationInfo)) {
                    AppInfo appInfo = new AppInfo();
                    appInfo.setPackageName(packageInfo.packageName);
                    appInfo.setVersionCode(packageInfo.versionCode);
                    appInfo.setVersionName(packageInfo.versionName);
                    listAppInfo.add(appInfo);
                }
            }
        }
        return listAppInfo;
    }

    /**
     * Reads the manifest of an APK file without installing it. It returns null for an empty path
     * or a file the PackageManager cannot parse, and behaves the same as getApkArchiveInfo.
     */
    public static PackageInfo getPackageArchiveInfo2 (Context context, String filePath){
        PackageInfo info = null;
        if(!TextUtils.isEmpty(filePath)){
            PackageManager pm = context.getPackageManager();
            info = pm.getPackageArchiveInfo(filePath, 0);
        }
        return info;
    }

    public static PackageInfo getApkArchiveInfo(Context context,String apkPath) {
        if(!TextUtils.isEmpty(apkPath)){
            PackageManager pm = context.getPackageManager();
            return pm.getPackageArchiveInfo(apkPath, 0);
        }
        return null;
    }

    /**
     * Any exception, not only NameNotFoundException, is treated as not installed.
     */
    public static boolean isAppInstalled(String packageName){
        if (TextUtils.isEmpty(packageName)){
            return false;
        }
        try {
            PackageManager pm = BaseApplication.getAppContext().getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return true;
            }
        }catch (Exception e){
        }
        return false;
    }

    /**
     * Unlike isAppInstalled, this uses the caller's context and does not screen empty package
     * names. It returns null when the package is not found.
     */
    public static PackageInfo getInstalledPackageInfo(final Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return info;
    }

    /**
     * 获取屏幕尺寸
     */
    public static int[] getScreenSize() {
        // Returns {widthPixels, heightPixels} of the default display as given by DisplayMetrics.
        WindowManager windowMgr = (WindowManager) BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowMgr.getDefaultDisplay().getMetrics(metrics);
        int size[] = new int[] {metrics.widthPixels,metrics.heightPixels};
        return size;
    }

    /**
     * For example, a 1080 by 2340 screen gives "1080_2340".
     */
    public static String getScreenResolution() {
        int[] size = getScreenSize();
        return size[0] + "_" + size[1];
    }

    /**
     * First drops every character except letters, digits, underscore, space and dot, then turns
     * spaces into underscores. For example, "8.1.0 (beta)" becomes "8.1.0 beta" and then
     * "8.1.0_beta".
     */
    public static String getOsVersion() {
        String os_version_string = Build.VERSION.RELEASE;
        if (!TextUtils.isEmpty(os_version_string)){
            os_version_string = os_version_string.replaceAll("[^A-Za-z_0-9 .]", "");
            return os_version_string.replaceAll(" ", "_");
        }
        return "";
    }

    public static void launchApp(Context context, String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)){
                if (isAppInstalled(packageName)) {
                    // The launch intent is resolved to its first matching activity, which is
                    // started with an explicit component. FLAG_ACTIVITY_NEW_TASK is needed because
                    // the context may not be an activity.
                    Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if(mainIntent != null) {
                        List list = context.getPackageManager().queryIntentActivities(mainIntent, 0);
                        // If there is no launch intent or no activity resolves, the method returns
                        // without a toast.
                        if (list != null && list.size() > 0) {
                            ResolveInfo info = (ResolveInfo) list.iterator().next();
                            if (info != null) {
                                ComponentName componentName = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                                Intent intent = new Intent();
                                intent.setComponent(componentName);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    // Runs only after startActivity returns without throwing. A
                                    // failure anywhere in the try shows the second toast instead.
                                    BoxLoginLauncher.scheduleBoxLogin(packageName);
                            }
                        }
                    }
                }else {
                    ToastUtils.showShortToast("该应用已卸载");
                }
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("该应用不能正常启动");
            e.printStackTrace();
        }
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file){
        // Adds up file lengths recursively. A plain file returns its own length, and a null or
        // missing path gives 0. A directory whose listFiles returns null adds nothing.
        long size = 0;
        if (file != null && file.exists()) {
            if (file.isFile()) {
                return file.length();
            }
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (int i = 0; i < fileList.length; i++) {
                    // 如果下面还有文件
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        }
        return size;
    }

    /**
     * 获取当前上下文的包信息中的版本号
     */
    public static int getVersionCode() {
        PackageInfo info = getAppPackageInfo(BaseApplication.getAppContext());
        if (null != info) {
            return info.versionCode;
        }
        // Fixed fallback used when this app's package info cannot be read.
        return 1000;
    }

    /**
     * 获取当前上下文的包信息中的版本名
     */
    public static String getVersionName() {
        PackageInfo info = getAppPackageInfo(BaseApplication.getAppContext());
        if (null != info) {
            return info.versionName;
        }
        return "";
    }

    // 隐藏功能标识
    public static boolean isHideFunctionEnabled() {
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // Only a flag value of exactly 1 enables the feature. A missing config maps to -1, which
        // gives false.
        int flag = otherConfigInfo != null ? otherConfigInfo.getIsHideFunction() : -1;
        return flag == 1;
    }

    public static boolean isYhMobEnabled() {
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        int flag = otherConfigInfo != null ? otherConfigInfo.getIsYhMob() : -1;
        return flag == 1;
    }

    // The callers' names for the two flags above: A hides functions, B is the yh-mob mode.
    public static boolean isOtherConfigFlagA() {
        return isHideFunctionEnabled();
    }

    public static boolean isOtherConfigFlagB() {
        return isYhMobEnabled();
    }

    /**
     * Builds the app-details settings intent for this package and only checks that some activity
     * can handle it. Nothing is started.
     */
    public static boolean canOpenAppSettings(Context context) {
        PackageManager packageManagerTemp = context.getPackageManager();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        List<ResolveInfo> list = packageManagerTemp.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        return list.size() > 0;
    }

    /***
     * @return 生成的临时图片文件
     */
    public static File createImageFile() {
        // 创建图片主文件名
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // createTempFile adds a random part between the "JPEG_<time>_" prefix and ".jpg", so
            // two calls in the same second still get different names. An IOException, for example
            // when the Pictures directory is missing, gives null.
            image = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 在应用外部打开指定url
     *
     * @param url 指定url
     */
    public static void openUrlExternal(String url) {
        Logger2.logDebug("AppGameWebActivity", "openUrlExternal url="+url);
        // URLs containing the marker string checked below open in the in-app web page. All other
        // URLs go to SdkUtils.openUri. Empty URLs are ignored.
        if (!TextUtils.isEmpty(url)) {
            if(url.contains("ipaynow")){
                ActivityNavigator.openWeb(url);
            }else {
                SdkUtils.openUri(Uri.parse(url));
            }
        }
    }

    /**
     * 根据不同sdk版本判断文件所在uri
     *
     * @param context Context
     * @param file    file
     * @return Uri
     */
    public static Uri getFileUri(Context context, File file) {
        if (file == null) {
            return null;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName() + ".fileprovider";
            uri = FileProvider.getUriForFile(context, authority, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * params must not be null; pass an empty array for a no-argument constructor. A null array
     * throws a NullPointerException that none of the catches handle.
     */
    public static Object createInstance(String clazz, Object[] params) {
        if(TextUtils.isEmpty(clazz)){
            return null;
        }

        Object ret = null;
        try {
            Class<?> ownerClazz = Class.forName(clazz);
            Constructor<?>[] cons = ownerClazz.getConstructors();
            Constructor<?> defaultCon = null;
            for (int i = 0; i < cons.length; i++) {
                Annotation[][] anns = cons[i]
                        .getParameterAnnotations();
                // The length of the annotation array equals the constructor's parameter count, so
                // the first public constructor with the same count is chosen without checking
                // argument types. getConstructors has no fixed order, so overloads with equal
                // counts can be picked either way. A type mismatch raises
                // IllegalArgumentException, which gives null.
                if (anns.length == params.length) {
                    defaultCon = cons[i];
                    break;
                }
            }
            if (defaultCon != null) {
                Constructor<?> con = ownerClazz.getConstructor(defaultCon
                        .getParameterTypes());
                ret = con.newInstance(params);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void openUrlWithoutType(Uri uri) {
        try {
            Context context = BaseApplication.getAppContext();
            if (context == null || uri == null) return;
            // When a browser-capable activity is found, the intent targets it explicitly.
            // Otherwise the intent stays implicit and the system picks the handler.
            ActivityInfo activityInfo = AppUtils.findDefaultViewActivity(context);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (activityInfo != null) {
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                Logger2.logDebug("AppGameWebActivity", "openUrlWithoutSetType packageName="+activityInfo.packageName+",name="+activityInfo.name);
            }
            context.startActivity(intent);
            Logger2.logDebug("AppGameWebActivity", "openUrlWithoutSetType startActivity");
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logDebug("AppGameWebActivity", "openUrlWithoutSetType e="+e.getMessage());
            // Any failure, such as no activity able to handle the intent, falls back to
            // SdkUtils.openUri with the same URI.
            SdkUtils.openUri(uri);
        }
    }

    /**
     * Results of requestAreaInfo are reported through this callback, which is handed unchanged to
     * AreaInfoLoader.
     */
    public interface AreaInfoCallback {
        void onSuccess();
        void onFail();
    }

    public static void adjustDensity(Context context) {
        String manufacture = Build.MANUFACTURER;
        // The devices matched here are left at their native density.
        if (TextUtils.equals(manufacture, "OnePlus") ||
                TextUtils.equals(manufacture, "HUAWEI") ||
                (TextUtils.equals(manufacture, "Xiaomi") && TextUtils.equals(Build.MODEL, "MI 5X"))) {
            return;
        }
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float standardDensity = 2.75f;
        // 密度接近3.0的设备统一按2.75处理
        if ((Math.abs(displayMetrics.density - 3) < 0.25f)) {
            SdkContext.setScale(displayMetrics.density / standardDensity);
            displayMetrics.density = standardDensity;
            displayMetrics.scaledDensity = standardDensity;
        }
    }

    /**
     * 要带有下划线的TextView
     */
    public static void setUnderlinedText(TextView textView, String content) {
        if (textView == null || TextUtils.isEmpty(content)) {
            return;
        }
        try {
            // The content is inserted into the markup without escaping, so any HTML tags in it are
            // interpreted as well.
            textView.setText(Html.fromHtml(String.format("<u>%s</u>", content)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页签居中
     *
     * @param recyclerView 要居中的RV
     * @param position     当前位置
     */
    public static void smoothScrollToCenter(RecyclerView recyclerView, int position) {
        // Assumes a horizontal LinearLayoutManager, items as wide as the first visible child, and
        // a target position that is currently laid out. Otherwise getChildAt returns null and this
        // throws. For example, a 1080px list with 200px items gives a left inset of 440. A target
        // whose left edge is at 700 is scrolled by 260, so it ends centered.
        int totalWidth = recyclerView.getChildAt(0).getWidth();
        int itemWidth = recyclerView.getWidth() - totalWidth;
        int adjustPosition = itemWidth / 2;
        int firstPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        View currentView = recyclerView.getChildAt(position - firstPosition);
        int offset = currentView.getLeft() - adjustPosition;
        recyclerView.smoothScrollBy(offset, 0);
    }

    /**
     * Shows one decimal in MB: 1572864 bytes gives "1.5MB". String.format uses the default locale,
     * so the decimal separator may be a comma. Zero or negative sizes return the fixed string.
     */
    public static String formatSizeMb(long sizeInByte) {
        if (sizeInByte <= 0) {
            return "0.00kb";
        }
        float tmpSize = (float) ((float) sizeInByte / 1024.0 / 1024.0);
        return String.format("%.1f", tmpSize) + "MB";
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example,
        // 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * BaseApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isSpecialChannel(){
        // Appending "" turns whatever getApkChannelId returns into a string before the exact
        // comparison.
        String cid = DeviceInfoUtils.getApkChannelId() + "";
        return TextUtils.equals("10179", cid);
    }

    public static void requestAreaInfo(AreaInfoCallback areaInfoCallback) {
        AreaInfoLoader.requestAreaInfo(areaInfoCallback);
    }
}
