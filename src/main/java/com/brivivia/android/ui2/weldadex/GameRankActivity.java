/*
 * Hosts a rank list screen: the rank type from the launching intent picks a label for showMessage
 * and a tab type, and on first creation a GameRankListFragment built from that tab type, the page
 * name and the page source is added into fl_game_list.
 */
package com.brivivia.android.ui2.weldadex;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.ui.fragment.GameRankListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.base.BaseBusPresenter;

/**
 * 排行榜
 */
public class GameRankActivity extends BaseTitleActivity {
    public static final int RANK_HOT = 0;

    public static final int RANK_SALES = 1;

    public static final int RANK_NEW = 2;

    public static final int RANK_DOWNLOAD = 3;

    public static final String EXTRA_RANK_TYPE = "key_rank_type";

    /**
     * Stays RANK_SALES when the intent carries no EXTRA_RANK_TYPE; RANK_HOT or any unknown value
     * shows no label and leaves tabType at 1.
     */
    public int rankType = RANK_SALES;
    public int tabType = 1;

    public final void readRankTypeFromIntent() {
        rankType = getIntent().getIntExtra(EXTRA_RANK_TYPE, RANK_SALES);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 读取传参
        readRankTypeFromIntent();

        // 根据类型，设置标题、榜类型
        if (rankType == RANK_SALES) {
            if (FeatureFlags.isExtendedUser()) {
                showMessage("主播热播榜");
            } else {
                showMessage("畅销榜");
            }
            tabType = 1;
        } else if (rankType == RANK_NEW) {
            showMessage("新游榜");
            tabType = 4;
        } else if (rankType == RANK_DOWNLOAD) {
            showMessage("下载榜");
            tabType = 2;
        }

        // On recreation the fragment manager restores the list fragment it already holds, so
        // adding another here would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }

        // 添加 Fragment
        FragmentManager fmManager = getSupportFragmentManager();
        FragmentTransaction transaction = fmManager.beginTransaction();
        transaction.add(R.id.fl_game_list, GameRankListFragment.newInstance(tabType, getPageName(), getPageSource()));
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_game_rank;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }
}
