/*
 * Lists coupons for the user to pick one. Binding fills each row from a CouponInfo, styles it by
 * its type string, and checks the box only for the coupon whose id equals selectedCouponCode.
 * Clicking a box that ends up checked hands its coupon to the OnCouponChoosedListener. The adapter
 * never changes selectedCouponCode itself: the caller sets it with setSelectedCouponCode and
 * rebinds to move the check mark. Type 11 coupons also get a status image that opens a dialog with
 * the coupon's HTML description.
 */
package com.brivivia.sdk.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog4.SimpleTextDialog;
import app.support.AppContext;

import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.entity.CouponInfo;
import com.brivivia.android.R;

import activity.ActivityStack;

/**
 * 优惠券选择列表
 */
public class CouponChooseAdapter extends BaseRecyclerAdapter<CouponInfo, CouponChooseAdapter.CouponChooseViewHolder> {

    /**
     * Id of the coupon shown checked. When it is null or empty, no row is checked.
     */
    public String selectedCouponCode;


    /**
     * One listener is shared by every row's checkbox and attached in the holder's constructor; the
     * coupon comes from the tag set at the end of onBindViewHolder. The CheckBox has already
     * toggled when onClick runs, so isChecked true means the user just checked it. Unchecking
     * notifies nobody.
     */
    public View.OnClickListener checkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckBox checkBox = (CheckBox) v;
            if (checkBox.isChecked()) {
                CouponInfo data = (CouponInfo) v.getTag();
                if (data != null && couponListener != null) {
                    couponListener.onCouponChoosed(data);
                }
            }
        }
    };

    /**
     * Shows the coupon description in a SimpleTextDialog on the top activity from ActivityStack,
     * with HTML enabled and the coupon title as the dialog title. It is attached only to type 11
     * rows, which also put the coupon into the image's tag.
     */
    public View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CouponInfo data = (CouponInfo) v.getTag();
            if (data != null) {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                SimpleTextDialog simpleTextDialog = new SimpleTextDialog(activity, data.getDesc());
                simpleTextDialog.setHtml(true);
                simpleTextDialog.setTitle(data.getTitle());
                simpleTextDialog.show();
            }
        }
    };

    @Override
    public void onBindViewHolder(CouponChooseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getItem's result is used without a null check, so every position must map to a coupon.
        final CouponInfo data = getItem(position);
        // Colors are reset on every bind. The value text takes the name text's color list and the
        // origin text takes coupon_content, so a reused holder starts from the same look.
        CouponChooseViewHolder.getPriceText(holder).setTextColor(CouponChooseViewHolder.getNameText(holder).getTextColors());
        CouponChooseViewHolder.getOriginText(holder).setTextColor(CouponChooseViewHolder.getOriginText(holder).getContext().getResources().getColor(R.color.coupon_content));
        // Type 11 is matched numerically here, while type 4 below is matched as an exact string:
        // "011" counts as 11, but "04" does not count as 4. A non-empty type that is not an
        // integer makes parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(data.getType()) == false && Integer.parseInt(data.getType()) == 11) {
            CouponChooseViewHolder.getConditionText(holder).setVisibility(View.GONE);
            CouponChooseViewHolder.getTagText(holder).setVisibility(View.VISIBLE);
            CouponChooseViewHolder.getStatusImage(holder).setVisibility(View.VISIBLE);
            CouponChooseViewHolder.getStatusImage(holder).setTag(data);
            CouponChooseViewHolder.getStatusImage(holder).setOnClickListener(detailClickListener);
        } else {
            CouponChooseViewHolder.getConditionText(holder).setVisibility(View.VISIBLE);
            CouponChooseViewHolder.getTagText(holder).setVisibility(View.GONE);
            CouponChooseViewHolder.getStatusImage(holder).setVisibility(View.GONE);
            // The listener is cleared so a recycled status image does not keep a type 11 coupon's
            // click handler.
            CouponChooseViewHolder.getStatusImage(holder).setOnClickListener(null);
        }
        CouponChooseViewHolder.getPriceText(holder).setText(data.getValueText());
        // The limit value is inserted into the condition text; for example, a limit text of "100"
        // gives 满100可用.
        CouponChooseViewHolder.getConditionText(holder).setText(String.format("满%s可用", data.getLimitValueText()));
        CouponChooseViewHolder.getOriginText(holder).setText(data.getContent());
        CouponChooseViewHolder.getTitleText(holder).setText(data.getTime());


        TextView rangeText = CouponChooseViewHolder.getRangeText(holder);
        // A null range shows an empty text. Otherwise the range gets the scope label in front,
        // unless the coupon has share info, in which case the range is shown alone.
        String range = data.getRange();
        if (range != null) {
            range = (data.getShareInfo() != null ? "" : "适用范围：") + data.getRange();
        } else {
            range = "";
        }
        rangeText.setText(range);
        // Type 4 rows show the icon and the special background, and all others hide the icon and
        // use the normal one. Both branches set these values, so a recycled row switches back.
        if (TextUtils.equals(data.getType(), "4")) {
            CouponChooseViewHolder.getIconImage(holder).setVisibility(View.VISIBLE);
            CouponChooseViewHolder.getRootLayout(holder).setBackgroundResource(R.drawable.bg_coupon_special);
        } else {
            CouponChooseViewHolder.getIconImage(holder).setVisibility(View.GONE);
            CouponChooseViewHolder.getRootLayout(holder).setBackgroundResource(R.drawable.bg_coupon_normal);
        }

        // Every row's check state is recomputed on bind, so after setSelectedCouponCode only rows
        // that are bound again change.
        if (!TextUtils.isEmpty(selectedCouponCode) &&
                selectedCouponCode.equals(data.getCouponId())) {
            CouponChooseViewHolder.getCheckBox(holder).setChecked(true);
        } else {
            CouponChooseViewHolder.getCheckBox(holder).setChecked(false);
        }

        // The tag links this box to the coupon checkClickListener will report, and it is replaced
        // on each bind.
        CouponChooseViewHolder.getCheckBox(holder).setTag(data);
    }

    @Override
    public CouponChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated from the AppContext context, and RecyclerView attaches it later.
        LayoutInflater inflater = LayoutInflater.from(AppContext.getContext());
        return new CouponChooseViewHolder(inflater.inflate(R.layout.item_coupon_choose, parent, false));
    }

    /**
     * Only the id is stored and nothing is redrawn here, so rows show the new selection after they
     * are bound again.
     */
    public void setSelectedCouponCode(String selectedCouponCode) {
        this.selectedCouponCode = selectedCouponCode;
    }

    /**
     * An inner (non-static) class, so its constructor can attach the enclosing adapter's
     * checkClickListener to the box. Views are found once per holder.
     */
    public class CouponChooseViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconImage;
        public View rootLayout;
        public CheckBox checkBox;
        public TextView nameText;
        public TextView priceText;
        public TextView titleText;
        public TextView originText;
        public TextView conditionText;
        public TextView tagText;
        public ImageView statusImage;
        public TextView rangeText;

        public CouponChooseViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout_root);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_coupon_value);
            conditionText = (TextView) itemView.findViewById(R.id.tv_condition);
            originText = (TextView) itemView.findViewById(R.id.tv_origin);
            rangeText= (TextView) itemView.findViewById(R.id.tv_range);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_choose);
            checkBox.setOnClickListener(checkClickListener);
            tagText = (TextView) itemView.findViewById(R.id.tv_coupon_tag);
            statusImage = (ImageView) itemView.findViewById(R.id.iv_status);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
        }

        public static ImageView getIconImage(CouponChooseViewHolder holder) {
            return holder.iconImage;
        }

        public static View getRootLayout(CouponChooseViewHolder holder) {
            return holder.rootLayout;
        }

        public static CheckBox getCheckBox(CouponChooseViewHolder holder) {
            return holder.checkBox;
        }

        public static TextView getNameText(CouponChooseViewHolder holder) {
            return holder.nameText;
        }

        public static TextView getPriceText(CouponChooseViewHolder holder) {
            return holder.priceText;
        }

        public static TextView getOriginText(CouponChooseViewHolder holder) {
            return holder.originText;
        }

        public static TextView getConditionText(CouponChooseViewHolder holder) {
            return holder.conditionText;
        }

        public static TextView getTagText(CouponChooseViewHolder holder) {
            return holder.tagText;
        }

        public static ImageView getStatusImage(CouponChooseViewHolder holder) {
            return holder.statusImage;
        }

        public static TextView getTitleText(CouponChooseViewHolder holder) {
            return holder.titleText;
        }

        public static TextView getRangeText(CouponChooseViewHolder holder) {
            return holder.rangeText;
        }
    }

    /**
     * Receives the chosen coupon. While it is null, checkClickListener does nothing.
     */
    public OnCouponChoosedListener couponListener;

    public void setOnCouponChoosedListener(OnCouponChoosedListener couponListener) {
        this.couponListener = couponListener;
    }

    /**
     * Called when a coupon's box goes from unchecked to checked by a click.
     */
    public interface OnCouponChoosedListener {
        /**
         * 被选择
         */
        void onCouponChoosed(CouponInfo couponInfo);
    }
}
