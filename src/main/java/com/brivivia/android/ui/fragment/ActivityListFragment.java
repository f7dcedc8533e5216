/*
 * Shows a list of BannerInfo items, with the presenter and adapter supplied through the base list
 * fragment's factory hooks. Item taps do nothing. A page-open analytics event is recorded whenever
 * the fragment becomes visible to the user.
 */
package com.brivivia.android.ui.fragment;

import androidx.annotation.Nullable;

import analytics.AnalyticsEvents;

import app.presenter2.BannerListPresenter;

import com.brivivia.android.common.entity.BannerInfo;
import com.brivivia.android.ui.adapter.PreferentialActivitiesListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;

public class ActivityListFragment
    extends BaseListFragment<BannerListPresenter, BannerInfo>
    implements BannerListPresenter.BannerListView {

  public static ActivityListFragment newInstance() {
    return new ActivityListFragment();
  }

  @Override
  public BannerListPresenter createPresenter() {
    return new BannerListPresenter(this);
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<BannerInfo, ?> createAdapter() {
    return new PreferentialActivitiesListAdapter();
  }

  @Override
  public void onItemClick(int pos, BannerInfo data) {
  }

  /**
   * Fragment 可见时触发
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // This fires on every change to visible, such as each time the user returns to this page, not
    // just the first time.
    if (isVisibleToUser) {
      AnalyticsEvents.trackPage("OPEN_ACTIVITY_LIST");
    }
  }
}
