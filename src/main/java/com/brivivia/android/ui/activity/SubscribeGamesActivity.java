/*
 * Shows a paged list of the games a user has subscribed to, with an HTML header and a long-press
 * delete. The list belongs to the user id passed in the intent, or to the logged-in user when that
 * id is empty. The user id is read before super.onCreate because both the presenter and the nested
 * SubscribeEmptyHelper read it when they are built. The helper inflates the header and stores its
 * text view on the activity. Each successful load or refresh then fills or hides that header. A
 * delete goes from the long-press dialog to the presenter, which reports back through showLoading,
 * onDeleteSucceeded or onDeleteFailed.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.ProgressDialogManager;
import com.brivivia.android.ui.adapter.CommonAppDownloadAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

import java.lang.ref.SoftReference;

import app.dialog5.ConfirmDialog;
import app.list.ListStateViews;
import app.overlay.StateViewHelper;
import app.presenter2.SubscribeGameListPresenter;

/**
 * 预约的游戏列表
 */
public class SubscribeGamesActivity extends BaseListActivity<SubscribeGameListPresenter, AppInfo>
        implements SubscribeGameListPresenter.SubscribeGameListView {

    /**
     * Intent extra that holds the user whose subscriptions are listed; an absent or empty value,
     * for a logged-in user, is treated as that user's own list.
     */
    public static final String USER_ID_KEY = "INTENT_KEY_USER_ID";

    /**
     * Null until onCreate reads the intent; the presenter and the empty helper both take it from
     * here.
     */
    public String userId;
    /**
     * Assigned by SubscribeEmptyHelper.createHeaderView rather than by this class; updateHeader
     * dereferences it, so the header must exist before any load callback runs.
     */
    public TextView headerTextView;

    @Override
    public SubscribeGameListPresenter createPresenter() {
        return new SubscribeGameListPresenter(this, userId);
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The helper reads userId in its constructor to choose the empty text, so userId must
        // already be set when this runs.
        return new SubscribeEmptyHelper(this);
    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
        return new CommonAppDownloadAdapter();
    }

    @Override
    public void onItemClick2(int position, AppInfo itemData) {
        if (itemData != null) {
            // 直接打开游戏详情
            ActivityNavigator.openGameDetailWithTitle(itemData.getAppId(), itemData.getAppName(),
                    getFullPageSource());
        }
    }

    /**
     * The page result's ext string is rendered as HTML markup; a null result or empty ext hides
     * the header with GONE, so it takes no space.
     */
    public final void updateHeader(PageResult<AppInfo> result) {
        if (result != null && !TextUtils.isEmpty(result.getExt())) {
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(Html.fromHtml(result.getExt()));
        } else {
            headerTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadSuccess(PageResult<AppInfo> result, boolean isFullList) {
        super.onLoadSuccess(result, isFullList);
        updateHeader(result);
    }

    @Override
    public void onRefreshSuccess(PageResult<AppInfo> result, boolean isFullList) {
        super.onRefreshSuccess(result, isFullList);
        updateHeader(result);
    }

    // 静态帮助类，用于管理空白状态视图
    public static class SubscribeEmptyHelper extends ListStateViews<AppInfo> {

        public final SoftReference<SubscribeGamesActivity> activityRef;

        public SubscribeEmptyHelper(SubscribeGamesActivity activity) {
            super(activity.recyclerView, activity.listCallback);
            // Own-list rule: logged in, and the userId is empty or equals the session uid.
            // Example: session uid 7 viewing userId 7 gets the own-list prompt, while viewing 8 or
            // being logged out gets the other-user text. The text is fixed once, at construction.
            setEmptyText(UserSession.isLoggedIn() && (TextUtils.isEmpty(activity.userId)
                    || TextUtils.equals(UserSession.getUserUid(), activity.userId))
                    ? "没有预约的游戏，快去看看新游吧>>"
                    : "TA没有预约过游戏哦");
            // A soft reference, so the helper does not keep the activity reachable; each override
            // falls back to the base view once it is cleared.
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        public View createHeaderView() {
            SubscribeGamesActivity activity = this.activityRef.get();
            if (activity == null)
                return super.createHeaderView();

            View itemView = LayoutInflater.from(activity).inflate(R.layout.app_view_header_simple_text,
                    activity.recyclerView, false);
            // Side effect: hands the header's text view to the activity for updateHeader.
            activity.headerTextView = (TextView) itemView.findViewById(R.id.tv_content);

            return itemView;
        }

        @Override
        public View createErrorView() {
            SubscribeGamesActivity activity = this.activityRef.get();
            if (activity == null)
                return super.createErrorView();

            // The negation of the same own-list rule used for the empty text; only the owner's
            // error view gets a click that opens the new-game tab.
            boolean isTa = !(UserSession.isLoggedIn() && (TextUtils.isEmpty(activity.userId) || TextUtils
                    .equals(UserSession.getUserUid(), activity.userId)));
            // The error view reuses the empty text chosen in the constructor.
            return StateViewHelper.StateViewBuilder.ofType(1).withParent(activity.recyclerView).withMessage(getEmptyText())
                    .withClickListener(isTa ? null : new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityNavigator.openNewGameTab(activity.getFullPageSource());
                        }
                    }).build();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 获取传递的用户ID
        userId = getIntent().getStringExtra(USER_ID_KEY);
        // 初始化父类
        super.onCreate(savedInstanceState);
        // 设置标题
        showMessage("游戏预约");

        // 设置长按删除
        adapter.setLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener<AppInfo>() {
            @Override
            public boolean onItemLongClick(int position, final AppInfo itemData) {
                if (itemData == null) {
                    return false;
                }

                // Only items with state 1 offer deletion; other items still consume the long press
                // by returning true, with no dialog.
                if (itemData.getState() == 1) {
                    ConfirmDialog dialog = new ConfirmDialog(SubscribeGamesActivity.this, "确定从当前列表中删除该游戏？");
                    dialog.setNegativeText("取消");
                    dialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result comes back through onDeleteSucceeded or onDeleteFailed.
                            presenter.deleteSubscribeMsg(itemData.getAppId());
                        }
                    });
                    dialog.show();
                }
                return true;
            }
        });
    }

    @Override
    public void showLoading() {
        ProgressDialogManager.getInstance().showMessage("正在删除中...");

    }

    @Override
    public void onDeleteSucceeded(String id) {
        // Closes the progress message opened in showLoading.
        ProgressDialogManager.getInstance().dismissLarge();

        // id is the key of the deleted app; the matching row is removed without reloading the
        // list.
        adapter.removeItemByKeyAndNotify(id);

        showToast2("删除成功");
    }

    @Override
    public void onDeleteFailed() {
        // Only the progress dialog is closed on failure; the list and the item stay unchanged.
        ProgressDialogManager.getInstance().dismissLarge();
    }
}
