/*
 * Renders a flat member list in which section-title items and member items share one row layout,
 * switching between the two by hiding and showing parts of it. Title rows show a role name from
 * getRoleName, with a top divider everywhere except position 0. Member rows show a Glide-loaded
 * round avatar, the name, a RalnoRio badge and color, a role label for role 2, and a bottom
 * divider that is hidden when the next item is a title. The adapter does no grouping itself, so
 * titles appear wherever the caller places them in the list.
 */
package com.brivivia.android.ui2.im_group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemGroupUserListBinding;
import com.brivivia.android.imlib.base.bean.IMUserInfo;
import com.brivivia.android.ui2.im_group.bean.GroupUserBean;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.bumptech.glide.Glide;
import app.config.SdkContext;

/**
 * 群成员适配类
 */
public class GroupUserListAdapter extends BaseRecyclerAdapter<GroupUserBean,GroupUserListAdapter.AppViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GroupUserBean groupUserBean=getItem(position);
        if(groupUserBean!=null){
            // The three layout groups are set in both branches, so a recycled view switching
            // between title and member form shows only the parts of its current kind.
            if(groupUserBean.isTitle()){
                holder.binding.roleTitleLayout.setVisibility(View.VISIBLE);
                holder.binding.userImageLayout.setVisibility(View.GONE);
                holder.binding.userNameLayout.setVisibility(View.GONE);
                holder.binding.roleTitle.setText(getRoleName(groupUserBean.getRole()));

                holder.binding.line.setVisibility(View.GONE);

                // The first title has nothing above it, so its top divider is hidden; later titles
                // use it to separate sections.
                if(position==0)
                    holder.binding.lineTitle.setVisibility(View.GONE);
                else
                    holder.binding.lineTitle.setVisibility(View.VISIBLE);
            }else{
                IMUserInfo info=groupUserBean.getUserInfo();
                if(info==null) return;
                holder.binding.roleTitleLayout.setVisibility(View.GONE);
                holder.binding.userImageLayout.setVisibility(View.VISIBLE);
                holder.binding.userNameLayout.setVisibility(View.VISIBLE);
                String userName=info.getUserName();
                holder.binding.userName.setText(userName);

                holder.binding.userHead.setOval(true);
                Glide.with(BaseApplication.getAppContext())
                        .asBitmap()
                        .load(info.getUserImg())
                        .placeholder(R.drawable.chat_default_btgo_avatar)
                        .error(R.drawable.chat_default_btgo_avatar)
                        .centerCrop()
                        .into(holder.binding.userHead);
                // RalnoRio members get a badge and highlighted name; the else branch restores the
                // normal color for reused rows.
                if(groupUserBean.isRalnoRio()){
                    holder.binding.userRalnoRio.setVisibility(View.VISIBLE);
                    holder.binding.userName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_highlight));
                }else {
                    holder.binding.userRalnoRio.setVisibility(View.GONE);
                    holder.binding.userName.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title));
                }

                // The divider under a member is hidden when the following item is a title, whose
                // own top divider separates the sections. On the last row getItem(position + 1)
                // may throw or return null, and the catch shows the divider in that case.
                try {
                    if(getItem(position+1).isTitle()){
                        holder.binding.line.setVisibility(View.GONE);
                    }else{
                        holder.binding.line.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    holder.binding.line.setVisibility(View.VISIBLE);
                }

                // Role 2 is the value getRoleName labels as group owner, and only that role makes
                // the roleName view visible.
                if(2==info.getUserRole()){
                    holder.binding.roleName.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.roleName.setVisibility(View.GONE);

                }

            }
        }
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(AppItemGroupUserListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    /**
     * Maps 1 to the admin label and 2 to the owner label; any other value, including 0 or
     * negatives, gets the ordinary member label.
     */
    public final String getRoleName(int role){
        if(1==role) return "群管理";
        else if(2==role) return "群主";
        else return "群成员";

    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        public AppItemGroupUserListBinding binding;

        public AppViewHolder(AppItemGroupUserListBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
