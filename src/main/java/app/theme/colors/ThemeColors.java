/*
 * Helpers that read colors from theme attributes and combine them. Attribute lookups go through
 * ThemeAttrs, and blending scales the overlay's alpha by an opacity before compositing it over a
 * base color.
 */
package app.theme.colors;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import theme.ThemeAttrs;

/**
 * Resolves colors from theme attributes, with alpha compositing helpers for
 * derived colors.
 */
public class ThemeColors {
    public static final float FULL_ALPHA = 1.0F;
    public static final float MEDIUM_ALPHA = 0.54F;
    public static final float DISABLED_ALPHA = 0.38F;
    public static final float HINT_ALPHA = 0.32F;
    public static final float LOW_ALPHA = 0.12F;

    @ColorInt
    public static int withAlpha(@ColorInt int color, @IntRange(from = 0L,to = 255L) int alpha) {
        int baseAlpha = Color.alpha(color);
        // Scales the existing alpha instead of replacing it: alpha 200 with 128 gives 200*128/255
        // = 100 after integer division.
        int scaledAlpha = baseAlpha * alpha / 255;
        return ColorUtils.setAlphaComponent(color, scaledAlpha);
    }

    @ColorInt
    public static int resolveThemeColor(@NonNull Context context, @AttrRes int attr, @ColorInt int fallback) {
        TypedValue value = ThemeAttrs.resolve(context, attr);
        // A failed lookup yields the fallback; otherwise the raw data of the resolved value is
        // taken as the color.
        return value != null ? value.data : fallback;
    }

    @ColorInt
    public static int blendColors(@ColorInt int base, @ColorInt int overlay,@FloatRange(from = 0.0, to = 1.0) float opacity) {
        // An opaque overlay at opacity 0.5 gets alpha round(127.5) = 128.
        int alpha = Math.round(Color.alpha(overlay) * opacity);
        int adjustedOverlay = ColorUtils.setAlphaComponent(overlay, alpha);
        return ThemeColors.compositeColors(base, adjustedOverlay);
    }

    @ColorInt
    public static int resolveNamedColor(Context context, @AttrRes int attrRes, String liReferenceId) {
        return ThemeAttrs.resolveColor(context, attrRes, liReferenceId);
    }

    @ColorInt
    public static int resolveViewColor(@NonNull View view,@AttrRes int attrRes) {
        return ThemeAttrs.resolveViewColor(view, attrRes);
    }

    @ColorInt
    public static int resolveViewColorOrDefault(@NonNull View view, @AttrRes int attrRes, @ColorInt int defaultColor) {
        // Unlike resolveViewColor, this goes through the view's context and falls back to
        // defaultColor when the attribute does not resolve.
        return resolveThemeColor(view.getContext(), attrRes, defaultColor);
    }

    @ColorInt
    public static int compositeColors(@ColorInt int back, @ColorInt int front) {
        // ColorUtils takes the front color first, so the arguments are swapped here.
        return ColorUtils.compositeColors(front, back);
    }

    @ColorInt
    public static int blendViewColorsOpaque(@NonNull View view, @AttrRes int baseAttrRes, @AttrRes int syntheticAttr) {
        // Full opacity leaves the overlay's own alpha unchanged before it is composited over the
        // base.
        return blendViewColors(view, baseAttrRes, syntheticAttr, FULL_ALPHA);
    }

    @ColorInt
    public static int blendViewColors(@NonNull View view, @AttrRes int baseAttrRes, @AttrRes int overlayAttrRes,
             @FloatRange(from = 0.0, to = 1.0) float alpha) {
        int base = resolveViewColor(view, baseAttrRes);
        int overlay = resolveViewColor(view, overlayAttrRes);
        return blendColors(base, overlay, alpha);
    }
}
