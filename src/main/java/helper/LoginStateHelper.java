package helper;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.OtherConfigInfo;

/**
 * The modes the server switches on while the app is under review: the game hub then keeps a
 * single tab. Channel and brand checks live in FeatureFlags and VariantChecks.
 */
public class LoginStateHelper {

    /**
     * The server shows the review (mock) home.
     */
    public static boolean isReviewMode() {
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        return config != null && config.getIsShowMock() == 1;
    }

    /**
     * The SDK is in review.
     */
    public static boolean isAuditMode() {
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        return config != null && config.getIsSdkInReview() == 1;
    }
}
