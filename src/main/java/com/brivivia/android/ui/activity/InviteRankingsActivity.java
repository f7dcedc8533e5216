/*
 * Shows the friend-invite ranking list with a sort icon in the title bar and a button that toggles
 * whether the user's name is shown. When the presenter reports the name state through showRankSet,
 * the button appears. Tapping it sends the opposite state and shows a pending label until
 * showRankSet or showRenameError restores it. The sort menu is a popup built once and reused.
 * Picking an entry sets the presenter's rank type, hands the adapter's items to
 * presenter.saveRanks or appendRanks, then redraws the list.
 */
package com.brivivia.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.InviteRankInfo;
import com.brivivia.android.ui.adapter.InviteRankingsListAdapter;
import com.brivivia.android.ui.adapter.SortMenuAdapter;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.common.AppUtils;
import app.presenter2.InviteRankPresenter;

import java.util.ArrayList;
import java.util.List;

/*
好友邀请排行榜
*/
public class InviteRankingsActivity extends BaseListActivity<InviteRankPresenter, InviteRankInfo> implements InviteRankPresenter.InviteRankView, View.OnClickListener {

  /**
   * Made visible only in showRankSet, once the name state is known.
   */
  @BindView(R.id.btn_show_name)
  public Button mBtnShowName;

  @BindView(R.id.iv_title_right)
  public ImageView mIvTitleRight;

  @BindView(R.id.tv_get_go_coin)
  public TextView mTvGetGoCoin;

  /**
   * Created on the first showPopupMenu call and reused afterwards.
   */
  public ListPopupWindow popupWindow;
  public SortMenuAdapter sortMenuAdapter;
  /**
   * 1 labels the button to hide the name; any other value, including the initial 0, labels it to
   * show.
   */
  public int showNameState = 0;

  //列表适配器
  public InviteRankingsListAdapter rankingsAdapter;

  @Override
  public int getLayoutResId() {
    return R.layout.app_activity_invite_rankings;
  }

  @Override
  public InviteRankPresenter createPresenter() {
    return new InviteRankPresenter(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recyclerView.setBackgroundResource(R.color.ppx_view_white);
    showMessage("邀请排行榜");

    mIvTitleRight.setVisibility(View.VISIBLE);
    mIvTitleRight.setImageResource(R.drawable.app_ic_invite_rank);
    // The label joins "获得" with the go-coin string after channel brand replacement.
    mTvGetGoCoin.setText("获得" + DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)));
  }

  @Override
  public void onItemClick2(int position, InviteRankInfo data) {
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<InviteRankInfo, ?> createAdapter() {
    // Kept in a field so the sort menu can pass its items to the presenter.
    rankingsAdapter = new InviteRankingsListAdapter();
    return rankingsAdapter;
  }

  //名字显示状态返回
  @Override
  public void showRankSet(final int state) {
    // Callbacks that arrive while the activity is finishing are ignored.
    if (isFinishing()) {
      return;
    }
    showNameState = state;
    mBtnShowName.setVisibility(View.VISIBLE);
    updateShowNameButton();
  }

  //显示隐藏名字失败
  @Override
  public void showRenameError() {
    if (isFinishing()) {
      return;
    }
    // Restores the label from the unchanged showNameState, replacing "正在请求服务器...".
    updateShowNameButton();
  }

  //更新/刷新[显示隐藏名字]按钮的文字提示
  public final void updateShowNameButton() {
    if (showNameState == 1) {
      mBtnShowName.setText("低调隐藏名字");
    } else {
      mBtnShowName.setText("高调展示名字");
    }
  }

  //点击事件
  @OnClick({R.id.btn_show_name, R.id.iv_title_right})
  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.btn_show_name) {
      //显示或隐藏名字
      int newState = (showNameState == 1) ? 2 : 1;
      presenter.requestRankSetting(newState);
      // Placeholder text until showRankSet or showRenameError replaces it.
      mBtnShowName.setText("正在请求服务器...");
    } else if (view.getId() == R.id.iv_title_right) {
      //展示排序下拉框
      showSortMenu();
    }
  }

  //展示排行榜右上角排序菜单
  public final void showSortMenu() {
    List<String> list = new ArrayList<>();
    // The order matters: position 0 is the coin sort and position 1 is the head-count sort.
    list.add("按" + DeviceInfoUtils.replaceBrandNamesWithChannel(getString(R.string.ppx_go_coin)) + "从大到小排序");
    list.add("按人数从大到小排序");

    showPopupMenu(list, mIvTitleRight, new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (popupWindow != null) {
          popupWindow.dismiss();
        }
        // sortMenuAdapter is non-null here, because showPopupMenu creates it before any item can
        // be clicked.
        sortMenuAdapter.setSelectedPosition(position);
        sortMenuAdapter.notifyDataSetChanged();
        // Position 0 maps to type 0 and every other position to 1.
        presenter.setRankType(position == 0 ? 0 : 1);
        if (position == 0) {
          presenter.saveRanks(rankingsAdapter.getItems());
        } else {
          presenter.appendRanks(rankingsAdapter.getItems());
        }
        // Redraws all rows after the presenter has been given the items.
        rankingsAdapter.notifyDataSetChanged();
      }
    });
  }

  //展示右上角弹出菜单
  public final void showPopupMenu(List<String> list, View anchor, AdapterView.OnItemClickListener listener) {
    // Built only once, so the list and listener from the first call are kept; later calls only
    // show it again.
    if (popupWindow == null) {
      popupWindow = new ListPopupWindow(this);
      popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.app_bg_popup_menu));
      popupWindow.setWidth(AppUtils.dpToPx(157));
      popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      sortMenuAdapter = new SortMenuAdapter(this, list);
      popupWindow.setAdapter(sortMenuAdapter);
      popupWindow.setOnItemClickListener(listener);
      popupWindow.setModal(true);
      popupWindow.setAnchorView(anchor);
      popupWindow.setVerticalOffset(AppUtils.dpToPx(3));  // y轴偏移量
      popupWindow.setHorizontalOffset(AppUtils.dpToPx(10));  // x轴偏移量
    }
    // Skips show() when the popup is already open.
    if (!popupWindow.isShowing()) {
      popupWindow.show();
    }
  }

  @Override
  public void logout() {
    // Logging out closes this screen.
    finish();
  }

}
