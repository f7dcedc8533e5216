/*
 * Lists saved login accounts in a popup, each with a delete button. With mode 1 a row shows the
 * bound phone number, and with any other mode the user name. A delete tap reports the row's
 * position and UserInfo to the listener set through setOnDeleteUserListener. The listener does the
 * actual removal.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.android.R;

public class PopLoginAccountsAdapter extends
        BaseRecyclerAdapter<UserInfo, PopLoginAccountsAdapter.ViewHolder> {
    public int mode;

    //用户列表删除
    public OnDeleteUserListener deleteListener;

    public PopLoginAccountsAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final UserInfo userInfo = getItem(position);
        if (userInfo != null) {
            // String concatenation turns a null value into the text "null" instead of throwing.
            holder.nameText.setText("" + (mode == 1 ? userInfo.getBindPhoneNum() : userInfo.getUserName()));
            // The tag is rewritten on every bind, so the click handler reads the position of the
            // latest binding.
            holder.deleteButton.setTag(position);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Without a registered listener a delete tap does nothing.
                    if (deleteListener != null) {
                        deleteListener.onDeleteUser(position, getItem(position));
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pop_login_account, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView deleteButton;
        public View moreView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_account);
            deleteButton = (ImageView) itemView.findViewById(R.id.iv_delete);
            moreView = itemView.findViewById(R.id.view_more);
        }
    }

    /**
     * Receives the tapped position together with the item at that position when the tap happens.
     */
    public interface OnDeleteUserListener {
        void onDeleteUser(int position, UserInfo userInfo);
    }

    public void setOnDeleteUserListener(OnDeleteUserListener listener) {
        deleteListener = listener;
    }
}
