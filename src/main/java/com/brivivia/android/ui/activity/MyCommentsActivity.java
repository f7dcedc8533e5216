/*
 * Shows a paged list of comments for either the signed-in user or another user whose id comes in
 * the intent extra. getIntentData stores that id, and createPresenter reads it to decide whether
 * the request carries an "ouserid" parameter, so the id must be read before the presenter is
 * built. createDecorator supplies list-state views whose header holds a tip text view. After every
 * load or refresh, showTip fills that header from the page result's ext text. The title and the
 * empty-state message use the same logged-in check to pick "mine" or "TA" wording.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.CommentInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.MyCommentListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

import app.list.ListStateViews;
import app.list.PagedRequest;

import java.lang.ref.SoftReference;

/**
 * 我的点评
 */
public class MyCommentsActivity
        extends BaseListActivity<PagedRequest<CommentInfo>, CommentInfo> {
    /**
     * Intent key for the user whose comments are listed; an absent or empty value means the list
     * is the session user's own.
     */
    public static final String USER_ID_EXTRA = "INTENT_KEY_USER_ID";

    /**
     * Set only when EmptyHeaderAdapter.createHeaderView inflates the header; showTip writes into
     * it after each page arrives.
     */
    public TextView tipView;
    public String userId;

    /**
     * Builds the list-state views with an empty-state message chosen from the viewer, and inflates
     * the simple text header used for the tip. The activity is held through a SoftReference, so
     * once it is gone header creation falls back to the default header.
     */
    public static class EmptyHeaderAdapter extends ListStateViews<CommentInfo> {
        public final SoftReference<MyCommentsActivity> activityRef;

        public EmptyHeaderAdapter(MyCommentsActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            // Own list only when logged in and the id is empty or equals the session uid; a
            // logged-out viewer gets the "TA" message even with no id.
            boolean ownSelfListData = UserSession.isLoggedIn() && (TextUtils.isEmpty(activity.userId) || TextUtils.equals(UserSession.getUserUid(), activity.userId));
            String tip = ownSelfListData ? "你还没有评价过游戏或评论过攻略哦" : "TA没有点评过游戏哦";
            setPageKey(tip);
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            MyCommentsActivity activity = activityRef.get();
            if (null == activity) {
                return super.createHeaderView();
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.app_view_header_simple_text, activity.recyclerView, false);
            // Stores the header's text view on the activity so later loads can show or hide the
            // tip.
            activity.tipView = view.findViewById(R.id.tv_content);
            return view;
        }

    }


    @Override
    public void onLoadSuccess(PageResult<CommentInfo> result, boolean isBack) {
        super.onLoadSuccess(result, isBack);
        // Refresh success below repeats this, so the tip tracks whichever page arrived last.
        showTip(result);
    }

    @Override
    public void onRefreshSuccess(PageResult<CommentInfo> result, boolean isBack) {
        super.onRefreshSuccess(result, isBack);
        showTip(result);
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        userId = getIntent().getStringExtra(USER_ID_EXTRA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean ownSelfListData = UserSession.isLoggedIn() && (TextUtils.isEmpty(userId) || TextUtils.equals(UserSession.getUserUid(), userId));
        String title = ownSelfListData ? "我的点评" : "TA的点评";
        showMessage(title);
    }

    @Override
    public PagedRequest<CommentInfo> createPresenter() {
        PagedRequest<CommentInfo> presenter = new PagedRequest<>(this, CommentInfo.class, 13105, false);
        ArrayMap<String, Object> params = new ArrayMap<>();
        // When the id equals the session uid, ouserId becomes empty and no parameter is sent. A
        // null id with a non-null uid also yields null here, which isEmpty treats as empty, so the
        // server gets no "ouserid".
        String ouserId = TextUtils.equals(UserSession.getUserUid(), userId) ? "" : userId;
        if (!TextUtils.isEmpty(ouserId)) {
            params.put("ouserid", ouserId);
        }
        presenter.setParams(params);
        return presenter;
    }

    @Override
    public void onItemClick2(int position, CommentInfo data) {
        // Items without jump info do nothing when tapped.
        if (data != null && data.getJumpInfo() != null) {
            ActivityNavigator.handleJump(data.getJumpInfo());
        }
    }

    public final void showTip(PageResult<CommentInfo> result) {
        String tip;
        // The ext string is rendered as HTML; a null result or empty ext hides the tip instead of
        // leaving old text showing.
        if (result != null && !TextUtils.isEmpty(tip = result.getExt())) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(Html.fromHtml(tip));
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<CommentInfo, ?> createAdapter() {
        return new MyCommentListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new EmptyHeaderAdapter(this);
    }
}
