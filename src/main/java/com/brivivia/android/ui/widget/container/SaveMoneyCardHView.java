/*
 * Shows save-money cards in a horizontal list with one card highlighted as selected, starting with
 * the first. A click toggles the highlight: clicking the highlighted card clears it, and clicking
 * any other card moves the highlight there. notifyDataChanged then redraws every item so the old
 * highlight disappears. getSelectSaveMoneyCardInfo reads the card at the current selection from
 * the adapter. ItemCollectionView gets the layout manager, 5 dp divider and adapter through the
 * hook methods overridden here.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.SaveMoneyCardInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;
import com.brivivia.sdk.ui.widget.recyclerview.divider.LinearDivider;

import app.common.AppUtils;

public class SaveMoneyCardHView extends ItemCollectionView<SaveMoneyCardInfo, SaveMoneyCardHView.ViewHolder> {

    /**
     * Starts at 0, so the first card is highlighted before any click. -1 means no card is
     * highlighted.
     */
    private int selectedPosition = 0;

    public SaveMoneyCardHView(Context context) {
        super(context);
    }

    public SaveMoneyCardHView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SaveMoneyCardHView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        LinearLayoutManager linearManager = new LinearLayoutManager(getContext());
        linearManager.setOrientation(RecyclerView.HORIZONTAL);
        // Number of items laid out ahead of time when this list is nested inside another
        // RecyclerView.
        linearManager.setInitialPrefetchItemCount(5);
        return linearManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Adds a transparent 5 dp gap between neighbouring cards.
        return new LinearDivider(RecyclerView.HORIZONTAL,
                AppUtils.dpToPx(5),
                ContextCompat.getColor(getContext(), R.color.ppx_view_transparent));
    }

    @Override
    public BaseRecyclerAdapter<SaveMoneyCardInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<SaveMoneyCardInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new ViewHolder(
                        LayoutInflater.from(SaveMoneyCardHView.this.getContext()).inflate(R.layout.app_item_save_money_card, viewGroup, false)
                );
            }

            @Override
            public void onBindViewHolder(ViewHolder viewHolder, int position) {
                super.onBindViewHolder(viewHolder, position);
                // RecyclerView item params extend MarginLayoutParams, so the left margin can be
                // set directly.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                // Only the first card gets a 12 dp left inset. Other positions are reset to 0
                // because a holder recycled from position 0 would keep the inset.
                if (position == 0) {
                    layoutParams.leftMargin = AppUtils.dpToPx(12);
                } else {
                    layoutParams.leftMargin = AppUtils.dpToPx(0);
                }
                SaveMoneyCardInfo cardInfo = getItem(position);
                // An empty or null tag hides the tag view. The view is shown again explicitly in
                // the other branch because holders are recycled.
                if (TextUtils.isEmpty(cardInfo.getTopTag())) {
                    viewHolder.mTvTopTag.setVisibility(GONE);
                } else {
                    viewHolder.mTvTopTag.setVisibility(VISIBLE);
                    viewHolder.mTvTopTag.setText(cardInfo.getTopTag());
                }
                // Only the selected card gets the highlight drawable. Every other card has its
                // background cleared, undoing a highlight left by recycling.
                if (selectedPosition == position) {
                    viewHolder.mLayoutContent.setBackgroundResource(R.drawable.app_bg_save_money_card_selected);
                } else {
                    viewHolder.mLayoutContent.setBackground(null);
                }
                // The card's name is shown in the day-number view.
                viewHolder.mTvDayNum.setText(cardInfo.getName());
                viewHolder.mTvMoney.setText(cardInfo.getMoneyStr());
                viewHolder.mTvSaveMoney.setText(cardInfo.getValueStr());
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day_num)
        public TextView mTvDayNum;
        @BindView(R.id.tv_money)
        public TextView mTvMoney;
        @BindView(R.id.tv_top_tag)
        public TextView mTvTopTag;
        @BindView(R.id.tv_save_money)
        public TextView mTvSaveMoney;
        @BindView(R.id.layout_content)
        public LinearLayout mLayoutContent;
        @BindView(R.id.view_card)
        public CardView mViewCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onItemClick(int position, SaveMoneyCardInfo item) {
        // Clicking the highlighted card clears the selection, and any other click moves it. For
        // example, with 0 selected, clicking 0 gives -1 and clicking 3 gives 3.
        if (position == selectedPosition) {
            selectedPosition = -1;
        } else {
            selectedPosition = position;
        }
        // The full redraw is needed because both the old and the new highlighted cards change.
        notifyDataChanged();
    }

    public SaveMoneyCardInfo getSelectSaveMoneyCardInfo() {
        // Reads the item at selectedPosition from the base class adapter. After a toggle-off, the
        // index passed is -1.
        return adapter.getItem(selectedPosition);
    }
}
