package mvp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.RollMsgInfo;
import com.brivivia.android.common.entity.TopEntranceInfo;
import com.brivivia.android.data.bean.HomeMainResp;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.common.utils.StatUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.ConfigRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseBusPresenter;
import app.download.DownloadEventDispatcher;
import app.request2.ResultStore;

/**
 * The head of the old home (HomeMainFragment): banners, top entrances, roll messages or small
 * banners, and the recommended game or the welfare games, in one answer. A good answer is kept as
 * a parcel under KEY_HOME_MAIN_FRAGMENT_CONFIG; after a failed one the view shows that copy.
 * The download count follows the download tasks, and a login or logout loads the head again.
 */
public class HomeMainPresenter extends BaseBusPresenter<HomeMainPresenter.HomeMainView>
        implements DownloadEventDispatcher.DownloadListener {

    /**
     * Nothing in the tree names a cmd for this payload: 10209 is the backend stand-in's choice
     * (stubs/server/OldHomeHandler), as are the keys of its data object read below.
     */
    public static final int CMD_HOME_MAIN = 10209;
    public static final String KEY_CACHE = "KEY_HOME_MAIN_FRAGMENT_CONFIG";

    public DownloadEventDispatcher downloadDispatcher;

    public HomeMainPresenter(HomeMainView view) {
        super(view);
        downloadDispatcher = new DownloadEventDispatcher(this);
        downloadDispatcher.register();
    }

    public void loadHomeData() {
        view.showLoadingView();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<HomeMainResp>() {
            @Override
            public HomeMainResp call() {
                HomeMainResp resp = parseHomeMain(requestData(CMD_HOME_MAIN));
                if (resp != null) {
                    StatUtils.getInstance(context).put(KEY_CACHE, resp);
                }
                return resp;
            }
        }, new TaskHelper.ResultCallback<HomeMainResp>() {
            @Override
            public void onResult(HomeMainResp resp) {
                if (!SdkUtils.isAlive(view)) {
                    return;
                }
                if (resp != null) {
                    view.showHomeData(resp);
                } else {
                    view.loadCachedData();
                }
            }
        });
    }

    /**
     * The data object of one cmd's answer, or null when the request failed.
     */
    public static JSONObject requestData(int cmd) {
        try {
            ResultStore store = new ConfigRequest(cmd, String.class).execute();
            if (store != null && store.isSuccessByCmd(cmd)) {
                String data = store.getResultByCmd(cmd);
                if (!TextUtils.isEmpty(data)) {
                    return new JSONObject(data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static HomeMainResp parseHomeMain(JSONObject json) {
        if (json == null) {
            return null;
        }
        Gson gson = new Gson();
        HomeMainResp resp = new HomeMainResp();
        resp.setBannerInfos(gson.fromJson(json.optString("banner"), new TypeToken<ArrayList<BannerInfo>>() {
        }.getType()));
        // The view walks the entrances without a null check, so a missing list is an empty one.
        List<TopEntranceInfo> entrances = gson.fromJson(json.optString("entrance"), new TypeToken<ArrayList<TopEntranceInfo>>() {
        }.getType());
        resp.setTopEntranceInfo(entrances != null ? entrances : new ArrayList<>());
        resp.setMsgInfos(gson.fromJson(json.optString("rollmsg"), new TypeToken<ArrayList<RollMsgInfo>>() {
        }.getType()));
        resp.setMsgBannerInfos(gson.fromJson(json.optString("smallbanner"), new TypeToken<ArrayList<RollMsgInfo>>() {
        }.getType()));
        resp.setHomeWelfareGamesInfo(gson.fromJson(json.optString("welfaregames"), HomeMainResp.HomeWelfareGamesInfo.class));
        resp.setHomeRecOneInfo(gson.fromJson(json.optString("recgame"), HomeMainResp.HomeRecOneInfo.class));
        return resp;
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (SdkUtils.isAlive(view)) {
            view.onRefreshData();
        }
    }

    @Override
    public void onDataChanged(DownloadFile file, int changeType) {
        if (SdkUtils.isAlive(view)) {
            view.updateDownloadCount();
        }
    }

    @Override
    public void onDataUpdated(DownloadFile file, int updateType) {
        // A failed task stays in the task list; the count is read again all the same.
        onDataChanged(file, updateType);
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        downloadDispatcher.unregister();
    }

    public interface HomeMainView {

        void onRefreshData();

        void showLoadingView();

        void showHomeData(HomeMainResp homeResp);

        void updateDownloadCount();

        void loadCachedData();
    }
}
