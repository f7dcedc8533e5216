/*
 * Shows one comment with its replies as a paged list and lets the user praise the comment or reply
 * to it. The base list activity drives a CommentList created for the commentId read from the
 * launch intent. Load and refresh results update the reply count, and onCommentUpdated fills a
 * separate non-scrolling RecyclerView in the list header with the comment itself.
 * CommentHeaderViews inflates that header and writes recyclerView2 and commentNumView back into
 * the activity, so both fields stay null until the header is built. Praise state lives in the
 * comment field and is shown on the button and counter and sent to other screens through a local
 * broadcast.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.CommentList;
import app.util.BroadcastHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.CommentListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import java.lang.ref.SoftReference;

/**
 * <p>
 * 评价详情
 */
public class CommentDetailActivity extends BaseListActivity<CommentList, CommentInfo>
        implements CommentList.CommentView,
        View.OnClickListener {

    public static String KEY_COMMENT_ID = "KEY_COMMENT_ID";

    public String commentId;
    //评价详情
    public CommentInfo comment;
    //评价详情中所指向的应用详情
    public AppInfo appInfo;
    public UserInfo userInfo;
    public String appName = "";
    public String appId = "";

    @BindView(R.id.tv_comment)
    public TextView mTvComment;

    @BindView(R.id.btn_praise)
    public AlphaButton mBtnPraise;

    @BindView(R.id.tv_praise_num)
    public TextView mTvPraiseNum;

    @BindView(R.id.ll_input_comment)
    public LinearLayout mLayoutInputComment;

    public RecyclerView recyclerView2;
    public CommentListAdapter commentAdapter;
    public TextView commentNumView;
    /**
     * Passed as the first argument when the reply form is opened; it stays 1 until
     * onCommentUpdated copies the comment's type into it.
     */
    public int replyFloor = 1;

    @Override
    public void onPraiseSuccess() {
        // The counter is updated locally rather than reloaded: a praiseNum of 7 becomes 8 and
        // isPraise becomes 1. The broadcast carries the changed comment under commentInfo for
        // other screens.
        if (comment != null) {
            comment.setIsPraise(1);
            comment.setPraiseNum(comment.getPraiseNum() + 1);
            Intent intent = new Intent(Actions.PRAISE_COMMENT_SUCCESS);
            intent.putExtra("commentInfo", comment);
            BroadcastHelper.sendLocal(intent);
            refreshPraiseState();
        }
    }

    @Override
    public void onLoadSuccess(PageResult<CommentInfo> result, boolean hasMore) {
        super.onLoadSuccess(result, hasMore);
        updateCommentCount(result);
    }

    @Override
    public void onRefreshSuccess(PageResult<CommentInfo> result, boolean hasMore) {
        super.onRefreshSuccess(result, hasMore);
        updateCommentCount(result);
    }

    @Override
    public void onCommentDeleted(CommentInfo comment) {
        // Only the comment this screen shows closes it; an empty id never matches, so two comments
        // without ids are not treated as the same.
        if (comment != null && !TextUtils.isEmpty(comment.getCommentId()) &&  TextUtils.equals(comment.getCommentId(), commentId)) {
            finish();
        }
    }

    /**
     * Shows the server's total reply count, not the number of loaded rows; a null result leaves
     * the text unchanged. commentNumView must already be set by the header.
     */
    public final void updateCommentCount(PageResult<CommentInfo> result) {
        if (result != null) {
            commentNumView.setText("全部回复（" + result.getTotalNum() + "）");
        }
    }


    @Override
    public void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // createAdapter and createPresenter both read commentId, so it must be set before they
            // are called; a missing extra leaves it null.
            commentId = intent.getStringExtra(KEY_COMMENT_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_comment_detail;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CommentInfo, ?> createAdapter() {
        // MODE_MINE with the comment id configures the reply list, while the header list built in
        // onCommentUpdated uses MODE_SIMPLE with the app id.
        return new CommentListAdapter(CommentListAdapter.MODE_MINE, commentId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new CommentHeaderViews(this);
    }

    @Override
    public CommentList createPresenter() {
        return new CommentList(this, commentId);
    }

    @Override
    public void onCommentUpdated(CommentInfo comment) {
        if (comment == null) return;

        this.comment = comment;
        this.appInfo = comment.getAppInfo();
        this.userInfo = this.comment.getUserInfo();
        // appName and appId keep their earlier values, initially empty, when the comment carries
        // no app; an empty name leaves the title set in onCreate.
        if (appInfo != null) {
            appName = appInfo.getAppName();
            appId = appInfo.getAppId();
        }
        if (!TextUtils.isEmpty(appName)) {
            showMessage(appName);
        }

        // The header list only shows the single comment, so it must not scroll on its own
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView2.setLayoutManager(llm);
        // A fresh adapter is built on every update, so the header holds exactly this one comment.
        commentAdapter = new CommentListAdapter(CommentListAdapter.MODE_SIMPLE, appId);
        commentAdapter.addData(comment);
        recyclerView2.setAdapter(commentAdapter);
        refreshPraiseState();

        replyFloor = comment.getType();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("评价详情");
    }


    @Override
    public void onItemClick2(int position, CommentInfo item) {

    }

    @Override
    @OnClick({R.id.tv_comment, R.id.btn_praise, R.id.ll_input_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_praise:
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();
                } else {
                    presenter.praiseComment(commentId);

                }
                break;
            case R.id.tv_comment:
            case R.id.ll_input_comment:
                // Replying also needs the app id and author set by onCommentUpdated; before the
                // comment has loaded, a logged-in tap does nothing.
                if (!UserSession.isLoggedIn()) {
                    ActivityNavigator.openLogin();

                } else if (!TextUtils.isEmpty(appId) && userInfo != null) {
                    ActivityNavigator.openSubmitComment(
                            replyFloor,
                            appId,
                            commentId,
                            "请教楼主"
                    );
                }
                break;
            default:
                break;
        }
    }

    /**
     * comment must be non-null here. A praised comment gets the pressed icon, a link-coloured
     * count and a disabled button, so it cannot be praised twice from this screen; otherwise the
     * selector, the content colour and an enabled button are used.
     */
    public final void refreshPraiseState() {
        mBtnPraise.setBackgroundResource(comment.getIsPraise() == 1 ? R.drawable.app_ic_praise_pressed : R.drawable.app_selector_praise);
        mBtnPraise.setEnabled(comment.getIsPraise() != 1);
        mTvPraiseNum.setText(String.valueOf(comment.getPraiseNum()));
        mTvPraiseNum.setTextColor(getResources().getColor(comment.getIsPraise() == 1 ? R.color.ppx_text_link : R.color.ppx_text_content));
    }

    /**
     * These static accessors give the nested header class the base class's recyclerView and
     * listCallback; footerRecyclerViewOf returns the same list as recyclerViewOf.
     */
    public static RecyclerView recyclerViewOf(CommentDetailActivity activity) {
        return activity.recyclerView;
    }

    public static ListController.DataListener<CommentInfo> dataControllerOf(CommentDetailActivity activity) {
        return activity.listCallback;
    }

    public static RecyclerView footerRecyclerViewOf(CommentDetailActivity activity) {
        return activity.recyclerView;
    }


    /**
     * Supplies the header and error views for the list. It holds the activity through a
     * SoftReference and falls back to the base views once the activity has been cleared.
     */
    public static class CommentHeaderViews extends ListStateViews<CommentInfo> {
        public final SoftReference<CommentDetailActivity> activityRef;

        public CommentHeaderViews(CommentDetailActivity activity) {
            super(recyclerViewOf(activity), dataControllerOf(activity));
            setLoadMoreEnabled(true);
            setFooterText("本APP是有底线的");
            setEmptyText("有问题快来请教楼主~");
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            CommentDetailActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            // Besides building the header, this assigns the activity's recyclerView2 and
            // commentNumView, which onCommentUpdated and updateCommentCount rely on.
            View headerView = View.inflate(activity, R.layout.app_view_header_comment_detail, null);
            activity.recyclerView2 = headerView.findViewById(R.id.recycler_view);
            activity.commentNumView = headerView.findViewById(R.id.tv_comment_num);
            return headerView;
        }


        @Override
        public View createErrorView() {
            CommentDetailActivity activity = activityRef.get();
            if (activity == null) {
                return super.createErrorView();
            }
            // The error state is a white view 400 dp tall inside the list, and it shows the empty
            // text rather than a separate error message.
            View view = StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(footerRecyclerViewOf(activity))
                    .withHeight(AppUtils.dpToPx(400))
                    .withMessage(getEmptyText())
                    .build();
            view.setBackgroundColor(Color.WHITE);
            return view;
        }

    }
}
