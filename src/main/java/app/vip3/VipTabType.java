/*
 * Search presenter that differs from AppSearchPresenter only by reporting search type 1.
 */
package app.vip3;

import app.presenter2.AppSearchPresenter;

public class VipTabType extends AppSearchPresenter<AppSearchPresenter.AppSearchView> {
    public VipTabType(AppSearchView view) {
        super(view);
    }

    @Override
    public int getSearchType() {
        return 1;
    }
}
