/*
 * A picker screen. It receives a list of choices and the current selection through intent extras,
 * shows them without refresh or paging, and returns the tapped choice as the activity result.
 * getIntentData fills valueList and selectedValue, which createPresenter and createAdapter then
 * read, so they must run in that order.
 */
package com.brivivia.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IssueSelectInfo;
import com.brivivia.android.ui.adapter.IssueSelectGameListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;

import app.list.ListStateViews;
import app.presenter2.IssueSelectList;

import java.util.List;

public class IssueSelectGameListActivity extends BaseListActivity<IssueSelectList, IssueSelectInfo> implements IssueSelectList.IssueSelectView {

  /**
   * Key for the Parcelable list of choices passed in.
   */
  public static final String EXTRA_VAL_LIST = "KEY_VAL_LIST";
  /**
   * The same key carries the current value as a String on the way in, and the chosen
   * IssueSelectInfo on the way out.
   */
  public static final String EXTRA_SELECT_VAL = "KEY_SELECT_VAL";
  public List<IssueSelectInfo> valueList;
  public String selectedValue;

  @Override
  public int getLayoutResId() {
    return R.layout.ppx_activity_common_list_no_refresh;
  }

  @Override
  public void getIntentData() {
    valueList = getIntent().getParcelableArrayListExtra(EXTRA_VAL_LIST);
    selectedValue = getIntent().getStringExtra(EXTRA_SELECT_VAL);
  }

  @Override
  public IssueSelectList createPresenter() {
    return new IssueSelectList(this, valueList);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showMessage("选择游戏");
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<IssueSelectInfo, ?> createAdapter() {
    return new IssueSelectGameListAdapter(selectedValue);
  }

  @Override
  public void onItemClick2(int position, IssueSelectInfo info) {
    // A null item is ignored; otherwise the highlight updates, the choice is returned with
    // RESULT_OK and the page closes.
    if (info != null) {
      ((IssueSelectGameListAdapter) adapter).setSelectedAppId(info.getVal());
      adapter.notifyDataSetChanged();
      Intent intent = new Intent();
      intent.putExtra(EXTRA_SELECT_VAL, info);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @Override
  public ListController.ListConfig createDecorator() {
    return new SelectListHelper(this);
  }

  /**
   * Turns off both pull-to-refresh and load-more, because the whole list arrives in the intent.
   */
  public static class SelectListHelper extends ListStateViews<IssueSelectInfo> {

    public SelectListHelper(IssueSelectGameListActivity activity) {
      super(activity.recyclerView, activity.listCallback);
      setLoadMoreEnabled(false);
      setRefreshEnabled(false);
    }

  }
}
