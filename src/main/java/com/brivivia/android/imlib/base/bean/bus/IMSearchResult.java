/*
 * Holds one page of message-search results for a conversation: the total match count, the group,
 * the matched messages, a tag for the kind of search, a paging cursor and the last sequence
 * number. The four TAG_ constants are the values offered for resultTag. In a parcel the fields
 * follow a fixed order that differs from their declaration order: group ID, count, tag, cursor,
 * message list, then sequence. The constructor, readFromParcel and writeToParcel must agree on
 * that order.
 */
package com.brivivia.android.imlib.base.bean.bus;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 会话界面查找结果
 *
 */
public class IMSearchResult implements Parcelable {

    /**
     * 匹配到的消息总数
     */
    @SerializedName("total_count")
    private int totalCount;

    /**
     * 群聊 ID
     */
    @SerializedName("group_id")
    private String groupId;

    /**
     * 匹配的结果消息列表
     */
    @SerializedName("search_list")
    private List<IMMessageInfo> searchList;

    /**
     * 查找类型的标识
     */
    @SerializedName("result_tag")
    private String resultTag;

    /**
     * 分页查找的下标
     */
    @SerializedName("searchCursor")
    private String searchCursor;

    /**
     * 最后一条消息的 seq
     */
    @SerializedName("last_seq")
    private long lastSeq = 0L;

    /**
     * 查找关键字
     */
    public static final String TAG_KEY_SEARCH = "TAG_KEY_SEARCH";

    /**
     * 按时间段选择
     */
    public static final String TAG_DATE_SEARCH = "TAG_DATE_SEARCH";

    /**
     * 查找用户的所有消息
     */
    public static final String TAG_USER_SEARCH = "TAG_USER_SEARCH";

    /**
     * 图片或视频
     */
    public static final String TAG_IMAGE_VIDEO_SEARCH = "TAG_IMAGE_VIDEO_SEARCH";


    /**
     * Reads the count before the tag because writeToParcel wrote it there. Swapping these two
     * reads would read an int where a string was written and misalign every field after it.
     */
    public IMSearchResult(Parcel in) {
        groupId = in.readString();
        totalCount = in.readInt();
        resultTag = in.readString();
        searchCursor = in.readString();
        // Each message is rebuilt by IMMessageInfo.CREATOR, and a null list written with
        // writeTypedList comes back as null.
        searchList = in.createTypedArrayList(IMMessageInfo.CREATOR);
        // A parcel from writeToParcel always contains lastSeq, so the field's 0 default applies
        // only to instances made with the no-arg constructor or from JSON without last_seq.
        lastSeq = in.readLong();
    }

    public static final Creator<IMSearchResult> CREATOR = new Creator<IMSearchResult>() {
        @Override
        public IMSearchResult createFromParcel(Parcel in) {
            return new IMSearchResult(in);
        }

        @Override
        public IMSearchResult[] newArray(int size) {
            return new IMSearchResult[size];
        }
    };

    /**
     * Starts with totalCount and lastSeq at 0 and every reference field null.
     */
    public IMSearchResult() {
    }

    public void readFromParcel(Parcel in) {
        groupId = in.readString();
        totalCount = in.readInt();
        resultTag = in.readString();
        searchCursor = in.readString();
        searchList = in.createTypedArrayList(IMMessageInfo.CREATOR);
        lastSeq = in.readLong();
    }

    ;


    /**
     * This write order is the contract for both readers, so a new field must be added at the same
     * position in all three methods.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeInt(totalCount);
        dest.writeString(resultTag);
        dest.writeString(searchCursor);
        // Delegates each element to IMMessageInfo's own parcel format, with the list size written
        // first.
        dest.writeTypedList(searchList);
        dest.writeLong(lastSeq);
    }

    ;

    public String getGroupId() {
        return groupId;
    }

    public long getLastSeq() {
        return lastSeq;
    }

    public String getResultTag() {
        return resultTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSearchCursor() {
        return searchCursor;
    }

    public List<IMMessageInfo> getSearchList() {
        return searchList;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLastSeq(long lastSeq) {
        this.lastSeq = lastSeq;
    }

    public void setResultTag(String resultTag) {
        this.resultTag = resultTag;
    }

    public void setSearchCursor(String searchCursor) {
        this.searchCursor = searchCursor;
    }

    public void setSearchList(List<IMMessageInfo> searchList) {
        this.searchList = searchList;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
