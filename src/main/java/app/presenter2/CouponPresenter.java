/*
 * Loads pages of CouponInfo for the logged-in user, filtered by couponType, through CouponRequest.
 */
package app.presenter2;

import app.net.CouponRequest;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

public class CouponPresenter extends BaseRequestPresenter<CouponPresenter.CouponView, CouponInfo> {

  // 优惠券类型
  public int couponType = 0;

  public CouponPresenter(CouponView view, int couponType) {
    super(view);
    this.couponType = couponType;
  }

  /**
   * Sends the session's user name and token together with the base page size. Returns null when
   * the request object is null or not successful, and otherwise returns its page result.
   */
  @Override
  public PageResult<CouponInfo> requestPage(int pageIndex, String lastId) {
    CouponRequest couponRequest = new CouponRequest().requestCoupon(
            UserSession.getUserName(), UserSession.getUserToken(), couponType, pageIndex, lastId, getPageSize());
    if (couponRequest != null && couponRequest.isSuccess()) {
      return couponRequest.getResult();
    }
    return null;
  }

  /**
   * Tells the base presenter which model type the pages hold.
   */
  @Override
  public Class getModelClass() {
    return CouponInfo.class;
  }

  public interface CouponView extends BaseRequestPresenter.RequestView<CouponInfo> {

  }
}
