/*
 * Static helpers that read a RalnoRioResp to pick the selected item from one of its two lists and
 * to derive button and bonus texts. A response state of 1 or 3 counts as not opened: it blocks
 * bonus claiming, zeroes the bonus shown and sets the button text. Item status decides the pay
 * text, with 2, 3 or 4 giving renew, while isRenewing tests for 4 alone.
 */
package app.evvatro;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brivivia.android.ui2.ralnorio.model.RalnoRioBonusInfo;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioResp;
import com.brivivia.sdk.common.user.UserSession;

import java.text.SimpleDateFormat;
import java.util.List;

public class RalnoRioUtils {
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Returns the title of the selected item, or an empty string when findAvailableItem finds
     * none.
     */
    public static String getItemName(int type, RalnoRioResp ralnoRio) {
        RalnoRioItemInfo item = findAvailableItem(type, ralnoRio);
        if (item != null) {
            return item.getTitle();
        }
        return "";
    }

    /**
     * 寻找可用的item
     */
    @Nullable
    public static RalnoRioItemInfo findAvailableItem(int type, RalnoRioResp ralnoRio) {
        // Type 0 searches getOtherItemList, and any other value searches getItemList. Returns the
        // first non-null selected item. Returns null when ralnoRio is null, the list is empty or
        // nothing is selected; exceptions are swallowed and also give null.
        if (ralnoRio == null) {
            return null;
        }
        try {
            RalnoRioItemInfo ralnoRioInfo = null;
            List<RalnoRioItemInfo> items;
            if (type == 0) {
                items = ralnoRio.getOtherSaveMoneyCardInfoList();
            } else {
                items = ralnoRio.getSaveMoneyCardInfos();
            }
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    ralnoRioInfo = items.get(i);
                    if (ralnoRioInfo == null) {
                        continue;
                    }
                    if (ralnoRioInfo.isSelected()) {
                        return ralnoRioInfo;
                    } else {
                        continue;
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Only the main list is searched, and a selected item counts only with status 4 or 2. Example:
     * a selected item with status 3 is passed over, so a later selected item with status 2 is
     * returned.
     */
    @Nullable
    public static RalnoRioItemInfo findFirstAvailableItem(RalnoRioResp ralnoRio) {
        if (ralnoRio == null) {
            return null;
        }
        if (ralnoRio.getSaveMoneyCardInfos() == null || ralnoRio.getSaveMoneyCardInfos().size() < 0) {
            return null;
        }
        List<RalnoRioItemInfo> items = ralnoRio.getSaveMoneyCardInfos();
        for (int i = 0; i < items.size(); i++) {
            RalnoRioItemInfo bonusInfo = items.get(i);
            if (bonusInfo == null) {
                continue;
            }
            if (bonusInfo.isSelected() && (bonusInfo.getStatus() == 4 || bonusInfo.getStatus() == 2)) {
                return bonusInfo;
            }
        }
        return null;
    }

    /**
     * 是否能领取金额
     */
    public static boolean canClaimBonus(RalnoRioResp ralnoRioData) {
        // Example: state 2 with a bonus of status 0 gives true. State 3, a missing bonus, or bonus
        // status 2 gives false.
        if (ralnoRioData != null && ralnoRioData.getState() != 1
                && ralnoRioData.getState() != 3) {
            if (ralnoRioData.getBonus() != null && ralnoRioData.getBonus().getStatus() != 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in order, with later ones overriding: the claim text is used unless the bonus is
     * missing or has status 2, and then state 1 or 3 forces the not-opened text. Example: state 1
     * with bonus status 0 gives 未开通; null data while logged in gives 已领取.
     */
    public static String getButtonText(RalnoRioResp ralnoRioData){
        if(!UserSession.isLoggedIn()){
            return "未登录";
        }

        String btn = "领取";
        if (ralnoRioData != null && ralnoRioData.getBonus() != null && ralnoRioData.getBonus().getStatus() != 2) {
            btn = "领取";
        } else {
            btn = "已领取";
        }
        if (ralnoRioData != null && (ralnoRioData.getState() == 1 || ralnoRioData.getState() == 3)) {
            btn = "未开通";
        }
        return btn;
    }

    /**
     * 获取当前时候能领取的金币数量
     */
    public static String getBonusText(RalnoRioResp ralnoRioData){
        // Returns the amount plus the coin name, defaulting to 金币 when the name is empty. Example:
        // number 50 and no name gives 50金币; the same with state 3 gives 0金币, and null data also
        // gives 0金币.
        String bounText = "金币";
        int bonus = 0;
        if (ralnoRioData != null && ralnoRioData.getBonus() != null) {
            if (ralnoRioData.getBonus() != null) {
                RalnoRioBonusInfo bonusInfo = ralnoRioData.getBonus();
                bonus = bonusInfo.getNumber();
                if (!TextUtils.isEmpty(bonusInfo.getCoinName())) {
                    bounText = bonusInfo.getCoinName();
                }
            }
            if (ralnoRioData.getState() == 1 || ralnoRioData.getState() == 3) {
                bonus = 0;
            }
        }
        return bonus + bounText;
    }

    public static boolean hasItems(RalnoRioResp ralnoRioData) {
        return ralnoRioData != null && ralnoRioData.getSaveMoneyCardInfos() != null && ralnoRioData.getSaveMoneyCardInfos().size() > 0;
    }

    /**
     * Example: status 2, 3 or 4 gives 立即续费; 0, 1 or any other value gives 立即开通.
     */
    public static String getPayButtonText(int type) {
        String tip = "立即开通";
        if (type == 2 || type == 3 || type == 4) {
            tip = "立即续费";
        }
        return tip;
    }

    /**
     * Status 4 disables the payment buttons and shows the VIP badge in RalnoRioViewHelper.
     */
    public static boolean isRenewing(int type) {
        return type == 4;
    }
}
