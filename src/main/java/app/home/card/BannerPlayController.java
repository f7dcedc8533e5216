/*
 * Posts banner play or stop instructions on the event bus under one key, each addressed to a home
 * fragment by its class simple name used as the tag. Each public helper sends exactly two events,
 * recommend first and discount second, so at most one of the two banners is told to play. The play
 * and replay flags are always set together, except through direct calls to sendBannerPlayInfo.
 */
package app.home.card;

import com.brivivia.android.ui2.home.HomeDiscountFragment;
import com.brivivia.android.ui2.home.HomeRecommendFragment;
import com.brivivia.android.ui2.home.widget.banner.BaseHomeBannerItemView;

import app.util.EventBus;

public class BannerPlayController {
    public static void stopBannerPlay() {
        sendBannerPlayInfo(HomeRecommendFragment.class.getSimpleName(), false, false);
        sendBannerPlayInfo(HomeDiscountFragment.class.getSimpleName(), false, false);
    }

    public static void showRecommendBannerPlay() {
        sendBannerPlayInfo(HomeRecommendFragment.class.getSimpleName(), true, true);
        sendBannerPlayInfo(HomeDiscountFragment.class.getSimpleName(), false, false);
    }

    /**
     * A new info object is built on every call, so each posted event carries its own instance.
     */
    public static void sendBannerPlayInfo(String tag, boolean isPlay, boolean isReplayBanner) {
        BaseHomeBannerItemView.BannerPlayInfo bannerPlayInfo = new BaseHomeBannerItemView.BannerPlayInfo();
        bannerPlayInfo.setTag(tag);
        bannerPlayInfo.setPlay(isPlay);
        bannerPlayInfo.setReplayBanner(isReplayBanner);
        EventBus.post("BUS_CHANGE_FRAGMENT_BANNER_PLAY", bannerPlayInfo);
    }

    public static void showDiscountBannerPlay() {
        sendBannerPlayInfo(HomeRecommendFragment.class.getSimpleName(), false, false);
        sendBannerPlayInfo(HomeDiscountFragment.class.getSimpleName(), true, true);
    }

    /**
     * Sends the same pair of stop events as stopBannerPlay.
     */
    public static void resetBannerPlay() {
        sendBannerPlayInfo(HomeRecommendFragment.class.getSimpleName(), false, false);
        sendBannerPlayInfo(HomeDiscountFragment.class.getSimpleName(), false, false);
    }
}
