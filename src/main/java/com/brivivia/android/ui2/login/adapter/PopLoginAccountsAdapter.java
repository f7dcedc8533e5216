/*
 * RecyclerView adapter for a list of saved accounts: each row shows one UserInfo and a delete
 * icon, and a tap on the icon is passed to an OnDeleteUserListener supplied by the caller.
 * displayMode decides which UserInfo value the row shows.
 */
package com.brivivia.android.ui2.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;

public class PopLoginAccountsAdapter extends BaseRecyclerAdapter<UserInfo, PopLoginAccountsAdapter.ViewHolder> {

    public interface OnDeleteUserListener {
        void onDeleteUser(int position, UserInfo user);
    }

    /**
     * A value of 1 shows the bound phone number; any other value shows the user name.
     */
    public int displayMode;
    public OnDeleteUserListener deleteUserListener;

    public PopLoginAccountsAdapter(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_pop_login_accounts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Hides the divider under the last row only: with 3 items, position 2 has none.
        holder.mViewDivider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        UserInfo user = getItem(position);
        if (user != null) {
            holder.mTv.setText("" + (displayMode == 1 ? user.getBindPhoneNum() : user.getUserName()));
            // The row position is stored in the icon's tag at bind time and read back in the click
            // handler, which then fetches the item at that position.
            holder.mIvDelete.setTag(position);
            holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Taps do nothing until setOnDeleteUserListener has supplied a listener.
                    if (deleteUserListener != null) {
                        deleteUserListener.onDeleteUser(position, getItem(position));
                    }
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        public TextView mTv;
        @BindView(R.id.iv_delete)
        public ImageView mIvDelete;
        @BindView(R.id.ppx_view_divider)
        public View mViewDivider;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the three annotated fields through the matching
            // ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnDeleteUserListener(OnDeleteUserListener deleteUserListener) {
        this.deleteUserListener = deleteUserListener;
    }
}
