/*
 * Shows one group notice passed in through the intent: its top tag, title, HTML body, send time
 * and an optional jump button, with a long press on the body copying its text. Everything is bound
 * once in onCreate after the base class has run, and the screen closes if no notice arrived. The
 * presenter is created for the base class, but this screen makes no calls on it.
 */
package com.brivivia.android.ui2.im_group;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.databinding.AppActivityGroupNoticeDetailBinding;
import com.brivivia.android.ui2.im_group.adapter.GroupNoticeListAdapter;
import com.brivivia.android.ui2.im_group.bean.GroupNoticeInfo;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.Date;

import app.util.ToastUtils;

import app.imgroup.BaseGroupPresenter;
import app.imgroup.GroupPresenter;

/**
 * <p>
 * 群组公告详情 Activity
 * </p>
 */
public class GroupNoticeDetailActivity extends BaseGroupActivity<GroupPresenter> implements BaseGroupPresenter.GroupView {
    public static final String INTENT_GROUP_ID = "INTENT_GROUP_ID";
    public static final String INTENT_GROUP_NOTICE_INFO = "INTENT_GROUP_NOTICE_INFO";

    public AppActivityGroupNoticeDetailBinding binding;
    public String groupId;
    public GroupNoticeInfo noticeInfo;

    @Override
    public View createContentView() {
        binding = AppActivityGroupNoticeDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void getIntentData() {
        groupId = getIntent().getStringExtra(INTENT_GROUP_ID);
        noticeInfo = getIntent().getParcelableExtra(INTENT_GROUP_NOTICE_INFO);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it relies on binding and noticeInfo already being filled
        // by createContentView and getIntentData.
        bindNoticeData();
    }

    public final void bindNoticeData() {
        // A missing extra leaves noticeInfo null; finishing early keeps every getter call below
        // from running on null.
        if (noticeInfo == null) {
            finish();
            return;
        }
        // Only the value 1 shows the tag; 0 or any other value hides it.
        binding.viewTopTag.setVisibility(noticeInfo.getIsTop() == 1 ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(noticeInfo.getTitle());
        // Null content becomes an empty string so Html.fromHtml is never given a null source.
        String content = noticeInfo.getContent() == null ? "" : noticeInfo.getContent();
        // The overload taking flags exists from API 24 (N); older devices use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT, null, null));
        } else {
            binding.tvContent.setText(Html.fromHtml(content));
        }
        // getTime is taken as seconds; multiplying by 1000L works in long arithmetic, so
        // 1,700,000,000 becomes 1,700,000,000,000 ms without overflow. The format is the one the
        // list adapter uses.
        binding.tvTime.setText(GroupNoticeListAdapter.dateFormat.format(new Date(noticeInfo.getTime() * 1000L)));
        if (!TextUtils.isEmpty(noticeInfo.getButtonTxt())) {
            binding.btnJump.setText(noticeInfo.getButtonTxt());
        } else {
            binding.btnJump.setText("点击前往");
        }
        // The button appears only when there is a jump target; the label set above is applied
        // either way.
        if (noticeInfo.getActObj() != null) {
            binding.btnJump.setVisibility(View.VISIBLE);
            binding.btnJump.setOnClickListener(this::openNoticeLink);
        } else {
            binding.btnJump.setVisibility(View.GONE);
        }
        binding.tvContent.setOnLongClickListener(this::copyNoticeContent);
    }

    private void openNoticeLink(View v) {
        if (noticeInfo == null || noticeInfo.getActObj() == null) {
            return;
        }
        ActivityNavigator.handleJump(noticeInfo.getActObj());
    }

    private boolean copyNoticeContent(View v) {
        SdkUtils.copyToClipboard(binding.tvContent.getText().toString());
        ToastUtils.showShortToast("复制成功");
        // Returning false leaves the long click unconsumed, so the view's own long-press handling
        // can still run after the copy.
        return false;
    }

    @Override
    public GroupPresenter createPresenter() {
        return new GroupPresenter(this);
    }
}
