/*
 * Binds a ListDataLoader to BannerInfo: it supplies the model class and a fixed start page and
 * leaves loading and delivery to BannerView to the base class.
 */
package app.presenter2;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.sdk.common.base.BaseRequestPresenter;
import presenter.ListDataLoader;

public class Mock2Presenter extends ListDataLoader<Mock2Presenter.BannerView, BannerInfo> {

    public interface BannerView extends BaseRequestPresenter.RequestView<BannerInfo> {
    }

    @Override
    public int getStartPage() {
        return 17103;
    }

    @Override
    public Class getModelClass() {
        return BannerInfo.class;
    }

    public Mock2Presenter(BannerView bannerView) {
        super(bannerView);
    }
}
