/*
 * Loads coupon pages for a list screen through CouponListRequest and also reports the total coupon
 * count. BaseRequestPresenter calls requestPage with the page number and cursor; on success the
 * page is returned to it and the total is posted to the view's onPageLoaded.
 */
package app.presenter;

import app.net.CouponListRequest;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.PageResult;

/**
 * 优惠券列表加载逻辑侦
 *
 */
public class CouponLoadPresenter extends BaseRequestPresenter<CouponLoadPresenter.CouponLoadView, CouponInfo> {


    public CouponLoadPresenter(CouponLoadView view) {
        super(view);
    }

    @Override
    public PageResult<CouponInfo> requestPage(int pageNum, String cursor) {
        // The last argument is 1 here while the redeem screen passes 0; the rest are page number,
        // cursor and the base class page size.
        CouponListRequest request = new CouponListRequest().requestCoupons(pageNum, cursor, getPageSize(), 1);
        if (request != null && request.isSuccess()) {
            //优惠券总数量
            final int totalNum = request.getResult().getTotalNum();
            // totalNum is copied into a final local so the Runnable can use it after this method
            // returns; the view gets it through post2 rather than directly.
            post2(new Runnable() {
                @Override
                public void run() {
                    view.onPageLoaded(totalNum);
                }
            });
            return request.getResult();
        }

        // A null page is returned both when no request object comes back and when the server
        // reports failure.
        return null;
    }

    public interface CouponLoadView extends BaseRequestPresenter.RequestView<CouponInfo> {

        /**
         * 获取优惠券列表的回调
         * totalNum，优惠券总数量
         */
        void onPageLoaded(int totalNum);

    }

}
