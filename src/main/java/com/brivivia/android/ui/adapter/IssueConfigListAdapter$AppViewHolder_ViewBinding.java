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

import binding.ViewFinder;

/**
 * Binds the twelve views of a form row to the holder; unbind releases them.
 */
public class IssueConfigListAdapter$AppViewHolder_ViewBinding implements Unbinder {
   public IssueConfigListAdapter.AppViewHolder target;

   @UiThread
   public IssueConfigListAdapter$AppViewHolder_ViewBinding(IssueConfigListAdapter.AppViewHolder target, View source) {
      this.target = target;
      target.mTvDescTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mTvDescTitle'", TextView.class);
      target.mTvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
      target.mLayoutDesc = ViewFinder.findRequiredViewAsType(source, R.id.layout_desc, "field 'mLayoutDesc'", LinearLayout.class);
      target.mTvRequired = ViewFinder.findRequiredViewAsType(source, R.id.tv_required, "field 'mTvRequired'", TextView.class);
      target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
      target.mIvQuestion = ViewFinder.findRequiredViewAsType(source, R.id.iv_question, "field 'mIvQuestion'", ImageView.class);
      // mLayoutEdit and mBtnGetCode are cast to the sdk's AlphaLinearLaoyut and AlphaButton, so
      // the layout must use those classes.
      target.mLayoutEdit = ViewFinder.findRequiredViewAsType(source, R.id.layout_edit, "field 'mLayoutEdit'", AlphaLinearLaoyut.class);
      target.mEtContent = ViewFinder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
      target.mIvArrowRight = ViewFinder.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
      target.mBtnGetCode = ViewFinder.findRequiredViewAsType(source, R.id.btn_get_code, "field 'mBtnGetCode'", AlphaButton.class);
      target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
      // The bottom line is declared as a plain View, so it is looked up without a type cast.
      target.mViewBottomLine = ViewFinder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
   }

   @Override
   @CallSuper
   public void unbind() {
      IssueConfigListAdapter.AppViewHolder target = this.target;
      // A second unbind throws instead of passing silently.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before its fields, so any later unbind sees null and throws.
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
