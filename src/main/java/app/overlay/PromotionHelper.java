/*
 * Reports whether the SDK's invitation-based registration (建联) data is ready, which is also what
 * promotion mode means here, and fetches the exit-dialog promotion item; each method only
 * delegates to an SDK util.
 */
package app.overlay;

import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.utils.InvitationUtil;
import com.brivivia.sdk.common.utils.PromotionUtil;

/**
 * 推广/建联：配置下发了邀请注册（建联）数据时，未登录用户走建联注册；退出弹窗的推广配置。
 */
public class PromotionHelper {

    public static boolean isRegConnectionOk() {
        return InvitationUtil.isRegConnectionReady();
    }

    /** 推广（建联）模式：注册页拦截并要求邀请码 */
    public static boolean isPromotionMode() {
        return isRegConnectionOk();
    }

    /** 退出弹窗的推广配置，未配置时为 null */
    public static PromotionConfigItem getPromotionConfig() {
        return PromotionUtil.getPromotionItem(PromotionConfigItem.TYPE_PROMOTION_BOX_EXIT_CONNECT);
    }
}
