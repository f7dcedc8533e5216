/*
 * Tints colors to show elevation by blending a theme overlay color over a background, with an
 * alpha that grows logarithmically with elevation divided by screen density. Theme values and
 * density are read once in the constructor, so a provider reflects the context it was built with.
 * The IfEnabled variants tint only when the theme enables overlays and the background, ignoring
 * alpha, equals the theme surface color. The WithElevation variants first add the view's parent
 * absolute elevation.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.R;
import com.google.android.material.internal.ViewUtils;

import app.theme.colors.ThemeColors;
import app.theme.attrs.ThemeAttrs;

public class ElevationOverlayProvider {

    public static final float LOG_SCALE = 4.5f;
    public static final float LOG_OFFSET = 2f;

    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(@NonNull Context context) {
        this.enabled = ThemeAttrs.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = ThemeColors.resolveThemeColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = ThemeColors.resolveThemeColor(context, R.attr.colorSurface, 0);
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int backgroundColor, float elevation) {
        // The background is made opaque for the blend and its own alpha is restored afterwards, so
        // a half-transparent background stays half-transparent and only its RGB is tinted.
        float elevationOverlayAlpha = calculateOverlayAlphaFraction(elevation);
        int backgroundAlpha = Color.alpha(backgroundColor);
        backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
        int colorWithOverlay = ThemeColors.blendColors(backgroundColor, overlayColor, elevationOverlayAlpha);
        return ColorUtils.setAlphaComponent(colorWithOverlay, backgroundAlpha);
    }

    @ColorInt
    public int compositeOverlayWithElevation(
            @ColorInt int backgroundColor, float childElevation, @NonNull View child) {
        return compositeOverlay(backgroundColor, childElevation + getViewElevation(child));
    }

    @ColorInt
    public int compositeOverlayIfEnabled(@ColorInt int backgroundColor, float elevation) {
        return enabled && isSurfaceColor(backgroundColor)
                ? compositeOverlay(backgroundColor, elevation)
                : backgroundColor;
    }

    @ColorInt
    public int compositeOverlayIfEnabledWithElevation(
            @ColorInt int backgroundColor, float childElevation, @NonNull View child) {
        return compositeOverlayIfEnabled(
                backgroundColor, childElevation + getViewElevation(child));
    }

    @ColorInt
    public int compositeSurfaceColorWithElevation(float elevation, @NonNull View view) {
        return compositeSurfaceColor(elevation + getViewElevation(view));
    }

    public float calculateOverlayAlphaFraction(float elevation) {
        // Zero density or an elevation at or below zero means no overlay.
        if (displayDensity <= 0 || elevation <= 0) {
            return 0f;
        }
        // Example: elevation equal to density gives log1p(1) = 0.693, times 4.5 is 3.12, plus 2 is
        // 5.12, divided by 100 is 0.0512; as elevation nears zero from above the fraction nears
        // 0.02, and the cap of 1 needs log1p near 21.8.
        float alphaFraction = (LOG_SCALE * (float) Math.log1p(elevation / displayDensity) + LOG_OFFSET) / 100f;
        return Math.min(alphaFraction, 1f);
    }

    public int calculateOverlayAlpha(float elevation) {
        float alphaFraction = calculateOverlayAlphaFraction(elevation);
        // Scales the fraction to 0..255; in the example above 0.0512 * 255 rounds to 13.
        return Math.round(alphaFraction * 255);
    }

    @ColorInt
    public int compositeSurfaceColor(float elevation) {
        return compositeOverlayIfEnabled(surfaceColor, elevation);
    }

    public float getViewElevation(@NonNull View view) {
        return ViewUtils.getParentAbsoluteElevation(view);
    }

    @ColorInt
    public int getOverlayColor() {
        return overlayColor;
    }

    @ColorInt
    public int getSurfaceColor() {
        return surfaceColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final boolean isSurfaceColor(@ColorInt int color) {
        // Alpha is forced to opaque before comparing, so a translucent copy of the surface color
        // still counts as surface.
        return ColorUtils.setAlphaComponent(color, 0xFF) == surfaceColor;
    }

}
