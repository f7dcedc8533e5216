/*
 * Runs background work on a shared five-thread pool through AsyncTask and hands results to a
 * ResultCallback in onPostExecute. onPreExecute captures the calling thread's stack trace and the
 * current top activity. onPostExecute drops the result when that activity is no longer alive and
 * its class appears in the captured stack. execute sends plain runnables to the same pool.
 */
package com.brivivia.sdk.common.helper;

import android.app.Activity;
import android.os.AsyncTask;

import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import activity.ActivityStack;

/**
 * 异步任务助手
 */
public class TaskHelper {

    /**
     * Shared by runAsync and execute, so at most five tasks from either path run at the same time.
     */
    public static Executor executor = Executors.newFixedThreadPool(5);

    public static <T> void runAsync(BackgroundTask<T> taskAnswer, final ResultCallback<T> callback) {
        AsyncTask<BackgroundTask<T>, Integer, T> task = new AsyncTask<BackgroundTask<T>, Integer, T>() {

            public StackTraceElement[] stackTrace;
            public Activity activity;

            @Override
            public T doInBackground(BackgroundTask<T>[] params) {
                // Only the first task is run, and null or empty params yield a null result.
                if (params != null && params.length > 0)
                    return params[0].call();
                return null;
            }
            // Matches when any frame's class name contains the activity's class name. For example,
            // a frame in Foo$1 counts as coming from Foo.
            public final boolean isFromActivity(Activity activity){
                if (stackTrace == null || activity == null){
                    return false;
                }
                for (StackTraceElement stackElement : stackTrace) {
                    if (stackElement.getClassName().contains(activity.getClass().getName())) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPostExecute(T result) {
                // 发起任务的activity已退出时，不再回调结果
                boolean needFinish = activity != null && !SdkUtils.isActivityAlive(activity) && isFromActivity(activity);
                // All three conditions must hold to drop the result. For example, if the top
                // activity finished but the task was started from a class whose name does not
                // contain it, the callback still fires.
                if (needFinish){
                    return;
                }
                // A null callback is allowed, and the result is then discarded.
                if (callback != null)
                    callback.onResult(result);
            }


            @Override
            public void onPreExecute() {
                // Captured on the thread that calls runAsync, before the task reaches the pool.
                stackTrace = Thread.currentThread().getStackTrace();
                activity = ActivityStack.getInstance().getTopActivity();
            }
        };
        task.executeOnExecutor(executor, taskAnswer);
    }

    // 在线程池中执行任务
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }


    public static abstract class BackgroundTask<T> {
        public abstract T call();
    }

    public static abstract class ResultCallback<T> {
        public abstract void onResult(T result);
    }
}
