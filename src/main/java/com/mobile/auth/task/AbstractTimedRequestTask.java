/*
 * Turns a callback-style request into a blocking call with a bounded wait. call runs executeSync,
 * which records a timing mark and looks up the RequestHandler for requestKey from the
 * PurchaseChecker. It then hands that handler and an adapter callback to the subclass's
 * requestAsync. The callback fills a shared ResponseResult and releases a CountDownLatch, and
 * executeSync blocks on that latch before returning the result. onTimeout supplies a separate
 * result carrying a timeout status. Errors go to ExceptionProcessor and yield null.
 */
package com.mobile.auth.task;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.PurchaseChecker;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.RequestHandler;
import com.mobile.auth.gatewayauth.manager.base.ResponseStatus;
import com.mobile.auth.gatewayauth.utils.TimeRecorder;
import com.mobile.auth.result.ResponseResult;
import com.nirvana.tools.core.ExecutorManager;
import com.nirvana.tools.requestqueue.TimeoutCallable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class AbstractTimedRequestTask implements TimeoutCallable {
    private PurchaseChecker manager;
    private String requestKey;
    /**
     * Requested wait in milliseconds; values up to 5000 are raised to 5000 when waiting for the
     * callback.
     */
    private long timeoutMillis;
    private String tag;

    public AbstractTimedRequestTask(PurchaseChecker manager, String requestKey, long timeoutMillis, String tag) {
        this.manager = manager;
        this.requestKey = requestKey;
        this.timeoutMillis = timeoutMillis;
        this.tag = tag;
    }

    public ResponseResult createTimeoutResult() {
        ResponseResult result = null;
        try {
            // Built with true, unlike the false used for the normal response in executeSync; the
            // status carries code 600015 and a timeout message.
            ResponseResult response = new ResponseResult(true);
            response.setStatus(ResponseStatus.create("600015", "请求超时"));
            result = response;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return result;
    }

    /**
     * Implementations should eventually invoke onSuccess or onError on the callback; if neither is
     * called, executeSync blocks for the whole wait and returns the untouched response.
     */
    public abstract void requestAsync(RequestCallback callback, RequestHandler requestConfig);

    public ResponseResult executeSync() {
        ResponseResult result = null;
        try {
            TimeRecorder.getInstance().record(tag, "doRequest", System.currentTimeMillis());
            RequestHandler requestConfig = manager.getRequestHandler(requestKey);
            // With a count of one, the first callback releases the waiting thread. Latch and
            // response are final so the anonymous callback can capture and share them across
            // threads.
            final CountDownLatch latch = new CountDownLatch(1);
            final ResponseResult response = new ResponseResult(false);
            requestAsync(new RequestCallback() {
                public void handleSuccess(RequestHandler.Response loginResponse) {
                    try {
                        response.setSuccess(true);
                        response.setResponse(loginResponse);
                        // Copies the handler response's code and message into a ResponseStatus, so
                        // callers read status the same way on success and on error.
                        response.setStatus(ResponseStatus.builder().setCode(loginResponse.getCode()).setMessage(loginResponse.getMessage()).build());
                        latch.countDown();
                    } catch (Throwable throwable) {
                        try {
                            ExceptionProcessor.processException(throwable);
                        } catch (Throwable throwable1) {
                            ExceptionProcessor.processException(throwable1);
                        }
                    }
                }

                public void handleError(ResponseStatus error) {
                    try {
                        response.setStatus(error);
                        latch.countDown();
                    } catch (Throwable throwable) {
                        try {
                            ExceptionProcessor.processException(throwable);
                        } catch (Throwable throwable1) {
                            ExceptionProcessor.processException(throwable1);
                        }
                    }
                }

                @Override
                public void onError(Object error) {
                    try {
                        // A non-ResponseStatus argument fails this cast; the exception is caught,
                        // and the latch is not released, so the wait runs to its end.
                        handleError((ResponseStatus) error);
                    } catch (Throwable throwable) {
                        try {
                            ExceptionProcessor.processException(throwable);
                        } catch (Throwable throwable1) {
                            ExceptionProcessor.processException(throwable1);
                        }
                    }
                }

                @Override
                public void onSuccess(Object success) {
                    try {
                        handleSuccess((RequestHandler.Response) success);
                    } catch (Throwable throwable) {
                        try {
                            ExceptionProcessor.processException(throwable);
                        } catch (Throwable throwable1) {
                            ExceptionProcessor.processException(throwable1);
                        }
                    }
                }
            }, requestConfig);

            // For example, timeoutMillis 3000 waits 5000 ms, and 8000 waits 8000 ms. The boolean
            // from await is not checked. After an elapsed wait the response is returned with
            // success false and no status set.
            try {
                // Wait for the callback for at least 5 seconds
                latch.await(((timeoutMillis <= 5000) ? 5000 : timeoutMillis), TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and records code -10008 with the exception
                // details as the message.
                response.setStatus(ResponseStatus.create("-10008", ExecutorManager.getErrorInfoFromException(e)));
            }
            result = response;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
            }
        }
        return result;
    }

    @Override
    public Object call() throws Exception {
        ResponseResult result = null;
        try {
            result = executeSync();
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
        return result;
    }

    @Override
    public Object onTimeout() {
        ResponseResult result = null;
        try {
            result = createTimeoutResult();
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
