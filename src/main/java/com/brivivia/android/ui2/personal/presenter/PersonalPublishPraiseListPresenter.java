/*
 * Loads one page of a user's published comments or questions and shows it in a list view, with
 * results arriving later on the main thread over the event bus. doRequest picks the loader call
 * from secondType and passes targetId along with the request. onBusCall keeps a list result only
 * when its user, creation time, type and secondType all match this presenter. It then converts the
 * result into a page of PublishPraiseShowItemBean and posts the total count on LIST_COUNT_BUS_TAG,
 * where PraiseCountPresenter picks it up. Only then is the page handed to the view. Praise-comment
 * results are passed on to the view's praise callbacks.
 */
package com.brivivia.android.ui2.personal.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import app.request2.ApiResult;
import app.util.EventBus;
import com.brivivia.android.data.loader.PersonalCenterLoader;
import com.brivivia.android.ui2.personal.bean.PublishPraiseShowItemBean;
import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.PageResult;
import com.google.gson.annotations.SerializedName;

import app.bus.BusResult;
import app.bus.BusResultParser;

public class PersonalPublishPraiseListPresenter extends BaseListPresenter<PersonalPublishPraiseListPresenter.PublishPraiseListView, PublishPraiseShowItemBean> {

    /**
     * Tag under which a PublishPraiseCountInfo is posted for each successful page;
     * PraiseCountPresenter listens on it.
     */
    public static final String LIST_COUNT_BUS_TAG = "BUS_LOAD_PERSONAL_CENTER_LIST_COUNT";

    public int type;
    public String userId;
    /**
     * Selects the request in doRequest: 0 loads the comment list, 1 or 2 load the question list.
     */
    public int secondType;

    /**
     * 相当于时间戳，标识唯一请求
     */
    public long targetId;

    /**
     * Adds praise callbacks to the list view, driven by the praise-comment bus tag.
     */
    public interface PublishPraiseListView extends BaseListPresenter.ListView<PublishPraiseShowItemBean> {
        void onPraiseSuccess(String commentId);
        void onPraiseFailed();
    }

    /**
     * Registration happens here, so the results of the first doRequest and of every later one
     * reach onBusCall.
     */
    public PersonalPublishPraiseListPresenter(PublishPraiseListView view, String userId, int type, int secondType, long targetId) {
        super(view);
        this.type = type;
        this.secondType = secondType;
        this.userId = userId;
        this.targetId = targetId;
        EventBus.registerOnMain(this, "BUS_LOAD_PERSONAL_CENTER_COMMENT_LIST");
        EventBus.registerOnMain(this, "BUS_LOAD_PERSONAL_CENTER_QUESTION_LIST");
        EventBus.registerOnMain(this, "BUS_LOAD_PERSONAL_CENTER_ANSWER_LIST");
        EventBus.registerOnMain(this, "PraiseDL_BUS_TARGET_PRAISE_COMMENT");
    }

    @Override
    public void doRequest(String tag, int pageIndex, String ext) {
        if(secondType == 0) {
            PersonalCenterLoader.loadCommentListAsync(userId, type, secondType, pageIndex, ext, 10, targetId);
        } else if(secondType == 2  || secondType == 1) {
            PersonalCenterLoader.loadQuestionListAsync(userId, type, secondType, pageIndex, ext, 10, targetId);
        }
    }

    @Override
    public void onBusCall(String tag, Object... args) {
        super.onBusCall(tag, args);
        if (tag.equals("BUS_LOAD_PERSONAL_CENTER_COMMENT_LIST") ||
                tag.equals("BUS_LOAD_PERSONAL_CENTER_QUESTION_LIST") ||
                tag.equals("BUS_LOAD_PERSONAL_CENTER_ANSWER_LIST")) {
            PersonalCenterLoader.CachedListEntry entry = (PersonalCenterLoader.CachedListEntry) BusResultParser.parse(args).getData();
            if(entry == null) {
                return;
            }

            // 如果entry的type和userId和当前的Presenter的type和userId不一致，不用管
            if(!entry.getUserId().equals(userId)) {
                return;
            }
            // The creation time is matched against targetId, so an entry for the same user and
            // types from a request made with a different targetId is ignored.
            if(targetId != entry.getCreateTime()) {
                return;
            }
            if(!(entry.getSecondType() == this.secondType && entry.getType() == this.type)) {
                return;
            }
            ApiResult result = entry.getData();
            // A missing result is reported as a failure of the entry's page, the same as an
            // unsuccessful one.
            if (result == null) {
                notifyError(entry.getPageIndex());
                return;
            }
            if (result.isSuccess()) {
                PageResult<PublishPraiseShowItemBean> pageResult = null;
                PublishPraiseCountInfo countInfo = new PublishPraiseCountInfo();

                // The tag picks the converter: comment list, question list in its lite form, or
                // answer list in its full QA form.
                if(tag.equals("BUS_LOAD_PERSONAL_CENTER_COMMENT_LIST")) {
                     pageResult = PersonalCenterLoader.toCommentShowPage(entry.getData(), secondType);
                } else if(tag.equals("BUS_LOAD_PERSONAL_CENTER_QUESTION_LIST")) {
                    pageResult = PersonalCenterLoader.toQaShowPageLite(entry.getData(), secondType);
                } else if(tag.equals("BUS_LOAD_PERSONAL_CENTER_ANSWER_LIST")) {
                    pageResult = PersonalCenterLoader.toQaShowPage(entry.getData(), secondType);
                }
                // countInfo is filled only when a converter produced a page; otherwise it keeps
                // its defaults of 0, 0, 0 and an empty userId.
                if(pageResult != null) {
                    countInfo.setNum(pageResult.getTotalNum());
                    countInfo.setType(type);
                    countInfo.setSecondType(secondType);
                    countInfo.setUserId(userId);
                }
                // The count is posted before the view receives the page.
                EventBus.post(LIST_COUNT_BUS_TAG, countInfo);

                // The second argument is true when the page's hasNext is 0.
                view.onLoadSuccess(pageResult, pageResult.getHasNext() == 0);
            } else {
                notifyError(entry.getPageIndex());
            }
        } else if("PraiseDL_BUS_TARGET_PRAISE_COMMENT".equals(tag)) {
            BusResult result = BusResultParser.parse(args);
            if(result.isSuccess()) {
                String id = (String) result.getData();
                view.onPraiseSuccess(id);
            } else {
                view.onPraiseFailed();
            }

        }
    }

    /**
     * Failures go to onLoadFailed2 with the page index, so the view can tell which page failed.
     */
    public final void notifyError(int pageIndex) {
        view.onLoadFailed2(pageIndex);
    }

    /**
     * Carries one list's total count, tagged with user, type and secondType. It is Parcelable, and
     * its fields have Gson names.
     */
    public static class PublishPraiseCountInfo implements Parcelable {
        @SerializedName("secondType")
        private int secondType = 0;
        @SerializedName("type")
        private int type = 0;
        @SerializedName("num")
        private int num = 0;
        @SerializedName("userId")
        private String userId = "";

        public PublishPraiseCountInfo() {
        }

        /**
         * The read order type, secondType, num, userId must match writeToParcel, not the order in
         * which the fields are declared.
         */
        public void readFromParcel(Parcel source) {
            this.type = source.readInt();
            this.secondType = source.readInt();
            this.num = source.readInt();
            this.userId = source.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.secondType);
            dest.writeInt(this.num);
            dest.writeString(this.userId);
        }

        /**
         * Unmarshalling constructor used by CREATOR; it reads in the same order as writeToParcel.
         */
        public PublishPraiseCountInfo(Parcel in) {
            this.type = in.readInt();
            this.secondType = in.readInt();
            this.num = in.readInt();
            this.userId = in.readString();
        }

        public int getNum() {
            return this.num;
        }

        public int getSecondType() {
            return this.secondType;
        }

        public int getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getUserId() {
            return this.userId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setSecondType(int secondType) {
            this.secondType = secondType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Required by Parcelable to rebuild instances and arrays from a Parcel.
         */
        public static final Creator<PublishPraiseCountInfo> CREATOR = new Creator<PublishPraiseCountInfo>() {
            @Override
            public PublishPraiseCountInfo createFromParcel(Parcel source) {
                return new PublishPraiseCountInfo(source);
            }

            @Override
            public PublishPraiseCountInfo[] newArray(int size) {
                return new PublishPraiseCountInfo[size];
            }
        };
    }
}
