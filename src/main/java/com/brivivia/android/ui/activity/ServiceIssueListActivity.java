/*
 * Lists the service issues of one category. The category id and an optional title arrive as intent
 * extras, and the presenter is built with that id to load IssueInfo items into a
 * ServiceIssueListAdapter. Tapping an item hands its jump info to ActivityNavigator.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.presenter2.IssueListPresenter;

import com.brivivia.android.common.entity.IssueInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.ServiceIssueListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;

public class ServiceIssueListActivity extends BaseListActivity<IssueListPresenter, IssueInfo>
    implements IssueListPresenter.IssueListView {

  public static final String TYPE_ID_KEY = "KEY_TYPE_ID";
  public static final String TITLE_KEY = "KEY_TITLE";

  /**
   * These are the category ids passed under TYPE_ID_KEY; SettingActivity opens this screen with
   * TYPE_7 for feedback and TYPE_8 for reports.
   */
  public static final int TYPE_1 = 1;
  public static final int TYPE_2 = 2;
  public static final int TYPE_3 = 3;
  public static final int TYPE_4 = 4;
  public static final int TYPE_5 = 5;
  public static final int TYPE_6 = 6;
  public static final int TYPE_7 = 7; // 意见反馈
  public static final int TYPE_8 = 8; // 举报投诉

  public int typeId;
  public String title;

  @Override
  public void getIntentData() {
    // When the extra is missing, typeId is 0, which matches none of the TYPE constants.
    typeId = getIntent().getIntExtra(TYPE_ID_KEY, 0);
    title = getIntent().getStringExtra(TITLE_KEY);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The title extra is optional, and an absent or empty title shows no message.
    if (!TextUtils.isEmpty(title)) {
      showMessage(title);
    }
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<IssueInfo, ?> createAdapter() {
    return new ServiceIssueListAdapter();
  }

  @Override
  public IssueListPresenter createPresenter() {
    // typeId is read here, so getIntentData must have run first; otherwise the presenter receives
    // 0.
    return new IssueListPresenter(this, this.typeId);
  }

  @Override
  public void onItemClick2(int position, IssueInfo data) {
    ActivityNavigator.handleJump(data.getJumpInfo());
  }
}
