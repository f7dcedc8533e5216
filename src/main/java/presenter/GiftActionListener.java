/*
 * One callback for claiming a gift, given its game and gift id.
 */
package presenter;

import com.brivivia.sdk.common.entity.AppInfo;

/**
 * 礼包列表按钮的领取动作
 */
public interface GiftActionListener {

    void receiveGift(AppInfo appInfo, String giftId);
}
