/*
 * Shows a full-width confirmation dialog pinned to the bottom of the screen, with a tappable row
 * that toggles a Wi-Fi download checkbox. Clicks on the three bound views all go through onClick.
 * Confirming logs an analytics event chosen by the checkbox state, hands that state to the
 * optional callback, and then closes the dialog.
 */
package com.brivivia.android.ui.dialog;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivivia.android.R;
import com.brivivia.android.databinding.AppDialogOrderGameBinding;

import analytics.Analytics;
import app.ui.PresenterDialog;

public class OrderGameDialog extends PresenterDialog implements View.OnClickListener {
    public Activity activity;
    public OrderGameCallback callback;
    public AppDialogOrderGameBinding binding;

    public OrderGameDialog(Activity activity, OrderGameCallback callback) {
        super(activity, R.style.PpxAppTheme_Dialog);
        this.callback = callback;
        this.activity = activity;
        // The binding is inflated and set as content before ButterKnife.bind, so the click target
        // views exist in the dialog's view tree when binding looks them up.
        binding = AppDialogOrderGameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);
        // MATCH_PARENT width with BOTTOM gravity makes the window span the bottom edge of the
        // screen, while WRAP_CONTENT lets the layout decide its height.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    @OnClick({R.id.btn_enter_order, R.id.btn_cancel, R.id.rl_order_wifi_download})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {  // 取消
            dismiss();
        } else if (id == R.id.btn_enter_order) {  // 确定
            // The event name depends only on whether the Wi-Fi option is ticked at the moment of
            // confirmation.
            if (binding.cbWifiDownload.isChecked()) {
                Analytics.onEvent("NEW_ACTION_CLICK_RL_WIFI_SUBSCRIBE");
            } else {
                Analytics.onEvent("NEW_ACTION_CLICK_RL_SUBSCRIBE");
            }

            // The callback may be null; the dialog still dismisses either way.
            if (callback != null) {
                callback.onResult(binding.cbWifiDownload.isChecked());
            }
            dismiss();
        } else if (id == R.id.rl_order_wifi_download) {  // 勾选
            binding.cbWifiDownload.setChecked(!binding.cbWifiDownload.isChecked());
        }
    }

    public interface OrderGameCallback {
        void onResult(boolean isWifiDownload);
    }

    public static OrderGameDialog newInstance(Activity activity, OrderGameCallback callback) {
        return new OrderGameDialog(activity, callback);
    }
}
