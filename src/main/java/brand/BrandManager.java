package brand;

import android.text.TextUtils;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ShareInfo2;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkSettingCache;
import com.google.gson.Gson;

/**
 * 品牌信息。
 * <p>
 * A brand is known by its number, the brand type the packer writes into this APK
 * (DeviceInfoUtils.getBrandType). 0 means no brand. The brand written into a downloaded game
 * package is a ShareInfo2 block holding the brand id and this APK's channel id.
 */
public class BrandManager {

    /**
     * This APK's brand type as a number; 0 when it has none or it is not a number.
     */
    public static int getBrandType() {
        return toId(DeviceInfoUtils.getBrandType());
    }

    /**
     * The id of the named brand. An empty name names no brand, and it and a name that is not a
     * brand number give 0.
     */
    public static int getBrandId(String brand) {
        return toId(brand);
    }

    /**
     * The brand this run works under: the one the box handed over, else the one the server set.
     */
    public static int getCurrentBrandId() {
        int brandId = SdkSettingCache.getInstance().getReceiveBoxBrandId();
        if (brandId > 0) {
            return brandId;
        }
        return SdkGlobalConfig.getInstance().getBoxBrandId();
    }

    /**
     * This APK's brand as the block written into a downloaded game package.
     */
    public static ShareInfo2 getBrandInfo() {
        return getBrandInfo(getBrandType());
    }

    public static ShareInfo2 getBrandInfo(int brandId) {
        ShareInfo2 info = new ShareInfo2();
        info.setBrandId(brandId);
        info.setChannelId(DeviceInfoUtils.getApkChannelId());
        return info;
    }

    /**
     * The named brand's block as JSON.
     */
    public static String getBrandValue(String brand) {
        return new Gson().toJson(getBrandInfo(getBrandId(brand)));
    }

    private static int toId(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
