/*
 * Requests one page of coupons with command 303 through PagedRequest, adding an optype filter
 * chosen from the TYPE_ constants.
 */
package app.net;

import com.brivivia.sdk.common.entity.CouponInfo;

/**
 * 我的卡券
 */
public class CouponListRequest extends PagedRequest<CouponInfo>
{
    /**
     * These are the values for the type argument, which is sent as optype.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_USABLE = 1;
    public static final int TYPE_USED = 2;


    public CouponListRequest requestCoupons(int page, String modeVal, int pageSize, int type)
    {
        // This must come before requestPage, because requestPage adds paramMap to the list and
        // sends it at once.
        putParam("optype", type);

        // The cast holds because requestPage returns this, which is a CouponListRequest.
        return (CouponListRequest)super.requestPage(303, page, modeVal, pageSize, CouponInfo.class);
    }
}
