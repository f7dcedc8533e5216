/*
 * Looks up ChildViewHolder's four ranking-row TextViews by id in the inflated row, stores them in
 * its fields, and clears them again on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's class name plus "_ViewBinding".
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivia.android.R;

import butterknife.internal.Utils;

public class InviteRankingsListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
   /**
    * The holder being filled. unbind sets it to null, which marks the binding as cleared.
    */
   public InviteRankingsListAdapter.ChildViewHolder target;

   @UiThread
   public InviteRankingsListAdapter$ChildViewHolder_ViewBinding(InviteRankingsListAdapter.ChildViewHolder target, View source) {
      this.target = target;
      // Throws an exception naming the field if the layout lacks the id or the view is of another
      // type.
      target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'mTvRanking'", TextView.class);
      target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
      target.mTvRechargeSum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_sum, "field 'mTvRechargeSum'", TextView.class);
      target.mTvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'mTvInviteCount'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // A second unbind call finds a null target and throws instead of passing silently.
      InviteRankingsListAdapter.ChildViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mTvRanking = null;
         target.mTvUsername = null;
         target.mTvRechargeSum = null;
         target.mTvInviteCount = null;
      }
   }
}
