/*
 * Shows toasts from any thread by posting a message to a Handler bound to the main looper, where
 * the toast is built with the SDK application context. The handler drops a toast whose text equals
 * the last shown one if it arrives within 2000 ms. That last text and time are static state shared
 * by short and long toasts.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import app.config.SdkContext;

/**
 * Toast显示类统一管理
 */
public class ToastUtils
{
    public final static int SHORT_TOAST_WHAT = 1;
    public final static int LONG_TOAST_WHAT = 2;
    public static String lastMessage;
    public static long lastToastTime;
    /**
     * Runs on the main thread, so the duplicate check and the updates of lastMessage and
     * lastToastTime happen there, one message at a time.
     */
    public static Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case SHORT_TOAST_WHAT:
                    String message = (String)msg.obj;
                    // Example: "Saved" shown at t=0 and sent again at t=1500 is dropped, while at
                    // t=2500 it is shown. A long toast with the same text as a recent short one is
                    // also dropped, because both branches share the fields.
                    if(TextUtils.equals(message,getLastMessage())&&System.currentTimeMillis()-getLastToastTime()<2000)
                        return;
                    Toast.makeText(SdkContext.getAppContext(),message,Toast.LENGTH_SHORT).show();
                    setLastMessage(message);
                    setLastToastTime(System.currentTimeMillis());
                    break;
                case LONG_TOAST_WHAT:
                    String lMsg = (String)msg.obj;
                    if(TextUtils.equals(lMsg,getLastMessage())&&System.currentTimeMillis()-getLastToastTime()<2000)
                        return;
                    Toast.makeText(SdkContext.getAppContext(),lMsg,Toast.LENGTH_LONG).show();
                    setLastMessage(lMsg);
                    setLastToastTime(System.currentTimeMillis());
                    break;
            }
        }
    };

    public static String getLastMessage() {
        return lastMessage;
    }

    public static String setLastMessage(String lastMessage) {
        ToastUtils.lastMessage = lastMessage;
        return lastMessage;
    }

    public static long getLastToastTime() {
        return lastToastTime;
    }

    public static long setLastToastTime(long lastToastTime) {
        ToastUtils.lastToastTime = lastToastTime;
        return lastToastTime;
    }

    public static void showShortToast(int msgId){
        // The string is resolved on the calling thread before posting; an unknown id throws there.
        showShortToast(SdkContext.getAppContext().getString(msgId));
    }
    public static void showShortToast(String message){
        handler.obtainMessage(SHORT_TOAST_WHAT,message).sendToTarget();
    }
    public static void showLongToast(int msgId){
        showLongToast(SdkContext.getAppContext().getString(msgId));
    }
    public static void showLongToast(String message){
        handler.obtainMessage(LONG_TOAST_WHAT,message).sendToTarget();
    }
}
