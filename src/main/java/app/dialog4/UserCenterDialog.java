/*
 * Builds and runs a side-panel user center dialog. onCreate binds the layout's views, fills in
 * account data from UserSession, starts a notice-rotation timer, and applies global-config and
 * channel rules that show or hide the currency panels and entries. MinePresenter is created with
 * this dialog as its MineView and later calls showLoading, onBadgeLoaded, onMineLoaded and
 * onMineMsgs to fill the entrance lists, banners, VIP service entry and notices. The notice timer,
 * onMineMsgs and noticeClickListener share noticeList, noticeIndex and currentNotice. The static
 * instance points at the dialog from onCreate until dismiss, and dismiss stops the timer and the
 * VIP animator.
 */
package app.dialog4;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.BannerMsgInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MineMsgInfo;
import com.brivivia.sdk.common.entity.OtherConfigInfo;
import com.brivivia.sdk.common.entity.PromotionConfigItem;
import com.brivivia.sdk.common.entity.SdkEntryControlInfo;
import com.brivivia.sdk.common.entity.ServerEntranceInfo;
import com.brivivia.sdk.common.entity.VipServiceConfigInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.ImageLoader;
import com.brivivia.sdk.common.utils.PromotionUtil;
import com.brivivia.android.R;
import com.brivivia.sdk.common.utils.DeviceInfoUtils;
import com.brivivia.sdk.common.utils.SdkToast;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.data.loader.PersonalMsgLoader;
import com.brivivia.sdk.ui.widget.AutoFitLayout;
import com.brivivia.sdk.ui.widget.GradualColor;
import com.brivivia.sdk.ui.widget.SdkMarqueeTextView;
import com.brivivia.sdk.ui.widget.SdkMultiEntranceListView;
import com.brivivia.sdk.ui.widget.SdkSmallBannerLayout;
import com.brivivia.sdk.ui.widget.container.AppEntranceListView;
import com.brivivia.sdk.ui.widget.container.GameBoxEntranceListView;
import com.brivivia.sdk.ui.widget.container.SdkEntranceListView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.config.SdkContext;
import app.net.ActivityPopupRequest2;
import app.net.ServerEntranceRequest;
import app.overlay.ChannelHelper;
import app.overlay.JumpNavigator;
import app.overlay.RedDotHelper;
import app.overlay.StateViewHelper;
import app.presenter.MinePresenter;
import app.report.SdkEvents;
import app.ui.SidePanelDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 个人中心
 */
public class UserCenterDialog
        extends SidePanelDialog<MinePresenter>
        implements MinePresenter.MineView, View.OnClickListener {
    // ==================== Static Fields ====================
    
    public static final String PAGE_TITLE = "个人中心";
    /**
     * Set in onCreate and reset to null in dismiss, so getInstance returns null before creation
     * and after dismissal.
     */
    public static UserCenterDialog instance;
    
    // ==================== Views ====================
    
    public LinearLayout contentPanel;
    public RelativeLayout headerLayout;
    public RoundedImageView avatarImage;
    public LinearLayout infoLayout;
    public TextView nicknameText;
    public ImageView vipIcon;
    public LinearLayout accountLayout;
    public TextView uidText;
    public ImageView copyButton;
    public LinearLayout balanceLayout;
    public TextView titleText;
    public RelativeLayout messageEntry;
    public ImageView messageIcon;
    public TextView messageLabel;
    public RelativeLayout serviceEntry;
    public ImageView serviceIcon;
    public TextView serviceLabel;
    public ScrollView scrollView;
    public LinearLayout menuLayout;
    public LinearLayout guestPanel;
    public LinearLayout memberPanel;
    public RelativeLayout goCoinEntry;
    public RelativeLayout goCoinLayout;
    public TextView goCoinTitle;
    public TextView welfareCoinTitle;
    public TextView primaryInfoText;
    public TextView secondaryInfoText;
    public RelativeLayout welfareCoinEntry;
    public RelativeLayout welfareCoinLayout;
    public View ticketDivider;
    public View coinDivider;
    public TextView goCoinCount;
    public TextView welfareCoinCount;
    public RelativeLayout ticketEntry;
    public TextView ticketCount;
    public RelativeLayout vipServiceEntry;
    public GradualColor gradientView;
    public ImageView bannerImage;
    public RoundedImageView vipAvatar;
    public SdkMarqueeTextView vipMarquee;
    public TextView vipTitleText;
    public ImageView vipFloatIcon;
    public AutoFitLayout adLayout;
    public ImageView floatingAdImage;
    public LinearLayout serverEntranceLayout;
    public RecyclerView entranceRecyclerView;
    public SdkEntranceListView entranceList;
    public SdkMultiEntranceListView multiEntranceList;
    public RelativeLayout appEntranceLayout;
    public RelativeLayout gameBoxLayout;
    public TextView gameBoxTitle;
    public RecyclerView gameBoxRecyclerView;
    public AppEntranceListView appEntranceList;
    public GameBoxEntranceListView gameBoxList;
    public RelativeLayout bottomEntryLayout;
    public TextView messageBadge;
    public LinearLayout noticeLayout;
    public TextSwitcher noticeSwitcher;
    public SdkSmallBannerLayout smallBanner;
    
    // ==================== Data Fields ====================
    
    public Context context;
    /**
     * Created over contentPanel at the end of bindViews. showLoading and onMineLoaded switch it
     * between its loading and cleared states.
     */
    public StateViewHelper sectionHelper;
    /**
     * Null until onMineLoaded gets a logged-in result and copies the welfare tips into it. The
     * welfare coin click branches on it.
     */
    public String serviceUrl;
    /**
     * Filled only by showVipService when the global config carries a VIP service block. It
     * supplies the tips, nickname and avatar.
     */
    public VipServiceConfigInfo vipServiceConfig;
    public ImageLoader imageLoader;
    
    // VIP animation
    public ObjectAnimator vipFloatAnimator;
    
    // Notice related
    public int noticeIndex = 0;
    /**
     * Replaced by onMineMsgs. The timer's posted runnable reads it on the UI thread to pick the
     * next notice.
     */
    public List<MineMsgInfo> noticeList = null;
    /**
     * Tracks the notice last put on screen, either the first one from onMineMsgs or a later one
     * from the timer, so noticeClickListener opens the notice the user is looking at.
     */
    public MineMsgInfo currentNotice = null;
    /**
     * Started in setupNoticeSwitcher. Cancelled in dismiss, or by its own task once the context is
     * no longer alive.
     */
    public Timer noticeTimer = null;
    
    // Long press detection
    public long lastLongPressTime;
    /**
     * Works with lastLongPressTime in the avatar long-click listener to count presses that fall
     * inside a 4000 ms window.
     */
    public int longPressCount;
    
    // ==================== Lifecycle ====================
    
    public UserCenterDialog(@NonNull Context context) {
        // Delegates to the two-argument constructor with the dialogStyle theme.
        this(context, R.style.dialogStyle);
    }
    
    public UserCenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // The context is stored for building child dialogs, such as the debug and service text
        // dialogs, and for reading strings in bindViews.
        setCanceledOnTouchOutside(false);
        this.context = context;
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.userCenterLayout;
    }
    
    @Override
    public boolean usesFullscreenSetup() {
        return false;
    }
    
    @Override
    public boolean isCancelableOnTouch() {
        return true;
    }
    
    @Override
    public MinePresenter createPresenter() {
        // The presenter gets this dialog as its MineView, so its results arrive through the
        // callbacks in the MineView section.
        return new MinePresenter(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate, so the static accessor only sees a dialog whose base
        // setup has run.
        instance = this;
        setButtonsEnabled(true);
        // Must exist before initViews, because bindUserInfo and later showVipService and
        // showFloatingAd load images through it.
        imageLoader = new ImageLoader();
        initViews();
    }
    
    @Override
    public void onUserInfoChanged() {
        // Re-reads every UserSession value shown in the header and balances, and installs a new
        // avatar long-click listener.
        bindUserInfo();
    }
    
    @Override
    public void dismiss() {
        super.dismiss();
        instance = null;
        // The timer thread keeps ticking every 2000 ms until cancelled, so it is stopped here
        // together with the dialog.
        if (noticeTimer != null) {
            noticeTimer.cancel();
        }
        // The VIP float animation repeats without end, so it is cancelled here as well.
        if (vipFloatAnimator != null) {
            vipFloatAnimator.cancel();
        }
    }
    
    // ==================== Public Methods ====================
    
    public static UserCenterDialog getInstance() {
        return instance;
    }
    
    // ==================== Private Methods - Init ====================
    
    /**
     * 初始化视图
     */
    public final void initViews() {
        // bindViews must run first, because every later step uses the view fields it assigns.
        // updateEntryVisibility runs after updateLoginPanels so that its hiding of guestPanel and
        // memberPanel is not overwritten by the channel choice.
        bindViews();
        bindUserInfo();
        setupNoticeSwitcher();
        refreshMessageBadge();
        hideForRestrictedMode();
        updateLoginPanels();
        updateEntryVisibility();
    }
    
    /**
     * 绑定视图
     */
    public final void bindViews() {
        // 内容容器
        contentPanel = (LinearLayout) findViewById(R.id.contentPanel);
        
        // 头部
        headerLayout = (RelativeLayout) findViewById(R.id.headerLayout);
        avatarImage = (RoundedImageView) findViewById(R.id.avatarImage);
        infoLayout = (LinearLayout) findViewById(R.id.infoLayout);
        nicknameText = (TextView) findViewById(R.id.nicknameText);
        vipIcon = (ImageView) findViewById(R.id.vipIcon);
        
        // 账号信息
        accountLayout = (LinearLayout) findViewById(R.id.accountLayout);
        uidText = (TextView) findViewById(R.id.uidText);
        copyButton = (ImageView) findViewById(R.id.copyButton);
        balanceLayout = (LinearLayout) findViewById(R.id.balanceLayout);
        
        // 标题和入口
        titleText = (TextView) findViewById(R.id.titleText);
        messageEntry = (RelativeLayout) findViewById(R.id.messageEntry);
        messageIcon = (ImageView) findViewById(R.id.messageIcon);
        messageLabel = (TextView) findViewById(R.id.messageLabel);
        serviceEntry = (RelativeLayout) findViewById(R.id.serviceEntry);
        serviceIcon = (ImageView) findViewById(R.id.serviceIcon);
        serviceLabel = (TextView) findViewById(R.id.serviceLabel);
        
        // 主菜单
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        menuLayout = (LinearLayout) findViewById(R.id.menuLayout);
        
        // 登录面板
        guestPanel = (LinearLayout) findViewById(R.id.guestPanel);
        memberPanel = (LinearLayout) findViewById(R.id.memberPanel);
        
        // 货币面板
        goCoinEntry = (RelativeLayout) findViewById(R.id.goCoinEntry);
        goCoinLayout = (RelativeLayout) findViewById(R.id.goCoinLayout);
        goCoinTitle = (TextView) findViewById(R.id.goCoinTitle);
        welfareCoinTitle = (TextView) findViewById(R.id.welfareCoinTitle);
        primaryInfoText = (TextView) findViewById(R.id.primaryInfoText);
        secondaryInfoText = (TextView) findViewById(R.id.secondaryInfoText);
        welfareCoinEntry = (RelativeLayout) findViewById(R.id.welfareCoinEntry);
        welfareCoinLayout = (RelativeLayout) findViewById(R.id.welfareCoinLayout);
        ticketDivider = findViewById(R.id.ticketDivider);
        coinDivider = findViewById(R.id.coinDivider);
        goCoinCount = (TextView) findViewById(R.id.goCoinCount);
        welfareCoinCount = (TextView) findViewById(R.id.welfareCoinCount);
        ticketEntry = (RelativeLayout) findViewById(R.id.ticketEntry);
        ticketCount = (TextView) findViewById(R.id.ticketCount);
        
        // VIP 服务
        vipServiceEntry = (RelativeLayout) findViewById(R.id.vipServiceEntry);
        gradientView = (GradualColor) findViewById(R.id.gradientView);
        bannerImage = (ImageView) findViewById(R.id.bannerImage);
        vipAvatar = (RoundedImageView) findViewById(R.id.vipAvatar);
        vipMarquee = (SdkMarqueeTextView) findViewById(R.id.vipMarquee);
        vipTitleText = (TextView) findViewById(R.id.vipTitleText);
        vipFloatIcon = (ImageView) findViewById(R.id.vipFloatIcon);
        
        // 浮窗广告
        adLayout = (AutoFitLayout) findViewById(R.id.adLayout);
        floatingAdImage = (ImageView) findViewById(R.id.floatingAdImage);
        
        // 服务器入口
        serverEntranceLayout = (LinearLayout) findViewById(R.id.serverEntranceLayout);
        // Exactly one of entranceList and multiEntranceList is shown, depending on how many
        // services onBadgeLoaded receives.
        entranceList = (SdkEntranceListView) findViewById(R.id.entranceList);
        multiEntranceList = (SdkMultiEntranceListView) findViewById(R.id.multiEntranceList);
        
        // 应用入口
        appEntranceLayout = (RelativeLayout) findViewById(R.id.appEntranceLayout);
        gameBoxLayout = (RelativeLayout) findViewById(R.id.gameBoxLayout);
        gameBoxTitle = (TextView) findViewById(R.id.gameBoxTitle);
        appEntranceList = (AppEntranceListView) findViewById(R.id.appEntranceList);
        gameBoxList = (GameBoxEntranceListView) findViewById(R.id.gameBoxList);
        
        // 底部
        bottomEntryLayout = (RelativeLayout) findViewById(R.id.bottomEntryLayout);
        messageBadge = (TextView) findViewById(R.id.messageBadge);
        noticeLayout = (LinearLayout) findViewById(R.id.noticeLayout);
        noticeSwitcher = (TextSwitcher) findViewById(R.id.noticeSwitcher);
        
        // 设置文本
        goCoinTitle.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(context.getString(R.string.goCoinTitle)));
        welfareCoinTitle.setText(DeviceInfoUtils.replaceBrandNamesWithChannel(context.getString(R.string.welfareCoinTitle)));
        
        // Banner
        smallBanner = (SdkSmallBannerLayout) findViewById(R.id.smallBanner);
        
        // 设置点击监听
        serviceEntry.setOnClickListener(this);
        // These listeners, plus the serviceEntry one above, all point at this dialog's onClick,
        // which tells the views apart by identity.
        messageEntry.setOnClickListener(this);
        goCoinEntry.setOnClickListener(this);
        goCoinLayout.setOnClickListener(this);
        welfareCoinEntry.setOnClickListener(this);
        welfareCoinLayout.setOnClickListener(this);
        ticketEntry.setOnClickListener(this);
        uidText.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        
        // 状态管理
        sectionHelper = new StateViewHelper(contentPanel);
    }
    
    /**
     * 绑定用户信息
     */
    public final void bindUserInfo() {
        String userAvatar = UserSession.getUserAvatarTag();
        // The same placeholder drawable is passed for both placeholder slots, with the session
        // avatar tag as the image source.
        imageLoader.display(avatarImage, R.drawable.avatarPlaceholder, R.drawable.avatarPlaceholder, userAvatar);
        
        // The nickname view shows UserSession.getIdCardNo(), and the uid line shows the user tag
        // after the "uid：" prefix.
        nicknameText.setText(UserSession.getIdCardNo());
        uidText.setText("uid：" + UserSession.getUserTag());
        
        // Hidden on every bind. refreshVipIcon can show it again once a logged-in result arrives
        // through onMineLoaded.
        vipIcon.setVisibility(View.GONE);
        
        // Both info texts show the same gift balance, and both coin counts below show the same
        // formatted balance.
        primaryInfoText.setText(UserSession.getFormattedGiftBalance());
        secondaryInfoText.setText(UserSession.getFormattedGiftBalance());
        goCoinCount.setText(UserSession.getFormattedBalance());
        welfareCoinCount.setText(UserSession.getFormattedBalance());
        ticketCount.setText(UserSession.getFormattedCreditBalance());
        
        // 长按头像检测
        avatarImage.setOnLongClickListener(new View.OnLongClickListener() {
            // Opens DebugDialog2 on the second long press within 4000 ms of the first. For
            // example, a press at t=10000 with the last time at 0 gives a gap above 4000, so it
            // sets the last time to 10000 and the count to 1. A press at 12500 gives a gap of
            // 2500, so the count becomes 2 and the dialog opens.
            @Override
            public boolean onLongClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastLongPressTime > 4000) {
                    lastLongPressTime = currentTime;
                    longPressCount = 1;
                } else {
                    longPressCount++;
                    if (longPressCount >= 2) {
                        new DebugDialog2(context).show();
                        // Resetting the time to 0 makes the next press start a fresh count,
                        // because its gap will exceed 4000.
                        lastLongPressTime = 0;
                    }
                }
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });
    }
    
    /**
     * 隐藏限制模式下的内容
     */
    public final void hideForRestrictedMode() {
        // Applies only when the gamebox shield flag equals 1. With any other value, visibility is
        // left as it is and nothing is shown again. onBadgeLoaded calls this again after it may
        // have made the app entrance section visible.
        if (SdkGlobalConfig.getInstance().getSpecialShieldGamebox() == 1) {
            appEntranceLayout.setVisibility(View.INVISIBLE);
            appEntranceList.setVisibility(View.GONE);
            bottomEntryLayout.setVisibility(View.GONE);
            vipIcon.setVisibility(View.GONE);
        }
    }
    
    /**
     * 更新登录面板
     */
    public final void updateLoginPanels() {
        // The channel check shows exactly one of the two currency panels. updateEntryVisibility
        // may later hide the chosen one as well.
        if (ChannelHelper.isBtgoChannel()) {
            guestPanel.setVisibility(View.GONE);
            memberPanel.setVisibility(View.VISIBLE);
        } else {
            guestPanel.setVisibility(View.VISIBLE);
            memberPanel.setVisibility(View.GONE);
        }
    }
    
    /**
     * 设置公告切换器
     */
    public final void setupNoticeSwitcher() {
        // The TextSwitcher calls this factory for each child view it rotates between. Each child
        // is a single-line, end-ellipsized, vertically centred TextView.
        noticeSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // Once the context is no longer alive, the factory returns null instead of
                // building a view.
                if (!SdkUtils.isAlive(getContext())) {
                    return null;
                }
                TextView textView = new TextView(getContext());
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                textView.setTextColor(Color.parseColor("#FF7634"));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL;
                textView.setLayoutParams(params);
                return textView;
            }
        });
        
        // Delay 0 and period 2000 make the first tick fire right away, often before onMineMsgs has
        // supplied any notices. Such a tick only advances noticeIndex.
        noticeTimer = new Timer();
        noticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread, so it checks the context first and stops
                // the whole timer once the context is gone.
                if (!SdkUtils.isAlive(getContext())) {
                    if (noticeTimer != null) {
                        noticeTimer.cancel();
                    }
                    return;
                }
                if (noticeSwitcher != null) {
                    // Views may only be changed on the UI thread, so the actual switch is posted
                    // to the switcher's handler.
                    noticeSwitcher.post(new Runnable() {
                        @Override
                        public void run() {
                            // Rotation happens only with two or more notices. A single notice
                            // stays as onMineMsgs set it.
                            if (noticeList != null && noticeList.size() > 1) {
                                // The modulo wraps the ever-growing index. With 3 notices,
                                // onMineMsgs shows index 0 and sets the index to 1, and later
                                // ticks show 1, 2, 0, 1 and so on.
                                MineMsgInfo info = noticeList.get(noticeIndex % noticeList.size());
                                if (info != null) {
                                    currentNotice = info;
                                    noticeSwitcher.setText(info.getContent());
                                }
                            }
                            // Advanced on every tick, even when nothing was shown. onMineMsgs
                            // resets it to 0 when a new list arrives.
                            noticeIndex++;
                        }
                    });
                }
            }
        }, 0, 2000);
    }
    
    /**
     * 显示 VIP 服务入口
     */
    public final void showVipService() {
        // Hidden first, so the entry stays hidden whenever the config or its VIP block is missing.
        vipServiceEntry.setVisibility(View.GONE);
        
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (config != null && config.getVipServiceConfigInfo() != null) {
            vipServiceConfig = config.getVipServiceConfigInfo();
            vipServiceEntry.setVisibility(View.VISIBLE);
            
            // A click clears the VIP red-dot state, pauses the float animation and hides its icon,
            // then opens the VIP service with PAGE_TITLE as the source page.
            vipServiceEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RedDotHelper.setVipState(false);
                    if (vipFloatAnimator != null) {
                        vipFloatAnimator.pause();
                        vipFloatIcon.setVisibility(View.GONE);
                    }
                    JumpNavigator.openVipService(PAGE_TITLE);
                }
            });
            
            String tips = vipServiceConfig.getShowTips();
            // When the config gives no tips text, a greeting is built from the service nickname
            // instead.
            if (TextUtils.isEmpty(tips)) {
                tips = String.format("Hi，我是%s，您的专属VIP客服", vipServiceConfig.getServiceNickname());
            }
            vipMarquee.setText(tips);
            // The marquee is reset to its start and then restarted 1000 ms later, so each call
            // replays the scroll from the beginning.
            vipMarquee.resetMarquee();
            vipMarquee.postDelayed(new Runnable() {
                @Override
                public void run() {
                    vipMarquee.startMarquee();
                }
            }, 1000L);
            
            imageLoader.display(vipAvatar, R.drawable.avatarPlaceholder, R.drawable.avatarPlaceholder, vipServiceConfig.getServiceAvatar());
            
            // onMineLoaded can call this more than once, so any running animator is stopped before
            // a new one replaces it.
            if (vipFloatAnimator != null) {
                vipFloatAnimator.cancel();
            }
            if (RedDotHelper.needLoginTip()) {
                vipFloatIcon.setVisibility(View.VISIBLE);
                // The icon slides 266 dp, converted to pixels for the device, from its place over
                // 2000 ms. It repeats until a click pauses it or dismiss cancels it.
                int targetDistance = DeviceInfoUtils.dpToPx(266.0F);
                ObjectAnimator animator = ObjectAnimator.ofFloat(vipFloatIcon, "translationX", 0.0F, targetDistance).setDuration(2000L);
                vipFloatAnimator = animator;
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                vipFloatAnimator.start();
            } else {
                vipFloatIcon.setVisibility(View.GONE);
            }
        }
    }
    
    /**
     * 更新入口可见性
     */
    public final void updateEntryVisibility() {
        // When the property shield flag equals 1, both currency panels are hidden before the
        // per-entry rules run.
        if (SdkGlobalConfig.getInstance().getSpecialShieldProperty() == 1) {
            guestPanel.setVisibility(View.GONE);
            memberPanel.setVisibility(View.GONE);
        }
        
        List<SdkEntryControlInfo> controlInfos = SdkGlobalConfig.getInstance().getEntryControlInfos();
        // With no control entries, the method returns here, so the dividers and the empty-panel
        // collapse below keep their layout state.
        if (controlInfos == null || controlInfos.isEmpty()) {
            return;
        }
        
        // Each entry type toggles its own views: a hide flag of 1 means GONE and any other value
        // means VISIBLE. A later entry of the same type overrides an earlier one, and unmatched
        // types are ignored.
        for (SdkEntryControlInfo entryInfo : controlInfos) {
            if (entryInfo.getType() == SdkEntryControlInfo.TYPE_TICKET) {
                ticketEntry.setVisibility(entryInfo.getHideFlag() == 1 ? View.GONE : View.VISIBLE);
            } else if (entryInfo.getType() == SdkEntryControlInfo.TYPE_GO_COIN) {
                goCoinEntry.setVisibility(entryInfo.getHideFlag() == 1 ? View.GONE : View.VISIBLE);
                goCoinLayout.setVisibility(entryInfo.getHideFlag() == 1 ? View.GONE : View.VISIBLE);
            } else if (entryInfo.getType() == SdkEntryControlInfo.TYPE_WELFARE_COIN) {
                welfareCoinEntry.setVisibility(entryInfo.getHideFlag() == 1 ? View.GONE : View.VISIBLE);
                welfareCoinLayout.setVisibility(entryInfo.getHideFlag() == 1 ? View.GONE : View.VISIBLE);
            }
        }
        
        // 分割线显示逻辑
        if (ticketEntry.getVisibility() == View.VISIBLE && (goCoinLayout.getVisibility() == View.VISIBLE || welfareCoinLayout.getVisibility() == View.VISIBLE)) {
            // Reached when the ticket entry is visible and at least one coin layout is visible.
            // For example, ticket shown, go coin hidden and welfare shown still draws this
            // divider.
            ticketDivider.setVisibility(View.VISIBLE);
        } else {
            ticketDivider.setVisibility(View.GONE);
        }
        
        if (goCoinLayout.getVisibility() == View.VISIBLE && welfareCoinLayout.getVisibility() == View.VISIBLE) {
            // Reached only when both coin layouts are visible, so the divider sits between two
            // shown items.
            coinDivider.setVisibility(View.VISIBLE);
        } else {
            coinDivider.setVisibility(View.GONE);
        }
        
        // 全部隐藏时隐藏面板
        if (guestPanel.getVisibility() == View.VISIBLE && goCoinEntry.getVisibility() == View.GONE && welfareCoinEntry.getVisibility() == View.GONE) {
            // The guest panel collapses once both its coin entry views are GONE. The member check
            // below looks at the two layout views and the ticket entry instead.
            guestPanel.setVisibility(View.GONE);
        }
        if (memberPanel.getVisibility() == View.VISIBLE && goCoinLayout.getVisibility() == View.GONE && welfareCoinLayout.getVisibility() == View.GONE && ticketEntry.getVisibility() == View.GONE) {
            memberPanel.setVisibility(View.GONE);
        }
    }
    
    /**
     * 显示浮窗广告
     */
    public final void showFloatingAd() {
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        // The ad needs a config with both an image URL and a jump object. If either is missing,
        // the ad layout is hidden.
        if (config == null || TextUtils.isEmpty(config.getRecommendActImageUrl()) || config.getRecommendActActobj() == null) {
            adLayout.setVisibility(View.GONE);
            return;
        }
        
        adLayout.setVisibility(View.VISIBLE);
        imageLoader.display(floatingAdImage, R.drawable.floatingAdPlaceholder, R.drawable.floatingAdPlaceholder, config.getRecommendActImageUrl());
        floatingAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured config supplies the same jump object for both navigation and click
                // tracking.
                JumpNavigator.handleJump(config.getRecommendActActobj());
                SdkEvents.trackBannerClick("浮窗首页", config.getRecommendActActobj());
            }
        });
    }
    
    /**
     * 显示 Banners
     */
    public final void showBanners(final List<BannerMsgInfo> banners) {
        // A null or empty list hides the banner strip, which is what loadBanners gets when neither
        // source has entries.
        if (banners == null || banners.size() == 0) {
            smallBanner.setVisibility(View.GONE);
            return;
        }
        
        smallBanner.setVisibility(View.VISIBLE);
        smallBanner.setViewBannerInfos(banners);
        smallBanner.setOnBannerItemClickListener(new SdkSmallBannerLayout.OnBannerItemClickListener() {
            @Override
            public void onBannerItemClick(int position) {
                // The position indexes into the list given to showBanners, which is the same list
                // handed to the banner layout. Navigation and tracking happen only when that
                // banner and its jump data are non-null.
                final BannerMsgInfo banner = banners.get(position);
                if (banner != null && banner.getJumpData() != null) {
                    JumpInfo jump = banner.getJumpData();
                    JumpNavigator.handleJump(jump);
                    SdkEvents.trackBannerClick("浮窗首页", jump);
                }
            }
        });
    }
    
    /**
     * 加载 Banners
     */
    public final void loadBanners() {
        List<BannerMsgInfo> allBanners = new ArrayList<BannerMsgInfo>();
        
        // Promotion banners come first and recommend-activity banners are appended after them, so
        // the strip keeps that order.
        PromotionConfigItem promoConfig = PromotionUtil.getPromotionItem(3);
        if (promoConfig != null && promoConfig.getList() != null && promoConfig.getList().size() > 0) {
            allBanners.addAll(promoConfig.getList());
        }
        
        OtherConfigInfo config = SdkGlobalConfig.getInstance().getOtherScatteredConfigInfo();
        if (config != null && config.getRecommendActList() != null && config.getRecommendActList().size() > 0) {
            allBanners.addAll(config.getRecommendActList());
        }
        
        // Called even with an empty list, so an earlier banner strip is hidden when both sources
        // are empty.
        showBanners(allBanners);
    }
    
    /**
     * 判断入口是否可见
     */
    public final boolean isEntranceVisible(ServerEntranceInfo info) {
        // Null entries are dropped from the game box list.
        if (info == null) {
            return false;
        }
        
        // Entries whose jump type is 103 are shown only when SdkUtils reports speed as enabled for
        // the app context. Every other non-null entry passes.
        if (info.getJumpInfo() != null && info.getJumpInfo().getType() == 103) {
            return SdkUtils.isSpeedEnabled(SdkContext.getAppContext());
        }
        
        return true;
    }
    
    /**
     * 加载游戏盒入口
     */
    public final void loadGameBoxEntrances(ServerEntranceRequest result) {
        // The result is dereferenced without a null check, so callers must pass a non-null
        // request.
        List<ServerEntranceInfo> toolboxList = result.getToolBox();
        if (toolboxList == null || toolboxList.size() <= 0) {
            return;
        }
        
        // Filters through isEntranceVisible while keeping the server's order.
        List<ServerEntranceInfo> visibleList = new ArrayList<ServerEntranceInfo>();
        for (int i = 0; i < toolboxList.size(); ++i) {
            ServerEntranceInfo info = toolboxList.get(i);
            if (isEntranceVisible(info)) {
                visibleList.add(info);
            }
        }
        
        // The section is shown only when at least one entry survives the filter. Nothing here
        // hides it otherwise.
        if (visibleList.size() > 0) {
            gameBoxLayout.setVisibility(View.VISIBLE);
            gameBoxList.setVisibility(View.VISIBLE);
            gameBoxList.setDatas(visibleList);
        }
    }
    
    // ==================== Click Handler ====================
    
    @Override
    public void onClick(View v) {
        // Dispatches on view identity for every view bound to this listener in bindViews.
        if (v == serviceEntry) {
            JumpNavigator.openPersonalSetting();
        } else if (v == messageEntry) {
            JumpNavigator.openPersonalMsgDefault();
            // The badge is hidden locally at once, and the presenter is asked to refresh
            // everything, if one exists.
            messageBadge.setVisibility(View.GONE);
            if (presenter != null) {
                presenter.refreshAll();
            }
        } else if (v == goCoinEntry || v == goCoinLayout) {
            JumpNavigator.openCharge();
        } else if (v == welfareCoinEntry || v == welfareCoinLayout) {
            // The welfare coin has three cases. A channel that needs the official update opens the
            // welfare coin list with serviceUrl. Otherwise a non-empty serviceUrl is shown as HTML
            // in a text dialog. With neither, a no-service toast appears.
            if (ChannelHelper.needsOfficialUpdate()) {
                JumpNavigator.openWelfareCoinList(serviceUrl);
            } else if (!TextUtils.isEmpty(serviceUrl)) {
                SimpleTextDialog dialog = new SimpleTextDialog(context, serviceUrl);
                dialog.setHtml(true);
                dialog.setTitle(SdkContext.getAppContext().getResources().getString(R.string.serviceDialogTitle));
                dialog.setNegativeText("知道了");
                dialog.show();
            } else {
                SdkToast.showAlignedToast(SdkContext.getAppContext().getResources().getString(R.string.noServiceTip));
            }
        } else if (v == ticketEntry) {
            JumpNavigator.openChargeTicket();
        } else if (v == uidText || v == copyButton) {
            // Copies the same user tag that bindUserInfo shows after the "uid：" prefix.
            SdkUtils.copyToClipboard(UserSession.getUserTag());
            SdkToast.showAlignedToast("账号复制成功");
        }
    }
    
    // ==================== MineView Implementation ====================
    
    @Override
    public void showLoading() {
        // Switches contentPanel into its loading state until onMineLoaded clears it.
        sectionHelper.showLoading();
    }
    
    @Override
    public void onBadgeLoaded(ServerEntranceRequest result) {
        // More than 8 services go to the multi-entrance list, and 1 to 8 go to the single list.
        // For example, 9 shows multiEntranceList and 8 shows entranceList. An empty or null list
        // leaves the section untouched.
        List<ServerEntranceInfo> mineList = result.getServices();
        if (mineList != null && mineList.size() > 0) {
            serverEntranceLayout.setVisibility(View.VISIBLE);
            if (mineList.size() > 8) {
                multiEntranceList.setVisibility(View.VISIBLE);
                entranceList.setVisibility(View.GONE);
                multiEntranceList.setDatas(mineList);
            } else {
                multiEntranceList.setVisibility(View.GONE);
                entranceList.setVisibility(View.VISIBLE);
                entranceList.setDatas(mineList);
            }
        }
        
        // Welfare entries fill the app entrance list and make its section visible.
        List<ServerEntranceInfo> appList = result.getWelfare();
        if (appList != null && appList.size() > 0) {
            appEntranceLayout.setVisibility(View.VISIBLE);
            appEntranceList.setVisibility(View.VISIBLE);
            appEntranceList.setDatas(appList);
        }
        
        loadGameBoxEntrances(result);
        // Re-applies the gamebox shield, because the welfare branch above may have just made
        // appEntranceLayout visible.
        hideForRestrictedMode();
    }
    
    @Override
    public void onMineLoaded(ActivityPopupRequest2 result) {
        // The loading state is cleared for every result, including null or logged-out ones.
        sectionHelper.clearState();
        // Only a logged-in result loads the service URL, banners, VIP service entry and VIP icon.
        // Otherwise those keep their earlier state.
        if (result != null && result.isLoggedIn()) {
            serviceUrl = SdkGlobalConfig.getInstance().getWelfareTips();
            loadBanners();
            showVipService();
            refreshVipIcon();
        }
    }
    
    @Override
    public void onMineMsgs(List<MineMsgInfo> list) {
        // The list and index are stored before the view check, so the timer sees the new list even
        // if the views are missing.
        noticeList = list;
        noticeIndex = 0;
        if (noticeSwitcher == null || noticeLayout == null) {
            return;
        }
        
        // The click listener is removed first, so an empty list or a null first element leaves the
        // notice area unclickable.
        noticeLayout.setOnClickListener(null);
        if (noticeList != null && noticeList.size() > 0) {
            noticeLayout.setVisibility(View.VISIBLE);
            // The first notice is shown right away without animation, and the index moves to 1 so
            // the timer's next tick shows the second notice.
            if (noticeList.get(0) != null) {
                currentNotice = noticeList.get(0);
                noticeSwitcher.setCurrentText(currentNotice.getContent());
                noticeLayout.setOnClickListener(noticeClickListener);
                noticeIndex++;
            }
            noticeSwitcher.startNestedScroll(2000);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }
    
    // ==================== Helper Methods ====================
    
    /**
     * 刷新 VIP 图标
     */
    public final void refreshVipIcon() {
        // When the property shield flag equals 1, the icon is hidden. Otherwise it shows only when
        // points equal 1 and the VIP level is above 0, using the image that SdkUtils maps from
        // that level.
        if (SdkGlobalConfig.getInstance().getSpecialShieldProperty() == 1) {
            vipIcon.setVisibility(View.GONE);
        } else if (UserSession.getPoints() == 1) {
            if (UserSession.getVipLevel() > 0) {
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageResource(SdkUtils.getLoginTypeStringRes(UserSession.getVipLevel()));
            } else {
                vipIcon.setVisibility(View.GONE);
            }
        } else {
            vipIcon.setVisibility(View.GONE);
        }
    }
    
    /**
     * 刷新消息红点
     */
    public final void refreshMessageBadge() {
        // The badge shows only when the count is positive and the red-dot flag is set. Counts
        // above 99 are capped in the text. For example, 7 shows "7" and 150 shows "99+".
        int updateCount = RedDotHelper.getUpdateValue();
        if (updateCount > 0 && RedDotHelper.isUpdateRedPoint()) {
            String badgeText = String.valueOf(updateCount);
            if (updateCount > 99) {
                badgeText = "99+";
            }
            messageBadge.setText(badgeText);
            messageBadge.setVisibility(View.VISIBLE);
        } else {
            messageBadge.setVisibility(View.GONE);
        }
    }
    
    // ==================== Click Listeners ====================
    
    public final View.OnClickListener noticeClickListener = new View.OnClickListener() {
        // Attached by onMineMsgs. It reads currentNotice at click time, so it follows the timer's
        // rotation.
        @Override
        public void onClick(View v) {
            if (currentNotice != null) {
                // Notices whose optype matches PersonalMsgLoader.msgPage open the personal message
                // page. All others open the service message detail.
                if (currentNotice.getOptype() == PersonalMsgLoader.msgPage) {
                    JumpNavigator.openPersonalMsg(currentNotice);
                } else {
                    JumpNavigator.openServiceMsgDetail(currentNotice);
                }
            }
        }
    };
}
