/*
 * Runs an authentication-token task behind a cache check, as a TimeoutCallable for a request
 * queue. call delegates to executeTask, which asks the CacheManager whether its cache is valid. If
 * it is, the subclass's cached result is returned. Otherwise the cache is cleared and the subclass
 * requests a new result with a freshly generated AES key. Any Throwable goes to
 * ExceptionProcessor, and null is returned instead of an exception.
 */
package com.mobile.auth.task;

import android.content.Context;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.CacheManager;
import com.mobile.auth.gatewayauth.utils.EncryptUtils;
import com.mobile.auth.result.BaseResult;
import com.nirvana.tools.requestqueue.TimeoutCallable;

public abstract class AbstractAuthTokenTask<T extends BaseResult> implements TimeoutCallable {

    private Context appContext;
    private CacheManager manager;

    public AbstractAuthTokenTask(Context context, CacheManager manager) {
        // Storing the application context rather than the passed one avoids holding a
        // shorter-lived context; a null context throws here.
        this.appContext = context.getApplicationContext();
        this.manager = manager;
    }

    public abstract T loadCachedResult();

    public abstract T requestResult(String aesKey);

    public BaseResult executeTask() {
        BaseResult response = null;
        try {
            boolean valied = manager.isCacheValid();
            try {
                // Reuse the cached result while it is valid, otherwise request a new one with a fresh AES key
                if (valied) {
                    T cached = loadCachedResult();
                    response = cached;
                } else {
                    // The cache is cleared before the new request is made. If either branch
                    // throws, the catch below leaves response null, and call returns null.
                    manager.clearCache();
                    String aesKey = EncryptUtils.generateAesKey();
                    T result = requestResult(aesKey);
                    response = result;
                }

            } catch (Throwable throwable) {
                ExceptionProcessor.processException(throwable);
            }
        } catch (Throwable throwable) {
            ExceptionProcessor.processException(throwable);
        }
        return response;

    }


    public Context getAppContext() {
        Context context = null;
        try {
            context = appContext;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
        return context;
    }

    @Override
    public Object call() throws Exception {
        BaseResult result = null;
        try {
            result = executeTask();
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
        return result;
    }
}
