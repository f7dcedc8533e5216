/*
 * Shows a short list of VIP gifts on the welfare center. Each gift tap and the full-list link open
 * the VIP gift list activity. The data comes from the "vipList" and "lastVipGiftId" arguments,
 * read in onViewCreated before initView, or later through setVipGifts. Before the list opens,
 * lastVipGiftId is written to preferences through the same setter that GiftVipAllListActivity uses
 * for a page's last gift id. Exposure tracking is bound in initView, reset when visibility changes
 * or the items are replaced, and unbound in onDestroyView.
 */
package com.brivivia.android.ui2.welfare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppFragmentWelfareCenterGiftVipBinding;
import com.brivivia.android.ui2.welfare.adapter.WelfareCenterGiftVipAdapter;
import com.brivivia.android.ui2.welfare.model.GiftVipAppEntity;
import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.ui.widget.LoadingDialog;

import app.exposure.FragmentExposureBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：福利中心-豪华礼包
 */
public class WelfareCenterGiftVipFragment extends BaseFragment {
    public AppFragmentWelfareCenterGiftVipBinding binding;
    public LoadingDialog loadingDialog;

    public List<GiftVipAppEntity> vipGifts = null;
    public WelfareCenterGiftVipAdapter adapter;
    /**
     * Defaults to an empty string. The more link writes it to preferences even when empty, while a
     * gift tap writes it only when non-empty.
     */
    public String lastVipGiftId = "";

    public static WelfareCenterGiftVipFragment newInstance(ArrayList<GiftVipAppEntity> vipGifts, String lastVipGiftId, String fromSource) {
        WelfareCenterGiftVipFragment fragment = new WelfareCenterGiftVipFragment();
        Bundle bundle = fragment.newArguments("豪华礼包", fromSource);
        bundle.putParcelableArrayList("vipList", vipGifts);
        bundle.putString("lastVipGiftId", lastVipGiftId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dispatchVisible(boolean visible, boolean setHint) {
        super.dispatchVisible(visible, setHint);
        // 重新重置曝光埋点数据
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public View createContentView() {
        binding = AppFragmentWelfareCenterGiftVipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Without an argument list, no adapter is made and the description, link and listeners
        // stay unset. setVipGifts then does nothing later, because adapter stays null.
        if (vipGifts != null) {
            adapter = new WelfareCenterGiftVipAdapter(this.getPageName(), getPageSource());
            adapter.appendItems(vipGifts);
            binding.recyclerView.setAdapter(adapter);

            binding.tvDesc.setText("每周免费提供限量福利！");
            binding.tvMore.setText("查看完整礼包列表");
            binding.tvMore.setOnClickListener(this::onMoreClick);
            adapter.setOnGiftClickListener(this::onVipGiftClick);
        }

        FragmentExposureBinder.bindFragment(this, binding.recyclerView);
    }

    public final void readArguments() {
        if (getArguments() != null) {
            vipGifts = getArguments().getParcelableArrayList("vipList");
            // A missing key yields an empty string rather than null.
            lastVipGiftId = getArguments().getString("lastVipGiftId", "");
        }
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FragmentExposureBinder.unbindFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    public void setVipGifts(List<GiftVipAppEntity> vipGifts) {
        // Updates only after initView has created an adapter, which requires the arguments to have
        // held a list.
        if (adapter == null) {
            return;
        }
        this.vipGifts = vipGifts;
        adapter.setItems(vipGifts);
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    private void onMoreClick(View view) {
        BtgoPreferenceHelper.getInstance().setMainTabWelfareGiftVipId(lastVipGiftId);
        ActivityNavigator.openVipGiftList(getFullPageSource());
    }

    private void onVipGiftClick(View view) {
        // An empty id is not written here, so any id already stored is kept.
        if (!TextUtils.isEmpty(lastVipGiftId)) {
            BtgoPreferenceHelper.getInstance().setMainTabWelfareGiftVipId(lastVipGiftId);
        }
        ActivityNavigator.openVipGiftList(getFullPageSource());
    }

    public String getLastVipGiftId() {
        return lastVipGiftId;
    }

    public void setLastVipGiftId(String lastVipGiftId) {
        this.lastVipGiftId = lastVipGiftId;
    }
}
