/*
 * Sets text on TextViews, shows discount and score labels, and prepends an inline icon. Several
 * helpers set the text and then post a check that may hide the view when it is too narrow or its
 * first line is ellipsized. The check is posted because getLayout() and getWidth() only hold
 * values once the view has been measured. setEllipsizedText instead uses a one-shot global layout
 * listener that truncates after layout and then removes itself.
 */
package app.common;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.brivivia.android.ThisApplication;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.sdk.common.entity.AppInfo;

import java.math.BigDecimal;

/**
 * 文本工具辅助类
 */
public class TextViewHelper {

    /**
     * Does nothing until the view has a layout with at least one line, so a call before layout
     * leaves visibility unchanged. widthToHide is compared with the current width in pixels.
     */
    public static void hideIfNarrower(TextView textView, int widthToHide) {
        Layout layout = textView.getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            if (textView.getWidth() < widthToHide) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides only when the first line is ellipsized and the view is narrower than 55 pixels; a
     * wider view with ellipsized text stays visible.
     */
    public static void hideIfEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            int ellipsisCount = layout.getEllipsisCount(0);
            if (ellipsisCount > 0 && textView.getWidth() < 55) {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public static void setDiscountText(TextView textView, float discount, String discountText) {
        setDiscountOrVisibility(textView, discount, discountText, View.GONE);
    }

    /**
     * A non-empty discountText wins over the numeric discount. A non-positive discount applies
     * visibility, with negative values falling back to GONE. Otherwise the discount is scaled by
     * ten, e.g. 0.85f shows "8.5折".
     */
    public static void setDiscountOrVisibility(TextView textView, float discount, String discountText, int visibility) {
        if (!TextUtils.isEmpty(discountText)) {
            textView.setText(discountText);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        if (discount <= 0) {
            if (visibility < 0) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(visibility);
            }
        } else {
            // Rounding to five places before and after multiplying removes float noise (new
            // BigDecimal(0.85f) is 0.8500000238…), so 8.50000 becomes 8.5 rather than a long
            // decimal.
            BigDecimal one = new BigDecimal(discount);
            BigDecimal ten = new BigDecimal("10");
            BigDecimal results = one.setScale(5, BigDecimal.ROUND_HALF_UP).multiply(ten).setScale(5, BigDecimal.ROUND_HALF_UP);
            textView.setText(results.floatValue() + "折");
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void removeLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        removeLayoutListenerSafe(observer, listener);
    }

    /**
     * removeOnGlobalLayoutListener needs API 16, hence the lint suppression; a null observer is
     * ignored.
     */
    @SuppressLint("NewApi")
    public static void removeLayoutListenerSafe(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer == null) {
            return;
        }
        observer.removeOnGlobalLayoutListener(listener);
    }

    /**
     * The text is prefixed with two spaces: the first becomes the icon's character and the second
     * separates it from the text. With null or empty text only the icon shows. If building the
     * span throws, e.g. for an unknown resource id, the plain padded string is shown.
     */
    public static void setTextWithIcon(TextView textView, String text, @DrawableRes int resId, int width, int height) {
        if (textView == null) {
            return;
        }
        String str = "  ";
        if (!TextUtils.isEmpty(text)) {
            str += text;
        }
        // 富文本
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(str);
            builder.append(spannableString);
            appendIconSpan(resId, width, height, 0, builder);
            textView.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(str);
        }
    }

    /**
     * Covers character 0 of builder with the drawable scaled to width by height, so builder must
     * already hold at least one character. An align of 0 is ImageSpan.ALIGN_BOTTOM.
     */
    public static void appendIconSpan(int resId, int width, int height, int align, SpannableStringBuilder builder) {
        Drawable drawable = ThisApplication.getInstance().getResources().getDrawable(resId);
        drawable.setBounds(0, 0, width, height);
        ImageSpan imageSpan = new ImageSpan(drawable, align);
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The text is set inside the listener so line counts come from a real layout. If it wraps past
     * ellipsizeLine lines, it is cut three characters before that line's end and "..." is
     * appended. E.g. with a limit of 2 and the second line ending at index 40, characters 0–36 are
     * kept. The listener removes itself in both branches, so it runs once.
     */
    public static void setEllipsizedText(TextView textView, int ellipsizeLine, String text) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                textView.setText(text);
                int lineCount = textView.getLineCount();
                // 大于某行行数
                if (lineCount > ellipsizeLine) {
                    // 获取目标行的结束位置
                    int lineEndIndex = textView.getLayout().getLineEnd(ellipsizeLine - 1);
                    // 添加"..."
                    String newText = text.subSequence(0, lineEndIndex - 3) + "...";
                    textView.setText(newText);
                    removeLayoutListener(textView.getViewTreeObserver(), this);
                } else {
                    removeLayoutListener(textView.getViewTreeObserver(), this);
                }
            }
        });
    }

    /**
     * Empty text hides the view at once; otherwise the width check is posted so it runs after
     * layout.
     */
    public static void setTextHideIfNarrow(TextView textView, String text, int planDeleteWidth) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE); 
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.post(() -> {
                hideIfNarrower(textView, planDeleteWidth);
            });
        }
    }

    /**
     * The layout shows only for a score that parses to a positive number. Null info, or an empty,
     * zero or unparsable score, hides the whole score layout.
     */
    public static void bindScore(View scoreLayout, TextView scoreTv, AppInfo appInfo) {
        if (appInfo == null || appInfo.getScoreInfo() == null) {
            scoreLayout.setVisibility(View.GONE);
            return;
        }
        String scoreText = appInfo.getScoreInfo().getScore();
        try {
            if (!TextUtils.isEmpty(scoreText) && Float.parseFloat(scoreText) > 0) {
                scoreLayout.setVisibility(View.VISIBLE);
                scoreTv.setText(scoreText);
            } else {
                scoreLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            scoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as bindScore, with the 分 suffix appended to the shown score.
     */
    public static void bindScoreWithSuffix(View scoreLayout, TextView scoreTv, AppInfo appInfo) {
        if (appInfo == null || appInfo.getScoreInfo() == null) {
            scoreLayout.setVisibility(View.GONE);
            return;
        }
        String scoreText = appInfo.getScoreInfo().getScore();
        try {
            if (!TextUtils.isEmpty(scoreText) && Float.parseFloat(scoreText) > 0) {
                scoreLayout.setVisibility(View.VISIBLE);
                scoreTv.setText(scoreText + "分");
            } else {
                scoreLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            scoreLayout.setVisibility(View.GONE);
        }
    }

    public static void setTextHideIfEllipsized(TextView textView, String text) {
        // Either flag hides the view regardless of text; after that, non-empty text is shown and
        // the ellipsis check is posted to run after layout.
        if (AppUtils.isOtherConfigFlagA()) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (MockActivity.isTradeMob) {
            textView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(text);
        textView.post(() -> {
            hideIfEllipsized(textView);
        });
    }

}
