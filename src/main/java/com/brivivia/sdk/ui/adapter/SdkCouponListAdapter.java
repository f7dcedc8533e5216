/*
 * Renders coupon rows and lets the user claim or use them. onBindViewHolder sets backgrounds,
 * visibility and text from each CouponInfo, and it stores the item as the tag of the receive
 * button and the rule icon so the shared listeners can read it back. A tap on the button goes to
 * useCoupon for card coupons and to receiveCoupon for the rest. Both send users without a uid to
 * phone binding, then run a request through TaskHelper. On success the coupon is marked received
 * in place and notifyDataSetChanged redraws the row in its received state.
 */
package com.brivivia.sdk.ui.adapter;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.core.SDKActions;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.ui.widget.button.AlphaButton;

import activity.ActivityStack;
import app.util.BroadcastHelper;
import app.dialog4.SimpleTextDialog;
import app.overlay.JumpNavigator;
import app.net.RuleTimeRequest;
import app.net.SessionCheckRequest;
import app.report.SdkEvents;
import app.support.AppContext;

/**
 * 功能：优惠券列表适配器
 */
public class SdkCouponListAdapter extends BaseRecyclerAdapter<CouponInfo, SdkCouponListAdapter.AppViewHolder> {

    private Context context;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    /**
     * Set at construction (MODE_DEFAULT for the no-argument constructor) and read only in the
     * received branch of onBindViewHolder to pick the state icon; the switch there matches just
     * the three constants.
     */
    public int mode;

    public SdkCouponListAdapter() {
        mode = MODE_DEFAULT;
    }

    public SdkCouponListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public String getItemKey(CouponInfo item) {
        // Keys items by coupon id so the base class can tell coupons apart by id; a null item
        // falls back to the base class's key.
        return item != null ? item.getCouponId() : super.getItemKey(item);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CouponInfo item = getItem(position);

        // A card-coupon flag of 1 selects the card background pair, and any other value selects
        // the regular pair. Both branches set both views, so a recycled row never keeps the other
        // style.
        if (item.getIsCardCoupon() == 1) {
            holder.couponLayout.setBackgroundResource(R.drawable.bg_card_coupon);
            holder.receiveButton.setBackgroundResource(R.drawable.bg_card_coupon_button);
        } else {
            holder.couponLayout.setBackgroundResource(R.drawable.bg_coupon);
            holder.receiveButton.setBackgroundResource(R.drawable.bg_coupon_button);
        }

        // Type 11 swaps the limit text for a rule label and a tappable rule icon. The else branch
        // clears the icon's listener so a recycled row can't open another coupon's rule. The type
        // is parsed as an int here but compared as a string further down.
        if (!TextUtils.isEmpty(item.getType()) && Integer.parseInt(item.getType()) == 11) {
            holder.limitText.setVisibility(View.GONE);
            holder.ruleText.setVisibility(View.VISIBLE);
            holder.ruleIcon.setVisibility(View.VISIBLE);
            holder.ruleIcon.setTag(item);
            holder.ruleIcon.setOnClickListener(ruleClickListener);
        } else {
            holder.limitText.setVisibility(View.VISIBLE);
            holder.ruleText.setVisibility(View.GONE);
            holder.ruleIcon.setVisibility(View.GONE);
            holder.ruleIcon.setOnClickListener(null);
        }

        // 绑定数据
        holder.valueText.setText(item.getValueText());
        // Example: a limit value text of 100 is shown as 满100可用.
        holder.limitText.setText(String.format("满%s可用", item.getLimitValueText()));
        holder.contentText.setText(item.getContent());
        holder.rangeText.setText(item.getRange() == null ? "" : item.getRange());

        // The claim progress shows only for unreceived coupons with a positive total count. The
        // count > 0 check also keeps the percentage division from dividing by zero.
        if (item.getCount() > 0 && item.getIsReceived() == 0) {
            holder.progressLayout.setVisibility(View.VISIBLE);
            // Integer percentage already claimed. For a count of 200 with 50 remaining, (200 - 50)
            // * 100 / 200 = 75, which is shown as 已抢75%.
            int robPercent = (item.getCount() - item.getRemainCount()) * 100 / item.getCount();
            holder.progressBar.setProgress(robPercent);
            holder.progressText.setText(String.format("已抢%s%%", robPercent));
        } else {
            holder.progressLayout.setVisibility(View.GONE);
        }
        // Compared as a string, so a null type simply hides the tag icon.
        if (TextUtils.equals(item.getType(), "4")) {
            holder.tagIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tagIcon.setVisibility(View.GONE);
        }
        // In the received state, the use time and a mode-specific state icon take the place of the
        // receive button.
        if (item.getIsReceived() == 1) {
            //已领取
            holder.timeText.setText(item.getUseTimeStr());
            switch (mode) {
                case MODE_DEFAULT:
                    holder.receiveButton.setVisibility(View.GONE);
                    holder.stateIcon.setVisibility(View.VISIBLE);
                    holder.stateIcon.setImageResource(R.drawable.ic_coupon_state_default);
                    break;
                case MODE_ONE:
                    holder.receiveButton.setVisibility(View.GONE);
                    holder.stateIcon.setVisibility(View.VISIBLE);
                    holder.stateIcon.setImageResource(R.drawable.ic_coupon_state_one);
                    break;
                case MODE_TWO:
                    holder.receiveButton.setVisibility(View.GONE);
                    holder.stateIcon.setVisibility(View.VISIBLE);
                    holder.stateIcon.setImageResource(R.drawable.ic_coupon_state_two);
                    break;
            }

        } else {
            // The button is shown, labelled and tagged again on every bind because a recycled
            // holder may come from a received row where it was hidden. Card coupons show their use
            // time here, and other coupons show getTime.
            holder.stateIcon.setVisibility(View.GONE);
            holder.receiveButton.setVisibility(View.VISIBLE);
            if (item.getIsCardCoupon() == 1) {
                holder.timeText.setText(item.getUseTimeStr());
            } else {
                holder.timeText.setText(item.getTime());
            }
            holder.receiveButton.setText("立即领取");
            holder.receiveButton.setTag(item);
            holder.receiveButton.setOnClickListener(receiveClickListener);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup vg, int viewType) {
        context = vg.getContext();
        return new AppViewHolder(LayoutInflater.from(AppContext.getContext())
                .inflate(R.layout.item_coupon_list, vg, false));
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {

        public View couponLayout;
        public ImageView tagIcon;
        public ImageView stateIcon;
        public TextView labelText;
        public TextView valueText;
        public TextView limitText;

        public RelativeLayout progressLayout;

        public ProgressBar progressBar;
        public TextView progressText;

        public TextView contentText;
        public TextView rangeText;
        public TextView timeText;
        public AlphaButton receiveButton;
        public TextView ruleText;
        public ImageView ruleIcon;

        public AppViewHolder(View view) {
            super(view);
            this.couponLayout = view.findViewById(R.id.layout_coupon);
            this.tagIcon = view.findViewById(R.id.iv_tag);
            this.stateIcon = view.findViewById(R.id.iv_icon);
            this.labelText = view.findViewById(R.id.tv_label);
            this.valueText = view.findViewById(R.id.tv_value);
            this.limitText = view.findViewById(R.id.tv_limit);

            this.progressBar = view.findViewById(R.id.progress_bar);
            this.progressText = view.findViewById(R.id.tv_progress);
            this.progressLayout = view.findViewById(R.id.layout_progress);

            this.contentText = view.findViewById(R.id.tv_title);
            this.rangeText = view.findViewById(R.id.tv_range);
            this.timeText = view.findViewById(R.id.tv_time);
            this.receiveButton = view.findViewById(R.id.btn_receive);
            this.ruleText = view.findViewById(R.id.tv_rule);
            this.ruleIcon = view.findViewById(R.id.iv_rule);
        }
    }

    /**
     * A card-coupon flag of 1 goes to useCoupon, and anything else goes to receiveCoupon; a null
     * tag is ignored.
     */
    private View.OnClickListener receiveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                if (couponInfo.getIsCardCoupon() == 1) {
                    //可用
                    useCoupon(couponInfo);
                } else {
                    //领取
                    receiveCoupon(couponInfo);
                }
            }
        }
    };

    /**
     * Runs its checks in order. A user without a uid is sent to phone binding. A coupon whose
     * buy-card flag isn't 1 triggers a type-97 jump through JumpNavigator. Only after both checks
     * is the session checked on a background task. On success the coupon is marked received
     * locally, the list is redrawn and the event is tracked. On failure the request's message is
     * shown as a toast.
     */
    public void useCoupon(final CouponInfo couponInfo) {
        if (couponInfo != null) {
            if (TextUtils.isEmpty(UserSession.getUserUid())) {
                JumpNavigator.openBindPhone();
                return;
            }
            if (couponInfo.getIsBbuyCard() != 1) {
                JumpInfo jumpInfo = new JumpInfo();
                jumpInfo.setType(97);
                JumpNavigator.handleJump(jumpInfo);
                return;
            }
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<SessionCheckRequest>() {
                @Override
                public SessionCheckRequest call() {
                    return new SessionCheckRequest().checkSession();
                }
            }, new TaskHelper.ResultCallback<SessionCheckRequest>() {
                @Override
                public void onResult(SessionCheckRequest result) {
                    if (result.isSuccess()) {
                        // Changing the item in place and redrawing every row moves this coupon
                        // into the received branch of onBindViewHolder without reloading the data.
                        couponInfo.setIsReceived(1);
                        notifyDataSetChanged();
                        SdkEvents.trackCouponGet();
                    } else {
                        SdkToast.showToast(result.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Requires a uid, as useCoupon does, then requests the rule time for the coupon's type and
     * rule id in the background. On success it stores the returned time as the use time, marks the
     * coupon received, redraws the list, tracks the event and sends a local broadcast with the
     * GET_MINE_INFO action.
     */
    public void receiveCoupon(final CouponInfo couponInfo) {
        if (couponInfo != null) {
            if (TextUtils.isEmpty(UserSession.getUserUid())) {
                JumpNavigator.openBindPhone();
                return;
            }
            TaskHelper.runAsync(new TaskHelper.BackgroundTask<RuleTimeRequest>() {
                @Override
                public RuleTimeRequest call() {
                    return new RuleTimeRequest().requestRuleTime(couponInfo.getType(), couponInfo.getRuleId());
                }
            }, new TaskHelper.ResultCallback<RuleTimeRequest>() {
                @Override
                public void onResult(RuleTimeRequest result) {
                    if (result.isSuccess()) {
                        couponInfo.setUseTimeStr(result.getRuleTime());
                        couponInfo.setIsReceived(1);
                        notifyDataSetChanged();
                        SdkEvents.trackCouponGet();
                        BroadcastHelper.sendLocal(new Intent(SDKActions.GET_MINE_INFO));
                    }
                    // This line sits outside the success check, so the request's message is shown
                    // as a toast on both success and failure.
                    SdkToast.showToast(result.getMessage());
                }
            });
        }
    }

    /**
     * Opens the tagged coupon's description in a dialog, rendered as HTML and titled with the
     * coupon title. The dialog is attached to whatever Activity ActivityStack reports as current,
     * not to the adapter's context.
     */
    public View.OnClickListener ruleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo couponInfo = (CouponInfo) v.getTag();
            if (couponInfo != null) {
                Activity activity = ActivityStack.getInstance().getCurrentActivity();
                SimpleTextDialog textDialog = new SimpleTextDialog(activity, couponInfo.getDesc());
                textDialog.setHtml(true);
                textDialog.setTitle(couponInfo.getTitle());
                textDialog.show();
            }
        }
    };
}
