/*
 * Shows custom-styled toasts through a lazily created shared instance, positioned horizontally
 * inside a panel of a given width at the left or right edge of the screen. The constructor works
 * out portrait and landscape panel sizes in pixels from dp values, and those sizes are stored by
 * initSizes. The show methods pick one of those sizes and pass it to showToastWithSize or
 * showToastWithWidth. Those two methods cancel the previous toast, then build the new one in
 * buildToast, which measures the text to set its width and offsets. Without an application context
 * every show call does nothing.
 */
package com.brivivia.sdk.common.utils;

import com.brivivia.android.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.support.AppContext;
import com.brivivia.sdk.common.base.BaseSideActivity;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;

/**
 * Holds the only toast it shows in the toast field, so a new show call replaces any visible one.
 */
public class SdkToast {
    /**
     * Each size array is {width px, height px}; either may stay null, which getSizes treats as {0,
     * 0}.
     */
    public float[] portraitSize;
    public float[] landscapeSize;
    public Context context;
    public Toast toast;
    /**
     * Default layout used by the overloads that take no flag; it is set when
     * AppContext.getOrientation() returns 1.
     */
    public boolean landscape;
    public static SdkToast instance;

    public SdkToast() {
        int widthDp;
        int heightDp;
        // Under either cloud mark the panel dp sizes come from BaseSideActivity, split by tablet
        // or not; otherwise the fixed 290 by 440 dp is used.
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            int width;
            if (AppContext.isTablet()) {
                width = BaseSideActivity.padWidthDp;
                heightDp = BaseSideActivity.landscapeWidthDp;
            } else {
                width = BaseSideActivity.padWidthSmallDp;
                heightDp = BaseSideActivity.landscapeHeightDp;
            }
            widthDp = width;
        } else {
            widthDp = 290;
            heightDp = 440;
        }
        Context appContext = AppContext.getContext();
        // With no app context the sizes and context stay null, so every later show call returns
        // early.
        if (appContext != null) {
            initSizes(appContext,
                    new float[]{dpToPxFromContext(appContext, widthDp), getScreenSizeFromContext(appContext).y},
                    new float[]{dpToPxFromContext(appContext, widthDp), dpToPxFromContext(appContext, heightDp)});
        }
    }

    public static void showToast(String text) {
        if (AppContext.isLeftSide()) {
            // The flag is !isTablet, so phones use the landscape sizes and tablets the portrait
            // sizes, whatever the current orientation.
            getInstance().showLeftToastWithFlag(text, !AppContext.isTablet());
        } else {
            getInstance().showRightToastWithFlag(text, !AppContext.isTablet());
        }
    }

    public static void showAlignedToast(String text) {
        if (AppContext.isLeftSide()) {
            getInstance().showSingleWidthLeftToastWithFlag(text, !AppContext.isTablet());
        } else {
            getInstance().showSingleWidthRightToastWithFlag(text, !AppContext.isTablet());
        }
    }

    public static SdkToast getInstance() {
        if (instance == null) {
            synchronized (SdkToast.class) {
                if (instance == null) {
                    instance = new SdkToast();
                }
            }
        }
        return instance;
    }

    public final void initContext(Context context) {
        // Keeps the sizes already computed and only swaps in the new context and refreshes the
        // landscape flag.
        initSizes(context, portraitSize, landscapeSize);
    }

    public final void initSizes(Context context, float[] portraitSize, float[] landscapeSize) {
        if (context != null) {
            // The application context is stored so the singleton does not hold the caller's
            // context; a null context leaves the previous one in place.
            this.context = context.getApplicationContext();
        }
        this.portraitSize = portraitSize;
        this.landscapeSize = landscapeSize;
        landscape = AppContext.getOrientation() == 1;
    }

    public final float[] getSizes(boolean landscape) {
        float[] sizes = landscape ? landscapeSize : portraitSize;
        if (null == sizes) {
            sizes = new float[]{0, 0};
        }
        return sizes;
    }

    public void showLeftToast(String text) {
        showLeftToastWithDuration(text, Toast.LENGTH_SHORT);
    }

    public void showLeftToastWithDuration(String text, int duration) {
        showLeftToastWithSize(text, duration, landscape);
    }

    public void showLeftToastWithSize(String text, int duration, boolean landscapeLayout) {
        showToastWithSize(text, duration, getSizes(landscapeLayout), WindowLocation.LEFT);
    }

    public void showLeftToastWithFlag(String text, boolean landscapeLayout) {
        showLeftToastWithSize(text, Toast.LENGTH_SHORT, landscapeLayout);
    }

    public void showSingleWidthLeftToast(String text) {
        showSingleWidthLeftToastWithFlag(text, landscape);
    }

    public void showSingleWidthLeftToastWithDuration(String text, int duration) {
        showSingleWidthLeftToastWithSize(text, duration, landscape);
    }

    public void showSingleWidthLeftToastWithSize(String text, int duration, boolean landscapeLayout) {
        // Only the width is passed, so the toast keeps its default bottom gravity instead of being
        // centred vertically.
        showToastWithWidth(text, duration, getSizes(landscapeLayout)[0], WindowLocation.LEFT);
    }

    public void showSingleWidthLeftToastWithFlag(String text, boolean landScapeLayout) {
        showSingleWidthLeftToastWithSize(text, Toast.LENGTH_SHORT, landScapeLayout);
    }


    public void showCenteredToast(String text) {
        showCenteredToast(text, Toast.LENGTH_SHORT);
    }

    public void showCenteredToast(String text, int duration) {
        // A null location and zero width make buildToast skip all positioning, leaving the system
        // default placement.
        showToastWithWidth(text, duration, 0, null);
    }

    public void showRightToast(String text) {
        showRightToastWithDuration(text, Toast.LENGTH_SHORT);
    }

    public void showRightToastWithDuration(String text, int duration) {
        showRightToastWithSize(text, duration, landscape);
    }

    public void showRightToastWithSize(String text, int duration, boolean landscapeLayout) {
        showToastWithSize(text, duration, getSizes(landscapeLayout), WindowLocation.RIGHT);
    }

    public void showRightToastWithFlag(String text, boolean landscapeLayout) {
        showRightToastWithSize(text, Toast.LENGTH_SHORT, landscapeLayout);
    }

    public void showSingleWidthRightToast(String text) {
        showSingleWidthRightToastWithDuration(text, Toast.LENGTH_SHORT);
    }

    public void showSingleWidthRightToastWithDuration(String text, int duration) {
        showSingleWidthRightToastWithSize(text, duration, landscape);
    }

    public void showSingleWidthRightToastWithSize(String text, int duration, boolean landscapeLayout) {
        showToastWithWidth(text, duration, getSizes(landscapeLayout)[0], WindowLocation.RIGHT);
    }

    public void showSingleWidthRightToastWithFlag(String text, boolean landScapeLayout) {
        showSingleWidthRightToastWithSize(text, Toast.LENGTH_SHORT, landScapeLayout);
    }

    public final void showToastWithWidth(String text, int duration, float w, WindowLocation windowLocation) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        // Cancelling first keeps a single toast on screen when calls arrive quickly.
        if (toast != null) {
            toast.cancel();
        }
        toast = makeToast(context, text, duration, w, 0, false, windowLocation);
        toast.show();
    }

    public final void showToastWithSize(String text, int duration, float[] size, WindowLocation windowLocation) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = makeToast(context, text, duration, size[0], size[1], true, windowLocation);
        toast.show();
    }

    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public final Toast makeToast(Context context, String text, int duration, float w, float h, boolean exactHeight, WindowLocation windowLocation) {
        // The toast is created with empty text only to get its default settings; its view is
        // replaced in buildToast.
        return buildToast(Toast.makeText(context, "", duration), text, w, h, exactHeight, windowLocation);
    }

    public final Toast buildToast(Toast toast, String text, float w, float h, boolean exactHeight, WindowLocation windowLocation) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastRoot = inflate.inflate(R.layout.toast, null);
        LinearLayout tUserBackground = (LinearLayout) toastRoot.findViewById(R.id.toastBackground);
        TextView tvMessage = (TextView) toastRoot.findViewById(R.id.toastMessage);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dpToPx(4));
        gradientDrawable.setColor(Color.parseColor("#626262"));
        tUserBackground.setBackground(gradientDrawable);
        int padding = dpToPx(11);
        tvMessage.setPadding(padding, padding, padding, padding);
        tvMessage.setText(text);
        tvMessage.setTextColor(Color.parseColor("#ffffff"));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // Sizing and placement run only for a left or right location with a positive width;
        // otherwise the toast keeps its default layout.
        if (windowLocation != null && w > 0) {
            // textWidth is the widest line plus the text and root padding, so it is the full width
            // the toast needs.
            float textWidth = tvMessage.getPaint().measureText(longestLine(tvMessage.getText().toString())) + tvMessage.getPaddingLeft()
                    + tvMessage.getPaddingRight() + toastRoot.getPaddingLeft() + toastRoot.getPaddingRight();
            int width;
            // Text wider than 70% of the panel is wrapped to two thirds of it, for example w = 600
            // gives a 400 px text view; the cast binds to w before the multiply.
            if (textWidth > w * 0.7) {
                width = (int) w * 2 / 3;
                tvMessage.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
                textWidth = width + toastRoot.getPaddingLeft() + toastRoot.getPaddingRight();
            } else {
                // The root padding is taken off again so the text view gets only its own measured
                // width.
                width = (int) textWidth - (toastRoot.getPaddingLeft() + toastRoot.getPaddingRight());
                tvMessage.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // screenWidth holds the notch height on tablets and 0 otherwise, and is subtracted
            // from the real screen width.
            int screenWidth = AppContext.isTablet() ? NotchUtil.getNotchHeight() : 0;
            // LEFT centres the toast in the panel; RIGHT adds the gap to a panel at the right
            // edge. For example w = 600, textWidth = 300, real width 2000, no notch: LEFT gives
            // 150, RIGHT gives 150 + 1400 = 1550.
            int horizontalPosition = windowLocation == WindowLocation.LEFT ? (int) ((w - textWidth) / 2) : (int) ((w - textWidth) / 2) + (DeviceInfoUtils.getRealScreenSize()[0] - screenWidth - (int) w);
            if (exactHeight && h > 0) {
                // The vertical offset is half of what the real screen height exceeds h by.
                toast.setGravity(Gravity.START | Gravity.CENTER_VERTICAL, horizontalPosition, (int) (DeviceInfoUtils.getRealScreenSize()[1] - h) / 2);
            } else {
                // Without an exact height only the horizontal offset changes and the toast's own
                // vertical offset is kept.
                toast.setGravity(Gravity.START | Gravity.BOTTOM, horizontalPosition, toast.getYOffset());
            }
        }
        toast.setView(toastRoot);
        return toast;
    }

    public final int dpToPx(float dp) {
        if (context == null) return (int) dp;
        // Adding 0.5 rounds to the nearest pixel, for example 11 dp at density 2.75 gives 30.25 +
        // 0.5, which truncates to 30; with no context the dp value is returned unchanged.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns the first of the longest lines on a tie, for example "ab\ncde\nfgh" gives "cde"; it
     * is used only to measure the widest line of the toast text.
     */
    public final String longestLine(String text) {
        String[] split = text.split("\n");
        int count = split[0].length();
        int index = 0;
        for (int i = 1, length = split.length; i < length; i++) {
            if (split[i].length() > count) {
                index = i;
                count = split[i].length();
            }
        }
        return split[index];
    }

    public final Point getScreenSize() {
        if (context != null) {
            WindowManager manager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                Point outSize = new Point();
                display.getSize(outSize);
                return outSize;
            }
        }
        // Null when there is no context or no window manager.
        return null;
    }

    public final Point getScreenSizeFromContext(Context context) {
        if (context != null) {
            WindowManager manager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                Point outSize = new Point();
                display.getSize(outSize);
                return outSize;
            }
        }
        return null;
    }

    public final int dpToPxFromContext(Context context, float dp) {
        if (context == null) return (int) dp;
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Chooses the screen edge that buildToast uses for the horizontal offset.
     */
    public enum WindowLocation {
        LEFT,
        RIGHT
    }
}
