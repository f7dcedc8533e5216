/*
 * Shows a points-mall goods list as a two-column grid, under a header that holds the user's points
 * and an optional help icon. A logged-in tap on an item opens a goods dialog. Exchanging from it
 * either asks for a phone number first (type 3) or calls the presenter at once, and the presenter
 * answers through showExchangeSuccess or showExchangeFail. After every load or refresh, a
 * one-second timer counts down each item's end time, removes an expired item and updates the open
 * dialog. The header views, selectedGoods and points are shared by the activity, HeaderListHelper
 * and these callbacks.
 */
package com.brivivia.android.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.entity.IntegralGoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.ui.adapter.IntegralMallListAdapter;
import com.brivivia.android.ui.dialog.IntegralGoodsDialog;
import com.brivivia.android.ui.dialog.InputDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.base.list.BaseListActivity;
import com.brivivia.sdk.common.base.list.ListController;
import com.brivivia.sdk.common.entity.PageResult;
import com.brivivia.sdk.common.user.UserSession;

import analytics.AnalyticsEvents;

import app.dialog5.ConfirmDialog;
import app.list.ListStateViews;
import app.overlay.ListPageController;
import app.presenter2.IntegralExchangePresenter;
import app.util.ToastUtils;

import java.lang.ref.SoftReference;

/*
  积分商城页面
 */

public class IntegralMallListActivity extends BaseListActivity<IntegralExchangePresenter, IntegralGoodsInfo> implements IntegralExchangePresenter.IntegralExchangeView, IntegralGoodsDialog.IntegralExchangeListener, View.OnClickListener {
  /**
   * Set by HeaderListHelper.createHeaderView; it stays null until the header is inflated, which
   * updatePointsView checks for.
   */
  public TextView myIntegralsView;//我的积分
  public ImageView questionIcon;//积分介绍
  public IntegralGoodsDialog actionDialog;
  public CountDownTimer countDownTimer;
  /**
   * Set on item click and again in onExchange, and read when the phone number is confirmed.
   */
  public IntegralGoodsInfo selectedGoods;
  public InputDialog phoneInputDialog;//充值手机号输入
  public ProgressDialog progressDialog;//进度对话框
  /**
   * -1 after an item click until onExchange takes the position back from the dialog.
   */
  public int selectedPosition;//兑换的位置
  public int clickedPosition = 0;//被点击的位置
  /**
   * Changed only through updateScore; passed to the dialog on each item click.
   */
  public long points;//当前用户可用积分
  /**
   * createAdapter returns this same instance, so the timer walks the list that is on screen.
   */
  public final IntegralMallListAdapter adapter2 = new IntegralMallListAdapter();//列表适配器

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AnalyticsEvents.trackPage("OPEN_INTEGRAL_MALL");

    showMessage("积分商城");
    // Logged-in users open the points detail page; everyone else is sent to login.
    setViewAction(R.id.tv_title_text, "积分明细", view -> {
      if (UserSession.isLoggedIn()) {
        ActivityNavigator.openIntegralDetail(0);
      } else {
        ActivityNavigator.openLogin();
      }
    });
    // The activity is the exchange listener, so the dialog's exchange action calls onExchange.
    actionDialog = new IntegralGoodsDialog(this, this);
    phoneInputDialog = new InputDialog(this);
    phoneInputDialog.setHint("请输入11位手机号");//提示
    // Only a non-empty bound phone number is used to prefill the input.
    if (!TextUtils.isEmpty(UserSession.getPhone())) {
      phoneInputDialog.setDefaultText(UserSession.getPhone());//默认手机号使用当前绑定的手机号
    }
    phoneInputDialog.setInputType(InputType.TYPE_CLASS_PHONE);
    phoneInputDialog.setTip("请输入要充值的手机号");//默认提示
    phoneInputDialog.setOnInputConfirmListener(new InputDialog.OnInputConfirmListener() {

      @Override
      public void onConfirm(String message) {
        // Rejects empty or spaces-only input: for example, "   " becomes "" once spaces are
        // removed. The toast reuses the hint text when one is set.
        if (TextUtils.isEmpty(message) || TextUtils.isEmpty(message.replace(" ", ""))) {
          ToastUtils.showShortToast(TextUtils.isEmpty(phoneInputDialog.getHint()) ? "内容不能为空" : phoneInputDialog.getHint());
          return;
        }
        phoneInputDialog.dismiss();
        // If no goods are selected, the dialog is already dismissed and the number is dropped.
        if (selectedGoods != null) {
          presenter.exchangeGoods(selectedGoods.getId(), message);
        }

      }
    });
    progressDialog = new ProgressDialog(this);
    progressDialog.setMessage("正在请求兑换...");
    // Not cancelable, so it stays until showExchangeSuccess or showExchangeFail dismisses it.
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setCancelable(false);
  }

  @Override
  public IntegralExchangePresenter createPresenter() {
    return new IntegralExchangePresenter(this);
  }

  @Nullable
  @Override
  public BaseRecyclerAdapter<IntegralGoodsInfo, ?> createAdapter() {
    return adapter2;
  }

  @Override
  public ListController.ListConfig createDecorator() {
    return new HeaderListHelper(this);
  }

  //积分列表状态控制
  public static class HeaderListHelper extends ListStateViews<IntegralGoodsInfo> {

    //软引用持有页面
    public final SoftReference<IntegralMallListActivity> activityRef;

    public HeaderListHelper(IntegralMallListActivity activity) {
      // Reads the activity's recyclerView and listCallback when constructed, so these must already
      // be set.
      super(activity.recyclerView, activity.listCallback);
      // The soft reference lets the activity be released; each method falls back to the default
      // header or layout when it is gone.
      activityRef = new SoftReference<>(activity);
    }

    @Override
    public View createHeaderView() {
      IntegralMallListActivity activity = activityRef.get();
      if (activity == null) {
        return super.createHeaderView();
      }
      //积分商城的头部：包含我的积分和问号
      View headerView = LayoutInflater.from(activity).inflate(R.layout.app_view_header_integral_mall_list, null);
      //头部的文字标识：
      activity.myIntegralsView = headerView.findViewById(R.id.tv_headerview_my_integrals);
      //问号帮助标识
      activity.questionIcon = headerView.findViewById(R.id.iv_question);
      activity.myIntegralsView.setOnClickListener(activity);
      activity.questionIcon.setOnClickListener(activity);
      // The help icon is hidden when there is no description, and onClick checks again before
      // showing it.
      activity.questionIcon.setVisibility(TextUtils.isEmpty(AppConfig.scoreDesc) ? View.GONE : View.VISIBLE);
      return headerView;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
      IntegralMallListActivity activity = activityRef.get();
      if (activity == null) {
        return super.createLayoutManager();
      }
      // Two spans give the two-column grid.
      return ListPageController.createGridLayoutManager(activity.recyclerView, 2);
    }
  }

  @Override
  public void refreshList() {
    // Refreshing only shows the blocking progress dialog here.
    progressDialog.show();
  }

  @Override
  public void onItemClick2(int position, IntegralGoodsInfo info) {
    // Logged-out users get a toast and the login page, and no dialog opens.
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("请先登录");
      ActivityNavigator.openLogin();
      return;
    }
    clickedPosition = position;
    selectedPosition = -1;

    selectedGoods = info;
    if (selectedGoods != null) {
      //是否显示倒计时
      actionDialog.setTimerVisible(selectedGoods.getEndTime() > -1);
      actionDialog.updateTimer();

      //设置数据
      actionDialog.setData(position, selectedGoods, points);
      //展示详情
      actionDialog.show();

      AnalyticsEvents.trackEventWithId("ACTION_CLICK_INTEGRAL_MALL_ITEM", selectedGoods.getId() + "");
    }
  }

  //兑换商品
  @Override
  public void onExchange(int positoin, IntegralGoodsInfo info) {
    // The position comes back from the dialog, which received it through setData.
    selectedPosition = positoin;
    selectedGoods = info;
    //类型3为手机号充值，需要先输入手机号
    if (selectedGoods.getType() == 3) {
      phoneInputDialog.show();
    } else {
      //直接请求兑换
      presenter.exchangeGoods(selectedGoods.getId(), "");
    }
  }

  @Override
  public void updateScore(long newScore) {
    this.points = newScore;
    updatePointsView();
  }

  //更新展示的积分值
  public final void updatePointsView() {
    // Before the header exists nothing is drawn, but points keeps the value.
    if (myIntegralsView == null) {
      return;
    }
    // Logged out: theme colour and "未登录" in place of the number.
    myIntegralsView.setTextColor(getResources().getColor(UserSession.isLoggedIn() ? R.color.ppx_text_title : R.color.ppx_theme));
    myIntegralsView.setText(UserSession.isLoggedIn() ? (points + "") : "未登录");
  }

  @Override
  public void onLoadSuccess(PageResult<IntegralGoodsInfo> data, boolean isRefresh) {
    super.onLoadSuccess(data, isRefresh);
    // Restarting after each load or refresh lets newly loaded items count down.
    startCountDownTimer();
  }

  @Override
  public void onRefreshSuccess(PageResult<IntegralGoodsInfo> data, boolean hasFooterView) {
    super.onRefreshSuccess(data, hasFooterView);
    startCountDownTimer();
  }

  //启动商品倒计时
  /*
  使用CountDownTimer类创建一个计时器对象countDownTimer，
  并设置计时器的总时长为6000000毫秒，间隔时间为1秒。
  在onTick()方法中，会遍历适配器中的所有数据项，并计算每个数据项的倒计时时间。
  如果倒计时时间大于0，则更新该项的倒计时时间，并将isStop设置为false；
  如果倒计时时间等于0，则将该项的id记录到expiredId中。
  然后使用notifyItemRangeChanged方法通知适配器数据发生变化，
  并根据expiredId删除已过期的数据项。如果当前对话框显示，则更新对话框中的计时器。
  如果没有数据项的倒计时时间大于0，则取消计时器。
   */
  public final void startCountDownTimer() {
    // Cancelling first stops two timers from decrementing the same items twice per second.
    if (countDownTimer != null) {//先关闭计时器
      countDownTimer.cancel();
      countDownTimer = null;
    }
    // The 6000000 ms total is 100 minutes; stopping relies on cancel() in onTick, since onFinish
    // does nothing.
    countDownTimer = new CountDownTimer(6000000L, 1000L) {
      @Override
      public void onTick(long millisUntilFinished) {
        boolean isStop = true;
        String expiredId = null;
        for (int i = 0; i < adapter2.getItems().size(); i++) {
          IntegralGoodsInfo data = adapter2.getItems().get(i);
          // The end time drops by one per tick. For example, 2 becomes 1, then 0; on the next tick
          // the item is recorded as expired and, if no other item is above 0, isStop stays true,
          // so it is removed and the timer cancelled in that same tick. Negative values are
          // neither counted down nor removed.
          if (data.getEndTime() > 0) {
            //活动未过期
            isStop = false;
            data.setEndTime(data.getEndTime() - 1);
          } else if (data.getEndTime() == 0) {
            // Only the last expired id is kept, so items reaching 0 on the same tick are removed
            // one per tick.
            expiredId = data.getId() + "";
          }
        }
        //更新时间
        adapter2.notifyItemRangeChanged(0, adapter2.getItemCount() + adapter2.getHeaderCount(), "updateView");
        //移除过期
        if (!TextUtils.isEmpty(expiredId)) {
          adapter2.removeItemByKeyAndNotify(expiredId);
        }
        //更新弹框
        if (actionDialog != null && actionDialog.isShowing()) {
          actionDialog.updateTimer();
        }
        //停止检测
        if (isStop) {
          countDownTimer.cancel();
        }
      }

      @Override
      public void onFinish() {
      }
    }.start();
  }

  @Override
  public void showExchangeSuccess(int code, String msg, long ebAmount, IntegralGoodsInfo coupon) {
    progressDialog.dismiss();
    // Code 1 is success; coupon is dereferenced for the event id on this path.
    if (code == 1) {//兑换成功
      //提示兑换成功
      ConfirmDialog confirmDialog = new ConfirmDialog(this, msg);
      confirmDialog.setTitleText("兑换提示");
      confirmDialog.setNegativeText("");
      confirmDialog.setGravity(Gravity.LEFT);
      confirmDialog.setPositiveText("确定");
      confirmDialog.show();
      AnalyticsEvents.trackEventWithId("ACTION_CLICK_INTEGRAL_MALL_EXCHANGE_SUCCESS", coupon.getId() + "");
    } else {
      showToast2(TextUtils.isEmpty(msg) ? "兑换失败，请刷新重试" : msg);
    }
    // Refreshes after both success and failure codes so the goods list reloads.
    if (getPresenter() != null) {
      getPresenter().refresh();
    }
  }

  @Override
  public void showExchangeFail() {
    // A failure only dismisses the progress dialog; no toast or refresh happens here.
    progressDialog.dismiss();
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // Tapping the points text does something only when logged out.
    if (id == R.id.tv_headerview_my_integrals) {//未登录, 点击登录操作
      if (!UserSession.isLoggedIn()) {//当前未登录
        ActivityNavigator.openLogin();
      }
    } else if (id == R.id.iv_question) {
      if (!TextUtils.isEmpty(AppConfig.scoreDesc)) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, AppConfig.scoreDesc);
        confirmDialog.setTitleText("积分介绍");
        confirmDialog.setPositiveText("确定");
        confirmDialog.setGravity(Gravity.LEFT);
        confirmDialog.setNegativeText("");
        confirmDialog.show();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops ticks from touching the adapter and dialog after the activity is destroyed.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }
}
