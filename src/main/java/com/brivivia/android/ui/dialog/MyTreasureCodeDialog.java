/*
 * A message dialog that lists the user's treasure codes in a custom view. createCustomView
 * supplies the layout. onCreate binds mTvMyCode and then fills it with the codes given to the
 * constructor, joined by "、".
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;

import app.dialog4.MessageDialog;

/**
 * 我的夺宝码弹窗
 */
public class MyTreasureCodeDialog extends MessageDialog {
    @BindView(R.id.tv_my_code)
    public TextView mTvMyCode;
    public int[] treasureCodes;

    public MyTreasureCodeDialog(Activity activity, int[] treasureCodes) {
        super(activity);
        this.treasureCodes = treasureCodes;
        setNegativeText("知道了");
        setDismissOnPositive(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which writes to mTvMyCode.
        ButterKnife.bind(this);
        initViews();
    }

    public final void initViews() {
        StringBuilder stringBuilder = new StringBuilder();
        // treasureCodes must be non-null. For example, {12, 34, 56} becomes "12、34、56", a single
        // code gets no separator, and an empty array yields empty text.
        for (int i = 0; i < treasureCodes.length; i++) {
            if (i < treasureCodes.length - 1) {
                stringBuilder.append(treasureCodes[i] + "、");
            } else {
                stringBuilder.append(treasureCodes[i]);
            }
        }
        mTvMyCode.setText(stringBuilder.toString());
    }

    @Override
    public View createCustomView() {
        return View.inflate(context, R.layout.app_dialog_my_treasure_code, null);
    }
}
