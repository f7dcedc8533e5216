/*
 * Loads the rank categories and the app list of one rank through ConfigRequest, and reports each
 * through EventBus under CLASS_LOAD_EVENT or APP_LIST_LOAD_EVENT. loadRankClasses posts the list
 * taken from command 10242's PageResult. loadRankAppList posts a HomeRankListInfo tagged with the
 * type and classType it was asked for, on failure as well, so a listener can tell which request a
 * result belongs to. The Async methods run the synchronous ones through TaskHelper.execute.
 */
package com.brivivia.android.ui2.home.loader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivia.android.ui2.home.bean.HomeRankClassBean;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import app.request2.ResultStore;

import app.util.EventBus;
import net.ConfigRequest;

public class HomeGameRankSDL {

    public static final String CLASS_LOAD_EVENT = "BUS_LOAD_HOME_GAME_RANK_CLASS";
    public static final String APP_LIST_LOAD_EVENT = "BUS_LOAD_HOME_GAME_RANK_APP_LIST";

    /**
     * EventBus 加载App榜单列表的结果
     */
    public static class HomeRankListInfo implements Parcelable {
        @SerializedName("classId")
        private int classId;

        @SerializedName("classType")
        private int classType;

        @SerializedName("appInfoList")
        private List<AppInfo> appInfoList;

        public HomeRankListInfo() {

        }

        /**
         * The Parcel constructor reads classId, classType and then the typed list, in the same
         * order writeToParcel writes them.
         */
        public static final Parcelable.Creator<HomeRankListInfo> CREATOR = new Parcelable.Creator<HomeRankListInfo>() {

            @Override
            public HomeRankListInfo[] newArray(int size) {
                return new HomeRankListInfo[size];
            }

            @Override
            public HomeRankListInfo createFromParcel(Parcel source) {
                return new HomeRankListInfo(source);
            }

        };

        /**
         * createTypedArrayList returns null for a list written as null, so a null appInfoList
         * survives a round trip as null.
         */
        public void readFromParcel(Parcel source) {
            this.classId = source.readInt();
            this.classType = source.readInt();
            this.appInfoList = source.createTypedArrayList(AppInfo.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.classId);
            dest.writeInt(this.classType);
            // writeTypedList needs AppInfo to be Parcelable; the list is read back with
            // AppInfo.CREATOR.
            dest.writeTypedList(this.appInfoList);
        }

        public HomeRankListInfo(Parcel source) {
            this.classId = source.readInt();
            this.classType = source.readInt();
            this.appInfoList = source.createTypedArrayList(AppInfo.CREATOR);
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

        @Override
        public int describeContents() {
            return 0;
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

    }

    /**
     * Runs the request on the calling thread. A null store and an unsuccessful one both become an
     * error event, with an empty message when the store is null.
     */
    public static void loadRankClasses() {
        // 榜单分类列表请求
        ResultStore store = buildRankClassRequest();

        if (store == null || !store.hasSuccess()) {
            // 榜单分类列表请求失败，告知前台
            EventBus.postError(CLASS_LOAD_EVENT, store == null ? "" : store.getMessage());
            return;
        }

        // The unchecked cast relies on buildRankClassRequest asking for a PageResult of
        // HomeRankClassBean as command 10242's result type.
        PageResult<HomeRankClassBean> listInfo = (PageResult<HomeRankClassBean>) store.getResultByCmd(10242);
        // A successful request with no result for 10242 is still reported as an error.
        if (listInfo != null) {
            // Posts the list itself rather than the PageResult, so listeners get getList() as is,
            // which may be null.
            EventBus.post(CLASS_LOAD_EVENT, listInfo.getList());
        } else {
            // 榜单分类列表请求失败，告知前台
            EventBus.postError(CLASS_LOAD_EVENT, store.getMessage());
        }
    }

    /**
     * The type argument is stored as classId, while the classId string only reaches the request.
     * For example, loadRankAppList(5, 2, "17") sends classid "17" but posts info with classId 5
     * and classType 2.
     */
    public static void loadRankAppList(int type, int classType, String classId) {
        // 游戏榜单列表请求
        ResultStore store = buildRankAppRequest(type, classType, classId);

        // The info is built before the request so that the failure path also carries type and
        // classType.
        HomeRankListInfo listInfo = new HomeRankListInfo();
        listInfo.setClassId(type);
        listInfo.setClassType(classType);

        // Failure uses postResult with false and listInfo, so the listener still learns which rank
        // failed. On success, a missing or empty page leaves appInfoList null but is still posted
        // as success.
        if (store != null && store.hasSuccess()) {
            PageResult<AppInfo> pageResult = (PageResult<AppInfo>) store.getResultByCmd(10243);
            if ((pageResult != null) && (pageResult.getList() != null) && !pageResult.getList().isEmpty()) {
                listInfo.setAppInfoList(pageResult.getList());
            }
            EventBus.post(APP_LIST_LOAD_EVENT, listInfo);
        } else {
            // 游戏榜单列表请求失败，告知前台
            EventBus.postResult(APP_LIST_LOAD_EVENT, false, store == null ? "" : store.getMessage(), listInfo);
        }
    }

    public static ResultStore buildRankClassRequest() {
        // Asks for PageResult of HomeRankClassBean as the result type, which matches the cast in
        // loadRankClasses.
        ConfigRequest request = new ConfigRequest(10242).setResultClass(PageResult.pageType(HomeRankClassBean.class));
        return request.execute();
    }

    public static ResultStore buildRankAppRequest(int type, int classType, String classId) {
        // Requests page 1 with limit 100 and a null lastId; "id" carries type and "type" carries
        // classType.
        ConfigRequest request = new ConfigRequest(10243).setResultClass(AppInfo.class).setPagination(10243, 1, 100, null).addParam("id", type).addParam("type", classType);
        // A null or empty classId sends no classid parameter at all.
        if (!TextUtils.isEmpty(classId)) {
            request.addParam("classid", classId);
        }
        return request.execute();
    }

    /**
     * Returns at once; the categories arrive only as a CLASS_LOAD_EVENT event.
     */
    public static void loadRankClassesAsync() {
        TaskHelper.execute(() -> {
            loadRankClasses();
        });
    }

    public static void loadRankAppListAsync(int type, int classType, String classId) {
        TaskHelper.execute(() -> {
            loadRankAppList(type, classType, classId);
        });
    }
}
