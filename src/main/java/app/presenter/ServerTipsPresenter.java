/*
 * Shows an upcoming-server tip in a floating view, at most once per day from a fresh list, and
 * again when a server is ten minutes or less from opening. Server lists arrive as the
 * BUS_GET_GAME_OPEN_SERVER_LIST bus event, which stores the list, picks the nearest future server
 * not yet announced and starts a five-second MSG_REFRESH loop on the worker. Each refresh either
 * picks a new candidate or, within ten minutes of opening, sends MSG_SHOW_OPEN so handleMessage2
 * shows the tip. shownServer blocks new picks until BUS_EVENT_CLOSE clears it.
 */
package app.presenter;

import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.bus.BusResult;
import app.bus.BusResultParser;
import app.overlay.ChannelHelper;
import app.util.EventBus;
import com.brivivia.sdk.common.entity.ServerInfo;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.data.loader.OpenServerLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 开服提示器：
 * 1. 每天首次拿到开服信息时，显示。
 * 2. 如果10分钟内要开服，显示一个消息。
 */
public class ServerTipsPresenter extends BaseBackgroundPresenter<ServerTipsPresenter.ServerTipsView> {

    /**
     * 关闭当前的开服
     */
    public static final String BUS_EVENT_CLOSE = "BUS_CLOSE_SERVER_INFO";

    public interface ServerTipsView {
        /**
         * 显示信息
         */
        void onShowTips(String msg, boolean resetStayTime);

        /**
         * 停止
         */
        void onCloseServer();
    }


    public static final boolean DEBUG = false;

    public static final String TAG = "FloatServerTipsPresenter";

    // 日志输出已关闭。
    public static void log(String msg) {
    }


    /**
     * 5秒刷新一次。
     */
    public static final long CHECK_INTERVAL_MS = 5 * 1000L;


    /**
     * 10分钟开始打开浮窗。
     */
    public static final long TEN_MINUTES_MS = 10 * 60 * 1000L;

    /**
     * MSG_REFRESH drives the worker loop; MSG_SHOW_OPEN goes through sendEmptyMessage and is
     * handled in handleMessage2.
     */
    public static final int MSG_REFRESH = 17;

    public static final int MSG_SHOW_OPEN = 34;

    /**
     * tipText and nextServer describe the pending candidate and are reset together by
     * clearCurrent.
     */
    public String tipText;
    public ServerInfo nextServer;

    /**
     * 当前正在显示的开服信息
     */
    public ServerInfo shownServer;

    /**
     * Holds names of servers whose ten-minute tip has fired. Matching is by name, so a second
     * entry with the same name is skipped too.
     */
    public List<String> shownNames;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    public List<ServerInfo> serverList;

    public ServerTipsPresenter(ServerTipsView callback) {
        super(callback);

        shownNames = new ArrayList<>();

        EventBus.registerOnMain(this, "BUS_GET_GAME_OPEN_SERVER_LIST");
        EventBus.registerOnMain(this, BUS_EVENT_CLOSE);
    }

    /**
     * onlyFirst set to true skips the once-per-day check, so the ten-minute tip still shows after
     * the daily tip.
     */
    public final void showTips(boolean resetStayTime, boolean onlyFirst) {

        if (!onlyFirst && !SdkSettingCache.getInstance().isFloatWindowServerInfoDueToday()) {
            log("今天已经显示过，无需显示");
            return;
        }

        if (TextUtils.isEmpty(tipText)) {
            log("没有要显示的开服信息");
            return;
        }

        if (view != null) {
            log("标记今天已经显示过，显示：" + tipText);
            // The daily flag is set on every display, including ten-minute tips.
            SdkSettingCache.getInstance().setFloatWindowServerInfoNoReminderToday(true);
            view.onShowTips(tipText, resetStayTime);
        }
    }


    public void fetchServers() {
        if (ChannelHelper.isLyChannelAlias()) {
            return;
        }
        log("开始获取全部的开服信息");
        OpenServerLoader.loadOpenServerListAsync();
    }

    /**
     * shownServer is left as is, so a later pickNextServer still waits for the close event.
     */
    public final synchronized void clearCurrent() {
        tipText = "";
        nextServer = null;
    }

    /**
     * 选择下一个展示的开服信息
     */
    public final synchronized void pickNextServer() {
        if (serverList == null || serverList.size() == 0) {
            clearCurrent();
            return;
        }

        // While a tip is still marked as shown, the current candidate is kept, even when
        // clearCurrent has just emptied it.
        if (shownServer != null) {
            log("当前还有数据显示，不需要更新");
            return;
        }

        long maxTime = Long.MAX_VALUE;
        long currentTime = System.currentTimeMillis();
        ServerInfo nextInfo = null;
        for (int i = 0; i < serverList.size(); i++) {
            ServerInfo current = serverList.get(i);
            if (current == null) {
                continue;
            }

            // 获取开服时间。
            long openTime = current.getOpenTimeMillis();

            // 如果已经显示过的，则不再显示
            if (shownNames != null && shownNames.contains(current.getServerName())) {
                log("该开服时间已经显示过，跳过 " + current.getServerName());
                continue;
            }

            // Past or current open times are ignored. Example: at now 1000, times 500, 4000 and
            // 2500 give intervals of none, 3000 and 1500, so the 2500 entry wins.
            if (openTime > currentTime) {

                long currentInterval = openTime - currentTime;

                // 拿到最接近现在的开服信息。
                if (currentInterval < maxTime) {
                    maxTime = currentInterval;
                    nextInfo = current;
                }
            }

        }

        // 如果拿到了最近的开服信息，则标记为当前显示的信息
        if (nextInfo != null) {
            tipText = nextInfo.getServerName() + "将于" + dateFormat.format(new Date(nextInfo.getOpenTimeMillis())) + "开启";

            nextServer = nextInfo;
            shownServer = nextInfo;
        }
    }


    @Override
    public synchronized void handleMessage2(Message msg) {
        super.handleMessage2(msg);

        // The name is recorded and the candidate is cleared so that the same server is not
        // announced again.
        if (msg.what == MSG_SHOW_OPEN) {
            // 显示浮窗，并且标记不显示了。
            showTips(true, true);
            shownNames.add(nextServer.getServerName());
            clearCurrent();
        }
    }

    @Override
    public synchronized void onBusCall(String event, Object... args) {
        super.onBusCall(event, args);

        if ("BUS_GET_GAME_OPEN_SERVER_LIST".equals(event)) {
            BusResult busResult = BusResultParser.parse(args);
            if (busResult != null && busResult.isSuccess() && busResult.getData() != null) {
                List<ServerInfo> serverList = (List<ServerInfo>) busResult.getData();
                // An empty list is ignored, which keeps the previous serverList and schedules no
                // refresh.
                if (serverList.size() > 0) {
                    this.serverList = (List<ServerInfo>) busResult.getData();
                    pickNextServer();
                    showTips(true, false);
                    // Each list that is not empty schedules another MSG_REFRESH.
                    sendEmptyWorkerMessageDelayed(MSG_REFRESH, CHECK_INTERVAL_MS);
                }
            }
        } else if (BUS_EVENT_CLOSE.equals(event)) {
            // 当前显示的关闭了，置空一下。
            shownServer = null;

            if (view != null) {
                view.onCloseServer();
            }
        }


    }

    @Override
    public synchronized void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);

        if (msg.what == MSG_REFRESH) {

            // The next tick is queued before the checks, so the loop keeps going whichever branch
            // runs.
            sendEmptyWorkerMessageDelayed(MSG_REFRESH, CHECK_INTERVAL_MS);

            // 检测当前的开服信息，是否已经到达了10分钟了。

            // 如果没有最近要开的服，则重新获取一次
            if (nextServer != null) {
                long shownInterval = nextServer.getOpenTimeMillis() - System.currentTimeMillis();
                log("当前时间 " + System.currentTimeMillis() + " 开服时间 " + nextServer.getOpenTimeMillis() + " 间隔时间 " + shownInterval);

                // 已经过了当前时间。则取消显示
                if (shownInterval < 0) {
                    log("已经过了开服时间，取消文案 " + shownInterval);
                    clearCurrent();

                    // 重新选择下一个开服信息。
                    pickNextServer();
                } else if (shownInterval <= TEN_MINUTES_MS) {
                    log("10分钟内，显示开服时间 " + dateFormat.format(new Date(nextServer.getOpenTimeMillis())));
                    sendEmptyMessage(MSG_SHOW_OPEN);
                } else {
                    log("10分钟后，不显示开服时间");
                }
            } else {
                log("重新获取最新开服信息");
                pickNextServer();
            }
        }
    }
}
