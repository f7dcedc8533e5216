/*
 * Shows one row of small tag labels that scrolls sideways, and can start the row with a discount
 * label and a head label. setTags builds a new list in the order discount label, head text, then
 * the caller's tags, and refresh turns each entry into a TextView inside the LinearLayout that the
 * constructor added. createTagView picks each label's drawable and text color from its position
 * and from whether a discount is set. The tintColor and textColor values stored beforehand only
 * apply from the next refresh. Touch handling can stop the parent from taking over drags while the
 * row scrolls.
 */
package com.brivivia.android.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivivia.android.R;

import app.common.AppUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NewMergeTagsLayout extends HorizontalScrollView {

    /**
     * Rebuilt by every setTags call; the order matters because createTagView styles index 0 and
     * index 1 differently.
     */
    public List<String> tags;

    public LinearLayout container;

    /**
     * Any value above 0 adds a discount label at index 0 and moves the first-tag style to index 1.
     */
    public float discount;

    public String headText;

    public int tintColor;

    public int textColor;

    /**
     * Label text size in dp, read by createTagView.
     */
    public int textSize;

    public boolean needDealTouchEvent = true;

    public NewMergeTagsLayout(Context context) {
        this(context, null);
    }

    public NewMergeTagsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMergeTagsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container);
    }

    public void setTagsWithDiscount(List<String> tags, float discount) {
        // Uses no head text and a 10 dp text size.
        setTags(tags, discount, "", 10);
    }

    public void setTagsWithDiscountAndHead(List<String> tags, float discount, String head) {
        setTags(tags, discount, head, 10);
    }

    /**
     * The head is inserted at 0 first and the discount label at 0 after it, so the result is
     * [discount, head, tags...]. The tags argument must not be null, because addAll would throw
     * NullPointerException. Its items are copied into a new list, so later changes to it are not
     * shown.
     */
    public void setTags(List<String> tags, float discount, String head, int textSize) {
        this.textSize = textSize;
        this.tags = new ArrayList<>();
        this.discount = discount;
        this.headText = head;
        if (!TextUtils.isEmpty(headText)) {
            this.tags.add(0, this.headText);
        }
        if (this.discount > 0) {
            // Example: 0.85f widens to exactly 0.850000023841..., rounds to 0.85000 at scale 5,
            // becomes 8.50000 when multiplied by 10, and floatValue prints it as 8.5, so the label
            // reads 8.5折.
            BigDecimal tempP = new BigDecimal(Float.valueOf(discount));
            BigDecimal percent = tempP.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal("10"));
            percent.setScale(5, BigDecimal.ROUND_HALF_UP);
            if (this.tags != null) {
                this.tags.add(0, percent.floatValue() + "折");
            }
        }
        this.tags.addAll(tags);
        refresh();
    }


    @Override
    public void setBackgroundColor(int tintColor) {
        // Does not call super, so this view's own background stays as it is. The color is only
        // stored as a tint for label backgrounds and applies from the next refresh; 0 means no
        // tint.
        this.tintColor = tintColor;
    }

    public void setTextColor(int color) {
        // Stored for the next refresh; 0 falls back to the color resources in createTagView.
        this.textColor = color;
    }

    public final void refresh() {
        container.removeAllViews();
        if (this.tags != null) {
            for (int i = 0; i < this.tags.size(); i++) {
                String text = this.tags.get(i);
                TextView tv = createTagView(text, i);
                // With either AppUtils flag on, entries containing 充值 are still added but hidden
                // with GONE. They keep their index for styling and take up no space.
                if ((AppUtils.isOtherConfigFlagA() || AppUtils.isOtherConfigFlagB()) && text != null && text.contains("充值")) {
                    tv.setVisibility(View.GONE);
                }
                container.addView(tv);
            }
        }
    }

    public final TextView createTagView(String tag, int index) {
        TextView tv = new TextView(getContext());
        int padding = AppUtils.dpToPx(4.0F);
        tv.setPadding(padding, 0, padding, 0);
        // Style by position: with a discount, index 0 gets the discount badge and index 1 the
        // first-tag look; without one, index 0 gets the first-tag look. Every other index gets the
        // normal style.
        boolean goodDiscount = discount > 0;
        if (goodDiscount && index == 0) {
            tv.setBackgroundResource(R.drawable.app_ic_gamelist_discount);
            tv.setTextColor(getResources().getColor(R.color.ppx_text_white));
        } else if ((goodDiscount && index == 1) || (!goodDiscount && index == 0)) {
            tv.setBackgroundResource(R.drawable.app_bg_merge_tags_first);
            if (tintColor != 0) {
                // mutate gives this label its own drawable state, so the tint does not carry over
                // to other views built from the same resource.
                tv.getBackground().mutate().setTint(tintColor);
            }
            tv.setTextColor(textColor == 0 ? getResources().getColor(R.color.app_new_theme) : textColor);
        } else {
            tv.setBackgroundResource(R.drawable.app_bg_merge_tags_normal);
            if (tintColor != 0) {
                tv.getBackground().mutate().setTint(tintColor);
            }
            tv.setTextColor(textColor == 0 ? getResources().getColor(R.color.ppx_text_content) : textColor);
        }

        tv.setSingleLine();
        tv.setGravity(Gravity.CENTER);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        int height = AppUtils.dpToPx(18.0F);
        // Each label is a fixed 18 dp tall and as wide as its text, with an 8 dp right margin
        // between labels.
        FrameLayout.LayoutParams innerLp = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, height);
        innerLp.rightMargin = AppUtils.dpToPx(8.0F);
        tv.setLayoutParams(innerLp);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        tv.setText(tag);
        return tv;
    }

    public void setNeedDealTouchEvent(boolean isNeed) {
        this.needDealTouchEvent = isNeed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!needDealTouchEvent) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN :
                // Stops the parent from stealing the gesture while the finger is down or moving,
                // so the row can be dragged sideways.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE :
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP :
                // Lets the parent intercept again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL :
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(ev);
    }
}
