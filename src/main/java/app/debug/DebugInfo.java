/*
 * Fills the debug screen's text views with app version, channel, login, device-id and
 * statistics-SDK details, and writes the repack settings from the global SDK config into a single
 * TextView. Both methods are static and keep no state, and they read current values on each call,
 * so calling them again refreshes the display.
 */
package app.debug;

import android.widget.TextView;

import app.common.AppUtils;
import app.overlay.OaidHelper;
import app.statis.StatisManager;

import com.brivivia.android.databinding.AppActivityDebugBinding;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkUtils;

/**
 * 调试信息
 */
public class DebugInfo {

    public static void fillDebugBinding(AppActivityDebugBinding binding) {
        binding.tvVersionName.setText(AppUtils.getVersionName());
        binding.tvVersionCode.setText(String.valueOf(AppUtils.getVersionCode()));
        binding.tvChannelId.setText(String.valueOf(DeviceInfoUtils.getApkChannelId()));

        // When logged out, the three user fields are set to empty text rather than left alone, so
        // a binding filled earlier while logged in shows no stale user data.
        if (UserSession.isLoggedIn()) {
            binding.tvUserNickname.setText(String.valueOf(UserSession.getUserNickname()));
            binding.tvUserId.setText(UserSession.getUserIdOrDefault());
            binding.tvUserSummary.setText(UserSession.getUserSummary());
        } else {
            binding.tvUserNickname.setText("");
            binding.tvUserId.setText("");
            binding.tvUserSummary.setText("");
        }

        binding.tvOaid.setText(OaidHelper.getInstance().getBestOaid());
        binding.tvAndroidId.setText(SdkUtils.getAndroidId());

        binding.tvSdkStatus.setText(StatisManager.describeSdkStatus());
        binding.tvPurchasePackages.setText(StatisManager.describePurchasePackages());
    }

    public static void showRepackInfo(TextView tv_repackInfo_debugActivity) {
        // The output looks like "openRepack:<flag>,repackId:<id>". Any Exception while reading the
        // config is caught and printed, and the TextView keeps its earlier text.
        try {
            tv_repackInfo_debugActivity.setText("openRepack:" +
                    SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getOpenClientSubpack() +
                    ",repackId:" +
                    SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getRepackChannelId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
