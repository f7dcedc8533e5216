/*
 * Tracks which sub-account role is currently selected and whether the role online timer is
 * running, shared through the static fields currentAccount and accountBound. switchAccount reports
 * each new role; when no account was held or the role id changes, it also stops any running timer,
 * logs a game entry and starts the timer again. bindSession and unbindSession start and stop the
 * timer for the held account, with accountBound as the guard, under the AccountSession class lock.
 * clearAccount only drops the cached account and does not change the flag.
 */
package app.report;

import ads.FloatViewData;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.user.UserSession;
import report.AccountReport;

import java.util.Objects;

/**
 * 多开账号会话追踪类
 * <p>
 * 维护账号会话变化，主要用于角色信息和在线时长上报
 */
public class AccountSession {

    /**
     * The last account passed to switchAccount; it is null before the first switch and after
     * clearAccount.
     */
    public static FloatViewData currentAccount;

    /**
     * True while this class has started the online timer and not yet stopped it; every write
     * happens inside a lock on AccountSession.class.
     */
    public static boolean accountBound;

    /**
     * 多开账号切换
     *
     * @param newAccount 切换的新账号
     */
    public static void switchAccount(FloatViewData newAccount) {
        if (newAccount == null) {
            return;
        }
        // Without a sub-account nothing is reported, and the cached account stays as it was.
        SubAccountInfo subAccount = UserSession.getSubAccount();
        if (subAccount == null) {
            return;
        }
        // A snapshot is read once, so both id comparisons below see the same previous account.
        FloatViewData nowAccount = currentAccount;
        // Only a cleared account or a change of id stops the running timer; reselecting the same
        // account keeps it running.
        if (nowAccount == null || !Objects.equals(nowAccount.getRoleId(), newAccount.getRoleId())) {
            synchronized (AccountSession.class) {
                // 停止计时
                if (accountBound) {
                    SdkEvents.stopRoleOnlineTimer();
                    accountBound = false;
                }
            }
        }
        // This report runs on every non-null switch, including a switch to the same role.
        AccountReport.reportFloatView(newAccount);
        // 上报小号信息
        SdkEvents.trackRoleInfo(subAccount.getAltId(), newAccount.getRoleId());
        // This is the same test as above: a switch from role "a" to "b" stops and then restarts
        // the timer, while "a" to "a" only reports.
        if (nowAccount == null || !Objects.equals(nowAccount.getRoleId(), newAccount.getRoleId())) {
            // 进入游戏
            SdkEvents.trackEnterGameInfo();
            synchronized (AccountSession.class) {
                // 开启在线时长
                SdkEvents.startRoleOnlineTimer();
                accountBound = true;
            }
        }
        // 更新缓存
        currentAccount = newAccount;
    }

    /**
     * 解除账号绑定，停止在线时长计时
     */
    public static void unbindSession() {
        synchronized (AccountSession.class) {
            // With no held account, the flag is reset without stopping the timer.
            if (AccountSession.getCurrentAccount() == null) {
                accountBound = false;
                return;
            }
            if (accountBound) {
                SdkEvents.stopRoleOnlineTimer();
                accountBound = false;
            }
        }
    }

    /**
     * 绑定当前账号，开启在线时长计时
     */
    public static void bindSession() {
        synchronized (AccountSession.class) {
            // Binding needs a held account; otherwise the flag is reset and no timer starts.
            if (AccountSession.getCurrentAccount() == null) {
                accountBound = false;
                return;
            }
            if (!accountBound) {
                // 开启在线时长
                SdkEvents.startRoleOnlineTimer();
                accountBound = true;
            }
        }
    }

    public static FloatViewData getCurrentAccount() {
        return currentAccount;
    }

    /**
     * The accountBound flag and the timer are left unchanged here.
     */
    public static void clearAccount() {
        currentAccount = null;
    }

}
