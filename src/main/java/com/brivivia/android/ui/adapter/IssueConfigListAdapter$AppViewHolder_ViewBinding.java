/*
 * Fills AppViewHolder's twelve view fields from the issue form row layout and nulls them on
 * unbind. ButterKnife.bind in the holder constructor creates it by name, so the field names here
 * must match the holder's public fields. Eleven of the lookups check the view's class, while the
 * bottom line is kept as a plain View.
 */
package com.brivivia.android.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brivivia.android.R;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.button.AlphaLinearLaoyut;

import butterknife.internal.Utils;

public class IssueConfigListAdapter$AppViewHolder_ViewBinding implements Unbinder {
   /**
    * The holder being bound. It is null after unbind.
    */
   public IssueConfigListAdapter.AppViewHolder target;

   @UiThread
   public IssueConfigListAdapter$AppViewHolder_ViewBinding(IssueConfigListAdapter.AppViewHolder target, View source) {
      this.target = target;
      // Each lookup throws when the id is missing from the row layout or the view is not of the
      // requested class. The quoted string names the field in that message.
      target.mTvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mTvDescTitle'", TextView.class);
      target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
      target.mLayoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'mLayoutDesc'", LinearLayout.class);
      target.mTvRequired = Utils.findRequiredViewAsType(source, R.id.tv_required, "field 'mTvRequired'", TextView.class);
      target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mIvQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
      target.mLayoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", AlphaLinearLaoyut.class);
      target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
      target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
      target.mBtnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", AlphaButton.class);
      target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      // An untyped lookup, since the field is declared as View.
      target.mViewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
   }

   @Override
   @CallSuper
   public void unbind() {
      // Reads target into a local before clearing the field, so the holder's views can still be
      // nulled. A second call throws.
      IssueConfigListAdapter.AppViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.mTvDescTitle = null;
         target.mTvDesc = null;
         target.mLayoutDesc = null;
         target.mTvRequired = null;
         target.mTvTitle = null;
         target.mIvQuestion = null;
         target.mLayoutEdit = null;
         target.mEtContent = null;
         target.mIvArrowRight = null;
         target.mBtnGetCode = null;
         target.mRecyclerView = null;
         target.mViewBottomLine = null;
      }
   }
}
