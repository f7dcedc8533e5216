/*
 * Bottom report dialog for one group chat message: it shows the sender's avatar, name and a
 * message preview above a selectable list of complaint tags. On confirm it sends the chosen
 * reasons through GroupComplaintPresenter. Tag selection lives on the GroupTagInfo items in
 * reportItems; onItemClick toggles it and the confirm handler reads it. createPresenter supplies
 * the presenter with this dialog as its view. A success callback dismisses the dialog, while a
 * failure leaves it open.
 */
package com.brivivia.android.ui2.im_group.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.imgroup.GroupComplaintPresenter;
import app.ui.PresenterDialog;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogGroupReportBinding;
import com.brivivia.android.imlib.base.bean.IMMessageInfo;
import com.brivivia.android.ui2.im_group.adapter.GroupChatReportAdapter;
import com.brivivia.android.ui2.im_group.bean.GroupTagInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.timcommon.util.SoftKeyBoardUtil;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.List;

public class GroupReportDialog extends PresenterDialog<GroupComplaintPresenter>
        implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener<GroupTagInfo>,
        GroupComplaintPresenter.ComplaintView {
    public final AppDialogGroupReportBinding binding;

    public final String groupId;
    public final IMMessageInfo message;
    public final List<GroupTagInfo> reportItems;
    public GroupChatReportAdapter reportAdapter;

    /**
     * Sizes the window to the full screen and anchors it at the bottom. The caller's tags are
     * copied into a new list but remain the same objects, each reset to unselected; a null or
     * empty list gives an empty one.
     */
    public GroupReportDialog(Activity activity, String groupId, IMMessageInfo msg, List<GroupTagInfo> list) {
        super(activity, R.style.RalnoRioPayDialogLoading);
        setCanceledOnTouchOutside(true);
        binding = AppDialogGroupReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setWindowAnimations(R.style.RalnoRioPayDialogLoading);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics dp = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dp);
        lp.width = dp.widthPixels;
        lp.height = dp.heightPixels;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        this.groupId = groupId;
        message = msg;
        reportItems = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (GroupTagInfo info : list) {
                info.setSelected(false);
                reportItems.add(info);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // Without a message there is no sequence number, so confirm does nothing.
                if (message != null) {
                    // Selected descriptions are joined with "|" in list order, while tag id 6 adds
                    // the typed text instead, with no separator after it. Example: tags A and B
                    // selected give "A|B|", trimmed to "A|B"; A followed by id 6 with text "note"
                    // gives "A|note".
                    StringBuilder report = new StringBuilder();
                    if (reportItems != null && reportItems.size() > 0) {
                        for (int i = 0; i < reportItems.size(); i++) {
                            GroupTagInfo info = reportItems.get(i);
                            if (info.isSelected()) {
                                if (info.getId() == 6) {
                                    String input = binding.editOther.getText().toString();
                                    if (!TextUtils.isEmpty(input)) {
                                        report.append(input);
                                    }
                                } else {
                                    report.append(info.getDesc());
                                    report.append("|");
                                }
                            }
                        }
                        // Only one trailing separator is removed, and with nothing selected an
                        // empty string is still sent.
                        if (report.toString().endsWith("|")) {
                            report.deleteCharAt(report.length() - 1);
                        }
                    }
                    // The group id and message seq identify the reported message; the dialog stays
                    // open until onComplaintSucceeded.
                    if (presenter != null) {
                        presenter.reportMessage(groupId, message.getSeq(), report.toString());
                    }
                }
                break;
            case R.id.edit_other:
                // Tapping the text field opens the keyboard explicitly.
                SdkUtils.showKeyboard(getContext(), binding.editOther);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        if (message != null) {
            // Glide shows the default head image while the avatar loads.
            Glide.with(getContext()).load(message.getFaceUrl()).placeholder(R.drawable.app_ic_head_default).into(binding.ivAvatar);
            String nickName;
            if (TextUtils.isEmpty(message.getNickName())) {
                nickName = message.getSenderId();
            } else {
                nickName = message.getNickName();
            }
            binding.tvName.setText(nickName);
            String content;
            // 特殊消息处理类型
            String textMsg = message.getTextMsgContent();
            // Element type 1 is shown as its text; any other type shows the label
            // ChatMessageParser gives for that type.
            if (message.getElemType() != 1) {
                content = ChatMessageParser.getMsgTypeStr(message.getElemType());
            } else {
                // 文本消息另外处理
                content = textMsg;
            }
            binding.tvContent.setText(content);
        }
        if (reportItems != null) {
            // The adapter receives the same GroupTagInfo objects, so toggling an item changes what
            // confirm reads.
            reportAdapter = new GroupChatReportAdapter();
            reportAdapter.setItemClickListener(this);
            reportAdapter.appendItems(reportItems);
            binding.recyclerView.setAdapter(reportAdapter);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(manager);
        }
        binding.btnConfirm.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.editOther.setOnClickListener(this);
    }

    @Override
    public void onItemClick(int position, GroupTagInfo item) {
        try {
            // Tapping toggles the item's flag. Tag id 6 also shows its text field when selected,
            // and hides it and the keyboard when deselected, though the typed text is kept.
            if (item.isSelected()) {
                item.setSelected(false);
                if (item.getId() == 6) {
                    SoftKeyBoardUtil.hideKeyBoard(binding.recyclerView.getWindowToken());
                    binding.editOther.setVisibility(View.GONE);
                }
            } else {
                item.setSelected(true);
                if (item.getId() == 6) {
                    binding.editOther.setVisibility(View.VISIBLE);
                }
            }
            // Only the tapped row is redrawn, and exceptions are printed and swallowed.
            reportAdapter.notifyItemChanged(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplaintSucceeded() {
        dismiss();
    }

    /**
     * Failure does nothing, leaving the dialog and its selections as they are for another try.
     */
    @Override
    public void onComplaintFailed() {
    }

    @Override
    public GroupComplaintPresenter createPresenter() {
        return new GroupComplaintPresenter(this);
    }
}
