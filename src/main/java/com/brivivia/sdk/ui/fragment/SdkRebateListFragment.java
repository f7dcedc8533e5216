/*
 * Shows a paged list of rebates that can be applied for, records the pay time of the first rebate
 * on each first-page load or refresh, and fills an empty view with an intro text and tips. The pay
 * time goes to SdkSettingCache when the top activity is SdkRebateMainActivity, and otherwise into
 * the static pendingRebateId. The presenter calls showRebateRecords to fill the empty view, and
 * calls showCombinedRebate to choose between a single application and a merged one. Both paths end
 * in JumpNavigator.openApplyRebate. introView and tipsView are only assigned when
 * RebateEmptyViewProvider inflates the empty view, so they stay null until then.
 */
package com.brivivia.sdk.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateIntroInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.activity.SdkRebateMainActivity;
import com.brivivia.sdk.ui.adapter.SdkRebateListAdapter;
import com.brivivia.sdk.ui.widget.container.RebateTipsCollectionView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import app.presenter.RebatePresenter;

import app.dialog4.SimpleTextDialog;

import app.overlay.JumpNavigator;

import app.list.ListStateViews;

import activity.ActivityStack;

public class SdkRebateListFragment extends BaseListFragment<RebatePresenter, RebateInfo> implements RebatePresenter.RebateView {
    /**
     * 不在返利主页面时暂存的第一条返利支付时间
     */
    public static Long pendingRebateId;
    // 提示信息
    public TextView introView;
    // 通告栏
    public RebateTipsCollectionView tipsView;


    /**
     * 记录第一条返利的支付时间
     */
    public final void saveFirstRebateId(List<RebateInfo> datum) {
        // A null or empty list leaves both stored values unchanged, and only the item at index 0
        // is used.
        if (datum != null && datum.size() > 0) {
            RebateInfo info = datum.get(0);
            // The branch depends on whichever activity is on top of ActivityStack at call time,
            // not on the activity hosting this fragment.
            if (ActivityStack.getInstance().getCurrentActivity() instanceof SdkRebateMainActivity) {
                // The pay time is persisted as its decimal string form, while the pending copy
                // stays a Long in the static field.
                SdkSettingCache.getInstance().setRebateListLastPayTime(String.valueOf(info.getPayTime()));
            } else {
                // 不在返利主页面时先暂存
                pendingRebateId = info.getPayTime();
            }
        }
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        // recyclerView is null before the list view exists, so a call that early does nothing.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onLoadSuccess(PageResult<RebateInfo> result, boolean isMoreInfo) {
        super.onLoadSuccess(result, isMoreInfo);
        // Only page 1 records a value, because later pages would otherwise overwrite it with the
        // first item of an appended page.
        if (adapter.getPage() == 1) {
            saveFirstRebateId(result.getList());
        }
    }

    @Override
    public void onRefreshSuccess(PageResult<RebateInfo> result, boolean isMoreInfo) {
        super.onRefreshSuccess(result, isMoreInfo);
        // Every refresh replaces the stored value with the first item of the refreshed list.
        saveFirstRebateId(result.getList());
    }

    @Override
    public void showRebateRecords(ArrayList<String> datum) {
        RebateIntroInfo intro = SdkGlobalConfig.getInstance().getRebateIntroInfo();
        // The apply text is rendered as HTML. A missing intro or an empty text hides the view
        // instead.
        if (intro != null && !TextUtils.isEmpty(intro.getApply())) {
            introView.setVisibility(View.VISIBLE);
            introView.setText(Html.fromHtml(intro.getApply()));
        } else {
            introView.setVisibility(View.GONE);
        }

        // The tips view is shown only when there is at least one string, and it is left alone if
        // the empty view has not been inflated yet.
        if (tipsView != null && datum != null && datum.size() > 0) {
            tipsView.setVisibility(View.VISIBLE);
            tipsView.setDatas(datum);
        } else if (tipsView != null) {
            tipsView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCombinedRebate(int openRebateNum, final RebateInfo rebateInfo, final RebateInfo combinedInfo) {
        // The merge dialog appears only when openRebateNum is exactly 1. Any other count applies
        // for rebateInfo directly with payMode 0.
        if (openRebateNum == 1) {
            String account = "您";
            // The account falls back to "您". With a nickname, it becomes a font tag carrying the
            // highlight color resource value, which the dialog renders because HTML is enabled.
            if (rebateInfo.getSubAccountInfo() != null && !TextUtils.isEmpty(rebateInfo.getSubAccountInfo().getNickName())) {
                account = "<font color='" + getResources().getColor(R.color.rebate_account_highlight) + "'>"
                        + rebateInfo.getSubAccountInfo().getNickName()
                        + "</font>";
            }
            final String showMessage = "检测到%s"
                    + "当天在《%s》中有多笔可申请的返利，是否合并一起申请返利？";
            // The two %s are filled with the account and the app name. The text carries HTML,
            // hence setHtml(true).
            final SimpleTextDialog dialog = new SimpleTextDialog(ActivityStack.getInstance().getCurrentActivity(),
                    String.format(showMessage, account, rebateInfo.getAppName()));
            dialog.setHtml(true);
            dialog.setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining applies for the single rebate with payMode 0, and accepting
                    // applies for combinedInfo with payMode 1.
                    applyRebate(rebateInfo, 0);
                }
            });
            dialog.setPositiveButton("合并申请", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    applyRebate(combinedInfo, 1);
                }
            });
            dialog.show();
        } else {
            applyRebate(rebateInfo, 0);
        }
    }

    /**
     * 申请返利
     */
    public void applyRebate(RebateInfo rebateInfo, int payMode) {
        JumpNavigator.openApplyRebate(rebateInfo, payMode);
    }

    @Override
    public void onItemClick(int position, RebateInfo info) {

    }

    @Override
    @Nullable
    public BaseRecyclerAdapter<RebateInfo, ?> createAdapter() {
        return new SdkRebateListAdapter(presenter);
    }

    /**
     * 获取当前适配器item数量
     */
    public int getAdapterItemCount() {
        // Returns 0 while no adapter has been created.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public ListController.ListConfig createDecorator() {
        // The provider reads recyclerView and listCallback in its constructor, so it captures
        // whatever those fields hold at the moment this is called.
        return new RebateEmptyViewProvider(this);
    }

    @Override
    public RebatePresenter createPresenter() {
        return new RebatePresenter(this);
    }

    /**
     * 创建Fragment
     */
    public static SdkRebateListFragment newInstance() {
        return new SdkRebateListFragment();
    }

    /**
     * 自定义空视图
     */
    public static class RebateEmptyViewProvider extends ListStateViews<RebateInfo> {

        /**
         * A SoftReference does not keep the fragment reachable, so the provider must handle get()
         * returning null.
         */
        public final SoftReference<SdkRebateListFragment> fragmentRef;

        public RebateEmptyViewProvider(SdkRebateListFragment fragment) {
            super(fragment.recyclerView, fragment.listCallback);
            setEmptyText("暂无可申请的返利");
            fragmentRef = new SoftReference<>(fragment);
        }

        @Override
        public View createEmptyView() {
            SdkRebateListFragment fragment = fragmentRef.get();
            // If the fragment has been collected, or is no longer attached to an activity, the
            // base class empty view is used and introView and tipsView stay unset.
            if (fragment == null) {
                return super.createEmptyView();
            }
            if (fragment.getActivity() == null) {
                return super.createEmptyView();
            }
            View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.rebate_empty_view, null);
            // These two assignments are what give showRebateRecords its views. The custom empty
            // view is the only place in this code where they are set.
            fragment.introView = view.findViewById(R.id.tv_rebate_intro);
            fragment.tipsView = view.findViewById(R.id.view_rebate_tips);
            return view;
        }
    }
}
