/*
 * Loads one page of ad entries with config command 835 and keeps only the ads whose app ids are
 * not in the cached record of ads the user has seen. The synchronous request returns a ResultStore
 * to the caller. loadAdListAsync runs the same request on a TaskHelper task and posts an
 * AdListResult under AD_LIST_TAG on success, or the store's message on failure. The result holds
 * both the raw page and the filtered page, so listeners can show unseen ads while still paging on
 * the raw list.
 */
package com.brivivia.sdk.data.loader;

import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.UserHasSeenAdInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.ConfigRequest;
import app.util.EventBus;
import app.request2.ResultStore;

public class AdListLoader {
    public static final String AD_LIST_TAG = "BUS_TAG_GET_AD_LIST";

    public static ResultStore requestAdList(int pageIndex, String lastId, int pageSize) {
        // The anonymous TypeToken keeps the generic type, so the store's result is read back as a
        // List<AppInfo> and the cast in loadAdListAsync matches it.
        ConfigRequest builder = new ConfigRequest(835, new TypeToken<List<AppInfo>>() {
        }.getType());
        builder.setPagination(835, pageIndex, pageSize, lastId);
        return builder.execute();
    }

    public static ResultStore loadAdList(int pageIndex, String lastId, int pageSize) {
        return requestAdList(pageIndex, lastId, pageSize);
    }

    public static void loadAdListAsync(final int pageIndex, final int pageSize) {
        TaskHelper.execute(new Runnable() {

            @Override
            public void run() {
                // The async path always passes an empty lastId, so paging here depends only on
                // pageIndex and pageSize.
                ResultStore store = loadAdList(pageIndex, "", pageSize);
                if (store.hasSuccess()) {
                    AdListResult result = new AdListResult();
                    List<AppInfo> adList = (List<AppInfo>) store.getResult();
                    List<AppInfo> filterList = new ArrayList<>();
                    UserHasSeenAdInfo record = SdkSettingCache.getInstance().getUserHasSeenAdInfo();
                    // With no seen-record, or a record whose id list is null, every ad on the page
                    // counts as unseen.
                    if (record == null || record.getAdIdList() == null) {
                        filterList.addAll(adList);
                    } else if (adList != null) {
                        // Ads are compared by app id. For example, a page with ids A, B and C and
                        // a record holding B gives a filtered list of A and C.
                        for (int i = 0; i < adList.size(); i++) {
                            AppInfo adItem = adList.get(i);
                            if (!record.getAdIdList().contains(adItem.getAppId())) {
                                filterList.add(adItem);
                            }
                        }
                    }
                    // The flag is true only when every ad on the page has been seen. In the
                    // example, if the record held A, B and C, the filtered list would be empty and
                    // the flag true.
                    boolean isAllReaded = filterList.isEmpty();
                    result.setAdList(adList);
                    result.setAdFilterList(filterList);
                    result.setPageIndex(pageIndex);
                    result.setAllReaded(isAllReaded);
                    // hasNext comes from the raw page, not the filtered one, so a page in which
                    // every ad was seen still reports more pages; only an empty page ends paging.
                    result.setHasNext(!adList.isEmpty());
                    EventBus.postSuccess(AD_LIST_TAG, result);
                } else {
                    EventBus.postFailure(AD_LIST_TAG, store.getMessage());
                }
            }
        });
    }

    /**
     * Payload posted under AD_LIST_TAG, built once per successful page and filled through its
     * setters.
     */
    public static class AdListResult {

        @SerializedName("adList")
        private List<AppInfo> adList;

        @SerializedName("adFilterList")
        private List<AppInfo> adFilterList;

        @SerializedName("pageIndex")
        private int pageIndex; // 当前获取了广告的页码

        @SerializedName("isAllReaded")
        private boolean isAllReaded; // 当前广告是否都看过

        @SerializedName("hasNext")
        private boolean hasNext;

        public List<AppInfo> getAdFilterList() {
            return adFilterList;
        }

        public List<AppInfo> getAdList() {
            return adList;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public boolean isAllReaded() {
            return isAllReaded;
        }

        public boolean hasNext() {
            return hasNext;
        }

        public void setAdFilterList(List<AppInfo> adFilterList) {
            this.adFilterList = adFilterList;
        }

        public void setAdList(List<AppInfo> adList) {
            this.adList = adList;
        }

        public void setAllReaded(boolean allReaded) {
            isAllReaded = allReaded;
        }

        public void setHasNext(boolean hasNext) {
            this.hasNext = hasNext;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }

}
