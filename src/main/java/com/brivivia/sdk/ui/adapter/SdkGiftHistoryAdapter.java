/*
 * Renders gift records as list rows showing a name, a code and an expiry, and lets the user copy a
 * code. onCreateViewHolder inflates item_gift_history, and the holder looks up its four views once
 * per inflated row. onBindViewHolder fills those views from the GiftInfo at the position and
 * attaches a click listener that copies that record's code and shows a toast.
 */
package com.brivivia.sdk.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.support.AppContext;

public class SdkGiftHistoryAdapter extends BaseRecyclerAdapter<GiftInfo, SdkGiftHistoryAdapter.AppViewHolder> {

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with the application context rather than the parent's. Passing false leaves
        // attaching the row to the RecyclerView.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_gift_history, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final GiftInfo info = getItem(position);
        // When getItem yields null, the holder's views and listener are left as they were.
        if (info != null) {
            // The button's enabled, selected and label state is set on every bind, so a recycled
            // holder starts from the same state.
            viewHolder.getCopyButton().setEnabled(true);
            viewHolder.getCopyButton().setSelected(true);
            viewHolder.getCopyButton().setText("复制");
            viewHolder.getNameText().setText(info.getGiftName());
            viewHolder.getCodeText().setText(info.getGiftCode());
            // A null or empty expiry shows "长期有效" after the prefix, while an expiry of "X" shows
            // "有效期：X".
            viewHolder.getExpireText().setText("有效期：" + (TextUtils.isEmpty(info.getExpireTime()) ? "长期有效" : info.getExpireTime()));
            // A fresh listener is built on each bind and captures this row's info, so a click
            // copies the code of the item most recently bound to the holder.
            viewHolder.getCopyButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SdkUtils.copyToClipboard(info.getGiftCode());
                    SdkToast.showToast("已复制");
                }
            });
        }
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {

        AlphaButton copyButton;
        TextView nameText;
        TextView codeText;
        TextView expireText;

        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            copyButton = itemView.findViewById(R.id.btn_copy);
            nameText = itemView.findViewById(R.id.tv_name);
            codeText = itemView.findViewById(R.id.tv_code);
            expireText = itemView.findViewById(R.id.tv_time);
        }

        public AlphaButton getCopyButton() {
            return copyButton;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getCodeText() {
            return codeText;
        }

        public TextView getExpireText() {
            return expireText;
        }
    }
}
