/*
 * Lists apps with their gift packs and lets the user claim a gift. The adapter gets the presenter,
 * and the presenter calls onGiftReceived once a claim succeeds. The claimed gift replaces the
 * entry with the same id inside its app's gift list. A dialog then shows the gift code and how to
 * use it, and a local broadcast tells listeners to reload the user's info. Tapping a row does
 * nothing.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.AppGiftListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;

import java.util.List;

import app.dialog4.CopyTextDialog;
import presenter2.GiftListPresenter;
import app.util.BroadcastHelper;

/**
 * 礼包
 *
 */
public class AppAllGiftListActivity extends BaseListActivity<GiftListPresenter, AppInfo>
        implements GiftListPresenter.GiftListView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("礼包");

        // The service icon in the title bar opens the service center with this page's source.
        setViewClick(R.id.iv_title_service, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openServiceCenter(getFullPageSource());
            }
        });
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        // The presenter is handed to the adapter. The my-gifts screen builds the same adapter
        // without one.
        return new AppGiftListAdapter(presenter);
    }

    @Override
    public GiftListPresenter createPresenter() {
        return new GiftListPresenter(this);
    }

    /**
     * Left empty, so taps on a row have no effect.
     */
    @Override
    public void onItemClick2(int position, AppInfo data) {
    }

    @Override
    public void onGiftReceived(GiftInfo giftInfo) {
        if (giftInfo == null) {
            return;
        }
        // Finds the row by the gift's app id, then loads the AppInfo at that index for the in-list
        // update.
        int index = adapter.indexOfKey(giftInfo.getAppId());
        AppInfo appInfo = adapter.getItem(index);
        updateGiftInList(appInfo, giftInfo);
        new CopyTextDialog(this, giftInfo.getGiftCode(), giftInfo.getMethod()).show();
        // The local broadcast of GET_MINE_INFO is sent after the dialog is shown, so other screens
        // can reload the user's info.
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }

    /**
     * Replaces each gift whose id equals the claimed gift's id, so the list length does not
     * change. The app's whole gift list, changed or not, is then passed to the adapter's setGifts.
     * A null appInfo or giftInfo returns before the adapter is touched.
     */
    public final void updateGiftInList(AppInfo appInfo, GiftInfo giftInfo) {
        if (appInfo == null || giftInfo == null) {
            return;
        }
        List<GiftInfo> giftInfos = appInfo.getGiftInfos();
        if (null != giftInfos) {
            for (int i = 0; i < giftInfos.size(); i++) {
                GiftInfo gi = giftInfos.get(i);
                if (TextUtils.equals(giftInfo.getId(), gi.getId())) {
                    giftInfos.set(i, giftInfo);
                }
            }
        }
        ((AppGiftListAdapter) adapter).setGifts(giftInfos);
    }
}
