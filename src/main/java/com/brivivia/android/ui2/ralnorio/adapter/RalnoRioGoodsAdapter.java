/*
 * Binds a list of RalnoRioItemInfo goods into RecyclerView cards in one of two looks chosen by an
 * int style. Style 0 uses fixed drawables and hides the background image. Style 1 uses another
 * card selector, paints the tag with a two-color gradient built from the item's colors, and loads
 * a background image with Glide. Each bind also sets the first card's left margin, the selected
 * state, the texts and the tag visibility.
 */
package com.brivivia.android.ui2.ralnorio.adapter;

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
import com.brivivia.android.databinding.AppItemRalnoRioGoodBinding;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.framework.base.BaseRecyclerAdapter;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import app.common.AppUtils;

public class RalnoRioGoodsAdapter extends BaseRecyclerAdapter<RalnoRioItemInfo, RalnoRioGoodsAdapter.ViewHolder> {

    /**
     * Only 0 and 1 have a branch; any other value skips both style blocks, so a recycled view
     * keeps its earlier backgrounds.
     */
    public int style = 0;

    /**
     * Radius in pixels, computed once when the adapter is created.
     */
    public int cornerRadius = DeviceInfoUtils.dpToPx(9.0F);

    public RalnoRioGoodsAdapter(int style) {
        this.style = style;
    }


    /**
     * Null or empty color strings fall back to the fixed defaults. An unparseable string makes
     * Color.parseColor throw; the catch swallows it, so the drawable is returned with only the
     * steps done before the failure.
     */
    public final Drawable createGradientBackground(String startColor, String endColor) {
        int colorStart = Color.parseColor("#FF140D");
        int colorEnd = Color.parseColor("#FF7634");
        GradientDrawable drawable = new GradientDrawable();
        try {
            drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
            if (!TextUtils.isEmpty(startColor)) {
                colorStart = Color.parseColor(startColor);
            }
            if (!TextUtils.isEmpty(endColor)) {
                colorEnd = Color.parseColor(endColor);
            }
            drawable.setColors(new int[]{colorStart, colorEnd});

            // Radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners, so only the top-left and bottom-right corners are rounded.
            float[] radii = new float[8];
            radii[0] = cornerRadius;
            radii[1] = cornerRadius;
            radii[2] = 0;
            radii[3] = 0;
            radii[4] = cornerRadius;
            radii[5] = cornerRadius;
            radii[6] = 0;
            radii[7] = 0;
            drawable.setCornerRadii(radii);

            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientCenter(0.5f, 0.5f);

            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        try {
            // Position 0 gets a 12dp left margin and every other position gets 0, so a recycled
            // first card loses its margin. If the parent is not a FrameLayout, the cast throws and
            // the catch leaves the margin unchanged.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ViewHolder.getBinding(holder).layoutItem.getLayoutParams();
            if (position == 0) {
                params.leftMargin = AppUtils.dpToPx(12.0F);
            } else {
                params.leftMargin = AppUtils.dpToPx(0.0F);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs before the null-item check, so even a missing item gets the default look.
        if (style == 0) {
            ViewHolder.getBinding(holder).layoutCard.setBackgroundResource(R.drawable.app_selector_super_card_item);
            ViewHolder.getBinding(holder).tvTag.setBackgroundResource(R.drawable.app_bg_super_card_flag);
            ViewHolder.getBinding(holder).ivBg.setVisibility(View.GONE);
        }
        RalnoRioItemInfo item = getItem(position);
        // On a null item, the text and selection stay as the recycled holder last showed them.
        if (item == null) {
            return;
        }
        try {
            if (style == 1) {
                ViewHolder.getBinding(holder).layoutCard.setBackgroundResource(R.drawable.app_selector_other_super_card_item);
                ViewHolder.getBinding(holder).tvTag.setBackground(createGradientBackground(item.getTipsBgStartColor(), item.getTipsBgEndColor()));

                ViewHolder.getBinding(holder).ivBg.setVisibility(View.VISIBLE);
                // The application context keeps the request off the activity lifecycle. DATA
                // caches the downloaded bytes, and SIZE_ORIGINAL skips downscaling to the view
                // size.
                Glide.with(BaseApplication.getAppContext()).load(item.getBgIconUrl())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(ViewHolder.getBinding(holder).ivBg);
            }

            ViewHolder.getBinding(holder).layoutCard.setSelected(item.isSelected());
            ViewHolder.getBinding(holder).tvTitle.setText(item.getTitle());
            // A null text is shown as empty rather than as the literal string "null".
            // Html.fromHtml lets the server send rich text here.
            ViewHolder.getBinding(holder).tvGiveCoin.setText(Html.fromHtml(item.getGiveCoinText() == null ? "" : item.getGiveCoinText()));

            ViewHolder.getBinding(holder).tvPrice.setText(Html.fromHtml(item.getRealPriceText() == null ? "" : item.getRealPriceText()));
            // Wrapping the text in s tags makes Html render it struck through; a null price gives
            // an empty struck span.
            ViewHolder.getBinding(holder).tvOriginalPrice.setText(Html.fromHtml("<s>" + (item.getPriceText() == null ? "" : item.getPriceText()) + "</s>"));

            if (!TextUtils.isEmpty(item.getTopTag())) {
                ViewHolder.getBinding(holder).tvTag.setText(item.getTopTag());
                ViewHolder.getBinding(holder).tvTag.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the tag's space in the layout.
                ViewHolder.getBinding(holder).tvTag.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(AppItemRalnoRioGoodBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    /**
     * Only the field changes; rows that are already bound keep their look until they are bound
     * again.
     */
    public void setStyle(int style) {
        this.style = style;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public AppItemRalnoRioGoodBinding binding;

        public ViewHolder(AppItemRalnoRioGoodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static AppItemRalnoRioGoodBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
