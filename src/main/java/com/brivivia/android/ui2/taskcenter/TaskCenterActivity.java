package com.brivivia.android.ui2.taskcenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseBusPresenter;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppActivityTaskCenterBinding;
import com.brivivia.android.ui2.welfare.SignInFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;

/**
 * 任务中心: the sign-in card on top and the task list below; the list reports the user's points
 * back through onUserCoinChanged.
 */
public class TaskCenterActivity extends BaseTitleActivity<BaseBusPresenter> {

    /**
     * Intent extra set by ActivityNavigator.openTaskCenter: sign in without a tap on open.
     */
    public static final String EXTRA_KEY_AUTO_SIGN_IN = "EXTRA_KEY_AUTO_SIGN_IN";

    public AppActivityTaskCenterBinding binding;
    public boolean autoSignIn;

    @Override
    public View createContentView() {
        binding = AppActivityTaskCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        autoSignIn = getIntent().getBooleanExtra(EXTRA_KEY_AUTO_SIGN_IN, false);
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // The fragments load their own data.
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("任务中心");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.layout_sign_in, SignInFragment.newInstance(autoSignIn))
                    .replace(R.id.layout_task_list, TaskCenterListFragment.newInstance(TaskCenterListFragment.TYPE_DEFAULT))
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Called by TaskCenterListFragment when a reward changes the user's points.
     */
    public void onUserCoinChanged(long points) {
        binding.tvUserCoin.setText("我的积分：" + points);
        binding.tvUserCoin.setVisibility(View.VISIBLE);
    }
}
