/*
 * Shows game activity entries in a list fed by GameActivityPresenter and rendered by
 * GameActivityListAdapter; tapping an entry opens its jump target.
 */
package com.brivivia.sdk.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.BaseListFragment;
import com.brivivia.sdk.common.entity.GameActivityInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.ui.activity.ChooseSubAccountActivity;
import com.brivivia.sdk.ui.adapter.GameActivityListAdapter;

import app.overlay.JumpNavigator;
import app.presenter.GameActivityPresenter;

public class SdkMainGameActivityFragment
        extends BaseListFragment<GameActivityPresenter, GameActivityInfo>
        implements GameActivityPresenter.GameActivityView {
    public static Fragment newInstance() {
        return new SdkMainGameActivityFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_game_activity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only when hosted by ChooseSubAccountActivity does the list get an extra 80 dp of bottom
        // padding, so its last items can scroll clear of the bottom edge. recyclerView comes from
        // the base class and must exist by this point.
        if (getActivity() instanceof ChooseSubAccountActivity) {
            recyclerView.setPadding(0, 0, 0, DeviceInfoUtils.dpToPx(80.0F));
        }
    }

    @Override
    public void onItemClick2(int position, GameActivityInfo itemData) {
        // Entries without jump info ignore taps.
        if (itemData.getJumpInfo() != null) {
            JumpNavigator.handleJump(itemData.getJumpInfo());
        }
    }

    @Override
    public GameActivityPresenter createPresenter() {
        return new GameActivityPresenter(this);
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new GameActivityListAdapter();
    }
}
