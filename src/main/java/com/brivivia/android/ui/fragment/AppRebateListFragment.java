/*
 * Lists rebates the user can apply for, with a header built by the nested view factory. That
 * factory writes the header's views into this fragment's fields, and showRebateRecords then fills
 * them from the global intro text and the tips list. showCombinedRebate either opens a dialog
 * offering a merged application or applies the single rebate directly. The pay time of the first
 * item is cached in a static field after a first-page load or a refresh.
 */
package com.brivivia.android.ui.fragment;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateIntroInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.adapter.RebateListAdapter;
import com.brivivia.sdk.ui.widget.container.RebateTipsCollectionView;

import app.dialog5.ConfirmDialog;
import app.list.ListStateViews;
import activity.ActivityStack;
import app.presenter.RebatePresenter;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class AppRebateListFragment extends
    BaseListFragment<RebatePresenter, RebateInfo> implements RebatePresenter.RebateView {

  public TextView introView;
  public RebateTipsCollectionView tipsView;
  public View tipsContainer;
  /**
   * Static, so it is shared by all instances and outlives any one fragment; despite its name it
   * holds the first item's pay time.
   */
  public static Long firstRebateId;

  public void scrollToTop() {
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView != null)
      recyclerView.scrollToPosition(0);
  }

  public final void cacheFirstRebateId(List<RebateInfo> items) {
    // A null or empty list leaves the previous value in place.
    if (items != null && items.size() > 0) {
      firstRebateId = items.get(0).getPayTime();
    }
  }

  @Override
  public void onLoadSuccess(PageResult<RebateInfo> pr, boolean isAllLoaded) {
    super.onLoadSuccess(pr, isAllLoaded);
    // Checked after the base class has handled the load; only first-page results update the cache,
    // later pages do not.
    if (adapter.getPage() == 1) {
      cacheFirstRebateId(pr.getList());
    }
  }

  @Override
  public void onRefreshSuccess(PageResult<RebateInfo> pr, boolean isAllLoaded) {
    super.onRefreshSuccess(pr, isAllLoaded);
    cacheFirstRebateId(pr.getList());
  }

  public static AppRebateListFragment newInstance() {
    return new AppRebateListFragment();
  }

  @Override
  public RebatePresenter createPresenter() {
    return new RebatePresenter(this);
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<RebateInfo, ?> createAdapter() {
    return new RebateListAdapter(presenter);
  }

  @Override
  public void onItemClick(int pos, RebateInfo data) {
  }

  @Override
  public ListController.ListConfig createDecorator() {
    return new RebateEmptyViewFactory(this);
  }

  public void applyRebate(RebateInfo rebateInfo, int type) {
    ActivityNavigator.openLegacyApplyRebate(rebateInfo, type);
  }

  public static class RebateEmptyViewFactory extends ListStateViews<RebateInfo> {

    /**
     * A soft reference, so the factory does not keep the fragment alive; if it is cleared, the
     * default header is used.
     */
    public final SoftReference<AppRebateListFragment> fragmentRef;

    public RebateEmptyViewFactory(AppRebateListFragment fragment) {
      // The fragment's recyclerView and listCallback are read here, so they must already be set
      // when createDecorator runs.
      super(fragment.recyclerView, fragment.listCallback);
      setEmptyText("暂无可申请的返利");
      fragmentRef = new SoftReference<>(fragment);
    }

    @Override
    public View createHeaderView() {
      AppRebateListFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return  super.createHeaderView();
      }
      if (fragment.getActivity() == null) {
        return  super.createHeaderView();
      }

      View view = LayoutInflater.from(fragment.getActivity())
          .inflate(R.layout.rebate_list_header, null);

      // Assigning these fields is what allows showRebateRecords to show anything; until then it
      // returns early.
      fragment.introView = (TextView) view.findViewById(R.id.tv_rebate_intro);

      fragment.tipsView = (RebateTipsCollectionView) view
          .findViewById(R.id.view_rebate_tips);

      fragment.tipsContainer = view.findViewById(R.id.layout_rebate_tips);

      return view;
    }
  }

  @Override
  public void showRebateRecords(ArrayList<String> tips) {
    // introView and tipsView are only set once the custom header is built. Before
    // createHeaderView, nothing is shown.
    if (introView == null || tipsView == null)
      return;
    RebateIntroInfo introInfo = SdkGlobalConfig.getInstance().getRebateIntroInfo();
    // The apply text is rendered as HTML; a missing config or empty text hides the intro.
    if (introInfo != null && !TextUtils.isEmpty(introInfo.getApply())) {
      introView.setVisibility(View.VISIBLE);
      introView.setText(Html.fromHtml(introInfo.getApply()));
    } else {
      introView.setVisibility(View.GONE);
    }
    // Tips are shown only for a non-empty list; null or empty hides both the tips view and its
    // container.
    if (tipsView != null && tips != null && tips.size() > 0) {
      tipsView.setVisibility(View.VISIBLE);
      tipsContainer.setVisibility(View.VISIBLE);
      tipsView.setDatas(tips);
    } else {
      tipsView.setVisibility(View.GONE);
      tipsContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void showCombinedRebate(int combineSubAccount, RebateInfo rebateInfo, RebateInfo allInOne) {
    // Only the value 1 opens the merge dialog; any other value applies the single rebate with type
    // 0.
    if (combineSubAccount == 1) {
      String activityName = rebateInfo.getAppName();

      String userName = "您";
      if (rebateInfo.getSubAccountInfo() != null && !TextUtils
          .isEmpty(rebateInfo.getSubAccountInfo().getNickName())) {
        userName = "<font color='" + getResources().getColor(R.color.highlight_text) + "'>" + rebateInfo.getSubAccountInfo().getNickName() + "</font>";
      }

      // The dialog is built on the top activity from ActivityStack rather than this fragment's own
      // activity.
      ConfirmDialog dialog = new ConfirmDialog(ActivityStack.getInstance()
          .getTopActivity(), String.format("检测到%s" +
          "当天在《%s》中有多笔可申请的返利，是否合并一起申请返利？", userName, activityName));

      dialog.setHtml(true);
      dialog.setNegativeButton("否", new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // "否" applies just this rebate with type 0; the positive button applies the combined
          // allInOne rebate with type 1.
          applyRebate(rebateInfo, 0);
        }
      });
      dialog.setPositiveButton("合并申请", new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          applyRebate(allInOne, 1);
        }
      });
      dialog.show();
    } else {
      applyRebate(rebateInfo, 0);
    }
  }

  public int getAdapterItemCount() {
    // Returns 0 while the adapter has not been created.
    if (adapter != null) {
      return adapter.getItemCount();
    }
    return 0;
  }
}
