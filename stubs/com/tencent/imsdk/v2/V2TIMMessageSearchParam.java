// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2), which no registry serves: what a message search looks for.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchParam {
    String conversationID;
    List<String> keywordList;
    List<String> senderUserIDList;
    List<Integer> messageTypeList;
    long searchTimePosition;
    long searchTimePeriod;
    int pageIndex;
    int pageSize;
    String searchCursor;
    int searchCount;

    public void setConversationID(String conversationID) {
        this.conversationID = conversationID;
    }

    public void setKeywordList(List<String> keywordList) {
        this.keywordList = keywordList;
    }

    public void setSenderUserIDList(List<String> senderUserIDList) {
        this.senderUserIDList = senderUserIDList;
    }

    public void setMessageTypeList(List<Integer> messageTypeList) {
        this.messageTypeList = messageTypeList;
    }

    /** Seconds; 0 means now. */
    public void setSearchTimePosition(long searchTimePosition) {
        this.searchTimePosition = searchTimePosition;
    }

    /** Seconds; 0 means no limit. */
    public void setSearchTimePeriod(long searchTimePeriod) {
        this.searchTimePeriod = searchTimePeriod;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchCursor(String searchCursor) {
        this.searchCursor = searchCursor;
    }

    public void setSearchCount(int searchCount) {
        this.searchCount = searchCount;
    }
}
