/*
 * Builds a configurable alert-style dialog: callers set the title, button texts and listeners,
 * colors, text size, layout and an optional content view through fields and setters, and onCreate
 * turns them into views once, in initViews. Because initViews reads these fields only at that
 * point, configuration must be done before the dialog is first shown; later setter calls don't
 * reach the views. Subclasses supply content by overriding createCustomView, which wins over a
 * view given to setCustomView. setSizeRatio only has an effect after onCreate has captured the
 * window parameters.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseBusPresenter;
import app.ui.PresenterDialog;
import com.brivivia.sdk.common.utils.NotchUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.SdkUtils;

public class MessageDialog<P extends BaseBusPresenter> extends PresenterDialog<P> {

    public Context context;

    public String title, positiveText, negativeText;

    public Bundle extras;

    public View.OnClickListener positiveListener, negativeListener;

    public boolean dismissOnPositive = true;

    public boolean dismissOnNegative = true;

    public boolean titleBackground = false;

    /**
     * Zero means keep the layout's own title color; any other value is applied as a color int.
     */
    public int titleColor = 0;

    /**
     * Applies only to the title text; the dialog window itself is always centered.
     */
    public int gravity = Gravity.CENTER;

    public RelativeLayout rootLayout;

    public TextView titleText;

    public Button positiveButton, negativeButton;

    public LinearLayout buttonLayout;

    public View divider;

    public WindowManager.LayoutParams localLayoutParams;

    public View customView;

    /**
     * Used only for the negative button, and only once setTextColor has cleared
     * useDefaultTextColor.
     */
    public int textColor = 0;

    public boolean useDefaultTextColor = true;

    /**
     * Zero or below selects the built-in messageDialog layout.
     */
    public int layoutRes = -1;

    /**
     * Only values above 1 are applied, in dip, to both buttons; the default 0 keeps the layout's
     * sizes.
     */
    public float textSize;

    public MessageDialog(Context context) {
        super(context, R.style.dialogTheme);
        // The window may draw into the display cutout unless SdkUtils.isFromAppFlag() reports
        // true.
        if (!SdkUtils.isFromAppFlag()) {
            NotchUtil.enableDisplayCutout(getWindow());
        }
        this.context = context;
    }

    private void initViews() {
        if (layoutRes > 0) {
            setContentView(layoutRes);
        } else {
            setContentView(R.layout.messageDialog);
        }
        Window window = getWindow();
        localLayoutParams = window.getAttributes();
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        int width = display.widthPixels;
        int height = display.heightPixels;
        // Portrait takes 80% of the screen width and landscape 40%: on a 1080x2340 portrait screen
        // the width is 864 px, on a 2340x1080 landscape screen it is 936 px.
        if (width < height) {
            localLayoutParams.width = (int) (width * 0.8);
        } else {
            localLayoutParams.width = (int) (width * 0.4);
        }
        localLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        localLayoutParams.gravity = Gravity.CENTER;
        window.setAttributes(localLayoutParams);
        // These lookups expect the chosen layout to contain all of these ids, including a custom
        // layoutRes.
        rootLayout = findViewById(R.id.layoutTitle);
        titleText = findViewById(R.id.tvTitle);
        this.positiveButton = findViewById(R.id.btnPositive);
        this.negativeButton = findViewById(R.id.btnNegative);
        this.buttonLayout = findViewById(R.id.layoutButtons);
        divider = findViewById(R.id.viewDivider);
        LinearLayout contentView = findViewById(R.id.layoutContent);
        // A null or empty title hides the whole title area, which also makes hasTitle return
        // false.
        if (!TextUtils.isEmpty(title)) {
            rootLayout.setVisibility(View.VISIBLE);
            titleText.setText(title);
            titleText.setGravity(gravity);
            if (titleColor != 0) {
                titleText.setTextColor(titleColor);
            }
            if (titleBackground) {
                rootLayout.setBackgroundResource(R.drawable.bgTitle);
            }
        } else {
            rootLayout.setVisibility(View.GONE);
        }
        if (textSize > 1) {
            this.positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
            this.negativeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        // The subclass hook takes precedence; the view from setCustomView is added only when
        // createCustomView returns null.
        View customView = createCustomView();
        if (customView != null) {
            contentView.addView(customView);
        } else if (this.customView != null) {
            contentView.addView(this.customView);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            buttonLayout.setVisibility(View.VISIBLE);
            negativeButton.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
            if (!useDefaultTextColor) {
                negativeButton.setTextColor(textColor);
            }
            // With only a negative button, the divider is hidden and a fixed color replaces any
            // color set by setTextColor just above.
            if (TextUtils.isEmpty(positiveText)) {
                divider.setVisibility(View.GONE);
                negativeButton.setTextColor(context.getResources().getColor(R.color.singleButtonText));
                negativeButton.setBackgroundResource(R.drawable.bgSingleButton);
            }
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the listener sees it
                    // already closing when dismissOnNegative is true.
                    if (dismissOnNegative) {
                        dismiss();
                    }
                    if (negativeListener != null) {
                        negativeListener.onClick(v);
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(positiveText)) {
            buttonLayout.setVisibility(View.VISIBLE);
            positiveButton.setVisibility(View.VISIBLE);
            positiveButton.setText(positiveText);
            // A lone positive button gets the single-button background but keeps its layout text
            // color.
            if (TextUtils.isEmpty(negativeText)) {
                divider.setVisibility(View.GONE);
                positiveButton.setBackgroundResource(R.drawable.bgSingleButton);
            }
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismissOnPositive) {
                        dismiss();
                    }
                    if (positiveListener != null) {
                        positiveListener.onClick(v);
                    }
                }
            });
        }
    }

    public void setDismissOnNegative(boolean dismissOnNegative) {
        this.dismissOnNegative = dismissOnNegative;
    }

    public void setDismissOnPositive(boolean dismissOnPositive) {
        this.dismissOnPositive = dismissOnPositive;
    }

    public View createCustomView() {
        return null;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setPositiveButton(String positiveText, View.OnClickListener listener) {
        this.positiveText = positiveText;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String negativeText, View.OnClickListener listener) {
        this.negativeListener = listener;
        this.negativeText = negativeText;
    }

    public void setTitleBackground(boolean titleBackground) {
        this.titleBackground = titleBackground;
    }

    /**
     * Returns false before onCreate because the views are still null.
     */
    public boolean hasTitle() {
        return rootLayout != null && titleText != null && rootLayout.getVisibility() == View.VISIBLE;
    }

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setTitleColor(int cor) {
        this.titleColor = cor;
    }

    /**
     * 设置对话框尺寸
     */
    public void setSizeRatio(double xRatio, double yRatio) {
        // Before onCreate localLayoutParams is null, so the call does nothing. Example: on a
        // 1080x2340 screen with ratios 0.9 and 0.5, the window becomes 972x1170 px.
        if (localLayoutParams != null) {
            DisplayMetrics display = new DisplayMetrics();
            display = context.getApplicationContext().getResources().getDisplayMetrics();
            int x = display.widthPixels;
            int y = display.heightPixels;
            localLayoutParams.width = (int) (x * xRatio);
            localLayoutParams.height = (int) (y * yRatio);
            getWindow().setAttributes(localLayoutParams);
        }
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base setup so setContentView and findViewById work on a created dialog.
        initViews();
    }


    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Clearing useDefaultTextColor is what lets initViews apply this color to the negative button.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        this.useDefaultTextColor = false;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
