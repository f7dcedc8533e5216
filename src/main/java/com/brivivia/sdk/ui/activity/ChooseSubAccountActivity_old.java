/*
 * Sub-account picker shown for the session user: it displays the avatar, nickname and
 * sub-accounts, a three-tab pager (game activities, rebate table, server openings), and app
 * promotion, ad and VIP service sections. onCreate quits when the session has no user; otherwise
 * it starts the promotion load, binds views, builds the pager and may open real-name collection.
 * Every promotion callback, success or failure, ends in showPromotionPopup, which redraws the
 * three sections from the global config using views bound in bindViews. Leaving with back logs the
 * session out.
 */
package com.brivivia.sdk.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivivia.sdk.common.base.BaseTitleActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.ActivityPopup;
import com.brivivia.sdk.common.entity.BtgoAppInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.helper.CloudGameHelper;
import com.brivivia.sdk.common.helper.CloudHookHelper;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.SubAccountInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.adapter.MainFragmentPagerAdapter;
import com.brivivia.sdk.ui.fragment.RebateGradeIntroFragment;
import com.brivivia.sdk.ui.fragment.SdkMainGameActivityFragment;
import com.brivivia.sdk.ui.fragment.SdkMainOpenServerFragment;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.SimpleViewPagerIndicator;
import com.brivivia.sdk.ui.widget.SubAccountView;
import com.brivivia.sdk.ui.widget.button.AlphaRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.brivivia.android.R;
import core.SdkUtil;

import app.presenter.PromotionPresenter;

import app.util.ToastUtils;

import app.dialog4.ConfirmDialog2;
import app.overlay.JumpNavigator;
import app.overlay.SdkJumper;

/**
 * 选择小号
 */
public class ChooseSubAccountActivity_old extends BaseTitleActivity<PromotionPresenter> implements View.OnClickListener, PromotionPresenter.PromotionView {
    // 子账号面板
    public SubAccountView subAccountView;
    public View qqLayout, wechatLayout; // 客服QQ\微信布局
    public TextView nickNameText, settingButton; // 用户昵称\设置按钮
    public TextView serviceTimeText, serviceQqText, serviceWechatText, copyWechatButton; // 服务时间、客服QQ、微信号、复制微信
    public TextView contactQqButton, serviceTitleText; // 联系QQ客服、客服信息标题
    public UserInfo userInfo; // 用户信息
    public RelativeLayout serviceLayout; // 客服信息栏
    public ImageView avatarView; // 用户头像
    public ImageView serviceAvatarView; // 客服头像
    public ImageView closeServiceButton; // 关闭客服信息栏
    public ImageView serviceStateIcon, serviceExtraIcon, serviceBadgeIcon; // VIP标识
    public VipServiceConfigInfo vipServiceConfig; // 客服配置
    public ImageLoader imageLoader;
    public AlphaRelativeLayout appPromotionLayout;  // 应用推广
    public TextView promotionTitleText, promotionDescText; // 名称、描述
    public AutoFitLayout adLayout; // 自适应广告
    public ImageView adImage; // 广告图片
    /**
     * Set when onCreate opens the real-name page; onResume reads and clears it so that exactly one
     * resume skips the feature check.
     */
    public boolean identityPageShown; // 标记：是否弹出实名页

    public View dividerView; // 页面分割
    public SimpleViewPagerIndicator indicator;// 自定义ViewPager导航栏
    public ViewPager viewPager; // ViewPager
    /**
     * Parallel to tabCounts and to the fragment order in setupViewPager: index 0 is the activity
     * list, 1 the rebate table, 2 the server list.
     */
    public String[] tabTitles = {"游戏活动", "返利表", "开服表"}; // ViewPager标题
    public int[] tabCounts = {0, 0, 0}; // 每个页面数据对应未读数量
    /**
     * Starts at 0, so the pager opens on the first tab; selectTab keeps it in step with the pager.
     */
    public int currentTab = 0; // 当前选中tab
    public ArrayList<Fragment> fragments = new ArrayList<>(); // 主页面fragment列表
    public MainFragmentPagerAdapter pagerAdapter;// fragment适配器

    @Override
    public int getLayoutResId() {
        return R.layout.activity_choose_sub_account_old;
    }

    @Override
    public PromotionPresenter createPresenter() {
        // The presenter reports back through the PromotionView methods below, all of which redraw
        // the promotion sections.
        return new PromotionPresenter(this);
    }

    @Override
    public void onBackPressed() {
        // Cancelling the choice logs the user out before the default back handling finishes this page.
        UserSession.logout();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each branch matches the clicked view by identity against a field filled in bindViews;
        // any other view does nothing.
        if (view == settingButton) {
            new ConfirmDialog2(this).show();
        } else if (view == copyWechatButton) {
            // vipServiceConfig stays null until showServiceInfo has found usable config, so before
            // a promotion callback the copy and QQ buttons do nothing.
            if (vipServiceConfig != null && !TextUtils.isEmpty(vipServiceConfig.getServiceWx())) {
                SdkUtils.copyToClipboard(vipServiceConfig.getServiceWx());
                ToastUtils.showShortToast("已复制微信号，请进入微信联系客服");
            }
        } else if (view == contactQqButton) {
            if (vipServiceConfig != null && !TextUtils.isEmpty(vipServiceConfig.getServiceQq())) {
                SdkUtils.openQqChat(vipServiceConfig.getServiceQq(), "");
            }
        } else if (view == closeServiceButton) {
            // Closing only hides the bar; the next showServiceInfo call, from any promotion
            // callback, can show it again.
            serviceLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton(false);
        actionButton.setVisibility(View.GONE);
        imageLoader = new ImageLoader();
        userInfo = UserSession.getUserInfo();
        // Without a session user nothing on the page can be filled, so it toasts and finishes
        // before any load starts or any view is bound.
        if (userInfo == null) {
            ToastUtils.showShortToast("数据有误");
            finish();
            return;
        }
        // Starts the promotion load; whichever callback the presenter makes, showPromotionPopup
        // then fills the promotion, ad and service sections.
        presenter.loadPromotion();

        showMessage("选择小号");
        // Wires the title bar's btn_title_action view to open the service centre.
        setViewClick(R.id.btn_title_action, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.openServiceCenter();
            }
        });

        // bindViews must run before setupViewPager and before any view field is used, since the
        // fields stay null until it fills them.
        bindViews();
        setupViewPager();

        // Real-name collection opens when the user's identity flag is not 1 and the global
        // real-name mode is not 0. For example, flag 0 with mode 1 opens it with
        // key_real_name_type 1, while mode 0 never opens it.
        if (UserSession.getUserInfo().getIsIdentityReg() != 1 && SdkGlobalConfig.getInstance().getRealNameMode() != 0) { // 未实名时跳转实名认证
            Intent intent = new Intent(this, IdentityCollectActivity.class);
            intent.putExtra("key_real_name_type", 1);
            startActivity(intent);
            // Marks the launch so the resume that follows skips SdkUtils.initFeature.
            identityPageShown = true;
        }

        // The settings entry is hidden whenever either cloud mark check returns true, and shown
        // otherwise.
        if (CloudGameHelper.checkCloudMark() || CloudHookHelper.checkCloudHookMark()) {
            settingButton.setVisibility(View.GONE);
        } else {
            settingButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SdkUtils.initFeature runs on every resume except the one flagged after the real-name
        // launch; clearing the flag lets later resumes run it.
        if (!identityPageShown) {
            SdkUtils.initFeature(); // 是否有弹窗
        }
        identityPageShown = false;
    }

    public final void bindViews() {
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        subAccountView = (SubAccountView) findViewById(R.id.view_sub_account);
        serviceLayout = (RelativeLayout) findViewById(R.id.layout_vip_service);
        closeServiceButton = (ImageView) findViewById(R.id.iv_close_service);

        serviceAvatarView = (ImageView) findViewById(R.id.iv_service_avatar);
        serviceStateIcon = (ImageView) findViewById(R.id.iv_service_state);
        serviceExtraIcon = (ImageView) findViewById(R.id.iv_service_extra);
        serviceBadgeIcon = (ImageView) findViewById(R.id.iv_service_badge);
        serviceTimeText = (TextView) findViewById(R.id.tv_service_time);
        serviceQqText = (TextView) findViewById(R.id.tv_service_qq);
        serviceWechatText = (TextView) findViewById(R.id.tv_service_wechat);
        copyWechatButton = (TextView) findViewById(R.id.tv_copy_wechat);
        contactQqButton = (TextView) findViewById(R.id.tv_contact_qq);
        serviceTitleText = (TextView) findViewById(R.id.tv_service_title);
        qqLayout = findViewById(R.id.layout_qq);
        wechatLayout = findViewById(R.id.layout_wechat);

        nickNameText = (TextView) findViewById(R.id.tv_nickname);
        settingButton = (TextView) findViewById(R.id.tv_setting);
        // 应用推广
        appPromotionLayout = (AlphaRelativeLayout) findViewById(R.id.layout_app_promotion);
        promotionTitleText = (TextView) findViewById(R.id.tv_promotion_title);
        promotionDescText = (TextView) findViewById(R.id.tv_promotion_desc);
        // 广告
        adLayout = (AutoFitLayout) findViewById(R.id.layout_ad);
        adImage = (ImageView) findViewById(R.id.iv_ad);

        copyWechatButton.setOnClickListener(this);
        contactQqButton.setOnClickListener(this);
        closeServiceButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);

        // Loads the user's head image from its URL, with the default avatar drawable given for
        // both fallback arguments.
        imageLoader.display(avatarView, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, userInfo.getUserHeadUrl());
        nickNameText.setText(userInfo.getNickName());

        List<SubAccountInfo> subInfoList = userInfo.getSubAccountInfos();
        // Sub-accounts go to SubAccountView only when the list is non-null and non-empty;
        // otherwise the view keeps its inflated state.
        if (subInfoList != null && subInfoList.size() > 0) {
            subAccountView.showSubAccounts(subInfoList);
        }
    }

    // 主页面fragments设置
    public final void setupViewPager() {
        dividerView = findViewById(R.id.view_divider);
        indicator = (SimpleViewPagerIndicator) findViewById(R.id.view_indicator);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // Fragment order sets tab order and must match tabTitles and tabCounts: activities at 0,
        // rebate at 1, server list at 2.
        fragments.add(SdkMainGameActivityFragment.newInstance());
        fragments.add(RebateGradeIntroFragment.newInstance());
        fragments.add(SdkMainOpenServerFragment.newInstance());

        pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive: from tab 0, pages 1 and 2 are
        // both within two of the current index.
        viewPager.setOffscreenPageLimit(2); // 缓存条数

        // 滑动联动显示
        indicator.titlePaddingTop = DeviceInfoUtils.dpToPx(20.0f);
        // The 20 dp top padding is converted to pixels and set before setData lays out the titles.
        indicator.setData(tabTitles, tabCounts);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwarding position and fraction lets the indicator follow a swipe; for example,
                // position 0 with offset 0.5 is halfway to the rebate tab.
                indicator.setScrollOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem calls that change the page, so the
                // highlight follows both.
                indicator.updateSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // tab点击
        indicator.setOnIndicatorItemClickListener(new SimpleViewPagerIndicator.OnIndicatorItemClickListener() {
            @Override
            public void onItemClick(int index) {
                selectTab(index);
            }
        });

        // Opens on currentTab, 0 here, after both listeners are attached.
        selectTab(currentTab);
    }

    public final void selectTab(int index) {
        // When the page changes, onPageSelected above updates the indicator; currentTab then
        // records the index.
        viewPager.setCurrentItem(index);
        currentTab = index;
    }

    /**
     * The activityPopup argument is not read: each call redraws the app banner, ad and service
     * sections from SdkGlobalConfig, which is why the refresh and failure paths pass null.
     */
    @Override
    public void showPromotionPopup(ActivityPopup activityPopup) {
        showAppBanner();
        showAdBanner();
        showServiceInfo();
    }

    @Override
    public void onPromotionRefresh() {
        showPromotionPopup(null);
    }

    @Override
    public void clearPromotion() {
        // This page shows no loading state while the popup loads.
    }

    @Override
    public void onPromotionFailed() {
        // The sections read the global config, not the popup, so they are filled in all the same.
        showPromotionPopup(null);
    }

    // 客服信息
    public final void showServiceInfo() {
        // Hidden first, so every early return below leaves the bar hidden.
        serviceLayout.setVisibility(View.GONE);
        // 客服信息
        OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // Needs both the scattered config and its VIP service part; if either is missing,
        // vipServiceConfig keeps its previous value and the bar stays hidden.
        if (otherConfigInfo == null || otherConfigInfo.getVipServiceConfigInfo() == null) {
            return;
        }
        vipServiceConfig = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo().getVipServiceConfigInfo();

        // With neither a QQ number nor a WeChat id there is no way to contact the service, so the
        // bar stays hidden.
        if (TextUtils.isEmpty(vipServiceConfig.getServiceQq()) && TextUtils.isEmpty(vipServiceConfig.getServiceWx())) {
            return;
        }

        serviceLayout.setVisibility(View.VISIBLE);
        serviceTitleText.setText(Html.fromHtml("" + vipServiceConfig.getServiceNickname()));
        serviceTimeText.setText(Html.fromHtml("" + vipServiceConfig.getServiceTime()));
        // A state of 1 shows the on icon; any other value shows the off icon.
        serviceStateIcon.setImageResource(vipServiceConfig.getState() == 1 ? R.drawable.ic_service_state_on : R.drawable.ic_service_state_off);

        // Each contact row and its button follow their own value. For example, a QQ number with an
        // empty WeChat id shows the QQ row and contact button, and hides the WeChat row and copy
        // button.
        boolean showQQLayout = !TextUtils.isEmpty(vipServiceConfig.getServiceQq());
        boolean showWXLayout = !TextUtils.isEmpty(vipServiceConfig.getServiceWx());
        qqLayout.setVisibility(showQQLayout ? View.VISIBLE : View.GONE);
        contactQqButton.setVisibility(showQQLayout ? View.VISIBLE : View.GONE);
        wechatLayout.setVisibility(showWXLayout ? View.VISIBLE : View.GONE);
        copyWechatButton.setVisibility(showWXLayout ? View.VISIBLE : View.GONE);

        serviceQqText.setText("QQ：" + vipServiceConfig.getServiceQq());
        serviceWechatText.setText("微信：" + vipServiceConfig.getServiceWx());
        imageLoader.display(serviceAvatarView, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, vipServiceConfig.getServiceAvatar());
    }

    // 应用推广
    public final void showAppBanner() {
        // Config and app info are captured when the banner is drawn, so a later click uses these
        // values even if the global config changes.
        final OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        final BtgoAppInfo appInfo = SdkGlobalConfig.getInstance().getBtgoAppInfo();
        // The banner needs both a recommend title and a description; if either is empty or the
        // config is missing, it is hidden.
        if (otherConfigInfo == null || TextUtils.isEmpty(otherConfigInfo.getBoxRecommendTitle()) || TextUtils.isEmpty(otherConfigInfo.getBoxRecommendDesc())) {
            appPromotionLayout.setVisibility(View.GONE);
            return;
        }
        appPromotionLayout.setVisibility(View.VISIBLE);

        // The title is parsed as HTML; the description is set as plain text.
        promotionTitleText.setText(Html.fromHtml(otherConfigInfo.getBoxRecommendTitle()));
        promotionDescText.setText(otherConfigInfo.getBoxRecommendDesc());
        appPromotionLayout.setOnClickListener(new View.OnClickListener() {
            // A non-empty promotion scheme that SdkUtil.canOpenScheme accepts is opened as a URI.
            // Failing that, if app info was present, the user jumps to the box app with this page
            // as the source. With neither, the click does nothing.
            @Override
            public void onClick(View v) {
                // 跳转scheme
                if (!TextUtils.isEmpty(otherConfigInfo.getPromotionScheme()) && SdkUtil.canOpenScheme(otherConfigInfo.getPromotionScheme())) {
                    SdkUtils.openUri(Uri.parse(otherConfigInfo.getPromotionScheme()));
                } else if (appInfo != null) { // 跳转 本APP
                    SdkJumper.jumpToBox(JumpInfo.fromLocalSource(getPageSource()));
                }
            }
        });
    }

    // 广告区
    public final void showAdBanner() {
        final OtherConfigInfo otherConfigInfo = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // The ad needs both an image URL and a jump object; without either it is hidden.
        if (otherConfigInfo == null || TextUtils.isEmpty(otherConfigInfo.getRecommendActImageUrl()) || otherConfigInfo.getRecommendActActobj() == null) {
            adLayout.setVisibility(View.GONE);
            return;
        }

        adLayout.setVisibility(View.VISIBLE);
        imageLoader.display(adImage, R.drawable.ic_default_ad, R.drawable.ic_default_ad, otherConfigInfo.getRecommendActImageUrl());
        adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump object captured when the ad was drawn is handed to JumpNavigator on
                // each tap.
                JumpNavigator.handleJump(otherConfigInfo.getRecommendActActobj());
            }
        });
    }
}
