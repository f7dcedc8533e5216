/*
 * Shows one group chat on top of the base chat fragment. onCreateView reads the group and an
 * optional gift from the arguments, and only when a group is present runs initView. initView wires
 * the title bar, message and input handlers, the report listener, a delayed gift dialog, a
 * shortcut-bar child fragment and a config presenter. The presenter reports back through
 * onConfigLoaded, which fills the profile, notice and complaint list and updates the shortcut bar.
 * Dismissal, kick and leave callbacks close the activity when their group id matches. The chat
 * presenter must be injected through setPresenter before the view is created, because initView
 * hands the field to the chat view only once.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import app.im.group2.IMConvert;
import com.brivivia.android.ui2.im_group.bean.GroupDetail;
import com.brivivia.android.ui2.im_group.bean.GroupMemberInfo;
import com.brivivia.android.ui2.im_group.bean.GroupProfileInfo;
import com.brivivia.android.ui2.im_group.bean.GroupSettingConfigInfo;
import com.brivivia.android.ui2.im_group.bean.GroupTagInfo;
import com.brivivia.android.ui2.im_group.dialog.GiftDialog;
import com.brivivia.android.ui2.im_group.dialog.GroupReportDialog;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

import app.imgroup.GroupChatConfigPresenter;
import app.util.ToastUtils;

import java.util.List;

public class GroupChatFragment extends TUIBaseChatFragment
        implements GroupChatConfigPresenter.ChatConfigView {

    public static final String TAG = GroupChatFragment.class.getSimpleName();
    /**
     * Set from the profile's app id in onConfigLoaded, and stays null until a detail with non-null
     * info arrives.
     */
    public String groupFaceUrl;

    /**
     * Holds the detail's complaint list, which the report dialog receives. It is null until config
     * loads.
     */
    public List<GroupTagInfo> atMemberList;

    /**
     * Created in initView with the group id and released through onDestroy2 in onDestroy.
     */
    public GroupChatConfigPresenter groupDetailPresenter;
    public GroupInfo groupInfo;
    public GroupProfileInfo groupProfileInfo;

    /**
     * Injected through setPresenter. If it is still null when initView runs, the chat view gets
     * null and sendMessages drops every batch.
     */
    public GroupChatPresenter presenter;

    /**
     * When present, a gift dialog opens 500 ms after the view is built.
     */
    public GiftInfo gameGiftInfo;
    public String groupNotice;
    public ShortcutBarFragment shortcutBarFragment;

    // 读取新的参数
    public final void readArguments(Bundle bundle) {
        groupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        gameGiftInfo = (GiftInfo) bundle.getParcelable("GAME_GIFT_INFO");
    }

    /**
     * super.initView must run first so that chatView and titleBar exist. groupInfo must be
     * non-null because getId is called on it, which onCreateView guarantees.
     * commitAllowingStateLoss lets the transaction go through even after state has been saved.
     */
    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        initChatListeners();
        //举报回调处理
        setComplaintListener(chatView);

        showGiftDialogDelayed();
        //快捷栏
        shortcutBarFragment = ShortcutBarFragment.newInstance(groupInfo.getId());
        getChildFragmentManager().beginTransaction()
                .replace(com.brivivia.android.R.id.layout_shortcut_bar, shortcutBarFragment)
                .commitAllowingStateLoss();
        groupDetailPresenter = new GroupChatConfigPresenter(this, groupInfo.getId());
        groupDetailPresenter.markAllRead();
    }

    @Override
    public void onKickedOffline() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Returns true when sending must be blocked. Login is checked before real-name status, so a
     * logged-out user only sees the login page. Example: a logged-in user whose getIsIdentityReg
     * is 0 gets the identity page, a toast and true, and any value other than 1 blocks the same
     * way.
     */
    public final boolean checkLoginAndRealName() {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            return true;
        } else if (UserSession.getUserInfo().getIsIdentityReg() != 1) {
            ActivityNavigator.openIdentityCollectNew();
            ToastUtils.showShortToast("请先实名认证");
            return true;
        }
        return false;
    }

    /**
     * 设置聊天相关参数和监听
     */
    public final void initChatListeners() {
        chatView.setPresenter(presenter);
        if (presenter != null) {
            presenter.setGroupInfo(groupInfo);
        }
        chatView.setChatInfo(groupInfo);
        chatView.getMessageLayout()
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {

                    }

                    @Override
                    public void onTextSelected(View view, int position, TUIMessageBean messageInfo) {
                        getSelectChatView().getMessageLayout().setSelectedPosition(position);
                        // The selection keeps the raw position, but the popup menu gets position -
                        // 1, the same offset the long-click handler uses.
                        getPopupChatView().getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
                    }

                    @Override
                    public void onMessageLongClick(View view, int position, TUIMessageBean messageInfo) {
                        getPopMenuChatView().getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
                    }

                    @Override
                    public void onUserIconClick(View view, int position, TUIMessageBean message) {

                    }

                    @Override
                    public void onUserIconLongClick(View view, int position, TUIMessageBean message) {
                        // Long-pressing an avatar inserts that sender's nickname and id into the
                        // input box.
                        String id = message.getV2TIMMessage().getSender();
                        String showName = message.getV2TIMMessage().getNickName();
                        getInputChatView().getInputLayout().addInputText(showName, id);
                    }

                    @Override
                    public void onReEditRevokeMessage(View view, int position, TUIMessageBean messageInfo) {

                    }

                    @Override
                    public void onMessageReadStatusClick(View view, TUIMessageBean messageInfo) {

                    }
                });

        // isInterceptSendMsg blocks by returning true. sendMessage and sendMessages run the same
        // check again before sending.
        chatView.getInputLayout().setMessageHandler(new InputView.MessageHandler() {
            @Override
            public boolean isInterceptSendMsg(TUIMessageBean msg) {
                return checkLoginAndRealName();
            }

            @Override
            public void sendMessage(final TUIMessageBean message) {
                if (checkLoginAndRealName()) {
                    return;
                }
                // Reply beans go through sendReplyMessage and all others through sendMessage, both
                // with false as the second argument.
                if (message instanceof ReplyMessageBean) {
                    getReplyChatView().sendReplyMessage(message, false);
                } else {
                    getMessageChatView().sendMessage(message, false);
                }
            }

            @Override
            public void sendMessages(List<TUIMessageBean> messages) {
                if (checkLoginAndRealName()) {
                    return;
                }
                // Without a presenter the batch is dropped with no feedback.
                if (getGroupPresenter() == null) {
                    return;
                }
                getGroupPresenter().sendMessages(messages);
            }

            @Override
            public void scrollToEnd() {
                getScrollChatView().scrollToEnd();
            }
        });
    }

    /**
     * The right icon opens group settings built from the current state, and the title opens a game
     * detail page.
     */
    public final void initTitleBar() {
        //标题部分
        titleBar.setRightIcon(com.brivivia.android.R.drawable.app_im_chat_right);
        titleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getGroupInfo() == null) {
                    return;
                }
                //群id
                String groupId = getGroupInfo().getId();
                //群头像
                String groupFaceUrl = getGroupProfile() != null && !TextUtils.isEmpty(getGroupProfile().getFaceUrl())
                        ? getGroupProfile().getFaceUrl() : !TextUtils.isEmpty(getGroupInfo().getFaceUrl())
                        ? getGroupInfo().getFaceUrl() : "";
                //群名称
                String groupName = getGroupInfo().getChatName();
                //是否置顶
                boolean isTop = getGroupInfo().isTopChat();
                //消息接收选项
                boolean isTip = getGroupInfo().getMessageReceiveOption();
                //内置配置数据
                GroupSettingConfigInfo config = new GroupSettingConfigInfo();
                config.setGroupId(groupId);
                config.setGroupImg(groupFaceUrl);
                config.setGroupName(groupName);
                config.setTopChat(isTop);
                // The message-receive option is stored as the not-disturb flag.
                config.setNotDisturb(isTip);
                // Null until onConfigLoaded has run.
                config.setRuleText(getGroupNotice());
                ActivityNavigator.openGroupSetting(config);
            }
        });
        titleBar.setOnTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getProfileFaceUrl returns the profile's app id (set in onConfigLoaded).
                // The title does nothing until a profile with a non-empty value has loaded.
                if (!TextUtils.isEmpty(getProfileFaceUrl())) {
                    // 打开游戏详情
                    ActivityNavigator.openGameDetailSimple(getProfileFaceUrl(), "");
                }
            }
        });
    }

    /**
     * Nothing happens without a gift or a root view. The 500 ms delay means the activity may
     * already be gone, which is why isAlive is checked first. The gift is read again at run time
     * through getGiftInfo.
     */
    public final void showGiftDialogDelayed() {
        if (gameGiftInfo == null) {
            return;
        }
        if (baseView == null) {
            return;
        }
        baseView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SdkUtils.isAlive(getActivity())) {
                    new GiftDialog(getActivity(), getGiftInfo()).show();
                }
            }
        }, 500);
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void showLoginFailed(String errorMsg) {
    }

    @Override
    public void onLogoutBlocked(String errorMsg) {
    }

    /**
     * Closes only when the id matches this chat. An empty local id is ignored, and groupInfo is
     * non-null here because the presenter exists only after initView.
     */
    @Override
    public void onGroupDismissed(String groupId) {
        if (getActivity() == null || TextUtils.isEmpty(groupInfo.getId())) {
            return;
        }
        if (groupInfo.getId().equals(groupId)) {
            getActivity().finish();
        }
    }

    /**
     * A null detail is ignored. A null info keeps the previous profile and app id, but the notice
     * and complaint list are overwritten even with null. The shortcut-bar updates are wrapped so
     * that a failure there cannot break the callback.
     */
    @Override
    public void onConfigLoaded(GroupDetail groupDetail) {
        if (groupDetail == null) {
            return;
        }
        if (groupDetail.getInfo() != null) {
            groupProfileInfo = groupDetail.getInfo();
            groupFaceUrl = groupProfileInfo.getAppId();
        }
        //群规则
        groupNotice = groupDetail.getRuleText();
        atMemberList = groupDetail.getComplaintList();
        try {
            if (shortcutBarFragment != null) {
                //最新的公告id
                shortcutBarFragment.setUnreadNoticeIds(groupDetail.getNoticeIds());
                // Unread notice ids must be set before the red point is refreshed so that the
                // refresh sees them.
                shortcutBarFragment.refreshRedPoint();
                GroupMemberInfo info = groupDetail.getGroupUser();
                if (info != null) {
                    //用户进群时间
                    shortcutBarFragment.setNoticeId(info.getInsertTime() * 1000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same matching rule as onGroupDismissed.
     */
    @Override
    public void onMemberKicked(String groupId) {
        if (getActivity() == null || TextUtils.isEmpty(groupInfo.getId())) {
            return;
        }
        if (groupInfo.getId().equals(groupId)) {
            getActivity().finish();
        }
    }

    /**
     * Same matching rule as onGroupDismissed.
     */
    @Override
    public void onMemberLeft(String groupId) {
        if (getActivity() == null || TextUtils.isEmpty(groupInfo.getId())) {
            return;
        }
        if (groupInfo.getId().equals(groupId)) {
            getActivity().finish();
        }
    }

    @Override
    public void onConfigError(String msg) {
        ToastUtils.showShortToast(msg);
    }

    /**
     * baseView is assigned before initView because showGiftDialogDelayed posts onto it. Missing
     * arguments or a missing group return the bare view with nothing wired.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        //读取参数
        readArguments(bundle);
        if (groupInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    /**
     * Detaches the adapter, clears child views and the recycled pool, then releases the config
     * presenter. That presenter is null if initView never ran. Exceptions are printed so that
     * teardown cannot crash.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (chatView != null && chatView.getMessageLayout() != null) {
                chatView.getMessageLayout().setAdapter(null);
                chatView.getMessageLayout().removeAllViews();
                chatView.getMessageLayout().removeAllViewsInLayout();
                chatView.getMessageLayout().getRecycledViewPool().clear();
            }
            if (groupDetailPresenter != null) {
                groupDetailPresenter.onDestroy2();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A report opens only when the group has a non-empty id and the bean is non-null. The message
     * is converted and passed with the current complaint list, which is null before config loads.
     */
    public final void setComplaintListener(ChatView chatView) {
        chatView.setSomeBusinessApiListener(new ChatView.SomeBusinessApiListener() {
            @Override
            public void ComplaintMessage(TUIMessageBean bean) {
                if (getGroupInfo() != null && !TextUtils.isEmpty(getGroupInfo().getId())) {
                    if (bean == null) {
                        return;
                    }
                    IMMessageInfo message = IMConvert.convertMessage(bean.getV2TIMMessage());
                    new GroupReportDialog(getActivity(),
                            getGroupInfo().getId(),
                            message,
                            getAtMemberList()).show();
                }
            }
        });
    }

    /**
     * GroupInfo serves as the ChatInfo the base fragment asks for.
     */
    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    public GiftInfo getGiftInfo() {
        return gameGiftInfo;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    /**
     * This getter and the other ChatView getters below all return the same chatView field, so
     * every handler acts on one view.
     */
    public ChatView getScrollChatView() {
        return chatView;
    }

    public ChatView getMessageChatView() {
        return chatView;
    }

    public GroupChatPresenter getGroupPresenter() {
        return presenter;
    }

    public ChatView getReplyChatView() {
        return chatView;
    }

    /**
     * Returns the raw list stored by onConfigLoaded.
     */
    public List getAtMemberList() {
        return atMemberList;
    }

    public GroupProfileInfo getGroupProfile() {
        return groupProfileInfo;
    }

    public String getGroupNotice() {
        return groupNotice;
    }

    public String getProfileFaceUrl() {
        return groupFaceUrl;
    }

    public ChatView getPopMenuChatView() {
        return chatView;
    }

    public ChatView getInputChatView() {
        return chatView;
    }

    public ChatView getSelectChatView() {
        return chatView;
    }

    public ChatView getPopupChatView() {
        return chatView;
    }
}
