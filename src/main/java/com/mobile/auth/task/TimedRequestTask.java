/*
 * Wraps one request, made by the handler the checker returns for a key, as a callable that the
 * request queue can run with a timeout. call() runs executeSync, which starts the handler's
 * asynchronous request and then blocks on a one-count latch until a callback fills in a shared
 * result or the wait ends. onTimeout() instead builds a fixed timeout result. The four result
 * methods pass any throwable to ExceptionProcessor and return null in that case.
 */
package com.mobile.auth.task;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.PurchaseChecker;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.gatewayauth.manager.RequestHandler;
import com.mobile.auth.gatewayauth.manager.base.ResponseStatus;
import com.mobile.auth.gatewayauth.utils.TimeRecorder;
import com.mobile.auth.result.StatusResult;
import com.nirvana.tools.core.ExecutorManager;
import com.nirvana.tools.requestqueue.TimeoutCallable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TimedRequestTask implements TimeoutCallable {
    private PurchaseChecker manager;
    private String requestKey;
    /**
     * Used as the latch wait only when above 5000; any value up to 5000, including zero or
     * negative, gives a 5000 ms wait.
     */
    private long timeoutMillis;
    private RequestHandler.RequestConfig requestConfig;

    public TimedRequestTask(PurchaseChecker manager, String requestKey, RequestHandler.RequestConfig requestConfig,
                            long timeoutMillis) {
        this.manager = manager;
        this.requestConfig = requestConfig;
        this.requestKey = requestKey;
        this.timeoutMillis = timeoutMillis;
    }

    public StatusResult createTimeoutResult() {
        StatusResult result = null;
        try {
            StatusResult response = new StatusResult(true);
            // Code 600015 with the request-timeout message marks this result as produced by the
            // queue's timeout path rather than by the handler.
            response.setStatus(ResponseStatus.create("600015", "请求超时"));
            result = response;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable throwable1) {
                ExceptionProcessor.processException(throwable1);
            }
        }
        // Null only when building the status threw.
        return result;
    }

    public StatusResult executeSync() {
        StatusResult result = null;
        try {
            // Stamps the start time under the config's tag before the request is sent.
            TimeRecorder.getInstance().record(requestConfig.getTag(), "doRequest", System.currentTimeMillis());
            RequestHandler requestHandler = manager.getRequestHandler(requestKey);
            // The first callback to count down releases the waiting thread.
            final CountDownLatch latch = new CountDownLatch(1);
            // Starts unsuccessful, and only handleSuccess sets it to true, so an error, a failed
            // callback or no callback leaves it false.
            final StatusResult response = new StatusResult(false);
            requestHandler.performRequest(new RequestCallback() {
                public void handleSuccess(RequestHandler.Response checkVerifyResponse) {
                    try {
                        response.setSuccess(true);
                        // Copies the handler's code and message into the shared response.
                        response.setStatus(ResponseStatus.builder().setCode(checkVerifyResponse.getCode()).setMessage(checkVerifyResponse.getMessage()).build());
                        // Counted down only after the fields are set, so the waiter sees a
                        // complete status; if setting them throws, the waiter blocks until its
                        // limit.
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
                        // A callback value that is not a ResponseStatus fails the cast, is passed
                        // to ExceptionProcessor, and the latch is not counted down.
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
            try {
                // Wait for the callback for at least 5 seconds
                latch.await((timeoutMillis <= 5000) ? 5000 : timeoutMillis, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // An interrupted wait replaces any status with code -10008 and the exception's
                // details.
                response.setStatus(ResponseStatus.create("-10008", ExecutorManager.getErrorInfoFromException(e)));
            }
            result = response;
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
    public Object call() throws Exception {
        StatusResult result = null;
        try {
            // Returns null if executeSync itself returned null.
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
        StatusResult result = null;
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
