/*
 * Base presenter holding a view, the application context and a handler on the constructing
 * thread's looper. It also turns broadcast actions listed by a subclass into calls to onReceive2.
 * The constructor asks initBusActions for those actions and registers one receiver for all of
 * them, while handler messages reach handleMessage2 through a weakly held handler. Lifecycle hooks
 * and callbacks are empty for subclasses to override. onDestroy2 undoes the EventBus and broadcast
 * registration, so overrides of it must call super.
 */
package app.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import com.brivivia.framework.base.BaseBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.config.SdkContext;
import app.util.BroadcastHelper;
import app.util.EventBus;
import app.util.ToastUtils;

/**
 * 功能：presenter基类，处理事件总线、广播和主线程消息
 */
public class BaseBusPresenter<V> implements EventBus.Subscriber {

    public V view;
    public Context context;

    //handler
    public Handler handler;

    public ArrayList<String> busActions = new ArrayList<>();
    //广播接收
    public BaseBroadcastReceiver busReceiver;

    public static class WeakHandler extends Handler {
        public final WeakReference<BaseBusPresenter> ref;

        public WeakHandler(BaseBusPresenter resp) {
            ref = new WeakReference<>(resp);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (ref.get() != null) {
                ref.get().handleMessage2(msg);
            }
        }
    }

    public BaseBusPresenter() {
        this(null);
    }

    public BaseBusPresenter(V view) {
        this.view = view;
        this.context = SdkContext.getAppContext();
        // The no-argument Handler constructor binds to the looper of the calling thread, so the
        // presenter must be built on a looper thread such as the main thread, or this throws.
        this.handler = new WeakHandler(this);

        // Called from the constructor, so a subclass override runs before that subclass's own
        // field initializers and constructor body and must not rely on them.
        initBusActions(busActions);
        // An empty list registers nothing and leaves busReceiver null, which onDestroy2 checks
        // before unregistering.
        if (busActions != null && busActions.size() > 0) {
            //注册action
            IntentFilter filter = new IntentFilter();
            for (String action : busActions) {
                filter.addAction(action);
            }
            busReceiver = new BaseBroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    super.onReceive(context, intent);
                    BaseBusPresenter.this.onReceive2(context, intent);
                }
            };
            BroadcastHelper.register(busReceiver, filter);
        }
    }

    public void onCreate2() {
    }

    public void onStart2() {
    }

    public void onStop2() {
    }

    public void onResume2() {
    }

    public void onPause2() {
    }

    @Override
    public void onBusCall(String action, Object... objects) {
    }

    public void onDestroy2() {
        //解除事件总线和广播注册
        EventBus.unregisterSubscriber(this);
        if (busReceiver != null) {
            BroadcastHelper.unregister(busReceiver);
        }
    }

    public void onReceive2(Context context, Intent intent) {
    }

    public void handleMessage2(Message msg) {
    }

    public Message obtainMessage() {
        return handler.obtainMessage();
    }

    public void removeMessage(int what) {
        handler.removeMessages(what);
    }

    public void post2(Runnable runnable) {
        handler.post(runnable);
    }

    public void sendEmptyMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void sendEmptyMessageDelayed(int what, long delay) {
        handler.sendEmptyMessageDelayed(what, delay);
    }

    public void sendMessage(Message msg) {
        handler.sendMessage(msg);
    }

    public void sendMessageDelayed(Message msg, long delay) {
        handler.sendMessageDelayed(msg, delay);
    }

    public void initBusActions(ArrayList<String> actions) {
    }

    /**
     * Only shows the action as a short toast, while unsubscribeBus shows it as a long toast;
     * neither calls EventBus here.
     */
    public void subscribeBus(String action) {
        ToastUtils.showShortToast(action);
    }

    public void unsubscribeBus(String action) {
        ToastUtils.showLongToast(action);
    }

    public void onActivityResult2(int requestCode, int resultCode, Intent intent) {
    }
}
