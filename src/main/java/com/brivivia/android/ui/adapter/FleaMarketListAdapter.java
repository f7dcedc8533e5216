/*
 * Fills flea-market goods rows in a RecyclerView and starts a purchase when a row's buy button is
 * tapped. onCreateViewHolder inflates a row, and AppViewHolder binds its widgets through
 * ButterKnife. onBindViewHolder copies one GoodsInfo into those widgets and uses the showBuyButton
 * and showPrice flags to decide which of the buy button, price text and divider to show. The buy
 * listener sends the same item to buyGoods. buyGoods checks login and identity status first, then
 * opens the buy screen with the adapter's type.
 */
package com.brivivia.android.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.entity.GoodsInfo;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.NumberFormatUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.common.AppUtils;
import app.common.TextViewHelper;

import app.util.ToastUtils;

/**
 * 功能：跳蚤市场列表适配器
 */
public class FleaMarketListAdapter extends BaseRecyclerAdapter<GoodsInfo, FleaMarketListAdapter.AppViewHolder> {

    /**
     * Passed unchanged to openFleaBuyRoleDefault with the goods id. The adapter does nothing else
     * with it.
     */
    public int type;

    public FleaMarketListAdapter(int type) {
        this.type = type;
    }

    /**
     * Both flags are read only while a row is bound. The setters below do not call notify, so a
     * change shows up only on rows bound after it.
     */
    public boolean showBuyButton = true;
    public boolean showPrice = false;

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_flea_market_list, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final GoodsInfo itemInfo = getItem(position);
        if (itemInfo == null) {
            return;
        }
        com.bumptech.glide.Glide.with(holder.mIvAppIcon.getContext()).load(itemInfo.getIcon()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).placeholder(R.drawable.app_img_default_icon).into(holder.mIvAppIcon);
        holder.mTvAppName.setText(itemInfo.getGameTitle());
        TextViewHelper.setTextHideIfEllipsized(holder.mTvSuffixTag, itemInfo.getGameSuffixLabel());
        holder.mTvAppTypeClass.setText(itemInfo.getClassName());
        holder.mTvAppFileSize.setText(AppUtils.formatFileSize(itemInfo.getSize()));

        // Set to hidden first on every bind because holders are reused. Without this, a row with
        // no score would still show the score of the item it displayed before.
        holder.mLayoutScore.setVisibility(View.GONE);

        try {
            if (itemInfo.getScoreInfo() != null) {
                // The score is shown only when it is a non-empty string that parses to a number
                // above zero. For example, "4.5" is shown, while "0" stays hidden. A value such as
                // "abc" makes parseDouble throw before the VISIBLE call, so the catch below leaves
                // the layout hidden.
                if (!TextUtils.isEmpty(itemInfo.getScoreInfo().getScore()) && Double.parseDouble(itemInfo.getScoreInfo().getScore()) > 0) {
                    holder.mLayoutScore.setVisibility(View.VISIBLE);
                    holder.mTvScore.setText(itemInfo.getScoreInfo().getScore());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvDesc.setText(itemInfo.getGoodsDesc());

        holder.mBtnBuy.setVisibility(showBuyButton ? View.VISIBLE : View.GONE);

        holder.mTvPrice.setVisibility(showPrice ? View.VISIBLE : View.GONE);

        // The divider is shown when at least one of the buy button and the price text is shown.
        // With both flags off, the row has no trailing section and no divider.
        holder.mVLine.setVisibility(showBuyButton || showPrice ? View.VISIBLE : View.GONE);

        if (showPrice) {
            // Html.fromHtml draws only the amount in red after the "售价：" prefix. The amount is
            // formatted by NumberFormatUtils from getGoodsMoney.
            holder.mTvPrice.setText(Html.fromHtml("售价：<font color='#FF3D37'>¥" + NumberFormatUtils.formatDouble(itemInfo.getGoodsMoney()) + "</font>"));
        }

        // A new listener is set on each bind, so it always refers to the item now in this position
        // and not to an item the recycled holder showed earlier.
        holder.mBtnBuy.setOnClickListener(v -> buyGoods(itemInfo, v));
    }

    /**
     * The checks run in order: not logged in goes to login, and a user without identity
     * registration equal to 1 goes to identity collection. If getUserInfo returns null, the
     * identity check is skipped and the buy screen opens.
     */
    private void buyGoods(GoodsInfo itemInfo, View v) {
        if (!UserSession.isLoggedIn()) {
            ActivityNavigator.openLogin();
            ToastUtils.showShortToast("请先登录");
            return;
        }
        final UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getIsIdentityReg() != 1) {
                ActivityNavigator.openIdentityCollectNew();
                ToastUtils.showShortToast("请先完成实名认证");
                return;
            }
        }
        ActivityNavigator.openFleaBuyRoleDefault(itemInfo.getGoodsId(), type);
    }

    public void setShowBuyButton(boolean showBuyButton) {
        this.showBuyButton = showBuyButton;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView mIvAppIcon;
        @BindView(R.id.tv_score)
        public TextView mTvScore;
        @BindView(R.id.layout_score)
        public LinearLayout mLayoutScore;
        @BindView(R.id.tv_app_name)
        public TextView mTvAppName;
        @BindView(R.id.tv_app_type_class)
        public TextView mTvAppTypeClass;
        @BindView(R.id.tv_app_file_size)
        public TextView mTvAppFileSize;
        @BindView(R.id.tv_desc)
        public TextView mTvDesc;
        @BindView(R.id.btn_buy)
        public AlphaButton mBtnBuy;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.v_line)
        public View mVLine;
        @BindView(R.id.tv_suffix_tag)
        public TextView mTvSuffixTag;

        public AppViewHolder(View itemView) {
            super(itemView);
            // Finds FleaMarketListAdapter$AppViewHolder_ViewBinding and fills the @BindView fields
            // above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
