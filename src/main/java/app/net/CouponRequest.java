/*
 * Fetches one page of coupons for a user and payment amount as command 302. It adds the username,
 * encrypted token and money before handing paging and CouponInfo parsing to
 * PagedRequest.requestPage.
 */
package app.net;

import com.brivivia.sdk.common.entity.CouponInfo;

import app.util.EncryptUtil;

/**
 * 抵金券列表
 *
 */
public class CouponRequest extends PagedRequest<CouponInfo> {

    public CouponRequest() {
    }

    public CouponRequest requestCoupon(String username, String token, int payMoney, int totalRows, String orderby,
                                     int page) {

        putParam("username", username);
        // The token is encrypted here before it is queued, so callers pass it unencrypted.
        putParam("token", EncryptUtil.encrypt(token));
        putParam("money", payMoney);
        return (CouponRequest) super.requestPage(302, totalRows, orderby, page, CouponInfo.class);
    }
}
