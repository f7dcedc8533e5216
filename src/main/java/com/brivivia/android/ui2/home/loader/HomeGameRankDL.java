package com.brivivia.android.ui2.home.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.sdk.common.entity.AppInfo;

import java.util.List;

import data.ListResult;

import response.ApiResponse;

import api.ApiEvents;
import api.ApiRequest;

import task.TaskRunner;

/**
 * 游戏榜单
 */
public class HomeGameRankDL {



    /**
     * 加载：榜单列表
     */
    public static void loadRankClasses() {
        // Runs the request on the calling thread and blocks until it returns. Call
        // loadRankClassesAsync from the UI thread.
        ApiResponse param = buildRankClassRequest();
        if (param != null && param.isSuccess()) {
            ListResult data =
                    (ListResult) param.getData(10242);

            // A successful response with no list under 10242 is still reported as an error,
            // carrying the server message.
            if (data != null) {
                ApiEvents.post("BUS_LOAD_HOME_GAME_RANK_CLASS", data.getList());
            } else {
                ApiEvents.postError("BUS_LOAD_HOME_GAME_RANK_CLASS", param.getMessage());
            }
        } else {
            // A null response posts an error with an empty message, so subscribers always get
            // exactly one event.
            ApiEvents.postError("BUS_LOAD_HOME_GAME_RANK_CLASS", (param == null ? "" : param.getMessage()));
        }
    }

    /**
     * 加载：排行的游戏列表
     */
    public static void loadRankAppList(int classId, int classType) {
        ApiResponse param = buildRankAppListRequest(classId, classType);
        // Unlike loadRankClasses, this always posts a result. The id and type are set first so the
        // receiver can match the reply to the tab it asked for.
        HomeRankListInfo rlInfo = new HomeRankListInfo();
        rlInfo.setClassId(classId);
        rlInfo.setClassType(classType);
        if (param != null && param.isSuccess()) {

            ListResult data =
                    (ListResult) param.getData(10243);
            // An empty list is left as null, so subscribers see a null app list for both failure
            // and no data.
            if (data != null && data.getList() != null && data.getList().size() > 0) {
                rlInfo.setAppInfoList(data.getList());
            }
        }
        ApiEvents.post("BUS_LOAD_HOME_GAME_RANK_APP_LIST", rlInfo);
    }



    /**
     * 游戏榜单的 request
     */
    public static ApiResponse buildRankClassRequest() {
        ApiRequest request = new ApiRequest(10242)
                .setDataClass(HomeRankClassBean.class);

        return request.execute();
    }


    /**
     * 榜单内游戏的 request
     */
    public static ApiResponse buildRankAppListRequest(int classId, int classType) {
        // Only the first page of up to 100 games is requested.
        ApiRequest request = new ApiRequest(10243)
                .setDataClass(AppInfo.class).setPaging(10243, 1, 100)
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
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(classId);
            parcel.writeInt(classType);
            parcel.writeTypedList(appInfoList);
        }

        public HomeRankListInfo(Parcel parcel) {
            // Reads must follow the write order: classId, classType, then the list. A null list
            // written by writeTypedList reads back as null.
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
        // Results come back only through ApiEvents, on the subscriber side.
        TaskRunner.execute(() -> {
            // 耗时操作
            loadRankClasses();
        });
    }

    /**
     * 异步加载：榜单内游戏列表
     */
    public static void loadRankAppListAsync(int classId, int classType) {
        TaskRunner.execute(() -> {
            // 耗时操作
            loadRankAppList(classId, classType);
        });
    }
}
