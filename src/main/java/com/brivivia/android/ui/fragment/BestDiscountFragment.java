/*
 * Shows a discounted game list with a category selector above it. CategoryAppListPresenter loads
 * both the games and the category list. When the categories arrive, an entry with class id "0" is
 * inserted first, and picking any entry sets the presenter's sort key. Tapping a game opens its
 * detail screen with this page's source.
 */
package com.brivivia.android.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.ClassInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.BestGameListAdapter;
import com.brivivia.android.ui.widget.container.SortTypeListVView;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.entity.AppInfo;

import app.presenter2.CategoryAppListPresenter;

import java.util.List;

/** 精品折扣页 */
public class BestDiscountFragment extends BaseListFragment<CategoryAppListPresenter, AppInfo>
    implements CategoryAppListPresenter.ClassListView {

  @BindView(R.id.view_sort_type)
  public SortTypeListVView mViewSortType;

  public static BestDiscountFragment newInstance(String classId, String pageSource) {
    BestDiscountFragment fragment = new BestDiscountFragment();
    fragment.newArguments(classId, pageSource);
    return fragment;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The list background is set to white once the base class has handled the view.
    recyclerView.setBackgroundColor(getResources().getColor(R.color.ppx_view_white));
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<AppInfo, ?> createAdapter() {
    return new BestGameListAdapter(recyclerView, this, false, true);
  }

  @Override
  public CategoryAppListPresenter createPresenter() {
    return new CategoryAppListPresenter(this, 0);
  }

  @Override
  public void onClassListLoaded(List<ClassInfo> classInfoList) {
    // A null list leaves the selector's visibility as it was.
    if (classInfoList != null) {
      ClassInfo allType = new ClassInfo();
      allType.setClassId("0");
      allType.setClassName("精选");
      // Changes the given list in place: index 0 becomes the "0" entry, so a list of three
      // categories shows four.
      classInfoList.add(0, allType);

      mViewSortType.setVisibility(View.VISIBLE);
      mViewSortType.setDatas(classInfoList);

      // Selecting a category only changes the sort key; any reload is left to the presenter.
      mViewSortType.setSortTypeAction(classInfo -> applySortType(classInfo));
    }
  }

  @Override
  public void onItemClick(int pos, AppInfo appInfo) {
    if (appInfo != null) {
      ActivityNavigator.openGameDetailWithTitle(appInfo.getAppId(), appInfo.getAppName(), getFullPageSource());
    }
  }

  public void loadByCategory(String classId) {
    if (presenter != null) {
      // Does nothing before the presenter exists.
      presenter.setKeyword(classId);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.app_fragment_sort_ranking;
  }

  /**
   * 应用筛选
   */
  private void applySortType(ClassInfo info) {
    presenter.setSortKey(info.getClassId());
  }
}
