/*
 * Shows the result of a treasure purchase from the info passed in the intent. onCreate fills
 * ButterKnife-bound text views with the product, issue, time, count, purchase codes and score. The
 * two buttons both close the page, one first opening the treasure record list.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.base.BaseBusPresenter;

/**
 * 夺宝支付成功界面
 */
public class TreasurePayResultActivity extends BaseTitleActivity {

    /**
     * Intent extra key for the purchase info; not final, so it can be reassigned.
     */
    public static String EXTRA_INFO = "KEY_INFO";

    @BindView(R.id.tv_product_open_num)
    public TextView mTvProductOpenNum;
    @BindView(R.id.tv_product_id)
    public TextView mTvProductId;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_buy_num)
    public TextView mTvBuyNum;
    @BindView(R.id.tv_treasure_code_nums)
    public TextView mTvTreasureCodeNums;
    @BindView(R.id.tv_integration)
    public TextView mTvIntegration;
    @BindView(R.id.bt_complete)
    public AlphaButton mBtComplete;
    @BindView(R.id.bt_check_history)
    public AlphaButton mBtCheckHistory;


    public SeizeTreasureBaseInfo treasureInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_treasure_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The @BindView fields are read below, so they must be bound by the time super.onCreate
        // returns.
        super.onCreate(savedInstanceState);
        treasureInfo = getIntent().getParcelableExtra(EXTRA_INFO);
        // Without info, every text view keeps its layout text.
        if (treasureInfo != null) {
            mTvProductId.setText(treasureInfo.getProductName());
            mTvProductOpenNum.setText(String.valueOf(treasureInfo.getOpenIssue()));
            mTvDate.setText(treasureInfo.getBuyTime());
            mTvBuyNum.setText(String.valueOf(treasureInfo.getBuyCount()));
            StringBuilder builder = new StringBuilder();
            int[] buyCodes = treasureInfo.getBuyCodes();
            // Joins codes with "、" except after the last: [3, 7, 9] gives "3、7、9", a single code
            // gives just that code, and an empty array gives "".
            for (int i = 0; i < buyCodes.length; i++) {
                if (i < buyCodes.length - 1) {
                    builder.append(buyCodes[i]).append("、");
                } else {
                    builder.append(buyCodes[i]);
                }
            }
            mTvTreasureCodeNums.setText(builder.toString());
            // The score is shown followed by the 积分 suffix, for example 20 becomes "20积分".
            mTvIntegration.setText(treasureInfo.getScore() + "积分");
        }
    }

    @OnClick({R.id.bt_complete, R.id.bt_check_history})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_complete:
                finish();
                break;
            case R.id.bt_check_history:
                // Opens the treasure record list, then closes this page so back does not return
                // here.
                ActivityNavigator.openMyTreasureRecord();
                finish();
                break;
        }
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // This page uses no presenter, so it returns null.
        return null;
    }
}
