/*
 * Shows the settings screen for one group chat: it reads a parcelable config from the intent into
 * fields, draws the avatar, name and toggles from them, and sends switch changes to the presenter.
 * getIntentData must fill groupId before createPresenter builds the presenter with it, and
 * initView in onCreate then asks the presenter to refresh settings. The presenter reports back
 * through onNotDisturbChanged and onChatTopChanged, which rewrite muteEnabled and topEnabled and
 * redraw the toggles from those fields. A dismissal of, or removal from, the matching group closes
 * the screen.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGroupSettingBinding;
import com.brivivia.android.ui2.im_group.bean.GroupSettingConfigInfo;
import com.brivivia.android.ui2.im_group.dialog.ExitGroupDialog;
import com.brivivia.android.ui2.im_group.dialog.GroupRuleDialog;
import com.brivivia.framework.base.BaseApplication;
import com.bumptech.glide.Glide;

import app.imgroup.GroupSettingPresenter;

/**
 * <p>
 * 群设置 Activity
 * </p>
 */
public class GroupSettingActivity extends BaseGroupActivity<GroupSettingPresenter> implements GroupSettingPresenter.GroupSettingView {
    public static final boolean FEATURE_ENABLED = false;
    /**
     * Intent extra key under which callers put the GroupSettingConfigInfo parcel that
     * getIntentData reads.
     */
    public static final String INTENT_GROUP_SETTING_INFO = "INTENT_GROUP_SETTING_INFO";
    public AppActivityGroupSettingBinding binding;
    public String groupId;
    public String groupFaceUrl;
    public String groupName;
    /**
     * Current switch states; refreshMuteToggle and refreshTopToggle draw the toggles only from
     * these fields, so set a field before calling its refresh method.
     */
    public boolean muteEnabled;
    public boolean topEnabled;
    public String groupRule;

    public GroupSettingConfigInfo configInfo;

    @Override
    public View createContentView() {
        binding = AppActivityGroupSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        try {
            // A missing extra gives a null config, so every field falls back: id, url, name and
            // rule become empty and both flags false. If the read throws, the exception is printed
            // and any field not yet assigned keeps its default.
            configInfo = getIntent().getParcelableExtra(INTENT_GROUP_SETTING_INFO);
            groupId = configInfo == null ? "" : configInfo.getGroupId();
            groupFaceUrl = configInfo == null ? "" : configInfo.getGroupImg();
            groupName = configInfo == null ? "" : configInfo.getGroupName();
            muteEnabled = configInfo == null ? false : configInfo.isNotDisturb();
            topEnabled = configInfo == null ? false : configInfo.isTopChat();
            groupRule = configInfo == null ? "" : configInfo.getRuleText();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public GroupSettingPresenter createPresenter() {
        // Reads groupId, so getIntentData must already have run; with no extra the presenter gets
        // an empty id.
        return new GroupSettingPresenter(this, groupId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public final void initView() {
        // Starts a refresh now; its results come back through onNotDisturbChanged and
        // onChatTopChanged and replace the intent values drawn below.
        presenter.refreshSettings();
        binding.layoutSearchMsg.setVisibility(View.GONE);
        // Loads through the application context; the default head image shows while loading and
        // when the url is empty or the load fails.
        Glide.with(BaseApplication.getAppContext()).asBitmap().load(groupFaceUrl).placeholder(R.drawable.app_ic_head_default)
                .error(R.drawable.app_ic_head_default).centerCrop().into(binding.ivGroupFace);
        binding.tvGroupName.setText(groupName);
        // 处理 一些开关状态显示
        this.refreshTopToggle();
        this.refreshMuteToggle();
        // Each user switch goes straight to the presenter; the fields change only when the
        // presenter calls back.
        binding.toggleMute.setOnToggleChanged(this::onMuteToggleChanged);
        binding.toggleTop.setOnToggleChanged(this::onTopToggleChanged);
        // 群成员
        binding.layoutGroupMember.setOnClickListener(this::onGroupCardClick);
        // 群规则
        if (TextUtils.isEmpty(groupRule)) {
            binding.layoutGroupRule.setVisibility(View.GONE);
        } else {
            binding.layoutGroupRule.setVisibility(View.VISIBLE);
        }
        // showDetailDialog checks the rule again, so a click never opens a dialog with empty text.
        binding.layoutGroupRule.setOnClickListener(this::showDetailDialog);
        // 查找记录
        binding.layoutSearchMsg.setOnClickListener(this::onEditNameClick);
        // The exit text opens the exit dialog with this group's id and name.
        binding.tvExitGroup.setOnClickListener(this::openInviteDialog);
    }

    private void showDetailDialog(View v) {
        if (!TextUtils.isEmpty(groupRule)) {
            new GroupRuleDialog(this, groupRule).show();
        }
    }

    private void openInviteDialog(View v) {
        ExitGroupDialog.show4(this, groupId, groupName);
    }

    private void onMuteToggleChanged(View v, boolean newValue) {
        presenter.setNotDisturb(newValue);
    }

    private void onTopToggleChanged(View v, boolean newValue) {
        presenter.setChatTop(newValue);
    }

    public final void refreshTopToggle() {
        if (topEnabled) {
            binding.toggleTop.setToggleOn(false);
        } else {
            binding.toggleTop.setToggleOff(false);
        }
    }

    public final void refreshMuteToggle() {
        if (muteEnabled) {
            binding.toggleMute.setToggleOn(false);
        } else {
            binding.toggleMute.setToggleOff(false);
        }
    }

    private void onGroupCardClick(View v) {
        ActivityNavigator.openGroupUserList(groupId);
    }

    private void onEditNameClick(View v) {
        ActivityNavigator.openGroupMsgSearch(groupId, groupName);
    }

    @Override
    public void onTopError(String msg, int code) {
    }

    @Override
    public void onGroupDismissed(String groupId) {
        super.onGroupDismissed(groupId);
        // Only a non-empty id equal to the event's id closes the screen: with groupId "" from a
        // missing extra no event matches, and an event for "g2" leaves a "g1" screen open.
        if (!TextUtils.isEmpty(this.groupId) && this.groupId.equals(groupId)) {
            finish();
        }
    }

    @Override
    public void onMemberKicked(String groupId) {
        super.onMemberKicked(groupId);
        if (!TextUtils.isEmpty(this.groupId) && this.groupId.equals(groupId)) {
            finish();
        }
    }

    @Override
    public void onNotDisturbError(String msg, int code) {
    }

    @Override
    public void onNotDisturbChanged(boolean receiveNotification, boolean isOptimizePush) {
        // Callbacks can arrive after the screen starts closing; skipping them then keeps the views
        // of a closing activity untouched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The mute switch follows isOptimizePush, not receiveNotification.
        muteEnabled = isOptimizePush;
        this.refreshMuteToggle();
    }

    @Override
    public void onChatTopChanged(boolean receiveNotification, boolean pinTop) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The top switch follows pinTop, and refreshTopToggle redraws it from the field.
        topEnabled = pinTop;
        this.refreshTopToggle();
    }
}
