/*
 * Keeps a download list view in step with app and download events. Six app and download broadcast
 * actions are added to the bus action list, and each of them makes the whole list refresh. A
 * download event dispatcher, made on the first resume, passes per-file changes on to the view.
 * Subclasses supply the list data type M.
 */
package app.download.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

import app.download.DownloadEventDispatcher;

import java.util.ArrayList;

public abstract class DownloadListPresenter<V extends DownloadListPresenter.DownloadListView<M>, M> extends BaseListPresenter<V,M> implements DownloadEventDispatcher.DownloadListener{
    /**
     * Stays null until the first onResume2 and is only unregistered in onDestroy2, so destroy
     * expects a resume to have happened first.
     */
    public DownloadEventDispatcher receiver;
    public DownloadListPresenter(V page) {
        super(page);
    }

    // Refresh the whole list when an app or download state changes
    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();

        // These are the same six actions that initBusActions adds, and any of them triggers a full
        // refresh rather than an update of a single row.
        if ((TextUtils.equals(action, Actions.APP_INSTALL))
                || (TextUtils.equals(action, Actions.APP_REMOVE))
                || (TextUtils.equals(action, Actions.APP_REPLACE))
                || (TextUtils.equals(action, Actions.INSTALL_STATE_CHANGED))
                || (TextUtils.equals(action, Actions.DOWNLOAD_STATE_CHANGED))
                || (TextUtils.equals(action, Actions.DOWNLOAD_SERVICE_BIND))
        ) {
            view.refreshAppList();
        }
    }
    @Override
    public void onResume2() {
        super.onResume2();
        // A dispatcher is made and registered on the first resume only.
        if (receiver == null) {
            receiver = new DownloadEventDispatcher(this);
            receiver.register();
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // Unregisters the dispatcher but keeps the reference.
        receiver.unregister();
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        // The super call runs first so the base actions stay in the list alongside these six.
        actions.add(Actions.APP_INSTALL);
        actions.add(Actions.APP_REMOVE);
        actions.add(Actions.APP_REPLACE);
        actions.add(Actions.INSTALL_STATE_CHANGED);
        actions.add(Actions.DOWNLOAD_STATE_CHANGED);
        actions.add(Actions.DOWNLOAD_SERVICE_BIND);
    }
    public interface DownloadListView <T> extends BaseListPresenter.ListView<T> {
        void refreshAppList();

        void refreshDownloadItem(DownloadFile file, int status);

        void refreshDownloadStatus(DownloadFile file, int status);
    }

    @Override
    public void onDataChanged(DownloadFile file, int status) {
        // A change to a file's data redraws its whole item.
        this.view.refreshDownloadItem(file,status);
    }

    @Override
    public void onDataUpdated(DownloadFile file, int status) {
        // A plain update refreshes only the status display of that file.
        this.view.refreshDownloadStatus(file,status);
    }

    /**
     * Left empty, so subclasses can override it.
     */
    public void onDownloadEvent(String id, int state, String info) {
    }
}
