/*
 * Runs the app search and recommendation requests on a background task and reports each outcome
 * through an event bus under two fixed keys. searchAsync and loadRecommendAsync queue the work,
 * and the load methods make the blocking request. The load methods then post either the parsed
 * body or an error message, so callers must subscribe to the events instead of waiting for a
 * return value. AppSearchResp is a page of search results that also carries hot classes and
 * recommended apps.
 */
package com.brivivia.android.ui2.search.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.recommend.RecommendSection;

import app.request2.ApiClient;
import app.request2.RequestPackage;
import app.request2.ResultStore;

import apirequest.ApiRequest;

import java.util.ArrayList;
import java.util.List;

import app.util.EventBus;
import request.ListRequestBuilder;

public class AppSearchDL {
    /**
     * Subscribers must listen on these keys, and each load method posts both its success and its
     * error under the same key.
     */
    public static final String EVENT_SEARCH_LIST = "APP_SEARCH_LOAD_SEARCH_LIST";
    public static final String EVENT_RECOMMEND_LIST = "APP_SEARCH_LOAD_RECOMMEND_GAME_LIST";

    /**
     * Blocks while the request runs, so call it off the main thread as searchAsync does. A success
     * with a body posts the AppSearchResp, and a success with no body posts a fixed message. A
     * failure posts the result's own message, or the fixed message when no result came back.
     */
    public static void loadSearchList(String word, int page, String lastPassid, int rid) {
        ResultStore result = requestSearch(word, page, lastPassid, rid);
        if (result != null && result.hasSuccess()) {
            AppSearchResp data = (AppSearchResp) result.getResult();
            if (data != null) {
                EventBus.post(EVENT_SEARCH_LIST, data);
            } else {
                EventBus.postError(EVENT_SEARCH_LIST, "网络请求错误");
            }
        } else {
            if (result != null) {
                EventBus.postError(EVENT_SEARCH_LIST, result.getMessage());
            } else {
                EventBus.postError(EVENT_SEARCH_LIST, "网络请求错误");
            }
        }
    }

    /**
     * Handles outcomes the same way as loadSearchList, except the body is cast to a list of
     * sections and posted under the recommend key.
     */
    public static void loadRecommendList() {
        ResultStore result = requestRecommendList();
        if (result != null && result.hasSuccess()) {
            List<RecommendSection> data = (List<RecommendSection>) result.getResult();
            if (data != null) {
                EventBus.post(EVENT_RECOMMEND_LIST, data);
            } else {
                EventBus.postError(EVENT_RECOMMEND_LIST, "网络请求错误");
            }
        } else {
            if (result != null) {
                EventBus.postError(EVENT_RECOMMEND_LIST, result.getMessage());
            } else {
                EventBus.postError(EVENT_RECOMMEND_LIST, "网络请求错误");
            }
        }
    }


    /**
     * One command number ties together the keyword parameter, the pagination and the class used to
     * parse the result, so all three must change together. A null word is sent as an empty
     * keyword.
     */
    public static ResultStore requestSearch(String word, int page, String lastPassid, int rid) {
        return new ListRequestBuilder()
                .addParam(10105, "keyword", word != null ? word : "")
                .setPagination(10105, page, rid, lastPassid)
                .addType(10105, AppSearchResp.class)
                .execute();
    }

    public static ResultStore requestRecommendList() {
        ApiRequest.Builder builder = ApiRequest.newDefaultRequest();
        builder.ensureCmd(10257);
        RequestPackage requestPackage = builder.build();
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // parses the result as ArrayList<RecommendSection> rather than a raw list.
        ApiClient.ApiClientBuilder clientBuilder = new ApiClient.ApiClientBuilder();
        clientBuilder.setRequest(requestPackage)
                .addResultType(10257, new TypeToken<ArrayList<RecommendSection>>() {
                }.getType());
        return clientBuilder.build().execute();
    }

    /**
     * Returns at once, and the outcome arrives only as an event on EVENT_SEARCH_LIST.
     */
    public static void searchAsync(String word, int page, String lastPassid, int rid) {
        TaskHelper.execute(() -> {
            loadSearchList(word, page, lastPassid, rid);
        });
    }

    public static void loadRecommendAsync() {
        TaskHelper.execute(() -> {
            loadRecommendList();
        });
    }

    /**
     * Gson fills the two extra lists from the "hotclass" and "recommend" fields, next to the paged
     * app list inherited from PageResult.
     */
    public static class AppSearchResp extends PageResult<AppInfo> implements Parcelable {

        @SerializedName("hotclass")
        private List<ClassInfo> classInfos;

        @SerializedName("recommend")
        private List<AppInfo> recommendList;

        /**
         * Reads the recommended apps first and the classes second, the same order writeToParcel
         * writes them. Changing one order without the other would swap the lists.
         */
        public AppSearchResp(Parcel in) {
            recommendList = in.createTypedArrayList(AppInfo.CREATOR);
            classInfos = in.createTypedArrayList(ClassInfo.CREATOR);
        }

        public static final Creator<AppSearchResp> CREATOR = new Creator<AppSearchResp>() {
            @Override
            public AppSearchResp createFromParcel(Parcel in) {
                return new AppSearchResp(in);
            }

            @Override
            public AppSearchResp[] newArray(int size) {
                return new AppSearchResp[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeTypedList(recommendList);
            parcel.writeTypedList(classInfos);
        }

        public List<ClassInfo> getClassInfos() {
            return classInfos;
        }

        public List<AppInfo> getRecommendList() {
            return recommendList;
        }

        public void setClassInfos(List<ClassInfo> classInfos) {
            this.classInfos = classInfos;
        }

        public void setRecommendList(List<AppInfo> recommendList) {
            this.recommendList = recommendList;
        }
    }
}
