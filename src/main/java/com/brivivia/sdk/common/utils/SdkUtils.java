/*
 * Static helpers for a game SDK: parsing the server config into the SdkGlobalConfig singleton, the
 * login entry chain, privacy and real-name checks, the optional speed feature, launching external
 * apps and links, window and keyboard tweaks, size formatting and device identifiers. Startup goes
 * through initSdk, which stores the activity and listener in AppContext and calls
 * checkBoxAndLogin; that method posts to AdNotifier and, while no ControlInfo is loaded, hands
 * over to showLoadingAndLogin, which fetches config on a worker thread and calls checkBoxAndLogin
 * again on success. Once config exists, goToNextPage chooses goLogin, which opens LoginActivity.
 * Config JSON enters through parseGlobalConfig or saveGlobalConfig, which clear the channel
 * config, run parseConfig and then mark the config initialised. State shared between calls sits in
 * the three mutable static fields, SdkGlobalConfig, SdkSettingCache and the login and pay
 * in-progress flags on other classes.
 */
package com.brivivia.sdk.common.utils;

import app.overlay.DorvoBexController;
import com.brivivia.android.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brivivia.android.common.utils.DonotProguardUtil;
import com.brivivia.sdk.api.PayInfo;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.AltIntroInfo;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.ChlConfInfo;
import com.brivivia.sdk.common.entity.ChuDianShuShuInfo;
import com.brivivia.sdk.common.entity.ControlInfo;
import com.brivivia.sdk.common.entity.GameCloudConfigInfo;
import com.brivivia.sdk.common.entity.GameCloudHookConfigInfo;
import com.brivivia.sdk.common.entity.GivingScoreInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PushInfo;
import com.brivivia.sdk.common.entity.RegConnectionInfo;
import com.brivivia.sdk.common.entity.SdkConnectionInfo;
import com.brivivia.sdk.common.entity.SdkEntryControlInfo;
import com.brivivia.sdk.common.entity.SdkGameIssueTypeInfo;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.entity.ShareInfo;
import com.brivivia.sdk.common.entity.UserWelfareConfigInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.helper.CommonSettingCfgHelper;
import com.brivivia.sdk.common.helper.PrivacyHelper;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.activity.BindPhoneDialogActivity;
import com.brivivia.sdk.ui.activity.IdentityCollectActivity;
import com.brivivia.sdk.ui.activity.LoginActivity;
import com.brivivia.sdk.ui.activity.MessageActivity;
import com.brivivia.sdk.ui.activity.PayActivity;
import com.google.gson.Gson;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import ads.FloatViewData;
import ads.GameSdk;
import ads.LoginCallback;
import ads.PrivacyListener;
import app.config.SdkContext;
import app.dialog4.LoginDialog;
import raldedor.RaldeDorBridge;
import app.log.Logger2;
import app.net.ActivityPopupRequest2;
import app.net.PushListRequest;
import app.net.RoleReportRequest2;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.OaidHelper;
import app.presenter.BoxUserLoginPresenter;
import app.presenter.FcmPresenter;
import app.report.AccountSession;
import app.ui.BaseResponse;
import activity.ActivityStack;
import app.statis.StatisManager;
import app.statis.StatisManager2;
import app.support.AdNotifier;
import app.support.AppContext;
import support.LoginGuard;
import app.util.BroadcastHelper;
import app.util.FileNameUtils;
import app.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the class is used without instances; its own mutable state is the
 * three non-final static fields below.
 */
public class SdkUtils {

    /**
     * Lazy cache for getAndroidId; it is filled only after the privacy policy is confirmed, and an
     * empty string means either not read yet or unavailable.
     */
    public static String androidId = "";
    /**
     * Passed to setPackage in shareToWeibo so the share intent resolves only inside that package.
     */
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String QZONE_PACKAGE = "com.qzone";
    /**
     * Used both for the installation check and launch in openQq and as the package of the explicit
     * component in shareToQq.
     */
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    /**
     * Read through isFromAppFlag; it picks the app or sdk drawable for login type 0 and the "from"
     * extra ("app" or "sdk") in launchOtherApp. No method in this class assigns it.
     */
    public static boolean fromAppFlag;
    /**
     * Set only by initSpeedSupport from the provider's isInit result; while it is false,
     * isSpeedEnabled returns false whatever the config says.
     */
    public static boolean speedSupported;

    /**
     * One of five local broadcasts that drive the speed feature (reset, start, set, stop, config);
     * reset, start and stop carry only their action.
     */
    public static void sendSpeedReset() {
        Intent intent = new Intent();
        intent.setAction("com.gamegear.android.speedreset");
        BroadcastHelper.sendLocal(intent);
    }

    /**
     * Any failure on the way, such as no primary clip, an empty clip or an item with null text, is
     * swallowed and the method returns the empty string.
     */
    public static String getClipboardText() {
        String clipboardText = "";
        try {
            ClipboardManager clipboardManager = (ClipboardManager) AppContext.getContext()
                    .getSystemService("clipboard");
            clipboardText = clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
        } catch (Exception e) {
        }
        return clipboardText;
    }

    /**
     * Returns the text after the last slash: "a/b/c.txt" gives "c.txt". An empty path, a path
     * without any slash, or one ending in a slash such as "dir/" all give "".
     */
    public static String getFileName(String path) {
        if (!TextUtils.isEmpty(path) && path.lastIndexOf("/") != -1) {
            return path.substring(path.lastIndexOf("/") + 1);

        }

        return "";
    }

    /**
     * Moves the whole task that holds the activity to the front; a null activity is ignored.
     */
    public static void bringActivityToFront(Activity activity) {
        if (activity != null) {
            ActivityManager localActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            localActivityManager.moveTaskToFront(activity.getTaskId(), 0);
        }
    }

    public static void sendSpeedStart() {
        Intent intent = new Intent();
        intent.setAction("com.gamegear.android.speedstart");
        BroadcastHelper.sendLocal(intent);
    }

    /**
     * Carries the chosen speed value under "speed" together with a fixed "speedvc" of 1.
     */
    public static void sendSpeedSet(int speed) {
        Intent intent = new Intent();
        intent.setAction("com.gamegear.android.speedset");
        intent.putExtra("speed", speed);
        intent.putExtra("speedvc", 1);
        BroadcastHelper.sendLocal(intent);
    }

    /**
     * Calls a static method of DonotProguardUtil by reflection. The lookup asks for Integer.class,
     * not int.class, so the target must declare a boxed parameter; the int argument is autoboxed
     * by invoke. An empty url returns before any lookup, and any reflection failure is printed,
     * not thrown.
     */
    public static void showWelfareActivity(String url, int from) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            Method m = DonotProguardUtil.class.getDeclaredMethod("showWelfareActivity", String.class, Integer.class);
            m.setAccessible(true);
            m.invoke(null, url, from);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendSpeedStop() {
        Intent intent = new Intent();
        intent.setAction("com.gamegear.android.speedstop");
        BroadcastHelper.sendLocal(intent);
    }

    /**
     * Dispatches on the runtime type: activities and fragments use their own checks, a view is
     * judged by its context only when that context is an Activity. Any other object, or a view
     * whose context is not an Activity (for example one built from the application context),
     * counts as alive and returns true.
     */
    public static boolean isAlive(Object target) {
        if (target == null) {
            return false;
        }

        if (target instanceof Activity) {
            return isActivityAlive((Activity) target);
        }

        if (target instanceof Fragment) {
            return isFragmentAlive((Fragment) target);
        }

        if (target instanceof View) {
            Context context = ((View) target).getContext();
            if (context != null && context instanceof Activity) {
                return isActivityAlive((Activity) context);
            }
        }

        return true;
    }

    /**
     * Uses the "speedconfig" action to pass a maximum rate under "speedmax".
     */
    public static void sendSpeedMax(int rate) {
        Intent intent = new Intent("com.gamegear.android.speedconfig");
        intent.putExtra("speedmax", rate);
        BroadcastHelper.sendLocal(intent);
    }

    /**
     * Judges visibility by the decor view's visibility flag only, so a window that is covered but
     * not hidden still reports true.
     */
    public static boolean isActivityVisible(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            return activity.getWindow().getDecorView().getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * Probes for a class by name; if it loads, the SDK is running inside the host app, otherwise
     * ClassNotFoundException is caught and the result is false.
     */
    public static boolean isInBox() {
        boolean isBox = false;
        try {
            Class.forName("com.brivivia.android.ui.activity.MainActivity");
            isBox = true;
        } catch (Exception e) {
        }
        Logger2.logMessage("--isBox=" + isBox);
        return isBox;
    }

    /**
     * Serialises the ShareInfo to JSON with Gson and passes that string plus the tag to a static
     * method looked up reflectively on DonotProguardUtil; failures are only printed.
     */
    public static void shareCoupon(ShareInfo info, String shareTag) {
        try {
            String message = new Gson().toJson(info);
            Method m = DonotProguardUtil.class.getDeclaredMethod("shareCoupon", String.class, String.class);
            m.setAccessible(true);
            m.invoke(null, message, shareTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once unless called on the main thread. It then needs the provider class and its
     * onCreate(Context); if either lookup fails the feature is left off and speedSupported stays
     * false.
     */
    public static void initSpeedSupport() {
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            return;
        }
        Class<?> cls = null;
        Method createMethod = null;
        Method isSupportMethod = null;
        try {
            cls = Class.forName("com.gamegear.core.GearProvider");
            createMethod = cls.getMethod("onCreate", Context.class);
            isSupportMethod = cls.getMethod("isInit");
        } catch (Exception e) {
        }
        //SDK中不包含sdk加速时不进行初始化
        if (cls == null || createMethod == null) {
            return;
        }
        // A cached value of -1 means the server flag is unknown yet, so a config request is run
        // before deciding.
        int isSupportSpeed = SdkSettingCache.getInstance().getSpeedSupport();
        if (isSupportSpeed == -1) {
            ExecutorService executor = null;
            try {
                // The request runs on a one-shot executor while the main thread waits up to 6
                // seconds; a timeout or any failure is swallowed, and shutdown lets a running task
                // finish rather than interrupting it.
                executor = Executors.newSingleThreadExecutor();
                Future<Void> result = executor.submit(new Callable<Void>() {
                    @Override
                    public Void call() {
                        new ActivityPopupRequest2().requestPopupCheck();
                        return null;
                    }
                });
                result.get(6, TimeUnit.SECONDS);
            } catch (Exception e) {
            } finally {
                if (executor != null) {
                    executor.shutdown();
                }
            }
            // Reread after the request; if nothing updated the cache it stays -1, which fails the
            // check below unless the raw flag file says "1".
            isSupportSpeed = SdkSettingCache.getInstance().getSpeedSupport();
        }

        Logger2.logMessage("--isSupportSpeed=" + isSupportSpeed);

        //初始化SDK加速
        try {
            Context context = AppContext.getContext();
            // Either the server flag equal to 1 or a raw-resource flag of "1" turns the feature
            // on; a new provider instance is created and given the application context.
            if (isSupportSpeed == 1 || "1".equals(readScFlag(context))) {
                Object obj = cls.newInstance();
                createMethod.invoke(obj, context);
                // The provider's isInit result is unboxed into speedSupported, which
                // isSpeedEnabled reads later.
                speedSupported = (boolean) isSupportMethod.invoke(obj);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Three gates in order: the provider class must exist, initSpeedSupport must have set
     * speedSupported, and then either the config field tool_speed is 1 or the raw flag file reads
     * "1".
     */
    public static boolean isSpeedEnabled(Context context) {
        //SDK中不包含sdk加速时不显示加速按钮
        Class<?> cls;
        try {
            cls = Class.forName("com.gamegear.core.GearProvider");
        } catch (Exception e) {
            cls = null;
        }
        if (cls == null) {
            return false;
        }
        //没有初始化成功时不显示加速按钮
        if (!speedSupported) {
            return false;
        }

        boolean isSdkSpeed = SdkGlobalConfig.getInstance().getIsSupportSpeed() == 1;
        boolean isBoxFixSpeed = "1".equals(readScFlag(context));
        return isSdkSpeed || isBoxFixSpeed;
    }

    /**
     * 根据实名标志位和控制级别，选择弹出实名界面、绑定手机界面或进入充值流程
     */
    public static void checkRealName(Activity activity) {
        if (UserSession.getUserInfo().getIsIdentityReg() == 1 || SdkGlobalConfig.getInstance().getControlLevel() == 0) {
            if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum()) && SdkGlobalConfig.getInstance().getControlMode() != 0) {
                Intent intent = new Intent(activity, BindPhoneDialogActivity.class);
                activity.startActivity(intent);
                return;
            }
            startPayActivity(activity, AppContext.getDefaultPayInfo());
        } else {
            Intent intent = new Intent(activity, IdentityCollectActivity.class);
            intent.putExtra("key_real_name_type", 2);
            activity.startActivity(intent);
        }
    }

    /**
     * Despite the name, each case returns a drawable id. Type 0 depends on fromAppFlag; 4 and
     * every unknown value share the same drawable.
     */
    public static int getLoginTypeStringRes(int loginType) {
        switch (loginType) {
            case 0:
                if (isFromAppFlag()) {
                    return R.drawable.loginWayDefaultApp;
                } else {
                    return R.drawable.loginWayDefaultSdk;
                }
            case 1:
                return R.drawable.loginWayFirst;
            case 2:
                return R.drawable.loginWaySecond;
            case 3:
                return R.drawable.loginWayThird;
            case 4:
                return R.drawable.loginWayOther;
            default:
                return R.drawable.loginWayOther;
        }
    }

    /**
     * 先加载配置，再进行登录检测
     */
    public static void loadConfigAndLogin(Activity actv, PrivacyListener listener) {
        if (LoginGuard.loginInProgress) {
            return;
        }
        LoginGuard.loginInProgress = true;
        if (!TextUtils.isEmpty(SdkGlobalConfig.getInstance().getLicenseTips())) {
            LoginGuard.getInstance().runLoginCheck(actv, listener);
        } else {
            // The fetch runs off the main thread and the callback decides: a null or unsuccessful
            // response shows a toast and stops, success goes on to the login check.
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<ActivityPopupRequest2>() {

                @Override
                public ActivityPopupRequest2 call() {
                    return new ActivityPopupRequest2().requestPopupCheck();
                }
            }, new TaskHelper.ResultCallback<ActivityPopupRequest2>() {
                @Override
                public void onResult(ActivityPopupRequest2 result) {
                    if (result == null || !result.isSuccess()) {
                        ToastUtils.showShortToast("登录失败(load config error)");
                    } else {
                        LoginGuard.getInstance().runLoginCheck(actv, listener);
                    }
                }
            });
        }
    }

    /**
     * Reads the raw resource btgo_sc_flag line by line, skipping blank lines, and returns the
     * trimmed line only when exactly one non-blank line exists. For example "1\n\n" gives "1",
     * while "1\n0" or an empty file gives "". Any exception while opening or reading also ends in
     * "".
     */
    public static String readScFlag(Context context) {
        InputStream is = null;
        BufferedReader br = null;
        try {
            is = context.getResources()
                    .openRawResource(DeviceInfoUtils.getResourceId("btgo_sc_flag", "raw", context));
            br = new BufferedReader(new InputStreamReader(is));
            ArrayList<String> dataList = new ArrayList<>();
            String readLine = "";
            while ((readLine = br.readLine()) != null) {
                if (TextUtils.isEmpty(readLine)) {
                    continue;
                }
                dataList.add(readLine);
            }
            if (dataList.size() == 1) {
                return dataList.get(0).trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The input stream is closed before the reader that wraps it; closing the reader then
            // closes the same stream again, which is harmless, and close errors are swallowed.
            try {
                if (is != null) {
                    is.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * 判断当前是否需要显示隐私协议
     */
    public static boolean shouldShowPrivacyDialog() {
        if (CloudGameHelper.checkCloudMark()) {
            boolean isCloudMode = CloudGameHelper.isCloudMode();
            Logger2.logMessage("==>inner,从云游戏初始化信息,needShow=" + isCloudMode);
            return isCloudMode;
        } else if (CloudHookHelper.checkCloudHookMark()) {
            boolean isCloudMode = CloudHookHelper.isCloudHookMode();
            Logger2.logMessage("==>inner,从云挂机初始化信息,needShow=" + isCloudMode);
            return isCloudMode;
        } else {
            //从sp中判是否同意过隐私协议
            boolean needShow = !SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy();
            Logger2.logMessage("==>inner,sp读取,needShow=" + needShow);
            //判断隐私协议版本号是否变更
            int currentVC = SdkSettingCache.getInstance().getPrivacyVersionCode();
            int newestVC = SdkGlobalConfig.getInstance().getPrivacyCode();
            Logger2.logMessage("==>inner,currentVersion=" + currentVC + ",newerVersion =" + newestVC);
            if (newestVC > currentVC) {
                needShow = true;
                SdkSettingCache.getInstance().setPrivacyPolicyConfirmed(false);
                RaldeDorBridge.setPrivacyAgree(false);
                Logger2.logMessage("==>inner,隐私协议有更新,needShow=" + true);
            }
            Logger2.logMessage("==>inner,finally,needShow=" + needShow);
            return needShow;
        }
    }


    /**
     * 切换输入法的显示状态
     */
    public static void toggleKeyboard(Window win) {
        // Uses the application context's input method service, so the window only serves the
        // showing check.
        InputMethodManager manager = (InputMethodManager) SdkContext.getAppContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            if (isKeyboardShowing(win)) {
                manager.toggleSoftInput(0, 0);
            }
            manager.toggleSoftInput(0, 0);
        }
    }

    /**
     * The main process is the one whose name equals the package name; a null process name yields
     * false.
     */
    public static boolean isMainProcess(Context context) {
        boolean isMainProcess = false;
        String processName = getProcessName(context);
        if (processName != null
                && processName.equals(context.getPackageName())) {
            isMainProcess = true;
        }
        return isMainProcess;
    }

    /**
     * An empty configured main activity name means no restriction, so every activity matches;
     * otherwise the fully qualified class name must match exactly.
     */
    public static boolean isTargetActivity(Activity activity) {
        String targetActivity = CommonSettingCfgHelper.getInstance().getGameMainActivity();
        if (TextUtils.isEmpty(targetActivity)) {
            return true;
        }

        String curActivityName = activity.getClass().getName();
        return targetActivity.equals(curActivityName);
    }

    /**
     * 判断键盘是否显示
     */
    public static boolean isKeyboardShowing(Window win) {
        // keyboard = decor height - visible frame bottom - navigation bar height. Example: 2400 -
        // 1470 - 130 = 800. The result is true only for a value above 0.
        View decorView = win.getDecorView();
        // Before layout the decor height is 0, so the difference below is negative and the result
        // is false.
        int displayHeight = decorView.getHeight();
        // 获得可见区域
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = rect.bottom;
        int navigationBarHeight = getNavigationBarHeight(win.getWindowManager());
        // 获得键盘高度
        int keyboardHeight = displayHeight - height - navigationBarHeight;
        return keyboardHeight > 0;
    }

    /**
     * 获取底部导航栏高度
     */
    public static int getNavigationBarHeight(WindowManager windowManager) {
        // The same DisplayMetrics object is filled twice, so the first height must be copied out
        // before getRealMetrics overwrites it. Real height minus app height gives the bar: 2400
        // real and 2270 usable returns 130; equal heights return 0.
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int displayHeight = outMetrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
        int displayHeight2 = outMetrics.heightPixels;
        if (displayHeight2 > displayHeight) {
            return displayHeight2 - displayHeight;
        }
        return 0;
    }

    /**
     * 获取包信息
     *
     * @param context
     * @return return PackageInfo or null
     */
    public static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        return pi;
    }

    /**
     * 通过内容解析器查询Uri对应的文件路径
     */
    public static String getPathFromUri(Uri uri) {
        try {
            Cursor cursor = AppContext.getContext().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化文件大小，恰好为1024整倍数边界时返回null
     */
    public static String formatFileSize(long size) {
        if (size < 0) {
            return null;
        }
        if (size > 1073741824L) {
            String s = String.valueOf(size / 1073741824f);
            // Keeps up to two digits after the dot by substring; a value like "2.5" is shorter
            // than that and is used as is.
            return (s.length() - s.indexOf(".") > 2 ? s.substring(0, s.indexOf(".") + 3) : s) + "GB";
        }
        if (size > 1048576L) {
            String s = String.valueOf(size / 1048576f);
            return (s.length() - s.indexOf(".") > 2 ? s.substring(0, s.indexOf(".") + 3) : s) + "MB";
        }
        if (size > 1024L) {
            String s = String.valueOf(size / 1024f);
            return (s.length() - s.indexOf(".") > 2 ? s.substring(0, s.indexOf(".") + 3) : s) + "KB";
        }
        if (size < 1024L) {
            return size + "B";
        }
        return null;
    }

    /**
     * 格式化文件大小
     */
    public static String formatSize(long size) {
        if (size < 0) {
            return null;
        }
        if (size > 1073741824L) {
            String s = String.valueOf(size / 1073741824f);
            return (s.length() - s.indexOf(".") > 2 ? s.substring(0, s.indexOf(".") + 3) : s) + "GB";
        }
        if (size > 1048576L) {
            String s = String.valueOf(size / 1048576f);
            return (s.length() - s.indexOf(".") > 2 ? s.substring(0, s.indexOf(".") + 3) : s) + "MB";
        }
        if (size > 1024L) {
            String s = String.valueOf(size / 1024f);
            return (s.length() - s.indexOf(".") > 2 ? s.substring(0, s.indexOf(".") + 3) : s) + "KB";
        }
        return size + "B";
    }

    /**
     * 以M为单位格式化大小，保留一位小数
     */
    public static String formatSizeInMb(long size) {
        if (size <= 0) {
            return "0M";
        }
        return String.format("%.1f", Float.valueOf((float) ((float) size / 1024.0 / 1024.0))) + "M";
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int height = -1;
        if (context == null) {
            return -1;
        }
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : height;
    }

    /**
     * The own package counts first; otherwise any set FLAG_SYSTEM bit marks the app as system.
     */
    public static boolean isSystemOrSelfApp(ApplicationInfo appInfo) {
        if (AppContext.getContext().getPackageName().equals(appInfo.packageName)) {
            return true;
        }
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
    }

    /**
     * 设置透明状态栏
     *
     * @param on
     */
    public static void setTranslucentStatus(boolean on, Activity actv) {
        Window win = actv.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Matches by substring against keywords from the server, or against the built-in defaults when
     * the server list is null or empty; the first keyword found ends the loop and gives true.
     */
    public static boolean isWechatUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean isWechatUrl = false;

        //从服务器读取URL关键字
        String[] listKeyWork = SdkGlobalConfig.getInstance().getLinkUrlWords();
        if (listKeyWork == null || listKeyWork.length == 0) {
            //默认的
            listKeyWork = new String[]{"work.weixin.qq.com", "wxaurl.cn", "kxscrm.com"};
        } else {//打印下服务器返回的值
            Logger2.logMessage("==>isWechatUrl list = " + new Gson().toJson(listKeyWork));
        }

        try {
            for (int i = 0; i < listKeyWork.length; i++) {
                if (url.contains(listKeyWork[i])) {
                    isWechatUrl = true;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger2.logMessage("==>isWechatUrl = " + isWechatUrl);
        return isWechatUrl;
    }

    /**
     * getInstance is called first so the presenter exists even when polling is not started.
     * Polling starts only when phone-only login is 1 and the control count is zero or more;
     * parseConfig sets that phone-only flag only for certain channels.
     */
    public static void initFeature() {
        FcmPresenter.getInstance();
        if (SdkGlobalConfig.getInstance().getForceUsePhoneLogin() == 1 &&
                SdkGlobalConfig.getInstance().getControlCount() >= 0) {
            FcmPresenter.getInstance().startPolling(SdkGlobalConfig.getInstance().getControlCount());
        }
    }

    /**
     * 打开应用内页面
     *
     * @param url
     */
    public static void openUrlInActivity(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Activity actv = JumpNavigator.getCurrentActivity();
            if (actv != null) {
                Uri uri_ = Uri.parse(url);
                Intent in = new Intent(Intent.ACTION_VIEW, uri_);
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                actv.startActivity(in);
            }
        } catch (Exception e) {
            ToastUtils.showShortToast("未检测到微信客户端，请安装后重试。");
        }
    }

    /**
     * Strips a trailing ".apk": "game.apk" gives "game". The check is case-sensitive, so
     * "game.APK" or any other name gives "".
     */
    public static String getApkNameWithoutSuffix(String appPackName) {
        if (TextUtils.isEmpty(appPackName)) {
            return "";
        }
        if (appPackName.endsWith(".apk")) {
            return appPackName.substring(0, appPackName.length() - 4);
        } else {
            return "";
        }
    }

    /**
     * 判断包是否安装
     * return true-已安装 false-未安装
     */
    public static boolean isPackageInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            PackageInfo packageInfo = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Keeps input order and duplicates; each name is checked on its own, so one missing package
     * does not stop the loop. A null or empty input gives an empty list, not null.
     */
    public static ArrayList<String> filterInstalledPackages(Context context, ArrayList<String> packages) {
        ArrayList<String> list = new ArrayList<String>();
        if (packages != null && packages.size() > 0) {
            for (String p : packages) {
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(p, 0);
                    if (packageInfo != null) {
                        list.add(p);
                    }
                } catch (Exception e) {
                }
            }
        }
        return list;
    }

    /**
     * 开始充值
     */
    public static void startPayActivity(final Activity actv, final PayInfo payInfo) {
        if (PayActivity.isActive) {
            return;
        }
        PayActivity.isActive = true;
        AdNotifier.post(new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(actv, PayActivity.class);
                intent.putExtra("payinfo", payInfo);
                actv.startActivity(intent);
            }
        });

    }

    /**
     * 非主线程调用时抛出异常
     */
    public static void assertMainThread(String message) {
        if (!isMainThread()) {
            throw new IllegalStateException(message);
        }
    }

    // 创建存储图片的文件
    public static File createImageFile() {
        File image = null;
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            image = File.createTempFile(imageFileName, /* prefix */
                    ".jpg", /* suffix */
                    storageDir /* directory */
            );
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    /**
     * 校验已安装包的版本号是否与指定版本一致
     */
    public static boolean isVersionMatch(Context context, String packageName, int version) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean isMatch = false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (packageInfo != null && version == packageInfo.versionCode) {
                isMatch = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            isMatch = false;
        }
        return isMatch;
    }

    /**
     * Reads the activity records of the current ActivityThread through reflection and finishes
     * those whose record is marked paused or stopped; the one in the foreground is left alone. The
     * record class is found by either simple name. Any reflection failure stops the whole loop and
     * is printed.
     */
    public static void finishAllActivities() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(activityThreadClass);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);

            Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);

            for (Map.Entry<Object, Object> entry : activities.entrySet()) {
                Object activityRecord = entry.getValue();
                Class<?> activityRecordClass = null;
                Class<?>[] classs = activityThreadClass.getDeclaredClasses();
                for (Class<?> cls : classs) {
                    if (cls.getSimpleName().equals("ActivityRecord") || cls.getSimpleName().equals("ActivityClientRecord")) {
                        activityRecordClass = cls;
                        break;
                    }
                }
                // If neither nested class name was found, activityRecordClass is null here and the
                // exception ends the loop through the catch below.
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                boolean paused = (boolean) pausedField.get(activityRecord);
                Field stoppedField = activityRecordClass.getDeclaredField("stopped");
                stoppedField.setAccessible(true);
                boolean stopped = (boolean) stoppedField.get(activityRecord);
                if (paused || stopped) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 获取手机安装的程序列表 */
    public static List<PackageInfo> getInstalledPackages(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> pkgList = null;
        try {
            pkgList = pm.getInstalledPackages(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pkgList;
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorId 颜色资源id
     */
    public static void setStatusBarColor(int colorId, Activity actv) {
        if (actv == null) {
            return;
        }

        actv.getWindow().setStatusBarColor(actv.getResources().getColor(colorId));
    }

    /**
     * 结束已暂停的页面后延时重启应用
     */
    public static void restartApp(final Context context) {
        // Runs 2 seconds after the call: first the paused or stopped activities are finished, then
        // a new launch is started and the current process is killed.
        AdNotifier.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAllActivities();
                String manufacturer = Build.MANUFACTURER;
                String model;
                // For one device maker, matched by Build.MANUFACTURER and a model containing "M",
                // the relaunch is scheduled through AlarmManager 200 ms ahead instead of starting
                // it directly.
                if (manufacturer != null && manufacturer.contains("Meizu") && (model = Build.MODEL) != null
                        && model.contains("M")) {
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), -1,
                            launchIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC,
                            System.currentTimeMillis() + 200, pendingIntent);
                } else {
                    // Starting from a plain context needs NEW_TASK; this happens before
                    // killProcess so the new launch is already queued.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(launchIntent);
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 2000);
    }

    public static String getProcessName(Context context) {
        return ProcessUtils.getProcessName(context);
    }

    /**
     * An activity counts as alive only if it is non-null, not finishing and not destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * The fragment itself must not be null; it is alive when its host activity is alive and it is
     * not detached.
     */
    public static boolean isFragmentAlive(Fragment fragment) {
        return isActivityAlive(fragment.getActivity()) && !fragment.isDetached();
    }

    public static boolean isFromAppFlag() {
        return fromAppFlag;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().equals(Looper.myLooper());
    }

    /**
     * Same as launchOtherApp with no jump data, so the "jumpdata" extra is null.
     */
    public static void launchOtherAppSimple(Context context, String packageName) {
        launchOtherApp(context, packageName, null);
    }

    /**
     * Builds and shows the auth dialog with three outcomes: failure only toasts, success marks the
     * session authorised and logs in with the returned user, and a plain login request dismisses
     * the dialog and continues the normal login chain.
     */
    public static void showAuthDialog(final Activity activity) {
        final LoginDialog dialog = new LoginDialog(activity);
        dialog.setOnAuthListener(new LoginDialog.AuthListener() {
            @Override
            public void onAuthFailed() {
                ToastUtils.showShortToast("授权失败，请重新授权登录");
            }

            @Override
            public void onAuthSuccess(final UserInfo userInfo) {
                // Success waits one second before acting; the launched flag set here makes
                // checkBoxAndLogin skip this dialog next time.
                AdNotifier.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StatisManager2.authorized = true;
                        SdkSettingCache.getInstance().setLaunchedBtgoApp(true);
                        launchLoginWithUser(activity, userInfo);
                        dialog.dismiss();
                    }
                }, 1000);
            }

            @Override
            public void onLoginRequested() {
                dialog.dismiss();
                goToNextPageCompat(activity);
            }
        });
        dialog.show();
    }

    /**
     * @desc 真实跳转登录函数
     */
    public static void goLogin(Activity actv) {
        // Auto login needs both the server switch is_auto_login equal to 1 and the user's own
        // auto-login setting.
        boolean isAuto = SdkGlobalConfig.getInstance().getIsAutoLogin() == 1 &&
                SdkSettingCache.getInstance().isUserAutoLogin();
        launchLogin(actv, isAuto);
    }

    /**
     * The start is posted through AdNotifier so callers on any thread can use it; isAuto travels
     * as an intent extra for LoginActivity.
     */
    public static void launchLogin(final Activity activity, final boolean isAuto) {
        Runnable run = new Runnable() {

            @Override
            public void run() {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("intent_key_isauto_loading", isAuto);
                activity.startActivity(intent);
            }
        };
        AdNotifier.post(run);
    }

    /**
     * 带用户信息跳转登录
     */
    public static void launchLoginWithUser(final Activity activity, final UserInfo userInfo) {
        // Passes the authorised user to LoginActivity and forces auto loading on.
        AdNotifier.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("INTENT_KEY_USERINFO", userInfo);
                intent.putExtra("intent_key_isauto_loading", true);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 是否安装了盒子
     */
    public static boolean isBoxInstalled() {
        // True when either the main box package or the secondary package from the config is
        // installed.
        return DeviceInfoUtils.isPackageInstalled(getBoxPackageName()) ||
                DeviceInfoUtils.isPackageInstalled(getBoxSecondaryPackage());
    }

    /**
     * Must be called on a thread that can show a dialog, since the progress dialog is created and
     * shown here. The config request runs on a new thread; failure toasts and clears
     * GameSdk.loginInProgress, success calls checkBoxAndLogin, which posts back to the main
     * thread.
     */
    public static void showLoadingAndLogin(Activity activity) {
        final Activity actv = activity;
        final ProgressDialog dialog = new ProgressDialog(actv);
        dialog.setMessage("正在连接，请稍候...");
        dialog.show();
        new Thread(new Runnable() {
            @Override
            @SuppressLint("NewApi")
            public void run() {
                BaseResponse response = new ActivityPopupRequest2().requestPopupCheck();
                if (response == null || !response.isSuccess()) {
                    ToastUtils.showShortToast("登录失败(load config error)");
                    GameSdk.loginInProgress = false;
                } else {
                    // If the request succeeds but ControlInfo is still null, checkBoxAndLogin
                    // comes back to showLoadingAndLogin, so another fetch and dialog follow.
                    checkBoxAndLogin(actv);
                }
                if (!actv.isFinishing() && !actv.isDestroyed()) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the AdNotifier post and marks login as in progress. Without ControlInfo the config
     * is fetched first. With it, the box app must be installed at version code 2400 or above to
     * take part; otherwise login continues directly.
     */
    public static void checkBoxAndLogin(Activity activity) {
        final Activity actv = activity;
        AdNotifier.post(new Runnable() {
            @Override
            public void run() {
                GameSdk.loginInProgress = true;
                if (SdkGlobalConfig.getInstance().getControlInfo() != null) {
                    PackageInfo packageInfo = null;
                    boolean isInstalled = false;
                    try {
                        packageInfo = AppContext.getContext().getPackageManager().
                                getPackageInfo(getBoxPackageName(), 0);
                        // A found package below version code 2400 counts the same as a missing
                        // one.
                        isInstalled = packageInfo != null && packageInfo.versionCode >= 2400;
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger2.logMessage("盒子不存在或版本不是大于等于2400");
                    }
                    if (!isInstalled) {
                        goToNextPageCompat(actv);
                        return;
                    }
                    OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
                    Logger2.logDebug("sdkstatis", "--pushAdData(开启APP上报)=" + (configInfo != null ? configInfo.getPushAdData() : 0)
                            + "--open_app_auth(开启APP授权)=" + (configInfo != null ? configInfo.getOpenAppAuth() : 0));
                    // App authorisation applies only when open_app_auth is 1. The auth dialog is
                    // shown until the box app has been launched once; after that the session is
                    // marked authorised and login continues.
                    if (configInfo != null && configInfo.getOpenAppAuth() == 1) {
                        if (!SdkSettingCache.getInstance().hasLaunchedBtgoApp()) {
                            showAuthDialog(actv);
                        } else {
                            StatisManager2.authorized = true;
                            goToNextPageCompat(actv);
                        }
                    } else {
                        goToNextPageCompat(actv);
                    }
                } else {
                    showLoadingAndLogin(actv);
                }
            }
        });
    }

    /**
     * Returns drawable ids: types 0 to 3 map one each, 4 and every unknown type share the last
     * drawable.
     */
    public static int getSpeedStringRes(int type) {
        switch (type) {
            case 0:
                return R.drawable.speedLaunchDefault;
            case 1:
                return R.drawable.speedLaunchFirst;
            case 2:
                return R.drawable.speedLaunchSecond;
            case 3:
                return R.drawable.speedLaunchThird;
            case 4:
                return R.drawable.speedLaunchOther;
            default:
                return R.drawable.speedLaunchOther;
        }
    }

    /**
     * Package name of the box app from the config, or "" when the config or the field is missing.
     */
    public static String getBoxPackageName() {

        OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (configInfo != null && !TextUtils.isEmpty(configInfo.getAppPackageName())) {
            return configInfo.getAppPackageName();
        }
        return "";
    }

    /**
     * Second package name from the config, checked alongside the first by isBoxInstalled.
     */
    public static String getBoxSecondaryPackage() {
        OtherConfigInfo configInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (configInfo != null && !TextUtils.isEmpty(configInfo.getAppPackageNameUser())) {
            return configInfo.getAppPackageNameUser();
        }
        return "";
    }

    /**
     * A background thread waits 3 seconds, requests the pending push list and opens one
     * MessageActivity per push from the application context with NEW_TASK. An interrupted sleep is
     * printed and the request still runs.
     */
    public static void showPendingPush() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                PushListRequest request = new PushListRequest().requestPush();
                if (request.isSuccess()) {
                    List<PushInfo> pushs = request.getPushes();
                    if (pushs != null && pushs.size() > 0) {
                        for (PushInfo pushInfo : pushs) {
                            Context ctx = AppContext.getContext();
                            Intent intent = new Intent(ctx, MessageActivity.class);
                            intent.putExtra("pushinfo", pushInfo);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ctx.startActivity(intent);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 直接跳转到登录检测
     */
    public static void goToNextPageCompat(Activity activity) {
        // Kept as an alias that forwards to goToNextPage.
        goToNextPage(activity);
    }

    /**
     * With a saved user, login starts right away; if config is missing, initGameCloud fetches it
     * in the background without holding up the login. Without a saved user, login waits for
     * config: loaded config goes to goLogin, missing config goes through showLoadingAndLogin.
     */
    public static void goToNextPage(Activity activity) {
        UserInfo userInfo = UserFileStore.loadCurrentUser();
        ControlInfo controlInfo = SdkGlobalConfig.getInstance().getControlInfo();
        if (userInfo != null) {
            if (controlInfo == null) {
                initGameCloud();
            }
            goLogin(activity);
        } else {
            if (SdkGlobalConfig.getInstance().getControlInfo() != null) {
                goLogin(activity);
            } else {
                showLoadingAndLogin(activity);
            }
        }
    }

    /**
     * 进入sdk的初始化
     */
    public static void initSdkCompat(Activity activity, LoginCallback listener) {
        // Alias that forwards straight to initSdk.
        initSdk(activity, listener);
    }

    /**
     * 隐私协议同意后进入sdk的初始化
     */
    public static void checkPrivacyAndInitSdk(final Activity activity, final LoginCallback listener) {
        // The agree listener is set before checkPrivacy runs, so an agreement reported during that
        // call still starts initialisation.
        PrivacyHelper.setOnAgreeListener(new PrivacyHelper.OnAgreeListener() {
            @Override
            public void onAgree() {
                initSdkCompat(activity, listener);
            }
        });
        PrivacyHelper.checkPrivacy(activity);
    }

    /**
     * Fetches config on a new thread, then posts the receiver setup to AdNotifier; the setup runs
     * whether or not the fetch succeeded.
     */
    public static void initGameCloud() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                new ActivityPopupRequest2().requestPopupCheck();
                AdNotifier.post(new Runnable() {
                    @Override
                    public void run() {
                        BoxUserLoginPresenter.getInstance().initSdkReceiver(true);
                    }
                });
            }
        }).start();
    }


    //sdk初始化
    public static void initSdk(Activity activity, LoginCallback listener) {
        // Directories, current activity and login listener are set before checkBoxAndLogin,
        // because the login chain that follows uses the stored activity and listener.
        StoragePaths.ensureAllDirs();
        AppContext.setCurrentActivity(activity);
        AppContext.setOnLoginListener(listener);
        // The game's float ball: hidden until the login sends SHOW_FLOAT_VIEW, then it opens the user center.
        new DorvoBexController(activity);

        // Starts the login chain and then the pending push fetch; both finish asynchronously, so
        // the OAID and statistics setup below run without waiting for them.
        checkBoxAndLogin(activity);
        showPendingPush();

        OaidHelper.getInstance().init(activity.getApplicationContext());
        StatisManager.waitForConfigThenStart();
    }

    /**
     * Application label from the package manager as a string; any Throwable is printed and null is
     * returned.
     */
    public static String getAppName() {
        Context context = AppContext.getContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            return String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Does nothing in cloud game or cloud hook mode, or for an empty url. Links matching the
     * keyword list open in the no-page web view with a waiting message; any other url goes through
     * openUri.
     */
    public static void openWechatUrl(String url) {
        // 云游戏模式，云挂机下不拉起
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        //先判断是否是企业微信链接，如果是，就打开网页，不是，就按普通链接打开
        if (isWechatUrl(url)) {
            JumpNavigator.openNoPageWebView(url, "正在为您拉起微信，请稍后");
        } else {
            Uri uri = Uri.parse(url);
            openUri(uri);
        }
    }

    /**
     * 检测是否安装QQ
     */
    public static boolean openQq() {
        // Not installed shows a toast and returns false. Otherwise the launch intent is started
        // from the top activity; a null launch intent or a null top activity throws inside the try
        // and gives false.
        if (DeviceInfoUtils.isPackageInstalled(QQ_PACKAGE)) {
            try {
                Context context = SdkContext.getAppContext();
                Intent localIntent = context.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE);
                localIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Activity activity = ActivityStack.getInstance().getTopActivity();
                activity.startActivity(localIntent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            ToastUtils.showShortToast("您没有安装QQ，请先安装");
        }
        return false;
    }

    /**
     * 检测是否安装微信
     */
    public static boolean openWechat() {
        // Starts an explicit launcher component of the installed package from the top activity;
        // any failure, including a null top activity, is printed and gives false.
        if (DeviceInfoUtils.isPackageInstalled("com.tencent.mm")) {
            try {
                String wxPackage = "com.tencent.mm";
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName(wxPackage, "com.tencent.mm.ui.LauncherUI");
                intent.setComponent(cn);
                Activity activity = ActivityStack.getInstance().getTopActivity();
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            ToastUtils.showShortToast("未检测到微信客户端，请安装后重试.");
        }
        return false;
    }

    /**
     * 调用系统应用
     */
    public static void openUri(Uri uri) {
        Context context = AppContext.getContext();
        if (context == null || uri == null) {
            return;
        }
        // 首先尝试 DEFAULT BROWSABLE
        try {
            Intent toBrowser = new Intent(Intent.ACTION_VIEW);
            toBrowser.setData(uri);
            toBrowser.addCategory(Intent.CATEGORY_DEFAULT);
            toBrowser.addCategory(Intent.CATEGORY_BROWSABLE);
            toBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toBrowser);
            Logger2.logMessage(" ==1 openUri with Category：DEFAULT BROWSABLE");
            return;
        } catch (Exception e) {
            Logger2.logMessage(" ==1 openUri e:" + e.getMessage());
            // do nothing, just ignore
        }

        // 尝试 type
        try {
            Intent toBrowser = new Intent(Intent.ACTION_VIEW);
            toBrowser.setDataAndType(uri, "text/html");
            toBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toBrowser);
            Logger2.logMessage(" ==2 openUri with type");
            return;
        } catch (Exception e) {
            Logger2.logMessage(" ==2 openUri e1" + e.getMessage());
            // do nothing, just ignore
        }

        // 不添加category和type，再尝试一次
        try {
            Intent toBrowser = new Intent(Intent.ACTION_VIEW);
            toBrowser.setData(uri);
            toBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(toBrowser);
            Logger2.logMessage(" ==3 openUri without type");

        } catch (Exception e) {
            Logger2.logMessage(" ==3 openUri e2" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static Uri getFileUri(Context context, File file) {
        if (file == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    /**
     * 打电话
     */
    public static boolean dialPhone(String mobile) {
        // 云游戏模式，云挂机下不拨号
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            return false;
        }
        try {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null && !TextUtils.isEmpty(mobile)) {
                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            copyToClipboard(mobile);
            ToastUtils.showShortToast("拔号失败，已复制电话号码");
        }
        return false;
    }

    /**
     * 调起QQ聊天
     */
    public static boolean openQqChat(String qq, String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http://") && !url.startsWith("https://")) {
            url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        }
        try {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without a top activity the intent starts from the application context, which the
            // NEW_TASK flag set above allows.
            if (activity != null) {
                activity.startActivity(intent);
            } else {
                AppContext.getContext().startActivity(intent);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            copyToClipboard(qq);
            ToastUtils.showShortToast("调起QQ失败，已复制QQ号码");
            return false;
        }
    }

    /**
     * 调起QQ群
     */
    public static boolean openQqGroup(String key, String groupNumber) {
        // The key is appended to an already percent-encoded join url inside the app scheme. Only a
        // thrown exception yields false; then the group number is copied and a toast is shown.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            copyToClipboard(groupNumber);
            ToastUtils.showShortToast("调起QQ失败，已复制Q群号码");
            return false;
        }

        return true;
    }

    /**
     * 分享至QQ（QQ好友和QQ空间）
     */
    public static void shareToQq(Context context, String description) {
        // Targets an explicit component inside the QQ package; any failure to start is reported as
        // the app not being installed.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            shareIntent.putExtra(Intent.EXTRA_TEXT, description);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setComponent(new ComponentName(QQ_PACKAGE, "com.tencent.mobileqq.activity.JumpActivity"));
            context.startActivity(shareIntent);
        } catch (Exception e) {
            ToastUtils.showShortToast("您没有安装QQ，请先安装");
        }
    }

    /**
     * 分享至微博（新浪微博）
     */
    public static void shareToWeibo(Context context, String description) {
        // Restricted to the package by setPackage; if nothing there handles text/plain sends, the
        // start throws and the not-installed toast is shown.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            shareIntent.putExtra(Intent.EXTRA_TEXT, description);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setPackage(WEIBO_PACKAGE);
            context.startActivity(shareIntent);
        } catch (Exception e) {
            ToastUtils.showShortToast("您没有安装新浪微博，请先安装");
        }
    }

    /**
     * 复制文本到剪贴板
     */
    @SuppressLint("NewApi")
    public static void copyToClipboard(String content) {
        // Replaces the primary clip with plain text under the fixed label "label".
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Concatenates four parts and hashes them with MD5 in lower case. The first part sums each of
     * 13 build string lengths modulo 10, so it lies between 0 and 117. An exception stops the
     * remaining reads in the try; parts still null then enter the string as "null", for example
     * when no Bluetooth adapter exists.
     */
    public static String getDeviceId() {
        String m_szDevIDShort = null;
        String m_szAndroidID = null;
        String m_szBTMAC = null;
        String m_szWLANMAC = null;
        String m_szLongID = null;
        try {
            m_szDevIDShort = String.valueOf(
                    Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                            + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
                            + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                            + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10
                            + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                            + Build.TAGS.length() % 10 + Build.TYPE.length() % 10
                            + Build.USER.length() % 10); // 13
            m_szAndroidID = Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            BluetoothAdapter m_BluetoothAdapter = null; // Local Bluetooth adapter
            m_BluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            m_szBTMAC = m_BluetoothAdapter.getAddress();

        } catch (Exception e) {
            e.printStackTrace();
        }

        m_szWLANMAC = getMacAddress();
        m_szLongID = m_szDevIDShort + m_szAndroidID + m_szBTMAC + m_szWLANMAC;
        return FileNameUtils.md5(m_szLongID).toLowerCase();
    }

    /**
     * Reads the first line of the wlan0 address file, falling back to eth0 when it is missing.
     * Neither readable gives "", and a read error or empty file also gives "".
     */
    public static String getMacAddress() {
        String macSerial = null;
        FileReader fr = null;
        String str = "";
        try {
            fr = new FileReader("/sys/class/net/wlan0/address");
        } catch (FileNotFoundException e) {
            try {
                fr = new FileReader("/sys/class/net/eth0/address");
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }
        }

        if (fr != null) {
            BufferedReader localBufferedReader = null;
            try {
                localBufferedReader = new BufferedReader(fr, 1024);
                str = localBufferedReader.readLine();
            } catch (IOException e) {
            } finally {
                try {
                    if (fr != null) {
                        fr.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (localBufferedReader != null) {
                        localBufferedReader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            return str == null ? "" : str;
        }

        return macSerial == null ? "" : macSerial;
    }

    /**
     * Shows the keyboard only when the view is already the active target of the input method
     * manager; otherwise nothing happens.
     */
    public static void showKeyboard(Context context, View view) {
        try {
            InputMethodManager manager = (InputMethodManager) context
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null && manager.isActive(view)) {
                // 弹出
                manager.showSoftInput(view, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the keyboard through the window token of the focused view; with no focus nothing
     * happens, and errors are printed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager manager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // 如果软键盘开启
            View focusView = activity.getCurrentFocus();
            if (manager != null && manager.isActive() && focusView != null) {
                manager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用*屏蔽手机号中间四位
     */
    public static String maskPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return "";
    }

    /**
     * Resolves the package's launch activity and starts it through an explicit intent that carries
     * the source, the current user name, token and uid, and the jump data. An empty name or no
     * launch intent returns quietly; an uninstalled package toasts; any exception toasts that the
     * app cannot start.
     */
    public static void launchOtherApp(Context context, String packageName, String jumpData) {
        try {
            if (TextUtils.isEmpty(packageName)) return;
            // 检查第三方应用是否已安装
            if (!isPackageInstalled(packageName)) {
                ToastUtils.showShortToast("该应用已卸载");
                return;
            }

            Intent resolveIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            if (resolveIntent == null) {
                return;
            }
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(
                    resolveIntent, 0);
            // The first resolved entry decides the component to start.
            if (resolveInfos == null || resolveInfos.size() <= 0) return;
            Iterator<ResolveInfo> iterator = resolveInfos.iterator();
            ResolveInfo info = null;
            while (iterator.hasNext()) {
                info = iterator.next();
                if (info != null) break;
                return;
            }
            ActivityInfo activity = info.activityInfo;
            ComponentName name = new ComponentName(activity.packageName, activity.name);
            Intent in = new Intent();
            in.setComponent(name);
            in.putExtra("from", isFromAppFlag() ? "app" : "sdk");
            in.putExtra("username", UserSession.getUserName());
            in.putExtra("token", UserSession.getUserToken());
            in.putExtra("userid", UserSession.getUserUid());
            // 传递跳转参数
            in.putExtra("jumpdata", jumpData);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(in);
        } catch (Exception e) {
            ToastUtils.showShortToast("该应用不能正常启动");
            e.printStackTrace();
        }
    }

    /**
     * 读取配置json
     *
     * @param json
     */

    public static void saveGlobalConfig(String json) throws Exception {
        SdkGlobalConfig.getInstance().setChlConfInfo(null);
        parseConfig(json);
        SdkGlobalConfig.getInstance().setIsInit(true);
    }

    /**
     * The channel config is cleared before parsing, so after a failed parse it is null instead of
     * stale. On success the config is marked initialised and the raw JSON is stored under
     * KEY_SDK_GLOBAL_CONFIG; on failure the message goes to the response with an "E:" prefix and
     * false is returned.
     */
    public static boolean parseGlobalConfig(BaseResponse responseCallback, String globalConfig) {
        boolean success = false;
        //先清空渠道配置
        SdkGlobalConfig.getInstance().setChlConfInfo(null);
        try {
            parseConfig(globalConfig);
            //解析成功
            SdkGlobalConfig.getInstance().setIsInit(true);
            //把globalConfigJson存到sp
            StatUtils.getPrefs(AppContext.getContext()).putString("KEY_SDK_GLOBAL_CONFIG", globalConfig);
            success = true;
        } catch (Exception e) {
            e.printStackTrace();
            responseCallback.setMessage("E:" + e.getMessage());
            Logger2.logDebug("SDKUtil", "parseGlobalConfig,e=" + e.getMessage());
            success = false;
        }
        return success;
    }

    /**
     * 解析sdk初始化配置
     */
    public static void parseConfig(String json) throws JSONException {
        // Fields go straight into the SdkGlobalConfig singleton in order, with no staging copy.
        // Most use opt calls, so a missing key yields "" or 0, or the given default. The required
        // arrays gameplay_classify and subject_classify use getJSONArray and throw when absent,
        // leaving the setters before them applied and those after them not run.
        JSONObject jsonObject = new JSONObject(json);
        ServiceInfo serviceInfo = ServiceInfo.fromJson(jsonObject.optString("serviceinfo"));
        SdkGlobalConfig.getInstance().setServiceInfo(serviceInfo);
        SdkGlobalConfig.getInstance().setControlInfo(ControlInfo.fromJson(jsonObject.optString("idconf")));
        //设置备用介绍地址
        SdkGlobalConfig.getInstance().setAltIntro(AltIntroInfo.parse(jsonObject.optString("alt_intro")));
        //渠道配置
        SdkGlobalConfig.getInstance().setChlConfInfo(ChlConfInfo.fromJson(jsonObject.optString("chl_made_conf")));
        // givingscore is applied only when present, so a missing key keeps the previous value.
        if (jsonObject.has("givingscore")) {
            SdkGlobalConfig.getInstance().setGivingScoreInfo(GivingScoreInfo.parse(jsonObject.optString("givingscore")));
        }
        SdkGlobalConfig.getInstance().setUserWelfareConfigInfo(UserWelfareConfigInfo.fromJson(jsonObject.optString("givingcoupon")));
        SdkGlobalConfig.getInstance().setUserWelfareConfigInfo1(UserWelfareConfigInfo.fromJson(jsonObject.optString("givingcoupon1")));
        SdkGlobalConfig.getInstance().setBtgoAppInfo(BtgoAppInfo.fromJson(jsonObject.optString("boxshorturl")));
        SdkGlobalConfig.getInstance().setIsShowWelfareCoupon(jsonObject.optInt("fulicouponshow") == 1);
        //设置其他参数
        SdkGlobalConfig.getInstance().setOtherScatteredConfigInfo(OtherConfigInfo.fromJson(json));
        SdkGlobalConfig.getInstance().setWelfareTips(jsonObject.optString("welfare_tips"));
        //设置licenseTips
        SdkGlobalConfig.getInstance().setLicenseTips(jsonObject.optString("android_license_tips"));
        SdkGlobalConfig.getInstance().setVirtualPayReportDelayTime(jsonObject.optInt("track_fake_pay_delay_time"));
        SdkGlobalConfig.getInstance().setSpecialShieldProperty(jsonObject.optInt("special_shield_property"));
        SdkGlobalConfig.getInstance().setSpecialShieldGamebox(jsonObject.optInt("special_shield_gamebox"));
        SdkGlobalConfig.getInstance().setSpecialShieldService(jsonObject.optInt("special_shield_service"));
        SdkGlobalConfig.getInstance().setSpecialshieldMoneyCard(jsonObject.optInt("special_shield_money_card"));
        GameCloudConfigInfo configInfo = GameCloudConfigInfo.parse(jsonObject.optString("cloud"));
        SdkGlobalConfig.getInstance().setGameCloudConfigInfo(configInfo);
        //保存云游戏的配置信息
        CloudGameHelper.applyConfig(configInfo);
        //设置云挂机的配置信息
        GameCloudHookConfigInfo hookConfigInfo = GameCloudHookConfigInfo.parse(jsonObject.optString("cloudhook"));
        SdkGlobalConfig.getInstance().setGameCloudHookConfigInfo(hookConfigInfo);
        // 保存云挂机的配置信息
        CloudHookHelper.applyHookConfig(hookConfigInfo);
        SdkGlobalConfig.getInstance().setPrivacyCode(jsonObject.optInt("privacy_code"));
        SdkGlobalConfig.getInstance().setProtocolUrl(jsonObject.optString("protocol_url"));
        SdkGlobalConfig.getInstance().setPrivacyUrl(jsonObject.optString("privacy_url"));
        SdkGlobalConfig.getInstance().setProtocolChildUrl(jsonObject.optString("protocol_child_url"));
        SdkGlobalConfig.getInstance().setSdkUrl(jsonObject.optString("sdk_url"));
        //设置是否为灰度模式
        SdkGlobalConfig.getInstance().setIsGrayMode(jsonObject.optInt("is_gray_mode"));
        SdkGlobalConfig.getInstance().setSdkExchangeCodeTip(jsonObject.optString("sdk_code_tip"));
        SdkGlobalConfig.getInstance().setMoneyCardTitle(jsonObject.optString("money_card_title"));
        SdkGlobalConfig.getInstance().setMoneyCardSubTitle(jsonObject.optString("money_card_subtitle"));
        // Missing is_auto_login defaults to 1, which goLogin reads as server-side auto login on.
        SdkGlobalConfig.getInstance().setIsAutoLogin(jsonObject.optInt("is_auto_login", 1));
        JSONArray gameArray = jsonObject.getJSONArray("gameplay_classify");
        String[] gameplayArray = new String[gameArray.length()];
        for (int j = 0; j < gameArray.length(); j++) {
            gameplayArray[j] = gameArray.getString(j);
        }
        SdkGlobalConfig.getInstance().setGamePlayClassify(gameplayArray);
        JSONArray subJectArray = jsonObject.getJSONArray("subject_classify");
        String[] subJectClassArray = new String[subJectArray.length()];
        for (int j = 0; j < subJectArray.length(); j++) {
            subJectClassArray[j] = subJectArray.getString(j);
        }
        SdkGlobalConfig.getInstance().setSubjectClassify(subJectClassArray);
        // Guarded because serviceInfo may be null when parsing of serviceinfo gives nothing.
        try {
            String qiyuAppKey = serviceInfo.getQiyuAppKey();
            SdkSettingCache.getInstance().setQiyuAppKey(qiyuAppKey);
        } catch (Exception e) {
        }
        SdkGlobalConfig.getInstance().setPromotionGameInfoJson(jsonObject.optString("cp_act_info"));
        SdkGlobalConfig.getInstance().setAllowComment(jsonObject.optInt("allow_game_comment"));
        // 设置备案号
        SdkGlobalConfig.getInstance().setFilingNumber(jsonObject.optString("game_filing_number"));
        // Channel-gated fields such as reg_agents are set only for matching channels; for others
        // the previous value stays.
        if (ChannelHelper.isThirdPartyChannel()) {
            // 设置注册渠道配置
            SdkGlobalConfig.getInstance().setRegConnectionInfo(RegConnectionInfo.parse(jsonObject.optString("reg_agents")));
        }
        SdkGlobalConfig.getInstance().setSdkConnectionInfo(SdkConnectionInfo.parse(jsonObject.optString("force_conn")));
        // 触点数数
        if (jsonObject.has("cd_shushu")) {
            SdkGlobalConfig.getInstance().setChuDianShuShuInfo(ChuDianShuShuInfo.fromJson(jsonObject.optString("cd_shushu")));
        }

        // 设置登录页可关闭
        SdkGlobalConfig.getInstance().setAllowCloseLoginPage(jsonObject.optInt("allow_close_login_page"));

        // 加速控制
        SdkGlobalConfig.getInstance().setIsSupportSpeed(jsonObject.optInt("tool_speed", 0));
        // 加速功能使用提示
        SdkGlobalConfig.getInstance().setToolSpeedTip(jsonObject.optString("tool_speed_tip", ""));
        // link_url_words is optional: when it is missing, the exception is printed, the old list
        // stays, and isWechatUrl uses its built-in keywords if the list is null or empty.
        try {
            //服务器返回的链接关键字
            JSONArray linkUrlWords = jsonObject.getJSONArray("link_url_words");
            String[] words = new String[linkUrlWords.length()];
            for (int j = 0; j < linkUrlWords.length(); j++) {
                words[j] = linkUrlWords.getString(j);
            }
            SdkGlobalConfig.getInstance().setLinkUrlWords(words);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String controlList = jsonObject.optString("coin_entry_control");
            SdkGlobalConfig.getInstance().setEntryControlInfos(SdkEntryControlInfo.parseList(controlList));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        SdkGlobalConfig.getInstance().setIsOpenSessionVerify(jsonObject.optInt("open_session_verify", 0));
        if (ChannelHelper.isYyChannel()) {
            SdkGlobalConfig.getInstance().setIsShowWelfareCoinRecord(jsonObject.optInt("is_show_welfarecoin_record", 0));
        }
        SdkGlobalConfig.getInstance().setIsShowExchangeWelfareCoin(jsonObject.optInt("show_exchange_welfarecoin", 0));
        //获取意见与建议类型数据设置
        try {
            String typeList = jsonObject.optString("suggest_typelist");
            SdkGlobalConfig.getInstance().setSdkIssueTypeInfoList(SdkGameIssueTypeInfo.parseList(typeList));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // only_login_by_phone is read only for these channels; initFeature uses it to decide on
        // polling.
        if (ChannelHelper.isLwOrLdChannel()) {
            //是否只允许使用手机号登录
            SdkGlobalConfig.getInstance().setForceUsePhoneLogin(jsonObject.optInt("only_login_by_phone", 0));
        }
        try {
            SdkGlobalConfig.getInstance().setSmsCodeTips(jsonObject.optString("smscode_tips"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            String buyMediaChannel = jsonObject.optString("buy_media_channel");
            SdkGlobalConfig.getInstance().setBuyMediaChannelType(buyMediaChannel);
            SdkSettingCache.getInstance().setBuyMediaChannelType(buyMediaChannel);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        SdkGlobalConfig.getInstance().setIsOpenChatDetection(jsonObject.optInt("is_open_gm_chat_detection", 0));

        SdkGlobalConfig.getInstance().setBoxBrandId(jsonObject.optInt("brandid", 0));
    }

    /**
     * Reports only when role id or role name is present. The report and account switch run on a
     * new thread, with user uid and name read from UserSession at run time.
     */
    public static void reportUserInfo(final FloatViewData data) {
        if (data != null && (!TextUtils.isEmpty(data.getRoleId()) || !TextUtils.isEmpty(data.getRoleName()))) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String uid = UserSession.getUserUid();
                    String userName = UserSession.getUserName();
                    String roleId = data.getRoleId();
                    String roleName = data.getRoleName();
                    String serverId = data.getServerId();
                    String serverName = data.getServerName();
                    String roleLevel = data.getRoleLevel();
                    new RoleReportRequest2().reportRole(uid, userName, roleId, roleName, serverId, serverName, roleLevel);
                    AccountSession.switchAccount(data);
                }
            }).start();
        }
    }

    /**
     * 获取AndroidId
     */
    public static String getAndroidId() {
        // Returns "" until the privacy policy is confirmed, so no id is read before consent. After
        // the first successful read the cached value is returned; a null or literal "null" result
        // is stored as "".
        if (!SdkSettingCache.getInstance().hasConfirmedPrivacyPolicy()) {
            return "";
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            androidId = Settings.Secure.getString(AppContext.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (androidId == null || "null".equalsIgnoreCase(androidId)) {
            androidId = "";
        }
        return androidId;
    }

    /**
     * Same pattern as initSpeedSupport: only on the main thread, and a -1 cache value triggers a
     * config request that blocks up to 6 seconds. The bridge is enabled only for a value of 1, so
     * a value still -1 after a timeout leaves it disabled.
     */
    public static void initChatMonitor() {
        if (!Looper.getMainLooper().equals(Looper.myLooper())) {
            return;
        }
        int isChatMonitor = SdkSettingCache.getInstance().getChatMonitor();
        if (isChatMonitor == -1) {
            ExecutorService executorService = null;
            try {
                executorService = Executors.newSingleThreadExecutor();
                Future<Void> result = executorService.submit(new Callable<Void>() {
                    @Override
                    public Void call() {
                        new ActivityPopupRequest2().requestPopupCheck();
                        return null;
                    }
                });
                result.get(6, TimeUnit.SECONDS);
            } catch (Exception e) {
            } finally {
                if (executorService != null) {
                    executorService.shutdown();
                }
            }
            isChatMonitor = SdkSettingCache.getInstance().getChatMonitor();
        }
        Logger2.logMessage("--isChatMonitor=" + isChatMonitor);
        RaldeDorBridge.setEnabled(isChatMonitor == 1);
    }

    /**
     * Walks the dex files of the context class loader by reflection and collects the package part
     * of every class name containing ".R$": "com.example.app.R$layout" adds "com.example.app".
     * Duplicates are skipped through a linear contains check. Any failure, including a loader that
     * is not a BaseDexClassLoader, returns null instead of a list.
     */
    public static List<String> scanRClasses(Context context) {
        try {
            List<String> classes = new ArrayList<>();
            BaseDexClassLoader loader = (BaseDexClassLoader) Thread.currentThread().getContextClassLoader();
            Class<?> base = Class.forName("dalvik.system.BaseDexClassLoader");
            Field pathListField = base.getDeclaredField("pathList");
            pathListField.setAccessible(true);
            Object list = pathListField.get(loader);
            Class<?> dex = Class.forName("dalvik.system.DexPathList");
            Field dexElementsField = dex.getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);
            Object[] lists = (Object[]) dexElementsField.get(list);
            Class<?> element = Class.forName("dalvik.system.DexPathList$Element");
            Field dexFileField = element.getDeclaredField("dexFile");
            dexFileField.setAccessible(true);
            DexFile dexFile;
            for (int i = 0; i < lists.length; i++) {
                dexFile = (DexFile) dexFileField.get(lists[i]);
                Enumeration<String> enumeration = dexFile.entries();
                while (enumeration.hasMoreElements()) {
                    String s = enumeration.nextElement();
                    if (s != null && s.contains(".R$")) {
                        // lastIndexOf keeps the longest package prefix, so a nested name cuts at
                        // its last ".R$" marker.
                        String subName = s.substring(0, s.lastIndexOf(".R$"));
                        if (!classes.contains(subName)) {
                            classes.add(subName);
                        }
                    }
                }
            }
            if (classes.size() > 0) {
                Logger2.logMessage("--packageOfR=" + Arrays.toString(classes.toArray()));
            }
            return classes;
        } catch (Exception e) {
        }
        return null;
    }
}
