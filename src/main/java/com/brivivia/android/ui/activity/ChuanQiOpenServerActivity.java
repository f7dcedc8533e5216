/*
 * Shows a server-opening schedule screen with three list fragments, each built with a tab code (0,
 * 5 or 4) and switched by three buttons. onCreate adds all fragments hidden, then reveals the one
 * matching the intent's code, so initFragments must run before showTab. Button selection doubles
 * as the record of the current tab: showNewestTime reads mBtnToday's selection to decide whether
 * the newest-time bar may appear.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivivia.android.common.core.AppConfig;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.fragment.ChuanQiOpenServerListFragment;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import com.brivivia.android.common.helper.ActivityNavigator;

import app.common.StatusBarHelper;
import app.base.BaseBusPresenter;

import java.util.ArrayList;

public class ChuanQiOpenServerActivity extends BaseTitleActivity {

    @BindView(R.id.et_keyword)
    public EditText mEtKeyword;
    @BindView(R.id.btn_today)
    public Button mBtnToday;
    @BindView(R.id.btn_future)
    public Button mBtnFuture;
    @BindView(R.id.btn_history)
    public Button mBtnHistory;
    @BindView(R.id.layout_newest_time)
    public View mLayoutNewestTime;
    @BindView(R.id.tv_newest_time)
    public TextView mTvNewestTime;

    /**
     * Search keyword handed to the search screen; stays empty until setKeyword stores a value.
     */
    public String keyword = "";
    /**
     * Fixed order: index 0 holds code 0, index 1 code 5, index 2 code 4; showTab relies on exactly
     * these three entries.
     */
    public ArrayList<ChuanQiOpenServerListFragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_chuanqi_open_service;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setLightStatusBar(this, false);
        setPageName("开服表");
        initFragments();
        // The extra is a tab code, not a list index, and defaults to 0; a code other than 0, 4 or
        // 5 leaves every fragment hidden and no button selected.
        int tabIndex = getIntent().getIntExtra("key_tab_index", 0);
        showTab(tabIndex);
        mEtKeyword.setHint(AppConfig.hotSearchApp);
        mBtnToday.setSelected(tabIndex == 0);
        mBtnFuture.setSelected(tabIndex == 5);
        mBtnHistory.setSelected(tabIndex == 4);
    }

    @OnClick({R.id.et_keyword, R.id.btn_today, R.id.btn_future, R.id.btn_history, R.id.btn_back, R.id.layout_search, R.id.tv_search})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Tapping the field or its container opens search with an empty second argument, while
            // the search text button passes the keyword in both positions.
            case R.id.et_keyword:
            case R.id.layout_search:
                ActivityNavigator.openChuanqiSearchApp(keyword, "", getPageSource());
                break;
            case R.id.tv_search:
                ActivityNavigator.openChuanqiSearchApp(keyword, keyword, getPageSource());
                break;
            case R.id.btn_today:
                // The newest-time bar returns only on the today tab, and only if showNewestTime
                // has already stored non-empty text.
                if (mTvNewestTime.getText().length() <= 0) {
                    mLayoutNewestTime.setVisibility(View.GONE);
                } else {
                    mLayoutNewestTime.setVisibility(View.VISIBLE);
                }
                mBtnToday.setSelected(true);
                mBtnFuture.setSelected(false);
                mBtnHistory.setSelected(false);
                showTab(0);
                break;
            case R.id.btn_future:
                mLayoutNewestTime.setVisibility(View.GONE);
                mBtnToday.setSelected(false);
                mBtnFuture.setSelected(true);
                mBtnHistory.setSelected(false);
                showTab(5);
                break;
            case R.id.btn_history:
                mLayoutNewestTime.setVisibility(View.GONE);
                mBtnToday.setSelected(false);
                mBtnFuture.setSelected(false);
                mBtnHistory.setSelected(true);
                showTab(4);
                break;
            default:
        }

    }

    public final void initFragments() {
        // Button labels are read here, so the bound views must already exist; each label goes to
        // the fragment for that tab code.
        fragments.add(ChuanQiOpenServerListFragment.newInstance(0, mBtnToday.getText().toString(), getPageSource()));
        fragments.add(ChuanQiOpenServerListFragment.newInstance(5, mBtnFuture.getText().toString(), getPageSource()));
        fragments.add(ChuanQiOpenServerListFragment.newInstance(4, mBtnHistory.getText().toString(), getPageSource()));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // After recreation the manager may still hold earlier list fragments; removing them in
        // this same transaction leaves only the three new instances in the container.
        for (Fragment restored : fm.getFragments()) {
            if (restored instanceof ChuanQiOpenServerListFragment) {
                ft.remove(restored);
            }
        }
        ft.add(R.id.layout_content_view, fragments.get(0));
        ft.add(R.id.layout_content_view, fragments.get(1));
        ft.add(R.id.layout_content_view, fragments.get(2));
        // All three start hidden so that showTab alone decides which one is visible.
        ft.hide(fragments.get(0)).hide(fragments.get(1)).hide(fragments.get(2));
        // Allowing state loss avoids an exception if state was already saved, at the cost of
        // dropping this change in that case.
        ft.commitAllowingStateLoss();
    }

    public void setKeyword(String content) {
        keyword = content;
        mEtKeyword.setHint(content);
    }

    public final void showTab(int index) {
        if (isFinishing()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Each call hides all three first, then shows at most one; showTab(5) ends with only
        // fragments.get(1) visible.
        ft.hide(fragments.get(0)).hide(fragments.get(1)).hide(fragments.get(2));
        switch (index) {
            case 0:
                ft.show(fragments.get(0));
                break;
            case 5:
                ft.show(fragments.get(1));
                break;
            case 4:
                ft.show(fragments.get(2));
                break;
            default:
                break;
        }
        ft.commitAllowingStateLoss();
    }

    public void showNewestTime(String content) {
        // Non-empty text is always stored, but the bar is shown only while today is selected; the
        // today click handler later uses the stored text to reveal it.
        if (!TextUtils.isEmpty(content)) {
            if (mBtnToday.isSelected()) {
                mLayoutNewestTime.setVisibility(View.VISIBLE);
            } else {
                mLayoutNewestTime.setVisibility(View.GONE);
            }
            mTvNewestTime.setText(content);
        } else {
            mLayoutNewestTime.setVisibility(View.GONE);
        }
    }
}
