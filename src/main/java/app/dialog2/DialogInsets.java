/*
 * Reads a dialog's four background insets from theme attributes and turns them into a left, top,
 * right, bottom Rect, swapping start and end for right-to-left layouts. Each inset falls back to a
 * Material dimension resource when the style does not set it. insetDrawable then wraps any
 * drawable with those four offsets.
 */
package app.dialog2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogInsets {

  /**
   * Gets the insets for the dialog content area using
   * R.styleable.MaterialAlertDialog_backgroundInsetStart / Top / End / Bottom attributes.
   */
  @NonNull
  public static Rect getDialogInsets(
      @NonNull Context context, @AttrRes int defaultStyleAttr, int defaultStyleRes) {
    // With a null attribute set, values come only from the default style attribute and style
    // resource, not from view XML.
    TypedArray dialogBackgroundInsets =
        ThemeEnforcement.obtainStyledAttributes(
            context,
            null,
            R.styleable.MaterialAlertDialog,
            defaultStyleAttr,
            defaultStyleRes);
    int backgroundInsetStart =
        dialogBackgroundInsets.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetStart,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_start));
    int backgroundInsetTop =
        dialogBackgroundInsets.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetTop,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_top));
    int backgroundInsetEnd =
        dialogBackgroundInsets.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetEnd,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_end));
    int backgroundInsetBottom =
        dialogBackgroundInsets.getDimensionPixelSize(
            R.styleable.MaterialAlertDialog_backgroundInsetBottom,
            context
                .getResources()
                .getDimensionPixelSize(R.dimen.mtrl_alert_dialog_background_inset_bottom));

    // All four reads must finish before this recycle, because the TypedArray must not be used
    // after it is recycled.
    dialogBackgroundInsets.recycle();

    boolean isRtl =
        context.getResources().getConfiguration().getLayoutDirection()
            == View.LAYOUT_DIRECTION_RTL;

    // Handle RTL.
    int insetLeft = isRtl ? backgroundInsetEnd : backgroundInsetStart;
    // Example: a start inset of 24 and an end inset of 16 give left 24 and right 16 in LTR, but
    // left 16 and right 24 in RTL.
    int insetRight = isRtl ? backgroundInsetStart : backgroundInsetEnd;

    return new Rect(insetLeft, backgroundInsetTop, insetRight, backgroundInsetBottom);
  }

  /**
   * Wraps a drawable in an inset drawable with the insets given by the provided rect.
   */
  @NonNull
  public static InsetDrawable insetDrawable(@Nullable Drawable originalDrawable, @NonNull Rect insets) {
    // A null originalDrawable is passed to InsetDrawable as is.
    return new InsetDrawable(
        originalDrawable, insets.left, insets.top, insets.right, insets.bottom);
  }
}
