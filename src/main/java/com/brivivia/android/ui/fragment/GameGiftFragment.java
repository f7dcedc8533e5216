/*
 * Shows a game's gift packages in one list with two tabs, free gifts and recharge gifts.
 * setGiftData stores the app and both lists and calls refreshGiftViews, which onViewCreated also
 * calls after initView has built the adapter. Whichever of the two runs first returns early,
 * because either the app info or the bound views are still missing. showFree holds the chosen tab
 * between tab clicks and refreshes. When the presenter reports a claimed gift, the matching
 * adapter row and stored list entry are replaced, and the gift code is shown in a copy dialog.
 */
package com.brivivia.android.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.adapter.GameDetailGiftListAdapter;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.dialog4.CopyTextDialog;
import presenter.GameGiftPresenter;
import app.util.ToastUtils;

import java.util.List;

public class GameGiftFragment extends BaseMvpFragment<GameGiftPresenter> implements GameGiftPresenter.GiftView, View.OnClickListener {

    @BindView(R.id.recycler_view_gift)
    public RecyclerView mRecyclerViewGift;
    @BindView(R.id.ll_gift)
    public LinearLayout mLlGift;
    @BindView(R.id.tv_free_gift)
    public TextView mTvFreeGift;
    @BindView(R.id.view_gift_title_dot)
    public View mViewGiftTitleDot;
    @BindView(R.id.tv_recharge_gift)
    public TextView mTvRechargeGift;
    @BindView(R.id.view_indicator_free)
    public View mViewIndicatorFree;
    @BindView(R.id.view_indicator_recharge)
    public View mViewIndicatorRecharge;

    /**
     * Selected tab: true lists free gifts, false lists recharge gifts. refreshGiftViews forces it
     * to false when no free gifts exist, and only a tab click sets it back to true.
     */
    public boolean showFree = true;
    public AppInfo appInfo;
    public GameDetailGiftListAdapter giftAdapter;
    public List<GiftInfo> freeGifts;
    public List<GiftInfo> rechargeGifts;

    /**
     * refreshGiftViews calls this with the total of both lists; for example, 3 free and 2 recharge
     * gifts pass 5. Mock mode never calls it.
     */
    public void updateGiftCount(int appCount) {

    }

    /**
     * Must run before any refresh that fills the list, since refreshGiftViews and showMockGifts
     * both use giftAdapter.
     */
    public void initView() {
        mRecyclerViewGift.setLayoutManager(new LinearLayoutManager(getActivity()));
        //礼包Adapter
        giftAdapter = new GameDetailGiftListAdapter(appInfo, presenter);
        mRecyclerViewGift.setAdapter(giftAdapter);
        // Taps on a row go to onGiftClick, which opens the gift detail for that row.
        giftAdapter.setItemClickListener((pos, item) -> onGiftClick(pos, item));
    }
    //演示模式
    public void showMockGifts() {
        // Mock mode lists free gifts only, hiding the recharge tab and the dot between the tabs
        // even when recharge gifts exist. With no free gifts, the whole gift section is hidden.
        boolean hasFreeGift = freeGifts != null && freeGifts.size() > 0;
        if (!hasFreeGift) {
            mLlGift.setVisibility(View.GONE);
        } else {
            mLlGift.setVisibility(View.VISIBLE);
            mViewGiftTitleDot.setVisibility(View.GONE);

            mTvFreeGift.setVisibility(View.VISIBLE);
            mTvRechargeGift.setVisibility(View.GONE);
            // Clearing before appending replaces the rows instead of adding to the previous tab's
            // rows.
            giftAdapter.getItems().clear();
            giftAdapter.appendItems(freeGifts);
            giftAdapter.notifyDataSetChanged();
        }
    }

    //领取礼包
    @Override
    public void onGiftReceived(GiftInfo info) {
        // A null result changes nothing and shows no dialog.
        if (info != null) {
            //更新礼包列表信息
            updateGift(info);
            //领取成功复制文本弹框
            CopyTextDialog dialog = new CopyTextDialog(getActivity(), info.getGiftCode(), info.getMethod());
            dialog.show();
        }
    }

    @Override
    @OnClick({R.id.tv_free_gift, R.id.tv_recharge_gift, R.id.layout_my_gift_bag})
    public void onClick(View v) {
        // Opening the user's own gift list requires a logged-in session; otherwise the login
        // screen opens with a toast and the method stops.
        if (v.getId() == R.id.layout_my_gift_bag) {
            //我的礼包
            if (!UserSession.isLoggedIn()) {
                ActivityNavigator.openLogin();
                ToastUtils.showShortToast("请先登录");
                return;
            }

            ActivityNavigator.openMyGiftList();
        } else if (v.getId() == R.id.tv_free_gift) {//免费礼包
            // Switching tabs only flips showFree; refreshGiftViews then refills the list from the
            // stored lists without reloading anything.
            this.showFree = true;
            refreshGiftViews();
        } else if (v.getId() == R.id.tv_recharge_gift) {//充值礼包
            this.showFree = false;
            refreshGiftViews();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView comes first so that giftAdapter exists when refreshGiftViews fills it.
        initView();
        refreshGiftViews();
    }

    public static GameGiftFragment newInstance() {
        return new GameGiftFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_fragment_game_gift;
    }

    /**
     * The lists are kept by reference, so the caller's lists are written to when replaceGiftInList
     * updates a gift.
     */
    public void setGiftData(final AppInfo info, List<GiftInfo> freeGiftList, List<GiftInfo> rechargeGiftList){
        this.appInfo = info;
        this.freeGifts = freeGiftList;
        this.rechargeGifts = rechargeGiftList;
        refreshGiftViews();
    }
    /**
     * 更新礼包区域的视图
     */
    public void refreshGiftViews() {
        AppInfo info = appInfo;
        // Stops until app info is set, the fragment is alive and the views are bound.
        if (info == null || !SdkUtils.isAlive(this) || mLlGift == null) {
            return;
        }
        //演示模式处理

        if (MockActivity.isAlive) {
            // Mock mode skips the count update and the tab coloring below.
            showMockGifts();
            return;
        }

        boolean hasFreeGift = freeGifts != null && freeGifts.size() > 0;
        boolean hasRechargeGift = rechargeGifts != null && rechargeGifts.size() > 0;

        int count = (hasFreeGift ? freeGifts.size() : 0)
                + (hasRechargeGift ? rechargeGifts.size() : 0);
        updateGiftCount(count);

        if (!hasFreeGift && !hasRechargeGift) {
            mLlGift.setVisibility(View.GONE);
        } else {
            mLlGift.setVisibility(View.VISIBLE);
            // The dot between the tabs shows only when both tabs are visible.
            mViewGiftTitleDot.setVisibility(hasFreeGift && hasRechargeGift ? View.VISIBLE : View.GONE);

            mTvFreeGift.setVisibility(hasFreeGift ? View.VISIBLE : View.GONE);
            mTvRechargeGift.setVisibility(hasRechargeGift ? View.VISIBLE : View.GONE);

            // Example: no free gifts and 2 recharge gifts with showFree true; showFree becomes
            // false, the 2 recharge gifts are listed, and the recharge tab is drawn bold.
            if (!hasFreeGift) {
                showFree = false;
            }
            //根据用户选择，显示免费礼包或者充值礼包
            //礼包列表
            giftAdapter.getItems().clear();
            if (showFree) {
                giftAdapter.appendItems(freeGifts);
            } else {
                giftAdapter.appendItems(rechargeGifts);
            }
            giftAdapter.notifyDataSetChanged();

            // The selected tab gets the title color and bold type, and the other tab gets the
            // content color and normal type.
            mTvFreeGift.setTextColor(getResources().getColor(showFree ? R.color.ppx_text_title : R.color.ppx_text_content));
            mTvRechargeGift.setTextColor(getResources().getColor(showFree ? R.color.ppx_text_content : R.color.ppx_text_title));

            mTvFreeGift.setTypeface(Typeface.defaultFromStyle(showFree ? Typeface.BOLD : Typeface.NORMAL));
            mTvRechargeGift.setTypeface(Typeface.defaultFromStyle(showFree ? Typeface.NORMAL : Typeface.BOLD));
        }
    }

    /**
     * Replaces every entry whose id matches, not just the first. TextUtils.equals treats two null
     * ids as equal.
     */
    public void replaceGiftInList(GiftInfo newGift, List<GiftInfo> list) {
        if (newGift == null || list == null || list.size() == 0) {
            return;
        }

        int size = list.size();
        for (int i = 0; i < size; i++) {
            GiftInfo oldGift = list.get(i);
            if (TextUtils.equals(oldGift.getId(), newGift.getId())) {
                list.set(i, newGift);
            }
        }
    }

    //礼包修改
    @Override
    public void updateGift(GiftInfo info) {
        if (info != null) {
            //显示列表更新
            int index = giftAdapter.indexOfKey(info.getId());
            giftAdapter.setItem(index, info);
            giftAdapter.notifyDataSetChanged();
            //内存更新，类型 3 为充值礼包
            if (info.getType15() == 3) {
                replaceGiftInList(info, rechargeGifts);
            } else {
                replaceGiftInList(info, freeGifts);
            }
        }
    }
    //礼包点击
    private void onGiftClick(int pos, GiftInfo giftInfo) {
        if (giftInfo != null) {
            ActivityNavigator.showGiftBagDetail(giftInfo, appInfo);
        }
    }

    @Override
    public GameGiftPresenter createPresenter() {
        return new GameGiftPresenter(this);
    }
}
