/*
 * Lists alt accounts, one text line per account, built from the nickname and the total top-up
 * amount. It supplies only the adapter and an empty click handler, and uses the inherited layout
 * manager. Taps on rows have no effect.
 */
package com.brivivia.sdk.ui.widget.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AltAccountInfo;
import com.brivivia.android.R;

/**
 *  小号列表的内部列表
 */
public class SdkSubAccountInerListView extends ItemCollectionView<AltAccountInfo, SdkSubAccountInerListView.SubAccountViewHolder> {

    public SdkSubAccountInerListView(Context context) {
        super(context);
    }

    public SdkSubAccountInerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SdkSubAccountInerListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<AltAccountInfo, SubAccountViewHolder> createAdapter() {

        return new BaseRecyclerAdapter<AltAccountInfo , SubAccountViewHolder>(){
            @Override
            public void onBindViewHolder(SubAccountViewHolder subAccountViewHolder, int position) {
                super.onBindViewHolder(subAccountViewHolder, position);
                AltAccountInfo altAccountInfo = getItem(position);
                // Plain string concatenation: nickname "A" with total 12.5 gives "A：累计充值12.5元",
                // and a null nickname or total is printed as "null".
                subAccountViewHolder.amountText.setText(altAccountInfo.getAltnickName() + "：累计充值" + altAccountInfo.getAltTotalMoney() +"元");
            }

            @NonNull
            @Override
            public SubAccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                return new SubAccountViewHolder(LayoutInflater.from(SdkSubAccountInerListView.this.getContext()).inflate(R.layout.subAccountItem , viewGroup,false));
            }
        };
    }

    /**
     * Left empty on purpose in effect: rows are display-only and taps are ignored.
     */
    @Override
    public void onItemClick(int position, AltAccountInfo altAccountInfo) {

    }


    /**
     * Holds the single text view found by id when the row is inflated, so binding does not search
     * again.
     */
    public static class SubAccountViewHolder extends RecyclerView.ViewHolder{
        private TextView amountText;
        public SubAccountViewHolder(@NonNull View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.subAccountAmount);
        }
    }

}
