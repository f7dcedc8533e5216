/*
 * Shows the recharge ranking list through the BaseListActivity and UserRankPresenter pair, and
 * lets the user switch whether their name is shown on it. The presenter reports the current mode
 * through showRankSet. A click on btn_show_name asks the presenter for the other mode.
 * showRenameError then puts the label back. nameMode is the shared state that the click handler
 * and updateShowNameButton both read.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.ui.adapter.RechargeRankingsListAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;

import app.presenter2.UserRankPresenter;

/**
 * 充值排行榜
 */
public class RechargeRankingsActivity
    extends BaseListActivity<UserRankPresenter, UserInfo>
    implements UserRankPresenter.UserRankView, View.OnClickListener {

  @BindView(R.id.tv_txt_vip_grade)
  public TextView mTvTxtVipGrade;

  @BindView(R.id.btn_show_name)
  public Button mBtnShowName;

  /**
   * Holds the mode last reported by showRankSet, and is 0 until the first report arrives.
   */
  public int nameMode = 0;

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_recharege_rankings;
  }

  @Override
  public void logout() {
    finish();
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<UserInfo, ?> createAdapter() {
    return new RechargeRankingsListAdapter();
  }

  @Override
  public UserRankPresenter createPresenter() {
    return new UserRankPresenter(this);
  }

  @Override
  public void onItemClick2(int position, UserInfo itemData) {}

  @Override
  public void showRankSet(int mode) {
    // Presenter callbacks can arrive after finish(), so views of a closing activity are not
    // touched.
    if (isFinishing()) {
      return;
    }
    nameMode = mode;
    mBtnShowName.setVisibility(View.VISIBLE);
    updateShowNameButton();
  }

  @Override
  public void showRenameError() {
    if (isFinishing()) {
      return;
    }
    // nameMode was not changed by the click, so this only replaces the "requesting" text with the
    // label for the old mode.
    updateShowNameButton();
  }

  @OnClick({R.id.btn_show_name})
  @Override
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_show_name) {
      // Asks for the opposite mode: 1 becomes 2, while 2 or the initial 0 becomes 1. nameMode
      // itself changes only when showRankSet reports back.
      presenter.requestRankSetting(nameMode == 1 ? 2 : 1);
      mBtnShowName.setText("正在请求服务器...");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recyclerView.setBackgroundResource(R.color.ppx_view_white);
    showMessage("充值排行榜");
  }

  @Override
  public void onResume() {
    super.onResume();
    // This is checked on every resume, so the VIP-grade text follows the current auth type. It is
    // visible only for type 1.
    mTvTxtVipGrade.setVisibility(UserSession.getAuthType() == 1 ? View.VISIBLE : View.GONE);
  }

  public final void updateShowNameButton() {
    // In mode 1 the label offers to hide the name. Any other value, including 0, offers to show
    // it.
    if (nameMode == 1) {
      mBtnShowName.setText("低调隐藏名字");
    } else {
      mBtnShowName.setText("高调展示名字");
    }
  }
}
