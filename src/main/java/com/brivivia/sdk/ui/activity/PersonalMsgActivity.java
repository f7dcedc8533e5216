/*
 * Hosts the message-list screen. On creation it reads an optional "msginfo" parcelable from the
 * intent and passes it, or null, to PersonalMsgFragment.newInstance. The fragment is added into
 * container R.id.N4, and then the title is set and the version label is hidden.
 */
package com.brivivia.sdk.ui.activity;

import android.os.Bundle;

import app.base.BaseBusPresenter;

import com.brivivia.sdk.common.base.BaseSideTitleActivity;
import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.fragment.PersonalMsgFragment;

// 个人中心-消息列表
public class PersonalMsgActivity extends BaseSideTitleActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MineMsgInfo msgInfo = null;
        if (getIntent() != null) {
            // If reading or casting the extra throws, the error is only printed and the fragment
            // receives null.
            try {
                msgInfo = (MineMsgInfo) getIntent().getParcelableExtra("msginfo");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // commitAllowingStateLoss lets the add go through even if the activity state has already
        // been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.N4, PersonalMsgFragment.newInstance(msgInfo))
                .commitAllowingStateLoss();

        setTitleText("消息通知");
        setVersionVisible(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.N;
    }

    @Override
    public BaseBusPresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
