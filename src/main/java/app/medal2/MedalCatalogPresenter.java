/*
 * Supplies pages of MedalItemState rows to a list view. BaseListPresenter calls doRequest with the
 * command, page and cursor, which are passed unchanged to MedalApi.loadYearMedalsAsync. This class
 * handles no result itself.
 */
package app.medal2;

import app.medal.MedalApi;

import com.brivivia.android.ui2.medal.bean.MedalItemState;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

public class MedalCatalogPresenter extends BaseListPresenter<MedalCatalogPresenter.MedalCatalogView, MedalItemState> {
    public MedalCatalogPresenter(MedalCatalogView view) {
        super(view);
    }

    @Override
    public void doRequest(String cmd, int page, String cursor) {
        MedalApi.loadYearMedalsAsync(cmd, page, cursor);
    }

    public interface MedalCatalogView extends BaseListPresenter.ListView<MedalItemState> {
    }
}
