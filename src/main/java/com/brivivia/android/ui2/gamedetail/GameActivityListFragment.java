/*
 * A paged list of one game's activities, filtered to either long-term or time-limited ones.
 * newInstance stores the game id and type in the arguments, initArguments reads them back, and
 * createPresenter sends them as request parameters. After each successful refresh or load, an
 * empty list is reported on the EventBus so the hosting GameActivityListV2Activity can hide its
 * tab. Item clicks lead to jumps, and apply-button clicks lead to customer service.
 */
package com.brivivia.android.ui2.gamedetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.list.PagedRequest;
import app.util.EventBus;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.gamedetail.adapter.GameActivityListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.lang.ref.WeakReference;

/**
 * 活动列表
 *
 */
public class GameActivityListFragment extends BaseListFragment<PagedRequest<GameActivityInfo>, GameActivityInfo> {

    public String appId;
    public int dataType; // 0-长期 1-限时

    /**
     * clickName and pageSource go into the bundle built by the base class's newArguments; the id
     * and type are added under the keys that initArguments reads.
     */
    public static GameActivityListFragment newInstance(String appId, int dataType, String clickName, String pageSource) {
        GameActivityListFragment fragment = new GameActivityListFragment();
        Bundle bundle = fragment.newArguments(clickName, pageSource);
        bundle.putString("appId", appId);
        bundle.putInt("dataType", dataType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments() {
        // Without arguments, appId stays null and dataType stays 0, which selects the long-term
        // list.
        if (getArguments() != null) {
            appId = getArguments().getString("appId");
            dataType = getArguments().getInt("dataType");
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GameActivityInfo, ?> createAdapter() {
        GameActivityListAdapter adapter = new GameActivityListAdapter();
        adapter.setOnBtnClickListener(new ButtonClickListener(this));
        return adapter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.ppx_view_bg_f9);
    }

    @Override
    public PagedRequest<GameActivityInfo> createPresenter() {
        PagedRequest<GameActivityInfo> presenter = new PagedRequest<GameActivityInfo>(this, GameActivityInfo.class,
                10912, false);
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Reads the fields set by initArguments; string concatenation turns a null appId into the
        // text "null" and a dataType of 1 into "1".
        params.put("id", appId + "");
        params.put("type", dataType + "");
        presenter.setParams(params);
        return presenter;
    }

    @Override
    public void onRefreshSuccess(PageResult<GameActivityInfo> result, boolean isRefresh) {
        super.onRefreshSuccess(result, isRefresh);
        updateEmptyTip();
    }

    @Override
    public void onLoadSuccess(PageResult<GameActivityInfo> result, boolean isLoadMore) {
        super.onLoadSuccess(result, isLoadMore);
        updateEmptyTip();
    }

    public final void updateEmptyTip() {
        // Runs after every successful refresh and load, so the event can be posted more than once;
        // type 1 reports the time-limited list as empty, and any other type reports the long-term
        // list.
        if (adapter.getItemCount() <= 0) {
            if (dataType == 1) {
                EventBus.post(GameActivityListV2Activity.EVENT_NO_DATA_TIME);
            } else {
                EventBus.post(GameActivityListV2Activity.EVENT_NO_DATA_LONG);

            }
        }
    }

    @Override
    public void onItemClick(int position, GameActivityInfo gameActivityInfo) {
        JumpInfo info = gameActivityInfo.getJumpInfo();
        // Items without jump info do nothing; otherwise a copy of the item travels as JSON, tagged
        // "GameActivityInfo", together with the page source.
        if (info != null) {
            info.setLocalExtType("GameActivityInfo");
            info.setLocalExt(gameActivityInfo.copy().toJson2());
            info.setLocalSource(getFullPageSource());
            ActivityNavigator.handleJump(info);
        }
    }

    /**
     * The listener is static and holds only a weak reference, so the adapter that keeps it does
     * not keep the fragment alive; clicks are dropped once the fragment is collected or isAlive
     * reports false.
     */
    public static class ButtonClickListener implements View.OnClickListener {
        public final WeakReference<GameActivityListFragment> fragmentRef;

        public ButtonClickListener(GameActivityListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onClick(View v) {
            GameActivityListFragment fragment = fragmentRef.get();
            if (!SdkUtils.isAlive(fragment)) {
                return;
            }

            // The row's GameActivityInfo is read from the button's tag; a null tag ends the click.
            GameActivityInfo info = (GameActivityInfo) v.getTag();
            if (info == null) {
                return;
            }
            if (info.getApplyMethodId() == 2) {
                if (TextUtils.isEmpty(info.getKefuUrl())) {
                    ActivityNavigator.openServiceCenter(fragment.getFullPageSource());
                } else if (info.getKefuUrl().contains("http")) {
                    SdkUtils.openWechatUrl(info.getKefuUrl());
                } else {
                    String wxUrl = "https://" + info.getKefuUrl();
                    SdkUtils.openWechatUrl(wxUrl);
                }
            }
        }
    }

}
