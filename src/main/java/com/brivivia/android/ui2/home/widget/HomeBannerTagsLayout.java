/*
 * Shows a horizontally scrollable row of small tag labels, with an optional discount tag and title
 * tag placed before the ordinary tags. setTagData builds the text list, and refreshTags rebuilds
 * one TextView per entry through createTagView, which styles each label by its position.
 * Background tint and text colour are stored in fields and only take effect on the next rebuild.
 * Touch handling keeps the parent from intercepting while the row is pressed or dragged.
 */
package com.brivivia.android.ui2.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeBannerTagsLayout extends HorizontalScrollView {
    /**
     * The single horizontal child that holds all tag views; a HorizontalScrollView allows only one
     * direct child.
     */
    public final LinearLayout tagContainer;
    public float discountRate;
    public List<String> tags;
    public String discountText;
    public int textSize;
    public int normalBgRes;
    public boolean needDealTouchEvent = true;
    public int tintColor;
    public int textColor;

    public HomeBannerTagsLayout(Context context) {
        this(context, null);
    }

    public HomeBannerTagsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerTagsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tagContainer = new LinearLayout(context);
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        tagContainer.setGravity(Gravity.CENTER_VERTICAL);
        this.addView(tagContainer);
    }

    /**
     * 如果只有普通的tags
     */
    public void setTagsOnly(List<String> tags, float discountRate) {
        // An empty title adds no title tag; the text size is 10dp.
        setTagData(tags, discountRate, "", 10);
    }

    /**
     * 如果带标题
     */
    public void setTagsWithTitle(List<String> tags, float discountRate, String discountTitle) {
        setTagData(tags, discountRate, discountTitle, 10);
    }

    public void setNormalBgRes(int normalBgRes) {
        this.normalBgRes = normalBgRes;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Does not change this view's background; it only stores a tint applied to tags built by
        // the next refreshTags.
        this.tintColor = color;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * tags must not be null, because addAll below reads it. textSize is in dp, as set in
     * createTagView.
     */
    public void setTagData(List<String> tags, float discountRate, String discountText, int textSize) {
        this.textSize = textSize;
        this.tags = new ArrayList<>();
        this.discountRate = discountRate;
        this.discountText = discountText;
        if (!TextUtils.isEmpty(this.discountText)) {
            // Inserted at 0 before the discount, so the discount ends up in front of it.
            this.tags.add(0, this.discountText);
        }
        if (this.discountRate > 0) {
            BigDecimal bigDecimal = new BigDecimal(Float.valueOf(discountRate).floatValue());
            // Rounds to five decimals, then multiplies by 10. Example: 0.85f becomes 0.85000, then
            // 8.5, giving "8.5折"; 0.5f gives "5.0折".
            float rateValue = bigDecimal.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("10")).floatValue();
            bigDecimal.setScale(5, BigDecimal.ROUND_HALF_UP);
            if (this.tags != null) {
                this.tags.add(0, rateValue + "折");
            }

        }
        this.tags.addAll(tags);
        refreshTags();
    }

    public final void refreshTags() {
        tagContainer.removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i);
                TextView view = createTagView(tag, i);
                // Tags containing "充值" are hidden rather than removed, so they still count toward
                // the position-based styling.
                if (AppUtils.isYhMobEnabled() || AppUtils.isHideFunctionEnabled()) { // 如果关闭充值
                    if (tag != null && tag.contains("充值")) {
                        view.setVisibility(View.GONE);
                    }
                }
                tagContainer.addView(view);
            }
        }
    }

    public final TextView createTagView(String text, int position) {
        TextView view = new TextView(getContext());
        view.setPadding(AppUtils.dpToPx(4), 0, AppUtils.dpToPx(4), 0);

        // Example: with a discount and a title, position 0 is the discount, position 1 the title
        // using the "first" style, and later positions use the normal style; without a discount,
        // position 0 takes the "first" style.
        boolean hasDiscount = discountRate > 0;
        if (hasDiscount && position == 0) {
            // 有折扣时，折扣文本的样式单独设置
            // 没有使用统一的背景样式
            view.setBackgroundResource(R.drawable.app_ic_gamelist_discount);
            view.setTextColor(getResources().getColor(R.color.ppx_text_white));
        } else if ((hasDiscount && position == 1) || (!hasDiscount && position == 0)) {
            view.setBackgroundResource(R.drawable.app_bg_banner_tags_first);
            if (tintColor != 0) {
                // mutate() keeps the tint from being shared with other drawables loaded from the
                // same resource.
                view.getBackground().mutate().setTint(tintColor);
            }
            // A stored colour of 0 means unset, so the resource default is used.
            view.setTextColor(textColor == 0 ? getResources().getColor(R.color.ppx_text_white) : textColor);
        } else {
            view.setBackgroundResource(R.drawable.app_bg_banner_tags_normal);
            if (tintColor != 0) {
                view.getBackground().mutate().setTint(tintColor);
            }
            view.setTextColor(textColor == 0 ? getResources().getColor(R.color.ppx_text_title) : textColor);
        }
        view.setSingleLine();
        view.setGravity(Gravity.CENTER);
        view.setEllipsize(TextUtils.TruncateAt.END);
        // A fixed height of 18dp with an 8dp right gap between tags.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, AppUtils.dpToPx(18));
        layoutParams.rightMargin = AppUtils.dpToPx(8);
        view.setLayoutParams(layoutParams);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        view.setText(text);
        return view;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, the parent may intercept the gesture as usual.
        if (!needDealTouchEvent) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // 恢复父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // 让父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_DOWN:
                // 让父控件不要拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                // 恢复父控件拦截事件
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 设置是否需要处理touch事件
     */
    public void setNeedDealTouchEvent(boolean needDealTouchEvent) {
        this.needDealTouchEvent = needDealTouchEvent;
    }
}
