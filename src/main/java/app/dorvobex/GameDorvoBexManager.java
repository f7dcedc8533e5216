/*
 * Shows and removes a per-activity GameDorvoBex overlay while the static gameForeground flag is
 * clear, driven by activity lifecycle callbacks and a broadcast receiver for closed system
 * dialogs. Each resumed activity schedules a delayed handler message that leads to showDorvoBex.
 * Each paused activity cancels that message and removes its overlay, and floatBars maps each
 * activity to at most one overlay. When the flag is set and MainActivity resumes, enterGame
 * removes all overlays, sets the flag, unregisters both listeners and resets the SDK jump info.
 * The manager is a lazily created singleton.
 */
package app.dorvobex;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.helper.SdkIntentHelper;
import com.brivivia.android.ui.activity.MainActivity;

import app.log.Logger2;

import java.util.HashMap;

public class GameDorvoBexManager {
    /**
     * Set on the first getInstance call and never cleared by the code here.
     */
    public static GameDorvoBexManager instance;

    // 是否在游戏界面
    public static boolean gameForeground;
    /**
     * Keyed by the activity whose window holds the overlay. showDorvoBex adds an entry before the
     * view is attached, and only removeDorvoBex or clearAllFloatBars remove it, so the map holds
     * the activity until then.
     */
    public final HashMap<Activity, GameDorvoBex> floatBars = new HashMap<>();
    public SystemDialogReceiver receiver;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * The Handler binds to the looper of the thread that constructs the manager, which is the
     * first caller of getInstance. Message what 10010 carries the resumed Activity in obj.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 10010:
                    Activity activity = (Activity) msg.obj;

                    showDorvoBex(activity);
                    break;
            }
            return false;
        }
    });

    public static GameDorvoBexManager getInstance() {
        if (instance == null) {
            instance = new GameDorvoBexManager();
        }
        return instance;
    }

    /**
     * 进入游戏：移除浮层，注销监听，并重置SDK跳转信息
     */
    public void enterGame() {
        // Overlays are removed and the flag is set before the listeners are dropped. After this,
        // resumes no longer schedule overlays and the receiver no longer reacts until both
        // register methods are called again.
        clearAllFloatBars();
        markForeground();

        unregisterLifecycleCallbacks();
        unregisterHomeKeyReceiver();

        SdkIntentHelper.resetFromSdk();
    }

    public void registerLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // While the flag is set, only a resumed MainActivity does anything, by running
                // enterGame; other activities get no overlay.
                if (isGameForeground()) {
                    if (activity instanceof MainActivity) {
                        enterGame();
                    }
                } else {
                    Message msg = new Message();

                    msg.what = 10010;
                    msg.obj = activity;

                    // The delay lets the resumed window settle, so showDorvoBex's visibility check
                    // sees the decor view's state.
                    getHandler(GameDorvoBexManager.this).sendMessageDelayed(msg, 300);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityPaused(Activity activity) {
                // removeMessages matches both what and obj, so only this activity's pending show
                // is cancelled. Without it, a show queued less than 300 ms earlier could add an
                // overlay to an activity that has already paused.
                getHandler(GameDorvoBexManager.this).removeMessages(10010, activity);
                removeDorvoBex(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };

        ThisApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void unregisterLifecycleCallbacks() {
        // Any exception from unregistering is ignored, so enterGame still goes on to the receiver
        // and the SDK reset.
        try {
            ThisApplication.getInstance().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        } catch (Exception e) {
        }
    }

    public void registerHomeKeyReceiver() {
        receiver = new SystemDialogReceiver();
        ThisApplication.getInstance().registerReceiver(receiver,
                new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    public void unregisterHomeKeyReceiver() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. That exception is swallowed, and the field is cleared either way.
        try {
            ThisApplication.getInstance().unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        receiver = null;
    }

    public void clearAllFloatBars() {
        if (floatBars.size() == 0) {
            return;
        }

        // A failure in removeFloatView is ignored for each entry so the remaining overlays are
        // still removed. The map is cleared only after the loop because removing entries while
        // iterating keySet would throw ConcurrentModificationException.
        for (Activity act : floatBars.keySet()) {
            GameDorvoBex gameDorvoBex = floatBars.get(act);

            Logger2.logDebug("GameDorvoBex", "===clearCache,act=" + act + "gameDorvoBex=" + gameDorvoBex);

            if (gameDorvoBex == null) {
                continue;
            }

            try {
                gameDorvoBex.removeFloatView();
            } catch (Exception e) {
            }
        }

        floatBars.clear();
    }

    public void removeDorvoBex(Activity act) {
        GameDorvoBex dorvoBex = floatBars.get(act);

        Logger2.logDebug("GameDorvoBex", "===destroy,act=" + act + "gameDorvoBex=" + dorvoBex);

        if (dorvoBex == null) {
            return;
        }

        // floatBars.remove runs only if removeFloatView returns normally. If it throws, the entry
        // stays and showDorvoBex keeps skipping this activity.
        try {
            dorvoBex.removeFloatView();
            floatBars.remove(act);
        } catch (Exception e) {
        }
    }

    public void showDorvoBex(Activity act) {
        if (act == null) {
            return;
        }

        // 界面不可见时不显示
        if (act.getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            return;
        }

        // 有浮层就不显示了
        if (floatBars.get(act) != null) {
            return;
        }

        GameDorvoBex dorvoBex = new GameDorvoBex(act);

        Logger2.logDebug("GameDorvoBex", "===show,act=" + act + "gameDorvoBex=" + dorvoBex);

        // The entry is stored before addFloatView, so an add that throws still leaves it in the
        // map until the activity pauses.
        floatBars.put(act, dorvoBex);

        try {
            dorvoBex.addFloatView();
        } catch (Exception e) {
        }
    }

    public static boolean isGameForeground() {
        return gameForeground;
    }

    /**
     * Static accessor that takes the manager explicitly; the lifecycle callback passes
     * GameDorvoBexManager.this.
     */
    public static Handler getHandler(GameDorvoBexManager instance) {
        return instance.handler;
    }

    public void markBackground() {
        gameForeground = false;
    }

    public void markForeground() {
        gameForeground = true;
    }

    /**
     * 监听Home键、最近任务按键
     */

    public class SystemDialogReceiver extends BroadcastReceiver {

        public final String reasonKey = "reason";
        public final String recentAppsReason = "recentapps";
        public final String homeKeyReason = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Home-key and recent-apps reasons both set the flag, while other reasons or a missing
            // extra leave it unchanged. After that, the next resume reaches enterGame only if it
            // is MainActivity.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {

                    if (reason.equals(homeKeyReason)) {
                        markForeground();
                    } else if (reason.equals(recentAppsReason)) {
                        markForeground();
                    }
                }
            }
        }
    }

}
