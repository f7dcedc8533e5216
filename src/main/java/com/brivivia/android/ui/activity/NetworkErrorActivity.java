/*
 * Shows a retry screen after the startup data request fails, and leaves it once a retry succeeds.
 * The caller picks what success means through EXTRA_TYPE. With TYPE_ONE, a true onPrivacyStatus
 * result returns RESULT_OK and finishes. With TYPE_TWO, a startup response holding at least one
 * tab opens the main tab screen and finishes. The refresh button starts the request through the
 * SplashPresenter, whose SplashView callbacks return early for the other type. Back needs two
 * presses within two seconds and then ends the whole process.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.data.bean.SplashAppDataResp;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.log.Logger2;
import activity.ActivityStack;
import app.presenter2.SplashPresenter;
import app.util.ToastUtils;

/**
 * 描述  全局异常页面
 * => 请求首页启动App数据的时候，接口请求失败(异常)时展示的Activity页面
 **/
public class NetworkErrorActivity extends BaseTitleActivity<SplashPresenter>
        implements SplashPresenter.SplashView {

    /**
     * 进入页面的类型
     */
    public static final String EXTRA_TYPE = "NetworkErrorActivity_IN_TYPE";
    // 刷新成功后返回结果并关闭页面
    public static final int TYPE_ONE = 0;
    // 刷新成功后打开首页
    public static final int TYPE_TWO = 1;

    /**
     * Set in getIntentData; it stays TYPE_ONE when the intent is null or has no extra.
     */
    public int errorType = TYPE_ONE;

    /**
     * Time in ms of the last back press that showed the exit toast; it starts at 0, so the first
     * press always shows the toast.
     */
    public long lastBackPressTime;

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_network_error;
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            errorType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_ONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title back button is hidden, so leaving goes through a successful retry or the
        // double back press handled in onKeyDown.
        backButton.setVisibility(View.GONE);
        Logger2.logMessage("首页顶部tab ==>NetworkErrorActivity。onCreate");
        ((AlphaButton) findViewById(R.id.tv_refresh)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRetryClick();
            }
        });
    }


    /**
     * 点击刷新
     */
    private void onRetryClick() {
        resetNetwork();
    }

    /**
     * 重新请求数据
     */
    public final void resetNetwork() {
        // The answer arrives in onPrivacyStatus, which acts only when errorType is TYPE_ONE.
        presenter.loadPrivacyStatus();
        presenter.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a second press 1500 ms after the toast gives 1500, which is not above 2000,
            // so the app exits; a press after 2500 ms shows the toast again and restarts the
            // window.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                showToast2("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Closes every activity on the stack and stops services before System.exit ends
                // the process.
                ActivityStack.getInstance().finishAll();
                AppBootstrap.getInstance().stopServices(true);
                System.exit(0);
            }
            // Returning true consumes the back key, so the default handling never finishes this
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSplashDataLoaded(SplashAppDataResp dataResp) {
        Logger2.logMessage("首页顶部tab ==>异常页请求成功。onLoadSplashAppDataSuccess");
        // 仅在 TYPE_TWO 时处理启动数据
        if (errorType != TYPE_TWO) {
            return;
        }
        // A null response, a null tab list and an empty tab list all show the error toast and keep
        // this page open.
        if (dataResp != null && dataResp.getTabs() != null && dataResp.getTabs().size() > 0) {
            Logger2.logMessage("首页顶部tab ==>异常页请求成功。getHomeTabInfos不为空");
            // 打开首页
            ActivityNavigator.openMainTab(1, null);
            finish();
        } else {
            ToastUtils.showShortToast("网络异常，请切换网络再试");
        }
    }

    @Override
    public void onSplashDataFailed() {
        ToastUtils.showShortToast("网络异常，请切换网络再试");
    }

    @Override
    public void onPrivacyStatus(boolean result) {
        // 仅在 TYPE_ONE 时处理结果
        if (errorType != TYPE_ONE) {
            return;
        }

        if (result) {
            // An empty Intent with RESULT_OK tells the activity that started this page for a
            // result that the retry worked.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtils.showShortToast("网络异常，请切换网络再试");
        }

    }
}
