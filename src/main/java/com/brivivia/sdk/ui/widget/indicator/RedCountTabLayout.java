/*
 * A TabLayout tab that appends a count badge after its title. The badge TextView is created lazily
 * on the first setCounts call and reused afterwards, so later calls only update its text and
 * visibility. The constructor calls setCounts only for positive values, so a tab built with 0 has
 * no badge view until setCounts is called.
 */
package com.brivivia.sdk.ui.widget.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.android.R;

/**
 * tab显示数量角标
 */
public class RedCountTabLayout extends TabLayout {

    private TextView countView;

    public RedCountTabLayout(Context context, CharSequence text, int value) {
        super(context, text);
        if (value > 0) {
            setCounts(value);
        }
    }

    public void setCounts(int value) {
        // Built once and added after the title text. The view is created even when value is 0 or
        // negative, and is then simply hidden.
        if (countView == null) {
            countView = new TextView(getContext());
            ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, DeviceInfoUtils.dpToPx(13F));
            lp.setMargins(0, 0, 0, DeviceInfoUtils.dpToPx(7F));
            countView.setLayoutParams(lp);
            countView.setBackgroundResource(R.drawable.tabCountBackground);
            countView.setGravity(Gravity.CENTER);
            countView.setPadding(DeviceInfoUtils.dpToPx(4F), DeviceInfoUtils.dpToPx(1F), DeviceInfoUtils.dpToPx(4F), 0);
            countView.setTextColor(getResources().getColor(R.color.tabCountText));
            countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            countView.setIncludeFontPadding(false);
            addView(countView);
        }
        if (value > 0) {
            showCount();
            String result;
            // Counts above 99 are capped: 150 shows "99+" and 7 shows "7". Zero or less hides the
            // badge but keeps the view for later calls.
            if (value > 99) {
                result = "99+";
            } else {
                result = String.valueOf(value);
            }
            countView.setText(String.valueOf(result));
        } else {
            hideCount();
        }
    }

    private void showCount() {
        countView.setVisibility(VISIBLE);
    }

    private void hideCount() {
        countView.setVisibility(GONE);
    }
}
