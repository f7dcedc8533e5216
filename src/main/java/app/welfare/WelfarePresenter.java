/*
 * Binds an empty view interface to the bus presenter base, adding no bus targets, actions or
 * requests of its own.
 */
package app.welfare;

import app.base.BaseBusPresenter;

/**
 * 福利页 Presenter
 */
public class WelfarePresenter extends BaseBusPresenter<WelfarePresenter.WelfareView> {

    public interface WelfareView {
    }

    public WelfarePresenter(WelfareView view) {
        super(view);
    }
}
