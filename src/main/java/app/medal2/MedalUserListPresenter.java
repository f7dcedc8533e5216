/*
 * Pages through one user's medals for a list view. BaseListPresenter passes the command, page and
 * cursor to doRequest. doRequest adds the user id and type fixed at construction and calls
 * MedalApi.loadMedalsAsync, and both values stay the same for the presenter's whole life.
 */
package app.medal2;

import app.medal.MedalApi;

import com.brivivia.sdk.common.base.list.BaseListPresenter;
import com.brivivia.sdk.common.entity.MedalInfo;

public class MedalUserListPresenter extends BaseListPresenter<MedalUserListPresenter.MedalUserListView, MedalInfo> {
    public final String userId;
    public final int type;

    public MedalUserListPresenter(MedalUserListView view, String userId, int type) {
        super(view);
        this.userId = userId;
        this.type = type;
    }

    @Override
    public void doRequest(String cmd, int page, String cursor) {
        MedalApi.loadMedalsAsync(cmd, userId, type, page, cursor);
    }

    public interface MedalUserListView extends BaseListPresenter.ListView<MedalInfo> {
    }
}
