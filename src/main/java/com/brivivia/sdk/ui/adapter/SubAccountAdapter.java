/*
 * Lists the user's alt accounts in one of two modes fixed at construction: usage mode when the top
 * activity is not ChooseSubAccountActivity, choose mode when it is. In usage mode outside the Ly
 * channel alias, each row offers switch and edit buttons that forward to two listeners set by the
 * owner. In every other case the buttons are hidden, a lock icon appears for status 1, and the
 * switch listener becomes the adapter's item click listener. Statuses 2 and 3 get sale labels, and
 * any status other than 1 makes a button tap show a toast instead of calling a listener.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.ui.activity.ChooseSubAccountActivity;

import app.overlay.ChannelHelper;
import app.util.ToastUtils;
import activity.ActivityStack;

public class SubAccountAdapter extends BaseRecyclerAdapter<SubAccountInfo, SubAccountAdapter.AppViewHolder> {

    /**
     * Receives button taps in button mode; in the other modes setSwitchClickListener passes the
     * listener to setItemClickListener instead, and this field stays null.
     */
    public BaseRecyclerAdapter.OnItemClickListener<SubAccountInfo> switchClickListener;
    /**
     * True unless the adapter was created while ChooseSubAccountActivity was on top; it is never
     * recomputed, so create the adapter on the screen it serves.
     */
    public boolean isCurrentUsageMode;
    /**
     * Snapshot of the session's sub-account name, compared with each row's alt id to find the
     * account in use; it does not follow later session changes.
     */
    public String currentUserId;
    public SubAccountActionListener editClickListener;

    public SubAccountAdapter() {
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        isCurrentUsageMode = !(topActivity instanceof ChooseSubAccountActivity);
        currentUserId = UserSession.getSubAccountName();
    }


    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subAccountItem, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SubAccountInfo info = getItem(position);
        // Labels are numbered from one by position, so position 0 shows index 1.
        AppViewHolder.getIndexText(holder).setText(String.format("小号%d", position + 1));
        AppViewHolder.getNameText(holder).setText(info.getNickName());
        AppViewHolder.getStatusText(holder).setText(isCurrentUsageMode ? "当前使用" : "上次登录");
        if (isCurrentUsageMode) {
            AppViewHolder.getStatusText(holder).setVisibility(TextUtils.equals(currentUserId, info.getAltId()) ? View.VISIBLE : View.GONE);
        } else {
            // In choose mode only the first row can show the label, and only when its last-login
            // time is positive.
            AppViewHolder.getStatusText(holder).setVisibility(position == 0 && info.getLastLoginTime() > 0 ? View.VISIBLE : View.GONE);
        }
        // Button mode is usage mode outside the Ly channel alias; setSwitchClickListener tests the
        // same condition, so the listener wiring matches what is shown.
        if (isCurrentUsageMode && !ChannelHelper.isLyChannelAlias()) {
            AppViewHolder.getLockIcon(holder).setVisibility(View.GONE);
            AppViewHolder.getSwitchButton(holder).setVisibility(info.getStatus() == 1 ? View.VISIBLE : View.GONE);
            //当前使用的小号及状态不为1的小号不显示该按钮
            int visible = TextUtils.equals(currentUserId, info.getAltId()) ? View.GONE : View.VISIBLE;
            // A non-current account also needs status 1 to get the edit button. For example, the
            // account in use with status 1 gets a switch button but no edit button, while another
            // account with status 2 gets neither.
            if (visible == View.VISIBLE) {
                visible = info.getStatus() == 1 ? View.VISIBLE : View.GONE;
            }
            AppViewHolder.getEditButton(holder).setVisibility(visible);
        } else {
            // INVISIBLE, not GONE, keeps the icon's space, so rows line up whether or not the lock
            // shows.
            AppViewHolder.getLockIcon(holder).setVisibility(info.getStatus() == 1 ? View.VISIBLE : View.INVISIBLE);
            AppViewHolder.getSwitchButton(holder).setVisibility(View.GONE);
            AppViewHolder.getEditButton(holder).setVisibility(View.GONE);
        }
        // After the status check, a tap on the edit button goes to the switch listener's
        // onItemClick with this row's position and item.
        AppViewHolder.getEditButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info.getStatus() != 1) {
                    //该小号正在交易中，不支持登录
                    ToastUtils.showShortToast("该小号正在交易中，不支持登录");
                    return;
                }
                if (getSwitchClickListener() != null) {
                    getSwitchClickListener().onItemClick(position, info);
                }
            }
        });
        // A tap on the switch button goes to the edit listener's onItemAction, also only for
        // status 1.
        AppViewHolder.getSwitchButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info.getStatus() != 1) {
                    //该小号正在交易中，不支持修改
                    ToastUtils.showShortToast("该小号正在交易中，不支持更改名称");
                    return;
                }
                if (getEditClickListener() != null) {
                    getEditClickListener().onItemAction(position, info);
                }
            }
        });
        // Any status other than 2 or 3 sets an empty label, so a recycled row drops its old sale
        // text.
        String saleStatus = "";
        switch (info.getStatus()) {
            case 2:
                saleStatus = "出售中";
                break;
            case 3:
                saleStatus = "已出售";
                break;
            default:
                break;
        }
        AppViewHolder.getSaleStatusText(holder).setText(saleStatus);
        // Status 1 uses the normal colour; every other status uses the trading colour.
        AppViewHolder.getSaleStatusText(holder).setTextColor(AppViewHolder.getSaleStatusText(holder).getContext().getResources().getColor(info.getStatus() == 1 ? R.color.statusNormal : R.color.statusTrading));
    }

    public BaseRecyclerAdapter.OnItemClickListener<SubAccountInfo> getSwitchClickListener() {
        return switchClickListener;
    }

    //管理模式下由按钮点击触发，否则作为条目点击回调
    public void setSwitchClickListener(final BaseRecyclerAdapter.OnItemClickListener<SubAccountInfo> switchClickListener) {
        // Reads the mode fixed in the constructor and repeats the channel check, so call this only
        // after construction.
        if (isCurrentUsageMode && !ChannelHelper.isLyChannelAlias()) {
            this.switchClickListener = switchClickListener;
        } else {
            setItemClickListener(switchClickListener);
        }
    }

    public SubAccountActionListener getEditClickListener() {
        return editClickListener;
    }

    public void setEditClickListener(SubAccountActionListener editClickListener) {
        this.editClickListener = editClickListener;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView indexText;
        public TextView statusText;
        public TextView nameText;
        public TextView saleStatusText;
        public View bottomDivider;
        public ImageView lockIcon;
        public LinearLayout switchButton;
        public LinearLayout editButton;

        public AppViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.layoutRoot);
            indexText = itemView.findViewById(R.id.tvIndex);
            statusText = itemView.findViewById(R.id.tvStatus);
            nameText = itemView.findViewById(R.id.tvName);
            saleStatusText = itemView.findViewById(R.id.tvSaleStatus);
            bottomDivider = itemView.findViewById(R.id.viewDivider);
            lockIcon = itemView.findViewById(R.id.ivLock);
            switchButton = itemView.findViewById(R.id.layoutSwitch);
            editButton = itemView.findViewById(R.id.layoutEdit);
        }

        public static TextView getIndexText(AppViewHolder holder) {
            return holder.indexText;
        }

        public static TextView getNameText(AppViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getStatusText(AppViewHolder holder) {
            return holder.statusText;
        }

        public static ImageView getLockIcon(AppViewHolder holder) {
            return holder.lockIcon;
        }

        public static LinearLayout getSwitchButton(AppViewHolder holder) {
            return holder.switchButton;
        }

        public static LinearLayout getEditButton(AppViewHolder holder) {
            return holder.editButton;
        }

        public static TextView getSaleStatusText(AppViewHolder holder) {
            return holder.saleStatusText;
        }
    }

    /**
     * Called by the switch button's tap with the row position and its account.
     */
    public interface SubAccountActionListener {
        void onItemAction(int position, SubAccountInfo data);
    }
}
