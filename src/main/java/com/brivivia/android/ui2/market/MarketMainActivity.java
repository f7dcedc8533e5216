/*
 * Hosts the market home screen: the activity inflates its layout and, on a fresh start only,
 * places a HomeMarketFragment inside the root_view container.
 */
package com.brivivia.android.ui2.market;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.HomeMarketFragment;
import com.brivivia.framework.base.BaseActivity;

/**
 * 市场主界面
 */
public class MarketMainActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_market_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment added earlier, so adding
        // another one here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.add(R.id.root_view, HomeMarketFragment.newInstance());
        transaction.commitAllowingStateLoss();
    }
}
