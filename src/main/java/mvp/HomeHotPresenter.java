/*
 * Loads the hot tab in two background requests, each fetched through HomeMainPresenter.requestData
 * and unpacked key by key with Gson into a response bean, which the result callback hands to the
 * view. Part one drives the loading state: onLoadingStart comes first, then either onPartOneLoaded
 * or onLoadError. Part two reports only a loaded answer. Both callbacks check
 * SdkUtils.isAlive(view), so a view that has gone away gets no call.
 */
package mvp;

import com.brivivia.android.common.entity.AllRankAppInfo;
import com.brivivia.android.common.entity.AmwayInfo;
import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.common.entity.ClassAppListInfo;
import com.brivivia.android.data.bean.HomeHotPartOneResp;
import com.brivivia.android.data.bean.HomeHotPartTwoResp;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;

import app.base.BaseBusPresenter;

/**
 * The hot tab of the old home (HomeMainBtHotFragment), loaded in two parts: part one holds the
 * upper sections (best quality, hot of the week, a banner, new games), part two the rest. The view
 * asks for part two once part one is shown.
 */
public class HomeHotPresenter extends BaseBusPresenter<HomeHotPresenter.HomeHotView> {

    /**
     * Nothing in the tree names cmds for these payloads: 10232 and 10233 are the backend
     * stand-in's choice (stubs/server/OldHomeHandler), as are the keys of their data objects.
     */
    public static final int CMD_PART_ONE = 10232;
    public static final int CMD_PART_TWO = 10233;

    public HomeHotPresenter(HomeHotView view) {
        super(view);
    }

    /**
     * Each call starts its own request with no guard against overlap; whichever answer arrives
     * later reaches the view last.
     */
    public void loadPartOne() {
        view.onLoadingStart();
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<HomeHotPartOneResp>() {
            @Override
            public HomeHotPartOneResp call() {
                // requestData gives null for a failed request, an unsuccessful cmd result, empty
                // data or a parse exception; each of these ends in onLoadError below.
                JSONObject json = HomeMainPresenter.requestData(CMD_PART_ONE);
                if (json == null) {
                    return null;
                }
                // A key missing from the data object reaches Gson as an empty string from
                // optString, which Gson turns into null, so one section can be null inside a
                // non-null response.
                Gson gson = new Gson();
                HomeHotPartOneResp resp = new HomeHotPartOneResp();
                resp.setHomeCommonModInfo(gson.fromJson(json.optString("quality"), HomeHotPartOneResp.HomeCommonModInfo.class));
                resp.setHomeModuleWeekHotInfo(gson.fromJson(json.optString("hot"), HomeHotPartOneResp.HomeModuleWeekHotInfo.class));
                resp.setHomeBannerListInfo(gson.fromJson(json.optString("banner"), HomeHotPartOneResp.HomeBannerListInfo.class));
                resp.setHomeModuleNewAppInfo(gson.fromJson(json.optString("newgame"), HomeHotPartOneResp.HomeModuleNewAppInfo.class));
                return resp;
            }
        }, new TaskHelper.ResultCallback<HomeHotPartOneResp>() {
            @Override
            public void onResult(HomeHotPartOneResp resp) {
                // Checked before the null test, so a view that is gone gets neither the data nor
                // the error.
                if (!SdkUtils.isAlive(view)) {
                    return;
                }
                // resp is null only when requestData failed; an answer whose sections are all null
                // still counts as loaded.
                if (resp != null) {
                    view.onPartOneLoaded(resp);
                } else {
                    view.onLoadError();
                }
            }
        });
    }

    /**
     * A failed part two leaves the sections of part one as they are; the view shows no error then.
     */
    public void loadPartTwo() {
        // No onLoadingStart here, so the loading state stays as part one left it.
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<HomeHotPartTwoResp>() {
            @Override
            public HomeHotPartTwoResp call() {
                JSONObject json = HomeMainPresenter.requestData(CMD_PART_TWO);
                if (json == null) {
                    return null;
                }
                Gson gson = new Gson();
                HomeHotPartTwoResp resp = new HomeHotPartTwoResp();
                // video, rec and classic all parse into HomeCommonAppListInfo; they differ only in
                // which setter takes them.
                resp.setHomeVideoAppInfo(gson.fromJson(json.optString("video"), HomeHotPartTwoResp.HomeCommonAppListInfo.class));
                resp.setAllRankAppInfo(gson.fromJson(json.optString("rank"), AllRankAppInfo.class));
                resp.setHomeRecAppInfo(gson.fromJson(json.optString("rec"), HomeHotPartTwoResp.HomeCommonAppListInfo.class));
                resp.setHomeNewServerAppInfo(gson.fromJson(json.optString("newserver"), HomeHotPartTwoResp.HomeNewServerAppInfo.class));
                // List sections use a TypeToken so Gson builds an ArrayList of the item class
                // instead of untyped maps.
                resp.setAmwayInfos(gson.fromJson(json.optString("amway"), new TypeToken<ArrayList<AmwayInfo>>() {
                }.getType()));
                resp.setHomeGoodsInfo(gson.fromJson(json.optString("goods"), HomeHotPartTwoResp.HomeGoodsInfo.class));
                resp.setHomeClassAppInfo(gson.fromJson(json.optString("classic"), HomeHotPartTwoResp.HomeCommonAppListInfo.class));
                resp.setHomeH5GoodAppInfo(gson.fromJson(json.optString("h5"), HomeHotPartTwoResp.HomeH5GoodAppInfo.class));
                resp.setH5RecentlyAppInfos(gson.fromJson(json.optString("recent"), new TypeToken<ArrayList<AppInfo>>() {
                }.getType()));
                // Part two's banner key is read with part one's HomeBannerListInfo class, so both
                // parts hold banners of the same shape.
                resp.setHomeBannerListInfo(gson.fromJson(json.optString("banner"), HomeHotPartOneResp.HomeBannerListInfo.class));
                resp.setBannerInfos(gson.fromJson(json.optString("topicbanner"), new TypeToken<ArrayList<BannerInfo>>() {
                }.getType()));
                resp.setHomeTopicAppInfo(gson.fromJson(json.optString("topic"), HomeHotPartTwoResp.HomeTopicAppInfo.class));
                resp.setClassAppListInfos(gson.fromJson(json.optString("classapp"), new TypeToken<ArrayList<ClassAppListInfo>>() {
                }.getType()));
                resp.setHomeClassInfo(gson.fromJson(json.optString("class"), HomeHotPartTwoResp.HomeClassInfo.class));
                return resp;
            }
        }, new TaskHelper.ResultCallback<HomeHotPartTwoResp>() {
            @Override
            public void onResult(HomeHotPartTwoResp resp) {
                // Unlike part one, a null answer and a view that is gone both end silently.
                if (resp != null && SdkUtils.isAlive(view)) {
                    view.onPartTwoLoaded(resp);
                }
            }
        });
    }

    /**
     * The calls this presenter makes on its view; onLoadError follows only a failed part one.
     */
    public interface HomeHotView {

        void onLoadingStart();

        void onPartOneLoaded(HomeHotPartOneResp resp);

        void onPartTwoLoaded(HomeHotPartTwoResp resp);

        void onLoadError();
    }
}
