/*
 * A debug screen that uses a shared debug layout but shows only its debug info section and repack
 * info. Every other section, including the tools, user, test, platform, SDK and layoutMcnInfo
 * sections, is hidden.
 */
package com.brivivia.android.ui2.debug;

import android.os.Bundle;
import android.view.View;

import app.base.BaseBusPresenter;
import app.debug.DebugInfo;

import com.brivivia.android.databinding.AppActivityDebugBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;

public class CustomerDebugActivity extends BaseTitleActivity {
    public AppActivityDebugBinding binding;

    @Override
    public View createContentView() {
        binding = AppActivityDebugBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    /**
     * Uses binding, so it must run after createContentView has inflated it; fillDebugBinding and
     * showRepackInfo fill the visible section before the remaining sections are hidden.
     */
    public final void initView() {
        showMessage("DEBUG");
        binding.layoutDebugInfo.setVisibility(View.VISIBLE);
        binding.layoutDebugTools.setVisibility(View.GONE);
        DebugInfo.fillDebugBinding(binding);
        DebugInfo.showRepackInfo(binding.tvRepackInfo);

        binding.layoutUserInfo.setVisibility(View.GONE);
        binding.layoutTestTools.setVisibility(View.GONE);
        binding.layoutPlatformInfo.setVisibility(View.GONE);
        binding.layoutPlatformExtra.setVisibility(View.GONE);
        binding.layoutSdkInfo.setVisibility(View.GONE);

        binding.layoutMcnInfo.setVisibility(View.GONE);
    }

}
