/*
 * Shows a card page of discount content, driven by HomeCardClassPresenter. Once the view exists,
 * the standard header is hidden and a discount header is shown instead; tapping that header
 * switches the main screen to another tab with a sub-tab argument.
 */
package com.brivivia.android.ui2.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home2.HomeCardClassPresenter;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppFragmentHomeBaseCardviewBinding;

public class HomeDiscountFragment extends BaseCardViewFragment<HomeCardClassPresenter> {

    public static HomeDiscountFragment newInstance(String tabName, String pageSource) {
        return new HomeDiscountFragment(tabName, pageSource);
    }

    public HomeDiscountFragment(String tabName, String pageSource) {
        super(tabName, pageSource);
    }

    /**
     * The no-argument constructor passes no tab name or page source to the base class.
     */
    public HomeDiscountFragment() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppFragmentHomeBaseCardviewBinding binding = getBinding();
        // Swapping the headers has to come after super.onViewCreated, because getBinding() is only
        // read at that point.
        binding.layoutHeader.setVisibility(View.GONE);
        binding.layoutDiscountHeader.setVisibility(View.VISIBLE);

        binding.layoutDiscountHeader.setOnClickListener(v -> openDiscountTab(v));
    }

    /**
     * 打开折扣tab
     */
    public static void openDiscountTab(View view){
        // The method is static, so any caller can switch tabs without a fragment instance; it
        // sends subTabType 6 to main tab 2 through ActivityNavigator.
        Bundle data = new Bundle();
        data.putInt("subTabType", 6);
        ActivityNavigator.openMainTab(2, data);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
    }

    @Override
    public String getEmptyMessage() {
        return "界面搭建中，敬请期待";
    }

    @Override
    public HomeCardClassPresenter createPresenter() {
        return new HomeCardClassPresenter(this);
    }
}
