/*
 * Binds coupon rows for a RecyclerView and handles the two row buttons. onBindViewHolder picks
 * colors and a background from listType. It then chooses a row state from isReceived: unclaimed
 * rows get a claim button wired to receiveClickListener, and claimed rows get either a use-now
 * button wired to openAppClickListener or a stamp image. receiveCoupon requires a bound phone
 * number, runs a RuleTimeRequest through TaskHelper, and on success marks the coupon received and
 * refreshes the list so the row re-binds as claimed. isFooterShown and onAppClick are overridable
 * hooks that change the footer spacing and the use-now rules. context is only set in
 * onCreateViewHolder, so binding relies on a holder having been created first.
 */
package com.brivivia.sdk.ui.adapter;

import com.brivivia.sdk.common.user.UserSession;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.common.AppUtils;
import com.brivivia.android.R;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.BindPhoneDialogActivity;

import app.overlay.JumpNavigator;

import app.net.RuleTimeRequest;

import app.util.ToastUtils;

public class CouponListAdapter extends BaseRecyclerAdapter<CouponInfo, CouponListAdapter.AppViewHolder> {

    /**
     * Assigned from the parent in onCreateViewHolder and used by onBindViewHolder for colors and
     * strings; it is null until the first holder is created.
     */
    public Context context;

    @Override
    public void onBindViewHolder(AppViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final CouponInfo couponInfo = getItem(position);
        // Copies the whole ColorStateList from colorSourceText, so the name's color comes from the
        // layout's styling rather than from code.
        viewHolder.nameText.setTextColor(viewHolder.colorSourceText.getTextColors());
        // Only listType 0 gets the active color; every other value, including 1 and 2, gets the
        // inactive one.
        int color = context.getResources().getColor(listType == 0 ? R.color.coupon_amount_active : R.color.coupon_amount_inactive);
        viewHolder.amountText.setTextColor(color);
        int resourceId = listType == 0 ? R.drawable.bg_coupon_active : R.drawable.bg_coupon_inactive;
        viewHolder.bgLayout.setBackgroundResource(resourceId);
        viewHolder.nameText.setText(couponInfo.getCouponTitle());
        viewHolder.conditionText.setText(String.format("满%s可用", couponInfo.getLimitValueText()));
        viewHolder.amountText.setText(couponInfo.getValueText());
        // Empty when the range is null; otherwise the range, prefixed with "适用范围：" only when
        // getTitle() is null. For example, range "全场" with a null title gives "适用范围：全场", and with
        // a title set it gives "全场".
        viewHolder.scopeText.setText((couponInfo.getRange() != null ? (couponInfo.getTitle() == null ? "适用范围：" : "") + couponInfo.getRange() : ""));
        // The progress row appears only for unclaimed coupons with a positive total, and the count
        // > 0 test also keeps the division below from dividing by zero.
        if (couponInfo.getCount() > 0 && couponInfo.getIsReceived() == 0) {
            viewHolder.progressLayout.setVisibility(View.VISIBLE);
            // Integer percent already taken, truncated, with the multiply done before the divide
            // to keep precision: count 30, remain 18 gives (12 * 100) / 30 = 40, shown as "已抢40%".
            int progress = (couponInfo.getCount() - couponInfo.getRemainCount()) * 100 / couponInfo.getCount();
            viewHolder.progressBar.setProgress(progress);
            viewHolder.progressText.setText(String.format("已抢%s%%", progress));
        } else {
            viewHolder.progressLayout.setVisibility(View.GONE);
        }
        // TextUtils.equals treats a null type as unequal, so the tag stays hidden for it.
        if (TextUtils.equals(couponInfo.getType(), "4")) {
            viewHolder.tagImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tagImage.setVisibility(View.GONE);
        }
        // The spacer shows only on the last row, and only when isFooterShown is overridden to
        // return true.
        boolean footerView = isFooterShown() && position == getItemCount() - 1;
        if (footerView) {
            viewHolder.footerSpace.setVisibility(View.VISIBLE);
        } else {
            viewHolder.footerSpace.setVisibility(View.GONE);
        }
        // 是否已领取
        if (couponInfo.getIsReceived() == 1) {
            viewHolder.validityText.setText(couponInfo.getUseTimeStr());
            // Visibilities are set on every branch because holders are recycled and a previous
            // bind may have left the button or the stamp showing.
            switch (listType) {
                case 0: {
                    AppInfo appInfo = couponInfo.getAppInfo();
                    boolean installed = appInfo != null && AppUtils.isAppInstalled(appInfo.getPackageName());
                    // Outside box mode, with app info present, the use-now button shows. With the
                    // default isFooterShown of false, install state does not matter here; with it
                    // true, the app must also be installed. Any other case shows the received
                    // stamp instead.
                    if (!SdkUtils.isInBox() && appInfo != null && (!isFooterShown() || installed)) {
                        viewHolder.stampImage.setVisibility(View.GONE);
                        viewHolder.actionButton.setVisibility(View.VISIBLE);
                        viewHolder.actionButton.setText(context.getString(R.string.coupon_use_now));
                        viewHolder.actionButton.setTag(couponInfo);
                        viewHolder.actionButton.setOnClickListener(openAppClickListener);
                    } else {
                        viewHolder.actionButton.setVisibility(View.GONE);
                        viewHolder.stampImage.setVisibility(View.VISIBLE);
                        viewHolder.stampImage.setImageResource(R.drawable.ic_coupon_received);
                    }
                    break;
                }
                case 1: {
                    viewHolder.actionButton.setVisibility(View.GONE);
                    viewHolder.stampImage.setVisibility(View.VISIBLE);
                    viewHolder.stampImage.setImageResource(R.drawable.ic_coupon_used);
                    break;
                }
                case 2: {
                    viewHolder.actionButton.setVisibility(View.GONE);
                    viewHolder.stampImage.setVisibility(View.VISIBLE);
                    viewHolder.stampImage.setImageResource(R.drawable.ic_coupon_expired);
                    break;
                }
            }
        } else {
            // Unclaimed rows always show the claim button with the coupon's time text, whatever
            // the listType.
            viewHolder.stampImage.setVisibility(View.GONE);
            viewHolder.actionButton.setVisibility(View.VISIBLE);
            viewHolder.validityText.setText(couponInfo.getTime());
            viewHolder.actionButton.setText("立即领取");
            // The coupon rides on the view tag so one shared listener instance can tell which row
            // was tapped.
            viewHolder.actionButton.setTag(couponInfo);
            viewHolder.actionButton.setOnClickListener(receiveClickListener);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent's context is kept for resource lookups, while inflation uses the
        // AppContext context.
        context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_coupon, viewGroup, false));
    }

    /**
     * Empty hook, called by openAppClickListener for an app that is not installed when the footer
     * is off; a subclass overrides it to act on the tap.
     */
    public void onAppClick(String appId, String appName) {
    }

    /**
     * 是否显示尾部占位
     */
    public boolean isFooterShown() {
        // Returning true shows the footer space on the last row, hides use-now for uninstalled
        // apps, and stops onAppClick from being called.
        return false;
    }

    /**
     * 0 means active styling and the use-now or received state for claimed coupons; 1 and 2 choose
     * the used and expired stamps. The int constructor sets it.
     */
    public int listType = 0;

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public TextView colorSourceText, nameText, progressText, conditionText, amountText, scopeText, validityText;
        public ImageView stampImage;
        public ImageView tagImage;
        public Space footerSpace;
        public AlphaButton actionButton;
        public ProgressBar progressBar;
        public RelativeLayout progressLayout;
        public View bgLayout;

        public AppViewHolder(View view) {
            super(view);
            bgLayout = view.findViewById(R.id.layout_coupon_bg);
            tagImage = (ImageView) view.findViewById(R.id.iv_coupon_tag);
            stampImage = (ImageView) view.findViewById(R.id.iv_coupon_stamp);
            colorSourceText = (TextView) view.findViewById(R.id.tv_coupon_color_source);
            nameText = (TextView) view.findViewById(R.id.tv_coupon_name);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_coupon);
            progressText = (TextView) view.findViewById(R.id.tv_coupon_progress);
            progressLayout = (RelativeLayout) view.findViewById(R.id.layout_coupon_progress);
            conditionText = (TextView) view.findViewById(R.id.tv_coupon_condition);
            amountText = (TextView) view.findViewById(R.id.tv_coupon_amount);
            scopeText = (TextView) view.findViewById(R.id.tv_coupon_scope);
            validityText = (TextView) view.findViewById(R.id.tv_coupon_validity);
            actionButton = (AlphaButton) view.findViewById(R.id.btn_coupon_action);
            footerSpace = (Space) view.findViewById(R.id.space_coupon_footer);

        }
    }

    /**
     * Shared by every unclaimed row; a view with no coupon tag is ignored.
     */
    public View.OnClickListener receiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                receiveCoupon(couponInfo);
            }
        }
    };

    public View.OnClickListener openAppClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                AppInfo appInfo = couponInfo.getAppInfo();
                boolean installed = appInfo != null && AppUtils.isAppInstalled(appInfo.getPackageName());
                // Nothing happens in box mode. An installed app is launched; otherwise the
                // onAppClick hook runs only with the footer off and app info present. installed
                // implies a non-null appInfo, so the launch line can read its package name.
                if (!SdkUtils.isInBox()) {
                    if (installed) {
                        AppUtils.launchApp(v.getContext(), appInfo.getPackageName());
                    } else {
                        if (!isFooterShown() && appInfo != null) {
                            onAppClick(appInfo.getAppId(), appInfo.getAppName());
                        }
                    }
                }
            }
        }
    };

    public void receiveCoupon(final CouponInfo couponInfo) {
        if (couponInfo != null) {
            // With no phone on the session, claiming stops here. Outside box mode it opens phone
            // binding with a toast; in box mode it opens BindPhoneDialogActivity over the current
            // activity, if there is one. Either way the user must tap again after binding.
            if (TextUtils.isEmpty(UserSession.getPhone())) {
                if (!SdkUtils.isInBox()) {
                    JumpNavigator.openBindPhone();
                    ToastUtils.showShortToast("请先绑定手机号");
                } else {
                    Activity activity = JumpNavigator.getCurrentActivity();
                    if (activity != null) {
                        activity.startActivity(new Intent(activity, BindPhoneDialogActivity.class));
                    }
                }
                return;
            } else {
                // The request runs through TaskHelper. On success the coupon is changed in
                // place to received and the whole list is refreshed, so the row re-binds into the
                // received branch.
                TaskHelper.runAsync(new TaskHelper.BackgroundTask<RuleTimeRequest>() {
                    @Override
                    public RuleTimeRequest call() {
                        return new RuleTimeRequest().requestRuleTime(couponInfo.getType(), couponInfo.getRuleId());
                    }
                }, new TaskHelper.ResultCallback<RuleTimeRequest>() {
                    @Override
                    public void onResult(RuleTimeRequest obj) {
                        if (obj.isSuccess()) {
                            // The returned rule time becomes the use-time text that the claimed
                            // branch puts in validityText.
                            couponInfo.setUseTimeStr(obj.getRuleTime());
                            couponInfo.setIsReceived(1);
                            notifyDataSetChanged();
                        } else {
                            // On failure the server message is shown and the coupon stays
                            // unclaimed, so the same button can retry.
                            ToastUtils.showShortToast(obj.getMessage());
                        }
                    }
                });
            }
        }
    }

    @Override
    public String getItemKey(CouponInfo couponInfo) {
        // Rows are keyed by coupon id, which lets CouponFragment find a coupon with getItemByKey;
        // a null item falls back to the base key.
        if (couponInfo != null) {
            return couponInfo.getCouponId();
        } else {
            return super.getItemKey(couponInfo);
        }
    }

    public CouponListAdapter(int listType) {
        this.listType = listType;
    }

    /**
     * Leaves listType at 0, the active styling.
     */
    public CouponListAdapter() {
    }
}
