/*
 * Builds gift list and gift detail queries as command 601 on top of PagedRequest. Each method adds
 * qtype, classid and id parameters before handing paging to requestPage. requestGifts is
 * requestGiftsByClass called with class id -1.
 */
package app.net;

import com.brivivia.sdk.common.entity.GiftInfo;

public class GiftRequest extends PagedRequest<GiftInfo> {
    /**
     * qType and classId are static and not final, so assigning either one changes every later
     * requestGiftDetail call.
     */
    public static int qType = 1;
    public static int qTypeAll = 0;

    public static int classId = 1;
    public static int sortType = 3;

    public GiftRequest requestGiftDetail(int pageSize, String giftId) {
        putParam("qtype", qType);
        putParam("classid", classId);
        putParam("id", giftId);
        // A detail request always asks for page 1 with an empty last id.
        return (GiftRequest) super.requestPage(601, 1, "", pageSize, GiftInfo.class);
    }

    // a negative class id leaves "classid" out of the request
    public GiftRequest requestGiftsByClass(int current, String lastId, int pageSize, int queryType, int giftClassId) {
        putParam("qtype", queryType);
        if (giftClassId >= 0) {
            putParam("classid", giftClassId);
        }
        return (GiftRequest) super.requestPage(601, current, lastId, pageSize, GiftInfo.class);
    }

    public GiftRequest requestGifts(int current, String lastId, int pageSize, int queryType) {
        return requestGiftsByClass(current, lastId, pageSize, queryType, -1);
    }
}
