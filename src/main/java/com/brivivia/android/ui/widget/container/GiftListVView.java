/*
 * Renders a vertical list of gift packs. Each row shows a title and content, then either a
 * remaining count or a redeemed code depending on the gift's state, plus one button whose label
 * and enabled state follow that state. The adapter built in createAdapter binds each row and
 * stores the row's GiftInfo as the button's tag. The shared clickListener reads that tag back to
 * copy the code or hand a claim to the GiftActionCallback. Taps elsewhere on a row go through
 * onItemClick to the gift detail page, together with the AppInfo set through setAppInfo.
 */
package com.brivivia.android.ui.widget.container;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivia.android.R;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.GiftListAdapter;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.brivivia.sdk.ui.widget.container.ItemCollectionView;

import app.util.ToastUtils;

/**
 * 礼包列表(垂直)视图
 */
public class GiftListVView extends ItemCollectionView<GiftInfo, GiftListVView.ViewHolder> {

    /**
     * Receives claim requests for state-1 gifts. While it is null, a claim tap does nothing beyond
     * a possible login prompt.
     */
    public GiftActionCallback mActionCallback;
    /**
     * Only passed on to the detail page in onItemClick, and may be null if setAppInfo was never
     * called.
     */
    public AppInfo mAppInfo;

    public GiftListVView(Context context) {
        super(context);
    }

    public GiftListVView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftListVView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public BaseRecyclerAdapter<GiftInfo, ViewHolder> createAdapter() {
        return new BaseRecyclerAdapter<GiftInfo, ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(GiftListVView.this.getContext())
                                              .inflate(R.layout.app_item_gift_list, parent, false));
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                GiftInfo giftInfo = getItem(position);
                holder.mTvTitle.setText(giftInfo.getGiftName());
                holder.mGiftContent.setText(giftInfo.getGiftContent());

                // The separator shows on every row but the last: with 3 gifts, rows 0 and 1 show
                // it and row 2 hides it. Because this depends on the item count, the old last row
                // must be rebound when items are added, which notifyDataChanged in expand does.
                if (position < getItemCount() - 1) {
                    holder.mViewLine.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewLine.setVisibility(View.GONE);
                }

                // Each branch sets the button's enabled state, selected state and text and both
                // layouts' visibility, so a recycled holder never keeps the previous gift's look.
                switch (giftInfo.getState()) {
                    // 可领取
                    case 1:
                        holder.mBtnGet.setEnabled(true);
                        holder.mBtnGet.setSelected(false);
                        holder.mBtnGet.setText("领取");
                        holder.mLayoutCode.setVisibility(View.GONE);
                        holder.mLayoutRemain.setVisibility(View.VISIBLE);

                        // A suffix is added only for gifts that GiftListAdapter.isLimitedGift
                        // accepts and that have a non-empty description; otherwise the line ends
                        // after the count.
                        String sufix = "";
                        if (GiftListAdapter.isLimitedGift(giftInfo)) {
                            if (!TextUtils.isEmpty(giftInfo.getDesc())) {
                                sufix = "," + giftInfo.getDesc();
                            }
                        }

                        int remain = giftInfo.getRemain();
                        // The colour resource is resolved to an int and written into the font tag:
                        // a count above zero uses the light text colour, while zero or below uses
                        // the content colour.
                        int color = BaseApplication.getAppContext().getResources().getColor(
                                remain > 0 ? R.color.ppx_text_light : R.color.ppx_text_content);    // 字体颜色
                        // For example, 12 remaining on a limited gift with description "D" gives
                        // "剩余 <font color='…'>12个</font>,D", which is rendered through
                        // Html.fromHtml.
                        String remain_content =
                                "剩余 <font color='" + color + "'>" + remain + "个</font>" + sufix;
                        holder.mTvRemain.setText(Html.fromHtml(remain_content));
                        break;
                    // 已领取
                    case 2:
                        // Selected marks the copy look apart from the claim look, while both stay
                        // enabled.
                        holder.mBtnGet.setEnabled(true);
                        holder.mBtnGet.setSelected(true);
                        holder.mBtnGet.setText("复制");
                        holder.mLayoutCode.setVisibility(View.VISIBLE);
                        holder.mLayoutRemain.setVisibility(View.GONE);
                        holder.mTvCode.setText(giftInfo.getGiftCode());
                        break;
                    // Any state other than 1 or 2 counts as sold out. The button is disabled, so
                    // clickListener is not reached through it, and the count is fixed text instead
                    // of the gift's remain value.
                    default:
                        holder.mBtnGet.setEnabled(false);
                        holder.mBtnGet.setSelected(false);
                        holder.mBtnGet.setText("已领完");
                        holder.mLayoutCode.setVisibility(View.GONE);
                        holder.mLayoutRemain.setVisibility(View.VISIBLE);
                        holder.mTvRemain.setText("剩余 0个");
                        break;
                }

                // The tag must be reset on every bind because clickListener reads the gift from
                // the clicked view, not from a position.
                holder.mBtnGet.setTag(giftInfo);
                holder.mBtnGet.setOnClickListener(GiftListVView.this.clickListener);
            }
        };
    }

    @Override
    public void onItemClick(int pos, GiftInfo itemData) {
        ActivityNavigator.showGiftBagDetail(itemData, mAppInfo);
    }

    /**
     * Decides by the gift's state at click time. State 2 copies the code and shows a toast. State
     * 1 opens login when there is no session and then still passes the gift to mActionCallback.
     * Other states do nothing.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            GiftInfo giftInfo = (GiftInfo) view.getTag();
            if (giftInfo != null) {
                // 复制
                if (giftInfo.getState() == 2) {
                    SdkUtils.copyToClipboard(giftInfo.getGiftCode());
                    ToastUtils.showShortToast("已复制");
                }
                // 领取礼包
                else if (giftInfo.getState() == 1) {
                    if (!UserSession.isLoggedIn()) {
                        ActivityNavigator.openLogin();
                    }
                    if (mActionCallback != null) {
                        mActionCallback.onGiftAction(GiftListVView.this, giftInfo);
                    }
                }
            }
        }
    };

    public void setActionCallback(GiftActionCallback callback) {
        this.mActionCallback = callback;
    }

    public void setAppInfo(AppInfo appInfo) {
        mAppInfo = appInfo;
    }

    /**
     * 展开：列表从隐藏变为显示后重新绑定并测量，使其按全部礼包撑开
     */
    public void expand() {
        notifyDataChanged();
        requestLayout();
    }

    /**
     * Holds the views of one app_item_gift_list row, bound by ButterKnife in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_get)
        public AlphaButton mBtnGet;
        @BindView(R.id.iv_icon)
        public ImageView   mIvIcon;
        @BindView(R.id.tv_title)
        public TextView    mTvTitle;
        @BindView(R.id.tv_remain)
        public TextView    mTvRemain;
        @BindView(R.id.layout_remain)
        public LinearLayout mLayoutRemain;
        @BindView(R.id.tv_code)
        public TextView    mTvCode;
        @BindView(R.id.layout_code)
        public LinearLayout mLayoutCode;
        @BindView(R.id.gift_content)
        public TextView    mGiftContent;
        @BindView(R.id.view_line)
        public View        mViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Implemented by the owner to carry out a claim; it receives this view along with the gift
     * that was tapped.
     */
    public interface GiftActionCallback {

        void onGiftAction(GiftListVView giftListVView, GiftInfo giftInfo);

    }

}
