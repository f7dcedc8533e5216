/*
 * Static navigation helpers that turn a request for a screen into an Android Intent and start it
 * from the activity in front, found through either ActivityStack's top activity or
 * JumpNavigator.getCurrentActivity. Pages that need an account first check UserSession. When
 * logged out they show a toast, call openLogin and usually give LoginPendingHelper a callback that
 * re-enters the page's open method, often through a resume* wrapper, so the login check runs again
 * when that callback runs. handleJump maps the integer type of a JumpInfo onto these open methods.
 * Customer service goes from showCustomerService through an optional background Unicorn start-up
 * to startUnicornService and openUnicornService, which retries after one failure code.
 */
package com.brivivia.android.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivivia.android.ThisApplication;
import com.brivivia.android.common.core.AppBootstrap;
import com.brivivia.android.common.entity.ChatMessageInfo;
import com.brivivia.android.common.entity.SeizeTreasureBaseInfo;
import com.brivivia.android.ui.activity.AccountCancellationActivity;
import com.brivivia.android.ui.activity.AccountSettingActivity;
import com.brivivia.android.ui.activity.ActivityAndStrategyActivity;
import com.brivivia.android.ui.activity.AllCouponListActivity;
import com.brivivia.android.ui.activity.AppAllGiftListActivity;
import com.brivivia.android.ui.activity.AppApplyRebateActivity;
import com.brivivia.android.ui.activity.AppCouponActivity;
import com.brivivia.android.ui.activity.AppGameWebActivity;
import com.brivivia.android.ui.activity.AppMyGiftListActivity;
import com.brivivia.android.ui.activity.AppReBindPhoneActivity;
import com.brivivia.android.ui.activity.AppRebateApplyDetailActivity;
import com.brivivia.android.ui.activity.AppRebateHistoryActivity;
import com.brivivia.android.ui.activity.AppRebateListActivity;
import com.brivivia.android.ui.activity.AppServiceCenterActivity;
import com.brivivia.android.ui.activity.AppServiceMsgActivity;
import com.brivivia.android.ui.activity.AppServiceqFaqActivity;
import com.brivivia.android.ui.activity.ApplySaleRoleActivity;
import com.brivivia.android.ui.activity.AuthBridgeActivity;
import com.brivivia.android.ui.activity.BestAppListActivity;
import com.brivivia.android.ui.activity.BindBankCardActivity;
import com.brivivia.android.ui.activity.BossBillActivity;
import com.brivivia.android.ui.activity.BuySaveMoneyHistoryActivity;
import com.brivivia.android.ui.activity.ChargeActivity;
import com.brivivia.android.ui.activity.ChargeTicketActivity;
import com.brivivia.android.ui.activity.ChuanqiSearchAppActivity;
import com.brivivia.android.ui.activity.CollectStrategyActivity;
import com.brivivia.android.ui.activity.CommentDetailActivity;
import com.brivivia.android.ui.activity.DownloadManagerActivity;
import com.brivivia.android.ui.activity.ExchangeCodeActivity;
import com.brivivia.android.ui.activity.FavorStrategyActivity;
import com.brivivia.android.ui.activity.FleaBuyRecordListActivity;
import com.brivivia.android.ui.activity.FleaBuyRoleActivity;
import com.brivivia.android.ui.activity.FleaMarketActivity;
import com.brivivia.android.ui.activity.FloatGameVideoActivity;
import com.brivivia.android.ui.activity.GamePreferenceActivity;
import com.brivivia.android.ui.activity.GameRecommendActivity;
import com.brivivia.android.ui.activity.GifPlayActivity;
import com.brivivia.android.ui.activity.GiftBagDetailActivity;
import com.brivivia.android.ui.activity.GoodsDetailActivity;
import com.brivivia.android.ui.activity.ImagePreviewActivity;
import com.brivivia.android.ui.activity.IntegralDetailActivity;
import com.brivivia.android.ui.activity.IntegralMallListActivity;
import com.brivivia.android.ui.activity.InviteRankingsActivity;
import com.brivivia.android.ui.activity.LotteryActivity;
import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.android.ui.activity.MakeMoneyTaskListActivity;
import com.brivivia.android.ui.activity.Mock1DetailActivity;
import com.brivivia.android.ui.activity.MockActivity;
import com.brivivia.android.ui.activity.MockGameDetailActivity;
import com.brivivia.android.ui.activity.MsgActivity;
import com.brivivia.android.ui.activity.MyCommentsActivity;
import com.brivivia.android.ui.activity.MyGamesActivity;
import com.brivivia.android.ui.activity.MyIssueListActivity;
import com.brivivia.android.ui.activity.MyQaActivity;
import com.brivivia.android.ui.activity.MyReportActivity;
import com.brivivia.android.ui.activity.MyTreasureRecordActivity;
import com.brivivia.android.ui.activity.MyTrialTaskListActivity;
import com.brivivia.android.ui.activity.NewChuanQiGameListActivity;
import com.brivivia.android.ui.activity.NewGameActivity;
import com.brivivia.android.ui.activity.NewbieWelfareActivity;
import com.brivivia.android.ui.activity.OpenServerActivity;
import com.brivivia.android.ui.activity.OverbalanceBuyRecordListActivity;
import com.brivivia.android.ui.activity.OverbalanceMarketActivity;
import com.brivivia.android.ui.activity.PayRoleActivity;
import com.brivivia.android.ui.activity.PermissionRequestActivity;
import com.brivivia.android.ui.activity.PlayingGamesActivity;
import com.brivivia.android.ui.activity.QAListActivity;
import com.brivivia.android.ui.activity.QaDetailActivity;
import com.brivivia.android.ui.activity.RechargeRankingsActivity;
import com.brivivia.android.ui.activity.RecycleAltAccountActivity;
import com.brivivia.android.ui.activity.ReportDiscountActivity;
import com.brivivia.android.ui.activity.SaveMoneyCardActivity;
import com.brivivia.android.ui.activity.SeizeTreasureDetailActivity;
import com.brivivia.android.ui.activity.SeizeTreasureEntranceActivity;
import com.brivivia.android.ui.activity.SelectGameListActivity;
import com.brivivia.android.ui.activity.SelectRoleListActivity;
import com.brivivia.android.ui.activity.ServiceIssueListActivity;
import com.brivivia.android.ui.activity.SettingActivity;
import com.brivivia.android.ui.activity.StrategyDetailActivity;
import com.brivivia.android.ui.activity.SubmitCommentActivity;
import com.brivivia.android.ui.activity.SubmitIssueActivity;
import com.brivivia.android.ui.activity.SubmitQAActivity;
import com.brivivia.android.ui.activity.SubmitStrategyActivity;
import com.brivivia.android.ui.activity.SubmitTransferGameActivity;
import com.brivivia.android.ui.activity.SubscribeGamesActivity;
import com.brivivia.android.ui.activity.ThemeDetailListActivity;
import com.brivivia.android.ui.activity.TradeHistoryActivity;
import com.brivivia.android.ui.activity.TransferGameActivity;
import com.brivivia.android.ui.activity.TransferGameDetailActivity;
import com.brivivia.android.ui.activity.TransferHistoryDetailActivity;
import com.brivivia.android.ui.activity.TreasurePayResultActivity;
import com.brivivia.android.ui.activity.TrendDealActivity;
import com.brivivia.android.ui.activity.TrialTaskDetailActivity;
import com.brivivia.android.ui.activity.TrialTaskListActivity;
import com.brivivia.android.ui.activity.UserInfoActivity;
import com.brivivia.android.ui.activity.UserRankingActivity;
import com.brivivia.android.ui.activity.UserReturnTaskListActivity;
import com.brivivia.android.ui.activity.VideoListActivity;
import com.brivivia.android.ui.activity.WelfareTipsActivity;
import com.brivivia.android.ui.activity.YoungModeChangePwdActivity;
import com.brivivia.android.ui.activity.YoungModeCloseActivity;
import com.brivivia.android.ui.activity.YoungModeFindPwdActivity;
import com.brivivia.android.ui.activity.YoungModeMainActivity;
import com.brivivia.android.ui.activity.YoungModeOpenActivity;
import com.brivivia.android.ui.widget.player.FullVideoPlayerActivity;
import com.brivivia.android.ui2.cloud.CloudAppBuyDeviceActivity;
import com.brivivia.android.ui2.cloud.CloudAppBuyNoteActivity;
import com.brivivia.android.ui2.cloud.CloudAppMainActivity;
import com.brivivia.android.ui2.cloud.CloudAppSearchActivity;
import com.brivivia.android.ui2.cloud.bean.CloudDeviceInfo;
import com.brivivia.android.ui2.common.AppMessageActivity;
import com.brivivia.android.ui2.gamedetail.AppActivityWebActivity;
import com.brivivia.android.ui2.gamedetail.GameActivityListV2Activity;
import com.brivivia.android.ui2.gamedetail.GameDetailActivity;
import com.brivivia.android.ui2.gamedetail.GameDetailCouponListActivity;
import com.brivivia.android.ui2.gamedetail.GameDetailRebateActivity;
import com.brivivia.android.ui2.gamedetail.GameGiftListActivity;
import com.brivivia.android.ui2.gamedetail.GameServerListActivity;
import com.brivivia.android.ui2.weldadex.GameRankActivity;
import com.brivivia.android.ui2.high_score.HighScoreMustPlaySuquActivity;
import com.brivivia.android.ui2.home.GameGenreListActivity;
import com.brivivia.android.ui2.home.HomeNewGameOrderListActivity;
import com.brivivia.android.ui2.im_group.GroupMsgSearchActivity;
import com.brivivia.android.ui2.im_group.GroupNoticeDetailActivity;
import com.brivivia.android.ui2.im_group.GroupNoticeListActivity;
import com.brivivia.android.ui2.im_group.GroupSettingActivity;
import com.brivivia.android.ui2.im_group.GroupUserListActivity;
import com.brivivia.android.ui2.im_group.MyGroupListActivity;
import com.brivivia.android.ui2.im_group.SearchGroupUserMsgListActivity;
import com.brivivia.android.ui2.im_group.SearchImageVideoMsgActivity;
import com.brivivia.android.ui2.im_group.bean.GroupNoticeInfo;
import com.brivivia.android.ui2.im_group.bean.GroupSearchConfigInfo;
import com.brivivia.android.ui2.im_group.bean.GroupSettingConfigInfo;
import com.brivivia.android.ui2.syritia.SyritiaActivity;
import com.brivivia.android.ui2.intercept_register.AppInterceptRegisterGuideActivity;
import com.brivivia.android.ui2.intercept_register.bean.InterceptRegisterGuideInfo;
import com.brivivia.android.ui2.jingang.FindElbeLioGameActivity;
import com.brivivia.android.ui2.login.LoginByAccountActivity;
import com.brivivia.android.ui2.login.LoginByPhoneActivity;
import com.brivivia.android.ui2.market.MarketMainActivity;
import com.brivivia.android.ui2.medal.MedalDetailActivity;
import com.brivivia.android.ui2.medal.MedalWallActivity;
import com.brivivia.android.ui2.medal.MyAllMedalsActivity;
import com.brivivia.android.ui2.pay.AppVipActivity;
import com.brivivia.android.ui2.personal.NewPersonalCenterActivity;
import com.brivivia.android.ui2.play_without_worry.TelbeDexMainActivity;
import com.brivivia.android.ui2.play_without_worry.TelbeDexRuleActivity;
import com.brivivia.android.ui2.play_without_worry.TelbeDexSearchActivity;
import com.brivivia.android.ui2.play_without_worry.TelbeDexSingleGameActivity;
import com.brivivia.android.ui2.search.SearchAppActivity;
import com.brivivia.android.ui2.sign.SignCenterActivity;
import com.brivivia.android.ui2.sign.SignRecordActivity;
import com.brivivia.android.ui2.sign.SignResultActivity;
import com.brivivia.android.ui2.sign.SignRuleActivity;
import com.brivivia.android.ui2.ralnorio.AppRalnoRioActivity;
import com.brivivia.android.ui2.ralnorio.RalnoRioHistoryActivity;
import com.brivivia.android.ui2.taskcenter.TaskCenterActivity;
import com.brivivia.android.ui2.vip.VipAppSearchActivity;
import com.brivivia.android.ui2.vip.VipDetailActivity;
import com.brivivia.android.ui2.vip.VipHomeActivity;
import com.brivivia.android.ui2.vip.VipMyEquityActivity;
import com.brivivia.android.ui2.vip.VipOpenRecordListActivity;
import com.brivivia.android.ui2.vip.bean.VipHomeResp;
import com.brivivia.android.ui2.welfare.AppWelfareDetailListActivity;
import com.brivivia.android.ui2.welfare.Gift648AllListActivity;
import com.brivivia.android.ui2.welfare.GiftVipAllListActivity;
import com.brivivia.android.ui2.welfare.model.WelfareCenterItem;
import com.brivivia.android.ui2.welfarecoin.WelfareCoinRecordDetailActivity;
import com.brivivia.android.ui2.welfarecoin.WelfareCoinRecordListActivity;
import com.brivivia.framework.base.BaseActivity;
import com.brivivia.sdk.common.core.SdkGlobalConfig;
import com.brivivia.sdk.common.entity.AppInfo;
import com.brivivia.sdk.common.entity.GiftInfo;
import com.brivivia.sdk.common.entity.ImageInfo;
import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.common.entity.MedalInfo;
import com.brivivia.sdk.common.entity.RebateInfo;
import com.brivivia.sdk.common.entity.RebateRecordInfo;
import com.brivivia.sdk.common.entity.ServiceInfo;
import com.brivivia.sdk.common.entity.WelfareCoinRecordInfo;
import com.brivivia.sdk.common.helper.TaskHelper;
import com.brivivia.sdk.common.user.UserFileStore;
import com.brivivia.sdk.common.user.UserInfo;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.common.utils.CustomerServiceUtils;
import com.brivivia.sdk.common.utils.SdkUtils;
import com.brivivia.sdk.ui.activity.BindPhoneActivity;
import com.brivivia.sdk.ui.activity.IdentityCollectNewActivity;
import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;

import activity.ActivityStack;
import app.common.AppUtils;
import app.groupchat.GroupChatNavigator;
import app.im.ImManager;
import app.imgroup.ImLoginHandler;
import app.log.Logger2;
import app.login.phone.PhoneLoginHelper;
import app.overlay.JumpNavigator;
import app.overlay.PromotionHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members are declared here, so state between calls lives elsewhere: UserSession for
 * login state, LoginPendingHelper for deferred navigation, ImLoginHandler and ImManager for the
 * chat login, and the Unicorn SDK for customer service. getCurrentActivity and openWebWithTip are
 * inherited from JumpNavigator.
 */
public class ActivityNavigator extends JumpNavigator {
  /**
   * Equals the handleJump case that calls openMyGroupList, so a JumpInfo built with this type
   * reaches the group list branch.
   */
  public static final int JUMP_TYPE_GROUP_LIST = 100;
  /**
   * handleJump has no case for 107, so a JumpInfo of this type falls into the default branch and
   * nothing is opened.
   */
  public static final int JUMP_TYPE_UNHANDLED = 107;
  /**
   * Matches the handleJump case that calls openVipHome with the JumpInfo's local source.
   */
  public static final int JUMP_TYPE_VIP_HOME = 115;
  /**
   * Matches the handleJump case that opens the welfare detail list with welfare type 3 and no
   * WelfareCenterItem.
   */
  public static final int JUMP_TYPE_WELFARE_DETAIL = 120;

  /**
   * The logged-out branch returns before any activity lookup. Its pending action is
   * resumeServiceMessage, which calls this method again, so the login check runs again when that
   * action runs; a user who is still logged out gets the same toast and login prompt instead of
   * the page.
   */
  public static void openServiceMsg() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeServiceMessage());
      return;
    }

    // Looked up only after the login check. A null top activity means no page starts and no error
    // is shown.
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppServiceMsgActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Opens the all-gifts list with no extras; handleJump type 19 comes here.
   */
  public static void openAllGiftList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppAllGiftListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Uses JumpNavigator.getCurrentActivity rather than ActivityStack. fromPage goes through
   * BaseActivity.setIntentSource, the same helper the other source-aware methods here use, so the
   * target reads it the same way as every other page source.
   */
  public static void openGameGenreList(String pageTitle, String classId, String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameGenreListActivity.class);
      intent.putExtra("INTENT_PAGE_TITLE", pageTitle);
      intent.putExtra("INTENT_CLASS_ID", classId);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * No login check here; handleJump does not route to this page.
   */
  public static void openMyTreasureRecord() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyTreasureRecordActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The info object goes under the key constant declared by TreasurePayResultActivity itself, so
   * sender and receiver share one key name. A null info is still put into the Intent.
   */
  public static void openTreasurePayResult(SeizeTreasureBaseInfo info) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TreasurePayResultActivity.class);
      intent.putExtra(TreasurePayResultActivity.EXTRA_INFO, info);
      activity.startActivity(intent);
    }
  }

  /**
   * A minor-restricted session returns silently: no toast and no login prompt. handleJump type 18
   * does its own login check before calling this, and it also registers this method as its pending
   * action.
   */
  public static void openAppVip() {
    if (UserSession.isMinorRestricted()) {
      return;
    }
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppVipActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Shared end point for the two field-based overloads and for startRegConnectionPage. The whole
   * guide object travels under the single key INTENT_INFO.
   */
  public static void openInterceptRegisterGuide(InterceptRegisterGuideInfo info) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppInterceptRegisterGuideActivity.class);
      intent.putExtra("INTENT_INFO", info);
      activity.startActivity(intent);
    }
  }

  /**
   * The four values travel as one GameGiftListActivity.IntentData object under
   * DATA_TARGET_APP_INFO instead of as separate extras. The gift lists are stored by reference in
   * that object.
   */
  public static void openGameGiftList(AppInfo appInfo, List<GiftInfo> freeGifts, List<GiftInfo> rechargeGifts,
                                      boolean hasActivityInfo, String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameGiftListActivity.class);
      GameGiftListActivity.IntentData data = new GameGiftListActivity.IntentData();
      data.appInfo = appInfo;
      data.freeGifts = freeGifts;
      data.rechargeGifts = rechargeGifts;
      // The flag is stored as an int: true becomes 1 and false becomes 0.
      data.hasActivityInfo = hasActivityInfo ? 1 : 0;
      intent.putExtra("DATA_TARGET_APP_INFO", data);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * The activity is fetched before the login check, so on the logged-out path it goes unused. The
   * pending action resumeTrialTaskList leads back here.
   */
  public static void openMyTrialTaskList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeTrialTaskList());
      return;
    }

    if (activity != null) {
      Intent intent = new Intent(activity, MyTrialTaskListActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openTrendDeal() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TrendDealActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * While MockActivity.isAlive is set, this returns before the login check, so neither a toast nor
   * a login screen appears. This method calls openLogin before the toast, the reverse of most
   * methods here.
   */
  public static void openGamePreference(boolean isFromReg) {
    if (MockActivity.isAlive) {
      return;
    }

    if (!UserSession.isLoggedIn()) {
      ActivityNavigator.openLogin();
      ToastUtils.showShortToast("");
      // isFromReg is captured by the lambda, so the replayed call puts the same IS_FROM_REG value
      // into the Intent.
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGamePreference(isFromReg));
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GamePreferenceActivity.class);
      intent.putExtra("IS_FROM_REG", isFromReg);
      activity.startActivity(intent);
    }
  }

  /**
   * type becomes the initial tab under key_tab_index. openNewGameTab passes 0, and handleJump type
   * 12 goes through that overload.
   */
  public static void openNewGame(int type, String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, NewGameActivity.class);
      intent.putExtra("key_tab_index", type);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * appId travels under key_app_id, the same key openGameDetail and openMockGameDetail use for
   * their targets.
   */
  public static void openTrialTaskDetail(String appId, String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TrialTaskDetailActivity.class);
      intent.putExtra("key_app_id", appId);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Maps the loose fields onto the guide object: title becomes the bottom title, subTitle the
   * return content, content the bottom content, tips the right-hand tips and extra the image. The
   * three-argument overload passes "" for subTitle, tips and extra.
   */
  public static void openInterceptRegisterGuide(String title, JumpInfo jumpInfo, String subTitle, String content,
                                                String tips, String extra) {
    InterceptRegisterGuideInfo guideInfo = new InterceptRegisterGuideInfo();
    guideInfo.setBottomTitle(title);
    guideInfo.setJumpData(jumpInfo);
    guideInfo.setReturnContent(subTitle);
    guideInfo.setBottomContent(content);
    guideInfo.setTipsRight(tips);
    guideInfo.setImg(extra);
    openInterceptRegisterGuide(guideInfo);
  }

  /**
   * Uses getCurrentActivity; rankType goes under key_rank_type.
   */
  public static void openGameRank(int rankType) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameRankActivity.class);
      intent.putExtra("key_rank_type", rankType);
      activity.startActivity(intent);
    }
  }

  /**
   * Opens the public trial task list with no login check; handleJump type 80 comes here, unlike
   * openMyTrialTaskList, which is gated.
   */
  public static void openTrialTaskList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TrialTaskListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Returns false only on the logged-out path, where no pending action is registered, so the page
   * is not reopened after login. It returns true whenever the user is logged in, even when no
   * activity is found and nothing starts.
   */
  public static boolean openGameRecommend(String id) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      return false;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameRecommendActivity.class);
      intent.putExtra("TAG_APP_ID", id);
      activity.startActivity(intent);
    }
    return true;
  }

  /**
   * 显示新手福利页
   */
  public static void showNewUserWelfare() {
    // Login-gated. The pending action resumeNewUserWelfare calls this method again. handleJump
    // type 77 lands here.
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeNewUserWelfare());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, NewbieWelfareActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Opens the profile editor with no login check; handleJump type 52 comes here.
   */
  public static void openUserInfo() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, UserInfoActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void showAppMessage(
      String title,
      String content,
      boolean isHtmlText,
      String extText,
      String jumpText,
      JumpInfo jumpInfo,
      boolean isJumpUnderLine,
      String clickEventViewName) {
    // All eight arguments travel as separate extras. jumpInfo and clickEventViewName may be null,
    // as the three-argument overload passes them.
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppMessageActivity.class);
      intent.putExtra("INTENT_TITLE", title);
      intent.putExtra("INTENT_CONTENT", content);
      intent.putExtra("INTENT_IS_HTML_TEXT", isHtmlText);
      intent.putExtra("INTENT_EXT_TEXT", extText);
      intent.putExtra("INTENT_JUMP_TEXT", jumpText);
      intent.putExtra("INTENT_JUMP_INFO", jumpInfo);
      intent.putExtra("INTENT_JUMP_TEXT_HAS_UNDERLINE", isJumpUnderLine);
      intent.putExtra("INTENT_CLICK_EVENT_VIEW_NAME", clickEventViewName);
      activity.startActivity(intent);
    }
  }

  /**
   * The game id travels under intent_key_id, the key openThemeDetailList and openGameActivityList
   * also use.
   */
  public static void openGameServerList(String id) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameServerListActivity.class);
      intent.putExtra("intent_key_id", id);
      activity.startActivity(intent);
    }
  }

  /**
   * 进入开服表
   */
  public static void openOpenServer() {
    // handleJump type 6 lands here; no login is needed.
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, OpenServerActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump types 32 to 35 call this with types 0 to 3 and a null user id.
   */
  public static void openUserRanking(int type, String userId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, UserRankingActivity.class);
      intent.putExtra("KEY_TYPE", type);
      intent.putExtra("INTENT_KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * A null record shows a toast and returns before any lookup, so AppRebateApplyDetailActivity
   * never receives a null KEY_DATA from this method.
   */
  public static void openRebateApplyDetail(RebateRecordInfo rebateRecordInfo) {
    if (rebateRecordInfo == null) {
      ToastUtils.showShortToast("");
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppRebateApplyDetailActivity.class);
      intent.putExtra("KEY_DATA", rebateRecordInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * The activity is looked up before the login check; the pending action
   * resumeOverbalanceBuyRecord leads back here.
   */
  public static void openOverbalanceBuyRecord() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeOverbalanceBuyRecord());
      return;
    }

    if (activity != null) {
      Intent intent = new Intent(activity, OverbalanceBuyRecordListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 81 lands here; no login check.
   */
  public static void openUserReturnTaskList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, UserReturnTaskListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Has no login check of its own. handleJump type 16 gates it and registers this method itself as
   * the pending action.
   */
  public static void openRebateHistory() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppRebateHistoryActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * A minor-restricted session returns silently. handleJump type 85 reaches this with no login
   * gate.
   */
  public static void openOverbalanceMarket() {
    if (UserSession.isMinorRestricted()) {
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, OverbalanceMarketActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Toast after openLogin; the pending action resumeVideoList leads back here. handleJump type 72
   * lands here.
   */
  public static void openVideoList() {
    if (!UserSession.isLoggedIn()) {
      openLogin();
      ToastUtils.showShortToast("");
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeVideoList());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, VideoListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Reached from handleJump types 7 and 15. The pending action resumeRebateList leads back here.
   */
  public static void openRebateList() {
    if (!UserSession.isLoggedIn()) {
      openLogin();
      ToastUtils.showShortToast("");
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeRebateList());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppRebateListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Plain launcher with no extras.
   */
  public static void openPermissionRequest() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, PermissionRequestActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 51 passes the JumpInfo's local source as fromPage.
   */
  public static void openServiceCenter(String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppServiceCenterActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Every openWeb overload ends here. A textZoom of 100 is what those overloads pass.
   */
  public static void openGameWeb(String url, String title, String fromPage, boolean needAppendCommonParams,
                                 int textZoom) {
    Logger2.logDebug("JUMPER", "AppGameWebActivity url=" + url);
    Activity activity = ActivityStack.getInstance().getTopActivity();
    // With no caller-supplied source, the page source of the BaseActivity in front is inherited.
    // If the top activity is not a BaseActivity, or is null, fromPage stays empty.
    if (TextUtils.isEmpty(fromPage) && activity instanceof BaseActivity) {
      fromPage = ((BaseActivity) activity).getFullPageSource();
    }
    if (activity != null) {
      Intent intent = new Intent(activity, AppGameWebActivity.class);
      Bundle b = new Bundle();
      b.putString("web_url", url);
      b.putInt("text_zoom", textZoom);
      // A null title is sent as "", so the target always finds a non-null title string under
      // "title".
      b.putString("title", title == null ? "" : title);
      b.putBoolean("need_append_common_params", needAppendCommonParams);
      // The four values go into one Bundle under the keys web_url, text_zoom, title and
      // need_append_common_params. The receiving page must read them with those exact names.
      intent.putExtras(b);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 46 calls this only with a non-empty id; the id goes under INTENT_KEY_USER_ID.
   */
  public static void openPersonalCenter(String userId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, NewPersonalCenterActivity.class);
      intent.putExtra("INTENT_KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * Maps the arguments to four keys on FullVideoPlayerActivity. The one-argument overload fills in
   * position 0, isClosePage true and extTxt "".
   */
  public static void openFullImagePlayer(ImageInfo imageInfo, int pos, boolean isClosePage, String extTxt) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FullVideoPlayerActivity.class);
      intent.putExtra("INTENT_KEY_IMAGEINFO", imageInfo);
      intent.putExtra("INTENT_KEY_CURR_PLAY_POSITION", pos);
      intent.putExtra("INTENT_KEY_CURR_PLAY_STATE", isClosePage);
      intent.putExtra("INTENT_KEY_COME_FROM_ID", extTxt);
      activity.startActivity(intent);
    }
  }

  /**
   * Plain launcher for the FAQ page.
   */
  public static void openServiceFaq() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppServiceqFaqActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 104 passes the local source here.
   */
  public static void openTelbeDexMain(String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TelbeDexMainActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  public static void openVipAppSearch() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, VipAppSearchActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openRalnoRio(String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppRalnoRioActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * The ImageInfo goes under the lower-camel key imageInfo, unlike the upper-case keys used by
   * openFullImagePlayer.
   */
  public static void openGifPlay(ImageInfo imageInfo) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GifPlayActivity.class);
      intent.putExtra("imageInfo", imageInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * 进入玩无忧活动规则
   */
  public static void openToNoWorry(String ruleText) {
    // The rule text goes under INTENT_RULE_STRING.
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TelbeDexRuleActivity.class);
      intent.putExtra("INTENT_RULE_STRING", ruleText);
      activity.startActivity(intent);
    }
  }

  /**
   * Both the response object and the type go to VipDetailActivity; a null vipInfo is passed
   * through unchanged.
   */
  public static void openVipDetail(VipHomeResp vipInfo, int vipType) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, VipDetailActivity.class);
      intent.putExtra("INTENT_VIP_DETAIL_INFO", vipInfo);
      intent.putExtra("INTENT_VIP_TYPE", vipType);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 98 lands here with the local source.
   */
  public static void open648Gift(String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, Gift648AllListActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  public static void openTelbeDexSearch() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TelbeDexSearchActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 115 (JUMP_TYPE_VIP_HOME) lands here.
   */
  public static void openVipHome(String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, VipHomeActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 68 calls this after parsing AppInfo from the JumpInfo data, passing the
   * JumpInfo URL as the video URL.
   */
  public static void openFloatGameVideo(String url, AppInfo appInfo) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FloatGameVideoActivity.class);
      intent.putExtra("KEY_VIDEO_URL", url);
      intent.putExtra("KEY_APP_INFO", appInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * 我的礼包页的礼包详情
   */
  public static void showGiftBagDetail(GiftInfo giftInfo, AppInfo appInfo) {
    // The gift and its app travel as two separate extras under the intent_key_gift and
    // intent_key_appinfo keys.
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GiftBagDetailActivity.class);
      intent.putExtra("intent_key_gift", giftInfo);
      intent.putExtra("intent_key_appinfo", appInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * The AppInfo travels under KEY_APP_INFO, the same key openFloatGameVideo and openReportDiscount
   * use.
   */
  public static void openTelbeDexSingleGame(AppInfo appInfo, String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TelbeDexSingleGameActivity.class);
      intent.putExtra("KEY_APP_INFO", appInfo);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * The activity is taken from getCurrentActivity before the login check; the pending action
   * resumeVipMyEquity leads back here.
   */
  public static void openVipMyEquity() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeVipMyEquity());
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, VipMyEquityActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 111 lands here.
   */
  public static void openVipGiftList(String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GiftVipAllListActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Login is needed only when userId is empty. handleJump type 47 passes null, so a logged-out
   * user is sent to login; a non-empty id for another user opens even when logged out. No pending
   * action is registered, so the page is not reopened after login.
   */
  public static void openPlayingGames(String userId) {
    if (!UserSession.isLoggedIn() && TextUtils.isEmpty(userId)) {
      openLogin();
      ToastUtils.showShortToast("");
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, PlayingGamesActivity.class);
      intent.putExtra("INTENT_KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * The pending action is a reference to this method itself rather than a resume* wrapper.
   */
  public static void openVipOpenRecord() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openVipOpenRecord);
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, VipOpenRecordListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * info may be null; the two-argument overload and handleJump type 120 pass null with type 3.
   */
  public static void openWelfareDetailList(WelfareCenterItem info, int welfareType, String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppWelfareDetailListActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      intent.putExtra("INTENT_INFO", info);
      intent.putExtra("INTENT_TYPE", welfareType);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 45 passes the id unchecked, so an empty or null id still opens the page.
   */
  public static void openGoodsDetail(final String id, String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GoodsDetailActivity.class);
      intent.putExtra("INTENG_KEY_GOODS_ID", id);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 59 passes the JumpInfo data as the app id and its id as the question id.
   */
  public static void openQaDetail(String appId, String questionId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, QaDetailActivity.class);
      intent.putExtra(QaDetailActivity.APP_ID_KEY, appId);
      intent.putExtra(QaDetailActivity.QA_ID_KEY, questionId);
      activity.startActivity(intent);
    }
  }

  /**
   * The record info is captured in the pending lambda, so the replayed call shows the same record.
   */
  public static void openWelfareCoinRecordDetail(WelfareCoinRecordInfo info) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeWelfareCoinRecordDetail(info));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, WelfareCoinRecordDetailActivity.class);
      intent.putExtra("INTENT_WELFARE_INFO", info);
      activity.startActivity(intent);
    }
  }

  /**
   * Goods id under the target's GOODS_ID_KEY. handleJump type 42 passes the id unchecked.
   */
  public static void openApplySaleRole(String id) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ApplySaleRoleActivity.class);
      intent.putExtra(ApplySaleRoleActivity.GOODS_ID_KEY, id);
      activity.startActivity(intent);
    }
  }

  /**
   * 显示群聊
   */
  public static void openImChat(ChatMessageInfo info) {
    // Three gates run in order: an earlier chat-login failure, then the platform login, then the
    // chat login. Only when all pass does the group chat open.
    if (ImLoginHandler.imLoginFailed) {
      // The stored chat-login error is appended to the toast text, and nothing else happens: no
      // login retry and no pending action.
      ToastUtils.showShortToast("" + ImLoginHandler.imLoginError);
      return;
    }

    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      // resumeImChat re-enters this method, so the chat-login gate is checked once the platform
      // login has run.
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeImChat(info));
      return;
    }

    // The platform session is present but the chat session is not. Login is started in the
    // background through AppUtils.autoLoginWithIm, and the request is kept as a pending action
    // that calls back into this method.
    if (!ImManager.isLoggedIn()) {
      AppUtils.autoLoginWithIm();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeImChatAlt(info));
      return;
    }
    // All gates passed; the chat page is opened by GroupChatNavigator rather than through an
    // Intent built here.
    GroupChatNavigator.openGroupChat(info);
  }

  /**
   * The app id goes under the target's APP_ID_KEY constant.
   */
  public static void openQaList(String appId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, QAListActivity.class);
      intent.putExtra(QAListActivity.APP_ID_KEY, appId);
      activity.startActivity(intent);
    }
  }

  /**
   * tips is captured by the pending lambda and reaches INTENT_WELFARE_TIPS on replay.
   */
  public static void openWelfareCoinRecordList(String tips) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeWelfareCoinRecordList(tips));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, WelfareCoinRecordListActivity.class);
      intent.putExtra("INTENT_WELFARE_TIPS", tips);
      activity.startActivity(intent);
    }
  }

  /**
   * The package name travels under INTENT_KEY_PACKAGE_NAME; no login check.
   */
  public static void openAuthBridge(String packageName) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AuthBridgeActivity.class);
      intent.putExtra("INTENT_KEY_PACKAGE_NAME", packageName);
      activity.startActivity(intent);
    }
  }

  /**
   * Both group id and name are captured for the replay and travel as separate extras.
   */
  public static void openGroupMsgSearch(String groupId, String groupName) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGroupMsgSearch(groupId, groupName));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, GroupMsgSearchActivity.class);
      intent.putExtra("INTENT_GROUP_ID", groupId);
      intent.putExtra("INTENT_GROUP_NAME", groupName);
      activity.startActivity(intent);
    }
  }

  /**
   * Only the side-channel mode needs a configured app key; elsewhere appKey stays "" and is not
   * checked. In side-channel mode an empty or missing key shows a toast and stops.
   */
  public static void showCustomerService() {
    boolean isSideChannel = FeatureFlags.isSideChannel();
    String appKey = "";
    if (isSideChannel) {
      ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
      if (serviceInfo != null) {
        appKey = serviceInfo.getQiyuAppKey();
      }
      // Covers both a null ServiceInfo and a configured but empty key.
      if (TextUtils.isEmpty(appKey)) {
        ToastUtils.showShortToast("\u5ba2\u670d\u5524\u8d77\u5931\u8d25\uff0c\u5f53\u524d\u65e0\u4eba\u5de5\u5ba2\u670d\u914d\u7f6e");
        return;
      }
    }

    // 客服组件未初始化时，先在后台初始化再打开
    if (FeatureFlags.isSideChannel() && !Unicorn.isInit()) {
      // With Unicorn not yet set up, set-up runs on a TaskHelper thread and this method returns at
      // once; initCustomerService opens the service page itself once set-up succeeds.
      String finalAppKey = appKey;
      TaskHelper.execute(() -> initCustomerService(finalAppKey));
      return;
    }
    // Reached when not in side-channel mode, or when Unicorn is already set up.
    startUnicornService();
  }

  /**
   * Starts from the application context from AppBootstrap rather than a foreground activity, so it
   * works with no activity on screen. Android needs FLAG_ACTIVITY_NEW_TASK when an activity is
   * started from a non-activity context.
   */
  public static void openWelfareTips(int type, String title) {
    Context context = AppBootstrap.getInstance().getContext();
    Intent intent = new Intent(context, WelfareTipsActivity.class);
    intent.putExtra("INTENT_KEY_TYPE", type);
    intent.putExtra("INTENT_KEY_TITLE", title);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 进入精品游戏页面
   */
  public static void openBestAppList(String configName, int bestTabId) {
    // handleJump type 79 passes the JumpInfo ext, or "" when that is null, with tab 0.
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, BestAppListActivity.class);
      intent.putExtra("KEY_TAB_CONFIG", configName);
      intent.putExtra("KEY_TAB_INDEX", bestTabId);
      activity.startActivity(intent);
    }
  }

  /**
   * Group id and notice info are both captured for the replay.
   */
  public static void openGroupNoticeDetail(String groupId, GroupNoticeInfo noticeInfo) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGroupNoticeDetail(groupId, noticeInfo));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, GroupNoticeDetailActivity.class);
      intent.putExtra("INTENT_GROUP_ID", groupId);
      intent.putExtra("INTENT_GROUP_NOTICE_INFO", noticeInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 13 lands here; resumeRechargeRankings re-enters this method.
   */
  public static void openRechargeRankings() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeRechargeRankings());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, RechargeRankingsActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 71 lands here. The young-mode pages below have no login check.
   */
  public static void openYoungModeMain() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, YoungModeMainActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openBindBankCard() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, BindBankCardActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * insertTime is a long and travels as INTENT_INSERT_TIME.
   */
  public static void openGroupNoticeList(String groupId, long insertTime) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGroupNoticeList(groupId, insertTime));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, GroupNoticeListActivity.class);
      intent.putExtra("INTENT_GROUP_ID", groupId);
      intent.putExtra("INTENT_INSERT_TIME", insertTime);
      activity.startActivity(intent);
    }
  }

  /**
   * Login-gated with no pending action, so the user has to come back to the page after logging in.
   * handleJump type 63 opens tab 0, sub-tab 1.
   */
  public static void openRecycleAltAccount(int type, int pos) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, RecycleAltAccountActivity.class);
      intent.putExtra("INTENT_KEY_TABINDEX", type);
      intent.putExtra("INTENT_KEY_SUB_TABINDEX", pos);
      activity.startActivity(intent);
    }
  }

  public static void openYoungModeChangePwd() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, YoungModeChangePwdActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openBossBill() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, BossBillActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The whole settings config object travels under one key.
   */
  public static void openGroupSetting(GroupSettingConfigInfo settingInfo) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGroupSetting(settingInfo));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, GroupSettingActivity.class);
      intent.putExtra("INTENT_GROUP_SETTING_INFO", settingInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * No login check; the AppInfo goes under KEY_APP_INFO.
   */
  public static void openReportDiscount(AppInfo appInfo) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ReportDiscountActivity.class);
      intent.putExtra("KEY_APP_INFO", appInfo);
      activity.startActivity(intent);
    }
  }

  public static void openYoungModeClose() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, YoungModeCloseActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The string argument goes under PayRoleActivity.GOODS_ID_KEY.
   */
  public static void openPayRole(final String appInfo) {
    final Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      final Intent intent = new Intent(activity, PayRoleActivity.class);
      intent.putExtra(PayRoleActivity.GOODS_ID_KEY, appInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * Opens GroupUserListActivity in browse mode: INTENT_IS_CHOOSE_USER is false and no group name
   * is sent. openGroupUserChooser opens the same activity in choose mode.
   */
  public static void openGroupUserList(String groupId) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGroupUserList(groupId));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, GroupUserListActivity.class);
      intent.putExtra("INTENT_GROUP_ID", groupId);
      intent.putExtra("INTENT_IS_CHOOSE_USER", false);
      activity.startActivity(intent);
    }
  }

  public static void openYoungModeFindPwd() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, YoungModeFindPwdActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openBuySaveMoneyHistory() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, BuySaveMoneyHistoryActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 73 passes the JumpInfo id as type and its title as title.
   */
  public static void openHighScoreMustPlay(String fromPage, String type, String title) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, HighScoreMustPlaySuquActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      intent.putExtra("key_type", type);
      intent.putExtra("key_title", title);
      activity.startActivity(intent);
    }
  }

  /**
   * The login check runs before the minor restriction, so a logged-out minor sees login first. The
   * pending action resumeSaveMoneyCard goes through openSaveMoneyCardDefault, so the replayed call
   * sends a null entrance instead of the original one.
   */
  public static void openSaveMoneyCard(String entrance) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeSaveMoneyCard());
      return;
    }

    // Checked only once logged in; returns silently.
    if (UserSession.isMinorRestricted()) {
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SaveMoneyCardActivity.class);
      intent.putExtra("KEY_ENTRANCE", entrance);
      activity.startActivity(intent);
    }
  }

  public static void openYoungModeOpen() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, YoungModeOpenActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * No login check here. handleJump type 3 gates it first and registers this method as the pending
   * action.
   */
  public static void openCharge() {
    if (UserSession.isMinorRestricted()) {
      return;
    }
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ChargeActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The login check comes before the activity lookup; fromPage is captured for the replay.
   */
  public static void openNewGameOrderList(String fromPage) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeNewGameOrderList(fromPage));
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, HomeNewGameOrderListActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Plain launcher with a page source.
   */
  public static void openSearchApp(String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SearchAppActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * A minor-restricted session returns silently, like openCharge.
   */
  public static void openChargeTicket() {
    if (UserSession.isMinorRestricted()) {
      return;
    }
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ChargeTicketActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * imageInfos must not be null, because the ArrayList copy constructor throws on null. The copy
   * lets any List be passed, since putParcelableArrayList needs an ArrayList. currentItem is not
   * range-checked here.
   */
  public static void openImagePreview(List<ImageInfo> imageInfos, int currentItem) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ImagePreviewActivity.class);
      Bundle b = new Bundle();
      b.putParcelableArrayList("IMAGE_INFOS", new ArrayList<>(imageInfos));
      b.putInt("CURRENT_ITEM", currentItem);
      intent.putExtras(b);
      activity.startActivity(intent);
    }
  }

  /**
   * Same activity as openGroupUserList but in choose mode, with INTENT_IS_CHOOSE_USER set to true
   * and the group name added.
   */
  public static void openGroupUserChooser(String groupId, String groupName) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeGroupUserChooser(groupId, groupName));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, GroupUserListActivity.class);
      intent.putExtra("INTENT_GROUP_ID", groupId);
      intent.putExtra("INTENT_GROUP_NAME", groupName);
      intent.putExtra("INTENT_IS_CHOOSE_USER", true);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 89 lands here.
   */
  public static void openNewChuanQiGameList(String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, NewChuanQiGameListActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Login-gated with no pending action, so nothing reopens after login.
   */
  public static void openSyritia() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SyritiaActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The search config object is captured for the replay and sent under one key.
   */
  public static void openSearchGroupUserMsgList(GroupSearchConfigInfo searchConfigInfo) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeSearchGroupUserMsgList(searchConfigInfo));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, SearchGroupUserMsgListActivity.class);
      intent.putExtra("INTENT_GROUP_SEARCH_CONFIG_INFO", searchConfigInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * Hot word and keyword go as separate extras; either may be null.
   */
  public static void openChuanqiSearchApp(String hotWord, String keyWord, String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ChuanqiSearchAppActivity.class);
      intent.putExtra("SEARCH_HOT_WORD", hotWord);
      intent.putExtra("SEARCH_KEY_WORD", keyWord);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * info must not be null, since getUrl is called at once. An empty URL does nothing. Otherwise
   * there are three routes: a URL that SdkUtils.isWechatUrl accepts goes to openWebWithTip with a
   * wait message; a local ext type of GameActivityInfo opens the activity web page with the local
   * ext as activity info; anything else opens the plain web page with common parameters appended
   * and zoom 100.
   */
  public static void openJumpUrl(JumpInfo info) {
    if (!TextUtils.isEmpty(info.getUrl())) {
      if (SdkUtils.isWechatUrl(info.getUrl())) {
        JumpNavigator.openWebWithTip(info, "\u6b63\u5728\u4e3a\u60a8\u62c9\u8d77\u5fae\u4fe1\uff0c\u8bf7\u7a0d\u540e");
      } else if ("GameActivityInfo".equals(info.getLocalExtType())) {
        openActivityWeb(info.getUrl(), info.getTitle(), info.getLocalExt(), info.getLocalSource());
      } else {
        openWeb(info.getUrl(), info.getTitle(), info.getLocalSource());
      }
    }
  }

  /**
   * The group id is captured for the replay.
   */
  public static void openSearchImageVideoMsg(String groupId) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeSearchImageVideoMsg(groupId));
      return;
    }
    if (activity != null) {
      Intent intent = new Intent(activity, SearchImageVideoMsgActivity.class);
      intent.putExtra("INTENT_GROUP_ID", groupId);
      activity.startActivity(intent);
    }
  }

  /**
   * 根据跳转类型分发到对应页面
   */
  public static void handleJump(JumpInfo info) {
    // A null JumpInfo is ignored before its type is read. Type codes with no case below, namely
    // 65, 86, 87, 102, 103, 107 to 110, 112 to 114 and 116 to 119, fall into default and do
    // nothing, so a new server type needs a new case here.
    if (info == null) {
      return;
    }
    // Used where the JumpInfo's title or ext is missing, and in case 69 as the comparison value
    // when no ServiceInfo is configured.
    String emptyText = "";
    int jumpType = info.getType();
    switch (jumpType) {
      // Hands the raw URL to SdkUtils.openUrlInActivity, bypassing the three-way choice
      // openJumpUrl makes for types 2 and 105.
      case 1:
        if (!TextUtils.isEmpty(info.getUrl())) {
          SdkUtils.openUrlInActivity(info.getUrl());
        }
        break;
      case 2:
        openJumpUrl(info);
        break;
      case 3:
        // Logged out: this returns from handleJump itself, not just the case, and registers
        // openCharge directly. openCharge still applies the minor restriction on replay.
        if (!UserSession.isLoggedIn()) {
          ToastUtils.showShortToast("");
          openLogin();
          LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openCharge);
          return;
        }
        openCharge();
        break;
      case 4:
        // openAppCoupon does its own login gating, without a toast.
        openAppCoupon(info.getLocalSource());
        break;
      case 5:
        // The two-argument openMainTab fixes the sub-tab at 0. Types 5, 88, 92 and 9 select main
        // tabs 1, 2, 3 and 4.
        openMainTab(1, null);
        break;
      case 6:
        openOpenServer();
        break;
      case 7:
      // Types 7 and 15 share the rebate list.
      case 15:
        openRebateList();
        break;
      case 8:
        openMsg();
        break;
      case 9:
        openMainTab(4, null);
        break;
      case 10:
        openServiceMsg();
        break;
      case 11:
        // Only a non-empty id opens the detail; an empty title becomes "". The detail opens on tab
        // 0, while types 25 and 27 open it on tabs 1 and 3.
        if (!TextUtils.isEmpty(info.getId())) {
          String fromPage = info.getLocalSource();
          openGameDetailWithTitle(info.getId(), !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : emptyText, fromPage);
        }
        break;
      case 12:
        openNewGameTab(info.getLocalSource());
        break;
      case 13:
        openRechargeRankings();
        break;
      case 14:
        // Types 14 and 23 open the same page on tabs 0 and 1.
        openActivityAndStrategy(0);
        break;
      case 16:
        // Same shape as case 3: logged out returns from handleJump with openRebateHistory as the
        // pending action.
        if (!UserSession.isLoggedIn()) {
          ToastUtils.showShortToast("");
          openLogin();
          LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openRebateHistory);
          return;
        }
        openRebateHistory();
        break;
      case 17:
        openLottery();
        break;
      case 18:
        // openAppVip is also the pending action, so its minor restriction still applies after
        // login.
        if (!UserSession.isLoggedIn()) {
          ToastUtils.showShortToast("");
          openLogin();
          LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openAppVip);
          return;
        }
        openAppVip();
        break;
      case 19:
        openAllGiftList();
        break;
      case 20:
        openMyGiftList();
        break;
      case 21:
        openInviteRankings();
        break;
      case 22:
        // The clipboard copy and its toast happen only when data is non-empty; type 61 does the
        // same with the id.
        if (!TextUtils.isEmpty(info.getData())) {
          SdkUtils.copyToClipboard(info.getData());
          ToastUtils.showShortToast("");
        }
        break;
      case 23:
        openActivityAndStrategy(1);
        break;
      case 24:
        if (!TextUtils.isEmpty(info.getId())) {
          openStrategyDetail(info.getId());
        }
        break;
      case 25:
        if (!TextUtils.isEmpty(info.getId())) {
          String fromPage = info.getLocalSource();
          openGameDetail(info.getId(), !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : emptyText, fromPage, 1);
        }
        break;
      case 26:
        if (!TextUtils.isEmpty(info.getId())) {
          openCommentDetail(info.getId());
        }
        break;
      case 27:
        if (!TextUtils.isEmpty(info.getId())) {
          String fromPage = info.getLocalSource();
          openGameDetail(info.getId(), !TextUtils.isEmpty(info.getTitle()) ? info.getTitle() : emptyText, fromPage, 3);
        }
        break;
      case 28:
        openTaskCenterDefault();
        break;
      case 29:
        openIntegralMall();
        break;
      case 30:
        // Types 30 and 31 open the detail on tabs 0 and 2; openIntegralDetail gates login itself.
        openIntegralDetail(0);
        break;
      case 31:
        openIntegralDetail(2);
        break;
      case 32:
        // Types 32 to 35 map to ranking types 0 to 3, always with a null user id.
        openUserRanking(0, null);
        break;
      case 33:
        openUserRanking(1, null);
        break;
      case 34:
        openUserRanking(2, null);
        break;
      case 35:
        openUserRanking(3, null);
        break;
      case 36:
        // Types 36, 38, 39 and 40 map to list types 1, 2, 3 and 4. Type 37, like 28, opens the
        // task center without auto sign-in.
        openMakeMoneyTaskList(1);
        break;
      case 37:
        openTaskCenterDefault();
        break;
      case 38:
        openMakeMoneyTaskList(2);
        break;
      case 39:
        openMakeMoneyTaskList(3);
        break;
      case 40:
        openMakeMoneyTaskList(4);
        break;
      case 41:
        openMarketMain();
        break;
      case 42:
        // The id is passed unchecked here and in types 45 and 84.
        openApplySaleRole(info.getId());
        break;
      case 43:
        openTrendDeal();
        break;
      case 44:
        openTradeHistory();
        break;
      case 45:
        openGoodsDetail(info.getId(), info.getLocalSource());
        break;
      case 46:
        if (!TextUtils.isEmpty(info.getId())) {
          openPersonalCenter(info.getId());
        }
        break;
      case 47:
        // Types 47 to 50 pass a null user id, so each target's own check needs the user to be
        // logged in.
        openPlayingGames(null);
        break;
      case 48:
        openSubscribeGames(null);
        break;
      case 49:
        openMyComments(null);
        break;
      case 50:
        openFavorStrategy(null);
        break;
      case 51:
        openServiceCenter(info.getLocalSource());
        break;
      case 52:
        openUserInfo();
        break;
      case 53:
        openBindPhone();
        break;
      case 54:
        openAccountSetting();
        break;
      case 55:
        // Shows the JumpInfo data itself as the toast text.
        ToastUtils.showShortToast(info.getData());
        break;
      case 56:
        // Starts the phone login flow directly, with no login-state check here.
        PhoneLoginHelper.getInstance().login();
        break;
      case 57:
        openIdentityCollectNew();
        break;
      case 58:
        openThemeDetailList(info.getId(), info.getTitle());
        break;
      case 59:
        openQaDetail(info.getData(), info.getId());
        break;
      case 60:
        if (!TextUtils.isEmpty(info.getId())) {
          // The id is passed as both arguments of openQqGroup.
          SdkUtils.openQqGroup(info.getId(), info.getId());
        }
        break;
      case 61:
        if (!TextUtils.isEmpty(info.getId())) {
          SdkUtils.copyToClipboard(info.getId());
          ToastUtils.showShortToast("");
        }
        break;
      case 62:
        if (!TextUtils.isEmpty(info.getId())) {
          SdkUtils.openQqChat(info.getId(), null);
        }
        break;
      case 63:
        openRecycleAltAccount(0, 1);
        break;
      case 64:
        openMyQa(null);
        break;
      case 66: {
        // The URL becomes the big-image URL of a fresh ImageInfo. The one-argument overload then
        // opens it at position 0 with the close-page flag set.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setBigImageUrl(info.getUrl());
        openFullImagePlayer(imageInfo);
        break;
      }
      case 67:
        openMyIssueList();
        break;
      case 68:
        // Any failure while parsing the AppInfo or opening the video is printed, and nothing else
        // happens.
        try {
          AppInfo appInfo = AppInfo.parseAppInfo(info.getData());
          openFloatGameVideo(info.getUrl(), appInfo);
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      case 69: {
        // notlogin is read from the JSON in data. Missing, empty or unparsable data leaves 0,
        // which means login is needed. For example, data {"notlogin":1} lets a logged-out user
        // reach customer service.
        int notLogin = 0;
        if (!TextUtils.isEmpty(info.getData())) {
          try {
            notLogin = new JSONObject(info.getData()).optInt("notlogin");
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        // In side-channel mode a non-empty app key in local ext must equal the configured Unicorn
        // key; with no ServiceInfo it is compared with "". A mismatch shows a toast and returns.
        // An empty local ext skips the comparison.
        if (FeatureFlags.isSideChannel()) {
          String appKey = info.getLocalExt();
          if (!TextUtils.isEmpty(appKey)) {
            ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
            if (!appKey.equals(serviceInfo != null ? serviceInfo.getQiyuAppKey() : emptyText)) {
              ToastUtils.showShortToast("\u5ba2\u670d\u5524\u8d77\u5931\u8d25\uff0c\u8bf7\u5728\u6e38\u620f\u5185\u91cd\u65b0\u4e0b\u8f7d\u6e38\u620f\u76d2");
              return;
            }
          }
        }
        // break instead of return here has the same effect, since nothing follows the switch.
        if (notLogin != 1 && !UserSession.isLoggedIn()) {
          openLogin();
          ToastUtils.showShortToast("");
          LoginPendingHelper.getInstance().setPendingAction(() -> resumeCustomerService());
          break;
        }
        showCustomerService();
        break;
      }
      case 70:
        openSubmitIssue(info.getId(), info.getTitle());
        break;
      case 71:
        openYoungModeMain();
        break;
      case 72:
        openVideoList();
        break;
      case 73:
        // The JumpInfo id becomes the list type.
        openHighScoreMustPlay(info.getLocalSource(), info.getId(), info.getTitle());
        break;
      case 74:
        openSaveMoneyCard(info.getLocalSource());
        break;
      case 75:
        openSeizeTreasureEntrance();
        break;
      case 76:
        openCollectStrategy();
        break;
      case 77:
        showNewUserWelfare();
        break;
      case 78:
        showAllCouponList(info.getLocalSource());
        break;
      case 79:
        // A null ext is replaced by "" as the tab config name.
        openBestAppList(info.getExt() != null ? info.getExt() : emptyText, 0);
        break;
      case 80:
        openTrialTaskList();
        break;
      case 81:
        openUserReturnTaskList();
        break;
      case 82:
        openTransferGame();
        break;
      case 83:
        openExchangeCode();
        break;
      case 84:
        openTransferHistoryDetail(info.getId());
        break;
      case 85:
        openOverbalanceMarket();
        break;
      case 88:
        openMainTab(2, null);
        break;
      case 89:
        openNewChuanQiGameList(info.getLocalSource());
        break;
      case 90:
        openGamePreference(false);
        break;
      case 91:
        openBossBill();
        break;
      case 92:
        openMainTab(3, null);
        break;
      case 93:
        openNewGameOrderList(info.getLocalSource());
        break;
      case 94:
        // Always passes an empty game name.
        openFindElbeLioGame("");
        break;
      case 95:
        openSignCenter(info.getLocalSource());
        break;
      case 96:
        openDownloadManager();
        break;
      case 97:
        openRalnoRio(info.getLocalSource());
        break;
      case 98:
        open648Gift(info.getLocalSource());
        break;
      case 99:
        openMedalWall(info.getId());
        break;
      case 100:
        openMyGroupList();
        break;
      case 101: {
        // Builds a minimal chat target: the JumpInfo id becomes the chat id and its title the
        // sender name.
        ChatMessageInfo chatMessageInfo = new ChatMessageInfo();
        chatMessageInfo.setChatId(info.getId());
        chatMessageInfo.setSenderName(info.getTitle());
        openImChat(chatMessageInfo);
        break;
      }
      case 104:
        openTelbeDexMain(info.getLocalSource());
        break;
      case 105:
        openJumpUrl(info);
        break;
      case 106:
        // Banner type 0; openCloudAppMain gates login.
        openCloudAppMain(info.getLocalSource(), 0);
        break;
      case 111:
        openVipGiftList(info.getLocalSource());
        break;
      case 115:
        openVipHome(info.getLocalSource());
        break;
      case 120:
        // Welfare type is fixed at 3 with a null item; the JumpInfo id and data are not used.
        openWelfareDetailList(3, info.getLocalSource());
        break;
      case 220001:
        // SdkJumpType.SDK_ACTION; customer service here goes through CustomerServiceUtils instead
        // of showCustomerService.
        CustomerServiceUtils.openService();
        break;
      default:
        break;
    }
  }

  /**
   * INTENT_KEY_BUY_TYPE 1 marks a purchase with no preselected device. openCloudBuyDeviceSelected
   * sends 2 together with the device and the full list.
   */
  public static void openCloudBuyDevice() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, CloudAppBuyDeviceActivity.class);
      intent.putExtra("INTENT_KEY_BUY_TYPE", 1);
      activity.startActivity(intent);
    }
  }

  /**
   * tabIndex is captured for the replay; handleJump uses 0 and 2.
   */
  public static void openIntegralDetail(int tabIndex) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeIntegralDetail(tabIndex));
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, IntegralDetailActivity.class);
      intent.putExtra("key_tab_index", tabIndex);
      activity.startActivity(intent);
    }
  }

  /**
   * The pending action is this method itself. handleJump type 75 lands here.
   */
  public static void openSeizeTreasureEntrance() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openSeizeTreasureEntrance);
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SeizeTreasureEntranceActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * A null RebateInfo shows a toast and returns. optType goes to KEY_OPT_TYPE next to the data
   * under KEY_DATA, the same key openRebateApplyDetail uses.
   */
  public static void openLegacyApplyRebate(RebateInfo info, int optType) {
    if (info == null) {
      ToastUtils.showShortToast("");
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppApplyRebateActivity.class);
      intent.putExtra("KEY_DATA", info);
      intent.putExtra("KEY_OPT_TYPE", optType);
      activity.startActivity(intent);
    }
  }

  /**
   * The buy note goes under INTENT_KEY_BUY_NOTE; no login check.
   */
  public static void openCloudBuyNote(String buyNote, String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, CloudAppBuyNoteActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      intent.putExtra("INTENT_KEY_BUY_NOTE", buyNote);
      activity.startActivity(intent);
    }
  }

  /**
   * 进入商城页
   */
  public static void openIntegralMall() {
    // handleJump type 29 lands here with no login check.
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, IntegralMallListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * type goes under KEY_TYPE, a key also used by openUserRanking and openSelectRoleList.
   */
  public static void openSelectGameList(int type) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SelectGameListActivity.class);
      intent.putExtra("KEY_TYPE", type);
      activity.startActivity(intent);
    }
  }

  /**
   * The activity is taken before the login check; both arguments are captured for the replay.
   */
  public static void openCloudAppMain(String fromPage, int showBannerType) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      ActivityNavigator.openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeCloudAppMain(fromPage, showBannerType));
      return;
    }

    if (activity != null) {
      Intent intent = new Intent(activity, CloudAppMainActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      intent.putExtra("INTENT_SHOW_TYPE", showBannerType);
      activity.startActivity(intent);
    }
  }

  /**
   * 进入邀请排行榜页
   */
  public static void openInviteRankings() {
    // handleJump type 21 lands here; resumeInviteRankings re-enters this method.
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeInviteRankings());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, InviteRankingsActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The AppInfo goes under the target's own KEY_APP_INFO constant, while type uses the literal
   * KEY_TYPE.
   */
  public static void openSelectRoleList(AppInfo appInfo, int type) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SelectRoleListActivity.class);
      intent.putExtra(SelectRoleListActivity.KEY_APP_INFO, appInfo);
      intent.putExtra("KEY_TYPE", type);
      activity.startActivity(intent);
    }
  }

  /**
   * The device list is sent as a parcelable ArrayList, so the caller must already hold an
   * ArrayList.
   */
  public static void openCloudBuyDeviceSelected(CloudDeviceInfo deviceInfo,
                                                ArrayList<CloudDeviceInfo> cloudDeviceList) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, CloudAppBuyDeviceActivity.class);
      intent.putExtra("INTENT_KEY_BUY_TYPE", 2);
      intent.putExtra("INTENT_KEY_SELECTED_DEVICE", deviceInfo);
      intent.putParcelableArrayListExtra("INTENT_KEY_ALL_DEVICE_LIST", cloudDeviceList);
      activity.startActivity(intent);
    }
  }

  /**
   * typeId is an int here, while openSubmitIssue sends KEY_TYPE_ID as a String.
   */
  public static void openServiceIssueList(int typeId, String title) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ServiceIssueListActivity.class);
      intent.putExtra("KEY_TYPE_ID", typeId);
      intent.putExtra("KEY_TITLE", title);
      activity.startActivity(intent);
    }
  }

  /**
   * With no phone on file, this opens the first-time bind screen. With a phone and an account
   * status other than 1 or 3, it opens the re-bind screen. Status 1 or 3 only shows a toast.
   * Nothing happens without a current activity.
   */
  public static void openBindPhone() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      if (TextUtils.isEmpty(UserSession.getPhone())) {
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
      } else if (UserSession.getAccountStatus() != 1 && UserSession.getAccountStatus() != 3) {
        activity.startActivity(new Intent(activity, AppReBindPhoneActivity.class));
      } else {
        ToastUtils.showShortToast("");
      }
    }
  }

  /**
   * openLogin calls this with null. Nothing happens when the user is already logged in or no
   * activity is on top.
   */
  public static void openLoginWithUsername(String userName) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      if (UserSession.isLoggedIn()) {
        return;
      }

      // A login screen already on top is finished first, so it does not stay under the flow
      // started below.
      if (activity instanceof LoginByAccountActivity || activity instanceof LoginByPhoneActivity) {
        activity.finish();
      }

      // Any of these three conditions sends the user to the phone login helper and ignores
      // userName.
      if (BtgoPreferenceHelper.getInstance().getLastLoginType() == 3
          || FeatureFlags.isConfigFlagEnabled()
          || PromotionHelper.isRegConnectionOk()) {
        PhoneLoginHelper.getInstance().login();
        return;
      }

      Intent intent = null;
      // Loaded before the branch, even when a non-empty userName makes it unused.
      UserInfo userInfo = UserFileStore.loadCurrentUser();
      // Order of choice: a non-empty userName opens account login prefilled under "username";
      // otherwise a stored user opens account login with no prefill; otherwise the phone helper
      // runs and intent stays null.
      if (!TextUtils.isEmpty(userName)) {
        intent = new Intent(activity, LoginByAccountActivity.class);
        intent.putExtra("username", userName);
      } else if (userInfo != null) {
        intent = new Intent(activity, LoginByAccountActivity.class);
      } else {
        PhoneLoginHelper.getInstance().login();
      }

      // Null when the phone helper path was taken, so nothing more starts.
      if (intent != null) {
        activity.startActivity(intent);
      }
    }
  }

  public static void openSetting() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SettingActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * hasDevices, the selected device id and the position are sent as three extras. The one-argument
   * overload sends "" and -1 to mean nothing is selected.
   */
  public static void openCloudAppSearch(final boolean hasDevices, final String selectedDeviceId, final int selectedPos) {
    final Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      final Intent intent = new Intent(activity, CloudAppSearchActivity.class);
      intent.putExtra("INTENT_KEY_HAS_DEVICES", hasDevices);
      intent.putExtra("INTENT_KEY_SELECTED_DEVICE_ID", selectedDeviceId);
      intent.putExtra("INTENT_KEY_SELECTED_POS", selectedPos);
      activity.startActivity(intent);
    }
  }

  public static void openLoginByPhone() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, LoginByPhoneActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 95 lands here.
   */
  public static void openSignCenter(String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SignCenterActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 76 lands here; resumeCollectStrategy re-enters this method.
   */
  public static void openCollectStrategy() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeCollectStrategy());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, CollectStrategyActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 17 lands here with no login check.
   */
  public static void openLottery() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, LotteryActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openSignRecord() {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SignRecordActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The comment id goes under the target's KEY_COMMENT_ID constant; handleJump type 26 calls this
   * only with a non-empty id.
   */
  public static void openCommentDetail(String commentId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, CommentDetailActivity.class);
      intent.putExtra(CommentDetailActivity.KEY_COMMENT_ID, commentId);
      activity.startActivity(intent);
    }
  }

  /**
   * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the front and finishes
   * the activities above it.
   */
  public static void openMainTab(int tabId, int subTabId, Bundle extras) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MainActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("tabId", tabId);
      intent.putExtra("subTabId", subTabId);
      // Extras are merged after tabId and subTabId, so a bundle holding either key overrides them;
      // for example extras with subTabId 2 replace the 0 set by the two-argument overload.
      if (extras != null) {
        intent.putExtras(extras);
      }
      activity.startActivity(intent);
    }
  }

  /**
   * 进入签到成功页
   */
  public static void openSignIn(String fromPage) {
    // Opens SignResultActivity with the page source attached.
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SignResultActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Unlike most gated methods, no toast is shown before the login screen. The pending action
   * resumeCoupon captures fromPage.
   */
  public static void openAppCoupon(String fromPage) {
    if (!UserSession.isLoggedIn()) {
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeCoupon(fromPage));
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppCouponActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * The rule text goes under INTENT_SIGN_RULE_STRING, a different key from openToNoWorry's.
   */
  public static void openSignRule(String ruleText) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SignRuleActivity.class);
      intent.putExtra("INTENT_SIGN_RULE_STRING", ruleText);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 96 lands here.
   */
  public static void openDownloadManager() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, DownloadManagerActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * type goes under INTENT_KEY_TYPE; handleJump passes 1 to 4.
   */
  public static void openMakeMoneyTaskList(int type) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MakeMoneyTaskListActivity.class);
      intent.putExtra("INTENT_KEY_TYPE", type);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 24 calls this only with a non-empty id.
   */
  public static void openStrategyDetail(String strategyId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, StrategyDetailActivity.class);
      intent.putExtra(StrategyDetailActivity.EXTRA_STRATEGY_ID, strategyId);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 83 lands here; resumeExchangeCode re-enters this method.
   */
  public static void openExchangeCode() {
    if (!UserSession.isLoggedIn()) {
      openLogin();
      ToastUtils.showShortToast("");
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeExchangeCode());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ExchangeCodeActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * A minor-restricted session returns silently. handleJump type 41 lands here.
   */
  public static void openMarketMain() {
    if (UserSession.isMinorRestricted()) {
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MarketMainActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * The four values go under the key constants declared by SubmitCommentActivity, which
   * openSubmitStrategy also uses.
   */
  public static void openSubmitComment(int type, String appId, String commentId, String content) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SubmitCommentActivity.class);
      intent.putExtra(SubmitCommentActivity.commentTypeKey, type);
      intent.putExtra(SubmitCommentActivity.contentIdKey, appId);
      intent.putExtra(SubmitCommentActivity.toCommentIdKey, commentId);
      intent.putExtra(SubmitCommentActivity.replyHintKey, content);
      activity.startActivity(intent);
    }
  }

  /**
   * Same guest rule as openPlayingGames: login is needed only for an empty userId, and no pending
   * action is registered.
   */
  public static void openFavorStrategy(String userId) {
    if (!UserSession.isLoggedIn() && TextUtils.isEmpty(userId)) {
      openLogin();
      ToastUtils.showShortToast("");
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FavorStrategyActivity.class);
      intent.putExtra("INTENT_KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * Checks login before looking up the activity; both arguments are captured for the replay.
   */
  public static void openMedalDetail(String userId, MedalInfo medalInfo) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeMedalDetail(userId, medalInfo));
      return;
    }
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MedalDetailActivity.class);
      intent.putExtra("KEY_USER_ID", userId);
      intent.putExtra("KEY_MEDAL_INFO", medalInfo);
      activity.startActivity(intent);
    }
  }

  /**
   * Toast after openLogin; typeId and title are captured for the replay.
   */
  public static void openSubmitIssue(String typeId, String title) {
    if (!UserSession.isLoggedIn()) {
      ActivityNavigator.openLogin();
      ToastUtils.showShortToast("");
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeSubmitIssue(typeId, title));
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SubmitIssueActivity.class);
      intent.putExtra("KEY_TYPE_ID", typeId);
      intent.putExtra("KEY_TITLE", title);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 94 calls this with an empty game name.
   */
  public static void openFindElbeLioGame(String gameName) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeFindElbeLioGame(gameName));
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FindElbeLioGameActivity.class);
      intent.putExtra("INTENT_FIND_GAME_NAME", gameName);
      activity.startActivity(intent);
    }
  }

  /**
   * An empty userId returns silently, with no toast.
   */
  public static void openMedalWall(String userId) {
    if (TextUtils.isEmpty(userId)) {
      return;
    }
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MedalWallActivity.class);
      intent.putExtra("KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * appId and the second argument go under the target's EXTRA_APP_ID and EXTRA_QA_ID constants.
   */
  public static void openSubmitQA(String appId, String appName) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SubmitQAActivity.class);
      intent.putExtra(SubmitQAActivity.EXTRA_APP_ID, appId);
      intent.putExtra(SubmitQAActivity.EXTRA_QA_ID, appName);
      activity.startActivity(intent);
    }
  }

  public static void openFleaBuyRecordList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FleaBuyRecordListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Opens Mock1DetailActivity with the id under its STRATEGY_ID_EXTRA constant.
   */
  public static void openMock1Detail(String id) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, Mock1DetailActivity.class);
      intent.putExtra(Mock1DetailActivity.STRATEGY_ID_EXTRA, id);
      activity.startActivity(intent);
    }
  }

  /**
   * The app id goes under SubmitCommentActivity.contentIdKey, so SubmitStrategyActivity reads it
   * under that key name.
   */
  public static void openSubmitStrategy(String appId) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SubmitStrategyActivity.class);
      intent.putExtra(SubmitCommentActivity.contentIdKey, appId);
      activity.startActivity(intent);
    }
  }

  /**
   * Target of openGameDetail while MockActivity.isAlive is set, using the same key_app_id and
   * key_app_name keys as the real detail page.
   */
  public static void openMockGameDetail(String appId, String appName) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MockGameDetailActivity.class);
      intent.putExtra("key_app_id", appId);
      intent.putExtra("key_app_name", appName);
      activity.startActivity(intent);
    }
  }

  /**
   * id and name are captured for the replay.
   */
  public static void openSubmitTransferGame(String id, String name) {
    if (!UserSession.isLoggedIn()) {
      openLogin();
      ToastUtils.showShortToast("");
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeSubmitTransferGame(id, name));
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SubmitTransferGameActivity.class);
      intent.putExtra("KEY_APP_ID", id);
      intent.putExtra("KEY_APP_NAME", name);
      activity.startActivity(intent);
    }
  }

  /**
   * While MockActivity.isAlive is set, INTENT_FORCIBLY_IDENTITY is sent as 1; otherwise the extra
   * is absent. handleJump type 57 lands here.
   */
  public static void openIdentityCollectNew() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, IdentityCollectNewActivity.class);
      if (MockActivity.isAlive) {
        intent.putExtra("INTENT_FORCIBLY_IDENTITY", 1);
      }
      activity.startActivity(intent);
    }
  }

  /**
   * The three values go under the target's own EXTRA_* constants. openFleaBuyRoleDefault sends 0
   * for isSelfState.
   */
  public static void openFleaBuyRole(String id, int cateType, int isSelfState) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FleaBuyRoleActivity.class);
      intent.putExtra(FleaBuyRoleActivity.EXTRA_GOODS_ID, id);
      intent.putExtra(FleaBuyRoleActivity.EXTRA_GOODS_TYPE, cateType);
      intent.putExtra(FleaBuyRoleActivity.EXTRA_IS_SELF_STATE, isSelfState);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 8 lands here; resumeMsg re-enters this method.
   */
  public static void openMsg() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeMsg());
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MsgActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Same guest rule as openPlayingGames; handleJump type 48 passes null, which makes login
   * necessary.
   */
  public static void openSubscribeGames(String userId) {
    if (!UserSession.isLoggedIn() && TextUtils.isEmpty(userId)) {
      openLogin();
      ToastUtils.showShortToast("");
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SubscribeGamesActivity.class);
      intent.putExtra("INTENT_KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * The pending action is this method itself.
   */
  public static void openFleaMarket() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openFleaMarket);
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, FleaMarketActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * medalTotal is captured for the replay.
   */
  public static void openMyAllMedals(int medalTotal) {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeMyAllMedals(medalTotal));
      return;
    }
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyAllMedalsActivity.class);
      intent.putExtra("KEY_MEDAL_TOTAL", medalTotal);
      activity.startActivity(intent);
    }
  }

  /**
   * The login check comes before the lookup; resumeRalnoRioHistory re-enters this method.
   */
  public static void openRalnoRioHistory() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeRalnoRioHistory());
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, RalnoRioHistoryActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Builds the consult source and options, then branches on login: a logged-in user first has a
   * profile set through openUnicornService, while a guest gets the service page opened directly.
   */
  public static void startUnicornService() {
    final ConsultSource source = new ConsultSource(null, "", null);
    final ServiceInfo serviceInfo = SdkGlobalConfig.getInstance().getServiceInfo();
    if (serviceInfo != null) {
      // The group id comes from the global ServiceInfo when one is configured; otherwise the
      // source keeps the group id set by its constructor.
      source.groupId = serviceInfo.getQiYuGroupId();
    }

    final YSFOptions options = ThisApplication.getYsfOptions();
    if (options != null) {
      // Changes the shared YSFOptions object held by ThisApplication, so the centered title also
      // applies to later sessions.
      options.uiCustomization.titleCenter = true;
    }

    if (UserSession.isLoggedIn()) {
      final YSFUserInfo userInfo = new YSFUserInfo();
      // The Unicorn user id is the platform UID, which identifies the visitor to the SDK.
      userInfo.userId = UserSession.getUserUid();
      try {
        // The profile is a JSON array of key/value objects; the entries that carry an index and
        // label are ordered 0 to 4 by that field.
        JSONArray array = new JSONArray();
        JSONObject jsonObject;

        jsonObject = new JSONObject();
        jsonObject.put("key", "mobile_phone");
        jsonObject.put("value", UserSession.getPhone());
        array.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("key", "avatar");
        jsonObject.put("value", UserSession.getUserAvatarTag());
        array.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("index", 0);
        jsonObject.put("key", "nickname");
        jsonObject.put("label", "");
        jsonObject.put("value", UserSession.getIdCardNo());
        array.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("index", 1);
        jsonObject.put("key", "username");
        jsonObject.put("label", "");
        jsonObject.put("value", UserSession.getUserName());
        array.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("index", 2);
        jsonObject.put("key", "");
        jsonObject.put("label", "");
        jsonObject.put("value", UserSession.getPlatformType() == 2 ? "" : "");
        array.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("index", 3);
        jsonObject.put("key", "platform");
        jsonObject.put("label", "");
        jsonObject.put("value", SdkUtils.getAppName());
        array.put(jsonObject);

        jsonObject = new JSONObject();
        jsonObject.put("index", 4);
        jsonObject.put("key", "channel");
        jsonObject.put("label", "");
        jsonObject.put("value", UserSession.getUserNickname());
        array.put(jsonObject);

        userInfo.data = array.toString();
      } catch (JSONException e) {
        e.printStackTrace();
      }

      // Starts with retry count 0; openUnicornService raises it on each 702 retry.
      ActivityNavigator.openUnicornService(source, options, userInfo, 0);
    } else {
      // The guest path opens on the top activity directly, without the alive check that
      // openUnicornService's success handler applies.
      Unicorn.openServiceActivity(ActivityStack.getInstance().getTopActivity(), "", source);
    }
  }

  /**
   * The game id goes under intent_key_id with the page source.
   */
  public static void openGameActivityList(String id, String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameActivityListV2Activity.class);
      intent.putExtra("intent_key_id", id);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Same guest rule as openPlayingGames; handleJump type 49 passes null.
   */
  public static void openMyComments(String userId) {
    if (!UserSession.isLoggedIn() && TextUtils.isEmpty(userId)) {
      openLogin();
      ToastUtils.showShortToast("");
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyCommentsActivity.class);
      intent.putExtra("INTENT_KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  public static void openAccountCancellation() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AccountCancellationActivity.class);
      activity.startActivity(intent);
    }
  }

  public static void openMyGameList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyGamesActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * isAutoSign goes under EXTRA_KEY_AUTO_SIGN_IN; openTaskCenterDefault passes false.
   */
  public static void openTaskCenter(boolean isAutoSign) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TaskCenterActivity.class);
      intent.putExtra("EXTRA_KEY_AUTO_SIGN_IN", isAutoSign);
      activity.startActivity(intent);
    }
  }

  public static void openAccountSetting() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AccountSettingActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 20 lands here; resumeMyGiftList re-enters this method.
   */
  public static void openMyGiftList() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeMyGiftList());
      return;
    }
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppMyGiftListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * A null title is sent as "", the same as in openGameWeb.
   */
  public static void openThemeDetailList(String id, String title) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ThemeDetailListActivity.class);
      intent.putExtra("intent_key_id", id);
      intent.putExtra("intent_key_title", title == null ? "" : title);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump sends tab 0 for type 14 and tab 1 for type 23.
   */
  public static void openActivityAndStrategy(int tabIndex) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, ActivityAndStrategyActivity.class);
      intent.putExtra("INTENT_KEY_TABINDEX", tabIndex);
      activity.startActivity(intent);
    }
  }

  /**
   * 显示我的群列表
   */
  public static void openMyGroupList() {
    // Same three gates as openImChat, but the pending action is this method itself in both the
    // platform-login and chat-login branches. The chat-login failure check runs first, so a
    // recorded failure blocks even a logged-out user from reaching the login screen.
    if (ImLoginHandler.imLoginFailed) {
      ToastUtils.showShortToast("" + ImLoginHandler.imLoginError);
      return;
    }

    Activity activity = JumpNavigator.getCurrentActivity();
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openMyGroupList);
      return;
    }

    if (!ImManager.isLoggedIn()) {
      // Logs only when the platform session exists but the chat session does not.
      Logger2.logDebug("IMLoginPresenter", "==== > \u5e73\u53f0\u767b\u5f55\u4e86\uff0cim\u6ca1\u767b\u9646, autoIMLogin");
      AppUtils.autoLoginWithIm();
      LoginPendingHelper.getInstance().setPendingAction(ActivityNavigator::openMyGroupList);
      return;
    }

    if (activity != null) {
      Intent intent = new Intent(activity, MyGroupListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Uses FLAG_ACTIVITY_CLEAR_TOP like openMainTab, so an existing TradeHistoryActivity in the task
   * comes to the front with the activities above it finished.
   */
  public static void openTradeHistory() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TradeHistoryActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(intent);
    }
  }

  /**
   * Every openGameDetail* overload ends here with its own defaults for jump option, auto download
   * and source.
   */
  public static void openGameDetail(String id, String name, String fromPage, int jumpOption, boolean isAutoStatus,
                                    String source) {
    try {
      // An empty id, or one that parses to 0 or less, is logged and stops here; for example "0" or
      // "-5". A non-numeric id such as "abc" makes parseInt throw, and the catch below prints it
      // and lets navigation go on.
      if (TextUtils.isEmpty(id) || Integer.parseInt(id) <= 0) {
        Logger2.logMessage("" + id);
        return;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // While MockActivity.isAlive is set, the mock detail page replaces the real one, and fromPage,
    // jumpOption, source and isAutoStatus are dropped.
    if (MockActivity.isAlive) {
      openMockGameDetail(id, name);
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameDetailActivity.class);
      intent.putExtra("key_app_id", id);
      intent.putExtra("key_app_name", name);
      // jumpOption picks the opening tab; handleJump passes 0, 1 or 3.
      intent.putExtra("key_tab_index", jumpOption);
      intent.putExtra("KEY_SOURCE", source);
      intent.putExtra("KEY_AUTO_DOWNLOAD", isAutoStatus);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  public static void openMyIssueList() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyIssueListActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 82 lands here with no login check.
   */
  public static void openTransferGame() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TransferGameActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * When logged in, opens the wall for the user's own UID. When logged out, the pending action
   * resumeMyMedalWall calls openMedalWall directly instead of this method, so the login check is
   * not repeated on replay.
   */
  public static void openMyMedalWall() {
    if (!UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      openLogin();
      LoginPendingHelper.getInstance().setPendingAction(() -> resumeMyMedalWall());
    } else {
      openMedalWall(UserSession.getUserUid());
    }
  }

  public static void openTransferGameDetail(String id, String name) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TransferGameDetailActivity.class);
      intent.putExtra("KEY_APP_ID", id);
      intent.putExtra("KEY_APP_NAME", name);
      activity.startActivity(intent);
    }
  }

  /**
   * 初始化七鱼客服，轮询等待初始化完成后在主线程打开客服
   */
  public static void initCustomerService(String appKey) {
    // Runs on a TaskHelper thread from showCustomerService, so the sleeps below do not block the
    // main thread. It starts the SDK, polls until it reports ready, then opens the service page on
    // the main thread.
    boolean isOk = true;
    ThisApplication.initUnicorn(appKey, true);
    boolean isInit = Unicorn.isInit();
    int retryCount = 0;
    // Polls every 500 ms. The counter is checked after each poll, so at most 21 sleeps, about 10.5
    // seconds, pass before isOk becomes false and the loop stops.
    while (!isInit) {
      try {
        // An interrupt during the sleep is swallowed and polling goes on.
        Thread.sleep(500L);
      } catch (Exception e) {
        // 忽略中断，继续轮询
      }
      isInit = Unicorn.isInit();
      if (++retryCount > 20) {
        isOk = false;
        break;
      }
    }
    if (isOk) {
      // startUnicornService builds Intents and touches UI, so it is posted to the main looper
      // rather than run on this background thread.
      new Handler(Looper.getMainLooper()).post(() -> resumeStartUnicornService());
    } else {
      ToastUtils.showShortToast("\u5ba2\u670d\u5524\u8d77\u5931\u8d25");
    }
  }

  /**
   * Same Bundle layout as openGameWeb plus activity_info. Unlike openGameWeb, an empty fromPage is
   * not filled from the current page.
   */
  public static void openActivityWeb(String url, String title, String activityInfo, String fromPage,
                                     boolean needAppendCommonParams, int textZoom) {
    Logger2.logDebug("JUMPER", "AppActivityWebActivity url=" + url);
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AppActivityWebActivity.class);
      Bundle b = new Bundle();
      b.putString("web_url", url);
      b.putInt("text_zoom", textZoom);
      b.putString("title", title == null ? "" : title);
      b.putString("activity_info", activityInfo);
      b.putBoolean("need_append_common_params", needAppendCommonParams);
      intent.putExtras(b);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * The AppInfo goes under KEY_APPINFO, which differs from the KEY_APP_INFO used elsewhere here.
   */
  public static void openGameDetailCouponList(AppInfo appInfo, String fromPage) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameDetailCouponListActivity.class);
      intent.putExtra("KEY_APPINFO", appInfo);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * Same guest rule as openPlayingGames; the page opens on tab 0 under KEY_TAB_INDEX.
   */
  public static void openMyQa(String userId) {
    if (TextUtils.isEmpty(userId) && !UserSession.isLoggedIn()) {
      ToastUtils.showShortToast("");
      ActivityNavigator.openLogin();
      return;
    }

    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyQaActivity.class);
      intent.putExtra("KEY_TAB_INDEX", 0);
      intent.putExtra("KEY_USER_ID", userId);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 84 passes the id unchecked.
   */
  public static void openTransferHistoryDetail(String id) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, TransferHistoryDetailActivity.class);
      intent.putExtra("KEY_ID", id);
      activity.startActivity(intent);
    }
  }

  /**
   * handleJump type 78 lands here with no login check.
   */
  public static void showAllCouponList(String fromPage) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, AllCouponListActivity.class);
      BaseActivity.setIntentSource(intent, fromPage);
      activity.startActivity(intent);
    }
  }

  /**
   * fromType goes under KEY_APPLY_TYPE and action under KEY_REBATE_TEXT.
   */
  public static void openGameDetailRebate(int fromType, String action) {
    Activity activity = JumpNavigator.getCurrentActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, GameDetailRebateActivity.class);
      intent.putExtra("KEY_APPLY_TYPE", fromType);
      intent.putExtra("KEY_REBATE_TEXT", action);
      activity.startActivity(intent);
    }
  }

  public static void openMyReport() {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MyReportActivity.class);
      activity.startActivity(intent);
    }
  }

  /**
   * Product id, open number and the auto-open flag go as three extras.
   */
  public static void openSeizeTreasureDetail(int productId, int openNum, boolean isAutoOpen) {
    Activity activity = ActivityStack.getInstance().getTopActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, SeizeTreasureDetailActivity.class);
      intent.putExtra("intent_product_id", productId);
      intent.putExtra("intent_open_num_id", openNum);
      intent.putExtra("intent_sent_opennum_id", isAutoOpen);
      activity.startActivity(intent);
    }
  }

  /**
   * Replays through openSaveMoneyCardDefault, so the entrance becomes null on the second try.
   */
  public static void resumeSaveMoneyCard() {
    openSaveMoneyCardDefault();
  }

  /**
   * Pending-action wrapper that re-enters openGroupUserChooser with the captured group id and
   * name.
   */
  public static void resumeGroupUserChooser(String groupId, String groupName) {
    openGroupUserChooser(groupId, groupName);
  }

  /**
   * Fills subTitle, tips and extra with "" and routes through the six-argument overload.
   */
  public static void openInterceptRegisterGuide(String title, JumpInfo jumpInfo, String content) {
    openInterceptRegisterGuide(title, jumpInfo, "", content, "", "");
  }

  /**
   * 注册建联页：配置的页面图片、跳转和提示进入拦截注册引导页
   */
  public static void startRegConnectionPage(String pageUrl, JumpInfo jumpInfo, String tips) {
    // Sets only the image, jump data and right-hand tips; the other guide fields stay at whatever
    // InterceptRegisterGuideInfo's constructor leaves.
    InterceptRegisterGuideInfo guideInfo = new InterceptRegisterGuideInfo();
    guideInfo.setImg(pageUrl);
    guideInfo.setJumpData(jumpInfo);
    guideInfo.setTipsRight(tips);
    openInterceptRegisterGuide(guideInfo);
  }

  public static void resumeSearchGroupUserMsgList(GroupSearchConfigInfo searchConfigInfo) {
    openSearchGroupUserMsgList(searchConfigInfo);
  }

  /**
   * Always opens tab 0 of the new-game page.
   */
  public static void openNewGameTab(String fromPage) {
    openNewGame(0, fromPage);
  }

  public static void resumeSearchImageVideoMsg(String groupId) {
    openSearchImageVideoMsg(groupId);
  }

  /**
   * Sends "" for both extra and jump text, a null JumpInfo, no underline and a null click event
   * name.
   */
  public static void showAppMessage(String title, String content, boolean isHtmlText) {
    showAppMessage(title, content, isHtmlText, "", "", null, false, null);
  }

  /**
   * Pending-action wrapper for openServiceMsg; the login check runs again inside it.
   */
  public static void resumeServiceMessage() {
    ActivityNavigator.openServiceMsg();
  }

  public static void resumeSubmitIssue(String typeId, String title) {
    openSubmitIssue(typeId, title);
  }

  /**
   * Chain: no title and no source, then common parameters appended, then zoom 100 in openGameWeb.
   */
  public static void openWeb(String url) {
    openWeb(url, "", null);
  }

  public static void resumeSubmitTransferGame(String id, String name) {
    ActivityNavigator.openSubmitTransferGame(id, name);
  }

  /**
   * Appends common parameters by default.
   */
  public static void openWeb(String url, String title, String fromPage) {
    openWeb(url, title, fromPage, true);
  }

  public static void resumeRalnoRioHistory() {
    openRalnoRioHistory();
  }

  /**
   * Fixes text zoom at 100 for every openWeb overload.
   */
  public static void openWeb(String url, String title, String fromPage, boolean needAppendCommonParams) {
    openGameWeb(url, title, fromPage, needAppendCommonParams, 100);
  }

  /**
   * Defaults to position 0, the close-page flag true and an empty extra text.
   */
  public static void openFullImagePlayer(ImageInfo imageInfo) {
    openFullImagePlayer(imageInfo, 0, true, "");
  }

  public static void resumeVideoList() {
    ActivityNavigator.openVideoList();
  }

  public static void resumeVipMyEquity() {
    ActivityNavigator.openVipMyEquity();
  }

  /**
   * Lets the caller turn off common parameter appending while keeping an empty title and null
   * source.
   */
  public static void openWeb(String url, boolean needAppendCommonParams) {
    openWeb(url, "", null, needAppendCommonParams);
  }

  public static void resumeWelfareCoinRecordDetail(WelfareCoinRecordInfo info) {
    openWelfareCoinRecordDetail(info);
  }

  public static void resumeWelfareCoinRecordList(String tips) {
    openWelfareCoinRecordList(tips);
  }

  /**
   * Sends "" as the page source.
   */
  public static void openRalnoRioDefault() {
    openRalnoRio("");
  }

  /**
   * Sets the Unicorn user profile first and opens the service page only from the success callback.
   * retryCount counts how many 702 retries have already been made.
   */
  public static void openUnicornService(final ConsultSource source, final YSFOptions options,
                                        final YSFUserInfo userInfo, final int retryCount) {
    Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {

      @Override
      public void onSuccess(Void param) {
        // The top activity is read again when the callback arrives, since the screen may have
        // changed while the SDK call was pending; a dead or missing activity means the page is not
        // opened.
        final Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null && SdkUtils.isAlive(activity)) {
          // The avatar is set on the shared options right before the page opens.
          options.uiCustomization.rightAvatar = UserSession.getUserAvatarTag();
          Unicorn.openServiceActivity(activity, "", source);
        }
      }

      @Override
      public void onException(Throwable e) {
        e.printStackTrace();
        ToastUtils.showShortToast("\u6253\u5f00\u4eba\u5de5\u5ba2\u670d\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
      }

      @Override
      public void onFailed(int code) {
        // 702 时先登出再延迟重试设置用户信息
        if (code == 702) {
          // Code 702 logs out of Unicorn before setting the profile again.
          Unicorn.logout();
          // A retry is scheduled only in side-channel mode and only while retryCount is below 10.
          // Calls with counts 0 to 9 each schedule one retry, so at most 10 retries run, 500 ms
          // apart; the call with count 10 shows a toast.
          if (FeatureFlags.isSideChannel() && retryCount < 10) {
            new Handler(Looper.getMainLooper()).postDelayed(
                () -> retryUnicornOpen(source, options, userInfo, retryCount), 500L);
          } else {
            ToastUtils.showShortToast("");
          }
        } else {
          // Any other failure code is appended to the toast text and nothing is retried.
          ToastUtils.showShortToast("\u6253\u5f00\u4eba\u5de5\u5ba2\u670d\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5:" + code);
        }
      }

      // Goes through resumeUnicornService with the count raised by one, so each retry has a higher
      // count than the call that scheduled it.
      private void retryUnicornOpen(final ConsultSource source, final YSFOptions options,
                                    final YSFUserInfo userInfo, final int retryCount) {
        ActivityNavigator.resumeUnicornService(source, options, userInfo, retryCount + 1);
      }
    });
  }

  /**
   * Sends a null WelfareCenterItem; handleJump type 120 uses this form.
   */
  public static void openWelfareDetailList(int welfareType, String fromPage) {
    openWelfareDetailList(null, welfareType, fromPage);
  }

  /**
   * Sends a null entrance; resumeSaveMoneyCard also uses this form.
   */
  public static void openSaveMoneyCardDefault() {
    openSaveMoneyCard(null);
  }

  /**
   * Pending-action wrapper from handleJump type 69; the app key and Unicorn set-up checks in
   * showCustomerService run again.
   */
  public static void resumeCustomerService() {
    showCustomerService();
  }

  public static void resumeRebateList() {
    ActivityNavigator.openRebateList();
  }

  public static void resumeCloudAppMain(String fromPage, int showBannerType) {
    ActivityNavigator.openCloudAppMain(fromPage, showBannerType);
  }

  public static void resumeCollectStrategy() {
    openCollectStrategy();
  }

  public static void resumeCoupon(String fromPage) {
    ActivityNavigator.openAppCoupon(fromPage);
  }

  public static void resumeExchangeCode() {
    ActivityNavigator.openExchangeCode();
  }

  public static void resumeFindElbeLioGame(String gameName) {
    openFindElbeLioGame(gameName);
  }

  /**
   * Same as openLoginWithUsername with null: no prefilled name, and nothing happens when already
   * logged in.
   */
  public static void openLogin() {
    openLoginWithUsername(null);
  }

  public static void resumeGamePreference(boolean isFromReg) {
    ActivityNavigator.openGamePreference(isFromReg);
  }

  /**
   * -1 and "" mean no selected device.
   */
  public static void openCloudAppSearch(boolean hasDevices) {
    openCloudAppSearch(hasDevices, "", -1);
  }

  /**
   * Both chat wrappers re-enter openImChat, so all three gates are checked again.
   */
  public static void resumeImChat(ChatMessageInfo info) {
    ActivityNavigator.openImChat(info);
  }

  /**
   * Used for the chat-login branch of openImChat; same re-entry as resumeImChat.
   */
  public static void resumeImChatAlt(ChatMessageInfo info) {
    ActivityNavigator.openImChat(info);
  }

  public static void resumeGroupMsgSearch(String groupId, String groupName) {
    openGroupMsgSearch(groupId, groupName);
  }

  public static void resumeGroupNoticeDetail(String groupId, GroupNoticeInfo noticeInfo) {
    openGroupNoticeDetail(groupId, noticeInfo);
  }

  /**
   * The sub-tab is always 0 in this overload.
   */
  public static void openMainTab(int tabId, Bundle extras) {
    openMainTab(tabId, 0, extras);
  }

  public static void resumeGroupNoticeList(String groupId, long insertTime) {
    openGroupNoticeList(groupId, insertTime);
  }

  public static void resumeGroupSetting(GroupSettingConfigInfo settingInfo) {
    openGroupSetting(settingInfo);
  }

  public static void resumeGroupUserList(String groupId) {
    openGroupUserList(groupId);
  }

  public static void resumeNewGameOrderList(String fromPage) {
    openNewGameOrderList(fromPage);
  }

  public static void resumeIntegralDetail(int tabIndex) {
    ActivityNavigator.openIntegralDetail(tabIndex);
  }

  public static void resumeInviteRankings() {
    ActivityNavigator.openInviteRankings();
  }

  /**
   * Sends 0 as isSelfState.
   */
  public static void openFleaBuyRoleDefault(String id, int cateType) {
    openFleaBuyRole(id, cateType, 0);
  }

  public static void resumeMedalDetail(String userId, MedalInfo medalInfo) {
    openMedalDetail(userId, medalInfo);
  }

  public static void resumeMsg() {
    ActivityNavigator.openMsg();
  }

  /**
   * Retry entry for openUnicornService, scheduled with the raised retry count.
   */
  public static void resumeUnicornService(ConsultSource source, YSFOptions options, YSFUserInfo userInfo,
                                          int retryCount) {
    openUnicornService(source, options, userInfo, retryCount);
  }

  public static void resumeMyAllMedals(int medalTotal) {
    openMyAllMedals(medalTotal);
  }

  /**
   * Opens the task center without auto sign-in; handleJump types 28 and 37 use it.
   */
  public static void openTaskCenterDefault() {
    openTaskCenter(false);
  }

  public static void resumeMyGiftList() {
    ActivityNavigator.openMyGiftList();
  }

  /**
   * Opens the detail on tab 0 with no page source, no auto download and an empty source.
   */
  public static void openGameDetailSimple(String gid, String gameName) {
    openGameDetail(gid, gameName, null, 0, false, "");
  }

  /**
   * Skips the login check of openMyMedalWall and opens the wall for the current UID; an empty UID
   * makes openMedalWall return silently.
   */
  public static void resumeMyMedalWall() {
    openMedalWall(UserSession.getUserUid());
  }

  /**
   * Used by handleJump type 11; tab 0 with no auto download.
   */
  public static void openGameDetailWithTitle(String id, String name, String fromPage) {
    openGameDetail(id, name, fromPage, 0, false, "");
  }

  /**
   * Pending-action wrapper that re-enters openMyTrialTaskList.
   */
  public static void resumeTrialTaskList() {
    ActivityNavigator.openMyTrialTaskList();
  }

  /**
   * Used by handleJump types 25 and 27 with jump options 1 and 3.
   */
  public static void openGameDetail(String id, String name, String fromPage, int jumpOption) {
    openGameDetail(id, name, fromPage, jumpOption, false, "");
  }

  public static void resumeNewUserWelfare() {
    ActivityNavigator.showNewUserWelfare();
  }

  /**
   * Appends common parameters and zoom 100 by default.
   */
  public static void openActivityWeb(String url, String title, String activityInfo, String fromPage) {
    openActivityWeb(url, title, activityInfo, fromPage, true);
  }

  public static void resumeOverbalanceBuyRecord() {
    ActivityNavigator.openOverbalanceBuyRecord();
  }

  public static void openActivityWeb(String url, String title, String activityInfo, String fromPage,
                                     boolean needAppendCommonParams) {
    openActivityWeb(url, title, activityInfo, fromPage, needAppendCommonParams, 100);
  }

  /**
   * Sets KEY_AUTO_DOWNLOAD to true; the other defaults match openGameDetailWithTitle.
   */
  public static void openGameDetailAutoDownload(String id, String name, String fromPage) {
    openGameDetail(id, name, fromPage, 0, true, "");
  }

  /**
   * Posted to the main looper by initCustomerService after Unicorn reports ready.
   */
  public static void resumeStartUnicornService() {
    startUnicornService();
  }

  public static void resumeRechargeRankings() {
    ActivityNavigator.openRechargeRankings();
  }

  /**
   * Holds the jump type handleJump sends to CustomerServiceUtils.openService.
   */
  public interface SdkJumpType {
    int SDK_ACTION = 220001;
  }
}
