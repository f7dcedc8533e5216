/*
 * Lists the contents of an exchange code, one ExchangeCodeInfo per row, as an amount line and a
 * type icon. onBindViewHolder skips null items and otherwise delegates to bindText and bindIcon.
 * Those two methods are public and final, so they can be called on a holder directly but cannot be
 * overridden.
 */
package com.brivivia.sdk.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.ExchangeCodeInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class SdkExchangeCodeInfoAdapter extends BaseRecyclerAdapter<ExchangeCodeInfo, SdkExchangeCodeInfoAdapter.SdkExchangeCodeInfoViewHolder> {

    @NonNull
    @Override
    public SdkExchangeCodeInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SdkExchangeCodeInfoViewHolder(
                inflater.inflate(R.layout.item_exchange_code_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SdkExchangeCodeInfoViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ExchangeCodeInfo item = getItem(position);
        if (item != null) {
            bindText(holder, item);
            bindIcon(holder, item);
        }
    }

    public final void bindText(@NonNull SdkExchangeCodeInfoViewHolder holder, @NonNull ExchangeCodeInfo item) {
        // The text reads as the content, a spaced asterisk, then the total formatted by
        // DeviceInfoUtils.formatTrimmed, so the item name and its quantity share one text view.
        holder.getAmountText().setText(item.getContent() + " * " + DeviceInfoUtils.formatTrimmed(item.getTotal(), 3));
    }

    public final void bindIcon(@NonNull SdkExchangeCodeInfoViewHolder holder, @NonNull ExchangeCodeInfo item) {
        // Defaults to the type-3 icon so any unmatched type still gets an image. Types 1 to 7 each
        // have their own drawable, and type 8 reuses the type-1 icon. For example, type 8 shows
        // ic_exchange_type_1 and type 12 shows ic_exchange_type_3.
        int res = R.drawable.ic_exchange_type_3;
        switch (item.getType()) {
            case 1:
                res = R.drawable.ic_exchange_type_1;
                break;
            case 2:
                res = R.drawable.ic_exchange_type_2;
                break;
            case 3:
                res = R.drawable.ic_exchange_type_3;
                break;
            case 4:
                res = R.drawable.ic_exchange_type_4;
                break;
            case 5:
                res = R.drawable.ic_exchange_type_5;
                break;
            case 6:
                res = R.drawable.ic_exchange_type_6;
                break;
            case 7:
                res = R.drawable.ic_exchange_type_7;
                break;
            case 8:
                res = R.drawable.ic_exchange_type_1;
                break;
            default:
                break;
        }
        holder.getIconView().setImageResource(res);
    }

    /**
     * Finds the two views once per inflated row; the getters expose them to bindText and bindIcon.
     */
    public static class SdkExchangeCodeInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView amountText;
        private ImageView iconView;

        public SdkExchangeCodeInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.tv_amount);
            iconView = itemView.findViewById(R.id.iv_type);
        }

        public TextView getAmountText() {
            return amountText;
        }

        public ImageView getIconView() {
            return iconView;
        }
    }

}
