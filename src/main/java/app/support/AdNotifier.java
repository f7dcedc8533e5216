/*
 * Relays SDK ad, login, network and payment events to listeners fetched from AppContext, and each
 * notify method does it by posting a Runnable to a Handler on the main Looper, so callbacks run on
 * the UI thread whichever thread reports the event. Each runnable looks the listener up only when
 * it runs, skips delivery if it is null, and prints and swallows any exception the listener
 * throws. Ad events go to the AdResultListener and payment events to the SdkEventListener. Login
 * success also encrypts the token on the caller's thread and refreshes several SDK services before
 * the login callback fires.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

import com.brivivia.sdk.api.SdkAdResultInfo;
import com.brivivia.sdk.common.utils.AcceleratorHelper;
import com.brivivia.sdk.common.utils.AdDataUtil;
import com.brivivia.sdk.common.utils.SdkSettingCache;

import app.log.Logger2;
import app.overlay.ChannelHelper;
import app.overlay.ChatMonitorHelper;
import app.statis.StatisManager2;
import app.util.EncryptUtil;
import ads.AdResultListener;
import ads.LoginCallback;
import ads.SdkEventListener;
import raldedor.RaldeDorBridge;

/**
 * 通知Android端回调的工具类
 */
public final class AdNotifier {


    /**
     * Built at class load against the main Looper, so work posted from any thread runs on the UI
     * thread; post and postDelayed both go through it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * If EncryptUtil throws, the exception is printed and the initial empty string is returned, so
     * callers get "" rather than null; the log line never prints the token.
     */
    public static String getAppToken(String token) {
        String appToken = "";
        try {
            appToken = EncryptUtil.encrypt(token);
            Logger2.logMessage("game token =***.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appToken;
    }

    /**
     * Result codes used across this class: 1 complete, 2 start, 3 click, 4 skip; error codes: -1
     * network error, -2 no ad data.
     */
    public static void notifyAdClick(final String adId) {
        Logger2.logMessage("--notifyAdClick. adId=" + adId);
        post(new Runnable() {
            @Override
            public void run() {
                // The listener is read inside run, not when posting, so a listener set or cleared
                // between the two is the one that decides delivery.
                AdResultListener resultListener = AppContext.getAdResultListener();
                if (resultListener != null) {
                    try {
                        SdkAdResultInfo msg = new SdkAdResultInfo();
                        msg.setAdId(adId);
                        msg.setMsg("广告点击");
                        resultListener.onAdResult(3, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void notifyAdComplete(final String adId) {
        Logger2.logMessage("--notifyAdComplete. adId=" + adId);
        post(new Runnable() {
            @Override
            public void run() {
                AdResultListener resultListener = AppContext.getAdResultListener();
                if (resultListener != null) {
                    try {
                        // Both calls share one try, so if onAdError throws, onAdResult is not
                        // reached for this completion.
                        resultListener.onAdError(1);
                        SdkAdResultInfo msg = new SdkAdResultInfo();
                        msg.setAdId(adId);
                        msg.setMsg("广告播放完成");
                        resultListener.onAdResult(1, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Carries no ad id, only error code -2.
     */
    public static void notifyAdNoData() {
        Logger2.logMessage("--notifyAdNoData.");
        post(new Runnable() {
            @Override
            public void run() {
                AdResultListener resultListener = AppContext.getAdResultListener();
                if (resultListener != null) {
                    try {
                        resultListener.onAdError(-2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void notifyAdSkip(final String adId) {
        Logger2.logMessage("--notifyAdSkip. adId=" + adId);
        post(new Runnable() {
            @Override
            public void run() {
                AdResultListener resultListener = AppContext.getAdResultListener();
                if (resultListener != null) {
                    try {
                        SdkAdResultInfo msg = new SdkAdResultInfo();
                        msg.setAdId(adId);
                        msg.setMsg("广告播放跳过");
                        resultListener.onAdResult(4, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void notifyAdStart(final String adId) {
        Logger2.logMessage("--notifyAdStart. adId=" + adId);
        post(new Runnable() {
            @Override
            public void run() {
                AdResultListener resultListener = AppContext.getAdResultListener();
                if (resultListener != null) {
                    try {
                        SdkAdResultInfo msg = new SdkAdResultInfo();
                        msg.setAdId(adId);
                        msg.setMsg("广告开始播放");
                        resultListener.onAdResult(2, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * isSwith picks onAccountSwitch over onAccountBind; all other steps are the same for both.
     */
    public static void notifyLoginSuccess(final String userId,
            final String loginToken, final boolean isSwith) {
        if (isSwith) {
            Logger2.logMessage(
                    "--switchAccountSuccess. userId=" + userId + ", token=***");
        } else {
            Logger2.logMessage("--notifyLoginSuccess. userId=" + userId + ", token=***");
        }
        // Encrypted before posting, on the caller's thread; a failed encryption hands the callback
        // "" as the token.
        final String appToken = getAppToken(loginToken);
        Logger2.logMessage("--notifyLoginSuccess. appToken=***");

        post(new Runnable() {
            @Override
            public void run() {
                // These setup steps run before the callback and outside its try, so an exception
                // here is not caught by this runnable and the login callback is not reached.
                SdkSettingCache.getInstance().setUserAutoLogin(true);
                AcceleratorHelper.scheduleAcceleratorCheck(isSwith);
                AcceleratorHelper.restartAccelerator();

                if (RaldeDorBridge.isEnabled()) {
                    ChatMonitorHelper chatMonitor = ChatMonitorHelper.INSTANCE;
                    // The chat monitor is started and resumed only when RaldeDorBridge is enabled.
                    chatMonitor.startMonitor();
                    chatMonitor.resumeMonitor();
                }
                AdDataUtil.loadAdListData();
                // Failed purchases are resent only on the G channel.
                if (ChannelHelper.isGChannel()) {
                    StatisManager2.resendFailedPurchases();
                }
                LoginCallback loginCallback = AppContext.getLoginCallback();
                if (loginCallback != null) {
                    try {
                        if (isSwith) {
                            loginCallback.onAccountSwitch(userId, appToken);
                        } else {
                            loginCallback.onAccountBind(userId, appToken);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        })
        ;
    }

    public static void notifyNetWorkError() {
        Logger2.logMessage("--notifyNetWorkError.");
        post(new Runnable() {
            @Override
            public void run() {
                AdResultListener resultListener = AppContext.getAdResultListener();
                if (resultListener != null) {
                    try {
                        resultListener.onAdError(-1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Payment outcomes are routed to the SdkEventListener, not the AdResultListener used for ads.
     */
    public static void notifyPayCancel() {
        Logger2.logMessage("--notifyPayCancel.");
        post(new Runnable() {
            @Override
            public void run() {
                SdkEventListener eventListener = AppContext.getSdkEventListener();
                if (eventListener != null) {
                    try {
                        eventListener.onClose();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void notifyPayFailed(final String errMsg) {
        Logger2.logMessage("--notifyPayFailed.");
        post(new Runnable() {
            @Override
            public void run() {
                SdkEventListener eventListener = AppContext.getSdkEventListener();
                if (eventListener != null) {
                    try {
                        eventListener.onCodeReceived(errMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static void notifyPaySuccess(final String orderNo) {
        Logger2.logMessage("--notifyPaySuccess.");
        post(new Runnable() {
            @Override
            public void run() {
                SdkEventListener eventListener = AppContext.getSdkEventListener();
                if (eventListener != null) {
                    try {
                        eventListener.onError(orderNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Always enqueues, even when already on the main thread, so the runnable runs after the
     * current message finishes rather than inline.
     */
    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * delay is in milliseconds from now, on the same main Looper queue as post.
     */
    public static void postDelayed(Runnable runnable, long delay) {
        mainHandler.postDelayed(runnable, delay);
    }

}
