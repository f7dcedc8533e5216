/*
 * Lists the user's transfer history records. Tapping a record opens its detail page by id, and a
 * successful login reloads the list.
 */
package com.brivivia.android.ui.fragment;

import androidx.annotation.Nullable;

import com.brivivia.android.common.entity.TransferGameHistoryInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.TransferGameHistoryListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListFragment;

import app.presenter2.TransferGameHistoryList;

/**
 * 转游
 */
public class TransferHistoryFragment
    extends BaseListFragment<TransferGameHistoryList, TransferGameHistoryInfo>
    implements TransferGameHistoryList.TransferGameHistoryView {

  public static TransferHistoryFragment newInstance() {
    return new TransferHistoryFragment();
  }

  @Override
  @Nullable
  public BaseRecyclerAdapter<TransferGameHistoryInfo, ?> createAdapter() {
    return new TransferGameHistoryListAdapter();
  }

  @Override
  public TransferGameHistoryList createPresenter() {
    return new TransferGameHistoryList(this);
  }

  @Override
  public void onItemClick(int position, TransferGameHistoryInfo data) {
    // Null items are ignored; otherwise the record's id opens the detail page.
    if (data != null) {
      ActivityNavigator.openTransferHistoryDetail(data.getId());
    }
  }

  @Override
  public void onLoginSuccess() {
    // Reloads after login so records for the signed-in user appear; it does nothing if no
    // presenter exists yet.
    if (presenter != null) {
      presenter.refresh();
    }
  }
}
