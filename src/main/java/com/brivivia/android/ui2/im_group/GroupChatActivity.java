/*
 * Hosts a group chat by building GroupChatFragment with its arguments and a new
 * GroupChatPresenter, then destroying both when the activity is destroyed.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;

import com.brivivia.android.R;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import app.log.Logger2;

public class GroupChatActivity  extends TUIBaseChatActivity {

    /**
     * Logs under the simple name of the library's own group chat activity class.
     */
    public static final String TAG = TUIGroupChatActivity.class.getSimpleName();
    public GroupChatPresenter presenter;
    public  GroupChatFragment fragment;

    @Override
    public void initChat(ChatInfo chatInfo) {
        // Non-group chat types close the screen at once, before any fragment or presenter is
        // created.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            Logger2.logDebug(TAG, "init group chat failed , chatInfo = " + chatInfo);
            finish();
            return;
        }

         fragment = new GroupChatFragment();
        Bundle bundle = new Bundle();
        // The cast relies on the group-type check above.
        GroupInfo mChatInfo = (GroupInfo) chatInfo;
        bundle.putSerializable("chatInfo", mChatInfo);
        // Gift data arrives under the intent key GAME_GIFT and is handed to the fragment under
        // GAME_GIFT_INFO.
        bundle.putParcelable( "GAME_GIFT_INFO", (GiftInfo) getIntent().getParcelableExtra("GAME_GIFT") );
        fragment.setArguments(bundle);
         presenter = new GroupChatPresenter();
        // Listeners are set up before the presenter is given to the fragment and asked for the
        // group's user info.
        presenter.initListener();
        fragment.setPresenter(presenter);

        presenter.getGroupUserInfoList(mChatInfo.getId());
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, at the cost of that change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, fragment).commitAllowingStateLoss();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields stay null if initChat returned early; any exception during teardown is
        // printed rather than thrown.
        try {
            if (presenter != null) {
                presenter.onDestroy();
            }
            if (fragment !=null){
                fragment.onDestroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
