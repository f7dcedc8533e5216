/*
 * Hosts MyAllMedalListFragment in R.id.layout_frame and passes it the medal total read from the
 * launching intent's extra.
 */
package com.brivivia.android.ui2.medal;

import android.content.Intent;
import android.os.Bundle;

import com.brivivia.android.R;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.base.BaseBusPresenter;
import app.common.StatusBarHelper;

public class MyAllMedalsActivity extends BaseTitleActivity {

    public static final String EXTRA_MEDAL_TOTAL = "KEY_MEDAL_TOTAL";
    public int medalTotal;

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves the total at 0, which the fragment treats as having no medals
            // when computing scroll offsets.
            medalTotal = intent.getIntExtra(EXTRA_MEDAL_TOTAL, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setImmersiveStatusBar(this, Boolean.FALSE);

        // After re-creation the fragment manager restores the existing fragment, so adding only on
        // first creation avoids a second copy.
        if (savedInstanceState == null) {
            MyAllMedalListFragment f = MyAllMedalListFragment.newInstance(medalTotal);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_frame, f)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter here; the list is driven by the fragment's own presenter.
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_my_all_medal;
    }

}
