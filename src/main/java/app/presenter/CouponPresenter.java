/*
 * Paged request presenter for CouponInfo items; the base class drives the loading, using the model
 * class and start page returned here.
 */
package app.presenter;

import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.CouponInfo;

public class CouponPresenter extends BaseRequestPresenter<CouponPresenter.CouponView, CouponInfo> {

    public interface CouponView extends RequestView<CouponInfo> {
    }

    public CouponPresenter(CouponView view) {
        super(view);
    }

    @Override
    public Class getModelClass() {
        return CouponInfo.class;
    }

    @Override
    public int getStartPage() {
        return 305;
    }
}
