/*
 * Builds the home screen's bottom tab bar: up to four tabs filled from HomeCache.bottomBars, plus
 * an optional center promotion button driven by AppConfig.buttonMidtab. bindTabs must run first:
 * it copies the tab data, builds tabBindings, selects the first tab and tags each tab view with
 * its HomeBottomBarInfo. A tab click reaches onClick, which tells the listener and then repaints
 * every tab through refreshSelectedTabAsync. Tabs are matched to the selection by getType(), not
 * by position. currentInfo, infos, tabBindings and isBackToTop are shared state read by the
 * refresh, back-to-top and red-dot methods, which return early until bindTabs has filled them.
 */
package com.brivivia.android.ui2.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.brivivia.android.R;
import com.brivivia.android.common.core.AppConfig;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.BtgoPreferenceHelper;
import com.brivivia.android.databinding.AppViewBottomBarBinding;
import com.brivivia.android.databinding.AppViewItemTabNormalBinding;
import com.brivivia.android.ui2.home.bean.HomeBottomBarHelper;
import com.brivivia.android.ui2.home.bean.HomeBottomBarInfo;
import com.brivivia.android.ui2.home.bean.HomeCache;
import com.brivivia.framework.base.BaseApplication;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.config.SdkContext;
import app.report.SdkEvents;
import app.util.EventBus;

import java.util.ArrayList;

public class AppBottomBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Compared against HomeBottomBarInfo.getType(). A TYPE_BACK_TOP tab can switch to a "回到顶部"
     * label and icon; a TYPE_WELFARE tab shows and clears the welfare tips icon.
     */
    public static final int TYPE_BACK_TOP = 1;
    public static final int TYPE_TAB_2 = 2;
    public static final int TYPE_WELFARE = 3;
    public static final int TYPE_TAB_4 = 4;

    /**
     * The selected tab. bindTabs sets it to the first entry and refreshSelectedTabAsync replaces
     * it; refreshTabsState does nothing while it is null.
     */
    public HomeBottomBarInfo currentInfo;

    public AppViewBottomBarBinding binding;
    /**
     * The four fixed tab slots, tab0 to tab3. Index i shows infos.get(i). It stays null until
     * bindTabs finds a non-empty HomeCache.bottomBars.
     */
    public ArrayList<AppViewItemTabNormalBinding> tabBindings;

    public OnItemClickListener2 onItemClickListener;
    /**
     * Copy of HomeCache.bottomBars taken in bindTabs and again in refreshTabsState. Entries past
     * the fourth are never shown.
     */
    public ArrayList<HomeBottomBarInfo> infos;

    /**
     * Written only by setBackToTop. The selection repaints read it to keep the "回到顶部" label on the
     * selected TYPE_BACK_TOP tab.
     */
    public boolean isBackToTop = false;

    public AppBottomBar(Context context) {
        super(context);
        initView(context);
    }


    public AppBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final void initView(Context context) {
        binding = AppViewBottomBarBinding.bind(inflate(context, R.layout.app_view_bottom_bar, this));
    }

    /**
     * Nothing happens when the cache is null or empty, and the other methods then stay inert.
     * Otherwise this paints every tab in its normal state, hooks clicks and ends with
     * updatePromotion.
     */
    public void bindTabs(Context context) {
        ArrayList<HomeBottomBarInfo> tempInfos = HomeCache.bottomBars;
        if (tempInfos != null && tempInfos.size() > 0) {
            infos = new ArrayList<>();
            infos.addAll(HomeCache.bottomBars);
            tabBindings = new ArrayList<>();
            tabBindings.add(binding.tab0Binding);
            tabBindings.add(binding.tab1Binding);
            tabBindings.add(binding.tab2Binding);
            tabBindings.add(binding.tab3Binding);

            // Previously saved bar data. A tab with a normal icon URL uses the drawable of the
            // saved entry with the same type as its placeholder, falling back to
            // app_img_default_icon.
            final ArrayList<HomeBottomBarInfo> oldCacheList = HomeBottomBarHelper.getBottomBars();

            if (infos.size() > 0) {
                currentInfo = infos.get(0);
            }

            // Only min(infos.size(), 4) tabs are bound. With six entries, entries 4 and 5 are
            // ignored and the loop breaks at i == 4.
            for (int i = 0; i < infos.size(); i++) {
                if (i >= tabBindings.size()) {
                    break;
                }
                AppViewItemTabNormalBinding tempBinding = tabBindings.get(i);
                HomeBottomBarInfo info = infos.get(i);

                if (info != null) {
                    info.setPosition(i);

                    tempBinding.title.setText(info.getName());
                    if (!TextUtils.isEmpty(info.getNormalColor())) {
                        // An unparseable color string falls back to the theme color through
                        // parseColorOrDefault instead of throwing.
                        tempBinding.title.setTextColor(parseColorOrDefault(info.getNormalColor(), R.color.ppx_text_title));
                    }
                    if (!TextUtils.isEmpty(info.getNormalIconUrl())) {
                        int defaultIconResId = R.drawable.app_img_default_icon;
                        if (oldCacheList != null && oldCacheList.size() > 0) {
                            for (HomeBottomBarInfo infoTemp : oldCacheList) {
                                if (infoTemp.getType() == info.getType()) {
                                    defaultIconResId = infoTemp.getNormalIcondrawableId();
                                    break;
                                }
                            }
                        }
                        // 设置普通状态下 图标
                        Glide.with(context)
                                .load(info.getNormalIconUrl())
                                .placeholder(defaultIconResId)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(tempBinding.icon);
                    } else {
                        tempBinding.icon.setImageResource(info.getNormalIcondrawableId());
                    }

                    // Selected and back-to-top icons are only preloaded into Glide's disk cache
                    // (DiskCacheStrategy.DATA), so later selection or setBackToTop calls can show
                    // them without a fresh download.
                    if (!TextUtils.isEmpty(info.getSelectIconUrl())) {
                        // 为选中状态下 图标
                        Glide.with(context)
                                .load(info.getSelectIconUrl())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .preload();
                    }

                    if (info.getType() == TYPE_BACK_TOP && !TextUtils.isEmpty(info.getTopIconUrl())) {
                        // 回到顶部状态下 图标
                        Glide.with(context)
                                .load(info.getTopIconUrl())
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .preload();
                    }

                    // onClick reads this tag back, so each tab view must carry its
                    // HomeBottomBarInfo before it can be clicked.
                    tempBinding.getRoot().setTag(info);
                    tempBinding.getRoot().setOnClickListener(this);
                    // The welfare tip image may replace the icon set just above when the
                    // preference helper says it should show.
                    if (info.getType() == TYPE_WELFARE) {
                        loadWelfareIcon(tempBinding);
                    }
                }
            }

            updatePromotion();
        }
    }

    /**
     * Shows the AppConfig.tabNotifyUrl image in the tab's icon only while BtgoPreferenceHelper
     * reports the tips should be shown for that URL. Selecting the welfare tab clears that flag in
     * the refresh methods, so the next repaint keeps the normal icon.
     */
    public void loadWelfareIcon(AppViewItemTabNormalBinding tempBinding) {
        if (tempBinding == null) {
            return;
        }
        // 福利tips图标
        String url = AppConfig.tabNotifyUrl;
        if (BtgoPreferenceHelper.getInstance().shouldShowMainTabWelfareTips(url)) {
            Glide.with(BaseApplication.getAppContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.app_ic_tab_welfare)
                    .into(tempBinding.icon);
        }
    }

    /**
     * 刷新TabView状态
     */
    public void refreshTabsState() {
        if (currentInfo == null) {
            return;
        }
        // Skips the repaint once the context is no longer alive, which keeps Glide loads off a
        // finished screen.
        if (!SdkUtils.isAlive(getContext())) {
            return;
        }

        // Re-reads the cache rather than reusing the list from bindTabs, so the tab data can
        // change between calls. The slots still stay the ones wired in bindTabs.
        infos = new ArrayList<>();
        infos.addAll(HomeCache.bottomBars);

        if (infos == null || infos.size() == 0) {
            return;
        }

        if (tabBindings == null || tabBindings.size() == 0) {
            return;
        }

        for (int i = 0; i < infos.size(); i++) {
            if (i >= tabBindings.size()) {
                break;
            }
            AppViewItemTabNormalBinding tempBinding = tabBindings.get(i);
            // A null binding or entry ends the whole pass, so tabs after it keep whatever they
            // last showed.
            if (tempBinding == null) {
                return;
            }
            HomeBottomBarInfo info = infos.get(i);
            if (info == null) {
                return;
            }

            if (info.getType() == currentInfo.getType()) {
                if (currentInfo.getType() == TYPE_WELFARE) {
                    // 清除福利tips图标
                    BtgoPreferenceHelper.getInstance().clearMainTabWelfareTips();
                }

                if (currentInfo.getType() == TYPE_BACK_TOP) {
                    // When the selected back-to-top tab is not in back-to-top mode, its title is
                    // left as is, because the selected branch never resets the name.
                    if (isBackToTop) {
                        tempBinding.title.setText("回到顶部");
                    }
                }

                if (!TextUtils.isEmpty(info.getSelectColor())) {
                    tempBinding.title.setTextColor(parseColorOrDefault(info.getSelectColor(), R.color.app_new_theme));
                }
                if (!TextUtils.isEmpty(info.getSelectIconUrl())) {
                    Glide.with(BaseApplication.getAppContext())
                            .load(info.getSelectIconUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(tempBinding.icon);
                } else {
                    tempBinding.icon.setImageResource(info.getSelectIcondrawableId());
                }
            } else {
                tempBinding.title.setText(info.getName());
                if (!TextUtils.isEmpty(info.getNormalColor())) {
                    tempBinding.title.setTextColor(parseColorOrDefault(info.getNormalColor(), R.color.ppx_text_title));
                }
                if (!TextUtils.isEmpty(info.getNormalIconUrl())) {
                    // 设置普通状态下 图标
                    Glide.with(BaseApplication.getAppContext())
                            .load(info.getNormalIconUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(tempBinding.icon);
                } else {
                    tempBinding.icon.setImageResource(info.getNormalIcondrawableId());
                }
                if (info.getType() == TYPE_WELFARE) {
                    loadWelfareIcon(tempBinding);
                }
            }

        }
    }

    /**
     * With no config or an empty icon, the hide is tracked first, while centerIcon may still be
     * visible, because trackPromotionHide only reports when it is visible. The button and tab4 are
     * then hidden and false is posted on the bus.
     */
    public void updatePromotion() {
        if (AppConfig.buttonMidtab == null || TextUtils.isEmpty(AppConfig.buttonMidtab.getIcon())) {
            trackPromotionHide();
            // 没有配置，或者没有icon
            binding.tab4Binding.getRoot().setVisibility(GONE);
            binding.centerIcon.setVisibility(GONE);
            // 推广位按钮隐藏的通知
            EventBus.post("BUS_CHANGE_BOTTOM_BAR_PROMOTION_BTN_SHOW", false);
            return;
        }
        // 推广位按钮显示的通知
        EventBus.post("BUS_CHANGE_BOTTOM_BAR_PROMOTION_BTN_SHOW", true);
        // The visibility is captured before it is forced to VISIBLE, so show tracking starts only
        // on a hidden-to-shown change and repeated calls don't restart it.
        boolean promotionHasShown = binding.centerIcon.getVisibility() == VISIBLE;
        binding.tab4Binding.getRoot().setVisibility(VISIBLE);
        binding.centerIcon.setVisibility(VISIBLE);
        if (!promotionHasShown) {
            trackPromotionShow();
        }
        Glide.with(BaseApplication.getAppContext())
                .load(AppConfig.buttonMidtab.getIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(binding.centerIcon);

        // The click handler reads AppConfig.buttonMidtab again on each tap, so a later config
        // change or removal takes effect without rebinding.
        binding.centerIcon.setOnClickListener(v -> {
            if (AppConfig.buttonMidtab != null && AppConfig.buttonMidtab.getJumpData() != null) {
                SdkEvents.trackEvent("底部tab中心按钮", null);
                ActivityNavigator.handleJump(AppConfig.buttonMidtab.getJumpData());
            }
        });
    }

    /**
     * Repaints every tab for the given selection. The work is posted to the view's queue, so it
     * runs after the current click has been delivered to the listener. Unlike refreshTabsState it
     * reuses the existing infos list.
     */
    public void refreshSelectedTabAsync(final HomeBottomBarInfo tempCollection) {
        if (tempCollection == null) {
            return;
        }
        if (!SdkUtils.isAlive(getContext())) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable because the screen can be finished between
                // post and run.
                if (!SdkUtils.isAlive(getContext())) {
                    return;
                }

                if (infos == null || infos.size() == 0) {
                    return;
                }

                if (tabBindings == null || tabBindings.size() == 0) {
                    return;
                }

                // Selection is recorded before painting. If a null entry ends the loop early,
                // currentInfo still names the new tab.
                currentInfo = tempCollection;

                for (int i = 0; i < infos.size(); i++) {
                    if (i >= tabBindings.size()) {
                        break;
                    }
                    AppViewItemTabNormalBinding tempBinding = tabBindings.get(i);
                    if (tempBinding == null) {
                        return;
                    }
                    HomeBottomBarInfo info = infos.get(i);
                    if (info == null) {
                        return;
                    }

                    // Types are compared rather than object identity, so a tapped info and a
                    // cached entry with the same type count as the same tab.
                    if (info.getType() == tempCollection.getType()) {
                        if (tempCollection.getType() == TYPE_WELFARE) {
                            // 清除福利tips图标
                            BtgoPreferenceHelper.getInstance().clearMainTabWelfareTips();
                        }

                        if (tempCollection.getType() == TYPE_BACK_TOP) {
                            if (isBackToTop) {
                                tempBinding.title.setText("回到顶部");
                            }
                        }

                        if (!TextUtils.isEmpty(info.getSelectColor())) {
                            tempBinding.title.setTextColor(parseColorOrDefault(info.getSelectColor(), R.color.app_new_theme));
                        }
                        if (!TextUtils.isEmpty(info.getSelectIconUrl())) {
                            Glide.with(BaseApplication.getAppContext())
                                    .load(info.getSelectIconUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(tempBinding.icon);
                        } else {
                            tempBinding.icon.setImageResource(info.getSelectIcondrawableId());
                        }
                    } else {
                        tempBinding.title.setText(info.getName());
                        if (!TextUtils.isEmpty(info.getNormalColor())) {
                            tempBinding.title.setTextColor(parseColorOrDefault(info.getNormalColor(), R.color.ppx_text_title));
                        }
                        if (!TextUtils.isEmpty(info.getNormalIconUrl())) {
                            // 设置普通状态下 图标
                            Glide.with(BaseApplication.getAppContext())
                                    .load(info.getNormalIconUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(tempBinding.icon);
                        } else {
                            tempBinding.icon.setImageResource(info.getNormalIcondrawableId());
                        }
                        if (info.getType() == TYPE_WELFARE) {
                            loadWelfareIcon(tempBinding);
                        }
                    }

                }
            }
        });
    }


    /**
     * Reads the center button's visibility. Any exception is printed and reported as false.
     */
    public boolean isPromotionShown() {
        try {
            return binding.centerIcon.getVisibility() == VISIBLE;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Calls SdkEvents.startTiming with the same key that trackPromotionHide later reports through
     * trackSdkEventSimple. Both only act while centerIcon is VISIBLE.
     */
    public void trackPromotionShow() {
        if (binding.centerIcon.getVisibility() == VISIBLE) {
            SdkEvents.startTiming("box_app_home_bottom_promotion_btn_show");
        }
    }

    public void trackPromotionHide() {
        if (binding.centerIcon.getVisibility() == VISIBLE) {
            SdkEvents.trackSdkEventSimple("box_app_home_bottom_promotion_btn_show");
        }
    }


    /**
     * Only the first TYPE_BACK_TOP tab changes. Entering the mode shows "回到顶部" with the top icon.
     * Leaving it restores the name with the selected icon, not the normal one, so the caller
     * should only toggle this while that tab is selected.
     */
    public void setBackToTop(boolean tempInBackToTop) {
        if (infos == null || infos.size() == 0) {
            return;
        }

        if (tabBindings == null || tabBindings.size() == 0) {
            return;
        }

        for (int i = 0; i < infos.size(); i++) {
            if (i >= tabBindings.size()) {
                break;
            }
            AppViewItemTabNormalBinding tempBinding = tabBindings.get(i);
            if (tempBinding == null) {
                return;
            }
            HomeBottomBarInfo tempCollection = infos.get(i);
            if (tempCollection == null) {
                return;
            }

            if (tempCollection.getType() == TYPE_BACK_TOP) {
                isBackToTop = tempInBackToTop;
                tempBinding.title.setText(tempInBackToTop ? "回到顶部" : tempCollection.getName());
                if (!TextUtils.isEmpty(tempInBackToTop ? tempCollection.getTopIconUrl() : tempCollection.getSelectIconUrl())) {
                    Glide.with(getContext())
                            .load(tempInBackToTop ? tempCollection.getTopIconUrl() : tempCollection.getSelectIconUrl())
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(tempBinding.icon);
                } else {
                    // With no URL for the chosen state, the bundled drawable for that state is
                    // used.
                    tempBinding.icon.setImageResource(tempInBackToTop ? tempCollection.getTopIcondrawableId() : tempCollection.getSelectIcondrawableId());
                }
                break;
            }
        }
    }

    /**
     * Color.parseColor accepts forms such as "#FF0000" or "#80FF0000". A malformed value like
     * "#12" throws, and the resource color defaultRes is read from the SDK app context instead.
     * Null input also lands in the fallback.
     */
    public static int parseColorOrDefault(String colorString, int defaultRes) {
        try {
            return Color.parseColor(colorString);
        } catch (Exception e) {
            return SdkContext
                    .getAppContext()
                    .getResources()
                    .getColor(defaultRes);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener a tap does nothing, and the tab's look doesn't change either.
        if (onItemClickListener == null) {
            return;
        }
        onItemClickListener.onItemClick((HomeBottomBarInfo) v.getTag());
        refreshSelectedTabAsync((HomeBottomBarInfo) v.getTag());
    }


    /**
     * pos indexes tabBindings directly (0 to 3). The method only toggles redPoint between VISIBLE
     * and GONE.
     */
    public void setTabRedDotVisible(int pos, boolean visible) {
        if (tabBindings == null || tabBindings.size() <= 0) {
            return;
        }
        AppViewItemTabNormalBinding tabBinding = tabBindings.get(pos);
        if (tabBinding == null) {
            return;
        }
        tabBinding.redPoint.setVisibility(visible ? VISIBLE : GONE);
    }

    public interface OnItemClickListener2 {
        void onItemClick(HomeBottomBarInfo tempCollection);
    }
}
