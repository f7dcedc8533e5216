/*
 * Shows the main cloud card: reads the button label, function list and free-trial flag from the
 * CloudMainInfo passed in arguments, fills up to two function rows and wires the buy and help
 * buttons. If a free trial is available, buy asks the presenter to release it, shows a progress
 * dialog and disables the button. onFreeState then posts a reload event on success, dismisses the
 * dialog and re-enables the button. Without a trial, buy opens the device purchase screen.
 */
package com.brivivia.android.ui2.cloud;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.EventBus;
import app.exposure.CloudHookReporter;
import cloud.renrofen.CloudAppFreePresenter;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.databinding.AppFragmentCloudMainBinding;
import com.brivivia.android.ui2.cloud.bean.CloudFunInfo;
import com.brivivia.android.ui2.cloud.bean.CloudMainInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CloudAppMainFragment extends BaseMvpFragment<CloudAppFreePresenter> implements CloudAppFreePresenter.FreeView, View.OnClickListener {
    /**
     * Argument key under which newInstance stores the parcelable CloudMainInfo that initArguments
     * reads.
     */
    public static final String mainDataKey = "KEY_MAIN_DATA";
    public AppFragmentCloudMainBinding binding;
    public String title;
    public List<CloudFunInfo> funList;
    /**
     * True only when freeTrialState equals 1; any other value sends the buy button to the purchase
     * screen.
     */
    public boolean isPurchasable;

    private void onBuyClicked(View view) {
        if (isPurchasable) {
            CloudHookReporter.reportFreeTrialClick(getPageSource(),getPageName());
            ProgressDialogManager.getInstance().setCancelable(true).showMessage("请稍后..");
            this.reloadData();
            // The button stays disabled while the request is pending to block repeat taps;
            // onFreeState re-enables it whether or not the request succeeded.
            binding.btnBuy.setEnabled(false);
        } else {
            ActivityNavigator.openCloudBuyDevice();
        }
    }

    private void onHelpClicked(View view) {
        CloudHookReporter.reportSupportedGamesClick(getPageSource(),getPageName());
        ActivityNavigator.openCloudAppSearch(false);
    }

    public static CloudAppMainFragment newInstance(String pageSource,String pageName,CloudMainInfo item) {
        CloudAppMainFragment fragment = new CloudAppMainFragment();

        // newArguments supplies the base bundle with page source and name, and the main info is
        // added to it.
        Bundle bundle = fragment.newArguments(pageSource,pageName);
        bundle.putParcelable(mainDataKey, item);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View createContentView() {
        binding = AppFragmentCloudMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initArguments() {
        if (this.getArguments() != null) {
            // Missing arguments or info leave title and funList null and isPurchasable false, so
            // the layout's default button text stays, no rows are filled and buy opens the
            // purchase screen.
            CloudMainInfo mainInfo = this.getArguments().getParcelable(mainDataKey);
            if (mainInfo != null) {
                this.title = mainInfo.getButtonName();
                this.funList = mainInfo.getFunctions();
                this.isPurchasable = mainInfo.getFreeTrialState() == 1;
            }
        }
    }

    public final void initView() {
        // 12 dp is converted to pixels because setRadius takes pixels.
        binding.cardView.setRadius(DeviceInfoUtils.dpToPx(12));

        if (!TextUtils.isEmpty(this.title)) {
            binding.btnBuy.setText(this.title);
        }

        // Only the first two entries are used: a list of three fills rows 1 and 2 and ignores the
        // third, and a null entry skips only its own row.
        if (this.funList != null && !funList.isEmpty()) {
            CloudFunInfo cloudFunInfo = this.funList.get(0);
            if (cloudFunInfo != null) {
                binding.tvFunTitle1.setText(cloudFunInfo.getTitle());
                binding.tvFunDesc1.setText(cloudFunInfo.getDesc());

                // Loading with the icon view ties the request to the hosting fragment's lifecycle,
                // not the app's.
                RequestBuilder<Drawable> drawableGlideRequest = Glide.with(binding.ivFunIcon1)
                        .load(cloudFunInfo.getIcon())
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                // DiskCacheStrategy.DATA caches the downloaded source bytes rather than the
                // decoded, resized image.
                drawableGlideRequest.into(binding.ivFunIcon1);
            }

            if (funList.size() > 1) {
                CloudFunInfo cloudFunInfo2 = funList.get(1);
                if (cloudFunInfo2 != null) {
                    binding.tvFunTitle2.setText(cloudFunInfo2.getTitle());
                    binding.tvFunDesc2.setText(cloudFunInfo2.getDesc());

                    RequestBuilder<Drawable> drawableGlideRequest = Glide.with(binding.ivFunIcon2)
                            .load(cloudFunInfo2.getIcon())
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
                    drawableGlideRequest.into(binding.ivFunIcon2);
                }
            }
        }

        // The buttons get their own listeners here, so the empty onClick override plays no part in
        // them.
        binding.btnBuy.setOnClickListener(v -> onBuyClicked(v));
        binding.btnHelp.setOnClickListener(v -> onHelpClicked(v));

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void onFreeState(boolean result) {
        if (result) {
            // Success posts a bus event asking for main data to be reloaded; on failure only the
            // dialog and button are reset.
            EventBus.post("BUS_RELOAD_MAIN_DATA");
        }
        ProgressDialogManager.getInstance().dismissLarge();
        binding.btnBuy.setEnabled(true);
    }

    public void reloadData() {
        if (presenter != null) {
            // The presenter reports its result back through onFreeState.
            presenter.releaseFree();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public CloudAppFreePresenter createPresenter() {
        return new CloudAppFreePresenter(this);
    }
}
