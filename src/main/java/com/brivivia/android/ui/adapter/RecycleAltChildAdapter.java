/*
 * Binds the alt accounts of one app group as rows with a nickname, a cumulative recharge amount
 * rendered from HTML, an operate button and an overtime tip. The button label and width follow
 * type, the overtime text follows mode, and an item's overtime flag swaps the button for the tip.
 * Each button is tagged with the group position and its own child position and given the listener
 * passed in, so the outer adapter can tell which account was tapped; setOperateParams replaces
 * both when the parent rebinds a reused row.
 */
package com.brivivia.android.ui.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.AltAccountInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.NumberFormatUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.common.AppUtils;

public class RecycleAltChildAdapter extends BaseRecyclerAdapter<AltAccountInfo, RecycleAltChildAdapter.ChildViewHolder> {

    public View.OnClickListener operateClickListener;
    /**
     * Index of the owning group in the outer list, written into each button's tag keyed by the
     * button's id.
     */
    public int position;
    /**
     * A value of 1 selects the recycle label and an 80 dp button; any other value selects the
     * redeem label and 52 dp.
     */
    public int type;
    public int mode;

    public RecycleAltChildAdapter(int type, int mode, int position, View.OnClickListener operateClickListener) {
        this.type = type;
        this.mode = mode;
        this.operateClickListener = operateClickListener;
        this.position = position;
    }

    public void setOperateParams(int position, View.OnClickListener operateClickListener) {
        this.position = position;
        this.operateClickListener = operateClickListener;
    }

    @Override
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChildViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.app_item_recycle_alt_child, parent, false));
    }


    @Override
    public void onBindViewHolder(final ChildViewHolder holder, final int childPosition) {
        super.onBindViewHolder(holder, childPosition);
        AltAccountInfo entity = getItem(childPosition);
        holder.mTvName.setText(entity.getNickName()+"");
        // Only the formatted number and unit sit inside the font tag, so they alone take the title
        // color while the prefix keeps the view's own color.
        holder.mTvTotalMoney.setText(Html.fromHtml("累充<font color='" + holder.mTvTotalMoney.getResources().getColor(R.color.ppx_text_title) + "'>"
                + NumberFormatUtils.formatNumber(entity.getTotalMoney()) + "元</font>"));
        holder.mBtnOperate.setText(type == 1 ? "平台回收" : "赎回");
        // The width is written onto the button's existing layout params, so both branches set it
        // and a recycled button never keeps the other width.
        holder.mBtnOperate.getLayoutParams().width = AppUtils.dpToPx(type == 1 ? 80.0F : 52.0F);
        // Plain tag: child position; tag keyed by the view id: group position
        holder.mBtnOperate.setTag(childPosition);
        holder.mBtnOperate.setTag(holder.mBtnOperate.getId(), position);
        holder.mBtnOperate.setOnClickListener(operateClickListener);

        // Mode 1 shows the 72-hour text; any other mode shows the redeem-time text.
        holder.mTvOverTimeTip.setText(mode == 1 ? "已过72小时" : "已过赎回时间");
        // An overtime value of 1 shows the tip and hides the button so the account offers no
        // operation; any other value does the reverse.
        holder.mTvOverTimeTip.setVisibility(entity.getOverTime() == 1 ? View.VISIBLE : View.GONE);
        holder.mBtnOperate.setVisibility(entity.getOverTime() == 1 ? View.GONE : View.VISIBLE);

        // The divider is hidden only under the last row: with 3 accounts, rows 0 and 1 show it and
        // row 2 does not.
        if (childPosition == getItemCount() - 1) {
            holder.mViewLine.setVisibility(View.GONE);
        } else {
            holder.mViewLine.setVisibility(View.VISIBLE);
        }
    }


    public static class ChildViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_total_money)
        public TextView mTvTotalMoney;
        @BindView(R.id.tv_overtime_tip)
        public TextView mTvOverTimeTip;
        @BindView(R.id.btn_operate)
        public AlphaButton mBtnOperate;
        @BindView(R.id.view_line)
        public View mViewLine;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

}
