/*
 * Shows one tab of a game's gifts in a vertical list and handles opening, claiming and copying
 * them. The owner passes data through setData either before or after the view exists, and
 * initView, run from onViewCreated, builds the adapter from whatever was stored. Row clicks and
 * button clicks both go to one GiftActionListener, which holds the fragment weakly and branches on
 * the gift's getType15 and getState values. A claim goes through GameGiftPresenter, whose
 * onGiftReceived callback uses updateGift to swap the returned gift, matched by id, into both the
 * stored list and the adapter.
 */
package com.brivivia.android.ui2.gamedetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.ActivityStack;
import app.dialog.GiftCodeDialog;
import app.dialog.SubAccountGiftGuideDialog;
import app.exposure.BoxEventTracker;
import presenter.GameGiftPresenter;
import app.report.CommEvents;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentGameGiftListBinding;
import com.brivivia.android.ui2.gamedetail.adapter.GameGiftListAdapter;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class GameGiftListFragment extends BaseMvpFragment<GameGiftPresenter> implements GameGiftPresenter.GiftView {

    public AppFragmentGameGiftListBinding binding;
    public AppInfo appInfo;
    public List<GiftInfo> gifts;
    public GameGiftListAdapter adapter;
    /**
     * Controls the action button that opens the game's activity list; it is set only through
     * setData.
     */
    public boolean showActionButton = false;

    /**
     * One instance serves as both the row-click and the button-click listener. The weak reference
     * lets the fragment be collected while rows still hold the listener, and each handler returns
     * early once the fragment is gone or no longer alive.
     */
    public static class GiftActionListener implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener<GiftInfo> {

        public final WeakReference<GameGiftListFragment> fragmentRef;
        public GiftActionListener(GameGiftListFragment fragment){
            fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Reports only gifts in state 1, the same state onClick treats as claimable; it runs right
         * after the claim is requested, not after it succeeds.
         */
        public final void reportReceive(GameGiftListFragment f, GiftInfo gift){
            if(gift == null || gift.getState() != 1){
                return;
            }
            CommEvents.trackGiftClick(f.getPageSource(), f.getPageName(), "648礼包领取", "礼包领取按钮", gift, gift.getAppInfo());
        }

        @Override
        public void onItemClick(int position, GiftInfo data) {
            if(data == null){
                return;
            }
            final GameGiftListFragment f = fragmentRef.get();
            if(!SdkUtils.isAlive(f)){
                return;
            }
            // Type 11 always opens the VIP gift list. Types 9 and 10 open the detail page only in
            // state 2 (the copy state in onClick); otherwise a toast asks the user to claim first.
            // Every other type opens the detail page, so a type 10 gift in state 1 shows the
            // toast.
            if (data.getType15() == 11) {
                ActivityNavigator.openVipGiftList(f.getFullPageSource());
            } else if ((data.getType15() == 10 || data.getType15() == 9) && data.getState() != 2) {
                ToastUtils.showShortToast("请先点击领取");
            } else {
                ActivityNavigator.showGiftBagDetail(data, getAppInfo(f));
            }
        }

        @Override
        public void onClick(View view) {
            final GameGiftListFragment f = fragmentRef.get();
            if(!SdkUtils.isAlive(f)){
                return;
            }
            // Login is checked before the tag is read, so a logged-out user is sent to login
            // whatever the gift is.
            if (!UserSession.isLoggedIn()) {
                ToastUtils.showShortToast("请先登录");
                // 跳转到登录
                ActivityNavigator.openLogin();
                return;
            }
            // Each button is expected to carry its GiftInfo as a tag; an untagged button does
            // nothing.
            GiftInfo data = (GiftInfo) view.getTag();
            if(data == null){
                return;
            }
            // Branches are tested in order and only the first match runs: type 11, then type 9
            // while the app's warm-up state is 0, then types 18 or 19, then state 2 (copy), then
            // state 1 (claim). A type 19 gift in state 2 therefore shows the guide dialog instead
            // of copying, and other states do nothing.
            if (data.getType15() == 11) {
                ActivityNavigator.openVipGiftList(f.getFullPageSource());
            } else if (data.getType15() == 9 && getAppInfo(f).getWarmUpState() == 0) {
                ToastUtils.showShortToast("预约游戏领取专属预约礼包");
            } else if (isVipGift(data)) {
                SubAccountGiftGuideDialog.showGuide(ActivityStack.getInstance().getTopActivity(), getAppInfo(f));
            }else if(data.getState() == 2){
                // 复制
                SdkUtils.copyToClipboard(data.getGiftCode());
                ToastUtils.showShortToast("已复制");
            }else if(data.getState() == 1){
                // 领取
                if(getPresenter(f) != null) {
                    getPresenter(f).receiveGift(getAppInfo(f), data.getId());
                }
                // Only types 9 and 10 are reported here; onGiftReceived reports their success
                // separately.
                if (data.getType15() == 10 || data.getType15() == 9) {
                    reportReceive(f, data);
                }
            }
        }
    }

    private void onOpenAppClicked(View v){
        if(appInfo != null){
            ActivityNavigator.openGameActivityList(appInfo.getAppId(), getFullPageSource());
        }
    }

    /**
     * True only for types 18 and 19, and false for a null gift; if getType15 throws, the result
     * stays false.
     */
    public static boolean isVipGift(GiftInfo dataBean) {
        boolean isVipGift = false;
        if (dataBean == null) {
            return false;
        }
        try {
            if (dataBean.getType15() == 18 || dataBean.getType15() == 19) {
                isVipGift = true;
            } else {
                isVipGift = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return isVipGift;
    }

    /**
     * Only the tab name and page source go into the arguments; the gift data is not in them and
     * must be passed through setData.
     */
    public static GameGiftListFragment newInstance(String tabName, String pageSource){
        GameGiftListFragment f = new GameGiftListFragment();
        f.newArguments(tabName, pageSource);
        return f;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentGameGiftListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public GameGiftPresenter createPresenter() {
        return new GameGiftPresenter(this);
    }

    /**
     * A null or empty list shows the empty view, but the adapter is still created so a later
     * setData can fill it.
     */
    public final void initView(){
        if(gifts == null || gifts.size() == 0){
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
        }

        GiftActionListener listener = new GiftActionListener(this);
        adapter = new GameGiftListAdapter();
        adapter.appendItems(gifts);
        adapter.setOnBtnClickListener(listener);
        adapter.setItemClickListener(listener);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        if(showActionButton){
            binding.btnActivity.setVisibility(View.VISIBLE);
        }else{
            binding.btnActivity.setVisibility(View.GONE);
        }
        binding.btnActivity.setOnClickListener(this::onOpenAppClicked);
    }


    /**
     * May be called before the view exists: the fields are stored first, the views are updated
     * only once binding is set, and until then initView picks up the stored values.
     */
    public void setData(AppInfo appInfo, List<GiftInfo> gifts, boolean showActionButton){
        this.appInfo = appInfo;
        this.gifts = gifts;
        this.showActionButton = showActionButton;
        if(binding == null){
            return;
        }
        if(gifts == null || gifts.size() == 0){
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
        }else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
            if(adapter != null) {
                adapter.setItems(gifts);
            }
        }
        if(this.showActionButton){
            binding.btnActivity.setVisibility(View.VISIBLE);
        }else{
            binding.btnActivity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public static AppInfo getAppInfo(GameGiftListFragment fragment){
        return fragment.appInfo;
    }

    public static GameGiftPresenter getPresenter(GameGiftListFragment fragment){
        return fragment.presenter;
    }

    /**
     * Replaces, in place, every entry whose id matches the new gift's id, so the list object
     * passed in through setData, which is the activity's IntentData list, changes too.
     */
    public final void replaceGift(GiftInfo news, List<GiftInfo> gifts){
        if(news == null || gifts == null || gifts.size() ==0 ){
            return;
        }
        int len = gifts.size();
        for(int i=0;i<len;i++){
            GiftInfo item = gifts.get(i);
            if(TextUtils.equals(item.getId(), news.getId())){
                gifts.set(i, news);
            }
        }
    }

    @Override
    public void updateGift(GiftInfo data) {
        if(data == null){
            return;
        }
        replaceGift(data, gifts);
        // The row is found by gift id, and only that row is replaced and redrawn.
        int pos = adapter.indexOfKey(data.getId());
        adapter.setItem(pos, data);
        adapter.notifyItemChanged(pos);
    }

    @Override
    public void onGiftReceived(GiftInfo data) {
        if(data != null){
            updateGift(data);

            if(data.getType15() == 10 || data.getType15() == 9) {
                Intent intent = new Intent(SDKActions.GET_GIFTBAG_SUCCESS);
                intent.putExtra("giftInfo", data);
                intent.putExtra("data_from", "GameGiftListFragment_648");
                BroadcastHelper.sendLocal(intent);

                CommEvents.trackOperateGiftEvent(getPageSource(), getPageName(), "648礼包领取", true, data, appInfo);
            }else{
                BoxEventTracker.trackGiftGet();
            }
            new GiftCodeDialog(getContext(), appInfo, data.getGiftCode(), data.getMethod()).show();
        }
    }
}
