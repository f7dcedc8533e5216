/*
 * Loads paged gift lists for two endpoints and delivers each result through EventBus under a tag
 * the caller supplies. Each load method builds a paginated request for one command number and
 * registers the decoded type for that same number. It then runs the client on the calling thread
 * and posts either the Gift648VipResp or a bare event. Gift648VipResp adds four JSON string fields
 * to PageResult, and pageType describes the generic type to decode into. The Async variants run
 * the same loads through TaskHelper.
 */
package com.brivivia.android.ui2.welfare.loader;

import android.os.Parcel;
import android.os.Parcelable;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;
import app.util.EventBus;
import apirequest.ApiRequest;

import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class Gift648VipDL {

    /**
     * Shared response type for both loaders: M is AppInfo for loadGift648Apps and GiftVipAppEntity
     * for loadGift648VipApps, chosen by the type each passes to pageType.
     */
    public static class Gift648VipResp<M> extends PageResult<M> implements Parcelable {
        @SerializedName("banner")
        private String topBannerUrl;
        @SerializedName("desc")
        private String ruleDesc;

        @SerializedName("bgimg")
        private String bgImgUrl;

        @SerializedName("gift_lastid")
        private String giftLastId;

        /**
         * Reads the four strings in the order writeToParcel writes them; reordering one side alone
         * would hand each field its neighbour's value.
         */
        public Gift648VipResp(Parcel in) {
            topBannerUrl = in.readString();
            ruleDesc = in.readString();
            bgImgUrl = in.readString();
            giftLastId = in.readString();
        }

        public static final Creator<Gift648VipResp> CREATOR = new Creator<Gift648VipResp>() {
            @Override
            public Gift648VipResp createFromParcel(Parcel in) {
                return new Gift648VipResp(in);
            }

            @Override
            public Gift648VipResp[] newArray(int size) {
                return new Gift648VipResp[size];
            }
        };

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getGiftLastId() {
            return giftLastId;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public String getTopBannerUrl() {
            return topBannerUrl;
        }

        public void setBgImgUrl(String bgImgUrl) {
            this.bgImgUrl = bgImgUrl;
        }

        public void setGiftLastId(String giftLastId) {
            this.giftLastId = giftLastId;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

        public void setTopBannerUrl(String topBannerUrl) {
            this.topBannerUrl = topBannerUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(topBannerUrl);
            dest.writeString(ruleDesc);
            dest.writeString(bgImgUrl);
            dest.writeString(giftLastId);
        }

        /**
         * Builds a runtime ParameterizedType with raw type Gift648VipResp and the given arguments,
         * so pageType(AppInfo.class) describes Gift648VipResp<AppInfo>. The varargs array itself
         * is returned from getActualTypeArguments.
         */
        public static ParameterizedType pageType(final Type... types) {

            return new ParameterizedType() {
                @Override
                public Type[] getActualTypeArguments() {
                    return types;
                }

                @Override
                public Type getOwnerType() {
                    return null;
                }

                @Override
                public Type getRawType() {
                    return Gift648VipResp.class;
                }
            };
        }

    }

    /**
     * Blocks the calling thread, because execute returns the finished ResultStore. The number
     * 10505 is used three times (pagination, result type, lookup), and all three must agree or
     * getResultByCmd will not find the decoded page. The page size is fixed at 10.
     */
    public static void loadGift648Apps(int page, String lastId, String eventTag) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.addPaginationWithLastId(10505, page, 10, lastId);
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        apiClientBuilder.addResultType(10505, Gift648VipResp.pageType(AppInfo.class));
        ApiClient apiClient = apiClientBuilder.build();

        ResultStore resultStore = apiClient.execute();
        // On failure the tag is posted with no payload, so subscribers must treat an event without
        // a response as a failed load.
        if (resultStore.hasSuccess()) {
            Gift648VipResp resp = (Gift648VipResp) resultStore.getResultByCmd(10505);
            EventBus.post(eventTag, resp);
        }
        else {
            EventBus.post(eventTag);
        }
    }

    /**
     * Same flow as loadGift648Apps, but for command 10506, with items decoded as GiftVipAppEntity;
     * the three uses of 10506 must match.
     */
    public static void loadGift648VipApps(int page, String lastId, String eventTag) {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.addPaginationWithLastId(10506, page, 10, lastId);
        RequestPackage requestPackage = builder.build();

        ApiClient.ApiClientBuilder apiClientBuilder = new ApiClient.ApiClientBuilder();
        apiClientBuilder.setRequest(requestPackage);
        apiClientBuilder.addResultType(10506, Gift648VipResp.pageType(GiftVipAppEntity.class));
        ApiClient apiClient = apiClientBuilder.build();

        ResultStore resultStore = apiClient.execute();
        if (resultStore.hasSuccess()) {
            Gift648VipResp resp = (Gift648VipResp) resultStore.getResultByCmd(10506);
            EventBus.post(eventTag, resp);
        }
        else {
            EventBus.post(eventTag);
        }
    }

    /**
     * Takes eventTag first, while the synchronous method takes it last; the lambda reorders the
     * arguments, so both signatures must be kept in step.
     */
    public static void loadGift648AppsAsync(final String eventTag, final int page, final String lastId) {
        TaskHelper.execute(() -> loadGift648Apps(page, lastId, eventTag));
    }

    public static void loadGift648VipAppsAsync(final String eventTag, final int page, final String lastId) {
        TaskHelper.execute(() -> loadGift648VipApps(page, lastId, eventTag));
    }
}
