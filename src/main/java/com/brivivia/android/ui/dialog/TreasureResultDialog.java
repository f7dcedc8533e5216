/*
 * Shows the outcome of a treasure draw. The theme constructor inflates the layout through the
 * overridden setContentView, which binds the views, and sizes the window to wrap its content,
 * centred. The info constructor chains to it and only then fills the views in bindResult. The
 * bindings are released when the window detaches.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.bumptech.glide.Glide;

import app.base.BaseBusPresenter;

import app.ui.PresenterDialog;

/**
 * 夺宝结果弹窗
 */
public class TreasureResultDialog extends PresenterDialog {

  @BindView(R.id.iv_draw_icon)
  public ImageView mIvDrawIcon;
  @BindView(R.id.tv_draw_result)
  public TextView mTvDrawResult;
  @BindView(R.id.tv_draw_result_desc)
  public TextView mTvDrawResultDesc;
  @BindView(R.id.iv_winner_avatar)
  public ImageView mIvWinnerAvatar;
  @BindView(R.id.tv_winner)
  public TextView mTvWinner;
  @BindView(R.id.tv_product_id)
  public TextView mTvProductId;
  @BindView(R.id.tv_winning_numbers)
  public TextView mTvWinningNumbers;
  @BindView(R.id.tv_close)
  public TextView mTvClose;
  /**
   * Read once by bindResult during construction; later changes to it are not shown.
   */
  public SeizeTreasureBaseInfo treasureInfo;
  public Unbinder unbinder;

  public TreasureResultDialog(Activity activity, SeizeTreasureBaseInfo treasureInfo) {
    // Chaining first matters, because the other constructor binds the views that bindResult writes
    // to.
    this(activity, R.style.PpxAppTheme_Dialog);
    this.treasureInfo = treasureInfo;
    bindResult();
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Guards against a detach that happens before any layout was bound.
    if (unbinder != null)
      unbinder.unbind();
  }

  @Override
  public void setContentView(@LayoutRes int layoutResID) {
    // Inflated without a parent, then bound against this view so that the returned Unbinder can be
    // released on detach.
    View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
    super.setContentView(view);
    unbinder = ButterKnife.bind(this, view);
  }

  public TreasureResultDialog(Activity activity, int theme) {
    super(activity, theme);
    setCanceledOnTouchOutside(true);
    setContentView(R.layout.app_dialog_treasure_result_with_product_id);
    //设置window属性
    WindowManager.LayoutParams attributes = getWindow().getAttributes();
    DisplayMetrics dm = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    // The window wraps its content and sits centred.
    attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
    attributes.gravity = Gravity.CENTER;
    getWindow().setAttributes(attributes);
  }

  public final void bindResult() {
    SeizeTreasureBaseInfo info = treasureInfo;
    // Null info leaves every view showing its layout defaults.
    if (info == null) {
      return;
    }
    // Status 2 shows the win text and icon, and 3 the lose text; any other status keeps the
    // layout's own text and icon.
    if (info.getStatus() == 2) {
      mTvDrawResult.setText("哇哦，中奖啦！");
      mTvDrawResultDesc.setText("去\"消息中心\"查看该中奖消息");
      mIvDrawIcon.setImageResource(R.drawable.app_img_treasure_winner);
    } else if (info.getStatus() == 3) {
      mTvDrawResult.setText("哎呀，没有中奖");
      mTvDrawResultDesc.setText("再接再厉，大奖还在等着你");
      mIvDrawIcon.setImageResource(R.drawable.app_img_treasure_lose);
    }
    UserInfo user = info.getUser();
    // Without a user, the avatar and name are left as laid out.
    if (user != null) {
      Glide.with(getContext()).load(user.getUserHeadUrl())
        .placeholder(R.drawable.app_img_default_icon)
        .into(mIvWinnerAvatar);
      mTvWinner.setText(user.getUserName());
    }
    // The issue value gets the period suffix, so 12 is shown as "12期".
    mTvProductId.setText(info.getOpenIssue()+"期");
    mTvWinningNumbers.setText(info.getWinningNum());
  }

  @OnClick(R.id.tv_close)
  public void onClick() {
    dismiss();
  }

  @Override
  public BaseBusPresenter createPresenter() {
    // No presenter is supplied.
    return null;
  }
}
