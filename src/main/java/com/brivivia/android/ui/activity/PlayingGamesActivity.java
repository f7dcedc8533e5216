/*
 * Shows a paged list of games a user is playing, for the user id passed in the intent, or without
 * the owner parameter when no id is given. getIntentData stores the id, and createPresenter reads
 * it to build the paged request. The header provider inflates a header and hands its text view
 * back to the activity as tipView. After each load or refresh, showTip fills that view from the
 * page's extra text, so the header must exist before results arrive. The provider also picks the
 * empty and error texts by whether the list belongs to the signed-in user.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.overlay.StateViewHelper;
import app.list.ListStateViews;
import app.list.PagedRequest;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.PlayingGameAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

import java.lang.ref.SoftReference;

/**
 * 在玩游戏
 */
public class PlayingGamesActivity extends BaseListActivity<PagedRequest<AppInfo>, AppInfo> {

    /**
     * Intent extra key read by getIntentData; callers put the target user's id under it.
     */
    public static final String USER_ID_EXTRA = "INTENT_KEY_USER_ID";

    /**
     * When the extra is absent, createPresenter sends no owner parameter and the header provider
     * treats the list as the signed-in user's own.
     */
    public String userId;

    /**
     * Assigned by PlayingGamesHeaderProvider.createHeaderView and read by showTip; it is null
     * until the header has been created.
     */
    public TextView tipView;

    @Override
    public void getIntentData() {
        super.getIntentData();
        userId = getIntent().getStringExtra(USER_ID_EXTRA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("在玩游戏");
    }

    @Override
    public PagedRequest<AppInfo> createPresenter() {
        // Must run after getIntentData so that userId is set; an empty id leaves the ouserid
        // parameter off the request.
        PagedRequest<AppInfo> presenter = new PagedRequest<>(this, AppInfo.class, 13102, false);
        if (!TextUtils.isEmpty(userId)) {
            presenter.putParam("ouserid", userId);
        }
        return presenter;
    }

    @Override
    public void onItemClick2(int position, AppInfo data) {
        ActivityNavigator.openGameDetailWithTitle(data.getAppId(), data.getAppName(), getFullPageSource());
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new PlayingGameAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new PlayingGamesHeaderProvider(this);
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean hasNext) {
        super.onLoadSuccess(result, hasNext);
        showTip(result);
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean hasNext) {
        super.onRefreshSuccess(result, hasNext);
        showTip(result);
    }

    /**
     * Shows the header tip only when the page carries non-empty extra text, and renders that text
     * as HTML. A null result or empty text hides the tip with GONE, so it takes no space. Requires
     * tipView to have been assigned by createHeaderView.
     */
    public final void showTip(PageResult<AppInfo> result) {
        if (result != null && !TextUtils.isEmpty(result.getExt())) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(Html.fromHtml(result.getExt()));
        } else {
            tipView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the activity through a SoftReference; each override falls back to the base view once
     * that reference has been cleared.
     */
    public static class PlayingGamesHeaderProvider extends ListStateViews<AppInfo> {
        public final SoftReference<PlayingGamesActivity> activityRef;

        public PlayingGamesHeaderProvider(PlayingGamesActivity parent) {
            super(parent.recyclerView, parent.listCallback);
            // True only for a signed-in user viewing either no specific user or their own uid. For
            // example, signed in as uid 42 with userId 42 gives true, with userId 7 gives false,
            // and when signed out it is false whatever the id.
            final boolean selfPlaying = UserSession.isLoggedIn() &&
                    (TextUtils.isEmpty(parent.userId) ||
                            TextUtils.equals(UserSession.getUserUid(), parent.userId)
                    );
            setEmptyText(selfPlaying ? "没有在玩的游戏，快去找游戏玩吧>>" : "TA最近没有玩过游戏哦");
            activityRef = new SoftReference<>(parent);
        }

        @Override
        public View createHeaderView() {
            PlayingGamesActivity activity = activityRef.get();
            if (activity == null) {
                return super.createHeaderView();
            }
            // Inflated against recyclerView with attachToRoot false, so the list's layout params
            // apply without adding the view to it here.
            View view = LayoutInflater.from(activity).inflate(R.layout.app_view_header_simple_text,
                    activity.recyclerView, false);
            activity.tipView = (TextView) view.findViewById(R.id.tv_content);
            return view;
        }

        @Override
        public View createErrorView() {
            PlayingGamesActivity activity = activityRef.get();
            if (activity == null) {
                return super.createErrorView();
            }
            // Recomputed here with the same rule as the constructor rather than stored, so it
            // reflects the session at the time the error view is built.
            final boolean selfPlaying = UserSession.isLoggedIn() &&
                    (TextUtils.isEmpty(activity.userId) ||
                            TextUtils.equals(UserSession.getUserUid(), activity.userId)
                    );
            // Only the user's own list gets a tap action on the error view, which opens main tab
            // 1; for another user's list the listener is null.
            return StateViewHelper.StateViewBuilder.ofType(1).
                    withParent(activity.recyclerView).
                    withMessage(getEmptyText()).
                    withClickListener(selfPlaying ? (View v) -> {
                        ActivityNavigator.openMainTab(1, null);
                    } : null).
                    build();
        }
    }
}
