/*
 * Fetches the game rank categories and the apps inside one category through ConfigRequest, then
 * publishes each result on EventBus under a fixed event key instead of returning it. Each build
 * method creates a request, executes it and returns the ResultStore, so the calling thread waits
 * for it. Each load method then reads the typed result back using the same command number the
 * request was built with. The async variants only wrap the load methods in TaskHelper.execute.
 * HomeRankListInfo is the Parcelable payload for the app list event and carries the requested
 * category ids even when no apps came back.
 */
package com.brivivia.android.ui2.home.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import com.brivivia.sdk.common.entity.PageResult;

import app.request2.ResultStore;

import app.util.EventBus;
import net.ConfigRequest;

import com.brivivia.sdk.common.helper.TaskHelper;

/**
 * 游戏榜单
 */
public class HomeGameRankDL {



    /**
     * 加载：榜单列表
     */
    public static void loadRankClasses() {
        // The store comes back already executed, so this line does the request on the calling
        // thread; loadRankClassesAsync moves it onto TaskHelper.
        ResultStore param = buildRankClassRequest();
        if (param != null && param.hasSuccess()) {
            // The lookup key must stay equal to the command number passed to ConfigRequest in
            // buildRankClassRequest, or this returns no result.
            PageResult data =
                    (PageResult) param.getResultByCmd(10242);

            // A successful store with no result for this command is still reported as an error,
            // using the store's own message.
            if (data != null) {
                // Subscribers get the page's list as is, so they must handle an empty or null
                // list.
                EventBus.post("BUS_LOAD_HOME_GAME_RANK_CLASS", data.getList());
            } else {
                EventBus.postError("BUS_LOAD_HOME_GAME_RANK_CLASS", param.getMessage());
            }
        } else {
            // A null store has no message, so an empty string is posted.
            EventBus.postError("BUS_LOAD_HOME_GAME_RANK_CLASS", (param == null ? "" : param.getMessage()));
        }
    }

    /**
     * 加载：排行的游戏列表
     */
    public static void loadRankAppList(int classId, int classType) {
        ResultStore param = buildRankAppListRequest(classId, classType);
        // The holder is filled with the ids before the request result is checked, so listeners can
        // tell which category the event belongs to even after a failure.
        HomeRankListInfo rlInfo = new HomeRankListInfo();
        rlInfo.setClassId(classId);
        rlInfo.setClassType(classType);
        if (param != null && param.hasSuccess()) {

            PageResult<AppInfo> data =
                    (PageResult<AppInfo>) param.getResultByCmd(10243);
            // An empty list is handled like a failure: appInfoList keeps its default null, so
            // listeners see null both when the request failed and when the category has no apps.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                rlInfo.setAppInfoList(data.getList());
            }
        }
        // Posted on every path and never as an error event, so failure shows only as a null app
        // list.
        EventBus.post("BUS_LOAD_HOME_GAME_RANK_APP_LIST", rlInfo);
    }



    /**
     * 游戏榜单的 request
     */
    public static ResultStore buildRankClassRequest() {
        ConfigRequest request = new ConfigRequest(10242)
                .setResultClass(PageResult.pageType(HomeRankClassBean.class));

        return request.execute();
    }


    /**
     * 榜单内游戏的 request
     */
    public static ResultStore buildRankAppListRequest(int classId, int classType) {
        // classId and classType go to the server as the "id" and "type" parameters; the lookup in
        // loadRankAppList must use this same command number.
        ConfigRequest request = new ConfigRequest(10243)
                .setResultClass(AppInfo.class).setPagination(10243, 1, 100, null)
                .addParam("id", classId)
                .addParam("type", classType);

        return request.execute();
    }


    public static class HomeRankListInfo implements Parcelable {
        /**
         * 榜单类型id
         */
        private int classId;
        /**
         * 榜单类型
         */
        private int classType;

        /**
         * 数据
         */
        private List<AppInfo> appInfoList;

        public HomeRankListInfo() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order (classId, classType, list) must match the read order in the Parcel
            // constructor, or the fields are restored into the wrong places.
            parcel.writeInt(classId);
            parcel.writeInt(classType);
            parcel.writeTypedList(appInfoList);
        }

        public HomeRankListInfo(Parcel parcel) {
            classId = parcel.readInt();
            classType = parcel.readInt();
            appInfoList = parcel.createTypedArrayList(AppInfo.CREATOR);
        }

        public List<AppInfo> getAppInfoList() {
            return appInfoList;
        }

        public int getClassId() {
            return classId;
        }

        public int getClassType() {
            return classType;
        }

        public void setAppInfoList(List<AppInfo> appInfoList) {
            this.appInfoList = appInfoList;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        /**
         * Android needs this static CREATOR to rebuild the object when it crosses a Parcel
         * boundary.
         */
        public static final Creator<HomeRankListInfo> CREATOR = new Creator<HomeRankListInfo>() {
            @Override
            public HomeRankListInfo createFromParcel(Parcel source) {
                return new HomeRankListInfo(source);
            }

            @Override
            public HomeRankListInfo[] newArray(int size) {
                return new HomeRankListInfo[size];
            }
        };

    }



    /**
     * 异步加载：榜单列表
     */
    public static void loadRankClassesAsync() {
        // Nothing is returned to the caller; the result arrives only through the EventBus post
        // made inside loadRankClasses.
        TaskHelper.execute(() -> {
            // 耗时操作
            loadRankClasses();
        });
    }

    /**
     * 异步加载：榜单内游戏列表
     */
    public static void loadRankAppListAsync(int classId, int classType) {
        TaskHelper.execute(() -> {
            // 耗时操作
            loadRankAppList(classId, classType);
        });
    }
}
