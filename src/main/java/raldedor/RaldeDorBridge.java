/*
 * Bridges an app to an input feature of an SDK whose core class is reached only through that
 * feature's class loader, so starting, stopping, WebView attachment and listener registration use
 * reflection on lazily loaded classes. For input events, registerInputListener stores the app's
 * listener in a static field and installs a dynamic proxy on the SDK; the SDK calls the proxy,
 * which routes through handleInputCallback to that stored listener. Auth, session id and privacy
 * consent call YTBaseSdk directly. Reflective failures are logged and caught, so no exception
 * reaches the caller.
 */
package raldedor;

import android.webkit.WebView;

import com.fenvedor.android.base.sdk.YTBaseSdk;
import com.fenvedor.android.base.sdk.YTFeature;
import com.fenvedor.android.base.sdk.YTLog;
import com.fenvedor.android.base.sdk.listener.OnAuthListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class RaldeDorBridge {
    public static Class sdkClass;
    public static Class listenerClass;
    public static InputListener listener;
    public static boolean enabled = true;

    public static ClassLoader getClassLoader2() {
        return YTBaseSdk.getClassLoader(YTFeature.Input);
    }

    /**
     * Dispatches on the method name only and takes args[0] as the text for both callbacks; any
     * other method name falls through and returns args[0] unchanged.
     */
    public static Object handleInputCallback(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("onInputChange")) {
            //输入框文本发生变化时被回调
            String originalInput = (String) args[0];
            if (null != listener) {
                // For onInputChange the listener's return value becomes the proxy's result, so the
                // SDK receives the listener's text instead of the original.
                return listener.onInputChange(originalInput);
            }
        } else if (method.getName().equals("onInputFinish")) {
            //确定输入时被回调
            String originalInput = (String) args[0];
            if (null != listener) {
                listener.onInputFinish(originalInput);
            }
        }
        //onInputChange：原样返回
        //onInputFinish：无意义
        return args[0];
    }

    /**
     * 调用后才生效
     */
    public static void start() {
        try {
            // Invoked with a null receiver, so start must be static on the loaded class; if
            // getSdkClass returned null, the resulting exception is caught below like a missing
            // method.
            Method startMethod = getSdkClass().getDeclaredMethod("start");
            startMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            YTLog.d("start error:" + e.getMessage());
        }
    }

    /**
     * 调用后失效
     */
    public static void stop() {
        try {
            Method stopMethod = getSdkClass().getDeclaredMethod("stop");
            stopMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            YTLog.d("stop error:" + e.getMessage());
        }
    }

    public static void attachWebView(WebView webView) {
        try {
            Method addWebViewMethod = getSdkClass().getDeclaredMethod("addInnerWebView", WebView.class);
            addWebViewMethod.invoke(null, webView);
        } catch (Exception e) {
            e.printStackTrace();
            YTLog.d("addInnerWebView error:" + e.getMessage());
        }
    }

    /**
     * Lazily caches the class; after a failed load the field stays null, this returns null, and
     * the next call tries loading again.
     */
    public static Class getSdkClass() {
        if (sdkClass == null) {
            try {
                sdkClass = getClassLoader2().loadClass("com.fenvedor.android.input.core.RaldeDor");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                YTLog.d("getSdkClass error:" + e.getMessage());
            }
        }
        return sdkClass;
    }

    /**
     * Loaded from the same feature class loader as RaldeDor, so the proxy's interface matches the
     * SDK's parameter type.
     */
    public static Class getListenerClass() {
        if (listenerClass == null) {
            try {
                listenerClass = getClassLoader2().loadClass("com.fenvedor.android.input.core.RaldeDor$InputListener");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                YTLog.d("getSdkListenerClass error:" + e.getMessage());
            }
        }
        return listenerClass;
    }

    /**
     * 获取SessionId
     */
    public static String getSessionId() {
        return YTBaseSdk.getSessionId();
    }

    /**
     * Both callback branches log first and then forward only when a callback was supplied, so
     * passing null is allowed.
     */
    public static void auth(String sceneId, String clientToken, final AuthCallback callback) {
        YTBaseSdk.auth(YTFeature.Input, sceneId, clientToken, new OnAuthListener() {

            @Override
            public void onError(String errorInfo) {
                YTLog.d("init error:" + errorInfo);
                if (null != callback) {
                    callback.onError(errorInfo);
                }
            }

            @Override
            public void onSuccess() {
                YTLog.d("init success");
                if (null != callback) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        RaldeDorBridge.enabled = enabled;
    }

    /**
     * The static listener is assigned before the reflective install, so it is set even if
     * installing the proxy fails; passing null keeps any proxy installed earlier, which then
     * returns each original text unchanged.
     */
    public static void registerInputListener(InputListener listener) {
        RaldeDorBridge.listener = listener;
        try {
            // The parameter type must be the Class loaded by the feature loader, since a
            // same-named class from another loader would not match and lookup would throw
            // NoSuchMethodException.
            Method setListenerMethod = getSdkClass().getDeclaredMethod("setInputListener", getListenerClass());
            // The proxy is created in the SDK's class loader because the app cannot reference
            // RaldeDor$InputListener at compile time. Each call replaces the previously installed
            // proxy.
            setListenerMethod.invoke(null, Proxy.newProxyInstance(getSdkClass().getClassLoader(), new Class[]{getListenerClass()},
                    (proxy, method, args) -> {
                        return handleInputCallback(proxy, method, args);
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            YTLog.d("setInputListener error:" + e.getMessage());
        }
    }

    /**
     * 设置是否同意隐私政策
     */
    public static void setPrivacyAgree(boolean agree) {
        // Consent is recorded against the Input feature only.
        YTBaseSdk.setPrivacyAgree(YTFeature.Input, agree);
    }
}
