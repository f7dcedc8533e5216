/*
 * Lists game activities in the side panel, opens an entry's jump target on tap and records an
 * "acttime" timestamp for the red dot. The timestamp is written both to SdkSettingCache and to
 * RedDotHelper. This happens after a load that leaves page 1 or after any refresh. Leaving the
 * screen sends a local GET_MINE_INFO broadcast.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.list.PagedRequest;
import app.overlay.JumpNavigator;
import app.overlay.RedDotHelper;
import app.util.BroadcastHelper;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.ui.adapter.GameActivityListAdapter;

import org.json.JSONObject;

/**
 * 游戏活动
 */
public class SdkGameHdActivity extends BaseSideListActivity<PagedRequest<GameActivityInfo>, GameActivityInfo> {

    @Override
    public void onLoadSuccess(PageResult<GameActivityInfo> data, boolean isFirstPage) {
        super.onLoadSuccess(data, isFirstPage);
        // The page is read after super, so only a load that leaves the adapter on page 1 stores
        // the time.
        if (adapter.getPage() == 1) {
            saveActivityTime(data.getExt());
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<GameActivityInfo> data, boolean isFirstPage) {
        super.onRefreshSuccess(data, isFirstPage);
        saveActivityTime(data.getExt());
    }

    @Override
    public void onItemClick2(int position, GameActivityInfo itemData) {
        // Entries without jump info ignore the tap.
        if (itemData.getJumpInfo() != null) {
            JumpNavigator.handleJump(itemData.getJumpInfo());
        }
    }

    /**
     * Null or malformed ext JSON is logged and nothing is saved. A missing "acttime" key gives 0,
     * which is then written to both stores.
     */
    public void saveActivityTime(String extJson) {
        try {
            JSONObject extJsonObject = new JSONObject(extJson);
            long lastTime = extJsonObject.optLong("acttime");
            SdkSettingCache.getInstance().setGameHdRedDotLastTime(lastTime);
            RedDotHelper.saveShowTime(14, lastTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitleText("游戏活动");
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GameActivityInfo, ?> createAdapter() {
        return new GameActivityListAdapter();
    }

    @Override
    public PagedRequest<GameActivityInfo> createPresenter() {
        return new PagedRequest<>(this, GameActivityInfo.class, 814, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The broadcast goes out on every stop, whether or not any data changed.
        BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
    }
}
