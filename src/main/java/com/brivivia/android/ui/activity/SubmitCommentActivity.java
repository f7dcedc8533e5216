/*
 * Hosts the form for writing a game review, a strategy comment or a reply, and hands the result to
 * StrategySubmitPresenter. The intent extras read in getIntentData pick the mode, and initView
 * then builds the UI for it: title, hint, rule link, score bar and the template request. Images
 * chosen through PhotoPicker are appended to imagePaths, which is the same list the grid adapter
 * shows and the submit call sends. Submitting either sends the typed text with score and images,
 * or, after a confirmation dialog, sends only the chosen template's id. On success it broadcasts
 * locally and closes.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.CommentTemplateInfo;
import com.brivivia.android.common.helper.PhotoPicker;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.GridImageAdapter;
import com.brivivia.android.ui.widget.StarBar;
import com.brivivia.android.ui.widget.container.CommentTemplateVView;
import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.ui.widget.recyclerview.divider.GridDivider;

import analytics.AnalyticsEvents;

import app.util.BroadcastHelper;

import app.common.AppUtils;

import app.dialog5.ConfirmDialog;

import event.EventMessage;

import app.presenter2.StrategySubmitPresenter;

import app.support.AppContext;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表评论页
 */
public class SubmitCommentActivity extends BaseTitleActivity<StrategySubmitPresenter>
        implements StrategySubmitPresenter.StrategySubmitView {
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_comment_rule)
    public TextView mTvCommentRule;

    @BindView(R.id.et_content)
    public EditText mEtContent;
    @BindView(R.id.starbar_score)
    public StarBar mStarbarScore;
    @BindView(R.id.tv_score)
    public TextView mTvScore;
    @BindView(R.id.tv_score_result)
    public TextView mTvScoreResult;
    @BindView(R.id.layout_score)
    public LinearLayout mLayoutScore;

    @BindView(R.id.tv_title_text_submit)
    public Button mTvTitleTextSubmit;
    @BindView(R.id.collection_comment_template)
    public CommentTemplateVView mCollectionTemplate;
    @BindView(R.id.layout_template)
    public LinearLayout mLayoutTemplate;

    /**
     * Read from the intent, or -1 when the extra is missing. Value 1 gives the game review layout
     * with score and templates, and 2 gives a plain comment. Any other value matches neither
     * branch in initView, so no title is set and the hint stays empty.
     */
    public int commentType;// 1 游戏 2 攻略
    public String contentId;// 内容id
    /**
     * Null or empty means a new comment. Any other value turns the page into a reply: the reply
     * title and hint are shown, there is no score bar, and the score check on submit is skipped.
     */
    public String toCommentId;// 回复的评论id
    public String replyHint;// 回复的hint
    /**
     * Callers must put their extras under these keys, because getIntentData reads only these
     * names.
     */
    public static String commentTypeKey = "KEY_COMMENT_TYPE";
    public static String contentIdKey = "KEY_CONTENT_ID";
    public static String toCommentIdKey = "KEY_TO_COMMENT_ID";
    public static String replyHintKey = "KEY_REPLY_HINT";

    /**
     * This one list is shared by the adapter for display, by the picker callback for appends and
     * by submitComment for upload, so it must not be swapped for another list.
     */
    public List<String> imagePaths = new ArrayList<>();
    public PhotoPicker imagePicker;
    public GridImageAdapter imageAdapter;
    /**
     * Stays -1 until a star is chosen. Only the game review score bar updates it, so strategy
     * comments and replies are submitted with -1.
     */
    public float score = -1f;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_submit_comment;
    }

    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            commentType = intent.getIntExtra(commentTypeKey, -1);
            contentId = intent.getStringExtra(contentIdKey);
            toCommentId = intent.getStringExtra(toCommentIdKey);
            replyHint = intent.getStringExtra(replyHintKey);
        }
    }

    @Override
    public StrategySubmitPresenter createPresenter() {
        return new StrategySubmitPresenter(this);
    }

    @Override
    public void onBackClick() {
        // Any non-empty text, even spaces, brings up the discard dialog. Only the positive button
        // closes the page, so backing out of the dialog keeps the draft.
        if (mEtContent != null && !TextUtils.isEmpty(mEtContent.getText().toString())) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "你有未提交的内容，确认放弃吗？");
            confirmDialog.setNegativeText("再想想");
            confirmDialog.setPositiveButton("放弃吧", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            confirmDialog.show();
        } else {
            finish();
        }
    }

    /**
     * Needs the bound views, the intent fields and the presenter to exist before it runs, because
     * it reads all of them right away. It is called only from onCreate.
     */
    public final void initView() {
        setActionButton(true, "取消");
        GridLayoutManager manager = new GridLayoutManager(AppContext.getContext(), 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridDivider(AppUtils.dpToPx(5.0F), AppUtils.dpToPx(5.0F)));
        // The adapter calls back here when the add tile is tapped, which opens the picker dialog.
        // No more than 9 images are shown.
        imageAdapter = new GridImageAdapter(this, () -> pickImages());
        imageAdapter.setImages(imagePaths);
        imageAdapter.setMaxCount(9);
        mRecyclerView.setAdapter(imageAdapter);
        imagePicker = new PhotoPicker(false, new PhotoPicker.PhotoCallback() {
            @Override
            public void onPhotoSelected(String filePath) {
                // Each pick is appended to imagePaths and the grid is then refreshed. The adapter
                // holds this same list, so only notifyDataSetChanged is needed.
                imagePaths.add(filePath);
                imageAdapter.notifyDataSetChanged();
            }
        });
        String hint = "";
        if (commentType == 2) {
            mTvCommentRule.setVisibility(View.GONE);
            showMessage("评论");
            hint = "说说你的想法";
        } else if (commentType == 1) {
            mTvCommentRule.setVisibility(View.VISIBLE);
            AppUtils.setUnderlinedText(mTvCommentRule, "评价规则说明？");
            showMessage("写评价");
            hint = "请写下你对游戏的评价（可围绕游戏画面、操作、游戏性等方面发表对游戏的真实看法和想法。）";
            //获取评价模板
            presenter.loadCommentTemplates(contentId);
        }
        if (TextUtils.isEmpty(toCommentId)) {
            mEtContent.setHint(hint);
            if (commentType == 1) {
                mLayoutScore.setVisibility(View.VISIBLE);
                mStarbarScore.setIntegerMark(true);
                mStarbarScore.setJustShow(false);
                mStarbarScore.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
                    @Override
                    public void onStarChange(float mark) {
                        // The star mark is doubled to a 0–10 score. For example, 3 stars gives 6,
                        // shown as "6.0" with the "还行" label.
                        score = mark * 2;
                        mTvScore.setText(new DecimalFormat("#0.0").format(score));
                        // Only even whole scores have a label. A score such as 7 (3.5 stars)
                        // matches no case, so the label from the last match stays on screen.
                        switch ((int) score) {

                            case 0:
                                mTvScoreResult.setText("");
                                break;
                            case 2:
                                mTvScoreResult.setText("很差");
                                break;
                            case 4:
                                mTvScoreResult.setText("一般");
                                break;
                            case 6:
                                mTvScoreResult.setText("还行");
                                break;
                            case 8:
                                mTvScoreResult.setText("推荐");
                                break;
                            case 10:
                                mTvScoreResult.setText("力荐");
                                break;
                        }
                    }
                });

            }
        } else {
            showMessage("回复");
            mTvCommentRule.setVisibility(View.GONE);
            mEtContent.setHint(replyHint != null ? replyHint : "");
        }

        mTvTitleTextSubmit.setVisibility(View.VISIBLE);
        // Submit starts disabled and the watcher below enables it once the text is non-empty. Text
        // made only of spaces enables it too, and also passes the isEmpty check in onViewClicked.
        mTvTitleTextSubmit.setEnabled(false);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mTvTitleTextSubmit.setEnabled(s.length() > 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the picker, whatever its request code, so the picker must
        // ignore codes that are not its own.
        imagePicker.onPickResult(requestCode, resultCode, data);
    }

    private void pickImages() {
        imagePicker.showPickDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run after super.onCreate, since it uses views and state that are only
        // ready at that point.
        initView();
    }

    @OnClick({R.id.tv_title_text_submit, R.id.tv_comment_rule})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_title_text_submit) {
            String content = mEtContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                showToast2("内容不可为空");
                return;
            }
            // A score is required only for a new game review. Because score starts at -1, the
            // review is blocked until at least one star is chosen.
            if (commentType == 1 && TextUtils.isEmpty(toCommentId) && score <= 0) {
                showToast2("请填上评分~");
                return;
            }
            // Sends the current state as it is: the text, the full imagePaths list, and a score of
            // -1 when none applies.
            presenter.submitComment(commentType, contentId, toCommentId, "", content, imagePaths, score);
        } else if (id == R.id.tv_comment_rule) {//评价规则说明
            // The rule text comes from AppConfig.commentGameRuleTip and is shown only for game
            // reviews. For other types the link is hidden and the click does nothing.
            if (commentType == 1) {
                ConfirmDialog confirmDialog = new ConfirmDialog(SubmitCommentActivity.this, AppConfig.commentGameRuleTip);
                confirmDialog.setNegativeText("");
                confirmDialog.setTitleText("评价规则");
                confirmDialog.setPositiveText("确定");
                confirmDialog.show();
            }
        }
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在提交中...");
    }

    @Override
    public void hideLoading() {
        ProgressDialogManager.getInstance().dismissLarge();
    }

    @Override
    public void onPublishSuccess() {
        // The progress dialog is closed here as well as in hideLoading, so success cleans up even
        // when hideLoading is not called.
        ProgressDialogManager.getInstance().dismissLarge();
        showToast2("发表成功");
        if (commentType == 2) {
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_STRATEGY_DETAIL_PUBLISH_COMMENT_SUCCESS", contentId);
        } else if (commentType == 1) {
            AnalyticsEvents.trackEventWithId("ACTION_CLICK_GAME_DETAIL_PUBLISH_COMMENT_SUCCESS", contentId);
        }
        // Two local broadcasts are sent, one for comment success and one asking for the user's
        // info to reload, so that other screens can refresh. They go out before finish().
        BroadcastHelper.sendLocal(new Intent(Actions.SEND_COMMENT_SUCCESS));
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
        finish();
    }

    @Override
    public void showCommentTemplates(EventMessage eventMsg) {
        // A null message, a null list or an empty list hides the whole template section.
        if (eventMsg == null || eventMsg.getList() == null || eventMsg.getList().size() <= 0) {
            mLayoutTemplate.setVisibility(View.GONE);
        } else {
            mLayoutTemplate.setVisibility(View.VISIBLE);
            mCollectionTemplate.setDatas(eventMsg.getList());
            mCollectionTemplate.setCallback(new CommentTemplateVView.TemplateSelectListener() {
                @Override
                public void onTemplateSelected(CommentTemplateInfo info) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(SubmitCommentActivity.this, "评价内容将会根据评价模板的内容进行发布，是否提交？");
                    confirmDialog.setNegativeText("取消");
                    confirmDialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the template id is sent, with no typed text, score or images.
                            // Nothing is submitted unless the user confirms the dialog.
                            presenter.submitTemplateComment(commentType, contentId, info.getId());
                        }
                    });
                    confirmDialog.show();
                }
            });
        }
    }
}
