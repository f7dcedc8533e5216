/*
 * Keeps one-time user-journey flags in a preference store named "btgo_intercept_register". They
 * record that the box was opened, that the download and login buttons or the login banner were
 * clicked, that the phone login or connection guide page was shown, and that the exit dialog
 * appeared. Each flag has a getter that falls back to false and a setter. Both go through the same
 * constant in InterceptPrefKeys.
 */
package com.brivivia.android.common.helper;

import android.content.Context;

import com.brivivia.framework.base.BaseApplication;

import app.base.SharedPrefsHelper;

public class InterceptPreferences extends SharedPrefsHelper {

    /**
     * Set lazily by getInstance; the public constructor can still build separate helpers over
     * other store names.
     */
    public static InterceptPreferences instance;

    public InterceptPreferences(Context context, String name) {
        super(context, name);
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. It is built on the
     * application context rather than on any Activity.
     */
    public static synchronized InterceptPreferences getInstance() {
        if (instance == null) {
            Context context = BaseApplication.getAppContext();
            instance = new InterceptPreferences(context, "btgo_intercept_register");
        }
        return instance;
    }

    // 获取是否已经打开过 box
    public boolean isAlreadyOpenBox() {
        return getBoolean2(InterceptPrefKeys.openBoxKey, false);
    }

    /**
     * Uses the same key constant as isAlreadyOpenBox, so the pair addresses one stored entry.
     */
    public void setAlreadyOpenBox(boolean value) {
        putBoolean2(InterceptPrefKeys.openBoxKey, value);
    }

    // 获取是否已经点击下载游戏按钮
    public boolean isAlreadyClickDownloadGameButton() {
        return getBoolean2(InterceptPrefKeys.downloadGameButtonKey, false);
    }

    public void setAlreadyClickDownloadGameButton(boolean value) {
        putBoolean2(InterceptPrefKeys.downloadGameButtonKey, value);
    }

    // 获取是否已经显示手机号登录页面
    public boolean isAlreadyShowPhoneLoginPage() {
        return getBoolean2(InterceptPrefKeys.phoneLoginPageKey, false);
    }

    public void setAlreadyShowPhoneLoginPage(boolean value) {
        putBoolean2(InterceptPrefKeys.phoneLoginPageKey, value);
    }

    // 获取是否已经点击登录按钮
    public boolean isAlreadyClickLoginButton() {
        return getBoolean2(InterceptPrefKeys.loginButtonKey, false);
    }

    public void setAlreadyClickLoginButton(boolean value) {
        putBoolean2(InterceptPrefKeys.loginButtonKey, value);
    }

    // 获取是否已经点击登录页面banner
    public boolean isAlreadyClickLoginPageBanner() {
        return getBoolean2(InterceptPrefKeys.loginPageBannerKey, false);
    }

    public void setAlreadyClickLoginPageBanner(boolean value) {
        putBoolean2(InterceptPrefKeys.loginPageBannerKey, value);
    }

    // 是否已经激活联接引导页面
    public boolean isAlreadyActivationConnectionGuidePage() {
        // Activation of the connection guide is kept apart from the flag that it was shown, and
        // the two are set independently.
        return getBoolean2(InterceptPrefKeys.activationConnectionGuideKey, false);
    }

    public void setAlreadyActivationConnectionGuidePage(boolean value) {
        putBoolean2(InterceptPrefKeys.activationConnectionGuideKey, value);
    }

    // 是否已经弹过退出对话框
    public boolean isAlreadyShowExitDialog() {
        // Reads false until setAlreadyShowExitDialog(true) has been called.
        return getBoolean2(InterceptPrefKeys.exitDialogKey, false);
    }

    public void setAlreadyShowExitDialog(boolean value) {
        putBoolean2(InterceptPrefKeys.exitDialogKey, value);
    }

    // 是否显示过联接引导页面
    public boolean isAlreadyShowedConnectionGuidePage() {
        // Separate key from the activation flag, so one can be true while the other is false.
        return getBoolean2(InterceptPrefKeys.showedConnectionGuideKey, false);
    }

    public void setAlreadyShowedConnectionGuidePage(boolean value) {
        putBoolean2(InterceptPrefKeys.showedConnectionGuideKey, value);
    }

    /**
     * Fields of an interface are implicitly public static final. Changing a key string points its
     * flag at a different entry, so values saved under the old key are no longer read.
     */
    public interface InterceptPrefKeys {

        // K：是否已经打开过 box
        String openBoxKey = "is_already_open_box";

        // K：是否已经点击下载游戏按钮
        String downloadGameButtonKey = "is_already_click_download_game_button";

        // K：是否已经显示手机号登录页面
        String phoneLoginPageKey = "is_already_show_phone_login_page";

        // K：是否已经点击登录按钮
        String loginButtonKey = "is_already_click_login_button";

        // K:是否已经点击登录页面banner
        String loginPageBannerKey = "is_already_click_login_page_banner";

        // K：是否已经激活联接引导页面
        String activationConnectionGuideKey = "is_already_activation_connection_guide_page";


        // K：是否已经弹过退出对话框
        String exitDialogKey = "is_already_show_exit_dialog";

        // K:是否显示过联接引导页面
        String showedConnectionGuideKey = "is_already_showed_connection_guide_page";

    }

}
