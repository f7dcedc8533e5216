/*
 * Fills IssueSelectGameListAdapter.AppViewHolder's five fields from the game row layout and nulls
 * them on unbind. ButterKnife.bind in the holder constructor finds this class by name.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class IssueSelectGameListAdapter$AppViewHolder_ViewBinding implements Unbinder {
   public IssueSelectGameListAdapter.AppViewHolder target;

   @UiThread
   public IssueSelectGameListAdapter$AppViewHolder_ViewBinding(IssueSelectGameListAdapter.AppViewHolder target, View source) {
      this.target = target;
      // Throws if the id is missing or the view is of another class. The quoted string names the
      // field in the message.
      target.mIvAppIcon = Utils.findRequiredViewAsType(source, R.id.iv_app_icon, "field 'mIvAppIcon'", ImageView.class);
      target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
      target.mTvRecent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'mTvRecent'", TextView.class);
      target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
      // An untyped lookup for the divider, which is declared as a plain View.
      target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
   }

   @Override
   @CallSuper
   public void unbind() {
      // A second call throws, since target is already null.
      IssueSelectGameListAdapter.AppViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mIvAppIcon = null;
         target.mTvAppName = null;
         target.mTvRecent = null;
         target.mCbCheck = null;
         target.mViewDivider = null;
      }
   }
}
