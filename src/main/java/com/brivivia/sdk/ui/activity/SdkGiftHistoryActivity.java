/*
 * Shows the user's claimed gift records as a paged side-panel list with an empty-state text, and
 * opens a gift's detail on tap. Its title-bar action hands the loaded items to a floating copy
 * helper. It then closes every activity and the user center dialog.
 */
package com.brivivia.sdk.ui.activity;

import android.view.View;

import androidx.annotation.Nullable;

import app.dialog4.UserCenterDialog;
import app.list.ListStateViews;
import app.list.PagedRequest;
import app.overlay.ChannelHelper;
import app.overlay.GiftCopyFloatManager;
import app.overlay.JumpNavigator;
import activity.ActivityStack;
import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseSideListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.SdkGiftHistoryAdapter;

/**
 * 礼包记录
 */
public class SdkGiftHistoryActivity extends BaseSideListActivity<PagedRequest<GiftInfo>, GiftInfo> {

    @Override
    public void initView() {
        super.initView();
        setTitleText("礼包记录");

        // The right title action is added only when isLyChannelAlias is false.
        if (!ChannelHelper.isLyChannelAlias()) {
            setViewAction(R.id.tvTitleRight, "便捷输入", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != adapter){
                        // The items go to the float before finishAll runs, using whichever
                        // activity is current at that moment.
                        GiftCopyFloatManager.getInstance(AppContext.getCurrentActivity()).showGifts(adapter.getItems());

                        // 点击关闭所有页面并收起我的界面
                        ActivityStack.getInstance().finishAll();
                        // The user center dialog is dismissed only if an instance exists.
                        if (null != UserCenterDialog.getInstance()){
                            UserCenterDialog.getInstance().dismiss();
                        }
                    }
                }
            });
        }

        // Back button and version visibility are set after the title action, at the end of the
        // base initView work.
        showBackButton(true);
        setVersionVisible(false);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activityGiftHistory;
    }

    @Nullable
    @Override
    public BaseRecyclerAdapter<GiftInfo, ?> createAdapter() {
        return new SdkGiftHistoryAdapter();
    }

    @Override
    public ListController.ListConfig createDecorator() {
        return new EmptyViewProvider(this);
    }

    @Override
    public PagedRequest<GiftInfo> createPresenter() {
        return new PagedRequest<>(this, GiftInfo.class, 605, true);
    }

    @Override
    public void onItemClick2(int position, GiftInfo itemData) {
        JumpNavigator.openBagDetail(itemData);
    }

    public static class EmptyViewProvider extends ListStateViews<GiftInfo> {
        public EmptyViewProvider(SdkGiftHistoryActivity activity) {
            // The constructor reads recyclerView and listCallback from the activity, so both must
            // already be set when createDecorator is called.
            super(activity.recyclerView, activity.listCallback);
            setEmptyText("暂无记录");
        }
    }
}
