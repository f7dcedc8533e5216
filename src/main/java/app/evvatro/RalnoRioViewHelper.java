/*
 * Binds super card data to a card list, icon, name, VIP badge and three pay buttons, and opens the
 * pay, pay-success and tip dialogs. refreshData is the main entry: it hands the list for the
 * current tab to the list view, then posts to the view's queue either a scroll to the selected
 * entry or updateItemView. updateItemView scrolls, loads the icon and sets button states, texts
 * and badge from the selected main-list item. The pay dialog lives in the static payDialog, which
 * showPayDialog checks and resetPayDialog clears. Most binding methods catch exceptions, so a
 * failure leaves the views partly updated.
 */
package app.evvatro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivia.android.common.core.Actions;
import com.brivivia.android.common.helper.ActivityNavigator;
import com.brivivia.android.common.helper.FeatureFlags;
import com.brivivia.android.ui2.ralnorio.PaySuccessDialog;
import com.brivivia.android.ui2.ralnorio.RalnoRioPayDialog;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioItemInfo;
import com.brivivia.android.ui2.ralnorio.model.RalnoRioResp;
import com.brivivia.android.ui2.ralnorio.view.RalnoRioGoodsHView;
import com.brivivia.android.R;
import com.brivivia.sdk.common.user.UserSession;
import com.brivivia.sdk.ui.widget.button.AlphaButton;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.config.SdkContext;
import app.dialog5.ConfirmDialog;
import app.log.Logger2;
import app.util.BroadcastHelper;
import app.util.ToastUtils;

import java.util.List;

/**
 * Static helpers that bind a RalnoRioResp to the super card views. A single shared payDialog
 * keeps a second pay dialog from opening while one is showing.
 */
public class RalnoRioViewHelper {
    /**
     * Stays set after dismissPayDialog. Only resetPayDialog clears it, so that the next
     * showPayDialog builds a new dialog.
     */
    public static RalnoRioPayDialog payDialog;

    /**
     * Dismisses only a dialog that is showing; an exception from dismiss is printed and ignored.
     */
    public static void dismissPayDialog() {
        try {
            if (payDialog != null && payDialog.isShowing()) {
                payDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always scans the main list, whatever tabIndex is, and binds from the first selected item
     * only. Example: an item with status 4 gets 立即续费 on all buttons and a visible badge. The
     * buttons' enabled state comes from updateButtons, which for tab 0 reads the response state
     * instead. With no selected item nothing changes.
     */
    public static void updateItemView(RalnoRioResp ralnoRio, RalnoRioGoodsHView gv_memberList, ImageView iv_icon, int tabIndex, AlphaButton btnLongPay, AlphaButton btnNormalPay, AlphaButton btnWeChPay, TextView tv_memberNamePreview, ImageView vipLogo) {
        if (ralnoRio == null) {
            return;
        }
        try {
            RalnoRioItemInfo item = null;
            List<RalnoRioItemInfo> items = ralnoRio.getSaveMoneyCardInfos();
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    item = items.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.isSelected()) {
                        gv_memberList.smoothScrollToPosition(i);
                        loadIcon(iv_icon, item.getLevelIcon());
                        updateButtons(ralnoRio, tabIndex, btnLongPay, btnNormalPay, btnWeChPay);
                        //设置支付按钮标题
                        btnLongPay.setText(RalnoRioUtils.getPayButtonText(item.getStatus()));
                        btnNormalPay.setText(RalnoRioUtils.getPayButtonText(item.getStatus()));
                        btnWeChPay.setText(RalnoRioUtils .getPayButtonText(item.getStatus()));
                        tv_memberNamePreview.setText(!UserSession.isLoggedIn() ? "未登录" : item.getCardName());

                        setBadgeVisibility(vipLogo, item.getStatus());

                        return;
                    } else {
                        continue;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Scrolls to the first selected entry of the other list, the one refreshData shows on tab 0;
     * nothing happens if none is selected.
     */
    public static void scrollToFirstAvailable(RalnoRioResp ralnoRio, RalnoRioGoodsHView gv_memberList) {
        if (ralnoRio == null) {
            return;
        }
        try {
            RalnoRioItemInfo item = null;
            List<RalnoRioItemInfo> items = ralnoRio.getOtherSaveMoneyCardInfoList();
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    item = items.get(i);
                    if (item == null) {
                        continue;
                    }
                    if (item.isSelected()) {
                        gv_memberList.smoothScrollToPosition(i);
                        return;
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    /**
     * Skips a finishing or destroyed activity, since a dialog cannot be shown on one.
     */
    public static void showRalnoRioDialog(Activity act) {
        if (act == null) return;
        try {
            if (act.isFinishing() || act.isDestroyed()) return;
            PaySuccessDialog dialog = new PaySuccessDialog(act);
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void resetPayDialog() {
        dismissPayDialog();
        payDialog = null;
    }

    /**
     * Tab 0 binds the other list and only scrolls; any other tab binds the main list and runs the
     * full item binding. Empty or null lists leave the views untouched.
     */
    public static void refreshData(boolean super1, int itemId, RalnoRioGoodsHView gv_memberList, ImageView vipLogo, TextView tv_memberNamePreview, ImageView iv_icon, AlphaButton btnLongPay, AlphaButton btnNormalPay, AlphaButton btnWeChPay, RalnoRioResp ralnoRio, int tabIndex) {
        if (ralnoRio == null) {
            return;
        }
        Logger2.logDebug("RalnoRioViewUtil" ,"是否加载支付后的数据：" + super1 + " -- 支付档位的id：" + itemId);
        if (tabIndex == 0) {
            if (ralnoRio.getOtherSaveMoneyCardInfoList() != null && ralnoRio.getOtherSaveMoneyCardInfoList().size() > 0) {
                gv_memberList.setDatas(ralnoRio.getOtherSaveMoneyCardInfoList());
                scrollToFirstPosted(gv_memberList, ralnoRio);
            }
        } else {
            if (ralnoRio.getSaveMoneyCardInfos() != null && ralnoRio.getSaveMoneyCardInfos().size() > 0) {
                // After payment, the selection is reset to the paid item's id. Example: ids 5, 7
                // and 9 with itemId 7 leave only the second selected. An id not in the list leaves
                // none selected, so updateItemView changes nothing.
                if (super1 && itemId >= 0) {
                    for (int i = 0; i < ralnoRio.getSaveMoneyCardInfos().size(); i++) {
                        RalnoRioItemInfo item = ralnoRio.getSaveMoneyCardInfos().get(i);
                        if (item == null) {
                            continue;
                        }
                        item.setSelected(item.getId() == itemId);
                    }
                }
                // setDatas gets the list after reselection and before the posted binding, so the
                // list view already holds the items it will scroll to.
                gv_memberList.setDatas(ralnoRio.getSaveMoneyCardInfos());
                bindDataWhenReady(gv_memberList, vipLogo, tv_memberNamePreview, iv_icon, btnLongPay, btnNormalPay, btnWeChPay, ralnoRio, tabIndex);
            }
        }
    }

    /**
     * Uses the selected main-list item. The badge is touched only when such an item exists, and
     * the name falls back to an empty string.
     */
    public static void bindBadge(ImageView vipLogo, TextView tv_memberNamePreview, RalnoRioResp ralnoRio) {
        if (ralnoRio == null) {
            return;
        }
        if (ralnoRio.getSaveMoneyCardInfos() == null || ralnoRio.getSaveMoneyCardInfos().size() <= 0) {
            return;
        }
        String memberNameWillAutoRenew = "";
        RalnoRioItemInfo item = RalnoRioUtils.findAvailableItem(1, ralnoRio);
        if (item != null) {
            memberNameWillAutoRenew = item.getTitle();
            setBadgeVisibility(vipLogo, item.getStatus());
        }
        if (TextUtils.isEmpty(memberNameWillAutoRenew)) {
            memberNameWillAutoRenew = "";
        }
        if (!UserSession.isLoggedIn()) {
            tv_memberNamePreview.setText("未登录");
        } else {
            tv_memberNamePreview.setText(memberNameWillAutoRenew);
        }
    }

    public static void loadIcon(ImageView vipImg, String url) {
        if (vipImg == null) return;
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is loaded at its own
        // size before the centre crop. The application context ties the request to no activity.
        Glide.with(SdkContext.getAppContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .centerCrop()
                .into(vipImg);
    }

    /**
     * Unlike the item methods, the badge here follows the response state. The text is the expiry
     * string, or 未登录 when logged out.
     */
    public static void updateStatus(ImageView vipLogo, TextView memberExpireTip,
                                    RalnoRioResp ralnoRio) {
        if (ralnoRio == null) {
            return;
        }
        try {
            if (!UserSession.isLoggedIn()) {
                memberExpireTip.setText("未登录");
            } else {
                String time = ralnoRio.getExpiretimeStr();
                if (TextUtils.isEmpty(time)) {
                    time = "";
                }
                memberExpireTip.setText(time);
            }
            setBadgeVisibility(vipLogo, ralnoRio.getState());
        } catch (Exception e) {
        }
    }

    public static void updateButtons(RalnoRioResp ralnoRio,
                                     int tabIndex,
                                     AlphaButton btnLongPay,
                                     AlphaButton btnNormalPay,
                                     AlphaButton btnWeChPay) {
        if (ralnoRio == null) {
            return;
        }
        try {
            // On tab 1 the selected main-list item's status replaces the response state. Example:
            // state 2 with a selected status-4 item disables all three buttons on tab 1 but
            // enables them on tab 0.
            int statusType = ralnoRio.getState();
            if (tabIndex == 1) {
                RalnoRioItemInfo item = RalnoRioUtils.findAvailableItem(tabIndex, ralnoRio);
                if (item != null) {
                    statusType = item.getStatus();
                }
            }
            if (RalnoRioUtils.isRenewing(statusType)) {
                btnLongPay.setEnabled(false);
                btnNormalPay.setEnabled(false);
                btnWeChPay.setEnabled(false);
                btnLongPay.setTextColor(Color.parseColor("#BFBFBF"));
                btnNormalPay.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_text_white_36));
                btnWeChPay.setTextColor(Color.parseColor("#BFBFBF"));
            } else {
                btnLongPay.setEnabled(true);
                btnNormalPay.setEnabled(true);
                btnWeChPay.setEnabled(true);
                btnLongPay.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_white));
                btnNormalPay.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_black_21));
                btnWeChPay.setTextColor(SdkContext.getAppContext().getResources().getColor(R.color.ppx_view_white));
            }
        } catch (Exception e) {

        }

    }

    /**
     * Shows nothing unless getRebindPhoneText returns text.
     */
    public static void showErrorTip(Activity activity, RalnoRioResp ralnoRio) {
        if (activity == null) return;
        if (ralnoRio == null) return;
        String tip = ralnoRio.getRebindPhoneText();
        if (TextUtils.isEmpty(tip)) return;
        ConfirmDialog warnTipDialog = new ConfirmDialog(activity, tip);

        warnTipDialog.setTitleText("温馨提示");
        warnTipDialog.setPositiveButton("知道了", (v) -> {
            if (warnTipDialog != null) {
                warnTipDialog.dismiss();
            }
        });
        warnTipDialog.show();
    }

    /**
     * Returns true only when a dialog was shown, letting the caller know whether getLongtimeTips
     * had text.
     */
    public static boolean showTipDialog(Activity activity, RalnoRioResp ralnoRio) {
        if (ralnoRio == null) return false;
        if (activity == null) return false;
        if (TextUtils.isEmpty(ralnoRio.getLongtimeTips())) return false;
        ConfirmDialog warnTipDialog = new ConfirmDialog(activity, ralnoRio.getLongtimeTips());

        warnTipDialog.setTitleText("温馨提示");
        warnTipDialog.setPositiveButton("知道了", (v) -> {
            if (warnTipDialog != null) {
                warnTipDialog.dismiss();
            }
        });
        warnTipDialog.show();
        return true;
    }

    /**
     * Under FeatureFlags.isDefaultLike, a user without a phone is sent to phone binding with a
     * toast, and no dialog opens. tabIndex picks the list as in findAvailableItem, and if no item
     * is selected no dialog opens.
     */
    public static void showPayDialog(Activity activity, int tabIndex, RalnoRioResp ralnoRio, String source) {
        if (activity == null) return;
        if (FeatureFlags.isDefaultLike() && TextUtils.isEmpty(UserSession.getPhone())) {
            ActivityNavigator.openBindPhone();
            ToastUtils.showShortToast("为保证账号安全，请先绑定手机号");
            return;
        }
        if (payDialog == null || !payDialog.isShowing()) {//支付对话框显示的时候，不能重复打开支付对话框
            RalnoRioItemInfo item = RalnoRioUtils.findAvailableItem(tabIndex, ralnoRio);
            if (item == null) return;
            // ralnoRio is non-null here, because findAvailableItem returned an item.
            String tip = ralnoRio.getCoinTips();
            try {
                // payDialog is assigned before show, so if show throws, the field still holds the
                // new dialog.
                payDialog = new RalnoRioPayDialog(activity, item, tabIndex, tip);
                payDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void refreshMineInfo() {
        BroadcastHelper.sendLocal(new Intent(Actions.GET_MINE_INFO));
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The refresh broadcast goes out one second later.
     */
    public static void postRefreshDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(() -> refreshMineInfo(), 1000);
    }

    /**
     * View.post queues the binding on the list view's message queue, so it runs after this call
     * returns and after the setDatas call in refreshData.
     */
    public static void bindDataWhenReady(RalnoRioGoodsHView gv_memberList, ImageView vipLogo, TextView
            tv_memberNamePreview, ImageView iv_icon, AlphaButton btnLongPay, AlphaButton btnNormalPay, AlphaButton btnWeChPay, RalnoRioResp ralnoRioBean, int tabIndex) {
        if (gv_memberList == null) return;
        gv_memberList.post(() -> {
            updateItemView(ralnoRioBean, gv_memberList, iv_icon, tabIndex, btnLongPay, btnNormalPay, btnWeChPay, tv_memberNamePreview, vipLogo);
        });
    }

    public static void scrollToFirstPosted(RalnoRioGoodsHView gv_memberList, RalnoRioResp ralnoRio) {
        if (gv_memberList == null) return;
        gv_memberList.post(() -> scrollToFirstAvailable(ralnoRio, gv_memberList));
    }

    /**
     * Status 4 shows the badge; every other value hides it with GONE.
     */
    public static void setBadgeVisibility(ImageView vipLogo, int status) {
        if (vipLogo == null) return;
        boolean needBadge = RalnoRioUtils.isRenewing(status);
        vipLogo.setVisibility(needBadge ? View.VISIBLE : View.GONE);
    }

    /**
     * Posts to the main Looper, so callers on any thread reach the UI thread. The activity check
     * in showRalnoRioDialog happens when the runnable runs.
     */
    public static void postShowRalnoRioDialog(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showRalnoRioDialog(activity));
    }
}
