/*
 * Collects text for either a new question or an answer to an existing question, depending on
 * whether a qa id arrives in the intent. onCreate reads the extras, sets the hint and tips panel
 * for the mode, and keeps the submit button disabled until the text reaches a mode-specific
 * length. Submit passes the app id, qa id and text to the presenter, whose callbacks open and
 * close a shared progress dialog. On success it sends a local broadcast and closes; back with
 * unsent text asks for confirmation first.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.sdk.common.base.BaseTitleActivity;

import app.dialog5.ConfirmDialog;
import app.presenter2.QaPresenter;
import app.util.BroadcastHelper;

public class SubmitQAActivity extends BaseTitleActivity<QaPresenter>
        implements QaPresenter.QaView {
    /**
     * Intent extra key for the app id that is passed straight through to submitQa.
     */
    public static String EXTRA_APP_ID = "KEY_APP_ID";
    public static String EXTRA_QA_ID = "KEY_QA_ID";

    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tv_service)
    public TextView mTvService;
    @BindView(R.id.layout_tips)
    public LinearLayout mLayoutTips;
    @BindView(R.id.tv_title_text_submit)
    public Button mTvTitleTextSubmit;
    public String appId;
    public String qaId;//为空时提问，不为空时回答

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        // With no intent both ids stay null, and TextUtils.isEmpty treats null as empty, so the
        // screen falls into question mode.
        if (intent != null) {
            appId = intent.getStringExtra(EXTRA_APP_ID);
            qaId = intent.getStringExtra(EXTRA_QA_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_submit_qa;
    }

    @Override
    public void onBackClick() {
        // Any non-empty text, even only spaces, triggers the discard dialog; an empty or unbound
        // field closes at once.
        if (mEtContent != null && !TextUtils.isEmpty(mEtContent.getText().toString())) {
            final ConfirmDialog dialog = new ConfirmDialog(this, "你有未提交的内容，确认放弃吗？");
            dialog.setNegativeText("再想想");
            dialog.setPositiveButton("放弃吧", v -> {
                SubmitQAActivity.this.finish();
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids must be read here, before the mode branch below and before the watcher, which
        // checks qaId on every edit.
        getIntentData();
        setActionButton(true, "取消");
        if (TextUtils.isEmpty(qaId)) {//qa游戏提问
            showMessage("提问");
            mEtContent.setHint("请输入您的提问，关于游戏玩法类问题，系统将邀请资深玩家为您解答。");
            mLayoutTips.setVisibility(View.VISIBLE);
        } else {//qa游戏回答
            showMessage("回答");
            mEtContent.setHint("请认真回答哦，被评为精华奖励300积分");
            mLayoutTips.setVisibility(View.GONE);
        }
        mTvTitleTextSubmit.setVisibility(View.VISIBLE);
        // The button starts disabled and only the watcher below can enable it.
        mTvTitleTextSubmit.setEnabled(false);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(qaId)) {//qa游戏提问
                    // A question needs at least 10 characters (9 keeps the button disabled, 10
                    // enables it); an answer needs just one.
                    mTvTitleTextSubmit.setEnabled(editable.length() >= 10);
                } else {//qa游戏回答
                    mTvTitleTextSubmit.setEnabled(editable.length() > 0);
                }
            }
        });
    }

    @OnClick({R.id.tv_service, R.id.tv_title_text_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service://联系客服
                ActivityNavigator.openServiceCenter(getFullPageSource());
                break;
            case R.id.tv_title_text_submit:
                // This check only rejects empty text; the 10-character minimum for questions is
                // enforced by the button state alone.
                if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    showToast2("内容不可为空");
                    return;
                }
                // In question mode qaId is passed as read, null or empty.
                presenter.submitQa(appId, qaId, mEtContent.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public QaPresenter createPresenter() {
        return new QaPresenter(this);
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void onQaSent() {
        // Closes the dialog opened by showLoading before the toast and finish.
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("提交成功");
        // Local broadcast so any receiver registered for this action can react to the new
        // submission.
        BroadcastHelper.sendLocal(new Intent(Actions.SUBMIT_QA_SUCCESS));
        finish();
    }

    @Override
    public void onQaFailed() {
        // On failure only the dialog closes; the screen and its text stay, so the user can
        // resubmit.
        ProgressDialogManager.getInstance().dismissLarge();
    }
}
