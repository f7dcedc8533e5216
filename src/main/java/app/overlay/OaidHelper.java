/*
 * Gathers the device's advertising identifiers from several sources and picks one for callers.
 * init does nothing until the privacy policy is confirmed, and after that it works at most once.
 * It asks the DeviceID library for an OAID that lands in thirdOaid, and on a non-emulator it
 * starts the identifier SDK through reflection, whose OnSupport callback fills oaid, vaid and
 * aaid. Because both arrive through callbacks, the getters may still see empty fields and, for
 * some ids, fall back to AppContext's id provider.
 */
package app.overlay;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger2;
import app.support.AppContext;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.bun.supplier.IIdentifierListener;
import com.fenvedor.android.oaid.DeviceID;
import com.fenvedor.android.oaid.IGetter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * OAID帮助类
 */
public class OaidHelper {

    public static final String TAG = "MsaIdHelper";

    public static final boolean DEBUG = true;

    /**
     * Set once init passes the privacy check; every later init call then logs and returns.
     */
    public boolean initCalled = false;

    public boolean loaded = false;

    /**
     * Written by the asynchronous callbacks and read by the getters; null or empty means not known
     * yet.
     */
    public String oaid;
    public String vaid;
    public String aaid;
    /**
     * Set through setCustomOaid; getBestOaid prefers it over every other source.
     */
    public String customOaid;
    public String thirdOaid;

    public static OaidHelper instance;

    /**
     * Double-checked creation: the lock is taken only while instance is still null.
     */
    public static OaidHelper getInstance() {
        if (instance == null) {
            synchronized (OaidHelper.class) {
                if (instance == null) {
                    instance = new OaidHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the id provider only while aaid is empty, and caches its answer in the field. Never
     * returns null.
     */
    public String getAaid() {
        if (TextUtils.isEmpty(aaid) && AppContext.getIdProvider() != null) {
            aaid = AppContext.getIdProvider().getAAID();
        }
        if (aaid == null) {
            aaid = "";
        }
        return aaid;
    }

    /**
     * Priority order: customOaid, then the SDK's oaid, then thirdOaid, then the id provider, then
     * the empty string. Example: with customOaid empty and oaid set to abc, the result is abc even
     * when thirdOaid is set. The provider's answer is not cached.
     */
    public String getBestOaid() {
        String id = !TextUtils.isEmpty(customOaid) ? customOaid :
                (!TextUtils.isEmpty(oaid) ? oaid :
                        (!TextUtils.isEmpty(thirdOaid) ? thirdOaid :
                                (AppContext.getIdProvider() != null ? AppContext.getIdProvider().getOAID()
                                        : "")));
        return id != null ? id : "";
    }

    /**
     * Returns only the SDK value with no fallback, as an empty string until OnSupport has filled
     * it.
     */
    public String getOaid() {
        if (oaid == null) {
            oaid = "";
        }
        return oaid;
    }

    /**
     * Returns the DeviceID result as an empty string until that lookup completes.
     */
    public String getThirdOaid() {
        if (thirdOaid == null) {
            thirdOaid = "";
        }
        return thirdOaid;
    }

    /**
     * Same fallback and caching as getAaid, using the provider's VAID.
     */
    public String getVaid() {
        if (TextUtils.isEmpty(vaid) && AppContext.getIdProvider() != null) {
            vaid = AppContext.getIdProvider().getVAID();
        }
        if (vaid == null) {
            vaid = "";
        }
        return vaid;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Calls made before the privacy policy is confirmed leave initCalled false, so a later
        // call can still initialize.
        if (!SdkSettingCache.getInstance(context).hasConfirmedPrivacyPolicy()) {
            return;
        }
        if (initCalled) {
            if (DEBUG)
                log("--已调用过oaid init方法");
            return;
        }
        log("--init oaid");
        initCalled = true;

        // Asynchronous: success only fills thirdOaid, and an error is just logged.
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String oaid) {
                thirdOaid = oaid;
                Logger2.logMessage("--thirdOaid=" + thirdOaid);
            }

            @Override
            public void onOAIDGetError(Exception exception) {
                Logger2.logMessage("--get thirdOaid error. msg=" + exception.getMessage());
            }
        });

        // The DeviceID lookup above still runs on emulators; only the reflective SDK start is
        // skipped.
        if (DeviceInfoUtils.isEmulator(AppContext.getContext())) {
            log("--emulator will not init msa");
            return;
        }

        // 通过反射初始化MSA SDK，标识结果在OnSupport回调中返回
        try {
            // InitEntry runs before InitSdk. Both are looked up by name, so a missing class or
            // native library ends in the catch below and leaves oaid, vaid and aaid unset.
            Class<?> jLibraryClz = Class.forName("com.bun.miitmdid.core.JLibrary");
            Method initEntryMethod = jLibraryClz.getMethod("InitEntry", new Class<?>[]{Context.class});
            initEntryMethod.invoke(null, new Object[]{context});

            // The proxy implements IIdentifierListener and handles only OnSupport, reading
            // getOAID, getVAID and getAAID from the second argument by reflection. Any other
            // method, an unsupported device or a null result object returns null and leaves the
            // fields alone.
            final Object listener = Proxy.newProxyInstance(IIdentifierListener.class.getClassLoader(),
                    new Class<?>[]{IIdentifierListener.class}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            try {
                                if ("OnSupport".equals(method.getName())) {
                                    boolean support = (Boolean) args[0];
                                    Object iIdsIntf = args[1];
                                    if (iIdsIntf == null || !support) {
                                        return null;
                                    }
                                    Class<?> className = iIdsIntf.getClass();
                                    oaid = (String) className.getMethod("getOAID").invoke(iIdsIntf);
                                    vaid = (String) className.getMethod("getVAID").invoke(iIdsIntf);
                                    aaid = (String) className.getMethod("getAAID").invoke(iIdsIntf);
                                    log("--oaidMsa=" + oaid);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    });

            Class<?> mdidSdkHelpCls = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            // InitSdk is called with true as its boolean argument and the proxy as its listener;
            // the returned int is unboxed and then discarded.
            Method initSdkMethod = mdidSdkHelpCls.getMethod("InitSdk",
                    new Class<?>[]{Context.class, boolean.class, IIdentifierListener.class});
            ((Integer) initSdkMethod.invoke(null, new Object[]{context, true, listener})).intValue();
        } catch (Exception | UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty value makes getBestOaid fall through to the next source.
     */
    public void setCustomOaid(String oaid) {
        this.customOaid = oaid;
    }

    private void log(String msg) {
        Logger2.logDebug(TAG, msg);
    }
}
