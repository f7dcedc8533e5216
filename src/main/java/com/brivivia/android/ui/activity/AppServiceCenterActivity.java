package com.brivivia.android.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseBusPresenter;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.HomeServiceFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;

/**
 * 客服中心
 */
public class AppServiceCenterActivity extends BaseTitleActivity {

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment is kept, but its back button flag is a plain field and must be set
        // again before its view is built.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.layout_frame);
        if (restored instanceof HomeServiceFragment) {
            ((HomeServiceFragment) restored).setBackVisible(true);
            return;
        }
        // Passes the page title and this page's source to the fragment, and shows its back button.
        HomeServiceFragment fragment = HomeServiceFragment.newInstance("客服中心", getPageSource());
        fragment.setBackVisible(true);
        // Commits even after state is saved, so the add may be lost instead of throwing.
        getSupportFragmentManager().beginTransaction().add(R.id.layout_frame, fragment).commitAllowingStateLoss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_service_center;
    }
}
