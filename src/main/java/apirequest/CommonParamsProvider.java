/*
 * Supplies the parameters and signature that UrlParams attaches to requests, once register
 * installs an instance as its provider. getParams rebuilds the map on every call from the app
 * context, device utilities, OAID helper and user session, so the values reflect state at request
 * time. sign hashes the app key, app id, channel id and the given timestamp with MD5.
 */
package apirequest;

import android.os.Build;
import android.text.TextUtils;

import app.request2.UrlParams;
import app.support.AppContext;
import app.util.EncryptUtil;
import app.util.FileNameUtils;
import app.util.NetworkUtils;
import app.util.UrlEncoder;

import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import app.statis.ToutiaoStatis;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.brivivia.sdk.common.utils.SdkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.overlay.OaidHelper;

public class CommonParamsProvider implements UrlParams.ParamProvider {

    public final Map<String, Object> buildCommonParams() {
        // LinkedHashMap keeps insertion order, so iterating the map yields keys in the order they
        // are put below.
        Map<String, Object> params = new LinkedHashMap<>();

        params.put("platform", 1);
        params.put("appid", AppContext.getAppId());
        params.put("imei", DeviceInfoUtils.getDeviceUniqueId());
        params.put("imei2", DeviceInfoUtils.getDeviceId2());
        params.put("androidid", UrlEncoder.encode(SdkUtils.getAndroidId()));
        params.put("model", DeviceInfoUtils.getModelName());
        params.put("nettype", NetworkUtils.getNetworkTypeSafe());
        params.put("sdkversioncode", String.valueOf(3407));
        params.put("sdkversionname", "3.4.07");
        params.put("appversioncode", String.valueOf(DeviceInfoUtils.getAppVersionCode()));
        params.put("appversionname", DeviceInfoUtils.getAppVersionName());
        params.put("channelid", String.valueOf(DeviceInfoUtils.getApkChannelId()));
        params.put("sdktype", 0);
        params.put("sdkid", 10000);
        params.put("oaid", OaidHelper.getInstance().getBestOaid());
        params.put("vaid", OaidHelper.getInstance().getVaid());
        params.put("aaid", OaidHelper.getInstance().getAaid());
        params.put("osversion", Build.VERSION.SDK_INT);
        params.put("toutiaooaid", ToutiaoStatis.getOaid());
        params.put("toutiaochannelid", DeviceInfoUtils.getHumeChannel());

        // User fields are added only when non-empty, so a session without them omits userid,
        // username, userchannelid and altid instead of sending empty values.
        if (!TextUtils.isEmpty(UserSession.getUserUid())) {
            params.put("userid", UserSession.getUserUid());
        }
        if (!TextUtils.isEmpty(UserSession.getUserName())) {
            String username = UserSession.getUserName();
            // Unless SdkUtils.isFromAppFlag is true, the name is encrypted and then URL-encoded;
            // with the flag set it is sent as stored.
            if (!SdkUtils.isFromAppFlag()) {
                username = UrlEncoder.encode(EncryptUtil.encrypt(username));
            }
            params.put("username", username);
        }
        if (!TextUtils.isEmpty(UserSession.getUserIdString())) {
            params.put("userchannelid", UserSession.getUserIdString());
        }
        if (!TextUtils.isEmpty(UserSession.getSubAccountName())) {
            params.put("altid", UserSession.getSubAccountName());
        }
        if (!TextUtils.isEmpty(DeviceInfoUtils.getBrandType())) {
            params.put("brandtype", DeviceInfoUtils.getBrandType());
        }

        // Booleans here become 1 or 0, while isFirstStart further down is put as the raw boolean.
        params.put("isruninemulator", AppContext.isRunInEmulator() ? 1 : 0);
        params.put("isboxinstall", SdkUtils.isBoxInstalled() ? 1 : 0);

        // The token, when present, is always encrypted and URL-encoded, whatever the flag that
        // governs username.
        if (!TextUtils.isEmpty(UserSession.getUserToken())) {
            params.put("token", UrlEncoder.encode(EncryptUtil.encrypt(UserSession.getUserToken())));
        }

        params.put("is_cloud_game", CloudGameHelper.checkCloudMark() ? 1 : 0);
        params.put("is_cloudhook_game", CloudHookHelper.checkCloudHookMark() ? 1 : 0);
        // Integer division by 1000 drops the remainder, so a stored 2999 becomes 2.
        params.put("install_day", SdkSettingCache.getInstance().getFirstInstallDate() / 1000L);
        params.put("resolution", DeviceInfoUtils.getScreenSizeString());
        params.put("deviceinfo", DeviceInfoUtils.buildDeviceInfoJson());
        params.put("adclickid", AppContext.getAdClickId());
        params.put("sharecode", DeviceInfoUtils.getBlockExtraString());
        params.put("isFirstStart", BtgoPreferenceHelper.getInstance().isFirstLauncher());
        params.put("features", AppContext.getFeatures());
        params.put("cloud_box_version_code", AppContext.getCloudBoxVersionCode());
        params.put("cloud_box_brand", AppContext.getCloudBoxBrand());
        params.put("h5platform", AppContext.getH5Platform());

        return params;
    }

    @Override
    public Map<String, Object> getParams() {
        return buildCommonParams();
    }

    @Override
    public String sign(String ts) {
        String input = AppContext.getAppKey()
                + AppContext.getAppId()
                + DeviceInfoUtils.getApkChannelId()
                + ts;
        return FileNameUtils.md5(input);
    }

    /**
     * Each call installs a new instance as the UrlParams provider.
     */
    public static void register() {
        UrlParams.setProvider(new CommonParamsProvider());
    }
}
