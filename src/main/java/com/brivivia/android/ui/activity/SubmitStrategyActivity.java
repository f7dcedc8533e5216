/*
 * Lets the user write a strategy post with a title, body text and up to nine picked images, tied
 * to a content id from the intent. initView sets up a three-column image grid whose add action
 * opens a photo picker; each picked path is appended to imagePaths and the grid is refreshed. The
 * picker depends on onActivityResult forwarding to get its results. Submit checks title and body,
 * then sends them with the image paths to the presenter, whose callbacks toggle a shared progress
 * dialog and, on success, send two local broadcasts and close. Toolbar back and system back both
 * go through exitWithConfirm.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.GridImageAdapter;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import app.common.AppUtils;
import app.dialog5.ConfirmDialog;
import app.presenter2.StrategySubmitPresenter;
import app.support.AppContext;
import app.util.BroadcastHelper;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class SubmitStrategyActivity extends BaseTitleActivity<StrategySubmitPresenter>
        implements StrategySubmitPresenter.StrategySubmitView {
    /**
     * Intent extra key for the content id that the post is submitted against.
     */
    public static String EXTRA_CONTENT_ID = "KEY_CONTENT_ID";

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.et_title)
    public EditText mEtTitle;
    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.tv_title_text_submit)
    public Button mTvTitleTextSubmit;

    public String contentId;
    public PhotoPicker photoPicker;
    public GridImageAdapter imageAdapter;//多图片适配器
    /**
     * Handed to the adapter in initView, appended to by the picker callback, and sent to
     * submitComment on submit.
     */
    public List<String> imagePaths = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_submit_strategy;
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            contentId = intent.getStringExtra(EXTRA_CONTENT_ID);
        }
    }

    public final void initView() {
        setActionButton(true, "取消");
        // Three images per row, with 5dp spacing both horizontally and vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AppContext.getContext(), 3);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new GridDivider(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F)));
        // The lambda reads photoPicker only when invoked, so assigning the picker a few lines
        // later still works.
        imageAdapter = new GridImageAdapter(this, () -> openPhotoPicker());
        imageAdapter.setImages(imagePaths);
        // Nine is the image cap given to the adapter; the picker callback itself appends without
        // checking the count.
        imageAdapter.setMaxCount(9);
        mRecyclerView.setAdapter(imageAdapter);
        photoPicker = new PhotoPicker(false, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String path) {
                imagePaths.add(path);
                // A full refresh after each single append keeps the grid in step with imagePaths.
                imageAdapter.notifyDataSetChanged();
            }
        });
        showMessage("写攻略");
        mTvTitleTextSubmit.setVisibility(View.VISIBLE);
        // Enabling depends only on the body; the title is not watched and is checked only on
        // click.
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
                mTvTitleTextSubmit.setEnabled(editable.length() > 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded to the picker after the base
        // handling; without this, picked images would not reach onPhotoSelected.
        photoPicker.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @OnClick({R.id.tv_title_text_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_text_submit:
                String title = mEtTitle.getText().toString();
                // The title is checked first, so with both fields empty only the title toast
                // shows.
                if (TextUtils.isEmpty(title)) {
                    showToast2("标题不可为空");
                    return;
                }
                String content = mEtContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast2("内容不可为空");
                    return;
                }
                // The image list goes out as is and may be empty, since images are optional.
                presenter.submitComment(4, contentId, "", title, content, imagePaths, 0.0F);
                break;
            default:
                break;
        }
    }

    private void openPhotoPicker() {
        photoPicker.showPickDialog();
    }

    public final void exitWithConfirm() {
        // && binds tighter than ||, so text in either field alone, such as a title with an empty
        // body, opens the discard dialog.
        if (mEtTitle != null && !TextUtils.isEmpty(mEtTitle.getText().toString())
                || mEtContent != null && !TextUtils.isEmpty(mEtContent.getText().toString())) {
            ConfirmDialog dialog = new ConfirmDialog(this, "你有未提交的内容，确认放弃吗？");
            dialog.setNegativeText("再想想");
            dialog.setPositiveButton("放弃吧", v -> {
                finish();
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackClick() {
        exitWithConfirm();
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        super.onActionModeFinished(mode);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back never finishes directly and always goes through the
        // same confirmation.
        exitWithConfirm();
    }

    @Override
    public void showCommentTemplates(EventMessage message) {

    }

    @Override
    public StrategySubmitPresenter createPresenter() {
        return new StrategySubmitPresenter(this);
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void hideLoading() {
        // Closes the same dialog that showLoading opened; onPublishSuccess closes it too.
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onPublishSuccess() {
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("发表成功");
        // Two local broadcasts follow a successful post: one for the new comment and one asking
        // for the user's own info.
        BroadcastHelper.sendLocal(new Intent(Actions.SEND_COMMENT_SUCCESS));
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
        finish();
    }
}
