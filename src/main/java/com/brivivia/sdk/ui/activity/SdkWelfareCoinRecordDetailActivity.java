/*
 * Shows one welfare-coin record that arrives as a parcelable under EXTRA_WELFARE_INFO.
 * getIntentData reads it into recordInfo, and onCreate binds the views and fills them only if
 * recordInfo is set by then.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.BaseBusPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;
import com.brivivia.android.R;

/**
 * 福利币明细
 */
public class SdkWelfareCoinRecordDetailActivity extends BaseSideTitleActivity {

    public WelfareCoinRecordInfo recordInfo;
    /**
     * Key that callers must use when putting the record into the intent.
     */
    public static final String EXTRA_WELFARE_INFO = "INTENT_WELFARE_INFO";
    public TextView titleText6;
    public TextView amountText;
    public TextView timeText;
    public TextView typeText;
    public TextView remarkText;
    public LinearLayout remarkLayout;

    @Override
    public void getIntentData() {
        super.getIntentData();
        try {
            // Any failure reading the extra is logged and leaves recordInfo null, so the views
            // keep their layout text.
            recordInfo = getIntent().getParcelableExtra(EXTRA_WELFARE_INFO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activityWelfareCoinRecordDetail;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("详情");
        // View ids differ from field names: typeText shows the record's remark, while remarkLayout
        // and remarkText hold the order number.
        remarkLayout = findViewById(R.id.recordOrderLayout);
        titleText6 = findViewById(R.id.recordTitleText);
        amountText = findViewById(R.id.recordCoinText);
        timeText = findViewById(R.id.recordTimeText);
        typeText = findViewById(R.id.recordRemarkText);
        remarkText = findViewById(R.id.recordOrderText);
        if (recordInfo != null) {
            titleText6.setText(recordInfo.getTitle());
            amountText.setText(recordInfo.getCoin());
            timeText.setText(recordInfo.getTime());
            typeText.setText(recordInfo.getRemark());
            //设置订单号
            if (!TextUtils.isEmpty(recordInfo.getOrderNumber())) {
                remarkLayout.setVisibility(View.VISIBLE);
                remarkText.setText(recordInfo.getOrderNumber());
            } else {
                remarkLayout.setVisibility(View.GONE);
            }
        }
    }
}
