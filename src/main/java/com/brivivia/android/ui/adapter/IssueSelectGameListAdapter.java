/*
 * Lists games to pick from for an issue form, showing each game's icon and name and a recent tag.
 * The check box is ticked on the entry whose value equals selectedAppId. The selection lives only
 * in this adapter, and rows read it again on every bind.
 */
package com.brivivia.android.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.IssueSelectInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.support.AppContext;

public class IssueSelectGameListAdapter extends BaseRecyclerAdapter<IssueSelectInfo, IssueSelectGameListAdapter.AppViewHolder> {
   /**
    * Value of the chosen entry, compared with each item's val. It may be null.
    */
   public String selectedAppId;

   public IssueSelectGameListAdapter(String selectedAppId) {
      this.selectedAppId = selectedAppId;
   }

   @Override
   public IssueSelectGameListAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new IssueSelectGameListAdapter.AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_issue_select_game, parent, false));
   }

   public String getSelectedAppId() {
      return this.selectedAppId;
   }

   @Override
   public void onBindViewHolder(IssueSelectGameListAdapter.AppViewHolder holder, int position) {
      super.onBindViewHolder(holder, position);
      IssueSelectInfo info = this.getItem(position);
      // Loaded with the application context, so the request is not tied to an activity. The source
      // data is cached on disk, and a default icon shows until the image loads.
      Glide.with(BaseApplication.getAppContext()).load(info.getIcon()).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(holder.mIvAppIcon);
      holder.mTvAppName.setText(info.getTitle());
      holder.mTvRecent.setVisibility(info.getRecent()?View.VISIBLE:View.GONE);
      // TextUtils.equals treats two nulls as equal, so a null selection ticks any item whose val
      // is null.
      holder.mCbCheck.setChecked(TextUtils.equals(this.selectedAppId, info.getVal()));
   }

   /**
    * Only stores the id. Rows change only after the caller rebinds them, for example by notifying
    * the adapter.
    */
   public void setSelectedAppId(String selectedAppId) {
      this.selectedAppId = selectedAppId;
   }

   public static class AppViewHolder extends RecyclerView.ViewHolder {
      @BindView(R.id.cb_check)
      public CheckBox mCbCheck;
      @BindView(R.id.iv_app_icon)
      public ImageView mIvAppIcon;
      @BindView(R.id.tv_app_name)
      public TextView mTvAppName;
      @BindView(R.id.tv_recent)
      public TextView mTvRecent;
      @BindView(R.id.view_divider)
      public View mViewDivider;

      public AppViewHolder(View view) {
         super(view);
         ButterKnife.bind(this, view);
      }
   }
}
