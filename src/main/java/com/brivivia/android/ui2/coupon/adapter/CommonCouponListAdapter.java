/*
 * RecyclerView adapter that binds CouponInfo items into coupon cards for one status tab: unused,
 * used or expired. onCreateViewHolder stores the parent's context in the public context field, and
 * onBindViewHolder reads it for colors and strings, so binding relies on a holder having been
 * created first. Each bind sets visibility in both branches of every choice, so recycled holders
 * do not keep state from an earlier row. The buttons and the question icon carry their CouponInfo
 * as a tag, which the shared click listeners read back. receiveCoupon, isInGameDetail and
 * openGameDetail are hooks for subclasses: the base claims through RuleTimeRequest, reports false
 * for game detail and opens nothing.
 */
package com.brivivia.android.ui2.coupon.adapter;

import android.app.Activity;
import android.content.Context;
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

import com.brivivia.android.R;
import com.brivivia.android.ui2.coupon.dialog.CouponQuestionDialog;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import app.net.RuleTimeRequest;

import app.util.ToastUtils;
import app.common.AppUtils;

import app.support.AppContext;

import app.overlay.JumpNavigator;

import activity.ActivityStack;

/**
 * 适配器
 *
 */
public class CommonCouponListAdapter extends BaseRecyclerAdapter<CouponInfo, CommonCouponListAdapter.AppViewHolder> {

    /**
     * Status values for the tab, given through the constructor.
     */
    public static final int STATUS_UNUSED = 0;
    /**
     * Also compared against CouponInfo.getIsReceived in the bind, so the value 1 also means a
     * coupon has been received.
     */
    public static final int STATUS_USED = 1;
    public static final int STATUS_EXPIRED = 2;
    /**
     * Assigned in onCreateViewHolder and null until the first holder is created.
     */
    public Context context;

    /**
     * Fixed for the adapter's lifetime. It picks the title color and background for every row, and
     * the stamp or button for received coupons.
     */
    public int status = STATUS_UNUSED;

    public CommonCouponListAdapter() {
    }

    public CommonCouponListAdapter(int status) {
        this.status = status;
    }

    /**
     * The base never reports game detail, so the bottom spacer never shows and received app
     * coupons keep the use button even when the app is not installed.
     */
    public boolean isInGameDetail() {
        return false;
    }

    @Override
    public String getItemKey(CouponInfo couponInfo) {
        // Items are keyed by coupon id, and a null item falls back to the base key.
        if (couponInfo != null) {
            return couponInfo.getCouponId();
        }
        return super.getItemKey(couponInfo);
    }

    @Override
    public void onBindViewHolder(final CommonCouponListAdapter.AppViewHolder holder, int position) {
        // The base bind runs first, and every field set below overrides whatever it may have set.
        super.onBindViewHolder(holder, position);
        final CouponInfo couponInfo = getItem(position);
        // 重发券icon
        holder.repeatIcon.setVisibility(couponInfo.getReceiveNum() > 1 ? View.VISIBLE : View.GONE);
        // 代金券
        holder.valueText.setTextColor(holder.coinLabel.getTextColors());
        holder.titleText.setTextColor(context.getResources().getColor(status == STATUS_UNUSED ? R.color.ppx_text_title : R.color.ppx_text_hint));
        holder.containerLayout.setBackgroundResource(status == STATUS_UNUSED ? R.drawable.ppx_bg_coupon_unused : R.drawable.ppx_bg_coupon_used);
        // Type 11 coupons replace the spend threshold with the balance label and a question icon
        // that opens a dialog. Other types clear the listener so a recycled holder cannot open a
        // stale dialog.
        if (!TextUtils.isEmpty(couponInfo.getType()) && Integer.parseInt(couponInfo.getType()) == 11) {
            holder.limitText.setVisibility(View.GONE);
            holder.balanceLabel.setVisibility(View.VISIBLE);
            holder.questionIcon.setVisibility(View.VISIBLE);
            holder.questionIcon.setTag(couponInfo);
            holder.questionIcon.setOnClickListener(questionClickListener);
        } else {
            holder.limitText.setVisibility(View.VISIBLE);
            holder.balanceLabel.setVisibility(View.GONE);
            holder.questionIcon.setVisibility(View.GONE);
            holder.questionIcon.setOnClickListener(null);
        }
        holder.valueText.setText(couponInfo.getValueText());
        // For example, a limit text of "100" becomes "满100可用".
        holder.limitText.setText(String.format("满%s可用", couponInfo.getLimitValueText()));
        holder.titleText.setText(couponInfo.getContent());
        // The range gets its label prefix only when there is no share info, and a null range shows
        // an empty string.
        holder.rangeText.setText((couponInfo.getRange() != null ? (couponInfo.getShareInfo() == null ? "适用范围：" : "") + couponInfo.getRange() : ""));

        // 进度条
        if (couponInfo.getCount() <= 0 || couponInfo.getIsReceived() != 0) {
            // 隐藏
            holder.progressLayout.setVisibility(View.GONE);
        } else {
            // This branch runs only when count is positive and the coupon is not yet received, so
            // the division below never divides by zero.
            holder.progressLayout.setVisibility(View.VISIBLE);
            // Integer percent claimed, for example count 200 and remain 150 give 50*100/200 = 25,
            // shown as "已抢25%".
            int progress = ((couponInfo.getCount() - couponInfo.getRemainCount()) * 100) / couponInfo.getCount();
            holder.progressBar.setProgress(progress);
            holder.progressText.setText(String.format("已抢%s%%", progress));
        }
        // This is a string compare, so a null type simply hides the corner tag.
        if (TextUtils.equals(couponInfo.getType(), "4")) {
            holder.cornerTagIcon.setVisibility(View.VISIBLE);
        } else {
            holder.cornerTagIcon.setVisibility(View.GONE);
        }
        // 是否在详情页
        if (isInGameDetail() && position == getItemCount() - 1) {
            // Only the last row gets the spacer, and only while in game detail.
            holder.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            holder.bottomSpace.setVisibility(View.GONE);
        }
        // A received coupon shows its use time, and the tab status then decides between a use
        // button and a stamp.
        if (couponInfo.getIsReceived() == STATUS_USED) {
            // 已领取时间显示
            holder.timeText.setText(couponInfo.getUseTimeStr());
            switch (status) {
                case STATUS_UNUSED:
                    // 未使用
                    AppInfo appInfo = couponInfo.getAppInfo();
                    boolean isInstalled = (appInfo != null && SdkUtils.isPackageInstalled(appInfo.getPackageName()));
                    // With no app info, or in game detail when the app is not installed, the row
                    // shows the received stamp instead of the use button.
                    if (appInfo == null || (isInGameDetail() && !isInstalled)) {
                        holder.goButton.setVisibility(View.GONE);
                        holder.iconImage.setVisibility(View.VISIBLE);
                        holder.iconImage.setImageResource(R.drawable.ppx_img_got);
                    } else {
                        // 图标
                        holder.iconImage.setVisibility(View.GONE);
                        // 去使用
                        holder.goButton.setVisibility(View.VISIBLE);
                        holder.goButton.setText(context.getString(R.string.ppx_to_use));
                        holder.goButton.setTag(couponInfo);
                        // useClickListener reads the coupon back from the tag set just above.
                        holder.goButton.setOnClickListener(useClickListener);
                    }
                    // The balance label reads 余额 on the unused and expired tabs and 金额 on the used
                    // tab.
                    holder.balanceLabel.setText("余额");
                    break;
                case STATUS_USED:
                    // 已使用
                    // 已用印章
                    holder.goButton.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.iconImage.setImageResource(R.drawable.ppx_img_used);
                    holder.balanceLabel.setText("金额");
                    break;
                case STATUS_EXPIRED:
                    // 已过期
                    // 已过时章
                    holder.goButton.setVisibility(View.GONE);
                    holder.iconImage.setVisibility(View.VISIBLE);
                    holder.iconImage.setImageResource(R.drawable.ppx_img_past_time);
                    holder.balanceLabel.setText("余额");
                    break;
            }


        } else {
            // 隐藏图标
            holder.iconImage.setVisibility(View.GONE);
            // 领取按钮
            holder.goButton.setVisibility(View.VISIBLE);
            // 时间显示
            holder.timeText.setText(couponInfo.getTime());
            // 按钮文字
            holder.goButton.setText("立即领取");
            // A coupon not yet received shows its validity time and a claim button wired to
            // receiveClickListener.
            holder.goButton.setTag(couponInfo);
            holder.goButton.setOnClickListener(receiveClickListener);
        }
    }

    /**
     * 疑问点击
     */
    public View.OnClickListener questionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is set in the bind only when the question icon is shown for type 11.
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // The dialog is attached to the current top activity and shows the coupon's title
                // and description.
                CouponQuestionDialog dialog = new CouponQuestionDialog(activity, couponInfo.getTitle(), couponInfo.getDesc());
                dialog.show();
            }

        }
    };

    /**
     * 领券点击
     */
    public View.OnClickListener receiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                // Goes through the overridable receiveCoupon, so subclasses change what a claim
                // does.
                receiveCoupon(couponInfo);
            }

        }
    };

    /**
     * 使用点击
     */
    public View.OnClickListener useClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                AppInfo appInfo = couponInfo.getAppInfo();
                boolean isInstalled = (appInfo != null && SdkUtils.isPackageInstalled(appInfo.getPackageName()));
                // Nothing happens unless SdkUtils.isFromAppFlag() is true.
                if (SdkUtils.isFromAppFlag()) {
                    // An installed app is launched by package name. An app that is not installed
                    // opens the detail hook, but only outside game detail, and the base hook does
                    // nothing.
                    if (isInstalled) {
                        // 打开应用
                        AppUtils.launchApp(v.getContext(), appInfo.getPackageName());
                    } else if (!isInGameDetail() && appInfo != null) {
                        // 跳转应用详情页面
                        openGameDetail(appInfo.getAppId(), appInfo.getAppName());
                    }
                }
            }

        }
    };

    /**
     * Empty hook that subclasses override to open a game detail screen.
     */
    public void openGameDetail(String appId, String title) {
    }


    @Override
    public CommonCouponListAdapter.AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This context is later used in the bind for resources. The row itself is inflated from
        // the application context without attaching, since RecyclerView attaches it.
        context = parent.getContext();
        return new CommonCouponListAdapter.AppViewHolder(
                LayoutInflater.from(AppContext.getContext()).inflate(R.layout.app_item_coupon, parent, false));
    }

    /**
     * 领取代金券
     *
     * @param couponInfo 代金券信息
     */
    public void receiveCoupon(final CouponInfo couponInfo) {
        // Null guard, because this can be called directly as well as from the click listener.
        if (couponInfo == null) {
            return;
        }

        // Only the bound phone is checked here; login is not. Both paths open the bind screen, and
        // the toast appears only when the from-app flag is set.
        if (TextUtils.isEmpty(UserSession.getUserInfo().getBindPhoneNum())) {
            if (SdkUtils.isFromAppFlag()) {
                JumpNavigator.openBindPhone();
                ToastUtils.showShortToast("请先绑定手机号");
            } else {
                JumpNavigator.openBindPhone();
            }
            return;
        }

        TaskHelper.runAsync(new TaskHelper.BackgroundTask<RuleTimeRequest>() {
            @Override
            public RuleTimeRequest call() {
                // Runs as a background task and sends the coupon type and rule id.
                return new RuleTimeRequest().requestRuleTime(couponInfo.getType(), couponInfo.getRuleId());
            }
        }, new TaskHelper.ResultCallback<RuleTimeRequest>() {
            @Override
            public void onResult(RuleTimeRequest result) {
                if (result.isSuccess()) {
                    // On success it stores the returned rule time as the use time, marks the
                    // coupon received and rebinds every row. On failure it only shows the message.
                    couponInfo.setUseTimeStr(result.getRuleTime());
                    couponInfo.setIsReceived(STATUS_USED);
                    notifyDataSetChanged();
                } else {
                    ToastUtils.showShortToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Looks up each row view once when the row is inflated, so binds do not search the layout
     * again.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public View containerLayout;
        public ImageView cornerTagIcon;
        public ImageView iconImage;
        public TextView coinLabel;
        public TextView valueText;
        public TextView limitText;
        public ProgressBar progressBar;
        public TextView progressText;
        public RelativeLayout progressLayout;
        public TextView titleText;
        public TextView rangeText;
        public TextView timeText;
        public AlphaButton goButton;
        public Space bottomSpace;
        public ImageView repeatIcon;
        public TextView balanceLabel;
        public ImageView questionIcon;

        public AppViewHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.ppx_layout_container);
            cornerTagIcon = itemView.findViewById(R.id.iv_corner_tag);
            iconImage = itemView.findViewById(R.id.ppx_iv_icon);
            coinLabel = itemView.findViewById(R.id.ppx_tv_coin);
            valueText = itemView.findViewById(R.id.ppx_tv_value);
            limitText = itemView.findViewById(R.id.ppx_tv_limit);
            progressBar = itemView.findViewById(R.id.view_progress);
            progressText = itemView.findViewById(R.id.tv_progress);
            progressLayout = itemView.findViewById(R.id.layout_progress);
            titleText = itemView.findViewById(R.id.ppx_tv_title);
            rangeText = itemView.findViewById(R.id.ppx_tv_range);
            timeText = itemView.findViewById(R.id.ppx_tv_time);
            goButton = itemView.findViewById(R.id.ppx_btn_go);
            bottomSpace = itemView.findViewById(R.id.space_bottom);
            repeatIcon = itemView.findViewById(R.id.iv_coupons_repeat);
            balanceLabel = itemView.findViewById(R.id.ppx_tv_balance);
            questionIcon = itemView.findViewById(R.id.iv_coupon_question);

        }
    }
}
