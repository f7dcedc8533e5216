/*
 * Binds device purchase package items. Each row gets a selection state that drives its selector
 * background and per-day text colour. It also shows a title, per-day and real price rendered as
 * HTML, the original price struck through and an optional top tag. Every row except the last gets
 * a 12dp right margin. createGradientBackground builds a two-colour diagonal gradient with two
 * opposite corners rounded by cornerRadius; it is not called in the binding code shown.
 */
package com.brivivia.android.ui2.cloud.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppItemCloudDeviceGoodBinding;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceGoodsItemInfo;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

import app.common.AppUtils;
import app.config.SdkContext;

/**
 * 购买设备 套餐item
 */
public class CloudDeviceGoodsAdapter extends BaseRecyclerAdapter<CloudDeviceGoodsItemInfo, CloudDeviceGoodsAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemCloudDeviceGoodBinding binding;

        public ViewHolder(AppItemCloudDeviceGoodBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    /**
     * The radius, converted once from 9dp, is applied only to the top-left and bottom-right
     * corners in createGradientBackground.
     */
    public int cornerRadius = DeviceInfoUtils.dpToPx(9.0f);

    /**
     * Runs from bottom-left to top-right; an empty colour argument keeps its default. An
     * unparsable colour makes Color.parseColor throw, which is logged, and the drawable is
     * returned with only the steps done before the failure.
     */
    public final Drawable createGradientBackground(String leftTopColor, String rightBottomColor) {
        GradientDrawable gd = new GradientDrawable();
        try {
            gd.setOrientation(GradientDrawable.Orientation.BL_TR);
            int leftColor = Color.parseColor("#FF140D");     // 默认起始颜色
            int rightColor = Color.parseColor("#FF7634") ;   // 默认结束颜色

            if (!TextUtils.isEmpty(leftTopColor)) {
                leftColor = Color.parseColor(leftTopColor);
            }

            if (!TextUtils.isEmpty(rightBottomColor)) {
                rightColor = Color.parseColor(rightBottomColor);
            }

            gd.setColors(new int[]{leftColor, rightColor});
            // The array holds an x and a y radius for each corner, in order top-left, top-right,
            // bottom-right, bottom-left; rounding only the first and third gives a diagonal shape.
            float[] cornerRadii = new float[8];
            cornerRadii[0] = cornerRadius; // top-left
            cornerRadii[1] = cornerRadius; // top-left
            cornerRadii[2] = 0;  // top-right
            cornerRadii[3] = 0;  // top-right
            cornerRadii[4] = cornerRadius; // bottom-right
            cornerRadii[5] = cornerRadius; // bottom-right
            cornerRadii[6] = 0;  // bottom-left
            cornerRadii[7] = 0;  // bottom-left
            gd.setCornerRadii(cornerRadii);

            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setGradientCenter(0.5f, 0.5f);
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return gd;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        try {
            // Example with 3 items: positions 0 and 1 get a 12dp right margin, position 2 gets
            // none. A parent that is not a FrameLayout, or null params, throws and is only logged.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.binding.layoutItem.getLayoutParams();
            if (position == getItemCount() - 1) {
                params.leftMargin = 0;
                params.rightMargin = 0;
            } else {
                params.leftMargin = 0;
                params.rightMargin = AppUtils.dpToPx(12.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These resets happen before the item is read, so a recycled row starts from the default
        // look even when getItem returns null.
        holder.binding.layoutContent.setBackgroundResource(R.drawable.app_selector_cloud_goods_item);
        holder.binding.tvTopTag.setBackgroundResource(R.drawable.app_bg_cloud_goods_flag);
        holder.binding.viewMark.setVisibility(View.GONE);

        CloudDeviceGoodsItemInfo item = getItem(position);
        if (item != null) {

            try {
                // The same selected flag drives the container selector, the per-day text state and
                // its colour, link colour when selected and title colour otherwise.
                holder.binding.layoutContent.setSelected(item.isSelected());
                holder.binding.tvPerDay.setSelected(item.isSelected());
                holder.binding.tvPerDay.setTextColor(
                        item.isSelected() ?
                                SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_link)
                                : SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_title)
                );

                // set data
                holder.binding.tvTitle.setText(item.getTitle());
                // Concatenating with "" hands Html.fromHtml a String whatever the getter returns;
                // a null value becomes the text null.
                holder.binding.tvPerDay.setText(Html.fromHtml("" + item.getPreDayText()));
                holder.binding.tvRealPrice.setText(Html.fromHtml("" + item.getRealPriceText()));
                // Wrapping the value in s tags shows the original price struck through next to the
                // real price.
                holder.binding.tvPrice.setText(Html.fromHtml("<s>" + item.getPriceText() + "</s>"));
                if (!TextUtils.isEmpty(item.getTopTag())) {
                    holder.binding.tvTopTag.setText(item.getTopTag());
                    holder.binding.tvTopTag.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the tag's space in the layout when there is
                    // no tag text.
                    holder.binding.tvTopTag.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public CloudDeviceGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CloudDeviceGoodsAdapter.ViewHolder(AppItemCloudDeviceGoodBinding.inflate(LayoutInflater.from(parent.getContext())));
    }
}
