/*
 * Shows a paged list of favourited strategies from a PagedRequest built with 13106. When an
 * INTENT_KEY_USER_ID extra is given, the request also carries an ouserid parameter for that user.
 * FavorStrategyEmptyHelper inflates a header and hands its TextView back to the activity, and each
 * load or refresh success fills that view with the page's ext text as HTML or hides it. Viewing
 * your own favourites means being logged in with no user id or with your own uid; it selects the
 * own-list empty text and makes the empty view clickable.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListStateViews;
import app.list.PagedRequest;
import app.overlay.StateViewHelper;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.StrategyInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.StrategyListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

import java.lang.ref.SoftReference;

public class FavorStrategyActivity extends BaseListActivity<PagedRequest<StrategyInfo>, StrategyInfo> {

    public static final String USER_ID_EXTRA = "INTENT_KEY_USER_ID"; //用户UID
    public String userId;
    public TextView emptyTipView;


    @Override
    public void getIntentData() {
        super.getIntentData();
        // createPresenter reads userId, so it depends on this method having run first.
        userId = getIntent().getStringExtra(USER_ID_EXTRA);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("攻略收藏");
    }

    @Override
    public PagedRequest<StrategyInfo> createPresenter() {
        PagedRequest<StrategyInfo> presenter = new PagedRequest<StrategyInfo>(this, StrategyInfo.class, 13106, false);
        // With no user id the request carries no ouserid parameter.
        if (!TextUtils.isEmpty(userId)) {
            presenter.putParam("ouserid", userId);
        }
        return presenter;
    }

    /**
     * getListRecyclerView, getHeaderParent and getEmptyParent all return the same recycler view;
     * the helper uses it as the list, as the header parent and as the empty-view parent.
     */
    public static RecyclerView getListRecyclerView(FavorStrategyActivity activity) {
        return activity.recyclerView;
    }

    public static ListController.DataListener<StrategyInfo> getListState(FavorStrategyActivity activity) {
        return activity.listCallback;
    }

    public static String getUserId(FavorStrategyActivity activity) {
        return activity.userId;
    }

    public static RecyclerView getHeaderParent(FavorStrategyActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Returns the view it stored so that a caller can chain the call.
     */
    public static TextView setEmptyTipView(FavorStrategyActivity activity, TextView view) {
        activity.emptyTipView = view;
        return view;
    }

    public static RecyclerView getEmptyParent(FavorStrategyActivity activity) {
        return activity.recyclerView;
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<StrategyInfo, ?> createAdapter() {
        return new StrategyListAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new FavorStrategyEmptyHelper(this);
    }

    @Override
    public void onItemClick2(int position, StrategyInfo data) {
        // A null item is ignored and does not open anything.
        if (data != null) {
            //跳转到攻略详情界面
            ActivityNavigator.openStrategyDetail(data.getId());
        }
    }

    @Override
    public void onLoadSuccess(PageResult<StrategyInfo> result, boolean isEmptyData) {
        super.onLoadSuccess(result, isEmptyData);
        //更新头部视图
        updateEmptyTip(result);
    }

    @Override
    public void onRefreshSuccess(PageResult<StrategyInfo> result, boolean isEmptyData) {
        super.onRefreshSuccess(result, isEmptyData);
        //更新头部视图
        updateEmptyTip(result);
    }

    public final void updateEmptyTip(PageResult<StrategyInfo> result) {
        // Depends on emptyTipView having been set by the helper's createHeaderView. Example: a
        // null result or an empty ext hides the tip; an ext containing markup is shown with that
        // markup rendered.
        if (result != null && !TextUtils.isEmpty(result.getExt())) {
            emptyTipView.setVisibility(View.VISIBLE);
            emptyTipView.setText(Html.fromHtml(result.getExt()));
        } else {
            emptyTipView.setVisibility(View.GONE);
        }
    }

    public static class FavorStrategyEmptyHelper extends ListStateViews<StrategyInfo> {
        /**
         * A soft reference means the helper does not hold the activity strongly; if the activity
         * has been collected, the overrides fall back to the base views.
         */
        public final SoftReference<FavorStrategyActivity> activityRef;

        /**
         * Empty-text cases: logged out gives the other-user text; logged in with no user id, or
         * with a user id equal to your uid, gives the own-list text; logged in with a different id
         * gives the other-user text.
         */
        public FavorStrategyEmptyHelper(FavorStrategyActivity context) {
            super(getListRecyclerView(context), getListState(context));
            // 查看自己的收藏与查看他人的收藏使用不同的空提示
            setEmptyText((UserSession.isLoggedIn() && (TextUtils.isEmpty(getUserId(context))
                    || TextUtils.equals(UserSession.getUserUid(), getUserId(context)))) ? "没有收藏的攻略，去找找游戏攻略吧>>" : "TA没有收藏过攻略哦");
            activityRef = new SoftReference<>(context);
        }

        @Override
        public View createHeaderView() {
            FavorStrategyActivity context = activityRef.get();
            if (context == null) {
                return super.createHeaderView();
            }
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.app_view_header_simple_text, getHeaderParent(context), false);
            // Stores the header's text view on the activity so that updateEmptyTip can fill it
            // after each load.
            setEmptyTipView(context, view.findViewById(R.id.tv_content));
            return view;
        }

        @Override
        public View createEmptyView() {
            FavorStrategyActivity context = activityRef.get();
            if (context == null) {
                return super.createEmptyView();
            }
            //空视图，仅查看自己的收藏时可点击
            boolean canOperate = UserSession.isLoggedIn() && (TextUtils.isEmpty(FavorStrategyActivity.getUserId(context)) || TextUtils.equals(UserSession.getUserUid(), FavorStrategyActivity.getUserId(context)));

            // A null listener makes the empty view inert when viewing someone else's favourites;
            // for your own list, a click opens openActivityAndStrategy(1).
            return StateViewHelper.StateViewBuilder.ofType(1)
                    .withParent(getEmptyParent(context))
                    .withMessage(getEmptyText())
                    .withClickListener(canOperate ? new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openActivityAndStrategy(1);
                        }
                    } : null).build();
        }
    }
}
