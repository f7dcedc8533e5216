/*
 * Loads the home recommend feed from command 10240 and posts HomeRecommendBean results through
 * EventBus under three keys: first page, remaining pages and refresh. loadFirstPage fetches page 1
 * with PAGE_SIZE cards, saves the raw JSON in StatUtils, and posts the lastid and hasnext it reads
 * from that JSON. loadMorePages takes a lastId such as the one loadFirstPage posts, requests from
 * page 2 onward until a page is empty, hasnext is not 1 or a request fails, and posts the cards it
 * collected in a single bean. refreshRecommend fetches one page of up to 200 cards and saves it
 * under its own key. Each bean carries the caller's requestTime, so listeners can match results to
 * requests.
 */
package com.brivivia.android.ui2.home.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.StatUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.home.card.CardBuilder;

import app.request2.ApiResult;
import app.request2.ResultStore;

import app.support.AppContext;

import app.util.EventBus;
import net.ConfigRequest;

public class HomeRecommendDL {

    /**
     * EventBus 主页-推荐-第一页请求结果
     */
    public static final String FIRST_RESULT_EVENT = "BUS_LOAD_FIRST_HOME_RECOMMEND_RESULT";

    /**
     * Event key for loadMorePages, which carries the cards of every page from 2 onward in one
     * bean.
     */
    public static final String OTHER_RESULT_EVENT = "BUS_LOAD_OTHER_HOME_RECOMMEND_RESULT";

    /**
     * Event key for refreshRecommend's result or error.
     */
    public static final String REFRESH_RESULT_EVENT = "BUS_REFRESH_HOME_RECOMMEND_RESULT";

    /**
     * 每页请求的卡片数量
     */
    public static final int PAGE_SIZE = 5;

    /**
     * EventBus 主页-推荐请求结果
     */
    public static class  HomeRecommendBean implements Parcelable {
        /**
         * 数据列表
         */
        @SerializedName("list")
        private List<HomeCard> list;

        /**
         * 是否还有下一页
         */
        @SerializedName("hasnext")
        private int hasNext;

        /**
         * 下一页起始ID
         */
        @SerializedName("lastid")
        private String lastId;

        /**
         * 请求时间
         */
        @SerializedName("createTime")
        private long createTime;

        public HomeRecommendBean() {

        }

        /**
         * The Parcel constructor reads list, hasNext, lastId and then createTime, the order
         * writeToParcel writes them.
         */
        public static final Parcelable.Creator<HomeRecommendBean> CREATOR = new Parcelable.Creator<HomeRecommendBean>() {

            @Override
            public HomeRecommendBean[] newArray(int size) {
                return new HomeRecommendBean[size];
            }

            @Override
            public HomeRecommendBean createFromParcel(Parcel source) {
                return new HomeRecommendBean(source);
            }

        };

        /**
         * A fresh ArrayList is needed because readList adds into the list it is given; a list
         * written as null comes back empty.
         */
        public void readFromParcel(Parcel source) {
            this.list = new ArrayList<>();
            source.readList(this.list, HomeCard.class.getClassLoader());
            this.hasNext = source.readInt();
            this.lastId = source.readString();
            this.createTime = source.readLong();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeList(this.list);
            dest.writeInt(this.hasNext);
            dest.writeString(this.lastId);
            dest.writeLong(this.createTime);
        }

        public HomeRecommendBean(Parcel source) {
            this.list = new ArrayList<>();
            source.readList(this.list, HomeCard.class.getClassLoader());
            this.hasNext = source.readInt();
            this.lastId = source.readString();
            this.createTime = source.readLong();
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getHasNext() {
            return hasNext;
        }

        public String getLastId() {
            return lastId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<HomeCard> getList() {
            return list;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public void setLastId(String lastId) {
            this.lastId = lastId;
        }

        public void setList(List<HomeCard> list) {
            this.list = list;
        }
    }

    /**
     * Returns true only when the JSON's hasnext equals 1. A missing key makes optInt return 0, so
     * the result is false, and any parse failure also gives false.
     */
    public static boolean hasNextPage(String rawData) {
        try {
            JSONObject object = new JSONObject(rawData);
            int hasNext = object.optInt("hasnext");
            return hasNext == 1;

        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * isNeedParameter false only forces lastId to "", so this asks for page 1 with a limit of 200.
     * It always posts lastId "" and hasNext 0, whatever the response says.
     */
    public static void refreshRecommend(long requestTime) {
        // 请求接口
        ResultStore store = buildRecommendRequest(false, 1, 200, "");
        if (store != null && store.hasSuccess()) {
            ApiResult apiResult = store.getApiResult();
            if (apiResult == null) {
                postRecommendError(REFRESH_RESULT_EVENT, store.getMessage());
                return;
            }

            // The raw JSON is saved before parsing, so it is stored even if no cards parse from
            // it.
            String rawData = apiResult.getRawData();

            // 保存刷新数据
            StatUtils.getInstance(AppContext.getContext()).putString("KEY_HOME_LOAD_HOME_RECOMMEND_REFRESH_ALL_DATA", rawData);

            List<HomeCard> list = CardBuilder.parseCardList(rawData);
            // 告知刷新结果给前台
            postRecommendBean(list, "", 0, REFRESH_RESULT_EVENT, requestTime);
        } else {

            // 告知刷新结果给前台
            postRecommendError(REFRESH_RESULT_EVENT, store == null ? "" : store.getMessage());
        }
    }

    public static void loadFirstPage(long requestTime) {

        // lastId starts empty. It is sent with the page 1 request, replaced by the response's
        // lastid on success, and used as the error message when no store is returned.
        String lastId = "";
        // 第一页数据请求
        ResultStore storeFirst = buildRecommendRequest(true, 1, PAGE_SIZE, lastId);
        if (storeFirst != null && storeFirst.hasSuccess()) {

            ApiResult apiResult = storeFirst.getApiResult();
            if (apiResult == null) {
                postRecommendError(FIRST_RESULT_EVENT, storeFirst.getMessage());
                return;
            }

            String rawData = apiResult.getRawData();

            // 保存第一页数据
            StatUtils.getInstance(AppContext.getContext()).putString("KEY_HOME_LOAD_HOME_RECOMMEND_PART_ONE_DATA", rawData);

            List<HomeCard> list = CardBuilder.parseCardList(rawData);
            // If rawData is not a JSON object, hasNext stays 0 and lastId stays "", but the parsed
            // list is still posted. optString also returns "" when lastid is missing.
            int hasNext = 0;
            try {
                JSONObject jsonObject = new JSONObject(rawData);
                lastId = jsonObject.optString("lastid");
                hasNext = jsonObject.optInt("hasnext");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 告知第一页数据结果给前台
            postRecommendBean(list, lastId, hasNext, FIRST_RESULT_EVENT, requestTime);
        } else {

            // 告知第一页数据结果给前台
            postRecommendError(FIRST_RESULT_EVENT, storeFirst == null ? lastId : storeFirst.getMessage());

        }
    }

    /**
     * Example: pages 2 and 3 each return 5 cards and page 3 has hasnext 0, so the loop stops after
     * page 3 and one bean with 10 cards is posted. If page 2 is empty, an empty bean is posted at
     * once.
     */
    public static void loadMorePages(String lastId, long requestTime) {

        // 后续页数据请求
        List<HomeCard> listOther = new ArrayList<>();
        // Starts at 2 because loadFirstPage handles page 1.
        int pageNo = 2;
        boolean hasNextPage = true;
        // lastId stays the value passed in for every request; only pageNo advances between
        // iterations.
        while (hasNextPage) {

            // 从第二页开始，使用lastId
            ResultStore store = buildRecommendRequest(true, pageNo, PAGE_SIZE, lastId);
            if (store == null) {
                postRecommendError(OTHER_RESULT_EVENT, "");
                break;
            }
            if (store.hasSuccess()) {

                ApiResult apiResult = store.getApiResult();
                if (apiResult == null) {
                    postRecommendError(OTHER_RESULT_EVENT, store.getMessage());
                    break;
                }
                String rawData = apiResult.getRawData();

                List<HomeCard> list = CardBuilder.parseCardList(rawData);
                // An empty or null page ends loading and posts whatever has been collected so far,
                // even nothing.
                if (list != null && list.size() > 0) {
                    listOther.addAll(list);
                    pageNo ++;
                    // Loading continues only while this page's hasnext is 1.
                    hasNextPage = (list.size() != 0) && hasNextPage(rawData);
                } else {
                    postRecommendBean(listOther, "", 0, OTHER_RESULT_EVENT, requestTime);
                    return;
                }

            } else {
                // 告知其他页请求失败给前台
                postRecommendError(OTHER_RESULT_EVENT, store.getMessage());
                break;
            }
        }
        // 告知其他页数据结果给前台
        if (listOther.size() > 0) {

            // Reached when hasnext stops being 1 or after an error break. Cards from earlier pages
            // are still posted, so an error event may be followed by a result event.
            postRecommendBean(listOther, "", 0, OTHER_RESULT_EVENT, requestTime);
        }
    }

    /**
     * Both branches pass pageNo and limit through unchanged; isNeedParameter false only replaces
     * lastId with "". 10240 is used for both the constructor and the pagination.
     */
    public static ResultStore buildRecommendRequest(boolean isNeedParameter, int pageNo, int limit, String lastId) {
        ConfigRequest request = new ConfigRequest(10240);
        if (isNeedParameter) {
            request.setPagination(10240, pageNo, limit, lastId);
        } else {
            request.setPagination(10240, pageNo, limit, "");
        }
        return request.execute();
    }

    /**
     * Stamps the bean with requestTime so a listener can discard results from an older request.
     */
    public static void postRecommendBean(List<HomeCard> list, String lastId, int hasNext, String result, long requestTime) {
        HomeRecommendBean bean = new HomeRecommendBean();
        bean.setList(list);
        bean.setHasNext(hasNext);
        bean.setLastId(lastId);
        bean.setCreateTime(requestTime);
        EventBus.post(result, bean);
    }

    public static void postRecommendError(String result, String errorMessage) {
        EventBus.postError(result, errorMessage);
    }

    /**
     * Each Async method returns at once and hands the matching synchronous call to
     * TaskHelper.execute.
     */
    public static void refreshRecommendAsync(long requestTime) {
        TaskHelper.execute(() -> {
            refreshRecommend(requestTime);
        });
    }

    public static void loadFirstPageAsync(long requestTime) {
        TaskHelper.execute(() -> {
            loadFirstPage(requestTime);
        });
    }

    public static void loadMorePagesAsync(String lastId, long requestTime) {
        TaskHelper.execute(() -> {
            loadMorePages(lastId, requestTime);
        });
    }

}
