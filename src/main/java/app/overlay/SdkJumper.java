/*
 * Hands the user off from the game to a separately installed box app. jumpToBox and showBoxDialog
 * follow one path: find the top Activity, pick an installed box package from config and serialize
 * the JumpInfo to JSON. They then launch when the installed version code is at least 2600, or show
 * a too-old toast. When no box is installed they offer a download of the configured app, or show a
 * not-open toast. launchBoxApp builds an explicit Intent carrying session fields and falls back to
 * SdkUtils.launchOtherApp if starting it throws. JumpCallback tells showBoxDialog callers which
 * button was pressed.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.OpenAppBoxDialogInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.google.gson.Gson;
import com.google.gson.JsonNull;

import app.dialog4.SimpleTextDialog;
import app.log.Logger2;
import app.report.EventNames;
import app.report.SdkEvents;
import activity.ActivityStack;
import app.support.AppContext;

/**
 * 盒子 APP 跳转工具类（静态工具类）。
 * <p>
 * 处理与盒子 APP 相关的所有跳转逻辑：
 * <ul>
 *   <li>将跳转参数序列化为 JSON</li>
 *   <li>检测盒子是否已安装及版本是否满足要求</li>
 *   <li>发起带跳转数据的 Intent</li>
 * </ul>
 */
public class SdkJumper {

    // ===== 跳转回调接口 =====

    public interface JumpCallback {
        /** 用户点击"启动"按钮，即将执行跳转 */
        void onConfirm();

        /** 用户点击"下载"按钮 */
        void onDownload();

        /** 用户点击"取消"按钮，不执行跳转 */
        void onCancel();
    }

    /**
     * Prefers ActivityStack's top Activity and falls back to AppContext's foreground one. Callers
     * return early on null.
     */
    public static Activity getTopActivity() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            activity = AppContext.getForegroundActivity();
        }
        return activity;
    }

    /**
     * 将 JumpInfo 序列化为 JSON 字符串
     *
     * @param jumpInfo 跳转数据，若为 null 则返回 null
     * @return 序列化后的 JSON 字符串，异常时返回 null
     */
    public static String toJumpJson(JumpInfo jumpInfo) {
        if (jumpInfo == null) return null;

        String jsonData = null;
        try {
            // Only positive types produce a payload. The copy's localToAppSource is moved into
            // localSource and cleared, so the serialized object carries just the one source field;
            // these changes are made on the result of copy().
            if (jumpInfo.getType() > 0) {
                JumpInfo copy = jumpInfo.copy();
                copy.setLocalSource(copy.getLocalToAppSource());
                copy.setLocalToAppSource(null);
                jsonData = new Gson().toJson(copy);
            } else {
                // For type 0 or below, Gson writes JsonNull as the text "null", so the extra is
                // still a non-null string.
                jsonData = new Gson().toJson(JsonNull.INSTANCE);
            }
        } catch (Exception e) {
            // Any serialization exception is printed, and the method returns null.
            e.printStackTrace();
        }
        return jsonData;
    }

    /**
     * 获取已安装的盒子 APP 的包名（优先返回用户版包名）
     *
     * @return 盒子包名，未配置或未安装时返回 null
     */
    public static String getBoxPackageName() {
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (config == null) {
            return null;
        }
        // The user package is checked first, so when both are installed the user package is
        // returned.
        if (SdkUtils.isPackageInstalled(config.getAppPackageNameUser())) {
            // 优先已安装的用户版
            return config.getAppPackageNameUser();
        } else if (SdkUtils.isPackageInstalled(config.getAppPackageName())) {
            return config.getAppPackageName();
        }
        return null;
    }

    /**
     * 检查盒子 APP 是否满足跳转协议所需的最低版本
     *
     * @param context     上下文
     * @param packageName 盒子包名
     * @param minVersion  最低版本号
     * @return true 表示版本满足要求，包未找到时也返回 true
     */
    public static boolean isBoxVersionOk(Context context, String packageName, int minVersion) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            // From API 28 the long version code is read; earlier releases only offer the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return info.getLongVersionCode() >= minVersion;
            } else {
                return info.versionCode >= minVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found counts as meeting the minimum, so callers go on to
            // launch it.
            e.printStackTrace();
            return true;
        }
    }

    /**
     * 构建 Intent 并启动盒子 APP 的入口 Activity（外部入口页）
     *
     * @param activity    当前宿主 Activity
     * @param packageName 盒子包名
     * @param jumpData    跳转数据 JSON 字符串
     */
    public static void launchBoxApp(Activity activity, String packageName, String jumpData) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        // The explicit component targets the box's entry Activity. Extras carry the origin tag,
        // the game app id, the host package name, the session user name, uid and token, and
        // jumpData, which may be null.
        intent.setClassName(packageName, "com.brivivia.android.ui.activity.ExternalEntryActivity");
        intent.putExtra("origin", "sdk");
        intent.putExtra("gameAppId", AppContext.getGameAppId());
        intent.putExtra("sdkVersionCode", 3407);
        intent.putExtra("packageName", DeviceInfoUtils.getPackageInfo2(activity).packageName);
        intent.putExtra("userName", UserSession.getUserName());
        intent.putExtra("userId", UserSession.getUserUid());
        intent.putExtra("token", UserSession.getUserToken());
        intent.putExtra("jumpData", jumpData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger2.logDebug("sdkJumper", "userName=" + UserSession.getUserName());
        Logger2.logDebug("sdkJumper", "userId=" + UserSession.getUserUid());
        // The token is logged only as "***", or as empty when there is none.
        Logger2.logDebug("sdkJumper", "token=" + (TextUtils.isEmpty(UserSession.getUserToken()) ? "" : "***"));
        try {
            Logger2.logMessage("sdkJumper,startActivity in");
            activity.startActivity(intent);
            Logger2.logMessage("sdkJumper,startActivity == ok == ");
        } catch (Exception e) {
            // Any exception from startActivity, such as the entry Activity being absent, hands the
            // same package and data to the fallback launcher.
            Logger2.logMessage("sdkJumper,ex=" + e.getMessage());
            // 兜底启动方式
            SdkUtils.launchOtherApp(activity, packageName, jumpData);
        }
    }

    /**
     * 跳转至盒子 APP（统一入口）。
     *
     * @param jumpInfo 跳转目标参数
     */
    public static void jumpToBox(JumpInfo jumpInfo) {
        Activity activity = getTopActivity();
        if (activity == null) {
            return;
        }
        String packageName = getBoxPackageName();
        // Read before branching; it decides between the download dialog and the not-open toast
        // when no box is installed.
        BtgoAppInfo btgoAppInfo = SdkGlobalConfig.getInstance().getBtgoAppInfo();
        String jumpData = toJumpJson(jumpInfo);
        if (!TextUtils.isEmpty(packageName)) {
            // Example: an installed version code of 2599 gives the too-old toast, while 2600
            // launches.
            if (isBoxVersionOk(activity, packageName, 2600)) {
                launchBoxApp(activity, packageName, jumpData);
            } else {
                // 版本号过低
                SdkToast.showToast("盒子APP版本过低，请打开游戏盒子进行升级");
            }
        } else {
            if (btgoAppInfo != null) {
                SimpleTextDialog dialog = new SimpleTextDialog(activity, "该功能需前往APP内进行操作，是否下载并安装APP");
                dialog.setNegativeText("取消");
                dialog.setPositiveButton("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SdkUtils.openWechatUrl(btgoAppInfo.getShortUrl());
                        // 埋点：记录点击下载盒子 APP 弹窗下载按钮
                        String source = jumpInfo == null ? "" : jumpInfo.getLocalSource();
                        // The event source joins jumpInfo's local source with the dialog label. A
                        // null jumpInfo yields an empty source.
                        String dialogSource = EventNames.join(source, "下载弹窗");
                        SdkEvents.trackDownloadBoxApp(dialogSource);
                    }
                });
                dialog.show();
            } else {
                SdkToast.showToast("功能暂未开放");
            }
        }
    }

    /**
     * 使用指定包名启动盒子，不做版本检测。
     *
     * @param packageName 目标盒子包名
     * @param jumpData    跳转数据 JSON 字符串
     */
    public static void jumpWithPackage(String packageName, String jumpData) {
        // Same lookup as getTopActivity, repeated inline. There is no version or install check, so
        // the caller must pass a package that can be launched.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            activity = AppContext.getForegroundActivity();
        }
        if (activity == null) {
            return;
        }
        launchBoxApp(activity, packageName, jumpData);
    }

    /**
     * 安全包装跳转逻辑，防止异常崩溃。
     *
     * @param jumpData 弹窗配置数据，传 null 使用默认提示文案
     */
    public static void jumpSafely(OpenAppBoxDialogInfo jumpData, JumpCallback callback) {
        try {
            // Only exceptions thrown while the dialog is built and shown are caught. Button clicks
            // run later, outside this try.
            showBoxDialog(jumpData, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示盒子弹窗
     *
     * @param jumpData 弹窗配置数据，传 null 使用默认提示文案
     */
    public static void showBoxDialog(OpenAppBoxDialogInfo jumpData, JumpCallback callback) {
        Activity activity = getTopActivity();
        if (activity == null) {
            return;
        }

        String packageName = getBoxPackageName();
        BtgoAppInfo btgoAppInfo = SdkGlobalConfig.getInstance().getBtgoAppInfo();
        // A null jumpData gives null JSON and the default dialog text.
        String jumpDataJson = jumpData != null ? toJumpJson(jumpData.getJumpInfo()) : null;

        if (!TextUtils.isEmpty(packageName)) {
            if (isBoxVersionOk(activity, packageName, 2600)) {
                SimpleTextDialog dialog = new SimpleTextDialog(activity,
                        jumpData != null ? jumpData.getContent() : "立即前往游戏盒子");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
                dialog.setPositiveButton("启动", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // onConfirm runs before the launch, so it fires even if the start
                            // later fails.
                            callback.onConfirm();
                        }
                        launchFromCallback(activity, packageName, jumpDataJson);
                    }
                });
                dialog.show();
            } else {
                // 版本号过低
                SdkToast.showToast("盒子APP版本过低，请打开游戏盒子进行升级");
            }
        } else {
            if (btgoAppInfo != null) {
                SimpleTextDialog dialog = new SimpleTextDialog(activity,
                        jumpData != null ? jumpData.getContent() : "立即前往游戏盒子");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                });
                dialog.setPositiveButton("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // onDownload runs and then the short URL opens. Unlike jumpToBox, this
                            // path records no download event.
                            callback.onDownload();
                        }
                        SdkUtils.openWechatUrl(btgoAppInfo.getShortUrl());
                    }
                });
                dialog.show();
            } else {
                SdkToast.showToast("功能暂未开放");
            }
        }
    }

    /**
     * 供弹窗按钮回调调用，直接启动盒子 APP。
     *
     * @param activity    当前 Activity
     * @param packageName 盒子包名
     * @param jumpData    跳转数据 JSON 字符串
     */
    public static void launchFromCallback(Activity activity, String packageName, String jumpData) {
        // Delegates straight to launchBoxApp with the values captured when the dialog was built.
        launchBoxApp(activity, packageName, jumpData);
    }
}
