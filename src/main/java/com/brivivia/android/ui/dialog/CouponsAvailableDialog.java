/*
 * A message dialog that lists the given apps in a three-column grid through
 * GameCouponStateAdapter, with one negative button to acknowledge. createCustomView inflates the
 * binding that initViews later reads. initViews therefore depends on the parent having requested
 * the custom view by the end of super.onCreate.
 */
package com.brivivia.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brivivia.android.databinding.AppDialogCouponsAvailableBinding;
import com.brivivia.android.ui.adapter.GameCouponStateAdapter;
import com.brivivia.sdk.common.entity.AppInfo;

import app.dialog4.MessageDialog;

import java.util.List;

public class CouponsAvailableDialog extends MessageDialog {

    public GameCouponStateAdapter couponAdapter;
    public List<AppInfo> apps = null;
    public AppDialogCouponsAvailableBinding binding;

    public CouponsAvailableDialog(Context context, List<AppInfo> apps) {
        super(context);
        setNegativeText("知道了");
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        this.apps = apps;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public View createCustomView() {
        binding = AppDialogCouponsAvailableBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public final void initViews() {

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        couponAdapter = new GameCouponStateAdapter();
        // Items are appended once, at creation, so later changes to the apps list are not shown
        // unless the adapter itself is updated.
        couponAdapter.appendItems(apps);
        binding.recyclerView.setAdapter(couponAdapter);
    }

}
