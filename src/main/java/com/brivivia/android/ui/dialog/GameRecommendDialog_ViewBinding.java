/*
 * Fills GameRecommendDialog's ten view fields by id from a source view. It attaches no listeners,
 * since the dialog wires its own in onCreate. Unbind nulls those fields and throws if called a
 * second time.
 */
package com.brivivia.android.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class GameRecommendDialog_ViewBinding implements Unbinder {
  public GameRecommendDialog target;

  @UiThread
  public GameRecommendDialog_ViewBinding(GameRecommendDialog target) {
    // Searches the dialog window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRecommendDialog_ViewBinding(GameRecommendDialog target, View source) {
    this.target = target;

    // Fields typed as plain View use findRequiredView without a type check; both helpers fail if
    // the id is absent.
    target.mIvClose = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
    // The AsType variant also checks that the view is an ImageView, and names the field in the
    // error if it is not.
    target.mIvGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'mIvGameIcon'", ImageView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'mTvFileSize'", TextView.class);
    target.mIvScore = Utils.findRequiredView(source, R.id.iv_score, "field 'mIvScore'");
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // mRvGift must be a RecyclerView, because the dialog sets a layout manager and an adapter on
    // it.
    target.mRvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift_bag, "field 'mRvGift'", RecyclerView.class);
    target.mCbNoReminder = Utils.findRequiredViewAsType(source, R.id.cb_no_reminder, "field 'mCbNoReminder'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRecommendDialog target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are nulled; listeners the dialog set on these views are left as they are.
    target.mIvClose = null;
    target.mLayoutContent = null;
    target.mIvGameIcon = null;
    target.mTvGameName = null;
    target.mTvType = null;
    target.mTvFileSize = null;
    target.mIvScore = null;
    target.mTvScore = null;
    target.mRvGift = null;
    target.mCbNoReminder = null;
  }
}
