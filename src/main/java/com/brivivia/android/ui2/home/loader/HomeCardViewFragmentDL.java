/*
 * Fetches home card data and reports the outcome through EventBus under an event key that the
 * caller passes in as result. postCachedCards runs one multi-command ListRequestBuilder request
 * and turns the whole store into cards with CardBuilder.buildHomeCards. loadAndPostCards runs a
 * paginated ConfigRequest and parses its raw JSON with CardBuilder.parseCardList. Successes are
 * wrapped in the Parcelable HomeBusCardViewBean; failures go to EventBus.postError with the
 * store's message. The Async variants hand the matching synchronous method to TaskHelper.execute,
 * since the synchronous ones run the request inline and return only after it completes.
 */
package com.brivivia.android.ui2.home.loader;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.data.bean.HomeHotPartOneResp;
import com.brivivia.android.ui2.home.bean.HomeCard;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.home.card.CardBuilder;

import app.request2.ApiResult;
import app.request2.ResultStore;

import app.util.EventBus;
import net.ConfigRequest;
import request.ListRequestBuilder;

public class HomeCardViewFragmentDL {

    public static final String CARD_REFRESH_EVENT = "BUS_REFRESH_HOME_CARD_RESULT_PRE";

    /**
     * EventBus 主页-推荐-卡片结果
     */
    public static class HomeBusCardViewBean implements Parcelable {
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

        public HomeBusCardViewBean() {

        }

        /**
         * createFromParcel delegates to the Parcel constructor, which must read in the order
         * writeToParcel writes: list, hasNext, lastId.
         */
        public static final Parcelable.Creator<HomeBusCardViewBean> CREATOR = new Parcelable.Creator<HomeBusCardViewBean>() {

            @Override
            public HomeBusCardViewBean[] newArray(int size) {
                return new HomeBusCardViewBean[size];
            }

            @Override
            public HomeBusCardViewBean createFromParcel(Parcel source) {
                return new HomeBusCardViewBean(source);
            }

        };

        /**
         * Mirrors the Parcel constructor. A fresh ArrayList is needed because readList adds into
         * the list it is given. A list written as null comes back here as an empty list, not null.
         */
        public void readFromParcel(Parcel source) {
            this.list = new ArrayList<>();
            source.readList(this.list, HomeCard.class.getClassLoader());
            this.hasNext = source.readInt();
            this.lastId = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeList writes each HomeCard with writeValue, so HomeCard must be a type Parcel
            // can write, or this throws at runtime.
            dest.writeList(this.list);
            dest.writeInt(this.hasNext);
            dest.writeString(this.lastId);
        }

        public HomeBusCardViewBean(Parcel source) {
            this.list = new ArrayList<>();
            source.readList(this.list, HomeCard.class.getClassLoader());
            this.hasNext = source.readInt();
            this.lastId = source.readString();
        }

        public int getHasNext() {
            return hasNext;
        }

        public String getLastId() {
            return lastId;
        }

        public List<HomeCard> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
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
     * Runs buildCardRequest on the calling thread. On success the bean gets only its list, so
     * hasNext stays 0 and lastId stays null.
     */
    public static void postCachedCards(String result) {
        ResultStore storeCache = buildCardRequest();
        if (storeCache != null && storeCache.hasSuccess()) {
            HomeBusCardViewBean viewBean = new HomeBusCardViewBean();
            // The whole store is passed, so buildHomeCards sees the results of both commands in
            // buildCardRequest.
            List<HomeCard> cards = CardBuilder.buildHomeCards(storeCache);
            viewBean.setList(cards);
            EventBus.post(result, viewBean);
        } else {
            // 失败
            try {
                // A null store yields an empty message. The try/catch only prints exceptions
                // thrown by getMessage or postError, so no exception leaves this method on this
                // path.
                String errorMessage = storeCache == null ? "" : storeCache.getMessage();
                EventBus.postError(result, errorMessage);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns at once; the outcome reaches listeners only through EventBus under result.
     */
    public static void postCachedCardsAsync(String result) {
        // 异步执行
        TaskHelper.execute(() -> {
            postCachedCards(result);
        });
    }

    /**
     * With isNeedParameter false, doCardRequest ignores the 200 and "" passed here. For example,
     * loadAndPostCards(p, key) paginates page 1 with limit 50, and pageNo p is used as both the
     * ConfigRequest argument and the first pagination argument.
     */
    public static void loadAndPostCards(int pageNo, String result) {
        ResultStore store = doCardRequest(pageNo, false, 1,200, "");
        if (store != null && store.hasSuccess()) {
            ApiResult apiResult = store.getApiResult();
            // A successful store without an ApiResult is reported as an error rather than posting
            // an empty list.
            if (apiResult == null) {
                postCardError(result, store.getMessage());
                return;
            }
            List<HomeCard> cards = CardBuilder.parseCardList(apiResult.getRawData());
            // The posted bean always has lastId "" and hasNext 0, whatever the response holds.
            postCardBean(cards, "", 0, result);
        } else {
            postCardError(result, store.getMessage());
        }
    }

    public static void loadAndPostCardsAsync(int pageNo, String result) {
        TaskHelper.execute(() -> {
            loadAndPostCards(pageNo, result);
        });
    }

    // 请求参数
    public static ResultStore buildCardRequest() {
        // Both commands go into a single request whose one ResultStore is returned. Command 10231
        // is told to deserialize into HomeHotPartOneResp.HomeCommonModInfo.
        ListRequestBuilder listRequest = new ListRequestBuilder();
        listRequest.addCmd(10109).addParam(10109, "type", 3);
        listRequest.addType(10231, HomeHotPartOneResp.HomeCommonModInfo.class).addParam(10231, "modid", 22);
        return listRequest.execute();
    }

    // 请求参数
    public static ResultStore doCardRequest(int pageNo, boolean isNeedParameter, int page, int limit, String lastId) {
        // pageNo is both the ConfigRequest constructor argument and the first setPagination
        // argument. page is the page index. When isNeedParameter is false, limit and lastId are
        // replaced by 50 and "".
        ConfigRequest request = new ConfigRequest(pageNo);
        if (isNeedParameter) {
            request.setPagination(pageNo, page, limit, lastId);
        } else {
            request.setPagination(pageNo, page, 50, "");
        }
        return request.execute();
    }

    /**
     * Fills all three bean fields and posts the bean under the event key result.
     */
    public static void postCardBean(List<HomeCard> cards, String lastId, int hasNext, String result) {
        HomeBusCardViewBean viewBean = new HomeBusCardViewBean();
        viewBean.setList(cards);
        viewBean.setHasNext(hasNext);
        viewBean.setLastId(lastId);
        EventBus.post(result, viewBean);
    }

    public static void postCardError(String result, String errorMessage) {
        EventBus.postError(result, errorMessage);
    }
}
