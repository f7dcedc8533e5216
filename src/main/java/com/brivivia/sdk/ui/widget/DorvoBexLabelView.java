/*
 * Floating-bar widget that inflates one layout holding the bar icon, a red text label beside it
 * and a server tips bubble, and adds that layout as its only child. The icon comes from the
 * channel config's float icon URL when one is set, else from a bundled default. Red-label state
 * (redLabel, redLabelGravity, redLabelVisible) reaches the views only through updateRedLabel,
 * which hideRedLabel, setRedLabelGravity and showRedLabel call; setRedLabel alone does not refresh
 * the view. Server tips are split the same way: setServerTips stores text,
 * updateServerTipsVisibility shows or hides the bubble from it, and tapping the bubble clears the
 * text and posts BUS_CLOSE_SERVER_INFO.
 */
package com.brivivia.sdk.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.EventBus;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ChlConfInfo;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;

public class DorvoBexLabelView extends LinearLayout {

    public ImageView dorvoBex;
    public TextView redLabelText;
    public FrameLayout floatRoundLayout;
    public String redLabel = "";
    public int redLabelGravity = Gravity.START;
    public boolean redLabelVisible = false;
    /**
     * Padding in pixels, converted from 7 dp, that is put on the icon's side where the red label
     * sits.
     */
    public final int paddingValue = DeviceInfoUtils.dpToPx(7.0f);

    public LinearLayout serverTipsLayout;
    public TextView serverTipsText;
    /**
     * An empty value means there are no tips, and updateServerTipsVisibility hides the bubble in
     * that case.
     */
    public String serverTips = "";
    public ImageLoader imageLoader;

    public DorvoBexLabelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public DorvoBexLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DorvoBexLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        imageLoader = new ImageLoader();
        // Inflating with a null root drops the layout_ attributes of the layout's root. addView
        // below then gives the root this LinearLayout's default layout parameters.
        View dorvoBexLayout = LayoutInflater.from(context).inflate(R.layout.FLOAT_BAR_LABEL, null);
        dorvoBex = dorvoBexLayout.findViewById(R.id.FLOAT_BAR);
        redLabelText = dorvoBexLayout.findViewById(R.id.RED_LABEL_TEXT);
        serverTipsLayout = dorvoBexLayout.findViewById(R.id.SERVER_TIPS_LAYOUT);
        serverTipsText = dorvoBexLayout.findViewById(R.id.SERVER_TIPS_TEXT);
        floatRoundLayout = dorvoBexLayout.findViewById(R.id.FLOAT_ROUND_LAYOUT);
        serverTipsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideServerTips(true);
            }
        });
        // Both calls need the child views found above. During construction redLabelVisible is
        // false, so updateRedLabel hides the label and clears the icon padding.
        loadDorvoBexImage();
        updateRedLabel();
        addView(dorvoBexLayout);
    }


    @SuppressLint("RtlHardcoded")
    public final void updateRedLabel() {
        // The label shows only when it is flagged visible and its text is not empty. Any gravity
        // other than START or LEFT, such as END, RIGHT or CENTER, puts the label at the end side.
        if (redLabelVisible && !TextUtils.isEmpty(redLabel)) {
            redLabelText.setVisibility(View.VISIBLE);
            redLabelText.setText(redLabel);
            if (redLabelGravity != Gravity.START && redLabelGravity != Gravity.LEFT) {
                redLabelText.setBackgroundResource(R.drawable.RED_LABEL_BG_RIGHT);
                dorvoBex.setPadding(0, 0, paddingValue, 0);
                // This cast requires redLabelText's parent in the layout to be a FrameLayout;
                // otherwise it throws ClassCastException.
                FrameLayout.LayoutParams textLayoutParams = (FrameLayout.LayoutParams) redLabelText.getLayoutParams();
                textLayoutParams.gravity = Gravity.END;
                redLabelText.setLayoutParams(textLayoutParams);

            } else {
                redLabelText.setBackgroundResource(R.drawable.RED_LABEL_BG_LEFT);
                dorvoBex.setPadding(paddingValue, 0, 0, 0);
                FrameLayout.LayoutParams textLayoutParams = (FrameLayout.LayoutParams) redLabelText.getLayoutParams();
                textLayoutParams.gravity = Gravity.START;
                redLabelText.setLayoutParams(textLayoutParams);
            }
        } else {
            redLabelText.setVisibility(View.GONE);
            dorvoBex.setPadding(0, 0, 0, 0);
            // Only the hide branch calls requestLayout directly; the show branches go through
            // setLayoutParams, which requests a layout itself.
            requestLayout();
        }
    }

    public void loadDorvoBexImage() {
        ChlConfInfo chlConfInfo = SdkGlobalConfig.getInstance().getChlConfInfo();
        if (chlConfInfo != null && !TextUtils.isEmpty(chlConfInfo.getFloatIcon())) {
            String iconUrl = chlConfInfo.getFloatIcon();
            int size = DeviceInfoUtils.dpToPx(56.0f);
            // The default icon resource is passed for both drawable arguments of displayWithSize,
            // at a 56 dp square size. The same resource is set directly when no URL is configured.
            imageLoader.displayWithSize(getDorvoBex(),
                    R.drawable.DEFAULT_FLOAT_ICON,
                    R.drawable.DEFAULT_FLOAT_ICON,
                    iconUrl, size, size);
        } else {
            setImageResource(R.drawable.DEFAULT_FLOAT_ICON);
        }

    }

    public void hideRedLabel() {
        redLabelVisible = false;
        updateRedLabel();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public boolean isRedLabelVisible() {
        return redLabelVisible;
    }

    public int getFloatRoundWidth() {
        // Falls back to this view's measured width if floatRoundLayout was not found. Both widths
        // are 0 before the first measure.
        return floatRoundLayout != null ? floatRoundLayout.getMeasuredWidth() : this.getMeasuredWidth();
    }

    /**
     * Passing true, as the bubble tap does, also clears the stored text and posts
     * BUS_CLOSE_SERVER_INFO, so a later updateServerTipsVisibility keeps the bubble hidden.
     * Passing false only hides the bubble.
     */
    public void hideServerTips(boolean isCountDown) {
        if (isCountDown) {
            serverTips = "";
            EventBus.post("BUS_CLOSE_SERVER_INFO");
        }
        if (serverTipsLayout != null) {
            serverTipsLayout.setVisibility(GONE);
        }

    }

    public void setRedLabelGravity(int gravity) {
        this.redLabelGravity = gravity;
        updateRedLabel();
    }

    /**
     * Order matters: visibility and text are set first so that the updateRedLabel call inside
     * setRedLabelGravity sees the new state.
     */
    public void showRedLabel(String labelText, int gravity) {
        redLabelVisible = true;
        setRedLabel(labelText);
        setRedLabelGravity(gravity);
    }

    public boolean isServerTipsVisible() {
        return serverTipsLayout != null && serverTipsLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Visibility follows the stored serverTips rather than the TextView, because setServerTips
     * leaves the TextView unchanged when the text is empty.
     */
    public void updateServerTipsVisibility() {
        if (TextUtils.isEmpty(serverTips)) {
            serverTipsLayout.setVisibility(GONE);
        } else if (serverTipsLayout != null) {
            serverTipsLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setServerTips(String text) {
        serverTips = text;
        // For empty text only the stored value changes; the TextView keeps its previous text until
        // updateServerTipsVisibility hides the bubble.
        if (!TextUtils.isEmpty(text) && serverTipsText != null) {
            serverTipsText.setText(text);
        }
    }

    public void hideServerTipsView() {
        if (serverTipsLayout != null) {
            if (serverTipsLayout.getVisibility() == View.VISIBLE) {
                // INVISIBLE keeps the bubble's space in the layout, unlike GONE in hideServerTips,
                // and it leaves serverTips untouched.
                serverTipsLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    public ImageView getDorvoBex() {
        return dorvoBex;
    }

    public void setRedLabel(String redLabel) {
        this.redLabel = redLabel;
    }

    public int getPaddingValue() {
        return paddingValue;
    }

    public int getServerTipsWidth() {
        return this.serverTipsLayout != null ? this.serverTipsLayout.getMeasuredWidth() : 0;
    }

    public void setImageResource(@DrawableRes int resId) {
        dorvoBex.setImageResource(resId);
    }

    public String getServerTips() {
        return serverTips;
    }

    public void setServerTipsGravity(int gravity) {
        // This cast requires floatRoundLayout's parent to be a LinearLayout. LEFT and START count
        // as the same side, as do RIGHT and END, and any other value means the start side.
        LinearLayout.LayoutParams textLayoutParams = (LinearLayout.LayoutParams) this.floatRoundLayout.getLayoutParams();
        if (gravity == Gravity.END || gravity == Gravity.RIGHT) {
            // Returns early when the layout is already on the requested side, so repeated calls
            // skip setLayoutParams and the layout pass it triggers.
            if (textLayoutParams.gravity != Gravity.RIGHT && textLayoutParams.gravity != Gravity.END) {
                textLayoutParams.gravity = Gravity.END;
                this.serverTipsLayout.setGravity(Gravity.END);
            } else {
                return;
            }
        } else if (textLayoutParams.gravity != Gravity.LEFT && textLayoutParams.gravity != Gravity.START) {
            textLayoutParams.gravity = Gravity.START;
            this.serverTipsLayout.setGravity(Gravity.START);
        } else {
            return;
        }

        this.floatRoundLayout.setLayoutParams(textLayoutParams);
    }
}
