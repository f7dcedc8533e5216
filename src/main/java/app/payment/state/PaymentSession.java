/*
 * Mutable holder for one payment flow's state: Android context, UI switches, progress flags, order
 * and trade identifiers, request parameters, a loading callback and a presenter reference.
 * getInstance returns the object stored in SessionHolder, so every caller shares and mutates the
 * same fields. There is no synchronization; fields are public and can be written directly or
 * through the setters. Two release methods null out different subsets of references; neither
 * resets the boolean flags, orderNo or the integer codes, so a reused session keeps them.
 */
package app.payment.state;

import com.ipaynow.plugin.manager.route.dto.RequestParams;
import com.ipaynow.plugin.presenter.BasePresenter;

import x9.LoadingView2;

/**
 * 支付会话数据 - 封装支付过程中的所有状态变量
 * 通过 getInstance() 获取
 */
public class PaymentSession {
    
    // ========== 上下文相关 ==========
    public android.app.Activity activity;
    /**
     * Activity and context stay reachable through the shared instance until releaseResources sets
     * them to null.
     */
    public android.content.Context context;
    /**
     * Cleared by both release methods.
     */
    public String sessionId;
    
    // ========== UI 相关 ==========
    public boolean showProgress = true;
    /**
     * The flags showProgress, showTitle, needSign, enableCancel, enableBack, enableRefresh,
     * enableHome and visible start true; the rest in this group start false.
     */
    public boolean showTitle = true;
    public boolean needSign = true;
    public boolean enableCancel = true;
    public boolean enableBack = true;
    public boolean enableRefresh = true;
    public boolean enableHome = true;
    public boolean hideNavigation = false;
    public boolean useWebView = false;
    public boolean keepScreenOn = false;
    public boolean visible = true;
    
    // ========== 状态标志 ==========
    public boolean paymentFailed = false;
    public boolean payingInBackground = false;
    public boolean closed = false;
    public boolean interrupted = false;
    public boolean resultSent = false;
    /**
     * resultCode, status and state default to 0 and are never reset by the release methods.
     */
    public int resultCode;
    public int status;
    public int state;
    
    // ========== 会话清理标志 ==========
    public boolean cancelled = false;
    public boolean loading = false;
    public boolean finished = false;
    public boolean verified = false;
    public boolean autoRetry = false;
    
    // ========== 支付数据 ==========
    public String orderNo;
    /**
     * Cleared only by releaseResources.
     */
    public com.ipaynow.plugin.manager.route.impl.ReceivePayResult payResult;
    public String tradeNo;
    public String token;
    /**
     * params is cleared by both release methods, so either one drops the request data.
     */
    public RequestParams params;
    
    // ========== 回调 ==========
    public LoadingView2 callback;
    
    // ========== Presenter 引用（用于回调判断）==========
    public BasePresenter presenter;
    
    /**
     * Normally created once by SessionHolder, but the public constructor allows separate instances
     * that getInstance will not return.
     */
    public PaymentSession() {}

    /**
     * 释放上下文、回调与请求数据的引用
     */
    public void releaseResources() {
        // Clears activity, context, callback, sessionId, payResult and params; tradeNo, token,
        // presenter and orderNo survive.
        this.activity = null;
        this.context = null;
        this.callback = null;
        this.sessionId = null;
        this.payResult = null;
        // System.gc afterwards is only a request to the runtime and may do nothing.
        this.params = null;
        // 清理引用后，触发一次GC提示
        System.gc();
    }

    /**
     * 释放会话缓存数据与 presenter 引用
     */
    public void releaseSession() {
        // Clears tradeNo, token, params, sessionId and presenter; activity, context, callback and
        // payResult survive, so call releaseResources too for a full clear.
        this.tradeNo = null;
        this.token = null;
        this.params = null;
        this.sessionId = null;
        this.presenter = null;
        System.gc();
    }

    /**
     * setLoading and the other setters that return this can be chained; the void setters cannot.
     */
    public PaymentSession setLoading(boolean loading) {
        this.loading = loading;
        return this;
    }

    public PaymentSession setFinished(boolean finished) {
        this.finished = finished;
        return this;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * orderNo is not touched by either release method.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setContext(android.content.Context context) {
        this.context = context;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public PaymentSession setVerified(boolean verified) {
        this.verified = verified;
        return this;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public PaymentSession setClosed(boolean closed) {
        this.closed = closed;
        return this;
    }

    public PaymentSession setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    /**
     * Holding an Activity here keeps it alive for as long as this shared instance references it.
     */
    public PaymentSession setActivity(android.app.Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * The result object is cleared only by releaseResources, not by releaseSession.
     */
    public PaymentSession setPayResult(com.ipaynow.plugin.manager.route.impl.ReceivePayResult payResult) {
        this.payResult = payResult;
        return this;
    }

    public void setCallback(LoadingView2 callback) {
        this.callback = callback;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public PaymentSession setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
        return this;
    }

    public android.content.Context getContext() {
        return context;
    }

    public PaymentSession setToken(String token) {
        this.token = token;
        return this;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getStatus() {
        return status;
    }

    public void setPresenter(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void setPayingInBackground(boolean payingInBackground) {
        this.payingInBackground = payingInBackground;
    }

    public android.app.Activity getActivity() {
        return activity;
    }

    public void setResultSent(boolean resultSent) {
        this.resultSent = resultSent;
    }

    public com.ipaynow.plugin.manager.route.impl.ReceivePayResult getPayResult() {
        return payResult;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public LoadingView2 getCallback() {
        return callback;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }

    public int getState() {
        return state;
    }

    public void setParams(RequestParams params) {
        this.params = params;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public String getToken() {
        return token;
    }

    public void setEnableCancel(boolean enableCancel) {
        this.enableCancel = enableCancel;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public BasePresenter getPresenter() {
        return presenter;
    }

    public void setEnableHome(boolean enableHome) {
        this.enableHome = enableHome;
    }

    public RequestParams getParams() {
        return params;
    }

    public void setUseWebView(boolean useWebView) {
        this.useWebView = useWebView;
    }

    /**
     * Reads the same field that direct assignment or setLoading writes.
     */
    public boolean isLoading() {
        return loading;
    }

    public PaymentSession setHideNavigation(boolean hideNavigation) {
        this.hideNavigation = hideNavigation;
        return this;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setPaymentFailed(boolean paymentFailed) {
        this.paymentFailed = paymentFailed;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setEnableBack(boolean enableBack) {
        this.enableBack = enableBack;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isAutoRetry() {
        return autoRetry;
    }

    public boolean isPayingInBackground() {
        return payingInBackground;
    }

    public boolean isResultSent() {
        return resultSent;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public boolean isEnableBack() {
        return enableBack;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableHome() {
        return enableHome;
    }

    public boolean isPaymentFailed() {
        return paymentFailed;
    }

    public boolean isHideNavigation() {
        return hideNavigation;
    }

    public boolean isUseWebView() {
        return useWebView;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public boolean isEnableCancel() {
        return enableCancel;
    }

    public boolean isInterrupted() {
        return interrupted;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    // 获取当前session实例
    public static PaymentSession getInstance() {
        // Delegates to SessionHolder, so replacing SessionHolder.instance changes what every later
        // call returns.
        return SessionHolder.getInstance();
    }
}
