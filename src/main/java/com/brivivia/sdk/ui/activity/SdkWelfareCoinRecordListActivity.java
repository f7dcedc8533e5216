/*
 * Lists welfare-coin records on top of the base side-list activity, with
 * WelfareCoinRecordPresenter supplying data and WelfareCoinRecordAdapter drawing rows. initView
 * adds a "说明" title action that shows the tips passed through TIPS_EXTRA, an exchange button gated
 * by PayConfigHelper, and a balance header read from UserSession. onUserInfoChanged later
 * refreshes only the balance text. Tapping a row opens that record's detail screen, and
 * createDecorator supplies RecordListHelper for the empty and footer states.
 */
package com.brivivia.sdk.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.config.SdkContext;
import app.list.ListStateViews;
import app.overlay.JumpNavigator;
import app.presenter.WelfareCoinRecordPresenter;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.adapter.WelfareCoinRecordAdapter;

import java.lang.ref.SoftReference;

import pay2.PayConfigHelper;

/**
 * 功能描述:福利币明细列表
 */

public class SdkWelfareCoinRecordListActivity extends BaseSideListActivity<WelfareCoinRecordPresenter,
        WelfareCoinRecordInfo> implements WelfareCoinRecordPresenter.WelfareCoinRecordView {

    public String tips;
    /**
     * Intent key for the explanation text read by getIntentData.
     */
    public static final String TIPS_EXTRA = "INTENT_WELFARE_TIPS";
    public TextView balanceText;
    public TextView totalText;
    public LinearLayout balanceLayout;
    public Button exchangeButton;

    /**
     * 刷新余额
     */
    @Override
    public void onUserInfoChanged() {
        // Any exception is logged and ignored, including balanceText still being null if this runs
        // before initView. The balance layout's visibility is not recomputed here.
        try {
            balanceText.setText(UserSession.getFormattedBalance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        try {
            // On failure tips stays null, and the title action then shows the no-tips toast
            // instead.
            tips = getIntent().getStringExtra(TIPS_EXTRA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText(SdkContext.getAppContext().getResources().getString(R.string.welfareCoinRecordTitle));
        setPageName(SdkContext.getAppContext().getResources().getString(R.string.welfareCoinRecordTitle));
        setViewAction(R.id.titleActionText, "说明", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tips is read at tap time, so the current field value decides between the text
                // page and the toast.
                if (!TextUtils.isEmpty(tips)) {
                    JumpNavigator.openCommonTextMsg(SdkContext.getAppContext().getResources().getString(R.string.welfareCoinTipsTitle), tips, true);
                } else {
                    SdkToast.showAlignedToast(SdkContext.getAppContext().getResources().getString(R.string.welfareCoinNoTips));
                }
            }
        });
        balanceLayout = findViewById(R.id.coinBalanceLayout);
        balanceText = findViewById(R.id.balanceText);
        totalText = findViewById(R.id.coinBalanceText);

        exchangeButton = findViewById(R.id.exchangeButton);
        // Exchange visibility is decided once here from PayConfigHelper and not updated later.
        exchangeButton.setVisibility(PayConfigHelper.isBlackCoinExchangeShown() ? View.VISIBLE : View.GONE);
        exchangeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openWelfareExchange();
            }
        });
        //福利币余额不大于0时隐藏
        if (UserSession.getCoinBalance() <= 0) {
            balanceLayout.setVisibility(View.GONE);
        } else {
            balanceLayout.setVisibility(View.VISIBLE);
        }
        // balanceText gets the formatted general balance and totalText the formatted coin balance.
        balanceText.setText(UserSession.getFormattedBalance());
        totalText.setText(UserSession.getFormattedCoinBalance());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activityWelfareCoinRecordList;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<WelfareCoinRecordInfo, ?> createAdapter() {
        return new WelfareCoinRecordAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new RecordListHelper(this);
    }

    @Override
    public void onItemClick2(int position, WelfareCoinRecordInfo item) {
        // The tapped record is passed on to the detail screen; position is not used.
        JumpNavigator.openWelfareCoinDetail(item);
    }

    @Override
    public WelfareCoinRecordPresenter createPresenter() {
        return new WelfareCoinRecordPresenter(this);
    }

    /**
     * List state helper for this screen. It reads the activity's recyclerView and listCallback in its
     * constructor, so both must already be bound when createDecorator runs.
     */
    public static class RecordListHelper extends ListStateViews<WelfareCoinRecordInfo> {

        public final SoftReference<SdkWelfareCoinRecordListActivity> activityRef;

        public RecordListHelper(SdkWelfareCoinRecordListActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            // The empty-list message comes from string resources rather than the base default.
            setEmptyText(SdkContext.getAppContext().getResources().getString(R.string.welfareCoinRecordEmpty));
            activityRef = new SoftReference<>(activity);
            // Footer text is drawn in dark grey.
            setFooterTextColor(Color.parseColor("#303030"));
        }
    }
}
