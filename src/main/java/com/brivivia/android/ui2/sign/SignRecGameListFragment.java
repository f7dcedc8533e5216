/*
 * Shows the recommended games inside SignCenterActivity. Each non-empty result from the presenter
 * replaces the adapter's items and makes the host's section visible, while an empty result hides
 * it. Tapping a game opens its detail page. mRecyclerView is filled by
 * SignRecGameListFragment_ViewBinding, and the casts of getActivity() mean the fragment only works
 * when hosted by SignCenterActivity.
 */
package com.brivivia.android.ui2.sign;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sign3.AppListPresenter;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui2.sign.adapter.SignRecGameListAdapter;
import com.brivivia.framework.base.BaseMvpFragment;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.utils.SdkUtils;

public class SignRecGameListFragment
    extends BaseMvpFragment<AppListPresenter>
    implements AppListPresenter.AppListView, BaseRecyclerAdapter.OnItemClickListener<AppInfo> {

  /**
   * Null after the binding's unbind.
   */
  @BindView(R.id.recycler_view)
  public RecyclerView mRecyclerView;

  public ProgressDialog progressDialog;
  public SignRecGameListAdapter adapter;

  @Override
  public int getLayoutResId() {
    return R.layout.app_fragment_sign_center_game_list;
  }

  @Override
  public AppListPresenter createPresenter() {
    return new AppListPresenter(this);
  }

  @Override
  public void onLoadStart() {}

  @Override
  public void onLoadSuccess(PageResult<AppInfo> result, boolean isRefresh) {
    if (!SdkUtils.isActivityAlive(getActivity())) {
      return;
    }
    // A non-empty list replaces all items; a null or empty one hides the section but leaves the
    // old items in the adapter. Refresh results take the same path.
    if (result != null && result.getList() != null && result.getList().size() > 0) {
      adapter.clearItems();
      adapter.appendItems(result.getList());
      adapter.notifyDataSetChanged();
      ((SignCenterActivity) getActivity()).setSectionVisible(true);
    } else {
      ((SignCenterActivity) getActivity()).setSectionVisible(false);
    }
  }

  @Override
  public void setRefreshing2(boolean isRefreshing) {}

  @Override
  public void onRefreshSuccess(PageResult<AppInfo> result, boolean hasMoreData) {
    if (!SdkUtils.isActivityAlive(getActivity())) {
      return;
    }
    if (result != null && result.getList() != null && result.getList().size() > 0) {
      adapter.clearItems();
      adapter.appendItems(result.getList());
      adapter.notifyDataSetChanged();
      ((SignCenterActivity) getActivity()).setSectionVisible(true);
    } else {
      ((SignCenterActivity) getActivity()).setSectionVisible(false);
    }
  }

  @Override
  public void onRefreshFailed() {}

  @Override
  public void onLoadFailed2(int errorCode) {}

  @Override
  public void showEmpty() {}

  @Override
  public void onItemClick(int position, AppInfo item) {
    // A null item is ignored; otherwise the detail opens with the game's id, name and this page's
    // full source.
    if (item == null) {
      return;
    }
    ActivityNavigator.openGameDetailWithTitle(item.getAppId(), item.getAppName(), getFullPageSource());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mRecyclerView.setBackgroundResource(R.color.ppx_view_bg);
    progressDialog = new ProgressDialog(getContext());
    // The dialog cannot be dismissed with the back key.
    progressDialog.setCancelable(false);
    mRecyclerView.setHasFixedSize(true);
    // Nested scrolling is off and focus is refused, so the list does not scroll or grab focus on
    // its own within the page.
    mRecyclerView.setNestedScrollingEnabled(false);
    mRecyclerView.setFocusable(false);
    LinearLayoutManager manager = new LinearLayoutManager(getContext());
    mRecyclerView.setLayoutManager(manager);
    adapter = new SignRecGameListAdapter();
    adapter.setItemClickListener(this);
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * Title and page source are stored through the base class's newArguments.
   */
  public static SignRecGameListFragment newInstance(String title, String pageSource) {
    SignRecGameListFragment fragment = new SignRecGameListFragment();
    fragment.newArguments(title, pageSource);
    return fragment;
  }

  /**
   * Called by SignCenterActivity.refreshAll; it does nothing before the presenter exists.
   */
  public void refreshGames() {
    if (presenter != null) {
      presenter.refresh();
    }
  }
}
