/*
 * Measures a cache folder and loads the "mine" config for the view. calculateSize reports 0 at
 * once for a missing folder. Otherwise it sends a worker message, whose handler sums the folder
 * and posts the size back through post2. Login, logout and user-info broadcasts are relayed to
 * onUserChanged, and the config is fetched again every time onStart2 runs.
 */
package app.presenter2;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import app.base.BaseBackgroundPresenter;
import app.common.AppUtils;
import app.util.FileUtils;
import com.brivivia.android.data.bean.MineConfigResp;
import com.brivivia.android.data.loader.MineConfigLoader;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.helper.TaskHelper;

import java.io.File;
import java.util.ArrayList;

public class CacheSizePresenter extends BaseBackgroundPresenter<CacheSizePresenter.CacheSizeView> {

    /**
     * This message code is shared by calculateSize and handleWorkerMessage, so both sides must
     * keep using this field.
     */
    public final int cacheSizeMsg = 0x10001;

    public CacheSizePresenter(CacheSizeView view) {
        super(view);
    }

    public void calculateSize(String cachePath) {
        // A missing path reports 0 straight away and never reaches the worker.
        if (!FileUtils.exists(cachePath)) {
            if (view != null) {
                view.showCacheSize(0);
            }
            return;
        }
        Message msg = new Message();
        msg.what = cacheSizeMsg;
        // The path travels in msg.obj and is cast back to String in handleWorkerMessage.
        msg.obj = cachePath;
        sendWorkerMessage(msg);
    }

    @Override
    public void onReceive2(Context context, Intent intent) {
        super.onReceive2(context, intent);
        if (TextUtils.equals(SDKActions.LOGIN_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.LOGOUT_SUCCESS, intent.getAction())
                || TextUtils.equals(SDKActions.USER_INFO_CHANGED, intent.getAction())) {
            if (view != null) {
                view.onUserChanged();
            }
        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
        loadMineConfig();
    }

    @Override
    public void initBusActions(ArrayList<String> actions) {
        super.initBusActions(actions);
        actions.add(SDKActions.LOGIN_SUCCESS);
        actions.add(SDKActions.LOGOUT_SUCCESS);
        actions.add(SDKActions.USER_INFO_CHANGED);
    }

    @Override
    public void handleWorkerMessage(Message msg) {
        super.handleWorkerMessage(msg);
        if (msg.what == cacheSizeMsg) {
            // The folder walk runs in the worker handler, not in the caller of calculateSize.
            final long cacheSize = AppUtils.getFolderSize(new File((String) msg.obj));
            if (view != null) {
                post2(new Runnable() {
                    @Override
                    public void run() {
                        // Non-positive sizes are clamped to 0, so -1 shows as 0. post2 carries the
                        // result back from the worker to the view.
                        view.showCacheSize(cacheSize > 0 ? cacheSize : 0);
                    }
                });
            }
        }
    }

    public void loadMineConfig(){
        TaskHelper.runAsync(new TaskHelper.BackgroundTask<MineConfigLoader.MineConfigResult>() {
            @Override
            public MineConfigLoader.MineConfigResult call() {
                MineConfigLoader loader = new MineConfigLoader();
                return loader.fetchMineConfig();
            }
        }, new TaskHelper.ResultCallback<MineConfigLoader.MineConfigResult>() {
            @Override
            public void onResult(MineConfigLoader.MineConfigResult result) {
                // The config from the result is passed to the view unchanged.
                view.showMineConfig(result.getConfig());
            }
        });
    }

    public interface CacheSizeView {

        void showCacheSize(long size);

        void onUserChanged();

        void showMineConfig(MineConfigResp configResp);
    }
}
