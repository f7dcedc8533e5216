/*
 * Bridges download progress and package broadcasts to an install screen's view. The constructor
 * creates and registers a DownloadEventDispatcher with this presenter as listener, and onDestroy2
 * unregisters it, so the two calls stay paired. Download callbacks become complete, state-changed
 * or failed calls keyed by the file's key. The actions added in initBusActions become
 * onAppInstalled, onAppRemoved and onLoginUserInfo calls.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.framework.download.core.DownloadFile;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.google.gson.Gson;
import app.base.BaseBackgroundPresenter;
import app.download.DownloadEventDispatcher;

import java.util.ArrayList;

public class InstallPresenter extends BaseBackgroundPresenter<InstallPresenter.InstallView>
        implements DownloadEventDispatcher.DownloadListener {

    public DownloadEventDispatcher downloader;

    public InstallPresenter(InstallView view) {
        super(view);
        downloader = new DownloadEventDispatcher(this);
        downloader.register();
    }

    @Override
    public void onDataChanged(DownloadFile data, int reason) {
        // Null data is dropped. Only reason 6 counts as completion, and every other reason is
        // passed on as a state change carrying the whole file.
        if (data == null) {
            return;
        }
        if (reason == 6) {
            view.onDownloadComplete(data.getKey());
        } else {
            view.onDownloadStateChanged(data);
        }
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        String action = intent.getAction();
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, action)) {
            // Any failure while reading or serializing the user is printed and swallowed, and the
            // view then gets no callback.
            try {
                UserInfo userInfo = UserSession.getUserInfo();
                // Stays empty when no user is in session, so the view receives an empty string
                // rather than null.
                String userInfoStr = "";
                if (userInfo != null) {
                    Gson gson = new Gson();
                    userInfoStr = gson.toJson(userInfo);
                }
                view.onLoginUserInfo(userInfoStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (TextUtils.equals(Actions.INSTALL_STATE_CHANGED, action)) {
            String packageName = intent.getStringExtra("packageName");
            int state = intent.getIntExtra("state", 0);
            // An install-state change is reported only when its state is 2 and its package name is
            // non-empty; other states are ignored.
            if (!TextUtils.isEmpty(packageName) && state == 2) {
                view.onAppInstalled(packageName);
            }
        } else if (TextUtils.equals(Actions.APP_INSTALL, action)
                || TextUtils.equals(Actions.APP_REPLACE, action)) {
            String packageName = intent.getStringExtra("packageName");
            if (!TextUtils.isEmpty(packageName)) {
                view.onAppInstalled(packageName);
            }
        } else if (TextUtils.equals(Actions.APP_REMOVE, action)) {
            String packageName = intent.getStringExtra("packageName");
            if (!TextUtils.isEmpty(packageName)) {
                view.onAppRemoved(packageName);
            }
        }
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // Stops the download callbacks that the constructor's register call started.
        downloader.unregister();
    }

    @Override
    public void initBusActions(ArrayList<String> busEventKeys) {
        super.initBusActions(busEventKeys);
        busEventKeys.add(Actions.INSTALL_STATE_CHANGED);
        busEventKeys.add(Actions.APP_INSTALL);
        busEventKeys.add(Actions.APP_REMOVE);
        busEventKeys.add(Actions.APP_REPLACE);
        busEventKeys.add(SDKActions.LOGIN_SUCCESS);
    }

    public interface InstallView {
        void onDownloadStateChanged(DownloadFile downloadFile);

        void onAppRemoved(String appId);

        void onAppInstalled(String appId);

        void onDownloadFailed(String appId);

        void onDownloadComplete(String appId);

        void onLoginUserInfo(String userInfo);

    }

    @Override
    public void onDataUpdated(DownloadFile data, int reason) {
        // Each update arriving through this callback is reported as a failure for the file's key.
        view.onDownloadFailed(data.getKey());
    }
}
