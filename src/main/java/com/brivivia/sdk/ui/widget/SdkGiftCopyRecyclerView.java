/*
 * Vertical list of gift rows that shows each gift's name and code, with 6dp dividers. Tapping a
 * row copies its code to the clipboard and shows a toast. ItemCollectionView supplies the list
 * setup and calls back into createAdapter, getItemDecoration and onItemClick.
 */
package com.brivivia.sdk.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.util.ToastUtils;

public class SdkGiftCopyRecyclerView extends ItemCollectionView<GiftInfo, SdkGiftCopyRecyclerView.GiftViewHolder>
{

    public SdkGiftCopyRecyclerView(Context context)
    {
        super(context);
    }

    public SdkGiftCopyRecyclerView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SdkGiftCopyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adapter whose rows are inflated from the item layout and bound to one GiftInfo each.
     */
    @Override
    public BaseRecyclerAdapter<GiftInfo, GiftViewHolder> createAdapter()
    {
        return new BaseRecyclerAdapter<GiftInfo, GiftViewHolder>()
        {

            @NonNull
            @Override
            public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
            {
                // Inflated with the parent but not attached, so the row keeps the parent's layout
                // params and the RecyclerView adds it itself.
                return new GiftViewHolder(LayoutInflater.from(SdkGiftCopyRecyclerView.this.getContext())
                        .inflate(R.layout.giftCopyItem, parent, false));
            }

            @Override
            public void onBindViewHolder(GiftViewHolder holder, int position)
            {
                // Base binding runs first, then the name and code are written into the cached
                // views.
                super.onBindViewHolder(holder, position);
                GiftInfo info = getItem(position);
                GiftViewHolder.getTitleView(holder).setText(info.getGiftName());
                GiftViewHolder.getCodeView(holder).setText(info.getGiftCode());
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration()
    {
        // Dividers between rows, 6dp thick, in the gift divider colour.
        return new LinearDivider(LinearLayoutManager.VERTICAL, DeviceInfoUtils.dpToPx(6),
                ContextCompat.getColor(getContext(), R.color.giftListDivider));
    }

    @Override
    public void onItemClick(int position, GiftInfo value)
    {
        // A null item or an empty code returns without copying anything and without a toast.
        if (value == null)
        {
            return;
        }
        if (TextUtils.isEmpty(value.getGiftCode()))
        {
            return;
        }

        // The toast appears only after the code has been handed to the clipboard helper.
        SdkUtils.copyToClipboard(value.getGiftCode());
        ToastUtils.showShortToast("复制成功");
    }

    /**
     * Looks up the name and code views once per row view, so binding does no view searches.
     */
    public static class GiftViewHolder extends RecyclerView.ViewHolder
    {

        public TextView titleView;
        public TextView codeView;

        public GiftViewHolder(View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.giftName);
            codeView = itemView.findViewById(R.id.giftCode);
        }

        /**
         * Static accessor used by the adapter's bind step.
         */
        public static TextView getTitleView(GiftViewHolder viewHolder)
        {
            return viewHolder.titleView;
        }

        public static TextView getCodeView(GiftViewHolder viewHolder)
        {
            return viewHolder.codeView;
        }
    }
}
