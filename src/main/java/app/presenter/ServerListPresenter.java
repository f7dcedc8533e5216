/*
 * Sets up the server list of the current game as a paged request for the base request presenter.
 * It supplies the cmd to page and ServerInfo as the type each entry is parsed into.
 */
package app.presenter;

import com.brivivia.sdk.common.base.BaseRequestPresenter;
import com.brivivia.sdk.common.entity.ServerInfo;

/**
 * 当前游戏的开服列表（813）
 */
public class ServerListPresenter extends BaseRequestPresenter<ServerListPresenter.ServerListView, ServerInfo> {

    public interface ServerListView extends BaseRequestPresenter.RequestView<ServerInfo> {
    }

    public ServerListPresenter(ServerListView view) {
        super(view);
    }

    @Override
    public Class getModelClass() {
        return ServerInfo.class;
    }

    @Override
    public int getStartPage() {
        // The paged cmd: servers of the current game.
        return 813;
    }
}
