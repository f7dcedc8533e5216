/*
 * Shows a list of VIP payment options and tracks one selected row by its position. Each bind fills
 * in the title, money and rebate coin, and toggles the discount badge, the recommend badge and a
 * struck-through old price. The grade icon appears only when the session's points are not zero.
 * Tapping a row's content view reads the position stored on that view, saves it in
 * selectedPosition and redraws every row, so only the row at that position looks selected. Callers
 * read the choice with getSelectedInfo and can preset it with setSelectedPosition.
 */
package com.brivivia.sdk.ui.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.VipOptionInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

import app.support.AppContext;

/**
 * 会员金额选项列表适配器
 */
public class VipOptionsAdapter extends BaseRecyclerAdapter<VipOptionInfo, VipOptionsAdapter.AppViewHolder> {

    /**
     * Index into the adapter data of the chosen option. As an int field it starts at 0, so the
     * first row is selected until a tap or setSelectedPosition changes it.
     */
    public int selectedPosition;
    /**
     * Created in onCreateViewHolder and used in onBindViewHolder, which relies on RecyclerView
     * creating a holder before binding one.
     */
    public ImageLoader imageLoader;
    public View.OnClickListener onItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The key must be the same view id used with setTag in onBindViewHolder, or this
            // lookup returns null and the int unboxing throws.
            int position = (int) v.getTag(v.getId());
            selectedPosition = position;
            // A full refresh rebinds every row, so the row that was selected before loses its
            // selected state; redrawing only the tapped row would leave both marked.
            notifyDataSetChanged();

        }
    };

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       imageLoader = new ImageLoader();
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_vip_option, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        VipOptionInfo data = getItem(position);
        AppViewHolder.getNameView(holder).setText(data.getTitle());
        // Concatenating with an empty string turns any value into text; a null becomes the literal
        // text "null".
        AppViewHolder.getSelectButton(holder).setText(data.getMoneyStr() + "");
        AppViewHolder.getPriceView(holder).setText(data.getRebateCoin() + "");
        // The position is stored under the view's own id. A recycled holder gets the new position
        // here, so clicks always report the row currently shown.
        AppViewHolder.getContentView(holder).setTag(AppViewHolder.getContentView(holder).getId(), position);
        AppViewHolder.getContentView(holder).setOnClickListener(onItemClickListener);
        AppViewHolder.getContentView(holder).setSelected(position == selectedPosition);
        //显示VIP折扣
        AppViewHolder.getVipIconView(holder).setVisibility(data.isDiscount() ? View.VISIBLE : View.GONE);
        //显示推荐标记
        AppViewHolder.getTagView(holder).setVisibility(data.isRecommend() ? View.VISIBLE : View.GONE);
        //显示原价
        AppViewHolder.getOriginalPriceView(holder).setVisibility(TextUtils.isEmpty(data.getOldPrice()) ? View.GONE : View.VISIBLE);
        // A null old price would become "null" here, but the line above has already hidden the
        // view, because TextUtils.isEmpty treats null as empty.
        AppViewHolder.getOriginalPriceView(holder).setText(data.getOldPrice() + "");
        // setFlags replaces all paint flags with these two, which gives a strike-through on every
        // bind, even on recycled views.
        AppViewHolder.getOriginalPriceView(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Any nonzero value, including a negative one, shows the grade icon; only exactly 0 hides
        // it.
        if (UserSession.getPoints() != 0){
            AppViewHolder.getPrivilegeIconView(holder).setVisibility(View.VISIBLE);
            // The resource derived from the VIP level fills both resource arguments, and the
            // option's own grade icon is the image to load.
            imageLoader.display(AppViewHolder.getPrivilegeIconView(holder), SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()),   SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()), data.getVipGradeIcon());
        }else {
            AppViewHolder.getPrivilegeIconView(holder).setVisibility(View.GONE);
        }
    }

    public VipOptionInfo getSelectedInfo() {
        return getItem(selectedPosition) != null ? getItem(selectedPosition) : null;
    }

    /**
     * Changes the field without notifying the adapter, so rows already on screen keep their old
     * selected state until they are next bound. It returns the given position unchanged.
     */
    public static int setSelectedPosition(VipOptionsAdapter adapter, int position) {
        adapter.selectedPosition = position;
        return position;
    }


    /**
     * Caches the views of item_vip_option once per holder. The static getters only return these
     * fields.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public View contentView;
        public TextView nameView;
        public TextView priceView;
        public TextView selectButton;
        public TextView originalPriceView;
        public ImageView tagView;
        public ImageView privilegeIconView, vipIconView;
        public AppViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.layout_vip_option);
            nameView = (TextView) itemView.findViewById(R.id.tv_option_title);
            priceView = (TextView) itemView.findViewById(R.id.tv_rebate_coin);
            selectButton = (TextView) itemView.findViewById(R.id.tv_money);
            tagView = (ImageView) itemView.findViewById(R.id.iv_recommend);
            originalPriceView = (TextView) itemView.findViewById(R.id.tv_old_price);
            privilegeIconView = (ImageView) itemView.findViewById(R.id.iv_vip_grade);
            vipIconView = (ImageView) itemView.findViewById(R.id.iv_discount);
        }

        public static View getContentView(AppViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getNameView(AppViewHolder holder) {
            return holder.nameView;
        }

        public static TextView getPriceView(AppViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getSelectButton(AppViewHolder holder) {
            return holder.selectButton;
        }

        public static ImageView getTagView(AppViewHolder holder) {
            return holder.tagView;
        }
        public static ImageView getPrivilegeIconView(AppViewHolder holder) {
            return holder.privilegeIconView;
        }

        public static TextView getOriginalPriceView(AppViewHolder holder) {
            return holder.originalPriceView;
        }

        public static ImageView getVipIconView(AppViewHolder holder) {
            return holder.vipIconView;
        }
    }

}
