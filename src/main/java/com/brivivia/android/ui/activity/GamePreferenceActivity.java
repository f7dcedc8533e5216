/*
 * Lets the user pick preferred game types and tags and save them through GamePreferencePresenter,
 * which reports back through the GamePreferenceView callbacks. onCreate sets up the screen and
 * creates the StateViewHelper over the content layout, then asks the presenter to load the
 * choices. showLoading, showPreferences and showError switch that helper between its states.
 * Saving sends both selections as JSON strings, and a successful save closes the screen. When the
 * screen is opened with EXTRA_IS_FROM_REG true, the back button is hidden and a skip button is
 * shown instead, and every close broadcasts Actions.GET_MINE_INFO locally.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import analytics.Analytics;

import app.overlay.StateViewHelper;
import app.presenter2.GamePreferencePresenter;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.databinding.AppActivityGamePreferenceBinding;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import model.PreferenceData;

/**
 * 游戏偏好
 */
public class GamePreferenceActivity extends BaseTitleActivity<GamePreferencePresenter> implements GamePreferencePresenter.GamePreferenceView, View.OnClickListener {

    public AppActivityGamePreferenceBinding binding;

    // 跳过按钮
    public AlphaButton skipButton;
    public StateViewHelper loadingHelper;

    // 是否是从注册过来的
    public boolean isFromReg = false;
    /**
     * Intent boolean extra key; when it is absent, getIntentData leaves isFromReg false, which
     * gives the normal back-button layout.
     */
    public static final String EXTRA_IS_FROM_REG = "IS_FROM_REG";

    @Override
    public void getIntentData() {
        isFromReg = getIntent().getBooleanExtra(EXTRA_IS_FROM_REG, false);
    }

    @Override
    public GamePreferencePresenter createPresenter() {
        return new GamePreferencePresenter(this);
    }

    @Override
    public View createContentView() {
        // onCreate reads binding right after super.onCreate returns, so it relies on this view
        // already being inflated by then.
        binding = AppActivityGamePreferenceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void showPreferences(PreferenceData preferenceData) {
        // Results that arrive after the activity is no longer alive are dropped instead of
        // touching its views.
        if (!SdkUtils.isAlive(this)) {
            return;
        }
        if (loadingHelper != null) {
            loadingHelper.clearState();
        }
        binding.rvGameTypes.setDatas(preferenceData.getGameTypes());
        binding.rvTagTypes.setDatas(preferenceData.getTagTypes());
    }

    @Override
    public void showError() {
        if (isFinishing()) {
            return;
        }
        loadingHelper.showError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPreferences();
            }
        });
    }

    @Override
    public void showLoading() {
        if (loadingHelper != null) {
            loadingHelper.showLoading();
        }
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShortToast("保存成功");
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnSave) {
            // Each list's current selection is serialized to a JSON string, and the save event
            // below is logged even when presenter is null.
            String gameTypeId = binding.rvGameTypes.getOnSelectedListJson();
            String tagId = binding.rvTagTypes.getOnSelectedListJson();
            if (presenter != null) {
                presenter.savePreferences(gameTypeId, tagId);
            }
            Analytics.onEvent("NEW_ACTION_CLICK_GAME_PREFE_SAVA");
        } else if (v == skipButton) {
            Analytics.onEvent("NEW_ACTION_CLICK_GAME_PREFE_SKIP");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("游戏偏好");
        skipButton = findViewById(R.id.skipButton);
        // When coming from registration there is no back button, so the styled skip button is the
        // way out without saving, and the presenter is told through onFromRegister.
        if (isFromReg) {
            showBackButton(false);
            skipButton.setText("跳过");
            skipButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            skipButton.setBackground(null);
            skipButton.setTextColor(getResources().getColor(R.color.skipTextColor));
            skipButton.setOnClickListener(this);
            skipButton.setVisibility(View.VISIBLE);
            if (presenter != null) {
                presenter.onFromRegister();
            }
        } else {
            showBackButton(true);
            skipButton.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty is also true for null, so a missing description hides the whole
        // layout; otherwise the text is rendered as HTML.
        if (!TextUtils.isEmpty(AppConfig.preferencesDesc)) {
            binding.layoutDesc.setVisibility(View.VISIBLE);
            binding.tvDesc.setText(Html.fromHtml(AppConfig.preferencesDesc));
        } else {
            binding.layoutDesc.setVisibility(View.GONE);
        }

        binding.rvGameTypes.setHasFixedSize(false);
        binding.rvGameTypes.setNestedScrollingEnabled(false);
        binding.rvTagTypes.setHasFixedSize(false);
        binding.rvTagTypes.setNestedScrollingEnabled(false);

        // 多状态辅助类
        loadingHelper = new StateViewHelper(binding.layoutContent);

        binding.btnSave.setOnClickListener(this);

        // Called last, after loadingHelper exists, so that showLoading and showPreferences
        // triggered by the load can reach it.
        presenter.loadPreferences();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent on every close, whether after a save, a skip or the back button.
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }
}
