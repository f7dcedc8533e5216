/*
 * Shows a list of AppInfo gift entries in a paging game recycler view with a page indicator, and
 * sends both gift taps and the "more" button to the same 648 gift page. The list comes in under
 * the "648List" argument key set by newInstance. It is read in onViewCreated before initView
 * builds the views, and setGifts can swap it later. Exposure tracking is bound to the recycler
 * when the view is built, reset on visibility changes and data swaps, and unbound when the view is
 * destroyed.
 */
package com.brivivia.android.ui2.welfare;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentWelfareCenterGift648Binding;
import com.brivivia.framework.base.BaseFragment;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.ui.widget.LoadingDialog;

import app.exposure.FragmentExposureBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：福利中心-爽玩648
 */
public class WelfareCenterGift648Fragment extends BaseFragment {
    public AppFragmentWelfareCenterGift648Binding binding;
    public LoadingDialog loadingDialog;

    /**
     * Stays null until readArguments runs; null or an empty list hides both the recycler and the
     * indicator.
     */
    public List<AppInfo> gifts = null;

    /**
     * The "648List" key must match the one read in readArguments; a null list is allowed and leads
     * to the hidden-views branch.
     */
    public static WelfareCenterGift648Fragment newInstance(ArrayList<AppInfo> gifts, String fromSource) {
        WelfareCenterGift648Fragment fragment = new WelfareCenterGift648Fragment();
        Bundle bundle = fragment.newArguments("爽玩648", fromSource);
        bundle.putParcelableArrayList("648List", gifts);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void dispatchVisible(boolean visible, boolean setHint) {
        // Runs on every visibility change, so exposure counts start over each time the page is
        // shown or hidden.
        super.dispatchVisible(visible, setHint);
        // 重新重置曝光埋点数据
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    @Override
    public View createContentView() {
        binding = AppFragmentWelfareCenterGift648Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    public final void initView() {
        // The dialog can't be dismissed by touch or the back key, so only code closes it;
        // onDestroy dismisses it.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setMessage("正在请求服务器...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);

        if (gifts != null && gifts.size() > 0) {
            binding.pageIndicator.setVisibility(View.VISIBLE);
            binding.gameRecyclerView.setVisibility(View.VISIBLE);
            binding.gameRecyclerView.setDatas(gifts);
            // Ties the indicator to the recycler after its data is set, so the indicator pages
            // over the loaded list.
            binding.pageIndicator.setPageGameRecycleView(binding.gameRecyclerView);
        } else {
            binding.pageIndicator.setVisibility(View.GONE);
            binding.gameRecyclerView.setVisibility(View.GONE);
        }

        // Listeners are attached in both branches, so they are already in place if setGifts later
        // fills an empty list.
        binding.gameRecyclerView.setOnGiftClickListener(this::onGiftClick);
        binding.btnMore.setOnClickListener(this::onMoreClick);
        // Paired with unbindFragment in onDestroyView, so each created view gets one bind and one
        // unbind.
        FragmentExposureBinder.bindFragment(this, binding.gameRecyclerView);
    }

    public final void readArguments() {
        if (getArguments() != null) {
            gifts = getArguments().getParcelableArrayList("648List");
        }
    }

    @Override
    public void onDestroy() {
        // Null when the view was never created, since initView is what builds the dialog.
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
        // Arguments must be read before initView, because initView decides visibility from gifts.
        readArguments();
        initView();
    }

    public void setGifts(List<AppInfo> gifts) {
        if (isDetached() || binding == null) {
            return;
        }
        // Ignored once detached or before the view exists. Otherwise the data is replaced in place,
        // the views are shown or hidden as in initView and exposure tracking is reset.
        this.gifts = gifts;
        binding.gameRecyclerView.setDatas(gifts);
        if (gifts != null && gifts.size() > 0) {
            binding.pageIndicator.setVisibility(View.VISIBLE);
            binding.gameRecyclerView.setVisibility(View.VISIBLE);
            binding.pageIndicator.setPageGameRecycleView(binding.gameRecyclerView);
        } else {
            binding.pageIndicator.setVisibility(View.GONE);
            binding.gameRecyclerView.setVisibility(View.GONE);
        }
        FragmentExposureBinder.resetFragmentExposure(this);
    }

    private void onMoreClick(View view) {
        ActivityNavigator.open648Gift(getFullPageSource());
    }

    /**
     * Opens the same page as the more button whichever gift was tapped, because the clicked view
     * is not used.
     */
    private void onGiftClick(View view) {
        ActivityNavigator.open648Gift(getFullPageSource());
    }
}
